/*
 * Runs the report screen. On creation it loads the reason options off the main thread. Toggles and
 * text edits then update state through setState. Submit sends the chosen reasons and text with the
 * report arguments and tracks progress in submitState.
 */
package report

import app.device.AppConfig
import app.paging3.BaseViewModel
import app.report.submit.ReportSubmitter
import app.ui.urlclick.StringInputSource
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.report.ReportArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

class ReportViewModel(
    koin: Koin,
    private val reportArgs: ReportArgs,
) : BaseViewModel<ReportUS>(ReportUS()), StringInputSource {

    private val reportService: ReportSubmitter by koin.inject()
    /**
     * Emits the current input text each time the state flow emits.
     */
    private val reasons = stateFlow.map { it.input }

    init {
        loadReasonList()
    }

    private fun loadReasonList() {
        // The config read runs on Dispatchers.Default, and setState stores the list when it
        // returns.
        viewModelScope.launch(Dispatchers.Default) {
            val list = AppConfig.getReportReasonList()
            setState { copy(reasonList = list) }
        }
    }

    fun submit() {
        // loadData writes each progress step into submitState through the given setter, while
        // selectedList and input are read from the state.
        loadData(ReportUS::submitState, { copy(submitState = it) }) {
            reportService.submitReport(reportArgs, selectedList, input)
        }
    }

    fun toggleReason(reason: String) {
        setState {
            copy(
                selectedList = if (reason in selectedList) {
                    selectedList - reason
                } else {
                    selectedList + reason
                }
            )
        }
    }

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> = reasons

    companion object : ViewModelFactory<ReportViewModel, ReportUS>() {
        override fun create(context: ViewModelContext, koin: Koin): ReportViewModel {
            // The report arguments come from the context that builds this view model.
            return ReportViewModel(koin, context.args<ReportArgs>())
        }
    }
}
