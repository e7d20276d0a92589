/*
 * Koin definition that builds the list view model, resolving its repository from the scope by type
 * and ignoring the definition parameters.
 */
package k3.publication.di

import app.publication.viewmodel.PublicationListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PublicationListViewModelFactory: Function2<Scope, DefinitionParameters, PublicationListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PublicationListViewModel = PublicationListViewModel(
        repository = scope.get()
    )
}
