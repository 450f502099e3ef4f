/*
 * Tests the feedback screen, reached from the My tab and from the login screen. The tests feed the
 * system picker's result back as ClipData of file URIs for pictures written to the cache
 * directory, and they check the three-picture limit and the refusal of blank content or contact.
 * On submit, the test checks that the op=feedback request carries the content, the mobile and
 * comma-joined image URLs whose downloaded bytes equal the written files. A logging handler added
 * before each test and removed after records each request URL the app logs, and feedbackRequest
 * searches that record.
 */
package com.tortevio.yjyghw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.activity.FeedBackActivityYjy;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.widget.picture.PicRecycleViewTwoYjy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.HttpUrl;

/** J26: feedback with images uploaded through the OSS SDK to the stand-in, from My and from Login. */
public class FeedbackTest extends AppTestBase {

    /** The app's request log (its LoggingInterceptorYjy writes to this logger). */
    private static final Logger HTTP_LOG = Logger.getLogger("YjyHttp");
    /**
     * Access is synchronized in both publish and feedbackRequest, because log records and the
     * test's reads can come from different threads.
     */
    private final List<String> requests = new ArrayList<>();
    private final Handler recorder = new Handler() {
        @Override
        public void publish(LogRecord r) {
            synchronized (requests) {
                if (r.getMessage().startsWith("--> ")) requests.add(r.getMessage().split("\n")[0].split(" ")[2]);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void recordRequests() {
        // The logger is static, so the handler is added per test and removed after it to keep
        // handlers from piling up across tests.
        HTTP_LOG.addHandler(recorder);
    }

    @After
    public void stopRecording() {
        HTTP_LOG.removeHandler(recorder);
    }

    /** The app's op=feedback request, or null. */
    private HttpUrl feedbackRequest() {
        synchronized (requests) {
            for (String url : requests) {
                // The first matching request is returned; null means no feedback was sent, which
                // the refusal test relies on.
                if (url.contains("op=feedback")) return HttpUrl.parse(url);
            }
        }
        return null;
    }

    private static byte[] picture(File dir, String name, int seed) throws Exception {
        // The seed sets both length and pattern so each picture differs; seed 3 gives 2051 bytes
        // 0, 3, 6 and so on, wrapping as the byte cast truncates.
        byte[] bytes = new byte[2048 + seed];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * seed);
        Files.write(new File(dir, name).toPath(), bytes);
        return bytes;
    }

    @Test
    public void feedbackFromMyUploadsItsImagesThenSends() throws Exception {
        MainActivityYjy main = startApp();
        click(openTab(main, 3).findViewById(R.id.tv_feedback));
        FeedBackActivityYjy feedback = startedActivity(FeedBackActivityYjy.class);

        // the add tile opens the system picker; two pictures come back
        click(row(feedback.findViewById(R.id.prv_picture), 0));
        // The intent the app started for a result is taken so receiveResult can route the picked
        // pictures back to it.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        byte[] one = picture(feedback.getCacheDir(), "one.jpg", 3), two = picture(feedback.getCacheDir(), "two.jpg", 7);
        ClipData clip = ClipData.newRawUri("pictures", Uri.fromFile(new File(feedback.getCacheDir(), "one.jpg")));
        clip.addItem(new ClipData.Item(Uri.fromFile(new File(feedback.getCacheDir(), "two.jpg"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked);
        // Three cells are the two pictures plus the add tile.
        assertEquals(3, ((RecyclerView) feedback.findViewById(R.id.prv_picture)).getAdapter().getItemCount());

        type(feedback, R.id.edit_suggestion, "预约后没有收到短信");
        type(feedback, R.id.email, "13900001010");
        click(feedback.findViewById(R.id.btn_submit));
        // The screen finishing marks the feedback as sent; only then are the toast and the logged
        // request checked.
        waitUntil("the feedback sent", feedback::isFinishing);
        assertEquals("反馈成功！", toastText());

        HttpUrl sent = feedbackRequest();
        assertEquals("预约后没有收到短信", sent.queryParameter("content"));
        assertEquals("13900001010", sent.queryParameter("mobile"));
        String[] images = sent.queryParameter("image").split(",");
        assertEquals(2, images.length);
        // The URL is passed as the message so a failure shows what was sent.
        assertTrue(images[0], images[0].contains("/yjy-feedback/"));
        // Each uploaded URL is fetched, and its bytes must equal the file picked in the same
        // order.
        assertArrayEquals(one, get(images[0]));
        assertArrayEquals(two, get(images[1]));
    }

    /** Taps the list's last cell (the add tile) and returns the pictures from the system picker. */
    private static void pick(Activity activity, RecyclerView pictures, String... names) throws Exception {
        click(row(pictures, pictures.getAdapter().getItemCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (String name : names) {
            // The name's length is the seed, so "a.jpg" gives 2053 bytes and "cc.jpg" 2054, making
            // pictures whose names differ in length differ in content.
            picture(activity.getCacheDir(), name, name.length());
            Uri uri = Uri.fromFile(new File(activity.getCacheDir(), name));
            // The first URI creates the ClipData and later ones are added to it.
            if (clip == null) clip = ClipData.newRawUri("pictures", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    /**
     * Pictures stop at three, counting those already there, and all three are sent; a picture list
     * made after the screen started opens the picker too, and one without an activity does nothing.
     */
    @Test
    public void picturesStopAtTheLimitAndEveryListOpensThePicker() throws Exception {
        MainActivityYjy main = startApp();
        click(openTab(main, 3).findViewById(R.id.tv_feedback));
        FeedBackActivityYjy feedback = startedActivity(FeedBackActivityYjy.class);
        RecyclerView pictures = feedback.findViewById(R.id.prv_picture);
        pick(feedback, pictures, "a.jpg", "b.jpg");
        assertEquals(3, pictures.getAdapter().getItemCount());
        pick(feedback, pictures, "cc.jpg", "dd.jpg");
        assertEquals("最多只能选择 3 张图片", toastText());
        // The count stays 3, and three images are sent at the end, so the three cells here are
        // pictures with no add tile.
        assertEquals(3, pictures.getAdapter().getItemCount());

        PicRecycleViewTwoYjy later = new PicRecycleViewTwoYjy(feedback);
        pick(feedback, later, "e.jpg");
        // The new list receives its result through the same activity: one picture plus its add
        // tile makes 2.
        assertEquals(2, later.getAdapter().getItemCount());
        PicRecycleViewTwoYjy noActivity = new PicRecycleViewTwoYjy(feedback.getApplicationContext());
        // Row 0 of an empty list is its add tile; with no activity, nothing is picked and the
        // count stays 1.
        click(row(noActivity, 0));
        assertEquals(1, noActivity.getAdapter().getItemCount());

        type(feedback, R.id.edit_suggestion, "图片太多");
        type(feedback, R.id.email, "13900001011");
        click(feedback.findViewById(R.id.btn_submit));
        waitUntil("the feedback sent", feedback::isFinishing);
        assertEquals(3, feedbackRequest().queryParameter("image").split(",").length);
    }

    @Test
    public void feedbackFromLoginRefusesEmptyContentAndEmptyContact() {
        MainActivityYjy main = startApp();
        click(openTab(main, 3).findViewById(R.id.rly_login));
        click(startedActivity(LoginActivityYjy.class).findViewById(R.id.tv_feedback));
        FeedBackActivityYjy feedback = startedActivity(FeedBackActivityYjy.class);
        EditText content = feedback.findViewById(R.id.edit_suggestion);
        assertEquals("请输入您的需求或者意见（如获取验证码失败，请填写当前注册的手机号）", content.getHint().toString());
        View submit = feedback.findViewById(R.id.btn_submit);

        type(feedback, R.id.email, "someone@example.com");
        // Content of spaces alone counts as empty.
        content.setText("   ");
        click(submit);
        assertEquals("内容不能为空", toastText());

        content.setText("收不到验证码");
        type(feedback, R.id.email, " ");
        click(submit);
        assertEquals("请输入您的邮箱或手机号，以便为您答复。", toastText());
        // Neither refusal closes the screen or sends a request.
        assertFalse(feedback.isFinishing());
        assertNull(feedbackRequest());
    }
}
