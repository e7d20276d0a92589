/*
 * Koin definition that assembles EventRepositoryImpl from the EventDataSource and
 * NetworkStateChecker found in the scope. It ignores the definition parameters.
 */
package app.student.event.di

import app.network.NetworkStateChecker

import app.student.event.repository.EventRepository
import app.student.event.repository.EventRepositoryImpl

import cyrivan.itdivision.features.student.event.source.EventDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventRepositoryFactory : (Scope, DefinitionParameters) -> EventRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventRepository {
        // Resolves the single data source that EventModule registers in its context module, so
        // that module must be loaded too.
        val dataSource: EventDataSource = scope.get()
        val networkStateChecker: NetworkStateChecker = scope.get()
        return EventRepositoryImpl(dataSource, networkStateChecker)
    }
}
