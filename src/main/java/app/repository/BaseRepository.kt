/*
 * Base class for repositories that log in to the backend and publish the result to state shared
 * across the process. Services and the apkInvite property are fetched lazily from Koin the first
 * time they are used. requestAuthInfo logs in, then hands the user to the crash reporter,
 * UserRepositoryImpl, the memory cache and AppConfig, and finally loads and emits the user's
 * permissions. fetchToken reuses this path, so every paging token refresh repeats all of these
 * steps.
 */
package app.repository

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.device.AppConfig
import app.network.api.UserApi
import app.network.api.UserAuthService
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.tencent.bugly.crashreport.CrashReport
import game.hero.data.network.entity.resp.RespTokenInfo
import org.koin.core.Koin
import paging.BasePagingRepository
import user.UserPermission
import app.mapper2.UserInfoMapper

abstract class BaseRepository(koin: Koin) : BasePagingRepository() {
    private val application: Application by lazy {
        koin.get<Application>()
    }
    private val authService: UserAuthService by lazy {
        koin.get<UserAuthService>()
    }

    private val userService: UserApi by lazy {
        koin.get<UserApi>()
    }
    /**
     * Koin returns null when the property is missing, and the value is passed to authenticateUser
     * unchanged.
     */
    private val apkInvite: String? by lazy {
        koin.getProperty<String>("apkInvite")
    }

    /**
     * This is the process lifecycle, so coroutines started in lifecycleScope last as long as the
     * app process, not as long as a screen.
     */
    protected val lifecycleOwner: LifecycleOwner by lazy {
        ProcessLifecycleOwner.get()
    }
    protected val lifecycleScope: LifecycleCoroutineScope by lazy {
        lifecycleOwner.lifecycleScope
    }

    private suspend fun requestPermission() {
        userService.loadUserPermission().apply {
            // The permission flags are copied into UserPermission in this fixed order, which must
            // match that class's constructor.
            UserRepositoryImpl.settingsFlow().emit(
                UserPermission(
                    canSolveRio,
                    canVerifyRecord,
                    canManageManager,
                    canDorlaDor,
                    canVerifyReply,
                    canVerifyApk,
                    canVerifyReport,
                    canBanChat,
                    canBanPosts,
                    canBanDload,
                    canBanUload,
                    canDeleteAlbum,
                    canDeletePosts,
                    canLookDloadRecord,
                    canResetUserInfo,
                )
            )
        }
    }

    /**
     * Each call does a full login, including the permission request, and returns only the token.
     */
    override suspend fun fetchToken() = requestAuthInfo().token

    protected suspend fun requestAuthInfo(): RespTokenInfo {
        val authInfo = authService.authenticateUser(apkInvite)

        authInfo.userInfo.let { userInfo ->
            CrashReport.setUserId(userInfo.id)
            UserRepositoryImpl.setUserInfo(UserInfoMapper.convert(userInfo))
        }
        // The token is also kept in the memory cache under the key "token" so other code can read
        // it.
        CacheMemoryStaticUtils.put("token", authInfo.token)
        AppConfig.setMineId(authInfo.userInfo.id)

        // This runs last, after the token and user id are stored; if it throws, the whole call
        // throws even though the user data is already saved.
        requestPermission()

        return authInfo
    }

    private companion object
}
