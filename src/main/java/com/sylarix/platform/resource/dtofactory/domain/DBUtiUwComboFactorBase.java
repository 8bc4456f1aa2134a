/*
 * Maps rows of the UtiUwComboFactor table to UtiUwComboFactorDto objects and back through the
 * DBManager held in dbManager, which every method uses to prepare, bind, execute and read. UwType,
 * ClassCode, FactorCode and CodeType together form the WHERE key of delete, update and
 * findByPrimaryKey. The insert methods write all eight columns in one fixed order, and the bind
 * indexes must follow that order. The findByConditions, deleteByConditions and getCount methods
 * take a WHERE fragment from the caller and append it unchanged after WHERE. Where placeholders
 * are used, debug logging builds a separate copy of the statement with the values written in,
 * while the executed statement keeps its placeholders.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwComboFactorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 联合承保条件信息
 * <p/>
 */
public class DBUtiUwComboFactorBase {

    /**
     * Set once by the constructor and used by every method. Each prepare, bind and execute
     * sequence below runs on this one object, so it relies on no other statement being prepared on
     * it before the sequence ends.
     */
    protected DBManager dbManager = null;

    private static Logger logger = Logger
            .getLogger(DBUtiUwComboFactorBase.class);

    public DBUtiUwComboFactorBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    //新增单笔记录
    public void insert(UtiUwComboFactorDto utiUwComboFactorDto) throws Exception {
        // The column list is built first, without VALUES, so the debug branch can reuse it with
        // literal values before the placeholder clause is appended.
        final StringBuffer sql = new StringBuffer(200);
        // append stmt
        sql.append("INSERT INTO UtiUwComboFactor (");
        sql.append("UwType,");
        sql.append("ClassCode,");
        sql.append("FactorCode,");
        sql.append("SerialNo,");
        sql.append("CodeType,");
        sql.append("TypeName,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
        sql.append(") ");

        if (logger.isDebugEnabled()) {
            // The capacity is only a size hint for the buffer, four times the current SQL length;
            // the buffer grows if the logged values need more room.
            final StringBuffer debugInfo = new StringBuffer(sql.length() * 4);
            debugInfo.append(sql.toString());
            debugInfo.append("VALUES(");
            debugInfo.append("'").append(utiUwComboFactorDto.getUwType()).append("',");

            debugInfo.append("'").append(utiUwComboFactorDto.getClassCode()).append("',");

            debugInfo.append("'").append(utiUwComboFactorDto.getFactorCode()).append("',");

            // SerialNo is an int, so the debug text writes it without quotes, while the other
            // seven values are quoted.
            debugInfo.append("").append(utiUwComboFactorDto.getSerialNo()).append(",");

            debugInfo.append("'").append(utiUwComboFactorDto.getCodeType()).append("',");

            debugInfo.append("'").append(utiUwComboFactorDto.getTypeName()).append("',");

            debugInfo.append("'").append(utiUwComboFactorDto.getValidStatus()).append("',");

            debugInfo.append("'").append(utiUwComboFactorDto.getFlag()).append("')");

            logger.debug(debugInfo.toString());
        }
        // Eight placeholders, one for each column listed above; their count must match the column
        // list and the eight set calls that follow.
        sql.append("VALUES(?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());

        // Bind indexes 1 to 8 follow the column order of the INSERT list. SerialNo at index 4 goes
        // through setInt and the rest through setString, so moving a column means moving its index
        // as well.
        dbManager.setString(1, utiUwComboFactorDto.getUwType());
        dbManager.setString(2, utiUwComboFactorDto.getClassCode());
        dbManager.setString(3, utiUwComboFactorDto.getFactorCode());
        dbManager.setInt(4, utiUwComboFactorDto.getSerialNo());
        dbManager.setString(5, utiUwComboFactorDto.getCodeType());
        dbManager.setString(6, utiUwComboFactorDto.getTypeName());
        dbManager.setString(7, utiUwComboFactorDto.getValidStatus());
        dbManager.setString(8, utiUwComboFactorDto.getFlag());
        dbManager.executePreparedUpdate();
    }

    //新增一批记录
    //传入的参数是一个DTO对象的集合
    public void insertAll(Collection utiUwComboFactorSet) throws Exception {
        // The statement is prepared once. Every DTO in the collection is bound and added to a
        // single batch, and the batch runs only after the loop ends.
        final StringBuffer sql = new StringBuffer(200);
        // append stmt
        sql.append("INSERT INTO UtiUwComboFactor (");
        sql.append("UwType,");
        sql.append("ClassCode,");
        sql.append("FactorCode,");
        sql.append("SerialNo,");
        sql.append("CodeType,");
        sql.append("TypeName,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        dbManager.prepareStatement(sql.toString());
        UtiUwComboFactorDto utiUwComboFactorDto = null;
        for (final Iterator i = utiUwComboFactorSet.iterator(); i.hasNext();) {
            // Each element must be a UtiUwComboFactorDto. Any other type makes this cast throw
            // ClassCastException, and the loop then leaves before the batch executes.
            utiUwComboFactorDto = (UtiUwComboFactorDto) i.next();
            dbManager.setString(1, utiUwComboFactorDto.getUwType());
            dbManager.setString(2, utiUwComboFactorDto.getClassCode());
            dbManager.setString(3, utiUwComboFactorDto.getFactorCode());
            dbManager.setInt(4, utiUwComboFactorDto.getSerialNo());
            dbManager.setString(5, utiUwComboFactorDto.getCodeType());
            dbManager.setString(6, utiUwComboFactorDto.getTypeName());
            dbManager.setString(7, utiUwComboFactorDto.getValidStatus());
            dbManager.setString(8, utiUwComboFactorDto.getFlag());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    ////通过主键删除表中的数据
    public void delete(String uwType, String classCode, String factorCode,
                       String codeType) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        // append stmt
        sql.append("DELETE FROM UtiUwComboFactor ");

        if (logger.isDebugEnabled()) {
            final StringBuffer debugInfo = new StringBuffer(sql.length() * 4);
            debugInfo.append(sql.toString());
            debugInfo.append("WHERE ");
            debugInfo.append("UwType=").append("'").append(uwType).append("' AND ");
            debugInfo.append("ClassCode=").append("'").append(classCode).append("' AND ");
            debugInfo.append("FactorCode=").append("'").append(factorCode).append("' AND ");
            debugInfo.append("CodeType=").append("'").append(codeType).append("'");
            logger.debug(debugInfo.toString());
        }
        // The WHERE text is written twice, once here for execution and once in the debug branch,
        // so a change to the key columns has to be made in both places.
        sql.append("WHERE ");
        sql.append("UwType = ? And ");
        sql.append("ClassCode = ? And ");
        sql.append("FactorCode = ? And ");
        sql.append("CodeType = ?");

        dbManager.prepareStatement(sql.toString());

        // The four arguments are bound in the same order as the placeholders: uwType, classCode,
        // factorCode, codeType.
        dbManager.setString(1, uwType);

        dbManager.setString(2, classCode);

        dbManager.setString(3, factorCode);

        dbManager.setString(4, codeType);

        dbManager.executePreparedUpdate();
    }

    //更新UtiUwComboFactor表
    //传入的参数是一个UtiUwComboFactor对象
    public void update(UtiUwComboFactorDto utiUwComboFactorDto) throws Exception {
        // Only the four non-key columns are in SET. The key columns only pick the row, so this
        // method cannot change a key value.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE UtiUwComboFactor SET ");
        sql.append("SerialNo = ?, ");
        sql.append("TypeName = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("Flag = ? ");

        if (logger.isDebugEnabled()) {
            final StringBuffer debugInfo = new StringBuffer(sql.length() * 4);
            debugInfo.append("UPDATE UtiUwComboFactor SET ");
            debugInfo.append("SerialNo = ").append(utiUwComboFactorDto.getSerialNo()).append(", ");
            debugInfo.append("TypeName = '").append(utiUwComboFactorDto.getTypeName()).append("', ");
            debugInfo.append("ValidStatus = '").append(utiUwComboFactorDto.getValidStatus()).append("', ");
            debugInfo.append("Flag = '").append(utiUwComboFactorDto.getFlag()).append("' ");
            debugInfo.append("WHERE ");
            debugInfo.append("UwType=").append("'").append(utiUwComboFactorDto.getUwType()).append("' AND ");
            debugInfo.append("ClassCode=").append("'").append(utiUwComboFactorDto.getClassCode()).append("' AND ");
            debugInfo.append("FactorCode=").append("'").append(utiUwComboFactorDto.getFactorCode()).append("' AND ");
            debugInfo.append("CodeType=").append("'").append(utiUwComboFactorDto.getCodeType()).append("'");

            logger.debug(debugInfo.toString());
        }
        sql.append("WHERE ");
        sql.append("UwType = ? And ");
        sql.append("ClassCode = ? And ");
        sql.append("FactorCode = ? And ");
        sql.append("CodeType = ?");
        dbManager.prepareStatement(sql.toString());
        // The SET values take indexes 1 to 4 and the key values take 5 to 8, matching the order in
        // which the placeholders appear in the SQL text. SerialNo is again bound with setInt.
        dbManager.setInt(1, utiUwComboFactorDto.getSerialNo());
        dbManager.setString(2, utiUwComboFactorDto.getTypeName());
        dbManager.setString(3, utiUwComboFactorDto.getValidStatus());
        dbManager.setString(4, utiUwComboFactorDto.getFlag());
        dbManager.setString(5, utiUwComboFactorDto.getUwType());
        dbManager.setString(6, utiUwComboFactorDto.getClassCode());
        dbManager.setString(7, utiUwComboFactorDto.getFactorCode());
        dbManager.setString(8, utiUwComboFactorDto.getCodeType());
        dbManager.executePreparedUpdate();
    }

    //通过4个主键查询唯一的记录
    public UtiUwComboFactorDto findByPrimaryKey(String uwType, String classCode,
                                                String factorCode, String codeType) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("UwType,");
        sql.append("ClassCode,");
        sql.append("FactorCode,");
        sql.append("SerialNo,");
        sql.append("CodeType,");
        sql.append("TypeName,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
        sql.append("FROM UtiUwComboFactor ");

        if (logger.isDebugEnabled()) {
            final StringBuffer debugInfo = new StringBuffer(sql.length() * 4);
            debugInfo.append(sql.toString());
            debugInfo.append("WHERE ");
            debugInfo.append("UwType=").append("'").append(uwType).append("' AND ");

            debugInfo.append("ClassCode=").append("'").append(classCode).append("' AND ");

            debugInfo.append("FactorCode=").append("'").append(factorCode).append("' AND ");

            debugInfo.append("CodeType=").append("'").append(codeType).append("'");

            logger.debug(debugInfo.toString());
        }
        sql.append("WHERE ");
        sql.append("UwType = ? And ");
        sql.append("ClassCode = ? And ");
        sql.append("FactorCode = ? And ");
        sql.append("CodeType = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, uwType);
        dbManager.setString(2, classCode);
        dbManager.setString(3, factorCode);
        dbManager.setString(4, codeType);
        final ResultSet rs = dbManager.executePreparedQuery();
        UtiUwComboFactorDto utiUwComboFactorDto = null;
        // Only the first row is read and any further rows are ignored. When no row matches, the
        // result stays null and an info message is logged.
        if (rs.next()) {
            utiUwComboFactorDto = new UtiUwComboFactorDto();
            // Columns are read by position 1 to 8 in SELECT-list order, so the SELECT list and
            // these getters must change together.
            utiUwComboFactorDto.setUwType(dbManager.getString(rs, 1));

            utiUwComboFactorDto.setClassCode(dbManager.getString(rs, 2));

            utiUwComboFactorDto.setFactorCode(dbManager.getString(rs, 3));

            utiUwComboFactorDto.setSerialNo(dbManager.getInt(rs, 4));

            utiUwComboFactorDto.setCodeType(dbManager.getString(rs, 5));

            utiUwComboFactorDto.setTypeName(dbManager.getString(rs, 6));

            utiUwComboFactorDto.setValidStatus(dbManager.getString(rs, 7));

            utiUwComboFactorDto.setFlag(dbManager.getString(rs, 8));

        } else {
            logger.info("DBUtiUwComboFactorBase.findByPrimaryKey() failure!");
        }
        // The result set is closed in both branches before the DTO or null is returned.
        rs.close();
        return utiUwComboFactorDto;
    }

    // 通过条件语句查询表
    //conditions是SQL的where字句，关键字请大写
    //pageNo，如果大于0表示分页
    //rowsPerPage如果大于零表示每页的行数
    //函数返回一个UtiUwComboFactor实例的集合。
    public Collection findByConditions(String conditions, int pageNo,
                                       int rowsPerPage) throws Exception {
        final StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("UwType,");
        sql.append("ClassCode,");
        sql.append("FactorCode,");
        sql.append("SerialNo,");
        sql.append("CodeType,");
        sql.append("TypeName,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
        sql.append("FROM UtiUwComboFactor WHERE ");
        // conditions is appended as written, so it must be a complete boolean expression that is
        // valid after WHERE.
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        final ResultSet rs = dbManager.executeQuery(sql.toString());

        // locate the current page
        int pageCount = 0;
        // For pageNo 3 and rowsPerPage 10, locate receives 10 * (3 - 1) = 20. Page 1 skips locate
        // because its offset would be 0, and pageNo 0 turns paging off.
        if (pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage is only the list's starting capacity. The unpaged overload passes 0, and the
        // list grows as rows are added.
        final Collection utiUwComboFactorSet = new ArrayList(rowsPerPage);
        UtiUwComboFactorDto utiUwComboFactorDto = null;
        // Because of the short-circuit, pageCount is incremented only when paging. The loop breaks
        // on the row after the page is full; with rowsPerPage 10 that is the 11th row read, which
        // is not mapped. With pageNo above 0 and rowsPerPage 0, the first row already breaks the
        // loop and the result is empty.
        while (rs.next()) {
            // stop once the page is full when paging
            if ((pageNo > 0) && (++pageCount > rowsPerPage)) {
                break;
            }
            utiUwComboFactorDto = new UtiUwComboFactorDto();
            utiUwComboFactorDto.setUwType(dbManager.getString(rs, 1));

            utiUwComboFactorDto.setClassCode(dbManager.getString(rs, 2));

            utiUwComboFactorDto.setFactorCode(dbManager.getString(rs, 3));

            utiUwComboFactorDto.setSerialNo(dbManager.getInt(rs, 4));

            utiUwComboFactorDto.setCodeType(dbManager.getString(rs, 5));

            utiUwComboFactorDto.setTypeName(dbManager.getString(rs, 6));

            utiUwComboFactorDto.setValidStatus(dbManager.getString(rs, 7));

            utiUwComboFactorDto.setFlag(dbManager.getString(rs, 8));

            utiUwComboFactorSet.add(utiUwComboFactorDto);
        }
        rs.close();
        return utiUwComboFactorSet;
    }

    //无分页查询
    public Collection findByConditions(String conditions) throws Exception {
        // pageNo 0 turns paging off, so every matching row is returned.
        return findByConditions(conditions, 0, 0);
    }

    //通过条件语句删除记录
    //这个函数很容易误用，请慎用！
    public int deleteByConditions(String conditions) throws Exception {
        final StringBuffer sql = new StringBuffer(100);
        // append stmt
        sql.append("DELETE FROM UtiUwComboFactor WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Returns the affected row count reported by executeUpdate. The fragment is not checked,
        // so every row it matches is removed.
        final int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    //通过条件语句得到查询结果的总条数
    public int getCount(String conditions) throws Exception {
        int result = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM UtiUwComboFactor WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        final ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) without GROUP BY yields exactly one row, so a single next() reaches it, and the
        // initial -1 is replaced whenever the query succeeds.
        rs.next();
        result = dbManager.getInt(rs, 1);
        rs.close();
        return result;
    }

}
