/*
 * Holds two lists of filter groups: one for games and one for apps.
 */
package app.filter

data class ApkTypeFilterInfo(
    val gameFilter: List<ApkTypeFilterItem>,
    val appFilter: List<ApkTypeFilterItem>,
)
