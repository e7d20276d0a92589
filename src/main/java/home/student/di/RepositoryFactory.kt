/*
 * Builds the HomeStudentRepository singleton by pulling the Retrofit data source and a
 * NetworkStateChecker from the Koin scope. The checker goes to ApiResultMapper, which the
 * implementation extends.
 */
package home.student.di

import app.network.NetworkStateChecker
import cyrivan.itdivision.features.home.student.source.HomeStudentDataSource
import home.student.repository.HomeStudentRepository
import home.student.repository.HomeStudentRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryFactory : Function2<Scope, DefinitionParameters, HomeStudentRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeStudentRepository {
        return HomeStudentRepositoryImpl(scope.get<HomeStudentDataSource>(), scope.get<NetworkStateChecker>())

    }
}
