/*
 * Immutable state holding one paging snapshot of posts, and withPagingData returns a new state
 * with it replaced.
 */
package game.posts

import app.posts.ApkPostsItem
import app.paging.PagingData
import com.airbnb.mvrx.MavericksState

data class GamePostsUS(val pagingData: PagingData<ApkPostsItem> = PagingData()): MavericksState {

    fun withPagingData(pagingData: PagingData<ApkPostsItem>) : GamePostsUS = GamePostsUS(pagingData = pagingData)
}
