/*
 * Serializes blocks on a private lock and exposes a volatile running flag.
 */
package app.sync

class NamespaceGate(private val namespace: String) {
    @Volatile
    var running = false

    private val lock = Any()

    fun withLock(func: NamespaceGate.() -> Unit) {
        synchronized(lock) {
            func()
        }
    }
}
