/*
 * Posts one ReqReportParam body to the tip-off endpoint and returns an ApiResult.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.req.ReqReportParam
import app.response.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportService {
    // 举报
    @ResponseData
    @POST("/v4/user/tipOff")
    suspend fun reportUser(@Body param: ReqReportParam): ApiResult
}
