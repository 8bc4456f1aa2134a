/*
 * Provides basic create, read, update and delete access to task records by handing every call to a
 * new DBUtiTask built on the caller's DBManager, so connection handling stays with whoever
 * supplies that manager. The query methods turn a blank condition string into "1=1" so it matches
 * every row. The paged query pairs a total count with one page of results inside a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiTask;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiTaskActionBase {
    private static Logger logger = Logger.getLogger(BLUtiTaskActionBase.class);

    public BLUtiTaskActionBase() {
    }

    public void insert(DBManager dbManager, UtiTaskDto utiTaskDto) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        dbUtiTask.insert(utiTaskDto);

    }

    public void delete(DBManager dbManager, String taskCode) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        dbUtiTask.delete(taskCode);

    }

    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        dbUtiTask.deleteByConditions(conditions);

    }

    public void update(DBManager dbManager, UtiTaskDto utiTaskDto) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        dbUtiTask.update(utiTaskDto);

    }

    public UtiTaskDto findByPrimaryKey(DBManager dbManager, String taskCode) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        UtiTaskDto utiTaskDto = null;

        utiTaskDto = dbUtiTask.findByPrimaryKey(taskCode);

        return utiTaskDto;
    }

    /**
     * Runs two queries: a total count over the whole filter, then only the requested page, and
     * puts both into the PageRecord. conditions must not be null, because trim() on null throws
     * NullPointerException. An empty or all-space string becomes "1=1", so every task is counted
     * and paged.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        Collection collection = new ArrayList();

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // Only the count goes through SqlUtils.getWherePartForGetCount, while the page query takes
        // conditions unchanged.
        int count = dbUtiTask.getCount(SqlUtils.getWherePartForGetCount(conditions));

        collection = dbUtiTask.findByConditions(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = new PageRecord(count,
                pageNo,
                1,
                rowsPerPage,
                collection);

        return pageRecord;
    }

    /**
     * Uses the same blank-to-"1=1" rule as the paged form, but returns every matching row in one
     * collection.
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);
        Collection collection = new ArrayList();

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collection = dbUtiTask.findByConditions(conditions);
        return collection;
    }

    /**
     * Passes conditions straight to the count, without the SqlUtils step that the paged query
     * uses.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBUtiTask dbUtiTask = new DBUtiTask(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int count = dbUtiTask.getCount(conditions);
        return count;
    }
}
