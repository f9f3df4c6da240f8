/*
 * Ignores its argument, null included, and always returns null.
 */
package home.personal.ui

/** 占位 null 消费者。 */
private object NullConsumer : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
