/*
 * Turns a styled rich-text range into its network form, storing the style as its tag and keeping
 * start and end positions unchanged.
 */
package convert

import app.data.mapper.BaseMapper
import game.hero.data.entity.common.rich.NorvoToInfo
import game.hero.data.network.entity.common.NetNorvoToInfo

object NorvoToConverter : BaseMapper<NorvoToInfo, NetNorvoToInfo>() {

    override fun map(from: NorvoToInfo): NetNorvoToInfo {
        return NetNorvoToInfo(
            tag = from.style.tag,
            startPosition = from.startPosition,
            endPosition = from.endPosition
        )
    }

}
