/*
 * Handles the two buttons of a dialog on the splash screen. Kind 0 opens the app's own store
 * listing, then dismisses the dialog and finishes the activity. Kind 1 only dismisses and
 * finishes.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cyrivan.itdivision.dissertation.view.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {

    // 0: open the store page, 1: just close
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        if (kind == 0) {
            // This throws if the dialog is null, before anything else runs.
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.activity;
            int initialValue = SplashScreenActivity.INITIAL_VALUE;
            String packageName = splashScreenActivity.getPackageName();
            // Falls back to the web listing when no store app can handle the market URI
            try {
                splashScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                splashScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            // The dismissal and finish run after the store page starts, so the splash screen
            // closes whichever link opened.
            dialogInterface.dismiss();
            ((SplashScreenActivity) this.activity).finish();
        } else if (kind == 1) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            // Closing without opening anything still finishes the activity, so the app does not go
            // past the splash screen.
            dialogInterface.dismiss();
            ((SplashScreenActivity) this.activity).finish();
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * The activity must be a SplashScreenActivity, because both branches cast it.
     */
    public SplashDialogClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
