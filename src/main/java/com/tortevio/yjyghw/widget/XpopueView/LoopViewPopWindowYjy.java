/*
 * Shows a bottom sheet with a wheel picker over a list of strings, and reports the chosen index
 * and string when the confirm text is tapped. The wheel's listener keeps the latest index in
 * position, and the confirm handler reads that index after dismissing the sheet.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.weigan.loopview.LoopView;
import com.tortevio.yjyghw.R;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPopWindowYjy extends BottomPopupView {
    private LoopView loopView;
    private TextView tvSure;
    private List<String> data;
    private OnOperationItemClickListener itemClickListener;
    /**
     * Starts at 0, so confirming without scrolling reports the first item. Only the wheel listener
     * changes it.
     */
    private int position = 0;

    public LoopViewPopWindowYjy(@NonNull Context context,
                                 List<String> data, OnOperationItemClickListener itemClickListener) {
        super(context);
        // The list is checked with isEmpty, so data must not be null. An empty list is swapped for
        // a new empty list.
        if (data.isEmpty()) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSure = findViewById(R.id.tv_sure);
        loopView = findViewById(R.id.loopview);
        loopView.setItems(data);
        // Stores each index the wheel reports; for example, moving to the third item stores 2.
        loopView.setListener(index -> position = index);
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the choice is delivered. A null listener or an empty list
                // is allowed, and then nothing is reported.
                dismiss();
                if (itemClickListener != null && !data.isEmpty()) {
                    itemClickListener.onItemSelected(position, data.get(position));
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_loopview_yjy;
    }


    public interface OnOperationItemClickListener {
        void onItemSelected(int position, String content);
    }
}
