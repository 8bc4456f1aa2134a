/*
 * Data access for the UtiAgentOperateConfig table, mapping each row to a UtiAgentOperateConfigDto
 * across eleven columns. MakeCom, OperateCode and RiskCode together act as the key for single-row
 * delete, update and lookup. Most methods build SQL text, prepare it on the shared DBManager, bind
 * values by position and execute. The condition-based methods instead append a caller-supplied
 * WHERE fragment and run the text directly. Because the prepared statement lives inside DBManager,
 * one method's prepare, bind and execute steps must not be interleaved with another's. When debug
 * logging is on, each method that builds SQL logs it, and the single-row methods log a copy with
 * the values written inline.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiAgentOperateConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiAgentOperateConfigBase {

    /**
     * Shared by every method: it holds the current prepared statement between prepareStatement,
     * the set calls and the execute call, and it supplies the connection whose product name
     * decides paging in findByConditions.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger (DBUtiAgentOperateConfigBase.class);

    public DBUtiAgentOperateConfigBase (DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 添加一条UtiAgentOperateConfig数据.
     * 
     *
     * @param utiAgentOperateConfigDto 数据对象，待插入表中的数据。
     *
     * @throws Exception
     */
    public void insert (UtiAgentOperateConfigDto utiAgentOperateConfigDto) throws Exception{
        // The eleven column names fix positions 1 to 11 for the set calls below, so adding or
        // reordering a column means changing the column list, the placeholder count and the
        // bindings together.
        StringBuffer strSql = new StringBuffer (200);
        strSql.append ("INSERT INTO UtiAgentOperateConfig (");
        strSql.append ("MakeCom,");
        strSql.append ("OperateCode,");
        strSql.append ("ComCode,");
        strSql.append ("Handler1Code,");
        strSql.append ("RiskCode,");
        strSql.append ("BusinessNature,");
        strSql.append ("AgreeMentNo,");
        strSql.append ("AgentCode,");
        strSql.append ("ToCommission,");
        strSql.append ("Priority,");
        strSql.append ("Flag ");
        strSql.append (") ");
        
        // Builds a separate copy only for the log, with values written inline: text columns are
        // quoted, while ToCommission and Priority are left bare as numbers. A null text value is
        // appended by StringBuffer as the word null. The statement actually run still uses
        // placeholders.
        if (logger.isDebugEnabled()) {
            // Four times the column-list length is only a starting capacity; StringBuffer grows if
            // the values make the text longer.
            StringBuffer strSqlTemp = new StringBuffer (strSql.length () * 4);
            strSqlTemp.append (strSql.toString ());
            
            strSqlTemp.append ("VALUES(");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getMakeCom ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getOperateCode ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getComCode ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getHandler1Code ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getRiskCode ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getBusinessNature ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getAgreeMentNo ()).append ("',");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getAgentCode ()).append ("',");
            strSqlTemp.append ("").append (utiAgentOperateConfigDto.getToCommission ()).append (",");
            strSqlTemp.append ("").append (utiAgentOperateConfigDto.getPriority ()).append (",");
            strSqlTemp.append ("'").append (utiAgentOperateConfigDto.getFlag ()).append ("')");
            
            logger.debug (strSqlTemp.toString ());
        }
        
        // Placeholders are appended only after the log copy was taken from strSql, so the log
        // shows values while the executed SQL binds them.
        strSql.append ("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement (strSql.toString ());
            
        // Positions follow the column list, for example position 9 is ToCommission bound as a
        // double and position 10 is Priority bound as an int.
        dbManager.setString (1, utiAgentOperateConfigDto.getMakeCom ());
        dbManager.setString (2, utiAgentOperateConfigDto.getOperateCode ());
        dbManager.setString (3, utiAgentOperateConfigDto.getComCode ());
        dbManager.setString (4, utiAgentOperateConfigDto.getHandler1Code ());
        dbManager.setString (5, utiAgentOperateConfigDto.getRiskCode ());
        dbManager.setString (6, utiAgentOperateConfigDto.getBusinessNature ());
        dbManager.setString (7, utiAgentOperateConfigDto.getAgreeMentNo ());
        dbManager.setString (8, utiAgentOperateConfigDto.getAgentCode ());
        dbManager.setDouble (9, utiAgentOperateConfigDto.getToCommission ());
        dbManager.setInt (10, utiAgentOperateConfigDto.getPriority ());
        dbManager.setString (11, utiAgentOperateConfigDto.getFlag ());
        
        dbManager.executePreparedUpdate ();
    }

    /**
     * 添加多条UtiAgentOperateConfig数据.
     * 
     *
     * @param utiAgentOperateConfigList 数据对象列表，待插入表中的数据。
     *
     * @throws Exception
     */
    public void insertAll(Collection utiAgentOperateConfigList) throws Exception{
        // Uses the same column list and placeholder order as insert, but one statement is prepared
        // for the whole collection.
        StringBuffer strSql = new StringBuffer (200);
        strSql.append ("INSERT INTO UtiAgentOperateConfig (");
        strSql.append ("MakeCom,");
        strSql.append ("OperateCode,");
        strSql.append ("ComCode,");
        strSql.append ("Handler1Code,");
        strSql.append ("RiskCode,");
        strSql.append ("BusinessNature,");
        strSql.append ("AgreeMentNo,");
        strSql.append ("AgentCode,");
        strSql.append ("ToCommission,");
        strSql.append ("Priority,");
        strSql.append ("Flag ");
        strSql.append (") ");

        // Here the placeholders are added before logging, so the debug line shows question marks
        // rather than any row's values.
        strSql.append ("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString ());
        }
            
        dbManager.prepareStatement (strSql.toString ());

        // Each element is cast to UtiAgentOperateConfigDto, so an element of another type raises
        // ClassCastException before the batch is executed. An empty collection queues nothing, but
        // the batch execute below still runs.
        for (Iterator iterator = utiAgentOperateConfigList.iterator(); iterator
                .hasNext();) {
            UtiAgentOperateConfigDto utiAgentOperateConfigDto = (UtiAgentOperateConfigDto) iterator
                    .next();
            
            dbManager.setString (1, utiAgentOperateConfigDto.getMakeCom ());
            dbManager.setString (2, utiAgentOperateConfigDto.getOperateCode ());
            dbManager.setString (3, utiAgentOperateConfigDto.getComCode ());
            dbManager.setString (4, utiAgentOperateConfigDto.getHandler1Code ());
            dbManager.setString (5, utiAgentOperateConfigDto.getRiskCode ());
            dbManager.setString (6, utiAgentOperateConfigDto.getBusinessNature ());
            dbManager.setString (7, utiAgentOperateConfigDto.getAgreeMentNo ());
            dbManager.setString (8, utiAgentOperateConfigDto.getAgentCode ());
            dbManager.setDouble (9, utiAgentOperateConfigDto.getToCommission ());
            dbManager.setInt (10, utiAgentOperateConfigDto.getPriority ());
            dbManager.setString (11, utiAgentOperateConfigDto.getFlag ());

            // Queues the values just bound; the next pass rebinds the same eleven positions for
            // the following element.
            dbManager.addBatch ();
        }
        
        // All queued rows are sent in one batch call after the loop.
        dbManager.executePreparedUpdateBatch ();
    }
    
    /**
     * 删除一条UtiAgentOperateConfig数据.
     * 
     *
     * @param makeCom   主键字段的值。
     * @param operateCode   主键字段的值。
     * @param riskCode   主键字段的值。
     *
     * @throws Exception
     */
    public void delete(String makeCom,String operateCode,String riskCode) throws Exception{
        // Key columns are joined with AND, so a row is removed only when MakeCom, OperateCode and
        // RiskCode all equal the given values.
        StringBuffer strSql = new StringBuffer (100);
        strSql.append ("DELETE FROM UtiAgentOperateConfig ");

        // The log copy writes the three keys inline in quotes; the executed statement below binds
        // them at positions 1 to 3 instead.
        if (logger.isDebugEnabled()) {
            StringBuffer strSqlTemp = new StringBuffer (strSql.length () * 4);
            strSqlTemp.append (strSql.toString ());
            
            strSqlTemp.append ("WHERE ");
            strSqlTemp.append ("MakeCom=").append("'").append (makeCom).append("' AND ");
            strSqlTemp.append ("OperateCode=").append("'").append (operateCode).append("' AND ");
            strSqlTemp.append ("RiskCode=").append("'").append (riskCode).append("'");
            
            logger.debug (strSqlTemp.toString ());
        }
        
        strSql.append ("WHERE ");
        strSql.append ("MakeCom = ? And ");
        strSql.append ("OperateCode = ? And ");
        strSql.append ("RiskCode = ?");
        dbManager.prepareStatement (strSql.toString ());

        dbManager.setString (1, makeCom);
        dbManager.setString (2, operateCode);
        dbManager.setString (3, riskCode);

        dbManager.executePreparedUpdate ();
    }

    /**
     * 更新一条UtiAgentOperateConfig数据.
     * 
     *
     * @param utiAgentOperateConfigDto 数据对象，用来更新表中的数据。
     *
     * @throws Exception
     */
    public void update(UtiAgentOperateConfigDto utiAgentOperateConfigDto) throws Exception{
        // Only the eight non-key columns appear in SET. MakeCom, OperateCode and RiskCode are read
        // from the DTO only to find the row, so this method cannot change a row's key.
        StringBuffer strSql = new StringBuffer (200);
        strSql.append ("UPDATE UtiAgentOperateConfig SET ");
        strSql.append ("ComCode = ?, ");
        strSql.append ("Handler1Code = ?, ");
        strSql.append ("BusinessNature = ?, ");
        strSql.append ("AgreeMentNo = ?, ");
        strSql.append ("AgentCode = ?, ");
        strSql.append ("ToCommission = ?, ");
        strSql.append ("Priority = ?, ");
        strSql.append ("Flag = ? ");
        
        // The log copy is rebuilt from the start instead of copied from strSql, because strSql
        // already holds placeholders at this point.
        if (logger.isDebugEnabled()) {
            StringBuffer strSqlTemp = new StringBuffer (strSql.length () * 4);
            strSqlTemp.append ("UPDATE UtiAgentOperateConfig SET ");
            strSqlTemp.append ("ComCode = '"+utiAgentOperateConfigDto.getComCode ()+"', "); 
            strSqlTemp.append ("Handler1Code = '"+utiAgentOperateConfigDto.getHandler1Code ()+"', "); 
            strSqlTemp.append ("BusinessNature = '"+utiAgentOperateConfigDto.getBusinessNature ()+"', "); 
            strSqlTemp.append ("AgreeMentNo = '"+utiAgentOperateConfigDto.getAgreeMentNo ()+"', "); 
            strSqlTemp.append ("AgentCode = '"+utiAgentOperateConfigDto.getAgentCode ()+"', "); 
            strSqlTemp.append ("ToCommission = "+utiAgentOperateConfigDto.getToCommission ()+", "); 
            strSqlTemp.append ("Priority = "+utiAgentOperateConfigDto.getPriority ()+", "); 
            strSqlTemp.append ("Flag = '"+utiAgentOperateConfigDto.getFlag ()+"' "); 

            strSqlTemp.append ("WHERE ");
            strSqlTemp.append ("MakeCom=").append("'").append (utiAgentOperateConfigDto.getMakeCom ()).append("' AND ");
            strSqlTemp.append ("OperateCode=").append("'").append (utiAgentOperateConfigDto.getOperateCode ()).append("' AND ");
            strSqlTemp.append ("RiskCode=").append("'").append (utiAgentOperateConfigDto.getRiskCode ()).append("'");
            
            logger.debug (strSqlTemp.toString ());
        }
        
        strSql.append ("WHERE ");
        strSql.append ("MakeCom = ? And ");
        strSql.append ("OperateCode = ? And ");
        strSql.append ("RiskCode = ?");
        dbManager.prepareStatement (strSql.toString ());
            
        // Positions 1 to 8 fill the SET list in its order and positions 9 to 11 fill the WHERE
        // keys. For example, position 6 is ToCommission as a double and position 9 is MakeCom.
        dbManager.setString (1, utiAgentOperateConfigDto.getComCode ());
        dbManager.setString (2, utiAgentOperateConfigDto.getHandler1Code ());
        dbManager.setString (3, utiAgentOperateConfigDto.getBusinessNature ());
        dbManager.setString (4, utiAgentOperateConfigDto.getAgreeMentNo ());
        dbManager.setString (5, utiAgentOperateConfigDto.getAgentCode ());
        dbManager.setDouble (6, utiAgentOperateConfigDto.getToCommission ());
        dbManager.setInt (7, utiAgentOperateConfigDto.getPriority ());
        dbManager.setString (8, utiAgentOperateConfigDto.getFlag ());
        dbManager.setString (9, utiAgentOperateConfigDto.getMakeCom ());
        dbManager.setString (10, utiAgentOperateConfigDto.getOperateCode ());
        dbManager.setString (11, utiAgentOperateConfigDto.getRiskCode ());
        dbManager.executePreparedUpdate ();
    }

    /**
     * 按主键查询一条UtiAgentOperateConfig数据.
     * 
     *
     * @param makeCom   主键字段的值。
     * @param operateCode   主键字段的值。
     * @param riskCode   主键字段的值。
     *
     * @throws Exception
     *
     * @return 返回查询到的UtiAgentOperateConfig数据对象，若没有查到，返回null。
     */
    public UtiAgentOperateConfigDto findByPrimaryKey(String makeCom, String operateCode, String riskCode) throws Exception{
        // Selects the same eleven columns in the same order that the DTO setters below read them
        // back by position.
        StringBuffer strSql = new StringBuffer (200);
        strSql.append ("SELECT ");
        strSql.append ("MakeCom,");
        strSql.append ("OperateCode,");
        strSql.append ("ComCode,");
        strSql.append ("Handler1Code,");
        strSql.append ("RiskCode,");
        strSql.append ("BusinessNature,");
        strSql.append ("AgreeMentNo,");
        strSql.append ("AgentCode,");
        strSql.append ("ToCommission,");
        strSql.append ("Priority,");
        strSql.append ("Flag ");
        strSql.append ("FROM UtiAgentOperateConfig ");
        
        if (logger.isDebugEnabled()) {
            StringBuffer strSqlTemp = new StringBuffer (strSql.length () * 4);
            strSqlTemp.append (strSql.toString ());
            
            strSqlTemp.append ("WHERE ");
            strSqlTemp.append ("MakeCom=").append("'").append (makeCom).append("' AND ");
            strSqlTemp.append ("OperateCode=").append("'").append (operateCode).append("' AND ");
            strSqlTemp.append ("RiskCode=").append("'").append (riskCode).append("'");
            
            logger.debug (strSqlTemp.toString ());
        }
        
        strSql.append ("WHERE ");
        strSql.append ("MakeCom = ? And ");
        strSql.append ("OperateCode = ? And ");
        strSql.append ("RiskCode = ?");
        dbManager.prepareStatement (strSql.toString ());
        
        dbManager.setString (1, makeCom);
        dbManager.setString (2, operateCode);
        dbManager.setString (3, riskCode);

        ResultSet rs = dbManager.executePreparedQuery ();

        UtiAgentOperateConfigDto utiAgentOperateConfigDto = null;
        
        // Only the first row is read. With no match the DTO stays null and null is returned.
        if(rs.next ()){
            utiAgentOperateConfigDto = new UtiAgentOperateConfigDto();
            // Result-set positions 1 to 11 follow the SELECT list, for example 9 is read as a
            // double for ToCommission and 10 as an int for Priority.
            utiAgentOperateConfigDto.setMakeCom (dbManager.getString(rs, 1));
            utiAgentOperateConfigDto.setOperateCode (dbManager.getString(rs, 2));
            utiAgentOperateConfigDto.setComCode (dbManager.getString(rs, 3));
            utiAgentOperateConfigDto.setHandler1Code (dbManager.getString(rs, 4));
            utiAgentOperateConfigDto.setRiskCode (dbManager.getString(rs, 5));
            utiAgentOperateConfigDto.setBusinessNature (dbManager.getString(rs, 6));
            utiAgentOperateConfigDto.setAgreeMentNo (dbManager.getString(rs, 7));
            utiAgentOperateConfigDto.setAgentCode (dbManager.getString(rs, 8));
            utiAgentOperateConfigDto.setToCommission (dbManager.getDouble(rs, 9));
            utiAgentOperateConfigDto.setPriority (dbManager.getInt(rs, 10));
            utiAgentOperateConfigDto.setFlag (dbManager.getString(rs, 11));
        }
        rs.close ();

        return utiAgentOperateConfigDto;
    }

    /**
     * 按条件查询UtiAgentOperateConfig数据.
     * 
     *
     * @param strWhere   SQL查询条件字符串（可以包含GROUP BY和ORDERT BY子句）。
     * @param pageNo     页序号，页序号从1开始。
     * @param pageSize 页的大小。pageNo和pageSize为零时，表示不使用分页查询。
     *
     * @throws Exception
     *
     * @return 返回查询到的UtiAgentOperateConfig数据对象列表，若没有查到，返回一个空的列表。
     */
    public Collection findByConditions(String strWhere, int pageNo, int pageSize) throws Exception{
        // strWhere is appended unchanged after WHERE, so it must be a complete condition and may
        // carry trailing GROUP BY or ORDER BY text. No values are bound for this query.
        StringBuffer strSql = new StringBuffer (200);
        strSql.append ("SELECT ");
        strSql.append ("MakeCom,");
        strSql.append ("OperateCode,");
        strSql.append ("ComCode,");
        strSql.append ("Handler1Code,");
        strSql.append ("RiskCode,");
        strSql.append ("BusinessNature,");
        strSql.append ("AgreeMentNo,");
        strSql.append ("AgentCode,");
        strSql.append ("ToCommission,");
        strSql.append ("Priority,");
        strSql.append ("Flag ");
        strSql.append ("FROM UtiAgentOperateConfig WHERE ");
        strSql.append (strWhere);

        // Records whether paging was pushed into the SQL, which decides below whether rows are
        // skipped and counted in Java instead.
        boolean bOracle = false;
        
        // Paging applies only when pageNo is positive, and Oracle is recognised by the
        // connection's product name compared without regard to case.
        if (pageNo > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
                // Wraps the query so Oracle returns only the page. With pageNo 3 and pageSize 10,
                // the inner limit is rownum <= 30 and the outer filter is rownum_ > 20, leaving
                // rows 21 to 30.
                strSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                strSql.append(") row_ WHERE rownum <= "+(pageNo * pageSize) +") WHERE rownum_ > " + ((pageNo - 1) * pageSize));
                bOracle = true;
            }
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug (strSql.toString ());
        }
        
        ResultSet rs = dbManager.executeQuery (strSql.toString ());

        int i = 0;
        
        // On other databases paging happens in Java: locate moves past pageSize * (pageNo - 1)
        // rows, which is 20 for pageNo 3 and pageSize 10. Page 1 needs no skip.
        if(!bOracle && pageNo > 1){
            dbManager.locate(rs, pageSize * (pageNo - 1));
        }
        
        // The initial capacity is pageSize, which is 0 for unpaged calls; the list grows as rows
        // are added.
        Collection utiAgentOperateConfigList = new ArrayList(pageSize);
        UtiAgentOperateConfigDto utiAgentOperateConfigDto = null;
        // rs.next() runs first, then the page test. Oracle and unpaged queries take every
        // remaining row. Paged non-Oracle queries stop once ++i passes pageSize, so at most
        // pageSize rows are added, and with pageSize 0 and a positive pageNo the list stays empty.
        while (rs.next () && (bOracle || pageNo <= 0 || ++i <= pageSize)) {
            utiAgentOperateConfigDto = new UtiAgentOperateConfigDto();
            
            utiAgentOperateConfigDto.setMakeCom (dbManager.getString(rs, 1));
            utiAgentOperateConfigDto.setOperateCode (dbManager.getString(rs, 2));
            utiAgentOperateConfigDto.setComCode (dbManager.getString(rs, 3));
            utiAgentOperateConfigDto.setHandler1Code (dbManager.getString(rs, 4));
            utiAgentOperateConfigDto.setRiskCode (dbManager.getString(rs, 5));
            utiAgentOperateConfigDto.setBusinessNature (dbManager.getString(rs, 6));
            utiAgentOperateConfigDto.setAgreeMentNo (dbManager.getString(rs, 7));
            utiAgentOperateConfigDto.setAgentCode (dbManager.getString(rs, 8));
            utiAgentOperateConfigDto.setToCommission (dbManager.getDouble(rs, 9));
            utiAgentOperateConfigDto.setPriority (dbManager.getInt(rs, 10));
            utiAgentOperateConfigDto.setFlag (dbManager.getString(rs, 11));
            utiAgentOperateConfigList.add(utiAgentOperateConfigDto);
        }
        rs.close ();

        return utiAgentOperateConfigList;
    }

    /**
     * 按条件查询UtiAgentOperateConfig数据.
     * 
     *
     * @param strWhere  SQL查询条件字符串（可以包含GROUP BY和ORDERT BY子句）。
     *
     * @throws Exception
     *
     * @return 返回查询到的UtiAgentOperateConfig数据对象列表，若没有查到，返回一个空的列表。
     */
    public Collection findByConditions(String strWhere) throws Exception{
        // Passing 0 for both page values turns paging off, so every matching row is returned.
        return findByConditions(strWhere, 0, 0);
    }

    /**
     * 按条件删除UtiAgentOperateConfig数据.
     * 
     *
     * @param strWhere SQL删除条件字符串。
     *
     * @throws Exception
     *
     * @return 返回删除的记录数。
     */
    public int deleteByConditions(String strWhere) throws Exception{
        // strWhere follows WHERE unchanged and the text runs as is; the returned number is
        // whatever executeUpdate reports for rows removed.
        StringBuffer strSql = new StringBuffer (100);
        strSql.append ("DELETE FROM UtiAgentOperateConfig WHERE ");
        strSql.append (strWhere);
        
        if (logger.isDebugEnabled()) {
            logger.debug (strSql.toString ());
        }
            
        int result = dbManager.executeUpdate (strSql.toString ());

        return result;
    }
    
    /**
     * 得到符合查询条件的记录数.
     * 
     *
     * @param strWhere SQL查询条件字符串。
     *
     * @throws Exception
     *
     * @return 返回符合查询条件的记录数。
     */
    public int getCount(String strWhere) throws Exception{
        // Starts at -1 but is overwritten from the count row before returning.
        int result = -1;
        StringBuffer strSql = new StringBuffer (100);
        // The filtered rows are counted through a subquery over the table, with strWhere placed
        // inside the inner SELECT.
        strSql.append ("SELECT count(*) FROM (");
        strSql.append ("SELECT * FROM UtiAgentOperateConfig WHERE ");
        strSql.append (strWhere).append(")");
        
        if (logger.isDebugEnabled()) {
            logger.debug (strSql.toString ());
        }
            
        ResultSet rs = dbManager.executeQuery (strSql.toString ());
        // A count(*) query returns exactly one row, so the result of next() is not checked before
        // reading column 1.
        rs.next();
        result = dbManager.getInt(rs, 1);
        rs.close ();
        
        return result;
    }
}
