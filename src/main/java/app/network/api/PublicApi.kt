/*
 * Declares public Retrofit calls for the version check, the notice feed and classifying a clicked
 * URL by its content type.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.common.url.ReqUrlClickParam
import game.hero.data.network.entity.common.url.RespUrlClickType
import game.hero.data.network.entity.home.RespHomeNoticeInfo
import game.hero.data.network.entity.resp.RespCheckVersionResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PublicApi {

    /**
     * The Int is sent in decimal, e.g. checkLastVersion(57) requests
     * /v4/public/lastVersion?version_code=57.
     */
    @ResponseData
    @GET("/v4/public/lastVersion")
    suspend fun checkLastVersion(
        @Query("version_code") versionCode: Int
    ): RespCheckVersionResult

    @GET("/public/notice")
    suspend fun loadPublicNotice(
    ): RespHomeNoticeInfo

    @ResponseData
    @POST("/v4/public/contentType")
    suspend fun loadUrlClickType(@Body param: ReqUrlClickParam): RespUrlClickType

}
