/*
 * Holds a signature editor's text in Mavericks state and exposes it as a Flow of strings. setInput
 * copies the text into CommonInputUS, and observeInput returns a wrapper over the view model's
 * stateFlow whose collector passes on each state's input. The companion factory starts each editor
 * with a default CommonInputUS.
 */
package app.profile.edit

import app.paging3.BaseViewModel
import app.ui.urlclick.CommonInputUS
import app.ui.urlclick.StringInputSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class SignatureEditVM(
    initialState: CommonInputUS
) : BaseViewModel<CommonInputUS>(initialState), StringInputSource {

    override fun setInput(input: String) {
        // The text is stored as given, spaces included.
        setState { copy(input = input) }
    }


    /**
     * Created once per view model, so each observeInput call returns this same wrapper.
     */
    private val signatureFlow = SignatureFlow(stateFlow)
    override fun observeInput(): Flow<String> {
        return signatureFlow
    }



    // Maps each state to its current input text.
    class SignatureFlow(private val flow : Flow<CommonInputUS>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = flow.collect(SignatureFlowCollector(collector))


        class SignatureFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast assumes each value is a CommonInputUS; any other type throws
                // ClassCastException.
                collector.emit((value as CommonInputUS).input)
            }

        }
    }
    companion object : MavericksViewModelFactory<SignatureEditVM, CommonInputUS> {
        override fun initialState(viewModelContext: ViewModelContext) = CommonInputUS()
    }

}
