/*
 * The keys of the server's main settings that the general settings form (SettingsContentLambda
 * kind 1) edits, those it has labels for.
 */
package unnamed

object GeneralSettingsKeys {
    @JvmField val KEYS: Set<String> = setOf("localLogin", "mediaServerLogin", "newPlexLogin", "defaultQuotas")
}
