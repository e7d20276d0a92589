package app.di

import org.koin.core.module.Module

/**
 * A feature's Koin definitions split into its data sources, its repositories and its view models.
 */
abstract class BaseModule {
    abstract fun sourceModule(): Module
    abstract fun repositoryModule(): Module
    abstract fun viewModelModule(): Module

    /** The three modules, in the order AppKoinModule loads them. */
    fun allDefinitions(): List<Module> = listOf(sourceModule(), repositoryModule(), viewModelModule())
}
