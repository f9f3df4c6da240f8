/*
 * Feeds the signed-in user as a flow: the block authenticates through requestAuthInfo, and
 * UserInfoMapper.convert maps the returned user info.
 */
package app.repository

import app.feed.ItemFeed
import app.mapper2.UserInfoMapper
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import user.UserInfo

class AuthRepositoryImpl(koin: Koin) : BaseRepository(koin), ItemFeed {

    override fun observeItems(): Flow<UserInfo> {
        return flowOf(UserInfoMapper::convert, false) {
            requestAuthInfo().userInfo
        }
    }

}
