/*
 * Maps rows of the UtiProductAttrGroup table to and from UtiProductAttrGroupDto objects through a
 * DBManager supplied by the caller. The key-based insert, update, delete and lookup methods build
 * fixed SQL with ? placeholders, call prepareStatement, bind each value by index in column order,
 * then execute. The setters fill whichever statement was prepared last on the shared dbManager, so
 * those three steps must run in that order. The condition-based find, delete and count methods
 * splice the caller's text after WHERE and run it as plain SQL. The find method can also page its
 * results.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/*
 * <p>ClassName: DBUtiProductAttrGroupBase </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBUtiProductAttrGroupBase {
    /**
     * The single DBManager through which every statement in this class runs; it is protected so
     * subclasses can reach the same connection.
     */
    protected DBManager dbManager = null;

    /**
     * Static and private, so a subclass's own logger field does not replace it; the debug checks
     * below skip building log text when debug output is off.
     */
    private static Logger logger = Logger.getLogger(DBUtiProductAttrGroupBase.class);

    /**
     * Only stores the manager; no connection work happens here, so the manager must be ready
     * before the first query method is called.
     */
    public DBUtiProductAttrGroupBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 数据插入操作
     * @param pDto 新增的数据
     * @throws Exception
     */
    public void insert(UtiProductAttrGroupDto pDto)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(200);
        // The order of this column list fixes the parameter indexes bound below: ClassCode is 1
        // and Flag is 12.
        strSQL.append("INSERT INTO UtiProductAttrGroup (");
        strSQL.append("ClassCode,");
        strSQL.append("AttrCode,");
        strSQL.append("SerialNo,");
        strSQL.append("ValidStatus,");
        strSQL.append("ValidDate,");
        strSQL.append("InvalidDate,");
        strSQL.append("CreatorCode,");
        strSQL.append("CreateTime,");
        strSQL.append("UpdaterCode,");
        strSQL.append("UpdateTime,");
        strSQL.append("Remark,");
        strSQL.append("Flag "); 
        strSQL.append(") ");
        // The debug text puts each value inline, quoted, so the statement reads as literal SQL; it
        // is only logged, never executed, and SerialNo is left unquoted as a number.
        if(logger.isDebugEnabled()){
            StringBuffer logString = new StringBuffer(strSQL.length()*4);
            logString.append(strSQL.toString());
            logString.append("VALUES(");
            logString.append("'").append(pDto.getClassCode()).append("',");
            logString.append("'").append(pDto.getAttrCode()).append("',");
            logString.append("").append(pDto.getSerialNo()).append(",");
            logString.append("'").append(pDto.getValidStatus()).append("',");
            logString.append("'").append(pDto.getValidDate()).append("',");
            logString.append("'").append(pDto.getInvalidDate()).append("',");
            logString.append("'").append(pDto.getCreatorCode()).append("',");
            logString.append("'").append(pDto.getCreateTime()).append("',");
            logString.append("'").append(pDto.getUpdaterCode()).append("',");
            logString.append("'").append(pDto.getUpdateTime()).append("',");
            logString.append("'").append(pDto.getRemark()).append("',");
            logString.append("'").append(pDto.getFlag()).append("')");
            logger.debug(logString.toString());
        }
        // Placeholders are appended only after the log text has copied strSQL, so the log shows
        // the values rather than twelve question marks.
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(strSQL.toString());
        dbManager.setString(1, pDto.getClassCode());
        dbManager.setString(2, pDto.getAttrCode());
        // SerialNo is bound with setInt and the four date columns with setDateTime; every other
        // column is bound as a string.
        dbManager.setInt(3, pDto.getSerialNo());
        dbManager.setString(4, pDto.getValidStatus());
        dbManager.setDateTime(5, pDto.getValidDate());
    	dbManager.setDateTime(6, pDto.getInvalidDate());
        dbManager.setString(7, pDto.getCreatorCode());
        dbManager.setDateTime(8, pDto.getCreateTime());
        dbManager.setString(9, pDto.getUpdaterCode());
        dbManager.setDateTime(10, pDto.getUpdateTime());
        dbManager.setString(11, pDto.getRemark());
        dbManager.setString(12, pDto.getFlag());
        // Nothing is returned, so the number of rows inserted is not checked here.
        dbManager.executePreparedUpdate();
    }

    /**
     * 成批数据插入操作
     * @param pDtoIt 新增的数据集
     * @throws Exception
     */
    public void insertAll(Collection pDtoIt)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("INSERT INTO UtiProductAttrGroup (");
        strSQL.append("ClassCode,");
        strSQL.append("AttrCode,");
        strSQL.append("SerialNo,");
        strSQL.append("ValidStatus,");
        strSQL.append("ValidDate,");
        strSQL.append("InvalidDate,");
        strSQL.append("CreatorCode,");
        strSQL.append("CreateTime,");
        strSQL.append("UpdaterCode,");
        strSQL.append("UpdateTime,");
        strSQL.append("Remark,");
        strSQL.append("Flag "); 
        strSQL.append(") ");
        // Here the placeholders go in before logging, since one statement serves every element and
        // only the SQL shape is logged.
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
        if(logger.isDebugEnabled()){
            logger.debug(strSQL.toString());
        }
        // Prepared once, outside the loop; each pass rebinds all twelve indexes and queues that
        // set of values with addBatch.
        dbManager.prepareStatement(strSQL.toString());
        Iterator itData = pDtoIt.iterator();
        while (itData.hasNext()){
            // Each element is cast to UtiProductAttrGroupDto, so an element of any other type
            // throws ClassCastException partway through, after earlier rows have been queued.
            UtiProductAttrGroupDto pDto = (UtiProductAttrGroupDto) itData.next();

            dbManager.setString(1, pDto.getClassCode());
            dbManager.setString(2, pDto.getAttrCode());
            dbManager.setInt(3, pDto.getSerialNo());
            dbManager.setString(4, pDto.getValidStatus());
            dbManager.setDateTime(5, pDto.getValidDate());
	    	dbManager.setDateTime(6, pDto.getInvalidDate());
            dbManager.setString(7, pDto.getCreatorCode());
            dbManager.setDateTime(8, pDto.getCreateTime());
            dbManager.setString(9, pDto.getUpdaterCode());
            dbManager.setDateTime(10, pDto.getUpdateTime());
            dbManager.setString(11, pDto.getRemark());
            dbManager.setString(12, pDto.getFlag());
            dbManager.addBatch();
        }
        // All queued rows are sent in one batch call; with an empty collection nothing is queued,
        // but this call is still made.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 按主键进行数据删除
     * @throws Exception
     */
    public void delete(String pClassCode, String pAttrCode)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(100);
        strSQL.append("DELETE FROM UtiProductAttrGroup ");
        if(logger.isDebugEnabled()){
            StringBuffer logString = new StringBuffer(strSQL.length()*4);
            logString.append(strSQL.toString());
            logString.append("WHERE ");
            logString.append("ClassCode=").append("'").append(pClassCode).append("' AND ");
            logString.append("AttrCode=").append("'").append(pAttrCode).append("'");
            logger.debug(logString.toString());
        }
        // A row is removed only when both ClassCode and AttrCode match; unlike deleteByConditions,
        // no row count is returned.
        strSQL.append("WHERE ");
        strSQL.append("ClassCode = ? And ");
        strSQL.append("AttrCode = ?");
        dbManager.prepareStatement(strSQL.toString());
        dbManager.setString(1, pClassCode);
        dbManager.setString(2, pAttrCode);
        dbManager.executePreparedUpdate();
    }

    /**
     * 按主键进行数据更新
     * @param pDto  更新内容
     * @throws Exception
     */
    public void update(UtiProductAttrGroupDto pDto)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("UPDATE UtiProductAttrGroup SET ");
        // ClassCode and AttrCode are left out of SET, so this method cannot change a row's key;
        // those two columns select the row in the WHERE clause added below.
        strSQL.append("SerialNo = ?, ");
        strSQL.append("ValidStatus = ?, ");
        strSQL.append("ValidDate = ?, ");
        strSQL.append("InvalidDate = ?, ");
        strSQL.append("CreatorCode = ?, ");
        strSQL.append("CreateTime = ?, ");
        strSQL.append("UpdaterCode = ?, ");
        strSQL.append("UpdateTime = ?, ");
        strSQL.append("Remark = ?, ");
        strSQL.append("Flag = ? ");
        if(logger.isDebugEnabled()){
            StringBuffer logString = new StringBuffer(strSQL.length()*4);
            logString.append("UPDATE UtiProductAttrGroup SET ");
    	    logString.append("SerialNo ").append("= ").append(pDto.getSerialNo()).append(", ");	
    	    logString.append("ValidStatus ").append("= '").append(pDto.getValidStatus()).append("', ");	
    	    logString.append("ValidDate ").append("= '").append(pDto.getValidDate()).append("', ");	
        	logString.append("InvalidDate ").append("= '").append(pDto.getInvalidDate()).append("', ");
    	    logString.append("CreatorCode ").append("= '").append(pDto.getCreatorCode()).append("', ");	
    	    logString.append("CreateTime ").append("= '").append(pDto.getCreateTime()).append("', ");	
    	    logString.append("UpdaterCode ").append("= '").append(pDto.getUpdaterCode()).append("', ");	
    	    logString.append("UpdateTime ").append("= '").append(pDto.getUpdateTime()).append("', ");	
    	    logString.append("Remark ").append("= '").append(pDto.getRemark()).append("', ");	
    	    logString.append("Flag ").append("= '").append(pDto.getFlag()).append("' ");	
            logString.append("WHERE ");
            logString.append("ClassCode=").append("'").append(pDto.getClassCode()).append("' AND ");
            logString.append("AttrCode=").append("'").append(pDto.getAttrCode()).append("'");
            logger.debug(logString.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("ClassCode = ? And ");
        strSQL.append("AttrCode = ?");
        dbManager.prepareStatement(strSQL.toString());
        // Indexes follow placeholder order: 1 to 10 fill the SET list and 11 and 12 the WHERE key,
        // so adding a SET column shifts the key indexes.
        dbManager.setInt(1, pDto.getSerialNo());
        dbManager.setString(2, pDto.getValidStatus());
        dbManager.setDateTime(3, pDto.getValidDate());
    	dbManager.setDateTime(4, pDto.getInvalidDate());
        dbManager.setString(5, pDto.getCreatorCode());
        dbManager.setDateTime(6, pDto.getCreateTime());
        dbManager.setString(7, pDto.getUpdaterCode());
        dbManager.setDateTime(8, pDto.getUpdateTime());
        dbManager.setString(9, pDto.getRemark());
        dbManager.setString(10, pDto.getFlag());
        dbManager.setString(11, pDto.getClassCode());
        dbManager.setString(12, pDto.getAttrCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * 按主键进行数据查询
     * @return UtiProductAttrGroupDto   查询出的数据
     * @throws Exception
     */
    public UtiProductAttrGroupDto findByPrimaryKey(String pClassCode,String pAttrCode)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("SELECT ");
        strSQL.append("ClassCode,");
        strSQL.append("AttrCode,");
        strSQL.append("SerialNo,");
        strSQL.append("ValidStatus,");
        strSQL.append("ValidDate,");
        strSQL.append("InvalidDate,");
        strSQL.append("CreatorCode,");
        strSQL.append("CreateTime,");
        strSQL.append("UpdaterCode,");
        strSQL.append("UpdateTime,");
        strSQL.append("Remark,");
        strSQL.append("Flag "); 
        strSQL.append("FROM UtiProductAttrGroup ");
        if(logger.isDebugEnabled()){
            StringBuffer logString = new StringBuffer(strSQL.length()*4);
            logString.append(strSQL.toString());
            logString.append("WHERE ");
            logString.append("ClassCode=").append("'").append(pClassCode).append("' AND ");
            logString.append("AttrCode=").append("'").append(pAttrCode).append("'");
            logger.debug(logString.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("ClassCode = ? And ");
        strSQL.append("AttrCode = ?");
        dbManager.prepareStatement(strSQL.toString());
        dbManager.setString(1, pClassCode);
        dbManager.setString(2, pAttrCode);
        ResultSet rs = dbManager.executePreparedQuery();
        UtiProductAttrGroupDto pDto = null;
        // Only the first row is read; when nothing matches, pDto stays null and null is returned.
        if (rs.next()){
            pDto = new UtiProductAttrGroupDto();
            pDto.setClassCode(dbManager.getString(rs, 1));
            pDto.setAttrCode(dbManager.getString(rs, 2));
            pDto.setSerialNo(dbManager.getInt(rs, 3));
            pDto.setValidStatus(dbManager.getString(rs, 4));
            // All four date columns are read with the DateTime.YEAR_TO_DAY argument, the same
            // setting findByConditions uses.
            pDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));
            pDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
            pDto.setCreatorCode(dbManager.getString(rs, 7));
            pDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            pDto.setUpdaterCode(dbManager.getString(rs, 9));
            pDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
            pDto.setRemark(dbManager.getString(rs, 11));
            pDto.setFlag(dbManager.getString(rs, 12));
        }
        // The result set is closed before returning, whether or not a row was found.
        rs.close();
        return pDto;
    }

    /**
     * 按查询条件查询
     * @param pStrConditions 查询条件，不含where关键字
     * @param pPageNo   页码
     * @param pPageSize 每页显示记录数
     * @return Collection   查询出的数据集
     * @throws Exception
     */
    public Collection findByConditions(String pStrConditions, int pPageNo, int pPageSize)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("SELECT ");
        strSQL.append("ClassCode,");
        strSQL.append("AttrCode,");
        strSQL.append("SerialNo,");
        strSQL.append("ValidStatus,");
        strSQL.append("ValidDate,");
        strSQL.append("InvalidDate,");
        strSQL.append("CreatorCode,");
        strSQL.append("CreateTime,");
        strSQL.append("UpdaterCode,");
        strSQL.append("UpdateTime,");
        strSQL.append("Remark,");
        strSQL.append("Flag "); 
        strSQL.append("FROM UtiProductAttrGroup WHERE ");
        // The caller's condition is appended verbatim, with no binding, and the same text goes
        // into the paged wrapper below.
        strSQL.append(pStrConditions);
        //当前数据库是否支持分页操作（对Oracle数据库使用分页操作）
        boolean bolPagingSQL = false;
        // A page number of zero or below means no paging, so the whole result is returned; the
        // one-argument overload relies on this by passing 0.
        if(pPageNo > 0){
	    // Only a connection whose product name equals Oracle, ignoring case, gets the rownum
	    // wrapper; any other database is paged by walking the result set below.
	    if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
                bolPagingSQL = true;
                //按Oracle语法对SQL语句进行设置
                strSQL.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // For page 3 of size 10 the inner query keeps rownum <= 30 and the outer one keeps
                // rownum_ > 20, which gives rows 21 to 30; a page size of 0 gives no rows.
                strSQL.append(") row_ WHERE rownum <= "
                    + pPageSize * pPageNo + ") WHERE rownum_ > "
                    + pPageSize * (pPageNo - 1));
            }
        }
        if(logger.isDebugEnabled()){
            logger.debug(strSQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
        int counter=0;
        //当数据库不支持分页时，将Resultset指针移动到相应页面的数据行
        if(!bolPagingSQL && pPageNo > 1){
            // Skips the rows of the earlier pages, e.g. 20 rows for page 3 of size 10; page 1
            // needs no skip, so this is not called for it.
            dbManager.locate(rs, pPageSize * (pPageNo - 1));
        }
        // The initial capacity is the page size, 0 for the unpaged call; the list grows past it as
        // rows are added.
        Collection pDtoIt = new ArrayList(pPageSize);
        UtiProductAttrGroupDto pDto = null;
        while(rs.next()){
            //数据库不支持分页操作，并且翻页查询时只显示指定的页面数据
            if( !bolPagingSQL && pPageNo > 0 && ++counter > pPageSize ) break;
            pDto = new UtiProductAttrGroupDto();
            pDto.setClassCode(dbManager.getString(rs, 1));
            pDto.setAttrCode(dbManager.getString(rs, 2));
            pDto.setSerialNo(dbManager.getInt(rs, 3));
            pDto.setValidStatus(dbManager.getString(rs, 4));
            pDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));
            pDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
            pDto.setCreatorCode(dbManager.getString(rs, 7));
            pDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            pDto.setUpdaterCode(dbManager.getString(rs, 9));
            pDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
            pDto.setRemark(dbManager.getString(rs, 11));
            pDto.setFlag(dbManager.getString(rs, 12));
            pDtoIt.add(pDto);
        }
        // The result set is closed on every normal return; the collection may be empty but is
        // never null.
        rs.close();
        return pDtoIt;
    }

    /**
     * 按查询条件查询
     * @param pStrConditions 查询条件，不含where关键字
     * @return Collection   查询出的数据集
     * @throws Exception
     */
    public Collection findByConditions(String pStrConditions)throws Exception{
        return findByConditions(pStrConditions, 0, 0);
    }

    /**
     * 按查询条件进行数据删除
     * @param pStrConditions 查询条件，不含where关键字
     * @return int  删除的数据条数
     * @throws Exception
     */
    public int deleteByConditions(String pStrConditions)throws Exception{
        //声明SQL描述变量
        StringBuffer strSQL = new StringBuffer(100);
        strSQL.append("DELETE FROM UtiProductAttrGroup WHERE ");
        strSQL.append(pStrConditions);
        if(logger.isDebugEnabled()){
            logger.debug(strSQL.toString());
        }
        // Runs as plain, unprepared SQL with the caller's condition, and the count of deleted rows
        // is returned unchanged.
        int iRowCount = dbManager.executeUpdate(strSQL.toString());
        return iRowCount;
    }

    /**
     * 获取满足条件的数据集的数量
     * @param pStrConditions 查询条件
     * @return int      返回的数据集大小
     * @throws Exception
     */
    public int getCount(String pStrConditions)throws Exception{
        // The -1 is overwritten as soon as the count row is read.
        int recordCount = -1;
        StringBuffer strSQL = new StringBuffer(100);
        strSQL.append("SELECT count(*) FROM ");
        // Counts over a subquery of the filtered rows, and the condition text goes in unchanged,
        // as in findByConditions.
        strSQL.append("(SELECT * FROM UtiProductAttrGroup WHERE ");
        strSQL.append(pStrConditions);
        strSQL.append(")");
        if(logger.isDebugEnabled()){
            logger.debug(strSQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
        // A count(*) query returns one row, so the cursor moves to it without the result of next()
        // being checked.
        rs.next();
        recordCount = dbManager.getInt(rs, 1);
        rs.close();
        return recordCount;
    }

}
