/* Stand-in for RWidgetHelper (com.ruffian.library.widget; not served): written from this app's
 * callers only. Layouts give these views a plain android:background; no custom attributes. */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a view's background as a GradientDrawable: fill colour, border colour and corners. A shape
 * drawable already set as background (android:background) is kept and changed; any other
 * background is replaced, keeping a plain colour.
 */
public class RBaseHelper {

    private final View view;
    private final int borderWidth;
    private GradientDrawable background;

    public RBaseHelper(View view) {
        this.view = view;
        this.borderWidth = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        background().setColor(color);
        view.invalidate();
        return this;
    }

    /**
     * Border of 1dp in this colour.
     */
    public RBaseHelper setBorderColorNormal(int color) {
        background().setStroke(borderWidth, color);
        view.invalidate();
        return this;
    }

    /**
     * Radius in px of the top right corner; the other corners keep theirs.
     */
    public RBaseHelper setCornerRadiusTopRight(float radius) {
        GradientDrawable drawable = background();
        float[] radii = drawable.getCornerRadii();
        if (radii == null || radii.length != 8) {
            float all = drawable.getCornerRadius();
            radii = new float[]{all, all, all, all, all, all, all, all};
        }
        radii[2] = radius;
        radii[3] = radius;
        drawable.setCornerRadii(radii);
        view.invalidate();
        return this;
    }

    private GradientDrawable background() {
        if (background == null) {
            Drawable current = view.getBackground();
            if (current instanceof GradientDrawable) {
                background = (GradientDrawable) current.mutate();
            } else {
                background = new GradientDrawable();
                if (current instanceof ColorDrawable) {
                    background.setColor(((ColorDrawable) current).getColor());
                }
                view.setBackground(background);
            }
        }
        return background;
    }
}
