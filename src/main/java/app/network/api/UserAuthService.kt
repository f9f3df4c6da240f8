/*
 * Posts to the user auth path for a RespTokenInfo; a null invite value makes Retrofit leave the
 * inviteuid header off the request.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.resp.RespTokenInfo
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 关于用户授权的网络接口
 */
interface UserAuthService {
    @ResponseData
    @POST("/v4/user/auth")
    suspend fun authenticateUser(@Header("inviteuid") apkInvite: String?): RespTokenInfo
}
