/*
 * Orders descending via b.compareTo(a); reversed() returns the NaturalOrder singleton.
 */
package comparison

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
