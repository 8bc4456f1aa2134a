/*
 * Gives the list page size by parsing the sysconst.ROWS_PERPAGE setting from AppConfig on every
 * call.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.sysframework.reference.AppConfig;

/**
 * 界面的用户设置：列表每页显示的行数（配置项sysconst.ROWS_PERPAGE）
 */
public class UIUserProfile {

    public static int getRowsPerPage() {
        // A null or non-numeric value throws NumberFormatException.
        return Integer.parseInt(AppConfig.get("sysconst.ROWS_PERPAGE"));
    }
}
