package app.repository

import app.network.api.SquareApi
import app.square.mapper.SquareFindTopMapper
import app.square.mapper.SquareItemsMapper
import app.square.mapper.SquareMapper
import app.square.mapper.SquareNoticeMapper
import app.square2.SquareFindTop
import app.square2.SquareNoticeInfo
import app.square4.SquareRepository
import fs.b_2
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import qr.a_2
import strings.formatParam

internal class SquareRepositoryImpl(koin: a_2) :
    BaseRepository(koin),
    SquareRepository {

    // Resolved lazily from the root scope of the given container
    private val api: SquareApi by run {
        val mode = b_2.b()
        val scope = koin.k().d()
        // The lazy delegate is built with the mode from b_2.b(). The scope is read once at
        // construction, and the api is resolved from it on first use.
        lazy<SquareApi>(mode) { scope.e(SquareApi::class, null, null) }
    }

    override fun loadDaldaTorList(
        param: PagingRequestParam<SquareItem>,
        text: String?
    ): Flow<PagingResponse<SquareItem>> {
        return flowPagingOf2WithDefaults(
            params = param,
            transform = SquareItemsMapper::convert,
        ) {
            // squareId is null here, so the page is not narrowed to one topic. The search text
            // goes through formatParam first.
            api.loadSquarePage(
                params = it,
                search = formatParam(text),
                squareId = null
            )
                .copy { list.toList() }
        }
    }

    override fun loadSquareNotice(): Flow<List<SquareNoticeInfo>> {
        return flowOfWithDefaults(
            transform = SquareNoticeMapper::convert
        ) {
            api.loadNoticeList()
        }
    }

    override fun loadFindTop(): Flow<SquareFindTop> {
        return this.flowOfWithDefaults(
            transform = SquareFindTopMapper::convert
        ) {
            api.loadSquareHeader()
        }
    }

    override fun postOnScreen(
        squareId: String
    ): Flow<Unit> {
        return this.flowOfWithDefaults2 {
            // Reports the square item with a fixed type value of 3.
            api.reportRecommend(
                id = squareId,
                type = 3
            )
        }
    }

    override fun loadSquareListByTopic(
        param: PagingRequestParam<SquareItem>,
        topic: KeyValue,
        text: String?
    ): Flow<PagingResponse<SquareItem>> {
        return flowPagingOf2WithDefaults(
            params = param,
            transform = SquareMapper::convert
        ) {
            // Unlike loadDaldaTorList, the search text is passed through as is rather than
            // via formatParam, and the topic key fills squareId.
            api.loadSquarePage(
                params = it,
                squareId = topic.key,
                search = text
            )
                .copy { list.toList() }
        }
    }
}
