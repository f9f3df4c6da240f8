/*
 * Paging view model for searching square items. When the search words in state change, the notice
 * list and paging data are cleared and a refresh starts. Apk ids reported by the screen pass
 * through a shared flow, and each id not yet in the keyword set starts observing that square. An
 * id is recorded only after its observation emits, and every refresh clears the recorded ids.
 */
package daldator

import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BaseResponsePagingVM
import org.koin.core.Koin
import app.square4.SquareRepository
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class DaldaTorViewModel(koin: Koin) :
    BaseResponsePagingVM<DaldaTorUS, DaldaTorResponse, SquareItem>(
        initialState = DaldaTorUS()
    ) {

    companion object : ViewModelFactory<DaldaTorViewModel, DaldaTorUS>() {
        override fun create(context: ViewModelContext, koin: Koin): DaldaTorViewModel {
            return DaldaTorViewModel(koin)
        }
    }

    private val repository by koin.inject<SquareRepository>()

    private val searchKeywords = mutableSetOf<String>()
    /**
     * The extra buffer lets up to 100 ids wait while the collector is busy before emit suspends.
     */
    private val apkIdEvents = MutableSharedFlow<String>(extraBufferCapacity = 100)

    /**
     * Limiting parallelism to one means emits from onScreen run one at a time.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1) + SupervisorJob()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            stateFlow.map {
                it.searchWords
            }.distinctUntilChanged().onEach {
                setState {
                    copy(
                        noticeList = emptyList(),
                        pagingData = pagingData.clearedState(),
                    )
                }
                refresh()
            }.launchIn(this)

            // The inner flow is collected inside onEach, so the next id is handled only after this
            // observation completes or fails.
            apkIdEvents.filterNot { searchKeywords.contains(it) }.onEach { apkId ->
                repository.observeSquare(apkId)
                    .onEach { searchKeywords.add(apkId) }
                    .catch {
                        // failures are ignored
                    }
                    .collect()
            }.launchIn(this)
        }
    }

    fun onScreen(apkId: String) {
        viewModelScope.launch(dispatcher) {
            apkIdEvents.emit(apkId)
        }
    }

    fun removePosts(postsId: String) {
        refreshWith { response ->
            val removed = response.pagingResponse.list.filter {
                val id = when (it) {
                    is SquareItem.Posts -> it.postsId
                    is SquareItem.Linear -> it.postsId
                    SquareItem.Empty -> null
                    is SquareItem.Course -> it.id
                }
                id == postsId
            }
            // matching items are dropped and the remaining ones kept in order
            response.pagingResponse.copy(
                list = response.pagingResponse.list.filterNot {
                    removed.contains(it)
                }
            )
        }
    }

    override fun refresh() {
        // Clearing the set first lets every apk id be observed again after the reload.
        searchKeywords.clear()
        super.refresh()
    }

    fun search(searchWords: String) {
        setState {
            copy(searchWords = searchWords)
        }
    }

    override fun DaldaTorUS.getPagingData(): PagingData<SquareItem> {
        return pagingData
    }

    override fun DaldaTorUS.withPagingData(
        pagingData: PagingData<SquareItem>
    ): DaldaTorUS {
        return copy(pagingData = pagingData)
    }

    override suspend fun fetchPage(
        state: DaldaTorUS,
        param: PagingRequestParam<SquareItem>,
    ): Flow<DaldaTorResponse> {
        val pagingResponse = repository.searchSquares(param, state.searchWords)
        // combine emits only once both topics and search results have emitted, and then again
        // whenever either changes.
        return if (param.isFirstPage()) {
            repository.observeTopics().combine(pagingResponse) { noticeList, paging ->
                DaldaTorResponse(paging, noticeList)
            }
        } else {
            pagingResponse.map {
                DaldaTorResponse(it, null)
            }
        }
    }

    override fun DaldaTorResponse.toPagingResponse(): PagingResponse<SquareItem> {
        return pagingResponse
    }

    override fun DaldaTorUS.withResponse(
        pagingData: PagingData<SquareItem>,
        response: DaldaTorResponse
    ): DaldaTorUS {
        return copy(
            noticeList = response.noticeList ?: noticeList,
            pagingData = pagingData
        )
    }
}
