package com.tortevio.yjyghw;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.activity.SplashActivityYjy;
import com.tortevio.yjyghw.fragment.HomeFragmentYjy;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the Home tab tests (issue 7): the app from its launcher, list rows, toasts. */
public abstract class HomeTabTestBase extends AppTestBase {

    /** Starts the app from its launcher and waits for Home's first request (the news rows) to answer. */
    protected static MainActivityYjy home() {
        Robolectric.buildActivity(SplashActivityYjy.class).setup();
        MainActivityYjy main = startedActivity(MainActivityYjy.class);
        RecyclerView news = main.findViewById(R.id.rv_news);
        waitUntil("Home's news", () -> news.getAdapter().getItemCount() > 0
                && !"11111111111111111".equals(text(row(news, 0), R.id.tv_title)));
        return main;
    }

    protected static HomeFragmentYjy homeFragment(MainActivityYjy main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentYjy) {
                return (HomeFragmentYjy) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** The row's view at the adapter position, after letting the list lay itself out. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        drawnUntil("row " + position, () -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    /** waitUntil, letting the clock run so that views are laid out and drawn meanwhile. */
    protected static void drawnUntil(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    protected static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** Text of the app's latest toast (ToastDialogUtilYjy's custom view). */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView(), R.id.tips_tv);
    }
}
