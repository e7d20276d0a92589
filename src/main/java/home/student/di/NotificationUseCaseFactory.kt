/*
 * Builds HomeStudentViewModel for Koin. Its StudentRepository is looked up in the scope, and no
 * module in this package registers that type, so another loaded module has to provide it.
 */
package home.student.di

import app.student.data.StudentRepository
import app.student.profile.viewmodel.HomeStudentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationUseCaseFactory : Function2<Scope, DefinitionParameters, HomeStudentViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeStudentViewModel {
        return HomeStudentViewModel(scope.get<StudentRepository>())
    }
}
