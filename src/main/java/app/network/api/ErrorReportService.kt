/*
 * Posts a batch of ReqTimeoutParam entries in one request body to the public API error endpoint.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.monitor.ReqTimeoutParam
import app.response.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ErrorReportService {
    @ResponseData
    @POST("/v4/public/apiErrorReceive")
    suspend fun reportApiErrors(@Body param: List<ReqTimeoutParam>): ApiResult
}
