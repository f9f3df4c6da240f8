/*
 * Provides common app data as flows: upload limits, share texts, startup init data and email code
 * requests. Three of the four loaders pass a request block, and sometimes a result mapper, to the
 * inherited flowOf helper. The init loader builds its flow directly and writes the response into
 * AppConfig before emitting. Share texts are cached per ShareType for as long as this instance
 * lives.
 */
package app.repository

import app.device.AppConfig
import mapper.UploadLimitMapper
import app.network.api.CommonService
import app.repository2.DownloadRepository
import app.repository2.ResultState
import app.share.ShareTextResult
import app.share.ShareType
import app.upload2.UploadLimitInfo
import app.upload2.UploadType
import game.hero.data.network.entity.common.ReqSendEmailCodeParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.Koin

class CommonRepositoryImpl(
    koin: Koin
) : BaseRepository(koin), DownloadRepository, CoroutineScope {

    /**
     * Koin's inject delegate resolves the service lazily, on first access.
     */
    private val api: CommonService by koin.inject()

    /**
     * Work in this scope runs on the IO dispatcher, and under a SupervisorJob one failing child
     * does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    override fun fetchApkDownloadInfo(type: UploadType): Flow<UploadLimitInfo> {
        // The mapper is bound to a UploadLimitMapper built from the same type that is sent to the
        // request.
        return flowOf(
            mapper = UploadLimitMapper(type)::convert,
            block = {
                api.getUploadLimit(type.value)
            },
        )
    }

    // Share texts already fetched, keyed by the request parameter
    private val cache = lazy { mutableMapOf<ShareType, String>() }

    override fun login(shareType: ShareType): Flow<ShareTextResult> {
        val param = shareType
        return flowOf(
            mapper = {
                ShareTextResult(
                    type = param,
                    text = it
                )
            },
            block = {
                val cache = cache.value

                var data = cache[param]
                if (data == null) {
                    // The network is called only on a cache miss. If this call throws, nothing is
                    // stored, so the next collection tries again.
                    data = api.getShortUrl(id = param.id, type = param.type)
                    cache[param] = data
                }

                data
            }
        )
    }

    /**
     * Fetches the init data, stores it in [AppConfig] and emits [Unit] once done.
     */
    override fun observeRefresh(): Flow<Unit> {
        // Unlike the other loaders, this skips flowOf, so errors reach the collector
        // without that wrapper's handling.
        return flow { emit(api.getInitData()) }
            .onEach {
                // The setters run in onEach, so AppConfig is already updated when the collector
                // receives Unit from the following map.
                AppConfig.run {
                    setImUrlList(it.imUrlList)
                    setUrlWhiteList(it.urlWhiteList)
                    setReportReasonList(it.reportReasonList)
                }
            }
            .map {}
    }

    override fun sendVerificationEmail(type: ResultState, email: String): Flow<Unit> {
        return flowOf {
            // The ResultState's value is sent as the request's type field, next to the email.
            api.sendEmailCode(
                ReqSendEmailCodeParam(
                    email = email,
                    type = type.value
                )
            )
        }
    }

}
