/*
 * Each call yields a new ClassValueMap.Entry bound to the wrapped map.
 */
package app.classcache

private class ClassValueFactory(
    private val map: ClassValueMap<Any, Any, Any>
) : () -> ClassValueMap.Entry<Any, Any, Any> {
    override fun invoke(): ClassValueMap.Entry<Any, Any, Any> {
        return ClassValueMap.Entry(map)
    }
}
