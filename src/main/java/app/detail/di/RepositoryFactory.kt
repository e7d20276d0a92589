/*
 * Creates the StudentRepository implementation from the StudentDataSource and NetworkStateChecker
 * in the Koin scope. AppModule registers it as a single, so the first lookup builds the instance
 * that later lookups share.
 */
package app.detail.di

import app.student.data.StudentRepository
import app.student.data.StudentRepositoryImpl
import app.network.NetworkStateChecker
import cyrivan.itdivision.features.student.detail.source.StudentDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryFactory : (Scope, DefinitionParameters) -> StudentRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentRepository {
        return StudentRepositoryImpl(
            scope.get<StudentDataSource>(),
            scope.get<NetworkStateChecker>()
        )
    }
}
