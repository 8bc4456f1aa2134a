/*
 * Maps rows of the PrpDrationDetail table to and from PrpDrationDetailDto objects through one
 * DBManager: single and batch insert, keyed update, delete and lookup, plus queries, deletes and
 * counts driven by a caller-supplied WHERE fragment. Each method builds its SQL in a StringBuffer.
 * It then either calls prepareStatement, binds positional values and executes, or passes the
 * finished text straight to executeQuery or executeUpdate. The record key is the triple RiskCode,
 * RationType and SerialNo, which the keyed update, delete and lookup match on. When debug logging
 * is on, several methods also log a copy of the statement with values written inline; that copy is
 * only logged, never run. Paged reads either wrap the query in a rownum window on Oracle or skip
 * rows in the result set on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * <p>Title:PrpDrationDetailDomain </p>
 * <p>Description: 缺省的费率数据库操作实现类</p>
 */
public class DBPrpDrationDetailBase {
    /**
     * Every statement in this class goes through this manager. The setters name no statement, so
     * in each method the prepareStatement call, the setters and the execute call belong together
     * and must run in that order.
     */
    protected DBManager dbManager = null;
    /**
     * Shared by all instances. The isDebugEnabled checks below keep the inline-value debug strings
     * from being built at all when debug output is off.
     */
    private static Logger logger =
            Logger.getLogger(DBPrpDrationDetailBase.class);

    /**
     * 取得Domain对象的时候需要设置DbManager
     */
    public DBPrpDrationDetailBase(DBManager dbManager) {
        // The manager is stored without a check, so a null manager fails with a
        // NullPointerException on the first method call rather than here.
        this.dbManager = dbManager;
    }

    /**
     * 插入一条记录
     *
     * @param prpDrationDetailDto PrpDrationDetailDto
     * @throws Exception
     */
    public void insert(PrpDrationDetailDto prpDrationDetailDto) throws
            Exception {
        // The order of this column list fixes the meaning of the 22 placeholders. Setter index 1
        // is RiskCode and index 22 is Basis. Adding or moving a column means changing this list,
        // the placeholder count and the setter indexes together, and the same three in insertAll.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDrationDetail (");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("SerialNo,");
        sql.append("ItemCode,");
        sql.append("KindCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Rate,");
        sql.append("Premium,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Unit,");
        sql.append("CalculatedUnit,");
        sql.append("Basis ");
        sql.append(") ");
        // The logged text quotes string and date values and leaves numbers bare. A null value
        // prints as the word null, inside quotes for string fields. The text is for reading only
        // and is not executed.
        if (logger.isDebugEnabled()) {
            // The factor of four is only an initial capacity hint; StringBuffer grows as needed.
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("VALUES(");
            debugSQL.append("'").append(prpDrationDetailDto.getRiskCode()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getRationType()).
                    append("',");
            debugSQL.append("'").append(prpDrationDetailDto.getRationName()).
                    append("',");
            // SerialNo is an int, so it is written without quotes, matching the setInt binding at
            // index 4.
            debugSQL.append("").append(prpDrationDetailDto.getSerialNo()).append(
                    ",");
            debugSQL.append("'").append(prpDrationDetailDto.getItemCode()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getKindCode()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getCurrency()).append(
                    "',");
            debugSQL.append("").append(prpDrationDetailDto.getAmount()).append(
                    ",");
            debugSQL.append("").append(prpDrationDetailDto.getRate()).append(",");
            debugSQL.append("").append(prpDrationDetailDto.getPremium()).append(
                    ",");
            debugSQL.append("'").append(prpDrationDetailDto.getValidStatus()).
                    append("',");
            debugSQL.append("'").append(prpDrationDetailDto.getValidDate()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getInvalidDate()).
                    append("',");
            debugSQL.append("'").append(prpDrationDetailDto.getCreatorCode()).
                    append("',");
            debugSQL.append("'").append(prpDrationDetailDto.getCreateTime()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getUpdaterCode()).
                    append("',");
            debugSQL.append("'").append(prpDrationDetailDto.getUpdateTime()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getRemark()).append(
                    "',");
            debugSQL.append("'").append(prpDrationDetailDto.getFlag()).append("',");
            debugSQL.append("").append(prpDrationDetailDto.getUnit()).append(",");
            debugSQL.append("'").append(prpDrationDetailDto.getCalculatedUnit()).
                    append("',");
            debugSQL.append("").append(prpDrationDetailDto.getBasis()).append(")");
            logger.debug(debugSQL.toString());
        }

        // The placeholders are appended only after the debug block, so the debug copy could reuse
        // the column prefix and add real values instead of question marks. There are 22 markers
        // for 22 columns.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // After the statement is prepared, values are bound by position in the same order as the
        // column list above.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, prpDrationDetailDto.getRiskCode());
        dbManager.setString(2, prpDrationDetailDto.getRationType());
        dbManager.setString(3, prpDrationDetailDto.getRationName());
        dbManager.setInt(4, prpDrationDetailDto.getSerialNo());
        dbManager.setString(5, prpDrationDetailDto.getItemCode());
        dbManager.setString(6, prpDrationDetailDto.getKindCode());
        dbManager.setString(7, prpDrationDetailDto.getCurrency());
        dbManager.setDouble(8, prpDrationDetailDto.getAmount());
        dbManager.setDouble(9, prpDrationDetailDto.getRate());
        dbManager.setDouble(10, prpDrationDetailDto.getPremium());
        dbManager.setString(11, prpDrationDetailDto.getValidStatus());
        // The four date columns, ValidDate, InvalidDate, CreateTime and UpdateTime, are bound
        // through setDateTime with the DTO's DateTime values.
        dbManager.setDateTime(12, prpDrationDetailDto.getValidDate());
        dbManager.setDateTime(13, prpDrationDetailDto.getInvalidDate());
        dbManager.setString(14, prpDrationDetailDto.getCreatorCode());
        dbManager.setDateTime(15, prpDrationDetailDto.getCreateTime());
        dbManager.setString(16, prpDrationDetailDto.getUpdaterCode());
        dbManager.setDateTime(17, prpDrationDetailDto.getUpdateTime());
        dbManager.setString(18, prpDrationDetailDto.getRemark());
        dbManager.setString(19, prpDrationDetailDto.getFlag());
        dbManager.setDouble(20, prpDrationDetailDto.getUnit());
        dbManager.setString(21, prpDrationDetailDto.getCalculatedUnit());
        dbManager.setDouble(22, prpDrationDetailDto.getBasis());

        // Runs the single insert. Any failure from the manager propagates to the caller as the
        // declared Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * 插入多条记录
     *
     * @param coll 为PrpDrationDetailDto对象的集合
     * @throws Exception
     */
    public void insertAll(Collection coll) throws Exception {
        // The column list and placeholders must stay identical to insert's, because the setter
        // indexes below repeat the same 1 to 22 mapping.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDrationDetail (");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("SerialNo,");
        sql.append("ItemCode,");
        sql.append("KindCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Rate,");
        sql.append("Premium,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Unit,");
        sql.append("CalculatedUnit,");
        sql.append("Basis ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Only the placeholder form is logged here. Per-row values are not written to the log for
        // batch inserts.
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        PrpDrationDetailDto prpDrationDetailDto;

        // The statement is prepared once and reused for every element. Each pass overwrites all 22
        // parameters before queuing them, so no value carries over from the previous element.
        dbManager.prepareStatement(sql.toString());
        // A null collection throws a NullPointerException here. An element that is not a
        // PrpDrationDetailDto throws a ClassCastException and leaves the loop before
        // executePreparedUpdateBatch is reached. An empty collection reaches the batch call with
        // nothing added.
        for (Iterator iter = coll.iterator(); iter.hasNext(); ) {
            prpDrationDetailDto = (PrpDrationDetailDto) iter.next();
            dbManager.setString(1, prpDrationDetailDto.getRiskCode());
            dbManager.setString(2, prpDrationDetailDto.getRationType());
            dbManager.setString(3, prpDrationDetailDto.getRationName());
            dbManager.setInt(4, prpDrationDetailDto.getSerialNo());
            dbManager.setString(5, prpDrationDetailDto.getItemCode());
            dbManager.setString(6, prpDrationDetailDto.getKindCode());
            dbManager.setString(7, prpDrationDetailDto.getCurrency());
            dbManager.setDouble(8, prpDrationDetailDto.getAmount());
            dbManager.setDouble(9, prpDrationDetailDto.getRate());
            dbManager.setDouble(10, prpDrationDetailDto.getPremium());
            dbManager.setString(11, prpDrationDetailDto.getValidStatus());
            dbManager.setDateTime(12, prpDrationDetailDto.getValidDate());
            dbManager.setDateTime(13, prpDrationDetailDto.getInvalidDate());
            dbManager.setString(14, prpDrationDetailDto.getCreatorCode());
            dbManager.setDateTime(15, prpDrationDetailDto.getCreateTime());
            dbManager.setString(16, prpDrationDetailDto.getUpdaterCode());
            dbManager.setDateTime(17, prpDrationDetailDto.getUpdateTime());
            dbManager.setString(18, prpDrationDetailDto.getRemark());
            dbManager.setString(19, prpDrationDetailDto.getFlag());
            dbManager.setDouble(20, prpDrationDetailDto.getUnit());
            dbManager.setString(21, prpDrationDetailDto.getCalculatedUnit());
            dbManager.setDouble(22, prpDrationDetailDto.getBasis());

            // Queues the parameter set just bound as one entry of the batch.
            dbManager.addBatch();
        }
        // The whole batch is executed once, after the last element has been queued.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除一条记录
     * @param riskCode String
     * @param rationType String
     * @param serialNo int
     * @throws Exception
     */
    public void delete(String riskCode, String rationType, int serialNo) throws
            Exception {
        // Removes the row with the given key triple.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDrationDetail ");
        // The debug line shows the key inline. For example, riskCode "R1", rationType "A" and
        // serialNo 3 log DELETE FROM PrpDrationDetail WHERE RiskCode='R1' AND RationType='A' AND
        // SerialNo=3.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("RiskCode=").append("'").append(riskCode).append(
                    "' AND ");
            debugSQL.append("RationType=").append("'").append(rationType).
                    append("' AND ");
            debugSQL.append("SerialNo=").append("").append(serialNo).append("");
            logger.debug(debugSQL.toString());
        }
        // The WHERE clause is appended after the debug block, so the logged copy and the real
        // statement share the same DELETE prefix.
        sql.append("WHERE ");
        sql.append("RiskCode = ? And ");
        sql.append("RationType = ? And ");
        sql.append("SerialNo = ?");


        // Bind order 1 riskCode, 2 rationType, 3 serialNo follows the order of the WHERE clause.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, riskCode);
        dbManager.setString(2, rationType);
        dbManager.setInt(3, serialNo);

        // The method returns nothing, so callers cannot learn from it how many rows were removed.
        // No match and one match look the same.
        dbManager.executePreparedUpdate();
    }

    /**
     * 修改一条记录
     *
     * @param prpDrationDetailDto PrpDrationDetailDto
     * @throws Exception
     */
    public void update(PrpDrationDetailDto prpDrationDetailDto) throws
            Exception {
        // SET covers every non-key column, and the key columns appear only in WHERE. This method
        // therefore cannot change RiskCode, RationType or SerialNo; changing a key takes a delete
        // followed by an insert.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDrationDetail SET ");
        sql.append("RationName = ?, ");
        sql.append("ItemCode = ?, ");
        sql.append("KindCode = ?, ");
        sql.append("Currency = ?, ");
        sql.append("Amount = ?, ");
        sql.append("Rate = ?, ");
        sql.append("Premium = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("ValidDate = ?, ");
        sql.append("InvalidDate = ?, ");
        sql.append("CreatorCode = ?, ");
        sql.append("CreateTime = ?, ");
        sql.append("UpdaterCode = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("Remark = ?, ");
        sql.append("Flag = ?, ");
        sql.append("Unit = ?, ");
        sql.append("CalculatedUnit = ?, ");
        sql.append("Basis = ? ");

        // The debug copy is rebuilt from scratch instead of from sql, because sql already holds
        // placeholders and the copy needs the values inline.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append("UPDATE PrpDrationDetail SET ");
            debugSQL.append("RationName = '").append(prpDrationDetailDto.
                    getRationName()).append("', ");
            debugSQL.append("ItemCode = '").append(prpDrationDetailDto.
                                                   getItemCode()).append("', ");
            debugSQL.append("KindCode = '").append(prpDrationDetailDto.
                                                   getKindCode()).append("', ");
            debugSQL.append("Currency = '").append(prpDrationDetailDto.
                                                   getCurrency()).append("', ");
            debugSQL.append("Amount = ").append(prpDrationDetailDto.getAmount()).
                    append(", ");
            debugSQL.append("Rate = ").append(prpDrationDetailDto.getRate()).
                    append(", ");
            debugSQL.append("Premium = ").append(prpDrationDetailDto.getPremium()).
                    append(", ");
            debugSQL.append("ValidStatus = '").append(prpDrationDetailDto.
                    getValidStatus()).append("', ");
            debugSQL.append("ValidDate = '").append(prpDrationDetailDto.
                                                    getValidDate()).append("', ");
            debugSQL.append("InvalidDate = '").append(prpDrationDetailDto.
                    getInvalidDate()).append(
                    "', ");
            debugSQL.append("CreatorCode = '").append(prpDrationDetailDto.
                    getCreatorCode()).append(
                    "', ");
            debugSQL.append("CreateTime = '").append(prpDrationDetailDto.
                                                     getCreateTime()).
                    append("', ");
            debugSQL.append("UpdaterCode = '").append(prpDrationDetailDto.
                    getUpdaterCode()).append(
                    "', ");
            debugSQL.append("UpdateTime = '").append(prpDrationDetailDto.
                                                     getUpdateTime()).
                    append("', ");
            debugSQL.append("Remark = '").append(prpDrationDetailDto.getRemark()).
                    append("', ");
            debugSQL.append("Flag = '").append(prpDrationDetailDto.getFlag()).
                    append("', ");
            debugSQL.append("Unit = ").append(prpDrationDetailDto.getUnit()).
                    append(", ");
            debugSQL.append("CalculatedUnit = '").append(prpDrationDetailDto.
                    getCalculatedUnit()).
                    append("', ");
            debugSQL.append("Basis = ").append(prpDrationDetailDto.getBasis()).
                    append(" ");
            debugSQL.append("WHERE ");
            debugSQL.append("RiskCode=").append("'").append(prpDrationDetailDto.getRiskCode()).append(
                    "' AND ");
            debugSQL.append("RationType=").append("'").append(prpDrationDetailDto.
                    getRationType()).append(
                    "' AND ");
            debugSQL.append("SerialNo=").append("").append(prpDrationDetailDto.
                    getSerialNo()).append("");
            logger.debug(debugSQL.toString());
        }

        // WHERE follows SET, so placeholders 1 to 19 are the SET values and 20 to 22 are the key.
        sql.append("WHERE ");
        sql.append("RiskCode = ? And ");
        sql.append("RationType = ? And ");
        sql.append("SerialNo = ?");

        // The setter indexes must follow the SET order first and then the key order. Swapping any
        // of them writes a value into the wrong column or matches the wrong row.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, prpDrationDetailDto.getRationName());
        dbManager.setString(2, prpDrationDetailDto.getItemCode());
        dbManager.setString(3, prpDrationDetailDto.getKindCode());
        dbManager.setString(4, prpDrationDetailDto.getCurrency());
        dbManager.setDouble(5, prpDrationDetailDto.getAmount());
        dbManager.setDouble(6, prpDrationDetailDto.getRate());
        dbManager.setDouble(7, prpDrationDetailDto.getPremium());
        dbManager.setString(8, prpDrationDetailDto.getValidStatus());
        dbManager.setDateTime(9, prpDrationDetailDto.getValidDate());
        dbManager.setDateTime(10, prpDrationDetailDto.getInvalidDate());
        dbManager.setString(11, prpDrationDetailDto.getCreatorCode());
        dbManager.setDateTime(12, prpDrationDetailDto.getCreateTime());
        dbManager.setString(13, prpDrationDetailDto.getUpdaterCode());
        dbManager.setDateTime(14, prpDrationDetailDto.getUpdateTime());
        dbManager.setString(15, prpDrationDetailDto.getRemark());
        dbManager.setString(16, prpDrationDetailDto.getFlag());
        dbManager.setDouble(17, prpDrationDetailDto.getUnit());
        dbManager.setString(18, prpDrationDetailDto.getCalculatedUnit());
        dbManager.setDouble(19, prpDrationDetailDto.getBasis());
        // The key values come from the same DTO, so the DTO both identifies the row and carries
        // its new contents.
        dbManager.setString(20, prpDrationDetailDto.getRiskCode());
        dbManager.setString(21, prpDrationDetailDto.getRationType());
        dbManager.setInt(22, prpDrationDetailDto.getSerialNo());
        // The affected-row count is not returned. An update whose key matches no row is not
        // reported by this method.
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键寻找一条记录
     * @param riskCode String
     * @param rationType String
     * @param serialNo int
     * @return PrpDrationDetailDto
     * @throws Exception
     */
    public PrpDrationDetailDto findByPrimaryKey(String riskCode,
                                                String rationType,
                                                int serialNo) throws Exception {
        // The order of the selected columns fixes the read indexes 1 to 22 used below.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("SerialNo,");
        sql.append("ItemCode,");
        sql.append("KindCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Rate,");
        sql.append("Premium,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Unit,");
        sql.append("CalculatedUnit,");
        sql.append("Basis ");
        sql.append("FROM PrpDrationDetail ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("RiskCode=").append("'").append(riskCode).append(
                    "' AND ");
            debugSQL.append("RationType=").append("'").append(rationType).
                    append("' AND ");
            debugSQL.append("SerialNo=").append("").append(serialNo).append("");
            logger.debug(debugSQL.toString());
        }
        sql.append("WHERE ");
        sql.append("RiskCode = ? And ");
        sql.append("RationType = ? And ");
        sql.append("SerialNo = ?");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, riskCode);
        dbManager.setString(2, rationType);
        dbManager.setInt(3, serialNo);

        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null when no row matches, so callers must check for null.
        PrpDrationDetailDto prpDrationDetailDto = null;
        // Reads at most one row. Because the WHERE names the full key triple, at most one row is
        // expected.
        if (rs.next()) {
            prpDrationDetailDto = new PrpDrationDetailDto();
            prpDrationDetailDto.setRiskCode(dbManager.getString(rs, 1));
            prpDrationDetailDto.setRationType(dbManager.getString(rs, 2));
            prpDrationDetailDto.setRationName(dbManager.getString(rs, 3));
            prpDrationDetailDto.setSerialNo(dbManager.getInt(rs, 4));
            prpDrationDetailDto.setItemCode(dbManager.getString(rs, 5));
            prpDrationDetailDto.setKindCode(dbManager.getString(rs, 6));
            prpDrationDetailDto.setCurrency(dbManager.getString(rs, 7));
            prpDrationDetailDto.setAmount(dbManager.getDouble(rs, 8));
            prpDrationDetailDto.setRate(dbManager.getDouble(rs, 9));
            prpDrationDetailDto.setPremium(dbManager.getDouble(rs, 10));
            prpDrationDetailDto.setValidStatus(dbManager.getString(rs, 11));
            // All four date columns are read with the same DateTime.YEAR_TO_DAY argument,
            // including CreateTime and UpdateTime. Changing how they are read means editing here
            // and in findByConditions.
            prpDrationDetailDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            prpDrationDetailDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            prpDrationDetailDto.setCreatorCode(dbManager.getString(rs, 14));
            prpDrationDetailDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 15));
            prpDrationDetailDto.setUpdaterCode(dbManager.getString(rs, 16));
            prpDrationDetailDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 17));
            prpDrationDetailDto.setRemark(dbManager.getString(rs, 18));
            prpDrationDetailDto.setFlag(dbManager.getString(rs, 19));
            prpDrationDetailDto.setUnit(dbManager.getDouble(rs, 20));
            prpDrationDetailDto.setCalculatedUnit(dbManager.getString(rs, 21));
            prpDrationDetailDto.setBasis(dbManager.getDouble(rs, 22));
        }
        // The result set is closed before the DTO, or null, is returned.
        rs.close();
        return prpDrationDetailDto;
    }

    /**
     * 根据复杂条件获得数据,支持分页.
     * Oracle 数据库在SQL中分页, 其他数据库通过定位结果集分页.
     *
     * @param conditions  复杂条件, 拼接在 WHERE 之后,
     *                    例如: " RiskCode like '9%' order by RationType"
     * @param pageNo      页号, 小于等于0时不分页
     * @param rowsPerPage 每页行数
     * @throws Exception
     * @return Collection(PrpDrationDetailDto)
     */
    public Collection findByConditions(String conditions, int pageNo,
                                       int rowsPerPage) throws
            Exception {
        // conditions is appended as-is after WHERE and may carry an ORDER BY. An empty string
        // leaves a bare WHERE that does not parse, so callers wanting every row must pass a
        // predicate such as 1=1.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("SerialNo,");
        sql.append("ItemCode,");
        sql.append("KindCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Rate,");
        sql.append("Premium,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Unit,");
        sql.append("CalculatedUnit,");
        sql.append("Basis ");
        sql.append("FROM PrpDrationDetail WHERE ");
        sql.append(conditions);

        // Records whether paging was done in SQL, so the loop below knows whether to count rows
        // itself.
        boolean isOracle = false;

        // The database product name is looked up only when paging is requested. With pageNo 0 or
        // less, the query runs unchanged.
        if (pageNo > 0) {
            String productName =
                    dbManager.getConnection().getMetaData().getDatabaseProductName();
            if (productName.equalsIgnoreCase("Oracle")) {
                // Wraps the query in a rownum window. For pageNo 3 and rowsPerPage 10, the inner
                // filter keeps rownum <= 30 and the outer keeps rownum_ > 20, which gives rows 21
                // to 30. Any ORDER BY in conditions sits inside the innermost query, so it applies
                // before rownum is assigned.
                sql.insert(0,
                           "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sql.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).
                        append(
                        ") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
                isOracle = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // The finished text is executed directly, not as a prepared statement, because conditions
        // is already part of it.
        ResultSet rs = dbManager.executeQuery(sql.toString());

        // Counts rows taken on the non-Oracle paged path. It is incremented only when the loop
        // condition reaches the ++row check.
        int row = 0;
        // Page 1 needs no skipping. For later pages the manager's locate is used to position rs at
        // row rowsPerPage*(pageNo-1), for example 20 for page 3 of 10.
        if (!isOracle && pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // The initial capacity is rowsPerPage, which is 0 for the unpaged call and grows as
        // needed. A negative rowsPerPage makes the ArrayList constructor throw an
        // IllegalArgumentException.
        Collection coll = new ArrayList(rowsPerPage);
        PrpDrationDetailDto prpDrationDetailDto = null;
        // The && operators short-circuit, so on Oracle or with pageNo <= 0 every remaining row is
        // taken. Otherwise ++row ends the loop after rowsPerPage rows. With rowsPerPage 10, the
        // eleventh next() succeeds, row becomes 11, and the loop stops without reading that row.
        // With rowsPerPage 0 and paging on, no rows are returned on either path.
        while (rs.next() && (isOracle || (pageNo <= 0) || (++row <= rowsPerPage))) {
            prpDrationDetailDto = new PrpDrationDetailDto();
            prpDrationDetailDto.setRiskCode(dbManager.getString(rs, 1));
            prpDrationDetailDto.setRationType(dbManager.getString(rs, 2));
            prpDrationDetailDto.setRationName(dbManager.getString(rs, 3));
            prpDrationDetailDto.setSerialNo(dbManager.getInt(rs, 4));
            prpDrationDetailDto.setItemCode(dbManager.getString(rs, 5));
            prpDrationDetailDto.setKindCode(dbManager.getString(rs, 6));
            prpDrationDetailDto.setCurrency(dbManager.getString(rs, 7));
            prpDrationDetailDto.setAmount(dbManager.getDouble(rs, 8));
            prpDrationDetailDto.setRate(dbManager.getDouble(rs, 9));
            prpDrationDetailDto.setPremium(dbManager.getDouble(rs, 10));
            prpDrationDetailDto.setValidStatus(dbManager.getString(rs, 11));
            prpDrationDetailDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            prpDrationDetailDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            prpDrationDetailDto.setCreatorCode(dbManager.getString(rs, 14));
            prpDrationDetailDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 15));
            prpDrationDetailDto.setUpdaterCode(dbManager.getString(rs, 16));
            prpDrationDetailDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 17));
            prpDrationDetailDto.setRemark(dbManager.getString(rs, 18));
            // The last four columns are read by name and the rest by index. In the Oracle wrapper,
            // row_.* keeps the 22 original columns first and appends rownum_, so both kinds of
            // read still line up.
            prpDrationDetailDto.setFlag(dbManager.getString(rs, "Flag"));
            prpDrationDetailDto.setUnit(dbManager.getDouble(rs, "Unit"));
            prpDrationDetailDto.setCalculatedUnit(dbManager.getString(rs,
                    "CalculatedUnit"));
            prpDrationDetailDto.setBasis(dbManager.getDouble(rs, "Basis"));
            coll.add(prpDrationDetailDto);
        }
        // Closes the result set once the page or all matching rows are collected. An empty result
        // gives an empty collection, never null.
        rs.close();
        return coll;
    }

    /**
     * 根据复杂条件获得数据.
     *
     * @param conditions 复杂条件, 拼接在 WHERE 之后, 用法范例如下:
     *                   return findByConditions("KindCode='"+kindCode+"' order by RationType" );
     * @throws Exception
     * @return Collection(PrpDrationDetailDto)
     */
    public Collection findByConditions(String conditions) throws Exception {

        // pageNo 0 switches paging off, so every matching row is returned and rowsPerPage 0 only
        // sets the list's initial capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据复杂条件删除数据.
     *
     * @param conditions 复杂条件, 拼接在 WHERE 之后, 用法范例如下:
     *                   deleteByConditions ("KindCode='"+kindCode+"'");
     * @throws Exception
     * @return 受影响的行数
     */
    public int deleteByConditions(String conditions) throws Exception {

        // Deletes every row matching the raw conditions fragment. As with the queries, an empty
        // string leaves a bare WHERE that does not parse.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDrationDetail ");

        sql.append("WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Returns the count reported by executeUpdate, unlike the keyed delete, which returns
        // nothing.
        int rows = dbManager.executeUpdate(sql.toString());
        return rows;
    }

    /**
     * 查询符合条件的记录数.
     *
     * @param conditions 查询条件, 拼接在 WHERE 之后
     * @throws Exception
     * @return 符合给定条件的行数
     */
    public int getCount(String conditions) throws Exception {
        // The -1 is replaced whenever the query succeeds. An exception leaves the method before
        // the return, so callers never see -1 from a normal return.
        int rows = -1;
        StringBuffer sql = new StringBuffer(100);
        // The conditions are wrapped in a subquery and counted. A fragment accepted by
        // findByConditions, without paging, counts the same rows that call would return.
        sql.append("SELECT count(*) FROM (SELECT * FROM PrpDrationDetail WHERE ");
        sql.append(conditions);
        sql.append(")");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) without GROUP BY always yields exactly one row, so the result of next() is not
        // checked before column 1 is read.
        rs.next();
        rows = dbManager.getInt(rs, 1);
        rs.close();
        return rows;
    }
}
