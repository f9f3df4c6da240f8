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
import ip.CoroutineScope
import ip.Dispatchers
import ip.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import qr.Koin

class CommonRepositoryImpl(
    koin: Koin
) : BaseRepository(koin), DownloadRepository, CoroutineScope {

    private val api: CommonService by koin.inject()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.io() + SupervisorJob()

    override fun loadUloadLimit(type: UploadType): Flow<UploadLimitInfo> {
        return flowOfWithDefaults(
            map = UploadLimitMapper(type)::convert,
            getData = {
                api.getUploadLimit(type.value)
            },
        )
    }

    // Share texts already fetched, keyed by the request parameter
    private val cache = lazy { mutableMapOf<ShareType, String>() }

    /**
     * Each ShareType is fetched from the network at most once while this repository lives, and
     * later calls reuse the stored text. The map is not synchronized, so two concurrent first
     * requests for the same key may both call the API.
     */
    override fun loadShareText(param: ShareType): Flow<ShareTextResult> {
        return flowOfWithDefaults(
            map = {
                ShareTextResult(
                    shareType = param,
                    content = it
                )
            },
            getData = {
                val cache = cache.value

                var data = cache[param]
                if (data == null) {
                    // A failed request throws before anything is stored, so the next call for that
                    // key retries instead of reusing a bad value.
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
    override fun getInitData(): Flow<Unit> {
        // Unlike the other loaders, this skips flowOfWithDefaults, so errors reach the collector
        // without that wrapper's handling.
        return flow { emit(api.getInitData()) }
            .onEach {
                // AppConfig is written as a side effect before Unit is emitted, so collectors can
                // read these lists once the flow emits.
                AppConfig.run {
                    imUrlList = it.imUrlList
                    urlWhiteList = it.urlWhiteList
                    reportReasonList = it.reportReasonList
                }
            }
            .map {}
    }

    override fun sendEmailSmsCode(type: ResultState, email: String): Flow<Unit> {
        return flowOfWithDefaults2 {
            api.sendEmailCode(
                ReqSendEmailCodeParam(
                    mail = email,
                    action = type.value
                )
            )
        }
    }

}
