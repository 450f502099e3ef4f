package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.tortevio.yjyghw.activity.FeedBackActivityYjy;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J1: log in with the phone number and the SMS code the server sends; J4: the My tab around it. */
public class LoginTest extends AccountTestBase {

    /** The server sends a code only for the phone it decodes from "mobile" with a valid "extra" signature. */
    @Test
    public void loginWithSmsCodeSavesTheUser() {
        assertTrue(login("13800000001").isFinishing());
        assertEquals("13800000001", SpUserConstantsYjy.getPhone());
        assertTrue(!SpUserConstantsYjy.getUserId().isEmpty());
    }

    /** Each refusal shows the app's toast and sends nothing; the code button counts down 30 s; a wrong code is refused by the server. */
    @Test
    public void refusalsCountdownAndWrongCode() {
        String phone = "13900009101";
        LoginActivityYjy login = Robolectric.buildActivity(LoginActivityYjy.class).setup().get();
        View getCode = login.findViewById(R.id.get_code_tv), submit = login.findViewById(R.id.btn_login);
        click(getCode);
        assertEquals("请输入手机号", toastText());
        click(submit);
        assertEquals("您需要同意用户协议及隐私政策才能继续使用我们的产品", toastText());
        ((CheckBox) login.findViewById(R.id.agreeCB)).setChecked(true);
        click(submit);
        assertEquals("请输入正确的验证码", toastText());
        type(login, R.id.codeEt, "123456");
        click(submit);
        assertEquals("请输入手机号", toastText());

        type(login, R.id.phoneET, phone);
        click(getCode);
        waitUntil("the code sent", () -> smsCode(phone) != null && !getCode.isEnabled());
        assertEquals("重新获取29s", text(login, R.id.get_code_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", text(login, R.id.get_code_tv));

        type(login, R.id.codeEt, smsCode(phone).equals("111111") ? "222222" : "111111");
        click(submit);
        waitUntil("the refusal", () -> "验证码错误".equals(toastText()));
        assertEquals("", SpUserConstantsYjy.getToken());
        assertFalse(login.isFinishing());
    }

    /** J4: logged out, the My tab's rows lead to the login (feedback does not); logging in there (event 2) shows the masked phone and the server's counts. */
    @Test
    public void myTabGatesRowsAndRefreshesOnLogin() {
        String phone = "13900009102";
        MainActivityYjy main = startApp();
        openTab(main, 3);
        assertEquals("点击登录", text(main, R.id.tv_mobile));
        for (int row : new int[]{R.id.lly_jzr, R.id.lly_doctor, R.id.tv_yuyue, R.id.tv_jz, R.id.tv_ywc, R.id.tv_qx, R.id.tv_guanzhu, R.id.tv_setting}) {
            click(main.findViewById(row));
            startedActivity(LoginActivityYjy.class);
        }
        click(main.findViewById(R.id.tv_feedback));
        startedActivity(FeedBackActivityYjy.class);

        click(main.findViewById(R.id.lly_jzr));
        LoginActivityYjy login = login(startedActivity(LoginActivityYjy.class), phone);
        waitUntil("the My tab refreshed", () -> text(main, R.id.tv_mobile).equals("139****9102"));
        assertTrue(login.isFinishing());
        assertEquals("0", text(main, R.id.tv_jiu_zhen_ren_num));
        assertEquals("0", text(main, R.id.tv_doctor_num));
    }
}
