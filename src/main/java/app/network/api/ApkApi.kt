/*
 * Declares Retrofit suspend calls for the upload settings and remote APK URLs; list and record
 * calls send their argument as a request body serialized by the configured converter.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.req.ReqRemoteUrl
import game.hero.data.network.entity.resp.RespRemoteUrl
import game.hero.data.network.entity.upload.RespUloadConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApkApi {

    @ResponseData
    @GET("/v4/public/awsUploadSetting")
    suspend fun loadUploadConfig(): RespUloadConfig

    /**
     * The whole MD5 list travels as one body, so a single request covers any batch size.
     */
    @ResponseData
    @POST("/v4/user/apkList")
    suspend fun loadRemoteUrls(@Body md5List: List<String>): List<RespRemoteUrl>

    @ResponseData
    @POST("/v4/user/apkRecord")
    suspend fun recordRemoteUrl(@Body param: ReqRemoteUrl): RespRemoteUrl

}
