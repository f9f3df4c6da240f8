/*
 * Converts the find-top response into SquareFindTop by position. The apk list goes through
 * SimpleApkInfo2Mapper, topics go through KeyValueMapper, and banCreateTopicList is copied as is,
 * so the argument order must match SquareFindTop's constructor.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo2Mapper
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.square2.SquareFindTop
import game.hero.data.network.entity.square.RespSquareFindTop

object SquareFindTopMapper : BaseMapper<RespSquareFindTop, SquareFindTop>() {

    override fun map(from: RespSquareFindTop): SquareFindTop {
         return   SquareFindTop(
                 SimpleApkInfo2Mapper.convertList(from.bbsApkList),
                 KeyValueMapper.convertList(from.topicList),
                 from.banCreateTopicList
             )
    }
}
