/*
 * Converts one network user item from a find response into the app's SearchUserResult by copying
 * six fields.
 */
package app.search2

import app.data.mapper.BaseMapper
import app.user3.SearchUserResult
import game.hero.data.network.entity.find.RespFindUserItem

object FindUserMapper : BaseMapper<RespFindUserItem, SearchUserResult>() {
    override fun map(from: RespFindUserItem) = from.mapped()

    /**
     * The constructor arguments are positional, so reordering fields that share a type would swap
     * values without a compile error.
     */
    private fun RespFindUserItem.mapped(): SearchUserResult {
        return SearchUserResult(
            this.id,
            this.avatarUrl,
            this.nick,
            this.isManager,
            this.hasFollowMe,
            this.hasFollowed
        )
    }
}
