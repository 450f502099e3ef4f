package com.tortevio.yjyghw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.GhActivityYjy;
import com.tortevio.yjyghw.activity.OrderActivityYjy;
import com.tortevio.yjyghw.activity.OrderDetailActivityYjy;
import com.tortevio.yjyghw.activity.PatientAddActivityYjy;
import com.tortevio.yjyghw.activity.SuccActivityYjy;
import com.tortevio.yjyghw.adapter.OrderListAdapterYjy;
import com.tortevio.yjyghw.bean.OrderBeanYjy;
import com.tortevio.yjyghw.fragment.OrderListFragmentYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCommentOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCommentSuccessOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopOrderImageWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopTipsIntentWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.MapPopWindowYjy;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J11-J16: booking from the doctor's page, the result, the orders, their detail, cancel and comment. */
public class BookingTest extends AccountTestBase {

    /** A doctor's page opened with DoctorListActivityYjy's extras, once its first free slot is picked. */
    static ActivityController<DoctorDetailActivityYjy> doctor(String docId, String catname) {
        // Carries the same extras the doctor list would pass: the doctor's id as "yid", the
        // department as "catname" and an empty "hospitalId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivityYjy.class)
                .putExtra("yid", docId).putExtra("catname", catname).putExtra("hospitalId", "");
        ActivityController<DoctorDetailActivityYjy> c = Robolectric.buildActivity(DoctorDetailActivityYjy.class, intent).setup();
        // Both conditions are needed: "剩余" on the count means a slot was picked from the schedule,
        // and a non-empty name means the doctor's details have answered too.
        waitUntil("the doctor's page", () -> text(c.get(), R.id.tv_gh_num).startsWith("剩余") && !text(c.get(), R.id.tv_doctor_name).isEmpty());
        return c;
    }

    /** "date ampm 剩余N" of the doctor's first free slot, as his page shows it (then closed). */
    static String placesLeft(String docId, String catname) {
        ActivityController<DoctorDetailActivityYjy> c = doctor(docId, catname);
        String left = text(c.get(), R.id.tv_time) + " " + text(c.get(), R.id.tv_gh_num);
        // Takes the page through pause, stop and destroy, so the throwaway page used only for
        // reading ends its lifecycle instead of staying resumed beside the page under test.
        c.pause().stop().destroy();
        return left;
    }

    /** The booking form the page's button opens, past the consent dialog. */
    static GhActivityYjy booking(Activity doctorPage, int button) {
        click(doctorPage.findViewById(button));
        GhActivityYjy gh = startedActivity(GhActivityYjy.class);
        // The dialog is checked for rather than required. forgetPrefs clears the stored agreement
        // before each test, but an earlier booking in the same test may already have agreed.
        if (consent() != null) {
            agreeConsent();
        }
        return gh;
    }

    /** A patient added from the form's "add" cell; the form reloads and chooses the first. */
    static void addPatient(GhActivityYjy gh, String name, String mobile, String idNo) {
        RecyclerView grid = gh.findViewById(R.id.rly_jiu_zhen_ren);
        // Before any patient exists, the grid holds one row, the "add" cell. Tapping row 0
        // therefore opens the add form, and after the save the form reloads to two rows: the new
        // patient and the add cell.
        waitUntil("the patients", () -> rows(grid) == 1);
        click(row(grid, 0));
        fillPatient(startedActivity(PatientAddActivityYjy.class), name, mobile, idNo);
        waitUntil("the form's patients", () -> rows(grid) == 2);
    }

    static SuccActivityYjy submit(GhActivityYjy gh) throws InterruptedException {
        // Waits first, because a tap within 1.2 s of an earlier one is swallowed by the button's
        // guard and no result screen would ever start.
        pastClickGuard();
        click(gh.findViewById(R.id.btn_action));
        return startedActivity(SuccActivityYjy.class);
    }

    /** Taps a tab of OrderActivityYjy and returns its list once it holds count orders. */
    static RecyclerView orderTab(OrderActivityYjy orders, int index, int count) {
        click(tab(orders.findViewById(R.id.tab_layout), index));
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("order tab " + index, () -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // Several order fragments may be alive at once, so the one whose "index" argument
                // matches the tapped tab is taken. Its list is re-read on every poll, because the
                // view may not exist yet.
                if (f instanceof OrderListFragmentYjy && f.getView() != null && f.requireArguments().getInt("index") == index) {
                    list[0] = f.getView().findViewById(R.id.rv);
                }
            }
            // Waiting for the exact count, not just the list, keeps a list still loading, or still
            // showing earlier data, from being returned.
            return list[0] != null && rows(list[0]) == count;
        });
        return list[0];
    }

    /** J11 in person with a case image uploaded through the OSS SDK, J12, J13, J14 and J15 on that order. */
    @Test
    public void bookInPersonWithImageThenSeeAndCancelTheOrder() throws Exception {
        login("13900009301");
        startApp();
        // Read from a fresh page before booking. For example, "… 剩余5" here must become "… 剩余4"
        // after the booking and return to "剩余5" after the cancel.
        String before = placesLeft("104", "儿科");
        DoctorDetailActivityYjy doc = doctor("104", "儿科").get();
        String slot = text(doc, R.id.tv_time);
        GhActivityYjy gh = booking(doc, R.id.lly_gh);
        assertEquals(slot, text(gh, R.id.tv_gh_time));
        waitUntil("the patients", () -> rows(gh.findViewById(R.id.rly_jiu_zhen_ren)) == 1);
        pastClickGuard();
        // Submitting with no patient chosen must be refused with a toast rather than a request.
        click(gh.findViewById(R.id.btn_action));
        assertEquals("就诊人不能为空", toastText());
        addPatient(gh, "王五", "13900009311", "110105198511201234");

        // Writes a small file that starts with the PNG signature bytes. Its exact contents are
        // compared later with what the server hands back for the order's case image.
        File image = File.createTempFile("case", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        click(gh.findViewById(R.id.lly_add_image));
        click(row(gh.findViewById(R.id.prv_picture), 0));
        // The picture cell asks for an image with ACTION_PICK for a result. The test answers it
        // itself, handing back the temp file as a file Uri.
        ShadowActivity.IntentForResult pick = shadowOf(gh).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Drains the picker's intent from the application's queue of started activities. Otherwise
        // the next startedActivity would find it instead of the result screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(gh).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Closes the picture sheet. The form's count then reads "x1" for the one image taken.
        click(gh.findViewById(R.id.tv_cancel));
        assertEquals("x1", text(gh, R.id.tv_num));

        SuccActivityYjy succ = submit(gh);
        assertTrue(gh.isFinishing());
        // The doctor, department, hospital, slot and fee are joined into one string, so a mismatch
        // shows every field at once.
        assertEquals("刘芳 儿科 北京朝阳安康医院 " + slot + " ¥30", text(succ, R.id.doctor_tv) + " " + text(succ, R.id.department_tv)
                + " " + text(succ, R.id.hospitalTv) + " " + text(succ, R.id.tv_gh_time) + " " + text(succ, R.id.fee_tv));
        // Strips everything up to "剩余", so "… 剩余5" gives 5 and the page is expected to show 4
        // after the booking.
        int left = Integer.parseInt(before.replaceAll(".*剩余", ""));
        assertEquals(slot + " 剩余" + (left - 1), placesLeft("104", "儿科"));

        click(succ.findViewById(R.id.tv_home));
        OrderActivityYjy orders = startedActivity(OrderActivityYjy.class);
        assertTrue(succ.isFinishing());
        // Tab 0 lists this order too and labels it 待就诊. Tabs 2 and 3 (finished and cancelled) must
        // still be empty, and tab 1 holds the one pending order opened next.
        assertEquals("待就诊", text(row(orderTab(orders, 0, 1), 0), R.id.btn_status));
        orderTab(orders, 2, 0);
        orderTab(orders, 3, 0);
        click(row(orderTab(orders, 1, 1), 0));

        OrderDetailActivityYjy detail = startedActivity(OrderDetailActivityYjy.class);
        assertEquals("x1", text(detail, R.id.tv_num));
        click(detail.findViewById(R.id.lly_image));
        assertTrue(popup(detail) instanceof BottomPopOrderImageWindowYjy);
        popup(detail).dismiss();
        // The detail's order came through a Parcel, so this is a copy. Its first case URL is
        // fetched straight from the server to prove the upload kept every byte.
        OrderBeanYjy.DataBean order = (OrderBeanYjy.DataBean) detail.getIntent().getSerializableExtra("order");
        assertArrayEquals(Files.readAllBytes(image.toPath()), get(order.cases.get(0)));
        click(detail.findViewById(R.id.tv_hospitalTel));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Action and data are joined, so one assertion checks both that a dialer opens and the
        // hospital's number.
        assertEquals(Intent.ACTION_DIAL + " tel:010-65000002", dial.getAction() + " " + dial.getDataString());
        click(detail.findViewById(R.id.tv_navi));
        assertTrue(popup(detail) instanceof MapPopWindowYjy);
        popup(detail).dismiss();
        // Tapping the doctor on the detail opens a fresh booking form at the same slot; its back
        // button closes it again.
        click(detail.findViewById(R.id.doctor_tv));
        GhActivityYjy again = startedActivity(GhActivityYjy.class);
        assertEquals(slot, text(again, R.id.tv_gh_time));
        click(again.findViewById(R.id.iv_back));

        // J15: the button works once the reasons are in; an empty reason is refused.
        waitUntil("the cancel reasons", () -> detail.findViewById(R.id.tv_cancel).hasOnClickListeners());
        click(detail.findViewById(R.id.tv_cancel));
        click(popup(detail).findViewById(R.id.btn_submit));
        assertEquals("请输入取消内容", toastText());
        click(detail.findViewById(R.id.tv_cancel));
        // Picks one reason tag and writes a text, after the earlier attempt with neither was
        // refused.
        click(((ViewGroup) detail.findViewById(R.id.tagLayout)).getChildAt(1));
        type(detail, R.id.edit_content, "改天再来");
        click(popup(detail).findViewById(R.id.btn_submit));
        waitUntil("the cancellation", detail::isFinishing);
        // The cancelled tab now holds the order with its 已取消 label. Its "again" button reopens the
        // doctor's page for the same department.
        RecyclerView cancelled = orderTab(orders, 3, 1);
        assertEquals("已取消", text(row(cancelled, 0), R.id.btn_status));
        click(row(cancelled, 0).findViewById(R.id.againstTv));
        DoctorDetailActivityYjy page = startedActivity(DoctorDetailActivityYjy.class);
        assertEquals("儿科", page.getIntent().getStringExtra("catname"));
        // The pending tab is empty again, and the freed place returns to the count read before
        // booking.
        orderTab(orders, 1, 0);
        assertEquals(before, placesLeft("104", "儿科"));
    }

    /** J11 by video: the risk notice, the date picked from the server's video slots, the result, the pending tab. */
    @Test
    public void bookByVideoPickingTheDate() throws Exception {
        login("13900009302");
        startApp();
        DoctorDetailActivityYjy doc = doctor("101", "心血管内科").get();
        // Switches the page to the video option first. The consult button then opens the form in
        // video mode, with its risk notice.
        click(doc.findViewById(R.id.lly_shi_pin_gh));
        GhActivityYjy gh = booking(doc, R.id.tv_consult);
        BasePopupView notice = popup(gh);
        assertTrue(notice instanceof BottomPopTipsIntentWindowYjy);
        click(notice.findViewById(R.id.tv_sure));
        // Confirming the notice must leave no popup in front of the form.
        assertNull(popup(gh));
        assertEquals("远程视频门诊 ¥80", text(gh, R.id.hospitalTv) + " " + text(gh, R.id.fee_tv));
        addPatient(gh, "赵六", "13900009321", "110105198812010044");
        pastClickGuard();
        click(gh.findViewById(R.id.btn_action));
        // A video booking carries no visit time until one is picked, so submitting is refused.
        assertEquals("就诊时间不能为空", toastText());

        click(gh.findViewById(R.id.tv_gh_time));
        // Confirms the picker unmoved, which takes the first date the server offers for video.
        click(gh.findViewById(R.id.tv_confirm));
        String slot = text(gh, R.id.tv_gh_time);
        // The visit time must read as an ISO date followed by 上午 or 下午.
        assertTrue(slot, slot.matches("\\d{4}-\\d\\d-\\d\\d (上午|下午)"));
        SuccActivityYjy succ = submit(gh);
        assertEquals("远程视频门诊 ¥80 " + slot, text(succ, R.id.hospitalTv) + " " + text(succ, R.id.fee_tv) + " " + text(succ, R.id.tv_gh_time));
        click(succ.findViewById(R.id.tv_back));
        assertTrue(succ.isFinishing());

        // The result's back button closes it. The app is then started again to reach the My tab
        // and its pending orders.
        MainActivityYjy main = startApp();
        openTab(main, 3);
        click(main.findViewById(R.id.tv_jz));
        RecyclerView pending = orderTab(startedActivity(OrderActivityYjy.class), 1, 1);
        assertEquals("远程视频门诊", text(row(pending, 0), R.id.hospital_tv));
    }

    /** Rates 4 stars (sent as "8.0"), picks the first and third tags, writes the text and submits; the success popup closes the screen. */
    static void comment(Activity activity, String content) {
        BasePopupView p = popup(activity);
        assertTrue(p instanceof BottomPopCommentOrderWindowYjy);
        ((BaseRatingBar) p.findViewById(R.id.ratingbar)).setRating(4);
        // The bar counts 4 stars as 8.0 points, which is also the value sent.
        assertEquals("8.0分", text(p, R.id.tv_num));
        click(((ViewGroup) p.findViewById(R.id.tagLayout)).getChildAt(0));
        click(((ViewGroup) p.findViewById(R.id.tagLayout)).getChildAt(2));
        ((TextView) p.findViewById(R.id.edit_content)).setText(content);
        click(p.findViewById(R.id.btn_submit));
        // The comment sheet is replaced by a success popup. Its button closes the whole screen,
        // which the caller must have passed as activity.
        waitUntil("the comment's success", () -> popup(activity) instanceof BottomPopCommentSuccessOrderWindowYjy);
        click(popup(activity).findViewById(R.id.btn_submit));
        assertTrue(activity.isFinishing());
    }

    /** J12's hardware back; J16: visits booked while the server's clock stood 20 days back are finished; one is commented from the list, one from the detail; the reviews show on the doctors. */
    @Test
    public void commentFinishedOrdersFromListAndDetail() throws Exception {
        login("13900009303");
        startApp();
        // Moves the server's clock 20 days back, so both visits are dated in the past once it
        // returns. The finally block puts it back even on a failure, so later tests see the real
        // date.
        server("dev_time&days=-20");
        try {
            GhActivityYjy first = booking(doctor("104", "儿科").get(), R.id.lly_gh);
            addPatient(first, "孙七", "13900009331", "110105199505050059");
            SuccActivityYjy result = submit(first);
            // Sends a hardware back key straight to the result screen, which must finish it.
            result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(result.isFinishing());
            GhActivityYjy second = booking(doctor("112", "中医科").get(), R.id.lly_gh);
            // The patient added on the first form is already known, so the second form shows it
            // and the add cell without adding another.
            waitUntil("the patient chosen", () -> rows(second.findViewById(R.id.rly_jiu_zhen_ren)) == 2);
            submit(second);
        } finally {
            server("dev_time&days=0");
        }
        MainActivityYjy main = startApp();
        openTab(main, 3);
        click(main.findViewById(R.id.tv_ywc));
        OrderActivityYjy orders = startedActivity(OrderActivityYjy.class);
        // Both past visits are finished, so the finished tab holds two orders.
        RecyclerView done = orderTab(orders, 2, 2);
        assertEquals("已完成", text(row(done, 0), R.id.btn_status));
        click(row(done, 0).findViewById(R.id.commentTv));
        waitUntil("the comment sheet", () -> popup(orders) != null);
        comment(orders, "调理一周睡眠好多了");

        click(main.findViewById(R.id.tv_ywc));
        done = orderTab(startedActivity(OrderActivityYjy.class), 2, 2);
        // The list is reopened, and its first row no longer offers a comment. The second row is
        // then commented through its detail.
        assertEquals(View.GONE, row(done, 0).findViewById(R.id.commentTv).getVisibility());
        click(row(done, 1));
        OrderDetailActivityYjy detail = startedActivity(OrderDetailActivityYjy.class);
        waitUntil("the comment tags", () -> detail.findViewById(R.id.rl_comment).hasOnClickListeners());
        click(detail.findViewById(R.id.rl_comment));
        comment(detail, "刘医生对孩子很耐心");

        // Each pair is a doctor, a department and the comment expected on him: the list's comment
        // went to the 中医科 doctor and the detail's to the 儿科 doctor. Each must be the last review
        // shown, with 4 stars.
        for (String[] d : new String[][]{{"112", "中医科", "调理一周睡眠好多了"}, {"104", "儿科", "刘医生对孩子很耐心"}}) {
            RecyclerView reviews = doctor(d[0], d[1]).get().findViewById(R.id.recycler_comm_view);
            waitUntil("the reviews", () -> rows(reviews) > 0);
            int last = rows(reviews) - 1;
            assertEquals(d[2], text(row(reviews, last), R.id.tv_view_big_doctor_details_evaluate_item_note));
            assertEquals(4f, ((BaseRatingBar) row(reviews, last).findViewById(R.id.ratingbar)).getRating(), 0);
        }
    }

    /** The status rule: the list's label and buttons (OrderListAdapterYjy), and where the detail offers cancel and comment. */
    @Test
    public void orderStatusDecidesLabelsCancelAndComment() {
        // Yesterday and today decide whether an open order counts as finished (past) or pending
        // (today).
        String past = LocalDate.now().minusDays(1).toString(), today = LocalDate.now().toString();
        // status, date, commented, videoreg; label; list: comment, again, supplement; detail: cancel, comment
        Object[][] cases = {
                {"2", today, "0", 0, "已取消", false, true, false, false, false},
                {"1", past, "0", 0, "已完成", true, true, false, false, true},
                {"1", past, "1", 0, "已完成", false, true, false, false, false},
                {"1", today, "0", 0, "待就诊", false, false, true, true, false},
                {"1", today, "0", 1, "待就诊", false, false, false, true, false}};
        // Each case builds a bean directly, with no server. It opens a detail screen with it and a
        // detached list with the adapter alone, which row() lays out itself.
        for (Object[] c : cases) {
            OrderBeanYjy.DataBean o = new OrderBeanYjy.DataBean();
            o.order_status = (String) c[0];
            o.duty_date = (String) c[1];
            o.commented = (String) c[2];
            o.videoreg = (int) c[3];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivityYjy.class).putExtra("order", o);
            OrderDetailActivityYjy detail = Robolectric.buildActivity(OrderDetailActivityYjy.class, intent).setup().get();
            RecyclerView list = new RecyclerView(detail);
            list.setLayoutManager(new LinearLayoutManager(detail));
            list.setAdapter(new OrderListAdapterYjy(new ArrayList<>(Collections.singletonList(o))));
            String what = java.util.Arrays.toString(c);
            // The label is expected twice, so one string compares the list's label and the
            // detail's label together.
            assertEquals(what, c[4] + " " + c[4], text(row(list, 0), R.id.btn_status) + " " + text(detail, R.id.tv_order_status));
            int[] ids = {R.id.commentTv, R.id.againstTv, R.id.tv_bu_chong_data, R.id.rl_cancel, R.id.rl_comment};
            for (int i = 0; i < ids.length; i++) {
                // The first three ids are buttons of the list row and the last two are cells of
                // the detail. The expected visibility for id i is c[5 + i].
                View v = i < 3 ? row(list, 0).findViewById(ids[i]) : detail.findViewById(ids[i]);
                assertEquals(what + i, c[5 + i], v.getVisibility() == View.VISIBLE);
            }
        }
    }

    /** J11: a later slot picked on the doctor's page stays the visit time when the picker, opened at it, is confirmed unmoved. */
    @Test
    public void pickerOpenedAtTheChosenSlotKeepsIt() throws Exception {
        login("13900009304");
        startApp();
        DoctorDetailActivityYjy doc = doctor("104", "儿科").get();
        RecyclerView strip = doc.findViewById(R.id.rlv_pt_time);
        List<View> free = new ArrayList<>();
        // Scans the schedule strip's rows until two "有号" cells are found. The second one is a slot
        // other than the page's default first.
        for (int i = 0; free.size() < 2; i++) {
            free.addAll(all(row(strip, i), reads("有号")));
        }
        click(free.get(1));
        String slot = text(doc, R.id.tv_time);
        GhActivityYjy gh = booking(doc, R.id.lly_gh);
        assertEquals(slot, text(gh, R.id.tv_gh_time));
        // Taps the time again on each poll until the picker's confirm view exists, as the first
        // tap may not open it.
        waitUntil("the picker", () -> {
            if (gh.findViewById(R.id.tv_confirm) == null) {
                click(gh.findViewById(R.id.tv_gh_time));
            }
            return gh.findViewById(R.id.tv_confirm) != null;
        });
        click(gh.findViewById(R.id.tv_confirm));
        assertEquals(slot, text(gh, R.id.tv_gh_time));
    }

    /** J13: a refresh of the orders that fails ends all the same. */
    @Test
    public void failedOrderRefreshEnds() throws Exception {
        login("13900009305");
        MainActivityYjy main = startApp();
        openTab(main, 3);
        click(main.findViewById(R.id.tv_yuyue));
        OrderActivityYjy orders = startedActivity(OrderActivityYjy.class);
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("no order yet", () -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderListFragmentYjy && f.getView() != null && f.requireArguments().getInt("index") == 0) {
                    list[0] = f.getView().findViewById(R.id.rv);
                }
            }
            // the empty view, set when the answer came
            return list[0] != null && list[0].getAdapter().getItemCount() == 1 && rows(list[0]) == 0;
        });
        // The list sits directly inside the refresh layout, whose autoRefresh returns true only
        // when a refresh starts.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list[0].getParent();
        serverDown();
        assertTrue(refresh.autoRefresh());
        // A translation back at 0 means the header has retracted, so the refresh ended even though
        // its request failed.
        waitUntil("the failed refresh to end", () -> list[0].getTranslationY() == 0);
    }
}
