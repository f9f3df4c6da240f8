/*
 * Closed set of navigation targets: two singletons, posts by id, and a website given by URL plus
 * an inner-open flag.
 */
package app.apk.info

sealed class Destination {

    object Search: Destination()

    object Home: Destination()


    data class Posts(val postsId: String): Destination()

    data class WebSite(val url: String, val isInnerOpen: Boolean): Destination(){
        override fun toString(): String {
            return "WebSite(url=$url, isInnerOpen=$isInnerOpen)"
        }
    }
}
