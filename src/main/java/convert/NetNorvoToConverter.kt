package convert

import app.data.mapper.BaseMapper
import game.hero.data.entity.common.rich.NorvoTo
import game.hero.data.entity.common.rich.NorvoToInfo
import game.hero.data.network.entity.common.NetNorvoToInfo

object NetNorvoToConverter : BaseMapper<NetNorvoToInfo, NorvoToInfo>() {

    /**
     * Reverse of NorvoToConverter: the tag is read back through NorvoTo.fromTag, and the
     * positions are copied across unchanged.
     */
    override fun map(from: NetNorvoToInfo): NorvoToInfo {
        return NorvoToInfo(
            startPosition = from.startPosition,
            endPosition = from.endPosition,
            style = NorvoTo.fromTag(from.tag),
        )
    }

}
