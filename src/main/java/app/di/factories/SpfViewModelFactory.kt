package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.spf.SpfViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SpfViewModel]. */
internal val SpfViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SpfViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
