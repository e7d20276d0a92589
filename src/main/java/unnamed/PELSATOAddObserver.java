/*
 * Applies five LiveData streams to a PELSATOAddActivity, one per kind. Kind 0 shows or hides the
 * sending progress dialog, kind 1 calls b or c on the skeleton, and kind 2 finishes the activity
 * on true. Kind 3 replaces the upload list and toggles the send button, and kind 4 swaps one item
 * at the activity's selectedPosition. Every activity field used must be set before a value
 * arrives, otherwise Kotlin's uninitialized-property exception is thrown.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.student.milestone.pelsato.adapter.UploadItemAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.Data;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// The kind selects which of the activity's LiveData values this observer handles.
public final class PELSATOAddObserver<T> implements Observer<T> {
   /**
    * 0 to 4 pick a branch in onChanged; any other value throws NullPointerException at the first
    * change.
    */
   public final int kind;
   public final Object activity;

   /**
    * activity must be an PELSATOAddActivity, because it is cast on every change. Any other type
    * fails with ClassCastException at the first value, not at construction.
    */
   public PELSATOAddObserver(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(T value) {
      // The nested checks test kind from 4 downward on the inner side; the branches for kinds 0, 1
      // and 2 are the outer else arms near the end.
      int kind = this.kind;
      Data data;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     throw null;
                  } else {
                     // Kind 4 gets a single changed item and puts it back at the row the activity
                     // last stored in selectedPosition, so that field must already point at the
                     // intended row.
                     data = (Data) value;
                     PELSATOAddActivity addActivity = (PELSATOAddActivity) this.activity;
                     UploadItemAdapter adapter = addActivity.adapter;
                     if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                     } else {
                        int position = addActivity.selectedPosition;
                        Intrinsics.checkParameterIsNotNull(data, "data");
                        adapter.items.set(position, data);
                        // notifyDataSetChanged redraws every row, not just the replaced one.
                        adapter.notifyDataSetChanged();
                     }
                  }
               } else {
                  // Kind 3 gets a full list. An empty one only hides the send button and leaves
                  // the adapter's old items in place.
                  List list = (List) value;
                  if (list.isEmpty()) {
                     View button = ((PELSATOAddActivity) this.activity).buttonSendRequirements;
                     if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                        throw null;
                     }

                     Intrinsics.checkParameterIsNotNull(button, "$this$gone");
                     button.setVisibility(8);
                  } else {
                     View button = ((PELSATOAddActivity) this.activity).buttonSendRequirements;
                     if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                        throw null;
                     }

                     Intrinsics.checkParameterIsNotNull(button, "$this$visible");
                     button.setVisibility(0);
                     UploadItemAdapter adapter = ((PELSATOAddActivity) this.activity).adapter;
                     if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                     }

                     Intrinsics.checkParameterIsNotNull(list, "data");
                     // Clearing and then adding replaces the contents in place, so the adapter
                     // keeps the same list object it already holds.
                     adapter.items.clear();
                     adapter.items.addAll(list);
                     adapter.notifyDataSetChanged();
                  }
               }
            } else if ((Boolean) value) {
               ((PELSATOAddActivity) this.activity).finish();
            }
         } else if ((Boolean) value) {
            // Kind 1: true calls b and false calls c on the skeleton view, and both paths need the
            // field set.
            o0.d.a.a skeleton = ((PELSATOAddActivity) this.activity).skeletonRecyclerView;
            if (skeleton == null) {
               Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
               throw null;
            }

            skeleton.b();
         } else {
            o0.d.a.a skeleton = ((PELSATOAddActivity) this.activity).skeletonRecyclerView;
            if (skeleton == null) {
               Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
               throw null;
            }

            skeleton.c();
         }
      } else if ((Boolean) value) {
         ((PELSATOAddActivity) this.activity).showProgress(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Requirements . . .");
      } else {
         ((PELSATOAddActivity) this.activity).hideProgress();
      }

   }
}
