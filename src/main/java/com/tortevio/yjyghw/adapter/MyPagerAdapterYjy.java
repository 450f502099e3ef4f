package com.tortevio.yjyghw.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages, one per fragment. The list is kept, not copied, so fragments the caller adds
 * to it before the pager asks for them are shown.
 */
public class MyPagerAdapterYjy extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public MyPagerAdapterYjy(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
