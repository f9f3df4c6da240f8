/*
 * Pages user search results: the typed input goes out as keyword beside the PageParam entries, and
 * results come back in a PagingResponse of RespFindUserItem.
 */
package app.network.api

import game.hero.data.network.entity.find.RespFindUserItem
import app.response.PagingResponse
import app.query.PageParam
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserSearchService {
    @GET("/v4/user/searchPageList")
    suspend fun searchUserPage(
        @QueryMap pageParam: PageParam,
        @Query("keyword") input: String
    ): PagingResponse<RespFindUserItem>
}
