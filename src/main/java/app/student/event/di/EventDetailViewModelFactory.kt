/*
 * Koin definition that builds an EventDetailViewModel from the EventRepository and MilestoneApi
 * resolved in the calling scope. The definition parameters are ignored, so each call wires only
 * injected dependencies.
 */
package app.student.event.di

import app.evmevo.data.MilestoneApi

import cyrivan.itdivision.features.student.event.viewmodel.EventDetailViewModel

import app.student.event.repository.EventRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventDetailViewModelFactory : (Scope, DefinitionParameters) -> EventDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventDetailViewModel {
        val repository: EventRepository = scope.get()
        val milestoneApi: MilestoneApi = scope.get()
        return EventDetailViewModel(repository, milestoneApi)
    }
}
