/*
 * IconContentLambda's cases 11, 12, 14 and 17, split off unchanged: restart blocks that call
 * ComposeTags.labelRow, ComposeTags.tagRow, LaunchScreens.runLaunch and LocalsHolder.provideLocals,
 * composables that no file of the first commit holds and nothing calls. Left out of the build.
 */
package unnamed;

final class IconContentLambdaRest {
    Object invoke(byte idx, Object arg1Val, Object arg2) {
        switch (idx) {
            case 11:
                ((Integer) arg2).getClass();
                ComposeTags.labelRow(ComposeHelpers.updateChangedFlags(1), (Composer) arg1Val);
                return unit;
            case 12:
                ((Integer) arg2).getClass();
                ComposeTags.tagRow(ComposeHelpers.updateChangedFlags(1), (Composer) arg1Val);
                return unit;
            case 14:
                ((Integer) arg2).getClass();
                LaunchScreens.runLaunch(ComposeHelpers.updateChangedFlags(1), (Composer) arg1Val);
                return unit;
            case 17:
                ((Integer) arg2).getClass();
                LocalsHolder.provideLocals(ComposeHelpers.updateChangedFlags(1), (Composer) arg1Val);
                return unit;
        }
        return null;
    }
}
