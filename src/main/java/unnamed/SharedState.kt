/*
 * A settings screen's shared state, handed by SettingsContentLambda's default kind to its list
 * (ListItemLambda kind 16). Its members come with the screens that use it.
 */
package unnamed

class SharedState
