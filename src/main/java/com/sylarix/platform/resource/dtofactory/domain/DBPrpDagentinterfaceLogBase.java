/*
 * Maps the PrpDagentinterfaceLog table to PrpDagentinterfaceLogDto using hand-built SQL over one
 * DBManager supplied by the caller. Single-row insert, update, delete and key lookup bind their
 * values as positional parameters. The condition-based methods paste the caller's WHERE text
 * directly into the SQL. findByConditions adds paging, either by rewriting the query for Oracle or
 * DB2 or by skipping rows on the client. The class never opens, commits or closes the manager, so
 * connection and transaction handling stay with the caller.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 接口信息
 */
public class DBPrpDagentinterfaceLogBase {
    /**
     * Every method builds and runs its statement on this one manager; the class never opens it, so
     * the caller must have it ready first.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpDagentinterfaceLogBase.class);

    public DBPrpDagentinterfaceLogBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * insert 方法
     */
    public void insert(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws Exception {
        // The column list, the placeholders and the setString/setDateTime indexes below must stay
        // in the same order. All 13 columns are written from the DTO, including Id, which the
        // subclass fills from a sequence before calling here.
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("INSERT INTO PrpDagentinterfaceLog (");
        buffer.append("Id,");
        buffer.append("Agentcode,");
        buffer.append("AgentName,");
        buffer.append("Companycode,");
        buffer.append("Addressname,");
        buffer.append("Postcode,");
        buffer.append("Phonenumber,");
        buffer.append("Contact,");
        buffer.append("EnblankFlag,");
        buffer.append("AgentBatch,");
        buffer.append("WbakFlag,");
        buffer.append("Inputdate,");
        buffer.append("Outdate ");
        buffer.append(") ");
        // This is debug output only: a readable copy with the values quoted inline. It is logged
        // but never executed, and it is built before the placeholders are appended to buffer.
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());
            debugBuffer.append("VALUES(");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getId()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getAgentcode()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getAgentName()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getCompanycode()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getAddressname()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getPostcode()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getPhonenumber()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getContact()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getEnblankFlag()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getAgentBatch()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getWbakFlag()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getInputdate()).append("',");
            debugBuffer.append("'").append(prpDagentinterfaceLogDto.getOutdate()).append("')");
            logger.debug(debugBuffer.toString());
        }
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, prpDagentinterfaceLogDto.getId());
        dbManager.setString(2, prpDagentinterfaceLogDto.getAgentcode());
        dbManager.setString(3, prpDagentinterfaceLogDto.getAgentName());
        dbManager.setString(4, prpDagentinterfaceLogDto.getCompanycode());
        dbManager.setString(5, prpDagentinterfaceLogDto.getAddressname());
        dbManager.setString(6, prpDagentinterfaceLogDto.getPostcode());
        dbManager.setString(7, prpDagentinterfaceLogDto.getPhonenumber());
        dbManager.setString(8, prpDagentinterfaceLogDto.getContact());
        dbManager.setString(9, prpDagentinterfaceLogDto.getEnblankFlag());
        dbManager.setString(10, prpDagentinterfaceLogDto.getAgentBatch());
        dbManager.setString(11, prpDagentinterfaceLogDto.getWbakFlag());
        // Parameters 12 and 13 are the two date columns, so they are bound with setDateTime rather
        // than as strings.
        dbManager.setDateTime(12, prpDagentinterfaceLogDto.getInputdate());
        dbManager.setDateTime(13, prpDagentinterfaceLogDto.getOutdate());
        dbManager.executePreparedUpdate();
    }

    /**
     * insertAll 方法
     */
    public void insertAll(Collection collection) throws Exception {
        // One statement is prepared and reused for every element; each element's values are added
        // to a batch, and the batch is executed once after the loop.
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("INSERT INTO PrpDagentinterfaceLog (");
        buffer.append("Id,");
        buffer.append("Agentcode,");
        buffer.append("AgentName,");
        buffer.append("Companycode,");
        buffer.append("Addressname,");
        buffer.append("Postcode,");
        buffer.append("Phonenumber,");
        buffer.append("Contact,");
        buffer.append("EnblankFlag,");
        buffer.append("AgentBatch,");
        buffer.append("WbakFlag,");
        buffer.append("Inputdate,");
        buffer.append("Outdate ");
        buffer.append(") ");
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        dbManager.prepareStatement(buffer.toString());
        // Elements are cast unchecked, so a non-DTO element throws ClassCastException before
        // anything runs. An empty collection still reaches executePreparedUpdateBatch with nothing
        // added.
        Iterator i = collection.iterator();
        while (i.hasNext()) {
            PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = (PrpDagentinterfaceLogDto) i.next();
            dbManager.setString(1, prpDagentinterfaceLogDto.getId());
            dbManager.setString(2, prpDagentinterfaceLogDto.getAgentcode());
            dbManager.setString(3, prpDagentinterfaceLogDto.getAgentName());
            dbManager.setString(4, prpDagentinterfaceLogDto.getCompanycode());
            dbManager.setString(5, prpDagentinterfaceLogDto.getAddressname());
            dbManager.setString(6, prpDagentinterfaceLogDto.getPostcode());
            dbManager.setString(7, prpDagentinterfaceLogDto.getPhonenumber());
            dbManager.setString(8, prpDagentinterfaceLogDto.getContact());
            dbManager.setString(9, prpDagentinterfaceLogDto.getEnblankFlag());
            dbManager.setString(10, prpDagentinterfaceLogDto.getAgentBatch());
            dbManager.setString(11, prpDagentinterfaceLogDto.getWbakFlag());
            dbManager.setDateTime(12, prpDagentinterfaceLogDto.getInputdate());
            dbManager.setDateTime(13, prpDagentinterfaceLogDto.getOutdate());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * delete 方法
     */
    public void delete(String id) throws Exception {
        // Removes the row whose Id equals id; here the key is bound as a parameter, unlike in
        // deleteByConditions.
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("DELETE FROM PrpDagentinterfaceLog ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("Id=").append("'").append(id).append("'");
            logger.debug(debugBuffer.toString());
        }
        buffer.append("WHERE ");
        buffer.append("Id = ?");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, id);
        dbManager.executePreparedUpdate();
    }


    /**
     * update 方法
     */
    public void update(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws Exception {
        // Overwrites all twelve non-key columns with the DTO's values, so any field left unset on
        // the DTO replaces what is stored; the row is chosen by Id.
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("UPDATE PrpDagentinterfaceLog SET ");
        buffer.append("Agentcode = ?, ");
        buffer.append("AgentName = ?, ");
        buffer.append("Companycode = ?, ");
        buffer.append("Addressname = ?, ");
        buffer.append("Postcode = ?, ");
        buffer.append("Phonenumber = ?, ");
        buffer.append("Contact = ?, ");
        buffer.append("EnblankFlag = ?, ");
        buffer.append("AgentBatch = ?, ");
        buffer.append("WbakFlag = ?, ");
        buffer.append("Inputdate = ?, ");
        buffer.append("Outdate = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append("UPDATE PrpDagentinterfaceLog SET ");
            debugBuffer.append("Agentcode = '").append(prpDagentinterfaceLogDto.getAgentcode()).append("', ");
            debugBuffer.append("AgentName = '").append(prpDagentinterfaceLogDto.getAgentName()).append("', ");
            debugBuffer.append("Companycode = '").append(prpDagentinterfaceLogDto.getCompanycode()).append("', ");
            debugBuffer.append("Addressname = '").append(prpDagentinterfaceLogDto.getAddressname()).append("', ");
            debugBuffer.append("Postcode = '").append(prpDagentinterfaceLogDto.getPostcode()).append("', ");
            debugBuffer.append("Phonenumber = '").append(prpDagentinterfaceLogDto.getPhonenumber()).append("', ");
            debugBuffer.append("Contact = '").append(prpDagentinterfaceLogDto.getContact()).append("', ");
            debugBuffer.append("EnblankFlag = '").append(prpDagentinterfaceLogDto.getEnblankFlag()).append("', ");
            debugBuffer.append("AgentBatch = '").append(prpDagentinterfaceLogDto.getAgentBatch()).append("', ");
            debugBuffer.append("WbakFlag = '").append(prpDagentinterfaceLogDto.getWbakFlag()).append("', ");
            debugBuffer.append("Inputdate = '").append(prpDagentinterfaceLogDto.getInputdate()).append("', ");
            debugBuffer.append("Outdate = '").append(prpDagentinterfaceLogDto.getOutdate()).append("' ");
            debugBuffer.append("WHERE ");
            debugBuffer.append("Id=").append("'").append(prpDagentinterfaceLogDto.getId()).append("'");
            logger.debug(debugBuffer.toString());
        }
        buffer.append("WHERE ");
        buffer.append("Id = ?");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, prpDagentinterfaceLogDto.getAgentcode());
        dbManager.setString(2, prpDagentinterfaceLogDto.getAgentName());
        dbManager.setString(3, prpDagentinterfaceLogDto.getCompanycode());
        dbManager.setString(4, prpDagentinterfaceLogDto.getAddressname());
        dbManager.setString(5, prpDagentinterfaceLogDto.getPostcode());
        dbManager.setString(6, prpDagentinterfaceLogDto.getPhonenumber());
        dbManager.setString(7, prpDagentinterfaceLogDto.getContact());
        dbManager.setString(8, prpDagentinterfaceLogDto.getEnblankFlag());
        dbManager.setString(9, prpDagentinterfaceLogDto.getAgentBatch());
        dbManager.setString(10, prpDagentinterfaceLogDto.getWbakFlag());
        dbManager.setDateTime(11, prpDagentinterfaceLogDto.getInputdate());
        dbManager.setDateTime(12, prpDagentinterfaceLogDto.getOutdate());
        // Id is parameter 13 because it belongs to the WHERE clause, which follows the twelve SET
        // columns.
        dbManager.setString(13, prpDagentinterfaceLogDto.getId());
        dbManager.executePreparedUpdate();
    }

    /**
     * findByPrimaryKey 方法
     */
    public PrpDagentinterfaceLogDto findByPrimaryKey(String id) throws Exception {
        // Reads at most one row and returns null when no row matches id.
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("SELECT ");
        buffer.append("Id,");
        buffer.append("Agentcode,");
        buffer.append("AgentName,");
        buffer.append("Companycode,");
        buffer.append("Addressname,");
        buffer.append("Postcode,");
        buffer.append("Phonenumber,");
        buffer.append("Contact,");
        buffer.append("EnblankFlag,");
        buffer.append("AgentBatch,");
        buffer.append("WbakFlag,");
        buffer.append("Inputdate,");
        buffer.append("Outdate ");
        buffer.append("FROM PrpDagentinterfaceLog ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("Id=").append("'").append(id).append("'");
            logger.debug(debugBuffer.toString());
        }
        buffer.append("WHERE ");
        buffer.append("Id = ?");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, id);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = null;
        if (resultSet.next()) {
            prpDagentinterfaceLogDto = new PrpDagentinterfaceLogDto();
            // Columns are read by position 1 to 13, matching the order of the SELECT list above.
            prpDagentinterfaceLogDto.setId(dbManager.getString(resultSet, 1));
            prpDagentinterfaceLogDto.setAgentcode(dbManager.getString(resultSet, 2));
            prpDagentinterfaceLogDto.setAgentName(dbManager.getString(resultSet, 3));
            prpDagentinterfaceLogDto.setCompanycode(dbManager.getString(resultSet, 4));
            prpDagentinterfaceLogDto.setAddressname(dbManager.getString(resultSet, 5));
            prpDagentinterfaceLogDto.setPostcode(dbManager.getString(resultSet, 6));
            prpDagentinterfaceLogDto.setPhonenumber(dbManager.getString(resultSet, 7));
            prpDagentinterfaceLogDto.setContact(dbManager.getString(resultSet, 8));
            prpDagentinterfaceLogDto.setEnblankFlag(dbManager.getString(resultSet, 9));
            prpDagentinterfaceLogDto.setAgentBatch(dbManager.getString(resultSet, 10));
            prpDagentinterfaceLogDto.setWbakFlag(dbManager.getString(resultSet, 11));
            // Both dates are read with the DateTime.YEAR_TO_DAY setting, the same one
            // findByConditions uses.
            prpDagentinterfaceLogDto.setInputdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 12));
            prpDagentinterfaceLogDto.setOutdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 13));
        }
        resultSet.close();
        return prpDagentinterfaceLogDto;
    }


    /**
     * findByConditions 方法
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // conditions is appended unchanged after WHERE, so it must be a complete SQL predicate and
        // may end with an ORDER BY. With pageNo <= 0 every matching row is returned. With pageNo
        // >= 1 the method returns rows rowsPerPage*(pageNo-1)+1 through rowsPerPage*pageNo.
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("SELECT ");
        buffer.append("Id,");
        buffer.append("Agentcode,");
        buffer.append("AgentName,");
        buffer.append("Companycode,");
        buffer.append("Addressname,");
        buffer.append("Postcode,");
        buffer.append("Phonenumber,");
        buffer.append("Contact,");
        buffer.append("EnblankFlag,");
        buffer.append("AgentBatch,");
        buffer.append("WbakFlag,");
        buffer.append("Inputdate,");
        buffer.append("Outdate ");
        buffer.append("FROM PrpDagentinterfaceLog WHERE ");
        buffer.append(conditions);
        boolean supportPaging = false;
        // The database product is looked up only when paging is requested, and the name comparison
        // ignores case.
        if (pageNo > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                // For Oracle the query is wrapped twice so that rownum can bound both ends of the
                // page. With rowsPerPage 10 and pageNo 3, the inner bound is rownum <= 30 and the
                // outer is rownum_ > 20, which gives rows 21 to 30.
                buffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                buffer.append(") row_ WHERE rownum <= ").append(rowsPerPage * (pageNo)).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
                supportPaging = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                String sql = buffer.toString();
                buffer.setLength(0);
                buffer.append("select * from ( select rownumber() over(");
                // If conditions contains an ORDER BY, everything from it to the end is copied into
                // the OVER clause so the numbering follows that order; the clause also stays in
                // the inner query.
                int orderByIndex = sql.toLowerCase().indexOf("order by");
                if (orderByIndex > 0) {
                    buffer.append(sql.substring(orderByIndex));
                }
                buffer.append(") as rownumber_,");
                // substring(6) drops the leading six-character SELECT, so the original column list
                // follows the rownumber_ column. With 10 rows per page, page 3 asks for rownumber_
                // between 21 and 30.
                buffer.append(sql.substring(6)).append(" ) as temp_ where rownumber_");
                buffer.append(" between ").append(rowsPerPage * (pageNo - 1) + 1).append(" and ").append(rowsPerPage * pageNo);
                supportPaging = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        // Any other database runs the plain query, and paging then happens on the client below.
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        int count = 0;
        // For client-side paging, locate is given the number of rows on the earlier pages, for
        // example 20 for page 3 at 10 rows per page.
        if (!supportPaging && pageNo > 1) {
            dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage only sets the list's initial capacity; a negative value makes the ArrayList
        // constructor throw.
        Collection collection = new ArrayList(rowsPerPage);
        PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = null;
        // Every fetched row is kept when the database did the paging or pageNo <= 0; otherwise
        // count ends the loop after rowsPerPage rows. next() is evaluated first, so the cursor
        // advances once more before the count check stops the loop.
        while (resultSet.next() && (supportPaging || pageNo <= 0 || (++count <= rowsPerPage))) {
            prpDagentinterfaceLogDto = new PrpDagentinterfaceLogDto();
            // Columns are read by name, not position, because the paging wrappers add a rownum_ or
            // rownumber_ column that shifts positions; DB2 puts its column first.
            prpDagentinterfaceLogDto.setId(dbManager.getString(resultSet, "Id"));
            prpDagentinterfaceLogDto.setAgentcode(dbManager.getString(resultSet, "Agentcode"));
            prpDagentinterfaceLogDto.setAgentName(dbManager.getString(resultSet, "AgentName"));
            prpDagentinterfaceLogDto.setCompanycode(dbManager.getString(resultSet, "Companycode"));
            prpDagentinterfaceLogDto.setAddressname(dbManager.getString(resultSet, "Addressname"));
            prpDagentinterfaceLogDto.setPostcode(dbManager.getString(resultSet, "Postcode"));
            prpDagentinterfaceLogDto.setPhonenumber(dbManager.getString(resultSet, "Phonenumber"));
            prpDagentinterfaceLogDto.setContact(dbManager.getString(resultSet, "Contact"));
            prpDagentinterfaceLogDto.setEnblankFlag(dbManager.getString(resultSet, "EnblankFlag"));
            prpDagentinterfaceLogDto.setAgentBatch(dbManager.getString(resultSet, "AgentBatch"));
            prpDagentinterfaceLogDto.setWbakFlag(dbManager.getString(resultSet, "WbakFlag"));
            prpDagentinterfaceLogDto.setInputdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "Inputdate"));
            prpDagentinterfaceLogDto.setOutdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "Outdate"));
            collection.add(prpDagentinterfaceLogDto);
        }
        resultSet.close();
        return collection;
    }

    /**
     * findByConditions 方法
     */
    public Collection findByConditions(String conditions) throws Exception {
        // pageNo 0 turns paging off, so every matching row is returned; rowsPerPage 0 only sets
        // the list's initial capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * deleteByConditions 方法
     */
    public int deleteByConditions(String conditions) throws Exception {
        // conditions is pasted unchanged after WHERE, and the method returns the row count that
        // executeUpdate reports.
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("DELETE FROM PrpDagentinterfaceLog WHERE ");
        buffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        int count = dbManager.executeUpdate(buffer.toString());
        return count;
    }

    /**
     * getCount 方法
     */
    public int getCount(String conditions) throws Exception {
        // The -1 start value is never returned: count(*) always yields exactly one row, so the
        // single next() call lands on it.
        int count = -1;
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("SELECT count(*) FROM PrpDagentinterfaceLog WHERE ");
        buffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        resultSet.next();
        count = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return count;
    }

}
