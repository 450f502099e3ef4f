/*
 * Tests the Settings screen and the pages it and the My tab link to. settings starts the app,
 * opens the My tab, logs in and checks the masked number there, then opens Settings, keeping the
 * My tab's view in my so assertLoggedOut can check it later. The tests cover logout with its
 * confirm, cancelling the account as the server sees it, the server refusing a cancel, the
 * permission page's states and system links, and the web pages' titles and URLs.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.tortevio.yjyghw.activity.PermissionActivityYjy;
import com.tortevio.yjyghw.activity.SettingActivityYjy;
import com.tortevio.yjyghw.activity.WebViewActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpRequestConstantsYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J2 log out, J3 cancel the account, J27 the permissions page and the web pages: from My → Settings. */
public class SettingsTest extends AppTestBase {

    /**
     * Set by settings and used after Settings has acted, to check the My tab.
     */
    private View my;

    /** Starts the app, logs in and opens Settings from the My tab. */
    private SettingActivityYjy settings(String phone) {
        MainActivityYjy main = startApp();
        // The login comes after the tab is open, so the tab must refresh itself to show the
        // number.
        my = openTab(main, 3);
        login(phone);
        // The mask keeps the first three and last four digits: 13900001001 shows as 139****1001.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(my, R.id.tv_mobile));
        click(my.findViewById(R.id.tv_setting));
        return startedActivity(SettingActivityYjy.class);
    }

    private static void assertLoggedOut(View my) {
        assertEquals("", SpUserConstantsYjy.getToken());
        assertEquals("", SpUserConstantsYjy.getUserId());
        assertEquals("", SpUserConstantsYjy.getPhone());
        assertEquals("点击登录", text(my, R.id.tv_mobile));
        // the server's address is another file: the app still reaches it
        assertFalse(SpRequestConstantsYjy.getBaseUrl().isEmpty());
    }

    @Test
    public void logoutAfterItsConfirmClearsTheUser() {
        SettingActivityYjy settings = settings("13900001001");
        click(settings.findViewById(R.id.tv_logout));
        assertEquals("您是否要退出登录？", text(settings, R.id.tv_tips));
        // Cancelling the dialog keeps the token and the screen.
        click(settings.findViewById(R.id.tv_cancel));
        assertFalse(SpUserConstantsYjy.getToken().isEmpty());
        assertFalse(settings.isFinishing());

        click(settings.findViewById(R.id.tv_logout));
        click(settings.findViewById(R.id.tv_sure));
        assertLoggedOut(my);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancelAccountDeletesTheUserOnTheServer() throws Exception {
        SettingActivityYjy settings = settings("13900001002");
        String token = SpUserConstantsYjy.getToken();
        // The server answers 200 for this token now and 401 after the cancel, which shows the
        // account was removed on its side.
        assertEquals(200, server("my&token=" + token).get("code").getAsInt());
        click(settings.findViewById(R.id.tv_exit));
        click(settings.findViewById(R.id.tv_sure));
        waitUntil("the cancellation", settings::isFinishing);
        assertEquals("注销成功", toastText());
        assertLoggedOut(my);
        assertEquals(401, server("my&token=" + token).get("code").getAsInt());
    }

    @Test
    public void cancelRefusedByTheServerKeepsTheUserLoggedIn() throws Exception {
        SettingActivityYjy settings = settings("13900001003");
        // the account was cancelled elsewhere: the server no longer knows the token
        server("clear&token=" + SpUserConstantsYjy.getToken());
        click(settings.findViewById(R.id.tv_exit));
        click(settings.findViewById(R.id.tv_sure));
        waitUntil("the server's refusal", () -> "请先登录".equals(toastText()));
        assertFalse(SpUserConstantsYjy.getToken().isEmpty());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void permissionPageAndWebPages() {
        // Only fine location is granted, so the write row shows 未开启 and the position row 已开启.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SettingActivityYjy settings = settings("13900001004");
        click(settings.findViewById(R.id.tv_permission));
        PermissionActivityYjy permissions = startedActivity(PermissionActivityYjy.class);
        assertEquals("未开启", text(permissions, R.id.tv_write));
        assertEquals("已开启", text(permissions, R.id.tv_position));
        // Both rows open the system's app details screen for this package, whatever their state.
        for (int row : new int[]{R.id.lly_write, R.id.lly_position}) {
            click(permissions.findViewById(row));
            Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
            assertEquals("package:" + permissions.getPackageName(), system.getDataString());
        }

        // Each entry pairs a page title with the start of its URL; the first two end in ts=
        // because a value follows it.
        String[][] pages = {
                {"个人信息收集清单", "https://portal.example/index.php?op=collected_info_list&apptype=Android&ts="},
                {"第三方信息共享清单", "https://portal.example/index.php?op=thirdparty_share_list&apptype=Android&ts="},
                {"关于我们", "https://host.example/index.php?op=about"},
                {"隐私政策", "https://host.example/index.php?op=privacy"},
                {"用户协议", "https://host.example/index.php?op=agreement"}};
        // The first two links are on Settings, the last three on the My tab, in the same order as
        // pages.
        View[] links = {settings.findViewById(R.id.tv_personal_info), settings.findViewById(R.id.tv_three_info),
                my.findViewById(R.id.tv_guanyu), my.findViewById(R.id.tv_privacy), my.findViewById(R.id.tv_rule)};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            WebViewActivityYjy web = startedActivity(WebViewActivityYjy.class);
            assertEquals(pages[i][0], text(web, R.id.tv_title));
            WebView view = web.findViewById(R.id.webView);
            // The loaded URL is the assertion's message, shown if the prefix does not match.
            assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().startsWith(pages[i][1]));
        }
    }
}
