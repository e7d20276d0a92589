/*
 * Lists notifications with paging and a category filter. onCreate binds the list with its click
 * and scroll handlers and builds the filter bottom sheet. It registers four observers on the view
 * model's error, loading-state, loading and list data, then requests page 1 with an empty
 * selectedTypes. The filter keeps two sets of flags. The checked flags are flipped by the check
 * boxes while the sheet is open. The Selected flags are copied from them only when apply is
 * pressed, just before the apply listener runs.
 */
package cyrivan.itdivision.features.home.notification.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.ScrollPaginationListener
import app.notification.click.NotificationClickHandler
import app.notification.click.NotificationPageHandler
import app.notification.ui.NotificationAdapter
import app.skeleton.SkeletonUtilsKt
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.notification.model.Data
import notification.viewmodel.NotificationListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CheckBoxToggleListener
import unnamed.NotificationFilterClickListener
import unnamed.NotificationListObserver

/**
 * The signed-in user's notifications, ten per page, filtered by category from a bottom sheet.
 * A tap marks one read and opens what it is about. Extra "from_foreground" tells whether the
 * screen was opened from inside the app (true) or from a system notification (false).
 */
class NotificationListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getSkeleton(activity: NotificationListActivity): o0.d.a.a = activity.skeleton
    }

    val viewModel: NotificationListViewModel by viewModel()
    /**
     * Made directly rather than injected; it wraps a default AppNavigator.
     */
    val navigator = NotificationNavigator()

    @JvmField
    val dataAdapter = NotificationAdapter()

    lateinit var recyclerView: RecyclerView
    lateinit var textViewEmpty: TextView
    private lateinit var skeleton: o0.d.a.a
    lateinit var bottomSheetDialog: BottomSheetDialog

    @JvmField
    var page = 1
    var offset = 0

    @JvmField
    var isLastPage = false

    /**
     * Category codes of the applied filter; empty means every category.
     */
    @JvmField
    val selectedTypes = mutableListOf<String>()
    /**
     * A read-only view of selectedTypes. The getter returns the same list each time, so later
     * edits to selectedTypes show through.
     */
    val listCategory: List<String>
        get() = selectedTypes

    /**
     * Students only read their notifications; acting for a student is a lecturer's part.
     */
    val isReadOnly: Boolean
        get() = Hawk.get<String>("isLogin", null).equals("mhs", true)

    /**
     * Check boxes of the filter sheet, assigned in setupFilterSheet. Reading any of them before
     * onCreate reaches that point throws.
     */
    lateinit var checkBoxAll: CheckBox
    lateinit var checkBoxAdvisory: CheckBox
    lateinit var checkBoxConsultation: CheckBox
    lateinit var checkBoxOutline: CheckBox
    lateinit var checkBoxPublication: CheckBox
    lateinit var checkBoxEvmevo: CheckBox
    lateinit var checkBoxSP: CheckBox
    lateinit var checkBoxSPF: CheckBox
    lateinit var checkBoxQualification: CheckBox
    lateinit var checkBoxSymposium: CheckBox
    lateinit var checkBoxSHP: CheckBox
    lateinit var checkBoxDS: CheckBox
    lateinit var checkBoxSTT: CheckBox
    lateinit var checkBoxSTB: CheckBox
    lateinit var checkBoxEvent: CheckBox

    // Check box states, flipped by CheckBoxToggleListener.
    @JvmField var checkedAll = false
    @JvmField var checkedAdvisory = false
    @JvmField var checkedConsultation = false
    @JvmField var checkedOutline = false
    @JvmField var checkedPublication = false
    @JvmField var checkedEvmevo = false
    @JvmField var checkedSP = false
    @JvmField var checkedSPF = false
    @JvmField var checkedQualification = false
    @JvmField var checkedSymposium = false
    @JvmField var checkedSHP = false
    @JvmField var checkedDS = false
    @JvmField var checkedSTT = false
    @JvmField var checkedSTB = false
    @JvmField var checkedEvent = false

    // Selections the apply button turns into category codes.
    @JvmField var cnslSelected = false
    @JvmField var cstnSelected = false
    @JvmField var otlnSelected = false
    @JvmField var pubSelected = false
    @JvmField var klqmSelected = false
    @JvmField var spSelected = false
    @JvmField var spfSelected = false
    @JvmField var qualSelected = false
    @JvmField var spsmSelected = false
    @JvmField var shpSelected = false
    @JvmField var dsSelected = false
    @JvmField var sttSelected = false
    @JvmField var stbSelected = false
    @JvmField var eventSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_list)

        // The back arrow simply finishes this screen, unlike the other list screens, which use a
        // close listener.
        findViewById<Toolbar>(R.id.toolbar_notification_list).setNavigationOnClickListener { finish() }
        textViewEmpty = findViewById(R.id.textView_empty_notification_list)
        recyclerView = findViewById(R.id.recyclerView_notification_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = dataAdapter
        recyclerView.addOnScrollListener(ScrollPaginationListener(NotificationPageHandler(this)))
        dataAdapter.onItemClickListener = NotificationClickHandler(this)
        // skeleton is whatever applyRitbusSkeleton returns for this list and the notification item
        // layout.
        skeleton = SkeletonUtilsKt.applyRitbusSkeleton(recyclerView, R.layout.item_list_notification, 5)

        setupFilterSheet()
        // Each tap shows the same dialog, so check states stay the same between openings until the
        // user changes them.
        findViewById<View>(R.id.textView_filter_notification_list).setOnClickListener { bottomSheetDialog.show() }

        viewModel.observeWithThisActivity()
        // The first argument tells the shared observer class which source it handles: 0 for error,
        // 1 for loading state, 2 for loading, 3 for the list.
        viewModel.isErrorState.observe(this, NotificationListObserver<Boolean>(0, this))
        viewModel.isLoadingState.observe(this, NotificationListObserver<Boolean>(1, this))
        viewModel.loading.observe(this, NotificationListObserver<Boolean>(2, this))
        viewModel.notificationList.observe(this, NotificationListObserver<List<Data>?>(3, this))

        // selectedTypes is still empty and page is 1 here, so the first request covers every
        // category.
        viewModel.getNotificationList(selectedTypes, page)
    }

    /**
     * Inflates the sheet, binds each check box and the two buttons, then puts the sheet in a new
     * BottomSheetDialog. A box's position in the list below is the kind passed to
     * CheckBoxToggleListener. checkBoxSHP gets 0 and checkBoxSymposium gets 14, so reordering the
     * list changes the kind each box reports.
     */
    private fun setupFilterSheet() {
        val sheet = layoutInflater.inflate(R.layout.bottom_sheet_notification_filter, null)
        checkBoxAll = sheet.findViewById(R.id.checkBox_all_notification)
        checkBoxAdvisory = sheet.findViewById(R.id.checkBox_advisory_notification)
        checkBoxConsultation = sheet.findViewById(R.id.checkBox_consultation_notification)
        checkBoxOutline = sheet.findViewById(R.id.checkBox_outline_notification)
        checkBoxPublication = sheet.findViewById(R.id.checkBox_publication_notification)
        checkBoxEvmevo = sheet.findViewById(R.id.checkBox_evmevo_notification)
        checkBoxSP = sheet.findViewById(R.id.checkBox_sp_notification)
        checkBoxSPF = sheet.findViewById(R.id.checkBox_spf_notification)
        checkBoxQualification = sheet.findViewById(R.id.checkBox_qualification_notification)
        checkBoxSymposium = sheet.findViewById(R.id.checkBox_symposium_notification)
        checkBoxSHP = sheet.findViewById(R.id.checkBox_shp_notification)
        checkBoxDS = sheet.findViewById(R.id.checkBox_ds_notification)
        checkBoxSTT = sheet.findViewById(R.id.checkBox_stt_notification)
        checkBoxSTB = sheet.findViewById(R.id.checkBox_stb_notification)
        checkBoxEvent = sheet.findViewById(R.id.checkBox_event_notification)

        // The kinds of CheckBoxToggleListener, in its order.
        listOf(checkBoxSHP, checkBoxDS, checkBoxSTT, checkBoxSTB, checkBoxPublication, checkBoxEvent,
            checkBoxAll, checkBoxAdvisory, checkBoxConsultation, checkBoxOutline, checkBoxEvmevo,
            checkBoxSPF, checkBoxSP, checkBoxQualification, checkBoxSymposium
        ).forEachIndexed { kind, checkBox -> checkBox.setOnClickListener(CheckBoxToggleListener(kind, this)) }

        // Kept in a local so the apply lambda below can wrap it. The first argument is 1 for the
        // apply button and 0 for the close button.
        val apply = NotificationFilterClickListener(1, this)
        sheet.findViewById<View>(R.id.button_apply_filter_notification).setOnClickListener {
            // Runs before the apply listener so that the listener reads this press's choices.
            // Without it, the listener would see the choices from the previous apply.
            takeCheckedCategories()
            apply.onClick(it)
        }
        sheet.findViewById<View>(R.id.button_close_filter_notification)
            .setOnClickListener(NotificationFilterClickListener(0, this))

        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(sheet)
    }

    /**
     * Copies the check box states into the selections the apply listener reads.
     */
    private fun takeCheckedCategories() {
        // Fourteen pairs are copied. checkedAll has no matching selection flag and is not copied.
        cnslSelected = checkedAdvisory
        cstnSelected = checkedConsultation
        otlnSelected = checkedOutline
        pubSelected = checkedPublication
        klqmSelected = checkedEvmevo
        spSelected = checkedSP
        spfSelected = checkedSPF
        qualSelected = checkedQualification
        spsmSelected = checkedSymposium
        shpSelected = checkedSHP
        dsSelected = checkedDS
        sttSelected = checkedSTT
        stbSelected = checkedSTB
        eventSelected = checkedEvent
    }

    fun onPageLoaded(recyclerView: RecyclerView) = recyclerView.maintainLastPositionRecyclerviewForPaging()

    /**
     * Public wrapper over showShortToast, so other classes holding this activity can show a short
     * message.
     */
    fun showToast(message: String?) = showShortToast(message)
}
