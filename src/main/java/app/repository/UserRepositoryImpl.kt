/*
 * Runs a background refresh pipeline and provides small callable wrappers for user-account
 * operations. Calling RefreshLauncher.start launches one coroutine. Inside it, refresh events are
 * debounced, and each event that survives collects getStockSummary with its errors swallowed. A
 * PeriodicRefresher feeds a new event into the same event source every minute. The remaining
 * classes do three jobs: turn a Unit flow into a flow of one fixed value, wrap mapper objects as
 * function types, and build request parameters for visibility and ban calls.
 */
package app.repository

import app.mapper2.SimpleUserInfoMapper
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.posts.RespPostsCommentItemInfo
import game.hero.data.network.entity.req.ReqBanUserParam
import game.hero.data.network.entity.req.ReqUserInfoUpdateParam
import game.hero.data.network.entity.square.RespSquarePersonalPostsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import local.LocalUserInfo
import app.square.mapper.PostsCommentMapper
import app.square.mapper.SquarePersonalPostsMapper
import app.posts.PostsCommentItemInfo
import posts.SquarePersonalPostsInfo
import app.response.ApiResult
import user.UserInfo

class UserRepositoryImpl {

    inner class RefreshLauncher(
        private val scope: CoroutineScope,
    ) {
        fun start() {
            scope.launch(Dispatchers.Default) {
                // The nested launcher gets this child coroutine's scope, so cancelling the outer
                // scope stops both the debounced collector and the periodic loop.
                RefreshFlowLauncher(scope = this).start()
            }
        }

        inner class RefreshFlowLauncher(
            private val scope: CoroutineScope,
        ) {
            fun start() {
                // A burst of events less than 500 ms apart collapses into one collection, which
                // runs 500 ms after the last event.
                getRefreshEvents()
                    .debounce(timeoutMillis = 500L)
                    .onEach {
                        UserInfoCollector().invoke()
                    }
                    .flowOn(context = Dispatchers.Default)
                    .launchIn(scope = scope)

                // The loop runs in its own coroutine, so its endless delay does not hold up
                // launchIn's collector.
                scope.launch {
                    PeriodicRefresher(scope = this).run()
                }
            }

            inner class UserInfoCollector {
                suspend fun invoke() {
                    // collect() with no action only drives the flow. catch keeps an upstream
                    // failure from escaping onEach and ending the launchIn collection.
                    getStockSummary()
                        .catch { e ->
                            ErrorHandlerCollector().invoke(e = e)
                        }
                        .collect()
                }

                inner class ErrorHandlerCollector {
                    suspend fun invoke(e: Throwable) {
                        // errors are ignored
                    }
                }
            }

            // Requests a refresh once a minute while the scope is active
            inner class PeriodicRefresher(
                private val scope: CoroutineScope,
            ) {
                suspend fun run() {
                    // The first emit comes after a full minute, not at start. Starting at t=0,
                    // events go out at 60 s and 120 s, and each collection runs at about 60.5 s
                    // and 120.5 s.
                    while (scope.isActive) {
                        delay(timeMillis = 60_000L)
                        getRefreshEvents().emit(value = Unit)
                    }
                }
            }
        }
    }

    class HidePlayFlow(
        private val source: Flow<Unit>,
        private val hidePlay: Boolean
    ) : Flow<Boolean> {
        /**
         * Emits the fixed hidePlay once per upstream element and nothing if the source is empty.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect {
                collector.emit(hidePlay)
            }
        }
    }

    class NickFlow(
        private val source: Flow<Unit>,
        private val nick: String
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect {
                collector.emit(nick)
            }
        }
    }

    /**
     * These classes adapt mapper objects to function types so they can be passed where a lambda is
     * expected.
     */
    private class CommentMapperRef : (RespPostsCommentItemInfo) -> PostsCommentItemInfo {
        override fun invoke(p1: RespPostsCommentItemInfo): PostsCommentItemInfo {
            return PostsCommentMapper.convert(p1)
        }
    }

    private class SimpleUserMapperRef : (LocalUserInfo?) -> SimpleUserInfo? {
        override fun invoke(p1: LocalUserInfo?): SimpleUserInfo? {
            return SimpleUserInfoMapper.convertNull(p1)
        }
    }

    private class PersonalPostsConverter : (RespSquarePersonalPostsInfo) -> SquarePersonalPostsInfo {
        override fun invoke(p1: RespSquarePersonalPostsInfo): SquarePersonalPostsInfo {
            return SquarePersonalPostsMapper.convert(p1)
        }
    }

    inner class UpdateHidePlayCall(
        private val hidePlay: Boolean
    ) {
        suspend operator fun invoke(): ApiResult {
            // The flag is inverted: hidePlay true sends showPlay 0, and false sends 1.
            val param = ReqUserInfoUpdateParam(showPlay = if (hidePlay) 0 else 1)
            return userApi.updateUserInfo(param)
        }
    }

    inner class BanUserCall(
        private val ban: Boolean,
        private val userId: String
    ) {
        suspend operator fun invoke(): ApiResult {
            // ban true sends status -1, and false sends 1.
            val param = ReqBanUserParam(userId = userId, status = if (ban) -1 else 1)
            return userApi.blacklistUser(param)
        }
    }

    private class UserInfoCopyAction(
        private val hidePlay: Boolean
    ) : (UserInfo) -> UserInfo {
        override fun invoke(p1: UserInfo): UserInfo {
            // copy changes only hidePlay and keeps every other field.
            return p1.copy(hidePlay = hidePlay)
        }
    }

    private class HidePlayUpdateAction(
        private val hidePlay: Boolean
    ) {
        suspend operator fun invoke(v: Boolean) {
            // The stored user's hidePlay is set from this constructor value through
            // updateUserInfo.
            updateUserInfo(transform = UserInfoCopyAction(hidePlay = hidePlay))
        }
    }

    private inner class BindEmailAction {
        suspend operator fun invoke(it: SimpleUserInfo?) {
            // A null user triggers a refresh event, which still passes through the 500 ms
            // debounce. A non-null user does nothing.
            if (it == null) {
                getRefreshEvents().emit(value = Unit)
            }
        }
    }
}
