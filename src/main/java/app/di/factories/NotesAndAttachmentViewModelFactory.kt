package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.student.drm2.NotesAndAttachmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [NotesAndAttachmentViewModel]. */
internal val NotesAndAttachmentViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    NotesAndAttachmentViewModel(scope.get<MilestoneApi>())
}
