package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UwSummaryDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUwSummary;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUwSummaryActionBase {
    private static Logger logger = Logger.getLogger(BLUwSummaryActionBase.class);

    /**
     * This is the insert method
     *
     * @param dbManager
     * @param uwSummaryDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, UwSummaryDto uwSummaryDto) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        dbUwSummary.insert(uwSummaryDto);
    }

    /**
     * This is the delete by primary key method
     *
     * @param dbManager
     * @param uwType
     * @param uwNo
     * @param submitTimes
     * @param factorCode
     * @param factorValueNo
     * @throws Exception
     */
    public void delete(DBManager dbManager, String uwType, String uwNo, int submitTimes, String factorCode, int factorValueNo) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        dbUwSummary.delete(uwType, uwNo, submitTimes, factorCode, factorValueNo);
    }

    /**
     * This is the delete by conditions method
     *
     * @param dbManager
     * @param whereConditions
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String whereConditions) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        dbUwSummary.deleteByConditions(whereConditions);
    }

    /**
     * This is the update method
     *
     * @param dbManager
     * @param uwSummaryDto
     * @throws Exception
     */
    public void update(DBManager dbManager, UwSummaryDto uwSummaryDto) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        dbUwSummary.update(uwSummaryDto);
    }

    /**
     * This is the findByPrimaryKey method
     *
     * @param dbManager
     * @param uwType
     * @param uwNo
     * @param submitTimes
     * @param factorCode
     * @param factorValueNo
     * @return UwSummaryDto
     * @throws Exception
     */
    public UwSummaryDto findByPrimaryKey(DBManager dbManager, String uwType, String uwNo, int submitTimes, String factorCode, int factorValueNo) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        UwSummaryDto uwSummaryDto = null;
        uwSummaryDto = dbUwSummary.findByPrimaryKey(uwType, uwNo, submitTimes, factorCode, factorValueNo);
        return uwSummaryDto;
    }

    /**
     * This is the findByConditions method With pagination
     *
     * @param dbManager
     * @param whereConditions
     * @param inPageNo
     * @param rowsPerPage
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String whereConditions, int inPageNo, int rowsPerPage) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        Collection uwSummaryDtoList = new ArrayList();

        if (whereConditions.trim().length() == 0) whereConditions = "1=1";

        int RecordCount = dbUwSummary.getCount(SqlUtils.getWherePartForGetCount(whereConditions));
        uwSummaryDtoList = dbUwSummary.findByConditions(whereConditions, inPageNo, rowsPerPage);
        PageRecord pageRecord = new PageRecord(RecordCount, inPageNo, 1, rowsPerPage, uwSummaryDtoList);
        return pageRecord;
    }

    /**
     * This is the findByConditions method Without pagination
     *
     * @param dbManager
     * @param whereConditions
     * @return uwSummaryDtoList
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String whereConditions) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        Collection uwSummaryDtoList = new ArrayList();

        if (whereConditions.trim().length() == 0) whereConditions = "1=1";

        uwSummaryDtoList = dbUwSummary.findByConditions(whereConditions);
        return uwSummaryDtoList;
    }

    /**
     * This is the getCount method
     * <p>return Count</p>
     *
     * @param dbManager
     * @param whereConditions
     * @return int RecordCount
     * @throws Exception
     */
    public int getCount(DBManager dbManager, String whereConditions) throws Exception {
        DBUwSummary dbUwSummary = new DBUwSummary(dbManager);
        int RecordCount = 0;

        if (whereConditions.trim().length() == 0) whereConditions = "1=1";

        RecordCount = dbUwSummary.getCount(whereConditions);
        return RecordCount;
    }


}
