/*
 * Immutable Mavericks state for a square search screen, changed only through copy in its view
 * model.
 */
package find

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import app.square2.SquareFindTop
import com.airbnb.mvrx.MavericksState

data class HomeSquareFindState(
    val input: String = "",
    val searchWords: String = "",
    val position: Int = 0,
    val loadTopAsync: Async<SquareFindTop?> = Uninitialized

) : MavericksState {
    // Printed under the state's short name HomeSquareFindUS
    override fun toString(): String =
        "HomeSquareFindUS(input=$input, searchWords=$searchWords, position=$position, loadTopAsync=$loadTopAsync)"
}
