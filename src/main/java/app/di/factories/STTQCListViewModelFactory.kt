package app.di.factories

import app.evmevo.data.MilestoneApi
import app.cyrira.sttqc.viewmodel.STTQCListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [STTQCListViewModel]. */
internal val STTQCListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    STTQCListViewModel(scope.get<MilestoneApi>())
}
