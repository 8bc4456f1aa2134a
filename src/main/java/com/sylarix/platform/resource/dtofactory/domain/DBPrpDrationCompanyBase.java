/*
 * Reads and writes rows of the PrpDrationCompany table as PrpDrationCompanyDto objects, through
 * one DBManager that the caller passes in. Each method builds its SQL in a StringBuffer, prepares
 * or runs it on that DBManager, and binds values by 1-based position in the same column order the
 * SQL text lists. Query methods copy the 13 result columns back into new DTOs. The triple
 * RiskCode, RationType, ComCode is the row key used by delete, update and findByPrimaryKey.
 * Caller-written condition strings drive findByConditions, deleteByConditions and getCount. Paging
 * is done either with Oracle rownum bounds in the SQL or by skipping and counting rows on the
 * client.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 功能：协驳限制公司 - 数据库操作
 */
public class DBPrpDrationCompanyBase {

    /**
     * Every method works through this one DBManager, so all calls on one instance share whatever
     * connection and statement state it holds. It is protected so subclasses can run their own SQL
     * on it.
     */
    protected DBManager dbManager = null;

    /**
     * Static and shared by all instances; here it is used only to write SQL text at debug level.
     */
    private static Logger logger = Logger.getLogger(DBPrpDrationCompanyBase.class);

    /**
     * The manager is stored without a null check, so a null argument only fails later, with a
     * NullPointerException on the first database call.
     */
    public DBPrpDrationCompanyBase(DBManager dbManager){
        this.dbManager = dbManager;
    }

    /**
     * 将一个PrpDrationCompanyDto对象持久化
     */
    public void insert(PrpDrationCompanyDto prpDrationCompanyDto)throws Exception{
        // The 13 columns listed here must stay in the same order as the 13 placeholders and the
        // setX indices below. Adding a column means changing all three places.
        StringBuffer insertSql=new StringBuffer(200);
        insertSql.append( "INSERT INTO PrpDrationCompany (" );
            insertSql.append( "RiskCode," );
            insertSql.append( "RationType," );
            insertSql.append( "RationName," );
            insertSql.append( "ComCode," );
            insertSql.append( "ValidStatus," );
            insertSql.append( "ValidDate," );
            insertSql.append( "InvalidDate," );
            insertSql.append( "CreatorCode," );
            insertSql.append( "CreateTime," );
            insertSql.append( "UpdaterCode," );
            insertSql.append( "UpdateTime," );
            insertSql.append( "Remark," );
            insertSql.append( "Flag " );
        insertSql.append( ") " );
        // Debug-only copy of the statement with values quoted inline, built before the
        // placeholders are appended. StringBuffer.append writes a null value as the text null, so
        // null fields show as 'null'. The length*4 is only an initial capacity.
        if (logger.isDebugEnabled()) {
            StringBuffer printSql = new StringBuffer(insertSql.length()*4);
            printSql.append( insertSql.toString() );
            printSql.append( "VALUES(" );
                printSql.append("'").append( prpDrationCompanyDto.getRiskCode() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getRationType() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getRationName() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getComCode() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getValidStatus() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getValidDate() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getInvalidDate() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getCreatorCode() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getCreateTime() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getUpdaterCode() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getUpdateTime() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getRemark() ).append("',");
                printSql.append("'").append( prpDrationCompanyDto.getFlag() ).append("')");
            logger.debug(printSql.toString());
        }
        // Placeholders are appended after the debug branch, so the logged text above has the
        // values in their place instead.
        insertSql.append( "VALUES(" );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?" );
            insertSql.append( ")" );
        // After preparing, parameters are bound in column order. Index 1 is RiskCode and index 13
        // is Flag.
        dbManager.prepareStatement(insertSql.toString());
            dbManager.setString(1,prpDrationCompanyDto.getRiskCode());
            dbManager.setString(2,prpDrationCompanyDto.getRationType());
            dbManager.setString(3,prpDrationCompanyDto.getRationName());
            dbManager.setString(4,prpDrationCompanyDto.getComCode());
            dbManager.setString(5,prpDrationCompanyDto.getValidStatus());
            // The date columns are at positions 6, 7, 9 and 11 and go through setDateTime. Every
            // other column is bound as a string.
            dbManager.setDateTime(6,prpDrationCompanyDto.getValidDate());
            dbManager.setDateTime(7,prpDrationCompanyDto.getInvalidDate());
            dbManager.setString(8,prpDrationCompanyDto.getCreatorCode());
            dbManager.setDateTime(9,prpDrationCompanyDto.getCreateTime());
            dbManager.setString(10,prpDrationCompanyDto.getUpdaterCode());
            dbManager.setDateTime(11,prpDrationCompanyDto.getUpdateTime());
            dbManager.setString(12,prpDrationCompanyDto.getRemark());
            dbManager.setString(13,prpDrationCompanyDto.getFlag());
        // Runs the single-row insert that was just prepared.
        dbManager.executePreparedUpdate();
    }
    
    /**
     * 将Collection中的PrpDrationCompanyDto对象全部持久化
     */
    public void insertAll(Collection prpDrationCompanyDtos)throws Exception{
        // Builds the same INSERT as insert(). Here it is prepared once and reused for every DTO in
        // the collection, so each row only rebinds its 13 parameters.
        StringBuffer insertSql=new StringBuffer(200);
        insertSql.append( "INSERT INTO PrpDrationCompany (" );
            insertSql.append( "RiskCode," );
            insertSql.append( "RationType," );
            insertSql.append( "RationName," );
            insertSql.append( "ComCode," );
            insertSql.append( "ValidStatus," );
            insertSql.append( "ValidDate," );
            insertSql.append( "InvalidDate," );
            insertSql.append( "CreatorCode," );
            insertSql.append( "CreateTime," );
            insertSql.append( "UpdaterCode," );
            insertSql.append( "UpdateTime," );
            insertSql.append( "Remark," );
            insertSql.append( "Flag " );
        insertSql.append( ") " );
        insertSql.append( "VALUES(" );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?," );
            insertSql.append( "?" );
            insertSql.append( ")" );
        // Only the placeholder form is logged here, once, with no row values.
        if (logger.isDebugEnabled()) {
            logger.debug(insertSql.toString());
        }
        dbManager.prepareStatement(insertSql.toString());
        // An empty collection adds nothing to the batch, but executePreparedUpdateBatch is still
        // called below. What that does with an empty batch is up to DBManager.
        Iterator iPrpDrationCompanys = prpDrationCompanyDtos.iterator();
        PrpDrationCompanyDto prpDrationCompanyDto = null;
        while (iPrpDrationCompanys.hasNext()) {
            // Each element must be a PrpDrationCompanyDto. Any other type throws
            // ClassCastException before the batch runs, so no row of the collection is executed.
            prpDrationCompanyDto = (PrpDrationCompanyDto)iPrpDrationCompanys.next();
            dbManager.setString(1,prpDrationCompanyDto.getRiskCode());
            dbManager.setString(2,prpDrationCompanyDto.getRationType());
            dbManager.setString(3,prpDrationCompanyDto.getRationName());
            dbManager.setString(4,prpDrationCompanyDto.getComCode());
            dbManager.setString(5,prpDrationCompanyDto.getValidStatus());
            dbManager.setDateTime(6,prpDrationCompanyDto.getValidDate());
            dbManager.setDateTime(7,prpDrationCompanyDto.getInvalidDate());
            dbManager.setString(8,prpDrationCompanyDto.getCreatorCode());
            dbManager.setDateTime(9,prpDrationCompanyDto.getCreateTime());
            dbManager.setString(10,prpDrationCompanyDto.getUpdaterCode());
            dbManager.setDateTime(11,prpDrationCompanyDto.getUpdateTime());
            dbManager.setString(12,prpDrationCompanyDto.getRemark());
            dbManager.setString(13,prpDrationCompanyDto.getFlag());
            // Queues the current bindings. Nothing is sent until the batch runs after the loop.
            dbManager.addBatch();
        }
        // All queued rows run together in one batch call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除记录
     */
    public void delete(String pRiskCode, String pRationType, String pComCode)throws Exception{
        // Deletes by the three-column key. The mixed AND/And spelling is harmless, because SQL
        // keywords are case-insensitive.
        StringBuffer deleteSql = new StringBuffer(100);
        deleteSql.append("DELETE FROM PrpDrationCompany ");
        if (logger.isDebugEnabled()) {
            StringBuffer printSql = new StringBuffer(deleteSql.length()*4);
            printSql.append(deleteSql.toString());
            printSql.append("WHERE ");
            printSql.append("RiskCode=").append("'").append(pRiskCode).append("' AND ");
            printSql.append("RationType=").append("'").append(pRationType).append("' AND ");
            printSql.append("ComCode=").append("'").append(pComCode).append("'");
            logger.debug(printSql.toString());
        }
        // The WHERE clause is appended after the debug branch, so the logged text carries the
        // literal key values and the executed text carries placeholders.
        deleteSql.append("WHERE ");
        deleteSql.append("RiskCode = ? And ");
        deleteSql.append("RationType = ? And ");
        deleteSql.append("ComCode = ?");
        // Placeholders 1 to 3 take RiskCode, RationType and ComCode, in the same order as the
        // WHERE clause.
        dbManager.prepareStatement(deleteSql.toString());
            dbManager.setString(1,pRiskCode);
            dbManager.setString(2,pRationType);
            dbManager.setString(3,pComCode);
        dbManager.executePreparedUpdate();
    }

    /**
     * 将一个PrpDrationCompanyDto对象持久化
     */
    public void update(PrpDrationCompanyDto prpDrationCompanyDto)throws Exception{
        // Sets the ten non-key columns. The key columns appear only in the WHERE clause, so this
        // method cannot change a row's key. Any affected-row count from the update is not examined
        // here, so a DTO with no matching row passes silently.
        StringBuffer updateSql=new StringBuffer(200);
        updateSql.append("UPDATE PrpDrationCompany SET " );
            updateSql.append("RationName = ?, " );
            updateSql.append("ValidStatus = ?, " );
            updateSql.append("ValidDate = ?, " );
            updateSql.append("InvalidDate = ?, " );
            updateSql.append("CreatorCode = ?, " );
            updateSql.append("CreateTime = ?, " );
            updateSql.append("UpdaterCode = ?, " );
            updateSql.append("UpdateTime = ?, " );
            updateSql.append("Remark = ?, " );
            updateSql.append("Flag = ? " );
        // The debug text is rebuilt from scratch rather than copied from updateSql, because
        // updateSql already holds placeholders at this point.
        if (logger.isDebugEnabled()) {
            StringBuffer printSql = new StringBuffer(updateSql.length()*4);
            printSql.append("UPDATE PrpDrationCompany SET " );
            printSql.append("RationName = '").append(prpDrationCompanyDto.getRationName()).append("', ");
            printSql.append("ValidStatus = '").append(prpDrationCompanyDto.getValidStatus()).append("', ");
            printSql.append("ValidDate = '").append(prpDrationCompanyDto.getValidDate()).append("', ");
            printSql.append("InvalidDate = '").append(prpDrationCompanyDto.getInvalidDate()).append("', ");
            printSql.append("CreatorCode = '").append(prpDrationCompanyDto.getCreatorCode()).append("', ");
            printSql.append("CreateTime = '").append(prpDrationCompanyDto.getCreateTime()).append("', ");
            printSql.append("UpdaterCode = '").append(prpDrationCompanyDto.getUpdaterCode()).append("', ");
            printSql.append("UpdateTime = '").append(prpDrationCompanyDto.getUpdateTime()).append("', ");
            printSql.append("Remark = '").append(prpDrationCompanyDto.getRemark()).append("', ");
            printSql.append("Flag = '").append(prpDrationCompanyDto.getFlag()).append("' ");
            printSql.append("WHERE ");
                printSql.append("RiskCode=").append("'").append(prpDrationCompanyDto.getRiskCode()).append("' AND ");
                printSql.append("RationType=").append("'").append(prpDrationCompanyDto.getRationType()).append("' AND ");
                printSql.append("ComCode=").append("'").append(prpDrationCompanyDto.getComCode()).append("'");
            logger.debug(printSql.toString());
        }
        // The WHERE placeholders become parameters 11 to 13, after the ten SET parameters.
        updateSql.append("WHERE ");
            updateSql.append("RiskCode = ? And " );
            updateSql.append("RationType = ? And " );
            updateSql.append("ComCode = ?");
        dbManager.prepareStatement(updateSql.toString());
            // Parameters 1 to 10 follow the SET order above. Date values sit at 3, 4, 6 and 8.
            dbManager.setString(1,prpDrationCompanyDto.getRationName());
            dbManager.setString(2,prpDrationCompanyDto.getValidStatus());
            dbManager.setDateTime(3,prpDrationCompanyDto.getValidDate());
            dbManager.setDateTime(4,prpDrationCompanyDto.getInvalidDate());
            dbManager.setString(5,prpDrationCompanyDto.getCreatorCode());
            dbManager.setDateTime(6,prpDrationCompanyDto.getCreateTime());
            dbManager.setString(7,prpDrationCompanyDto.getUpdaterCode());
            dbManager.setDateTime(8,prpDrationCompanyDto.getUpdateTime());
            dbManager.setString(9,prpDrationCompanyDto.getRemark());
            dbManager.setString(10,prpDrationCompanyDto.getFlag());
            // The key is bound last to line up with WHERE placeholders 11 to 13. Reordering either
            // the SQL or these calls would update the wrong row or bind mismatched types.
            dbManager.setString(11,prpDrationCompanyDto.getRiskCode());
            dbManager.setString(12,prpDrationCompanyDto.getRationType());
            dbManager.setString(13,prpDrationCompanyDto.getComCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * 按照主键字段查找数据库记录，返回唯一的一个PrpDrationCompanyDto对象
     */
    public PrpDrationCompanyDto findByPrimaryKey(String pRiskCode, String pRationType, String pComCode)throws Exception{
        // Selects the 13 columns in the same order the setters below read them by index.
        StringBuffer querySql=new StringBuffer(200);
        querySql.append("SELECT " );
            querySql.append( "RiskCode," );
            querySql.append( "RationType," );
            querySql.append( "RationName," );
            querySql.append( "ComCode," );
            querySql.append( "ValidStatus," );
            querySql.append( "ValidDate," );
            querySql.append( "InvalidDate," );
            querySql.append( "CreatorCode," );
            querySql.append( "CreateTime," );
            querySql.append( "UpdaterCode," );
            querySql.append( "UpdateTime," );
            querySql.append( "Remark," );
            querySql.append( "Flag " );
        querySql.append("FROM PrpDrationCompany ");
        if (logger.isDebugEnabled()) {
            StringBuffer printSql = new StringBuffer(querySql.length()*4);
            printSql.append(querySql.toString());
            printSql.append("WHERE ");
            printSql.append("RiskCode=").append("'").append(pRiskCode).append("' AND ");
            printSql.append("RationType=").append("'").append(pRationType).append("' AND ");
            printSql.append("ComCode=").append("'").append(pComCode).append("'");
            logger.debug(printSql.toString());
        }
        querySql.append("WHERE ");
            querySql.append( "RiskCode = ? And " );
            querySql.append( "RationType = ? And " );
            querySql.append( "ComCode = ?");
        dbManager.prepareStatement(querySql.toString());
            dbManager.setString(1,pRiskCode);
            dbManager.setString(2,pRationType);
            dbManager.setString(3,pComCode);
        // Runs the prepared select with the three key values bound above.
        ResultSet rst = dbManager.executePreparedQuery();
        // Stays null when no row matches, so callers must handle a null result.
        PrpDrationCompanyDto prpDrationCompanyDto = null;
        // Only the first row is read. Any further rows with the same key are ignored.
        if (rst.next()) {
            prpDrationCompanyDto=new PrpDrationCompanyDto();
            prpDrationCompanyDto.setRiskCode( dbManager.getString(rst,1) );
            prpDrationCompanyDto.setRationType( dbManager.getString(rst,2) );
            prpDrationCompanyDto.setRationName( dbManager.getString(rst,3) );
            prpDrationCompanyDto.setComCode( dbManager.getString(rst,4) );
            prpDrationCompanyDto.setValidStatus( dbManager.getString(rst,5) );
            // All four date columns, CreateTime and UpdateTime included, are read with
            // DateTime.YEAR_TO_DAY.
            prpDrationCompanyDto.setValidDate( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,6) );
            prpDrationCompanyDto.setInvalidDate( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,7) );
            prpDrationCompanyDto.setCreatorCode( dbManager.getString(rst,8) );
            prpDrationCompanyDto.setCreateTime( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,9) );
            prpDrationCompanyDto.setUpdaterCode( dbManager.getString(rst,10) );
            prpDrationCompanyDto.setUpdateTime( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,11) );
            prpDrationCompanyDto.setRemark( dbManager.getString(rst,12) );
            prpDrationCompanyDto.setFlag( dbManager.getString(rst,13) );
        }
        // The result set is closed before returning, and only on this normal path.
        rst.close();
        return prpDrationCompanyDto;
    }

    /**
     * 按照查询条件查找数据对象集合
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)throws Exception{
        // conditions is appended verbatim after WHERE, so it must be a complete SQL predicate, for
        // example "1=1" to match every row. pageNo above 0 turns paging on, with rowsPerPage rows
        // per page; pageNo 0 or below returns every matching row.
        StringBuffer querySql=new StringBuffer(200);
        querySql.append("SELECT " );
            querySql.append( "RiskCode," );
            querySql.append( "RationType," );
            querySql.append( "RationName," );
            querySql.append( "ComCode," );
            querySql.append( "ValidStatus," );
            querySql.append( "ValidDate," );
            querySql.append( "InvalidDate," );
            querySql.append( "CreatorCode," );
            querySql.append( "CreateTime," );
            querySql.append( "UpdaterCode," );
            querySql.append( "UpdateTime," );
            querySql.append( "Remark," );
            querySql.append( "Flag " );
        querySql.append("FROM PrpDrationCompany WHERE ");
        querySql.append(conditions);
        // Records whether the database itself limits the rows, which decides whether the loop
        // below must skip and count them.
        boolean isOracleWithRownum = false;
        if (pageNo > 0) {
            // The product name is looked up on every paged call to choose between SQL paging and
            // client-side paging.
            DatabaseMetaData meta = dbManager.getConnection().getMetaData();
            String dbProductName = meta.getDatabaseProductName();
            if (dbProductName.equalsIgnoreCase("Oracle")) {
                // Wraps the query so Oracle returns only one page. For example, pageNo 3 and
                // rowsPerPage 10 give rownum <= 30 and rownum_ > 20, which is rows 21 to 30.
                querySql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                querySql.append(
                    ") row_ WHERE rownum <= " + rowsPerPage*pageNo +
                    ") WHERE rownum_ > " + rowsPerPage*(pageNo-1));
                isOracleWithRownum = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(querySql.toString());
        }
        // Runs the text directly without binding, since conditions is already part of it.
        ResultSet rst = dbManager.executeQuery(querySql.toString());
        int currentIndex = 0;
        // For other databases, page 1 needs no skip. Later pages pass the number of rows before
        // the page to dbManager.locate, for example 10*(3-1) = 20 for page 3.
        if(!isOracleWithRownum && pageNo > 1){
            dbManager.locate(rst, rowsPerPage*(pageNo-1));
        }
        // The initial capacity is only a size hint. The unpaged overload passes 0, which ArrayList
        // accepts.
        Collection prpDrationCompanyDtoCollection = new ArrayList(rowsPerPage);
        PrpDrationCompanyDto prpDrationCompanyDto = null;
        while (rst.next()) {
            // Client-side cap: with rowsPerPage 10, the 11th row read raises currentIndex to 11
            // and ends the loop. In Oracle mode the SQL has already limited the rows, so no
            // counting is done.
            if (!isOracleWithRownum && pageNo > 0) {
                ++currentIndex;
                if (currentIndex > rowsPerPage) {
                    break;
                }
            }
            // Same 13-column mapping as findByPrimaryKey, with the date columns again read with
            // DateTime.YEAR_TO_DAY.
            prpDrationCompanyDto=new PrpDrationCompanyDto();
            prpDrationCompanyDto.setRiskCode( dbManager.getString(rst,1) );
            prpDrationCompanyDto.setRationType( dbManager.getString(rst,2) );
            prpDrationCompanyDto.setRationName( dbManager.getString(rst,3) );
            prpDrationCompanyDto.setComCode( dbManager.getString(rst,4) );
            prpDrationCompanyDto.setValidStatus( dbManager.getString(rst,5) );
            prpDrationCompanyDto.setValidDate( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,6) );
            prpDrationCompanyDto.setInvalidDate( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,7) );
            prpDrationCompanyDto.setCreatorCode( dbManager.getString(rst,8) );
            prpDrationCompanyDto.setCreateTime( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,9) );
            prpDrationCompanyDto.setUpdaterCode( dbManager.getString(rst,10) );
            prpDrationCompanyDto.setUpdateTime( dbManager.getDateTime(rst,DateTime.YEAR_TO_DAY,11) );
            prpDrationCompanyDto.setRemark( dbManager.getString(rst,12) );
            prpDrationCompanyDto.setFlag( dbManager.getString(rst,13) );
            prpDrationCompanyDtoCollection.add(prpDrationCompanyDto);
        }
        rst.close();
        return prpDrationCompanyDtoCollection;
    }

    /**
     * 按照查询条件查找数据对象集合
     */
    public Collection findByConditions(String conditions)throws Exception{
        // pageNo 0 skips every paging branch, so all rows matching conditions are returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 按照查询条件删除数据对象集合
     */
    public int deleteByConditions(String conditions)throws Exception{
        // conditions is appended verbatim after WHERE, so an always-true predicate deletes every
        // row in the table.
        StringBuffer deleteSql=new StringBuffer(100);
        deleteSql.append("DELETE FROM PrpDrationCompany WHERE ");
        deleteSql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(deleteSql.toString());
        }
        // The statement is executed directly, with no prepared parameters. The value returned is
        // whatever count DBManager reports for the update.
        int deletedCount = dbManager.executeUpdate(deleteSql.toString());
        return deletedCount;
    }

    /**
     * 查得总记录数
     */
    public int getCount(String conditions)throws Exception{
        // The -1 is always overwritten on the normal path, because a count(*) query returns a row.
        int totalCount = -1;
        StringBuffer querySql=new StringBuffer(100);
        // The caller's predicate is wrapped in a subquery, and the outer count(*) counts its rows.
        querySql.append("SELECT count(*) FROM (SELECT * FROM PrpDrationCompany WHERE ");
        querySql.append(conditions).append(")");
        if (logger.isDebugEnabled()) {
            logger.debug(querySql.toString());
        }
        ResultSet rst = dbManager.executeQuery(querySql.toString());
        // count(*) without GROUP BY yields exactly one row, so the result of next() is not
        // checked.
        rst.next();
        totalCount = dbManager.getInt(rst,1);
        rst.close();
        return totalCount;
    }

}
