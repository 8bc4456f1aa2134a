/*
 * Reads and writes rows of the UtiUwUserCondition table through a caller-supplied DBManager,
 * mapping each row to a UtiUwUserConditionDto with the same 14 columns. The key-based methods
 * (insert, insertAll, delete, update, findByPrimaryKey) build SQL with ? placeholders, call
 * prepareStatement, bind values by position and then execute. The condition-based methods
 * (findByConditions, deleteByConditions, getCount) append the caller's WHERE text to fixed SQL and
 * run it directly. A row is identified by eight columns: ComCode, ModelNo, NodeNo, RiskCode,
 * UwType, FactorCode, FactorValueNo and UserCode. Every method runs its statement on the one
 * shared DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiUwUserConditionBase {

    /**
     * Supplied by the constructor and used by every method, so connection and transaction handling
     * belong to whoever created the DBManager; protected so subclasses can issue their own
     * statements on it.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBUtiUwUserConditionBase. class);

    /**
     * The DBManager is stored as given and is not checked here, so a null one fails only when the
     * first method tries to use it.
     */
    public DBUtiUwUserConditionBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

/**
 * 产生一行新数据
 * @param utiUwUserConditionDto UtiUwUserConditionDto
 * @throws Exception
 */
    public void insert(UtiUwUserConditionDto utiUwUserConditionDto) throws Exception {
        // The column list and the binding order below must match one for one, so adding or moving
        // a column means editing the list, the placeholder count and the setter indexes together.
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("INSERT INTO UtiUwUserCondition (");
        strSQL.append("ComCode,");
        strSQL.append("ModelNo,");
        strSQL.append("NodeNo,");
        strSQL.append("RiskCategoryCode,");
        strSQL.append("RiskCode,");
        strSQL.append("UwType,");
        strSQL.append("ClassCode,");
        strSQL.append("FactorCode,");
        strSQL.append("FactorValueNo,");
        strSQL.append("FactorValue,");
        strSQL.append("Remark,");
        strSQL.append("CreateTime,");
        strSQL.append("ValidStatus,");
        strSQL.append("UserCode ");
        strSQL.append(") ");

        // The debug text is built only when debug logging is on and places the values inline for
        // reading. Numbers appear bare and strings in quotes, but the statement actually executed
        // uses placeholders.
        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(strSQL.length() * 4);
            sbDebug.append(strSQL.toString());
            sbDebug.append("VALUES(");
            sbDebug.append("'").append(utiUwUserConditionDto.getComCode()).append("',");
            sbDebug.append("").append(utiUwUserConditionDto.getModelNo()).append(",");
            sbDebug.append("").append(utiUwUserConditionDto.getNodeNo()).append(",");
            sbDebug.append("'").append(utiUwUserConditionDto.getRiskCategoryCode()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getRiskCode()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getUwType()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getClassCode()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getFactorCode()).append("',");
            sbDebug.append("").append(utiUwUserConditionDto.getFactorValueNo()).append(",");
            sbDebug.append("'").append(utiUwUserConditionDto.getFactorValue()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getRemark()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getCreateTime()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getValidStatus()).append("',");
            sbDebug.append("'").append(utiUwUserConditionDto.getUserCode()).append("')");
            logger.debug(sbDebug.toString());
        }
        // Fourteen placeholders, one per listed column; binding starts at index 1 with ComCode and
        // ends at 14 with UserCode.
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        this.dbManager.prepareStatement(strSQL.toString());

        // setInt is used for ModelNo, NodeNo and FactorValueNo, the three numeric columns; all the
        // others are bound as strings, CreateTime included.
        this.dbManager.setString(1,utiUwUserConditionDto.getComCode());
        this.dbManager.setInt(2,utiUwUserConditionDto.getModelNo());
        this.dbManager.setInt(3,utiUwUserConditionDto.getNodeNo());
        this.dbManager.setString(4,utiUwUserConditionDto.getRiskCategoryCode());
        this.dbManager.setString(5,utiUwUserConditionDto.getRiskCode());
        this.dbManager.setString(6,utiUwUserConditionDto.getUwType());
        this.dbManager.setString(7,utiUwUserConditionDto.getClassCode());
        this.dbManager.setString(8,utiUwUserConditionDto.getFactorCode());
        this.dbManager.setInt(9,utiUwUserConditionDto.getFactorValueNo());
        this.dbManager.setString(10,utiUwUserConditionDto.getFactorValue());
        this.dbManager.setString(11,utiUwUserConditionDto.getRemark());
        this.dbManager.setString(12,utiUwUserConditionDto.getCreateTime());
        this.dbManager.setString(13,utiUwUserConditionDto.getValidStatus());
        this.dbManager.setString(14,utiUwUserConditionDto.getUserCode());
        this.dbManager.executePreparedUpdate();
    }


/**
 * 向一个表新增多条数据
 * @param collUtiUwUserCondition Collection
 * @throws Exception
 */
public void insertAll(Collection collUtiUwUserCondition) throws Exception {
    // Prepares one statement and reuses it for every element, so all rows go to the database in a
    // single batch rather than one round trip each.
    StringBuffer strSQL = new StringBuffer(200);
    strSQL.append("INSERT INTO UtiUwUserCondition (");
        strSQL.append("ComCode,");
        strSQL.append("ModelNo,");
        strSQL.append("NodeNo,");
        strSQL.append("RiskCategoryCode,");
        strSQL.append("RiskCode,");
        strSQL.append("UwType,");
        strSQL.append("ClassCode,");
        strSQL.append("FactorCode,");
        strSQL.append("FactorValueNo,");
        strSQL.append("FactorValue,");
        strSQL.append("Remark,");
        strSQL.append("CreateTime,");
        strSQL.append("ValidStatus,");
        strSQL.append("UserCode ");
        strSQL.append(") ");
    strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled()) {
        logger.debug(strSQL.toString());
    }
    this.dbManager.prepareStatement(strSQL.toString());
    // Each element is cast to UtiUwUserConditionDto, so a collection holding any other type fails
    // with a ClassCastException partway through, after the earlier elements have been added to the
    // batch.
    Iterator iter = collUtiUwUserCondition.iterator();
    UtiUwUserConditionDto utiUwUserConditionDto = null;
    while (iter.hasNext()) {
        utiUwUserConditionDto = (UtiUwUserConditionDto)iter.next();
        this.dbManager.setString(1,utiUwUserConditionDto.getComCode());
        this.dbManager.setInt(2,utiUwUserConditionDto.getModelNo());
        this.dbManager.setInt(3,utiUwUserConditionDto.getNodeNo());
        this.dbManager.setString(4,utiUwUserConditionDto.getRiskCategoryCode());
        this.dbManager.setString(5,utiUwUserConditionDto.getRiskCode());
        this.dbManager.setString(6,utiUwUserConditionDto.getUwType());
        this.dbManager.setString(7,utiUwUserConditionDto.getClassCode());
        this.dbManager.setString(8,utiUwUserConditionDto.getFactorCode());
        this.dbManager.setInt(9,utiUwUserConditionDto.getFactorValueNo());
        this.dbManager.setString(10,utiUwUserConditionDto.getFactorValue());
        this.dbManager.setString(11,utiUwUserConditionDto.getRemark());
        this.dbManager.setString(12,utiUwUserConditionDto.getCreateTime());
        this.dbManager.setString(13,utiUwUserConditionDto.getValidStatus());
        this.dbManager.setString(14,utiUwUserConditionDto.getUserCode());
        // addBatch records the 14 values just bound; the next loop pass overwrites the same
        // parameter slots for the following row.
        this.dbManager.addBatch();
    }
    // Runs after the loop even when the collection is empty, in which case no rows were added to
    // the batch.
    this.dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除一行数据
     * @throws Exception
     */
    public void delete(String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo, String userCode) throws Exception {

       // Removes the single row matching all eight key columns; RiskCategoryCode and ClassCode are
       // not part of the match.
       StringBuffer strSQL = new StringBuffer(100);
       strSQL.append("DELETE FROM UtiUwUserCondition ");

        if (logger.isDebugEnabled()) {
             StringBuffer sbDebug = new StringBuffer(strSQL.length() * 4);
             sbDebug.append(strSQL.toString());
             sbDebug.append("WHERE ");
             sbDebug.append("ComCode=").append("'").append(comCode).append("' AND ");
             sbDebug.append("ModelNo=").append("").append(modelNo).append(" AND ");
             sbDebug.append("NodeNo=").append("").append(nodeNo).append(" AND ");
             sbDebug.append("RiskCode=").append("'").append(riskCode).append("' AND ");
             sbDebug.append("UwType=").append("'").append(uwType).append("' AND ");
             sbDebug.append("FactorCode=").append("'").append(factorCode).append("' AND ");
             sbDebug.append("FactorValueNo=").append("").append(factorValueNo).append(" AND ");
            sbDebug.append("UserCode=").append("'").append(userCode).append("'");

       logger.debug(sbDebug.toString());
        }
        // The WHERE placeholders follow the parameter order comCode, modelNo, nodeNo, riskCode,
        // uwType, factorCode, factorValueNo, userCode, which the setters below repeat as indexes 1
        // to 8.
        strSQL.append("WHERE ");
        strSQL.append("ComCode = ? And ");
        strSQL.append("ModelNo = ? And ");
        strSQL.append("NodeNo = ? And ");
        strSQL.append("RiskCode = ? And ");
        strSQL.append("UwType = ? And ");
        strSQL.append("FactorCode = ? And ");
        strSQL.append("FactorValueNo = ? And ");
        strSQL.append("UserCode = ?");
        this.dbManager.prepareStatement(strSQL.toString());

       this.dbManager.setString(1,comCode);
       this.dbManager.setInt(2,modelNo);
       this.dbManager.setInt(3,nodeNo);
       this.dbManager.setString(4,riskCode);
       this.dbManager.setString(5,uwType);
       this.dbManager.setString(6,factorCode);
       this.dbManager.setInt(7,factorValueNo);
       this.dbManager.setString(8,userCode);
        this.dbManager.executePreparedUpdate();
    }


/**
 * 修改一行数据
 * @param utiUwUserConditionDto UtiUwUserConditionDto
 * @throws Exception
 */
    public void update(UtiUwUserConditionDto utiUwUserConditionDto) throws Exception {
    // Only the six non-key columns are written, so the key columns cannot be changed through this
    // method. To change a key value, delete the row and insert it again.
    StringBuffer strSQL = new StringBuffer(200);
    strSQL.append("UPDATE UtiUwUserCondition SET ");
    strSQL.append("RiskCategoryCode = ?, ");
    strSQL.append("ClassCode = ?, ");
    strSQL.append("FactorValue = ?, ");
    strSQL.append("Remark = ?, ");
    strSQL.append("CreateTime = ?, ");
    strSQL.append("ValidStatus = ? ");



        // This debug string is written separately instead of being copied from strSQL, so any
        // change to the SET list has to be made here as well.
        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(strSQL.length() * 4);
            sbDebug.append("UPDATE UtiUwUserCondition SET ");
            sbDebug.append("RiskCategoryCode = '").append(utiUwUserConditionDto.getRiskCategoryCode()).append("', ");
            sbDebug.append("ClassCode = '").append(utiUwUserConditionDto.getClassCode()).append("', ");
            sbDebug.append("FactorValue = '").append(utiUwUserConditionDto.getFactorValue()).append("', ");
            sbDebug.append("Remark = '").append(utiUwUserConditionDto.getRemark()).append("', ");
            sbDebug.append("CreateTime = '").append(utiUwUserConditionDto.getCreateTime()).append("', ");
            sbDebug.append("ValidStatus = '").append(utiUwUserConditionDto.getValidStatus()).append("' ");
            sbDebug.append("WHERE ");
            sbDebug.append("ComCode=").append("'").append(utiUwUserConditionDto.getComCode()).append("' AND ");
            sbDebug.append("ModelNo=").append("").append(utiUwUserConditionDto.getModelNo()).append(" AND ");
            sbDebug.append("NodeNo=").append("").append(utiUwUserConditionDto.getNodeNo()).append(" AND ");
            sbDebug.append("RiskCode=").append("'").append(utiUwUserConditionDto.getRiskCode()).append("' AND ");
            sbDebug.append("UwType=").append("'").append(utiUwUserConditionDto.getUwType()).append("' AND ");
            sbDebug.append("FactorCode=").append("'").append(utiUwUserConditionDto.getFactorCode()).append("' AND ");
            sbDebug.append("FactorValueNo=").append("").append(utiUwUserConditionDto.getFactorValueNo()).append(" AND ");
            sbDebug.append("UserCode=").append("'").append(utiUwUserConditionDto.getUserCode()).append("'");
            logger.debug(sbDebug.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("ComCode = ? And ");
        strSQL.append("ModelNo = ? And ");
        strSQL.append("NodeNo = ? And ");
        strSQL.append("RiskCode = ? And ");
        strSQL.append("UwType = ? And ");
        strSQL.append("FactorCode = ? And ");
        strSQL.append("FactorValueNo = ? And ");
        strSQL.append("UserCode = ?");
        this.dbManager.prepareStatement(strSQL.toString());

        // Indexes 1 to 6 fill the SET clause in its written order.
        this.dbManager.setString(1,utiUwUserConditionDto.getRiskCategoryCode());
        this.dbManager.setString(2,utiUwUserConditionDto.getClassCode());
        this.dbManager.setString(3,utiUwUserConditionDto.getFactorValue());
        this.dbManager.setString(4,utiUwUserConditionDto.getRemark());
        this.dbManager.setString(5,utiUwUserConditionDto.getCreateTime());
        this.dbManager.setString(6,utiUwUserConditionDto.getValidStatus());
        // Indexes 7 to 14 hold the key values taken from the DTO for the WHERE clause. For
        // example, ComCode is 7 and UserCode is 14.
        this.dbManager.setString(7,utiUwUserConditionDto.getComCode());
        this.dbManager.setInt(8,utiUwUserConditionDto.getModelNo());
        this.dbManager.setInt(9,utiUwUserConditionDto.getNodeNo());
       this.dbManager.setString(10,utiUwUserConditionDto.getRiskCode());
       this.dbManager.setString(11,utiUwUserConditionDto.getUwType());
       this.dbManager.setString(12,utiUwUserConditionDto.getFactorCode());
       this.dbManager.setInt(13,utiUwUserConditionDto.getFactorValueNo());
       this.dbManager.setString(14,utiUwUserConditionDto.getUserCode());
        this.dbManager.executePreparedUpdate();
    }

/**
 * 根据主键取得一行数据
 * @param comCode String
 * @param modelNo int
 * @param nodeNo int
 * @param riskCode String
 * @param uwType String
 * @param factorCode String
 * @param factorValueNo int
 * @param userCode String
 * @throws Exception
 * @return UtiUwUserConditionDto
 */

    public UtiUwUserConditionDto findByPrimaryKey(String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo, String userCode) throws Exception {
        // Returns the row matching all eight key values, or null when no row matches.
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("SELECT ");
    strSQL.append("ComCode,");
    strSQL.append("ModelNo,");
    strSQL.append("NodeNo,");
    strSQL.append("RiskCategoryCode,");
    strSQL.append("RiskCode,");
    strSQL.append("UwType,");
    strSQL.append("ClassCode,");
    strSQL.append("FactorCode,");
    strSQL.append("FactorValueNo,");
    strSQL.append("FactorValue,");
    strSQL.append("Remark,");
    strSQL.append("CreateTime,");
    strSQL.append("ValidStatus,");
    strSQL.append("UserCode ");
        strSQL.append("FROM UtiUwUserCondition ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(strSQL.length() * 4);
            sbDebug.append(strSQL.toString());
            sbDebug.append("WHERE ");
            sbDebug.append("ComCode=").append("'").append(comCode).append("' AND ");
            sbDebug.append("ModelNo=").append("").append(modelNo).append(" AND ");
            sbDebug.append("NodeNo=").append("").append(nodeNo).append(" AND ");
            sbDebug.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            sbDebug.append("UwType=").append("'").append(uwType).append("' AND ");
            sbDebug.append("FactorCode=").append("'").append(factorCode).append("' AND ");
            sbDebug.append("FactorValueNo=").append("").append(factorValueNo).append(" AND ");
            sbDebug.append("UserCode=").append("'").append(userCode).append("'");
            logger.debug(sbDebug.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("ComCode = ? And ");
        strSQL.append("ModelNo = ? And ");
        strSQL.append("NodeNo = ? And ");
        strSQL.append("RiskCode = ? And ");
        strSQL.append("UwType = ? And ");
        strSQL.append("FactorCode = ? And ");
        strSQL.append("FactorValueNo = ? And ");
        strSQL.append("UserCode = ?");
        // The key binds below use the same order and indexes as delete, so both methods address a
        // row the same way.
        this.dbManager.prepareStatement(strSQL.toString());
    this.dbManager.setString(1,comCode);
    this.dbManager.setInt(2,modelNo);
    this.dbManager.setInt(3,nodeNo);
    this.dbManager.setString(4,riskCode);
    this.dbManager.setString(5,uwType);
    this.dbManager.setString(6,factorCode);
    this.dbManager.setInt(7,factorValueNo);
    this.dbManager.setString(8,userCode);
        ResultSet rs = this.dbManager.executePreparedQuery();
        // Remains null unless a row is found, and null is what the caller receives on a miss.
        UtiUwUserConditionDto utiUwUserConditionDto = null;
        // Only the first row is read; the eight-column key is expected to match at most one.
        if (rs.next()) {
            utiUwUserConditionDto = new UtiUwUserConditionDto();
        // Result columns are read by position, 1 to 14, in the SELECT list order. Reordering the
        // SELECT without changing these indexes would put values into the wrong DTO fields.
        utiUwUserConditionDto.setComCode(this.dbManager.getString(rs,1));
        utiUwUserConditionDto.setModelNo(this.dbManager.getInt(rs,2));
        utiUwUserConditionDto.setNodeNo(this.dbManager.getInt(rs,3));
        utiUwUserConditionDto.setRiskCategoryCode(this.dbManager.getString(rs,4));
        utiUwUserConditionDto.setRiskCode(this.dbManager.getString(rs,5));
        utiUwUserConditionDto.setUwType(this.dbManager.getString(rs,6));
        utiUwUserConditionDto.setClassCode(this.dbManager.getString(rs,7));
        utiUwUserConditionDto.setFactorCode(this.dbManager.getString(rs,8));
        utiUwUserConditionDto.setFactorValueNo(this.dbManager.getInt(rs,9));
        utiUwUserConditionDto.setFactorValue(this.dbManager.getString(rs,10));
        utiUwUserConditionDto.setRemark(this.dbManager.getString(rs,11));
        utiUwUserConditionDto.setCreateTime(this.dbManager.getString(rs,12));
        utiUwUserConditionDto.setValidStatus(this.dbManager.getString(rs,13));
        utiUwUserConditionDto.setUserCode(this.dbManager.getString(rs,14));
        } else {
            // A miss is logged at info level and is not thrown, so callers must check the returned
            // value for null.
            logger.info("DBUtiUwUserConditionBase.findByPrimaryKey() failure!");
        }
        // Closed before returning in the found and not-found cases alike.
        rs.close();
        return utiUwUserConditionDto;
    }


    /**
     * 根据条件取得多行数据
     * @param strWhereClause String
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions(String strWhereClause, int iCurrentpage, int iPagesize) throws Exception {
        // strWhereClause is placed after WHERE unchanged, so it must be a complete condition such
        // as "ComCode = '01'"; to match every row a caller passes something like "1=1".
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("SELECT ");
    strSQL.append("ComCode,");
    strSQL.append("ModelNo,");
    strSQL.append("NodeNo,");
    strSQL.append("RiskCategoryCode,");
    strSQL.append("RiskCode,");
    strSQL.append("UwType,");
    strSQL.append("ClassCode,");
    strSQL.append("FactorCode,");
    strSQL.append("FactorValueNo,");
    strSQL.append("FactorValue,");
    strSQL.append("Remark,");
    strSQL.append("CreateTime,");
    strSQL.append("ValidStatus,");
    strSQL.append("UserCode ");
        strSQL.append("FROM UtiUwUserCondition WHERE ");
        strSQL.append(strWhereClause);
        if (logger.isDebugEnabled()) {
            logger.debug(strSQL.toString());
        }
        // The statement is run as plain text with no bound parameters, and paging happens on the
        // client by skipping and counting rows from the result set.
        ResultSet rs = this.dbManager.executeQuery(strSQL.toString());
        // Counts the rows read on the current page and is compared with iPagesize to stop the
        // loop.
        int i = 0;
        // For pages after the first, locate receives the number of rows to pass over: page 3 with
        // size 10 gives (3 - 1) * 10 = 20, so reading starts at the 21st row. Page 1 reads from
        // the start.
        if (iCurrentpage > 1) {
            this.dbManager.locate(rs, (iCurrentpage - 1) * iPagesize);
        }

        // iPagesize is only the starting capacity of the list; when it is 0, as in the unpaged
        // call, the list grows as rows are added.
        Collection collUtiUwUserCondition = new ArrayList(iPagesize);
        UtiUwUserConditionDto utiUwUserConditionDto = null;
        while (rs.next()) {
            i++;
            // When iCurrentpage is 0 or less there is no limit and every remaining row is read.
            // With a page of size 10 the eleventh row read brings i to 11 and stops the loop
            // before it is mapped. A positive page with iPagesize 0 stops on the first row and
            // returns an empty list.
            if (iCurrentpage > 0 && i > iPagesize) {
                break;
            }
            utiUwUserConditionDto = new UtiUwUserConditionDto();
        utiUwUserConditionDto.setComCode(this.dbManager.getString(rs,1));
        utiUwUserConditionDto.setModelNo(this.dbManager.getInt(rs,2));
        utiUwUserConditionDto.setNodeNo(this.dbManager.getInt(rs,3));
        utiUwUserConditionDto.setRiskCategoryCode(this.dbManager.getString(rs,4));
        utiUwUserConditionDto.setRiskCode(this.dbManager.getString(rs,5));
        utiUwUserConditionDto.setUwType(this.dbManager.getString(rs,6));
        utiUwUserConditionDto.setClassCode(this.dbManager.getString(rs,7));
        utiUwUserConditionDto.setFactorCode(this.dbManager.getString(rs,8));
        utiUwUserConditionDto.setFactorValueNo(this.dbManager.getInt(rs,9));
        utiUwUserConditionDto.setFactorValue(this.dbManager.getString(rs,10));
        utiUwUserConditionDto.setRemark(this.dbManager.getString(rs,11));
        utiUwUserConditionDto.setCreateTime(this.dbManager.getString(rs,12));
        utiUwUserConditionDto.setValidStatus(this.dbManager.getString(rs,13));
        utiUwUserConditionDto.setUserCode(this.dbManager.getString(rs,14));
            collUtiUwUserCondition.add(utiUwUserConditionDto);
        }
        rs.close();
        return collUtiUwUserCondition;
    }


    /**
     * 根据条件取得多行数据
     * @param strWhereClause String
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions(String strWhereClause) throws Exception {
        // Passing page 0 turns off both the row skip and the page-size limit, so every matching
        // row is returned.
        return findByConditions(strWhereClause, 0, 0);
     }


/**
 * 根据条件删除多行数据
 * @param strWhereClause String
 * @throws Exception
 * @return int
 */
     public int deleteByConditions(String strWhereClause) throws Exception {
         // As in findByConditions, the caller's condition is appended unchanged after WHERE, and
         // it decides how many rows are removed.
         StringBuffer strSQL = new StringBuffer(100);
         strSQL.append("DELETE FROM UtiUwUserCondition WHERE ");
         strSQL.append(strWhereClause);
         if (logger.isDebugEnabled()) {
             logger.debug(strSQL.toString());
         }
         // Returns the number of rows deleted as reported by executeUpdate, which is 0 when
         // nothing matched.
         int iCountRow = this.dbManager.executeUpdate(strSQL.toString());
         return iCountRow;
         }


/**
 * 根据条件统计数据的行数
 * @param strWhereClause String
 * @throws Exception
 * @return int
 */
    public int getCount(String strWhereClause) throws Exception {
       // The initial -1 is always replaced by the value read from the result row below.
       int count = -1;
        StringBuffer strSQL = new StringBuffer(100);
        strSQL.append("SELECT count(*) FROM UtiUwUserCondition WHERE ");
        strSQL.append(strWhereClause);
        if (logger.isDebugEnabled()) {
            logger.debug(strSQL.toString());
        }
        ResultSet rs = this.dbManager.executeQuery(strSQL.toString());
        // count(*) with no GROUP BY always returns exactly one row, so next() is called without
        // checking its result and the count is read from column 1.
        rs.next();
        count = this.dbManager.getInt(rs,1);
        rs.close();
        return count;
        }
    }
