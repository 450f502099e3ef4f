package com.tortevio.yjyghw;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.tortevio.yjyghw.activity.PatientAddActivityYjy;

import org.robolectric.shadows.ShadowDialog;

/** Steps the account, patient and booking tests share, done on the screens as a user does them. */
public abstract class AccountTestBase extends AppTestBase {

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
