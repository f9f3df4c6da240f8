/*
 * Holds the record manager screen's selected tab and edit mode. The tab comes from navigation args
 * when the view model is created, and each method changes only one field.
 */
package hj

import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import org.koin.core.Koin

class ManageRecordViewModel(
    initialState: RecordContainerUS
) : MavericksViewModel<RecordContainerUS>(initialState) {

    fun selectTab(tab: Int) {
        setState { copy(curTab = tab) }
    }

    fun toggleEditMode() {
        setState { copy(isEditMode = !isEditMode) }
    }

    /**
     * Only leaves edit mode, and the selected tab is kept.
     */
    fun reset() {
        setState { copy(isEditMode = false) }
    }

    companion object : ViewModelFactory<ManageRecordViewModel, RecordContainerUS>() {
        override fun initialState(viewModelContext: ViewModelContext): RecordContainerUS {
            // The args must be ManageRecordArgs, or this cast throws ClassCastException, and edit
            // mode starts off through its default.
            val curTabId = (viewModelContext.args as ManageRecordArgs).tabPosition
            return RecordContainerUS(curTab = curTabId)
        }

        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: RecordContainerUS
        ): ManageRecordViewModel {
            return ManageRecordViewModel(state)
        }
    }
}
