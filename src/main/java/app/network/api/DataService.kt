package app.network.api

/**
 * Retrofit service held by ServiceRepositoryImpl; no endpoint of it is called in this app.
 */
interface DataService
