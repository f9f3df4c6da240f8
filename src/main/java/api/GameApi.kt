package api

/**
 * Retrofit service that the network KoinInitializer registers; no caller uses an endpoint of it.
 */
interface GameApi
