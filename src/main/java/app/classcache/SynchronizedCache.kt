/*
 * Every get locks the map, so compute runs while the lock is held and at most once per class; a
 * null key throws IllegalArgumentException.
 */
package app.classcache

/**
 * [ClassCache] for runtimes without java.lang.ClassValue: a map guarded by its own lock, filled on
 * first use of each class.
 */
internal class SynchronizedCache<V : Any>(private val compute: (Class<*>) -> V) : ClassCache<V>() {

    private val cache = HashMap<Class<*>, V>()

    override fun get(key: Class<*>?): V {
        val type = requireNotNull(key)
        return synchronized(cache) { cache.getOrPut(type) { compute(type) } }
    }
}
