/*
 * Reads and writes rows of the PrpDinterfaceLog table through the inherited dbManager, mapping
 * each row to a PrpDinterfaceLogDto. Reads turn the Xml CLOB into a String line by line. insert
 * and update first write every other column with a prepared statement, then call oprateCLOB, which
 * clears Xml to an empty CLOB, locks the row with SELECT FOR UPDATE and writes the DTO's text into
 * it. findByConditions pages in SQL on Oracle and DB2 and skips rows client side otherwise.
 * generateID supplies new ids from a database sequence.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

public class DBPrpDinterfaceLog extends DBPrpDinterfaceLogBase {

	/**
	 * Used only to print each statement with its values inlined, and only when debug is enabled.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDinterfaceLog.class);
	public DBPrpDinterfaceLog(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * Returns null when no row matches and maps only the first row. Most columns are read by
	 * position 1 to 8, matching the SELECT list order, while Xml is read by name.
	 */
	public PrpDinterfaceLogDto findByPrimaryKey(String id) throws Exception {

		StringBuffer sql = new StringBuffer(200);
		sql.append( "SELECT ");
		sql.append("Id,");
		sql.append("InterfaceType,");
		sql.append("Xml,");
		sql.append("SuccessFlag,");
		sql.append("Wbak,");
		sql.append("Inputdate,");
		sql.append("Outdate,");
		sql.append("Operator ");
		sql.append("FROM PrpDinterfaceLog ");
		// The logged text quotes id inline for readability, while the executed statement binds id
		// as parameter 1.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlBuffer = new StringBuffer(sql.length() * 4);
			sqlBuffer.append(sql.toString());
			sqlBuffer.append("WHERE ");
			sqlBuffer.append("Id=").append("'").append(id)
				.append("'");
			logger.debug(sqlBuffer.toString());}

		// The WHERE clause is appended after the debug copy is taken, so the log and the query
		// share one column list.
		sql.append("WHERE ");
		sql.append("Id = ?");


		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, id);

		ResultSet rs = dbManager.executePreparedQuery();
		PrpDinterfaceLogDto prpDinterfaceLogDto = null;

		if (rs.next()) {
			prpDinterfaceLogDto = new PrpDinterfaceLogDto();

			prpDinterfaceLogDto.setId(dbManager.getString(rs, 1));

			prpDinterfaceLogDto.setInterfaceType(dbManager.getString(rs,
					2));

			java.sql.Clob clob = rs.getClob("Xml");
			String str = null;
			// A SQL NULL Xml becomes an empty string, so callers never get null for this field.
			if(clob==null){
				prpDinterfaceLogDto.setXml("");
			}else{
				// readLine strips line terminators and each line is re-appended with a newline.
				// For example, stored text "a\r\nb" comes back as "a\nb\n", with a trailing
				// newline even when the stored text had none.
				java.io.Reader reader = (rs.getClob("Xml")).getCharacterStream();
				BufferedReader brs = new BufferedReader(reader);
				StringBuffer sbs = new StringBuffer();
				String linetext = null;
				try {
					linetext = brs.readLine();
					while (linetext != null) {
						sbs.append(linetext);
						sbs.append("\n");
						linetext = brs.readLine();
					}
					str = sbs.toString();
					brs.close();
				} catch (IOException e) {
					throw e;
				}
				prpDinterfaceLogDto.setXml(str);
			}

			prpDinterfaceLogDto.setSuccessFlag(dbManager.getString(
					rs, 4));

			prpDinterfaceLogDto.setWbak(dbManager.getString(rs, 5));

			// Both dates are read with DateTime.YEAR_TO_DAY precision, matching how they are bound
			// on write.
			prpDinterfaceLogDto.setInputdate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));

			prpDinterfaceLogDto.setOutdate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));

			prpDinterfaceLogDto.setOperator(dbManager.getString(rs, 8));

		}
		rs.close();
		return prpDinterfaceLogDto;
	}

	/**
	 * Writes six columns for the row whose Id matches, binding Id last as parameter 7. Xml is not
	 * part of this statement and is written afterwards by oprateCLOB.
	 */
	public void update(PrpDinterfaceLogDto prpDinterfaceLogDto)
			throws Exception {


		StringBuffer sql = new StringBuffer(200);

		sql.append("UPDATE PrpDinterfaceLog SET ");
		sql.append("InterfaceType = ?, ");
		sql.append("SuccessFlag = ?, ");
		sql.append("Wbak = ?, ");
		sql.append("Inputdate = ?, ");
		sql.append("Outdate = ?, ");
		sql.append("Operator = ? ");

		if (logger.isDebugEnabled()) {
			StringBuffer sbr = new StringBuffer(sql.length() * 4);
			sbr.append("UPDATE PrpDinterfaceLog SET ");
			sbr.append(
					"InterfaceType = '" + prpDinterfaceLogDto.getInterfaceType()).append(
					"', ");
			sbr.append(
					"SuccessFlag = '" + prpDinterfaceLogDto.getSuccessFlag()).append(
					"', ");
			sbr.append(
					"Wbak = '" + prpDinterfaceLogDto.getWbak()).append(
					"', ");
			sbr.append(
					"Inputdate = '" + prpDinterfaceLogDto.getInputdate()).append(
					"', ");
			sbr.append(
					"Outdate = '" + prpDinterfaceLogDto.getOutdate()).append(
					"', ");
			sbr.append(
					"Operator = '" + prpDinterfaceLogDto.getOperator()).append(
					"' ");

			sbr.append("WHERE ");
			sbr.append("Id=").append("'").append(prpDinterfaceLogDto.getId()).append("'");
			logger.debug(sbr.toString());}

		sql.append("WHERE ");
		sql.append("Id = ?");

		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, prpDinterfaceLogDto.getInterfaceType());

		dbManager.setString(2, prpDinterfaceLogDto.getSuccessFlag());

		dbManager.setString(3, prpDinterfaceLogDto.getWbak());

		dbManager.setDateTime(4, prpDinterfaceLogDto.getInputdate());

		dbManager.setDateTime(5, prpDinterfaceLogDto.getOutdate());

		dbManager.setString(6, prpDinterfaceLogDto.getOperator());
		dbManager.setString(7, prpDinterfaceLogDto.getId());

		dbManager.executePreparedUpdate();
		// Called only after the update has run, because oprateCLOB prepares new statements on the
		// same dbManager.
		oprateCLOB(prpDinterfaceLogDto);

	}

	/**
	 * Binds eight values in column order. The Xml slot gets a fixed placeholder string, which
	 * oprateCLOB then replaces with the DTO's text. The row must exist before that call, so the
	 * insert runs first.
	 */
	public void insert(PrpDinterfaceLogDto prpDinterfaceLogDto)
			throws Exception {


		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDinterfaceLog (");
		sql.append("Id,");
		sql.append("InterfaceType,");
		sql.append("Xml,");
		sql.append("SuccessFlag,");
		sql.append("Wbak,");
		sql.append("Inputdate,");
		sql.append("Outdate,");
		sql.append("Operator ");
		sql.append(") ");


		if (logger.isDebugEnabled()) {
			StringBuffer sbIn = new StringBuffer(sql.length() * 4);
			sbIn.append(sql.toString());
			sbIn.append("VALUES(");
			sbIn.append("'").append(prpDinterfaceLogDto.getId()).append("',");
			sbIn.append("'").append(prpDinterfaceLogDto.getInterfaceType()).append("',");
			sbIn.append("'").append("111").append("',");
			sbIn.append("'").append(prpDinterfaceLogDto.getSuccessFlag()).append("',");
			sbIn.append("'").append(prpDinterfaceLogDto.getWbak()).append("',");
			sbIn.append("'").append(prpDinterfaceLogDto.getInputdate()).append("',");
			sbIn.append("'").append(prpDinterfaceLogDto.getOutdate()).append("',");
			sbIn.append("'").append(prpDinterfaceLogDto.getOperator()).append("')");
			logger.debug(sbIn.toString());}

		sql.append("VALUES(?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, prpDinterfaceLogDto.getId());

		dbManager.setString(2, prpDinterfaceLogDto.getInterfaceType());
		// This value only fills the Xml column until oprateCLOB overwrites it.
		dbManager.setString(3, "11");

		dbManager.setString(4, prpDinterfaceLogDto.getSuccessFlag());

		dbManager.setString(5, prpDinterfaceLogDto.getWbak());

		dbManager.setDateTime(6, prpDinterfaceLogDto.getInputdate());

		dbManager.setDateTime(7, prpDinterfaceLogDto.getOutdate());

		dbManager.setString(8, prpDinterfaceLogDto.getOperator());

		dbManager.executePreparedUpdate();

		oprateCLOB(prpDinterfaceLogDto);
	}

	/**
	 * conditions is raw SQL appended after WHERE, so it must be a valid predicate and may end with
	 * ORDER BY. pageCount counts from 1, and a pageCount of 0 or less returns every matching row.
	 */
	public Collection findByConditions(String conditions, int pageCount,
			int pageSize) throws Exception {


		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("Id,");
		sql.append("InterfaceType,");
		sql.append("Xml,");
		sql.append("SuccessFlag,");
		sql.append("Wbak,");
		sql.append("Inputdate,");
		sql.append("Outdate,");
		sql.append("Operator ");
		sql.append("FROM PrpDinterfaceLog WHERE ");
		sql.append(conditions);

		boolean canGetPageRows = false;

		if (pageCount > 0) {
			//判断是否支持从结果集中直接获取页面数据
			if (dbManager.getConnection().getMetaData().getDatabaseProductName()
				.equalsIgnoreCase("Oracle")) {
				//Oracle 数据库
				sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				// With pageSize 10 and pageCount 3, the inner query keeps rownum <= 30 and the
				// outer keeps rownum_ > 20, giving rows 21 to 30.
				sql.append(
					") row_ WHERE rownum <= " + (pageSize * pageCount) +
					") WHERE rownum_ > " + (pageSize * (pageCount - 1)));
				canGetPageRows = true;
			}
			else if (dbManager.getConnection().getMetaData().getDatabaseProductName()
				.equalsIgnoreCase("DB2")) {

				// The query is rebuilt so any ORDER BY clause also drives rownumber() over().
				// substring(6) drops the leading "SELECT", so the original column list follows
				// rownumber_. Pages 10 and 3 give "between 21 and 30".
				String strOldSql = sql.toString();
				sql.setLength(0);
				sql.append("select * from ( select rownumber() over(");

				int pos = strOldSql.toLowerCase().indexOf("order by");
				// The statement always starts with SELECT, so a match can never be at 0, and pos >
				// 0 simply means an ORDER BY was found.
				if (pos > 0) {
					sql.append(strOldSql.substring(pos));
				}

				sql.append(") as rownumber_,");
				sql.append(strOldSql.substring(6));
				sql.append(" ) as temp_ where rownumber_");
				sql.append(" between " + (pageSize * (pageCount - 1) + 1) + " and " +
					(pageSize * (pageCount)));

				canGetPageRows = true;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());}

		ResultSet rs = dbManager.executeQuery(sql.toString());

		int index = 0;
		// For other databases, locate skips the rows of earlier pages. For example, pageSize 10
		// and pageCount 3 skip 20 rows, while page 1 skips none.
		if (!canGetPageRows && pageCount > 1) {
			dbManager.locate(rs, pageSize * (pageCount - 1));
		}

		Collection c = new ArrayList(pageSize);
		PrpDinterfaceLogDto prpDinterfaceLogDto = null;

		while (rs.next()) {
			// This client-side counter stops after pageSize rows. When the database already
			// limited the rows, every returned row is kept.
			if (!canGetPageRows && pageCount >0) {
				index += 1;
				if (index > pageSize){
					break;
				}
			}

			prpDinterfaceLogDto = new PrpDinterfaceLogDto();

			// Columns are read by name because the DB2 wrapper puts rownumber_ first, which shifts
			// the positions.
			prpDinterfaceLogDto.setId(dbManager.getString(rs, "Id"));

			prpDinterfaceLogDto.setInterfaceType(dbManager.getString(rs,
					"InterfaceType"));

			java.sql.Clob clob = rs.getClob("Xml");
			String str = null;
			if(clob==null){
				prpDinterfaceLogDto.setXml("");
			}else{
				java.io.Reader reader = (rs.getClob("Xml")).getCharacterStream();
				BufferedReader brs = new BufferedReader(reader);
				StringBuffer sbs = new StringBuffer();
				String linetext = null;
				try {
					linetext = brs.readLine();
					while (linetext != null) {
						sbs.append(linetext);
						sbs.append("\n");
						linetext = brs.readLine();
					}
					str = sbs.toString();
					brs.close();
				} catch (IOException e) {
					throw e;
				}
				prpDinterfaceLogDto.setXml(str);
			}

			prpDinterfaceLogDto.setSuccessFlag(dbManager.getString(rs,
					"SuccessFlag"));

			prpDinterfaceLogDto.setWbak(dbManager.getString(rs, "Wbak"));

			prpDinterfaceLogDto.setInputdate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
				"Inputdate"));

			prpDinterfaceLogDto.setOutdate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
					"Outdate"));

			prpDinterfaceLogDto.setOperator(dbManager.getString(rs, "Operator"));

			c.add(prpDinterfaceLogDto);
		}
		rs.close();
		return c;
	
	}
	
	/**
	 * Resets Xml to empty_clob(), then selects it FOR UPDATE so the row is locked while the CLOB
	 * is written. The CLOB is cast to WebLogic's OracleThinClob, and putString writes the whole
	 * text from offset 1. If no row has the DTO's Id, nothing is written.
	 */
	public void oprateCLOB(PrpDinterfaceLogDto prpDinterfaceLogDto) throws Exception{
		String sql ="UPDATE PrpDinterfaceLog SET xml = empty_clob() WHERE id = ?";
		
		dbManager.prepareStatement(sql);
		dbManager.setString(1, prpDinterfaceLogDto.getId());
		
		dbManager.executePreparedUpdate();
		sql  = "select t.xml from prpDinterfaceLog t where t.Id= ?  for update";		
		dbManager.prepareStatement(sql);
		dbManager.setString(1, prpDinterfaceLogDto.getId());
		ResultSet rs  = dbManager.executePreparedQuery();
		
		   OracleThinClob  clob ;
		   while(rs.next()){			   	      
			       clob = (OracleThinClob)rs.getClob(1);
			       clob.putString(1,prpDinterfaceLogDto.getXml());
			       	  	  
			 }
		   rs.close();
	}
	 
	/**
	 * Reads Seq_PrpDinterfaceLog.nextval from dual and returns the value as a String, or "" if no
	 * row comes back. Any failure is rethrown as a new Exception with a fixed message, without the
	 * original as its cause.
	 */
	public String generateID() throws Exception{
		String ID="";
	        String sql="select Seq_PrpDinterfaceLog.nextval from dual"; //取序列值
	        try{
	           ResultSet rs = dbManager.executeQuery(sql);
	           while(rs.next()) {
	        	   ID=rs.getString(1);
	           }
	            rs.close();
	            return ID;
	        }catch(Exception e){
	            throw new Exception("数据库取序列时异常");
	       }
	  }

}
