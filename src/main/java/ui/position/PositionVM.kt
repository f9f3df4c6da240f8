/*
 * Tracks one integer position for Mavericks observers.
 */
package ui.position

import com.airbnb.mvrx.MavericksViewModel

class PositionVM(initialState: PositionUS) : MavericksViewModel<PositionUS>(initialState) {

    fun setPosition(pos: Int) {
        withState {
            // Equal values are skipped, so no duplicate state is set.
            if (it.position != pos) {
                setState { copy(position = pos) }
            }
        }
    }

}
