/*
 * Shows a bottom sheet for rating a registration: a star rating shown as a score, a multi-select
 * tag list and free text, all handed to a callback on submit. onCreate seeds num from the bar's
 * starting rating, and the rating listener keeps num and its label in step. onCreate also binds
 * the tags. On submit it builds a pipe-separated tag string, calls onSure with the text, the tags
 * and num, and dismisses.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.willy.ratingbar.ScaleRatingBar;
import com.tortevio.yjyghw.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @function 底部弹框评论挂号
 */
public class BottomPopCommentOrderWindowYjy extends BottomPopupView {
    private OnSureClickListener onSureClickListener;
    private Activity context;
    private List<String> tags;
    private List<String> isTag = new ArrayList<>();
    /**
     * Latest score as text, twice the bar's rating. A rating of 3.5 gives "7.0", because
     * String.valueOf of a float keeps the decimal.
     */
    private String num;

    public BottomPopCommentOrderWindowYjy(@NonNull Activity context, List<String> tags, OnSureClickListener onSureClickListener) {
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
        TextView tvNum = findViewById(R.id.tv_num);
        ScaleRatingBar ratingbar = findViewById(R.id.ratingbar);
        // Seeded from the bar's starting rating, so submitting without touching the bar still
        // sends a score.
        num = String.valueOf(2 * ratingbar.getRating());
        tvNum.setText(num + "分");
        ratingbar.setOnRatingChangeListener((baseRatingBar, rating, fromUser) -> {

            // The field and the label are updated together, so submit sends the score the label
            // shows.
            num = String.valueOf(2 * rating);
            tvNum.setText(num + "分");
        });

        TagFlowLayout tagFlowLayout = findViewById(R.id.tagLayout);
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) context.getLayoutInflater().inflate(R.layout.tag_tv_eva_three_yjy, null);
                tv.setText(tag);
                return tv;
            }
        });

        ivClose.setOnClickListener(view -> {
            dismiss();
        });

        btnSubmit.setOnClickListener(view -> {
            List<String> tagList = new ArrayList<>();
            Set<Integer> selectedPositions = tagFlowLayout.getSelectedList();
            for (Integer i : selectedPositions) {
                tagList.add(tags.get(i));
            }
            // List.toString gives "[A, B]". Dropping the brackets, turning commas into pipes and
            // removing spaces yields "A|B". Spaces inside a tag are removed too, and with no
            // selection the result is an empty string.
            String tagsString = tagList.toString().replace("[", "").replace("]", "").replace(",", "|").replace(" ", "");
            // The text is sent as typed, without trimming, and may be empty.
            String content = etContent.getText().toString();
            onSureClickListener.onSure(content, tagsString, num);
            dismiss();
        });


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_comment_order_yjy;
    }

    public interface OnSureClickListener {
        void onSure(String content, String tag, String score);
    }

}
