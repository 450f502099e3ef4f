/*
 * Shows a bottom sheet where the user picks at most one reason from a tag list, may type extra
 * text, and sends the combined string to a callback. The constructor stores the activity, the tags
 * and the listener. When the popup library builds the sheet, onCreate binds the tags through a
 * TagAdapter and makes the close icon dismiss the sheet. It also makes submit collect the chosen
 * tag, join it with the typed text, pass the result to onSure and then dismiss.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @function 底部弹框取消挂号
 */
public class BottomPopCancelOrderWindowYjy extends BottomPopupView {
    /**
     * Receives the joined reason string on submit. It is called without a null check, so a
     * listener must be supplied.
     */
    private OnSureClickListener onSureClickListener;
    private Activity context;
    /**
     * Tag texts in display order. The positions the flow layout returns on submit index into this
     * list.
     */
    private List<String> tags;
    private List<String> selectedTags = new ArrayList<>();
    private int isSelect = -1;
    private String text, em;

    public BottomPopCancelOrderWindowYjy(@NonNull Activity context, List<String> tags, OnSureClickListener onSureClickListener) {
        super(context);
        this.context = context;
        this.tags = tags;
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.img);
        REditText etContent = findViewById(R.id.edit_content);
        RTextView btnSubmit = findViewById(R.id.btn_submit);

        TagFlowLayout tagFlowLayout = findViewById(R.id.tagLayout);
        // Only one tag can be selected, so on submit the selected set holds zero or one position.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Each tag view is inflated with the activity's inflater and no parent, then given
                // its tag text.
                TextView tv = (TextView) context.getLayoutInflater().inflate(R.layout.tag_tv_eva_three_yjy,
                        null);
                tv.setText(tag);
                return tv;
            }
        });

        ivClose.setOnClickListener(view -> {
            dismiss();
        });

        btnSubmit.setOnClickListener(view -> {
            // Positions come from the layout's own selection state and are mapped back to strings
            // through tags.
            Set<Integer> selectedPositions = tagFlowLayout.getSelectedList();
            for (Integer i : selectedPositions) {
                selectedTags.add(tags.get(i));
            }
            // Selected tags are joined with commas, and any typed text is appended after a comma
            // when a tag precedes it. Tag "A" plus typed "late" gives "A,late", typed "late" alone
            // gives "late"; neither gives an empty string.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < selectedTags.size(); i++) {
                if (i == 0) {
                    sb.append(selectedTags.get(i));
                } else {
                    sb.append("," + selectedTags.get(i));
                }
            }

            // Blank input is ignored, and the trimmed text is what gets appended, so typing "
            // late " adds "late".
            if (ObjectUtils.isNotEmpty(etContent.getText().toString().trim())) {
                sb.append((sb.length() > 0 ? "," : "") + etContent.getText().toString().trim());
            }

            // The listener is called before the sheet is dismissed.
            onSureClickListener.onSure(sb.toString());
            dismiss();
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_cancel_order_yjy;
    }

    public interface OnSureClickListener {
        void onSure(String content);
    }

}
