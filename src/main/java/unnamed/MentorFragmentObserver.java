/*
 * Drives a MentorFragment's tabbed pager from streams chosen by kind. Kind 0 takes a Boolean and
 * calls b() or c() on the fragment's tabMediator. Kind 1 takes a list of supervisor names and
 * turns the first four into tab labels. The labels go into a MentorTabFactory, which is installed
 * in an ItemPagerAdapter created on the first emission and updated on later ones. The TabLayout is
 * then bound to the pager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.mentor.ui.MentorTabFactory;
import cyrivan.itdivision.features.lecturer.mentor.view.MentorFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class MentorFragmentObserver<T> implements Observer<T> {
    // 0: loading flag, 1: supervisor names for the tabs
    public final int kind;
    /**
     * Cast to MentorFragment in every branch, so the host must be of that type.
     */
    public final Object host;

    public MentorFragmentObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                List it = (List) t;
                MentorFragment mentorFragment = (MentorFragment) this.host;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                int defaultPosition = MentorFragment.DEFAULT_POSITION;
                // Names are taken by fixed position: for example [A, B, C, D] gives Academic
                // Advisor (A), Promotor (B), Co-Promotor I (C) and Co-Promotor II (D). A list
                // shorter than four throws IndexOutOfBoundsException, entries past the fourth are
                // ignored, and a null entry becomes the text null.
                List<String> menuList = CollectionsKt.listOf(new String[]{"Academic Advisor (" + ((String) it.get(0)) + ')', "Promotor (" + ((String) it.get(1)) + ')', "Co-Promotor I (" + ((String) it.get(2)) + ')', "Co-Promotor II (" + ((String) it.get(3)) + ')'});
                ViewPager viewPager = mentorFragment.getBinding().viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                int size = menuList.size();
                FragmentManager childFragmentManager = mentorFragment.getChildFragmentManager();
                // The adapter is built only when the pager has none; later emissions swap in a
                // page factory with the new labels.
                if (viewPager.getAdapter() == null) {
                    // The page count is fixed at the label count, which is always four, when the
                    // adapter is created.
                    app.pager.ItemPagerAdapter itemPagerAdapter = new app.pager.ItemPagerAdapter(size, childFragmentManager, 1);
                    MentorTabFactory mentorTabFactory = new MentorTabFactory(menuList);
                    Intrinsics.checkNotNullParameter(mentorTabFactory, "pageFactory");
                    itemPagerAdapter.setItemFactory((kotlin.jvm.functions.Function1) mentorTabFactory);
                    viewPager.setAdapter(itemPagerAdapter);
                } else if (viewPager.getAdapter() instanceof app.pager.ItemPagerAdapter) {
                    app.pager.ItemPagerAdapter itemPagerAdapter = (app.pager.ItemPagerAdapter) viewPager.getAdapter();
                    itemPagerAdapter.setItemFactory((kotlin.jvm.functions.Function1) new MentorTabFactory(menuList));
                    itemPagerAdapter.notifyDataSetChanged();
                }
                // The tabs are rebound on every emission, after the adapter has been set or
                // updated, so they follow the pager's current adapter.
                mentorFragment.getBinding().tabs.setupWithViewPager(mentorFragment.getBinding().viewPager);
                TabLayout tabLayout = mentorFragment.getBinding().tabs;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabs");
                tabLayout.setTabMode(0);
                return;
            }
            throw null;
        } else if (((Boolean) t).booleanValue()) {
            // true calls b() and false calls c() on the tabMediator field, which must be set
            // before the first emission. Its unset-field error reports the name skeletonContainer.
            o0.d.a.a skeletonContainer = ((MentorFragment) this.host).tabMediator;
            if (skeletonContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonContainer");
                throw null;
            }
            skeletonContainer.b();
        } else {
            o0.d.a.a skeletonContainer = ((MentorFragment) this.host).tabMediator;
            if (skeletonContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonContainer");
                throw null;
            }
            skeletonContainer.c();
        }
    }
}
