/*
 * Builds the LecturerDataSource single by combining the Retrofit-backed DashboardLectureDataSource
 * with a NetworkStateChecker, both resolved from the scope, so ServiceBinding's module and a
 * NetworkStateChecker definition must also be loaded.
 */
package app.home.lecturer.di

import app.home.lecturer.datasource.DashboardLectureRepositoryImpl
import app.home.lecturer.datasource.LecturerDataSource
import app.network.NetworkStateChecker
import cyrivan.itdivision.features.home.lecturer.source.DashboardLectureDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, DefinitionParameters) -> LecturerDataSource {
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): LecturerDataSource = DashboardLectureRepositoryImpl(
        scope.get<DashboardLectureDataSource>(),
        scope.get<NetworkStateChecker>()
    )
}
