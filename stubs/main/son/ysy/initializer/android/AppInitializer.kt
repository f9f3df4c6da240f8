/*
 * Stands in for the runner of the son.ysy AndroidInitializer library (JitPack
 * qiushui95/AndroidInitializer), which no registry serves: finds the app's initializers in the
 * manifest's application meta-data (name = class, value = [AppInitializer.META_DATA_VALUE]) and
 * runs each one after its parents, handing it their results.
 */
package son.ysy.initializer.android

import android.app.Application
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import initializer.Initializer

object AppInitializer {

    const val META_DATA_VALUE = "son.ysy.initializer"

    /** Runs the initializers named in the manifest. */
    @JvmStatic
    fun startAutoInit(application: Application) {
        @Suppress("DEPRECATION")
        val metaData = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        val names = metaData?.keySet().orEmpty()
            .filter { metaData?.getString(it) == META_DATA_VALUE }
            .sorted()
        start(application, names.map { Class.forName(it).getDeclaredConstructor().newInstance() as Initializer<*> })
    }

    /**
     * Runs the enabled [initializers]: main-thread ones here, the others on background threads.
     * Returns once no main-thread or blocking initializer is left; rethrows the first failure.
     */
    @JvmStatic
    fun start(application: Application, initializers: List<Initializer<*>>) {
        Run(application, initializers.filter { it.isEnabled }).start()
    }

    private class Run(private val application: Application, tasks: List<Initializer<*>>) {
        private val lock = Object()
        private val pending = LinkedHashSet(tasks)
        private val running = HashSet<Initializer<*>>()
        private val mainQueue = ArrayDeque<Initializer<*>>()
        /** initializers per id not yet finished */
        private val left = tasks.groupingBy { it.getId() }.eachCount().toMutableMap()
        private var failure: Throwable? = null
        private var mainReturned = false

        init {
            checkGraph(tasks)
        }

        fun start() {
            synchronized(lock) { dispatchReady() }
            while (true) {
                var next: Initializer<*>? = null
                synchronized(lock) {
                    while (next == null) {
                        failure?.let { throw it }
                        if (mainQueue.isNotEmpty()) {
                            next = mainQueue.removeFirst()
                        } else if (mainMustWait()) {
                            lock.wait()
                        } else {
                            mainReturned = true
                            return
                        }
                    }
                }
                val task = next!!
                val result = task.create(application)
                synchronized(lock) { finished(task, result) }
            }
        }

        private fun mainMustWait() = (pending + running).any { it.isMainThread || it.needBlockingMain() }

        /** Under [lock]: starts every pending initializer whose parents have all finished. */
        private fun dispatchReady() {
            val ready = pending.filter { task -> task.getParentIdList().all { left[it] == 0 } }
            for (task in ready) {
                pending.remove(task)
                running.add(task)
                if (task.isMainThread) mainQueue.addLast(task) else inBackground { runInBackground(task) }
            }
        }

        /** Runs [block] on a new thread with a Looper (libraries may create Handlers there). */
        private fun inBackground(block: () -> Unit) {
            val thread = HandlerThread("initializer").apply { start() }
            Handler(thread.looper).post {
                try {
                    block()
                } finally {
                    thread.quitSafely()
                }
            }
        }

        private fun runInBackground(task: Initializer<*>) {
            val result = try {
                task.create(application)
            } catch (e: Throwable) {
                val rethrowHere = synchronized(lock) {
                    if (failure == null) failure = e
                    lock.notifyAll()
                    mainReturned
                }
                if (rethrowHere) throw e
                return
            }
            synchronized(lock) { finished(task, result) }
        }

        /** Under [lock]: hands the result to the waiting children and starts what is ready. */
        private fun finished(task: Initializer<*>, result: Any?) {
            running.remove(task)
            val id = task.getId()
            left[id] = left.getValue(id) - 1
            if (result != null) {
                pending.filter { id in it.getParentIdList() }.forEach { it.onParentResult(listOf(id), result) }
            }
            dispatchReady()
            lock.notifyAll()
        }

        /** Every parent id must belong to an enabled initializer, and the ids must not form a cycle. */
        private fun checkGraph(tasks: List<Initializer<*>>) {
            val parents = HashMap<String, MutableSet<String>>()
            for (task in tasks) {
                val missing = task.getParentIdList().filter { it !in left }
                check(missing.isEmpty()) { "${task.javaClass.name}: no initializer has the parent id(s) $missing" }
                parents.getOrPut(task.getId()) { HashSet() }.addAll(task.getParentIdList())
            }
            val done = HashSet<String>()
            while (done.size < parents.size) {
                val next = parents.filter { (id, p) -> id !in done && done.containsAll(p) }.keys
                check(next.isNotEmpty()) { "initializer ids form a cycle: ${parents.keys - done}" }
                done += next
            }
        }
    }
}
