/*
 * Checks that list adapters reset what a previous item set on a row: recycled binds one ViewHolder
 * to one position and then to another, as RecyclerView does on reuse, and returns its view. The
 * first test does this on a doctor's schedule strips, comparing with the server's schedule, and on
 * the reviews list; the second does it on the doctor lists of the department list, search and
 * other-doctors screens through skillsOfRecycledRows. Both tests append beans made in the test to
 * the adapters to get items the server does not give.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.DoctorListActivityYjy;
import com.tortevio.yjyghw.activity.MoreDocActivityYjy;
import com.tortevio.yjyghw.activity.SearchActivityYjy;
import com.tortevio.yjyghw.activity.VideoListActivityYjy;
import com.tortevio.yjyghw.activity.VideoPlayActivityYjy;
import com.tortevio.yjyghw.bean.DoctorEvaluateBeanYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.bean.MoreDocListBeanYjy;
import com.tortevio.yjyghw.bean.SearchBeanYjy;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * Rows of the screens' lists bound to one item and then, as RecyclerView does when it recycles them
 * on scrolling, to another show and do only what the second item asks.
 */
public class RecycledRowsTest extends AppTestBase {

    @Test
    public void doctorPageRowsRecycledToAClosedSlotOrAReviewWithoutReply() throws Exception {
        DoctorDetailActivityYjy doctor = BookingTest.doctor("112", "中医科").get();
        // The same schedule the page shows, read from the server, decides which days are open or
        // closed.
        JsonArray days = server("getdoctimexx&docid=112").getAsJsonArray("data");
        // In person and by video, a tap on the slot of a day where it is closed or full picks nothing.
        for (int[] strip : new int[][]{{R.id.rlv_pt_time, R.id.tv_time}, {R.id.rlv_video_time, R.id.tv_video_time}}) {
            // strip[0] is the list of days, strip[1] the text that shows the picked slot.
            RecyclerView list = doctor.findViewById(strip[0]);
            waitUntil("the schedule", () -> list.getAdapter().getItemCount() == days.size());
            for (String[] half : new String[][]{{"am", "上午"}, {"pm", "下午"}}) {
                String picked = text(doctor, strip[1]);
                // Both start at -1 and each keeps the last day matching: closed is a half-day
                // without 剩余, open one with it that is not the slot already picked.
                int open = -1;
                int closed = -1;
                for (int i = 0; i < days.size(); i++) {
                    JsonObject d = days.get(i).getAsJsonObject();
                    if (!d.get(half[0]).getAsString().contains("剩余")) {
                        closed = i;
                    } else if (!picked.equals(d.get("dateline").getAsString() + " " + half[1])) {
                        open = i;
                    }
                }
                // The row is bound first to an open day and then to a closed one; a tap on its
                // half-day cell must leave the pick unchanged.
                click(recycled(list, open, closed).findViewById("am".equals(half[0]) ? R.id.duty_am_tv : R.id.duty_pm_tv));
                assertEquals(picked, text(doctor, strip[1]));
            }
        }

        // A row that showed a hospital's reply shows none for a review without one.
        RecyclerView reviews = doctor.findViewById(R.id.recycler_comm_view);
        waitUntil("the reviews", () -> reviews.getAdapter().getItemCount() > 0);
        BaseQuickAdapter adapter = (BaseQuickAdapter) reviews.getAdapter();
        // The appended review has a reply, so a row bound to it first shows the reply block.
        adapter.addData(Collections.singletonList(new Gson().fromJson(
                "{\"nickname\":\"张三\",\"content\":\"很好\",\"reply\":\"感谢您的评价\",\"tags\":[]}",
                DoctorEvaluateBeanYjy.DoctorEvaluateInfo.class)));
        // The same row, rebound to the server's first review, must hide the reply block again.
        View row = recycled(reviews, adapter.getItemCount() - 1, 0);
        assertEquals(View.GONE, row.findViewById(R.id.lly_hf).getVisibility());
    }

    @Test
    public void doctorRowsRecycledToADoctorWithNoOrShortSkillsShowHis() {
        MainActivityYjy main = startApp();
        View home = main.getWindow().getDecorView();
        // The home grid's department names have the id proName; the grid is ready once one exists.
        waitUntil("the home grid", () -> !all(home, v -> v.getId() == R.id.proName).isEmpty());
        // The cell is the parent of the department's label, so the click goes to the cell.
        click((View) shown(home, "心血管内科").getParent());
        RecyclerView listed = startedActivity(DoctorListActivityYjy.class).findViewById(R.id.doctor_list_rv);
        waitUntil("the doctors", () -> listed.getAdapter().getItemCount() > 0);
        // A new bean leaves its skills unset; this one gets the short text 心脏.
        DoctorListBeanYjy.DataBean listedShort = new DoctorListBeanYjy.DataBean();
        listedShort.adept = "心脏";
        skillsOfRecycledRows(listed, new DoctorListBeanYjy.DataBean(), listedShort);

        click(main.findViewById(R.id.ll_search));
        SearchActivityYjy search = startedActivity(SearchActivityYjy.class);
        type(search, R.id.et_search, "张明华");
        click(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.rv_doctor);
        waitUntil("the doctor", () -> found.getAdapter().getItemCount() == 1);
        SearchBeanYjy.DoctorBean foundShort = new SearchBeanYjy.DoctorBean();
        foundShort.adept = "心脏";
        skillsOfRecycledRows(found, new SearchBeanYjy.DoctorBean(), foundShort);

        // The department's other doctors, offered by a video's player.
        click(main.findViewById(R.id.lly_video));
        VideoListActivityYjy videos = startedActivity(VideoListActivityYjy.class);
        VideoTest.videoGrid(videos, "1");
        click(tab(videos.findViewById(R.id.tab_layout), 1));
        click(row(VideoTest.videoGrid(videos, "3"), 0));
        VideoPlayActivityYjy play = VideoTest.playing(startedActivity(VideoPlayActivityYjy.class), "慢性咳嗽的常见原因");
        click(play.findViewById(R.id.tv_other));
        RecyclerView others = startedActivity(MoreDocActivityYjy.class).findViewById(R.id.doctor_list_rv);
        waitUntil("the other doctors", () -> others.getAdapter().getItemCount() > 0);
        MoreDocListBeanYjy.DoctorBean otherShort = new MoreDocListBeanYjy.DoctorBean();
        otherShort.adept = "心脏";
        skillsOfRecycledRows(others, new MoreDocListBeanYjy.DoctorBean(), otherShort);
    }

    /** The first doctor's row, recycled to a doctor with no skills and to one with a short text, shows theirs. */
    @SuppressWarnings("unchecked")
    private static void skillsOfRecycledRows(RecyclerView list, Object noSkills, Object shortSkills) {
        // added is the count before appending, so the no-skills bean lands at added and the short
        // one at added + 1.
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        int added = adapter.getItemCount();
        adapter.addData(Arrays.asList(noSkills, shortSkills));
        // Row 0, first bound to a server doctor with skills, must show an empty text for the bean
        // without any.
        assertEquals("", text(recycled(list, 0, added), R.id.tv_skill));
        assertEquals("心脏", text(recycled(list, 0, added + 1), R.id.tv_skill));
    }

    /** A row of the list's adapter bound to the item at first and then, recycled, to the item at then. */
    @SuppressWarnings("unchecked")
    private static View recycled(RecyclerView list, int first, int then) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created for the view type of the first position only, and both binds go to
        // that same holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }
}
