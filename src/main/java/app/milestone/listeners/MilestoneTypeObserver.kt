/*
 * Switches the milestone screen's content whenever the observed MilestoneTypeID changes. Each
 * branch builds a fragment and assigns it to activity.currentFragment. Only then does it call
 * activity.showFragment(activity.fragmentOf()), so fragmentOf() always runs after the new fragment
 * is stored. For SP, SHP, STT and STB the choice depends on activity.roleOf(): DsnRole gets the
 * ForLecturer fragment, and any other role gets the stage's list fragment. KLQM, SPSM, DS and
 * UNKNOWN only show a message.
 */
package app.milestone.listeners

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.state.Role.DsnRole
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.DS
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.KLQM
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.OTLN
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.QUAL
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.SHP
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.SP
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.SPFK
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.SPSM
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.STB
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.STT
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.UNKNOWN
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID.WSD
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.STTListFragment
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.cyrira2.STBListFragment
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.graduation.GraduationFragment
import cyrivan.itdivision.features.student.milestone.view.outline.OutlineListFragment
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListFragment
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.SPListFragment
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.SHPListFragment
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAFragmentForLecturer
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.SPFandEvmevoListFragment

class MilestoneTypeObserver<T>(val activity: MilestoneActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The observer is generic, but its value must be a MilestoneTypeID, or this cast fails.
        val type = t as MilestoneTypeID
        // This when has no else branch, so a type matching none of the cases changes nothing on
        // screen.
        when {
            type == OTLN -> {
                val fragment = OutlineListFragment()
                // The list fragments receive the activity's milestoneIndex under the
                // "index_milestone" key, set before the fragment is stored and shown.
                fragment.arguments = bundleOf(
                        "index_milestone" to activity.milestoneIndex
                )
                activity.currentFragment = fragment
                activity.showFragment(activity.fragmentOf())
            }
            type == QUAL -> {
                // Unlike the other list fragments, this one is created without arguments, so it
                // gets no milestone index.
                activity.currentFragment = QualificationListFragment()
                activity.showFragment(activity.fragmentOf())
            }
            type == SPFK -> {
                val fragment = SPFandEvmevoListFragment()
                fragment.arguments = bundleOf(
                        "index_milestone" to activity.milestoneIndex
                )
                activity.currentFragment = fragment
                activity.showFragment(activity.fragmentOf())
            }
            type == SP -> {
                // Worked case: SP with roleOf() equal to DsnRole shows SPRESFragmentForLecturer
                // with no arguments. With MhsRole or any other role, SP shows SPListFragment
                // carrying index_milestone.
                if (activity.roleOf() == DsnRole) {
                    activity.currentFragment = SPRESFragmentForLecturer()
                    activity.showFragment(activity.fragmentOf())
                } else {
                    val fragment = SPListFragment()
                    fragment.arguments = bundleOf(
                            "index_milestone" to activity.milestoneIndex
                    )
                    activity.currentFragment = fragment
                    activity.showFragment(activity.fragmentOf())
                }
            }
            type == SHP -> {
                // Same role split as SP: DsnRole gets PRILERIAFragmentForLecturer, and any other
                // role gets SHPListFragment with the index.
                if (activity.roleOf() == DsnRole) {
                    activity.currentFragment = PRILERIAFragmentForLecturer()
                    activity.showFragment(activity.fragmentOf())
                } else {
                    val fragment = SHPListFragment()
                    fragment.arguments = bundleOf(
                            "index_milestone" to activity.milestoneIndex
                    )
                    activity.currentFragment = fragment
                    activity.showFragment(activity.fragmentOf())
                }
            }
            type == STT -> {
                // DsnRole gets VELVOVEXFragmentForLecturer without arguments; any other role gets
                // STTListFragment with the index.
                if (activity.roleOf() == DsnRole) {
                    activity.currentFragment = VELVOVEXFragmentForLecturer()
                    activity.showFragment(activity.fragmentOf())
                } else {
                    val fragment = STTListFragment()
                    fragment.arguments = bundleOf(
                            "index_milestone" to activity.milestoneIndex
                    )
                    activity.currentFragment = fragment
                    activity.showFragment(activity.fragmentOf())
                }
            }
            type == STB -> {
                // DsnRole gets LORSALIXFragmentForLecturer without arguments; any other role gets
                // STBListFragment with the index.
                if (activity.roleOf() == DsnRole) {
                    activity.currentFragment = LORSALIXFragmentForLecturer()
                    activity.showFragment(activity.fragmentOf())
                } else {
                    val fragment = STBListFragment()
                    fragment.arguments = bundleOf(
                            "index_milestone" to activity.milestoneIndex
                    )
                    activity.currentFragment = fragment
                    activity.showFragment(activity.fragmentOf())
                }
            }
            type == WSD -> {
                // WSD maps to GraduationFragment for every role, carrying the milestone index.
                val fragment = GraduationFragment()
                fragment.arguments = bundleOf(
                        "index_milestone" to activity.milestoneIndex
                )
                activity.currentFragment = fragment
                activity.showFragment(activity.fragmentOf())
            }
            // These four branches only show a message and leave currentFragment untouched, so
            // whatever fragment was shown before stays on screen.
            type == KLQM -> activity.showMessage("Evmevo not implemented")
            type == SPSM -> activity.showMessage("Symposium not implemented")
            type == DS -> activity.showMessage("Dissertation Symposium not implemented yet")
            type == UNKNOWN-> activity.showMessage("Feature not implemented yet")
        }
    }
}
