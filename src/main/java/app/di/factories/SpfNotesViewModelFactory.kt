package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.spf.SpfNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SpfNotesViewModel]. */
internal val SpfNotesViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SpfNotesViewModel(scope.get<MilestoneApi>())
}
