/*
 * Immutable Boolean flags, each defaulting to false, so a constructor call sets only the granted
 * ones.
 */
package user

/**
 * Equality compares all fifteen flags, so two instances match only when every flag matches.
 */
data class UserPermission(
    val canSolveRio : Boolean    = false,
    val canVerifyRecord : Boolean = false,
    val canManageManager : Boolean= false,
    val canDorlaDor : Boolean  = false,
    val canVerifyReply : Boolean  = false,
    val canVerifyApk : Boolean    = false,
    val canVerifyReport : Boolean = false,
    val canBanChat : Boolean      = false,
    val canBanPosts : Boolean     = false,
    val canBanDload : Boolean     = false,
    val canBanUload : Boolean     = false,
    val canDeleteAlbum : Boolean  = false,
    val canDeletePosts : Boolean  = false,
    val canLookDloadRecord : Boolean = false,
    val canResetUserInfo : Boolean = false
)
