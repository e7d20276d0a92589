/*
 * Koin definition that builds a WaitingAdvisoryViewModel from the LecturerDataSource single
 * resolved in the scope; FactoryBindings registers it with module.viewModel, which creates it when
 * a screen requests that view model.
 */
package app.home.lecturer.di

import app.home.lecturer.datasource.LecturerDataSource
import app.lecturer.waitingadvisory.viewmodel.WaitingAdvisoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackUseCaseDefinition : (Scope, DefinitionParameters) -> WaitingAdvisoryViewModel {
    /**
     * Creates a [WaitingAdvisoryViewModel] backed by the
     * [LecturerDataSource] resolved from [scope].
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): WaitingAdvisoryViewModel =
        WaitingAdvisoryViewModel(scope.get<LecturerDataSource>())
}
