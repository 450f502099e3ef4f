/*
 * Checks that the Messages tab shows its list and that a pull to refresh ends, whether the server
 * answers or is down. Each test takes a list translationY of 0 as the sign that the refresh has
 * finished.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J28: the Messages tab shows its list, and a pull to refresh ends once the server answered. */
public class MessageTabTest extends AppTestBase {

    @Test
    public void messagesTabShowsItsListAndItsRefreshEnds() {
        View tab = openTab(startApp(), 2);
        RecyclerView list = tab.findViewById(R.id.rv_message);
        SmartRefreshLayout refresh = tab.findViewById(R.id.mRefreshView);

        refresh.autoRefresh();
        // Straight after autoRefresh starts, the list is offset, so the wait below really observes
        // the refresh ending.
        assertFalse(list.getTranslationY() == 0);
        waitUntil("the refresh to end", () -> list.getTranslationY() == 0);
        assertEquals(4, list.getAdapter().getItemCount());
        row(list, 3);
        // the one page held fewer than 10 rows: it was the last
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void failedRefreshEnds() throws Exception {
        View tab = openTab(startApp(), 2);
        RecyclerView list = tab.findViewById(R.id.rv_message);
        SmartRefreshLayout refresh = tab.findViewById(R.id.mRefreshView);
        // Waiting for the first load's dialog to close keeps that load apart from the refresh that
        // fails below.
        waitUntil("the first load", () -> !ShadowDialog.getLatestDialog().isShowing());
        serverDown();
        assertTrue(refresh.autoRefresh());
        waitUntil("the failed refresh to end", () -> list.getTranslationY() == 0);
        // The failed refresh leaves the four rows loaded earlier in place.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
