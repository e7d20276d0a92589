package home.student.di

import home.student.repository.HomeStudentRepository
import app.student.profile.viewmodel.MyProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionUseCaseFactory : Function2<Scope, DefinitionParameters, MyProfileViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyProfileViewModel {
        // Shares the HomeStudentRepository singleton with HomeStudentFragmentViewModel.
        return MyProfileViewModel(scope.get<HomeStudentRepository>())
    }
}
