/*
 * List adapter for the first level of a disease picker, with one row per DataBean showing its
 * disease name. Each row's styling follows the bean's own isSelected flag, so callers mark the
 * chosen bean and refresh the list. setSelectedPosition stores an index and triggers that refresh.
 * The first row gets a rounded top-right corner.
 */
package com.tortevio.yjyghw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.BodyDisDetailListBeanYjy;
import com.tortevio.yjyghw.utils.DensityUtilsYjy;

import java.util.List;

public class DiseaseOneAdapterYjy extends BaseAdapter {
    //当前选中项
    public int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index and calls notifyDataSetChanged so the rows are rebound; getView styles rows
     * from isSelected on the beans, not from this index.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private final Context mContext;
    private final List<BodyDisDetailListBeanYjy.DataBean> mList;

    public DiseaseOneAdapterYjy(Context mContext, List<BodyDisDetailListBeanYjy.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return mList != null ? mList.size() : 0;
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
        // A row is inflated once and then reused through the ViewHolder kept in its tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_group_one_yjy, null);
            holder = new ViewHolder();
            holder.groupName = view.findViewById(R.id.group_name_tv);
            holder.lly = view.findViewById(R.id.lly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only position 0 gets a 15dp top-right corner; other positions reset it to 0 so a
        // recycled first row does not carry the rounding elsewhere.
        if (position == 0) {
            holder.lly.getHelper().setCornerRadiusTopRight(DensityUtilsYjy.dp2px(mContext, 15));
        } else {
            holder.lly.getHelper().setCornerRadiusTopRight(0);
        }
        BodyDisDetailListBeanYjy.DataBean group = mList.get(position);
        holder.groupName.setText(group.disease);
        // A selected row gets a white background with the background colour as text, and others
        // get custom_color_2 text on C_F3F4F9; both branches set both values because views are
        // recycled.
        if (group.isSelected) {
            holder.groupName.getHelper().setBackgroundColorNormal(Color.WHITE);
            holder.groupName.setTextColor(mContext.getResources().getColor(R.color.background));
        } else {
            holder.groupName.setTextColor(mContext.getResources().getColor(R.color.custom_color_2));
            holder.groupName.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_F3F4F9));
        }
        return view;
    }

    class ViewHolder {
        RLinearLayout lly;
        RTextView groupName;
    }
}
