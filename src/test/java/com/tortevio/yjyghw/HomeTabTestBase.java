package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortevio.yjyghw.activity.SplashActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpRequestConstantsYjy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /**
     * As AppTestBase's, but the intent goes through a Parcel as the system's does: the screen gets
     * copies of the extras (a news row, say), not the opener's own objects.
     */
    protected static <A extends Activity> A startedActivity(Class<A> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start",
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        started[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(type, copy).setup().get();
    }

    /** The row's view at the adapter position, after letting the list lay itself out. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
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

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** The resource the image view shows. */
    protected static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Tab i of a VpTabLayoutYjy (its tabs sit in one row inside the scroll view). */
    protected static View tab(View tabLayout, int i) {
        return ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i);
    }

    /** Asks the stand-in server directly, as a check of what it keeps: op and its params. */
    protected static JsonObject server(String opAndParams) throws IOException {
        URL url = new URL(SpRequestConstantsYjy.getBaseUrl() + "yjy.php?op=" + opAndParams);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Text of the app's latest toast (ToastDialogUtilYjy's custom view). */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView(), R.id.tips_tv);
    }
}
