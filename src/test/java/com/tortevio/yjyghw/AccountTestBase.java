package com.tortevio.yjyghw;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.tortevio.yjyghw.activity.PatientAddActivityYjy;
import com.tortevio.yjyghw.activity.SplashActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the account, patient and booking tests share, done on the screens as a user does them. */
public abstract class AccountTestBase extends AppTestBase {

    /** A fresh install has not agreed to the real-name consent (blankj keeps its prefs across tests). */
    @Before
    public void forgetConsent() {
        SPStaticUtils.remove("jiuzhenren");
    }

    /** Starts the app from its launcher; the Home tab's index request stores the OSS settings. */
    static MainActivityYjy startApp() {
        Robolectric.buildActivity(SplashActivityYjy.class).setup();
        MainActivityYjy main = startedActivity(MainActivityYjy.class);
        waitUntil("the home page", () -> SpAppConstantsYjy.getOSS() != null);
        return main;
    }

    /** Opens a tab of MainActivityYjy (3 = My). */
    static void tab(MainActivityYjy main, int index) {
        ViewGroup bar = main.findViewById(R.id.main_tab);
        ViewGroup row = bar.getChildCount() == 1 && bar.getChildAt(0) instanceof ViewGroup ? (ViewGroup) bar.getChildAt(0) : bar;
        click(row.getChildAt(index));
    }

    /** Text of the latest toast, plain or in the custom view of ToastDialogUtilYjy or blankj's ToastUtils. */
    static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        for (int id : new int[]{R.id.tips_tv, android.R.id.message}) {
            if (text == null && view != null && view.findViewById(id) != null) {
                text = ((TextView) view.findViewById(id)).getText().toString();
            }
        }
        return text;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The item view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The rows of a list's data (an empty view is not one). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The popup in front of the activity's content, or null. */
    static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof BasePopupView ? (BasePopupView) top : null;
    }

    /** The real-name consent dialog showing, or null. */
    static MaterialDialog consent() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing()) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    static void agreeConsent() {
        assertNotNull("the consent dialog", consent());
        click(consent().getActionButton(DialogAction.POSITIVE));
    }

    /** Picks the first ID type (居民身份证) in the form's picker, fills the form and submits it. */
    static void fillPatient(PatientAddActivityYjy add, String name, String mobile, String idNo) {
        click(add.findViewById(R.id.tv_patient_id));
        click(popup(add).findViewById(R.id.tv_sure));
        type(add, R.id.patient_name_et, name);
        type(add, R.id.phone_et, mobile);
        type(add, R.id.patient_id_et, idNo);
        click(add.findViewById(R.id.tv_add_patient));
        waitUntil("the patient saved", add::isFinishing);
    }

    /** Lets the (wall) clock pass the booking button's 1.2 s fast-click guard. */
    static void pastClickGuard() throws InterruptedException {
        Thread.sleep(1250);
    }
}
