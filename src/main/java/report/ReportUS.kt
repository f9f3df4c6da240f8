package report

import cm.Unit
import w.Async
import w.Uninitialized
import w.q_2

data class ReportUS(
    val selectedList: List<String> = emptyList(),
    val reasonList: List<String> = emptyList(),
    val input: String = "",
    val submitState: Async<Unit> = Uninitialized
) : q_2 {
    /**
     * Computed once per state copy; safe because the instance is immutable and every change makes
     * a new copy.
     */
    val isSubmittable: Boolean by lazy {
        selectedList.isNotEmpty()
    }
}
