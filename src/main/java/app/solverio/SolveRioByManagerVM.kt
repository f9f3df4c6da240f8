/*
 * Holds an editable copy of the manager settings for one apk and sends it back on save.
 * loadManageInfo fetches the current values through repo, and a successful result is copied into
 * updateData, which every update and toggle method then changes through setState. updateImage
 * uploads a picture in a child of scope and writes the result into updateData. save first waits
 * for those child uploads and then sends updateData as an AppSummary.Manager. Until a fetch has
 * filled updateData, the edit methods leave state unchanged and save builds no request.
 */
package app.solverio

import android.net.Uri
import app.apk.ApkApi
import app.image.upload.ImageUploader
import app.info.AppInfo
import app.info.AppSummary
import app.paging3.BaseViewModel
import app.upload.image.UploadImageInfo
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.koin.core.Koin

class SolveRioByManagerVM(
    private val apkId :String,
    koin: Koin
) : BaseViewModel<SolveRioByManagerUS>(SolveRioByManagerUS()) {

    /**
     * repo serves both the fetch and the save, while apkRepo is used only by updateImage.
     */
    private val repo by koin.inject<ApkApi>()
    private val apkRepo by koin.inject<ImageUploader>()
    // Parent of the image upload jobs; save waits for its children before sending.
    private val scope: CompletableJob by lazy {
        // As a SupervisorJob under the view model's job, it is cancelled when the view model's
        // scope ends, and a failed upload does not cancel its siblings or the parent.
        SupervisorJob(viewModelScope.coroutineContext.job)
    }

    // A successful fetch also becomes the editable copy.
    private fun SolveRioByManagerUS.withFetchState(
        async: Async<AppInfo.FullAppInfo>
    ): SolveRioByManagerUS {
        // Any later successful fetch replaces updateData too, so unsaved edits are lost on reload.
        return if (async is Success) {
            copy(updateData = async(), fetchState = async)
        } else {
            copy(fetchState = async)
        }
    }

    fun loadManageInfo(){
        loadData(
            SolveRioByManagerUS::fetchState,
            asyncMapper = {
                withFetchState(it)
            }
        ) {
            repo.getApkStatus(
                apkId = apkId,
            )
        }
    }

    fun save(){
        viewModelScope.launch(Dispatchers.IO){
            // Only children present at this moment are awaited, so an upload started after save
            // begins is not included in this request.
            scope.children.forEach { it.join() }
            loadData(
                SolveRioByManagerUS::updateState,
                asyncMapper = {
                    copy(updateState = it)
                }
            ) {
                // When updateData is null, no report call is made.
                updateData?.let {
                    // The uploaded image's host is not sent; only path, numeric source, width and
                    // height go into UploadImageInfo.
                    repo.reportApk(
                        param = AppSummary.Manager(
                            apkId = apkId,
                            label = it.label,
                            isHideIndex = it.isHideIndex,
                            isHideDetail = it.isHideDetail,
                            isRecommend = it.isRecommend,
                            isAdvertise = it.isAdvertise,
                            googleUrl = it.googleUrl,
                            appleUrl = it.appleUrl,
                            homeApk = it.homeApk,
                            homeUrl = it.homeUrl,
                            recommendReason = it.recommendReason,
                            pubTime = it.pubTime,
                            updateTime = it.updateTime,
                            pubArea = it.pubArea,
                            uploadImage = it.uploadImage?.let { oss ->
                                UploadImageInfo(
                                    path = oss.path,
                                    sourceInt = oss.source.value,
                                    width = oss.width,
                                    height = oss.height
                                )
                            }
                        ),
                    )
                }
            }
        }
    }

    fun toggleHomeApk(){
        // This and every setter below use updateData?.copy, so they do nothing while no editable
        // copy exists.
        setState {
            copy(
                updateData = updateData?.copy(
                    homeApk = !(updateData.homeApk)
                )
            )
        }
    }

    fun updateAppleUrl(url: String) {
        setState {
            copy(
                updateData = updateData?.copy(
                    appleUrl = url
                )
            )
        }
    }

    fun updateGoogleUrl(url: String) {
        setState {
            copy(
                updateData = updateData?.copy(
                    googleUrl = url
                )
            )
        }
    }

    fun toggleHideIndex(){
        setState {
            copy(
                updateData = updateData?.copy(
                    isHideIndex = !(updateData.isHideIndex)
                )
            )
        }
    }

    fun toggleHideDetail(){
        setState {
            copy(
                updateData = updateData?.copy(
                    isHideDetail = !(updateData.isHideDetail)
                )
            )
        }
    }

    fun updateHomeUrl(url: String) {
        setState {
            val apkState = fetchState()
            // State is returned unchanged unless both a fetched value and an editable copy are
            // present.
            if(apkState != null && updateData != null){
                copy(
                    updateData = updateData.copy(
                        homeUrl = url,
                        homeApk = when {
                            // The rule compares the new url with the fetched homeUrl, not the
                            // edited one. Fetched "a" and new "" gives false. Fetched "" and new
                            // "x" gives true. Fetched "a" and new "b", or both blank, keeps the
                            // current homeApk.
                            url.isBlank() && apkState.homeUrl.isBlank().not() -> false
                            url.isBlank() || apkState.homeUrl.isBlank().not() -> updateData.homeApk
                            else -> true
                        }
                    )
                )
            } else {
                this
            }
        }
    }

    fun updateImage(uri: Uri) {
        // Cancelling the previous upload first keeps a slower, older upload from overwriting the
        // newer image.
        scope.cancelChildren()
        setState {
            copy(
                newUploadImage = uri
            )
        }
        viewModelScope.launch(scope + Dispatchers.IO){
            val imageInfo = apkRepo.upload(
                uri
            )
            // A null upload result leaves newUploadImage set and uploadImage unchanged.
            imageInfo ?:return@launch
            // newUploadImage is cleared even when updateData is null, in which case the uploaded
            // image is dropped.
            setState {
                copy(
                    updateData = updateData?.copy(
                        uploadImage = OssImageInfo(
                            host = imageInfo.host,
                            path = imageInfo.path,
                            width = imageInfo.width,
                            height = imageInfo.height,
                            source = OssSource.fromValue(imageInfo.source)
                        )
                    ),
                    newUploadImage = null
                )
            }
        }
    }

    /**
     * Advertise and recommend are kept exclusive. For example, with isRecommend true, this sets
     * isAdvertise true and isRecommend false, and turning advertise off also leaves recommend
     * false.
     */
    fun toggleAdvertise() {
        setState {
            copy(
                updateData = updateData?.copy(
                    isRecommend = false,
                    isAdvertise = !(updateData.isAdvertise)
                )
            )
        }
    }

    /**
     * Mirrors toggleAdvertise: isAdvertise is always cleared, whichever way recommend flips.
     */
    fun toggleRecommend() {
        setState {
            copy(
                updateData = updateData?.copy(
                    isRecommend = !(updateData.isRecommend),
                    isAdvertise = false
                )
            )
        }
    }

    fun updateLabel(label: String) {
        setState {
            copy(
                updateData = updateData?.copy(
                    label = label
                )
            )
        }
    }

    companion object Factory : ViewModelFactory<SolveRioByManagerVM, SolveRioByManagerUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): SolveRioByManagerVM {
            // The view model args must be the apkId string, or this cast throws.
            return SolveRioByManagerVM(context.args as String, koin)
        }
    }

    fun updatePubArea(area: PubAreaParam) {
        setState {
            copy(
                updateData = updateData?.copy(pubArea = area)
            )
        }
    }

    /**
     * The date string is stored as given, with no parsing or validation here.
     */
    fun updatePubTime(dateStr: String) {
        setState {
            copy(
                updateData = updateData?.copy(pubTime = dateStr)
            )
        }
    }

    fun updateRecommendReason(reason: String) {
        setState {
            copy(
                updateData = updateData?.copy(
                    recommendReason = reason
                )
            )
        }
    }

    fun updateUpdateTime(dateStr: String) {
        setState {
            copy(
                updateData = updateData?.copy(
                    updateTime = dateStr
                )
            )
        }
    }
}
