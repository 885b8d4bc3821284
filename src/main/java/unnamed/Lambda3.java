/*
 * Name AccountSummaryContent gives Kotlin's Function3 of scope, composer and flags, which it implements.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Lambda3 extends Function3 {
}
