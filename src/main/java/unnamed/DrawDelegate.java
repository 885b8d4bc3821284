/*
 * Name MultiStepAction and the settings screens give Kotlin's Function1 they implement and call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawDelegate extends Function1 {
    /** invoke under the name SwitchTask calls it by. */
    default Object apply(Object value) {
        return invoke(value);
    }
}
