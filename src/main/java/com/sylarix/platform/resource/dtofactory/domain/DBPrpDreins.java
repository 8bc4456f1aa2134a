/*
 * Reads rows of the PrpDreins table into PrpDreinsDto objects, one page at a time, using the
 * DBManager passed to the base class. findByConditions builds a fixed column list, appends the
 * caller's WHERE text, and wraps the statement in database-side paging for Oracle or DB2. On any
 * other product it pages on the result set instead, by skipping earlier rows and counting. Each
 * row is copied field by field into a new DTO, which also gets a derived upper-reins flag, and the
 * result set is closed in a finally block.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpDreins extends DBPrpDreinsBase {

    private static Logger logger = Logger.getLogger(DBPrpDreins.class);

    public DBPrpDreins(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * Returns the matching rows as PrpDreinsDto objects. pageNo and pageSize pick a 1-based page,
     * and a pageNo of zero or less returns every match. The conditions text goes after WHERE
     * unchanged, so it must be a complete predicate and may end with its own ORDER BY.
     */
    @Override
    public Collection findByConditions(String conditions,
                                       int pageNo, int pageSize) throws Exception {
        StringBuffer querySB = new StringBuffer(200);
       
        // Each selected column is read back by this same label in the loop below, so a column
        // added here needs a matching getter call there.
        querySB.append("SELECT ");
		querySB.append("ReinsCode,");
		querySB.append("LongName,");
		querySB.append("ShortName,");
		querySB.append("ReinsType,");
		querySB.append("RegionCode,");
		querySB.append("CountryName,");
		querySB.append("LocationFlag,");
		querySB.append("Caddr,");
		querySB.append("Eaddr,");
		querySB.append("AssessLevel,");
		querySB.append("AssessDate,");
		querySB.append("AssessLevel2,");
		querySB.append("AssessDate2,");
		querySB.append("AssessLevel3,");
		querySB.append("AssessDate3,");
		querySB.append("TtyLinker,");
		querySB.append("TtyMobilPhone,");
		querySB.append("TtyPhone,");
		querySB.append("TtyFax,");
		querySB.append("TtyEmail,");
		querySB.append("FacLinker,");
		querySB.append("FacMobilPhone,");
		querySB.append("FacPhone,");
		querySB.append("FacFax,");
		querySB.append("FacEmail,");
		querySB.append("WebAddress,");
		querySB.append("UpperReinsCode,");
		querySB.append("CurrencyFlag,");
		querySB.append("Remarks,");
		querySB.append("ChgDate,");
		querySB.append("NewReinsCode,");
		querySB.append("ValidStatus,");
		querySB.append("OperatorCode,");
		querySB.append("OperatedTime,");
		querySB.append("ReinsKind,");
		querySB.append("Flag,");
		querySB.append("ReinsFlag,");
		querySB.append("Capital,");
		querySB.append("Currency ");
        querySB.append("FROM PrpDreins WHERE ");
        querySB.append(conditions);
        // Set once the database itself limits the rows to the requested page, which turns off the
        // Java-side skipping and counting further down.
        boolean isOracle = false;
        if (pageNo > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().
                    equalsIgnoreCase("Oracle")) {
                // Oracle paging numbers the inner rows with rownum, keeps rows up to
                // pageNo*pageSize, then drops earlier pages; for pageNo 3 and pageSize 10 this
                // keeps rownum_ 21 to 30.
                querySB.insert(0,
                               "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                querySB.append(") row_ WHERE rownum <= " + pageNo * pageSize + ") WHERE rownum_ > " +
                               (pageNo - 1) * pageSize);
                isOracle = true;
            }
            else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")){  
            	
            	 String sql = querySB.toString();
            	
			   querySB.setLength(0);
			   querySB.append("select * from ( select rownumber() over(");
			   
			   // An ORDER BY found anywhere in the statement, matched without regard to case, is
			   // copied with all text after it into over(), so row numbers follow the requested
			   // order.
			   int order_index = sql.toLowerCase().indexOf("order by");
			   if(order_index > 0){
			        querySB.append(sql.substring(order_index));
			   }
			   
			   querySB.append(") as rownumber_,");
			   // substring(6) drops the leading SELECT keyword, so rownumber_ becomes an extra
			   // first column of the inner select.
			   querySB.append(sql.substring(6));
			          
			   querySB.append(" ) as temp_ where rownumber_");
			   // Bounds are inclusive and 1-based: pageNo 3 with pageSize 10 gives between 21 and
			   // 30.
			   querySB.append(" between " + ((pageNo-1)*pageSize+1) + " and " + pageNo*pageSize);
			   	 
            	isOracle = true;
            }
            
        }

        if (logger.isDebugEnabled()) {
            logger.debug(querySB.toString());
        }
        ResultSet rst = dbManager.executeQuery(querySB.toString());
        try {

        int count = 0;
        // Without database paging, rows of earlier pages are passed to dbManager.locate as an
        // offset of (pageNo-1)*pageSize, for example 20 for page 3 of size 10. Page 1 needs no
        // offset.
        if (! (isOracle) && pageNo > 1) {
            dbManager.locate(rst, (pageNo - 1) * pageSize);
        }
        // pageSize must not be negative even when pageNo is zero or less, because ArrayList
        // rejects a negative capacity.
        Collection c = new ArrayList(pageSize);
        PrpDreinsDto prpDReinsDto = null;
        // The count only advances on the Java-paged path, where it stops after pageSize rows; with
        // database paging, or with pageNo <= 0, all remaining rows are taken.
        while (rst.next() && (isOracle || pageNo <= 0 || ++count <= pageSize)) {
        	prpDReinsDto = new PrpDreinsDto();
        	prpDReinsDto.setReinsCode(dbManager.getString(rst,"ReinsCode"));
        	prpDReinsDto.setLongName(dbManager.getString(rst,"LongName"));
        	prpDReinsDto.setShortName(dbManager.getString(rst,"ShortName"));
        	prpDReinsDto.setReinsType(dbManager.getString(rst,"ReinsType"));
        	prpDReinsDto.setRegionCode(dbManager.getString(rst,"RegionCode"));
        	prpDReinsDto.setCountryName(dbManager.getString(rst,"CountryName"));
        	prpDReinsDto.setLocationFlag(dbManager.getString(rst,"LocationFlag"));
        	prpDReinsDto.setCaddr(dbManager.getString(rst,"Caddr"));
        	prpDReinsDto.setEaddr(dbManager.getString(rst,"Eaddr"));
        	prpDReinsDto.setAssessLevel(dbManager.getString(rst,"AssessLevel"));
        	prpDReinsDto.setAssessDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,"AssessDate"));
        	prpDReinsDto.setAssessLevel2(dbManager.getString(rst,"AssessLevel2"));	  	
        	prpDReinsDto.setAssessDate2(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,"AssessDate2"));
        	prpDReinsDto.setAssessLevel3(dbManager.getString(rst,"AssessLevel3"));
        	prpDReinsDto.setAssessDate3(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,"AssessDate3"));
        	prpDReinsDto.setTtyLinker(dbManager.getString(rst,"TtyLinker"));
        	prpDReinsDto.setTtyMobilPhone(dbManager.getString(rst,"TtyMobilPhone"));
        	prpDReinsDto.setTtyPhone(dbManager.getString(rst,"TtyPhone"));
        	prpDReinsDto.setTtyFax(dbManager.getString(rst,"TtyFax"));
        	prpDReinsDto.setTtyEmail(dbManager.getString(rst,"TtyEmail"));
        	prpDReinsDto.setFacLinker(dbManager.getString(rst,"FacLinker"));
        	prpDReinsDto.setFacMobilPhone(dbManager.getString(rst,"FacMobilPhone"));
        	prpDReinsDto.setFacPhone(dbManager.getString(rst,"FacPhone"));
        	prpDReinsDto.setFacFax(dbManager.getString(rst,"FacFax"));
        	prpDReinsDto.setFacEmail(dbManager.getString(rst,"FacEmail"));
        	prpDReinsDto.setWebAddress(dbManager.getString(rst,"WebAddress"));
        	prpDReinsDto.setUpperReinsCode(dbManager.getString(rst,"UpperReinsCode"));
        	prpDReinsDto.setCurrencyFlag(dbManager.getString(rst,"CurrencyFlag"));
        	prpDReinsDto.setRemarks(dbManager.getString(rst,"Remarks"));
        	prpDReinsDto.setChgDate(dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,"ChgDate"));
        	prpDReinsDto.setNewReinsCode(dbManager.getString(rst,"NewReinsCode"));
        	prpDReinsDto.setValidStatus(dbManager.getString(rst,"ValidStatus"));
        	prpDReinsDto.setOperatorCode(dbManager.getString(rst,"OperatorCode"));
        	prpDReinsDto.setOperatedTime(dbManager.getString(rst,"OperatedTime"));
        	prpDReinsDto.setReinsKind(dbManager.getString(rst,"ReinsKind"));
        	prpDReinsDto.setFlag(dbManager.getString(rst,"Flag"));
        	prpDReinsDto.setReinsFlag(dbManager.getString(rst,"ReinsFlag"));
        	prpDReinsDto.setCapital(dbManager.getDouble(rst,"Capital"));
        	prpDReinsDto.setCurrency(dbManager.getString(rst,"Currency"));
        	// UpperReinsFlag is "0" only when Flag is exactly this string; any other value, null
        	// included, gives "1".
        	if ("0000000000".equals(prpDReinsDto.getFlag())) {
        		prpDReinsDto.setUpperReinsFlag("0");
        	}
        	else {
        		prpDReinsDto.setUpperReinsFlag("1");
        	}

        	c.add(prpDReinsDto);
        }
        return c;
        } finally {
            rst.close();
        }
    }

}
