/*
 * Pairs a store tab's title resource with its StoreAreaParam.
 */
package app.homerank

import game.hero.data.repository.store.StoreAreaParam

internal data class StoreTabConfig(val textRes: Int, val areaParam: StoreAreaParam)
