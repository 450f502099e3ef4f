/* Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): written from this app's
 * callers only (GhActivityYjy).
 *
 * The layout given to setLayoutRes is inflated into the picker's container. The picker looks up
 * these ids in it:
 *   R.id.options1      the wheel: a com.weigan.loopview.LoopView (the LoopView stand-in), or any
 *                      ViewGroup, into which the picker then adds a LoopView of its own;
 *   R.id.optionspicker used only when options1 is absent: a ViewGroup that gets the LoopView
 *                      (without either, the layout's root, if a ViewGroup, gets it);
 *   R.id.options2, R.id.options3  optional; hidden (this picker has one level).
 * Buttons (tv_confirm, tv_cancel, ...) are the caller's, wired in its CustomListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-level options picker: a wheel of items in a custom layout, shown at the bottom of the
 * screen over a dim layer (or in a Dialog).
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private final LoopView wheel;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = new FrameLayout(context);
        // taps on the picker are not taps outside
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View layout = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        wheel = findWheel(layout);
        wheel.setListener(index -> {
            if (builder.changeListener != null) {
                builder.changeListener.onOptionsSelectChanged(index, 0, 0);
            }
        });
        hide(layout.findViewById(R.id.options2));
        hide(layout.findViewById(R.id.options3));
        if (builder.customListener != null) {
            builder.customListener.customLayout(layout);
        }
        rootView.setOnClickListener(v -> {
            if (builder.outSideCancelable) {
                dismiss();
            }
        });
        if (builder.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCancelable(builder.outSideCancelable);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        } else {
            rootView.setBackgroundColor(0x4D000000);
        }
    }

    private static LoopView findWheel(View layout) {
        View options1 = layout.findViewById(R.id.options1);
        if (options1 instanceof LoopView) {
            return (LoopView) options1;
        }
        View holder = options1 != null ? options1 : layout.findViewById(R.id.optionspicker);
        if (holder == null) {
            holder = layout;
        }
        LoopView wheel = new LoopView(layout.getContext());
        if (holder instanceof ViewGroup) {
            ((ViewGroup) holder).addView(wheel, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The wheel's items (shown by toString()).
     */
    public void setPicker(List<T> options1Items) {
        List<String> texts = new ArrayList<>();
        if (options1Items != null) {
            for (T item : options1Items) {
                texts.add(String.valueOf(item));
            }
        }
        wheel.setItems(texts);
    }

    /**
     * Moves the wheel to this position (the change listener is not told).
     */
    public void setSelectOptions(int option1) {
        wheel.setCurrentPosition(option1);
    }

    /**
     * Gives the wheel's position to the OnOptionsSelectListener (v is null).
     */
    public void returnData() {
        if (builder.selectListener != null) {
            builder.selectListener.onOptionsSelect(wheel.getSelectedItem(), 0, 0, null);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (rootView.getParent() != null) {
            return;
        }
        ViewGroup decorView = builder.decorView;
        if (decorView == null) {
            Activity activity = findActivity(builder.context);
            decorView = activity == null ? null : activity.findViewById(android.R.id.content);
        }
        if (decorView != null) {
            decorView.addView(rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * The Dialog showing the picker, or null when it is not a dialog picker.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The container holding the picker's layout.
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
