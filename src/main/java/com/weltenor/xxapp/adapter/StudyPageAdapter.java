/*
 * Pages a fixed list of fragments, with titles taken from a parallel list at the same index; both
 * lists are kept by reference. FragmentPagerAdapter calls getItem only for a page whose fragment
 * is not yet in the FragmentManager.
 */
package com.weltenor.xxapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class StudyPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public StudyPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Sized by the fragments: the titles may hold one more (no test tab).
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have an entry for every fragment index.
        return titles.get(position);
    }
}
