/*
 * Maps rows of the PrpDLiabilityDesc table to and from PrpDLiabilityDescDto objects through a
 * DBManager supplied by the caller. The write methods (insert, insertAll, update, delete) bind
 * values as prepared-statement parameters in a fixed column order, with LiabDescCode as the key.
 * The read methods copy result columns 1 to 12 back onto the DTO in that same order. The
 * condition-based methods put a caller-written WHERE fragment straight into the SQL text. The
 * DBManager is never opened, committed or closed here, so connection and transaction handling stay
 * with whoever created it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDLiabilityDescDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/*****************************************************************
 * <p>ClassName: DBPrpDLiabilityDescBase</p>
 * <p>Description: PrpDLiabilityDesc数据库操作基类</p>
 * @see  com.sylarix.platform.dto.domain.PrpDLiabilityDescDto
 *****************************************************************/
public class DBPrpDLiabilityDescBase {
    /** 数据库管理句柄 */
    protected DBManager dbManager =null;
    /** 日志记录器 */
    private static Logger logger = Logger.getLogger(DBPrpDLiabilityDescBase.class);

    /**
     *构造函数
     *@param dbManager 与业务类共用的数据库管理句柄
     */
    public DBPrpDLiabilityDescBase(DBManager dbManager){
        // The handle is stored without a null check, so a null manager only fails at the first
        // method call, with a NullPointerException.
        this.dbManager = dbManager;
    }

    /**
     *单条插入函数
     *@param prpDLiabilityDescDto 需要插入的记录Dto
     *@throws Exception
     */
    public void insert(PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
        // The column list is built without VALUES so that the debug branch can reuse it with
        // literal values while the executed statement gets placeholders.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDLiabilityDesc (");
        sql.append(	"LiabDescCode,");
        sql.append(	"LiabDescCName,");
        sql.append(	"LiabDescEName,");
        sql.append(	"ValidStatus,");
        sql.append(	"ValidDate,");
        sql.append(	"InvalidDate,");
        sql.append(	"CreatorCode,");
        sql.append(	"CreateTime,");
        sql.append(	"UpdaterCode,");
        sql.append(	"UpdateTime,");
        sql.append(	"Remark,");
        sql.append(	"Flag ");
        sql.append(	") ");
        // This string is only logged and never executed: each value is wrapped in quotes as it
        // stands, so a null field shows as 'null' and dates appear in their toString form.
        if(logger.isDebugEnabled()){
            StringBuffer s = new StringBuffer(sql.length()*4);
            s.append(sql.toString());
            s.append("VALUES(");
            s.append("'").append(prpDLiabilityDescDto.getLiabDescCode()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getLiabDescCName()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getLiabDescEName()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getValidStatus()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getValidDate()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getInvalidDate()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getCreatorCode()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getCreateTime()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getUpdaterCode()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getUpdateTime()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getRemark()).append("',");
            s.append("'").append(prpDLiabilityDescDto.getFlag()).append("')");
            logger.debug(s.toString());
        }
        // The twelve placeholders match the twelve columns above, so the set calls below must
        // follow the column order; for example, index 5 is ValidDate and index 8 is CreateTime.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,prpDLiabilityDescDto.getLiabDescCode());
        dbManager.setString(2,prpDLiabilityDescDto.getLiabDescCName());
        dbManager.setString(3,prpDLiabilityDescDto.getLiabDescEName());
        dbManager.setString(4,prpDLiabilityDescDto.getValidStatus());
        // The date columns at indexes 5, 6, 8 and 10 go through setDateTime, and the rest go
        // through setString.
        dbManager.setDateTime(5,prpDLiabilityDescDto.getValidDate());
        dbManager.setDateTime(6,prpDLiabilityDescDto.getInvalidDate());
        dbManager.setString(7,prpDLiabilityDescDto.getCreatorCode());
        dbManager.setDateTime(8,prpDLiabilityDescDto.getCreateTime());
        dbManager.setString(9,prpDLiabilityDescDto.getUpdaterCode());
        dbManager.setDateTime(10,prpDLiabilityDescDto.getUpdateTime());
        dbManager.setString(11,prpDLiabilityDescDto.getRemark());
        dbManager.setString(12,prpDLiabilityDescDto.getFlag());

        // Inserts exactly one row, and any database error reaches the caller as the declared
        // Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     *将集合中的所有数据插入到数据库
     *@param col 需要插入的集合
     *@throws Exception
     */
    public void insertAll(Collection col) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDLiabilityDesc (");
        sql.append(	"LiabDescCode,");
        sql.append(	"LiabDescCName,");
        sql.append(	"LiabDescEName,");
        sql.append(	"ValidStatus,");
        sql.append(	"ValidDate,");
        sql.append(	"InvalidDate,");
        sql.append(	"CreatorCode,");
        sql.append(	"CreateTime,");
        sql.append(	"UpdaterCode,");
        sql.append(	"UpdateTime,");
        sql.append(	"Remark,");
        sql.append(	"Flag ");
        sql.append(	") ");
        // Only the placeholder form is logged, because the bound values change with each element.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
        if(logger.isDebugEnabled())
            logger.debug(sql.toString());
        // The statement is prepared once, outside the loop, and every pass rebinds all twelve
        // parameters before addBatch, so no value carries over from the previous element.
        dbManager.prepareStatement(sql.toString());
        Iterator iter = col.iterator();
        while(iter.hasNext()){
            // Each element must be a PrpDLiabilityDescDto. Any other type throws
            // ClassCastException partway through, after earlier elements were added to the batch
            // but before it runs.
            PrpDLiabilityDescDto prpDLiabilityDescDto = (PrpDLiabilityDescDto)iter.next();
            dbManager.setString(1,prpDLiabilityDescDto.getLiabDescCode());
            dbManager.setString(2,prpDLiabilityDescDto.getLiabDescCName());
            dbManager.setString(3,prpDLiabilityDescDto.getLiabDescEName());
            dbManager.setString(4,prpDLiabilityDescDto.getValidStatus());
            dbManager.setDateTime(5,prpDLiabilityDescDto.getValidDate());
            dbManager.setDateTime(6,prpDLiabilityDescDto.getInvalidDate());
            dbManager.setString(7,prpDLiabilityDescDto.getCreatorCode());
            dbManager.setDateTime(8,prpDLiabilityDescDto.getCreateTime());
            dbManager.setString(9,prpDLiabilityDescDto.getUpdaterCode());
            dbManager.setDateTime(10,prpDLiabilityDescDto.getUpdateTime());
            dbManager.setString(11,prpDLiabilityDescDto.getRemark());
            dbManager.setString(12,prpDLiabilityDescDto.getFlag());

            dbManager.addBatch();
        }
        // One batch execution sends all queued rows, and with an empty collection nothing is added
        // before this call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     *根据主键删除数据库中的一条记录
     *@throws Exception
     */
    public void delete(String strLiabDescCode) throws Exception {
        // Deletes by the single key column, and the update count is not read, so a key that
        // matches no row passes silently.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDLiabilityDesc ");
        if(logger.isDebugEnabled()){
            StringBuffer s = new StringBuffer(sql.length()*4);
            s.append(sql.toString());
            s.append("WHERE ");
            s.append("LiabDescCode=").append("'").append(strLiabDescCode).append("'");
            logger.debug(s.toString());
        }
        // WHERE is appended only after the debug block, so the log shows the literal key while the
        // statement uses a placeholder.
        sql.append("WHERE ");
        sql.append(
        "LiabDescCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,strLiabDescCode);
        dbManager.executePreparedUpdate();
    }

    /**
     *根据主键更新数据库中的一条记录
     *@throws Exception
     */
    public void update(PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        // The SET list leaves out LiabDescCode, so the key cannot change through this method. All
        // eleven other columns, including CreatorCode and CreateTime, are overwritten with
        // whatever the DTO holds.
        sql.append("UPDATE PrpDLiabilityDesc SET ");
        sql.append("LiabDescCName = ?, ");
        sql.append("LiabDescEName = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("ValidDate = ?, ");
        sql.append("InvalidDate = ?, ");
        sql.append("CreatorCode = ?, ");
        sql.append("CreateTime = ?, ");
        sql.append("UpdaterCode = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("Remark = ?, ");
        sql.append("Flag = ? ");
        if(logger.isDebugEnabled()){
            StringBuffer s = new StringBuffer(sql.length()*4);
            s.append("UPDATE PrpDLiabilityDesc SET ");
            s.append("LiabDescCName = '").append(prpDLiabilityDescDto.getLiabDescCName()).append("', ");
            s.append("LiabDescEName = '").append(prpDLiabilityDescDto.getLiabDescEName()).append("', ");
            s.append("ValidStatus = '").append(prpDLiabilityDescDto.getValidStatus()).append("', ");
            s.append("ValidDate = '").append(prpDLiabilityDescDto.getValidDate()).append("', ");
            s.append("InvalidDate = '").append(prpDLiabilityDescDto.getInvalidDate()).append("', ");
            s.append("CreatorCode = '").append(prpDLiabilityDescDto.getCreatorCode()).append("', ");
            s.append("CreateTime = '").append(prpDLiabilityDescDto.getCreateTime()).append("', ");
            s.append("UpdaterCode = '").append(prpDLiabilityDescDto.getUpdaterCode()).append("', ");
            s.append("UpdateTime = '").append(prpDLiabilityDescDto.getUpdateTime()).append("', ");
            s.append("Remark = '").append(prpDLiabilityDescDto.getRemark()).append("', ");
            s.append("Flag = '").append(prpDLiabilityDescDto.getFlag()).append("' ");
            s.append("WHERE ");
            s.append("LiabDescCode=").append("'").append(prpDLiabilityDescDto.getLiabDescCode()).append("'");
            logger.debug(s.toString());
        }
        sql.append("WHERE ");
        sql.append("LiabDescCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,prpDLiabilityDescDto.getLiabDescCName());
        dbManager.setString(2,prpDLiabilityDescDto.getLiabDescEName());
        dbManager.setString(3,prpDLiabilityDescDto.getValidStatus());
        dbManager.setDateTime(4,prpDLiabilityDescDto.getValidDate());
        dbManager.setDateTime(5,prpDLiabilityDescDto.getInvalidDate());
        dbManager.setString(6,prpDLiabilityDescDto.getCreatorCode());
        dbManager.setDateTime(7,prpDLiabilityDescDto.getCreateTime());
        dbManager.setString(8,prpDLiabilityDescDto.getUpdaterCode());
        dbManager.setDateTime(9,prpDLiabilityDescDto.getUpdateTime());
        dbManager.setString(10,prpDLiabilityDescDto.getRemark());
        dbManager.setString(11,prpDLiabilityDescDto.getFlag());

        // The key is bound last, at index 12, because the WHERE placeholder follows the eleven SET
        // placeholders; reordering these calls would bind values to the wrong columns.
        dbManager.setString(12,prpDLiabilityDescDto.getLiabDescCode());
        // If zero rows match, nothing reports it, because the update count is ignored.
        dbManager.executePreparedUpdate();
    }

    /**
     *根据主键查询一条数据，并将它封装到Dto中
     *@return 返回封装成Dto的对象，未找到时返回null
     *@throws Exception
     */
    public PrpDLiabilityDescDto findByPrimaryKey(String strLiabDescCode) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append(	"LiabDescCode,");
        sql.append(	"LiabDescCName,");
        sql.append(	"LiabDescEName,");
        sql.append(	"ValidStatus,");
        sql.append(	"ValidDate,");
        sql.append(	"InvalidDate,");
        sql.append(	"CreatorCode,");
        sql.append(	"CreateTime,");
        sql.append(	"UpdaterCode,");
        sql.append(	"UpdateTime,");
        sql.append(	"Remark,");
        sql.append(	"Flag ");
        sql.append("FROM PrpDLiabilityDesc ");
        if(logger.isDebugEnabled()){
            StringBuffer s = new StringBuffer(sql.length()*4);
            s.append(sql.toString());
            s.append("WHERE ");
            s.append("LiabDescCode=").append("'").append(strLiabDescCode).append("'");
            logger.debug(s.toString());
        }
        sql.append("WHERE ");
        sql.append(
        "LiabDescCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,strLiabDescCode);
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDLiabilityDescDto prpDLiabilityDescDto = null;
        // Only the first row is read. When no row matches, the method returns null, as documented.
        if(rs.next()){
            prpDLiabilityDescDto = new PrpDLiabilityDescDto();

            prpDLiabilityDescDto.setLiabDescCode(dbManager.getString(rs,1));
            prpDLiabilityDescDto.setLiabDescCName(dbManager.getString(rs,2));
            prpDLiabilityDescDto.setLiabDescEName(dbManager.getString(rs,3));
            prpDLiabilityDescDto.setValidStatus(dbManager.getString(rs,4));
            // All four date columns, including CreateTime and UpdateTime, are read at
            // DateTime.YEAR_TO_DAY precision.
            prpDLiabilityDescDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,5));
            prpDLiabilityDescDto.setInvalidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
            prpDLiabilityDescDto.setCreatorCode(dbManager.getString(rs,7));
            prpDLiabilityDescDto.setCreateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,8));
            prpDLiabilityDescDto.setUpdaterCode(dbManager.getString(rs,9));
            prpDLiabilityDescDto.setUpdateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,10));
            prpDLiabilityDescDto.setRemark(dbManager.getString(rs,11));
            prpDLiabilityDescDto.setFlag(dbManager.getString(rs,12));
        }
        // The result set is closed before returning, on both the found and the not-found paths.
        rs.close();
        return prpDLiabilityDescDto;
    }

    /**
     *根据指定查询条件查询出符合条件的结果集，并且根据当前页和每次查询的记录数查询相应的记录
     *@return 将结果集封装成Dto放入集合中
     *@throws Exception
     */
    public Collection findByConditions(String strConditions,int rows,int pageSize) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append(	"LiabDescCode,");
        sql.append(	"LiabDescCName,");
        sql.append(	"LiabDescEName,");
        sql.append(	"ValidStatus,");
        sql.append(	"ValidDate,");
        sql.append(	"InvalidDate,");
        sql.append(	"CreatorCode,");
        sql.append(	"CreateTime,");
        sql.append(	"UpdaterCode,");
        sql.append(	"UpdateTime,");
        sql.append(	"Remark,");
        sql.append(	"Flag ");
        sql.append("FROM PrpDLiabilityDesc WHERE ");
        // strConditions is placed verbatim after WHERE, so the caller must pass a complete
        // condition, such as 1=1 to match every row.
        sql.append(strConditions);
        // rows is a 1-based page number and pageSize is the number of rows per page. When rows is
        // 0 or less, paging is off and every match is returned.
        boolean isPagination = false;
        // Oracle does the paging in SQL with rownum. For example, with rows=3 and pageSize=10, the
        // inner query keeps rownum <= 30 and the outer query keeps rownum_ > 20, which yields rows
        // 21 to 30.
        if(rows>0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
            // Inserting at position 0 makes the original query the innermost subquery, so rownum
            // is counted over its result order.
            sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");

            sql.append(") row_ WHERE rownum <= "+pageSize*rows);
            sql.append(") WHERE rownum_ > "+pageSize*(rows-1));
            isPagination = true;
        }
        if(logger.isDebugEnabled())
            logger.debug(sql.toString());
        // A plain executeQuery runs here rather than a prepared statement, because the whole text,
        // including the conditions, is already assembled.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int currentRow = 0;
        // On other databases, earlier pages are skipped on the result set instead. With rows=3 and
        // pageSize=10, locate skips 20 rows, and page 1 needs no skip.
        if(!isPagination&&rows>1){
            dbManager.locate(rs,pageSize*(rows-1));
        }
        // pageSize is only the initial list capacity, and it is 0 for the unpaged overload.
        Collection col = new ArrayList(pageSize);
        PrpDLiabilityDescDto prpDLiabilityDescDto = null;
        // Oracle pages and unpaged calls read to the end of the results. Otherwise ++currentRow
        // caps the page: with pageSize 10, the eleventh rs.next() succeeds but the counter reaches
        // 11 and ends the loop, so that extra row is discarded.
        while(rs.next() && (isPagination || rows<=0 || ++currentRow<=pageSize)){
            prpDLiabilityDescDto = new PrpDLiabilityDescDto();
            prpDLiabilityDescDto.setLiabDescCode(dbManager.getString(rs,1));
            prpDLiabilityDescDto.setLiabDescCName(dbManager.getString(rs,2));
            prpDLiabilityDescDto.setLiabDescEName(dbManager.getString(rs,3));
            prpDLiabilityDescDto.setValidStatus(dbManager.getString(rs,4));
            prpDLiabilityDescDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,5));
            prpDLiabilityDescDto.setInvalidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
            prpDLiabilityDescDto.setCreatorCode(dbManager.getString(rs,7));
            prpDLiabilityDescDto.setCreateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,8));
            prpDLiabilityDescDto.setUpdaterCode(dbManager.getString(rs,9));
            prpDLiabilityDescDto.setUpdateTime(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,10));
            prpDLiabilityDescDto.setRemark(dbManager.getString(rs,11));
            prpDLiabilityDescDto.setFlag(dbManager.getString(rs,12));
            col.add(prpDLiabilityDescDto);
        }
        rs.close();
        return col;
    }

    /**
     *根据指定查询条件查询所有符合条件的数据，将其封装到Dto中，返回集合
     *@return 返回封装成Dto的对象的集合
     *@throws Exception
     */
    public Collection findByConditions(String strConditions) throws Exception {
        // Passes rows=0, which turns pagination off, so every matching row is returned.
        return findByConditions(strConditions, 0, 0);
    }

    /**
     *根据指定的条件删除数据库中的记录
     *@return 返回删除的记录数
     *@throws Exception
     */
    public int deleteByConditions(String strConditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        // The condition is spliced in verbatim, and the method returns the row count reported by
        // executeUpdate.
        sql.append("DELETE FROM PrpDLiabilityDesc WHERE ");
        sql.append(strConditions);
        if(logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     *根据指定条件查询记录数
     *@return 返回符合条件的数据库中的记录数
     *@throws Exception
     */
    public int getCount(String strConditions) throws Exception {
        // The initial -1 is always overwritten, because count(*) without GROUP BY returns exactly
        // one row, which rs.next() moves onto.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        // The conditions are wrapped in a subquery, so any fragment that forms a valid WHERE
        // clause over PrpDLiabilityDesc can be counted.
        sql.append("SELECT count(*) FROM (SELECT * FROM PrpDLiabilityDesc WHERE ");
        sql.append(strConditions).append(")");
        if(logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        rs.next();
        count = dbManager.getInt(rs,1);
        rs.close();
        return count;
    }
}
