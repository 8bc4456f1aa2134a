package com.sylarix.sysframework.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtils {

    /** The text without trailing blanks; null gives "". */
    public static String rightTrim(String text) {
        if (text == null) {
            return "";
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    /** text repeated count times. */
    public static String newString(String text, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }

    /** Every occurrence of from replaced by to. */
    public static String replace(String text, String from, String to) {
        if (text == null || from == null || from.length() == 0) {
            return text;
        }
        return text.replace(from, to == null ? "" : to);
    }

    /** The pieces between separators, empty pieces kept; "" or null gives no piece. */
    public static String[] split(String text, String separator) {
        List pieces = new ArrayList();
        if (text == null || text.length() == 0) {
            return new String[0];
        }
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) >= 0) {
            pieces.add(text.substring(start, index));
            start = index + separator.length();
        }
        pieces.add(text.substring(start));
        return (String[]) pieces.toArray(new String[pieces.size()]);
    }

    /** The text cut into pieces of at most length characters; "" or null gives no piece. */
    public static String[] split(String text, int length) {
        List pieces = new ArrayList();
        for (int start = 0; text != null && start < text.length(); start += length) {
            pieces.add(text.substring(start, Math.min(text.length(), start + length)));
        }
        return (String[]) pieces.toArray(new String[pieces.size()]);
    }

    /** Each trimmed, non-empty piece as a key mapped to itself. */
    public static Map toMap(String text, String separator) {
        Map map = new HashMap();
        String[] pieces = split(text, separator);
        for (int i = 0; i < pieces.length; i++) {
            String piece = pieces[i].trim();
            if (piece.length() > 0) {
                map.put(piece, piece);
            }
        }
        return map;
    }

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.indexOf(part) >= 0;
    }

    /** The value as text (null as "null"), encoded for a URL's query in UTF-8. */
    public static String urlEncode(Object value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "utf-8");
    }

    /** The text with &amp;, &lt;, &gt; and both quotes escaped for HTML; null stays null. */
    public static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
