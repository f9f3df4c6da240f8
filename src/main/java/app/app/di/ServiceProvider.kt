package app.app.di

/**
 * Implemented by DependencyHolderImpl; it declares no operations.
 */
interface ServiceProvider
