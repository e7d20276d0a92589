/*
 * Koin definition, registered by FactoryBindings, that builds a DashboardLecturerViewModel around
 * the LecturerDataSource single; resolution fails unless RepositoryBinding's module is loaded too.
 */
package app.home.lecturer.di

import app.home.lecturer.datasource.LecturerDataSource
import app.home.lecturer.viewmodel.DashboardLecturerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityUseCaseDefinition : (Scope, DefinitionParameters) -> DashboardLecturerViewModel {
    /**
     * Creates a [DashboardLecturerViewModel] backed by the
     * [LecturerDataSource] resolved from [scope].
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): DashboardLecturerViewModel =
        DashboardLecturerViewModel(scope.get<LecturerDataSource>())
}
