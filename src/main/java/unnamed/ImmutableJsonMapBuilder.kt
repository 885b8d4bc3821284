/*
 * The option lists of a settings form's fields by key (SettingsScreenContent); build gives the map.
 */
package unnamed

class ImmutableJsonMapBuilder : LinkedHashMap<Any?, Any?>() {
    fun build() = this
}
