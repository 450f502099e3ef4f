package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortevio.yjyghw.activity.DepActivityYjy;
import com.tortevio.yjyghw.activity.DoctorListActivityYjy;
import com.tortevio.yjyghw.adapter.HomePointsAdapterYjy;
import com.tortevio.yjyghw.bean.PointsBeanYjy;
import com.tortevio.yjyghw.fragment.HomeKepFragmentYjy;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** J7: Home's department pages and DepActivityYjy's two-level list, each opening the doctor list. */
public class DepartmentsTest extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone, so the cells are their real height
    public void departmentPagesAndListOpenTheDoctorList() {
        MainActivityYjy main = startApp();
        // 14 departments in pages of 12: the last page holds the remaining two.
        Map<Integer, RecyclerView> pages = new TreeMap<>();
        drawnUntil("the department pages", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeKepFragmentYjy && f.getView() != null) {
                    pages.put(f.getArguments().getInt("pos"), f.getView().findViewById(R.id.rv));
                }
            }
            return pages.size() == 2;
        });
        assertEquals(12, pages.get(0).getAdapter().getItemCount());
        assertEquals(2, pages.get(1).getAdapter().getItemCount());
        assertEquals("肿瘤科", text(row(pages.get(1), 1), R.id.proName));
        // Turning to the last page moves the dot with it.
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        List<PointsBeanYjy> dots = ((HomePointsAdapterYjy) ((RecyclerView) main.findViewById(R.id.rv_points)).getAdapter()).getData();
        assertEquals(Arrays.asList(0, 1), Arrays.asList(dots.get(0).type, dots.get(1).type));

        // The first page holds its four rows of cells: the last lies inside it and opens its department.
        RecyclerView first = pages.get(0);
        View last = first.getLayoutManager().findViewByPosition(11);
        assertTrue(last != null && last.getBottom() <= first.getHeight());
        click(last.findViewById(R.id.rly));
        assertEquals("中医科", doctorListFirstDoctorsDepartment("黄晓燕"));

        click(main.findViewById(R.id.tv_kep));
        DepActivityYjy dep = startedActivity(DepActivityYjy.class);
        ListView groups = dep.findViewById(R.id.group_lv), members = dep.findViewById(R.id.member_lv);
        waitUntil("the department groups", () -> groups.getAdapter() != null);
        assertEquals(5, groups.getAdapter().getCount());
        groups.performItemClick(null, 3, 0);
        assertEquals(2, members.getAdapter().getCount());
        members.performItemClick(null, 1, 0);
        assertEquals("耳鼻喉科", doctorListFirstDoctorsDepartment("吴敏"));
    }

    /** Follows the app into the doctor list, waits for its first row and returns the department asked for. */
    private static String doctorListFirstDoctorsDepartment(String doctor) {
        DoctorListActivityYjy list = startedActivity(DoctorListActivityYjy.class);
        RecyclerView rows = list.findViewById(R.id.doctor_list_rv);
        waitUntil("the doctors", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals(doctor, text(row(rows, 0), R.id.item_doctor_tv_name));
        return list.getIntent().getStringExtra("catname");
    }
}
