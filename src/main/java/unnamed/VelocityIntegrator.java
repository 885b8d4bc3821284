/*
 * Fills a vector, created on first use from initialValue.c(), with force.j of each target
 * component and r. Every call returns that same stored vector.
 */
package unnamed;

public final class VelocityIntegrator {
    public float damping;
    public zn0 force;
    public ag positionVector;
    public ag targetVector;
    public ag velocityVector;

    public final ag computeVelocity(long r, ag initialValue, ag targetValue) {
        ag v = this.velocityVector;
        if (v == null) {
            v = initialValue.c();
            this.velocityVector = v;
        }
        // size comes from the stored vector, so targetValue needs at least that many components.
        final int size = v.b();
        for (int i = 0; i < size; i++) {
            v = this.velocityVector;
            if (v == null) {
                u41.Y("velocityVector");
                throw null;
            }
            zn0 force2 = this.force;
            // getClass only checks initialValue for null on each pass.
            initialValue.getClass();
            v.e(force2.j(targetValue.a(i), r), i);
        }

        v = this.velocityVector;
        if (v != null) {
            return v;
        }
        u41.Y("velocityVector");
        throw null;
    }
}
