/*
 * Builds the SplashScreenViewModel for Koin's viewModel registration, resolving its one
 * constructor argument from the scope by type.
 */
package app.di.modules

import k3.a.b.viewmodel.SplashScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PresenterDefinition : (Scope, DefinitionParameters) -> SplashScreenViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashScreenViewModel {
        return SplashScreenViewModel(scope.get())
    }
}
