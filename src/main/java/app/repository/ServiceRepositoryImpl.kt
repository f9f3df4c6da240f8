/*
 * Repository that inherits BaseRepository's login path and fetches DataService and LocalAppDao
 * lazily from Koin the first time they are used.
 */
package app.repository

import app.data.LocalAppDao
import app.network.api.DataService
import org.koin.core.Koin

class ServiceRepositoryImpl(koin: Koin) : BaseRepository(koin), ServiceRepository {
    private val dataService: DataService by lazy {
        koin.get<DataService>()
    }
    private val localAppDao: LocalAppDao by lazy {
        koin.get<LocalAppDao>()
    }


}
