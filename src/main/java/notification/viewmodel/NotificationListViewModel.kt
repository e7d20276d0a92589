/*
 * Exposes the notification list, the loading state and the mark-read result as LiveData for the
 * UI, and keeps user data in Hawk local storage. getNotificationList shows loading, fetches a page
 * on viewModelScope, turns each item's date into relative-time text, posts the list and then hides
 * loading. The paging and mark-read coroutine classes use repository, _notificationList and
 * markReadResult directly, so these must stay public.
 */
package notification.viewmodel

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.home.notification.model.Data
import app.notification.repository.NotificationRepository
import app.state.BaseViewModel
import com.datetime.core.util.format.TimeAgo
import app.util.view.ViewUtils
import kotlinx.coroutines.launch

class NotificationListViewModel(val repository : NotificationRepository) : BaseViewModel() {
    /**
     * Public so that NotificationListPagingCoroutine can post pages into it directly.
     */
    val _notificationList : MutableLiveData<List<Data>?> = MutableLiveData()
    val notificationList : LiveData<List<Data>?>
        get() = _notificationList
    private val _isLoading : MutableLiveData<Boolean> = MutableLiveData()
    val isLoadingState : LiveData<Boolean>
        get() = _isLoading
    private val _isError : MutableLiveData<Boolean> = MutableLiveData()
    val isErrorState : LiveData<Boolean>
        get() = _isError

    val markReadResult : MutableLiveData<Boolean> = MutableLiveData()

    // Read from local storage once, when the view model is created
    private val userAcadOrg : String? = Hawk.get("User Acad Org", null)

    fun getNotificationList(listCategory : List<String>, page : Int) {
        showLoading()
        viewModelScope.launch {
            val response = repository.getListNotification(listCategory, page)
            onResult(response) { data, _, _ ->
                data?.data?.forEach {
                    val epochTime = ViewUtils.convertStringDateToEpoch(it.date)
                    it.howManyAgo = TimeAgo.calculateTimePassed(epochTime)
                }
                _notificationList.postValue(data?.data)
            }
            // Called only after onResult returns, so loading stays on for the whole request and
            // result handling.
            hideLoading()
        }
    }

    fun getUserAcadOrg() : String?{
        return userAcadOrg
    }

    fun saveStudentAccessId(id : String?){
        Hawk.put("Student Access ID", id)
    }

}
