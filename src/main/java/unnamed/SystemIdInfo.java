/*
 * Immutable value that pairs a work spec id with a generation and a system id. Equality, hashing
 * and toString all use all three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    /**
     * The parameters come in a different order from the fields, with the id last. A null id throws
     * NullPointerException through getClass.
     */
    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo that = (SystemIdInfo) other;
        return Checks.areEqual(this.workSpecId, that.workSpecId) && this.generation == that.generation && this.systemId == that.systemId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.systemId) + HashMath.combine(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ")";
    }
}
