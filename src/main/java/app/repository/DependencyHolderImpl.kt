/*
 * Implements ServiceProvider on BaseRepository, holding an IndexCacheService injected lazily from
 * Koin.
 */
package app.repository

import app.app.di.ServiceProvider
import app.network.api.IndexCacheService
import org.koin.core.Koin

class DependencyHolderImpl(koin: Koin) : BaseRepository(koin), ServiceProvider {
    private val service: IndexCacheService by koin.inject()
}
