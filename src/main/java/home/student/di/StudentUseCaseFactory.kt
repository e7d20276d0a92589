/*
 * Builds HomeStudentFragmentViewModel with the shared HomeStudentRepository and a MilestoneApi.
 * This package does not register MilestoneApi, so resolution fails unless another loaded module
 * provides it.
 */
package home.student.di

import app.evmevo.data.MilestoneApi
import home.student.repository.HomeStudentRepository
import app.student.profile.viewmodel.HomeStudentFragmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StudentUseCaseFactory : Function2<Scope, DefinitionParameters, HomeStudentFragmentViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeStudentFragmentViewModel {
        return HomeStudentFragmentViewModel(scope.get<HomeStudentRepository>(),
            scope.get<MilestoneApi>()
        )
    }
}
