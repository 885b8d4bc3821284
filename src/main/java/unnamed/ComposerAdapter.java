/*
 * The Compose Composer handed on call by call to the real one (c): the base of the decompiled
 * callers' names for it, ru0 and UiComposer, which add the members those callers use.
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.*;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Abstract base that answers every Composer member by calling the same member on the wrapped
 * composer c and returning its result unchanged. A subclass can override single members and leave
 * the others on that plain path.
 */
public abstract class ComposerAdapter implements Composer {
    /**
     * The wrapped composer. It is final and set only in the constructor, so every forwarded call
     * for the adapter's whole life reaches this same instance.
     */
    protected final Composer c;

    /**
     * Protected, so instances exist only through subclasses. A non-null c is a precondition,
     * because every forwarded call dereferences it.
     */
    protected ComposerAdapter(Composer c) { this.c = c; }

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    /**
     * The start and end calls are passed on in the order they arrive. Groups in c stay balanced
     * only if callers pair each start with its matching end.
     */
    @Override public void startReplaceableGroup(int a) { c.startReplaceableGroup(a); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int a) { c.startReplaceGroup(a); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int a, Object b) { c.startMovableGroup(a, b); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    /**
     * Returns whatever c returns, not this adapter. A caller that goes on using the returned
     * composer therefore reaches that object directly and skips any subclass overrides, unless c
     * hands the adapter itself back.
     */
    @Override public Composer startRestartGroup(int a) { return c.startRestartGroup(a); }
    @Override public ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> a, Object b) { c.insertMovableContent(a, b); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> a) { c.insertMovableContentReferences(a); }
    @Override public void sourceInformation(String a) { c.sourceInformation(a); }
    @Override public void sourceInformationMarkerStart(int a, String b) { c.sourceInformationMarkerStart(a, b); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a) { c.deactivateToEndGroup(a); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> a) { c.createNode(a); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int a, Object b) { c.startReusableGroup(a, b); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a) { c.endToMarker(a); }
    /**
     * The type parameters exist only for the compiler. The value and the block pass through
     * untouched, and c decides when the block runs against its applier's current node.
     */
    @Override public <V, T> void apply(V a, Function2<? super T, ? super V, Unit> b) { c.apply(a, b); }
    @Override public Object joinKey(Object a, Object b) { return c.joinKey(a, b); }
    /**
     * Reading and updating a remembered value both act on c's slot at the current position. So an
     * updateRememberedValue meant to store a value must follow the rememberedValue read for that
     * same slot, with no other group calls between them.
     */
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object a) { c.updateRememberedValue(a); }
    /**
     * Each changed overload forwards to the overload of c with the same parameter type, because a
     * keeps its static type. For example, changed(int) reaches c.changed(int) and never the Object
     * version, so primitives are compared without boxing.
     */
    @Override public boolean changed(Object a) { return c.changed(a); }
    @Override public boolean changed(boolean a) { return c.changed(a); }
    @Override public boolean changed(char a) { return c.changed(a); }
    @Override public boolean changed(byte a) { return c.changed(a); }
    @Override public boolean changed(short a) { return c.changed(a); }
    @Override public boolean changed(int a) { return c.changed(a); }
    @Override public boolean changed(float a) { return c.changed(a); }
    @Override public boolean changed(long a) { return c.changed(a); }
    @Override public boolean changed(double a) { return c.changed(a); }
    /**
     * Unlike changed(Object), changedInstance is forwarded as a separate call, so c applies its
     * own instance-based comparison and not an equality check.
     */
    @Override public boolean changedInstance(Object a) { return c.changedInstance(a); }
    @Override public void recordUsed(RecomposeScope a) { c.recordUsed(a); }
    @Override public boolean shouldExecute(boolean a, int b) { return c.shouldExecute(a, b); }
    @Override public void recordSideEffect(Function0<Unit> a) { c.recordSideEffect(a); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> a) { return c.consume(a); }
    /**
     * The array is passed as is, so c sees the same ProvidedValue elements in the same order.
     * endProviders must close each startProviders.
     */
    @Override public void startProviders(ProvidedValue<?>[] a) { c.startProviders(a); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> a) { c.startProvider(a); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> a) { return c.scheduleFrameEndCallback(a); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
