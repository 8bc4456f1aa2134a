/*
 * Reads and writes rows of the UtiConfig table as UtiConfigDto objects through one DBManager,
 * which the constructor receives and every method uses. Writes and the key lookup build SQL with
 * positional placeholders, then call prepareStatement, the setString binds and an execute method
 * in that order, because the manager holds the current statement between those calls. Single-row
 * methods key on ConfigCode, while insertAll binds each element of a collection into one batch.
 * The condition-based methods append a caller-supplied predicate after WHERE. findByConditions
 * pages inside the query on Oracle and by skipping and counting rows elsewhere.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiConfigBase {

    /**
     * Set once by the constructor and shared by all methods; it carries the prepared statement
     * from prepareStatement to the execute call, so two methods must not run interleaved on the
     * same instance.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger
            .getLogger(DBUtiConfigBase.class);

    public DBUtiConfigBase(DBManager value) {
        dbManager = value;
    }

    /**
     * Inserts one row with all 15 columns; column i in the list takes placeholder i, so adding a
     * column means changing the column list, the placeholder count, the debug block and the
     * setString indexes together.
     */
    public void insert(UtiConfigDto utiConfigDto) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(200);
        localStringBuffer.append("INSERT INTO UtiConfig (");
        localStringBuffer.append("ConfigCode,");
        localStringBuffer.append("ConfigCName,");
        localStringBuffer.append("ConfigEName,");
        localStringBuffer.append("ConfigType,");
        localStringBuffer.append("ValueType,");
        localStringBuffer.append("ConfigValue,");
        localStringBuffer.append("ConfigTable,");
        localStringBuffer.append("ConfigSelectColomn1,");
        localStringBuffer.append("ConfigSelectColomn2,");
        localStringBuffer.append("ConfigSelectColomn3,");
        localStringBuffer.append("ConfigWhereColomn,");
        localStringBuffer.append("ConfigWhereValue,");
        localStringBuffer.append("MessageType,");
        localStringBuffer.append("Remark,");
        localStringBuffer.append("Flag ");
        localStringBuffer.append(") ");
        // The literal-valued copy of the statement is built only when debug logging is on, so
        // normal runs skip the string work; a null getter result prints as 'null' in quotes, which
        // is not what the database receives.
        if (logger.isDebugEnabled()) {
            StringBuffer debugStringBuffer = new StringBuffer(
                    localStringBuffer.length() * 4);
            debugStringBuffer.append(localStringBuffer.toString());
            debugStringBuffer.append("VALUES(");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigCode()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigCName()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigEName()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigType()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getValueType()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigValue()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigTable()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigSelectColomn1()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigSelectColomn2()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigSelectColomn3()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigWhereColomn()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getConfigWhereValue()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getMessageType()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getRemark()).append("',");
            debugStringBuffer.append("'").append(utiConfigDto.getFlag()).append("')");
            logger.debug(debugStringBuffer.toString());
        }

        // VALUES is appended only after the debug block has copied the column list, so the log
        // shows real values while the executed statement keeps placeholders.
        localStringBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(localStringBuffer.toString());
        dbManager.setString(1, utiConfigDto.getConfigCode());
        dbManager.setString(2, utiConfigDto.getConfigCName());
        dbManager.setString(3, utiConfigDto.getConfigEName());
        dbManager.setString(4, utiConfigDto.getConfigType());
        dbManager.setString(5, utiConfigDto.getValueType());
        dbManager.setString(6, utiConfigDto.getConfigValue());
        dbManager.setString(7, utiConfigDto.getConfigTable());
        dbManager.setString(8, utiConfigDto.getConfigSelectColomn1());
        dbManager.setString(9, utiConfigDto.getConfigSelectColomn2());
        dbManager.setString(10, utiConfigDto.getConfigSelectColomn3());
        dbManager.setString(11, utiConfigDto.getConfigWhereColomn());
        dbManager.setString(12, utiConfigDto.getConfigWhereValue());
        dbManager.setString(13, utiConfigDto.getMessageType());
        dbManager.setString(14, utiConfigDto.getRemark());
        dbManager.setString(15, utiConfigDto.getFlag());
        // Runs the single insert; no exception is caught here, so a failure such as a duplicate
        // key reaches the caller unchanged.
        dbManager.executePreparedUpdate();
    }

    /**
     * Every element must be a UtiConfigDto, or the cast in the loop throws ClassCastException
     * partway through the batch; an empty collection adds no batch entries but still reaches the
     * batch execute.
     */
    public void insertAll(Collection collection) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(200);
        localStringBuffer.append("INSERT INTO UtiConfig (");
        localStringBuffer.append("ConfigCode,");
        localStringBuffer.append("ConfigCName,");
        localStringBuffer.append("ConfigEName,");
        localStringBuffer.append("ConfigType,");
        localStringBuffer.append("ValueType,");
        localStringBuffer.append("ConfigValue,");
        localStringBuffer.append("ConfigTable,");
        localStringBuffer.append("ConfigSelectColomn1,");
        localStringBuffer.append("ConfigSelectColomn2,");
        localStringBuffer.append("ConfigSelectColomn3,");
        localStringBuffer.append("ConfigWhereColomn,");
        localStringBuffer.append("ConfigWhereValue,");
        localStringBuffer.append("MessageType,");
        localStringBuffer.append("Remark,");
        localStringBuffer.append("Flag ");
        localStringBuffer.append(") ");
        // Unlike insert, the debug log here shows only the placeholder statement, because one
        // string cannot show the values of many rows.
        localStringBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(localStringBuffer.toString());
        }

        // Prepared once outside the loop; each pass rebinds all 15 parameters, so no value carries
        // over from the previous element.
        dbManager.prepareStatement(localStringBuffer.toString());

        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            UtiConfigDto utiConfigDto = (UtiConfigDto) iterator.next();
            dbManager.setString(1, utiConfigDto.getConfigCode());
            dbManager.setString(2, utiConfigDto.getConfigCName());
            dbManager.setString(3, utiConfigDto.getConfigEName());
            dbManager.setString(4, utiConfigDto.getConfigType());
            dbManager.setString(5, utiConfigDto.getValueType());
            dbManager.setString(6, utiConfigDto.getConfigValue());
            dbManager.setString(7, utiConfigDto.getConfigTable());
            dbManager.setString(8, utiConfigDto.getConfigSelectColomn1());
            dbManager.setString(9, utiConfigDto.getConfigSelectColomn2());
            dbManager.setString(10, utiConfigDto.getConfigSelectColomn3());
            dbManager.setString(11, utiConfigDto.getConfigWhereColomn());
            dbManager.setString(12, utiConfigDto.getConfigWhereValue());
            dbManager.setString(13, utiConfigDto.getMessageType());
            dbManager.setString(14, utiConfigDto.getRemark());
            dbManager.setString(15, utiConfigDto.getFlag());
            dbManager.addBatch();
        }

        // All rows go to the database in this one call after the loop, not one at a time.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes by ConfigCode and returns nothing, so the caller cannot tell whether a row matched;
     * deleteByConditions returns the count instead.
     */
    public void delete(String configCode) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(100);
        localStringBuffer.append("DELETE FROM UtiConfig ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugStringBuffer = new StringBuffer(
                    localStringBuffer.length() * 4);
            debugStringBuffer.append(localStringBuffer.toString());
            debugStringBuffer.append("WHERE ");
            debugStringBuffer.append("ConfigCode=").append("'").append(configCode)
                    .append("'");
            logger.debug(debugStringBuffer.toString());
        }

        localStringBuffer.append("WHERE ");
        localStringBuffer.append("ConfigCode = ?");
        dbManager.prepareStatement(localStringBuffer.toString());
        dbManager.setString(1, configCode);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites all 14 non-key columns with the DTO values, nulls included, for the row whose
     * ConfigCode matches. Placeholder numbers differ from insert: ConfigCode moves to 15 as the
     * WHERE key and every other field shifts down one, so ConfigCName is 1 here but 2 in insert.
     */
    public void update(UtiConfigDto utiConfigDto) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(200);
        localStringBuffer.append("UPDATE UtiConfig SET ");
        localStringBuffer.append("ConfigCName = ?, ");
        localStringBuffer.append("ConfigEName = ?, ");
        localStringBuffer.append("ConfigType = ?, ");
        localStringBuffer.append("ValueType = ?, ");
        localStringBuffer.append("ConfigValue = ?, ");
        localStringBuffer.append("ConfigTable = ?, ");
        localStringBuffer.append("ConfigSelectColomn1 = ?, ");
        localStringBuffer.append("ConfigSelectColomn2 = ?, ");
        localStringBuffer.append("ConfigSelectColomn3 = ?, ");
        localStringBuffer.append("ConfigWhereColomn = ?, ");
        localStringBuffer.append("ConfigWhereValue = ?, ");
        localStringBuffer.append("MessageType = ?, ");
        localStringBuffer.append("Remark = ?, ");
        localStringBuffer.append("Flag = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugStringBuffer = new StringBuffer(
                    localStringBuffer.length() * 4);
            // The log text is rebuilt clause by clause rather than copied from localStringBuffer,
            // since that buffer already holds placeholders.
            debugStringBuffer.append("UPDATE UtiConfig SET ");
            debugStringBuffer
                    .append("ConfigCName = '"
                            + utiConfigDto.getConfigCName() + "', ");
            debugStringBuffer
                    .append("ConfigEName = '"
                            + utiConfigDto.getConfigEName() + "', ");
            debugStringBuffer
                    .append("ConfigType = '"
                            + utiConfigDto.getConfigType() + "', ");
            debugStringBuffer
                    .append("ValueType = '"
                            + utiConfigDto.getValueType() + "', ");
            debugStringBuffer
                    .append("ConfigValue = '"
                            + utiConfigDto.getConfigValue() + "', ");
            debugStringBuffer
                    .append("ConfigTable = '"
                            + utiConfigDto.getConfigTable() + "', ");
            debugStringBuffer.append("ConfigSelectColomn1 = '"
                    + utiConfigDto.getConfigSelectColomn1() + "', ");
            debugStringBuffer.append("ConfigSelectColomn2 = '"
                    + utiConfigDto.getConfigSelectColomn2() + "', ");
            debugStringBuffer.append("ConfigSelectColomn3 = '"
                    + utiConfigDto.getConfigSelectColomn3() + "', ");
            debugStringBuffer
                    .append("ConfigWhereColomn = '"
                            + utiConfigDto.getConfigWhereColomn() + "', ");
            debugStringBuffer
                    .append("ConfigWhereValue = '"
                            + utiConfigDto.getConfigWhereValue() + "', ");
            debugStringBuffer
                    .append("MessageType = '"
                            + utiConfigDto.getMessageType() + "', ");
            debugStringBuffer
                    .append("Remark = '" + utiConfigDto.getRemark()
                            + "', ");
            debugStringBuffer
                    .append("Flag = '" + utiConfigDto.getFlag()
                            + "' ");
            debugStringBuffer.append("WHERE ");
            debugStringBuffer.append("ConfigCode=").append("'")
                    .append(utiConfigDto.getConfigCode()).append("'");
            logger.debug(debugStringBuffer.toString());
        }

        // WHERE is added after the debug block, matching the log text, so both end with the same
        // ConfigCode condition.
        localStringBuffer.append("WHERE ");
        localStringBuffer.append("ConfigCode = ?");
        dbManager.prepareStatement(localStringBuffer.toString());
        dbManager.setString(1, utiConfigDto.getConfigCName());
        dbManager.setString(2, utiConfigDto.getConfigEName());
        dbManager.setString(3, utiConfigDto.getConfigType());
        dbManager.setString(4, utiConfigDto.getValueType());
        dbManager.setString(5, utiConfigDto.getConfigValue());
        dbManager.setString(6, utiConfigDto.getConfigTable());
        dbManager.setString(7, utiConfigDto.getConfigSelectColomn1());
        dbManager.setString(8, utiConfigDto.getConfigSelectColomn2());
        dbManager.setString(9, utiConfigDto.getConfigSelectColomn3());
        dbManager.setString(10, utiConfigDto.getConfigWhereColomn());
        dbManager.setString(11, utiConfigDto.getConfigWhereValue());
        dbManager.setString(12, utiConfigDto.getMessageType());
        dbManager.setString(13, utiConfigDto.getRemark());
        dbManager.setString(14, utiConfigDto.getFlag());
        dbManager.setString(15, utiConfigDto.getConfigCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns null when no row has this ConfigCode; if several rows match, only the first one the
     * result set returns is read.
     */
    public UtiConfigDto findByPrimaryKey(String configCode) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(200);
        localStringBuffer.append("SELECT ");
        localStringBuffer.append("ConfigCode,");
        localStringBuffer.append("ConfigCName,");
        localStringBuffer.append("ConfigEName,");
        localStringBuffer.append("ConfigType,");
        localStringBuffer.append("ValueType,");
        localStringBuffer.append("ConfigValue,");
        localStringBuffer.append("ConfigTable,");
        localStringBuffer.append("ConfigSelectColomn1,");
        localStringBuffer.append("ConfigSelectColomn2,");
        localStringBuffer.append("ConfigSelectColomn3,");
        localStringBuffer.append("ConfigWhereColomn,");
        localStringBuffer.append("ConfigWhereValue,");
        localStringBuffer.append("MessageType,");
        localStringBuffer.append("Remark,");
        localStringBuffer.append("Flag ");
        localStringBuffer.append("FROM UtiConfig ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugStringBuffer = new StringBuffer(
                    localStringBuffer.length() * 4);
            debugStringBuffer.append(localStringBuffer.toString());
            debugStringBuffer.append("WHERE ");
            debugStringBuffer.append("ConfigCode=").append("'").append(configCode)
                    .append("'");
            logger.debug(debugStringBuffer.toString());
        }

        localStringBuffer.append("WHERE ");
        localStringBuffer.append("ConfigCode = ?");
        dbManager.prepareStatement(localStringBuffer.toString());
        dbManager.setString(1, configCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        UtiConfigDto utiConfigDto = null;
        // Result column indexes 1 to 15 follow the SELECT list order, so reordering the SELECT
        // means renumbering these reads.
        if (resultSet.next()) {
            utiConfigDto = new UtiConfigDto();
            utiConfigDto.setConfigCode(dbManager.getString(resultSet, 1));
            utiConfigDto.setConfigCName(dbManager.getString(resultSet, 2));
            utiConfigDto.setConfigEName(dbManager.getString(resultSet, 3));
            utiConfigDto.setConfigType(dbManager.getString(resultSet, 4));
            utiConfigDto.setValueType(dbManager.getString(resultSet, 5));
            utiConfigDto.setConfigValue(dbManager.getString(resultSet, 6));
            utiConfigDto.setConfigTable(dbManager.getString(resultSet, 7));
            utiConfigDto.setConfigSelectColomn1(dbManager.getString(resultSet, 8));
            utiConfigDto.setConfigSelectColomn2(dbManager.getString(resultSet, 9));
            utiConfigDto.setConfigSelectColomn3(dbManager.getString(resultSet, 10));
            utiConfigDto.setConfigWhereColomn(dbManager.getString(resultSet, 11));
            utiConfigDto.setConfigWhereValue(dbManager.getString(resultSet, 12));
            utiConfigDto.setMessageType(dbManager.getString(resultSet, 13));
            utiConfigDto.setRemark(dbManager.getString(resultSet, 14));
            utiConfigDto.setFlag(dbManager.getString(resultSet, 15));
        }

        // Closed once the DTO is filled, so the returned object does not depend on the result set.
        resultSet.close();
        return utiConfigDto;
    }

    /**
     * conditions is inserted verbatim after a fixed WHERE, so it must be a complete predicate; an
     * empty string leaves a bare WHERE. pageNo counts from 1, and pageNo of 0 or less returns
     * every matching row.
     */
    public Collection findByConditions(String conditions,int pageNo,int rowsPerPage) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(200);
        localStringBuffer.append("SELECT ");
        localStringBuffer.append("ConfigCode,");
        localStringBuffer.append("ConfigCName,");
        localStringBuffer.append("ConfigEName,");
        localStringBuffer.append("ConfigType,");
        localStringBuffer.append("ValueType,");
        localStringBuffer.append("ConfigValue,");
        localStringBuffer.append("ConfigTable,");
        localStringBuffer.append("ConfigSelectColomn1,");
        localStringBuffer.append("ConfigSelectColomn2,");
        localStringBuffer.append("ConfigSelectColomn3,");
        localStringBuffer.append("ConfigWhereColomn,");
        localStringBuffer.append("ConfigWhereValue,");
        localStringBuffer.append("MessageType,");
        localStringBuffer.append("Remark,");
        localStringBuffer.append("Flag ");
        localStringBuffer.append("FROM UtiConfig WHERE ");
        localStringBuffer.append(conditions);
        boolean isPaging = false;
        // Paging moves into the SQL only when a page is asked for and the JDBC metadata names the
        // product Oracle, compared without regard to case; any other database falls through to the
        // client-side paging below.
        if (pageNo > 0 && this.dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // Wraps the query in two ROWNUM layers: with rowsPerPage 10 and pageNo 3 the inner
            // layer keeps rows up to 30 and the outer keeps rownum_ above 20, returning rows 21 to
            // 30. Row order comes only from whatever ordering conditions contains.
            localStringBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            localStringBuffer.append(") row_ WHERE rownum <= " + (rowsPerPage*pageNo) + ") WHERE rownum_ > " + (rowsPerPage*(pageNo -1)));
            isPaging = true;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(localStringBuffer.toString());
        }
        // The statement runs unprepared through executeQuery, unlike the key-based methods,
        // because conditions arrives as finished SQL text.
        ResultSet resultSet = dbManager.executeQuery(localStringBuffer.toString());
        int count = 0;
        // Without database paging, skip the rows of the earlier pages
        if(!isPaging && pageNo>1){
            // With rowsPerPage 10 and pageNo 3 this skips 20 rows so reading starts at row 21;
            // page 1 needs no skip, hence the pageNo>1 test.
            dbManager.locate(resultSet, rowsPerPage*(pageNo-1));
        }
        // Capacity follows rowsPerPage, which is 0 from the one-argument overload; ArrayList
        // accepts 0, but a negative value makes this constructor throw IllegalArgumentException.
        Collection collection = new ArrayList(rowsPerPage);

        UtiConfigDto utiConfigDto = null;

        // next() runs before the limit test, so on the Oracle path or with pageNo of 0 or less
        // every returned row is kept, and count is never incremented. On client paging with
        // rowsPerPage 10, the eleventh call to next() advances a row, ++count reaches 11 and the
        // loop ends without adding it.
        while (resultSet.next() && (isPaging || pageNo<=0 || ++count <= rowsPerPage )) {
            utiConfigDto = new UtiConfigDto();
            utiConfigDto.setConfigCode(dbManager.getString(resultSet, 1));
            utiConfigDto.setConfigCName(dbManager.getString(resultSet, 2));
            utiConfigDto.setConfigEName(dbManager.getString(resultSet, 3));
            utiConfigDto.setConfigType(dbManager.getString(resultSet, 4));
            utiConfigDto.setValueType(dbManager.getString(resultSet, 5));
            utiConfigDto.setConfigValue(dbManager.getString(resultSet, 6));
            utiConfigDto.setConfigTable(dbManager.getString(resultSet, 7));
            utiConfigDto.setConfigSelectColomn1(dbManager.getString(resultSet, 8));
            utiConfigDto.setConfigSelectColomn2(dbManager.getString(resultSet, 9));
            utiConfigDto.setConfigSelectColomn3(dbManager.getString(resultSet, 10));
            utiConfigDto.setConfigWhereColomn(dbManager.getString(resultSet, 11));
            utiConfigDto.setConfigWhereValue(dbManager.getString(resultSet, 12));
            utiConfigDto.setMessageType(dbManager.getString(resultSet, 13));
            utiConfigDto.setRemark(dbManager.getString(resultSet, 14));
            utiConfigDto.setFlag(dbManager.getString(resultSet, 15));
            collection.add(utiConfigDto);
        }

        resultSet.close();
        return collection;
    }

    /**
     * Passes pageNo 0, which turns off both paging paths and returns every row matching
     * conditions.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions,0,0);
    }


    /**
     * Returns the number of rows removed as reported by executeUpdate; conditions follows the same
     * verbatim-after-WHERE rule as findByConditions.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer localStringBuffer = new StringBuffer(100);
        localStringBuffer.append("DELETE FROM UtiConfig WHERE ");
        localStringBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(localStringBuffer.toString());
        }

        int count = dbManager.executeUpdate(localStringBuffer.toString());
        return count;
    }

    public int getCount(String conditions) throws Exception {
        // The -1 is only an initial value; count(*) yields exactly one row, so the read below
        // always replaces it.
        int count = -1;
        StringBuffer localStringBuffer = new StringBuffer(100);
        localStringBuffer.append("SELECT count(*) FROM UtiConfig WHERE ");
        localStringBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(localStringBuffer.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(localStringBuffer.toString());
        // Called without checking the result, since an aggregate count with no GROUP BY returns
        // one row even when nothing matches, giving 0.
        resultSet.next();
        count = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return count;
    }
}
