/*
 * Builds StudentDetailViewModel for Koin from the StudentRepository and MilestoneApi resolved in
 * the current scope. The definition parameters are ignored, and resolution fails if either
 * dependency is not defined.
 */
package app.detail.di

import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.studentdetail.viewmodel.StudentDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailViewModelFactory : (Scope, DefinitionParameters) -> StudentDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentDetailViewModel {
        return StudentDetailViewModel(
            scope.get<StudentRepository>(),
            scope.get<MilestoneApi>()
        )
    }
}
