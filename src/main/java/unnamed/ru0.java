/*
 * Minified name of the Compose Composer, kept for the decompiled callers that call its members
 * under their minified names: of(c) wraps the real composer, and every call is handed on to it
 * (ComposerAdapter).
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.*;
import kotlin.jvm.functions.Function0;

public class ru0 extends ComposerAdapter {
    ru0(Composer c) { super(c); }

    public static ru0 of(Object composer) { return composer instanceof ru0 ? (ru0) composer : new ru0((Composer) composer); }

    public boolean f(Object value) { return c.changed(value); }
    public boolean d(int value) { return c.changed(value); }
    public boolean g(boolean value) { return c.changed(value); }
    public boolean h(Object value) { return c.changedInstance(value); }
    public boolean N(int flags, boolean parametersChanged) { return c.shouldExecute(parametersChanged, flags); }
    public void Q() { c.skipToGroupEnd(); }
    public void W(int key) { c.startReplaceGroup(key); }
    /** p(false) closes the group of W, p(true) the node of Z. */
    public void p(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceGroup(); }
    public Object K() { return c.rememberedValue(); }
    public void f0(Object value) { c.updateRememberedValue(value); }
    public void Z() { c.startReusableNode(); }
    public void k(Function0<?> factory) { c.createNode(factory); }
    public void i0() { c.useNode(); }
    /** shouldExecute with the flags first, as the decompiled callers pass them. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return c.shouldExecute(parametersChanged, flags); }
    /** endGroup(true) closes a node, endGroup(false) a replaceable group. */
    public void endGroup(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceableGroup(); }
    public CompositionLocalMap currentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    /** endReplaceableGroup(false) closes the group of startReplaceGroup. */
    public void endReplaceableGroup(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceGroup(); }
    /** X startRestartGroup; r() endRestartGroup, its update block set through the ya2 it gives (d). */
    public Composer X(int key) { return c.startRestartGroup(key); }
    public ya2 r() {
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope == null) return null;
        ya2 block = new ya2();
        scope.updateScope(block);
        return block;
    }
    /** l currentCompositionLocalMap, j consume; e/c changed (long, float); S/q start/endDefaults, x defaultsInvalid. */
    public t32 l() { return new t32(c.getCurrentCompositionLocalMap()); }
    public Object j(CompositionLocal<?> key) { return c.consume(key); }
    public boolean e(long value) { return c.changed(value); }
    public boolean c(float value) { return c.changed(value); }
    public void S() { c.startDefaults(); }
    public void q() { c.endDefaults(); }
    public boolean x() { return c.getDefaultsInvalid(); }
}
