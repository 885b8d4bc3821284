/*
 * Wraps a raw long clock reading and compares readings through saturating nanosecond differences.
 * Infinite readings get special handling.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public long reading;

    public static long toNanoTime(long timeMark) {
        long now = Clock.now();
        DurationUnitKind unit = DurationUnitKind.NANOSECONDS;
        // An infinite mark yields the negated infinite duration
        if ((timeMark - 1 | 1) == Long.MAX_VALUE) {
            long dur = MathUtils.infiniteDuration(timeMark);
            Marker durationCompanion = Durations.companion;
            int i = Constants.value;
            // This negates the value held above bit 0 and keeps bit 0 as it was. For example, dur
            // 10 gives -10 and dur 11 gives -9.
            return (-(dur >> 1)) << 1 | ((int) dur) & 1;
        }
        // For a finite mark the result is the elapsed time since the mark, computed with a
        // saturating difference, so it does not wrap on overflow.
        return MathUtils.saturatingDiff(now, timeMark);
    }

    public static final long diffNanos(long reading, long otherReading) {
        int i = Clock.base;
        DurationUnitKind unit = DurationUnitKind.NANOSECONDS;
        // An infinite other reading gives 0 when both readings are equal, otherwise the negated
        // infinite duration. An infinite own reading gives its own infinite duration.
        if ((otherReading - 1 | 1) == Long.MAX_VALUE) {
            if (reading == otherReading) {
                Marker durationCompanion = Durations.companion;
                return 0;
            }
            long dur = MathUtils.infiniteDuration(otherReading);
            Marker durationCompanion2 = Durations.companion;
            int i2 = Constants.value;
            return (-(dur >> 1)) << 1 | ((int) dur) & 1;
        }
        if ((reading - 1 | 1) == Long.MAX_VALUE) {
            return MathUtils.infiniteDuration(reading);
        }
        return MathUtils.saturatingDiff(reading, otherReading);
    }

    @Override
    public final int compareTo(Object o) {
        int i;
        ValueTimeMark other = (ValueTimeMark) o;
        other.getClass();
        long d = diffNanos(this.reading, other.reading);
        Marker durationCompanion = Durations.companion;
        // d is at least 0 whenever the second branch is reached, so that branch always returns 1.
        // Negative values and values with bit 0 clear are compared with 0 directly, so d 4 gives 1
        // and d 0 gives 0.
        if (d < 0 || (i = ((int) d) & 1) == 0) {
            return Checks.compareLongs(d, 0);
        }
        return d < 0 ? -i : i;
    }

    @Override
    public final boolean equals(Object other) {
        long r = this.reading;
        // Two marks are equal only when their raw readings match. hashCode folds the same reading.
        return (other instanceof ValueTimeMark) && r == ((ValueTimeMark) other).reading;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
