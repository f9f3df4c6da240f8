/*
 * Current tab index plus an edit mode flag that defaults to off.
 */
package hj

import com.airbnb.mvrx.MavericksState

data class RecordContainerUS(val curTab: Int, val isEditMode: Boolean = false) : MavericksState
