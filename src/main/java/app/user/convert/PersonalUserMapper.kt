/*
 * Converts RespPersonalUserItem into PersonalUserItem, grouping userId, nick and avatarUrl as
 * SimpleUserInfo and copying time plus both follow flags.
 */
package app.user.convert

import app.data.mapper.BaseMapper
import app.user.PersonalUserItem
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.personal.RespPersonalUserItem

object PersonalUserMapper : BaseMapper<RespPersonalUserItem, PersonalUserItem>() {
    /**
     * Arguments are positional, so their order must match the constructors' parameter order.
     */
    override fun map(item: RespPersonalUserItem): PersonalUserItem {
        return PersonalUserItem(
            SimpleUserInfo(
                item.userId,
                item.nick,
                item.avatarUrl
            ),
            item.time,
            item.hasFollowMe,
            item.hasFollowed
        )
    }

}
