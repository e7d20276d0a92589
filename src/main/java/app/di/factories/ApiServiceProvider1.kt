/*
 * Builds a new GradcerDetailViewModel for each request that RepositoryBindings routes to it,
 * passing in the MilestoneApi single from the resolving scope; any DefinitionParameters given with
 * the request are ignored.
 */
package app.di.factories

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.evmevo.data.MilestoneApi
import app.milestone.gradcer.GradcerDetailViewModel

class ApiServiceProvider1 : Lambda<GradcerDetailViewModel>(2),
    ((Scope, DefinitionParameters) -> GradcerDetailViewModel) {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GradcerDetailViewModel {
        return p1.run {
            GradcerDetailViewModel(get<MilestoneApi>())
        }
    }

    companion object {
        val instance = ApiServiceProvider1()
    }
}
