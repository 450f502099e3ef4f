/*
 * Walks the disease encyclopedia from home: the grouped disease list, the second group's second
 * disease, and the detail screen's pager of one tab per disease in that group. On the opened
 * disease it checks the department line, the first and second content sections, the first
 * recommended doctor, a switch to the other disease's tab, and the department's full doctor list.
 * shownDisease polls the detail screen's fragments until the current one shows the named disease
 * with its department filled in, so the reads after it see loaded data.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.activity.DiseaseActivityYjy;
import com.tortevio.yjyghw.activity.DiseaseDetailActivityYjy;
import com.tortevio.yjyghw.activity.DoctorListActivityYjy;
import com.tortevio.yjyghw.fragment.DiseaseDetailFragmentYjy;

import org.junit.Test;

/** J25: the disease encyclopedia, from Home to a disease's sections, department and doctors. */
public class DiseaseTest extends AppTestBase {

    @Test
    public void diseaseGroupsOpenTheDiseaseTabsWithSectionsAndDoctors() {
        MainActivityYjy main = startApp();
        click(main.findViewById(R.id.lly_disease));
        DiseaseActivityYjy diseases = startedActivity(DiseaseActivityYjy.class);
        ListView groups = diseases.findViewById(R.id.group_lv), members = diseases.findViewById(R.id.member_lv);
        waitUntil("the disease groups", () -> groups.getAdapter() != null);
        assertEquals(4, groups.getAdapter().getCount());
        // A click at position 1 with no view selects the second group; the member list must then
        // hold that group's two diseases.
        groups.performItemClick(null, 1, 0);
        assertEquals(2, members.getAdapter().getCount());
        members.performItemClick(null, 1, 0);

        // One tab per disease of the group, opened on the one tapped.
        DiseaseDetailActivityYjy detail = startedActivity(DiseaseDetailActivityYjy.class);
        View reflux = shownDisease(detail, "胃食管反流病");
        assertEquals("就诊科室：消化内科", text(reflux, R.id.tv_kep));
        assertEquals("胃内容物反流入食管引起症状或并发症。", text(reflux, R.id.tv_content).trim());
        // The section tabs switch the text inside the same page, so the reflux view found above is
        // read again rather than looked up anew.
        click(((ViewGroup) reflux.findViewById(R.id.tab_layout)).getChildAt(1));
        assertEquals("下食管括约肌功能减弱、肥胖、饱餐后平卧。", text(reflux, R.id.tv_content).trim());
        assertEquals("李秀英", text(row(reflux.findViewById(R.id.rv_doctor), 0), R.id.item_doctor_tv_name));

        // Tab 0 of the disease tab bar is the group's first disease; the pager moves to it and
        // shownDisease waits for that page's data.
        click(tab(detail.findViewById(R.id.tablayout_director), 0));
        assertEquals("就诊科室：消化内科", text(shownDisease(detail, "慢性胃炎"), R.id.tv_kep));

        // The reflux page's view is still held after moving to the other tab, and its doctor link
        // opens the list for its department.
        click(reflux.findViewById(R.id.tv_doctor));
        DoctorListActivityYjy all = startedActivity(DoctorListActivityYjy.class);
        assertEquals("消化内科", all.getIntent().getStringExtra("catname"));
        RecyclerView doctors = all.findViewById(R.id.doctor_list_rv);
        // Exactly one doctor is expected for this department, and the wait ends only once that
        // single row is loaded.
        waitUntil("the department's doctors", () -> doctors.getAdapter().getItemCount() == 1);
        assertEquals("李秀英", text(row(doctors, 0), R.id.item_doctor_tv_name));
    }

    /** The view of the disease's tab once its page is the pager's current one and its request answered. */
    private static View shownDisease(DiseaseDetailActivityYjy detail, String name) {
        // A one-element array lets the lambda hand the found view back out.
        View[] view = new View[1];
        drawnUntil(name, () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Requiring a resumed fragment rejects the pager's off-screen pages, whose views
                // can exist with another disease's title.
                if (f instanceof DiseaseDetailFragmentYjy && f.isResumed() && f.getView() != null
                        && name.equals(text(f.getView(), R.id.tv_title))
                        && !"就诊科室：".equals(text(f.getView(), R.id.tv_kep))) {
                    view[0] = f.getView();
                }
            }
            // If several fragments match, the last one scanned is kept.
            return view[0] != null;
        });
        return view[0];
    }
}
