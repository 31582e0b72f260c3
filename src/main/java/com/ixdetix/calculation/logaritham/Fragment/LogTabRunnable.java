/*
 * Calls setupWithViewPager on the static tab layout and pager, read when run executes.
 */
package com.ixdetix.calculation.logaritham.Fragment;

class LogTabRunnable implements Runnable {
    final LogTabFragment fragment;

    LogTabRunnable(LogTabFragment logTabFragment) {
        this.fragment = logTabFragment;
    }

    @Override
    public void run() {
        LogTabFragment.tabLayout.setupWithViewPager(LogTabFragment.viewPager);
    }
}
