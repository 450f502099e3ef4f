/*
 * Offers static helpers that parse JSON into objects and turn objects into JSON, and each one
 * delegates straight to one shared Gson instance with default settings.
 */
package com.tortevio.yjyghw.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * 使用gson做的一个工具类
 */
public class GsonConvertUtilYjy {
    /**
     * The nested holder class is initialized only when create() first reads it, and JVM class
     * initialization creates that single Gson once without explicit locking.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * 将字符串转换成 model
     */
    public static <T> T fromJson(String json, Class<T> classOfT)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * 将字符串转换成 model
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        // The Type overloads accept generic types, such as a list of beans described with Gson's
        // TypeToken, which a plain Class cannot express.
        return create().fromJson(json, typeOfT);
    }

    /**
     * 适用于json字符串的逐行读取json数据流
     * （此接口适用于解析较大的json字符串数据）
     */
    public static <T> T fromJson(JsonReader json, Type typeOfT) throws JsonSyntaxException, JsonIOException {
        // The JsonReader and Reader overloads read from a stream, so the whole text never has to
        // be held in one String.
        return create().fromJson(json, typeOfT);
    }

    /**
     * 将json数据流转换成 model
     */
    public static <T> T fromJson(Reader reader, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, classOfT);
    }

    /**
     * 将json数据流转换成 model
     * （此接口适用于解析较大的json字符串数据）
     */
    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    /**
     * 将对象转换成json字符串
     */
    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * 将对象转换成json字符串
     * （此接口将按“指定类型”进行转化处理）
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }
}
