/*
 * A command whose a sets the buffer's d and e to -1. It carries no state, so every instance is
 * equal and all share a class-based hash.
 */
package unnamed;

public final class FinishComposingTextCommand implements sh0
{
    @Override
    public final void a(final th0 buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return rb2.a(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
