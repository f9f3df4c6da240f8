/*
 * Registers the Room database and its nine DAOs in Koin when the app initializer runs. create
 * forwards to startKoin, which loads one module into the Koin instance handed over as parentResult
 * by the initializer whose id getParentId returns.
 */
package game.hero.data.database.initializer

import android.app.Application
import android.content.Context
import androidx.room.Room
import game.hero.data.database.Game6BDB
import org.koin.core.Koin
import org.koin.dsl.module
import son.ysy.initializer.android.impl.SingleParentInitializer

class KoinInitializer : SingleParentInitializer<Unit, Koin>() {
    private val key = "koin"
    override fun create(application: Application) {
        startKoin(application)
        return Unit
    }

    override fun getParentId(): String {
        return key
    }

    fun startKoin(context: Application) {
        // Registers the Room database and each of its DAOs as singletons
        parentResult.loadModules(listOf(module {
            // Built lazily on first request; get<Context>() needs a Context already registered in
            // Koin.
            single<Game6BDB> {
                Room
                    .databaseBuilder<Game6BDB>(get<Context>(), Game6BDB::class.java, "Game6B.db")
                    .build()
            }
            // Each DAO singleton resolves the same database singleton, and Koin keys it by the
            // inferred DAO type.
            single { get<Game6BDB>().accountDao }
            single { get<Game6BDB>().statsDao }
            single { get<Game6BDB>().progressDao }
            single { get<Game6BDB>().settingsDao }
            single { get<Game6BDB>().historyDao }
            single { get<Game6BDB>().pageDao }
            single { get<Game6BDB>().inventoryDao }
            single { get<Game6BDB>().bookmarkDao }
            single { get<Game6BDB>().cacheDao }
        }))
    }
}
