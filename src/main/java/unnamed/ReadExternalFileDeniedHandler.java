/*
 * A Kotlin lambda that receives the list of denied permissions from a request set up through
 * PermissionSetupCallbacks and tells the user that reading external files was denied. Kind 0 does
 * this with a short toast and kind 1 with a message dialog.
 */
package unnamed;

import java.util.List;

import app.consultation.handlers.PermissionRequestClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadExternalFileDeniedHandler extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
    public final int kind;
    public final Object holder;

    public ReadExternalFileDeniedHandler(int kind, Object holder) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<? extends String> v) {
        Unit obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Iterable<? extends String> deniedPermissions = v;
                Intrinsics.checkParameterIsNotNull(v, "it");
                // The toast is shown once per denied entry, so two denied permissions give two
                // toasts and an empty list gives none. The loop variable itself is not read.
                for (String deniedPermission : deniedPermissions) {
                    ((PermissionRequestClickListener.PermissionSetupCallbacks) this.holder).getOuter().getActivity().showShortToast("Read external file denied");
                }
                return obj;
            }
            case 1: {
                Intrinsics.checkParameterIsNotNull(v, "it");
                ((PermissionRequestClickListener.PermissionSetupCallbacks) this.holder).getOuter().getActivity().showMessageDialog("Read external file denied");
                return obj;
            }
            default:
                throw null;
        }
    }
}
