/*
 * Koin definition that builds the notification repository from the bound data source and network
 * state checker.
 */
package app.notification.di

import app.network.NetworkStateChecker
import app.notification.repository.NotificationRepository
import app.notification.repository.NotificationRepositoryImpl
import cyrivan.itdivision.features.home.notification.source.NotificationDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and both dependencies must already be bound or scope.get
 * throws.
 */
val RepositoryFactory: (Scope, DefinitionParameters) -> NotificationRepository = { scope, _ ->
    NotificationRepositoryImpl(
        scope.get<NotificationDataSource>(),
        scope.get<NetworkStateChecker>()
    )
}
