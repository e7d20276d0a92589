/*
 * Acts on a list position given to OBRETIXAddActivity. Type 0 shows the activity's bottom sheet
 * and then records the position. Type 1 records the position and starts a
 * RemoveFileFromItemListJob for it in the view model's scope.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import obretix.viewmodel.RemoveFileFromItemListJob;
import obretix.viewmodel.OBRETIXAddViewModel;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity;

import java.util.Objects;

/**
 * Position callback for OBRETIXAddActivity. Types other than 0 and 1 throw NullPointerException.
 */
public final class ObretixSemesterSelector extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    // Selects whether the position opens the bottom sheet or removes the file.
    public final int type;
    public final Object owner;

    public ObretixSemesterSelector(int i, Object obj) {
        super(1);
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final kotlin.Unit invoke(Integer obj) {
        int intValue;
        int intValue2;
        int i = this.type;
        Dialog bottomSheetDialog;
        if (i != 0) {
            if (i == 1) {
                intValue = ((Number) obj).intValue();
                ((OBRETIXAddActivity) this.owner).selectedPosition = intValue;
                OBRETIXAddViewModel viewModel = ((OBRETIXAddActivity) this.owner).getViewModel();
                // A null view model throws NullPointerException here, after selectedPosition has
                // already been changed.
                Objects.requireNonNull(viewModel);
                // launch does not wait for the job. The job runs in viewModelScope with no extra
                // context and is cancelled if that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFileFromItemListJob(viewModel, intValue, null));
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }
        intValue2 = ((Number) obj).intValue();
        bottomSheetDialog = ((OBRETIXAddActivity) this.owner).bottomSheetDialog;
        // The position is stored only after show(). If the dialog is unset,
        // UninitializedPropertyAccessException is thrown and selectedPosition keeps its old value.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            ((OBRETIXAddActivity) this.owner).selectedPosition = intValue2;
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
        throw null;
    }
}
