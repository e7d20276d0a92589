/*
 * Splits the lecturer bindings into three Koin modules, each made by passing a binding object as
 * moduleDeclaration: the Retrofit service, the repository, then the view models.
 */
package app.home.lecturer.di

import app.di2.DefinitionProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object LecturerModule : DefinitionProvider() {

    override fun contextDefinition(): Module = module(
        moduleDeclaration = ServiceBinding
    )

    override fun clientDefinition(): Module = module(
        moduleDeclaration = RepositoryBinding
    )

    override fun repositoryDefinition(): Module = module(
        moduleDeclaration = FactoryBindings
    )
}
