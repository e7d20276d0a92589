/*
 * Function-object definition passed to module.viewModel in FactoryBindings; each call builds an
 * UpComingActivityListViewModel over the LecturerDataSource single, so all lecturer view models
 * share one data source instance.
 */
package app.home.lecturer.di

import app.home.lecturer.datasource.LecturerDataSource
import app.home.lecturer.upcomingactivity.viewmodel.UpComingActivityListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AdvisoryUseCaseDefinition : (Scope, DefinitionParameters) -> UpComingActivityListViewModel {

    /**
     * Creates an [UpComingActivityListViewModel] backed by the
     * [LecturerDataSource] resolved from [scope].
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): UpComingActivityListViewModel =
        UpComingActivityListViewModel(scope.get<LecturerDataSource>())
}
