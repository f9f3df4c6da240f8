/*
 * Pages square items for one topic tag, filtered by search words held in state. Each page request
 * goes to SquareRepository with the tag and the current words. The returned flow is wrapped in
 * MappedSquareItemFlow, so every item of each page passes through clear(). The base paging view
 * model reads and writes the paging data through the two state extension overrides.
 */
package app.meltavex

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.square4.SquareRepository
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import game.hero.ui.holder.impl.square.tag.MeltaVexArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class MeltaVexViewModel(
    koin: Koin,
    private val tag: KeyValue
) : BasePagingVM<MeltaVexUS, SquareItem>(MeltaVexUS()) {

    private val repository: Lazy<SquareRepository> = koin.inject()

    private fun repo() = repository.value

    override suspend fun fetchPage(
        state: MeltaVexUS,
        param: PagingRequestParam<SquareItem>
    ): Flow<PagingResponse<SquareItem>> {
        val f1 = repo().searchSquaresByTopic(param, tag, state.searchWords)
        return MappedSquareItemFlow(f1)
    }

    override fun MeltaVexUS.getPagingData(): PagingData<SquareItem> {
        return pagingData
    }

    override fun MeltaVexUS.withPagingData(pagingData: PagingData<SquareItem>): MeltaVexUS {
        return copy(pagingData = pagingData)
    }

    // Maps every item of each emitted page before passing it on
    class MappedSquareItemFlow(
        private val flow: Flow<PagingResponse<SquareItem>>
    ) : Flow<PagingResponse<SquareItem>> {
        class MappedSquareItemCollector(
            private val collector: FlowCollector<PagingResponse<SquareItem>>
        ) : FlowCollector<PagingResponse<SquareItem>> {
            override suspend fun emit(value: PagingResponse<SquareItem>) {
                // Only the list is replaced, and copy carries the response's other fields over
                // unchanged.
                val list = value.list.map { it.clear() }
                collector.emit(value.copy(list = list))
            }
        }

        override suspend fun collect(collector: FlowCollector<PagingResponse<SquareItem>>) {
            // Collecting the wrapper collects the source, so each emission reaches the caller's
            // collector already mapped.
            flow.collect(MappedSquareItemCollector(collector))
        }
    }

    fun search(searchWords: String) {
        // Clearing the paging data together with setting the new words drops the pages loaded for
        // the old query.
        setState {
            copy(
                searchWords = searchWords,
                pagingData = pagingData.clearedState()
            )
        }
        // refresh() runs after setState so the reload reads the new search words from state.
        refresh()
    }

    companion object Factory : ViewModelFactory<MeltaVexViewModel, MeltaVexUS>() {

        override fun create(context: ViewModelContext, koin: Koin): MeltaVexViewModel {
            // The cast throws unless args() returns MeltaVexArgs.
            val args = context.args() as MeltaVexArgs
            return MeltaVexViewModel(koin, args.topic)
        }
    }
}
