/*
 * The builder of kotlin's buildSet under its minified name (SettingsInvoker's hidden keys): a set
 * kept in insertion order; Lists.build finishes it.
 */
package unnamed

class ArrayListBuilder : LinkedHashSet<Any?>()
