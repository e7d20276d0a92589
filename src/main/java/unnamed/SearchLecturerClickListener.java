/*
 * Click handler on an AddFinalOutlineActivity that opens a SearchLecturerFragment for one lecturer
 * request, chosen by type. Type 0 passes "Request Promotor", 1 passes "Request Co-Promotor I" and
 * 2 passes "Request Co-Promotor II". Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.milestone.view.SearchLecturerFragment;
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity;

public final class SearchLecturerClickListener implements View.OnClickListener {
    // Selects which lecturer role is searched for.
    public final int type;
    /**
     * Cast to AddFinalOutlineActivity to get its support fragment manager.
     */
    public final Object target;

    public SearchLecturerClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // All three branches show the fragment under the same tag, "search_dialog", so the
                // tag alone does not tell the three requests apart.
                SearchLecturerFragment.newInstance("Request Co-Promotor I").show(((AddFinalOutlineActivity) this.target).getSupportFragmentManager(), "search_dialog");
            } else if (i == 2) {
                SearchLecturerFragment.newInstance("Request Co-Promotor II").show(((AddFinalOutlineActivity) this.target).getSupportFragmentManager(), "search_dialog");
            } else {
                throw null;
            }
        } else {
            SearchLecturerFragment.newInstance("Request Promotor").show(((AddFinalOutlineActivity) this.target).getSupportFragmentManager(), "search_dialog");
        }
    }
}
