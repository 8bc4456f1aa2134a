package com.sylarix.sysframework.common.datatype;

import java.io.Serializable;
import java.util.Collection;

/**
 * One page of a query: the rows of page pageNo, rowsPerPage to a page, out of count rows in all.
 * firstPageNo is the number the pages start from (1).
 */
public class PageRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    private final int count;
    private final int pageNo;
    private final int firstPageNo;
    private final int rowsPerPage;
    private final Collection result;

    public PageRecord(int count, int pageNo, int firstPageNo, int rowsPerPage, Collection result) {
        this.count = count;
        this.pageNo = pageNo;
        this.firstPageNo = firstPageNo;
        this.rowsPerPage = rowsPerPage;
        this.result = result;
    }

    public int getCount() {
        return count;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getFirstPageNo() {
        return firstPageNo;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    /** The number of pages; a query with no rows still has one. */
    public int getTotalPageCount() {
        if (rowsPerPage <= 0 || count <= 0) {
            return 1;
        }
        return (count + rowsPerPage - 1) / rowsPerPage;
    }

    public Collection getResult() {
        return result;
    }
}
