/*
 * Creates AuthRepositoryImpl, resolving both its AuthDataSource and its NetworkStateChecker from
 * the scope. The definition parameters are ignored, and a missing binding for either dependency
 * fails resolution.
 */
package features.authentication.di

import features.authentication.repository.AuthRepository
import features.authentication.repository.AuthRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthRepositoryDefinition: (Scope, DefinitionParameters) -> AuthRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthRepository = AuthRepositoryImpl(
        dataSource = scope.get(),
        stateManager = scope.get()
    )
}
