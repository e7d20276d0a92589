/*
 * Holds the list state that GradcerListCoroutine fills: it posts into the mutable list, while
 * observers read listData, the same object typed read-only.
 */
package app.milestone.gradcer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel

class GradcerListViewModel(val repository: MilestoneApi) : RoleViewModel() {

    val list : MutableLiveData<List<GRADCERListModel>> = MutableLiveData()
    val listData : LiveData<List<GRADCERListModel>> = list

}
