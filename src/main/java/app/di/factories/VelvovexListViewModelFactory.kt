package app.di.factories

import app.evmevo.data.MilestoneApi
import app.velvovex.viewmodel.VelvovexListViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [VelvovexListViewModel]. */
internal val VelvovexListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    VelvovexListViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
