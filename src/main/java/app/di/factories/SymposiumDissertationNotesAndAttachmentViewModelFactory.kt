package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationNotesAndAttachmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SymposiumDissertationNotesAndAttachmentViewModel]. */
internal val SymposiumDissertationNotesAndAttachmentViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SymposiumDissertationNotesAndAttachmentViewModel(scope.get<MilestoneApi>())
}
