/*
 * Drives the lecturer's student search results, with the kind fixed at construction. Kind 0 calls
 * b() on the fragment's pagingHelper when the flag is true and c() when it is false. For a null or
 * empty list, kind 1 shows the empty text. Otherwise it groups the results by roleAs and writes
 * into headerItems one header item per role, each followed by one body item per result. It then
 * removes what the result adapter shows, sets the new items and clears headerItems. The fragment's
 * headerItems and bodyItems serve as scratch lists during kind 1 and are left empty when it ends.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.searchstudent.adapter.SearchStudentAdapter;
import app.searchstudent.adapter.SearchStudentHeaderItem;

import cyrivan.itdivision.features.lecturer.searchstudent.model.SearchStudentListModel;
import cyrivan.itdivision.features.lecturer.searchstudent.model.Student;
import cyrivan.itdivision.features.lecturer.searchstudent.view.SearchStudentFragment;

import app.fragments.FragmentNavigator;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStudentObserver<T> implements Observer<T> {
    public final int kind;
    public final Object fragment;

    public SearchStudentObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T v) {
        switch (this.kind) {
            case 0: {
                if ((((Boolean) v).booleanValue())) {
                    o0.d.a.a skeleton = ((SearchStudentFragment) this.fragment).pagingHelper;
                    if (skeleton != null) {
                        skeleton.b();
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
                o0.d.a.a skeleton = ((SearchStudentFragment) this.fragment).pagingHelper;
                if (skeleton != null) {
                    skeleton.c();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
            case 1: {
                List list = (List) v;
                // On a null or empty list the shown items stay as they were; only the empty text
                // and the list's visibility change.
                if (list == null || list.isEmpty()) {
                    ViewUtils.setVisible(((SearchStudentFragment) this.fragment).getTextViewEmpty());
                    ViewUtils.setGone(((SearchStudentFragment) this.fragment).getRecyclerView());
                    return;
                }

                // Group the results by role, keeping their order
                LinkedHashMap groups = new LinkedHashMap<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String roleAs = ((SearchStudentListModel) item).getRoleAs();
                    // LinkedHashMap keeps roles in first-seen order, and each group keeps list
                    // order. For example, roles A, B, A give A=[1st, 3rd] and then B=[2nd]. A null
                    // roleAs is also a valid key.
                    Object group = groups.get(roleAs);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(roleAs, group);
                    }
                    ((List) group).add(item);
                }

                for (String roleAs : (Set<String>) groups.keySet()) {
                    SearchStudentFragment searchFragment = (SearchStudentFragment) this.fragment;
                    // headerAdapter and bodyAdapter are fields overwritten on each pass, so after
                    // the loop they hold only the last role's header and the last body item.
                    searchFragment.headerAdapter = new SearchStudentHeaderItem(roleAs);
                    Iterable models = (List) groups.get(roleAs);
                    if (models != null) {
                        for (SearchStudentListModel model : (Iterable<SearchStudentListModel>) models) {
                            // Only the first Student of each model is shown, and a model with no
                            // students throws IndexOutOfBoundsException here. The user session
                            // object is cast to FragmentNavigator.
                            searchFragment.bodyAdapter = new SearchStudentAdapter((FragmentNavigator) searchFragment.getUserSession(), roleAs, (Student) model.getStudents().get(0));
                            SearchStudentAdapter bodyAdapter = searchFragment.bodyAdapter;
                            if (bodyAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bodyAdapter");
                                throw null;
                            }
                            searchFragment.bodyItems.add(bodyAdapter);
                        }
                    }

                    SearchStudentHeaderItem headerAdapter = searchFragment.headerAdapter;
                    if (headerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                        throw null;
                    }
                    // Each header goes in before its rows, so headerItems ends as header A, A's
                    // rows, header B, B's rows. Clearing bodyItems keeps one role's rows out of
                    // the next role.
                    searchFragment.headerItems.add(headerAdapter);
                    searchFragment.headerItems.addAll(searchFragment.bodyItems);
                    searchFragment.bodyItems.clear();
                }

                // Clear the shown items, then set the grouped header and body items
                o0.h.a.q.b resultItems = ((SearchStudentFragment) this.fragment).resultAdapter.q;
                o0.h.a.l itemChangeHandler = resultItems.i_2;
                o0.h.a.b parentAdapter = resultItems.d;
                // When the section has no parent adapter, 0 is passed in place of h(e).
                itemChangeHandler.d(parentAdapter != null ? parentAdapter.h(resultItems.e) : 0);

                SearchStudentFragment searchFragment = (SearchStudentFragment) this.fragment;
                o0.h.a.q.a resultAdapter = searchFragment.resultAdapter;
                Iterable headerItems = searchFragment.headerItems;
                Objects.requireNonNull(resultAdapter);
                Intrinsics.checkParameterIsNotNull(headerItems, "items");
                o0.h.a.q.b adapterItems = resultAdapter.q;
                Objects.requireNonNull(adapterItems);
                Intrinsics.checkParameterIsNotNull(headerItems, "items");
                Intrinsics.checkParameterIsNotNull(headerItems, "models");
                ArrayList newItems = new ArrayList<>();
                for (Object model : headerItems) {
                    // Each header or body item is mapped through j, and a null result is dropped,
                    // so newItems can be shorter than headerItems.
                    o0.h.a.k newItem = (o0.h.a.k) adapterItems.j.invoke(model);
                    if (newItem != null) {
                        newItems.add(newItem);
                    }
                }
                Intrinsics.checkParameterIsNotNull(newItems, "items");
                if (adapterItems.g) {
                    adapterItems.f.a(newItems);
                }
                o0.h.a.b adapterParent = adapterItems.d;
                if (adapterParent != null) {
                    adapterItems.i_2.a(newItems, adapterParent.h(adapterItems.e));
                } else {
                    adapterItems.i_2.a(newItems, 0);
                }
                adapterItems.d(newItems);

                ((SearchStudentFragment) this.fragment).headerItems.clear();
                ViewUtils.setGone(((SearchStudentFragment) this.fragment).getTextViewEmpty());
                ViewUtils.setVisible(((SearchStudentFragment) this.fragment).getRecyclerView());
                return;
            }
            default:
                throw null;
        }
    }
}
