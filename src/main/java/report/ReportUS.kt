/*
 * Immutable state for the report form: chosen reasons, available reasons, free text and submit
 * progress.
 */
package report

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class ReportUS(
    val selectedList: List<String> = emptyList(),
    val reasonList: List<String> = emptyList(),
    val input: String = "",
    val submitState: Async<Unit> = Uninitialized
) : MavericksState {
    /**
     * Worked out once per instance; each copy made by setState gets its own value, true once any
     * reason is chosen.
     */
    val isSubmittable: Boolean by lazy {
        selectedList.isNotEmpty()
    }
}
