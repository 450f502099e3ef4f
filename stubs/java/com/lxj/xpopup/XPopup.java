/* Stand-in for XPopup (com.lxj.xpopup; not served): written from this app's callers only. A popup
 * is shown by adding it over the activity's content view (android.R.id.content), without animation. */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Entry point: new XPopup.Builder(context).options(...).asCustom(popup).show().
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects options and hands them to a popup.
     */
    public static class Builder {

        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The stub only stores the animation in PopupInfo; BasePopupView.show never reads it, so
         * the popup appears without it, unlike XPopup, which plays the chosen animation when
         * showing and dismissing.
         */
        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocus) {
            info.autoFocusEditText = autoFocus;
            return this;
        }

        /**
         * Gives the options to popupView and returns it (to show()).
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /**
         * A centred spinner with the title under it.
         */
        public BasePopupView asLoading(CharSequence title) {
            return asCustom(new LoadingPopupView(context, title));
        }
    }

    /** The popup of asLoading, built in code. */
    private static class LoadingPopupView extends CenterPopupView {

        private final CharSequence title;

        LoadingPopupView(Context context, CharSequence title) {
            super(context);
            this.title = title;
        }

        @Override
        protected void onCreate() {
            float density = getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = Math.round(20 * density);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(8 * density);
            box.setBackground(bg);
            box.setClickable(true);
            box.addView(new ProgressBar(getContext()));
            if (!TextUtils.isEmpty(title)) {
                TextView text = new TextView(getContext());
                text.setText(title);
                text.setTextColor(Color.WHITE);
                text.setPadding(0, Math.round(10 * density), 0, 0);
                box.addView(text);
            }
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
