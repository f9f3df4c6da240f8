/*
 * Function object wrapping PersonalUserMapper.convert so RespPersonalUserItem maps to
 * PersonalUserItem wherever a plain function type is needed.
 */
package app.repository

import app.user.PersonalUserItem
import app.user.convert.PersonalUserMapper
import game.hero.data.network.entity.personal.RespPersonalUserItem

internal class PersonalUserConvertRef : (RespPersonalUserItem) -> PersonalUserItem {
        override fun invoke(
            item: RespPersonalUserItem,
        ) = PersonalUserMapper.convert(item)
    }
