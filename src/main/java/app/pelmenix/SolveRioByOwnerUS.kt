package app.pelmenix

import app.info.AppInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.common.ImageWithSize

/**
 * Every async field starts Uninitialized, and the image fields start empty or null, so a fresh state
 * holds no data and no request result.
 */
data class SolveRioByOwnerUS(
    val updateData: AppInfo.ApkStatusDetail? = null,
    val imageSet: Set<ImageWithSize> = emptySet(),
    val previewImage: ImageWithSize? = null,
    val fetchState: Async<AppInfo.ApkStatusDetail> = Uninitialized,
    val updateState: Async<Unit> = Uninitialized,
    val deleteState: Async<String> = Uninitialized,
) : MavericksState
