package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.dcs.viewmodel.EvmevoStudentDetailDcsViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ViewModel [EvmevoStudentDetailDcsViewModel]. */
internal val EvmevoStudentDetailDcsViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    EvmevoStudentDetailDcsViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
