/*
 * Groups static comparison helpers in one companion. comparatorOf, compareValues and naturalOrder
 * forward to ComparisonsBase, while the float maxOf and minOf forward to FloatExtremes, spreading
 * the varargs through unchanged.
 */
package comparison

class IntCompare : ComparisonUtilsBase() {
    companion object {
        @JvmStatic
        fun <T> comparatorOf(vararg lambda: (T) -> Comparable<Any?>) =
            ComparisonsBase.comparatorOf(*lambda)

        @JvmStatic
        fun compareValues(a: Comparable<Any?>?, b: Comparable<Any?>?) =
            ComparisonsBase.compareValues(a, b)

        @JvmStatic
        fun naturalOrder() = ComparisonsBase.naturalOrder<Comparable<Any>>()
        @JvmStatic
        fun maxOf(a: Float, vararg other: Float) = FloatExtremes.maxOf(a, *other)
        @JvmStatic
        fun minOf(a: Float, vararg other: Float) = FloatExtremes.minOf(a, *other)
    }
}
