/*
 * Accepts any string and ignores it, returning nothing.
 */
package home.personal.ui

private object NoOpStringConsumer2 : (String) -> Unit {
    override fun invoke(p1: String) {}
}
