/*
 * Applies two LiveData streams to a SELLATOListActivity. Kind 0 starts the skeleton on true and
 * ignores false. Kind 1 takes the list of SELLATOListModel entries and either shows the empty
 * state or loads the adapter and chooses hint views from the first entry's status. Both kind 1
 * paths end by calling c on the skeleton, so the skeleton's c is reached only through the list
 * stream. Any other kind throws NullPointerException.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.lifecycle.Observer;

import app.milestone.requirement2.ProposalStatusAdapter;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOListModel;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public final class SELLATOListObserver<T> implements Observer<T> {
   public final int kind;
   public final Object activity;

   public SELLATOListObserver(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(T value) {
      int kind = this.kind;
      List list;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         } else {
            list = (List) value;
            Boolean isEmpty;
            // Null and an empty list are treated alike, so a missing result also shows the empty
            // state.
            if (list != null && !list.isEmpty()) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }

            if (isEmpty) {
               View textViewEmpty = ((SELLATOListActivity) this.activity).textViewEmpty;
               if (textViewEmpty == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                  throw null;
               }

               Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$visible");
               textViewEmpty.setVisibility(0);
               // In the empty state the uncompleted hint is shown, but the completed view is left
               // as it was.
               ViewUtils.setVisible(SELLATOListActivity.getUncompletedView((SELLATOListActivity) this.activity));
               View recyclerView = ((SELLATOListActivity) this.activity).recyclerView;
               if (recyclerView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                  throw null;
               }

               Intrinsics.checkParameterIsNotNull(recyclerView, "$this$gone");
               recyclerView.setVisibility(8);
               // c is called whether the list is empty or not, so both paths end the same way for
               // the skeleton.
               SELLATOListActivity.getSkeleton((SELLATOListActivity) this.activity).c();
            } else {
               // The status of the first entry decides which hint views are shown.
               String status = ((SELLATOListModel) CollectionsKt.first(list)).getStatus();
               // Compared ignoring case: Completed shows only the completed view, Waiting hides
               // both, and anything else, including null, shows only the uncompleted view.
               if (StringsKt.equals(status, "Completed", true)) {
                  ViewUtils.setVisible(SELLATOListActivity.getCompletedView((SELLATOListActivity) this.activity));
                  ViewUtils.setGone(SELLATOListActivity.getUncompletedView((SELLATOListActivity) this.activity));
               } else if (StringsKt.equals(status, "Waiting", true)) {
                  ViewUtils.setGone(SELLATOListActivity.getCompletedView((SELLATOListActivity) this.activity));
                  ViewUtils.setGone(SELLATOListActivity.getUncompletedView((SELLATOListActivity) this.activity));
               } else {
                  ViewUtils.setGone(SELLATOListActivity.getCompletedView((SELLATOListActivity) this.activity));
                  ViewUtils.setVisible(SELLATOListActivity.getUncompletedView((SELLATOListActivity) this.activity));
               }

               ProposalStatusAdapter adapter = ((SELLATOListActivity) this.activity).adapter;
               // A null adapter throws NullPointerException here, after the hint views were
               // already switched.
               Objects.requireNonNull(adapter);
               Intrinsics.checkParameterIsNotNull(list, "data");
               // The list is cleared and refilled in place, so the adapter keeps its own list
               // object rather than taking this one.
               adapter.items.clear();
               adapter.items.addAll(list);
               adapter.notifyDataSetChanged();
               View textViewEmpty = ((SELLATOListActivity) this.activity).textViewEmpty;
               if (textViewEmpty == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                  throw null;
               }

               Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$gone");
               // 8 and 0 are View.GONE and View.VISIBLE. The empty text is hidden and the list
               // shown only after the adapter holds the new items.
               textViewEmpty.setVisibility(8);
               View recyclerView = ((SELLATOListActivity) this.activity).recyclerView;
               if (recyclerView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                  throw null;
               }

               Intrinsics.checkParameterIsNotNull(recyclerView, "$this$visible");
               recyclerView.setVisibility(0);
               SELLATOListActivity.getSkeleton((SELLATOListActivity) this.activity).c();
            }
         }
      } else {
         // A false value does nothing here; c on the skeleton is called only from the kind 1
         // branch.
         if ((Boolean) value) {
            SELLATOListActivity.getSkeleton((SELLATOListActivity) this.activity).b();
         }
      }

   }
}
