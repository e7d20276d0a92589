/*
 * Backs a screen for submitting a dissertation outline. It can load an existing outline for an
 * access ID and outline key into `outline`. It can also send form fields plus one local file as a
 * multipart request. `submitOutline` drives its own `loading3` flag around the request and
 * publishes the repository's status through `submitStatus`. Results reach observers only through
 * LiveData posts from coroutines.
 */
package cyrivan.itdivision.features.student.milestone.viewmodel.outline

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.util.text.toFileRequestBody
import app.util.text.toTextRequestBody
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddOutlineViewModel(val repository: MilestoneApi) : RoleViewModel() {

    private val mutableLoading2 = MutableLiveData<Boolean>()
    val loading3: LiveData<Boolean> = mutableLoading2

    private val mutableOutline = MutableLiveData<OutlineModel>()
    val outline: LiveData<OutlineModel> = mutableOutline

    private val mutableSubmitStatus = MutableLiveData<Any>()
    val submitStatus: LiveData<Any> = mutableSubmitStatus

    private val mutableDate = MutableLiveData<Date>()
    val date: LiveData<Date> = mutableDate

    fun getDetailOutline(accessId: String, outlineKey: String) {
        viewModelScope.launch {
            onResult(repository.getDetailOutline(accessId, outlineKey)) { it, _, _ ->
                mutableOutline.postValue(it)
            }
            hideLoading()
        }
    }

    fun submitOutline(
        outlineType: String,
        submittedDate: String,
        dissertationTitle: String,
        selectedFile: String,
        requestedPa: String?,
        requestedPromotor: String?,
        requestedCoPromotorI: String?,
        requestedCoPromotorII: String?
    ) {

        // The flag is posted before the coroutine starts, so observers see loading even while the
        // file and request parts are still being built.
        mutableLoading2.postValue(true)

        viewModelScope.launch {
            val file = File(Uri.parse(selectedFile).path!!)

            // Map keys become multipart part names. Each optional field is added only when it is
            // non-null and non-empty, so `requestedPa = ""` leaves out the `RequestedPA` part
            // entirely.
            val additionalData: MutableMap<String, RequestBody> = hashMapOf()
            additionalData["OutlineType"] = outlineType.toTextRequestBody()
            additionalData["SubmittedDate"] = submittedDate.toTextRequestBody()
            additionalData["DissertationTitle"] = dissertationTitle.toTextRequestBody()
            if (!requestedPa.isNullOrEmpty()) additionalData["RequestedPA"] =
                requestedPa.toTextRequestBody()
            if (!requestedPromotor.isNullOrEmpty()) additionalData["RequestedPromotor"] =
                requestedPromotor.toTextRequestBody()
            if (!requestedCoPromotorI.isNullOrEmpty()) additionalData["RequestedCoPromotorI"] =
                requestedCoPromotorI.toTextRequestBody()
            if (!requestedCoPromotorII.isNullOrEmpty()) additionalData["RequestedCoPromotorII"] =
                requestedCoPromotorII.toTextRequestBody()

            val requestFile = file.toFileRequestBody()
            // The file travels as the part named "File", with the local file name as its filename.
            val fileData = MultipartBody.Part.createFormData("File", file.name, requestFile)

            // Only the second value handed to the `onResult` callback is published as the submit
            // status; the others are ignored.
            onResult(repository.sendOutline(additionalData, fileData)) { _, it, _ ->
                mutableSubmitStatus.postValue(it)
            }

            // This runs after `onResult` returns, in the same coroutine, so observers see `true`
            // then `false` around the request.
            mutableLoading2.postValue(false)
        }
    }
}
