/*
 * Reads rows of the PrpDclause table through the DBManager inherited from DBPrpDclauseBase. One
 * method returns only the clause name for a caller-written WHERE fragment. Another binds one
 * clause code into a prepared statement and maps the row into a PrpDclauseDto. A third maps many
 * rows and pages them: for Oracle or DB2 it rewrites the SQL, and for any other database it skips
 * rows on the cursor. Both mapping methods read the CLOB context column line by line into text,
 * using a fixed placeholder message when the column is null.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table <Strong>PrpDclause</Strong>'s DataBase Operation Class
 * 
 */
public class DBPrpDclause extends DBPrpDclauseBase {

    /**
     * Used only to print the SQL text when debug logging is enabled.
     */
    private static Logger logger = Logger.getLogger(DBPrpDclause.class);

    /**
     * Hands the manager to the base class, which supplies the dbManager used by every query below.
     */
    public DBPrpDclause(DBManager aDBManager) {
        super(aDBManager);
    }

    /**
     * The conditions string is appended verbatim after WHERE, so it must be a complete, valid SQL
     * predicate. The result is the clause name from the first matching row, or null when no row
     * matches.
     */
    public String findByCondition(String conditions) throws Exception {
        StringBuffer strBuf = new StringBuffer(200);
        strBuf.append("SELECT ");
        strBuf.append("clausename ");

        strBuf.append("FROM PrpDclause WHERE ");
        strBuf.append(conditions);

        ResultSet rs = dbManager.executeQuery(strBuf.toString());
        String clauseName = null;
        // Only the first row is read; any further matches are ignored.
        if (rs.next()) {
            clauseName = dbManager.getString(rs, 1);
        }
        rs.close();

        return clauseName;
    }

    @Override
    public PrpDclauseDto findByPrimaryKey(String clauseCode) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("ClauseCode,");
        sqlBuffer.append("ClauseName,");
        sqlBuffer.append("Language,");
        sqlBuffer.append("Context,");
        sqlBuffer.append("NewClauseCode,");
        sqlBuffer.append("ValidStatus,");
        sqlBuffer.append("ValidDate,");
        sqlBuffer.append("InvalidDate,");
        sqlBuffer.append("CreatorCode,");
        sqlBuffer.append("CreateTime,");
        sqlBuffer.append("UpdaterCode,");
        sqlBuffer.append("UpdateTime,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("ClauseCodeType ");
        sqlBuffer.append("FROM PrpDclause ");

        // The logged text inlines the quoted code only for readability; the query actually run
        // below uses a bind parameter instead.
        if (logger.isDebugEnabled()) {
            StringBuffer strBuf = new StringBuffer(sqlBuffer.length() * 4);
            strBuf.append(sqlBuffer.toString());
            strBuf.append("WHERE ");
            strBuf.append("ClauseCode=").append("'").append(clauseCode).append("'");
            logger.debug(strBuf.toString());
        }

        // Format the prepared statement string
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("ClauseCode = ?");
        // The manager keeps the prepared statement itself, so this must run before setString and
        // executePreparedQuery, which act on that statement.
        dbManager.prepareStatement(sqlBuffer.toString());
        // end of Format

        dbManager.setString(1, clauseCode);

        // Retrieve the result
        ResultSet rs = dbManager.executePreparedQuery();
        // end of Retrieve

        PrpDclauseDto dto = null;

        // With no matching row the method returns null rather than an empty DTO.
        if (rs.next()) {
            dto = new PrpDclauseDto();
            dto.setClauseCode(dbManager.getString(rs, 1));
            dto.setClauseName(dbManager.getString(rs, 2));
            dto.setLanguage(dbManager.getString(rs, 3));
            // A null CLOB gets the fixed placeholder text, so context is never left null for a
            // found row.
            if(null == rs.getClob("context")){
            	dto.setContext("条款暂无内容");
            }else{
            	// readLine strips each line ending and a newline is re-added, so "a\r\nb" becomes
            	// "a\nb\n", with a trailing newline. An empty CLOB yields "".
            	BufferedReader r = new BufferedReader(rs.getClob("context").getCharacterStream());
        		StringBuffer toReturn = new StringBuffer();
        		String aux = null;
        		String context = null;
        		try{
        			aux = r.readLine();
		    		while(aux !=null){
		    			toReturn.append(aux);
		    			toReturn.append("\n");
		    			aux = r.readLine();
		    		}
		    		context = toReturn.toString();
		    		r.close();
        		}catch (IOException e) {
				// An IOException from reading the CLOB propagates to the caller, and no DTO is
				// returned.
				throw e;
        		}

            	dto.setContext(context);
            }
            // Position 4 (context) is read by name above; positions 5 to 15 follow the order of
            // the SELECT list.
            dto.setNewClauseCode(dbManager.getString(rs, 5));
            dto.setValidStatus(dbManager.getString(rs, 6));
            // Each date column is read with DateTime.YEAR_TO_DAY precision.
            dto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            dto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            dto.setCreatorCode(dbManager.getString(rs, 9));
            dto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
            dto.setUpdaterCode(dbManager.getString(rs, 11));
            dto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            dto.setRemark(dbManager.getString(rs, 13));
            dto.setFlag(dbManager.getString(rs, 14));
            dto.setClauseCodeType(dbManager.getString(rs, 15));
        }

        rs.close();
        return dto;
    }

    /**
     * Get Conditional Records Set
     * 
     * @param conditions
     *            Query Conditions
     * @param pageNo
     *            Page number
     * @param pageSize
     *            The number of records per page
     * @return The records in bounds of pageNo or all if 0
     * @throws Exception
     */
    @Override
    public Collection findByConditions(String conditions, int pageNo, int pageSize) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("ClauseCode,");
        sqlBuffer.append("ClauseName,");
        sqlBuffer.append("Language,");
        sqlBuffer.append("Context,");
        sqlBuffer.append("NewClauseCode,");
        sqlBuffer.append("ValidStatus,");
        sqlBuffer.append("ValidDate,");
        sqlBuffer.append("InvalidDate,");
        sqlBuffer.append("CreatorCode,");
        sqlBuffer.append("CreateTime,");
        sqlBuffer.append("UpdaterCode,");
        sqlBuffer.append("UpdateTime,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("ClauseCodeType ");

        sqlBuffer.append("FROM PrpDclause WHERE ");
        // Conditions are appended raw and may carry an ORDER BY, which the DB2 branch reuses for
        // numbering.
        sqlBuffer.append(conditions);

        /** Use Pagination */
        boolean usePagination = false;
        // Handle Page
        if (pageNo > 0) {
            // Build Sql String depends on this Database Type
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                // Oracle wrapping keeps rows with rownum up to pageSize*pageNo, then drops those
                // up to pageSize*(pageNo-1). For example, pageNo 3 and pageSize 10 give rows 21 to
                // 30.
                sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sqlBuffer.append(") row_ WHERE rownum <= ").append(pageSize * pageNo).append(") WHERE rownum_ > ").append(
                        pageSize * (pageNo - 1));
                usePagination = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                // For DB2 the query is rebuilt around rownumber(), and the original text is kept
                // in tmpSql for splicing.
                String tmpSql = sqlBuffer.toString();
                sqlBuffer.setLength(0);
                sqlBuffer.append("select * from ( select rownumber() over(");
                // Get orderBy String
                int index = tmpSql.toLowerCase().indexOf("order by");
                // When an ORDER BY is present it is copied into over() so numbering follows that
                // order; without one, over() is left empty.
                if (index > 0) {
                    sqlBuffer.append(tmpSql.substring(index));
                }
                sqlBuffer.append(") as rownumber_,");
                // Drops the leading six-character SELECT keyword so the original column list
                // follows the rownumber_ column.
                sqlBuffer.append(tmpSql.substring("select".length()));
                sqlBuffer.append(" ) as temp_ where rownumber_");
                // The bounds are inclusive: pageNo 3 and pageSize 10 give between 21 and 30, the
                // same rows as the Oracle form.
                sqlBuffer.append(" between ").append(pageSize * (pageNo - 1) + 1).append(" and ").append(pageSize * pageNo);
                usePagination = true;
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        // Retrieve the result
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

        int row = 0;
        // For any other database the whole result is fetched and the cursor is moved past
        // pageSize*(pageNo-1) rows. Page 1 needs no skip.
        if (!usePagination && (pageNo > 1)) {
            dbManager.locate(rs, pageSize * (pageNo - 1));
        }
        // end of Retrieve

        Collection result = new ArrayList(pageSize);
        PrpDclauseDto dto = null;
        	// rs.next() runs first. Rows are then taken without limit when the SQL was paged or
        	// pageNo is 0 or less; otherwise the counter stops after pageSize rows.
        	while (rs.next() && (usePagination || pageNo <= 0 || (++row <= pageSize))) {
                dto = new PrpDclauseDto();
                // Columns are read by name because the Oracle and DB2 wrappers add rownum_ or
                // rownumber_ columns, which would shift positions.
                dto.setClauseCode(dbManager.getString(rs, "ClauseCode"));
                dto.setClauseName(dbManager.getString(rs, "ClauseName"));
                dto.setLanguage(dbManager.getString(rs, "Language"));
                if(null == rs.getClob("context")){
                	dto.setContext("条款暂无内容");
                }else{
                	BufferedReader r = new BufferedReader(rs.getClob("context").getCharacterStream());
            		StringBuffer toReturn = new StringBuffer();
            		String aux = null;
            		String context = null;
            		try{
            			aux = r.readLine();
    		    		while(aux !=null){
    		    		    toReturn.append(aux);
    		    			toReturn.append("\n");
    		    			aux = r.readLine();
    		    		}
    		    		context = toReturn.toString();
    		    		r.close();
            		}catch (IOException e) {
    				throw e;
                    }
                    // The context is built exactly as in findByPrimaryKey: joined lines, each
                    // followed by a newline.
                    dto.setContext(context);
                }
                
                dto.setNewClauseCode(dbManager.getString(rs, "NewClauseCode"));
                dto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
                dto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "ValidDate"));
                dto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "InvalidDate"));
                dto.setCreatorCode(dbManager.getString(rs, "CreatorCode"));
                dto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "CreateTime"));
                dto.setUpdaterCode(dbManager.getString(rs, "UpdaterCode"));
                dto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "UpdateTime"));
                dto.setRemark(dbManager.getString(rs, "Remark"));
                dto.setFlag(dbManager.getString(rs, "Flag"));
                dto.setClauseCodeType(dbManager.getString(rs, "ClauseCodeType"));

                result.add(dto);
            }
        
        // The result set is closed only after every row has been mapped, because the CLOB streams
        // are read from the open cursor.
        rs.close();
        return result;
    }
}
