/*
 * Hosts a two-tab pager for the anti-log screen: the calculator on the first tab and a formula
 * page on the second. The views are stored in static fields so that a posted runnable can link the
 * tabs to the pager later. Every new view of this fragment overwrites those statics, so the
 * runnable works with the most recently created pair.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetix.calculation.logaritham.R;

public class AntiLogTabFragment extends Fragment {
    /**
     * Assigned in onCreateView and read by the posted runnable when it runs.
     */
    public static TabLayout tabLayout;
    /**
     * Must match the cases handled in getItem(int) and getPageTitle(int), which return null beyond position 1.
     */
    public static int pageCount = 2;
    public static ViewPager viewPager;

    /**
     * FragmentPagerAdapter only calls getItem when the fragment manager holds no fragment for that
     * position, so each page is normally created once.
     */
    class AntiLogPagerAdapter extends FragmentPagerAdapter {
        public AntiLogPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Number of pages
        @Override
        public int getCount() {
            return AntiLogTabFragment.pageCount;
        }

        // Tab title of the page at the given position
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Calculator";
                case 1:
                    return "Formula";
                default:
                    return null;
            }
        }

        // Fragment shown at the given position
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new AntiLogFragment();
                case 1:
                    return new WebFragment();
                default:
                    return null;
            }
        }
    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_tab, viewGroup, false);
        tabLayout =  view.findViewById(R.id.tabs);
        viewPager =  view.findViewById(R.id.viewpager);
        // Uses the child fragment manager, so the page fragments are nested under this fragment
        // and follow its lifecycle.
        viewPager.setAdapter(new AntiLogPagerAdapter(getChildFragmentManager()));
        // Posting defers the linking until after this method returns. setupWithViewPager then
        // builds the tabs from getPageTitle.
        tabLayout.post(new AntiLogTabRunnable(this));
        return view;
    }
}
