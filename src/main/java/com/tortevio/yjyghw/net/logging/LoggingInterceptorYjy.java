package com.tortevio.yjyghw.net.logging;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;

/**
 * OkHttp interceptor that logs each call at the given Level: BASIC the request line and the
 * status with its duration, HEADERS adds the headers, BODY adds the start of a text response.
 * Lines go to the given Logger, or to LogUtils when it is null.
 */
public class LoggingInterceptorYjy implements Interceptor {

    /**
     * Longest response body logged, in bytes; the body handed on to the caller is untouched.
     */
    private static final long MAX_BODY = 4096;

    private final Level level;
    private final String tag;
    private final Logger logger;

    public LoggingInterceptorYjy(Level level, String tag, Logger logger) {
        this.level = level;
        this.tag = tag;
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder();
        out.append("--> ").append(request.method()).append(' ').append(request.url());
        if (level.compareTo(Level.HEADERS) >= 0) {
            appendHeaders(out, request.headers());
        }
        log(out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        out.setLength(0);
        out.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(request.url()).append(" (").append(ms).append("ms)");
        if (level.compareTo(Level.HEADERS) >= 0) {
            appendHeaders(out, response.headers());
        }
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null && isText(body.contentType())) {
            out.append("\n").append(response.peekBody(MAX_BODY).string());
        }
        log(out.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            out.append("\n").append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html");
    }

    private void log(String line) {
        if (logger != null) {
            logger.log(Platform.INFO, tag, line);
        } else {
            LogUtils.log(Platform.INFO, tag, line);
        }
    }
}
