/*
 * Handles an index passed to a SOLMEDEXAddActivity, acting as a one-argument Kotlin function. Mode
 * 0 shows the activity's bottomSheetDialog and stores the index as selectedPosition. Mode 1 stores
 * the index and starts SelectIndexJob with it in the view model's coroutine scope.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import app.solmedex.viewmodel.SelectIndexJob;
import app.solmedex.viewmodel.SOLMEDEXAddViewModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity;

import java.util.Objects;

/**
 * Index callback for SOLMEDEXAddActivity. The target is cast to SOLMEDEXAddActivity in both modes, so
 * it must be one. A null index throws when it is unboxed.
 */
public final class SolmeDexIndexCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    // Selects which of the merged callbacks runs
    public final int mode;
    public final Object target;

    @Override
    public final kotlin.Unit invoke(Integer num) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Any mode other than 0 or 1 throws a NullPointerException instead of returning.
                throw null;
            } else {
                int intValue = num.intValue();
                SOLMEDEXAddActivity solmeDexAddActivity = (SOLMEDEXAddActivity) this.target;
                // selectedPosition is written before the job is launched, so the activity already
                // holds the index before the job has done any work.
                solmeDexAddActivity.selectedPosition = intValue;
                SOLMEDEXAddViewModel viewModel = solmeDexAddActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                // The job runs in viewModelScope, so clearing the view model cancels it.
                // CoroutineStart.DEFAULT schedules it at once on that scope's dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectIndexJob(viewModel, intValue, null));
                return kotlin.Unit.INSTANCE;
            }
        } else {
            int intValue2 = num.intValue();
            // A null bottomSheetDialog throws UninitializedPropertyAccessException before
            // selectedPosition is written, so the old position stays.
            Dialog dialog = ((SOLMEDEXAddActivity) this.target).bottomSheetDialog;
            if (dialog != null) {
                dialog.show();
                ((SOLMEDEXAddActivity) this.target).selectedPosition = intValue2;
                return kotlin.Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
    }

    public SolmeDexIndexCallback(int i, Object obj) {
        // super(1) gives the Kotlin lambda an arity of one parameter.
        super(1);
        this.mode = i;
        this.target = obj;
    }
}
