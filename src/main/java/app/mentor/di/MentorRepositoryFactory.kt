/*
 * Creates the MentorRepository for Koin as a MentorRepositoryImpl, resolving its data source and
 * network state checker from the calling scope. Both must be registered already, or resolution
 * fails.
 */
package app.mentor.di

import app.network.NetworkStateChecker
import app.mentor.repository.MentorRepository
import app.mentor.repository.MentorRepositoryImpl
import cyrivan.itdivision.features.lecturer.mentor.source.MentorDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MentorRepositoryFactory : (Scope, DefinitionParameters) -> MentorRepository {
    override fun invoke(receiver: Scope, it: DefinitionParameters): MentorRepository {
        return MentorRepositoryImpl(
                dataSource = receiver.get<MentorDataSource>(),
                stateManager = receiver.get<NetworkStateChecker>()
        )
    }
}
