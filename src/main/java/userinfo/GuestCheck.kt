/*
 * Treats the user id "-1" as a guest, decided once at construction.
 */
package userinfo

class GuestCheck(private val userId: String) {
    private val guest = userId == "-1"

    val isGuest: Boolean
        get() = guest
}
