/*
 * Builds MyProfileStudentViewModel for Koin and injects the HomeStudentRepository singleton. The
 * params argument is ignored, so callers cannot pass runtime parameters into this view model.
 */
package home.student.di

import home.student.repository.HomeStudentRepository
import app.student.profile.viewmodel.MyProfileStudentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionUseCaseFactory : Function2<Scope, DefinitionParameters, MyProfileStudentViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyProfileStudentViewModel {
        return MyProfileStudentViewModel(scope.get<HomeStudentRepository>())
    }
}
