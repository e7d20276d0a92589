/*
 * Koin definition that creates the list EventViewModel from the scope's EventRepository and
 * MilestoneApi. The passed DefinitionParameters go unused, so callers cannot supply extra
 * arguments.
 */
package app.student.event.di

import app.evmevo.data.MilestoneApi

import cyrivan.itdivision.features.student.event.viewmodel.EventViewModel

import app.student.event.repository.EventRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventListViewModelFactory : (Scope, DefinitionParameters) -> EventViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventViewModel {
        val repository: EventRepository = scope.get()
        val milestoneApi: MilestoneApi = scope.get()
        return EventViewModel(repository, milestoneApi)
    }
}
