/*
 * Declares four shared suspend calls: a short URL lookup, the boot data, an upload limit per type,
 * and sending an email code.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.common.ReqSendEmailCodeParam
import game.hero.data.network.entity.common.RespInitData
import game.hero.data.network.entity.common.RespUloadLimitInfo
import app.response.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {
    /**
     * Takes an id and an integer type and declares a bare String as its return.
     */
    @ResponseData
    @GET("/v4/public/getShortUrl")
    suspend fun getShortUrl(
        @Query("id") id: String,
        @Query("type") type: Int
    ): String

    @ResponseData
    @GET("/v4/public/boot")
    suspend fun getInitData(): RespInitData

    @ResponseData
    @GET("/v4/user/uploadLimit")
    suspend fun getUploadLimit(@Query("type") type: Int): RespUloadLimitInfo

    @ResponseData
    @POST("/v4/userExt/sendCode")
    suspend fun sendEmailCode(@Body param: ReqSendEmailCodeParam): ApiResult
}
