/*
 * Koin definition for the notification list view model; it ignores definition parameters and
 * injects the singleton repository.
 */
package app.notification.di

import app.notification.repository.NotificationRepository
import notification.viewmodel.NotificationListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ViewModelFactory: (Scope, DefinitionParameters) -> NotificationListViewModel = { scope, _ ->
    NotificationListViewModel(scope.get<NotificationRepository>())
}
