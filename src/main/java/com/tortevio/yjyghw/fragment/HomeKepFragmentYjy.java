package com.tortevio.yjyghw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.HomeRvTwoAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.ProductListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentHomeKepYjyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the department grid: a three-column slice of the list in its arguments, chosen by
 * pos and mPageSize.
 */
public class HomeKepFragmentYjy extends BaseFragmentYjy<FragmentHomeKepYjyBinding> {
    private List<ProductListBeanYjy> datas;
    private int totalPage;
    private int mPageSize;
    private int pos;
    private String type;

    public static HomeKepFragmentYjy newInstance(int totalPage, List<ProductListBeanYjy> listDatas, int mPageSize
            , int pos) {
        // the full list goes into the arguments with the paging values, so each page keeps its own
        HomeKepFragmentYjy fragment = new HomeKepFragmentYjy();
        Bundle bundle = new Bundle();
        bundle.putSerializable("datas", new ArrayList<>(listDatas));
        bundle.putInt("totalPage", totalPage);
        bundle.putInt("mPageSize", mPageSize);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Any failure here, such as an out-of-range slice or unset datas, leaves the grid without
        // an adapter.
        try {
            if (getArguments() != null) {
                // Defaults apply only to missing keys. With no arguments at all, every field stays
                // 0 and there is no list to slice.
                totalPage = getArguments().getInt("totalPage", 0);
                mPageSize = getArguments().getInt("mPageSize", 8);
                pos = getArguments().getInt("pos", 0);
                datas = (List<ProductListBeanYjy>) getArguments().getSerializable("datas");
            }
            List<ProductListBeanYjy> listData = new ArrayList<>();
            // The last page ends at datas.size(). For example, 25 items, mPageSize 12 and pos 2
            // give subList(24, 25). Other pages take exactly mPageSize items.
            if (pos == totalPage - 1) {
                // subList returns a view backed by datas, not a copy.
                listData = datas.subList(pos * mPageSize, pos * mPageSize + (datas.size() - pos * mPageSize));
            } else {
                listData = datas.subList(pos * mPageSize, pos * mPageSize + mPageSize);
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            binding.rv.setLayoutManager(gridLayoutManager);
            HomeRvTwoAdapterYjy rvTwoAdapter = new HomeRvTwoAdapterYjy(listData, type);
            binding.rv.setAdapter(rvTwoAdapter);
            binding.rv.setNestedScrollingEnabled(false);

        } catch (Exception e) {

        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_kep_yjy;
    }
}
