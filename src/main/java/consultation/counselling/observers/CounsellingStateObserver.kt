/*
 * Adjusts CounsellingFragment to the current Role. For DsnRole it shows loading and starts
 * fetching counselling details for the stored student access ID. It fills the header from the view
 * model's counselingInfoLive once data arrives and hides the add button. For MhsRole it shows the
 * add button.
 */
package consultation.counselling.observers

import com.orhanobut.hawk.Hawk
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.student.consultation.model.CounselingInfoModel
import cyrivan.itdivision.features.student.consultation.view.counselling.CounsellingFragment
import kotlinx.coroutines.launch
import app.state.Role

class CounsellingStateObserver(private val counsellingFragment: CounsellingFragment) :
    Observer<Role> {
    override fun onChanged(state: Role) {
        // Only DsnRole and MhsRole are handled. Any other state leaves the views as they are.
        if (state == Role.DsnRole) {
            val viewModel = counsellingFragment.viewModel
            viewModel.showLoading()
            val studentAccessId: String? = Hawk.get("Student Access ID", null)
            // A missing ID throws IllegalStateException here, after showLoading has already run
            // and before any fetch starts.
            checkNotNull(studentAccessId) { "Student Access ID not found" }
            viewModel.viewModelScope.launch {
                viewModel.getDetailInformation(studentAccessId)
            }
            // The fetch result arrives through this LiveData; observing with viewLifecycleOwner
            // stops updates once the fragment's view is destroyed.
            counsellingFragment.viewModel.counselingInfoLive
                .observe(counsellingFragment.viewLifecycleOwner, object : Observer<CounselingInfoModel?> {

                override fun onChanged(data: CounselingInfoModel?) {
                    // A null value leaves both text views empty, yet the header below is still
                    // made visible.
                    counsellingFragment.binding.textViewLabel.text = data?.label
                    counsellingFragment.binding.textViewTitle.text = data?.title
                    counsellingFragment.constraintLayoutHeader.visibility = View.VISIBLE
                }

            })
            counsellingFragment.fabAdd.visibility = View.GONE
        } else if (state == Role.MhsRole) {
            counsellingFragment.fabAdd.visibility = View.VISIBLE
        }
    }

}
