/*
 * Adds lookups on top of the inherited company-sub operations. Only the paged findByConditions
 * changes: it pages rows through the base pattern, then fills each returned DTO with an
 * organization name and a position label taken from the company and code tables. The convertDto
 * hook is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompanysub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcompanysubAction extends BLPrpDcompanysubActionBase{
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcompanysubAction.class);

    /**
     * The body is empty, so calling this leaves the DTO unchanged whatever the mode.
     */
    public void convertDto (DBManager dbManager, PrpDcompanysubDto prpDcompanysubDto,
                            String mode)
            throws Exception {
    }



    /**
     * findByConditions（查询一定条件的数据，带分页）
     * @param dbManager DBManager
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @return PageRecord
     * @throws Exception
     */
    @Override
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
        // Instance PrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);
        // Both translators are built once per call and reused for every row in the loop below.
        DBPrpDcompany dbPrpDcompany =new DBPrpDcompany(dbManager);
        DBPrpDcode dbPrpDcode=new DBPrpDcode(dbManager);
        Collection collection = new ArrayList();
        // A blank condition becomes the SQL tautology "1=1", so both the count and the page query
        // match every row. A null condition throws at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Query PrpDcompanysub by conditions.
        int record = dbPrpDcompanysub.getCount(SqlUtils.getWherePartForGetCount(conditions));
        // The rows of the requested page are fetched after the total count, so the PageRecord gets
        // both the total and the page contents.
        collection = dbPrpDcompanysub.findByConditions(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord = new PageRecord(record,pageNo,1,rowsPerPage,collection);

        for (int i=0;i<collection.size();i++){
            // The cast assumes the DB layer returns an ArrayList; any other Collection type would
            // throw ClassCastException here.
            PrpDcompanysubDto companysubDto=(PrpDcompanysubDto)((ArrayList) collection).get(i);
            String comcode=companysubDto.getComcode();
            String comsysarea=companysubDto.getComsysarea();
            String orgname=dbPrpDcompany.translateComCode(comcode,true);
            // The area code is looked up under the code type "FittingSysCode" to get the position
            // label.
            String orgposition=dbPrpDcode.translateCodeCode("FittingSysCode",comsysarea,true);
            // The DTOs are changed in place after the PageRecord was built over the same
            // collection.
            companysubDto.setOrgName(orgname);
            companysubDto.setOrgPosition(orgposition);

        }
        return pageRecord;
    }
}
