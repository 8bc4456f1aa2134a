package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DBPrpDMedical extends DBPrpDMedicalBase{

    private static Logger logger = Logger.getLogger(DBPrpDMedical.class);

    public DBPrpDMedical(DBManager aDBManager) {
        super(aDBManager);

    }

    public String findByCondition(String aConditions) throws Exception{
    	String collection = "";
    	
    	StringBuffer sql = new StringBuffer(200);
    	sql.append("SELECT ");
    	sql.append("codecname ");
    	sql.append("FROM PrpDcode WHERE ");
    	sql.append(aConditions);

    	ResultSet rs = dbManager.executeQuery(sql.toString());
    	
    	while (rs.next() ) {
    		collection = dbManager.getString(rs, 1);
    	}
    	
        rs.close();

        return collection;
    }
    
    /***
     * Find matching records based on query conditions and do paging on them.
     * @param list - Names for LiabDetailCode, taken in order for each row read
     * @param aConditions - The aConditions string of the query
     * @param pageNo - The page number, begins at 1
     * @param rowsPerPage - The number of records per page
     * 
     */
    public Collection findByConditions(List list,String aConditions,int pageNo,int rowsPerPage) throws Exception{

      	// Generate the query statement
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("ComCode,");
        sql.append("Domicile,");
        sql.append("LiabDetailCode,");
        sql.append("StandardAmount,");
        sql.append("ValidStatus ");
        sql.append("FROM PrpDMedical WHERE ");
        sql.append(aConditions);

        // If we can support paging by SQL, we should modify the SQL to use it.
        boolean supportPaging = false;

        // Oracle
        if(pageNo > 0 
        		&& dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
        	sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        	sql.append(") row_ WHERE rownum <= ").append(pageNo * rowsPerPage);
        	sql.append(") WHERE rownum_ > ").append((pageNo-1) * rowsPerPage);
        	supportPaging = true;
        }
        
        if (logger.isDebugEnabled()) {
            // Print the query statement
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());

        int currentIdx = 0;
        
        if(!supportPaging && pageNo > 1) {
        	// locate records
        	dbManager.locate(rs, (pageNo - 1) * rowsPerPage);
        }
        
        PrpDMedicalDto prpDMedicalDto = null;
        Collection prpDMedicals = new ArrayList(rowsPerPage);
        
        int i = 0;
        
        try {
        while (rs.next() && (supportPaging || pageNo <= 0 || ++currentIdx <= rowsPerPage)) {

            prpDMedicalDto = new PrpDMedicalDto();
            prpDMedicalDto.setComCode(dbManager.getString(rs, 1));
            prpDMedicalDto.setDomicile(dbManager.getString(rs, 2));
            prpDMedicalDto.setLiabDetailCode(dbManager.getString(rs, 3));
            prpDMedicalDto.setStandardAmount(dbManager.getDouble(rs, 4));
            prpDMedicalDto.setValidStatus(dbManager.getString(rs, 5));
            
            String LiabDetailCodeCname = (String)list.get(i++);
            prpDMedicalDto.setLiabDetailCodeCname(LiabDetailCodeCname);
            
            prpDMedicals.add(prpDMedicalDto);
        }
        } finally {
            rs.close();
        }

        return prpDMedicals;
    }
    
}
