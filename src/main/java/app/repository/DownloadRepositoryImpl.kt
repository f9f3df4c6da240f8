/*
 * Serves the download list and per-package download statuses by merging two DAO flows, one of
 * preview rows and one of group rows. It also records download failures. The read methods return
 * combined flows: a new result is emitted once both sources have emitted, and again whenever
 * either one changes. onFailed does its work asynchronously in this object's own coroutine scope.
 */
package app.repository

import android.content.Context
import app.data.DownloadDao
import app.device.UrlException
import app.download.db.DownloadStatus
import app.download3.DownloadManager
import app.download5.DownloadGroupInfo
import app.download5.DownloadGroupStatus
import app.report.ReportPayload
import app.report.Reporter
import app.task.applyGroupInfo
import app.task.applyTaskInfo
import com.blankj.utilcode.util.a0_2
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.Koin

class DownloadRepositoryImpl(
    koin: Koin,
) : DownloadRepository, BaseRepository(koin), CoroutineScope {
    // 并行度为 1 的 IO 上下文，子任务失败互不影响
    override val coroutineContext: CoroutineContext by lazy {
        // Parallelism 1 means no two launched blocks run at the same time, although they can
        // interleave at suspension points.
        Dispatchers.IO.limitedParallelism(1) + SupervisorJob()
    }

    /**
     * Because this is a lambda, each call builds a new File for "download" under the directory
     * a0_2.h() returns.
     */
    private val downloadDirProvider: () -> File = { File(a0_2.h(), "download") }

    /**
     * Lazy, so the Reporter is obtained from the Koin Context only on the first report.
     */
    private val reporter by lazy { Reporter.getInstance(koin.get<Context>()) }

    private val daoZ: DownloadDao by koin.inject()

    private val downloadApi: DownloadManager by koin.inject()

    override fun loadDloadList(): Flow<List<DownloadGroupInfo>> {
        val previewFlow = daoZ.queryPreview().map { previews ->
            previews.map { preview ->
                DownloadGroupInfo(
                    preview.info.apkId,
                    preview.info.appName,
                    preview.info.iconUrl,
                    preview.info.pkgName,
                    preview.info.versionName,
                    preview.info.versionCode,
                    preview.info.createTime,
                    true
                )
            }
        }
        val groupFlow = daoZ.getDownloadGroupInfoList().map { groups ->
            groups.map { group ->
                DownloadGroupInfo(
                    group.info.apkId,
                    group.info.appName,
                    group.info.iconUrl,
                    group.info.pkgName,
                    group.info.versionName,
                    group.info.versionCode,
                    group.info.createTime,
                    false
                )
            }
        }
        // Negating createTime sorts newest first: times 100 and 200 give keys -100 and -200, so
        // 200 comes first.
        return previewFlow.combine(groupFlow) { t1, t2 ->
            //需要倒排 最新的在前
            (t1 + t2).sortedWith(compareBy { it.createTime * -1 })
        }
    }

    override fun loadDloadStatus(pkgList: List<String>): Flow<List<DownloadGroupStatus>> {
        val previewFlow = daoZ.queryPreview().map { previews ->
            previews.filter { pkgList.contains(it.info.pkgName) }
        }
        val groupListFlow = daoZ.getGroupWithAllTaskList().map { groups ->
            groups.filter { pkgList.contains(it.group.info.pkgName) }
        }
        // Builds one pair per entry of pkgList, in pkgList order, so a duplicated package yields a
        // duplicated pair.
        return combine(previewFlow, groupListFlow) { previews, groups ->
            //按包名分组
            pkgList.map { pkg ->
                previews.filter { it.info.pkgName == pkg } to
                        groups.filter { it.group.info.pkgName == pkg }
            }
        }.map { pairs ->
            pairs.mapNotNull { (previews, groups) -> status2Dto(previews, groups) }
        }
    }

    fun onFailed(taskKey: String, url: String, reason: String, e: Throwable?) {
        // The caller returns at once; the database work and the report run later in this scope.
        launch {
            CrashReport.postCatchedException(UrlException(url, e))
            // The status is set before the lookups, so FAILED is stored even when a missing task
            // or group skips the report.
            daoZ.updateTaskStatus(taskKey, DownloadStatus.FAILED)
            val task = daoZ.findTask(taskKey) ?: return@launch
            val group = daoZ.findGroup(task.groupId) ?: return@launch
            // errorMsg receives null when e is null.
            val payload = ReportPayload().applyGroupInfo(group).applyTaskInfo(task).reason(reason)
                .errorMsg(e?.message)
            reporter.report("dl_fail", payload)
        }
    }
}
