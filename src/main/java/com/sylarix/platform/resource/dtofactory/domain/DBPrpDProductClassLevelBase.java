/*
 * Reads and writes rows of the PrpDProductClassLevel table as PrpDProductClassLevelDto objects. A
 * row is keyed by four codes: UpperClassTypeCode, UpperProductClassCode, ClassTypeCode and
 * ProductClassCode. Every method builds its SQL in a StringBuffer, may log a readable form, then
 * runs it through the one DBManager given at construction, so all calls share that manager.
 * Key-based and DTO-based methods bind values to ? placeholders in a fixed column order, and the
 * reading methods read columns back by the same indexes 1 to 13. The conditions-based methods
 * splice the caller's text directly after WHERE.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDProductClassLevelBase {
    /**
     * Set once by the constructor and used by every method; protected so subclasses issue their
     * SQL through the same manager.
     */
    protected DBManager dbManager = null;
    /**
     * Static, so all instances log under this class; the readable SQL strings below are built only
     * when its debug level is on.
     */
    private static Logger logger = Logger.getLogger(DBPrpDProductClassLevelBase.class);

    /**
     * Stores the manager without checks; a null manager surfaces only as a NullPointerException
     * when a method first calls it.
     */
    public DBPrpDProductClassLevelBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 插入产品险类级别信息数据库中
     * @param prpDProductClassLevelDto 输入的DTO对象
     */
    public void insert(PrpDProductClassLevelDto prpDProductClassLevelDto) throws Exception {
        // The column list is shared by the logged and executed forms; each form gets its own
        // VALUES part because the log shows literal values and the statement shows placeholders.
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("INSERT INTO PrpDProductClassLevel (");
        strbSql.append("UpperClassTypeCode,");
        strbSql.append("UpperProductClassCode,");
        strbSql.append("ClassTypeCode,");
        strbSql.append("ProductClassCode,");
        strbSql.append("ValidStatus,");
        strbSql.append("ValidDate,");
        strbSql.append("InvalidDate,");
        strbSql.append("CreatorCode,");
        strbSql.append("CreateTime,");
        strbSql.append("UpdaterCode,");
        strbSql.append("UpdateTime,");
        strbSql.append("Remark,");
        strbSql.append("Flag ");
        strbSql.append(") ");

        // The literal-value string is built only when debug logging is enabled, so this extra
        // string work stays off the normal path.
        if(logger.isDebugEnabled()) {
            // Four times the SQL length is only an initial capacity and the buffer grows if the
            // values are longer; null fields print as the text null inside quotes.
            StringBuffer strbLog = new StringBuffer(strbSql.length()*4);
            strbLog.append(strbSql.toString());
            strbLog.append("VALUES(");
            strbLog.append("\'").append(prpDProductClassLevelDto.getUpperClassTypeCode()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getUpperProductClassCode()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getClassTypeCode()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getProductClassCode()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getValidStatus()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getValidDate()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getInvalidDate()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getCreatorCode()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getCreateTime()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getUpdaterCode()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getUpdateTime()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getRemark()).append("\',");
            strbLog.append("\'").append(prpDProductClassLevelDto.getFlag()).append("\')");
            logger.debug(strbLog.toString());
        }

        // Thirteen placeholders, one per listed column; the set calls below bind them by position,
        // so adding a column means changing the list, this count and the indexes together.
        strbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(strbSql.toString());

        dbManager.setString(1, prpDProductClassLevelDto.getUpperClassTypeCode());
        dbManager.setString(2, prpDProductClassLevelDto.getUpperProductClassCode());
        dbManager.setString(3, prpDProductClassLevelDto.getClassTypeCode());
        dbManager.setString(4, prpDProductClassLevelDto.getProductClassCode());
        dbManager.setString(5, prpDProductClassLevelDto.getValidStatus());
        // Date columns are bound with setDateTime rather than setString, at indexes 6, 7, 9 and
        // 11; the other nine are strings.
        dbManager.setDateTime(6, prpDProductClassLevelDto.getValidDate());
        dbManager.setDateTime(7, prpDProductClassLevelDto.getInvalidDate());
        dbManager.setString(8, prpDProductClassLevelDto.getCreatorCode());
        dbManager.setDateTime(9, prpDProductClassLevelDto.getCreateTime());
        dbManager.setString(10, prpDProductClassLevelDto.getUpdaterCode());
        dbManager.setDateTime(11, prpDProductClassLevelDto.getUpdateTime());
        dbManager.setString(12, prpDProductClassLevelDto.getRemark());
        dbManager.setString(13, prpDProductClassLevelDto.getFlag());

        // A single insert runs at once with no batching, unlike insertAll.
        dbManager.executePreparedUpdate();
    }

    /**
     * 将一批对象插入到产品险类级别信息数据库中
     * @param c 存放一批Dto对象的集合
     */
    public void insertAll(Collection c) throws Exception {
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("INSERT INTO PrpDProductClassLevel (");
        strbSql.append("UpperClassTypeCode,");
        strbSql.append("UpperProductClassCode,");
        strbSql.append("ClassTypeCode,");
        strbSql.append("ProductClassCode,");
        strbSql.append("ValidStatus,");
        strbSql.append("ValidDate,");
        strbSql.append("InvalidDate,");
        strbSql.append("CreatorCode,");
        strbSql.append("CreateTime,");
        strbSql.append("UpdaterCode,");
        strbSql.append("UpdateTime,");
        strbSql.append("Remark,");
        strbSql.append("Flag ");
        strbSql.append(") ");

        // The statement is prepared once before the loop and reused for every element; only the
        // bound parameters change per row.
        strbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if(logger.isDebugEnabled())
        {
            logger.debug(strbSql.toString());
        }
        dbManager.prepareStatement(strbSql.toString());

        Iterator i = c.iterator();
        while(i.hasNext())
        {
            // Each element must be a PrpDProductClassLevelDto; any other type throws
            // ClassCastException before its row is queued.
            PrpDProductClassLevelDto fb = (PrpDProductClassLevelDto)i.next();

            dbManager.setString(1, fb.getUpperClassTypeCode());
            dbManager.setString(2, fb.getUpperProductClassCode());
            dbManager.setString(3, fb.getClassTypeCode());
            dbManager.setString(4, fb.getProductClassCode());
            dbManager.setString(5, fb.getValidStatus());
            dbManager.setDateTime(6, fb.getValidDate());
            dbManager.setDateTime(7, fb.getInvalidDate());
            dbManager.setString(8, fb.getCreatorCode());
            dbManager.setDateTime(9, fb.getCreateTime());
            dbManager.setString(10, fb.getUpdaterCode());
            dbManager.setDateTime(11, fb.getUpdateTime());
            dbManager.setString(12, fb.getRemark());
            dbManager.setString(13, fb.getFlag());

            // Queues the current bindings; nothing is sent until the single batch execution after
            // the loop, e.g. three DTOs give three queued rows executed together.
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键删除产品险类级别信息数据库中的一条数据
     * @param upperClassTypeCode 主键字段upperClassTypeCode的值
     * @param upperProductClassCode 主键字段upperProductClassCode的值
     * @param classTypeCode 主键字段classTypeCode的值
     * @param productClassCode 主键字段productClassCode的值
     */
    public void delete(String upperClassTypeCode, String upperProductClassCode, String classTypeCode, String productClassCode) throws Exception {
        // Deletes by the full four-part key; the log copy quotes each key value, while the
        // executed form binds them to placeholders 1 to 4 in the same order.
        StringBuffer strbSql = new StringBuffer(100);
        strbSql.append("DELETE FROM PrpDProductClassLevel ");
        if(logger.isDebugEnabled())
        {
            StringBuffer strbLog = new StringBuffer(strbSql.length()*4);
            strbLog.append(strbSql.toString());
            strbLog.append("WHERE ");
            strbLog.append("UpperClassTypeCode=").append("\'").append(upperClassTypeCode).append("\' AND ");
            strbLog.append("UpperProductClassCode=").append("\'").append(upperProductClassCode).append("\' AND ");
            strbLog.append("ClassTypeCode=").append("\'").append(classTypeCode).append("\' AND ");
            strbLog.append("ProductClassCode=").append("\'").append(productClassCode).append("\'");
            logger.debug(strbLog.toString());
        }
        strbSql.append("WHERE ");
        strbSql.append("UpperClassTypeCode = ? And ");
        strbSql.append("UpperProductClassCode = ? And ");
        strbSql.append("ClassTypeCode = ? And ");
        strbSql.append("ProductClassCode = ?");

        dbManager.prepareStatement(strbSql.toString());

        dbManager.setString(1, upperClassTypeCode);
        dbManager.setString(2, upperProductClassCode);
        dbManager.setString(3, classTypeCode);
        dbManager.setString(4, productClassCode);

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键更新产品险类级别信息数据库中的一条数据
     * @param prpDProductClassLevelDto 更新条件为：upperClassTypeCode=？ AND
     * upperProductClassCode=？ AND classTypeCode=？ AND productClassCode=？；
     * 更新内容为：validStatus=？,
     *     validDate=？,
     *     invalidDate=？,
     *     creatorCode=？,
     *     createTime=？,
     *     updaterCode=？,
     *     updateTime=？,
     *     remark=？,
     *     flag=?
     */
    public void update(PrpDProductClassLevelDto prpDProductClassLevelDto) throws Exception {
        // Only the nine non-key columns are set; the four key codes select the row and are never
        // changed here. CreatorCode and CreateTime are overwritten too, with whatever the DTO
        // holds.
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("UPDATE PrpDProductClassLevel SET ");
        strbSql.append("ValidStatus = ?, ");
        strbSql.append("ValidDate = ?, ");
        strbSql.append("InvalidDate = ?, ");
        strbSql.append("CreatorCode = ?, ");
        strbSql.append("CreateTime = ?, ");
        strbSql.append("UpdaterCode = ?, ");
        strbSql.append("UpdateTime = ?, ");
        strbSql.append("Remark = ?, ");
        strbSql.append("Flag = ? ");

        if(logger.isDebugEnabled())
        {
            StringBuffer strbLog = new StringBuffer(strbSql.length()*4);
            // The log rebuilds the SET clause from scratch instead of copying strbSql, because it
            // needs literal values where strbSql has placeholders.
            strbLog.append("UPDATE PrpDProductClassLevel SET ");
            strbLog.append("ValidStatus = \'").append(prpDProductClassLevelDto.getValidStatus()).append("\', ");
            strbLog.append("ValidDate = \'").append(prpDProductClassLevelDto.getValidDate()).append("\', ");
            strbLog.append("InvalidDate = \'").append(prpDProductClassLevelDto.getInvalidDate()).append("\', ");
            strbLog.append("CreatorCode = \'").append(prpDProductClassLevelDto.getCreatorCode()).append("\', ");
            strbLog.append("CreateTime = \'").append(prpDProductClassLevelDto.getCreateTime()).append("\', ");
            strbLog.append("UpdaterCode = \'").append(prpDProductClassLevelDto.getUpdaterCode()).append("\', ");
            strbLog.append("UpdateTime = \'").append(prpDProductClassLevelDto.getUpdateTime()).append("\', ");
            strbLog.append("Remark = \'").append(prpDProductClassLevelDto.getRemark()).append("\', ");
            strbLog.append("Flag = \'").append(prpDProductClassLevelDto.getFlag()).append("\' ");
            strbLog.append("WHERE ");
            strbLog.append("UpperClassTypeCode=").append("\'").append(prpDProductClassLevelDto.getUpperClassTypeCode()).append("\' AND ");
            strbLog.append("UpperProductClassCode=").append("\'").append(prpDProductClassLevelDto.getUpperProductClassCode()).append("\' AND ");
            strbLog.append("ClassTypeCode=").append("\'").append(prpDProductClassLevelDto.getClassTypeCode()).append("\' AND ");
            strbLog.append("ProductClassCode=").append("\'").append(prpDProductClassLevelDto.getProductClassCode()).append("\'");
            logger.debug(strbLog.toString());
        }
        strbSql.append("WHERE ");
        strbSql.append("UpperClassTypeCode = ? And ");
        strbSql.append("UpperProductClassCode = ? And ");
        strbSql.append("ClassTypeCode = ? And ");
        strbSql.append("ProductClassCode = ?");

        dbManager.prepareStatement(strbSql.toString());

        // Indexes follow the SQL text: 1 to 9 for the SET columns, then 10 to 13 for the WHERE
        // key, so the key getters come last here even though insert binds them first.
        dbManager.setString(1, prpDProductClassLevelDto.getValidStatus());
        dbManager.setDateTime(2, prpDProductClassLevelDto.getValidDate());
        dbManager.setDateTime(3, prpDProductClassLevelDto.getInvalidDate());
        dbManager.setString(4, prpDProductClassLevelDto.getCreatorCode());
        dbManager.setDateTime(5, prpDProductClassLevelDto.getCreateTime());
        dbManager.setString(6, prpDProductClassLevelDto.getUpdaterCode());
        dbManager.setDateTime(7, prpDProductClassLevelDto.getUpdateTime());
        dbManager.setString(8, prpDProductClassLevelDto.getRemark());
        dbManager.setString(9, prpDProductClassLevelDto.getFlag());
        dbManager.setString(10, prpDProductClassLevelDto.getUpperClassTypeCode());
        dbManager.setString(11, prpDProductClassLevelDto.getUpperProductClassCode());
        dbManager.setString(12, prpDProductClassLevelDto.getClassTypeCode());
        dbManager.setString(13, prpDProductClassLevelDto.getProductClassCode());

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询，获取其对应的Dto对象
     * @param upperClassTypeCode 主键字段upperClassTypeCode的值
     * @param upperProductClassCode 主键字段upperProductClassCode的值
     * @param classTypeCode 主键字段classTypeCode的值
     * @param productClassCode 主键字段productClassCode的值
     * @return 主键对应的Dto对象
     */
    public PrpDProductClassLevelDto findByPrimaryKey(String upperClassTypeCode, String upperProductClassCode, String classTypeCode, String productClassCode) throws Exception {
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("SELECT ");
        strbSql.append("UpperClassTypeCode,");
        strbSql.append("UpperProductClassCode,");
        strbSql.append("ClassTypeCode,");
        strbSql.append("ProductClassCode,");
        strbSql.append("ValidStatus,");
        strbSql.append("ValidDate,");
        strbSql.append("InvalidDate,");
        strbSql.append("CreatorCode,");
        strbSql.append("CreateTime,");
        strbSql.append("UpdaterCode,");
        strbSql.append("UpdateTime,");
        strbSql.append("Remark,");
        strbSql.append("Flag ");
        strbSql.append("FROM PrpDProductClassLevel ");

        if(logger.isDebugEnabled()) {
            StringBuffer strbLog = new StringBuffer(strbSql.length()*4);
            strbLog.append(strbSql.toString());
            strbLog.append("WHERE ");
            strbLog.append("UpperClassTypeCode=").append("\'").append(upperClassTypeCode).append("\' AND ");
            strbLog.append("UpperProductClassCode=").append("\'").append(upperProductClassCode).append("\' AND ");
            strbLog.append("ClassTypeCode=").append("\'").append(classTypeCode).append("\' AND ");
            strbLog.append("ProductClassCode=").append("\'").append(productClassCode).append("\'");
            logger.debug(strbLog.toString());
        }
        strbSql.append("WHERE ");
        strbSql.append("UpperClassTypeCode = ? And ");
        strbSql.append("UpperProductClassCode = ? And ");
        strbSql.append("ClassTypeCode = ? And ");
        strbSql.append("ProductClassCode = ?");

        dbManager.prepareStatement(strbSql.toString());

        dbManager.setString(1, upperClassTypeCode);
        dbManager.setString(2, upperProductClassCode);
        dbManager.setString(3, classTypeCode);
        dbManager.setString(4, productClassCode);

        // The key values are bound as parameters, so this query does not depend on their content
        // the way the conditions-based methods do.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDProductClassLevelDto prpDProductClassLevelDto = null;
        // Only the first row is read; if no row matches, the method returns null, so callers must
        // check before using the result.
        if(rs.next()) {
            prpDProductClassLevelDto = new PrpDProductClassLevelDto();
            prpDProductClassLevelDto.setUpperClassTypeCode(dbManager.getString(rs, 1));
            prpDProductClassLevelDto.setUpperProductClassCode(dbManager.getString(rs, 2));
            prpDProductClassLevelDto.setClassTypeCode(dbManager.getString(rs, 3));
            prpDProductClassLevelDto.setProductClassCode(dbManager.getString(rs, 4));
            prpDProductClassLevelDto.setValidStatus(dbManager.getString(rs, 5));
            // All four date columns, including CreateTime and UpdateTime, are read with
            // DateTime.YEAR_TO_DAY.
            prpDProductClassLevelDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
            prpDProductClassLevelDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            prpDProductClassLevelDto.setCreatorCode(dbManager.getString(rs, 8));
            prpDProductClassLevelDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
            prpDProductClassLevelDto.setUpdaterCode(dbManager.getString(rs, 10));
            prpDProductClassLevelDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
            prpDProductClassLevelDto.setRemark(dbManager.getString(rs, 12));
            prpDProductClassLevelDto.setFlag(dbManager.getString(rs, 13));

        }
        rs.close();
        return prpDProductClassLevelDto;
    }

    /**
     * 根据条件顺序查找，并能返回嵌套的Dto对象
     * @param conditions 形如“column1=value1 and column2=value2 order by
     * column1”
     * @param pageNo 查询的页码数，取值由1开始，如果为0，则不分页，返回满足条件的所有内容
     * @param rowsPerPage 每页放多少行，取值大于等于1
     * @return 返回存放Dto对象的集合
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        StringBuffer strbSql = new StringBuffer(200);
        strbSql.append("SELECT ");
        strbSql.append("UpperClassTypeCode,");
        strbSql.append("UpperProductClassCode,");
        strbSql.append("ClassTypeCode,");
        strbSql.append("ProductClassCode,");
        strbSql.append("ValidStatus,");
        strbSql.append("ValidDate,");
        strbSql.append("InvalidDate,");
        strbSql.append("CreatorCode,");
        strbSql.append("CreateTime,");
        strbSql.append("UpdaterCode,");
        strbSql.append("UpdateTime,");
        strbSql.append("Remark,");
        strbSql.append("Flag ");
        strbSql.append("FROM PrpDProductClassLevel WHERE ");
        // The conditions text is appended verbatim after WHERE, so it must be a complete
        // predicate, optionally followed by ORDER BY; it must not be empty.
        strbSql.append(conditions);

        // Records that the database itself did the paging, so the loop below then keeps every
        // returned row.
        boolean hasRowId = false;
        // SQL paging happens only for a positive pageNo and when the driver reports the product
        // name Oracle, compared case-insensitively; any other database pages in Java below.
        if (pageNo>0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // Wraps the query so Oracle numbers its rows: e.g. pageNo 2 and rowsPerPage 10 keep
            // rownum up to 20 inside, then rownum_ above 10 outside, giving rows 11 to 20. The
            // added rownum_ column comes 14th, after the 13 read below.
            strbSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            strbSql.append(") row_ WHERE rownum <= ")
                .append(rowsPerPage * pageNo)
                .append(") WHERE rownum_ > ")
                .append(rowsPerPage * (pageNo - 1));
            hasRowId = true;
        }

        if(logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }
        // The complete text is run as a plain query, since the conditions are already inlined and
        // nothing is left to bind.
        ResultSet rs = dbManager.executeQuery(strbSql.toString());

        int currPage = 0;
        // Without SQL paging, later pages first call dbManager.locate with rowsPerPage*(pageNo-1),
        // e.g. page 3 of 10 gives 20, the rows of earlier pages; page 1 and pageNo 0 start at the
        // first row.
        if (!hasRowId && pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage is only the initial capacity; 0 from the one-argument overload is accepted,
        // but a negative value makes ArrayList throw IllegalArgumentException.
        Collection c = new ArrayList(rowsPerPage);
        PrpDProductClassLevelDto prpDProductClassLevelDto = null;
        // With SQL paging, or with pageNo 0 or less, every row is kept; otherwise currPage counts
        // up and the loop ends once it passes rowsPerPage, e.g. 10 per page yields at most 10
        // DTOs. rs.next() runs first, so one row past the page is fetched but not kept.
        while(rs.next() && (hasRowId || (pageNo <= 0 || ++currPage <= rowsPerPage))) {
            prpDProductClassLevelDto = new PrpDProductClassLevelDto();
            prpDProductClassLevelDto.setUpperClassTypeCode(dbManager.getString(rs, 1));
            prpDProductClassLevelDto.setUpperProductClassCode(dbManager.getString(rs, 2));
            prpDProductClassLevelDto.setClassTypeCode(dbManager.getString(rs, 3));
            prpDProductClassLevelDto.setProductClassCode(dbManager.getString(rs, 4));
            prpDProductClassLevelDto.setValidStatus(dbManager.getString(rs, 5));
            prpDProductClassLevelDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
            prpDProductClassLevelDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            prpDProductClassLevelDto.setCreatorCode(dbManager.getString(rs, 8));
            prpDProductClassLevelDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
            prpDProductClassLevelDto.setUpdaterCode(dbManager.getString(rs, 10));
            prpDProductClassLevelDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
            prpDProductClassLevelDto.setRemark(dbManager.getString(rs, 12));
            prpDProductClassLevelDto.setFlag(dbManager.getString(rs, 13));
            c.add(prpDProductClassLevelDto);
        }
        // The result set is closed here only on the normal path; an exception while reading leaves
        // it to the caller or the manager.
        rs.close();
        return c;
    }

    /**
     * 根据条件顺序查找，并能返回嵌套的Dto对象
     * @param conditions 形如“column1=value1 and column2=value2 order by
     * column1”
     * @return 返回存放Dto对象的集合
     */
    public Collection findByConditions(String conditions) throws Exception {
        // pageNo 0 turns paging off, so every matching row is returned; rowsPerPage 0 here only
        // sets the list's starting capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据条件删除查询出来的对象
     * @param conditions 删除条件
     * @return 删除的条数
     */
    public int deleteByConditions(String conditions) throws Exception {
        // Runs the caller's condition text verbatim after WHERE and returns the affected row count
        // from executeUpdate; unlike delete, it may remove any number of rows, or none.
        StringBuffer strbSql = new StringBuffer(100);
        strbSql.append("DELETE FROM PrpDProductClassLevel WHERE ");
        strbSql.append(conditions);

        if(logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }
        int row = dbManager.executeUpdate(strbSql.toString());
        return row;
    }

    /**
     * 获取符合条件的记录条数
     * @param conditions 要验证的条件，如：“column1=value1 and column2=value2”
     * @return 符合条件的记录条数
     */
    public int getCount(String conditions) throws Exception {
        // The value -1 is only a starting value; it is replaced by the first column of the count
        // row below.
        int count = -1;
        StringBuffer strbSql = new StringBuffer(100);
        // The filtered select is wrapped as a subquery and count(*) over it yields one row holding
        // the number of matching rows, e.g. 0 when nothing matches.
        strbSql.append("SELECT count(*) FROM (SELECT * FROM PrpDProductClassLevel WHERE ");
        strbSql.append(conditions);
        strbSql.append(")");
        if(logger.isDebugEnabled()) {
            logger.debug(strbSql.toString());
        }
        ResultSet rs = dbManager.executeQuery(strbSql.toString());
        rs.next();
        count =  dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }
}
