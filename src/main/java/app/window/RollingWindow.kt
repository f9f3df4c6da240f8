package app.window

/**
 * Sliding window of doubles; head and tail are inclusive indices, both -1 until the first add.
 */
internal class RollingWindow {
    private val discardLimit: Int
    private val initialCapacity = 16
    private val nullIndex = -1

    private var values = DoubleArray(initialCapacity)
    private var head = nullIndex
    private var tail = nullIndex

    constructor(discardLimit: Int) {
        this.discardLimit = discardLimit
    }

    /**
     * Copies only the live range to index 0, so slots before head are reclaimed.
     */
    private fun grow() {
        val length = size()
        val array = DoubleArray(if (length < values.size / 2) values.size else values.size * 2)
        System.arraycopy(values, head, array, 0, length)

        values = array
        head = 0
        tail = length - 1
    }

    private fun triangularNumber(number: Int): Double {
        var triangularNumber = 0.0
        for (index in 1..number) {
            triangularNumber += index
        }
        return triangularNumber
    }

    fun add(value: Double) {
        // Remove the oldest value if necessary
        if (discardLimit > 0 && size() == discardLimit) {
            head++
        }

        // Make sure there is enough space for the new value
        if (tail == values.size - 1) {
            grow()
        }

        // Add the new value
        tail++
        if (tail == 0) {
            head = tail
        }
        values[tail] = value
    }

    fun size(): Int {
        // Nothing has been inserted yet
        if (tail == nullIndex) {
            return 0
        }
        return tail - head + 1
    }

    /**
     * Calculates the weighted sum of all values in the window.
     *
     * The most recently inserted values are weighted the heaviest; the oldest values are weighted
     * the lightest.
     *
     * @param inclusionCount
     *      The number of values to include in the weighted total. Defaults to the number of
     *      elements in the window.
     *
     * @return
     *      The weighted total.
     */
    @JvmOverloads
    fun weightedSum(inclusionCount: Int = size()): Double {
        if (inclusionCount < 1) throw IllegalArgumentException("inclusionCount cannot be less than 1.")
        if (inclusionCount > size()) throw IllegalArgumentException("inclusionCount cannot be greater than the inserted value count.")

        // Weights run from inclusionCount down to 1 over their total; for 3 values weights are
        // 3/6, 2/6, 1/6.
        val sum = triangularNumber(inclusionCount)
        var total = 0.0
        var weight = inclusionCount
        // Walks from the newest value backwards, so the heaviest weight goes to the newest.
        for (i in tail downTo tail - (inclusionCount - 1)) {
            total += values[i] * (weight / sum)
            weight--
        }
        return total
    }
}
