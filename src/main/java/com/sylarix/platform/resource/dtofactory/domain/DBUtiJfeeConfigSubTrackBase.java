/*
 * Maps rows of the UtiJfeeConfigSubTrack table to and from UtiJfeeConfigSubTrackDto objects
 * through a DBManager supplied at construction. Each single-row write or key lookup builds its SQL
 * in a StringBuffer, hands it to dbManager.prepareStatement, binds values by 1-based position and
 * then runs it. The column list, the placeholder count and the binding order must therefore stay
 * in step across insert, insertAll, update and both readers. The row key is the pair LogNo and
 * SubID, used by delete, update and findByPrimaryKey, while the condition-based methods paste a
 * caller-supplied predicate after WHERE and run it with no binding. When debug is on, single-row
 * methods log a separately built copy with values inlined, and the batch and condition-based
 * methods log the SQL text itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubTrackDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no row state of its own; every method works through the shared dbManager, and the setXxx
 * calls after each prepareStatement bind to the statement the manager is holding, so a prepare,
 * its binds and its execute must run as one uninterrupted sequence on that manager.
 */
public class DBUtiJfeeConfigSubTrackBase{
    
    /**
     * Set once by the constructor and used by every method; being protected it is also reachable
     * from subclasses. Nothing here commits, rolls back or closes the manager; the methods close
     * only the result sets they read.
     */
    protected DBManager dbManager = null;

    /**
     * One static logger shared by all instances; the isDebugEnabled checks around it keep the long
     * debug strings from being built when debug output is off.
     */
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigSubTrackBase.class);

    /**
     * Keeps the given manager as is; a null one is accepted here and only fails, with a
     * NullPointerException, at the first method call.
     */
    public DBUtiJfeeConfigSubTrackBase(DBManager pDBManager){
        this.dbManager = pDBManager;
    }
    
    /**
     * Writes one row with all 35 columns, binding LogNo and SubID as longs, OperatorDate and
     * ValidDate as DateTime values and the other 31 columns as strings. A row whose LogNo and
     * SubID already exist is sent to the database as is, and any error it raises reaches the
     * caller as the declared Exception.
     */
    public void insert(UtiJfeeConfigSubTrackDto pUtiJfeeConfigSubTrackDto) throws Exception{       
        // The 200 here and in the other buffers is only a starting capacity; StringBuffer grows
        // past it as the column list is appended.
        StringBuffer _strbSQL = new StringBuffer(200);
        // Table and column names are written literally in this method, in insertAll and in both
        // SELECTs, so renaming or adding a column means editing each of those lists.
        _strbSQL.append("INSERT INTO UtiJfeeConfigSubTrack ("); 
        _strbSQL.append("LogNo,");
		_strbSQL.append("SubID,");
		_strbSQL.append("MainID,");
		_strbSQL.append("ClassCode,");
		_strbSQL.append("RiskCode,");
		_strbSQL.append("ConditionValue1,");
		_strbSQL.append("ConditionType1,");
		_strbSQL.append("ConditionID2,");
		_strbSQL.append("ConditionSign2,");
		_strbSQL.append("ConditionValue2,");
		_strbSQL.append("ConditionID3,");
		_strbSQL.append("ConditionSign3,");
		_strbSQL.append("ConditionValue3,");
		_strbSQL.append("ConditionID4,");
		_strbSQL.append("ConditionSign4,");
		_strbSQL.append("ConditionValue4,");
		_strbSQL.append("ConditionID5,");
		_strbSQL.append("ConditionSign5,");
		_strbSQL.append("ConditionValue5,");
		_strbSQL.append("ConditionID6,");
		_strbSQL.append("ConditionSign6,");
		_strbSQL.append("ConditionValue6,");
		_strbSQL.append("ConditionID7,");
		_strbSQL.append("ConditionSign7,");
		_strbSQL.append("ConditionValue7,");
		_strbSQL.append("TCOL1,");
		_strbSQL.append("TCOL2,");
		_strbSQL.append("TCOL3,");
		_strbSQL.append("OperatorCode,");
		_strbSQL.append("OperateComCode,");
		_strbSQL.append("OperatorDate,");
		_strbSQL.append("ValidDate,");
		_strbSQL.append("ValidStatus,");
		_strbSQL.append("Remark,");
		_strbSQL.append("Flag ");
        _strbSQL.append(") ");
        // The column list ends without VALUES at this point, so the same prefix can be copied into
        // the debug text before the placeholders are added below.
        if(logger.isDebugEnabled()==true){      
            // Four times the prefix length is only a sizing guess for the inlined values; it has
            // no effect on the logged text.
            StringBuffer _strbDebug = new StringBuffer(4*_strbSQL.length());
            _strbDebug.append(_strbSQL.toString());
            _strbDebug.append("VALUES(");
            // The two numeric key columns go in unquoted and every other value is wrapped in
            // single quotes; values are appended through their string form, so a null field
            // appears as the word null between quotes. This text is only logged, never executed.
            _strbDebug.append("").append(pUtiJfeeConfigSubTrackDto.getLogNo()).append(",");
			_strbDebug.append("").append(pUtiJfeeConfigSubTrackDto.getSubID()).append(",");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getMainID()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getClassCode()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getRiskCode()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue1()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionType1()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionID2()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionSign2()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue2()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionID3()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionSign3()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue3()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionID4()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionSign4()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue4()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionID5()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionSign5()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue5()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionID6()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionSign6()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue6()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionID7()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionSign7()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getConditionValue7()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getTCOL1()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getTCOL2()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getTCOL3()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getOperatorCode()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getOperateComCode()).append("',");
			// The DateTime fields appear here as their toString text, while the real statement
			// binds them with setDateTime at positions 31 and 32.
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getOperatorDate()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getValidDate()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getValidStatus()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getRemark()).append("',");
			_strbDebug.append("'").append(pUtiJfeeConfigSubTrackDto.getFlag()).append("')");
            logger.debug(_strbDebug.toString());
        }
	    // Appended only after the debug copy was taken, so the executed statement carries 35
	    // placeholders instead of literals; adding a column means adding a name above, a
	    // placeholder here and a bind call below, each in the same position.
	    _strbSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");	    
        
        // prepareStatement has to run before any setXxx call, since the bind calls below target
        // the statement it leaves on dbManager.
        dbManager.prepareStatement(_strbSQL.toString());
        // Bind positions 1 to 35 follow the column list order exactly; swapping two string binds
        // would store values in the wrong columns without any error.
        dbManager.setLong(1,pUtiJfeeConfigSubTrackDto.getLogNo()); 
        dbManager.setLong(2,pUtiJfeeConfigSubTrackDto.getSubID()); 
        dbManager.setString(3,pUtiJfeeConfigSubTrackDto.getMainID()); 
        dbManager.setString(4,pUtiJfeeConfigSubTrackDto.getClassCode()); 
        dbManager.setString(5,pUtiJfeeConfigSubTrackDto.getRiskCode()); 
        dbManager.setString(6,pUtiJfeeConfigSubTrackDto.getConditionValue1()); 
        dbManager.setString(7,pUtiJfeeConfigSubTrackDto.getConditionType1()); 
        dbManager.setString(8,pUtiJfeeConfigSubTrackDto.getConditionID2()); 
        dbManager.setString(9,pUtiJfeeConfigSubTrackDto.getConditionSign2()); 
        dbManager.setString(10,pUtiJfeeConfigSubTrackDto.getConditionValue2()); 
        dbManager.setString(11,pUtiJfeeConfigSubTrackDto.getConditionID3()); 
        dbManager.setString(12,pUtiJfeeConfigSubTrackDto.getConditionSign3()); 
        dbManager.setString(13,pUtiJfeeConfigSubTrackDto.getConditionValue3()); 
        dbManager.setString(14,pUtiJfeeConfigSubTrackDto.getConditionID4()); 
        dbManager.setString(15,pUtiJfeeConfigSubTrackDto.getConditionSign4()); 
        dbManager.setString(16,pUtiJfeeConfigSubTrackDto.getConditionValue4()); 
        dbManager.setString(17,pUtiJfeeConfigSubTrackDto.getConditionID5()); 
        dbManager.setString(18,pUtiJfeeConfigSubTrackDto.getConditionSign5()); 
        dbManager.setString(19,pUtiJfeeConfigSubTrackDto.getConditionValue5()); 
        dbManager.setString(20,pUtiJfeeConfigSubTrackDto.getConditionID6()); 
        dbManager.setString(21,pUtiJfeeConfigSubTrackDto.getConditionSign6()); 
        dbManager.setString(22,pUtiJfeeConfigSubTrackDto.getConditionValue6()); 
        dbManager.setString(23,pUtiJfeeConfigSubTrackDto.getConditionID7()); 
        dbManager.setString(24,pUtiJfeeConfigSubTrackDto.getConditionSign7()); 
        dbManager.setString(25,pUtiJfeeConfigSubTrackDto.getConditionValue7()); 
        dbManager.setString(26,pUtiJfeeConfigSubTrackDto.getTCOL1()); 
        dbManager.setString(27,pUtiJfeeConfigSubTrackDto.getTCOL2()); 
        dbManager.setString(28,pUtiJfeeConfigSubTrackDto.getTCOL3()); 
        dbManager.setString(29,pUtiJfeeConfigSubTrackDto.getOperatorCode()); 
        dbManager.setString(30,pUtiJfeeConfigSubTrackDto.getOperateComCode()); 
        // Positions 31 and 32 are the only DateTime binds; every other position from 3 onward is a
        // string.
        dbManager.setDateTime(31,pUtiJfeeConfigSubTrackDto.getOperatorDate()); 
        dbManager.setDateTime(32,pUtiJfeeConfigSubTrackDto.getValidDate()); 
        dbManager.setString(33,pUtiJfeeConfigSubTrackDto.getValidStatus()); 
        dbManager.setString(34,pUtiJfeeConfigSubTrackDto.getRemark()); 
        dbManager.setString(35,pUtiJfeeConfigSubTrackDto.getFlag()); 
        // Runs the single prepared insert; a database error propagates to the caller as the
        // declared Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every element of the collection through one prepared statement: the SQL is prepared
     * once, each element's 35 values are bound and queued with addBatch, and the whole queue is
     * sent by executePreparedUpdateBatch. The collection is raw-typed, so each element is cast,
     * and a non-DTO element throws ClassCastException while rows are still being queued, before
     * the batch is sent.
     */
    public void insertAll(Collection pUtiJfeeConfigSubTrackDtoSet) throws Exception{        
        StringBuffer _strbSQL = new StringBuffer(200);
        _strbSQL.append("INSERT INTO UtiJfeeConfigSubTrack ("); 
        _strbSQL.append("LogNo,");
		_strbSQL.append("SubID,");
		_strbSQL.append("MainID,");
		_strbSQL.append("ClassCode,");
		_strbSQL.append("RiskCode,");
		_strbSQL.append("ConditionValue1,");
		_strbSQL.append("ConditionType1,");
		_strbSQL.append("ConditionID2,");
		_strbSQL.append("ConditionSign2,");
		_strbSQL.append("ConditionValue2,");
		_strbSQL.append("ConditionID3,");
		_strbSQL.append("ConditionSign3,");
		_strbSQL.append("ConditionValue3,");
		_strbSQL.append("ConditionID4,");
		_strbSQL.append("ConditionSign4,");
		_strbSQL.append("ConditionValue4,");
		_strbSQL.append("ConditionID5,");
		_strbSQL.append("ConditionSign5,");
		_strbSQL.append("ConditionValue5,");
		_strbSQL.append("ConditionID6,");
		_strbSQL.append("ConditionSign6,");
		_strbSQL.append("ConditionValue6,");
		_strbSQL.append("ConditionID7,");
		_strbSQL.append("ConditionSign7,");
		_strbSQL.append("ConditionValue7,");
		_strbSQL.append("TCOL1,");
		_strbSQL.append("TCOL2,");
		_strbSQL.append("TCOL3,");
		_strbSQL.append("OperatorCode,");
		_strbSQL.append("OperateComCode,");
		_strbSQL.append("OperatorDate,");
		_strbSQL.append("ValidDate,");
		_strbSQL.append("ValidStatus,");
		_strbSQL.append("Remark,");
		_strbSQL.append("Flag ");
        _strbSQL.append(") ");
        // Unlike insert, the placeholders are appended before logging, because one SQL text serves
        // every row and no single row's values are inlined.
        _strbSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");     
        if(logger.isDebugEnabled()==true){
            logger.debug(_strbSQL.toString());
        }
        
        // Reused for each element in turn; it only ever refers to the element currently being
        // bound.
        UtiJfeeConfigSubTrackDto _utiJfeeConfigSubTrackDto = null;
        // Prepared once, before the loop, so every addBatch call below queues onto the same
        // statement.
        dbManager.prepareStatement(_strbSQL.toString());    
        for(Iterator i = pUtiJfeeConfigSubTrackDtoSet.iterator();i.hasNext();){
            // A null element fails with NullPointerException at the first getter call below.
            _utiJfeeConfigSubTrackDto = (UtiJfeeConfigSubTrackDto) i.next(); 
             // Same position-to-column mapping as insert: 1 and 2 as longs, 31 and 32 as DateTime,
             // the rest as strings.
             dbManager.setLong(1,_utiJfeeConfigSubTrackDto.getLogNo()); 
             dbManager.setLong(2,_utiJfeeConfigSubTrackDto.getSubID()); 
             dbManager.setString(3,_utiJfeeConfigSubTrackDto.getMainID()); 
             dbManager.setString(4,_utiJfeeConfigSubTrackDto.getClassCode()); 
             dbManager.setString(5,_utiJfeeConfigSubTrackDto.getRiskCode()); 
             dbManager.setString(6,_utiJfeeConfigSubTrackDto.getConditionValue1()); 
             dbManager.setString(7,_utiJfeeConfigSubTrackDto.getConditionType1()); 
             dbManager.setString(8,_utiJfeeConfigSubTrackDto.getConditionID2()); 
             dbManager.setString(9,_utiJfeeConfigSubTrackDto.getConditionSign2()); 
             dbManager.setString(10,_utiJfeeConfigSubTrackDto.getConditionValue2()); 
             dbManager.setString(11,_utiJfeeConfigSubTrackDto.getConditionID3()); 
             dbManager.setString(12,_utiJfeeConfigSubTrackDto.getConditionSign3()); 
             dbManager.setString(13,_utiJfeeConfigSubTrackDto.getConditionValue3()); 
             dbManager.setString(14,_utiJfeeConfigSubTrackDto.getConditionID4()); 
             dbManager.setString(15,_utiJfeeConfigSubTrackDto.getConditionSign4()); 
             dbManager.setString(16,_utiJfeeConfigSubTrackDto.getConditionValue4()); 
             dbManager.setString(17,_utiJfeeConfigSubTrackDto.getConditionID5()); 
             dbManager.setString(18,_utiJfeeConfigSubTrackDto.getConditionSign5()); 
             dbManager.setString(19,_utiJfeeConfigSubTrackDto.getConditionValue5()); 
             dbManager.setString(20,_utiJfeeConfigSubTrackDto.getConditionID6()); 
             dbManager.setString(21,_utiJfeeConfigSubTrackDto.getConditionSign6()); 
             dbManager.setString(22,_utiJfeeConfigSubTrackDto.getConditionValue6()); 
             dbManager.setString(23,_utiJfeeConfigSubTrackDto.getConditionID7()); 
             dbManager.setString(24,_utiJfeeConfigSubTrackDto.getConditionSign7()); 
             dbManager.setString(25,_utiJfeeConfigSubTrackDto.getConditionValue7()); 
             dbManager.setString(26,_utiJfeeConfigSubTrackDto.getTCOL1()); 
             dbManager.setString(27,_utiJfeeConfigSubTrackDto.getTCOL2()); 
             dbManager.setString(28,_utiJfeeConfigSubTrackDto.getTCOL3()); 
             dbManager.setString(29,_utiJfeeConfigSubTrackDto.getOperatorCode()); 
             dbManager.setString(30,_utiJfeeConfigSubTrackDto.getOperateComCode()); 
             dbManager.setDateTime(31,_utiJfeeConfigSubTrackDto.getOperatorDate()); 
             dbManager.setDateTime(32,_utiJfeeConfigSubTrackDto.getValidDate()); 
             dbManager.setString(33,_utiJfeeConfigSubTrackDto.getValidStatus()); 
             dbManager.setString(34,_utiJfeeConfigSubTrackDto.getRemark()); 
             dbManager.setString(35,_utiJfeeConfigSubTrackDto.getFlag()); 
             // Queues the current bindings as one row; the next iteration overwrites all 35
             // positions, so no value carries over from the previous element.
             dbManager.addBatch();
            } 
        // Sends every queued row at once; for an empty collection the loop adds nothing and this
        // is still called with nothing queued.
        dbManager.executePreparedUpdateBatch();
    }
    
    /**
     * Removes the row whose LogNo and SubID both match the arguments. The method returns nothing,
     * so a caller cannot tell from here whether a row was actually removed.
     */
    public void delete(long pLogNo,long pSubID) throws Exception{        
        StringBuffer _strbSQL = new StringBuffer(100);
        _strbSQL.append("DELETE FROM UtiJfeeConfigSubTrack ");
        // The debug form inlines both keys as plain numbers; the executed form below uses two
        // placeholders instead.
        if(logger.isDebugEnabled()==true){
            StringBuffer _strbDebug = new StringBuffer(4*_strbSQL.length());
            _strbDebug.append(_strbSQL.toString());
            _strbDebug.append("WHERE ");
            _strbDebug.append("LogNo=").append("").append(pLogNo).append(" AND ");
            _strbDebug.append("SubID=").append("").append(pSubID).append("");
            logger.debug(_strbDebug.toString());
        }
        // WHERE and the key predicates reach the executed SQL only after the debug block, which
        // wrote its own copy of them.
        _strbSQL.append("WHERE ");
        _strbSQL.append("LogNo = ? And ");
        _strbSQL.append("SubID = ?");
        // Position 1 is LogNo and position 2 is SubID, matching the order of the two predicates.
        dbManager.prepareStatement(_strbSQL.toString());        
        dbManager.setLong(1,pLogNo); 
        dbManager.setLong(2,pSubID); 
        dbManager.executePreparedUpdate();  
    }   

    /**
     * Overwrites the 33 non-key columns of the row identified by the DTO's LogNo and SubID. The
     * key columns appear only in the WHERE clause, so this method cannot move a row to a different
     * key.
     */
    public void update(UtiJfeeConfigSubTrackDto pUtiJfeeConfigSubTrackDto) throws Exception{       
        StringBuffer _strbUpdate = new StringBuffer(200);        
        _strbUpdate.append("UPDATE UtiJfeeConfigSubTrack SET ");
		// LogNo and SubID are absent from the SET list, so parameter 1 is MainID and every bind
		// index below is two lower than in insert; for example OperatorDate is 31 there and 29
		// here.
		_strbUpdate.append("MainID = ?, ");
		_strbUpdate.append("ClassCode = ?, ");
		_strbUpdate.append("RiskCode = ?, ");
		_strbUpdate.append("ConditionValue1 = ?, ");
		_strbUpdate.append("ConditionType1 = ?, ");
		_strbUpdate.append("ConditionID2 = ?, ");
		_strbUpdate.append("ConditionSign2 = ?, ");
		_strbUpdate.append("ConditionValue2 = ?, ");
		_strbUpdate.append("ConditionID3 = ?, ");
		_strbUpdate.append("ConditionSign3 = ?, ");
		_strbUpdate.append("ConditionValue3 = ?, ");
		_strbUpdate.append("ConditionID4 = ?, ");
		_strbUpdate.append("ConditionSign4 = ?, ");
		_strbUpdate.append("ConditionValue4 = ?, ");
		_strbUpdate.append("ConditionID5 = ?, ");
		_strbUpdate.append("ConditionSign5 = ?, ");
		_strbUpdate.append("ConditionValue5 = ?, ");
		_strbUpdate.append("ConditionID6 = ?, ");
		_strbUpdate.append("ConditionSign6 = ?, ");
		_strbUpdate.append("ConditionValue6 = ?, ");
		_strbUpdate.append("ConditionID7 = ?, ");
		_strbUpdate.append("ConditionSign7 = ?, ");
		_strbUpdate.append("ConditionValue7 = ?, ");
		_strbUpdate.append("TCOL1 = ?, ");
		_strbUpdate.append("TCOL2 = ?, ");
		_strbUpdate.append("TCOL3 = ?, ");
		_strbUpdate.append("OperatorCode = ?, ");
		_strbUpdate.append("OperateComCode = ?, ");
		_strbUpdate.append("OperatorDate = ?, ");
		_strbUpdate.append("ValidDate = ?, ");
		_strbUpdate.append("ValidStatus = ?, ");
		_strbUpdate.append("Remark = ?, ");
		_strbUpdate.append("Flag = ? ");        
        // Rebuilds the whole statement with values inlined rather than reusing _strbUpdate,
        // because the executed text holds only placeholders; this copy is logged and never run.
        if(logger.isDebugEnabled()==true){      
            StringBuffer _strbDebug = new StringBuffer(4*_strbUpdate.length());     
            _strbDebug.append("UPDATE UtiJfeeConfigSubTrack SET ");
			_strbDebug.append("MainID = '").append(pUtiJfeeConfigSubTrackDto.getMainID()).append("', ");
			_strbDebug.append("ClassCode = '").append(pUtiJfeeConfigSubTrackDto.getClassCode()).append("', ");
			_strbDebug.append("RiskCode = '").append(pUtiJfeeConfigSubTrackDto.getRiskCode()).append("', ");
			_strbDebug.append("ConditionValue1 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue1()).append("', ");
			_strbDebug.append("ConditionType1 = '").append(pUtiJfeeConfigSubTrackDto.getConditionType1()).append("', ");
			_strbDebug.append("ConditionID2 = '").append(pUtiJfeeConfigSubTrackDto.getConditionID2()).append("', ");
			_strbDebug.append("ConditionSign2 = '").append(pUtiJfeeConfigSubTrackDto.getConditionSign2()).append("', ");
			_strbDebug.append("ConditionValue2 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue2()).append("', ");
			_strbDebug.append("ConditionID3 = '").append(pUtiJfeeConfigSubTrackDto.getConditionID3()).append("', ");
			_strbDebug.append("ConditionSign3 = '").append(pUtiJfeeConfigSubTrackDto.getConditionSign3()).append("', ");
			_strbDebug.append("ConditionValue3 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue3()).append("', ");
			_strbDebug.append("ConditionID4 = '").append(pUtiJfeeConfigSubTrackDto.getConditionID4()).append("', ");
			_strbDebug.append("ConditionSign4 = '").append(pUtiJfeeConfigSubTrackDto.getConditionSign4()).append("', ");
			_strbDebug.append("ConditionValue4 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue4()).append("', ");
			_strbDebug.append("ConditionID5 = '").append(pUtiJfeeConfigSubTrackDto.getConditionID5()).append("', ");
			_strbDebug.append("ConditionSign5 = '").append(pUtiJfeeConfigSubTrackDto.getConditionSign5()).append("', ");
			_strbDebug.append("ConditionValue5 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue5()).append("', ");
			_strbDebug.append("ConditionID6 = '").append(pUtiJfeeConfigSubTrackDto.getConditionID6()).append("', ");
			_strbDebug.append("ConditionSign6 = '").append(pUtiJfeeConfigSubTrackDto.getConditionSign6()).append("', ");
			_strbDebug.append("ConditionValue6 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue6()).append("', ");
			_strbDebug.append("ConditionID7 = '").append(pUtiJfeeConfigSubTrackDto.getConditionID7()).append("', ");
			_strbDebug.append("ConditionSign7 = '").append(pUtiJfeeConfigSubTrackDto.getConditionSign7()).append("', ");
			_strbDebug.append("ConditionValue7 = '").append(pUtiJfeeConfigSubTrackDto.getConditionValue7()).append("', ");
			_strbDebug.append("TCOL1 = '").append(pUtiJfeeConfigSubTrackDto.getTCOL1()).append("', ");
			_strbDebug.append("TCOL2 = '").append(pUtiJfeeConfigSubTrackDto.getTCOL2()).append("', ");
			_strbDebug.append("TCOL3 = '").append(pUtiJfeeConfigSubTrackDto.getTCOL3()).append("', ");
			_strbDebug.append("OperatorCode = '").append(pUtiJfeeConfigSubTrackDto.getOperatorCode()).append("', ");
			_strbDebug.append("OperateComCode = '").append(pUtiJfeeConfigSubTrackDto.getOperateComCode()).append("', ");
			_strbDebug.append("OperatorDate = '").append(pUtiJfeeConfigSubTrackDto.getOperatorDate()).append("', ");
			_strbDebug.append("ValidDate = '").append(pUtiJfeeConfigSubTrackDto.getValidDate()).append("', ");
			_strbDebug.append("ValidStatus = '").append(pUtiJfeeConfigSubTrackDto.getValidStatus()).append("', ");
			_strbDebug.append("Remark = '").append(pUtiJfeeConfigSubTrackDto.getRemark()).append("', ");
			_strbDebug.append("Flag = '").append(pUtiJfeeConfigSubTrackDto.getFlag()).append("' ");
            // The debug copy gets its WHERE clause here, with both keys unquoted.
            _strbDebug.append("WHERE ");
            _strbDebug.append("LogNo=").append("").append(pUtiJfeeConfigSubTrackDto.getLogNo()).append(" AND ");
            _strbDebug.append("SubID=").append("").append(pUtiJfeeConfigSubTrackDto.getSubID()).append("");
            logger.debug(_strbDebug.toString());
        }
        // Appended after the 33 SET placeholders, which makes the two key placeholders positions
        // 34 and 35.
        _strbUpdate.append("WHERE ");
        _strbUpdate.append("LogNo = ? And ");
        _strbUpdate.append("SubID = ?");
        dbManager.prepareStatement(_strbUpdate.toString());
		// Positions 1 to 33 follow the SET list order, with 29 and 30 as the two DateTime columns.
		dbManager.setString(1,pUtiJfeeConfigSubTrackDto.getMainID());
		dbManager.setString(2,pUtiJfeeConfigSubTrackDto.getClassCode());
		dbManager.setString(3,pUtiJfeeConfigSubTrackDto.getRiskCode());
		dbManager.setString(4,pUtiJfeeConfigSubTrackDto.getConditionValue1());
		dbManager.setString(5,pUtiJfeeConfigSubTrackDto.getConditionType1());
		dbManager.setString(6,pUtiJfeeConfigSubTrackDto.getConditionID2());
		dbManager.setString(7,pUtiJfeeConfigSubTrackDto.getConditionSign2());
		dbManager.setString(8,pUtiJfeeConfigSubTrackDto.getConditionValue2());
		dbManager.setString(9,pUtiJfeeConfigSubTrackDto.getConditionID3());
		dbManager.setString(10,pUtiJfeeConfigSubTrackDto.getConditionSign3());
		dbManager.setString(11,pUtiJfeeConfigSubTrackDto.getConditionValue3());
		dbManager.setString(12,pUtiJfeeConfigSubTrackDto.getConditionID4());
		dbManager.setString(13,pUtiJfeeConfigSubTrackDto.getConditionSign4());
		dbManager.setString(14,pUtiJfeeConfigSubTrackDto.getConditionValue4());
		dbManager.setString(15,pUtiJfeeConfigSubTrackDto.getConditionID5());
		dbManager.setString(16,pUtiJfeeConfigSubTrackDto.getConditionSign5());
		dbManager.setString(17,pUtiJfeeConfigSubTrackDto.getConditionValue5());
		dbManager.setString(18,pUtiJfeeConfigSubTrackDto.getConditionID6());
		dbManager.setString(19,pUtiJfeeConfigSubTrackDto.getConditionSign6());
		dbManager.setString(20,pUtiJfeeConfigSubTrackDto.getConditionValue6());
		dbManager.setString(21,pUtiJfeeConfigSubTrackDto.getConditionID7());
		dbManager.setString(22,pUtiJfeeConfigSubTrackDto.getConditionSign7());
		dbManager.setString(23,pUtiJfeeConfigSubTrackDto.getConditionValue7());
		dbManager.setString(24,pUtiJfeeConfigSubTrackDto.getTCOL1());
		dbManager.setString(25,pUtiJfeeConfigSubTrackDto.getTCOL2());
		dbManager.setString(26,pUtiJfeeConfigSubTrackDto.getTCOL3());
		dbManager.setString(27,pUtiJfeeConfigSubTrackDto.getOperatorCode());
		dbManager.setString(28,pUtiJfeeConfigSubTrackDto.getOperateComCode());
		dbManager.setDateTime(29,pUtiJfeeConfigSubTrackDto.getOperatorDate());
		dbManager.setDateTime(30,pUtiJfeeConfigSubTrackDto.getValidDate());
		dbManager.setString(31,pUtiJfeeConfigSubTrackDto.getValidStatus());
		dbManager.setString(32,pUtiJfeeConfigSubTrackDto.getRemark());
		dbManager.setString(33,pUtiJfeeConfigSubTrackDto.getFlag());
        // The keys bind last, LogNo at 34 and SubID at 35, matching the WHERE clause; a key that
        // matches no row changes nothing, and this void method gives no signal of it.
        dbManager.setLong(34,pUtiJfeeConfigSubTrackDto.getLogNo()); 
        dbManager.setLong(35,pUtiJfeeConfigSubTrackDto.getSubID()); 
        dbManager.executePreparedUpdate();
    }  

    /**
     * Looks up one row by its two-part key and returns it as a new DTO, or null when the query
     * yields no row. Only the first row is read, and the result set is closed before returning.
     */
    public UtiJfeeConfigSubTrackDto findByPrimaryKey(long pLogNo,long pSubID) throws Exception{      
        StringBuffer _strbSQL = new StringBuffer(200);
        _strbSQL.append("SELECT ");
        _strbSQL.append("LogNo,");
		_strbSQL.append("SubID,");
		_strbSQL.append("MainID,");
		_strbSQL.append("ClassCode,");
		_strbSQL.append("RiskCode,");
		_strbSQL.append("ConditionValue1,");
		_strbSQL.append("ConditionType1,");
		_strbSQL.append("ConditionID2,");
		_strbSQL.append("ConditionSign2,");
		_strbSQL.append("ConditionValue2,");
		_strbSQL.append("ConditionID3,");
		_strbSQL.append("ConditionSign3,");
		_strbSQL.append("ConditionValue3,");
		_strbSQL.append("ConditionID4,");
		_strbSQL.append("ConditionSign4,");
		_strbSQL.append("ConditionValue4,");
		_strbSQL.append("ConditionID5,");
		_strbSQL.append("ConditionSign5,");
		_strbSQL.append("ConditionValue5,");
		_strbSQL.append("ConditionID6,");
		_strbSQL.append("ConditionSign6,");
		_strbSQL.append("ConditionValue6,");
		_strbSQL.append("ConditionID7,");
		_strbSQL.append("ConditionSign7,");
		_strbSQL.append("ConditionValue7,");
		_strbSQL.append("TCOL1,");
		_strbSQL.append("TCOL2,");
		_strbSQL.append("TCOL3,");
		_strbSQL.append("OperatorCode,");
		_strbSQL.append("OperateComCode,");
		_strbSQL.append("OperatorDate,");
		_strbSQL.append("ValidDate,");
		_strbSQL.append("ValidStatus,");
		_strbSQL.append("Remark,");
		_strbSQL.append("Flag ");
        _strbSQL.append("FROM UtiJfeeConfigSubTrack ");      
        // The debug copy takes the SELECT and FROM text and adds the key values inline.
        if(logger.isDebugEnabled()==true){
            StringBuffer _strbDebug = new StringBuffer(4*_strbSQL.length());
            _strbDebug.append(_strbSQL.toString());
            _strbDebug.append("WHERE ");
            _strbDebug.append("LogNo=").append("").append(pLogNo).append(" AND ");
            _strbDebug.append("SubID=").append("").append(pSubID).append("");
            logger.debug(_strbDebug.toString());
        }
        // WHERE is added to the executed SQL only after logging, with placeholders for LogNo then
        // SubID.
        _strbSQL.append("WHERE ");
        _strbSQL.append("LogNo = ? And ");
        _strbSQL.append("SubID = ?");     
        dbManager.prepareStatement(_strbSQL.toString());
        dbManager.setLong(1,pLogNo); 
        dbManager.setLong(2,pSubID); 
        // Columns come back in the SELECT order, so result column n is read with index n below.
        ResultSet _rs = dbManager.executePreparedQuery();        
        // Stays null unless a row is found, and that null is what the caller receives for a
        // missing key.
        UtiJfeeConfigSubTrackDto pUtiJfeeConfigSubTrackDto = null;
        // Only one next() call is made, so if the key matched more than one row the extra rows
        // would be ignored.
        if(_rs.next()==true){
            pUtiJfeeConfigSubTrackDto = new UtiJfeeConfigSubTrackDto();
            pUtiJfeeConfigSubTrackDto.setLogNo(dbManager.getLong(_rs,1));
            pUtiJfeeConfigSubTrackDto.setSubID(dbManager.getLong(_rs,2));
            pUtiJfeeConfigSubTrackDto.setMainID(dbManager.getString(_rs,3));
            pUtiJfeeConfigSubTrackDto.setClassCode(dbManager.getString(_rs,4));
            pUtiJfeeConfigSubTrackDto.setRiskCode(dbManager.getString(_rs,5));
            pUtiJfeeConfigSubTrackDto.setConditionValue1(dbManager.getString(_rs,6));
            pUtiJfeeConfigSubTrackDto.setConditionType1(dbManager.getString(_rs,7));
            pUtiJfeeConfigSubTrackDto.setConditionID2(dbManager.getString(_rs,8));
            pUtiJfeeConfigSubTrackDto.setConditionSign2(dbManager.getString(_rs,9));
            pUtiJfeeConfigSubTrackDto.setConditionValue2(dbManager.getString(_rs,10));
            pUtiJfeeConfigSubTrackDto.setConditionID3(dbManager.getString(_rs,11));
            pUtiJfeeConfigSubTrackDto.setConditionSign3(dbManager.getString(_rs,12));
            pUtiJfeeConfigSubTrackDto.setConditionValue3(dbManager.getString(_rs,13));
            pUtiJfeeConfigSubTrackDto.setConditionID4(dbManager.getString(_rs,14));
            pUtiJfeeConfigSubTrackDto.setConditionSign4(dbManager.getString(_rs,15));
            pUtiJfeeConfigSubTrackDto.setConditionValue4(dbManager.getString(_rs,16));
            pUtiJfeeConfigSubTrackDto.setConditionID5(dbManager.getString(_rs,17));
            pUtiJfeeConfigSubTrackDto.setConditionSign5(dbManager.getString(_rs,18));
            pUtiJfeeConfigSubTrackDto.setConditionValue5(dbManager.getString(_rs,19));
            pUtiJfeeConfigSubTrackDto.setConditionID6(dbManager.getString(_rs,20));
            pUtiJfeeConfigSubTrackDto.setConditionSign6(dbManager.getString(_rs,21));
            pUtiJfeeConfigSubTrackDto.setConditionValue6(dbManager.getString(_rs,22));
            pUtiJfeeConfigSubTrackDto.setConditionID7(dbManager.getString(_rs,23));
            pUtiJfeeConfigSubTrackDto.setConditionSign7(dbManager.getString(_rs,24));
            pUtiJfeeConfigSubTrackDto.setConditionValue7(dbManager.getString(_rs,25));
            pUtiJfeeConfigSubTrackDto.setTCOL1(dbManager.getString(_rs,26));
            pUtiJfeeConfigSubTrackDto.setTCOL2(dbManager.getString(_rs,27));
            pUtiJfeeConfigSubTrackDto.setTCOL3(dbManager.getString(_rs,28));
            pUtiJfeeConfigSubTrackDto.setOperatorCode(dbManager.getString(_rs,29));
            pUtiJfeeConfigSubTrackDto.setOperateComCode(dbManager.getString(_rs,30));
            // Both date columns are read with DateTime.YEAR_TO_DAY as an extra argument, while
            // insert and update bind them with setDateTime and no such argument; the same constant
            // is used for every date read in this class.
            pUtiJfeeConfigSubTrackDto.setOperatorDate(dbManager.getDateTime(_rs,DateTime.YEAR_TO_DAY,31));
            pUtiJfeeConfigSubTrackDto.setValidDate(dbManager.getDateTime(_rs,DateTime.YEAR_TO_DAY,32));
            pUtiJfeeConfigSubTrackDto.setValidStatus(dbManager.getString(_rs,33));
            pUtiJfeeConfigSubTrackDto.setRemark(dbManager.getString(_rs,34));
            pUtiJfeeConfigSubTrackDto.setFlag(dbManager.getString(_rs,35));
        }else{
            // A missing row is logged at info level and is not treated as an error; the method
            // still closes the result set and returns null.
            logger.info("DBUtiJfeeConfigSubTrackBase.findByPrimaryKey() failure!");
		}
        // Closed on both the found and not-found paths, so the caller never receives an open
        // result set from here.
        _rs.close();   
        return pUtiJfeeConfigSubTrackDto;    
    }  

    /**
     * Runs a SELECT with the caller's predicate and returns matching rows as DTOs in result order,
     * optionally one page at a time. pConditions is pasted after WHERE as raw SQL with no binding,
     * so it must be a complete predicate, such as 1=1 for all rows, and may carry trailing clauses
     * like ORDER BY. A pPageNo of 0 or less returns every row; a positive one returns at most
     * pRowsPerPage rows.
     */
    public Collection findByConditions(String pConditions,int pPageNo,int pRowsPerPage) throws Exception{		  
        StringBuffer _strbSQL = new StringBuffer(200);
        _strbSQL.append("SELECT ");
        _strbSQL.append("LogNo,");
		_strbSQL.append("SubID,");
		_strbSQL.append("MainID,");
		_strbSQL.append("ClassCode,");
		_strbSQL.append("RiskCode,");
		_strbSQL.append("ConditionValue1,");
		_strbSQL.append("ConditionType1,");
		_strbSQL.append("ConditionID2,");
		_strbSQL.append("ConditionSign2,");
		_strbSQL.append("ConditionValue2,");
		_strbSQL.append("ConditionID3,");
		_strbSQL.append("ConditionSign3,");
		_strbSQL.append("ConditionValue3,");
		_strbSQL.append("ConditionID4,");
		_strbSQL.append("ConditionSign4,");
		_strbSQL.append("ConditionValue4,");
		_strbSQL.append("ConditionID5,");
		_strbSQL.append("ConditionSign5,");
		_strbSQL.append("ConditionValue5,");
		_strbSQL.append("ConditionID6,");
		_strbSQL.append("ConditionSign6,");
		_strbSQL.append("ConditionValue6,");
		_strbSQL.append("ConditionID7,");
		_strbSQL.append("ConditionSign7,");
		_strbSQL.append("ConditionValue7,");
		_strbSQL.append("TCOL1,");
		_strbSQL.append("TCOL2,");
		_strbSQL.append("TCOL3,");
		_strbSQL.append("OperatorCode,");
		_strbSQL.append("OperateComCode,");
		_strbSQL.append("OperatorDate,");
		_strbSQL.append("ValidDate,");
		_strbSQL.append("ValidStatus,");
		_strbSQL.append("Remark,");
		_strbSQL.append("Flag ");
        // WHERE is always emitted, so an empty pConditions leaves the statement ending in WHERE,
        // which is not valid SQL.
        _strbSQL.append("FROM UtiJfeeConfigSubTrack WHERE ");
        _strbSQL.append(pConditions);
        if(logger.isDebugEnabled()==true){
            logger.debug(_strbSQL.toString());
        }
        // Uses executeQuery with the finished text rather than a prepared statement, since there
        // are no placeholders to bind.
        ResultSet _rs = dbManager.executeQuery(_strbSQL.toString());	    
	    // Counts rows read on this page only, starting from wherever the cursor stands after any
	    // locate call.
	    int _index = 0;      
	    // Pages are 1-based: for page 3 at 10 rows per page, locate receives 10*(3-1) = 20, the
	    // number of rows on pages 1 and 2. Page 1 needs no offset, and page 0 or below skips this
	    // step.
	    if(pPageNo>1){
			dbManager.locate(_rs,pRowsPerPage*(pPageNo-1));      
	    }	    
	    // The page size doubles as the list's starting capacity; a negative pRowsPerPage makes the
	    // ArrayList constructor throw IllegalArgumentException before any row is read.
	    Collection _utiJfeeConfigSubTrackDtoSet = new ArrayList(pRowsPerPage);
	    UtiJfeeConfigSubTrackDto _utiJfeeConfigSubTrackDto = null;
        // Each pass advances the cursor once; the loop ends at the last row or when the page is
        // full.
        while(_rs.next()){
            _index++;
            // _index is raised before this test, so with 10 rows per page rows 1 to 10 are kept
            // and the 11th, already fetched, triggers the break without being added. A positive
            // pPageNo with pRowsPerPage 0 breaks on the first row and returns an empty list; with
            // pPageNo 0 or below the test is always false.
            if(pPageNo>0&&_index>pRowsPerPage){
                break;
			}
            // A new DTO per row, because each one stays in the returned list; reusing one object
            // would leave every entry holding the last row's values.
            _utiJfeeConfigSubTrackDto = new UtiJfeeConfigSubTrackDto();
            _utiJfeeConfigSubTrackDto.setLogNo(dbManager.getLong(_rs,1));
            _utiJfeeConfigSubTrackDto.setSubID(dbManager.getLong(_rs,2));
            _utiJfeeConfigSubTrackDto.setMainID(dbManager.getString(_rs,3));
            _utiJfeeConfigSubTrackDto.setClassCode(dbManager.getString(_rs,4));
            _utiJfeeConfigSubTrackDto.setRiskCode(dbManager.getString(_rs,5));
            _utiJfeeConfigSubTrackDto.setConditionValue1(dbManager.getString(_rs,6));
            _utiJfeeConfigSubTrackDto.setConditionType1(dbManager.getString(_rs,7));
            _utiJfeeConfigSubTrackDto.setConditionID2(dbManager.getString(_rs,8));
            _utiJfeeConfigSubTrackDto.setConditionSign2(dbManager.getString(_rs,9));
            _utiJfeeConfigSubTrackDto.setConditionValue2(dbManager.getString(_rs,10));
            _utiJfeeConfigSubTrackDto.setConditionID3(dbManager.getString(_rs,11));
            _utiJfeeConfigSubTrackDto.setConditionSign3(dbManager.getString(_rs,12));
            _utiJfeeConfigSubTrackDto.setConditionValue3(dbManager.getString(_rs,13));
            _utiJfeeConfigSubTrackDto.setConditionID4(dbManager.getString(_rs,14));
            _utiJfeeConfigSubTrackDto.setConditionSign4(dbManager.getString(_rs,15));
            _utiJfeeConfigSubTrackDto.setConditionValue4(dbManager.getString(_rs,16));
            _utiJfeeConfigSubTrackDto.setConditionID5(dbManager.getString(_rs,17));
            _utiJfeeConfigSubTrackDto.setConditionSign5(dbManager.getString(_rs,18));
            _utiJfeeConfigSubTrackDto.setConditionValue5(dbManager.getString(_rs,19));
            _utiJfeeConfigSubTrackDto.setConditionID6(dbManager.getString(_rs,20));
            _utiJfeeConfigSubTrackDto.setConditionSign6(dbManager.getString(_rs,21));
            _utiJfeeConfigSubTrackDto.setConditionValue6(dbManager.getString(_rs,22));
            _utiJfeeConfigSubTrackDto.setConditionID7(dbManager.getString(_rs,23));
            _utiJfeeConfigSubTrackDto.setConditionSign7(dbManager.getString(_rs,24));
            _utiJfeeConfigSubTrackDto.setConditionValue7(dbManager.getString(_rs,25));
            _utiJfeeConfigSubTrackDto.setTCOL1(dbManager.getString(_rs,26));
            _utiJfeeConfigSubTrackDto.setTCOL2(dbManager.getString(_rs,27));
            _utiJfeeConfigSubTrackDto.setTCOL3(dbManager.getString(_rs,28));
            _utiJfeeConfigSubTrackDto.setOperatorCode(dbManager.getString(_rs,29));
            _utiJfeeConfigSubTrackDto.setOperateComCode(dbManager.getString(_rs,30));
            _utiJfeeConfigSubTrackDto.setOperatorDate(dbManager.getDateTime(_rs,DateTime.YEAR_TO_DAY,31));
            _utiJfeeConfigSubTrackDto.setValidDate(dbManager.getDateTime(_rs,DateTime.YEAR_TO_DAY,32));
            _utiJfeeConfigSubTrackDto.setValidStatus(dbManager.getString(_rs,33));
            _utiJfeeConfigSubTrackDto.setRemark(dbManager.getString(_rs,34));
            _utiJfeeConfigSubTrackDto.setFlag(dbManager.getString(_rs,35));
            // Rows are added in the order the database returned them; without an ORDER BY in
            // pConditions that order is up to the database, which also affects which rows land on
            // which page.
            _utiJfeeConfigSubTrackDtoSet.add(_utiJfeeConfigSubTrackDto);
        }
        // Closed after the loop whether it ended by break or by running out of rows.
        _rs.close();
        return _utiJfeeConfigSubTrackDtoSet;
    }

    /**
     * Passes 0 for both pPageNo and pRowsPerPage, which turns paging off and returns every
     * matching row in a list with starting capacity 0.
     */
    public Collection findByConditions(String pConditions) throws Exception{
        return this.findByConditions(pConditions,0,0);
    }

    /**
     * Deletes every row matching the raw predicate in pConditions and returns the int that
     * dbManager.executeUpdate reports. As in findByConditions, the predicate is pasted after WHERE
     * unbound, so it must be a complete condition, and one that holds for every row removes the
     * whole table.
     */
    public int deleteByConditions(String pConditions) throws Exception{
        StringBuffer _strbSQL = new StringBuffer(100);
        _strbSQL.append("DELETE FROM UtiJfeeConfigSubTrack WHERE ");
        _strbSQL.append(pConditions);
        if(logger.isDebugEnabled()==true){
            logger.debug(_strbSQL.toString());
        }
        // Runs the text directly, with no prepare or bind step.
        int _result = dbManager.executeUpdate(_strbSQL.toString());
        return _result;
    }

    /**
     * Returns the number of rows matching the raw predicate, pasted after WHERE in the same way as
     * findByConditions.
     */
    public int getCount(String pConditions) throws Exception{       
        // Start value only; every normal return replaces it with the value read from the query,
        // and a failure throws instead of returning -1.
        int _count = -1;
        StringBuffer _strbSQL = new StringBuffer(100);
        _strbSQL.append("SELECT count(*) FROM UtiJfeeConfigSubTrack WHERE ");
        _strbSQL.append(pConditions);
        if(logger.isDebugEnabled()==true){
            logger.debug(_strbSQL.toString());
        }
        ResultSet _rs = dbManager.executeQuery(_strbSQL.toString());
        // Advanced once without checking the result, which relies on count(*) with no GROUP BY
        // always returning exactly one row, holding 0 when nothing matches; a GROUP BY inside
        // pConditions would break that.
        _rs.next(); 
        // Column 1 is the only column the count query returns.
        _count = dbManager.getInt(_rs,1);  
        _rs.close();  
        return _count;
    }
}
