/*
 * Registers MentorRepositoryFactory as a lazily created Koin single for MentorRepository, so every
 * injection shares one repository.
 */
package app.mentor.di

import app.mentor.repository.MentorRepository
import org.koin.core.module.Module

object RepositoryDefinition : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.single<MentorRepository>(
                createdAtStart = false,
                override = false,
                definition = MentorRepositoryFactory
        )
    }
}
