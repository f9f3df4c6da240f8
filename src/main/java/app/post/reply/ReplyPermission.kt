/*
 * Plain permission flags for a reply, each false unless passed explicitly.
 */
package app.post.reply

data class ReplyPermission(
    val canDelete: Boolean = false,
    val canVerifyPass: Boolean = false,
    val canVerifyGreat: Boolean = false,
    val canVerifyRefuse: Boolean = false
)
