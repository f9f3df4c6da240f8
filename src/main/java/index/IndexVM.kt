/*
 * Keeps only the selected index position and needs no injected services.
 */
package index

import app.viewmodel.ViewModelFactory
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

class IndexVM : BaseViewModel<IndexUS> {

    constructor() : super(IndexUS())

    fun setPosition(position: Int) {
        // Stores the given position as is, with no range check.
        setState {
            copy(position = position)
        }
    }

    companion object Factory : ViewModelFactory<IndexVM, IndexUS>() {
        override fun create(context: ViewModelContext, koin: Koin): IndexVM {
            return IndexVM()
        }
    }
}
