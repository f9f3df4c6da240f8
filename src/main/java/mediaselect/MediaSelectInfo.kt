/*
 * Pairs the kind of media to pick with a maxSize limit.
 */
package mediaselect

data class MediaSelectInfo(val mediaType: MediaType,
    val maxSize: Int
)
