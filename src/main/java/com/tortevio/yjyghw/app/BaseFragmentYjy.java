package com.tortevio.yjyghw.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.tortevio.yjyghw.R;

/**
 * Base of every fragment. initParam runs in onCreate (read the arguments); the layout from
 * initContentView is bound into {@link #binding} in onCreateView; initView, initData, initNetData
 * and initViewObservable follow in onViewCreated.
 */
public abstract class BaseFragmentYjy<V extends ViewDataBinding> extends Fragment {

    protected V binding;

    /**
     * Loading dialog the fragment shows and dismisses itself (dialog_loading_yjy).
     */
    protected Dialog dialogLoadings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogLoadings = new Dialog(requireActivity(), R.style.dialog_loading);
        dialogLoadings.setContentView(R.layout.dialog_loading_yjy);
        dialogLoadings.setCanceledOnTouchOutside(false);
        initView();
        initData();
        initNetData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialogLoadings.dismiss();
        binding.unbind();
    }

    /**
     * @return the layout id of the fragment
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initNetData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * Starts the activity with the bundle as its extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Moves the view down by the status bar height (the host draws under a transparent status bar).
     */
    public void setStatusBarHeight(View view) {
        BaseActivityYjy.setStatusBarMargin(view);
    }

    public boolean checkPermissionAllGranted(String[] permissions) {
        return BaseActivityYjy.permissionsGranted(requireContext(), permissions);
    }
}
