/*
 * Drives the app under Robolectric through the My tab's followed-doctors and collections screens,
 * checking that those lists change when follows and collections are made on other screens. Each
 * test logs in with its own phone number and opens the list screen. It keeps a reference to that
 * screen's adapter, changes state in a doctor, article or video activity, and waits for the open
 * adapter to show the change without reopening the list. The third test first adds eleven follows
 * and collections on the server for the logged-in token. It then checks that a load-more or
 * refresh that failed offline leaves each layout able to run the next one.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.FollowDoctorListActivityYjy;
import com.tortevio.yjyghw.activity.FollowListActivityYjy;
import com.tortevio.yjyghw.activity.NewsDetailActivityYjy;
import com.tortevio.yjyghw.activity.VideoPlayActivityYjy;
import com.tortevio.yjyghw.adapter.DoctorListAdapterYjy;
import com.tortevio.yjyghw.adapter.FollowVideoAdapterYjy;
import com.tortevio.yjyghw.adapter.NewsAdapterYjy;
import com.tortevio.yjyghw.adapter.NewsAllAdapterYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** J23 followed doctors and J22 collections, from the My tab, refreshed as follows and favourites change. */
public class FollowListsTest extends AppTestBase {

    /**
     * The cast throws ClassCastException for any view that is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether the adapter shows its empty view (one row, no data). */
    private static boolean showsEmpty(RecyclerView list) {
        // A count of 1 alone would also match a list holding one real row, so the data list must
        // be empty too. The cast assumes every list passed in uses a BaseQuickAdapter.
        return list.getAdapter().getItemCount() == 1 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty();
    }

    /**
     * Follows a doctor from a detail page opened outside the list, then checks that the open
     * followed list and the My tab count follow. Unfollowing from the row's own detail page then
     * empties the list again.
     */
    @Test
    public void followedDoctorsFollowTheDetailsFollowButton() throws Exception {
        MainActivityYjy main = startApp();
        View my = openTab(main, 3);
        login("13900001020");
        click(my.findViewById(R.id.lly_doctor));
        FollowDoctorListActivityYjy followed = startedActivity(FollowDoctorListActivityYjy.class);
        RecyclerView list = followed.findViewById(R.id.rv_doctor);
        DoctorListAdapterYjy doctors = (DoctorListAdapterYjy) list.getAdapter();
        // Starting from the empty view makes the later size of 1 show that the follow added
        // exactly this doctor.
        waitUntil("the empty list", () -> showsEmpty(list));

        // a doctor's page, opened with the extras the doctor list puts
        JsonObject doctor = server("doctorlist&page=1").getAsJsonArray("data").get(0).getAsJsonObject();
        // The doctor is the first one on page 1 of the server's doctor list. Its userid goes in as
        // "yid" and is compared with the followed row's userid below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivityYjy.class)
                .putExtra("yid", doctor.get("userid").getAsString()).putExtra("catname", doctor.get("catname").getAsString());
        // The detail activity is built and set up directly here, so it does not come from the list
        // screen's clicks.
        View follow = Robolectric.buildActivity(DoctorDetailActivityYjy.class, open).setup().get().findViewById(R.id.tv_focus);
        // Waiting for the unfollowed label means the click below follows the doctor instead of
        // landing before the page has loaded its state.
        waitUntil("the doctor", () -> text(follow).equals("+关注"));
        click(follow);
        // The adapter taken from the list screen before the follow must now hold the doctor, so
        // the list updates while it stays open.
        waitUntil("the followed doctor listed", () -> doctors.getData().size() == 1);
        assertEquals(doctor.get("userid").getAsString(), doctors.getData().get(0).userid);
        waitUntil("the My tab's count", () -> text(my.findViewById(R.id.tv_doctor_num)).equals("1"));

        // its row opens the doctor again; unfollowing there empties the list
        click(row(list, 0));
        // The row click starts a detail page for the same doctor, which must now show the followed
        // label.
        View unfollow = startedActivity(DoctorDetailActivityYjy.class).findViewById(R.id.tv_focus);
        waitUntil("the doctor", () -> text(unfollow).equals("已关注"));
        click(unfollow);
        waitUntil("the list emptied", () -> showsEmpty(list));
    }

    /**
     * Collects the first Home article from its page and the Home video from its player. It then
     * checks that the collections screen, opened beforehand, lists each one in its news or video
     * list.
     */
    @Test
    public void collectionsFollowTheNewsAndVideoFavourites() {
        MainActivityYjy main = startApp();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        RecyclerView homeNews = home.findViewById(R.id.rv_news);
        // The first Home article's id is kept so it can be compared with the collected row's id
        // later.
        waitUntil("the Home news", () -> ((NewsAdapterYjy) homeNews.getAdapter()).getData().get(0).id != null);
        String article = ((NewsAdapterYjy) homeNews.getAdapter()).getData().get(0).id;
        View my = openTab(main, 3);
        login("13900001021");
        click(my.findViewById(R.id.tv_guanzhu));
        FollowListActivityYjy collections = startedActivity(FollowListActivityYjy.class);
        // The collections screen holds both a news list and a video list, and the video list
        // becomes visible only after the video tab is chosen below.
        RecyclerView news = collections.findViewById(R.id.rv_news), videos = collections.findViewById(R.id.rv_video);
        waitUntil("no collected news", () -> showsEmpty(news));

        // collect the first Home article in its page
        openTab(main, 0);
        click(row(homeNews, 0));
        click(startedActivity(NewsDetailActivityYjy.class).findViewById(R.id.iv_coll));
        NewsAllAdapterYjy newsAdapter = (NewsAllAdapterYjy) news.getAdapter();
        waitUntil("the collected article listed", () -> newsAdapter.getData().size() == 1);
        assertEquals(article, newsAdapter.getData().get(0).id);

        // collect the Home video in its player
        click(home.findViewById(R.id.img_video));
        VideoPlayActivityYjy player = startedActivity(VideoPlayActivityYjy.class);
        // The title must be loaded before the collect, because the collected row's title is
        // compared with it below.
        waitUntil("the video", () -> !text(player.findViewById(R.id.tv_v_title)).isEmpty());
        click(player.findViewById(R.id.iv_coll));
        FollowVideoAdapterYjy videoAdapter = (FollowVideoAdapterYjy) videos.getAdapter();
        waitUntil("the collected video listed", () -> videoAdapter.getData().size() == 1);
        assertEquals(text(player.findViewById(R.id.tv_v_title)), videoAdapter.getData().get(0).title);
        click(collections.findViewById(R.id.ll_video));
        // In this screen the video list sits in the layout with the id mRefreshView_doctor, and
        // choosing videos hides the news layout.
        assertEquals(View.VISIBLE, collections.findViewById(R.id.mRefreshView_doctor).getVisibility());
        assertEquals(View.GONE, collections.findViewById(R.id.mRefreshView_news).getVisibility());
    }

    /** Without the network a refresh or load-more fails; back on it, the next one runs and brings the page that failed. */
    @Test
    public void failedLoadsLeaveTheListsLoadable() throws Exception {
        MainActivityYjy main = startApp();
        View my = openTab(main, 3);
        login("13900001022");
        // The token lets the server calls below add collections for this user without using the
        // UI.
        String token = SpUserConstantsYjy.getToken();
        // Eleven doctors (docid 101 to 111) and eleven articles (id 1 to 11) give a full first
        // page of 10 rows and a second page of one. That is why the lists wait for 10 rows and
        // then for 11.
        for (int i = 1; i <= 11; i++) {
            server("collect&action=add&token=" + token + "&docid=" + (100 + i));
            server("article_collect&action=add&token=" + token + "&id=" + i);
        }
        // A single video fits on one page, so the video list is checked with a refresh instead of
        // a load-more.
        server("video_collect&action=add&token=" + token + "&vod_id=1");

        click(my.findViewById(R.id.lly_doctor));
        FollowDoctorListActivityYjy followed = startedActivity(FollowDoctorListActivityYjy.class);
        RecyclerView doctors = followed.findViewById(R.id.rv_doctor);
        waitUntil("the first page", () -> rows(doctors) == 10);
        loadMoreFailsThenLoads(followed.findViewById(R.id.mRefreshView_doctor), doctors);

        click(my.findViewById(R.id.tv_guanzhu));
        FollowListActivityYjy collections = startedActivity(FollowListActivityYjy.class);
        RecyclerView news = collections.findViewById(R.id.rv_news), videos = collections.findViewById(R.id.rv_video);
        waitUntil("the first page", () -> rows(news) == 10);
        loadMoreFailsThenLoads(collections.findViewById(R.id.mRefreshView_news), news);
        click(collections.findViewById(R.id.ll_video));
        waitUntil("the videos", () -> rows(videos) == 1);
        // The video list's layout has the id mRefreshView_doctor, as the collections test also
        // shows.
        SmartRefreshLayout videoLayout = collections.findViewById(R.id.mRefreshView_doctor);
        failsWithoutNetwork(videoLayout::autoRefresh);
        // A true result means the layout started a new refresh, so the failed one did not leave it
        // stuck.
        assertTrue(videoLayout.autoRefresh());
    }

    /** A load-more of the list's second page fails without the network; back on it, load-more brings that page (11 rows). */
    private static void loadMoreFailsThenLoads(SmartRefreshLayout layout, RecyclerView list) throws IOException {
        // Page 2 holds the eleventh row, so the count of 11 only appears once the retried
        // load-more has appended it.
        failsWithoutNetwork(layout::autoLoadMore);
        assertTrue(layout.autoLoadMore());
        waitUntil("the second page", () -> rows(list) == 11);
    }
}
