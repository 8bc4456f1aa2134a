/*
 * Reads and writes PrpDuser rows through the base class's DBManager, choosing on each call between
 * its own SQL and the base class implementation. The choice depends on the static userVersion
 * flag, which the first constructor fills from the platform USER_VERSION config entry and later
 * instances reuse. With flag "1", insert, insertAll, update, findByPrimaryKey and findByConditions
 * run statements that also carry MaxOverDueCount and MaxOverDueFee. With "0", each of them calls
 * the same-named base method. findByCondition always runs its own query and returns a single
 * username.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDuser extends DBPrpDuserBase
{
	private static Logger logger = Logger.getLogger(DBPrpDuser.class);

	/**
	 * Shared by every instance and null until the first constructor resolves it. It is then held
	 * at "1" or "0", so later changes to the config entry are not seen by this class.
	 */
	private static String userVersion = null;

	/**
	 * Returns the username of the last row matched by condition, or an empty string when no row
	 * matches. The condition is appended verbatim after WHERE, so it must be a complete SQL
	 * predicate.
	 */
	public String findByCondition(String condition) throws Exception{

		String userName = "";
		StringBuffer findByCondition = new StringBuffer(200);
		findByCondition.append("SELECT ");
		findByCondition.append("username ");
		findByCondition.append("FROM PrpDuser WHERE ");
		findByCondition.append(condition);
		ResultSet rs = dbManager.executeQuery(findByCondition.toString());
		while(rs.next()){
			userName = dbManager.getString(rs,1);
		}
		rs.close();
		return userName;
	}
	/**
	 * Passes the DBManager to the base class and to the config reader. The config lookup only runs
	 * while userVersion is still null.
	 */
	public DBPrpDuser(DBManager aDBManager) throws Exception
	{
		super(aDBManager);
		DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(aDBManager);
		if(userVersion == null){
			UtiPlatConfigDto utiPlatConfigDto = dbUtiPlatConfig.findByPrimaryKey("platform","USER_VERSION");
			// Only a value of exactly "1" selects the extended SQL.
			if(utiPlatConfigDto != null && utiPlatConfigDto.getParamValue().equals("1")){
				userVersion = "1";
			}
		}
		// A missing config row or any other value falls back to "0". After a constructor returns
		// normally, the flag is never null.
		if(userVersion == null){
			userVersion = "0";
		}
	}
	/**
	 * 向数据库插入记录
	 * @param aPrpDuserDto PrpDuserDto 要插入的dto对象
	 * @throws Exception
	 */
	public void insert(PrpDuserDto aPrpDuserDto)throws Exception
	{
		// Version "1" writes twelve columns, including MaxOverDueCount and MaxOverDueFee. Any
		// other version leaves the insert to the base class.
		if(userVersion.equals("1")){
			StringBuffer sql = new StringBuffer(256);
	        sql.append(" Insert Into PrpDuser ( UserCode, UserName, Password, PasswdSetDate, PasswdExpireDate, ComCode, NewUserCode, ValidStatus, ArticleCode, Flag, MaxOverDueCount, MaxOverDueFee)");
	        sql.append(" values(?,?,?,?,?,?,?,?,?,?,?,?)");

	        // The debug text puts values inline only for the log and masks the password as ******.
	        // The statement that actually runs binds every value through placeholders.
	        if ( logger.isDebugEnabled() )
	        {
	            StringBuffer sqlDebug = new StringBuffer(256);
	            sqlDebug.append(" Insert Into PrpDuser ( UserCode, UserName, Password, PasswdSetDate, PasswdExpireDate, ComCode, NewUserCode, ValidStatus, ArticleCode, Flag, MaxOverDueCount, MaxOverDueFee)");
	            sqlDebug.append(" values(");
	            sqlDebug.append("'" + aPrpDuserDto.getUserCode() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getUserName() + "',");
	            sqlDebug.append("'" + "******" + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getPasswordSetDate() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getPasswordExpireDate() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getComCode() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getNewUserCode() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getValidStatus() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getArticleCode() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getFlag() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getMaxOverDueCount() + "',");
	            sqlDebug.append("'" + aPrpDuserDto.getMaxOverDueFee() + "')");
	            logger.debug(sqlDebug.toString());
	        }
	        dbManager.prepareStatement(sql.toString());

			// Parameter indexes follow the insert column list: 4 and 5 are the password dates, 11
			// is the int count and 12 is the double fee.
			dbManager.setString(1, aPrpDuserDto.getUserCode());
			dbManager.setString(2, aPrpDuserDto.getUserName());
			dbManager.setString(3, aPrpDuserDto.getPassword());
			dbManager.setDateTime(4, aPrpDuserDto.getPasswordSetDate());
			dbManager.setDateTime(5, aPrpDuserDto.getPasswordExpireDate());
			dbManager.setString(6, aPrpDuserDto.getComCode());
			dbManager.setString(7, aPrpDuserDto.getNewUserCode());
			dbManager.setString(8, aPrpDuserDto.getValidStatus());
			dbManager.setString(9, aPrpDuserDto.getArticleCode());
			dbManager.setString(10, aPrpDuserDto.getFlag());
			dbManager.setInt(11, aPrpDuserDto.getMaxOverDueCount());
			dbManager.setDouble(12, aPrpDuserDto.getMaxOverDueFee());

			dbManager.executePreparedUpdate();

			logger.info("DBPrpDuser.insert() success!");
		}
		else{
			super.insert(aPrpDuserDto);
		}
	}

	/**
	 * 向数据库中批量插入记录
	 * @param aPrpDuserSet Collection 要插入的dto对象集合
	 * @throws Exception
	 */
	public void insertAll(Collection aPrpDuserSet)throws Exception
	{
		// One prepared statement serves the whole collection. Each element is bound and added to
		// the batch, and a single batch execution writes them all.
		if(userVersion.equals("1")){
			// 建立插入数据的sql语句
			StringBuffer sql = new StringBuffer(256);
			sql.append(" Insert Into PrpDuser ( UserCode, UserName, Password, PasswdSetDate, PasswdExpireDate, ComCode, NewUserCode, ValidStatus, ArticleCode, Flag, MaxOverDueCount, MaxOverDueFee)");
			sql.append(" values(?,?,?,?,?,?,?,?,?,?,?,?)");
			logger.debug(sql.toString());
			dbManager.prepareStatement(sql.toString());

			// Each element is cast to PrpDuserDto, so any other type throws ClassCastException
			// before the batch executes.
			for (Iterator iterator = aPrpDuserSet.iterator(); iterator.hasNext();)
			{
				// 设置sql语句中的相关变量
				PrpDuserDto aPrpDuserDto = (PrpDuserDto) iterator.next();
				dbManager.setString(1, aPrpDuserDto.getUserCode());
				dbManager.setString(2, aPrpDuserDto.getUserName());
				dbManager.setString(3, aPrpDuserDto.getPassword());
				dbManager.setDateTime(4, aPrpDuserDto.getPasswordSetDate());
				dbManager.setDateTime(5, aPrpDuserDto.getPasswordExpireDate());
				dbManager.setString(6, aPrpDuserDto.getComCode());
				dbManager.setString(7, aPrpDuserDto.getNewUserCode());
				dbManager.setString(8, aPrpDuserDto.getValidStatus());
				dbManager.setString(9, aPrpDuserDto.getArticleCode());
				dbManager.setString(10, aPrpDuserDto.getFlag());
				dbManager.setInt(11, aPrpDuserDto.getMaxOverDueCount());
				dbManager.setDouble(12, aPrpDuserDto.getMaxOverDueFee());
				dbManager.addBatch();
			}

			dbManager.executePreparedUpdateBatch();

			logger.info("DBPrpDuser.insertAll() success!");
		}
		else{
			super.insertAll(aPrpDuserSet);
		}
	}

	/**
	 * 更新数据库中相应主键的记录
	 * @param aPrpDuserDto PrpDuserDto 要更新的dto对象
	 * @throws Exception
	 */
	public void update(PrpDuserDto aPrpDuserDto)throws Exception
	{
		if(userVersion.equals("1")){
			StringBuffer sql = new StringBuffer(256);
	        // UserCode is the key and is not changed. Parameters 1 to 11 are the set columns in
	        // order, and 12 is the UserCode in the WHERE clause.
	        sql.append(" Update PrpDuser Set UserName = ?, Password = ?, PasswdSetDate = ?, PasswdExpireDate = ?, ComCode = ?, NewUserCode = ?, ValidStatus = ?, ArticleCode = ?, Flag = ?, MaxOverDueCount = ?, MaxOverDueFee = ? Where  UserCode = ?");

	        if ( logger.isDebugEnabled() )
	        {
	            StringBuffer sqlDebug = new StringBuffer(256);
	            sqlDebug.append("Update PrpDuser Set ");
	            sqlDebug.append(" UserCode = " + "'" + aPrpDuserDto.getUserCode() + "',");
	            sqlDebug.append(" UserName = " + "'" + aPrpDuserDto.getUserName() + "',");
	            sqlDebug.append(" Password = " + "'" + "******" + "',");
	            sqlDebug.append(" PasswdSetDate = " + "'" + aPrpDuserDto.getPasswordSetDate() + "',");
	            sqlDebug.append(" PasswdExpireDate = " + "'" + aPrpDuserDto.getPasswordExpireDate() + "',");
	            sqlDebug.append(" ComCode = " + "'" + aPrpDuserDto.getComCode() + "',");
	            sqlDebug.append(" NewUserCode = " + "'" + aPrpDuserDto.getNewUserCode() + "',");
	            sqlDebug.append(" ValidStatus = " + "'" + aPrpDuserDto.getValidStatus() + "',");
	            sqlDebug.append(" ArticleCode = " + "'" + aPrpDuserDto.getArticleCode() + "',");
	            sqlDebug.append(" Flag = " + "'" + aPrpDuserDto.getFlag() + "',");
	            sqlDebug.append(" MaxOverDueCount = " + "'" + aPrpDuserDto.getMaxOverDueCount() + "',");
	            sqlDebug.append(" MaxOverDueFee = " + "'" + aPrpDuserDto.getMaxOverDueFee() + "'");
	            sqlDebug.append(" Where ");
	            sqlDebug.append(" UserCode = " + "'" + aPrpDuserDto.getUserCode() + "'");
	            logger.debug(sqlDebug.toString());
	        }
	        dbManager.prepareStatement(sql.toString());

			dbManager.setString(1, aPrpDuserDto.getUserName());
			dbManager.setString(2, aPrpDuserDto.getPassword());
			dbManager.setDateTime(3, aPrpDuserDto.getPasswordSetDate());
			dbManager.setDateTime(4, aPrpDuserDto.getPasswordExpireDate());
			dbManager.setString(5, aPrpDuserDto.getComCode());
			dbManager.setString(6, aPrpDuserDto.getNewUserCode());
			dbManager.setString(7, aPrpDuserDto.getValidStatus());
			dbManager.setString(8, aPrpDuserDto.getArticleCode());
			dbManager.setString(9, aPrpDuserDto.getFlag());
			dbManager.setInt(10, aPrpDuserDto.getMaxOverDueCount());
			dbManager.setDouble(11, aPrpDuserDto.getMaxOverDueFee());
			dbManager.setString(12, aPrpDuserDto.getUserCode());

			dbManager.executePreparedUpdate();

			logger.info("DBPrpDuser.update() success!");
		}
		else{
			super.update(aPrpDuserDto);
		}
	}

	/**
	 * 根据主键从数据库中查询记录，并填充于dto对象中
	 * @param aUserCode String 主键中的相应字段
	 * @return PrpDuserDto PrpDuserDto 填充了数据库查询记录的dto对象
	 * @throws Exception
	 */
	public PrpDuserDto findByPrimaryKey(String aUserCode)throws Exception
	{
		// Returns null when no row has this UserCode, and only the first row is read.
		if(userVersion.equals("1")){
			StringBuffer sql = new StringBuffer(256);
			// LoginSystem is selected as column 11, which moves MaxOverDueCount and MaxOverDueFee
			// to columns 12 and 13. In findByConditions they are columns 11 and 12.
			sql.append(" Select UserCode, UserName, Password, PasswdSetDate, PasswdExpireDate, ComCode, NewUserCode, ValidStatus, ArticleCode, Flag, LoginSystem, MaxOverDueCount, MaxOverDueFee From PrpDuser");
			sql.append(" Where " );
			sql.append(" UserCode = " + "?");

			PrpDuserDto prpDuserDto = null;

			if( logger.isDebugEnabled() )
			{
				StringBuffer sqlDebug = new StringBuffer(256);
				sqlDebug.append(" Select UserCode, UserName, Password, PasswdSetDate, PasswdExpireDate, ComCode, NewUserCode, ValidStatus, ArticleCode, Flag, LoginSystem, MaxOverDueCount, MaxOverDueFee From PrpDuser");
				sqlDebug.append(" Where " );
				sqlDebug.append(" UserCode = " + "'" + aUserCode + "'");

				logger.debug(sqlDebug.toString());
			}

			dbManager.prepareStatement(sql.toString());

			dbManager.setString(1, aUserCode);

			ResultSet resultSet = dbManager.executePreparedQuery();

			if(resultSet.next()){
				prpDuserDto = new PrpDuserDto();
				prpDuserDto.setUserCode(dbManager.getString(resultSet, 1));
				prpDuserDto.setUserName(dbManager.getString(resultSet, 2));
				prpDuserDto.setPassword(dbManager.getString(resultSet, 3));
				// Both password dates are read at YEAR_TO_DAY precision.
				prpDuserDto.setPasswordSetDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
				prpDuserDto.setPasswordExpireDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
				prpDuserDto.setComCode(dbManager.getString(resultSet, 6));
				prpDuserDto.setNewUserCode(dbManager.getString(resultSet, 7));
				prpDuserDto.setValidStatus(dbManager.getString(resultSet, 8));
				prpDuserDto.setArticleCode(dbManager.getString(resultSet, 9));
				prpDuserDto.setFlag(dbManager.getString(resultSet, 10));
				prpDuserDto.setLoginSystem(dbManager.getString(resultSet, 11));
				prpDuserDto.setMaxOverDueCount(dbManager.getInt(resultSet, 12));
				prpDuserDto.setMaxOverDueFee(dbManager.getDouble(resultSet, 13));

				logger.info("DBPrpDuser.findByPrimaryKey() success!");
			}
			else
			{
				logger.info("DBPrpDuser.findByPrimaryKey() failure!");
			}

			resultSet.close();

			return prpDuserDto;
		}
		else{
			return super.findByPrimaryKey(aUserCode);
		}
	}

	/**
	 * 根据指定条件从数据库中查询记录，并填充于dto对象中，再将其加入到Collection对象中
	 * @param aCondition String 指定的查询条件，为数据库中相应字段的查询条件
	 * @return Collection 装有填充了数据库查询记录的dto对象集合
	 * @throws Exception
	 */
	public Collection findByConditions(String aCondition, int aPageNo, int aRowsPerPage) throws Exception
	{
		// Uses aCondition verbatim as the WHERE clause and pages in memory over the result set.
		// LoginSystem is not selected here, so it stays unset on these DTOs.
		if(userVersion.equals("1")){
			StringBuffer sql = new StringBuffer(256);
	        sql.append("Select UserCode, UserName, Password, PasswdSetDate, PasswdExpireDate, ComCode, NewUserCode, ValidStatus, ArticleCode, Flag, MaxOverDueCount, MaxOverDueFee From PrpDuser Where ");
	        sql.append(aCondition);

	        logger.debug(sql.toString());

	        Collection prpDuserSet = new ArrayList();
	        PrpDuserDto aPrpDuserDto = null;

	        ResultSet rs = dbManager.executeQuery(sql.toString());

			int iCount = 0;

			// Pages after the first skip the rows of earlier pages. For example, page 3 with 20
			// rows per page passes 40 to locate.
			if(aPageNo>1 )
			{
				dbManager.locate(rs, aRowsPerPage*(aPageNo-1));
			}

	        while (rs.next())
		    {
	        	iCount += 1;

	        	// A page number of 0 or less turns off the limit, so every row is returned.
	        	// Otherwise the row counted as aRowsPerPage+1 (the 21st with 20 per page) ends the
	        	// loop without being added.
	        	if(aPageNo>0 && iCount>aRowsPerPage)
	        	{
	        		break;
	        	}

	        	aPrpDuserDto = new PrpDuserDto();
	            aPrpDuserDto.setUserCode(dbManager.getString(rs, 1));
				aPrpDuserDto.setUserName(dbManager.getString(rs, 2));
				aPrpDuserDto.setPassword(dbManager.getString(rs, 3));
				aPrpDuserDto.setPasswordSetDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
				aPrpDuserDto.setPasswordExpireDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));
				aPrpDuserDto.setComCode(dbManager.getString(rs, 6));
				aPrpDuserDto.setNewUserCode(dbManager.getString(rs, 7));
				aPrpDuserDto.setValidStatus(dbManager.getString(rs, 8));
				aPrpDuserDto.setArticleCode(dbManager.getString(rs, 9));
				aPrpDuserDto.setFlag(dbManager.getString(rs, 10));
				aPrpDuserDto.setMaxOverDueCount(dbManager.getInt(rs, 11));
				aPrpDuserDto.setMaxOverDueFee(dbManager.getDouble(rs, 12));

				prpDuserSet.add(aPrpDuserDto);
		    }

	        rs.close();

	        logger.info("DBPrpDuser.findByConditions() success!");

	        return prpDuserSet;
		}
		else{
			return super.findByConditions(aCondition,aPageNo,aRowsPerPage);
		}
	}
}
