/*
 * Drives the patient screens of a logged-in account against the test server: each test logs in
 * with its own phone number, opens the My tab and then the patient list, and reaches the add form
 * from there or builds it directly. The tests check the list's rows and delete flow, a reload
 * after paging, and the form's consent dialog and field checks in order. The helper encoded builds
 * numbers the way the app sends them, so patients can be seeded with direct server calls before
 * the app starts.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.activity.PatientActivityYjy;
import com.tortevio.yjyghw.activity.PatientAddActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.utils.EncodeUtilYjy;
import com.tortevio.yjyghw.widget.XpopueView.LoopViewPopWindowYjy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** J5 and J6: the patients of the account, from the My tab. */
public class PatientTest extends AccountTestBase {

    /** Added through the form (consent asked once), listed with the numbers decoded, one deleted after confirming; the My tab's count follows. */
    @Test
    public void addListAndDeletePatients() {
        // The row counts of 1 and 2 below expect this account to have no patients yet.
        login("13900009201");
        MainActivityYjy main = startApp();
        // Tab index 3 is the My tab, which holds the patient entry and its count.
        openTab(main, 3);
        click(main.findViewById(R.id.lly_jzr));
        PatientActivityYjy patients = startedActivity(PatientActivityYjy.class);
        RecyclerView list = patients.findViewById(R.id.recyclerView);
        click(patients.findViewById(R.id.rl_add_patient));
        PatientAddActivityYjy add = startedActivity(PatientAddActivityYjy.class);
        // Only the first opening of the form asks for consent, as the assertNull below checks on
        // the second.
        agreeConsent();
        fillPatient(add, "张三", "13900009211", "110105199003079310");
        // Saving returns to the list, which must show the new row; the edit button only shows once
        // a row exists.
        waitUntil("the list", () -> rows(list) == 1);
        assertEquals(View.VISIBLE, patients.findViewById(R.id.tv_edit).getVisibility());
        click(patients.findViewById(R.id.rl_add_patient));
        add = startedActivity(PatientAddActivityYjy.class);
        assertNull(consent());
        fillPatient(add, "李四", "13900009212", "110105199204158621");
        waitUntil("the list", () -> rows(list) == 2);
        assertEquals("张三", text(row(list, 0), R.id.tv_patient_name));
        // The gender is not typed into the form: these two ID numbers have 1 and 2 as their 17th
        // digit, which by the national ID rule gives 男 and 女.
        assertEquals("男  13900009211", text(row(list, 0), R.id.tv_patient_mobile));
        assertEquals("居民身份证 110105199003079310", text(row(list, 0), R.id.tv_patient_id));
        assertEquals("女  13900009212", text(row(list, 1), R.id.tv_patient_mobile));

        // Delete buttons stay hidden until edit mode is turned on with tv_edit.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.lly_delete).getVisibility());
        click(patients.findViewById(R.id.tv_edit));
        click(row(list, 1).findViewById(R.id.lly_delete));
        BasePopupView confirm = popup(patients);
        assertEquals("确定要删除\n就诊人“李四”信息", text(confirm, R.id.tv_content));
        click(confirm.findViewById(R.id.tv_que_ding));
        waitUntil("the deletion", () -> rows(list) == 1);
        assertEquals("张三", text(row(list, 0), R.id.tv_patient_name));
        // The count on the My tab follows the deletion without the tab being reopened.
        waitUntil("the My tab's count", () -> text(main, R.id.tv_jiu_zhen_ren_num).equals("1"));
    }

    /** With the second page loaded, adding a patient reloads the list from its first page, not that page onto it. */
    @Test
    public void addingAfterTheSecondPageReloadsTheFirst() throws Exception {
        login("13900009203");
        // Eleven patients are one more than a page of ten, so the list has a second page with one
        // row; i = 0 gives mobile 13900009230 and ID E00009230.
        for (int i = 0; i < 11; i++) {
            server("patient&action=add&patient_type=1&patient_name=P" + i + "&token=" + SpUserConstantsYjy.getToken()
                    + "&patient_mobile_no=" + encoded("139000092" + (30 + i)) + "&patient_id_no=" + encoded("E000092" + (30 + i)));
        }
        MainActivityYjy main = startApp();
        openTab(main, 3);
        click(main.findViewById(R.id.lly_jzr));
        PatientActivityYjy patients = startedActivity(PatientActivityYjy.class);
        RecyclerView list = patients.findViewById(R.id.recyclerView);
        waitUntil("the first page", () -> rows(list) == 10);
        // autoLoadMore returns true when it starts a load, which brings the second page.
        assertTrue(((SmartRefreshLayout) patients.findViewById(R.id.mRefreshView)).autoLoadMore());
        waitUntil("the second page", () -> rows(list) == 11);
        click(patients.findViewById(R.id.rl_add_patient));
        PatientAddActivityYjy add = startedActivity(PatientAddActivityYjy.class);
        agreeConsent();
        fillPatient(add, "王五", "13900009241", "110105199003079310");
        // Any change from 11 ends the wait; exactly 10 then shows page one replaced the list of
        // now twelve patients, where appending it would give 21.
        waitUntil("the list reloaded", () -> rows(list) != 11);
        assertEquals(10, rows(list));
    }

    /** A number as the app sends it (base64 of the first character of its base64 and that base64), for a URL. */
    private static String encoded(String number) {
        // b is the base64 of the number; its first character is put in front of it and the whole
        // is base64-encoded again, then URL-encoded because base64 can hold +, / and = that a
        // query string would change.
        String b = EncodeUtilYjy.base64Encode(number.getBytes());
        return URLEncoder.encode(EncodeUtilYjy.base64Encode((b.substring(0, 1) + b).getBytes()), StandardCharsets.UTF_8);
    }

    /** Refusing the consent closes the form; its checks run in order (name, mobile, ID type, ID number) and keep it open. */
    @Test
    public void consentRefusalAndFormChecks() {
        login("13900009202");
        // The form is built straight from an intent with jiuZhenRenType set to add, without going
        // through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientAddActivityYjy.class).putExtra("jiuZhenRenType", "add");
        PatientAddActivityYjy refused = Robolectric.buildActivity(PatientAddActivityYjy.class, intent).setup().get();
        // The negative button of the consent dialog refuses it, and the form finishes.
        click(consent().getActionButton(DialogAction.NEGATIVE));
        assertTrue(refused.isFinishing());

        // A new form from the same intent asks for consent again, since the first was refused.
        PatientAddActivityYjy add = Robolectric.buildActivity(PatientAddActivityYjy.class, intent).setup().get();
        agreeConsent();
        View save = add.findViewById(R.id.tv_add_patient);
        click(save);
        assertEquals("请输入正确的就诊人姓名", toastText());
        type(add, R.id.patient_name_et, "周八");
        // The name is now valid, so the check moves on to the mobile number, which starting with
        // 12 fails.
        type(add, R.id.phone_et, "12900009221");
        click(save);
        assertEquals("请填写正确的手机号", toastText());
        type(add, R.id.phone_et, "13900009221");
        click(save);
        assertEquals("请选择证件类型", toastText());
        // Confirming the type picker without scrolling picks its first entry, 居民身份证.
        click(add.findViewById(R.id.tv_patient_id));
        click(popup(add).findViewById(R.id.tv_sure));
        assertEquals("居民身份证", text(add, R.id.tv_patient_id));
        // This ID differs from the valid 110105199003079310 only in its last, check digit, so the
        // ID check rejects it.
        type(add, R.id.patient_id_et, "110105199003079311");
        click(save);
        assertEquals("请输入正确的有效证件号", toastText());
        assertFalse(add.isFinishing());

        // the same picker with nothing in it closes on confirm and reports no choice
        new XPopup.Builder(add).asCustom(new LoopViewPopWindowYjy(add, new ArrayList<>(), (i, s) -> fail(s))).show();
        // The picker's callback fails the test if it reports any choice for the empty list.
        click(popup(add).findViewById(R.id.tv_sure));
        assertNull(popup(add));
        assertEquals("居民身份证", text(add, R.id.tv_patient_id));
    }
}
