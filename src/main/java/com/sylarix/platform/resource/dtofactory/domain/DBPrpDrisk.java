/*
 * Runs three read queries against PrpDrisk through the shared DBManager. findByCondition returns
 * riskCName from the first row that matches a caller-written predicate. findMaxRiskCode returns
 * the largest RiskCode for one ClassCode, using a bound parameter. findByConditions returns a page
 * of full rows as PrpDriskDto objects. It pushes paging into SQL only for Oracle; for any other
 * product it skips earlier rows on the result set and counts up to pageSize.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpDrisk extends DBPrpDriskBase {

    private static Logger logger = Logger.getLogger(DBPrpDrisk.class);

    public DBPrpDrisk(DBManager dbManager) {
        super(dbManager);
    }
    
    /**
     * Returns riskCName from the first row of the result, or null when nothing matches. conditions
     * goes after WHERE as written, so when several rows match, the row order decides which name
     * comes back.
     */
    public String findByCondition(String conditions) throws Exception {
        StringBuffer querySB = new StringBuffer(200);

        querySB.append("SELECT ");
        querySB.append("riskCName ");
        querySB.append("FROM PrpDrisk WHERE ");
        querySB.append(conditions);
        ResultSet rst = dbManager.executeQuery(querySB.toString());
        
        String riskCName = null;
        if (rst.next()) {
            riskCName = dbManager.getString(rst,1);
        }
        rst.close();
        
        return riskCName;
    }
    /**
     * 查出ClassCode 下的最大RiskCode
     * @param classCode String
     * @throws Exception
     * @return String
     */
    public String findMaxRiskCode(String classCode) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        String riskCode = null;
        sqlBuffer.append("SELECT "); 
        sqlBuffer.append("max(RiskCode)");
        sqlBuffer.append("FROM PrpDrisk ");
        if (logger.isDebugEnabled()) {
            // The debug text puts classCode inline in quotes because the executed statement uses a
            // ? placeholder instead. This text is only logged and is never run.
            StringBuffer toStringlog = new StringBuffer(sqlBuffer.length() * 4);
            toStringlog.append(sqlBuffer.toString());
            toStringlog.append("WHERE ");
            toStringlog.append("ClassCode=").append("'").append(classCode).
                    append("'");
            logger.debug(toStringlog.toString());
        }
        //用来查询某个classs对应的险种代码
        sqlBuffer.append("WHERE classcode = ?");
        // None of these three calls takes a statement argument, so dbManager holds the prepared
        // statement between them. They must therefore run in this order on the same dbManager.
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, classCode);
        ResultSet rs = dbManager.executePreparedQuery();        
        // Only the first row is read because the aggregate yields at most one value. riskCode
        // stays null if no row comes back.
        if(rs.next()) {
        	riskCode = dbManager.getString(rs,1);
        }   
        rs.close();
     
        return riskCode;
    }
    /**
     * Returns matching PrpDrisk rows as DTOs. pageNo and pageSize choose a 1-based page, and
     * pageNo <= 0 returns all matches.
     */
    @Override
    public Collection findByConditions(String conditions,
            					           int pageNo, int pageSize) throws Exception {
		StringBuffer querySB = new StringBuffer(200);
        querySB.append("SELECT ");
        querySB.append("RiskCode,");
        querySB.append("RiskCName,");
        querySB.append("RiskEName,");
        querySB.append("RiskShortName,");
        querySB.append("ClassCode,");
        querySB.append("BusinessLineCode,");
        querySB.append("GroupCode,");
        querySB.append("StartHour,");
        querySB.append("RiskFlag,");
        querySB.append("Calculator,");
        querySB.append("EndDateFlag,");
        querySB.append("ArticleCode,");
        querySB.append("ManageFlag,");
        querySB.append("SettleType,");
        querySB.append("CombinedFlag,");
        querySB.append("StatutoryFlag,");
        querySB.append("AutoRenewFlag,");
        querySB.append("CounteractFlag,");
        querySB.append("GroupFlag,");
        querySB.append("HesitateBackDays,");
        querySB.append("LowestPremiumFlag,");
        querySB.append("RiskCumulateFlag,");
        querySB.append("NewRiskCode,");
        querySB.append("ValidStatus,");
        querySB.append("ValidDate,");
        querySB.append("InvalidDate,");
        querySB.append("CreatorCode,");
        querySB.append("CreateTime,");
        querySB.append("UpdaterCode,");
        querySB.append("UpdateTime,");
        querySB.append("Remark,");
        querySB.append("Flag ");
        querySB.append("FROM PrpDrisk WHERE ");
        querySB.append(conditions);
      
        boolean isOracle = false;
        if (pageNo > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().
                equalsIgnoreCase("Oracle")) {
                // For pageNo 2 and pageSize 20, Oracle keeps rownum up to 40 and then rownum_
                // above 20, which is rows 21 to 40.
                querySB.insert(0,
                    "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                    querySB.append(") row_ WHERE rownum <= " +
                    pageNo * pageSize + ") WHERE rownum_ > " +
                    (pageNo - 1) * pageSize);
                isOracle = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(querySB.toString());
        }
        ResultSet rst = dbManager.executeQuery(querySB.toString());

        int count = 0;
        // For non-Oracle products the earlier pages are handed to dbManager.locate as an offset,
        // 20 for pageNo 2 and pageSize 20.
        if (!(isOracle) && pageNo > 1) {
            dbManager.locate(rst, (pageNo - 1) * pageSize);
        }
        Collection c = new ArrayList(pageSize);
        PrpDriskDto prpDriskDto = null;
        // count only advances when neither Oracle paging nor pageNo <= 0 applies, and stops the
        // loop after pageSize rows.
        while (rst.next() && (isOracle || pageNo <= 0 || ++count <= pageSize)) {
        	prpDriskDto = new PrpDriskDto();
        	// Values are read by position, so the indexes 1 to 32 must follow the SELECT list
        	// order above; inserting a column there shifts every later index.
        	prpDriskDto.setRiskCode(dbManager.getString(rst,1));
        	prpDriskDto.setRiskCName(dbManager.getString(rst,2));
        	prpDriskDto.setRiskEName(dbManager.getString(rst,3));
        	prpDriskDto.setRiskShortName(dbManager.getString(rst,4));
        	prpDriskDto.setClassCode(dbManager.getString(rst,5));
        	prpDriskDto.setBusinessLineCode(dbManager.getString(rst,6));
        	prpDriskDto.setGroupCode(dbManager.getString(rst,7));
        	prpDriskDto.setStartHour(dbManager.getInt(rst,8));
        	prpDriskDto.setRiskFlag(dbManager.getString(rst,9));
        	prpDriskDto.setCalculator(dbManager.getInt(rst,10));
        	prpDriskDto.setEndDateFlag(dbManager.getString(rst,11));
        	prpDriskDto.setArticleCode(dbManager.getString(rst,12));
        	prpDriskDto.setManageFlag(dbManager.getString(rst,13));
        	prpDriskDto.setSettleType(dbManager.getString(rst,14));
        	prpDriskDto.setCombinedFlag(dbManager.getString(rst,15));
        	prpDriskDto.setStatutoryFlag(dbManager.getString(rst,16));
        	prpDriskDto.setAutoRenewFlag(dbManager.getString(rst,17));
        	prpDriskDto.setCounteractFlag(dbManager.getString(rst,18));
        	prpDriskDto.setGroupFlag(dbManager.getString(rst,19));
        	prpDriskDto.setHesitateBackDays(dbManager.getLong(rst,20));
        	prpDriskDto.setLowestPremiumFlag(dbManager.getString(rst,21));
        	prpDriskDto.setRiskCumulateFlag(dbManager.getString(rst,22));
        	prpDriskDto.setNewRiskCode(dbManager.getString(rst,23));
        	prpDriskDto.setValidStatus(dbManager.getString(rst,24));
        	prpDriskDto.setValidDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,25));
        	prpDriskDto.setInvalidDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,26));
        	prpDriskDto.setCreatorCode(dbManager.getString(rst,27));
        	prpDriskDto.setCreateTime(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,28));
        	prpDriskDto.setUpdaterCode(dbManager.getString(rst,29));
        	prpDriskDto.setUpdateTime(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,30));
        	prpDriskDto.setRemark(dbManager.getString(rst,31));
        	prpDriskDto.setFlag(dbManager.getString(rst,32));
        	
            c.add(prpDriskDto);
        }
        rst.close();

        return c;
    }

}
