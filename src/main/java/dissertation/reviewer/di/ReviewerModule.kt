/*
 * Groups the reviewer registrations into three Koin modules, one each for sources, repositories
 * and view models. Each override runs one registration object against a fresh module.
 */
package dissertation.reviewer.di

import app.di2.DefinitionProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object ReviewerModule : DefinitionProvider() {

    override fun contextDefinition(): Module = module {
        // Declare reviewer data sources
        RemoteSourceRegistration.instance.invoke(this)
    }

    override fun clientDefinition(): Module = module {
        // Declare repositories
        LocalSourceRegistration.instance.invoke(this)
    }

    override fun repositoryDefinition(): Module = module {
        // Declare view models
        RepositoryRegistration.instance.invoke(this)
    }
}
