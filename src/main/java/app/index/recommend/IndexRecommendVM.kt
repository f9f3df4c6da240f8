/*
 * Loads recommended index items page by page and reports detail opens to the repository. The base
 * class reads and replaces the paging state through the two overrides. Each open method pushes a
 * DetailKey into a shared flow, and a single collector sends each key through the repository,
 * skipping keys already sent.
 */
package app.index.recommend

import activity.ActivityRepository
import activity.DetailKey
import app.paging.PagingData
import app.paging3.BasePagingVM
import com.airbnb.mvrx.ViewModelContext
import app.viewmodel.ViewModelFactory
import index.model.IndexItemRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class IndexRecommendVM(koin: Koin) :
    BasePagingVM<IndexRecommendState, IndexItemRef>(
        IndexRecommendState()
    ) {


    /**
     * The state argument is unused; each page depends only on the request parameter.
     */
    override suspend fun fetchPage(
        state: IndexRecommendState,
        param: PagingRequestParam<IndexItemRef>,
    ): Flow<PagingResponse<IndexItemRef>> = repository.fetchPagedItems(param)

    override fun IndexRecommendState.withPagingData(
        pagingData: PagingData<IndexItemRef>,
    ): IndexRecommendState = copy(pagingData = pagingData)

    override fun IndexRecommendState.getPagingData(): PagingData<IndexItemRef> =
        pagingData

    /**
     * Emit never suspends: when 100 keys are waiting, the oldest is dropped to make room for the
     * new one.
     */
    private val events = MutableSharedFlow<DetailKey>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Only the collector touches this set, and it handles one key at a time, so a key is checked
     * only after the previous send has finished.
     */
    private val seenItems = mutableSetOf<DetailKey>()
    private val repository by koin.inject<ActivityRepository>()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Each event is sent once; it is remembered after a successful send.
            events.filterNot { it in seenItems }
                .onEach { event ->
                    repository.sendEvent(event).catch {}.onEach {
                        // A key is recorded only when the send emits a value. A failure is
                        // swallowed by catch and leaves the key unrecorded, so a later open of it
                        // is sent again.
                        seenItems.add(event)
                    }.collect()
                }
                .launchIn(this)
        }
    }

    fun openActivityFullScreen(activityId: String) {
        viewModelScope.launch(scope) { events.emit(DetailKey.ActivityFullScreen(activityId)) }
    }

    fun openIxreRix(apkId: String) {
        viewModelScope.launch(scope) { events.emit(DetailKey.IxreRix(apkId)) }
    }

    fun openApkFullScreen(apkId: String) {
        viewModelScope.launch(scope) { events.emit(DetailKey.ApkFullScreen(apkId)) }
    }

    /**
     * Emits launched with this context run one at a time on the default dispatcher.
     */
    private val scope =
        Dispatchers.Default.limitedParallelism(1) + SupervisorJob()

    companion object : ViewModelFactory<IndexRecommendVM, IndexRecommendState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
        ): IndexRecommendVM = IndexRecommendVM(koin)
    }
}
