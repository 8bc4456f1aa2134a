/*
 * Wraps java.util.logging: each getLogger call makes a new wrapper over the JDK logger named by
 * the class's full name. debug, info, warn and error log at FINE, INFO, WARNING and SEVERE.
 */
package com.sylarix.sysframework.log;

import java.util.logging.Level;

/**
 * The project's logger, written to java.util.logging under the name of the class that asks.
 */
public class Logger {
    private final java.util.logging.Logger target;

    private Logger(String name) {
        target = java.util.logging.Logger.getLogger(name);
    }

    public static Logger getLogger(Class clazz) {
        return new Logger(clazz.getName());
    }

    public boolean isDebugEnabled() {
        return target.isLoggable(Level.FINE);
    }

    /**
     * String.valueOf turns a null message into the text null instead of failing.
     */
    public void debug(Object message) {
        target.log(Level.FINE, String.valueOf(message));
    }

    public void info(Object message) {
        target.log(Level.INFO, String.valueOf(message));
    }

    public void warn(Object message) {
        target.log(Level.WARNING, String.valueOf(message));
    }

    public void error(Object message) {
        target.log(Level.SEVERE, String.valueOf(message));
    }

    public void error(Object message, Throwable throwable) {
        target.log(Level.SEVERE, String.valueOf(message), throwable);
    }
}
