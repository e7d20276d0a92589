/*
 * LiveData observer that drives an OBRETIXDetailActivity, with mode choosing the stream. Mode 0
 * calls b() or c() on skeletonRecyclerView for true or false. Mode 1 maps the model's status to a
 * label, colour and chip, shows or hides the rejection views, fills the text fields and replaces
 * the requirement list. Mode 2 opens a downloaded file in another app through a chooser and shows
 * a message when no app can handle it. The status colour and background are kept on activity
 * fields between the status branch and the text view that uses them.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.student.researchresult.ui.RequirementAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.Requirement;
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXDetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity;
import app.util.view.ViewUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Mode 0 needs a Boolean, mode 1 an OBRETIXDetailModel and mode 2 a File. Other modes throw
 * NullPointerException.
 */
public final class OBRETIXDetailObserver<T> implements Observer<T> {
    // 0: skeleton loading, 1: detail model, 2: downloaded file
    public final int mode;
    /**
     * Cast to OBRETIXDetailActivity in every branch. Each view field read must already be set, or
     * UninitializedPropertyAccessException is thrown.
     */
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // The model arrives typed as T and is cast, so a different type throws
                // ClassCastException.
                OBRETIXDetailModel obreTixDetailModel = (OBRETIXDetailModel) t;
                OBRETIXDetailActivity obreTixDetailActivity = (OBRETIXDetailActivity) this.activity;
                int i2 = OBRETIXDetailActivity.requestCode;
                // Throws NullPointerException if activity is null, before any status handling.
                Objects.requireNonNull(obreTixDetailActivity);
                String status = obreTixDetailModel.getStatus();
                // This is the default label, kept only when the status matches "Completed"; the
                // other branches overwrite it.
                String str2 = "Completed";
                // Matching ignores case, so "completed" or "COMPLETED" also take this branch.
                if (StringsKt.equals(status, "Completed", true)) {
                    // Completed and Waiting both hide the rejection reason and the already-sent
                    // button; they differ only in colour, chip and label.
                    View constraintLayout = obreTixDetailActivity.constraintLayoutRejectedReason;
                    if (constraintLayout != null) {
                        Intrinsics.checkNotNullParameter(constraintLayout, "$this$gone");
                        constraintLayout.setVisibility(8);
                        View button = obreTixDetailActivity.buttonAlreadySent;
                        if (button != null) {
                            Intrinsics.checkNotNullParameter(button, "$this$gone");
                            button.setVisibility(8);
                            // statusColor holds a resolved colour int from ContextCompat.getColor,
                            // while statusBackground holds a drawable resource id; the status text
                            // view uses them that way below.
                            obreTixDetailActivity.statusColor = ContextCompat.getColor(obreTixDetailActivity, R.color.colorGreen);
                            obreTixDetailActivity.statusBackground = R.drawable.chip_green;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                } else if (StringsKt.equals(status, "Waiting", true)) {
                    View constraintLayout2 = obreTixDetailActivity.constraintLayoutRejectedReason;
                    if (constraintLayout2 != null) {
                        Intrinsics.checkNotNullParameter(constraintLayout2, "$this$gone");
                        constraintLayout2.setVisibility(8);
                        View button2 = obreTixDetailActivity.buttonAlreadySent;
                        if (button2 != null) {
                            Intrinsics.checkNotNullParameter(button2, "$this$gone");
                            button2.setVisibility(8);
                            obreTixDetailActivity.statusColor = ContextCompat.getColor(obreTixDetailActivity, R.color.colorYellow);
                            obreTixDetailActivity.statusBackground = R.drawable.chip_yellow;
                            str2 = "Waiting";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                } else {
                    View constraintLayout3 = obreTixDetailActivity.constraintLayoutRejectedReason;
                    if (constraintLayout3 != null) {
                        Intrinsics.checkNotNullParameter(constraintLayout3, "$this$visible");
                        constraintLayout3.setVisibility(0);
                        View button3 = obreTixDetailActivity.buttonAlreadySent;
                        if (button3 != null) {
                            Intrinsics.checkNotNullParameter(button3, "$this$visible");
                            button3.setVisibility(0);
                            obreTixDetailActivity.statusColor = ContextCompat.getColor(obreTixDetailActivity, R.color.colorRed);
                            obreTixDetailActivity.statusBackground = R.drawable.chip_red;
                            str2 = "Uncompleted";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonAlreadySent");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutRejectedReason");
                        throw null;
                    }
                }
                // The label, colour and chip are applied here from str2 and the two activity
                // fields the branch just set.
                TextView textView = obreTixDetailActivity.textViewStatus;
                if (textView != null) {
                    // The label is one of "Completed", "Waiting" or "Uncompleted", never the raw
                    // status string.
                    textView.setText(str2);
                    TextView textView2 = obreTixDetailActivity.textViewStatus;
                    if (textView2 != null) {
                        textView2.setTextColor(obreTixDetailActivity.statusColor);
                        TextView textView3 = obreTixDetailActivity.textViewStatus;
                        if (textView3 != null) {
                            textView3.setBackgroundResource(obreTixDetailActivity.statusBackground);
                            TextView textView4 = obreTixDetailActivity.textViewTitle;
                            if (textView4 != null) {
                                // The title and notes go through ViewUtils.formatText, and both
                                // dates go through ViewUtils.formatDate.
                                textView4.setText(ViewUtils.formatText(obreTixDetailModel.getTitle()));
                                TextView textView5 = obreTixDetailActivity.textViewRespondDate;
                                if (textView5 != null) {
                                    // The response and submitted dates are formatted the same way,
                                    // and the rejection reason text is set even when its layout is
                                    // hidden.
                                    textView5.setText(ViewUtils.formatDate(obreTixDetailModel.getResponseDate()));
                                    TextView textView6 = obreTixDetailActivity.textViewRejectedReason;
                                    if (textView6 != null) {
                                        textView6.setText(ViewUtils.formatText(obreTixDetailModel.getNotes()));
                                        TextView textView7 = obreTixDetailActivity.textViewSubmittedDate;
                                        if (textView7 != null) {
                                            textView7.setText(ViewUtils.formatDate(obreTixDetailModel.getSubmittedDate()));
                                            // The adapter is read from the activity field, and a
                                            // null adapter throws NullPointerException before the
                                            // list changes.
                                            RequirementAdapter requirementAdapter = ((OBRETIXDetailActivity) this.activity).adapter;
                                            List<Requirement> requirements = obreTixDetailModel.getRequirements();
                                            Objects.requireNonNull(requirementAdapter);
                                            Intrinsics.checkNotNullParameter(requirements, "data");
                                            // Clearing before addAll makes each emission replace
                                            // the requirements rather than add to them.
                                            requirementAdapter.requirements.clear();
                                            requirementAdapter.requirements.addAll(requirements);
                                            requirementAdapter.notifyDataSetChanged();
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRejectedReason");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewRespondDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                throw null;
            } else if (i == 2) {
                File file = (File) t;
                OBRETIXDetailActivity obreTixDetailActivity2 = (OBRETIXDetailActivity) this.activity;
                int i4 = OBRETIXDetailActivity.requestCode;
                // A null activity throws NullPointerException before any MIME work.
                Objects.requireNonNull(obreTixDetailActivity2);
                // The extension comes from the file's uri string.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                // The extension is lowercased before the MIME lookup. For example, "scan.PDF"
                // gives "PDF", which becomes "pdf".
                String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                // getMimeTypeFromExtension returns null for an extension it does not know, and the
                // intent is then sent with a null type.
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(obreTixDetailActivity2, file), mimeTypeFromExtension);
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Wrapping the intent in a chooser titled "Open File" lets the user pick the app
                // each time.
                Intent createChooser = Intent.createChooser(intent, "Open File");
                Intrinsics.checkNotNullExpressionValue(createChooser, "intent");
                // The chooser gets the same flags as the inner intent.
                createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // startActivity on the chooser throws ActivityNotFoundException when nothing
                    // can handle it, and the catch turns that into a message.
                    obreTixDetailActivity2.startActivity(createChooser);
                } catch (ActivityNotFoundException unused) {
                    // When no activity can handle the chooser, the user sees this message instead
                    // of a crash.
                    obreTixDetailActivity2.showMessage("There no app support for this file");
                }
            } else {
                throw null;
            }
        } else if ((Boolean) t) {
            o0.d.a.a skeletonLoader = ((OBRETIXDetailActivity) this.activity).skeletonRecyclerView;
            if (skeletonLoader != null) {
                skeletonLoader.b();
            } else {
                // A skeletonRecyclerView that was never set throws
                // UninitializedPropertyAccessException in either branch.
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            o0.d.a.a skeletonLoader2 = ((OBRETIXDetailActivity) this.activity).skeletonRecyclerView;
            if (skeletonLoader2 != null) {
                skeletonLoader2.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }

    public OBRETIXDetailObserver(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
