/*
 * Maps a social link key to its drawable resource id.
 */
package app.common2

import game.hero.ui.element.traditional.R

object SocialIconMapper {
    fun iconForKey(key: String): Int {
        // Keys are matched exactly, case included; any other key gives 0, which Android never uses
        // as a resource id.
        return when (key) {
            "twitter_url" -> R.drawable.ic_common_media_twitter
            "google_url" -> R.drawable.ic_common_media_google
            "fb_url" -> R.drawable.ic_common_media_facebook
            "home_url" -> R.drawable.ic_common_media_home
            "youtub_url" -> R.drawable.ic_common_media_youtube
            "bilibili_url" -> R.drawable.ic_common_media_bilibili
            "naver_url" -> R.drawable.ic_common_media_naver
            else -> 0
        }
    }

}
