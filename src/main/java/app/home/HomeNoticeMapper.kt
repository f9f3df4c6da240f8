/*
 * Turns a network home notice into a HomeNotice by copying id, title, content and action, in that
 * order.
 */
package app.home

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.home.RespHomeNoticeInfo
import home2.HomeNotice

object HomeNoticeMapper : BaseMapper<RespHomeNoticeInfo, HomeNotice>() {
    override fun map(from: RespHomeNoticeInfo) = from.convert()

    private fun RespHomeNoticeInfo.convert() =
        HomeNotice(id, title, content, action)
}
