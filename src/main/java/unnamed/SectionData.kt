/*
 * The payload of ScreenLambda kind 4: the sections that SectionViews.SectionList lists.
 */
package unnamed

class SectionData {
    @JvmField var sections: List<*>? = null
}
