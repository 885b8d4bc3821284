/*
 * Handles each a call by running a new x80 block in the nj2.b coroutine context, with the float,
 * this object and the scope, and returns that call's result.
 */
package unnamed;

public final class CoroutineEmitter implements vn0 {
    public k80 animationSpec;
    public final bc0 context;

    public CoroutineEmitter(k80 animationSpec) {
        bc0 context = nj2.b;
        this.animationSpec = animationSpec;
        this.context = context;
    }

    @Override
    public final Object a(ej2 scope, float f, yy2 continuation) {
        return t41.b0(this.context, new x80(f, this, scope, null), continuation);
    }
}
