package com.sylarix.sysframework.reference;

/**
 * The settings of one data source, named as DBManager.open names it. They are read from
 * AppConfig under "db.&lt;name&gt;.".
 */
public class DBFactory {
    private final String name;

    private DBFactory(String name) {
        this.name = name;
    }

    public static DBFactory getDB(String name) {
        return new DBFactory(name);
    }

    /** The charset text read from this database is sent out in; "" when none is set. */
    public String getDbToServerDecodeCharset() {
        return AppConfig.get("db." + name + ".dbToServerDecodeCharset");
    }
}
