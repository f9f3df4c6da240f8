package app.repository

/**
 * Implemented by ServiceRepositoryImpl; it declares no operations.
 */
interface ServiceRepository
