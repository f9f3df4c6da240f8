/*
 * Mavericks state for creating or editing an album: title, description, an edit flag, an optional
 * cover and an app list, plus Async results for loading edit info and saving, both starting
 * Uninitialized.
 */
package app.album.state

import cyrira.CreateCyriRaInfo
import app.album2.AlbumEditInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.common.CreateImageInfo

data class CreateAlbumUS(
    val title: String = "",
    val desc: String = "",
    val hasEdit: Boolean = false,
    val coverInfo: CreateImageInfo? = null,
    val apkList: List<CreateCyriRaInfo> = emptyList(),
    val loadAsync: Async<AlbumEditInfo> = Uninitialized,
    val saveAsync: Async<Unit> = Uninitialized
) : MavericksState
