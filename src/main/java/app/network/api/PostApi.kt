/*
 * Declares one Retrofit call that posts a ReqTopPostsParam body to the topping endpoint and
 * returns an ApiResult.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.req.ReqTopPostsParam
import app.response.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface PostApi {

    @ResponseData
    @POST("/v4/post/topping")
    suspend fun topPosts(@Body param: ReqTopPostsParam): ApiResult

}
