package com.tortevio.yjyghw;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortevio.yjyghw.activity.SplashActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpRequestConstantsYjy;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helpers for following the app from its launcher through MainActivityYjy's tabs. */
public abstract class TabTestBase extends AppTestBase {

    /** Starts the app from its launcher; MainActivityYjy opens on Home, which loads op=index. */
    protected static MainActivityYjy startApp() {
        Robolectric.buildActivity(SplashActivityYjy.class).setup();
        return startedActivity(MainActivityYjy.class);
    }

    /** Taps the bottom bar's tab (0 Home, 1 Hospitals, 2 Messages, 3 My) and returns its fragment's view. */
    protected static View openTab(MainActivityYjy main, int index) {
        ViewGroup bar = main.findViewById(R.id.main_tab);
        ViewGroup row = bar.getChildCount() == 1 && bar.getChildAt(0) instanceof ViewGroup ? (ViewGroup) bar.getChildAt(0) : bar;
        click(row.getChildAt(index));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab" + index);
        waitUntil("tab " + index, () -> tab != null && tab.isVisible());
        return tab.getView();
    }

    /** The list's row at the position, laid out as on screen. */
    protected static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asks the server directly (as another client would), e.g. op("op=my&token=..."). */
    protected static JsonObject op(String query) throws Exception {
        return new JsonParser().parse(new String(get(SpRequestConstantsYjy.getBaseUrl() + "yjy.php?" + query),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    protected static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
