/*
 * A Koin definition that answers requests for NetworkStateChecker with an AppServiceImpl built on
 * the Context resolved from the same scope.
 */
package app.di2

import android.content.Context
import app.network.AppServiceImpl
import app.network.NetworkStateChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ContextServiceDefinition : (Scope, DefinitionParameters) -> NetworkStateChecker {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): NetworkStateChecker {
        // Koin throws here if no Context definition is registered; the definition parameters are
        // never read.
        val context = scope.get<Context>()
        return AppServiceImpl(context)
    }

}
