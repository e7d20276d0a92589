/*
 * Binds the network-facing types as lazy singletons: ReviewerSource to the Retrofit-generated
 * client, and ReviewerService to the object returned by ReviewerLocalSourceDefinition.
 */
package dissertation.reviewer.di

import app.reviewer.remote.ReviewerService
import cyrivan.itdivision.features.lecturer.reviewer.source.ReviewerSource
import org.koin.core.module.Module

internal class RemoteSourceRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        with(receiver = module) {
            single<ReviewerSource>(
                override = false,
                definition = RetrofitReviewerSourceDefinition.instance,
                createdAtStart = false
            )

            // ReviewerSourceRepositoryDefinition resolves this binding when it builds
            // ReviewerListRepository.
            single<ReviewerService>(
                override = false,
                definition = ReviewerLocalSourceDefinition.instance,
                createdAtStart = false
            )
        }
    }

    companion object { val instance: Function1<Module, Unit> =
        RemoteSourceRegistration()
    }
}
