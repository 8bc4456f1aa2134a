package com.sylarix.sysframework.web.view;

import com.sylarix.sysframework.common.datatype.PageRecord;

import java.util.Collection;

/**
 * What a list view needs to page through a query's result: the page shown, the number of pages
 * and the rows, with the task and group codes of the screen where it has them.
 */
public class AbstractForm {
    private final PageRecord pageRecord;
    private String taskCode = "";
    private String groupCode = "";

    public AbstractForm(PageRecord pageRecord) {
        this.pageRecord = pageRecord;
    }

    public AbstractForm(PageRecord pageRecord, String taskCode, String groupCode) {
        this(pageRecord);
        this.taskCode = taskCode;
        this.groupCode = groupCode;
    }

    public int getPageNo() {
        return pageRecord.getPageNo();
    }

    public int getRowsPerPage() {
        return pageRecord.getRowsPerPage();
    }

    public int getCount() {
        return pageRecord.getCount();
    }

    public int getTotalPageCount() {
        return pageRecord.getTotalPageCount();
    }

    public boolean isFirstPage() {
        return getPageNo() <= pageRecord.getFirstPageNo();
    }

    public boolean isLastPage() {
        return getPageNo() >= getTotalPageCount();
    }

    public Collection getResult() {
        return pageRecord.getResult();
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getGroupCode() {
        return groupCode;
    }
}
