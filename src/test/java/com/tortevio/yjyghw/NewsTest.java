/*
 * Checks news in three places: on Home, in the News activity's category tabs, and in the article
 * page. It also checks that collecting an article from any of these updates the server and the
 * rows showing that article. newsList finds a category's list through its fragment's "catid"
 * argument, and an empty catid is the first tab. Server state is read through serverArticle, which
 * looks through the first two pages of the all-categories list fetched with the logged-in user's
 * token.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.NewsActivityYjy;
import com.tortevio.yjyghw.activity.NewsDetailActivityYjy;
import com.tortevio.yjyghw.fragment.NewsListFragmentYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** J20 news by category and the article; J21 collecting news from Home, a news list and the article. */
public class NewsTest extends AppTestBase {

    @Test
    public void newsCategoriesPageTheirListsAndOpenTheArticle() throws Exception {
        MainActivityYjy main = startApp();
        RecyclerView homeNews = main.findViewById(R.id.rv_news);
        // Home shows five articles.
        assertEquals(5, homeNews.getAdapter().getItemCount());
        assertEquals("春季养生：这五个习惯要坚持", text(row(homeNews, 0), R.id.tv_title));

        click(main.findViewById(R.id.tv_news));
        NewsActivityYjy news = startedActivity(NewsActivityYjy.class);
        RecyclerView all = newsList(news, "");
        assertEquals("推荐", text(tab(news.findViewById(R.id.tablayout_director), 0), R.id.tv_tab_title));
        // 12 articles in pages of 10: a full page keeps load-more on, the short last one turns it off.
        assertEquals(10, all.getAdapter().getItemCount());
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        // A true result means the layout started a load-more, which a full first page allows.
        assertTrue(refresh.autoLoadMore());
        waitUntil("the last page", () -> all.getAdapter().getItemCount() == 12);
        assertEquals("护眼小知识：20-20-20法则", text(row(all, 11), R.id.tv_title));
        assertFalse(refresh.autoLoadMore());

        // The tab at index 2 holds the category whose catid is "2".
        click(tab(news.findViewById(R.id.tablayout_director), 2));
        RecyclerView popular = newsList(news, "2");
        assertEquals(4, popular.getAdapter().getItemCount());
        assertEquals("#疾病科普", text(row(popular, 3), R.id.tv_type));
        click(row(popular, 0));
        NewsDetailActivityYjy article = startedActivity(NewsDetailActivityYjy.class);
        // The article page loads its content into a WebView, and the shadow records the last URL
        // it loaded.
        String url = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url.endsWith("/news/2.html"));
        // The page at that URL is fetched and must contain the article's title.
        assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("高血压患者日常要注意什么"));
    }

    @Test
    public void collectFromHomeAndFromTheArticleShowsOnHome() throws Exception {
        login("13900000701");
        MainActivityYjy main = startApp();
        RecyclerView homeNews = main.findViewById(R.id.rv_news);
        // The count is read from the row before the toggle, because both the row and the server
        // are compared with it plus or minus one.
        int favnum = Integer.parseInt(text(row(homeNews, 0), R.id.tv_sc));
        // The toggle: add, then delete, each following the server's answer.
        click(row(homeNews, 0).findViewById(R.id.img_two));
        waitUntil("the collect", () -> "收藏成功".equals(toastText()));
        // The row shows g_s_yjy when collected and g_yjy when not.
        assertRow(homeNews, 0, favnum + 1, R.mipmap.g_s_yjy);
        assertEquals(1, serverArticle("1").get("isfav").getAsInt());
        click(row(homeNews, 0).findViewById(R.id.img_two));
        waitUntil("the uncollect", () -> "已取消收藏".equals(toastText()));
        assertRow(homeNews, 0, favnum, R.mipmap.g_yjy);
        // After the delete, the server's count is back to the starting value.
        assertEquals(favnum, serverArticle("1").get("favnum").getAsInt());

        // Collected in the article opened from Home, the Home row follows, once.
        click(row(homeNews, 0));
        NewsDetailActivityYjy article = startedActivity(NewsDetailActivityYjy.class);
        click(article.findViewById(R.id.iv_coll));
        waitUntil("the article's collect", () -> "收藏成功".equals(toastText()));
        // ok_yjy is the article page's collected icon.
        assertEquals(R.mipmap.ok_yjy, icon(article.findViewById(R.id.iv_coll)));
        assertRow(homeNews, 0, favnum + 1, R.mipmap.g_s_yjy);
        assertEquals(favnum + 1, serverArticle("1").get("favnum").getAsInt());
    }

    @Test
    public void collectFromANewsListAndUncollectInItsArticle() throws Exception {
        login("13900000702");
        MainActivityYjy main = startApp();
        RecyclerView homeNews = main.findViewById(R.id.rv_news);
        // The Home row's count is kept so the check at the end can show that Home was not touched.
        String homeRow0 = text(row(homeNews, 0), R.id.tv_sc);
        click(main.findViewById(R.id.tv_news));
        RecyclerView all = newsList(startedActivity(NewsActivityYjy.class), "");
        int favnum = Integer.parseInt(text(row(all, 1), R.id.tv_sc));
        click(row(all, 1).findViewById(R.id.img_two));
        waitUntil("the collect", () -> "收藏成功".equals(toastText()));
        assertRow(all, 1, favnum + 1, R.mipmap.g_s_yjy);

        // The article asks the server whether it is collected; its uncollect updates the list row.
        click(row(all, 1));
        NewsDetailActivityYjy article = startedActivity(NewsDetailActivityYjy.class);
        // The icon changes only after the article's state is known, so the click below removes the
        // collection instead of adding it.
        waitUntil("the article's state", () -> icon(article.findViewById(R.id.iv_coll)) == R.mipmap.ok_yjy);
        click(article.findViewById(R.id.iv_coll));
        waitUntil("the uncollect", () -> "已取消收藏".equals(toastText()));
        // stars_yjy is the article page's uncollected icon.
        assertEquals(R.mipmap.stars_yjy, icon(article.findViewById(R.id.iv_coll)));
        assertRow(all, 1, favnum, R.mipmap.g_yjy);
        assertEquals(0, serverArticle("2").get("isfav").getAsInt());
        // An article opened from a news list names no Home row: Home's rows stay as they were.
        assertEquals(homeRow0, text(row(homeNews, 0), R.id.tv_sc));
        assertEquals(R.mipmap.g_yjy, icon(row(homeNews, 0).findViewById(R.id.img_two)));
    }

    @Test
    public void failedLoadMoreEndsAndTheNextOneFetchesTheSamePage() throws Exception {
        click(startApp().findViewById(R.id.tv_news));
        RecyclerView all = newsList(startedActivity(NewsActivityYjy.class), "");
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        serverDown();
        assertTrue(refresh.autoLoadMore());
        // A translationY of 0 is taken to mean the failed load-more has ended.
        waitUntil("the failed load-more to end", () -> all.getTranslationY() == 0);
        serverBack();
        assertTrue(refresh.autoLoadMore());
        // Twelve rows means the retried load-more brought page 2, the page that had failed.
        waitUntil("the second page", () -> all.getAdapter().getItemCount() == 12);
        assertEquals("护眼小知识：20-20-20法则", text(row(all, 11), R.id.tv_title));
    }

    /** The list of the news tab for the category, once its first page is shown. */
    static RecyclerView newsList(NewsActivityYjy news, String catid) {
        // A one-element array lets the lambda store the list it finds, because a local variable
        // captured by a lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        drawnUntil("the news of category '" + catid + "'", () -> {
            for (Fragment f : news.getSupportFragmentManager().getFragments()) {
                // Fragments without a view, or with another catid, are skipped.
                if (f instanceof NewsListFragmentYjy && catid.equals(f.getArguments().getString("catid")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv);
                }
            }
            // The wait ends only when the list exists and its first page has rows.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    private static void assertRow(RecyclerView list, int position, int favnum, int icon) {
        View row = row(list, position);
        assertEquals(String.valueOf(favnum), text(row, R.id.tv_sc));
        // Checks the count text and the collect icon together.
        assertEquals(icon, icon(row.findViewById(R.id.img_two)));
    }

    /** The article as the server lists it for the logged-in user. */
    private static JsonObject serverArticle(String id) throws Exception {
        // Twelve articles in pages of 10 span two pages, so both are searched.
        for (int page = 1; page <= 2; page++) {
            // The token is sent so that isfav reflects the logged-in user.
            for (JsonElement a : server("news&catid=&page=" + page + "&token=" + SpUserConstantsYjy.getToken()).getAsJsonArray("data")) {
                if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return a.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no article " + id);
    }
}
