/*
 * A fragment that reads an index and a name from its arguments and subscribes to EventBeanYjy
 * events on LiveEventBus. Its event handler, view setup and network loading are all empty, so it
 * shows only the fragment_disease_content_yjy layout.
 */
package com.tortevio.yjyghw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.databinding.FragmentDiseaseContentYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;

/**
 * @Description: 病症内容碎片
 */
public class DiseaseContentFragmentYjy extends BaseFragmentYjy<FragmentDiseaseContentYjyBinding> {
    private String name;
    private int index;

    /**
     * No arguments are attached here, so a fragment built this way finds a null bundle in
     * initParam and keeps index 0 and name null.
     */
    public static DiseaseContentFragmentYjy newInstance() {
        return new DiseaseContentFragmentYjy();
    }


    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
             // A missing "index" key reads as 0, and a missing "name" key reads as null.
             index = bundle.getInt("index");
             name = bundle.getString("name");
        }
    }

    @Override
    public void initViewObservable() {
        // Passing this as the lifecycle owner ties the subscription to the fragment's lifecycle.
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy eventBean) {
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initNetData() {


    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_disease_content_yjy;
    }
}
