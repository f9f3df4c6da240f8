/*
 * Folds the varargs with Math.max or Math.min, starting from a. With no extras it returns a, and
 * any NaN makes the result NaN; maxOf(1f, 3f, 2f) gives 3f.
 */
package comparison

open class FloatExtremes : ComparisonsBase() {
    companion object {
        @JvmStatic
        fun maxOf(a: Float, vararg other: Float): Float {
            var max = a
            for (value in other) {
                max = Math.max(max, value)
            }
            return max
        }

        @JvmStatic
        fun minOf(a: Float, vararg other: Float): Float {
            var min = a
            for (value in other) {
                min = Math.min(min, value)
            }
            return min
        }
    }
}
