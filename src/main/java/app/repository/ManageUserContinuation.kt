/*
 * Builds a ban request for one user from a UserManageParam, sends it through UserApi.banUser and
 * returns its ApiResult.
 */
package app.repository

import app.network.api.UserApi
import app.response.ApiResult
import game.hero.data.network.entity.manage.user.ReqUserManageParam
import game.hero.data.network.entity.manage.user.ReqUserManageValue
import user.UserManageParam

internal suspend fun UserRepositoryImpl.manageUserContinuation(
    value: UserManageParam,
    userService: UserApi,
    user: String
): ApiResult {
    // Only non-null day fields add entries, always in the order chat, square, upload, download;
    // chat 3 and upload 7 give [(3, chat), (7, upload)].
    val list = mutableListOf<ReqUserManageValue>()
    value.banChatDay?.let {
        list.add(ReqUserManageValue(day = it, type = "chat"))
    }
    value.banSquareDay?.let {
        list.add(ReqUserManageValue(day = it, type = "square"))
    }
    value.banUploadDay?.let {
        list.add(ReqUserManageValue(day = it, type = "upload"))
    }
    value.banDownloadDay?.let {
        list.add(ReqUserManageValue(day = it, type = "download"))
    }
    // If every field is null, the request is still sent, with an empty list.
    return userService.banUser(ReqUserManageParam(list, user))
}
