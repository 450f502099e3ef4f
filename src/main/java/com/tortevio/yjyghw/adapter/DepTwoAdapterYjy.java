/*
 * List adapter for the second level of the department picker, with one white row per
 * StandardDepartmentsBean showing its department name. setData swaps in a new list and refreshes.
 */
package com.tortevio.yjyghw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.DepBeanYjy;

import java.util.List;

public class DepTwoAdapterYjy extends BaseAdapter {
    private Context mContext;
    public List<DepBeanYjy.ObjBean.StandardDepartmentsBean> mList;

    public DepTwoAdapterYjy(Context mContext, List<DepBeanYjy.ObjBean.StandardDepartmentsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Replaces the list reference with the given list and redraws; passing null makes the list
     * empty through getCount.
     */
    public void setData(List<DepBeanYjy.ObjBean.StandardDepartmentsBean> dataBeanList) {
        this.mList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // The white background is set only when a row is first inflated, and reused rows keep it
        // because nothing else changes it.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_group_yjy, null);
            holder = new ViewHolder();
            holder.groupName = view.findViewById(R.id.group_name_tv);
            view.setBackgroundColor(Color.WHITE);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only the name text changes per bind, so a recycled row needs no other reset.
        DepBeanYjy.ObjBean.StandardDepartmentsBean group = mList.get(position);
        holder.groupName.setText(group.standardDepartmentName);
        return view;
    }

    class ViewHolder {
        TextView groupName;
    }
}
