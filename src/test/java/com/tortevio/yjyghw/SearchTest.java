/*
 * Tests the search screen reached from the home page's search bar: hot tags and typed text list
 * doctors, a hospitals tab lists hospitals, and rows open their detail pages. Other tests check
 * that an empty search sends nothing and that a failed load-more does not skip a page. names reads
 * the adapter's data instead of the drawn rows, so it counts doctors that are not on screen.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.HospitalDetailActivityYjy;
import com.tortevio.yjyghw.activity.SearchActivityYjy;
import com.tortevio.yjyghw.adapter.SearchDoctorListAdapterYjy;
import com.tortevio.yjyghw.bean.SearchBeanYjy;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J19: searching doctors and hospitals from the home page. */
public class SearchTest extends AppTestBase {

    @Test
    public void hotTagFindsDoctorsAndTypedTextFindsHospitalsWhoseRowsOpen() {
        SearchActivityYjy search = openSearch();
        View tags = search.findViewById(R.id.flowLayout);
        // The server's hot tags are seven; each has the id tv_name.
        waitUntil("the hot tags", () -> all(tags, v -> v.getId() == R.id.tv_name).size() == 7);
        click(row((ViewGroup) tags, "张明华"));
        RecyclerView doctors = search.findViewById(R.id.rv_doctor);
        waitUntil("the doctors", () -> names(doctors).equals(Arrays.asList("张明华")));
        // Once results show, the hot tags are hidden.
        assertEquals(View.GONE, tags.getVisibility());
        click(doctors.getChildAt(0));
        DoctorDetailActivityYjy doctor = startedActivity(DoctorDetailActivityYjy.class);
        waitUntil("the doctor", () -> "张明华".equals(text(doctor, R.id.tv_doctor_name)));

        // The search screen stays open under the doctor page, so typing goes to it again.
        type(search, R.id.et_search, "仁心");
        click(search.findViewById(R.id.tv_search));
        // 仁心 matches a hospital's name, and the doctors listed are that hospital's, in the
        // server's order.
        waitUntil("its doctors", () -> names(doctors).equals(Arrays.asList("杨帆", "赵磊", "吴敏")));
        // ll_host switches the results to hospitals.
        click(search.findViewById(R.id.ll_host));
        RecyclerView hospitals = search.findViewById(R.id.rv_host);
        waitUntil("the hospital", () -> column(hospitals, R.id.tv_hos_name).equals(Arrays.asList("北京海淀仁心医院")));
        assertEquals(Arrays.asList("重点科室：神经内科、眼科、耳鼻喉科"), column(hospitals, R.id.tv_hos_intro));
        click(hospitals.getChildAt(0));
        HospitalDetailActivityYjy hospital = startedActivity(HospitalDetailActivityYjy.class);
        waitUntil("the hospital page", () -> "北京海淀仁心医院".equals(text(hospital, R.id.tv_hos_name)));
    }

    @Test
    public void emptySearchIsRefusedAndNoHospitalFoundShowsTheEmptyView() {
        SearchActivityYjy search = openSearch();
        View tags = search.findViewById(R.id.flowLayout);
        waitUntil("the hot tags", () -> all(tags, v -> v.getId() == R.id.tv_name).size() == 7);
        click(search.findViewById(R.id.tv_search));
        // Nothing is sent, so after a second the tags must still show and the result area stay
        // hidden.
        long refused = System.currentTimeMillis();
        // Long enough for a search the app had sent to come back and show.
        waitUntil("a second", () -> System.currentTimeMillis() > refused + 1000);
        assertEquals("请输入搜索内容！", toastText());
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.lly_data).getVisibility());

        type(search, R.id.et_search, "张明华");
        click(search.findViewById(R.id.tv_search));
        waitUntil("the doctor", () -> names(search.findViewById(R.id.rv_doctor)).size() == 1);
        click(search.findViewById(R.id.ll_host));
        RecyclerView hospitals = search.findViewById(R.id.rv_host);
        // reads matches a view with that text, shown by the empty view of the hospital list.
        waitUntil("no hospital", () -> !all(hospitals, reads("没有找到相关结果")).isEmpty());
    }

    @Test
    public void failedLoadMoreStopsAndTheNextAsksForTheSamePage() throws Exception {
        SearchActivityYjy search = openSearch();
        // 医院 matches twelve doctors: ten on page 1 and two on page 2.
        type(search, R.id.et_search, "医院");
        click(search.findViewById(R.id.tv_search));
        RecyclerView doctors = search.findViewById(R.id.rv_doctor);
        waitUntil("page 1", () -> names(doctors).size() == 10);
        SmartRefreshLayout pull = search.findViewById(R.id.mRefreshView_doctor);
        // The first load-more runs inside failsWithoutNetwork.
        failsWithoutNetwork(pull::autoLoadMore);
        // Load-more can still start after the failure, and it must bring page 2, so the total is
        // 12 rather than a page being skipped.
        assertTrue(pull.autoLoadMore());
        waitUntil("page 2", () -> names(doctors).size() == 12);
    }

    /** The doctors the result list holds (the rows shown are a window on them). */
    private static List<String> names(RecyclerView doctors) {
        List<String> l = new ArrayList<>();
        for (SearchBeanYjy.DoctorBean d : ((SearchDoctorListAdapterYjy) doctors.getAdapter()).getData()) {
            l.add(d.username);
        }
        return l;
    }

    /** From the app's start, the home page's search bar. */
    private static SearchActivityYjy openSearch() {
        click(startApp().findViewById(R.id.ll_search));
        return startedActivity(SearchActivityYjy.class);
    }
}
