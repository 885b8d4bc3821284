/*
 * Forwards each newly selected Source to output: current is updated before output.update is
 * called, so output must be set before the first differing source arrives.
 */
package unnamed;

/**
 * Uzel, který si pamatuje aktuální zdroj a při jeho změně ho předá do [output].
 */
public final class ChannelBinder extends UiNode implements SelectionListener {

    public Source current;  // poslední předaný zdroj; stejný zdroj se nepředává znovu
    public DrawDelegate output;

    @Override
    public final void setCurrentSource(final Source source) {
        if (!Checks.areEqual(this.current, source)) {
            this.current = source;
            this.output.update(source);
        }
    }
}
