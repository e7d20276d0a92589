package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.prileria.viewmodel.PrileRiaNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [PrileRiaNotesViewModel]. */
internal val PrileRiaNotesViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    PrileRiaNotesViewModel(scope.get<MilestoneApi>())
}
