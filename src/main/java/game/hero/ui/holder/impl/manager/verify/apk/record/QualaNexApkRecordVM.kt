/*
 * Pages through audited app records filtered by search words, and serves as a string input editor
 * for the search box. setInput records each edit in state, and observeInput streams it back.
 * updateInput commits the stored input as the search words and reloads, so fetchPage sees text
 * only once it is committed.
 */
package game.hero.ui.holder.impl.manager.verify.apk.record

import app.apk.api.ApkApi
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import app.ui.urlclick.StringInputEditor
import app.verify.VerifyApkRecordItem
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class QualaNexApkRecordVM(koin: Koin) : BasePagingVM<QualaNexApkRecordUS, VerifyApkRecordItem>(QualaNexApkRecordUS()), StringInputEditor {

    /**
     * The repository is resolved on first use, with the lazy mode that
     * KoinPlatformTools.defaultLazyMode() returns.
     */
    private val repository: ApkApi by koin.inject()
    /**
     * Mapped from the state flow, so it emits the input on every state change, including changes
     * that leave the input the same.
     */
    private val inputFlow = stateFlow.map {
        it.input
    }

    override suspend fun fetchPage(
        state: QualaNexApkRecordUS,
        param: PagingRequestParam<VerifyApkRecordItem>
    ): Flow<PagingResponse<VerifyApkRecordItem>> {
        return repository.searchAuditedApks(param, state.searchWords)
    }

    override fun QualaNexApkRecordUS.withPagingData(
        pagingData: PagingData<VerifyApkRecordItem>
    ): QualaNexApkRecordUS {
        return copy(pagingData = pagingData)
    }

    override fun QualaNexApkRecordUS.getPagingData(): PagingData<VerifyApkRecordItem> {
        return pagingData
    }

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> {
        return inputFlow
    }

    override fun updateInput(text: String) {
        // Commits the input held in state rather than the argument, so setInput must run first for
        // the latest text to be searched.
        setState { copy(searchWords = input) }
        refresh()
    }

    companion object : ViewModelFactory<QualaNexApkRecordVM, QualaNexApkRecordUS>() {
        override fun create(context: ViewModelContext, koin: Koin): QualaNexApkRecordVM {
            return QualaNexApkRecordVM(koin)
        }
    }

}
