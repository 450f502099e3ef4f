/*
 * Pretty-prints a JSON string in one character pass, adding newlines and tab indents after opening
 * brackets, before closing brackets and after commas. It tracks whether it is inside a quoted
 * string, so brackets and commas there are copied unchanged. printJson writes the result to
 * standard output.
 */
package com.tortevio.yjyghw.utils;

import com.blankj.utilcode.util.ObjectUtils;

public final class FormatUtilsYjy {
    /**
     * 打印格式化后的json字符串
     *
     * @param jsonStr
     * 需要格式化的json串
     */
    public static void printJson(String jsonStr) {
        System.out.println(formatJson(jsonStr));
    }

    /**
     * For {"a":1,"b":[2]} the output lines are {, then \t"a":1, then \t"b":[, then \t\t2, then
     * \t], then }.
     */
    public static String formatJson(String jsonStr) {
        // Null or empty input returns an empty string instead of failing.
        if (ObjectUtils.isEmpty(jsonStr)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        boolean isInQuotationMarks = false;
        for (int i = 0; i < jsonStr.length(); i++) {
            // A backslash that is itself escaped escapes nothing after it.
            last = last == '\\' && current == '\\' ? '\0' : current;
            current = jsonStr.charAt(i);
            switch (current) {
                case '"':
                    // An escaped quote such as \" inside a string keeps isInQuotationMarks
                    // unchanged, so brackets later in that string are still not split.
                    if (last != '\\') {
                        isInQuotationMarks = !isInQuotationMarks;
                    }
                    sb.append(current);
                    break;
                case '{':
                case '[':
                    sb.append(current);
                    if (!isInQuotationMarks) {
                        sb.append('\n');
                        indent++;
                        addIndentBlank(sb, indent);
                    }
                    break;
                case '}':
                case ']':
                    if (!isInQuotationMarks) {
                        sb.append('\n');
                        // Existing whitespace is copied as is. Unbalanced closers can push indent
                        // below zero, and then addIndentBlank adds no tabs.
                        indent--;
                        addIndentBlank(sb, indent);
                    }
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    if (last != '\\' && !isInQuotationMarks) {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * 添加缩进
     *
     * @param sb
     * @param indent
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }
}
