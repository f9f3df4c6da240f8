/*
 * Passes the received UserInfo straight to UserRepositoryImpl.setUserInfo.
 */
package app.repository

import user.UserInfo

private suspend fun UserRepositoryImpl.mineInfoContinuation(value: UserInfo) {
    UserRepositoryImpl.setUserInfo(value)
}
