package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.dcs.viewmodel.EvmevoStudentDetailDCSViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ViewModel [EvmevoStudentDetailDCSViewModel]. */
internal val EvmevoStudentDetailDcsViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    EvmevoStudentDetailDCSViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
