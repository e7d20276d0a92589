/*
 * Koin definition that builds a WaitingConsultationViewModel around the LecturerDataSource;
 * because that data source is a single, this view model and the others in FactoryBindings all use
 * the same instance.
 */
package app.home.lecturer.di

import app.home.lecturer.datasource.LecturerDataSource
import app.lecturer.waitingconsultation.viewmodel.WaitingConsultationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileUseCaseDefinition : (Scope, DefinitionParameters) -> WaitingConsultationViewModel {
    /**
     * Creates a [WaitingConsultationViewModel] backed by the
     * [LecturerDataSource] resolved from [scope].
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): WaitingConsultationViewModel =
        WaitingConsultationViewModel(scope.get<LecturerDataSource>())
}
