/*
 * Turns navigation requests into screens. Eight factory overrides each hand back a fresh feature
 * fragment for a host slot. A set of open methods each build an explicit Intent for one activity,
 * attach extras under string keys and start it from the caller's Context. The FragmentNavigator
 * overrides near the end forward one-to-one to those open methods, passing their arguments through
 * in order, while another group has empty bodies. No state is kept between calls, so call order
 * does not matter. Extra keys differ from screen to screen, such as "data_id", "dataID", "spqc_id"
 * and "Evmevo ID", so each key here must match what its target activity reads.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.fragments.FragmentNavigator
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity
import cyrivan.itdivision.features.lecturer.examiner.view.ExaminerFragment
import cyrivan.itdivision.features.lecturer.mentor.view.MentorFragment
import cyrivan.itdivision.features.lecturer.reviewer.view.ReviewerFragment
import cyrivan.itdivision.features.lecturer.searchstudent.view.SearchStudentFragment
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationFragment
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationListActivity
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity
import cyrivan.itdivision.features.student.detail.view.StudentProfileActivity
import cyrivan.itdivision.features.student.documents.view.DocumentsFragment
import cyrivan.itdivision.features.student.event.view.EventDetailActivity
import cyrivan.itdivision.features.student.event.view.EventFragment
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSDetailActivity
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATODetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOListActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXListActivity
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCListActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOListActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESListActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCListActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXListActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIADetailActivity
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAListActivity
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFDetailActivity
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumDetailActivity
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumListActivity
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationDetailActivity
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationListActivity
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity
import cyrivan.itdivision.features.student.publication.view.PublicationDetailActivity
import cyrivan.itdivision.features.student.publication.view.PublicationListFragment
import cyrivan.itdivision.features.student.publication.view.forlecturer.PublicationListActivity

/**
 * Has no fields, and every method works only from its arguments, so separate instances behave
 * identically. Every Intent names its target class and none sets flags. The Context passed in is
 * therefore expected to be an Activity: the framework rejects starting an activity from a
 * non-Activity Context without FLAG_ACTIVITY_NEW_TASK.
 */
class AppNavigator : FragmentNavigator {

    // Fragments
    override fun createHomeFragment(): Fragment {
        // Each factory builds a new instance per call and attaches no arguments bundle, so nothing
        // is cached and the caller owns the result. Two calls yield two fragments with separate
        // state.
        return SearchStudentFragment()
    }

    override fun createCartFragment(): Fragment {
        // This is the student publication list fragment, not the PublicationListActivity that
        // openPublicationList starts.
        return PublicationListFragment()
    }

    override fun createSearchFragment(): Fragment {
        return DocumentsFragment()
    }

    override fun createLoginFragment(): Fragment {
        // The caller receives whichever fragment is returned here, whatever the slot is called;
        // the host shows MentorFragment for this slot.
        return MentorFragment()
    }

    override fun createProfileFragment(): Fragment {
        return EventFragment()
    }

    override fun createOrdersFragment(): Fragment {
        return CounsellingAndConsultationFragment()
    }

    override fun createSettingsFragment(): Fragment {
        return ReviewerFragment()
    }

    override fun createDetailsFragment(): Fragment {
        // As with the other factories, the fragment is built with no constructor arguments and no
        // extras.
        return ExaminerFragment()
    }

    // Activities
    fun openDraftOutlineDetailActivity(context: Context, type: String) {
        // The type string travels under "data_type". AddDraftOutlineActivity and
        // FinalOutlineDetailActivity use the same key, so a value can be passed to them unchanged.
        val intent = Intent(context, DraftOutlineDetailActivity::class.java)
        intent.putExtra("data_type", type)
        context.startActivity(intent)
    }

    /**
     * Three extras feed MilestoneActivity: typeId under "typeID", type under "type", and
     * indexMilestone as an Int under "indexMilestone", which the receiver must read with
     * getIntExtra. Example: openItemAt(ctx, "7", "A", 2) arrives here and puts typeID="7",
     * type="A", indexMilestone=2.
     */
    fun openMilestoneActivity(context: Context, typeId: String, type: String, indexMilestone: Int) {
        val intent = Intent(context, MilestoneActivity::class.java)
        intent.putExtra("typeID", typeId)
        intent.putExtra("type", type)
        intent.putExtra("indexMilestone", indexMilestone)
        context.startActivity(intent)
    }

    /**
     * Same key as the draft detail screen, so both screens can be opened with the same type value.
     */
    fun openAddDraftOutlineActivity(context: Context, type: String) {
        val intent = Intent(context, AddDraftOutlineActivity::class.java)
        intent.putExtra("data_type", type)
        context.startActivity(intent)
    }

    /**
     * Puts type as a String under "extra_type". openStudentDetail stores an Int under the same key
     * name, so each activity must read it with the getter matching the type it was given.
     */
    fun openCounselingAndConsultationListActivity(context: Context, type: String) {
        val intent = Intent(context, CounsellingAndConsultationListActivity::class.java)
        intent.putExtra("extra_type", type)
        context.startActivity(intent)
    }

    /**
     * The argument order differs from the extra order: fromType lands in "extra_from_type" and
     * type in "extra_type", both as Ints. The access id key "Student Access ID" includes spaces
     * and must be read exactly as written.
     */
    fun openStudentDetail(context: Context, accessID: String, fromType: Int, type: Int) {
        val intent = Intent(context, StudentDetailActivity::class.java)
        intent.putExtra("Student Access ID", accessID)
        intent.putExtra("extra_type", type)
        intent.putExtra("extra_from_type", fromType)
        context.startActivity(intent)
    }

    /**
     * No extras are attached; every opener that takes only a Context follows this one-line
     * pattern.
     */
    fun openStudentProfile(context: Context) {
        context.startActivity(Intent(context, StudentProfileActivity::class.java))
    }

    /**
     * dataTitle goes under "data_title" and dataID under "data_id".
     * openCounselingAndConsultationDetail(ctx, "Consultation", "42") therefore builds the same
     * extras as openConsultationDetail(ctx, "42").
     */
    fun openCounselingAndConsultationDetail(context: Context, dataTitle: String, dataID: String) {
        val intent = Intent(context, CounsellingAndConsultationDetailActivity::class.java)
        intent.putExtra("data_title", dataTitle)
        intent.putExtra("data_id", dataID)
        context.startActivity(intent)
    }

    /**
     * Starts the activity from the forlecturer package. signOut forwards here.
     */
    fun openPublicationList(context: Context) {
        context.startActivity(Intent(context, PublicationListActivity::class.java))
    }

    fun openPublicationAddActivity(context: Context) {
        context.startActivity(Intent(context, PublicationAddActivity::class.java))
    }

    /**
     * Same target as openCounselingAndConsultationListActivity but without "extra_type", so
     * getStringExtra("extra_type") returns null in the receiver. goBack forwards here.
     */
    fun openCounselingAndConsultationActivity(context: Context) {
        context.startActivity(Intent(context, CounsellingAndConsultationListActivity::class.java))
    }

    /**
     * The type string is the only extra, under the plain key "type", which the symposium list
     * openers also use.
     */
    fun openEvmevoStudentList(context: Context, type: String) {
        val intent = Intent(context, EvmevoStudentListActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * studentAccessId may be null. putExtra stores the null under the key, and getStringExtra
     * returns null both for that and for a missing key, so the list screen cannot tell the two
     * cases apart.
     */
    fun openQualificationList(context: Context, studentAccessId: String?) {
        val intent = Intent(context, QualificationListActivity::class.java)
        intent.putExtra("student_access_id", studentAccessId)
        context.startActivity(intent)
    }

    /**
     * Same activity and keys as openCounselingAndConsultationDetail, with data_title fixed to the
     * literal "Consultation".
     */
    fun openConsultationDetail(context: Context, consultationID: String) {
        val intent = Intent(context, CounsellingAndConsultationDetailActivity::class.java)
        intent.putExtra("data_id", consultationID)
        intent.putExtra("data_title", "Consultation")
        context.startActivity(intent)
    }

    /**
     * Differs from openConsultationDetail only in the fixed title "Advisory"; the id still goes
     * under "data_id".
     */
    fun openAdvisoryDetail(context: Context, advisoryID: String) {
        val intent = Intent(context, CounsellingAndConsultationDetailActivity::class.java)
        intent.putExtra("data_id", advisoryID)
        intent.putExtra("data_title", "Advisory")
        context.startActivity(intent)
    }

    fun openMyProfileStudentActivity(context: Context) {
        context.startActivity(Intent(context, MyProfileStudentActivity::class.java))
    }

    /**
     * The type is not a parameter here: "data_type" is always the literal "Final Outline".
     */
    fun openFinalOutlineDetailActivity(context: Context) {
        val intent = Intent(context, FinalOutlineDetailActivity::class.java)
        intent.putExtra("data_type", "Final Outline")
        context.startActivity(intent)
    }

    /**
     * Like the other list openers below, this passes no id or type, so the list screen receives an
     * empty set of extras.
     */
    fun openLORSALIXListActivity(context: Context) {
        context.startActivity(Intent(context, LORSALIXListActivity::class.java))
    }

    fun openVELVOVEXListActivity(context: Context) {
        context.startActivity(Intent(context, VELVOVEXListActivity::class.java))
    }

    /**
     * This detail screen reads camel-case "dataID", not "data_id". replaceSidebar forwards its
     * sidebarId here as that value.
     */
    fun openSPFDetailActivity(context: Context, spfID: String) {
        val intent = Intent(context, SPFDetailActivity::class.java)
        intent.putExtra("dataID", spfID)
        context.startActivity(intent)
    }

    /**
     * Uses its own key, "shpqc_id". The QC detail openers each have a distinct key: spqc_id,
     * sttqc_id, stbqc_id.
     */
    fun openSHPQCDetailActivity(context: Context, shpqcID: String) {
        val intent = Intent(context, SHPQCDetailActivity::class.java)
        intent.putExtra("shpqc_id", shpqcID)
        context.startActivity(intent)
    }

    /**
     * The event id goes under "data_id", the key shared with the consultation, SOLMEDEX, OBRETIX,
     * PELSATO and SELLATO detail screens.
     */
    fun openEventDetailActivity(context: Context, eventID: String) {
        val intent = Intent(context, EventDetailActivity::class.java)
        intent.putExtra("data_id", eventID)
        context.startActivity(intent)
    }

    fun openSPQCListActivity(context: Context) {
        context.startActivity(Intent(context, SPQCListActivity::class.java))
    }

    /**
     * The id is stored under "spqc_id"; a screen reading "data_id" would get null.
     */
    fun openSPQCDetailActivity(context: Context, spqcID: String) {
        val intent = Intent(context, SPQCDetailActivity::class.java)
        intent.putExtra("spqc_id", spqcID)
        context.startActivity(intent)
    }

    /**
     * The id goes under "menu_id", a key used by no other opener. openSearch forwards its query
     * string here unchanged.
     */
    fun openPublicationDetailActivity(context: Context, menuID: String) {
        val intent = Intent(context, PublicationDetailActivity::class.java)
        intent.putExtra("menu_id", menuID)
        context.startActivity(intent)
    }

    /**
     * Stored under "data_id", unlike the other stt screens, which use "dataID" or "sttqc_id".
     */
    fun openSOLMEDEXDetailActivity(context: Context, solmedexID: String) {
        val intent = Intent(context, SOLMEDEXDetailActivity::class.java)
        intent.putExtra("data_id", solmedexID)
        context.startActivity(intent)
    }

    /**
     * Reached through openCategory, whose categoryId becomes "dataID" here.
     */
    fun openSPRESDetailActivity(context: Context, spresID: String) {
        val intent = Intent(context, SPRESDetailActivity::class.java)
        intent.putExtra("dataID", spresID)
        context.startActivity(intent)
    }

    /**
     * Only the type string is passed, under "type". openLink forwards its link argument into it.
     */
    fun openSymposiumDissertationListActivity(context: Context, type: String) {
        val intent = Intent(context, SymposiumDissertationListActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * openDetails forwards its itemId here as "dataID".
     */
    fun openPRILERIADetailActivity(context: Context, prileriaID: String) {
        val intent = Intent(context, PRILERIADetailActivity::class.java)
        intent.putExtra("dataID", prileriaID)
        context.startActivity(intent)
    }

    fun openSHPQCListActivity(context: Context) {
        context.startActivity(Intent(context, SHPQCListActivity::class.java))
    }

    fun openSTBQCListActivity(context: Context) {
        context.startActivity(Intent(context, STBQCListActivity::class.java))
    }

    /**
     * showError forwards its message string here as the "dataID" value.
     */
    fun openVELVOVEXDetailActivity(context: Context, velvovexID: String) {
        val intent = Intent(context, VELVOVEXDetailActivity::class.java)
        intent.putExtra("dataID", velvovexID)
        context.startActivity(intent)
    }

    /**
     * Key is "sttqc_id".
     */
    fun openSTTQCDetailActivity(context: Context, sttqcID: String) {
        val intent = Intent(context, STTQCDetailActivity::class.java)
        intent.putExtra("sttqc_id", sttqcID)
        context.startActivity(intent)
    }

    fun openSTTQCListActivity(context: Context) {
        context.startActivity(Intent(context, STTQCListActivity::class.java))
    }

    fun openPRILERIAListActivity(context: Context) {
        context.startActivity(Intent(context, PRILERIAListActivity::class.java))
    }

    fun openSOLMEDEXListActivity(context: Context) {
        context.startActivity(Intent(context, SOLMEDEXListActivity::class.java))
    }

    fun openOBRETIXListActivity(context: Context) {
        context.startActivity(Intent(context, OBRETIXListActivity::class.java))
    }

    /**
     * The OBRETIX detail reads "data_id", while its sibling PRILERIA detail reads "dataID".
     */
    fun openOBRETIXDetailActivity(context: Context, obretixID: String) {
        val intent = Intent(context, OBRETIXDetailActivity::class.java)
        intent.putExtra("data_id", obretixID)
        context.startActivity(intent)
    }

    fun openSPRESListActivity(context: Context) {
        context.startActivity(Intent(context, SPRESListActivity::class.java))
    }

    /**
     * The key "stbqc_id" follows the same pattern as the other QC detail screens.
     */
    fun openSTBQCDetailActivity(context: Context, stbqcID: String) {
        val intent = Intent(context, STBQCDetailActivity::class.java)
        intent.putExtra("stbqc_id", stbqcID)
        context.startActivity(intent)
    }

    /**
     * Stored under "data_id". No override forwards here, so only direct callers reach it.
     */
    fun openPELSATODetailActivity(context: Context, pelsatoID: String) {
        val intent = Intent(context, PELSATODetailActivity::class.java)
        intent.putExtra("data_id", pelsatoID)
        context.startActivity(intent)
    }

    fun openSELLATOListActivity(context: Context) {
        context.startActivity(Intent(context, SELLATOListActivity::class.java))
    }

    /**
     * Stored under "data_id", the same key as the SOLMEDEX and OBRETIX request detail screens.
     */
    fun openSELLATODetailActivity(context: Context, sellatoID: String) {
        val intent = Intent(context, SELLATODetailActivity::class.java)
        intent.putExtra("data_id", sellatoID)
        context.startActivity(intent)
    }

    /**
     * showDialog forwards its dialogId here as "dataID".
     */
    fun openSymposiumDetailActivity(context: Context, symposiumID: String) {
        val intent = Intent(context, SymposiumDetailActivity::class.java)
        intent.putExtra("dataID", symposiumID)
        context.startActivity(intent)
    }

    /**
     * The type string goes under "type". showMessage forwards its message argument here.
     */
    fun openSymposiumListActivity(context: Context, type: String) {
        val intent = Intent(context, SymposiumListActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * trackAction forwards its actionId here as "dataID".
     */
    fun openSymposiumDissertationDetailActivity(context: Context, dsID: String) {
        val intent = Intent(context, SymposiumDissertationDetailActivity::class.java)
        intent.putExtra("dataID", dsID)
        context.startActivity(intent)
    }

    fun openEvmevoStudentDCSDetailActivity(context: Context, evmevoID: String) {
        val intent = Intent(context, EvmevoStudentDCSDetailActivity::class.java)
        // DCS detail reads its id under "Evmevo ID", while DRM detail below takes the same
        // kind of id under "dataID". Keep each key in step with its own activity.
        intent.putExtra("Evmevo ID", evmevoID)
        context.startActivity(intent)
    }

    /**
     * Reached through openRegister. The id goes under "dataID", unlike the DCS opener above.
     */
    fun openEvmevoStudentDRMDetailActivity(context: Context, evmevoID: String) {
        val intent = Intent(context, EvmevoStudentDRMDetailActivity::class.java)
        intent.putExtra("dataID", evmevoID)
        context.startActivity(intent)
    }

    /**
     * saveState forwards its data string here as "dataID".
     */
    fun openLORSALIXDetailActivity(context: Context, lorsalixID: String) {
        val intent = Intent(context, LORSALIXDetailActivity::class.java)
        intent.putExtra("dataID", lorsalixID)
        context.startActivity(intent)
    }

    /**
     * hideLoading forwards here; no extras are attached.
     */
    fun openPELSATOListActivity(context: Context) {
        context.startActivity(Intent(context, PELSATOListActivity::class.java))
    }

    // FragmentNavigator entry points, as the milestone rows, sub-step rows and lecturer lists call
    // them: each one opens the screen of the step that calls it.
    override fun openItemAt(context: Context, id: String, from: String, Pos: Int) = openMilestoneActivity(context, id, from, Pos)
    /**
     * The expression body makes each override return whatever its open method returns, which is
     * Unit. itemId becomes the "data_type" value of the draft outline detail.
     */
    override fun openHelp(context: Context, itemId: String) = openDraftOutlineDetailActivity(context, itemId)
    override fun trackScreen(context: Context, screenId: String) = openAddDraftOutlineActivity(context, screenId)
    /**
     * Each override keeps its own parameter names, but the values pass by position: link becomes
     * "type" for the symposium dissertation list.
     */
    override fun openLink(context: Context, link: String) = openSymposiumDissertationListActivity(context, link)
    override fun replaceContent(context: Context, contentId: String) = openEvmevoStudentList(context, contentId)
    override fun showMessage(context: Context, message: String) = openSymposiumListActivity(context, message)
    /**
     * The Context-only overrides from here down each start one list activity with no extras;
     * openCamera starts the SELLATO list.
     */
    override fun openCamera(context: Context) = openSELLATOListActivity(context)
    override fun openMap(context: Context) = openSPRESListActivity(context)
    override fun clearBackStack(context: Context) = openSPQCListActivity(context)
    override fun showLoading(context: Context) = openOBRETIXListActivity(context)
    override fun openHome(context: Context) = openPRILERIAListActivity(context)
    override fun openSettings(context: Context) = openSHPQCListActivity(context)
    override fun refreshHome(context: Context) = openSOLMEDEXListActivity(context)
    override fun reloadScreen(context: Context) = openVELVOVEXListActivity(context)
    override fun openCart(context: Context) = openSTTQCListActivity(context)
    override fun hideLoading(context: Context) = openPELSATOListActivity(context)
    override fun closeDrawer(context: Context) = openLORSALIXListActivity(context)
    override fun requestLocation(context: Context) = openSTBQCListActivity(context)
    /**
     * query becomes the publication detail's "menu_id".
     */
    override fun openSearch(context: Context, query: String) = openPublicationDetailActivity(context, query)
    override fun restoreState(context: Context) = openPublicationAddActivity(context)
    /**
     * Positional trace: showRange(ctx, "A1", 2, 5) calls openStudentDetail(ctx, "A1", 2, 5),
     * giving "Student Access ID"="A1", extra_from_type=2 and extra_type=5.
     */
    override fun showRange(context: Context, message: String, id: Int, key: Int) = openStudentDetail(context, message, id, key)
    /**
     * scheme lands in "data_title" and data in "data_id", so openDeepLink(ctx, "Advisory", "9")
     * builds the same extras as openAdvisoryDetail(ctx, "9").
     */
    override fun openDeepLink(context: Context, scheme: String, data: String) = openCounselingAndConsultationDetail(context, scheme, data)
    override fun trackAction(context: Context, actionId: String) = openSymposiumDissertationDetailActivity(context, actionId)
    override fun openCategory(context: Context, categoryId: String) = openSPRESDetailActivity(context, categoryId)
    override fun openDetails(context: Context, itemId: String) = openPRILERIADetailActivity(context, itemId)
    override fun replaceSidebar(context: Context, sidebarId: String) = openSPFDetailActivity(context, sidebarId)
    override fun saveState(context: Context, data: String) = openLORSALIXDetailActivity(context, data)
    override fun showError(context: Context, message: String) = openVELVOVEXDetailActivity(context, message)
    override fun openRegister(context: Context, value: String) = openEvmevoStudentDRMDetailActivity(context, value)
    /**
     * This is the only override whose id ends up under "Evmevo ID"; openRegister sends the same
     * kind of id to the DRM screen under "dataID".
     */
    override fun openShare(context: Context, content: String) = openEvmevoStudentDCSDetailActivity(context, content)
    override fun showDialog(context: Context, dialogId: String) = openSymposiumDetailActivity(context, dialogId)
    /**
     * Starts the lecturer PublicationListActivity and does nothing else.
     */
    override fun signOut(context: Context) = openPublicationList(context)
    // The student detail's counselling button: the mentor gets the advisory list, the promotor team the consultations.
    override fun logEvent(context: Context, event: String) = openCounselingAndConsultationListActivity(context, event)
    /**
     * Opens the consultation list without "extra_type", unlike logEvent, which sets it from event.
     */
    override fun goBack(context: Context) = openCounselingAndConsultationActivity(context)

    // No screen calls these.
    override fun popScreen(context: Context, fromScreenId: String) {}
    /**
     * The empty bodies return Unit at once; calling any of them changes no screen and raises no
     * error.
     */
    override fun pushScreen(context: Context, screenId: String) {}
    override fun dismissDialog(context: Context, dialogId: String) {}
    override fun showToast(context: Context, message: String) {}
    override fun refreshCart(context: Context) {}
    override fun refreshOrders(context: Context) {}
    override fun openGallery(context: Context, key: String) {}
    override fun openWebPage(context: Context, url: String) {}
    override fun openLogin(context: Context, value: String) {}
    override fun openProfile(context: Context, itemId: String) {}
    override fun openOrders(context: Context, itemId: String) {}
    override fun openAbout(context: Context, itemId: String) {}
    override fun openFeature(context: Context, featureId: String) {}
    override fun trackError(context: Context, error: String) {}
    override fun restartApp(context: Context) {}
    override fun navigate(context: Context) {}
}
