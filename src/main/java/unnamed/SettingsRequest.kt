/*
 * A settings screen's form (a service's or an override rule's), which ActionRunner passes to its
 * requests. Its members come with the screens that fill it.
 */
package unnamed

class SettingsRequest
