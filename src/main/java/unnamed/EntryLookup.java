/*
 * Returns the holder cached in slot and creates it on first use. A new ValueEntry is built from
 * two keyFactory results and wrapped in a DelegatingValueHolder, which is published to slot and
 * registered in scope.entries.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EntryLookup {
    public ValueSink scope;
    public FactoryPair factories;
    public MutableLiveData slot;

    public final DelegatingValueHolder getOrCreateEntry(DrawDelegate valueProvider, Object keyProvider, Owner owner, DrawDelegate keyFactory) {
        DelegatingValueHolder holder;

        FactoryPair factories = this.factories;
        ValueSink scope = this.scope;
        MutableLiveData slot = this.slot;

        holder = (DelegatingValueHolder) slot.getValue();
        if (holder == null) {
            Object keyRef = keyFactory.apply(scope.keySupplier.get());
            Object instance = keyFactory.apply(scope.keySupplier.get());
            instance = factories.keyFactory.apply(instance);
            ((Owner) instance).release();
            ValueEntry entry = new ValueEntry(scope, keyRef, (Owner) instance, factories);
            holder = new DelegatingValueHolder();
            holder.scope = this;
            holder.holder = entry;
            holder.valueProvider = valueProvider;
            holder.keyProvider = keyFactory;
            // The fence orders the holder's field writes before it is published through slot, so a
            // reader never sees a half-filled holder.
            VarHandle.storeStoreFence();
            slot.setValue(holder);
            scope.entries.add(entry);
        }
        // Runs on every call, whether the holder is new or cached, so the latest providers replace
        // the ones captured at creation before update runs.
        holder.keyProvider = keyFactory;
        holder.valueProvider = valueProvider;
        holder.update(scope.get(), keyProvider, owner);
        return holder;
    }
}
