package app.repository

import api.VerifyApi
import app.repository.VerifyIxreRixConverter
import app.repository.VerifyApkRecordConverter
import app.repository.VerifyApkWaitConverter
import contract.VerifyRepository
import app.repository.ApkDloadInfoConverter
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging.PagingParam
import paging.PagingResult
import app.post.reply.ReplyPermission
import app.repository.ReplyPermissionConverter
import app.repository.DorlaDorDetailConverter
import app.repository.VerifyReportConverter
import squareconverter.VerifyDonePostsConverter
import squareconverter.VerifyReplyConverter
import squareconverter.VerifyWaitPostsConverter
import app.verify.VerifyIxreRix
import app.verify.VerifyApkRecordItem
import verifyapk.VerifyApkResult
import verifyapk.VerifyApkWaitItem
import app.verify.posts.DorlaDorDetail
import app.verify.posts.DorlaDorStatus
import verifyreply.VerifyReplyStatus
import app.report.verify.VerifyReportItem
import verifysquare.DorlaDorItem
import verifysquare.VerifyReplyItem

/**
 * Every call goes through the base class helpers, which wrap each API call in a Flow and apply the
 * given converter to its result.
 */
class VerifyRepositoryImpl(koin: Koin) : BaseRepository(koin), VerifyRepository {

    /**
     * Resolved lazily from Koin on first use, so the API binding must be registered before any
     * method here runs.
     */
    private val verifyApi: VerifyApi by koin.inject()

    override fun loadVerifyApkWaitList(
        pagingParam: PagingParam<VerifyApkWaitItem>
    ): Flow<PagingResult<VerifyApkWaitItem>> {
        return requestPaging(pagingParam, VerifyApkWaitConverter::convert) { page ->
            verifyApi.loadApkWaitList(page)
        }
    }

    override fun loadVerifyApkRecordList(
        pagingParam: PagingParam<VerifyApkRecordItem>,
        filter: String?
    ): Flow<PagingResult<VerifyApkRecordItem>> {
        return requestPaging(pagingParam, VerifyApkRecordConverter::convert) { page ->
            verifyApi.loadApkRecordList(page, filter)
        }
    }

    override fun loadVerifyIxreRix(apkId: String): Flow<VerifyIxreRix> {
        return requestData(VerifyIxreRixConverter::convert) {
            verifyApi.loadIxreRix(apkId)
        }
    }

    override fun postVerifyApkResult(
        apkId: String,
        reason: String?,
        result: VerifyApkResult
    ): Flow<VerifyApkResult> {
        // The response body is ignored; on success the flow emits the same result value that was
        // passed in, so callers see the verdict they submitted.
        return requestData({ result }) {
            verifyApi.postApkResult(apkId, reason, result.value)
        }
    }

    override fun postVerifyApkDown(apkId: String, source: String?): Flow<Unit> {
        return requestAction {
            verifyApi.postApkDown(apkId, source)
        }
    }

    override fun postReportInvalid(apkId: String, reportId: String): Flow<Unit> {
        return requestAction {
            verifyApi.postReportInvalid(apkId, reportId)
        }
    }

    override fun loadApkDloadInfo(apkId: String): Flow<ApkDloadInfo> {
        // A new converter is built per call because it carries this apkId; the second argument is
        // always null here.
        return requestData(ApkDloadInfoConverter(apkId, null)::convert) {
            verifyApi.loadApkDownInfo(apkId)
        }
    }

    override fun loadVerifyWaitPostsList(
        pagingParam: PagingParam<SquareItem>,
        filter: String?
    ): Flow<PagingResult<SquareItem>> {
        return requestPaging(pagingParam, VerifyWaitPostsConverter::convert) { page ->
            // drop null entries the server may send in the page
            verifyApi.loadWaitPostsList(page, filter, 0).copy { list.filterNotNull() }
        }
    }

    override fun loadVerifyDonePostsList(
        pagingParam: PagingParam<DorlaDorItem>,
        filter: String?
    ): Flow<PagingResult<DorlaDorItem>> {
        // Null entries are stripped before conversion so the converter only sees non-null items,
        // as in the wait list.
        return requestPaging(pagingParam, VerifyDonePostsConverter::convert) { page ->
            verifyApi.loadDonePostsList(page, filter).copy { list.filterNotNull() }
        }
    }

    override fun loadReplyList(
        pagingParam: PagingParam<VerifyReplyItem>,
        filter: String?
    ): Flow<PagingResult<VerifyReplyItem>> {
        return requestPaging(pagingParam, VerifyReplyConverter::convert) { page ->
            verifyApi.loadReplyList(page, filter)
        }
    }

    override fun loadDorlaDorDetail(postsId: String): Flow<DorlaDorDetail> {
        return requestData(DorlaDorDetailConverter::convert) {
            verifyApi.loadPostsDetail(postsId)
        }
    }

    override fun postDorlaDorStatus(
        postsId: String,
        status: DorlaDorStatus,
        topicList: List<KeyValue>
    ): Flow<Unit> {
        // The converter returns Unit, so the flow emits once on success and the server payload is
        // discarded.
        return requestData({}) {
            // Topic values are sent as one comma-separated string, e.g. values "a" and "b" become
            // "a,b"; an empty topic list sends an empty string.
            verifyApi.postPostsStatus(postsId, status.value, topicList.joinToString(",") { it.value })
        }
    }

    override fun loadVerifyReportList(
        pagingParam: PagingParam<VerifyReportItem>,
        isWait: Boolean
    ): Flow<PagingResult<VerifyReportItem>> {
        return requestPaging(pagingParam, VerifyReportConverter::convert) { page ->
            // 0 = waiting reports, 1 = handled reports
            verifyApi.loadReportList(page, if (isWait) 0 else 1)
        }
    }

    override fun postVerifyReplyStatus(
        replyId: String,
        status: VerifyReplyStatus
    ): Flow<ReplyPermission> {
        return requestData(ReplyPermissionConverter::convert) {
            verifyApi.postReplyStatus(replyId, status.value)
        }
    }
}
