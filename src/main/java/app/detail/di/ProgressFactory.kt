/*
 * Supplies Koin with a StudentDocumentViewModel built from the scope's StudentRepository and
 * MilestoneApi. Because it implements the definition function type, it can be passed directly as a
 * viewModel definition.
 */
package app.detail.di

import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.studentdetail.viewmodel.StudentDocumentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProgressFactory : (Scope, DefinitionParameters) -> StudentDocumentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentDocumentViewModel {
        return StudentDocumentViewModel(
            scope.get<StudentRepository>(),
            scope.get<MilestoneApi>()
        )
    }
}
