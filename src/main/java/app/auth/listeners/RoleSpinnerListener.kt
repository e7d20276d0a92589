/*
 * Writes the role spinner's selection into the activity's dataRoleSpinner, which
 * LoginClickListener checks first: positions 1 and 2 store "mhs" and "dsn" and hide the role
 * error, while any other position or no selection stores an empty string.
 */
package app.auth.listeners

import android.view.View
import android.widget.AdapterView
import cyrivan.itdivision.features.authentication.view.LoginActivity

class RoleSpinnerListener( val activity: LoginActivity): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 falls to else, so it counts as no role chosen.
        when (position) {
            1 -> {
                activity.apply {
                    roleError().visibility = View.GONE
                    dataRoleSpinner = "mhs"
                }
            }
            2 -> {
                activity.apply {
                    roleError().visibility = View.GONE
                    dataRoleSpinner = "dsn"
                }
            }
            else -> {
                activity.apply {
                    dataRoleSpinner = ""
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        activity.apply {
            dataRoleSpinner = ""
        }
    }
}
