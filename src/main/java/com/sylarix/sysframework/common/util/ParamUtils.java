package com.sylarix.sysframework.common.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads request parameters as posted (a number without the blanks around it): a missing one
 * reads as "" (or the default given), a missing list as an empty array.
 */
public class ParamUtils {
    private final HttpServletRequest request;

    public ParamUtils(HttpServletRequest request) {
        this.request = request;
    }

    public String getParameter(String name) {
        String value = request.getParameter(name);
        return value == null ? "" : value;
    }

    public String[] getParameterValues(String name) {
        String[] values = request.getParameterValues(name);
        return values == null ? new String[0] : values;
    }

    public int getIntParameter(String name, int defaultValue) {
        String value = getParameter(name).trim();
        return value.length() == 0 ? defaultValue : Integer.parseInt(value);
    }

    public long getLongParameter(String name, long defaultValue) {
        String value = getParameter(name).trim();
        return value.length() == 0 ? defaultValue : Long.parseLong(value);
    }

    public double getDoubleParameter(String name, double defaultValue) {
        String value = getParameter(name).trim();
        return value.length() == 0 ? defaultValue : Double.parseDouble(value);
    }

    /** Each value as a number; an empty one reads as defaultValue. */
    public int[] getIntParameterValues(String name, int defaultValue) {
        String[] values = getParameterValues(name);
        int[] numbers = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            String value = values[i].trim();
            numbers[i] = value.length() == 0 ? defaultValue : Integer.parseInt(value);
        }
        return numbers;
    }

    /** Each value as a number; an empty one reads as defaultValue. */
    public long[] getLongParameterValues(String name, long defaultValue) {
        String[] values = getParameterValues(name);
        long[] numbers = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            String value = values[i].trim();
            numbers[i] = value.length() == 0 ? defaultValue : Long.parseLong(value);
        }
        return numbers;
    }

    /** Each value as a number; an empty one reads as defaultValue. */
    public double[] getDoubleParameterValues(String name, double defaultValue) {
        String[] values = getParameterValues(name);
        double[] numbers = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            String value = values[i].trim();
            numbers[i] = value.length() == 0 ? defaultValue : Double.parseDouble(value);
        }
        return numbers;
    }
}
