/*
 * Describes a node by a store, an id and an anchor. f builds a new qm2 holding them, attaches an
 * fz2 delegate and derives z and A from the store. h pushes new values into an existing qm2,
 * rebuilding z and A only when the store differs. equals and hashCode use exactly these three
 * fields, comparing the store through u41.w and the anchor by reference.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentNodeElement extends eo1
{
    public tm2 store;
    public long id;
    public rl2 anchor;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ContentNodeElement) {
                final tm2 store = this.store;
                final ContentNodeElement contentNodeElement = (ContentNodeElement)o;
                if (u41.w(store, contentNodeElement.store)) {
                    if (this.id == contentNodeElement.id) {
                        if (this.anchor == contentNodeElement.anchor) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final yn1 f() {
        final tm2 store = this.store;
        final long id = this.id;
        final rl2 anchor = this.anchor;
        final qm2 node = new qm2();
        node.v = store;
        node.w = id;
        node.x = anchor;
        final ua callback = new ua((byte)5);
        callback.b = node;
        VarHandle.storeStoreFence();
        final s52 defaults = az2.a;
        final fz2 delegate = new fz2(null, null, null, callback);
        // T0 receives the delegate before y is set and before z and A are derived.
        node.T0(delegate);
        node.y = delegate;
        node.z = node.W0();
        final tm2 nodeStore = node.v;
        final pm2 firstCallback = new pm2((byte)0);
        firstCallback.g = node;
        VarHandle.storeStoreFence();
        final pm2 secondCallback = new pm2((byte)1);
        secondCallback.g = node;
        VarHandle.storeStoreFence();
        final sm2 selectable = new sm2();
        selectable.b = firstCallback;
        selectable.c = nodeStore;
        selectable.d = secondCallback;
        selectable.a = 0L;
        VarHandle.storeStoreFence();
        node.A = selectable;
        return node;
    }

    @Override
    public final int hashCode() {
        // The result is anchorHash + 31 * storeHash + 961 * idHash. With id 1, store hash 2 and
        // anchor hash 3 that is 3 + 62 + 961 = 1026. A null store or anchor throws
        // NullPointerException.
        final int idHash = Long.hashCode(this.id) * 31;
        final int storeHash = (this.store.hashCode() + idHash) * 31;
        return this.anchor.hashCode() + storeHash;
    }

    @Override
    public final void h(final yn1 layoutModifier) {
        final qm2 contentNode = (qm2)layoutModifier;
        final tm2 store = this.store;
        final long id = this.id;
        final rl2 anchor = this.anchor;
        // sameStore is taken before the fields are overwritten, and a change of id or anchor alone
        // keeps the old z and A. The block below must stay in step with the matching one in f.
        final boolean sameStore = u41.w(store, contentNode.v);
        contentNode.v = store;
        contentNode.w = id;
        contentNode.x = anchor;
        if (!sameStore) {
            contentNode.z = contentNode.W0();
            final tm2 nodeStore = contentNode.v;
            final pm2 firstCallback = new pm2((byte)0);
            firstCallback.g = contentNode;
            VarHandle.storeStoreFence();
            final pm2 secondCallback = new pm2((byte)1);
            secondCallback.g = contentNode;
            VarHandle.storeStoreFence();
            final sm2 selectable = new sm2();
            selectable.b = firstCallback;
            selectable.c = nodeStore;
            selectable.d = secondCallback;
            selectable.a = 0L;
            VarHandle.storeStoreFence();
            contentNode.A = selectable;
        }
        // y.V0 runs on every update, whether or not anything changed.
        contentNode.y.V0();
    }
}
