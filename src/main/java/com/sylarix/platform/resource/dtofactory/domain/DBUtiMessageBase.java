/*
 * Reads and writes rows of the UtiMessage table as UtiMessageDto objects through one shared
 * dbManager. Each method builds its SQL text in a StringBuffer, then calls prepareStatement, the
 * positional set calls and an execute call on dbManager, in that order; the bound statement lives
 * inside dbManager between those calls. Insert, update, delete and primary-key lookup bind every
 * value as a parameter. The condition-based methods put the caller's condition text straight after
 * WHERE. Rows are read back by column position 1 to 11, in the order the SELECT lists the columns.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;

import java.sql.ResultSet;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiMessageBase {
  /**
   * Shared by every method here; protected, so subclass code can run its own statements on the
   * same manager.
   */
  protected com.sylarix.sysframework.reference.DBManager dbManager = null;
  private static Logger logger = Logger.getLogger(DBUtiMessageBase.class);

  public DBUtiMessageBase(com.sylarix.sysframework.reference.DBManager paramDBManager) {
    dbManager = paramDBManager;
  }

  /**
   * Binds all 11 columns by position in the same order as the column list, with the three date
   * columns going through setDateTime.
   */
  public void insert(UtiMessageDto utiMessage) throws Exception {
    StringBuffer bufSql = new StringBuffer(200);
    bufSql.append("INSERT INTO UtiMessage (");
    bufSql.append("MessageId,");
    bufSql.append("MessageTitle,");
    bufSql.append("MessageStartDate,");
    bufSql.append("MessageStopDate,");
    bufSql.append("MessageToUser,");
    bufSql.append("MessageFromUser,");
    bufSql.append("MessageDate,");
    bufSql.append("MessageLevel,");
    bufSql.append("MessageStatus,");
    bufSql.append("MessageDesc,");
    bufSql.append("MessageFlag ");
    bufSql.append(") ");
    // The logged copy inlines the values and quotes all but MessageId; it is only written to the
    // log and never executed.
    if(logger.isDebugEnabled()){
      StringBuffer bufDebugSql = new StringBuffer(bufSql.length() * 4);
      bufDebugSql.append(bufSql.toString());
      bufDebugSql.append("VALUES(");
      bufDebugSql.append("").append(utiMessage.getMessageId()).append(",");
      bufDebugSql.append("'").append(utiMessage.getMessageTitle()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageStartDate()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageStopDate()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageToUser()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageFromUser()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageDate()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageLevel()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageStatus()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageDesc()).append("',");
      bufDebugSql.append("'").append(utiMessage.getMessageFlag()).append("')");
      logger.debug(bufDebugSql.toString());
    }
    // The placeholders are appended only after the debug block, because that block copied the
    // column part and added its own VALUES with literal values.
    bufSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(bufSql.toString());
    dbManager.setLong(1, utiMessage.getMessageId());
    dbManager.setString(2, utiMessage.getMessageTitle());
    dbManager.setDateTime(3, utiMessage.getMessageStartDate());
    dbManager.setDateTime(4, utiMessage.getMessageStopDate());
    dbManager.setString(5, utiMessage.getMessageToUser());
    dbManager.setString(6, utiMessage.getMessageFromUser());
    dbManager.setDateTime(7, utiMessage.getMessageDate());
    dbManager.setString(8, utiMessage.getMessageLevel());
    dbManager.setString(9, utiMessage.getMessageStatus());
    dbManager.setString(10, utiMessage.getMessageDesc());
    dbManager.setString(11, utiMessage.getMessageFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * Prepares the statement once, then binds and calls addBatch for each element, and sends the
   * whole batch with a single executePreparedUpdateBatch. Each element must be a UtiMessageDto or
   * the cast throws ClassCastException. An empty collection adds nothing to the batch, but the
   * batch call is still made.
   */
  public void insertAll(Collection messages) throws Exception {
    StringBuffer bufSql = new StringBuffer(200);
    bufSql.append("INSERT INTO UtiMessage (");
    bufSql.append("MessageId,");
    bufSql.append("MessageTitle,");
    bufSql.append("MessageStartDate,");
    bufSql.append("MessageStopDate,");
    bufSql.append("MessageToUser,");
    bufSql.append("MessageFromUser,");
    bufSql.append("MessageDate,");
    bufSql.append("MessageLevel,");
    bufSql.append("MessageStatus,");
    bufSql.append("MessageDesc,");
    bufSql.append("MessageFlag ");
    bufSql.append(") ");
    // Unlike the single insert, only the placeholder SQL is logged here, since the values change
    // per element.
    bufSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");if(logger.isDebugEnabled()){
    logger.debug(bufSql.toString());
    }
    dbManager.prepareStatement(bufSql.toString());
    Iterator it = messages.iterator();
    while(it.hasNext()) {
      UtiMessageDto utiMessage = (UtiMessageDto)it.next();
     dbManager.setLong(1, utiMessage.getMessageId());
     dbManager.setString(2, utiMessage.getMessageTitle());
     dbManager.setDateTime(3, utiMessage.getMessageStartDate());
     dbManager.setDateTime(4, utiMessage.getMessageStopDate());
     dbManager.setString(5, utiMessage.getMessageToUser());
     dbManager.setString(6, utiMessage.getMessageFromUser());
     dbManager.setDateTime(7, utiMessage.getMessageDate());
     dbManager.setString(8, utiMessage.getMessageLevel());
     dbManager.setString(9, utiMessage.getMessageStatus());
     dbManager.setString(10, utiMessage.getMessageDesc());
     dbManager.setString(11, utiMessage.getMessageFlag());
     // addBatch has to follow all 11 set calls, so each queued row carries the full set of values
     // for this element.
     dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

 /**
  * Removes the row whose MessageId matches, binding the id as parameter 1.
  */
 public void delete(long conMessageId) throws Exception {
     StringBuffer bufSql = new StringBuffer(100);
     bufSql.append("DELETE FROM UtiMessage ");
     if(logger.isDebugEnabled()){
       StringBuffer bufDebugSql = new StringBuffer(bufSql.length() * 4);
       bufDebugSql.append(bufSql.toString());
       bufDebugSql.append("WHERE ");
       bufDebugSql.append("MessageId=").append("").append(conMessageId).append("");
       logger.debug(bufDebugSql.toString());
     }
     bufSql.append("WHERE ");
     bufSql.append("MessageId = ?");
     dbManager.prepareStatement(bufSql.toString());
    dbManager.setLong(1, conMessageId);
    dbManager.executePreparedUpdate();
  }

  /**
   * The ten SET values take parameters 1 to 10 and MessageId takes 11, because the WHERE clause
   * comes after SET in the text. Reordering the SET lines means renumbering these setters to
   * match.
   */
  public void update(UtiMessageDto utiMessage) throws Exception {
    StringBuffer bufSql = new StringBuffer(200);
    bufSql.append("UPDATE UtiMessage SET ");
    bufSql.append("MessageTitle = ?, ");
    bufSql.append("MessageStartDate = ?, ");
    bufSql.append("MessageStopDate = ?, ");
    bufSql.append("MessageToUser = ?, ");
    bufSql.append("MessageFromUser = ?, ");
    bufSql.append("MessageDate = ?, ");
    bufSql.append("MessageLevel = ?, ");
    bufSql.append("MessageStatus = ?, ");
    bufSql.append("MessageDesc = ?, ");
    bufSql.append("MessageFlag = ? ");
    // The debug text is built from scratch instead of copied from bufSql, because bufSql already
    // holds ? marks where the values should appear.
    if(logger.isDebugEnabled()){
      StringBuffer bufDebugSql = new StringBuffer(bufSql.length() * 4);
      bufDebugSql.append("UPDATE UtiMessage SET ");
        bufDebugSql.append("MessageTitle = '").append(utiMessage.getMessageTitle()).append("', ");
        bufDebugSql.append("MessageStartDate = '").append(utiMessage.getMessageStartDate()).append("', ");
        bufDebugSql.append("MessageStopDate = '").append(utiMessage.getMessageStopDate()).append("', ");
        bufDebugSql.append("MessageToUser = '").append(utiMessage.getMessageToUser()).append("', ");
        bufDebugSql.append("MessageFromUser = '").append(utiMessage.getMessageFromUser()).append("', ");
        bufDebugSql.append("MessageDate = '").append(utiMessage.getMessageDate()).append("', ");
        bufDebugSql.append("MessageLevel = '").append(utiMessage.getMessageLevel()).append("', ");
        bufDebugSql.append("MessageStatus = '").append(utiMessage.getMessageStatus()).append("', ");
        bufDebugSql.append("MessageDesc = '").append(utiMessage.getMessageDesc()).append("', ");
        bufDebugSql.append("MessageFlag = '").append(utiMessage.getMessageFlag()).append("' ");
        bufDebugSql.append("WHERE ");
        bufDebugSql.append("MessageId=").append("").append(utiMessage.getMessageId()).append("");
      logger.debug(bufDebugSql.toString());
    }
    // WHERE is added only after the debug block, which writes its own WHERE with the literal id.
    bufSql.append("WHERE ");
    bufSql.append("MessageId = ?");
    dbManager.prepareStatement(bufSql.toString());
    dbManager.setString(1, utiMessage.getMessageTitle());
    dbManager.setDateTime(2, utiMessage.getMessageStartDate());
    dbManager.setDateTime(3, utiMessage.getMessageStopDate());
    dbManager.setString(4, utiMessage.getMessageToUser());
    dbManager.setString(5, utiMessage.getMessageFromUser());
    dbManager.setDateTime(6, utiMessage.getMessageDate());
    dbManager.setString(7, utiMessage.getMessageLevel());
    dbManager.setString(8, utiMessage.getMessageStatus());
    dbManager.setString(9, utiMessage.getMessageDesc());
    dbManager.setString(10, utiMessage.getMessageFlag());
    dbManager.setLong(11, utiMessage.getMessageId());
    dbManager.executePreparedUpdate();
  }

  /**
   * Returns null when no row matches. Only the first row is read, and it is mapped into a new DTO.
   */
  public UtiMessageDto findByPrimaryKey(long conMessageId) throws Exception {
    StringBuffer bufSql = new StringBuffer(200);
    bufSql.append("SELECT ");
    bufSql.append("MessageId,");
    bufSql.append("MessageTitle,");
    bufSql.append("MessageStartDate,");
    bufSql.append("MessageStopDate,");
    bufSql.append("MessageToUser,");
    bufSql.append("MessageFromUser,");
    bufSql.append("MessageDate,");
    bufSql.append("MessageLevel,");
    bufSql.append("MessageStatus,");
    bufSql.append("MessageDesc,");
    bufSql.append("MessageFlag ");
    bufSql.append("FROM UtiMessage ");
    if(logger.isDebugEnabled()){
      StringBuffer bufDebugSql = new StringBuffer(bufSql.length() * 4);
      bufDebugSql.append(bufSql.toString());
      bufDebugSql.append("WHERE ");
      bufDebugSql.append("MessageId=").append("").append(conMessageId).append("");
      logger.debug(bufDebugSql.toString());
    }
    bufSql.append("WHERE ");
    bufSql.append("MessageId = ?");
    dbManager.prepareStatement(bufSql.toString());
    dbManager.setLong(1, conMessageId);
    ResultSet rs = dbManager.executePreparedQuery();
    UtiMessageDto utiMessage = null;
    if(rs.next()) {
      utiMessage = new UtiMessageDto();
      utiMessage.setMessageId(dbManager.getLong(rs, 1));
      utiMessage.setMessageTitle(dbManager.getString(rs, 2));
      // All three date columns are read with the same DateTime.YEAR_TO_DAY argument.
      utiMessage.setMessageStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 3));
      utiMessage.setMessageStopDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
      utiMessage.setMessageToUser(dbManager.getString(rs, 5));
      utiMessage.setMessageFromUser(dbManager.getString(rs, 6));
      utiMessage.setMessageDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
      utiMessage.setMessageLevel(dbManager.getString(rs, 8));
      utiMessage.setMessageStatus(dbManager.getString(rs, 9));
      utiMessage.setMessageDesc(dbManager.getString(rs, 10));
      utiMessage.setMessageFlag(dbManager.getString(rs, 11));
    }
    // The result set is closed before returning, whether or not a row was found.
    rs.close();
    return utiMessage;
  }

  /**
   * strCondition is placed right after WHERE, so it must be a complete condition, optionally
   * followed by an order by clause. A page of 0 or below returns every matching row. A positive
   * page returns at most rowsPerPage rows, starting after rowsPerPage * (page - 1) rows.
   */
  public Collection findByConditions(String strCondition, int page, int rowsPerPage)
      throws Exception {
    StringBuffer bufSql = new StringBuffer(200);
    bufSql.append("SELECT ");
    bufSql.append("MessageId,");
    bufSql.append("MessageTitle,");
    bufSql.append("MessageStartDate,");
    bufSql.append("MessageStopDate,");
    bufSql.append("MessageToUser,");
    bufSql.append("MessageFromUser,");
    bufSql.append("MessageDate,");
    bufSql.append("MessageLevel,");
    bufSql.append("MessageStatus,");
    bufSql.append("MessageDesc,");
    bufSql.append("MessageFlag ");
    bufSql.append("FROM UtiMessage WHERE ");
    bufSql.append(strCondition);

    // Set only on the Oracle path. It tells the reading loop that the database has already cut the
    // page, so no skipping or counting is needed.
    boolean bMYSQLPaging = false;
    if(page > 0){
        //数据库分页处理
        if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
            // The query is wrapped so that rownum numbers the inner result. For example, page 3
            // with 10 rows per page keeps rownum <= 30 and then rownum_ > 20, giving rows 21 to
            // 30.
            bufSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            bufSql.append(") row_ WHERE rownum <= " + (rowsPerPage * page) + ") WHERE rownum_ > " + (rowsPerPage * (page - 1)));
            bMYSQLPaging = true;
        }
    }

    if(logger.isDebugEnabled()){
        logger.debug(bufSql.toString());
    }

    // Runs as a plain statement, not a prepared one, since the condition text is already part of
    // the SQL.
    ResultSet rs = dbManager.executeQuery(bufSql.toString());

    //scroll到指定位置
    int count = 0;
    // For other databases the full result comes back, and locate skips the earlier pages. For
    // example, page 2 with 10 rows per page skips 10 rows; page 1 skips none.
    if(!bMYSQLPaging){
      if (page > 1) { //如果本页不是第一页
        dbManager.locate(rs, rowsPerPage * (page - 1));
      }
    }

    // The initial capacity is rowsPerPage, which is 0 when the call comes through the one-argument
    // overload.
    Collection utiMessages = new java.util.ArrayList(rowsPerPage);
    UtiMessageDto utiMessage = null;
    // Rows are taken without limit on the Oracle path or when page <= 0. Otherwise count is
    // incremented per row and the loop stops once it passes rowsPerPage. For example, with 10 rows
    // per page the 11th row ends the loop.
    while(rs.next() && ((bMYSQLPaging) || (page <= 0) || (++count <= rowsPerPage))) {
      utiMessage = new UtiMessageDto();
      utiMessage.setMessageId(dbManager.getLong(rs, 1));
      utiMessage.setMessageTitle(dbManager.getString(rs, 2));
      utiMessage.setMessageStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 3));
      utiMessage.setMessageStopDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
      utiMessage.setMessageToUser(dbManager.getString(rs, 5));
      utiMessage.setMessageFromUser(dbManager.getString(rs, 6));
      utiMessage.setMessageDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
      utiMessage.setMessageLevel(dbManager.getString(rs, 8));
      utiMessage.setMessageStatus(dbManager.getString(rs, 9));
      utiMessage.setMessageDesc(dbManager.getString(rs, 10));
      utiMessage.setMessageFlag(dbManager.getString(rs, 11));
      utiMessages.add(utiMessage);
    }
    // The result set is closed before the collection is returned; an empty collection means
    // nothing matched.
    rs.close();
    return utiMessages;
  }

  /**
   * 按条件从数据库表中查询数据
   * @param strCondition SQL条件字符串，可在最后添加 order by 子句
   * @return Collection
   * @throws Exception
   */
  public Collection findByConditions(String strCondition) throws Exception {
    // Page 0 turns paging off, so rowsPerPage is not used and every matching row is returned.
    return findByConditions(strCondition, 0, 0);
  }

  /**
   * Appends strCondition after WHERE and returns the number of rows that executeUpdate reports as
   * deleted.
   */
  public int deleteByConditions(String strCondition) throws Exception {
    StringBuffer bufSql = new StringBuffer(100);
    bufSql.append("DELETE FROM UtiMessage WHERE ");
    bufSql.append(strCondition);
    if(logger.isDebugEnabled()){
      logger.debug(bufSql.toString());
    }
    int count = dbManager.executeUpdate(bufSql.toString());
    return count;
  }

  /**
   * Runs count(*) with strCondition after WHERE and returns the integer in the first column of the
   * first result row.
   */
  public int getCount(String strCondition) throws Exception {
    int nCount = -1;
    StringBuffer bufSql = new StringBuffer(100);
    bufSql.append("SELECT count(*) FROM UtiMessage WHERE ");
    bufSql.append(strCondition);
    if(logger.isDebugEnabled()){
        logger.debug(bufSql.toString());
    }
    ResultSet res = dbManager.executeQuery(bufSql.toString());
    // count(*) without GROUP BY yields exactly one row, so this single next call positions the
    // result set on it.
    res.next();
    nCount = dbManager.getInt(res, 1);
    res.close();
    return nCount;
  }
}
