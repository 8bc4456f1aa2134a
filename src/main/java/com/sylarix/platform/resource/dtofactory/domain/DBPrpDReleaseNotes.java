/*
 * Maps rows of the PrpDReleaseNotes table to PrpDReleaseNotesDto objects and back, with every
 * statement run through the shared dbManager inherited from the base class. Reads build a column
 * list, add caller-supplied conditions or a parameterised primary key, and turn the Content CLOB
 * into a String line by line. findByConditions can page results in SQL for Oracle and DB2 and
 * falls back to skipping rows on the cursor for other databases. insert writes the literal "111"
 * into Content and update leaves Content alone, so the DTO's content reaches the table only
 * through updatePrpDReleaseNotes, which uses Oracle CLOB calls. getSysCodeList returns the
 * distinct system codes.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

public class DBPrpDReleaseNotes extends DBPrpDReleaseNotesBase {
  private static Logger logger = Logger.getLogger(DBPrpDReleaseNotes.class);

  public DBPrpDReleaseNotes(DBManager dbManager) {
    super(dbManager);
  }

  /**
   * Finds release notes matching the given SQL conditions, optionally paged.
   * 
   * @param conditions
   * @param pageNo
   * @param rowsPerPage
   * @return
   * @throws Exception
   */
  @Override
  public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// conditions is appended verbatim after WHERE, so the caller must pass a complete
		// predicate; any ORDER BY it holds goes along with it.
		StringBuffer sql_sb = new StringBuffer(200);
		sql_sb.append("SELECT ");
		sql_sb.append("Version,");
		sql_sb.append("SysCode,");
		sql_sb.append("ReleaseDate,");
		sql_sb.append("NoteType,");
		sql_sb.append("EndUpdateData,");
		sql_sb.append("UpdateUserCode,");
		sql_sb.append("Content,");
		sql_sb.append("ValidStatus ");
		sql_sb.append("FROM PrpDReleaseNotes WHERE ");
		sql_sb.append(conditions);
		// true when the database pages the rows itself
		boolean isNativePage = false;
		// A pageNo of zero or less means no paging, and every matching row is returned. The
		// database product name is compared case-insensitively.
		if (pageNo > 0) {
			if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				// Oracle wraps the query twice, limiting on rownum outside the inner select. For
				// example, rowsPerPage 10 and pageNo 3 keep rows with rownum <= 30 and then
				// rownum_ > 20, which gives rows 21 to 30.
				sql_sb.insert(0,
						"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sql_sb.append(") row_ WHERE " + "rownum <= "
						+ rowsPerPage * pageNo + ") WHERE " + "rownum_ > "
						+ rowsPerPage * (pageNo - 1));
				isNativePage = true;
			} else if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("DB2")) {
				String oldSql = sql_sb.toString();
				sql_sb.setLength(0);
				// DB2 pages with rownumber() over(...), carrying any order by clause into the over part
				sql_sb
						.append("select * from ( select rownumber() over(");
				// Only an ORDER BY found after position 0 is copied into over(), so row numbers
				// follow the caller's ordering. The clause also stays in the inner query.
				int pos = oldSql.toLowerCase().indexOf("order by");
				if (pos > 0) {
					sql_sb.append(oldSql.substring(pos));
				}
				sql_sb.append(") as rownumber_,");
				// substring(6) drops the leading "SELECT" so the column list follows
				// "rownumber_,". The page bounds are inclusive, so page 3 of 10 gives "between 21
				// and 30".
				sql_sb.append(oldSql.substring(6));
				sql_sb.append(" ) as temp_ where rownumber_");
				sql_sb.append(" between " + (rowsPerPage * (pageNo - 1) + 1)
						+ " and " + rowsPerPage * pageNo);
				isNativePage = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sql_sb.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql_sb.toString());
		// Counts rows read on the non-native path so that the loop stops after one page.
		int location = 0;
		// without native paging, skip to the first row of the requested page
		if (!isNativePage && pageNo > 1) {
			// Without SQL paging, the cursor is moved past the earlier pages, for example 20 rows
			// for page 3 of 10.
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		Collection dtos = new ArrayList(rowsPerPage);
		PrpDReleaseNotesDto dto = null;
		// With native paging the database already limited the rows. With pageNo <= 0 everything is
		// read. Otherwise ++location stops the loop once rowsPerPage DTOs have been built.
		while (rs.next()
				&& (isNativePage || (pageNo <= 0 || ++location <= rowsPerPage))) {
			dto = new PrpDReleaseNotesDto();
			dto.setVersion(dbManager.getString(rs, "Version"));
			dto.setSysCode(dbManager.getString(rs, "SysCode"));
			dto.setReleaseDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "ReleaseDate"));
			dto.setNoteType(dbManager.getString(rs, "NoteType"));
			dto.setEndUpdateData(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"EndUpdateData"));
			dto
					.setUpdateUserCode(dbManager
							.getString(rs, "UpdateUserCode"));
			
			// A null Content CLOB becomes an empty string, not null.
			if(rs.getClob("Content")==null){
				dto.setContent("");
			}else{
				// readLine strips \n, \r or \r\n and the loop appends "\n" after each line. So
				// "a\r\nb" becomes "a\nb\n", and the result always ends with a newline.
				BufferedReader in=new BufferedReader(rs.getClob("Content").getCharacterStream());
				StringBuffer   sb=new   StringBuffer   (); 
				String   line=null;
				String   content=null;
				try{
					line   =   in.readLine();  
					while(line   !=   null)   {
						sb.append(line   ); 
						sb.append("\n");
						line   =   in.readLine();  
					}
					content=sb.toString();
				}catch(IOException e){
					e.printStackTrace();
					throw e;
				}finally{
					in.close();
				}
				dto.setContent(content);
			}			
			dto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
			dtos.add(dto);
		}
		rs.close();
		return dtos;
	}

  /**
   * Finds a release note by its primary key.
   * 
   * @param version
   * @param sysCode
   * @param releaseDate
   * @return
   * @throws Exception
   */
  @Override
  public PrpDReleaseNotesDto findByPrimaryKey(String version, String sysCode,
      DateTime releaseDate) throws Exception {
    // The statement actually run uses ? placeholders. debug_sb only builds a readable copy with
    // the values quoted, for logging.
    StringBuffer sql_sb = new StringBuffer(200);
    sql_sb.append("SELECT ");
    sql_sb.append("Version,");
    sql_sb.append("SysCode,");
    sql_sb.append("ReleaseDate,");
    sql_sb.append("NoteType,");
    sql_sb.append("EndUpdateData,");
    sql_sb.append("UpdateUserCode,");
    sql_sb.append("Content,");
    sql_sb.append("ValidStatus ");
    sql_sb.append("FROM PrpDReleaseNotes ");
    if (logger.isDebugEnabled()) {
      StringBuffer debug_sb = new StringBuffer(sql_sb.length() * 4);
      debug_sb.append(sql_sb.toString());
      debug_sb.append("WHERE ");
      debug_sb.append("Version=").append("'").append(version).append("' AND ");
      debug_sb.append("SysCode=").append("'").append(sysCode).append("' AND ");
      debug_sb.append("ReleaseDate=").append("'").append(releaseDate).append(
          "'");
      logger.debug(debug_sb.toString());
    }
    sql_sb.append("WHERE ");
    sql_sb.append("Version = ? And ");
    sql_sb.append("SysCode = ? And ");
    sql_sb.append("ReleaseDate = ?");
    dbManager.prepareStatement(sql_sb.toString());
    dbManager.setString(1, version);
    dbManager.setString(2, sysCode);
    dbManager.setDateTime(3, releaseDate);
    ResultSet rs = dbManager.executePreparedQuery();
    PrpDReleaseNotesDto dto = null;
    // At most one row is mapped. If no row matches the key, null is returned.
    if (rs.next()) {
      dto = new PrpDReleaseNotesDto();
      // Columns are read by position in SELECT order, while Content is read by name.
      dto.setVersion(dbManager.getString(rs, 1));
      dto.setSysCode(dbManager.getString(rs, 2));
      dto.setReleaseDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 3));
      dto.setNoteType(dbManager.getString(rs, 4));
      dto.setEndUpdateData(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));
      dto.setUpdateUserCode(dbManager.getString(rs, 6));
		if(rs.getClob("Content")==null){
			dto.setContent("");
		}else{
			BufferedReader in=new BufferedReader(rs.getClob("Content").getCharacterStream());
			StringBuffer   sb=new   StringBuffer   (); 
			String   line=null;
			String   content=null;
			try{
				line   =   in.readLine();  
    			while(line   !=   null)   {
    				sb.append(line   ); 
    				sb.append("\n");
    				line   =   in.readLine();  
    			}
    			content=sb.toString(); 
			}catch(IOException e){
				e.printStackTrace();
				throw e;
			}finally{
				in.close();
			}
			dto.setContent(content);
		}
      dto.setValidStatus(dbManager.getString(rs, 8));
    }
    rs.close();
    return dto;
  }

  /**
   * Inserts a release note; the Content column gets a placeholder value.
   * 
   * @param dto
   * @throws Exception
   */
  @Override
  public void insert(PrpDReleaseNotesDto dto) throws Exception {
    // Content always receives the literal "111" here; dto.getContent() is not used.
    StringBuffer sql_sb = new StringBuffer(200);
    sql_sb.append("INSERT INTO PrpDReleaseNotes (");
    sql_sb.append("Version,");
    sql_sb.append("SysCode,");
    sql_sb.append("ReleaseDate,");
    sql_sb.append("NoteType,");
    sql_sb.append("EndUpdateData,");
    sql_sb.append("UpdateUserCode,");
    sql_sb.append("Content,");
    sql_sb.append("ValidStatus ");
    sql_sb.append(") ");
    if (logger.isDebugEnabled()) {
      StringBuffer debug_sb = new StringBuffer(sql_sb.length() * 4);
      debug_sb.append(sql_sb.toString());
      debug_sb.append("VALUES(");
      debug_sb.append("'").append(dto.getVersion()).append("',");
      debug_sb.append("'").append(dto.getSysCode()).append("',");
      debug_sb.append("'").append(dto.getReleaseDate()).append("',");
      debug_sb.append("'").append(dto.getNoteType()).append("',");
      debug_sb.append("'").append(dto.getEndUpdateData()).append("',");
      debug_sb.append("'").append(dto.getUpdateUserCode()).append("',");
      debug_sb.append("'").append("111").append("',");
      debug_sb.append("'").append(dto.getValidStatus()).append("')");
      logger.debug(debug_sb.toString());
    }
    // The eight placeholders match the column order above, and indexes 1 to 8 below must keep that
    // order.
    sql_sb.append("VALUES(?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql_sb.toString());
    dbManager.setString(1, dto.getVersion());
    dbManager.setString(2, dto.getSysCode());
    dbManager.setDateTime(3, dto.getReleaseDate());
    dbManager.setString(4, dto.getNoteType());
    dbManager.setDateTime(5, dto.getEndUpdateData());
    dbManager.setString(6, dto.getUpdateUserCode());
    dbManager.setString(7, "111");
    dbManager.setString(8, dto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * Updates a release note's columns other than the key and Content.
   * 
   * @param dto
   * @throws Exception
   */
  @Override
  public void update(PrpDReleaseNotesDto dto) throws Exception {
    // Parameters 1 to 4 fill the SET list and 5 to 7 the key in the WHERE clause. Reordering
    // either list without the set calls would write values to the wrong columns. Content is not
    // touched.
    StringBuffer sql_sb = new StringBuffer(200);
    sql_sb.append("UPDATE PrpDReleaseNotes SET ");
    sql_sb.append("NoteType = ?, ");
    sql_sb.append("EndUpdateData = ?, ");
    sql_sb.append("UpdateUserCode = ?, ");
    sql_sb.append("ValidStatus = ? ");
    if (logger.isDebugEnabled()) {
      // This string is for the log only and is never executed.
      StringBuffer debug_sb = new StringBuffer(sql_sb.length() * 4);
      
      debug_sb.append("UPDATE PrpDReleaseNotes SET ");
      debug_sb.append("NoteType = '").append(dto.getNoteType()).append("', ");
      debug_sb.append("EndUpdateData = '").append(dto.getEndUpdateData()).append(
          "', ");
      debug_sb.append("UpdateUserCode = '").append(dto.getUpdateUserCode())
          .append("', ");
      debug_sb.append("ValidStatus = '").append(dto.getValidStatus()).append(
          "' ");
      debug_sb.append("WHERE ");
      debug_sb.append("Version=").append("'").append(dto.getVersion()).append(
          "' AND ");
      debug_sb.append("SysCode=").append("'").append(dto.getSysCode()).append(
          "' AND ");
      debug_sb.append("ReleaseDate=").append("'").append(dto.getReleaseDate())
          .append("'");
      logger.debug(debug_sb.toString());
    }
    sql_sb.append("WHERE ");
    sql_sb.append("Version = ? And ");
    sql_sb.append("SysCode = ? And ");
    sql_sb.append("ReleaseDate = ?");
    dbManager.prepareStatement(sql_sb.toString());
    dbManager.setString(1, dto.getNoteType());
    dbManager.setDateTime(2, dto.getEndUpdateData());
    dbManager.setString(3, dto.getUpdateUserCode());
    dbManager.setString(4, dto.getValidStatus());
    dbManager.setString(5, dto.getVersion());
    dbManager.setString(6, dto.getSysCode());
    dbManager.setDateTime(7, dto.getReleaseDate());
    dbManager.executePreparedUpdate();
  }
  
	// Empties the Content CLOB, then locks the row and writes the new content into it
	public void updatePrpDReleaseNotes(PrpDReleaseNotesDto dto) throws Exception {

		// The row's CLOB is first reset to empty, so that writing from offset 1 later cannot leave
		// the tail of a longer earlier text in place.
		StringBuilder strBuilder = new StringBuilder(1024);

		strBuilder.append("UPDATE PrpDReleaseNotes SET Content = empty_clob() WHERE Version = ?");
		
		strBuilder.append(" and SysCode = ?");
		strBuilder.append(" and ReleaseDate = ?");
	
			
		dbManager.prepareStatement(strBuilder.toString());
		dbManager.setString(1, dto.getVersion());
		dbManager.setString(2, dto.getSysCode());
		dbManager.setDateTime(3, dto.getReleaseDate());
		dbManager.executePreparedUpdate();

		// FOR UPDATE locks the matching row until the transaction ends and returns a writable CLOB
		// locator. That locator is needed for putString to change the stored value.
		String selectSql = "select t.Content from PrpDReleaseNotes t where t.Version = ?"
				+ " and t.SysCode = ?" + " and t.ReleaseDate = ?  for update";
	
		dbManager.prepareStatement(selectSql);
		dbManager.setString(1, dto.getVersion());
		dbManager.setString(2, dto.getSysCode());
		dbManager.setDateTime(3, dto.getReleaseDate());
		ResultSet rs = dbManager.executePreparedQuery();

		while (rs.next()) {
			// The cast requires the driver to return WebLogic's OracleThinClob. Any other Clob
			// implementation fails with ClassCastException. Every row matching the key is written.
			OracleThinClob oracleThinClob = (OracleThinClob) rs.getClob(1);

			// CLOB positions start at 1, so the content is written from the first character.
			oracleThinClob.putString(1L, dto.getContent());

		}
		rs.close();
	}
	
	public List<String> getSysCodeList() throws Exception{
		// No ORDER BY is given, so the order of the codes is whatever the database returns. An
		// empty table yields an empty list.
		String sql="select distinct sysCode from PrpDReleaseNotes";
		ResultSet rs = dbManager.executeQuery(sql);
		List<String> list= new ArrayList<String>(0);
		while (rs.next()) {
			list.add(dbManager.getString(rs, 1));
		}
		rs.close();
		return list;
	}

}
