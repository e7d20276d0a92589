/*
 * Koin definition that builds the detail view model, passing the repository resolved from the
 * scope as its repositoryDummy argument and ignoring parameters.
 */
package k3.publication.di

import app.publication.viewmodel.PublicationDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PublicationDetailViewModelFactory: Function2<Scope, DefinitionParameters, PublicationDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PublicationDetailViewModel = PublicationDetailViewModel(
        repositoryDummy = scope.get()
    )
}
