/*
 * Maps rows of the PrpDagreement table to and from PrpDagreementDto objects through one DBManager.
 * It covers single and batch insert, update and delete by AgreementNo, lookup by AgreementNo, and
 * free-form condition queries with optional paging, counting and deleting. Each method builds its
 * SQL in a StringBuffer, then prepares or executes it on dbManager. It binds or reads the 17
 * columns in one fixed order, with AgreementNo first and MainAgentCode last. The manager holds the
 * current prepared statement, so each prepareStatement must be followed by its setX calls and an
 * execute on the same instance before another statement is prepared.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 代理合同主表数据仓库处理类
 */
public class DBPrpDagreementBase {
    /**
     * Protected so subclasses can run their own statements through the same manager, and so share
     * its connection and current statement.
     */
    protected DBManager dbManager = null;
    
    /**
     * Static and shared by all instances; it only decides whether SQL text is written to the debug
     * log and never affects what is executed.
     */
    private static Logger logger = Logger.getLogger(DBPrpDagreementBase.class);
    
    /**
     * The manager is stored as given; no method checks it, so a null manager fails with a
     * NullPointerException on the first database call rather than here.
     */
    public DBPrpDagreementBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }
    
    /**
     * Description: 将PrpDagreement的信息记录插入到数据仓库中。
     * @param prpDagreementDto 
     */
    public void insert(PrpDagreementDto prpDagreementDto) throws Exception {
        // The column list is built first so the debug text and the executed statement share the
        // same prefix; only the VALUES part differs between them.
        StringBuffer buffer = new StringBuffer(200);
        
        /* Construct an insert statement. */
        buffer.append("INSERT INTO PrpDagreement (");
        
        buffer.append("AgreementNo,");
        buffer.append("ContractNo,");
        buffer.append("SignDate,");
        buffer.append("StartDate,");
        buffer.append("EndDate,");
        buffer.append("SettelCycle,");
        buffer.append("SettelDay,");
        buffer.append("ValidStatus,");
        buffer.append("ComCode,");
        buffer.append("LowerViewFlag,");
        buffer.append("OverDueDayCount,");
        buffer.append("OverDueDayCountSet,");
        buffer.append("CreaterCode,");
        buffer.append("CreateTime,");
        buffer.append("UpdaterCode,");
        buffer.append("UpdateDate,");
        buffer.append("MainAgentCode ");
        buffer.append(") ");
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            // The capacity of four times the prefix length is only a sizing hint. The text built
            // here is for the log alone and is never executed.
            StringBuffer logBuffer = new StringBuffer(buffer.length() * 4);
            logBuffer.append(buffer.toString());
            logBuffer.append("VALUES(");
            
            // Text and date columns are wrapped in single quotes in the log text; a null getter
            // value appears as the word null inside the quotes.
            logBuffer.append("'").append(prpDagreementDto.getAgreementNo())
                     .append("',");
            logBuffer.append("'").append(prpDagreementDto.getContractNo())
                     .append("',");
            logBuffer.append("'").append(prpDagreementDto.getSignDate())
                     .append("',");
            logBuffer.append("'").append(prpDagreementDto.getStartDate())
                     .append("',");
            logBuffer.append("'").append(prpDagreementDto.getEndDate())
                     .append("',");
            // SettelCycle, SettelDay, OverDueDayCount and OverDueDayCountSet are the numeric
            // columns, so they are logged without quotes.
            logBuffer.append("").append(prpDagreementDto.getSettelCycle())
                     .append(",");
            logBuffer.append("").append(prpDagreementDto.getSettelDay())
                     .append(",");
            logBuffer.append("'").append(prpDagreementDto.getValidStatus())
                     .append("',");
            logBuffer.append("'").append(prpDagreementDto.getComCode())
                     .append("',");
            logBuffer.append("'").append(prpDagreementDto.getLowerViewFlag())
                     .append("',");
            logBuffer.append("").append(prpDagreementDto.getOverDueDayCount())
                     .append(",");
            logBuffer.append("").append(prpDagreementDto.getOverDueDayCountSet())
		    		 .append(",");
            logBuffer.append("'").append(prpDagreementDto.getCreaterCode())
		    		 .append("',");
            logBuffer.append("'").append(prpDagreementDto.getCreateTime())
		    		 .append("',");
            logBuffer.append("'").append(prpDagreementDto.getUpdaterCode())
		    		 .append("',");
            logBuffer.append("'").append(prpDagreementDto.getUpdateDate())
		    		 .append("',");
            logBuffer.append("'").append(prpDagreementDto.getMainAgentCode())
			 		 .append("')");
            logger.debug(logBuffer.toString());
        }
        
        // There is one placeholder per listed column, 17 in all; adding a column means adding a
        // column name, a ?, and a setX call with the next index, all in the same position.
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        
        /* Prepare the statement. */
        dbManager.prepareStatement(buffer.toString());
        
        /* Set the values in the statement. */
        dbManager.setString(1, prpDagreementDto.getAgreementNo());
        // Parameter indexes follow the column list exactly: AgreementNo is 1, ContractNo is 2, and
        // so on up to MainAgentCode at 17.
        dbManager.setString(2, prpDagreementDto.getContractNo());
        // The three agreement dates and, later, CreateTime and UpdateDate are bound through
        // setDateTime, so the DTO must hold DateTime values for them.
        dbManager.setDateTime(3, prpDagreementDto.getSignDate());
        dbManager.setDateTime(4, prpDagreementDto.getStartDate());
        dbManager.setDateTime(5, prpDagreementDto.getEndDate());
        dbManager.setInt(6, prpDagreementDto.getSettelCycle());
        dbManager.setInt(7, prpDagreementDto.getSettelDay());
        dbManager.setString(8, prpDagreementDto.getValidStatus());
        dbManager.setString(9, prpDagreementDto.getComCode());
        dbManager.setString(10, prpDagreementDto.getLowerViewFlag());
        dbManager.setInt(11, prpDagreementDto.getOverDueDayCount());
        dbManager.setInt(12, prpDagreementDto.getOverDueDayCountSet());
        dbManager.setString(13, prpDagreementDto.getCreaterCode());
        dbManager.setDateTime(14, prpDagreementDto.getCreateTime());
        dbManager.setString(15, prpDagreementDto.getUpdaterCode());
        dbManager.setDateTime(16, prpDagreementDto.getUpdateDate());
		// Every placeholder must be bound before executePreparedUpdate, or the execute fails.
		dbManager.setString(17, prpDagreementDto.getMainAgentCode());
        /* Execute the statement. */
        dbManager.executePreparedUpdate();
    }
    
    /**
     * Description: 将集合中的PrpDagreement的信息记录插入到数据仓库中。
     * @param prpDagreementDtoList 
     */
    public void insertAll(Collection prpDagreementDtoList) throws Exception {
        // The statement is built and prepared once, and then reused for every element. Each DTO's
        // values are bound and queued with addBatch, and the whole batch is sent in one
        // executePreparedUpdateBatch call.
        StringBuffer buffer = new StringBuffer(200);
        
        /* Construct an insert statement. */
        buffer.append("INSERT INTO PrpDagreement (");
        
        buffer.append("AgreementNo,");
        buffer.append("ContractNo,");
        buffer.append("SignDate,");
        buffer.append("StartDate,");
        buffer.append("EndDate,");
        buffer.append("SettelCycle,");
        buffer.append("SettelDay,");
        buffer.append("ValidStatus,");
        buffer.append("ComCode,");
        buffer.append("LowerViewFlag,");
        buffer.append("OverDueDayCount,");
        buffer.append("OverDueDayCountSet,");
        buffer.append("CreaterCode,");
        buffer.append("CreateTime,");
        buffer.append("UpdaterCode,");
        buffer.append("UpdateDate,");
        buffer.append("MainAgentCode ");
        buffer.append(") ");
        
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            // Only the placeholder SQL is logged, once per call, so row values from a batch never
            // reach the log.
            logger.debug(buffer.toString());
        }
        
        /* Prepare the statement. */
        dbManager.prepareStatement(buffer.toString());
        
        /* Set the values in the statement. */
        PrpDagreementDto prpDagreementDto = null;
        
        // The collection is raw. An element that is not a PrpDagreementDto throws
        // ClassCastException, and a null element throws NullPointerException at its first getter.
        for (Iterator iter = prpDagreementDtoList.iterator(); iter.hasNext();) {
            prpDagreementDto = (PrpDagreementDto) iter.next();
            
            // All 17 parameters are rebound for every element, so no value carries over from the
            // previous row into the next batch entry.
            dbManager.setString(1, prpDagreementDto.getAgreementNo());
            dbManager.setString(2, prpDagreementDto.getContractNo());
            dbManager.setDateTime(3, prpDagreementDto.getSignDate());
            dbManager.setDateTime(4, prpDagreementDto.getStartDate());
            dbManager.setDateTime(5, prpDagreementDto.getEndDate());
            dbManager.setInt(6, prpDagreementDto.getSettelCycle());
            dbManager.setInt(7, prpDagreementDto.getSettelDay());
            dbManager.setString(8, prpDagreementDto.getValidStatus());
            dbManager.setString(9, prpDagreementDto.getComCode());
            dbManager.setString(10, prpDagreementDto.getLowerViewFlag());
            dbManager.setInt(11, prpDagreementDto.getOverDueDayCount());
            dbManager.setInt(12, prpDagreementDto.getOverDueDayCountSet());
            dbManager.setString(13, prpDagreementDto.getCreaterCode());
            dbManager.setDateTime(14, prpDagreementDto.getCreateTime());
            dbManager.setString(15, prpDagreementDto.getUpdaterCode());
            dbManager.setDateTime(16, prpDagreementDto.getUpdateDate());
	    	dbManager.setString(17, prpDagreementDto.getMainAgentCode());
            // addBatch must follow the binding of all 17 values. With an empty collection the loop
            // never runs, and the batch is executed with nothing queued.
            dbManager.addBatch();
        }
        
        /* Execute the statement. */
        dbManager.executePreparedUpdateBatch();
    }
    
    /**
     * Description: 从数据仓库中删除相应的PrpDagreement
     * @param agreementNo 
     */
    public void delete(String agreementNo) throws Exception {
        // Deletes by AgreementNo, the same key that update and findByPrimaryKey use to locate a
        // row.
        StringBuffer buffer = new StringBuffer(100);
        
        /* Construct a delete statement. */
        buffer.append("DELETE FROM PrpDagreement ");
        
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            // The log text inlines the key in quotes for reading; the executed statement below
            // binds it as parameter 1 instead.
            StringBuffer logBuffer = new StringBuffer(buffer.length() * 4);
            logBuffer.append(buffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("AgreementNo=").append("'").append(agreementNo)
                     .append("'");
            logger.debug(logBuffer.toString());
        }
        
        /* Construct the where clause of the statement. */
        buffer.append("WHERE ");
        // The WHERE clause is appended after the logging block, so the log copy and the executed
        // SQL diverge only from this point.
        buffer.append("AgreementNo = ?");
        
        /* Prepare the statement. */
        dbManager.prepareStatement(buffer.toString());
        
        /* Set the values in the statement. */
        dbManager.setString(1, agreementNo);
        
        /* Execute the statement. */
        dbManager.executePreparedUpdate();
    }
    
    /**
     * Description: 从数据仓库中更新相应的PrpDagreement信息
     * @param prpDagreementDto 
     */
    public void update(PrpDagreementDto prpDagreementDto) throws Exception {
        // The SET list leaves out AgreementNo, which appears only in the WHERE clause. Parameter
        // indexes therefore shift down by one from insert: ContractNo is 1 here, not 2, and
        // AgreementNo becomes 17.
        StringBuffer buffer = new StringBuffer(200);
        
        /* Construct an update statement. */
        buffer.append("UPDATE PrpDagreement SET ");
        
        buffer.append("ContractNo = ?, ");
        buffer.append("SignDate = ?, ");
        buffer.append("StartDate = ?, ");
        buffer.append("EndDate = ?, ");
        buffer.append("SettelCycle = ?, ");
        buffer.append("SettelDay = ?, ");
        buffer.append("ValidStatus = ?, ");
        buffer.append("ComCode = ?, ");
        buffer.append("LowerViewFlag = ?, ");
        buffer.append("OverDueDayCount = ?, ");
        buffer.append("OverDueDayCountSet = ?, ");
        buffer.append("CreaterCode = ?, ");
        buffer.append("CreateTime = ?, ");
        buffer.append("UpdaterCode = ?, ");
        buffer.append("UpdateDate = ?,");
        buffer.append("MainAgentCode = ? ");
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            // The log text is rebuilt from the start with values inlined, rather than copied from
            // buffer, because buffer holds only placeholders.
            StringBuffer logBuffer = new StringBuffer(buffer.length() * 4);
            logBuffer.append("UPDATE PrpDagreement SET ");
            
            logBuffer.append(new StringBuilder("ContractNo = '").append(prpDagreementDto
                                                                           .getContractNo())
                                                                .append("', ")
                                                                .toString());
            logBuffer.append(new StringBuilder("SignDate = '").append(prpDagreementDto
                                                                          .getSignDate())
                                                               .append("', ")
                                                               .toString());
            logBuffer.append(new StringBuilder("StartDate = '").append(prpDagreementDto
                                                                           .getStartDate())
                                                                .append("', ")
                                                                .toString());
            logBuffer.append(new StringBuilder("EndDate = '").append(prpDagreementDto
                                                                         .getEndDate())
                                                              .append("', ")
                                                              .toString());
            // As in insert, the four numeric columns are logged unquoted and all other columns are
            // logged quoted.
            logBuffer.append(new StringBuilder("SettelCycle = ").append(prpDagreementDto
                                                                           .getSettelCycle())
                                                                .append(", ")
                                                                .toString());
            logBuffer.append(new StringBuilder("SettelDay = ").append(prpDagreementDto
                                                                          .getSettelDay())
                                                               .append(", ")
                                                               .toString());
            logBuffer.append(new StringBuilder("ValidStatus = '").append(prpDagreementDto
                                                                             .getValidStatus())
                                                                  .append("', ")
                                                                  .toString());
            logBuffer.append(new StringBuilder("ComCode = '").append(prpDagreementDto
                                                                         .getComCode())
                                                              .append("', ")
                                                              .toString());
            logBuffer.append(new StringBuilder("LowerViewFlag = '").append(prpDagreementDto
                                                                             .getLowerViewFlag())
                                                                	.append("', ")
                                                                	.toString());
            logBuffer.append(new StringBuilder("OverDueDayCount = ").append(prpDagreementDto
                                                                          		.getOverDueDayCount())
                                                             			.append(", ")
                                                             			.toString());
            logBuffer.append(new StringBuilder("OverDueDayCountSet = ").append(prpDagreementDto
															                   .getOverDueDayCountSet())
                                                               	.append(", ")
                                                               	.toString());
            logBuffer.append(new StringBuilder("CreaterCode = '").append(prpDagreementDto
															              .getCreaterCode())
                                                              .append("', ")
                                                              .toString());
            logBuffer.append(new StringBuilder("CreateTime = '").append(prpDagreementDto
															             .getCreateTime())
                                                             .append("', ")
                                                             .toString());
            logBuffer.append(new StringBuilder("UpdaterCode = '").append(prpDagreementDto
															              .getUpdaterCode())
                                                              .append("', ")
                                                              .toString());
            logBuffer.append(new StringBuilder("UpdateDate = '").append(prpDagreementDto
															             .getUpdateDate())
                                                             .append("',")
                                                             .toString());
			logBuffer.append(new StringBuilder("MainAgentCode = '").append(prpDagreementDto
														              .getMainAgentCode())
			                                                  .append("' ")
			                                                  .toString());
            // The log's WHERE clause shows the AgreementNo taken from the same DTO that supplies
            // the new values, so the key itself cannot be changed through this method.
            logBuffer.append("WHERE ");
            logBuffer.append("AgreementNo=").append("'")
                     .append(prpDagreementDto.getAgreementNo()).append("'");
            logger.debug(logBuffer.toString());
        }
        
        /* Construct the where clause of the statement. */
        buffer.append("WHERE ");
        buffer.append("AgreementNo = ?");
        
        /* Prepare the statement. */
        dbManager.prepareStatement(buffer.toString());
        
        /* Set the values in the statement. */
        dbManager.setString(1, prpDagreementDto.getContractNo());
        dbManager.setDateTime(2, prpDagreementDto.getSignDate());
        dbManager.setDateTime(3, prpDagreementDto.getStartDate());
        dbManager.setDateTime(4, prpDagreementDto.getEndDate());
        dbManager.setInt(5, prpDagreementDto.getSettelCycle());
        dbManager.setInt(6, prpDagreementDto.getSettelDay());
        dbManager.setString(7, prpDagreementDto.getValidStatus());
        dbManager.setString(8, prpDagreementDto.getComCode());
        dbManager.setString(9, prpDagreementDto.getLowerViewFlag());
        dbManager.setInt(10, prpDagreementDto.getOverDueDayCount());
        dbManager.setInt(11, prpDagreementDto.getOverDueDayCountSet());
        dbManager.setString(12, prpDagreementDto.getCreaterCode());
        dbManager.setDateTime(13, prpDagreementDto.getCreateTime());
        dbManager.setString(14, prpDagreementDto.getUpdaterCode());
        dbManager.setDateTime(15, prpDagreementDto.getUpdateDate());
        dbManager.setString(16, prpDagreementDto.getMainAgentCode());
        // The last placeholder is the WHERE key. The count from executePreparedUpdate is not
        // returned, so the method completes the same way whether or not a row matched.
        dbManager.setString(17, prpDagreementDto.getAgreementNo());
        /* Execute the statement. */
        dbManager.executePreparedUpdate();
    }
    
    /**
     * Description: 通过主键从数据仓库中取出相应的PrpDagreement信息
     * @param agreementNo
     * @return PrpDagreementDto 
     */
    public PrpDagreementDto findByPrimaryKey(String agreementNo)
                                      throws Exception {
        // The 17 columns are selected in the same order as insert, so the reads below can address
        // them by position 1 to 17.
        StringBuffer buffer = new StringBuffer(200);
        
        /* Construct a select statement. */
        buffer.append("SELECT ");
        
        buffer.append("AgreementNo,");
        buffer.append("ContractNo,");
        buffer.append("SignDate,");
        buffer.append("StartDate,");
        buffer.append("EndDate,");
        buffer.append("SettelCycle,");
        buffer.append("SettelDay,");
        buffer.append("ValidStatus,");
        buffer.append("ComCode,");
        buffer.append("LowerViewFlag,");
        buffer.append("OverDueDayCount,");
        buffer.append("OverDueDayCountSet,");
        buffer.append("CreaterCode,");
        buffer.append("CreateTime,");
        buffer.append("UpdaterCode,");
        buffer.append("UpdateDate,");
        buffer.append("MainAgentCode ");
        buffer.append("FROM PrpDagreement ");
        
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(buffer.length() * 4);
            logBuffer.append(buffer.toString());
            logBuffer.append("WHERE ");
            // The logged key is quoted for reading only; the executed query binds it as parameter
            // 1.
            logBuffer.append("AgreementNo=").append("'").append(agreementNo)
                     .append("'");
            logger.debug(logBuffer.toString());
        }
        
        /* Construct the where clause of the statement. */
        buffer.append("WHERE ");
        buffer.append("AgreementNo = ?");
        
        /* Prepare the statement. */
        dbManager.prepareStatement(buffer.toString());
        
        /* Set the values in the statement. */
        dbManager.setString(1, agreementNo);
        
        /* Execute the statement. */
        ResultSet rst = dbManager.executePreparedQuery();
        
        // This stays null when no row matches, so callers must test for null rather than expect an
        // exception.
        PrpDagreementDto prpDagreementDto = null;
        
        // Only the first row is read; a key lookup is expected to return at most one row, and any
        // further rows are ignored.
        if (rst.next()) {
            prpDagreementDto = new PrpDagreementDto();
            
            prpDagreementDto.setAgreementNo(dbManager.getString(rst, 1));
            prpDagreementDto.setContractNo(dbManager.getString(rst, 2));
            // All five date columns, including CreateTime and UpdateDate, are read with the same
            // DateTime.YEAR_TO_DAY argument.
            prpDagreementDto.setSignDate(dbManager.getDateTime(rst,
                                                               DateTime.YEAR_TO_DAY,
                                                               3));
            prpDagreementDto.setStartDate(dbManager.getDateTime(rst,
                                                                DateTime.YEAR_TO_DAY,
                                                                4));
            prpDagreementDto.setEndDate(dbManager.getDateTime(rst,
                                                              DateTime.YEAR_TO_DAY,
                                                              5));
            prpDagreementDto.setSettelCycle(dbManager.getInt(rst, 6));
            prpDagreementDto.setSettelDay(dbManager.getInt(rst, 7));
            prpDagreementDto.setValidStatus(dbManager.getString(rst, 8));
            prpDagreementDto.setComCode(dbManager.getString(rst, 9));
            prpDagreementDto.setLowerViewFlag(dbManager.getString(rst, 10));
            prpDagreementDto.setOverDueDayCount(dbManager.getInt(rst, 11));
            prpDagreementDto.setOverDueDayCountSet(dbManager.getInt(rst, 12));
            prpDagreementDto.setCreaterCode(dbManager.getString(rst, 13));
            prpDagreementDto.setCreateTime(dbManager.getDateTime(rst,
                                                               DateTime.YEAR_TO_DAY,
                                                               14));
            prpDagreementDto.setUpdaterCode(dbManager.getString(rst, 15));
            prpDagreementDto.setUpdateDate(dbManager.getDateTime(rst,
            													 DateTime.YEAR_TO_DAY,
            													 16));
            prpDagreementDto.setMainAgentCode(dbManager.getString(rst, 17));
        }
        
        // The result set is closed before the DTO is returned.
        rst.close();
        
        return prpDagreementDto;
    }
    
    /**
     * Description: 通过查询条件,查询对应的PrpDagreement信息
     * @param conditions 查询条件
     * @param pageNo 第N页
     * @param rowsPerPage 每页X条记录
     * @return PrpDagreementDtoListList PrpDagreementDto对象列表
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
                                throws Exception {
        // conditions is appended verbatim after WHERE, so it must be a complete SQL boolean
        // expression, optionally followed by an ORDER BY; passing "1=1" returns every row.
        StringBuffer buffer = new StringBuffer(200);

        /* Construct a select statement. */
        buffer.append("SELECT ");

        buffer.append("AgreementNo,");
        buffer.append("ContractNo,");
        buffer.append("SignDate,");
        buffer.append("StartDate,");
        buffer.append("EndDate,");
        buffer.append("SettelCycle,");
        buffer.append("SettelDay,");
        buffer.append("ValidStatus,");
        buffer.append("ComCode,");
        buffer.append("LowerViewFlag,");
        buffer.append("OverDueDayCount,");
        buffer.append("OverDueDayCountSet,");
        buffer.append("CreaterCode,");
        buffer.append("CreateTime,");
        buffer.append("UpdaterCode,");
        buffer.append("UpdateDate,");
        buffer.append("MainAgentCode ");
        buffer.append("FROM PrpDagreement WHERE ");
        buffer.append(conditions);

        /* Wrap the query for database-side paging where supported. */
        boolean pageQuery = false;
        // Paging applies only when pageNo is above zero. The database product name from the
        // connection metadata picks between an Oracle rownum wrapper, a DB2 rownumber() wrapper,
        // or a client-side skip for any other database.
        if (pageNo > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) { // oracle
                // For Oracle the query is wrapped twice. For rowsPerPage 10 and pageNo 3, the
                // inner layer keeps rownum <= 30 and the outer layer keeps rownum_ > 20, which
                // yields rows 21 to 30.
                buffer.insert(0,
                              "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                buffer.append(new StringBuilder(") row_ WHERE rownum <= ").append(rowsPerPage
                                                                                              * pageNo)
                                                                          .append(") WHERE rownum_ > ")
                                                                          .append(rowsPerPage
                                                                                              * (pageNo - 1))
                      .toString());
                pageQuery = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) { // db2
                // For DB2 the buffer is cleared and rebuilt around the saved SQL, so the paged
                // statement replaces the plain one rather than extending it.
                String sql = buffer.toString();
                buffer.setLength(0);
                buffer.append("select * from ( select rownumber() over(");
                // The search runs on a lowercased copy and matches only the exact text "order by"
                // with a single space. If found, the whole tail from that point is placed inside
                // over(), so the row numbers follow the caller's ordering.
                int order = sql.toLowerCase().indexOf("order by");
                if (order > 0) {
                    buffer.append(sql.substring(order));
                }
                buffer.append(") as rownumber_,");
                // substring(6) drops the leading "SELECT" of the saved SQL, so its column list
                // follows the rownumber_ column directly. Any ORDER BY also stays in this inner
                // query.
                buffer.append(sql.substring(6));
                buffer.append(" ) as temp_ where rownumber_");
                // Row numbers here start at 1, so for rowsPerPage 10 and pageNo 3 the bounds are
                // rowsPerPage*(pageNo-1)+1 = 21 and rowsPerPage*pageNo = 30.
                buffer.append(new StringBuilder(" between ").append((rowsPerPage
                                                                              * (pageNo - 1) + 1))
                                                              .append(" and ")
                                                              .append(rowsPerPage
                                                                                  * pageNo)
                      .toString());
                pageQuery = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        // For databases other than Oracle and DB2, this query returns every matching row, and the
        // page is cut out of the result on the client side below.
        ResultSet rst = dbManager.executeQuery(buffer.toString());
        int nrows = 0;
        // Client-side skipping runs only when no wrapper was applied and the page is beyond the
        // first. For rowsPerPage 10 and pageNo 3, locate is asked to move past 20 rows.
        if (!pageQuery && pageNo > 1) {
            dbManager.locate(rst, (rowsPerPage * (pageNo - 1)));
        }
        // rowsPerPage only sets the initial capacity. Zero, as passed by the one-argument
        // overload, is accepted, while a negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        Collection PrpDagreementDtoListLists = new ArrayList(rowsPerPage);
        
        PrpDagreementDto prpDagreementDto = null;
        
        // rst.next() runs first. With a database-side page or with pageNo <= 0, every remaining
        // row is taken. Otherwise ++nrows counts rows, so with rowsPerPage 10 the eleventh row
        // makes nrows 11 and ends the loop without being read.
        while (rst.next() && (pageQuery || pageNo <= 0 || ++nrows <= rowsPerPage)) {
            prpDagreementDto = new PrpDagreementDto();
            
            // Columns are read by name, not by position, because the paging wrappers add rownum_
            // or rownumber_ and change the column positions.
            prpDagreementDto.setAgreementNo(dbManager.getString(rst,
                                                                "AgreementNo"));
            prpDagreementDto.setContractNo(dbManager.getString(rst,
                                                               "ContractNo"));
            prpDagreementDto.setSignDate(dbManager.getDateTime(rst,
                                                               DateTime.YEAR_TO_DAY,
                                                               "SignDate"));
            prpDagreementDto.setStartDate(dbManager.getDateTime(rst,
                                                                DateTime.YEAR_TO_DAY,
                                                                "StartDate"));
            prpDagreementDto.setEndDate(dbManager.getDateTime(rst,
                                                              DateTime.YEAR_TO_DAY,
                                                              "EndDate"));
            prpDagreementDto.setSettelCycle(dbManager.getInt(rst,
                                                             "SettelCycle"));
            prpDagreementDto.setSettelDay(dbManager.getInt(rst,
                                                           "SettelDay"));
            prpDagreementDto.setValidStatus(dbManager.getString(rst,
                                                               "ValidStatus"));
            prpDagreementDto.setComCode(dbManager.getString(rst,
                                                            "ComCode"));
            prpDagreementDto.setLowerViewFlag(dbManager.getString(rst,
                                                                  "LowerViewFlag"));
            prpDagreementDto.setOverDueDayCount(dbManager.getInt(rst,
                                                                 "OverDueDayCount"));
            prpDagreementDto.setOverDueDayCountSet(dbManager.getInt(rst,
						                                            "OverDueDayCountSet"));
            prpDagreementDto.setCreaterCode(dbManager.getString(rst,
                                                               "CreaterCode"));
            prpDagreementDto.setCreateTime(dbManager.getDateTime(rst,
                                                               DateTime.YEAR_TO_DAY,
                                                               "CreateTime"));
            prpDagreementDto.setUpdaterCode(dbManager.getString(rst,
                                                                "UpdaterCode"));
            prpDagreementDto.setUpdateDate(dbManager.getDateTime(rst,
						                                        DateTime.YEAR_TO_DAY,
						                                        "UpdateDate"));
            prpDagreementDto.setMainAgentCode(dbManager.getString(rst,
                                                                  "MainAgentCode"));
            PrpDagreementDtoListLists.add(prpDagreementDto);
        }
        // The result set is closed only after the loop ends, whether it stopped on the row limit
        // or at the end of the data.
        rst.close();
        
        return PrpDagreementDtoListLists;
    }
    
    /**
     * Description: 通过查询条件,查询对应的PrpDagreement信息
     * @param conditions 查询条件
     * @return PrpDagreementDtoListList PrpDagreementDto对象列表
     */
    public Collection findByConditions(String conditions)
                                throws Exception {
        // pageNo 0 disables both paging paths and the row limit, so every row matching conditions
        // is returned.
        return findByConditions(conditions, 0, 0);
    }


    /**
     * Description: 通过查询条件,删除对应的PrpDagreement信息
     * @param conditions 查询条件
     * @return 删除的纪录数量
     */
    public int deleteByConditions(String conditions) throws Exception{
    	// conditions is appended verbatim after WHERE, as in findByConditions. The statement is
    	// run directly through executeUpdate, with no prepare step and no bound parameters.
    	StringBuffer buffer = new StringBuffer(100);
        int r;
        /* Construct a delete statement. */
        buffer.append("DELETE FROM PrpDagreement WHERE ");
        buffer.append(conditions);
        
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        // The value returned is whatever executeUpdate reports for the delete and is passed
        // straight through to the caller.
        r = dbManager.executeUpdate(buffer.toString());
          
        return r;
    }

    
    /**
     * Description: 通过查询条件,查询对应的PrpDagreement信息 的数量
     * @param conditions 查询条件
     * @return 记录的数量
     */
    public int getCount(String conditions)
                            throws Exception {
    	// The initial -1 is always overwritten by the read below, so callers never receive it from
    	// a completed call.
    	int r = -1;
        StringBuffer buffer = new StringBuffer(100);
        
        // conditions is appended verbatim after WHERE, so it must be written against
        // PrpDagreement's own columns.
        buffer.append("SELECT count(*) FROM PrpDagreement WHERE ");
        buffer.append(conditions);
        
        /* Record the SQL string if the debug option is turned on. */
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        ResultSet rst = dbManager.executeQuery(buffer.toString());
        
        // The result of next() is not checked, because SQL count(*) with no GROUP BY returns
        // exactly one row, even when nothing matches.
        rst.next();
        r = dbManager.getInt(rst,1);
        
        rst.close();
        
        return r;
    }

    /**
     * Counts PrpDagreement rows whose AgreementNo appears among the prpdAgentSharePer rows
     * selected by conditions, so here conditions must be written against prpdAgentSharePer
     * columns.
     */
    public int getCount1(String conditions)
			throws Exception {
		int r = -1;
		StringBuffer buffer = new StringBuffer(100);
		
		buffer.append("SELECT count(*) FROM (");
		buffer.append("SELECT * FROM PrpDagreement WHERE AgreementNo in (select AgreementNo from prpdAgentSharePer where ");
		buffer.append(conditions);
		// Two closing parentheses end both the IN subquery and the outer derived table opened by
		// "SELECT count(*) FROM (".
		buffer.append("))");

		/* Record the SQL string if the debug option is turned on. */
		if (logger.isDebugEnabled()) {
			logger.debug(buffer.toString());
		}
		
		// The SQL is also written to standard output on every call, whatever the debug setting.
		System.out.println(buffer.toString());

		ResultSet rst = dbManager.executeQuery(buffer.toString());

		// As in getCount, the single aggregate row is read without checking next(), and column 1
		// holds the count.
		rst.next();
		r = dbManager.getInt(rst, 1);

		rst.close();

		return r;
	}
}
