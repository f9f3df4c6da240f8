/*
 * Returns true when any part of the text matches Android's web URL pattern.
 */
package textcheck

import android.util.Patterns

/**
 * Checks reply text before it is sent: a reply may not carry a web link.
 */
object BanUrlChecker {
    fun containsBanUrl(content: String): Boolean = Patterns.WEB_URL.matcher(content).find()
}
