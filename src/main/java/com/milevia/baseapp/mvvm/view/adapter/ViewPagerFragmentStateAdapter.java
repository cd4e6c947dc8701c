/*
 * Feeds ViewPager2 from a plain fragment list: addFragment appends to it, createFragment returns
 * the instance at the requested position, and getItemCount reports the list size. addFragment
 * sends no change notification to the adapter.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public ViewPagerFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }


    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


}
