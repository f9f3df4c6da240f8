/*
 * Declares the moderation calls for apks, square posts and replies, each returning a Flow that
 * callers collect for the result. Paged queries take a PagingRequestParam typed to the item they
 * yield and emit a PagingResponse of that same type. All of them but pageWaitingApks narrow the
 * page with a search word or a wait flag. Actions on a single apk, post or reply are keyed by
 * string ids.
 */
package app.apk.api

import app.post.reply.ReplyPermission
import app.report.verify.VerifyReportItem
import app.square3.SquareItemWithStatus
import app.square3.SquareVerifyReplyInfo
import app.verify.ApkVerifyWaitItem
import app.verify.VerifyIxreRix
import app.verify.VerifyApkRecordItem
import app.verify.VerifyApkStatus
import app.verify.posts.DorlaDorDetail
import app.verify.posts.DorlaDorStatus
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import trend.Trend

interface ApkApi {

    /**
     * isWait chooses between the waiting reports and the already handled ones.
     */
    fun pageReportedApks(
        pagingParam: PagingRequestParam<VerifyReportItem>,
        isWait: Boolean
    ): Flow<PagingResponse<VerifyReportItem>>

    fun searchAuditedApks(
        pagingParam: PagingRequestParam<VerifyApkRecordItem>,
        searchWord: String
    ): Flow<PagingResponse<VerifyApkRecordItem>>

    fun getIxreRix(apkId: String): Flow<VerifyIxreRix>

    fun getDownloadInfo(apkId: String): Flow<ApkDloadInfo>

    /**
     * Takes the apk off the store; reportId is the report that led to it, or null when the apk was
     * checked directly.
     */
    fun takeOffApk(apkId: String, reportId: String?): Flow<Unit>

    /**
     * Unlike takeOffApk, the report id here is non-null, so a revocation is always tied to one
     * named report.
     */
    fun revokeReport(apkId: String, reportId: String): Flow<Unit>

    fun searchAuditedPosts(
        pagingParam: PagingRequestParam<SquareItemWithStatus>,
        searchWord: String
    ): Flow<PagingResponse<SquareItemWithStatus>>

    fun searchWaitingPosts(
        pagingParam: PagingRequestParam<SquareItem>,
        searchWord: String
    ): Flow<PagingResponse<SquareItem>>

    fun searchWaitingReplies(
        pagingParam: PagingRequestParam<SquareVerifyReplyInfo>,
        searchWord: String
    ): Flow<PagingResponse<SquareVerifyReplyInfo>>

    /**
     * Takes the same nullable reportId as takeOffApk, but emits a VerifyApkStatus instead of Unit,
     * so the caller gets a status value back after submitting.
     */
    fun submitReportResult(
        apkId: String,
        reportId: String?,
        result: VerifyApkStatus
    ): Flow<VerifyApkStatus>


    /**
     * The only paged query here with nothing beyond the paging parameter: no search word and no
     * wait flag.
     */
    fun pageWaitingApks(
        pagingParam: PagingRequestParam<ApkVerifyWaitItem>
    ): Flow<PagingResponse<ApkVerifyWaitItem>>

    fun getPosts(postsId: String): Flow<DorlaDorDetail>

    fun updatePosts(
        postsId: String,
        status: DorlaDorStatus,
        topicList: List<KeyValue>
    ): Flow<Unit>

    fun postReplyStatus(replyId: String, status: Trend): Flow<ReplyPermission>
}
