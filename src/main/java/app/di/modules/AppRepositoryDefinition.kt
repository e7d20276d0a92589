/*
 * Koin factory that builds the AppRepository implementation.
 */
package app.di.modules

import app.repository.AppRepository
import app.repository.AppRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppRepositoryDefinition : (Scope, DefinitionParameters) -> AppRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppRepository {
        // Both constructor arguments, AppDataSource and NetworkStateChecker, are resolved from the
        // scope by type.
        return AppRepositoryImpl(scope.get(), scope.get())
    }
}
