/*
 * Turns a tapped list position into an action on SELLATOAddActivity. Type 0 shows the activity's
 * bottom sheet. Type 1 starts a RemoveFileFromItemListCoroutine for that position in the view
 * model's scope.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import app.sellato.viewmodel.RemoveFileFromItemListCoroutine;
import app.sellato.viewmodel.SELLATOAddViewModel;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity;

import java.util.Objects;

/**
 * Callback that takes a list position. Both types record the position in
 * SELLATOAddActivity.selectedPosition, and any other type throws NullPointerException.
 */
public final class SellatoSemesterSelector extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    // Selects whether the position opens the bottom sheet or removes the file.
    public final int type;
    public final Object activity;

    public SellatoSemesterSelector(int i, Object obj) {
        super(1);
        this.type = i;
        this.activity = obj;
    }

    @Override
    public final kotlin.Unit invoke(Integer obj) {
        Dialog bottomSheetDialog;
        int intValue;
        int intValue2;
        int i = this.type;
        if (i == 0) {
            intValue = ((Number) obj).intValue();
            bottomSheetDialog = ((SELLATOAddActivity) this.activity).bottomSheetDialog;
            // The sheet is shown first and the position stored after: for position 2, the sheet
            // opens and then selectedPosition becomes 2. An unset dialog throws
            // UninitializedPropertyAccessException before the position is stored.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.show();
                ((SELLATOAddActivity) this.activity).selectedPosition = intValue;
                return kotlin.Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        } else if (i == 1) {
            intValue2 = ((Number) obj).intValue();
            ((SELLATOAddActivity) this.activity).selectedPosition = intValue2;
            // selectedPosition has already been written, so it keeps the new value even if the
            // null check on the next line throws.
            SELLATOAddViewModel viewModel = ((SELLATOAddActivity) this.activity).getViewModel();
            Objects.requireNonNull(viewModel);
            // launch does not wait for the coroutine. It runs in viewModelScope with no extra
            // context and is cancelled if the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFileFromItemListCoroutine(viewModel, intValue2, null));
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
