/*
 * Reads and changes rows of the PrpDrateFactor table through the dbManager inherited from
 * DBPrpDrateFactorBase, mostly keyed by risk code and rate period. The distinct queries take a
 * caller-written condition without the WHERE keyword and append it verbatim. On Oracle they page
 * inside the SQL; on other databases they skip and count rows from the ResultSet. Their
 * single-argument overloads pass page 0, which returns every row. The update and delete methods
 * bind their keys as prepared-statement parameters and put literal values only into the debug log
 * text.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpDrateFactor extends DBPrpDrateFactorBase {
    private static Logger logger = Logger.getLogger(DBPrpDrateFactor.class);

    /**
     * Removes every row that matches both the risk code and the factor code, through a bound
     * prepared statement.
     */
    public  void  delete2(String riskCode,String FactorCode) throws Exception {

			String sqlStr = " Delete From PrpDrateFactor Where " +
											" RiskCode = ?" +
											" And " +
											" FactorCode = ?";
			// The quoted string is built only for the log; the statement that runs uses the
			// placeholders bound below.
			if(logger.isDebugEnabled()){
				String sourStr = "Delete From PrpDrateFactor Where " +
										" RiskCode = '" + riskCode + "' And " + 
										" FactorCode = '" + FactorCode + "' ";
				logger.debug(sourStr);
			}
			dbManager.prepareStatement(sqlStr);
			dbManager.setString(1,riskCode);
			dbManager.setString(2,FactorCode);
			dbManager.executePreparedUpdate();
			logger.info("DBPrpDrateFactorBase.delete() success!");
	}
	
	public Collection findByConditions2(String conditions) throws Exception {
		    throw new Exception("sdfdfdf");
	}
	public DBPrpDrateFactor(DBManager dbManager) {
        super(dbManager);
    }
    
    /**
	 * 根据条件查询(去重显示),带分页功能
	 * 
	 * @param conditions
	 *            String 查询条件，不带WHERE关键字
	 * @return 返回Collection类型的PrpDrateFactorDto集合
	 * @param pageNo
	 *            int 页码
	 * @param rowsPerPage
	 *            int 每页显示行数
	 * @throws Exception
	 *             如果连接出现异常或者查询语句出错
	 */
	public Collection findDistinctByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {

		// Selects only FactorCode, so each returned DTO has just its factor code set.
		StringBuffer sqlBuffer = new StringBuffer(200);

		sqlBuffer.append("Select Distinct FactorCode From PrpDrateFactor  Where ");
		sqlBuffer.append(conditions);

		boolean isPageWorking = false;
		// SQL paging needs a positive page number and an Oracle connection; otherwise
		// isPageWorking stays false and the loop below does the paging.
		if ((pageNo > 0) && (dbManager.getConnection().getMetaData()
				.getDatabaseProductName().equalsIgnoreCase("Oracle"))) {
			
			isPageWorking = true;

			// Example: pageNo 3 with 10 rows per page keeps rownum up to 30 and then rownum_ above
			// 20, which gives rows 21 to 30. Because row_.* comes first, column 1 is still
			// FactorCode.
			sqlBuffer.insert(0,
					"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sqlBuffer.append(") row_ WHERE rownum <= "
					+ (rowsPerPage * pageNo) + ") WHERE rownum_ > "
					+ (rowsPerPage * (pageNo - 1)));
		}


		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		int rCount = 0;

        // 考虑到某些数据库的ResultSet部分特性不支持跳页，所以跳页操作我们手工实现
        if (!isPageWorking)
        {
            // Without SQL paging, rows of earlier pages are skipped by hand: page 3 of 10 moves
            // past 20 rows before reading.
            if (pageNo > 1) {
                dbManager.locate(rs, rowsPerPage * (pageNo - 1));
            }
        }
        Collection col = new ArrayList(rowsPerPage);

        PrpDrateFactorDto pd = null;
		while (rs.next()) {
			if (!isPageWorking) {
                // Stops after rowsPerPage rows only when paging is requested; with pageNo 0 the
                // count is ignored and all rows are read.
                if ((++rCount > rowsPerPage) && pageNo > 0) {
                    break;
                }
            }
			pd = new PrpDrateFactorDto();
			pd.setFactorCode(dbManager.getString(rs, 1));
			col.add(pd);
		}

		rs.close();

		return col;
	}

	public Collection findDistinctByConditions(String conditions)
			throws Exception {
		// Page 0 turns off both paging paths, so every distinct factor code is returned.
		return findDistinctByConditions(conditions, 0, 0);
	}
    /**
     * Builds a "RiskCode = '…' AND RatePeriod = n" condition and returns whatever the base class's
     * findByConditions gives for it.
     */
    public Collection findByVersion(String riskCode, long ratePeriod)throws Exception
    {
        Collection col = null;
        StringBuffer sqlBuffer = new StringBuffer();
        // 单引号转义，防止拼接SQL时被注入
        sqlBuffer.append(" RiskCode = '").append(String.valueOf(riskCode).replace("'", "''")).append("'");
        sqlBuffer.append(" AND RatePeriod =").append(ratePeriod);
        col = super.findByConditions(sqlBuffer.toString());
        return col;
    }
    public Collection findDistinctVersionByConditions(String conditions,
													  int pageNo,
													  int rowsPerPage) throws Exception
	{
		StringBuffer sqlBuffer = new StringBuffer(200);
		// Same paging scheme as findDistinctByConditions, but each distinct RiskCode, RatePeriod
		// and ValidDate combination becomes one DTO.
		sqlBuffer.append("Select Distinct RiskCode,RatePeriod,ValidDate From PrpDrateFactor  Where ");
		sqlBuffer.append(conditions);

		boolean isPageWorking = false;
		if ((pageNo > 0) &&
			(dbManager.getConnection().getMetaData().getDatabaseProductName().
			 equalsIgnoreCase("Oracle")))
		{

			isPageWorking = true;
			sqlBuffer.insert(0,
							 "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sqlBuffer.append(") row_ WHERE rownum <= " +
							 (rowsPerPage * pageNo) + ") WHERE rownum_ > " +
							 (rowsPerPage * (pageNo - 1)));
		}

		if (logger.isDebugEnabled())
			logger.debug(sqlBuffer.toString());

		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		int rCount = 0;
		if (!isPageWorking)
		{
			// Skips rowsPerPage × (pageNo − 1) rows when paging has to happen in Java.
			if (pageNo > 1)
			{
				dbManager.locate(rs, rowsPerPage * (pageNo - 1));
			}
		}
		Collection col = new ArrayList(rowsPerPage);
		PrpDrateFactorDto pd = null;
		while (rs.next()) {
				if ((!isPageWorking))
					if ((++rCount > rowsPerPage) && pageNo > 0)
						break;
			pd = new PrpDrateFactorDto();
			pd.setRiskCode(dbManager.getString(rs, 1));
			pd.setRatePeriod(dbManager.getLong(rs, 2));
            // ValidDate is read from column 3 with year-to-day precision.
            pd.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 3));
			col.add(pd);
		}

		rs.close();

		return col;
	}
public Collection findDistinctVersionByConditions(String conditions) throws Exception
{
    // Page 0 returns every distinct version without paging.
    return findDistinctVersionByConditions(conditions, 0, 0);
}

	/**
	 * 将指定条件下的所有纪录都置为失效 <strong>注意不能用此方法来更改数据库中的纪录</strong>
	 * @param riskCode String 险种代码
	 * @param ratePeriod long 版本号
	 * @throws Exception 数据库操作异常
	 */
    public void writeOff(String riskCode, long ratePeriod)
            throws Exception {

        StringBuffer sqlBuffer = new StringBuffer(200);

        sqlBuffer.append("UPDATE PrpDrateFactor SET ");
        sqlBuffer.append("ValidStatus = '0' ");

        // The logged text inlines the risk code and rate period; the executed update binds them as
        // parameters.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE");

            logBuffer.append(" RiskCode = '").append(riskCode).append("'");
            logBuffer.append(" AND RatePeriod =").append(ratePeriod);
            logger.debug(logBuffer.toString());
        }

        // Every row with this risk code and rate period gets ValidStatus '0'; the rows stay in the
        // table.
        sqlBuffer.append("WHERE RiskCode=? AND RatePeriod=?");

        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, riskCode);
        dbManager.setLong(2, ratePeriod);
        dbManager.executePreparedUpdate();

    }
/**
 * Deletes all rows of one version, matched by risk code and rate period, instead of only marking
 * them invalid as writeOff does.
 */
public void deleteByVersion(String riskCode, long ratePeriod)
    throws Exception
{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("DELETE FROM PrpDrateFactor ");
    if (logger.isDebugEnabled())
        {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE");
            logBuffer.append(" RiskCode = '").append(riskCode).append("'");
            logBuffer.append(" AND RatePeriod =").append(ratePeriod);
            logger.debug(logBuffer.toString());
        }
    // The WHERE clause is added after the log text is built, so the log shows the values while the
    // statement binds them.
    sqlBuffer.append("WHERE RiskCode=? AND RatePeriod=?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setLong(2, ratePeriod);
    dbManager.executePreparedUpdate();
}
	/**
	 * 根据条件查询不重复结果的版本个数
	 * @param conditions String 查询条件，不带WHERE关键字
	 * @throws Exception 数据库操作异常
	 * @return int 版本个数
	 */
	public int getDistinctVersionCount(String conditions) throws Exception {
		int count = -1;
		StringBuffer sqlStr = new StringBuffer(100);
		// Counts distinct RiskCode, ValidDate and RatePeriod combinations by wrapping the DISTINCT
		// select in a subquery.
		sqlStr.append("SELECT Count(*) FROM (");
		sqlStr.append("SELECT DISTINCT RiskCode,ValidDate,RatePeriod ");
		sqlStr.append("FROM PrpDrateFactor WHERE ");

		sqlStr.append(conditions);
		sqlStr.append(")");

		if (logger.isDebugEnabled()) {
			logger.debug(sqlStr.toString());
		}

		ResultSet rs = null;
		rs = dbManager.executeQuery(sqlStr.toString());

		// A COUNT(*) query returns exactly one row, so the count is read from column 1 of that
		// row.
		rs.next();

		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}
}
