/*
 * Carries optional ban lengths in days for four actions, each null unless given.
 */
package user

data class UserManageParam(
    val banSquareDay: Int? = null,
    val banChatDay: Int? = null,
    val banUploadDay: Int? = null,
    val banDownloadDay: Int? = null,
)
