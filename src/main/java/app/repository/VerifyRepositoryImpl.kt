/*
 * Exposes the audit back end as coroutine flows for reviewing APKs, posts, replies and reports, so
 * callers can collect results instead of calling the network layer directly. Each method forwards
 * its arguments to one AuditApi call and hands a mapper to a BaseRepository helper. Paged lists go
 * through flowPagingOf2, which gives the lambda a page request, while single results go through
 * flowOf. The methods share no state beyond the injected API, so they can be called in any order.
 */
package app.repository

import app.apk.api.ApkApi
import app.data.mapper.ApkDloadMapper
import app.network.api.AuditApi
import app.square.mapper.SquareItemMapper
import app.square.mapper.SquareMapper
import app.square.mapper.SquareVerifyReplyMapper
import app.square3.SquareItemWithStatus
import app.square3.SquareVerifyReplyInfo
import app.verify.ApkVerifyWaitItem
import app.verify.VerifyApkStatus
import app.verify.mapper.ApkRecordItemMapper
import app.verify.mapper.ApkWaitItemMapper
import app.verify.mapper.IxreRixMapper
import dorlador.DorlaDorDetailMapper
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.post.reply.ReplyPermission
import posts.mapper.ReplyPermissionMapper
import verifyreport.VerifyReportMapper
import app.verify.VerifyIxreRix
import app.verify.VerifyApkRecordItem
import app.verify.posts.DorlaDorDetail
import app.verify.posts.DorlaDorStatus
import trend.Trend
import app.report.verify.VerifyReportItem

class VerifyRepositoryImpl(koin: Koin) : BaseRepository(koin), ApkApi {

    /**
     * Koin's inject delegate is lazy, so the AuditApi is looked up on first use rather than when
     * the repository is built.
     */
    private val verifyApi: AuditApi by koin.inject()

    override fun pageWaitingApks(
        pagingParam: PagingRequestParam<ApkVerifyWaitItem>
    ): Flow<PagingResponse<ApkVerifyWaitItem>> {
        // The helper supplies each page, and ApkWaitItemMapper turns the server rows into
        // ApkVerifyWaitItem values.
        return flowPagingOf2(pagingParam, ApkWaitItemMapper::convert) { page ->
            verifyApi.loadWaitingApks(page)
        }
    }

    override fun searchAuditedApks(
        pagingParam: PagingRequestParam<VerifyApkRecordItem>,
        searchWord: String
    ): Flow<PagingResponse<VerifyApkRecordItem>> {
        // The same searchWord is sent with every page, so changing the search term needs a new
        // call and a new paging flow.
        return flowPagingOf2(pagingParam, ApkRecordItemMapper::convert) { page ->
            verifyApi.loadAuditedGames(page, searchWord)
        }
    }

    /**
     * Loads one APK's audit log by id and maps it into a VerifyIxreRix.
     */
    override fun getIxreRix(apkId: String): Flow<VerifyIxreRix> {
        return flowOf(IxreRixMapper::convert) {
            verifyApi.loadApkAuditLog(apkId)
        }
    }

    override fun submitReportResult(
        apkId: String,
        reportId: String?,
        result: VerifyApkStatus
    ): Flow<VerifyApkStatus> {
        // The mapper ignores the response and emits the status the caller passed in, so a
        // successful call reports back exactly the requested result.
        return flowOf({ result }) {
            // Only the numeric code of the status goes over the wire.
            verifyApi.reviewApk(apkId, reportId, result.code)
        }
    }

    /**
     * reportId may be null here, so an APK can be taken off without a related report.
     */
    override fun takeOffApk(apkId: String, reportId: String?): Flow<Unit> {
        return flowOf {
            verifyApi.takeOffApk(apkId, reportId)
        }
    }

    /**
     * Unlike takeOffApk, this call requires a non-null reportId.
     */
    override fun revokeReport(apkId: String, reportId: String): Flow<Unit> {
        return flowOf {
            verifyApi.invalidateReport(apkId, reportId)
        }
    }

    override fun getDownloadInfo(apkId: String): Flow<ApkDloadInfo> {
        // A new mapper is built per call because it carries this apkId; the second argument is
        // always null here.
        return flowOf(ApkDloadMapper(apkId, null)::convert) {
            verifyApi.loadApkDownload(apkId)
        }
    }

    override fun searchWaitingPosts(
        pagingParam: PagingRequestParam<SquareItem>,
        searchWord: String
    ): Flow<PagingResponse<SquareItem>> {
        return flowPagingOf2(pagingParam, SquareMapper::convert) { page ->
            // drop null entries the server may send in the page
            verifyApi.loadPreAuditPosts(page, searchWord, 0).map { it.list.filterNotNull() }
        }
    }

    override fun searchAuditedPosts(
        pagingParam: PagingRequestParam<SquareItemWithStatus>,
        searchWord: String
    ): Flow<PagingResponse<SquareItemWithStatus>> {
        // Null entries are stripped before conversion so the mapper only sees non-null items,
        // as in the wait list.
        return flowPagingOf2(pagingParam, SquareItemMapper::convert) { page ->
            verifyApi.loadAuditPosts(page, searchWord).map { it.list.filterNotNull() }
        }
    }

    override fun searchWaitingReplies(
        pagingParam: PagingRequestParam<SquareVerifyReplyInfo>,
        searchWord: String
    ): Flow<PagingResponse<SquareVerifyReplyInfo>> {
        // Unlike the two post lists, no null filtering happens here, so the mapper receives
        // whatever the API returns.
        return flowPagingOf2(pagingParam, SquareVerifyReplyMapper::convert) { page ->
            verifyApi.loadPreAuditComments(page, searchWord)
        }
    }

    override fun getPosts(postsId: String): Flow<DorlaDorDetail> {
        return flowOf(DorlaDorDetailMapper::convert) {
            verifyApi.loadPostAuditLog(postsId)
        }
    }

    override fun updatePosts(
        postsId: String,
        status: DorlaDorStatus,
        topicList: List<KeyValue>
    ): Flow<Unit> {
        // The mapper returns Unit, so the flow emits once on success and the server payload is
        // discarded.
        return flowOf({}) {
            // Topics are sent as their values joined with commas, so values "a" and "b" become
            // "a,b".
            verifyApi.auditPost(postsId, status.value, topicList.joinToString(",") { it.value })
        }
    }

    override fun pageReportedApks(
        pagingParam: PagingRequestParam<VerifyReportItem>,
        isWait: Boolean
    ): Flow<PagingResponse<VerifyReportItem>> {
        return flowPagingOf2(pagingParam, VerifyReportMapper::convert) { page ->
            // 0 = waiting reports, 1 = handled reports
            verifyApi.loadReportedGames(page, if (isWait) 0 else 1)
        }
    }

    override fun postReplyStatus(
        replyId: String,
        status: Trend
    ): Flow<ReplyPermission> {
        return flowOf(ReplyPermissionMapper::convert) {
            // The verdict goes out as the Trend's value, and ReplyPermissionMapper builds the
            // permission from the response.
            verifyApi.auditComment(replyId, status.value)
        }
    }
}
