/*
 * Maps an index category response to its model by converting the icon with the image mapper and
 * the type pair with the key-value mapper.
 */
package app.mapper

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.network.entity.index.RespIndexTypeInfo
import index.model.IndexTypeInfo
import zalnerex.OssImageInfoMapper

object IndexTypeMapper : BaseMapper<RespIndexTypeInfo, IndexTypeInfo>() {
    override fun map(from: RespIndexTypeInfo): IndexTypeInfo {
        return IndexTypeInfo(
            iconInfo = OssImageInfoMapper.convert(from.iconInfo),
            typeInfo = KeyValueMapper.convert(from.typeInfo)
        )
    }
}
