/*
 * Turns a square notice response into a SquareNoticeInfo. The type string chooses which
 * SquareTarget wraps objectValue.
 */
package app.square.mapper

import app.data.mapper.BaseMapper
import app.square2.SquareNoticeInfo
import app.square2.SquareTarget
import game.hero.data.network.entity.square.RespSquareNoticeItem

internal object SquareNoticeMapper :
    BaseMapper<RespSquareNoticeItem, SquareNoticeInfo>() {
    override fun map(from: RespSquareNoticeItem): SquareNoticeInfo {
        // Matching is exact and case-sensitive. Any other value, such as "Web", falls through to
        // EmptyTarget.
        val target = when (from.type) {
            "web" -> {
                SquareTarget.WebTarget(from.objectValue)
            }

            "game" -> {
                SquareTarget.ApkTarget(from.objectValue)
            }

            "posts" -> {
                SquareTarget.PostsTarget(from.objectValue)
            }

            "imGroup" -> {
                // A null groupType is replaced by "". For example, type "imGroup" with no group
                // type gives ChatGroupTarget(objectValue, "").
                SquareTarget.ChatGroupTarget(from.objectValue, from.groupType ?: "")
            }

            else -> SquareTarget.EmptyTarget
        }
        return SquareNoticeInfo(
            id = from.id,
            content = from.content,
            target = target
        )
    }
}
