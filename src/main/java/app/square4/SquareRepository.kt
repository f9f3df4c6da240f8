/*
 * Declares the source of square data: paged square searches, filtered by keywords or by topic,
 * plus flows of topic notices, the find-top configuration and a single square's updates.
 */
package app.square4

import paging2.PagingRequestParam
import paging2.PagingResponse
import app.square2.SquareFindTop
import app.square2.SquareNoticeInfo
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow

interface SquareRepository {
    fun searchSquares(pagingParam: PagingRequestParam<SquareItem>, words: String?): Flow<PagingResponse<SquareItem>>
    fun observeTopics(): Flow<List<SquareNoticeInfo>>
    fun observeSquareConfig(): Flow<SquareFindTop?>
    fun observeSquare(squareId: String): Flow<Unit>
    /**
     * Both topic and words may be null; what a null filter means is decided by the implementation.
     */
    fun searchSquaresByTopic(pagingParam: PagingRequestParam<SquareItem>, topic: KeyValue?, words: String?): Flow<PagingResponse<SquareItem>>
}
