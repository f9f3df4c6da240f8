/*
 * Accepts a string and discards it, so invoking it has no effect.
 */
package home.personal.ui

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
