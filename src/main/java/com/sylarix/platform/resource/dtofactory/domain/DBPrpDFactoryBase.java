/*
 * Moves rows of table PrpDFactory to and from PrpDFactoryDto objects through the DBManager given
 * to the constructor. Each write or keyed read builds its SQL text in a StringBuffer. When debug
 * logging is on, it logs a copy with the values written inline, then prepares the placeholder form
 * on dbManager, binds values by position and executes it. Reads copy the fifteen columns, always
 * in the same order, into the DTO setters. FactoryCode is the key for delete, update and
 * findByPrimaryKey. The condition-based methods paste caller-supplied text straight after WHERE.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDFactoryDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/*
 * <p>ClassName: DBPrpDFactoryBase </p>
 * <p>Description: 类DBPrpDFactoryBase 数据库访问类 </p>
 */
public class DBPrpDFactoryBase {
    /**
     * Every method prepares, binds and runs its statement on this one manager, so the prepare, set
     * and execute steps of one call must not interleave with another call on the same instance;
     * protected so subclasses can issue their own SQL on it.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpDFactoryBase.class);

    /**
     * The manager is stored without a check, so a null one only shows up when the first method
     * call dereferences it.
     */
    public DBPrpDFactoryBase(DBManager aDBManager) {
        dbManager = aDBManager;
    }

    /**
     * insert a record to the database
     * @param aPrpDFactoryDto PrpDFactoryDto
     */

    public void insert(PrpDFactoryDto aPrpDFactoryDto) throws Exception {
        // The fifteen columns listed here fix the order that the placeholders and the setX indexes
        // 1 to 15 below must follow; adding or moving a column means changing all three together.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDFactory (");
        sql.append("FactoryCode,");
        sql.append("FactoryType,");
        sql.append("FactoryName,");
        sql.append("ComCode,");
        sql.append("ShortName,");
        sql.append("RankCode,");
        sql.append("Address,");
        sql.append("TelNo,");
        sql.append("LinkName,");
        sql.append("DiscountRate,");
        sql.append("InvoiceName,");
        sql.append("InputTime,");
        sql.append("UpdateTime,");
        sql.append("UpdaterCode,");
        sql.append("ValidStatus ");
        sql.append(") ");

        // The log copy only describes the row and is never executed: text values are wrapped in
        // single quotes, DiscountRate is left bare as a number, and the capacity of four times the
        // column list is only a starting size.
        if (logger.isDebugEnabled()) {
            StringBuffer tempsql = new StringBuffer(sql.length() * 4);
            tempsql.append(sql.toString());
            tempsql.append("VALUES(");
            tempsql.append("'").append(aPrpDFactoryDto.getFactoryCode()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getFactoryType()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getFactoryName()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getComCode()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getShortName()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getRankCode()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getAddress()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getTelNo()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getLinkName()).append("',");
            tempsql.append("").append(aPrpDFactoryDto.getDiscountRate()).append(",");
            tempsql.append("'").append(aPrpDFactoryDto.getInvoiceName()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getInputTime()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getUpdateTime()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getUpdaterCode()).append("',");
            tempsql.append("'").append(aPrpDFactoryDto.getValidStatus()).append("')");
            logger.debug(tempsql.toString());
        }

        // The VALUES clause is appended only after the log copy is built, because that copy adds
        // its own literal VALUES list.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, aPrpDFactoryDto.getFactoryCode());
        dbManager.setString(2, aPrpDFactoryDto.getFactoryType());
        dbManager.setString(3, aPrpDFactoryDto.getFactoryName());
        dbManager.setString(4, aPrpDFactoryDto.getComCode());
        dbManager.setString(5, aPrpDFactoryDto.getShortName());
        dbManager.setString(6, aPrpDFactoryDto.getRankCode());
        dbManager.setString(7, aPrpDFactoryDto.getAddress());
        dbManager.setString(8, aPrpDFactoryDto.getTelNo());
        dbManager.setString(9, aPrpDFactoryDto.getLinkName());
        // DiscountRate is bound as a double and the two time columns as DateTime, matching
        // positions 10, 12 and 13 of the column list.
        dbManager.setDouble(10, aPrpDFactoryDto.getDiscountRate());
        dbManager.setString(11, aPrpDFactoryDto.getInvoiceName());
        dbManager.setDateTime(12, aPrpDFactoryDto.getInputTime());
        dbManager.setDateTime(13, aPrpDFactoryDto.getUpdateTime());
        dbManager.setString(14, aPrpDFactoryDto.getUpdaterCode());
        dbManager.setString(15, aPrpDFactoryDto.getValidStatus());

        // Writes exactly one row; the update count is not passed back to the caller.
        dbManager.executePreparedUpdate();
        return;
    }

    /**
     * insert record collection to the database
     * @param aCol Collection
     */

    public void insertAll(Collection aCol) throws Exception {
        // Uses the same column list and placeholders as insert, but the statement is logged once
        // with placeholders because the values differ for each element.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDFactory (");
        sql.append("FactoryCode,");
        sql.append("FactoryType,");
        sql.append("FactoryName,");
        sql.append("ComCode,");
        sql.append("ShortName,");
        sql.append("RankCode,");
        sql.append("Address,");
        sql.append("TelNo,");
        sql.append("LinkName,");
        sql.append("DiscountRate,");
        sql.append("InvoiceName,");
        sql.append("InputTime,");
        sql.append("UpdateTime,");
        sql.append("UpdaterCode,");
        sql.append("ValidStatus ");
        sql.append(") ");

        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // The statement is prepared once before the loop, and each element's values are bound and
        // queued with addBatch. The whole batch is then sent in a single call. Every element is
        // cast to PrpDFactoryDto, so an element of another type throws ClassCastException before
        // the batch is executed.
        dbManager.prepareStatement(sql.toString());
        for (Iterator iterator = aCol.iterator(); iterator.hasNext(); ) {
            PrpDFactoryDto aPrpDFactoryDto = (PrpDFactoryDto) iterator.next();
            dbManager.setString(1, aPrpDFactoryDto.getFactoryCode());
            dbManager.setString(2, aPrpDFactoryDto.getFactoryType());
            dbManager.setString(3, aPrpDFactoryDto.getFactoryName());
            dbManager.setString(4, aPrpDFactoryDto.getComCode());
            dbManager.setString(5, aPrpDFactoryDto.getShortName());
            dbManager.setString(6, aPrpDFactoryDto.getRankCode());
            dbManager.setString(7, aPrpDFactoryDto.getAddress());
            dbManager.setString(8, aPrpDFactoryDto.getTelNo());
            dbManager.setString(9, aPrpDFactoryDto.getLinkName());
            dbManager.setDouble(10, aPrpDFactoryDto.getDiscountRate());
            dbManager.setString(11, aPrpDFactoryDto.getInvoiceName());
            dbManager.setDateTime(12, aPrpDFactoryDto.getInputTime());
            dbManager.setDateTime(13, aPrpDFactoryDto.getUpdateTime());
            dbManager.setString(14, aPrpDFactoryDto.getUpdaterCode());
            dbManager.setString(15, aPrpDFactoryDto.getValidStatus());
            dbManager.addBatch();
        }

        dbManager.executePreparedUpdateBatch();
        return;
    }

    /**
     * delete a record from the database
     * 
     */

    public void delete(String aFactoryCode) throws Exception {
        // The shared prefix holds no WHERE, so both the log copy and the real statement can add
        // their own WHERE clause.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDFactory ");
        if (logger.isDebugEnabled()) {
            StringBuffer tempsql = new StringBuffer(sql.length() * 4);
            tempsql.append(sql.toString());
            tempsql.append("WHERE ");
            tempsql.append("FactoryCode=").append("'").append(aFactoryCode).append("'");
            logger.debug(tempsql.toString());
        }
        // The clause is appended after logging; appending it earlier would give the log copy a
        // second WHERE.
        sql.append("WHERE ");
        sql.append("FactoryCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aFactoryCode);
        dbManager.executePreparedUpdate();
        return;
    }

    /**
     * update a record to the database
     * @param aPrpDFactoryDto PrpDFactoryDto
     * 
     */

    public void update(PrpDFactoryDto aPrpDFactoryDto) throws Exception {
        // The SET list has only fourteen columns because FactoryCode is not changed here; it
        // identifies the row in the WHERE clause.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDFactory SET ");
        sql.append("FactoryType = ?, ");
        sql.append("FactoryName = ?, ");
        sql.append("ComCode = ?, ");
        sql.append("ShortName = ?, ");
        sql.append("RankCode = ?, ");
        sql.append("Address = ?, ");
        sql.append("TelNo = ?, ");
        sql.append("LinkName = ?, ");
        sql.append("DiscountRate = ?, ");
        sql.append("InvoiceName = ?, ");
        sql.append("InputTime = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("UpdaterCode = ?, ");
        sql.append("ValidStatus = ? ");

        // The log copy is rebuilt from scratch, not from sql, because each SET entry must carry
        // its value inline instead of a placeholder.
        if (logger.isDebugEnabled()) {
            StringBuffer tempsql = new StringBuffer(sql.length() * 4);
            tempsql.append("UPDATE PrpDFactory SET ");
            tempsql.append("FactoryType = '").append(aPrpDFactoryDto.getFactoryType()).append("', ");
            tempsql.append("FactoryName = '").append(aPrpDFactoryDto.getFactoryName()).append("', ");
            tempsql.append("ComCode = '").append(aPrpDFactoryDto.getComCode()).append("', ");
            tempsql.append("ShortName = '").append(aPrpDFactoryDto.getShortName()).append("', ");
            tempsql.append("RankCode = '").append(aPrpDFactoryDto.getRankCode()).append("', ");
            tempsql.append("Address = '").append(aPrpDFactoryDto.getAddress()).append("', ");
            tempsql.append("TelNo = '").append(aPrpDFactoryDto.getTelNo()).append("', ");
            tempsql.append("LinkName = '").append(aPrpDFactoryDto.getLinkName()).append("', ");
            tempsql.append("DiscountRate = ").append(aPrpDFactoryDto.getDiscountRate()).append(", ");
            tempsql.append("InvoiceName = '").append(aPrpDFactoryDto.getInvoiceName()).append("', ");
            tempsql.append("InputTime = '").append(aPrpDFactoryDto.getInputTime()).append("', ");
            tempsql.append("UpdateTime = '").append(aPrpDFactoryDto.getUpdateTime()).append("', ");
            tempsql.append("UpdaterCode = '").append(aPrpDFactoryDto.getUpdaterCode()).append("', ");
            tempsql.append("ValidStatus = '").append(aPrpDFactoryDto.getValidStatus()).append("' ");
            tempsql.append("WHERE ");
            tempsql.append("FactoryCode=").append("'").append(aPrpDFactoryDto.getFactoryCode()).append("'");
            logger.debug(tempsql.toString());
        }

        // Binding indexes are shifted by one against insert because FactoryCode moves to the end.
        // For example, DiscountRate is index 10 in insert but 9 here, and FactoryCode fills the
        // WHERE placeholder at 15.
        sql.append("WHERE ");
        sql.append("FactoryCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aPrpDFactoryDto.getFactoryType());
        dbManager.setString(2, aPrpDFactoryDto.getFactoryName());
        dbManager.setString(3, aPrpDFactoryDto.getComCode());
        dbManager.setString(4, aPrpDFactoryDto.getShortName());
        dbManager.setString(5, aPrpDFactoryDto.getRankCode());
        dbManager.setString(6, aPrpDFactoryDto.getAddress());
        dbManager.setString(7, aPrpDFactoryDto.getTelNo());
        dbManager.setString(8, aPrpDFactoryDto.getLinkName());
        dbManager.setDouble(9, aPrpDFactoryDto.getDiscountRate());
        dbManager.setString(10, aPrpDFactoryDto.getInvoiceName());
        dbManager.setDateTime(11, aPrpDFactoryDto.getInputTime());
        dbManager.setDateTime(12, aPrpDFactoryDto.getUpdateTime());
        dbManager.setString(13, aPrpDFactoryDto.getUpdaterCode());
        dbManager.setString(14, aPrpDFactoryDto.getValidStatus());
        dbManager.setString(15, aPrpDFactoryDto.getFactoryCode());
        dbManager.executePreparedUpdate();
        return;
    }

    /**
     * Use the primary key to find a record from the database
     * 
     */

    public PrpDFactoryDto findByPrimaryKey(String aFactoryCode) throws Exception {
        // The columns are selected in insert order so the read indexes 1 to 15 below match the DTO
        // fields.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("FactoryCode,");
        sql.append("FactoryType,");
        sql.append("FactoryName,");
        sql.append("ComCode,");
        sql.append("ShortName,");
        sql.append("RankCode,");
        sql.append("Address,");
        sql.append("TelNo,");
        sql.append("LinkName,");
        sql.append("DiscountRate,");
        sql.append("InvoiceName,");
        sql.append("InputTime,");
        sql.append("UpdateTime,");
        sql.append("UpdaterCode,");
        sql.append("ValidStatus ");
        sql.append("FROM PrpDFactory ");

        if (logger.isDebugEnabled()) {
            StringBuffer tempsql = new StringBuffer(sql.length() * 4);
            tempsql.append(sql.toString());
            tempsql.append("WHERE ");
            tempsql.append("FactoryCode=").append("'").append(aFactoryCode).append("'");
            logger.debug(tempsql.toString());
        }

        sql.append("WHERE ");
        sql.append("FactoryCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aFactoryCode);
        // Stays null when no row matches FactoryCode, so callers get null rather than an
        // exception. If several rows matched, only the first would be read.
        PrpDFactoryDto aPrpDFactoryDto = null;
        ResultSet rs = dbManager.executePreparedQuery();
        if (rs.next()) {
            aPrpDFactoryDto = new PrpDFactoryDto();
            aPrpDFactoryDto.setFactoryCode(dbManager.getString(rs, 1));
            aPrpDFactoryDto.setFactoryType(dbManager.getString(rs, 2));
            aPrpDFactoryDto.setFactoryName(dbManager.getString(rs, 3));
            aPrpDFactoryDto.setComCode(dbManager.getString(rs, 4));
            aPrpDFactoryDto.setShortName(dbManager.getString(rs, 5));
            aPrpDFactoryDto.setRankCode(dbManager.getString(rs, 6));
            aPrpDFactoryDto.setAddress(dbManager.getString(rs, 7));
            aPrpDFactoryDto.setTelNo(dbManager.getString(rs, 8));
            aPrpDFactoryDto.setLinkName(dbManager.getString(rs, 9));
            aPrpDFactoryDto.setDiscountRate(dbManager.getDouble(rs, 10));
            aPrpDFactoryDto.setInvoiceName(dbManager.getString(rs, 11));
            // Both time columns are read through getDateTime with DateTime.YEAR_TO_DAY passed in.
            aPrpDFactoryDto.setInputTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            aPrpDFactoryDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            aPrpDFactoryDto.setUpdaterCode(dbManager.getString(rs, 14));
            aPrpDFactoryDto.setValidStatus(dbManager.getString(rs, 15));
        }
        // The result set is closed before the DTO, or null, is returned.
        rs.close();
        return aPrpDFactoryDto;
    }

    /**
     * Use other conditions to find records from the database
     * @param conditions WHERE condition,not include 'WHERE' keyword
     * 
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsOfPage) throws Exception {
        // The conditions string is inserted unchanged after WHERE, so it must be a complete
        // predicate with its own quoting. pageNo and rowsOfPage choose between no paging, paging
        // in the SQL, and paging by skipping rows.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("FactoryCode,");
        sql.append("FactoryType,");
        sql.append("FactoryName,");
        sql.append("ComCode,");
        sql.append("ShortName,");
        sql.append("RankCode,");
        sql.append("Address,");
        sql.append("TelNo,");
        sql.append("LinkName,");
        sql.append("DiscountRate,");
        sql.append("InvoiceName,");
        sql.append("InputTime,");
        sql.append("UpdateTime,");
        sql.append("UpdaterCode,");
        sql.append("ValidStatus ");
        sql.append("FROM PrpDFactory WHERE ");
        sql.append(conditions);

        // Paging is pushed into the SQL only when pageNo is positive and the connection reports
        // the product name Oracle. The query is wrapped in a rownum window: with rowsOfPage 10 and
        // pageNo 3, the inner limit is rownum <= 30 and the outer filter is rownum_ > 20, which
        // yields rows 21 to 30.
        boolean isInjectPagingSql = false;
        if (pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase(
                "Oracle")) {
            sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sql.append(
                    ") row_ WHERE rownum <= " + (rowsOfPage * pageNo) + ") WHERE rownum_ > " + (rowsOfPage * (pageNo - 1)));
            isInjectPagingSql = true;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // This runs as a plain statement, not a prepared one, because the conditions and paging
        // bounds are already part of the text.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int totalRecords = 0;
        // Without the Oracle wrapper, earlier pages are skipped on the result set itself. With
        // rowsOfPage 10 and pageNo 3, locate moves past 20 rows; for pageNo 1 nothing is skipped.
        if (!isInjectPagingSql && pageNo > 1) {
            dbManager.locate(rs, rowsOfPage * (pageNo - 1));
        }
        // rowsOfPage is only the initial capacity; it is 0 for the unpaged overload, and the list
        // still grows to hold every row.
        Collection result = new ArrayList(rowsOfPage);
        PrpDFactoryDto aPrpDFactoryDto = null;
        // rs.next() runs first, so a row is consumed before the limit is tested. The counter
        // applies only to paging by skipping rows: with rowsOfPage 10, the 11th pass raises it to
        // 11 and ends the loop. With rowsOfPage 0 on that path the result is empty. The Oracle
        // window and pageNo <= 0 both read every remaining row.
        while (rs.next() && (isInjectPagingSql || pageNo <= 0 || ++totalRecords <= rowsOfPage)) {
            aPrpDFactoryDto = new PrpDFactoryDto();
            aPrpDFactoryDto.setFactoryCode(dbManager.getString(rs, 1));
            aPrpDFactoryDto.setFactoryType(dbManager.getString(rs, 2));
            aPrpDFactoryDto.setFactoryName(dbManager.getString(rs, 3));
            aPrpDFactoryDto.setComCode(dbManager.getString(rs, 4));
            aPrpDFactoryDto.setShortName(dbManager.getString(rs, 5));
            aPrpDFactoryDto.setRankCode(dbManager.getString(rs, 6));
            aPrpDFactoryDto.setAddress(dbManager.getString(rs, 7));
            aPrpDFactoryDto.setTelNo(dbManager.getString(rs, 8));
            aPrpDFactoryDto.setLinkName(dbManager.getString(rs, 9));
            aPrpDFactoryDto.setDiscountRate(dbManager.getDouble(rs, 10));
            aPrpDFactoryDto.setInvoiceName(dbManager.getString(rs, 11));
            aPrpDFactoryDto.setInputTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            aPrpDFactoryDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            aPrpDFactoryDto.setUpdaterCode(dbManager.getString(rs, 14));
            aPrpDFactoryDto.setValidStatus(dbManager.getString(rs, 15));

            result.add(aPrpDFactoryDto);
        }
        rs.close();
        return result;
    }
    /**
     * Use other conditions to find records from the database
     * @param conditions WHERE condition,not include 'WHERE' keyword
     * 
     */
    public Collection findByConditions(String conditions) throws Exception {
        // pageNo 0 turns off both the Oracle window and the row skipping, so every matching row is
        // returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Use other conditions to delete records from the database
     * @param conditions WHERE condition,not include 'WHERE' keyword
     * 
     */
    public int deleteByConditions(String conditions) throws Exception {
        int result;
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDFactory WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Returns the number of rows deleted as reported by executeUpdate; the conditions text
        // goes into the statement unchanged.
        result = dbManager.executeUpdate(sql.toString());
        return result;
    }

    /**
     * Use other conditions to count number of records from the database
     * @param conditions WHERE condition,not include 'WHERE' keyword
     * 
     */
    public int getCount(String conditions) throws Exception {

        // The -1 start value is always overwritten, because the single row of a count(*) query is
        // read without checking rs.next().
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM (");
        // Wrapping the filtered select as a subquery lets the outer count(*) count whatever rows
        // the caller's conditions keep.
        sql.append("SELECT * FROM PrpDFactory WHERE ");
        sql.append(conditions);
        sql.append(")");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }
}
