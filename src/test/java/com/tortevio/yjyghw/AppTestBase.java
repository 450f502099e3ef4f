package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.CheckBox;
import android.widget.EditText;

import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpRequestConstantsYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server (started once, on a free port of this
 * machine), which the app finds through its base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    private static StubServer server;
    /** What the server prints, where its SMS gateway "sends" the login codes. */
    private static final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();

    @Before
    public void pointAppAtServer() throws Exception {
        synchronized (AppTestBase.class) {
            if (server == null) {
                PrintStream console = System.out;
                System.setOut(new PrintStream(new OutputStream() {
                    @Override
                    public void write(int b) {
                        console.write(b);
                        synchronized (serverLog) {
                            serverLog.write(b);
                        }
                    }
                }, true, "UTF-8"));
                server = StubServer.start(0);
            }
        }
        SpRequestConstantsYjy.saveBaseUrl("http://127.0.0.1:" + server.port() + "/");
    }

    /** The last SMS code the server sent to the phone, or null. */
    protected static String smsCode(String phone) {
        String log;
        synchronized (serverLog) {
            log = new String(serverLog.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("SMS to " + phone + ": code (\\d+)").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs in through LoginActivityYjy with the code the server texts, as a user does. */
    protected static LoginActivityYjy login(String phone) {
        LoginActivityYjy login = Robolectric.buildActivity(LoginActivityYjy.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneET)).setText(phone);
        click(login.findViewById(R.id.get_code_tv));
        waitUntil("the SMS code", () -> smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.codeEt)).setText(smsCode(phone));
        ((CheckBox) login.findViewById(R.id.agreeCB)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        waitUntil("the login", () -> !SpUserConstantsYjy.getToken().isEmpty());
        return login;
    }

    /** Runs the main looper until the condition holds, as the app's requests answer. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity of the type, then creates and resumes it as the system would. */
    protected static <A extends Activity> A startedActivity(Class<A> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start",
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
