/*
 * View model that keeps one position in Mavericks state; its companion factory builds instances
 * without using the given context or Koin.
 */
package app.qualanex

import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

class QualaNexReportViewModel :
    BaseViewModel<QualaNexReportUS>(initialState = QualaNexReportUS()) {

    fun setPosition(position: Int) {
        // copy replaces only position, so any later state fields stay intact.
        setState { copy(position = position) }
    }

    companion object :
        ViewModelFactory<QualaNexReportViewModel, QualaNexReportUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): QualaNexReportViewModel {
            return QualaNexReportViewModel()
        }
    }
}
