package com.sylarix.sysframework.reference;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's settings, read once from appconfig.properties on the classpath. A system
 * property of the same name wins over the file.
 */
public class AppConfig {
    private static final Properties SETTINGS = new Properties();

    static {
        InputStream in = AppConfig.class.getResourceAsStream("/appconfig.properties");
        try {
            if (in != null) {
                SETTINGS.load(in);
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("appconfig.properties can't be read", e);
        }
    }

    /** The setting, or "" when there is none. */
    public static String get(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key, ""));
    }
}
