/*
 * A one-argument callback whose behaviour is picked by kind. Kind 0 (a library's border drawing,
 * moved to SettingsUpdateActionLibrary.java) is not built; any other kind updates a notification
 * setting from a Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsUpdateAction implements DrawDelegate {
    public final byte kind;
    public Object key;
    public long flagsA;
    public long flagsB;
    public Object store;

    public SettingsUpdateAction(byte b) {
        this.kind = b;
    }

    @Override // unnamed.DrawDelegate
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                SettingsRequest settingsRequest = (SettingsRequest) this.store;
                String str = (String) this.key;
                long j3 = this.flagsA;
                long j4 = this.flagsB;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The setting key is the stored key prefixed with notificationTypes.
                String settingKey = "notificationTypes." + str;
                // Turning the setting on ORs flagsB into flagsA, and turning it off clears those
                // bits. For example, with flagsA 7 and flagsB 4, on gives 7 and off gives 3.
                settingsRequest.updateFlags(booleanValue ? j3 | j4 : j3 & (~j4), settingKey);
                return unit;
        }
    }
}
