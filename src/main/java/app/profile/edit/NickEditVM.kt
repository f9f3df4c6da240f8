package app.profile.edit

import app.paging3.BaseViewModel
import app.ui.urlclick.CommonInput
import app.ui.urlclick.StringInputSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import w.d0_2
import w.r0_2

class NickEditVM(
    initialState: CommonInput
) : BaseViewModel<CommonInput>(initialState), StringInputSource {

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
    class NickFlow(private val flow : Flow<CommonInput>) : Flow<String> {
        /**
         * Each collect starts a fresh collection of the state flow, so every collector receives
         * the current input followed by later changes.
         */
        override suspend fun collect(collector: FlowCollector<String>) = flow.collect(NickFlowCollector(collector))


        class NickFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast fails at runtime unless T is CommonInput; only the state flow above
                // creates this collector.
                collector.emit((value as CommonInput).input)
            }

        }
    }
    /**
     * A new editor starts with an empty CommonInput rather than any saved nickname.
     */
    companion object : d0_2<NickEditVM, CommonInput> {
        override fun initialState(viewModelContext: r0_2) = CommonInput()
    }

}
