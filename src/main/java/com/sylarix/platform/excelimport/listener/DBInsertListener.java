package com.sylarix.platform.excelimport.listener;

import com.sylarix.platform.excelimport.map.TableMap;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 表数据插入监听器，经DBUtil.addListener按表名登记，DBUtil插入每行前后调用。
 */
public interface DBInsertListener {

    /** 插入前调用，返回true则不插入该行 */
    boolean beforeInsert(TableMap tm, Map rowMap, HttpServletRequest request) throws Exception;

    /** 插入成功后调用 */
    void afterInsert(TableMap tm, Map rowMap, HttpServletRequest request) throws Exception;
}
