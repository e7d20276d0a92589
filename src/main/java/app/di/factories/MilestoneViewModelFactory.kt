package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.viewmodel.MilestoneViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [MilestoneViewModel]. */
internal val MilestoneViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    MilestoneViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
