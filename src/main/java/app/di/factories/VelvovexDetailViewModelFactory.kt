package app.di.factories

import app.evmevo.data.MilestoneApi
import app.velvovex.viewmodel.VelvovexDetailViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [VelvovexDetailViewModel]. */
internal val VelvovexDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    VelvovexDetailViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
