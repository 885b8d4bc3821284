/*
 * Draws a ring progress indicator: a progress arc of progress times 360 degrees and a track arc
 * over the rest, both rotated by rotation plus rotationOffset around the centre. A gap about the
 * width of the stroke separates the two arcs at each end.
 */
package unnamed;

public final class SweepDrawer implements ut0 {
    public d21 progress;
    public boolean widen;
    public float strokeWidth;
    public float extraWidth;
    public d21 rotation;
    public d21 rotationOffset;
    public long trackColor;
    public rx2 stroke;
    public long progressColor;

    @Override
    public final Object f(Object obj) {
        mg0 scope = (mg0) obj;
        // A progress of 0.25 gives a 90 degree arc.
        float sweep = ((Number) this.progress.i.getValue()).floatValue() * 360.0f;
        // angle covered by the stroke width along the circumference
        float strokeSweep = ((this.widen
                && !(Float.intBitsToFloat((int) (scope.d() & 4294967295L)) > Float.intBitsToFloat((int) (scope.d() >> 32))))
                ? this.strokeWidth + this.extraWidth : this.strokeWidth)
                / ((float) (scope.D0(Float.intBitsToFloat((int) (scope.d() >> 32))) * 3.141592653589793d)) * 360.0f;
        float baseAngle = ((Number) this.rotation.i.getValue()).floatValue();
        float angle = ((Number) this.rotationOffset.i.getValue()).floatValue() + baseAngle;
        long center = scope.Z();
        fh3 drawContext = scope.H();
        // Captured before rotating so restoreTransform can put it back.
        long savedSize = drawContext.f();
        drawContext.b().l();
        try {
            ((be3) drawContext.b).x(angle, center);
            // The track starts one gap past the progress end and leaves the same gap before the
            // start; with sweep 90 and gap 11.46 it starts at 101.46 and spans 247.08, and at
            // sweep 0 it is a full circle.
            a82.b(scope, Math.min(sweep, strokeSweep) + sweep, 360.0f - sweep - Math.min(sweep, strokeSweep) * 2.0f, this.trackColor, this.stroke);
            a82.b(scope, 0.0f, sweep, this.progressColor, this.stroke);
        } finally {
            // Runs in finally so the rotation is undone even if drawing throws.
            Composables.restoreTransform(drawContext, savedSize);
        }
        return ba3.a;
    }
}
