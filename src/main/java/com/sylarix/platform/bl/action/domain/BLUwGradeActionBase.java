/*
 * Exposes the grade table through one-line wrappers that each build a DBUwGrade on the caller's
 * DBManager. Rows are keyed by user code, model number, node number and group number, the order
 * delete and findByPrimaryKey take. Read methods swap a blank conditions string for 1=1 so that
 * every row matches; deleteByConditions forwards its string unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUwGrade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUwGradeActionBase {
    private static Logger logger = Logger.getLogger(BLUwGradeActionBase.class);

    public void insert(DBManager dbManager, UwGradeDto uwGradeDto)throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        dbUwGrade.insert(uwGradeDto);
    }

    public void delete(DBManager dbManager, String userCode, int modelNo, int nodeNo, int groupNo)throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        dbUwGrade.delete(userCode, modelNo, nodeNo, groupNo);
    }
    /**
     * The string is passed to the delete as given, with no blank-to-1=1 substitution.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        dbUwGrade.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, UwGradeDto uwGradeDto)throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        dbUwGrade.update(uwGradeDto);
    }

    public UwGradeDto findByPrimaryKey(DBManager dbManager, String userCode, int modelNo, int nodeNo, int groupNo)  throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        UwGradeDto uwGradeDto = null;

        uwGradeDto = dbUwGrade.findByPrimaryKey(userCode, modelNo, nodeNo, groupNo);

        return uwGradeDto;
    }

    /**
     * Counts over the where part SqlUtils extracts from conditions, then fetches the requested
     * page with the full string; the PageRecord receives the total, currentPage, a fixed 1,
     * pageSize and the page rows.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int currentPage, int pageSize) throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        Collection collection = new ArrayList();

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }

        int totalSize = dbUwGrade.getCount(SqlUtils.getWherePartForGetCount(conditions));


        collection = dbUwGrade.findByConditions(conditions,currentPage,pageSize);

        PageRecord pageRecord = new PageRecord(totalSize, currentPage, 1, pageSize, collection);

        return pageRecord;

    }

    /**
     * Returns every matching row without paging; an empty or whitespace-only filter reads the
     * whole table.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);
        Collection collection = new ArrayList();

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }

        collection = dbUwGrade.findByConditions(conditions);

        return collection;
    }

    /**
     * The count uses the raw conditions string rather than the extracted where part used by the
     * paged finder.
     */
    public int getCount(DBManager dbManager, String conditions)  throws Exception{
        DBUwGrade dbUwGrade = new DBUwGrade(dbManager);

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }

        int totalSize = dbUwGrade.getCount(conditions);

        return totalSize;
    }

}
