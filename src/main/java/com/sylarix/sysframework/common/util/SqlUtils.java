package com.sylarix.sysframework.common.util;

/**
 * Builds the " AND ..." pieces of a WHERE clause from a screen's inputs. An empty input adds
 * nothing. A string with '*' or '%' in it is matched with LIKE ('*' standing for '%'); a string
 * with commas is a list of values (IN), the whole string among them (a code may hold commas).
 * A date may be a range "from : to", either end left open.
 */
public class SqlUtils {

    public static String convertString(String field, String value) {
        if (value == null || value.trim().length() == 0) {
            return "";
        }
        String text = value.trim().replace('*', '%');
        if (text.indexOf(',') >= 0) {
            String[] values = text.split(",");
            StringBuilder list = new StringBuilder(quote(text));
            for (int i = 0; i < values.length; i++) {
                list.append(",").append(quote(values[i].trim()));
            }
            return " AND " + field + " IN (" + list + ")";
        }
        String operator = text.indexOf('%') >= 0 ? " LIKE " : " = ";
        return " AND " + field + operator + quote(text);
    }

    /** A number; anything that is not one is refused. */
    public static String convertNumber(String field, String value) {
        if (value == null || value.trim().length() == 0) {
            return "";
        }
        Double.parseDouble(value.trim());
        return " AND " + field + " = " + value.trim() + " ";
    }

    /** A date written yyyy-MM-dd (or any other value compared as text), or a range "from : to". */
    public static String convertDate(String field, String value) {
        if (value == null || value.trim().length() == 0) {
            return "";
        }
        String[] range = value.trim().split("\\s*:\\s+|\\s+:\\s*", -1);
        if (range.length == 2) {
            return (range[0].length() == 0 ? "" : " AND " + field + " >= " + quote(range[0]))
                    + (range[1].length() == 0 ? "" : " AND " + field + " <= " + quote(range[1]));
        }
        return " AND " + field + " = " + quote(value.trim());
    }

    /** The conditions without their ORDER BY or GROUP BY tail, for a count. */
    public static String getWherePartForGetCount(String conditions) {
        String upper = conditions.toUpperCase();
        int end = conditions.length();
        for (String tail : new String[] {"ORDER BY ", "GROUP BY "}) {
            int index = upper.indexOf(tail);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        return conditions.substring(0, end).trim();
    }

    private static String quote(String text) {
        return "'" + text.replace("'", "''") + "'";
    }
}
