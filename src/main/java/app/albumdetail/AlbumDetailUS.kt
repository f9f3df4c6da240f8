/*
 * Immutable screen state for one album's detail: the album, input and search text, items paired
 * with install status, button states per key, paging data and the delete result. The overrides let
 * the PagingStatusListBuilder base read each item's package name and apk id and produce new states
 * through copy.
 */
package app.albumdetail

import app.album.CyriRaInfo
import app.album.AlbumDetail
import app.apkinfo.DataWithApkStatus
import app.buttonstatus.PagingStatusListBuilder
import app.download.InstallState
import app.paging.PagingData
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized

data class AlbumDetailUS(
    val detailInfo: AlbumDetail,
    val input: String = "",
    val searchWords: String = "",
    val list: List<DataWithApkStatus<CyriRaInfo>> = listOf(),
    override val btnStatusMap: Map<String, InstallState> = mapOf(),
    override val pagingData: PagingData<CyriRaInfo> = PagingData(pageSize = 12),
    val deleteAlbumState: Async<Unit> = Uninitialized
) : PagingStatusListBuilder<CyriRaInfo, AlbumDetailUS>() {
   override fun CyriRaInfo.getPkgName(): String {
       return pkgName
   }

    override fun CyriRaInfo.getDefaultStatus(): InstallState {
        // Items without a known state fall back to Done.Detail for their own package name.
        return InstallState.Done.Detail(pkgName)
    }

    override fun CyriRaInfo.getApkId(): String {
        return apkId
    }

    override fun createState(
        list: List<DataWithApkStatus<CyriRaInfo>>,
        btnStatusMap: Map<String, InstallState>
    ): AlbumDetailUS {
        // copy keeps detailInfo, search text, paging and delete state unchanged.
        return copy(list = list, btnStatusMap = btnStatusMap)
    }

    override fun createStateFromPaging(
        list: List<DataWithApkStatus<CyriRaInfo>>,
        pagingData: PagingData<CyriRaInfo>
    ): AlbumDetailUS {
        // copy keeps btnStatusMap and all other fields unchanged.
        return copy(list = list, pagingData = pagingData)
    }
}
