package notification.viewmodel

import cyrivan.itdivision.features.home.notification.model.NotificationReadModel

// Marks a notification as read and posts whether the server answered with status 200
class MarkReadNotificationCoroutine(private val viewModel: NotificationListViewModel, private val model : NotificationReadModel) {

    suspend fun markReadNotification(){
        val response = viewModel.repository.markReadNotification(model)
        viewModel.onResult(response){ _, statusCode, _ ->
            if(statusCode==200){
                viewModel.markReadResult.postValue(true)
            } else {
                viewModel.markReadResult.postValue(false)
            }
        }
    }
}
