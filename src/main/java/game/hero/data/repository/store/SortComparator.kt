/*
 * Orders store areas ascending by their sort field, lowest first.
 */
package game.hero.data.repository.store

internal class SortComparator : Comparator<StoreAreaParam> {
    override fun compare(o1: StoreAreaParam, o2: StoreAreaParam): Int {
        return o1.sort.compareTo(o2.sort)
    }
}
