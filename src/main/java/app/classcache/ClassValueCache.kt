/*
 * Backs ClassCache with a ClassValue whose computeValue calls compute, so get computes a class's
 * value on first request and reuses it afterwards.
 */
package app.classcache

/**
 * [ClassCache] on java.lang.ClassValue: each class computes its value once, and the value is
 * dropped together with the class.
 */
internal class ClassValueCache<V : Any>(private val compute: (Class<*>) -> V) : ClassCache<V>() {

    private val classValue = object : ClassValue<V>() {
        override fun computeValue(type: Class<*>): V = compute(type)
    }

    override fun get(key: Class<*>?): V = classValue.get(key)
}
