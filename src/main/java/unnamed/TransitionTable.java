/*
 * Builds a Spec of transition rules keyed by packed edge codes, where the key is the second edge's
 * code shifted left six bits OR the first's. If START were 1 and END 2, START to END would get key
 * 129. Codes must stay below 64 for the keys to stay distinct.
 */
package unnamed;

public abstract class TransitionTable {
    public static final Spec SPEC = spec();

    private static Spec spec() {
        Edge start = Edges.START;
        int startCode = start.code;
        TransitionRule toStart = new TransitionRule(start, start, 1);

        int startCode2 = start.code;
        Edge end = Edges.END;
        int a12 = end.code << 6 | startCode2;
        EdgeTransitionRule toEnd = new EdgeTransitionRule(start, end, 0);

        int a21 = end.code | startCode2 << 6;
        EdgeTransitionRule backToStart = new EdgeTransitionRule(end, start, 0);

        Spec builtin = DefaultSpecs.DEFAULT;

        Spec spec = new Spec();
        spec.put(startCode | startCode << 6, toStart);
        spec.put(a12, toEnd);
        spec.put(a21, backToStart);
        return spec;
    }
}
