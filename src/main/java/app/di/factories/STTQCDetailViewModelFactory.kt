package app.di.factories

import app.evmevo.data.MilestoneApi
import app.cyrira.sttqc.viewmodel.STTQCDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [STTQCDetailViewModel]. */
internal val STTQCDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    STTQCDetailViewModel(scope.get<MilestoneApi>())
}
