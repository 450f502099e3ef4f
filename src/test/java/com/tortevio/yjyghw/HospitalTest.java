/*
 * Exercises the Hospital tab's hospital list and a hospital's detail page under Robolectric. Most
 * tests reach the tab through hospitalTab or openHospital, which leave the location-permission
 * prompt unanswered. The lists are read from adapter data through hospitals and doctors, so rows
 * scrolled off screen still count. The first test answers the prompt, grants fine location and
 * feeds a simulated GPS fix. It then checks the distances, the department filter and the distance
 * sort. Other tests cover the detail header, the department tabs and sheet, the intro popup and
 * address copy, doctors who work at more than one site, and location listeners across a recreate.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.HospitalDetailActivityYjy;
import com.tortevio.yjyghw.adapter.HospitalDoctorListAdapterYjy;
import com.tortevio.yjyghw.adapter.HospitalListAdapterYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J17-J18: nearby hospitals on the Hospital tab, a hospital's page. */
public class HospitalTest extends AppTestBase {

    /**
     * Checks that before a fix the rows show only addresses. It then answers the location prompt,
     * grants the permission, delivers a fix, filters by department, sorts by distance, and opens
     * the nearest hospital.
     */
    @Test
    public void locationPromptThenFixGivesDistancesAndFilteredSortedRowsOpenTheHospital() {
        MainActivityYjy main = hospitalTab();
        RecyclerView rows = main.findViewById(R.id.doctor_list_rv);
        waitUntil("the hospitals", () -> hospitals(rows).size() == 4);
        // Without a location the distance view holds just the address. After the fix below, the
        // same view gains the distance prefix.
        assertEquals("北京市东城区东华街1号", column(rows, R.id.tv_distance).get(0));
        assertEquals("重点科室：心血管内科、消化内科、中医科", column(rows, R.id.tv_hos_intro).get(0));

        MaterialDialog prompt = prompt();
        assertEquals("我们即将向您申请以下权限", prompt.getTitleView().getText().toString());
        click(prompt.getActionButton(DialogAction.POSITIVE));
        // Robolectric shows no system permission dialog. The test therefore takes the request the
        // activity made, grants the permission to the shadow application, and passes the result
        // back to the activity with the same request code 123.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(123, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A fix at 朝阳安康医院's door.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9219);
        fix.setLongitude(116.4436);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands this fix to the listeners the tab has registered.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // From this fix, the first row's hospital at 东华街1号 is 2.4 km away.
        waitUntil("the distances", () -> column(rows, R.id.tv_distance).get(0).equals("距您 2.4km | 北京市东城区东华街1号"));

        click(main.findViewById(R.id.ll_dept_filter));
        click(row(main.findViewById(R.id.deptRV), "骨科"));
        click(main.findViewById(R.id.tv_dept_confirm));
        // The 骨科 filter keeps three of the four hospitals, still in the server's order.
        waitUntil("the orthopaedic hospitals", () -> hospitals(rows).equals(Arrays.asList("北京东华医院", "北京朝阳安康医院", "上海浦江医院")));
        click(main.findViewById(R.id.ll_sort_filter));
        click(row(main.findViewById(R.id.sortRV), "距离"));
        click(main.findViewById(R.id.tv_sort_confirm));
        // Sorting by distance moves the hospital at the fix's own position to the top, and its row
        // reads 0.0km below.
        waitUntil("the nearest first", () -> hospitals(rows).equals(Arrays.asList("北京朝阳安康医院", "北京东华医院", "上海浦江医院")));
        assertEquals("距您 0.0km | 北京市朝阳区安康路18号", column(rows, R.id.tv_distance).get(0));

        click(row(rows, "北京朝阳安康医院"));
        HospitalDetailActivityYjy hospital = startedActivity(HospitalDetailActivityYjy.class);
        waitUntil("the hospital", () -> "北京朝阳安康医院".equals(text(hospital, R.id.tv_hos_name)));
        // The page opened from the filtered list shows only the doctors of that department.
        waitUntil("its orthopaedists", () -> doctors(hospital).equals(Arrays.asList("王建国")));
    }

    /**
     * Checks the header fields and the 13 department tabs. Then it checks that a tab and the
     * bottom sheet each narrow the doctors to one department, that the sheet's choice also selects
     * the matching tab, and that the remaining row opens its doctor.
     */
    @Test
    public void hospitalPageShowsHeaderTabsAndDoctorsByDepartment() {
        HospitalDetailActivityYjy hospital = openHospital("北京东华医院");
        waitUntil("the header", () -> "北京东华医院".equals(text(hospital, R.id.tv_hos_name)));
        assertEquals("三级甲等医院", text(hospital, R.id.tv_level));
        assertEquals("全国综合排名第8", text(hospital, R.id.tv_ranking));
        assertEquals("北京市东城区东华街1号", text(hospital, R.id.tv_hos_address));
        TabLayout tabs = hospital.findViewById(R.id.tab_layout);
        assertEquals(13, tabs.getTabCount());
        waitUntil("all its doctors", () -> doctors(hospital).equals(Arrays.asList("张明华", "李秀英", "陈静", "黄晓燕")));

        click(tab(tabs, "消化内科").view);
        waitUntil("the department's doctors", () -> doctors(hospital).equals(Arrays.asList("李秀英")));
        click(hospital.findViewById(R.id.dept_more_iv));
        // The sheet opened by the more-departments button is the latest dialog shown.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(row(sheet.findViewById(R.id.rv_dept), "中医科"));
        waitUntil("the sheet's department", () -> doctors(hospital).equals(Arrays.asList("黄晓燕")));
        assertTrue(tab(tabs, "中医科").isSelected());

        // After the 中医科 filter, the first drawn row is the only doctor left, 黄晓燕.
        click(((RecyclerView) hospital.findViewById(R.id.doctor_list_rv)).getChildAt(0));
        DoctorDetailActivityYjy doctor = startedActivity(DoctorDetailActivityYjy.class);
        waitUntil("the doctor", () -> "黄晓燕".equals(text(doctor, R.id.tv_doctor_name)));
    }

    @Test
    public void introPopupShowsAndNavigationCopiesTheAddress() {
        HospitalDetailActivityYjy hospital = openHospital("北京东华医院");
        waitUntil("the header", () -> "北京东华医院".equals(text(hospital, R.id.tv_hos_name)));
        // Popups are searched for under the activity's content root.
        ViewGroup content = hospital.findViewById(android.R.id.content);
        click(hospital.findViewById(R.id.tv_show_more));
        View intro = shown(content, "医院介绍");
        // The intro text is read from tv_content in the same parent as the view that shows the
        // popup's title.
        assertTrue(text((View) intro.getParent(), R.id.tv_content).startsWith("始建于1921年的大型综合医院"));

        click(hospital.findViewById(R.id.tvNavi));
        // The copy button in the navigation popup is the first view found with the id tv_cope.
        click(all(content, v -> v.getId() == R.id.tv_cope).get(0));
        ClipboardManager clipboard = (ClipboardManager) hospital.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("北京市东城区东华街1号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Checks a hospital whose list includes doctors from other sites. In a department with none of
     * its own doctors, a placeholder row opens nothing, while the other site's doctor still opens.
     */
    @Test
    public void multiSiteHospitalsNoDoctorsRowOpensNothing() {
        HospitalDetailActivityYjy hospital = openHospital("北京海淀仁心医院");
        waitUntil("its own and multi-site doctors",
                () -> doctors(hospital).equals(Arrays.asList("杨帆", "赵磊", "吴敏", "张明华")));
        click(tab(hospital.findViewById(R.id.tab_layout), "心血管内科").view);
        RecyclerView rows = hospital.findViewById(R.id.doctor_list_rv);
        waitUntil("no own doctor", () -> !all(rows, reads("本院该科室暂无医生")).isEmpty());
        click(row(rows, "本院该科室暂无医生"));
        // No activity was queued for starting, so the placeholder's click did nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(row(rows, "张明华"));
        DoctorDetailActivityYjy doctor = startedActivity(DoctorDetailActivityYjy.class);
        waitUntil("the multi-site doctor", () -> "张明华".equals(text(doctor, R.id.tv_doctor_name)));
    }

    @Test
    public void locationAlreadyGrantedListsBeforeAFixFailedRefreshEndsTurnLeavesNoListener() throws Exception {
        // The permission is granted before the app starts, so the tab asks for location without
        // showing the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivityYjy main = startApp();
        openTab(main, 1);
        RecyclerView rows = main.findViewById(R.id.doctor_list_rv);
        // No fix comes: the list loads all the same, and its loading dialog closes.
        waitUntil("the hospitals", () -> hospitals(rows).size() == 4);
        // The latest dialog is the list's loading dialog, which must have closed even though no
        // fix came.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        SmartRefreshLayout refresh = (SmartRefreshLayout) rows.getParent();
        serverDown();
        assertTrue(refresh.autoRefresh());
        // A translationY of 0 is taken to mean the refresh header has retracted, so the failed
        // refresh has ended.
        waitUntil("the failed refresh to end", () -> rows.getTranslationY() == 0);
        serverBack();

        // Turned before a fix came, the old screen leaves no listener behind: only the new screen's own.
        LocationManager location = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // One listener is registered by the first screen while it still waits for a fix.
        assertEquals(1, shadowOf(location).getLocationUpdateListeners().size());
        main.recreate();
        // Idling the main looper runs the old activity's destroy and the new one's creation.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isDestroyed());
        // The old activity is destroyed and the count is still one, so that one listener belongs
        // to the new screen alone.
        assertEquals(1, shadowOf(location).getLocationUpdateListeners().size());
    }

    /** From the app's start, the Hospital tab (its location prompt left open). */
    private static MainActivityYjy hospitalTab() {
        MainActivityYjy main = startApp();
        openTab(main, 1);
        // The tab is ready once the latest dialog is a MaterialDialog, which is the location
        // prompt.
        waitUntil("the prompt", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return main;
    }

    private static MaterialDialog prompt() {
        // The cast throws ClassCastException if some other dialog was shown after the prompt.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The Hospital tab's row of the hospital, the location prompt unanswered. */
    private static HospitalDetailActivityYjy openHospital(String name) {
        MainActivityYjy main = hospitalTab();
        RecyclerView rows = main.findViewById(R.id.doctor_list_rv);
        waitUntil("the hospitals", () -> hospitals(rows).size() == 4);
        // The row is looked up by its index in the adapter data, then scrolled to so it gets bound
        // and drawn before it is looked for by its text.
        rows.scrollToPosition(hospitals(rows).indexOf(name));
        waitUntil("the row", () -> !all(rows, reads(name)).isEmpty());
        click(row(rows, name));
        return startedActivity(HospitalDetailActivityYjy.class);
    }

    /**
     * Hospital names in adapter order, including rows that are not drawn.
     */
    private static List<String> hospitals(RecyclerView rows) {
        List<String> l = new ArrayList<>();
        for (HospitalListBeanYjy.DataBean h : ((HospitalListAdapterYjy) rows.getAdapter()).getData()) {
            l.add(h.hospitalname);
        }
        return l;
    }

    /** The doctors of the hospital page's list, in order. */
    private static List<String> doctors(HospitalDetailActivityYjy hospital) {
        RecyclerView rows = hospital.findViewById(R.id.doctor_list_rv);
        List<String> l = new ArrayList<>();
        for (DoctorListBeanYjy.DataBean d : ((HospitalDoctorListAdapterYjy) rows.getAdapter()).getData()) {
            // Entries without a username are left out, so the list holds only named doctors.
            if (d.username != null) {
                l.add(d.username);
            }
        }
        return l;
    }

    private static TabLayout.Tab tab(TabLayout tabs, String name) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs use a custom view, so the title is read from its tv_tab_title.
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title);
            // contentEquals compares the name with the CharSequence the TextView holds, whatever
            // its type.
            if (name.contentEquals(title.getText())) {
                return tabs.getTabAt(i);
            }
        }
        throw new AssertionError("no tab " + name);
    }
}
