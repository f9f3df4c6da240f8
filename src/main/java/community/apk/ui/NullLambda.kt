/*
 * Single-argument function that ignores its input and always returns null.
 */
package community.apk.ui

private object NullLambda : (Any?) -> Nothing? {
    override fun invoke(p0: Any?): Nothing? = null
}
