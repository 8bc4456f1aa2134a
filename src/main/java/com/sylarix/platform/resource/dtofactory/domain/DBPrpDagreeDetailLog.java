/*
 * Inserts a collection of PrpDagreeDetailLogDto records into the PrpDagreeDetailLog table as one
 * batch, using the DBManager passed to the inherited base class. The insertAll method builds the
 * statement text once and prepares it. It then binds each record's eighteen fields by position and
 * queues the row. prepareStatement must run before any binding, and executePreparedUpdateBatch
 * must run after every addBatch call.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailLogDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

/*
 * <p>ClassName: DBPrpDagreeDetailLog </p>
 * <p>Description: DBInterface Class </p>
 */
public class DBPrpDagreeDetailLog extends DBPrpDagreeDetailLogBase{
        //declare the logger
	private static Logger logger = Logger.getLogger(DBPrpDagreeDetailLog.class);
	/**
	 * @param dbManager database manager used for all statements
	 */
	public DBPrpDagreeDetailLog(DBManager dbManager) {
		// Hands the manager to the base class; insertAll reaches it through the inherited
		// dbManager field.
		super(dbManager);
	}
	/**
	 * Each element must be a PrpDagreeDetailLogDto, or the cast below throws ClassCastException; a
	 * null collection fails at iterator() with NullPointerException.
	 */
	public void insertAll(Collection list) throws Exception{
		StringBuffer allInsertSQL = new StringBuffer(200);
        allInsertSQL.append("INSERT INTO PrpDagreeDetailLog (");
        allInsertSQL.append("AgentCode,");
        allInsertSQL.append("AgreementNo,");
        allInsertSQL.append("RiskCode,");
        allInsertSQL.append("TopCommission,");
        allInsertSQL.append("ClassCode,");
        allInsertSQL.append("Remark,");
        allInsertSQL.append("TopValue1,");
        allInsertSQL.append("TopValue2,");
        allInsertSQL.append("Amount1,");
        allInsertSQL.append("Discount1,");
        allInsertSQL.append("Amount2,");
        allInsertSQL.append("Discount2,");
        allInsertSQL.append("Amount3,");
        allInsertSQL.append("Discount3,");
        allInsertSQL.append("ValidStatus,");
        allInsertSQL.append("Flag,");
        allInsertSQL.append("InputCode,");
        allInsertSQL.append("InputDate ");
        allInsertSQL.append(") ");
        // There are eighteen placeholders, one per column above and in the same order, so index n
        // binds the nth column; for example, index 18 is InputDate.
        allInsertSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(allInsertSQL.toString());
        }
        // Preparing once, outside the loop, lets every row reuse one statement that the setters
        // below bind to.
        dbManager.prepareStatement(allInsertSQL.toString());
        Iterator i = list.iterator();
        PrpDagreeDetailLogDto prpDagreeDetailLogDto = null;
        while (i.hasNext()) {
        	prpDagreeDetailLogDto = (PrpDagreeDetailLogDto) i.next();
        	dbManager.setString(1,prpDagreeDetailLogDto.getAgentCode());
        	dbManager.setString(2,prpDagreeDetailLogDto.getAgreementNo());
        	dbManager.setString(3,prpDagreeDetailLogDto.getRiskCode());
        	dbManager.setDouble(4,prpDagreeDetailLogDto.getTopCommission());
        	dbManager.setString(5,prpDagreeDetailLogDto.getClassCode());
        	dbManager.setString(6,prpDagreeDetailLogDto.getRemark());
        	dbManager.setDouble(7,prpDagreeDetailLogDto.getTopvalue1());
        	dbManager.setDouble(8,prpDagreeDetailLogDto.getTopvalue2());
        	dbManager.setDouble(9,prpDagreeDetailLogDto.getAmount1());
        	dbManager.setDouble(10,prpDagreeDetailLogDto.getDiscount1());
        	dbManager.setDouble(11,prpDagreeDetailLogDto.getAmount2());
        	dbManager.setDouble(12,prpDagreeDetailLogDto.getDiscount2());
        	dbManager.setDouble(13,prpDagreeDetailLogDto.getAmount3());
        	dbManager.setDouble(14,prpDagreeDetailLogDto.getDiscount3());
        	dbManager.setString(15,prpDagreeDetailLogDto.getValidstatus());
        	dbManager.setString(16,prpDagreeDetailLogDto.getFlag());
        	dbManager.setString(17,prpDagreeDetailLogDto.getInputCode());
        	dbManager.setDateTime(18,prpDagreeDetailLogDto.getInputDate());
        	// Queues the current bindings as one row; the next pass overwrites them for the next
        	// record.
        	dbManager.addBatch();       	
        }   	  
        // Sends all queued rows together; addBatch only queues them.
        dbManager.executePreparedUpdateBatch();   	
	}
}
