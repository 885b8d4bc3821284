/*
 * Name the decompiled SettingsContentLambda gives RequestStatus' lookup by its code.
 */
package unnamed;

public final class BadgeStyle {
    private BadgeStyle() {}

    public static RequestStatus fromStatus(int code) { return RequestStatus.Companion.fromCode(code); }
}
