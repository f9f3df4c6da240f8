package app.url

/**
 * The url is joined once, on first read, and then reused.
 */
abstract class UrlPath(host: String, path: String) {
    // A slash is inserted only when neither part already supplies one
    val url: String by lazy {
        // Example: host "a.com" with path "v1/x" gives "a.com/v1/x".
        if (host.endsWith("/") || path.startsWith("/")) "$host$path" else "$host/$path"
    }
}
