/*
 * Returns null for every input, whatever its type or value.
 */
package home.personal.ui

/** 占位 null 映射。 */
private object NullItemMapper : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
