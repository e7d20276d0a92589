/*
 * Holds state for GradcerDetailCoroutine: the repository it calls and the detail it posts, which
 * observers read through detailData.
 */
package app.milestone.gradcer

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERDetailModel

class GradcerDetailViewModel(val repository: MilestoneApi) : RoleViewModel() {

    val detail : MutableLiveData<GRADCERDetailModel> = MutableLiveData()
    val detailData : LiveData<GRADCERDetailModel> = detail

    /**
     * Read once at construction, and null when Hawk has nothing under that key.
     */
    val title: String? = Hawk.get("Student Acad Org", null)

}
