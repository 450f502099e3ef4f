/*
 * Declares a bottom sheet whose content comes from the pop_bottom_gh_image_yjy layout. The
 * constructor keeps the activity and the listener, and onCreate constructs a PicRecycleViewYjy
 * with that activity.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.picture.PicRecycleViewYjy;

/**
 * @function 底部弹框 挂号图片
 */
public class BottomPopGhImageWindowYjy extends BottomPopupView {
    private OnSureClickListener onSureClickListener;
    private String text;
    /**
     * Kept as an AppCompatActivity, the type that onCreate passes to PicRecycleViewYjy.
     */
    private AppCompatActivity context;
    String docText;

    public BottomPopGhImageWindowYjy(@NonNull AppCompatActivity context, OnSureClickListener onSureClickListener) {
        super(context);
        this.context = context;
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PicRecycleViewYjy picRecycleViewYjy = new PicRecycleViewYjy(context);


    }


    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the sheet's content before onCreate runs.
        return R.layout.pop_bottom_gh_image_yjy;
    }

    public interface OnSureClickListener {
        void onSure(int pos);
    }
}
