/*
 * Registers one lazily created MentorDataSource in a Koin module, built by
 * MentorDataSourceFactory, with overriding an existing definition turned off.
 */
package app.mentor.di

import cyrivan.itdivision.features.lecturer.mentor.source.MentorDataSource
import org.koin.core.module.Module

object DataSourceDefinition : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.single<MentorDataSource>(
                createdAtStart = false,
                override = false,
                definition = MentorDataSourceFactory
        )
    }
}
