/*
 * Links the tab layout to the pager, reading the static fields only when the posted run happens.
 */
package com.ixdetix.calculation.logaritham.Fragment;

class AntiLogTabRunnable implements Runnable {
    final AntiLogTabFragment fragment;

    AntiLogTabRunnable(AntiLogTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AntiLogTabFragment.tabLayout.setupWithViewPager(AntiLogTabFragment.viewPager);
    }
}
