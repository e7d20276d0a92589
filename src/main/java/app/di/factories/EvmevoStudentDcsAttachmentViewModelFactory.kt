package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.dcs.viewmodel.EvmevoStudentDCSNotesAndAttachmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ViewModel [EvmevoStudentDCSNotesAndAttachmentViewModel]. */
internal val EvmevoStudentDcsAttachmentViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    EvmevoStudentDCSNotesAndAttachmentViewModel(scope.get<MilestoneApi>())
}
