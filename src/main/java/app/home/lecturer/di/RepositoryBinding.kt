package app.home.lecturer.di

import app.home.lecturer.datasource.LecturerDataSource
import org.koin.core.module.Module

/**
 * Declares the [LecturerDataSource] repository as a single
 */
object RepositoryBinding : (Module) -> Unit {
    override fun invoke(module: Module) {
        // As a single, all five view models share this one repository instance.
        module.single<LecturerDataSource>(definition = RepositoryDefinition)
    }
}
