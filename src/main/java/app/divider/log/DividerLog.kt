/*
 * Forwards a message to DividerLogger's current sink, and does nothing when no sink is set.
 */
package app.divider.log

internal fun log(msg: String) {
    DividerLogger.sink?.write(msg)
}
