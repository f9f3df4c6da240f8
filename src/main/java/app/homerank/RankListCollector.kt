/*
 * Applies each emitted filter pair to the view model, the Boolean as the first updateFilter
 * argument and the filter items as the second.
 */
package app.homerank

import garvivex.GarviVexVM
import app.filter.ApkTypeFilterItem

class RankListCollector(
    private val viewModel: GarviVexVM,
) {
    suspend fun collect(
        value: Pair<Boolean, List<ApkTypeFilterItem>>
    ) {
        viewModel.updateFilter(value.first, value.second)
    }
}
