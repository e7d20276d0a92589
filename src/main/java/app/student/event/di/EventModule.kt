/*
 * Groups the event feature's Koin definitions into the three modules that DefinitionProvider asks
 * for: data source, repository and view models. Each private object adds its definitions to the
 * module it is given.
 */
package app.student.event.di

import app.di2.DefinitionProvider

import org.koin.core.module.Module
import org.koin.dsl.module

object EventModule : DefinitionProvider() {
    override fun contextDefinition() = module {
        EventDataSourceSingleDefinition(this)
    }

    override fun repositoryDefinition() = module {
        EventRepositorySingleDefinition(this)
    }

    override fun clientDefinition() = module {
        EventPresenterFactoryDefinition(this)
    }

    private object EventDataSourceSingleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            // Registered as single, so every repository shares one Retrofit proxy and its client.
            module.single(definition = EventDataSourceFactory)
        }
    }

    private object EventRepositorySingleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single(definition = EventRepositoryFactory)
        }
    }

    private object EventPresenterFactoryDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            // Factory gives each request a new view model, while both view models share the single
            // repository.
            module.factory(definition = EventListViewModelFactory)
            module.factory(definition = EventDetailViewModelFactory)
        }
    }
}
