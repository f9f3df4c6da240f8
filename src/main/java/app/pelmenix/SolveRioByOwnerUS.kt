package app.pelmenix

import app.common.ActionResult
import app.info.AppInfo
import game.hero.data.entity.common.ImageWithSize
import w.b_2
import w.p0_2
import w.q_2

/**
 * Every async field starts at p0_2.e, and the image fields start empty or null, so a fresh state
 * holds no data and no request result.
 */
data class SolveRioByOwnerUS(
    val updateData: AppInfo.ApkStatusDetail? = null,
    val imageSet: Set<ImageWithSize> = emptySet(),
    val previewImage: ImageWithSize? = null,
    val fetchState: b_2<AppInfo.ApkStatusDetail> = p0_2.e,
    val updateState: b_2<ActionResult> = p0_2.e,
    val deleteState: b_2<String> = p0_2.e,
) : q_2
