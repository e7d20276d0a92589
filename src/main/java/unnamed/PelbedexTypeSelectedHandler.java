/*
 * A Kotlin lambda that takes a list position on the PELBEDEX add screen, with the kind fixed at
 * construction. Kind 0 shows the bottom-sheet dialog and records the position as selectedPosition.
 * Kind 1 records the position and runs a RemoveFileAction for it on the view model. Both return
 * Unit, and any other kind throws.
 */
package unnamed;

import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import app.pelbedex.viewmodel.PelbeDexAddViewModel;
import app.pelbedex.viewmodel.RemoveFileAction;

import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PelbedexTypeSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int kind;
    public final Object activity;

    public PelbedexTypeSelectedHandler(int kind, Object activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer v) {
        Unit obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int it = v.intValue();
                Dialog bottomSheetDialog = ((PELBEDEXAddActivity) this.activity).bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                    ((PELBEDEXAddActivity) this.activity).selectedPosition = it;
                    return obj;
                }

                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                throw null;
            }
            case 1: {
                int it = v.intValue();
                ((PELBEDEXAddActivity) this.activity).selectedPosition = it;
                PelbeDexAddViewModel viewModel = ((PELBEDEXAddActivity) this.activity).getViewModel();
                Objects.requireNonNull(viewModel);
                // The action is built with the view model and the unboxed position, and run() is
                // called directly here, not posted elsewhere.
                new RemoveFileAction(viewModel, it).run();
                return obj;
            }
            default:
                throw null;
        }
    }
}
