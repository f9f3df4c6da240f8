package app.classcache

object ClassCacheFactory {

    // java.lang.ClassValue is not available on every runtime
    private val useClassValue: Boolean = try {
        // Probing once by name at class load decides the cache type for every later call; any
        // failure, including a linkage error, counts as unavailable.
        Class.forName("java.lang.ClassValue")
        true
    } catch (e: Throwable) {
        false
    }

    /**
     * Creates the [ClassCache] for the given `compute`.
     */
    fun <V : Any> create(
        compute: (Class<*>) -> V
    ): ClassCache<V> {
        // Both branches take the same compute function, so callers see one ClassCache contract
        // whichever runtime is in use.
        return if (useClassValue) {
            ClassValueCache(compute)
        } else {
            SynchronizedCache(compute)
        }
    }
}
