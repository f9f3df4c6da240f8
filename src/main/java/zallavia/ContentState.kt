/*
 * Closed set of content states, in which only ContentNotEnough carries a value, needCount.
 */
package zallavia

sealed class ContentState {
    object Empty : ContentState()

    data class ContentNotEnough(val needCount: Int) : ContentState()

    object Loading : ContentState()

    object Error : ContentState()
}
