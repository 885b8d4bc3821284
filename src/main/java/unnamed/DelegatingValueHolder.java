/*
 * Exposes an animated value that is brought up to date on every read: getValue passes the owner's
 * current segment to updateAnimation, then returns the animation's o value.
 */
package unnamed;

public final class DelegatingValueHolder implements hw2 {
    public d83 animation;
    public ut0 specFor;
    public ut0 valueFor;
    public z73 owner;

    public final void updateAnimation(b83 segment, Object extra, ag options) {
        d83 animation = this.animation;
        Object target = this.valueFor.f(segment.c());
        // When owner.c.g() is true, the animation receives both a start value from segment.a() and
        // the target; otherwise it gets only the target, with extra and options.
        if (this.owner.c.g()) {
            // specFor chooses the pn0 spec from the segment, and valueFor maps each segment state
            // to a value.
            animation.h(this.valueFor.f(segment.a()), target, (pn0) this.specFor.f(segment));
            return;
        }
        animation.i(target, (pn0) this.specFor.f(segment), extra, options);
    }

    @Override
    public final Object getValue() {
        updateAnimation(this.owner.c.f(), null, null);
        return this.animation.o.getValue();
    }
}
