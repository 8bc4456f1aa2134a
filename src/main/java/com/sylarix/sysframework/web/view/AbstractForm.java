package com.sylarix.sysframework.web.view;

import com.sylarix.sysframework.common.datatype.PageRecord;

/**
 * What a list view needs to page through a query's result: the page shown and the number of
 * pages. The screen's task and group codes some callers pass are not shown.
 */
public class AbstractForm {
    private final PageRecord pageRecord;

    public AbstractForm(PageRecord pageRecord) {
        this.pageRecord = pageRecord;
    }

    public AbstractForm(PageRecord pageRecord, String taskCode, String groupCode) {
        this(pageRecord);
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
        return getPageNo() >= pageRecord.getFirstPageNo() + getTotalPageCount() - 1;
    }
}
