/*
 * Maps each UloadStatus case to a color resource and a string resource for display. Both whens are
 * expressions with no else branch, so a new UloadStatus case stops both from compiling until it is
 * mapped. Unknown is matched as a single object, and the other cases are matched by type.
 */
package app.common2

import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.element.traditional.R

object UloadStatusMapper {
    fun getStatusColor(info: UloadStatus): Int{
        return when(info){
            is UloadStatus.Fail -> R.color.colorFFFC5F5F
            is UloadStatus.Paused -> R.color.colorFFF19F39
            is UloadStatus.Success -> R.color.colorPrimary
            UloadStatus.Unknown -> R.color.color00000000
            is UloadStatus.Working -> R.color.colorFF888888
        }
    }
    fun getStatusText(info: UloadStatus): Int{
        return when(info){
            is UloadStatus.Fail -> R.string.string_common_uload_fail
            is UloadStatus.Paused -> R.string.string_common_uload_pause
            is UloadStatus.Success -> R.string.string_common_uload_success
            UloadStatus.Unknown -> R.string.string_common_blank
            is UloadStatus.Working -> R.string.string_common_uload_working
        }
    }
}
