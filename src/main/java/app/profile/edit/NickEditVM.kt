package app.profile.edit

import app.paging3.BaseViewModel
import app.ui.urlclick.CommonInputUS
import app.ui.urlclick.StringInputSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class NickEditVM(
    initialState: CommonInputUS
) : BaseViewModel<CommonInputUS>(initialState), StringInputSource {

    override fun setInput(input: String) {
        // Only plain ASCII spaces are stripped, so " a b " becomes "ab"; tabs and other whitespace
        // stay.
        setState { copy(input = input.replace(" ","")) }
    }


    private val nickFlow = NickFlow(stateFlow)
    override fun observeInput(): Flow<String> {
        return nickFlow
    }



    // Maps each state to its current input text.
    class NickFlow(private val flow : Flow<CommonInputUS>) : Flow<String> {
        /**
         * Each collect starts a fresh collection of the state flow, so every collector receives
         * the current input followed by later changes.
         */
        override suspend fun collect(collector: FlowCollector<String>) = flow.collect(NickFlowCollector(collector))


        class NickFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast fails at runtime unless T is CommonInputUS; only the state flow above
                // creates this collector.
                collector.emit((value as CommonInputUS).input)
            }

        }
    }
    /**
     * A new editor starts with an empty CommonInputUS rather than any saved nickname.
     */
    companion object : MavericksViewModelFactory<NickEditVM, CommonInputUS> {
        override fun initialState(viewModelContext: ViewModelContext) = CommonInputUS()
    }

}
