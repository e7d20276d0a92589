package app.student.event.di

import app.evmevo.data.MilestoneApi

import cyrivan.itdivision.features.student.event.viewmodel.EventListViewModel

import app.student.event.repository.EventRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventListViewModelFactory : (Scope, DefinitionParameters) -> EventListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventListViewModel {
        // Parameters are ignored; MilestoneApi must come from another loaded module.
        val repository: EventRepository = scope.get()
        val milestoneApi: MilestoneApi = scope.get()
        return EventListViewModel(repository, milestoneApi)
    }
}
