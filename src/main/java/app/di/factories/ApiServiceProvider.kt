package app.di.factories

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.evmevo.data.MilestoneApi
import obretix.viewmodel.OBRETIXAddViewModel

/**
 * Builds a new OBRETIXAddViewModel on each resolution, since RepositoryBindings registers it as a
 * Factory. It is built around the shared MilestoneApi single.
 */
class ApiServiceProvider : Lambda<OBRETIXAddViewModel>(2),
    ((Scope, DefinitionParameters) -> OBRETIXAddViewModel) {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OBRETIXAddViewModel {
        return p1.run {
            OBRETIXAddViewModel(get<MilestoneApi>())
        }
    }

    companion object {
        val instance = ApiServiceProvider()
    }
}
