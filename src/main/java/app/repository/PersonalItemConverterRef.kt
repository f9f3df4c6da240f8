/*
 * Wraps PersonalUserMapper.convert as a function value that maps each RespPersonalUserItem to a
 * PersonalUserItem.
 */
package app.repository

import app.user.PersonalUserItem
import app.user.convert.PersonalUserMapper
import game.hero.data.network.entity.personal.RespPersonalUserItem

private class PersonalItemConverterRef(private val receiver: PersonalUserMapper) :
    (RespPersonalUserItem) -> PersonalUserItem {
    override fun invoke(p1: RespPersonalUserItem): PersonalUserItem {
        return receiver.convert(p1)
    }
}
