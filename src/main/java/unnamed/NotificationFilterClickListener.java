/*
 * Handles the two buttons of the notification filter bottom sheet of NotificationListActivity.
 * Type 0 only dismisses the sheet. Type 1 rebuilds the activity's selectedTypes from its boolean
 * flags, resets page to 1, asks the view model for the notification list with those types and that
 * page, then dismisses the sheet. Any other type throws NullPointerException. bottomSheetDialog is
 * a lateinit field, so either button throws UninitializedPropertyAccessException if it was never
 * set; for type 1 that happens only after the request has gone out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import notification.viewmodel.NotificationListViewModel;
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity;

public final class NotificationFilterClickListener implements View.OnClickListener {
    // 0 closes the filter sheet, 1 applies the selected filters.
    public final int type;
    public final Object owner;

    public NotificationFilterClickListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // Non-zero types are handled first, and type 0 falls through to the dismiss-only code at
        // the end of the method.
        int i = this.type;
        if (i != 0) {
            Dialog bottomSheetDialog;
            if (i == 1) {
                // The clear must stay ahead of the adds below, or it would discard them. Each
                // apply starts from an empty selection, so only the ticked categories stay.
                ((NotificationListActivity) this.owner).selectedTypes.clear();
                // Fourteen flags are read in a fixed order, each adding one code, so codes are
                // added in this order. With only cnslSelected and eventSelected true, CNSL is
                // added first and then EVENT. With no flag set, the request below is made with an
                // empty selectedTypes.
                if (((NotificationListActivity) this.owner).cnslSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("CNSL");
                }
                if (((NotificationListActivity) this.owner).cstnSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("CSTN");
                }
                if (((NotificationListActivity) this.owner).otlnSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("OTLN");
                }
                if (((NotificationListActivity) this.owner).pubSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("PUB");
                }
                if (((NotificationListActivity) this.owner).klqmSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("KLQM");
                }
                if (((NotificationListActivity) this.owner).spSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("SP");
                }
                if (((NotificationListActivity) this.owner).spfSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("SPF");
                }
                if (((NotificationListActivity) this.owner).qualSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("QUAL");
                }
                if (((NotificationListActivity) this.owner).spsmSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("SPSM");
                }
                if (((NotificationListActivity) this.owner).shpSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("SHP");
                }
                if (((NotificationListActivity) this.owner).dsSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("DS");
                }
                if (((NotificationListActivity) this.owner).sttSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("STT");
                }
                if (((NotificationListActivity) this.owner).stbSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("STB");
                }
                if (((NotificationListActivity) this.owner).eventSelected) {
                    ((NotificationListActivity) this.owner).selectedTypes.add("EVENT");
                }
                ((NotificationListActivity) this.owner).page = 1;
                // page was just reset to 1, so applying a filter always requests the first page,
                // not the page reached before.
                NotificationListViewModel viewModel = ((NotificationListActivity) this.owner).getViewModel();
                viewModel.getNotificationList(((NotificationListActivity) this.owner).selectedTypes, ((NotificationListActivity) this.owner).page);
                bottomSheetDialog = ((NotificationListActivity) this.owner).bottomSheetDialog;
                if (bottomSheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                bottomSheetDialog.dismiss();
                return;
            }
            throw null;
        }
        // Type 0 only closes the sheet and leaves the flags, selectedTypes and page as they were,
        // so no new request is made.
        Dialog bottomSheetDialog = ((NotificationListActivity) this.owner).bottomSheetDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
    }
}
