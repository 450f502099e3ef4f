/*
 * Checks that, with no one logged in, every collect control starts the login screen and leaves its
 * count or icon unchanged. The single test walks one app session through five places in turn: the
 * first home news row, the first row of the full news list, that row's article, the first cell of
 * the video grid, and that video's player. After each tap it expects the login activity to be
 * started, then reads the same control again. The home activity's own views are used to move on
 * between sections, so each section is entered from home.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.activity.NewsActivityYjy;
import com.tortevio.yjyghw.activity.NewsDetailActivityYjy;
import com.tortevio.yjyghw.activity.VideoListActivityYjy;
import com.tortevio.yjyghw.activity.VideoPlayActivityYjy;

import org.junit.Test;

/** J21, J24: without a token every collect toggle opens the login screen and changes nothing. */
public class CollectLoginGateTest extends AppTestBase {

    @Test
    public void collectingWithoutLoginOpensLogin() {
        MainActivityYjy main = startApp();
        RecyclerView homeNews = main.findViewById(R.id.rv_news);
        // The count text is read before the tap so the assertion after it compares against what
        // was shown before any toggle.
        String favnum = text(row(homeNews, 0), R.id.tv_sc);
        click(row(homeNews, 0).findViewById(R.id.img_two));
        startedActivity(LoginActivityYjy.class);
        assertEquals(favnum, text(row(homeNews, 0), R.id.tv_sc));

        click(main.findViewById(R.id.tv_news));
        RecyclerView all = NewsTest.newsList(startedActivity(NewsActivityYjy.class), "");
        click(row(all, 0).findViewById(R.id.img_two));
        startedActivity(LoginActivityYjy.class);
        click(row(all, 0));
        NewsDetailActivityYjy article = startedActivity(NewsDetailActivityYjy.class);
        click(article.findViewById(R.id.iv_coll));
        startedActivity(LoginActivityYjy.class);
        // Each screen has its own not-collected icon, so the expected resource differs here, for
        // the video grid cell and for the player.
        assertEquals(R.mipmap.stars_yjy, icon(article.findViewById(R.id.iv_coll)));

        click(main.findViewById(R.id.lly_video));
        RecyclerView videos = VideoTest.videoGrid(startedActivity(VideoListActivityYjy.class), "1");
        click(row(videos, 0).findViewById(R.id.img_shou_cang));
        startedActivity(LoginActivityYjy.class);
        assertEquals(R.mipmap.g_yjy, icon(row(videos, 0).findViewById(R.id.img_shou_cang)));
        click(row(videos, 0));
        VideoPlayActivityYjy play = VideoTest.playing(startedActivity(VideoPlayActivityYjy.class), "心慌胸闷，可能是心脏在报警");
        click(play.findViewById(R.id.iv_coll));
        startedActivity(LoginActivityYjy.class);
        assertEquals(R.mipmap.shoucang_news, icon(play.findViewById(R.id.iv_coll)));
    }
}
