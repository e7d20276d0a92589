/*
 * Koin definition that builds the add-screen view model, resolving its repository from the scope
 * and ignoring the definition parameters.
 */
package k3.publication.di

import app.publication.viewmodel.PublicationAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PublicationAddViewModelFactory: Function2<Scope, DefinitionParameters, PublicationAddViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PublicationAddViewModel = PublicationAddViewModel(
        repository = scope.get()
    )
}
