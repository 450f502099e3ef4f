/*
 * Starts the app from its launcher and opens each of the four tabs in MainActivityYjy, waiting
 * until shownFragment finds the tab's fragment in the main container and then drawing the whole
 * window to a PNG file. GraphicsMode NATIVE makes the drawing produce real pixels. A second test
 * builds MainActivityYjy directly and waits for the home news list to show data loaded from the
 * server.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;

import androidx.fragment.app.Fragment;

import com.tortevio.yjyghw.fragment.HomeFragmentYjy;
import com.tortevio.yjyghw.fragment.HospitalFragmentYjy;
import com.tortevio.yjyghw.fragment.MessageFragmentYjy;
import com.tortevio.yjyghw.fragment.MyFragmentYjy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: the launcher activity hands over to MainActivityYjy, whose four tabs open. Each
 * tab is drawn to target/screens/ for a person to look at (the README's start command).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensMainAndEachTab() throws Exception {
        MainActivityYjy main = startApp();
        Class<?>[] tabs = {HomeFragmentYjy.class, HospitalFragmentYjy.class, MessageFragmentYjy.class, MyFragmentYjy.class};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            openTab(main, i);
            // index is a final copy of i for the lambda; the wait needs both a shown fragment and
            // the tab's class.
            waitUntil("tab " + i, () -> shownFragment(main) != null && tabs[index].isInstance(shownFragment(main)));
            screenshot(main, "tab" + i + "_" + tabs[i].getSimpleName());
        }
    }

    /** Home's lists come from the server's index op, through the network layer. */
    @Test
    public void homeShowsTheServersData() {
        // Built directly, without the launcher, so only the home tab's own loading runs.
        MainActivityYjy main = Robolectric.buildActivity(MainActivityYjy.class).setup().get();
        RecyclerView news = main.findViewById(R.id.rv_news);
        // The first news title must differ from 11111111111111111 before the row counts as loaded.
        waitUntil("the home news", () -> news.getChildCount() > 0
                && !"11111111111111111".equals(text(news.getChildAt(0), R.id.tv_title)));
        assertTrue(text(news.getChildAt(0), R.id.tv_content).length() > 0);
        // An OSS value must be stored once the home page has loaded.
        assertNotNull(SpAppConstantsYjy.getOSS());
    }

    private static Fragment shownFragment(MainActivityYjy main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment counts only if it is visible and its view sits directly in
            // main_fragments, which leaves out fragments nested in other views.
            if (f.isVisible() && f.getView().getParent() == main.findViewById(R.id.main_fragments)) {
                return f;
            }
        }
        return null;
    }

    private static void screenshot(MainActivityYjy main, String name) throws Exception {
        View root = main.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The folder must exist or be made, or the test fails here.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
