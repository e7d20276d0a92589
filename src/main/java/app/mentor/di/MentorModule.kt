/*
 * Supplies the mentor feature's Koin modules to DefinitionProvider, putting the data source, the
 * repository and the view model each in a separate module. All three modules must be loaded before
 * the view model's dependencies can resolve.
 */
package app.mentor.di

import app.di2.DefinitionProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object MentorModule : DefinitionProvider() {

    override fun contextDefinition(): Module {
        return module(
                createdAtStart = false,
                override = false,
                moduleDeclaration = DataSourceDefinition
        )
    }

    override fun clientDefinition(): Module {
        return module(
                createdAtStart = false,
                override = false,
                moduleDeclaration = RepositoryDefinition
        )
    }

    /**
     * Holds the MentorViewModel definition from UseCaseDefinition.
     */
    override fun repositoryDefinition(): Module {
        return module(
                createdAtStart = false,
                override = false,
                moduleDeclaration = UseCaseDefinition
        )
    }
}
