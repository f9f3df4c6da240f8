/*
 * Turns a package's local install record and its download task record into one InstallState and
 * pushes every change to changeBlock, one stream per apkId, pkgName and tag. observe starts a
 * combined flow and keeps its job in activeJobs, resolveStatus maps each pair of latest values to
 * a state, and remove and removeAll cancel those jobs. Every access to activeJobs runs on a
 * dispatcher that runs one coroutine at a time. The instance registers itself with the owner's
 * lifecycle, and on destroy clears its jobs and cancels its own scope.
 */
package game.hero.ui.element.traditional.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.apk.LocalApkApi
import app.buttonstatus.StatusUpdateListener
import app.download5.DownloadGroupStatus
import app.download.InstallState
import app.download.LocalApkInfo
import app.download.TaskState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.pkg.store.PackageDao
import kotlin.coroutines.CoroutineContext

/**
 * # 观察下载状态 UseCase
 */
class ObserveDloadUseCase(
    owner: LifecycleOwner,
    private val changeBlock: (apkId: String, pkgName: String, state: InstallState) -> Unit,
) : CoroutineScope,
    DefaultLifecycleObserver, KoinComponent {

    init {
        // Registering in init makes onDestroy below run when the owner is destroyed, with no call
        // needed from the caller.
        owner.lifecycle.addObserver(this)
    }

    /**
     * With SupervisorJob, a failure in one observation's flow cancels neither the scope nor the
     * other observations.
     */
    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Default + SupervisorJob() }

    /**
     * Only one coroutine runs on this view of Default at a time, so observe, remove and removeAll
     * reach the plain mutable activeJobs map one after another.
     */
    private val workDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * The second flowOn in observe puts onEach here, so changeBlock calls from all observations
     * run one at a time.
     */
    private val flowDispatcher = Dispatchers.Default.limitedParallelism(1)

    private val apkRepository by inject<PackageDao>()

    private val statusRepository by inject<LocalApkApi>()

    /**
     * An entry can stay after its job has finished, and observe treats such an entry as absent.
     */
    private val activeJobs by lazy { mutableMapOf<String, Job>() }


    /**
     * Lets a StatusUpdateListener be passed directly; each status goes to its updateStatus.
     */
    constructor(owner: LifecycleOwner, viewModel: StatusUpdateListener)
        : this(owner, viewModel::updateStatus)

    /**
     * ## 构建缓存Key
     */
    private fun buildKey(apkId: String, pkgName: String, tag: String): String {
        // For example, apkId "1", pkgName "a.b" and tag "list" give "1,a.b,list", so the same app
        // under another tag gets its own observation.
        return "$apkId,$pkgName,$tag"
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeAll()
        // Cancelling the scope also cancels every flow job, because each was launched in this
        // scope.
        cancel()
    }

    /**
     * ## 观察下载状态
     *
     * @param apkId App ID
     * @param pkgName 包名
     * @param tag 标签（区分不同位置的观察）
     * @param versionCode 当前版本号
     */
    fun observe(apkId: String, pkgName: String, versionCode: Long, tag: String) = launch(workDispatcher) {
        val key = buildKey(apkId, pkgName, tag)
        // 已经在观察了
        if (activeJobs[key]?.isActive == true) {
            // A repeat call with a live key does nothing, even with a different versionCode, so
            // the first versionCode stays in use.
            return@launch
        }
        // Both sources are looked up by pkgName only, while apkId only goes into the key and the
        // resulting states.
        val flow1 = statusRepository.getApkByPackage(pkgName)
        val flow2 = apkRepository.observePackage(pkgName)
        // combine emits nothing until both flows have emitted once, then emits again on each new
        // value from either.
        activeJobs[key] = combine(flow1, flow2) { apkInfo, dloadStatus ->
            return@combine resolveStatus(apkId, pkgName, versionCode, dloadStatus, apkInfo)
        }
            // 计算在Default
            .flowOn(Dispatchers.Default)
            // 状态更新也在Default
            .onEach {
                // The state is pushed on every emission, even when it equals the previous one.
                changeBlock(apkId, pkgName, it)
            }
            .flowOn(flowDispatcher)
            .launchIn(this@ObserveDloadUseCase)
    }

    companion object {
    /**
     * ## 解析Flow收集的状态
     */
    fun resolveStatus(
        apkId: String,
        pkgName: String,
        versionCode: Long,
        itemStatus: DownloadGroupStatus?,
        apkInfo: LocalApkInfo?,
    ): InstallState {
        val status = itemStatus?.status
        // The cases are checked in order, and an installed version at or above the wanted one wins
        // over any task, so installed 12 against wanted 10 gives Launch.
        return when {
            // 本地已经有对应版本或更高版本的app，视为已安装完成
            apkInfo != null && apkInfo.versionCode >= versionCode -> {
                return InstallState.Done.Launch(pkgName)
            }
            // 配置已经存在
            itemStatus != null && itemStatus.versionCode >= versionCode -> when (status) {
                // 进入队列了
                is TaskState.ActiveState.Await -> {
                    // This branch is reached only when the task record's versionCode is at least
                    // the wanted one. A record at 9 against wanted 10 skips it and ends as
                    // Downloadable.
                    InstallState.Queued.Waiting(apkId, status.hasStocker, status.position)
                }
                // 队列执行中
                is TaskState.ActiveState.Working -> {
                    InstallState.Queued.Running(apkId, status.hasStocker)
                }
                // 队列执行完毕，但执行失败了
                is TaskState.ActiveState.Fail -> {
                    InstallState.Queued.Errored(apkId, status.hasStocker)
                }
                // 闲置中
                is TaskState.IdleState -> {
                    InstallState.Idle
                }
                // 下载暂停
                is TaskState.OrderedState.OrderedStateSort5 -> {
                    // The paused and in-progress states carry the record's versionCode, which can
                    // be higher than the wanted one.
                    InstallState.InProgress.Paused(apkId, pkgName, itemStatus.versionCode, itemStatus.progress)
                }
                // 下载中
                is TaskState.OrderedState.OrderedStateSort1 -> {
                    InstallState.InProgress.Downloading(apkId, pkgName, itemStatus.versionCode, itemStatus.progress, itemStatus.curSize, itemStatus.totalSize)
                }
                // 下载中
                is TaskState.OrderedState.OrderedStateSort0 -> {
                    InstallState.InProgress.Downloading(apkId, pkgName, itemStatus.versionCode, itemStatus.progress, itemStatus.curSize, itemStatus.totalSize)
                }
                // 下载失败
                is TaskState.OrderedState.OrderedStateSort3 -> {
                    InstallState.InProgress.Failed(apkId, pkgName, itemStatus.versionCode, itemStatus.progress)
                }
                // 下载完毕，解压中
                is TaskState.OrderedState.OrderedStateSort4 -> {
                    InstallState.InProgress.Extracting(pkgName, itemStatus.versionCode)
                }
                // 解压失败
                is TaskState.OrderedState.OrderedStateSort6 -> {
                    InstallState.InProgress.ExtractFailed(apkId, pkgName, itemStatus.versionCode)
                }
                // 安装中
                is TaskState.OrderedState.OrderedStateSort2 -> {
                    InstallState.InProgress.Installing(apkId, itemStatus.label, pkgName, itemStatus.versionCode, itemStatus.versionName)
                }
                else -> {
                    // 本地有apk对应的版本
                    if (apkInfo != null) {
                        // 本地版本小于当前版本
                        val isUpdate = apkInfo.versionCode < versionCode
                        // Since the first case caught installed versions at or above the wanted
                        // one, an installed app here is older, so installed 8 against wanted 10
                        // gives update = true.
                        InstallState.InProgress.Downloadable(apkId, pkgName, versionCode, update = isUpdate)
                    } else {
                        InstallState.InProgress.Downloadable(apkId, pkgName, versionCode, update = false)
                    }
                }
            }
            else -> if (apkInfo != null) {
                val isUpdate = apkInfo.versionCode < versionCode
                // As above, a non-null apkInfo here is always older than versionCode, so update is
                // true.
                InstallState.InProgress.Downloadable(apkId, pkgName, versionCode, update = isUpdate)
            } else {
                InstallState.InProgress.Downloadable(apkId, pkgName, versionCode, update = false)
            }
        }
    }
    }

    /**
     * ## 移除指定状态
     *
     * @param apkId App ID
     * @param pkgName 包名
     * @param tag 标签（区分不同位置的观察）
     */
    fun remove(apkId: String, pkgName: String, tag: String) = launch(workDispatcher) {
        val key = buildKey(apkId, pkgName, tag)
        // The job is cancelled before its entry is dropped, and an unknown key makes both steps do
        // nothing.
        activeJobs[key]?.cancel()
        activeJobs.remove(key)
    }

    /**
     * ## 移除所有状态
     */
    fun removeAll() = launch(workDispatcher) {
        // Cancelling a job that has already finished has no effect.
        activeJobs.values.forEach { it.cancel() }
        activeJobs.clear()
    }
}
