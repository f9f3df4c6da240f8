/*
 * Builds the fixed list of thirteen store areas, ordered by each area's sort value through
 * SortComparator; StoreAreaParam passes this object to lazy, so the list is built once on the
 * first getAll call.
 */
package game.hero.data.repository.store

internal object AllAreasSupplier : () -> List<StoreAreaParam> {
    override fun invoke(): List<StoreAreaParam> {
        return listOf(
            StoreAreaParam.TaiWan,
            StoreAreaParam.Japan,
            StoreAreaParam.Korea,
            StoreAreaParam.Usa,
            StoreAreaParam.Philippines,
            StoreAreaParam.Thailand,
            StoreAreaParam.Singapore,
            StoreAreaParam.Canada,
            StoreAreaParam.Indonesia,
            StoreAreaParam.Malaysia,
            StoreAreaParam.England,
            StoreAreaParam.Brazil,
            StoreAreaParam.Belarus
        ).sortedWith(SortComparator())
    }
}
