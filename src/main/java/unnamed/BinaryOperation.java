/*
 * Name the decompiled NotificationSettingsContent2 gives Kotlin's Function2 of composer and flags,
 * which it implements (raw, as it did).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryOperation extends Function2 {
}
