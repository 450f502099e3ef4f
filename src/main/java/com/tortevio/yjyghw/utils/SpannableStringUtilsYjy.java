package com.tortevio.yjyghw.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 描述：SpannableString 构建：append 开始一段新文字，其后的 set 方法作用于这一段
 */
public class SpannableStringUtilsYjy {

    private SpannableStringUtilsYjy() {
    }

    /**
     * 以 text 作为第一段开始构建
     */
    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private int foregroundColor;
        private boolean hasForegroundColor;
        private boolean isBold;

        private Builder(CharSequence text) {
            this.text = text;
        }

        /**
         * 设置当前段的前景色
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        /**
         * 当前段加粗
         */
        public Builder setBold() {
            this.isBold = true;
            return this;
        }

        /**
         * 结束当前段，开始新的一段
         */
        public Builder append(CharSequence text) {
            flush();
            this.text = text;
            return this;
        }

        /**
         * 结束构建
         */
        public SpannableStringBuilder create() {
            flush();
            return builder;
        }

        private void flush() {
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (end > start) {
                int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                if (hasForegroundColor) {
                    builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
                }
                if (isBold) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                }
            }
            text = null;
            hasForegroundColor = false;
            isBold = false;
        }
    }
}
