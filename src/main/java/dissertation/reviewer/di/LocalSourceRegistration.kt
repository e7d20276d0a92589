/*
 * Adds the two repository singletons to whatever Koin module it is invoked with, and neither is
 * built until it is first requested.
 */
package dissertation.reviewer.di

import lecturer.reviewer.repository.ReviewerListRepository
import lecturer.reviewer.repository.ReviewerRepository
import org.koin.core.module.Module

internal class LocalSourceRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        with(receiver = module) {
            // With override false, a second ReviewerRepository declaration in the same Koin
            // context is rejected rather than replacing this one, so each injection point gets the
            // object from DownloadReviewerSourceDefinition.
            single<ReviewerRepository>(
                override = false,
                definition = DownloadReviewerSourceDefinition.instance,
                createdAtStart = false
            )

            // ReviewerListRepository wraps the ReviewerService singleton, so all its users share
            // one instance.
            single<ReviewerListRepository>(
                override = false,
                definition = ReviewerSourceRepositoryDefinition.instance,
                createdAtStart = false
            )
        }
    }

    companion object { val instance: Function1<Module, Unit> =
        LocalSourceRegistration()
    }
}
