package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.activity.SplashActivityYjy;
import com.tortevio.yjyghw.net.spconstants.SpRequestConstantsYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server (started once, on a free port of this
 * machine), which the app finds through its base-URL setting; with the steps and finders the tests share.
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
        serverBack();
    }

    /** Points the app at a free port of this machine where nothing listens: its requests fail as without a network. */
    protected static void serverDown() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            SpRequestConstantsYjy.saveBaseUrl("http://127.0.0.1:" + free.getLocalPort() + "/");
        }
    }

    /** Points the app at the stand-in server again. */
    protected static void serverBack() {
        SpRequestConstantsYjy.saveBaseUrl("http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts a refresh or load-more (start) with no network and waits for the app's failure toast; then points the app back at the server. */
    protected static void failsWithoutNetwork(BooleanSupplier start) throws IOException {
        ShadowToast.reset();
        serverDown();
        assertTrue(start.getAsBoolean());
        waitUntil("the failure", () -> "网络异常，请稍后重试".equals(toastText()));
        serverBack();
    }

    /**
     * blankj keeps its prefs across tests: a fresh install has not agreed to the real-name consent,
     * nor refused the Hospital tab's location prompt (which holds it back).
     */
    @Before
    public void forgetPrefs() {
        SPStaticUtils.remove("jiuzhenren");
        SPStaticUtils.remove("time2");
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
        return login(Robolectric.buildActivity(LoginActivityYjy.class).setup().get(), phone);
    }

    /** Logs in on the login screen shown, with the code the server texts. */
    protected static LoginActivityYjy login(LoginActivityYjy login, String phone) {
        type(login, R.id.phoneET, phone);
        click(login.findViewById(R.id.get_code_tv));
        waitUntil("the SMS code", () -> smsCode(phone) != null);
        type(login, R.id.codeEt, smsCode(phone));
        ((CheckBox) login.findViewById(R.id.agreeCB)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        waitUntil("the login", () -> !SpUserConstantsYjy.getToken().isEmpty());
        return login;
    }

    /**
     * Starts the app from its launcher and waits for Home's first request (op=index) to answer: the
     * news rows, the OSS settings before them. (A main screen the app itself started first, on
     * another tab as after a booking, is the one taken; it has no Home to wait for.)
     */
    protected static MainActivityYjy startApp() {
        Robolectric.buildActivity(SplashActivityYjy.class).setup();
        MainActivityYjy main = startedActivity(MainActivityYjy.class);
        RecyclerView news = main.findViewById(R.id.rv_news);
        if (news != null) {
            waitUntil("Home's news", () -> news.getAdapter().getItemCount() > 0
                    && !"11111111111111111".equals(text(row(news, 0), R.id.tv_title)));
        }
        return main;
    }

    /** Taps the bottom bar's tab (0 Home, 1 Hospitals, 2 Messages, 3 My) and returns its fragment's view. */
    protected static View openTab(MainActivityYjy main, int index) {
        ViewGroup bar = main.findViewById(R.id.main_tab);
        ViewGroup row = bar.getChildCount() == 1 && bar.getChildAt(0) instanceof ViewGroup ? (ViewGroup) bar.getChildAt(0) : bar;
        click(row.getChildAt(index));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab" + index);
        waitUntil("tab " + index, () -> tab != null && tab.isVisible());
        return tab.getView();
    }

    /** The rows of a list's data (an empty view is not one). */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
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

    /** waitUntil, letting the clock run so that views are laid out and drawn meanwhile. */
    protected static void drawnUntil(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /**
     * Waits for the app to start an activity of the type, then creates and resumes it as the system
     * would: the intent goes through a Parcel, so the screen gets copies of the extras (a news row,
     * say), not the opener's own objects.
     */
    protected static <A extends Activity> A startedActivity(Class<A> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start",
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        started[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(type, copy).setup().get();
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** The resource the image view shows. */
    protected static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * The row's view at the adapter position, after letting the list lay itself out; a list no window
     * lays out (detached, or too small for the row) is laid out as a tall screen.
     */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        drawnUntil("row " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
            }
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    /** The row (child) of the list that shows the text. */
    protected static View row(ViewGroup list, String text) {
        View v = shown(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Tab i of a VpTabLayoutYjy (its tabs sit in one row inside the scroll view). */
    protected static View tab(View tabLayout, int i) {
        return ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i);
    }

    /** The shown views under root that match, in layout order. */
    protected static List<View> all(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        return found;
    }

    private static void collect(View v, Predicate<View> match, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, found);
            }
        }
    }

    /** Matches the text views whose text is exactly text. */
    protected static Predicate<View> reads(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The shown text view under root whose text is exactly text. */
    protected static TextView shown(View root, String text) {
        List<View> l = all(root, reads(text));
        assertNotNull("no \"" + text + "\" shown", l.isEmpty() ? null : l.get(0));
        return (TextView) l.get(0);
    }

    /** Texts of the views with the id in the rows the list shows, in order. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getVisibility() == View.VISIBLE) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Text of the latest toast, plain or in a custom view: ToastDialogUtilYjy's, blankj's ToastUtils'
     * or DoctorDetailActivityYjy's own.
     */
    protected static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        for (int id : new int[]{R.id.tips_tv, android.R.id.message, R.id.tv_msg}) {
            if (text == null && view != null && view.findViewById(id) != null) {
                text = ((TextView) view.findViewById(id)).getText().toString();
            }
        }
        return text;
    }

    /** Reads a URL of the stand-in server, as another client would. */
    protected static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Asks the stand-in server directly, as a check of what it keeps: op and its params. */
    protected static JsonObject server(String opAndParams) throws IOException {
        byte[] answer = get(SpRequestConstantsYjy.getBaseUrl() + "yjy.php?op=" + opAndParams);
        return JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
