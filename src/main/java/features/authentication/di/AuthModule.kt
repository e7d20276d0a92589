/*
 * Declares the authentication feature's Koin bindings as three modules. The three modules bind
 * AuthDataSource as a single, AuthRepository as a single, and LoginViewModel as a view model. Each
 * private binding object is a module-declaration lambda that passes a definition object from this
 * package to Koin.
 */
package features.authentication.di

import app.di2.DefinitionProvider
import cyrivan.itdivision.features.authentication.source.AuthDataSource
import features.authentication.repository.AuthRepository
import authentication.viewmodel.getuser.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AuthModule: DefinitionProvider() {

    /**
     * These modules depend on each other when resolved: the repository definition resolves the
     * AuthDataSource bound here, and the view model definition resolves the AuthRepository bound
     * here.
     */
    override fun contextDefinition(): Module = module(moduleDeclaration = AuthDataSourceBinding)
    override fun clientDefinition(): Module = module(moduleDeclaration = AuthRepositoryBinding)
    override fun repositoryDefinition(): Module = module(moduleDeclaration = AuthUseCaseBinding)

    private object AuthDataSourceBinding: (Module) -> Unit {
        override fun invoke(module: Module) {
            // As a single, the Retrofit setup in AuthDataSourceDefinition runs once per Koin
            // container rather than on every injection.
            module.single<AuthDataSource>(definition = AuthDataSourceDefinition)
        }
    }

    private object AuthRepositoryBinding: (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<AuthRepository>(definition = AuthRepositoryDefinition)
        }
    }

    private object AuthUseCaseBinding: (Module) -> Unit {
        override fun invoke(module: Module) {
            // factory definition flagged as a view model
            module.viewModel<LoginViewModel>(definition = AuthUseCaseDefinition)
        }
    }

}
