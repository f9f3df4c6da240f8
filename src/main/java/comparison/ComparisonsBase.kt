/*
 * Exposes kotlin.comparisons functions as JVM static methods on the companion, so Java code can
 * call ComparisonsBase.comparatorOf and the others directly. Each method only delegates.
 */
package comparison

/**
 * Root of the comparison helpers: comparators and null-safe comparison, as kotlin.comparisons
 * gives them.
 */
open class ComparisonsBase {
    companion object {
        /** Compares by each selector in turn; the first non-equal result decides. */
        @JvmStatic
        fun <T> comparatorOf(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

        /** Null is less than any value. */
        @JvmStatic
        fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

        /**
         * Orders values by their own compareTo.
         */
        @JvmStatic
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder()
    }
}
