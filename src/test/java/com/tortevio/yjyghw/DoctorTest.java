/*
 * Tests the doctor list and doctor detail screens against the server's data. Tests reach a list
 * through openList, which starts the app and taps a department in the home grid, and a doctor
 * through openDoctor, which taps a drawn row. The tests cover department and sort filters that
 * take effect only on confirm, paging of ten rows, the profile, the first free schedule slot,
 * reviews and recommendations, following behind login, and reloading after loads that fail without
 * a network. Expected slots come from firstFreeSlot, which reads the schedule from the server
 * directly, and names reads the adapter's data rather than the drawn rows.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.DoctorListActivityYjy;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.adapter.DoctorListAdapterYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J8-J10: the doctor list from the home grid, a doctor's page, following him. */
public class DoctorTest extends AppTestBase {

    @Test
    public void homeGridOpensDepartmentsDoctorsAndARowOpensTheDoctor() {
        DoctorListActivityYjy list = openList("心血管内科");
        assertEquals("心血管内科", text(list, R.id.tv_dept_filter));
        // The cardiology list holds exactly these two doctors, in this order.
        assertEquals(Arrays.asList("张明华", "郑海"), names(list));
        DoctorDetailActivityYjy doctor = openDoctor(list, 1);
        // Row 1 is the second doctor, so the detail page must end up showing 郑海.
        waitUntil("the doctor", () -> "郑海".equals(text(doctor, R.id.tv_doctor_name)));
    }

    @Test
    public void departmentAndSortApplyOnlyOnConfirmAndPagesFollow() {
        DoctorListActivityYjy list = openList("心血管内科");
        RecyclerView rows = list.findViewById(R.id.doctor_list_rv);
        click(list.findViewById(R.id.ll_dept_filter));
        waitUntil("the departments", () -> ((RecyclerView) list.findViewById(R.id.deptRV)).getChildCount() > 1);
        // Picking 全部 alone reloads nothing: the list still holds the two cardiologists until
        // confirm is tapped.
        click(row(list.findViewById(R.id.deptRV), "全部"));
        assertEquals(2, rows.getAdapter().getItemCount());
        click(list.findViewById(R.id.tv_dept_confirm));
        // Ten rows make the first page; scrolling far past the end loads page 2, which brings the
        // total to 12, so that page holds two.
        waitUntil("page 1 of all doctors", () -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);

        click(list.findViewById(R.id.ll_sort_filter));
        click(row(list.findViewById(R.id.sortRV), "好评"));
        // The chosen sort is not applied yet, so the first doctor is unchanged before confirm.
        assertEquals("张明华", names(list).get(0));
        click(list.findViewById(R.id.tv_sort_confirm));
        // Only the first three names are checked; the order after them is not asserted.
        waitUntil("the praised first", () -> names(list).subList(0, 3).equals(Arrays.asList("王建国", "张明华", "吴敏")));
        assertEquals("好评", text(list, R.id.tv_sort_filter));

        click(list.findViewById(R.id.ll_dept_filter));
        click(row(list.findViewById(R.id.deptRV), "骨科"));
        click(list.findViewById(R.id.tv_dept_confirm));
        waitUntil("the orthopaedists", () -> names(list).equals(Arrays.asList("王建国")));
        // Changing the department resets the sort label to 综合排序 even though 好评 was confirmed
        // before.
        assertEquals("综合排序", text(list, R.id.tv_sort_filter));
    }

    @Test
    public void doctorPageShowsProfileVideoTabReviewsAndRecommendations() throws Exception {
        DoctorDetailActivityYjy doctor = openDoctor(openList("心血管内科"), 0);
        waitUntil("the profile", () -> "张明华".equals(text(doctor, R.id.tv_doctor_name)));
        assertEquals("心血管内科 主任医师", text(doctor, R.id.tv_doctor_title));
        assertEquals("北京东华医院·三级甲等", text(doctor, R.id.tv_hos_name));
        assertEquals("￥100", text(doctor, R.id.tv_gh_cost));
        assertEquals("￥80", text(doctor, R.id.tv_video_cost));
        assertEquals("98%", text(doctor, R.id.tv_more));
        // He sees patients by video, which the list hands on: the page opens on the video tab.
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.lly_video_duty).getVisibility());
        assertEquals(View.GONE, doctor.findViewById(R.id.lly_gh_duty).getVisibility());
        // The expected text is built from the live schedule, so the test holds whatever dates it
        // returns; this docid must belong to the doctor opened above.
        String[] slot = firstFreeSlot("101");
        waitUntil("the video slot", () -> slot[0].equals(text(doctor, R.id.tv_video_time)));

        RecyclerView reviews = doctor.findViewById(R.id.recycler_comm_view);
        // Two drawn rows means both reviews of this doctor are shown.
        waitUntil("the reviews", () -> reviews.getChildCount() == 2);
        assertEquals(Arrays.asList("医术精湛 1", "解答详细 1", "耐心细致 1"), texts(doctor.findViewById(R.id.tagLayout)));
        assertEquals("张主任非常专业，讲解很清楚。", firstReview(reviews));
        // Tapping the sort control reorders the reviews so another review comes first.
        click(doctor.findViewById(R.id.tv_sort));
        waitUntil("the newest first", () -> "排队时间有点长，但看病很仔细。".equals(firstReview(reviews)));

        RecyclerView recommended = doctor.findViewById(R.id.docRV);
        // Exactly one doctor is recommended, and tapping him opens a second detail screen.
        assertEquals(Arrays.asList("郑海"), column(recommended, R.id.item_doctor_tv_name));
        click(recommended.getChildAt(0));
        DoctorDetailActivityYjy other = startedActivity(DoctorDetailActivityYjy.class);
        waitUntil("the recommended doctor", () -> "郑海".equals(text(other, R.id.tv_doctor_name)));
    }

    @Test
    public void firstFreeInPersonSlotIsPicked() throws Exception {
        DoctorDetailActivityYjy doctor = openDoctor(openList("消化内科"), 0);
        String[] slot = firstFreeSlot("102");
        waitUntil("the slot", () -> slot[0].equals(text(doctor, R.id.tv_time)));
        // The second element is the raw half-day text from the schedule, which the page shows as
        // the remaining count.
        assertEquals(slot[1], text(doctor, R.id.tv_gh_num));
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.lly_gh_duty).getVisibility());
        assertEquals(View.GONE, doctor.findViewById(R.id.lly_video_duty).getVisibility());
    }

    @Test
    public void followNeedsLoginThenTogglesWhatTheServerKeeps() {
        DoctorListActivityYjy list = openList("骨科");
        DoctorDetailActivityYjy doctor = openDoctor(list, 0);
        // Waiting for this label confirms the doctor is not followed before login.
        waitUntil("the label", () -> "+关注".equals(text(doctor, R.id.tv_focus)));
        click(doctor.findViewById(R.id.tv_focus));
        startedActivity(LoginActivityYjy.class);
        // After logging in, the same detail screen is tapped again without reopening it.
        login("13900000801");

        click(doctor.findViewById(R.id.tv_focus));
        waitUntil("the follow", () -> "已关注".equals(text(doctor, R.id.tv_focus)));
        assertEquals("关注成功", toastText());
        // A fresh detail screen for the same row must read the follow back from the server.
        DoctorDetailActivityYjy again = openDoctor(list, 0);
        waitUntil("the kept follow", () -> "已关注".equals(text(again, R.id.tv_focus)));

        click(again.findViewById(R.id.tv_focus));
        waitUntil("the unfollow", () -> "+关注".equals(text(again, R.id.tv_focus)));
        assertEquals("已取消关注", toastText());
        DoctorDetailActivityYjy third = openDoctor(list, 0);
        // The name is waited for first so the label is read after the profile has loaded.
        waitUntil("the doctor", () -> "王建国".equals(text(third, R.id.tv_doctor_name)));
        assertEquals("+关注", text(third, R.id.tv_focus));
    }

    @Test
    public void cancelledSortIsNotSentAndAFailedPageIsAskedAgain() throws Exception {
        DoctorListActivityYjy list = openList("心血管内科");
        RecyclerView rows = list.findViewById(R.id.doctor_list_rv);
        SmartRefreshLayout pull = list.findViewById(R.id.mRefreshView);
        click(list.findViewById(R.id.ll_dept_filter));
        waitUntil("the departments", () -> ((RecyclerView) list.findViewById(R.id.deptRV)).getChildCount() > 1);
        click(row(list.findViewById(R.id.deptRV), "全部"));
        click(list.findViewById(R.id.tv_dept_confirm));
        waitUntil("page 1 of all doctors", () -> rows.getAdapter().getItemCount() == 10);
        click(list.findViewById(R.id.ll_sort_filter));
        click(row(list.findViewById(R.id.sortRV), "好评"));
        // Cancel throws away the 好评 choice, which the refresh below shows by keeping the default
        // order and label.
        click(list.findViewById(R.id.tv_sort_cancel));

        // Without a network the load-more fails and stops; the next one asks for page 2 again.
        failsWithoutNetwork(pull::autoLoadMore);
        // A true return means the layout started a new load-more, which must ask for page 2 again,
        // not page 3.
        assertTrue(pull.autoLoadMore());
        waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);
        // Page 2 holds these two doctors at positions 10 and 11.
        assertEquals(Arrays.asList("郑海", "黄晓燕"), names(list).subList(10, 12));

        failsWithoutNetwork(pull::autoRefresh);
        assertTrue(pull.autoRefresh());
        // A refresh replaces all 12 rows with page 1's ten.
        waitUntil("page 1 again", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals("张明华", names(list).get(0));
        assertEquals("综合排序", text(list, R.id.tv_sort_filter));
    }

    @Test
    public void doctorWithoutIntroductionShowsCostsAndReviewPagesSurviveAFailureAndTheirEnd() throws Exception {
        DoctorDetailActivityYjy doctor = openDoctor(openList("皮肤科"), 0);
        RecyclerView reviews = doctor.findViewById(R.id.recycler_comm_view);
        // This doctor has more than ten reviews, so page 1 fills ten rows.
        waitUntil("the profile and page 1 of the reviews",
                () -> "孙丽".equals(text(doctor, R.id.tv_doctor_name)) && reviews.getAdapter().getItemCount() == 10);
        // Two fields are joined so one assertion checks the cost and the praise rate together.
        assertEquals("￥20 92%", text(doctor, R.id.tv_gh_cost) + " " + text(doctor, R.id.tv_more));

        SmartRefreshLayout pull = doctor.findViewById(R.id.mRefreshView);
        failsWithoutNetwork(pull::autoLoadMore);
        assertTrue(pull.autoLoadMore());
        waitUntil("page 2", () -> reviews.getAdapter().getItemCount() == 20);
        assertTrue(pull.autoLoadMore());
        // The poll retries autoLoadMore until it starts again, which the layout allows only after
        // the previous load ended; the empty page 3 leaves the count at 20.
        waitUntil("the empty page 3", pull::autoLoadMore);
        assertEquals(20, reviews.getAdapter().getItemCount());
        // With reviews present, the sort control stays shown and the empty placeholder stays
        // hidden.
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.tv_sort).getVisibility());
        assertEquals(View.GONE, doctor.findViewById(R.id.lly_em).getVisibility());
    }

    /** From the app's start, the department's cell in the home grid. */
    static DoctorListActivityYjy openList(String department) {
        View root = startApp().getWindow().getDecorView();
        // The grid counts as ready once any department name cell is drawn.
        waitUntil("the home grid", () -> !all(root, v -> v.getId() == R.id.proName).isEmpty());
        // The department's text view is found and its parent, the grid cell, is clicked.
        click((View) shown(root, department).getParent());
        DoctorListActivityYjy list = startedActivity(DoctorListActivityYjy.class);
        RecyclerView rows = list.findViewById(R.id.doctor_list_rv);
        // Rows must be drawn before returning, since openDoctor clicks drawn children.
        waitUntil("the doctors", () -> rows.getChildCount() > 0);
        return list;
    }

    static DoctorDetailActivityYjy openDoctor(DoctorListActivityYjy list, int row) {
        // getChildAt counts drawn children, so row matches the adapter position only while the
        // list is at its top.
        click(((RecyclerView) list.findViewById(R.id.doctor_list_rv)).getChildAt(row));
        return startedActivity(DoctorDetailActivityYjy.class);
    }

    /** The first day's half-day "剩余" in the server's schedule (morning first): {"date ampm", text}. */
    private static String[] firstFreeSlot(String docid) throws Exception {
        JsonArray days = server("getdoctimexx&docid=" + docid).getAsJsonArray("data");
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            // Each day is checked morning first, then afternoon, before moving to the next day.
            for (String[] half : new String[][]{{"am", "上午"}, {"pm", "下午"}}) {
                if (d.get(half[0]).getAsString().contains("剩余")) {
                    // A day whose morning lacks 剩余 but whose afternoon has it yields its dateline
                    // followed by 下午, with the afternoon text as the second element.
                    return new String[]{d.get("dateline").getAsString() + " " + half[1], d.get(half[0]).getAsString()};
                }
            }
        }
        // A schedule with no free half-day fails the test rather than returning null.
        throw new AssertionError("no free slot for " + docid);
    }

    /** The doctors the list holds, in order (the rows shown are a window on them). */
    private static List<String> names(DoctorListActivityYjy list) {
        List<String> l = new java.util.ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.doctor_list_rv);
        // The adapter's data includes rows scrolled out of view, unlike the drawn children.
        for (DoctorListBeanYjy.DataBean d : ((DoctorListAdapterYjy) rows.getAdapter()).getData()) {
            l.add(d.username);
        }
        return l;
    }

    private static String firstReview(RecyclerView reviews) {
        // The note text of the first drawn review row.
        return column(reviews, R.id.tv_view_big_doctor_details_evaluate_item_note).get(0);
    }

    private static List<String> texts(View group) {
        List<String> l = new java.util.ArrayList<>();
        // Every TextView under the group is collected, in the order all returns them.
        for (View v : all(group, v -> v instanceof TextView)) {
            l.add(((TextView) v).getText().toString());
        }
        return l;
    }
}
