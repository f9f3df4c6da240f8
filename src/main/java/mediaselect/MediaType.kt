/*
 * Closed set of two selectable media kinds, each a singleton object.
 */
package mediaselect

sealed class MediaType {

    object Image : MediaType()
    object Video : MediaType()
}
