/*
 * Name AccountSummaryContent gives Kotlin's Function0 of its button handlers (RequestActionHandler).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Lambda0 extends Function0 {
}
