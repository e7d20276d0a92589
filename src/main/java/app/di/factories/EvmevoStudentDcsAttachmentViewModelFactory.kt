package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.dcs.viewmodel.EvmevoStudentDcsAttachmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ViewModel [EvmevoStudentDcsAttachmentViewModel]. */
internal val EvmevoStudentDcsAttachmentViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    EvmevoStudentDcsAttachmentViewModel(scope.get<MilestoneApi>())
}
