/*
 * Exposes square data as Flows by handing each SquareApi call to the repository's flowOf or
 * flowPagingOf2 helper, together with a mapper that turns the response into domain types. For the
 * paged searches, the helper supplies the page parameter to the call as it. Each page's list is
 * copied into a plain List before the mapper runs.
 */
package app.repository

import app.network.api.SquareApi
import app.square.mapper.SquareFindTopMapper
import app.square.mapper.SquareItemsMapper
import app.square.mapper.SquareMapper
import app.square.mapper.SquareNoticeMapper
import app.square2.SquareFindTop
import app.square2.SquareNoticeInfo
import app.square4.SquareRepository
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import strings.formatParam

internal class SquareRepositoryImpl(koin: Koin) :
    BaseRepository(koin),
    SquareRepository {

    // Resolved lazily from the root scope of the given container
    private val api: SquareApi by koin.inject()

    /**
     * The words are normalized through formatParam, and the topic is always null, so results are
     * not restricted to a topic. The items go through SquareItemsMapper, while
     * searchSquaresByTopic uses SquareMapper.
     */
    override fun searchSquares(
        pagingParam: PagingRequestParam<SquareItem>,
        words: String?
    ): Flow<PagingResponse<SquareItem>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = SquareItemsMapper::convert,
        ) {
            api.loadSquarePage(
                pageParam = it,
                words = formatParam(words),
                topic = null
            )
                .map { it.list.toList() }
        }
    }

    override fun observeTopics(): Flow<List<SquareNoticeInfo>> {
        // The whole notice list is handed to convertList in one call.
        return flowOf(
            mapper = SquareNoticeMapper::convertList
        ) {
            api.loadNoticeList()
        }
    }

    override fun observeSquareConfig(): Flow<SquareFindTop> {
        return this.flowOf(
            mapper = SquareFindTopMapper::convert
        ) {
            api.loadSquareHeader()
        }
    }

    /**
     * The result carries no data, only Unit, so collectors learn just whether the report call
     * completed.
     */
    override fun observeSquare(
        squareId: String
    ): Flow<Unit> {
        return this.flowOf {
            api.reportRecommend(
                squareId = squareId,
                type = 3
            )
        }
    }

    override fun searchSquaresByTopic(
        pagingParam: PagingRequestParam<SquareItem>,
        topic: KeyValue?,
        words: String?
    ): Flow<PagingResponse<SquareItem>> {
        // A null topic sends a null key, which matches searchSquares except that the words are not
        // formatted.
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = SquareMapper::convert
        ) {
            // Unlike searchSquares, the search text is passed through as is rather than
            // via formatParam, and the topic key fills the topic.
            api.loadSquarePage(
                pageParam = it,
                topic = topic?.key,
                words = words
            )
                .map { it.list.toList() }
        }
    }
}
