/*
 * Renders a throwable's full stack trace, causes included, as one string by printing it into an
 * in-memory writer.
 */
package com.sylarix.sysframework.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    public static String getExceptionStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
