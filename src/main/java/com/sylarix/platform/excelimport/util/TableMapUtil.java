/*
 * Loads the table maps described by the "_map.xml" files in a directory and returns them keyed by
 * table name. Results are cached in a static table keyed by the directory's absolute path.
 * getTableMaps reuses a cached entry, getTableMaps2 always rereads and replaces it, and
 * getTableMapsNoCache only reads.
 */
package com.sylarix.platform.excelimport.util;

import com.sylarix.platform.excelimport.map.TableMap;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Hashtable;

public class TableMapUtil {
    protected TableMapUtil() {
    }

    private static Hashtable tableMaps = new Hashtable();

    public static Hashtable getTableMaps(File dir) throws Exception {
        Hashtable ht = (Hashtable) tableMaps.get(dir.getAbsolutePath());
        if (ht != null) {
            return ht;
        }

        ht = getTableMapsNoCache(dir);
        // Once cached, later file changes are not seen through this method; getTableMaps2
        // refreshes the entry.
        tableMaps.put(dir.getAbsolutePath(), ht);
        return ht;
    }

    public static Hashtable getTableMaps2(File dir) throws Exception {
        Hashtable ht = getTableMapsNoCache(dir);
        tableMaps.put(dir.getAbsolutePath(), ht);
        return ht;
    }

    public static Hashtable getTableMapsNoCache(File dir) throws Exception {
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File filed, String filename) {
                if (filename == null) {
                    return false;
                } else if (filename.endsWith(FILEend)) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        Hashtable ht = new Hashtable();
        // listFiles returns null when the path is not a readable directory, which yields an empty
        // table, just as when no file matches.
        File[] xmlFiles = dir.listFiles(filter);
        if (xmlFiles == null) {
            return ht;
        } else if (xmlFiles.length == 0) {
            return ht;
        }

        for (int i = 0; i < xmlFiles.length; i++) {
            TableMap tm = TableMap.fromXml(xmlFiles[i].getAbsolutePath());
            // Files mapping the same table name overwrite one another, and the last one listed
            // wins.
            ht.put(tm.getTableName(), tm);
        }
        return ht;
    }

    /**
     * The filter reads this at each listing, so a changed value applies to later scans.
     */
    public static String FILEend = "_map.xml";
}
