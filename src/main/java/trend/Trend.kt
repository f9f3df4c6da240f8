/*
 * A sealed set of three trend directions, each a singleton object holding an integer value: rising
 * is 2, flat is 1 and falling is -1.
 */
package trend

import app.verify.posts.DorlaDorStatus

sealed class Trend(val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorlaDorStatus) return false

        return javaClass == other.javaClass
    }

    /**
     * The hash depends only on the concrete class, so each object keeps one fixed hash.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    object Rising : Trend(2)
    object Flat : Trend(1)
    object Falling : Trend(-1)
}
