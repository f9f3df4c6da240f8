/*
 * Pairs the type of the shared content with the text to share.
 */
package app.share

data class ShareTextResult(val type : ShareType,val text : String) {
}
