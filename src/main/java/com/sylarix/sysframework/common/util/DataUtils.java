package com.sylarix.sysframework.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataUtils {

    /** "" or null read as "0". */
    public static String nullToZero(String text) {
        return text == null || text.trim().length() == 0 ? "0" : text.trim();
    }

    /** "1", "true", "y" and "yes" (any case) are true. */
    public static boolean getBoolean(String text) {
        String value = StringUtils.trimToEmpty(text);
        return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("y")
                || value.equalsIgnoreCase("yes");
    }

    /** Copies every non-static field of source into target, both of one class or of one line. */
    public static void copySimpleObject(Object source, Object target) throws Exception {
        for (Class type = source.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            if (!type.isInstance(target)) {
                continue;
            }
            Field[] fields = type.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                if (!Modifier.isStatic(fields[i].getModifiers())) {
                    fields[i].setAccessible(true);
                    fields[i].set(target, fields[i].get(source));
                }
            }
        }
    }
}
