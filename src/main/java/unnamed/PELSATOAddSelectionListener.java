/*
 * Handles a per-item action on the add screen. It is built with an action code and the activity,
 * then invoked with an item position. It either opens the bottom sheet dialog or launches a
 * coroutine in the view model's scope that removes that item's file, and both actions record the
 * position in the activity's selectedPosition.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import app.pelsato.viewmodel.RemoveFileFromItemListCoroutine;
import app.pelsato.viewmodel.PELSATOAddViewModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-1 Kotlin lambda taking an item position; kind picks the action and target is always the
 * PELSATOAddActivity.
 */
public final class PELSATOAddSelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int kind;
    public final Object target;

    // kind 0: open the bottom sheet for the item, 1: remove the item's file
    @Override
    public final Unit invoke(Integer obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Action codes other than 0 and 1 end in a NullPointerException.
                throw null;
            }
            int intValue = ((Number) obj).intValue();
            PELSATOAddActivity pelsaToAddActivity = (PELSATOAddActivity) this.target;
            pelsaToAddActivity.selectedPosition = intValue;
            PELSATOAddViewModel viewModel = pelsaToAddActivity.getViewModel();
            // Runs in viewModelScope, so it is cancelled if the view model is cleared; the
            // position goes to the coroutine directly instead of being read back from the
            // activity.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFileFromItemListCoroutine(viewModel, intValue, null));
            return Unit.INSTANCE;
        }
        int it = ((Number) obj).intValue();
        Dialog dialog = ((PELSATOAddActivity) this.target).bottomSheetDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
        // The sheet is shown first and the position recorded second; both finish within this one
        // call.
        dialog.show();
        ((PELSATOAddActivity) this.target).selectedPosition = it;
        return Unit.INSTANCE;
    }

    public PELSATOAddSelectionListener(int i, Object obj) {
        // Arity 1 for the Kotlin Lambda base, matching the single position argument.
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
