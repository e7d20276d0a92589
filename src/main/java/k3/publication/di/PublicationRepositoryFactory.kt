/*
 * Koin definition that builds the PublicationRepositoryImpl bound as PublicationRepository,
 * resolving both dataSource and stateManager from the scope by type; parameters are unused.
 */
package k3.publication.di

import app.publication.repository.PublicationRepository
import app.publication.repository.PublicationRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PublicationRepositoryFactory: Function2<Scope, DefinitionParameters, PublicationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PublicationRepository = PublicationRepositoryImpl(
        dataSource = scope.get(),
        stateManager = scope.get()
    )
}
