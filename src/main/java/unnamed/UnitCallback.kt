/*
 * A dialog's dismiss or a page's follow-up as SettingsScreens types them: an action without arguments
 * (Supplier, so SettingsScreenContent's casts hold too).
 */
package unnamed

interface UnitCallback : Supplier
