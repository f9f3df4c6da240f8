/*
 * Pairs one page of square items with an optional list of notices returned with it.
 */
package daldator

import game.hero.data.entity.square.SquareItem
import app.square2.SquareNoticeInfo
import paging2.PagingResponse

data class DaldaTorResponse(
    val pagingResponse: PagingResponse<SquareItem>,
    val noticeList: List<SquareNoticeInfo>?
)
