/*
 * Shows a bottom sheet that lists pictures from a list of URLs in a PicRecycleViewYjy, with one
 * button that closes it. The constructor stores the list and the activity, and onCreate binds the
 * list into the picture view found in the layout.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.picture.PicRecycleViewYjy;

import java.util.List;

/**
 * @function 底部弹框 查看图片
 */
public class BottomPopOrderImageWindowYjy extends BottomPopupView {
    private OnSureClickListener onSureClickListener;
    private List<String> data;
    String docText;
    private AppCompatActivity context;

    public BottomPopOrderImageWindowYjy(@NonNull AppCompatActivity context, List<String> data, OnSureClickListener onSureClickListener) {
        super(context);
        this.data = data;
        this.context = context;
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PicRecycleViewYjy picRecycleViewYjy = findViewById(R.id.prv_picture);
        Button btnAction = findViewById(R.id.btn_action);

        // The picture view is found in the sheet's own layout, so the list is bound only after
        // XPopup has inflated it.
        picRecycleViewYjy.initUrlList(data,false);
        // Hides the picture view's delete icons for the shown images.
        picRecycleViewYjy.setDelectIconVisibale(false);

        // The action button simply closes the sheet, and no result is reported.
        btnAction.setOnClickListener(v -> {
            dismiss();
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_order_image_yjy;
    }

    public interface OnSureClickListener {
        void onSure(int pos);
    }
}
