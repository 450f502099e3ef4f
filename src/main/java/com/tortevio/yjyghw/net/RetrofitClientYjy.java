package com.tortevio.yjyghw.net;

import android.content.Context;
import android.text.TextUtils;

import com.tortevio.yjyghw.net.logging.Level;
import com.tortevio.yjyghw.net.logging.LoggingInterceptorYjy;
import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;
import com.tortevio.yjyghw.net.spconstants.SpRequestConstantsYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used with url/ApiServiceYjy. The server is the base_url setting
 * (SpRequestConstantsYjy), or DEFAULT_BASE_URL while that is empty; a changed setting is picked up
 * by the next getInstance().
 */
public class RetrofitClientYjy {

    /**
     * The app's own server when no base_url is stored: a placeholder, not a real host.
     */
    public static final String DEFAULT_BASE_URL = "https://api.example/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private RetrofitClientYjy() {
    }

    public static synchronized Retrofit getInstance() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptorYjy(Level.BODY, "YjyHttp", null))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * The stored base_url, else DEFAULT_BASE_URL; always ends with "/" so that "yjy.php?op=..."
     * resolves under it.
     */
    private static String getBaseUrl() {
        String url = SpRequestConstantsYjy.getBaseUrl();
        url = TextUtils.isEmpty(url) ? DEFAULT_BASE_URL : url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Adds the common params every request carries: apptype, version, ts, and device and platform
     * when stored. A key the caller already put is left as it is (getcode signs its own ts).
     * Keys are literals, so the WeakHashMap keeps them.
     */
    public static WeakHashMap<String, Object> globalBodyParam(Context context, WeakHashMap<String, Object> map) {
        if (map == null) {
            return null;
        }
        putIfAbsent(map, "apptype", "Android");
        putIfAbsent(map, "version", getVersionName(context));
        putIfAbsent(map, "ts", String.valueOf(System.currentTimeMillis() / 1000));
        putIfAbsent(map, "device", SpAppConstantsYjy.getDevice());
        String platform = SpAppConstantsYjy.getPlatform();
        putIfAbsent(map, "platform", TextUtils.isEmpty(platform) ? SpUserConstantsYjy.getPlatform() : platform);
        return map;
    }

    /**
     * Empty values are not sent.
     */
    private static void putIfAbsent(WeakHashMap<String, Object> map, String key, String value) {
        if (!map.containsKey(key) && !TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    private static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
