/*
 * Moves rows of the PrpDplane table to and from PrpDplaneDto objects through the DBManager handed
 * to the constructor. Each write method builds SQL with a fixed column list. When debug logging is
 * on, it also logs a copy with the values written inline. It then prepares the statement on
 * dbManager, binds the fields by position and executes. The read methods fill new DTOs from result
 * columns 1 to 20, in the same column order that insert uses. So the column lists, the placeholder
 * counts and the bind and read indexes must change together. Because dbManager holds the current
 * prepared statement, each prepare must be followed by its own binds and execute before the next
 * prepare.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDplaneDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 数据库操作类：通用代码Base Java Class：PrpDplaneBase
 *
 * @pd.tableRelObjectRelInfo <TABLE> <RELATED-TABLE name="PrpDplane"/>
 *                           </TABLE>
 * @pd.tableRelObjectRel <TABLE> <RELOBJECT-REL name="PrpDplaneDto"/>
 *                       </TABLE>
 */
public class DBPrpDplaneBase {
    /**
     * 成员变量：数据库操作实例
     */
    protected DBManager dbManager = null;
    /**
     * One logger shared by all instances; every method checks isDebugEnabled before building its
     * debug text, so that work is skipped when debug logging is off.
     */
    private static Logger logger = Logger.getLogger(DBPrpDplaneBase.class);

    /**
     * 构造函数，参数为数据库操作实例
     *
     */
    public DBPrpDplaneBase(DBManager aDBManager) {
        // Every method issues its statements through this instance, so calls made on one object
        // share its connection and its current prepared statement.
        dbManager = aDBManager;
    }

    /**
     * Insert:向通用代码中插入一条新记录
     *
     * @param aPrpDplaneDto
     * @throws Exception
     */
    public void insert(PrpDplaneDto aPrpDplaneDto) throws Exception {
        // 200 is only an initial capacity hint; the buffer grows as the column list is appended.
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("INSERT INTO PrpDplane (");
        strSql.append("PlaneCode,");
        strSql.append("PlaneType,");
        strSql.append("PlaneNo,");
        strSql.append("FleetName,");
        strSql.append("Range,");
        strSql.append("EngineCount,");
        strSql.append("Length,");
        strSql.append("Height,");
        strSql.append("WingSpan,");
        strSql.append("BusinessLoad,");
        strSql.append("Owner,");
        strSql.append("SeatCount,");
        strSql.append("MakeYear,");
        strSql.append("LeaseMode,");
        strSql.append("PlaneUsage,");
        strSql.append("Remarks,");
        strSql.append("ValidStatus,");
        strSql.append("OperatorCode,");
        strSql.append("OperatedTime,");
        // Flag is the last column, so it has a trailing space instead of a comma; the order of
        // these 20 names fixes the bind indexes 1 to 20 used below.
        strSql.append("Flag ");
        strSql.append(") ");
        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            // The capacity of four times the SQL length is a rough allowance for the inlined
            // values; this text is only logged and is never sent to the database.
            StringBuffer strDebug = new StringBuffer(strSql.length() * 4);
            strDebug.append(strSql.toString());
            strDebug.append("VALUES(");
            // In the debug text, string columns are wrapped in single quotes and numeric ones are
            // left bare, so it reads like literal SQL.
            strDebug.append("'").append(aPrpDplaneDto.getPlaneCode()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getPlaneType()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getPlaneNo()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getFleetName()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getRange()).append("',");
            // A numeric value such as an EngineCount of 2 is written as "2,", with no quotes,
            // matching how the database would see a number.
            strDebug.append("").append(aPrpDplaneDto.getEngineCount()).append(",");
            strDebug.append("").append(aPrpDplaneDto.getLength()).append(",");
            strDebug.append("").append(aPrpDplaneDto.getHeight()).append(",");
            strDebug.append("").append(aPrpDplaneDto.getWingSpan()).append(",");
            strDebug.append("").append(aPrpDplaneDto.getBusinessLoad()).append(",");
            strDebug.append("'").append(aPrpDplaneDto.getOwner()).append("',");
            strDebug.append("").append(aPrpDplaneDto.getSeatCount()).append(",");
            strDebug.append("'").append(aPrpDplaneDto.getMakeYear()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getLeaseMode()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getPlaneUsage()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getRemarks()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getValidStatus()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getOperatorCode()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getOperatedTime()).append("',");
            strDebug.append("'").append(aPrpDplaneDto.getFlag()).append("')");
            logger.debug(strDebug.toString());
        }
        // There are 20 placeholders, one for each listed column; the count must match the column
        // list and the setX indexes.
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The statement must be prepared before any setX call, because the binds go to the
        // statement that dbManager currently holds.
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, aPrpDplaneDto.getPlaneCode());
        dbManager.setString(2, aPrpDplaneDto.getPlaneType());
        dbManager.setString(3, aPrpDplaneDto.getPlaneNo());
        dbManager.setString(4, aPrpDplaneDto.getFleetName());
        dbManager.setString(5, aPrpDplaneDto.getRange());
        // The setter type follows the DTO getter: int for EngineCount, double for the four
        // measurements, and long for SeatCount at index 12.
        dbManager.setInt(6, aPrpDplaneDto.getEngineCount());
        dbManager.setDouble(7, aPrpDplaneDto.getLength());
        dbManager.setDouble(8, aPrpDplaneDto.getHeight());
        dbManager.setDouble(9, aPrpDplaneDto.getWingSpan());
        dbManager.setDouble(10, aPrpDplaneDto.getBusinessLoad());
        dbManager.setString(11, aPrpDplaneDto.getOwner());
        dbManager.setLong(12, aPrpDplaneDto.getSeatCount());
        dbManager.setString(13, aPrpDplaneDto.getMakeYear());
        dbManager.setString(14, aPrpDplaneDto.getLeaseMode());
        dbManager.setString(15, aPrpDplaneDto.getPlaneUsage());
        dbManager.setString(16, aPrpDplaneDto.getRemarks());
        dbManager.setString(17, aPrpDplaneDto.getValidStatus());
        dbManager.setString(18, aPrpDplaneDto.getOperatorCode());
        dbManager.setString(19, aPrpDplaneDto.getOperatedTime());
        dbManager.setString(20, aPrpDplaneDto.getFlag());
        // Runs the single insert; any database error is thrown straight to the caller.
        dbManager.executePreparedUpdate();
    }

    /**
     * InsertAll:向通用代码中批量插入数据
     *
     * @param aPrpDplaneCollection
     * @throws Exception
     */
    public void insertAll(Collection aPrpDplaneCollection) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("INSERT INTO PrpDplane (");
        strSql.append("PlaneCode,");
        strSql.append("PlaneType,");
        strSql.append("PlaneNo,");
        strSql.append("FleetName,");
        strSql.append("Range,");
        strSql.append("EngineCount,");
        strSql.append("Length,");
        strSql.append("Height,");
        strSql.append("WingSpan,");
        strSql.append("BusinessLoad,");
        strSql.append("Owner,");
        strSql.append("SeatCount,");
        strSql.append("MakeYear,");
        strSql.append("LeaseMode,");
        strSql.append("PlaneUsage,");
        strSql.append("Remarks,");
        strSql.append("ValidStatus,");
        strSql.append("OperatorCode,");
        strSql.append("OperatedTime,");
        strSql.append("Flag ");
        strSql.append(") ");
        // Unlike insert, the placeholders are appended before logging, so the debug output shows
        // the parameterised SQL and no row values.
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        // The statement is prepared once, outside the loop; each pass rebinds all 20 parameters
        // and queues them.
        dbManager.prepareStatement(strSql.toString());
        for (Iterator iterator = aPrpDplaneCollection.iterator(); iterator.hasNext();) {
            // Each element must be a PrpDplaneDto, otherwise the cast throws and the method stops
            // before the batch is executed.
            PrpDplaneDto aPrpDplaneDto = (PrpDplaneDto) iterator.next();
            dbManager.setString(1, aPrpDplaneDto.getPlaneCode());
            dbManager.setString(2, aPrpDplaneDto.getPlaneType());
            dbManager.setString(3, aPrpDplaneDto.getPlaneNo());
            dbManager.setString(4, aPrpDplaneDto.getFleetName());
            dbManager.setString(5, aPrpDplaneDto.getRange());
            dbManager.setInt(6, aPrpDplaneDto.getEngineCount());
            dbManager.setDouble(7, aPrpDplaneDto.getLength());
            dbManager.setDouble(8, aPrpDplaneDto.getHeight());
            dbManager.setDouble(9, aPrpDplaneDto.getWingSpan());
            dbManager.setDouble(10, aPrpDplaneDto.getBusinessLoad());
            dbManager.setString(11, aPrpDplaneDto.getOwner());
            dbManager.setLong(12, aPrpDplaneDto.getSeatCount());
            dbManager.setString(13, aPrpDplaneDto.getMakeYear());
            dbManager.setString(14, aPrpDplaneDto.getLeaseMode());
            dbManager.setString(15, aPrpDplaneDto.getPlaneUsage());
            dbManager.setString(16, aPrpDplaneDto.getRemarks());
            dbManager.setString(17, aPrpDplaneDto.getValidStatus());
            dbManager.setString(18, aPrpDplaneDto.getOperatorCode());
            dbManager.setString(19, aPrpDplaneDto.getOperatedTime());
            dbManager.setString(20, aPrpDplaneDto.getFlag());
            // Queues the current 20 bindings as one row of the batch.
            dbManager.addBatch();
        }
        // The queued rows reach the database only here, all in one batch call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 通过代码主键删除:由主键组建查询条件，删除通用代码信息
     * <p/>
     * 匹配主键组条件 PlaneCode
     *
     * @param aPlaneCode
     * @throws Exception
     */
    public void delete(String aPlaneCode) throws Exception {
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("DELETE FROM PrpDplane ");
        //  如果logger为调试状态，则打印sql语句
        if (logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(strSql.length() * 4);
            strDebug.append(strSql.toString());
            strDebug.append("WHERE ");
            // The debug text inlines the key in quotes, for example PlaneCode='A1'; the executed
            // SQL binds it instead.
            strDebug.append("PlaneCode=").append("'").append(aPlaneCode).append("'");
            logger.debug(strDebug.toString());
        }
        strSql.append("WHERE ");
        // The single placeholder is bound at index 1 on the next lines.
        strSql.append("PlaneCode = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, aPlaneCode);
        // Deletes every row whose PlaneCode equals the argument; the method neither checks nor
        // returns how many rows matched.
        dbManager.executePreparedUpdate();
    }

    /**
     * 更新通用代码信息
     * <p/>
     * 匹配主键组条件 PlaneCode
     *
     * @param aPrpDplaneDto
     * @throws Exception
     */
    public void update(PrpDplaneDto aPrpDplaneDto) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        // PlaneCode is left out of the SET list because it is the key that the WHERE clause
        // matches on.
        strSql.append("UPDATE PrpDplane SET ");
        strSql.append("PlaneType = ?, ");
        strSql.append("PlaneNo = ?, ");
        strSql.append("FleetName = ?, ");
        strSql.append("Range = ?, ");
        strSql.append("EngineCount = ?, ");
        strSql.append("Length = ?, ");
        strSql.append("Height = ?, ");
        strSql.append("WingSpan = ?, ");
        strSql.append("BusinessLoad = ?, ");
        strSql.append("Owner = ?, ");
        strSql.append("SeatCount = ?, ");
        strSql.append("MakeYear = ?, ");
        strSql.append("LeaseMode = ?, ");
        strSql.append("PlaneUsage = ?, ");
        strSql.append("Remarks = ?, ");
        strSql.append("ValidStatus = ?, ");
        strSql.append("OperatorCode = ?, ");
        strSql.append("OperatedTime = ?, ");
        strSql.append("Flag = ? ");
        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(strSql.length() * 4);
            // The debug text rebuilds the whole statement instead of reusing strSql, because it
            // needs the values inline in place of the placeholders.
            strDebug.append("UPDATE PrpDplane SET ");
            strDebug.append("PlaneType = '").append(aPrpDplaneDto.getPlaneType()).append("', ");
            strDebug.append("PlaneNo = '").append(aPrpDplaneDto.getPlaneNo()).append("', ");
            strDebug.append("FleetName = '").append(aPrpDplaneDto.getFleetName()).append("', ");
            strDebug.append("Range = '").append(aPrpDplaneDto.getRange()).append("', ");
            strDebug.append("EngineCount = ").append(aPrpDplaneDto.getEngineCount()).append(", ");
            strDebug.append("Length = ").append(aPrpDplaneDto.getLength()).append(", ");
            strDebug.append("Height = ").append(aPrpDplaneDto.getHeight()).append(", ");
            strDebug.append("WingSpan = ").append(aPrpDplaneDto.getWingSpan()).append(", ");
            strDebug.append("BusinessLoad = ").append(aPrpDplaneDto.getBusinessLoad()).append(", ");
            strDebug.append("Owner = '").append(aPrpDplaneDto.getOwner()).append("', ");
            strDebug.append("SeatCount = ").append(aPrpDplaneDto.getSeatCount()).append(", ");
            strDebug.append("MakeYear = '").append(aPrpDplaneDto.getMakeYear()).append("', ");
            strDebug.append("LeaseMode = '").append(aPrpDplaneDto.getLeaseMode()).append("', ");
            strDebug.append("PlaneUsage = '").append(aPrpDplaneDto.getPlaneUsage()).append("', ");
            strDebug.append("Remarks = '").append(aPrpDplaneDto.getRemarks()).append("', ");
            strDebug.append("ValidStatus = '").append(aPrpDplaneDto.getValidStatus()).append("', ");
            strDebug.append("OperatorCode = '").append(aPrpDplaneDto.getOperatorCode()).append("', ");
            strDebug.append("OperatedTime = '").append(aPrpDplaneDto.getOperatedTime()).append("', ");
            strDebug.append("Flag = '").append(aPrpDplaneDto.getFlag()).append("' ");
            strDebug.append("WHERE ");
            strDebug.append("PlaneCode=").append("'").append(aPrpDplaneDto.getPlaneCode()).append("'");
            logger.debug(strDebug.toString());
        }
        strSql.append("WHERE ");
        strSql.append("PlaneCode = ?");
        dbManager.prepareStatement(strSql.toString());
        // The indexes here are shifted by one from insert: PlaneType is 1 here but 2 in insert,
        // because PlaneCode moves to the end.
        dbManager.setString(1, aPrpDplaneDto.getPlaneType());
        dbManager.setString(2, aPrpDplaneDto.getPlaneNo());
        dbManager.setString(3, aPrpDplaneDto.getFleetName());
        dbManager.setString(4, aPrpDplaneDto.getRange());
        dbManager.setInt(5, aPrpDplaneDto.getEngineCount());
        dbManager.setDouble(6, aPrpDplaneDto.getLength());
        dbManager.setDouble(7, aPrpDplaneDto.getHeight());
        dbManager.setDouble(8, aPrpDplaneDto.getWingSpan());
        dbManager.setDouble(9, aPrpDplaneDto.getBusinessLoad());
        dbManager.setString(10, aPrpDplaneDto.getOwner());
        dbManager.setLong(11, aPrpDplaneDto.getSeatCount());
        dbManager.setString(12, aPrpDplaneDto.getMakeYear());
        dbManager.setString(13, aPrpDplaneDto.getLeaseMode());
        dbManager.setString(14, aPrpDplaneDto.getPlaneUsage());
        dbManager.setString(15, aPrpDplaneDto.getRemarks());
        dbManager.setString(16, aPrpDplaneDto.getValidStatus());
        dbManager.setString(17, aPrpDplaneDto.getOperatorCode());
        dbManager.setString(18, aPrpDplaneDto.getOperatedTime());
        dbManager.setString(19, aPrpDplaneDto.getFlag());
        // The key is bound last, at 20, to fill the WHERE placeholder that follows the 19 SET
        // placeholders.
        dbManager.setString(20, aPrpDplaneDto.getPlaneCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * 通过代码主键查询:由主键组建查询条件，查询通用代码信息
     * <p/>
     * 匹配主键组条件 PlaneCode
     *
     * @param aPlaneCode
     * @return PrpDplaneDto:通用代码Dto
     * @throws Exception
     */
    public PrpDplaneDto findByPrimaryKey(String aPlaneCode) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("SELECT ");
        strSql.append("PlaneCode,");
        strSql.append("PlaneType,");
        strSql.append("PlaneNo,");
        strSql.append("FleetName,");
        strSql.append("Range,");
        strSql.append("EngineCount,");
        strSql.append("Length,");
        strSql.append("Height,");
        strSql.append("WingSpan,");
        strSql.append("BusinessLoad,");
        strSql.append("Owner,");
        strSql.append("SeatCount,");
        strSql.append("MakeYear,");
        strSql.append("LeaseMode,");
        strSql.append("PlaneUsage,");
        strSql.append("Remarks,");
        strSql.append("ValidStatus,");
        strSql.append("OperatorCode,");
        strSql.append("OperatedTime,");
        strSql.append("Flag ");
        // The trailing space after Flag keeps it apart from FROM.
        strSql.append("FROM PrpDplane ");
        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(strSql.length() * 4);
            strDebug.append(strSql.toString());
            strDebug.append("WHERE ");
            strDebug.append("PlaneCode=").append("'").append(aPlaneCode).append("'");
            logger.debug(strDebug.toString());
        }
        strSql.append("WHERE ");
        strSql.append("PlaneCode = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, aPlaneCode);
        ResultSet rst = dbManager.executePreparedQuery();
        // dto stays null unless a row is found.
        PrpDplaneDto dto = null;
        // Only the first row is read, so any further rows for the same code are ignored.
        if (rst.next()) {
            dto = new PrpDplaneDto();
            // Read indexes follow the SELECT order: 1 is PlaneCode and 20 is Flag.
            dto.setPlaneCode(dbManager.getString(rst, 1));
            dto.setPlaneType(dbManager.getString(rst, 2));
            dto.setPlaneNo(dbManager.getString(rst, 3));
            dto.setFleetName(dbManager.getString(rst, 4));
            dto.setRange(dbManager.getString(rst, 5));
            dto.setEngineCount(dbManager.getInt(rst, 6));
            dto.setLength(dbManager.getDouble(rst, 7));
            dto.setHeight(dbManager.getDouble(rst, 8));
            dto.setWingSpan(dbManager.getDouble(rst, 9));
            dto.setBusinessLoad(dbManager.getDouble(rst, 10));
            dto.setOwner(dbManager.getString(rst, 11));
            dto.setSeatCount(dbManager.getLong(rst, 12));
            dto.setMakeYear(dbManager.getString(rst, 13));
            dto.setLeaseMode(dbManager.getString(rst, 14));
            dto.setPlaneUsage(dbManager.getString(rst, 15));
            dto.setRemarks(dbManager.getString(rst, 16));
            dto.setValidStatus(dbManager.getString(rst, 17));
            dto.setOperatorCode(dbManager.getString(rst, 18));
            dto.setOperatedTime(dbManager.getString(rst, 19));
            dto.setFlag(dbManager.getString(rst, 20));
        }
        rst.close();
        // Returns null when no row matches the key, so callers must check before using the result.
        return dto;
    }

    /**
     * findByConditions:通过条件查询代码信息
     *
     * @param aCondition
     * @param pageNo
     * @param pageSize
     * @return Collection：符合条件的通用代码Dto集合
     * @throws Exception
     */
    public Collection findByConditions(String aCondition, int pageNo, int pageSize) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("SELECT ");
        strSql.append("PlaneCode,");
        strSql.append("PlaneType,");
        strSql.append("PlaneNo,");
        strSql.append("FleetName,");
        strSql.append("Range,");
        strSql.append("EngineCount,");
        strSql.append("Length,");
        strSql.append("Height,");
        strSql.append("WingSpan,");
        strSql.append("BusinessLoad,");
        strSql.append("Owner,");
        strSql.append("SeatCount,");
        strSql.append("MakeYear,");
        strSql.append("LeaseMode,");
        strSql.append("PlaneUsage,");
        strSql.append("Remarks,");
        strSql.append("ValidStatus,");
        strSql.append("OperatorCode,");
        strSql.append("OperatedTime,");
        strSql.append("Flag ");
        strSql.append("FROM PrpDplane WHERE ");
        // aCondition is appended as raw SQL after WHERE and must be a complete boolean expression,
        // for example "1=1" for all rows; an empty string leaves a bare WHERE.
        strSql.append(aCondition);
        // Oracle数据库使用rownum在SQL中分页，其他数据库在内存中分页
        boolean hasPageParam = false;
        // SQL paging applies only when pageNo is positive and the connection's database product
        // name equals "Oracle", ignoring case.
        if (pageNo > 0
                && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // Wraps the query so that the outer levels can filter on rownum and on the aliased
            // rownum_.
            strSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            // For pageNo 3 and pageSize 10, the inner limit is rownum <= 30 and the outer filter
            // is rownum_ > 20, which gives rows 21 to 30.
            strSql.append(") row_ WHERE rownum <= " + (pageNo * pageSize));
            strSql.append(") WHERE rownum_ > " + (pageSize * (pageNo - 1)));
            // Marks the paging as done in SQL, which turns off the in-memory skip and the row cap
            // below.
            hasPageParam = true;
        }

        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        // The built text goes to executeQuery as plain SQL, without a prepared statement.
        ResultSet rst = dbManager.executeQuery(strSql.toString());
        // Counts the rows taken during in-memory paging.
        int maxOfPage = 0;
        // Page 1 needs no skip; only later pages move the cursor forward.
        if ((!hasPageParam) && pageNo > 1) //  如果上面没有进行分页，则在这儿进行内存中的分页处理
        {
            // Asks dbManager to position the cursor at offset pageSize*(pageNo-1), for example 20
            // for page 3 of size 10, before the read loop starts.
            dbManager.locate(rst, pageSize * (pageNo - 1));
        }
        // pageSize is the initial capacity, so the 0 passed by the one-argument overload is fine,
        // but a negative pageSize makes ArrayList throw IllegalArgumentException.
        Collection arrayList = new ArrayList(pageSize); //  用于存放待返回的记录集
        PrpDplaneDto dto = null;
        while (rst.next()) {
            //  当然，如果上面分页参数为0，则不进行分页检查，直接循环取出所有的记录
            if ((!hasPageParam) && pageNo > 0 && ++maxOfPage > pageSize) {
                break;
            }
            // A new DTO is made for each row, so each list entry is a separate object.
            dto = new PrpDplaneDto();
            dto.setPlaneCode(dbManager.getString(rst, 1));
            dto.setPlaneType(dbManager.getString(rst, 2));
            dto.setPlaneNo(dbManager.getString(rst, 3));
            dto.setFleetName(dbManager.getString(rst, 4));
            dto.setRange(dbManager.getString(rst, 5));
            dto.setEngineCount(dbManager.getInt(rst, 6));
            dto.setLength(dbManager.getDouble(rst, 7));
            dto.setHeight(dbManager.getDouble(rst, 8));
            dto.setWingSpan(dbManager.getDouble(rst, 9));
            dto.setBusinessLoad(dbManager.getDouble(rst, 10));
            dto.setOwner(dbManager.getString(rst, 11));
            dto.setSeatCount(dbManager.getLong(rst, 12));
            dto.setMakeYear(dbManager.getString(rst, 13));
            dto.setLeaseMode(dbManager.getString(rst, 14));
            dto.setPlaneUsage(dbManager.getString(rst, 15));
            dto.setRemarks(dbManager.getString(rst, 16));
            dto.setValidStatus(dbManager.getString(rst, 17));
            dto.setOperatorCode(dbManager.getString(rst, 18));
            dto.setOperatedTime(dbManager.getString(rst, 19));
            dto.setFlag(dbManager.getString(rst, 20));
            arrayList.add(dto);
        }
        rst.close();
        // Returns an empty list when nothing matches, not null.
        return arrayList;
    }

    /**
     * findByConditions:通过条件查询代码信息
     *
     * @param aCondition
     * @return Collection：符合条件的通用代码Dto集合
     * @throws Exception
     */
    public Collection findByConditions(String aCondition) throws Exception {
        // pageNo 0 turns off both the Oracle wrapping and the in-memory paging, so every matching
        // row is returned.
        return findByConditions(aCondition, 0, 0);
    }

    /**
     * Delete all records which is selected by input condition
     *
     * @param aCondition
     * @return int 删除的记录条数
     * @throws Exception
     */
    public int deleteByConditions(String aCondition) throws Exception {
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("DELETE FROM PrpDplane WHERE ");
        // The condition is spliced in as raw SQL, just as in findByConditions; every row it
        // matches is deleted.
        strSql.append(aCondition);
        int retValue = 0;
        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        // The count of deleted rows that dbManager.executeUpdate reports is passed back to the
        // caller unchanged.
        retValue = dbManager.executeUpdate(strSql.toString());
        return retValue;
    }

    /**
     * Count the number of all records which is selected by input condition
     *
     * @param aCondition
     * @return int 按照输入条件查询记录的总数
     * @throws Exception
     */
    public int getCount(String aCondition) throws Exception {
        // -1 is only a starting value; it is always replaced by the count read from the result.
        int retValue = -1;
        StringBuffer strSql = new StringBuffer(100);
        // The condition is applied inside a subquery, and the outer query counts the rows it
        // returns.
        strSql.append("SELECT count(*) FROM (SELECT * FROM PrpDplane WHERE ");
        strSql.append(aCondition);
        strSql.append(")");
        //  如果logger为调试状态则打印相关sql
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        ResultSet rst = dbManager.executeQuery(strSql.toString());
        // An aggregate count(*) with no GROUP BY always yields exactly one row, so next() is
        // called without checking its result.
        rst.next();
        retValue = dbManager.getInt(rst, 1);
        rst.close();
        return retValue;
    }
}
