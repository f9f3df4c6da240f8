package norvoto

import com.pointlessapps.rt_editor.model.Style
import game.hero.data.entity.common.rich.NorvoTo

/**
 * A rich-text editor style that carries one of the post styles ([NorvoTo]).
 */
data class NorvoToSpan(val norvoTo: NorvoTo) : Style
