package app.di.factories

import app.evmevo.data.MilestoneApi
import app.velvovex.viewmodel.VELVOVEXNotesAndAttachmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [VELVOVEXNotesAndAttachmentViewModel]. */
internal val VELVOVEXNotesAndAttachmentViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    VELVOVEXNotesAndAttachmentViewModel(scope.get<MilestoneApi>())
}
