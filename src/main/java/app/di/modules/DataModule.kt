/*
 * Supplies the data-layer Koin modules through three DefinitionProvider hooks, each wrapping a
 * private declaration object. The context module holds the Retrofit data source, the repository
 * module holds the repository and navigator, and the client module holds the splash view model.
 */
package app.di.modules

import app.repository.AppRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.di2.DefinitionProvider
import app.fragments.FragmentNavigator

object DataModule : DefinitionProvider() {
    override fun contextDefinition(): Module = module(moduleDeclaration = ContextDefinition)

    override fun repositoryDefinition(): Module = module(moduleDeclaration = RepositoryDefinition)

    override fun clientDefinition(): Module = module(moduleDeclaration = UseCaseDefinition)

    private object ContextDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single(definition = RetrofitDataSourceDefinition)
        }
    }

    private object RepositoryDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            // Explicit type arguments register these under the interfaces, so consumers ask for
            // AppRepository or FragmentNavigator rather than the concrete classes.
            module.single<AppRepository>(definition = AppRepositoryDefinition)
            module.single<FragmentNavigator>(definition = ServiceDefinition)
        }
    }

    private object UseCaseDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.viewModel(definition = PresenterDefinition)
        }
    }
}
