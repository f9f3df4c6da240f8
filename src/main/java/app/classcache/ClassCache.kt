package app.classcache

/**
 * A cache for a computation associated with a java reflect class.
 */
abstract class ClassCache<V : Any> {

    /**
     * Key is nullable, so implementations must accept a null class.
     */
    abstract operator fun get(key: Class<*>?): V
}
