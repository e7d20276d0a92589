/*
 * Builds a LoginViewModel with the AuthRepository resolved from the scope. The definition
 * parameters are ignored.
 */
package features.authentication.di

import authentication.viewmodel.getuser.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthUseCaseDefinition: (Scope, DefinitionParameters) -> LoginViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = LoginViewModel(
        repository = scope.get()
    )
}
