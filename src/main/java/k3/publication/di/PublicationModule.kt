/*
 * Spreads the publication feature's Koin bindings over the three modules DefinitionProvider asks
 * for: one registers the Retrofit-backed PublicationSource singleton, one the
 * PublicationRepository singleton, and one the three view models. Each binding hands construction
 * to a factory object, and dependencies are fetched from the scope at creation time.
 */
package k3.publication.di

import app.publication.repository.PublicationRepository
import cyrivan.itdivision.features.student.publication.source.PublicationSource
import app.di2.DefinitionProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object PublicationModule: DefinitionProvider() {
    override fun contextDefinition(): Module = module {
        sourceDefinition()
    }

    override fun clientDefinition(): Module = module {
        repositoryDeclaration()
    }

    override fun repositoryDefinition(): Module = module {
        featureDefinition()
    }

    private fun Module.sourceDefinition() = single<PublicationSource>(
        definition = PublicationSourceFactory
    )

    private fun Module.repositoryDeclaration() = single<PublicationRepository>(
        definition = PublicationRepositoryFactory
    )

    /**
     * Koin's androidx viewModel DSL makes these instances per owner instead of singletons.
     */
    private fun Module.featureDefinition() {
        viewModel(
            definition = PublicationListViewModelFactory
        )
        viewModel(
            definition = PublicationAddViewModelFactory
        )
        viewModel(
            definition = PublicationDetailViewModelFactory
        )
    }
}
