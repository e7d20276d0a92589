/*
 * Subclasses supply three Koin modules, and allDefinitions returns them in context, client,
 * repository order. It calls the abstract methods again on every invocation.
 */
package app.di2

import org.koin.core.module.Module

abstract class DefinitionProvider {
    fun allDefinitions(): List<Module> {
        return listOf(
            contextDefinition(),
            clientDefinition(),
            repositoryDefinition()
        )
    }

    abstract fun contextDefinition(): Module
    abstract fun clientDefinition(): Module
    abstract fun repositoryDefinition(): Module
}
