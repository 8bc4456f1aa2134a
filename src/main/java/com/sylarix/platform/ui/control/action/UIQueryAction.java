/*
 * Turns query-form fields into a SQL condition string. getValues reads each named request
 * parameter, and getTags marks each one as entered or not. getConditions then appends a clause for
 * each entered field to a leading 1=1, optionally followed by ORDER BY.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * 由查询界面的输入生成查询条件：每个输入有名称、数据类型（"0"字符，"1"数字）、
 * 是否已输入的标志（"1"已输入，"0"未输入）和输入值。
 */
public class UIQueryAction {

    public UIQueryAction() {
    }

    /**
     * 各输入是否已输入："1"已输入，"0"为空
     */
    public String[] getTags(HttpServletRequest httpServletRequest, String[] names) {
        String[] values = getValues(httpServletRequest, names);
        String[] tags = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // A tag depends only on the value being non-empty, so input made only of whitespace
            // still counts as entered.
            tags[i] = values[i].length() > 0 ? "1" : "0";
        }
        return tags;
    }

    /**
     * 各输入的值，未输入为""
     */
    public String[] getValues(HttpServletRequest httpServletRequest, String[] names) {
        ParamUtils paramUtils = new ParamUtils(httpServletRequest);
        String[] values = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = paramUtils.getParameter(names[i]);
        }
        return values;
    }

    /**
     * 由已输入的各项生成条件，字段名即输入名，orderFlag不为空时按它排序
     */
    public String getConditions(HttpServletRequest httpServletRequest, String[] names, String[] dataTypes,
                                String[] tags, String[] values, String orderFlag) {
        String conditions = getConditions(httpServletRequest, names, dataTypes, tags, values, names);
        if (orderFlag != null && orderFlag.trim().length() > 0) {
            // This is appended after every field clause, and orderFlag goes in exactly as given.
            conditions += " ORDER BY " + orderFlag;
        }
        return conditions;
    }

    /**
     * 由已输入的各项生成条件，columns为各项对应的字段名
     */
    public String getConditions(HttpServletRequest httpServletRequest, String[] names, String[] dataTypes,
                                String[] tags, String[] values, String[] columns) {
        // Starting from 1=1 lets each clause from SqlUtils be appended without a special first
        // case. With no entered fields, the result is just 1=1.
        String conditions = "1=1";
        for (int i = 0; i < names.length; i++) {
            if ("1".equals(tags[i])) {
                // A dataType of "1" picks the numeric formatter; any other value, not only "0", is
                // formatted as a string. All five arrays are read by the same index, so each must
                // be at least as long as names.
                conditions += "1".equals(dataTypes[i]) ? SqlUtils.convertNumber(columns[i], values[i])
                        : SqlUtils.convertString(columns[i], values[i]);
            }
        }
        return conditions;
    }
}
