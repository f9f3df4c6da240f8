package app.network.api

/**
 * Retrofit service held by DependencyHolderImpl; no endpoint of it is called in this app.
 */
interface IndexCacheService
