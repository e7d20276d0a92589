package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.symposium.SymposiumNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SymposiumNotesViewModel]. */
internal val SymposiumNotesViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SymposiumNotesViewModel(scope.get<MilestoneApi>())
}
