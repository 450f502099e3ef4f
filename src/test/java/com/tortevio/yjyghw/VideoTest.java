/*
 * Tests the video screens: the list activity has one tab per department, each a VideoFragmentYjy
 * with its own grid, and a row opens the player. The player shows the video's doctor with a
 * booking link or a link to the department's other doctors, and a toggle collects the video,
 * checked against the server's count. videoGrid and playing find a department's grid and wait for
 * the player's title; RecycledRowsTest uses both.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.MoreDocActivityYjy;
import com.tortevio.yjyghw.activity.VideoListActivityYjy;
import com.tortevio.yjyghw.activity.VideoPlayActivityYjy;
import com.tortevio.yjyghw.fragment.VideoFragmentYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Test;

import cn.jzvd.Jzvd;

/** J24: doctor videos by department, the player with its doctor or other doctors, collecting a video. */
public class VideoTest extends AppTestBase {

    @Test
    public void videoTabsPlayTheVideoWithItsDoctorAndCollectIt() throws Exception {
        login("13900000703");
        MainActivityYjy main = startApp();
        click(main.findViewById(R.id.lly_video));
        VideoListActivityYjy videos = startedActivity(VideoListActivityYjy.class);
        // Department 1 is the first tab, 心血管内科, with a single video.
        RecyclerView heart = videoGrid(videos, "1");
        assertEquals("心血管内科", text(tab(videos.findViewById(R.id.tab_layout), 0), R.id.tv_tab_title));
        assertEquals(1, heart.getAdapter().getItemCount());
        click(row(heart, 0));

        VideoPlayActivityYjy play = playing(startedActivity(VideoPlayActivityYjy.class), "心慌胸闷，可能是心脏在报警");
        assertTrue(((Jzvd) play.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString().endsWith("/static/video/1.mp4"));
        assertEquals("主讲：张明华  心血管内科主任医师", text(play, R.id.tv_doc_title));
        // This video has its own doctor, so the other-doctors link is hidden.
        assertEquals(View.GONE, play.findViewById(R.id.tv_other).getVisibility());
        // The toggle: collect, then uncollect, as the server keeps it.
        int favnum = serverVideo("1").get("favnum").getAsInt();
        click(play.findViewById(R.id.iv_coll));
        waitUntil("the collect", () -> "收藏成功".equals(toastText()));
        assertEquals(R.mipmap.yishoucang_news, icon(play.findViewById(R.id.iv_coll)));
        assertEquals(favnum + 1, serverVideo("1").get("favnum").getAsInt());
        assertEquals(1, serverVideo("1").get("isfav").getAsInt());
        click(play.findViewById(R.id.iv_coll));
        waitUntil("the uncollect", () -> "已取消收藏".equals(toastText()));
        assertEquals(R.mipmap.shoucang_news, icon(play.findViewById(R.id.iv_coll)));
        assertEquals(favnum, serverVideo("1").get("favnum").getAsInt());
        // A Beijing doctor is booked on his page.
        click(play.findViewById(R.id.tv_gh));
        // The booking link opens the doctor page with yid 101.
        assertEquals("101", startedActivity(DoctorDetailActivityYjy.class).getIntent().getStringExtra("yid"));

        // Elsewhere the player offers the department's other doctors.
        click(tab(videos.findViewById(R.id.tab_layout), 1));
        click(row(videoGrid(videos, "3"), 0));
        play = playing(startedActivity(VideoPlayActivityYjy.class), "慢性咳嗽的常见原因");
        assertEquals(View.GONE, play.findViewById(R.id.tv_gh).getVisibility());
        click(play.findViewById(R.id.tv_other));
        RecyclerView others = startedActivity(MoreDocActivityYjy.class).findViewById(R.id.doctor_list_rv);
        waitUntil("the other doctors", () -> others.getAdapter().getItemCount() > 0);
        assertEquals(1, others.getAdapter().getItemCount());
        assertEquals("周伟", text(row(others, 0), R.id.item_doctor_tv_name));
    }

    /** The grid of the video tab for the department, once its first page is shown. */
    static RecyclerView videoGrid(VideoListActivityYjy videos, String depId) {
        // A one-element array lets the lambda hand back the grid it found.
        RecyclerView[] grid = new RecyclerView[1];
        drawnUntil("the videos of department " + depId, () -> {
            for (Fragment f : videos.getSupportFragmentManager().getFragments()) {
                // A fragment matches by its dep_id argument and only once its view exists; a later
                // match replaces an earlier one.
                if (f instanceof VideoFragmentYjy && depId.equals(f.getArguments().getString("dep_id")) && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.rv);
                }
            }
            // The wait ends only when the grid has at least one item.
            return grid[0] != null && grid[0].getAdapter().getItemCount() > 0;
        });
        return grid[0];
    }

    /** The player, once it shows the video's details. */
    static VideoPlayActivityYjy playing(VideoPlayActivityYjy play, String title) {
        waitUntil("the video " + title, () -> title.equals(text(play, R.id.tv_v_title)));
        return play;
    }

    /** The department's first video as the server lists it for the logged-in user. */
    private static JsonObject serverVideo(String depId) throws Exception {
        // The token makes the server report isfav for the logged-in user.
        return server("getvideolist&page=1&dep_id=" + depId + "&token=" + SpUserConstantsYjy.getToken())
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
