/*
 * Shows a bottom sheet with a risk-notice prompt. Tapping the tv text opens WebViewActivityYjy
 * with a fixed title and page address, and tapping tv_sure closes the sheet.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.WebViewActivityYjy;

/**
 * @function 底部弹框 互联网诊疗风险告知提示
 */
public class BottomPopTipsIntentWindowYjy extends BottomPopupView {

    public BottomPopTipsIntentWindowYjy(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tv = findViewById(R.id.tv);
        tv.setOnClickListener(v -> {
            // The sheet is not dismissed when the page opens, so only tv_sure closes it.
            Intent intent = new Intent(getContext(), WebViewActivityYjy.class);
            Bundle bundle = new Bundle();
            // The extras use the keys title and url, and the web activity must read them under the
            // same names.
            bundle.putString("title", "互联网诊疗风险告知同意书");
            bundle.putString("url", "https://registration.example/service/net_service.html");
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });
        tvSure.setOnClickListener(view -> {
            dismiss();
        });


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_tips_intent_yjy;
    }

}
