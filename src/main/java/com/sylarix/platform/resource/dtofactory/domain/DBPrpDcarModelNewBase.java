/*
 * Reads and writes rows of the PrpDcarModelNew table as PrpDcarModelNewDto objects, through the
 * DBManager given to the constructor. Key-based methods build SQL with ? placeholders, call
 * prepareStatement, bind values by position and then execute, all on that shared dbManager, so the
 * column order, the placeholder order and the setter indices must all agree. Both read methods
 * select the same 22 columns in the same order and copy them into a new DTO by column index. The
 * condition-based methods append the caller's SQL text directly after WHERE. When debug logging is
 * on, several methods log a separate copy of the statement with values written in; that copy is
 * never executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelNewDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Description: 表PrpDcarModelNew的数据库操作基类。</p>
*/
public class DBPrpDcarModelNewBase {
	/**
	  * 数据库管理构件。
	*/
	protected DBManager dbManager = null;

	/**
	  * 日志记录器。
	*/
	private static Logger logger = Logger.getLogger(DBPrpDcarModelNewBase.class);

	/**
	  * （构造器）使用给定的数据库管理构件。
	  * @param dbManager DBManager 数据库管理构件。
	*/
	public DBPrpDcarModelNewBase(DBManager dbManager) {
		// Every method uses this manager; nothing here checks it, so a null manager only shows up
		// as a NullPointerException on the first database call.
		this.dbManager = dbManager;
	}

	/**
	  * 将PrpDcarModelNewDto类中已有值插入数据库。
	  * @param prpDcarModelNewDto PrpDcarModelNewDto 被插入的PrpDcarModelNewDto类实例。
	  * @throws Exception
	*/
	public void insert(PrpDcarModelNewDto prpDcarModelNewDto) throws Exception {
		// The 22 columns listed here must stay in the same order as the placeholder indices 1 to
		// 22 bound below, because values are matched by position only.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDcarModelNew (");
		sql.append("ModelCode,");
		sql.append("ShortHandCode,");
		sql.append("CarKind,");
		sql.append("CarStyle,");
		sql.append("ModelName,");
		sql.append("CarSeriesName,");
		sql.append("SeatCount,");
		sql.append("TonCount,");
		sql.append("ExhaustScale,");
		sql.append("Factory,");
		sql.append("CountryCode,");
		sql.append("PurchasePrice,");
		sql.append("RiskScope,");
		sql.append("ValidDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag,");
		sql.append("Coefficient1,");
		sql.append("Coefficient2,");
        sql.append("CarBrand,");
        sql.append("CarYear,");
        // The last column ends with a space, not a comma, so the closing ") " follows a valid
        // column list.
        sql.append("CarSeriesCode ");
		sql.append(") ");

		// This log text is assembled only when debug is enabled and is never sent to the database.
		// String columns are wrapped in single quotes and numeric ones are written bare. A null
		// getter result is appended as the text null, so a null ModelCode appears as 'null'.
		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("VALUES(");
			sb.append("'").append(prpDcarModelNewDto.getModelCode()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getShortHandCode()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getCarKind()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getCarStyle()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getModelName()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getCarSeriesName()).append("',");
			sb.append("").append(prpDcarModelNewDto.getSeatCount()).append(",");
			sb.append("").append(prpDcarModelNewDto.getTonCount()).append(",");
			sb.append("").append(prpDcarModelNewDto.getExhaustScale()).append(",");
			sb.append("'").append(prpDcarModelNewDto.getFactory()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getCountryCode()).append("',");
			sb.append("").append(prpDcarModelNewDto.getPurchasePrice()).append(",");
			sb.append("'").append(prpDcarModelNewDto.getRiskScope()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getValidDate()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getValidStatus()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getRemark()).append("',");
			sb.append("'").append(prpDcarModelNewDto.getFlag()).append("',");
			sb.append("").append(prpDcarModelNewDto.getCoefficient1()).append(",");
			sb.append("").append(prpDcarModelNewDto.getCoefficient2()).append(",");
            sb.append("'").append(prpDcarModelNewDto.getCarBrand()).append("',");
            sb.append("'").append(prpDcarModelNewDto.getCarYear()).append("',");
            sb.append("'").append(prpDcarModelNewDto.getCarSeriesCode()).append("'");
			sb.append(")");
			logger.debug(sb.toString());
		}

		// The placeholders are appended only after the log copy was taken, and there must be
		// exactly one per column (22). Adding a column means adding a ?, a setter call and a log
		// entry together.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpDcarModelNewDto.getModelCode());
		dbManager.setString(2, prpDcarModelNewDto.getShortHandCode());
		dbManager.setString(3, prpDcarModelNewDto.getCarKind());
		dbManager.setString(4, prpDcarModelNewDto.getCarStyle());
		dbManager.setString(5, prpDcarModelNewDto.getModelName());
		dbManager.setString(6, prpDcarModelNewDto.getCarSeriesName());
		// SeatCount is bound as a long, and TonCount and ExhaustScale as doubles. The setter kind
		// must agree with the DTO getter and the column type, or binding fails.
		dbManager.setLong(7, prpDcarModelNewDto.getSeatCount());
		dbManager.setDouble(8, prpDcarModelNewDto.getTonCount());
		dbManager.setDouble(9, prpDcarModelNewDto.getExhaustScale());
		dbManager.setString(10, prpDcarModelNewDto.getFactory());
		dbManager.setString(11, prpDcarModelNewDto.getCountryCode());
		dbManager.setDouble(12, prpDcarModelNewDto.getPurchasePrice());
		dbManager.setString(13, prpDcarModelNewDto.getRiskScope());
		// ValidDate is passed as the framework DateTime type rather than as a string, unlike its
		// quoted form in the debug text.
		dbManager.setDateTime(14, prpDcarModelNewDto.getValidDate());
		dbManager.setString(15, prpDcarModelNewDto.getValidStatus());
		dbManager.setString(16, prpDcarModelNewDto.getRemark());
		dbManager.setString(17, prpDcarModelNewDto.getFlag());
		dbManager.setDouble(18, prpDcarModelNewDto.getCoefficient1());
		dbManager.setDouble(19, prpDcarModelNewDto.getCoefficient2());
        dbManager.setString(20, prpDcarModelNewDto.getCarBrand());
        dbManager.setString(21, prpDcarModelNewDto.getCarYear());
        dbManager.setString(22, prpDcarModelNewDto.getCarSeriesCode());
		// Runs the single prepared insert. A duplicate or missing value for a required column
		// surfaces here as an exception from the database.
		dbManager.executePreparedUpdate();
	}

	/**
	  * 批量插入数据库。参数集合中必须为PrpDcarModelNewDto类的实例。
	  * @param prpDcarModelNewDtoList Collection 被插入的PrpDcarModelNewDto集合。
	  * @throws Exception
	*/
	public void insertAll(Collection prpDcarModelNewDtoList) throws Exception {
		// Builds the same column list as insert, but prepares the statement only once and reuses
		// it for every element of the collection.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDcarModelNew (");
		sql.append("ModelCode,");
		sql.append("ShortHandCode,");
		sql.append("CarKind,");
		sql.append("CarStyle,");
		sql.append("ModelName,");
		sql.append("CarSeriesName,");
		sql.append("SeatCount,");
		sql.append("TonCount,");
		sql.append("ExhaustScale,");
		sql.append("Factory,");
		sql.append("CountryCode,");
		sql.append("PurchasePrice,");
		sql.append("RiskScope,");
		sql.append("ValidDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag,");
		sql.append("Coefficient1,");
		sql.append("Coefficient2,");
		sql.append("CarBrand,");
        sql.append("CarYear,");
        sql.append("CarSeriesCode ");
		sql.append(") ");
		// Here the placeholders are added before logging, so the debug line shows the ? form and
		// never the row values.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		dbManager.prepareStatement(sql.toString());

		// Each element is cast to PrpDcarModelNewDto. An element of another type throws
		// ClassCastException in the middle of the loop, before the batch is executed.
		Iterator i = prpDcarModelNewDtoList.iterator();
		PrpDcarModelNewDto prpDcarModelNewDto = null;
		while (i.hasNext()) {
			prpDcarModelNewDto = (PrpDcarModelNewDto)i.next();
			// All 22 positions are rebound for every element, so no value carries over from the
			// previous row into the next one.
			dbManager.setString(1, prpDcarModelNewDto.getModelCode());
			dbManager.setString(2, prpDcarModelNewDto.getShortHandCode());
			dbManager.setString(3, prpDcarModelNewDto.getCarKind());
			dbManager.setString(4, prpDcarModelNewDto.getCarStyle());
			dbManager.setString(5, prpDcarModelNewDto.getModelName());
			dbManager.setString(6, prpDcarModelNewDto.getCarSeriesName());
			dbManager.setLong(7, prpDcarModelNewDto.getSeatCount());
			dbManager.setDouble(8, prpDcarModelNewDto.getTonCount());
			dbManager.setDouble(9, prpDcarModelNewDto.getExhaustScale());
			dbManager.setString(10, prpDcarModelNewDto.getFactory());
			dbManager.setString(11, prpDcarModelNewDto.getCountryCode());
			dbManager.setDouble(12, prpDcarModelNewDto.getPurchasePrice());
			dbManager.setString(13, prpDcarModelNewDto.getRiskScope());
			dbManager.setDateTime(14, prpDcarModelNewDto.getValidDate());
			dbManager.setString(15, prpDcarModelNewDto.getValidStatus());
			dbManager.setString(16, prpDcarModelNewDto.getRemark());
			dbManager.setString(17, prpDcarModelNewDto.getFlag());
			dbManager.setDouble(18, prpDcarModelNewDto.getCoefficient1());
			dbManager.setDouble(19, prpDcarModelNewDto.getCoefficient2());
            dbManager.setString(20, prpDcarModelNewDto.getCarBrand());
            dbManager.setString(21, prpDcarModelNewDto.getCarYear());
            dbManager.setString(22, prpDcarModelNewDto.getCarSeriesCode());

			// Queues the current set of bound values as one row of the batch; rows reach the
			// database only when the batch is executed below.
			dbManager.addBatch();
		}
		// Runs once after the loop, even when the collection was empty and nothing was added to
		// the batch.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	  * 根据主键删除表PrpDcarModelNew中的记录。
	  * @param modelCode String 
	  * @throws Exception
	*/
	public void delete(String modelCode) throws Exception {
		// Deletes by the ModelCode key; the WHERE part is added only after the debug copy has been
		// built from the same prefix.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDcarModelNew ");

		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("WHERE ");
			sb.append("ModelCode=").append("'").append(modelCode).append("'");
			logger.debug(sb.toString());
		}

		// The key is bound as parameter 1, so the modelCode value is never spliced into the
		// executed SQL text.
		sql.append("WHERE ");
		sql.append("ModelCode = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, modelCode);
		dbManager.executePreparedUpdate();
	}

	/**
	  * 根据参数PrpDcarModelNewDto实例对象更新数据库表PrpDcarModelNew中所有字段（除主键外）。将自动根据主键参数获取被更新的记录。
	  * @param prpDcarModelNewDto PrpDcarModelNewDto 对应更新数据库表PrpDcarModelNew的类。
	  * @throws Exception
	*/
	public void update(PrpDcarModelNewDto prpDcarModelNewDto) throws Exception {
		// Sets every column except the key ModelCode, which moves into the WHERE clause and
		// therefore takes the last parameter index.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDcarModelNew SET ");
		sql.append("ShortHandCode = ?, ");
		sql.append("CarKind = ?, ");
		sql.append("CarStyle = ?, ");
		sql.append("ModelName = ?, ");
		sql.append("CarSeriesName = ?, ");
		sql.append("SeatCount = ?, ");
		sql.append("TonCount = ?, ");
		sql.append("ExhaustScale = ?, ");
		sql.append("Factory = ?, ");
		sql.append("CountryCode = ?, ");
		sql.append("PurchasePrice = ?, ");
		sql.append("RiskScope = ?, ");
		sql.append("ValidDate = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ?, ");
		sql.append("Coefficient1 = ?, ");
		sql.append("Coefficient2 = ?, ");
        sql.append("CarBrand = ?, ");
        sql.append("CarYear = ?, ");
        sql.append("CarSeriesCode = ? ");

		// The debug text is rebuilt from scratch rather than copied from sql, because sql holds ?
		// marks and no WHERE clause yet.
		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append("UPDATE PrpDcarModelNew SET ");
			sb.append("ShortHandCode = '").append(prpDcarModelNewDto.getShortHandCode()).append("', ");
			sb.append("CarKind = '").append(prpDcarModelNewDto.getCarKind()).append("', ");
			sb.append("CarStyle = '").append(prpDcarModelNewDto.getCarStyle()).append("', ");
			sb.append("ModelName = '").append(prpDcarModelNewDto.getModelName()).append("', ");
			sb.append("CarSeriesName = '").append(prpDcarModelNewDto.getCarSeriesName()).append("', ");
			sb.append("SeatCount = ").append(prpDcarModelNewDto.getSeatCount()).append(", ");
			sb.append("TonCount = ").append(prpDcarModelNewDto.getTonCount()).append(", ");
			sb.append("ExhaustScale = ").append(prpDcarModelNewDto.getExhaustScale()).append(", ");
			sb.append("Factory = '").append(prpDcarModelNewDto.getFactory()).append("', ");
			sb.append("CountryCode = '").append(prpDcarModelNewDto.getCountryCode()).append("', ");
			sb.append("PurchasePrice = ").append(prpDcarModelNewDto.getPurchasePrice()).append(", ");
			sb.append("RiskScope = '").append(prpDcarModelNewDto.getRiskScope()).append("', ");
			sb.append("ValidDate = '").append(prpDcarModelNewDto.getValidDate()).append("', ");
			sb.append("ValidStatus = '").append(prpDcarModelNewDto.getValidStatus()).append("', ");
			sb.append("Remark = '").append(prpDcarModelNewDto.getRemark()).append("', ");
			sb.append("Flag = '").append(prpDcarModelNewDto.getFlag()).append("', ");
			sb.append("Coefficient1 = ").append(prpDcarModelNewDto.getCoefficient1()).append(", ");
			sb.append("Coefficient2 = ").append(prpDcarModelNewDto.getCoefficient2()).append(", ");
            sb.append("CarBrand = '").append(prpDcarModelNewDto.getCarBrand()).append("', ");
            sb.append("CarYear = '").append(prpDcarModelNewDto.getCarYear()).append("', ");
            sb.append("CarSeriesCode = '").append(prpDcarModelNewDto.getCarSeriesCode()).append("' ");
			sb.append("WHERE ");
			sb.append("ModelCode=").append("'").append(prpDcarModelNewDto.getModelCode()).append("'");
			logger.debug(sb.toString());
		}

		sql.append("WHERE ");
		sql.append("ModelCode = ?");

		dbManager.prepareStatement(sql.toString());

		// The indices here are one lower than in insert, because ModelCode is not in the SET list;
		// for example ShortHandCode is 2 in insert but 1 here.
		dbManager.setString(1, prpDcarModelNewDto.getShortHandCode());
		dbManager.setString(2, prpDcarModelNewDto.getCarKind());
		dbManager.setString(3, prpDcarModelNewDto.getCarStyle());
		dbManager.setString(4, prpDcarModelNewDto.getModelName());
		dbManager.setString(5, prpDcarModelNewDto.getCarSeriesName());
		dbManager.setLong(6, prpDcarModelNewDto.getSeatCount());
		dbManager.setDouble(7, prpDcarModelNewDto.getTonCount());
		dbManager.setDouble(8, prpDcarModelNewDto.getExhaustScale());
		dbManager.setString(9, prpDcarModelNewDto.getFactory());
		dbManager.setString(10, prpDcarModelNewDto.getCountryCode());
		dbManager.setDouble(11, prpDcarModelNewDto.getPurchasePrice());
		dbManager.setString(12, prpDcarModelNewDto.getRiskScope());
		dbManager.setDateTime(13, prpDcarModelNewDto.getValidDate());
		dbManager.setString(14, prpDcarModelNewDto.getValidStatus());
		dbManager.setString(15, prpDcarModelNewDto.getRemark());
		dbManager.setString(16, prpDcarModelNewDto.getFlag());
		dbManager.setDouble(17, prpDcarModelNewDto.getCoefficient1());
		dbManager.setDouble(18, prpDcarModelNewDto.getCoefficient2());
		dbManager.setString(19, prpDcarModelNewDto.getCarBrand());
        dbManager.setString(20, prpDcarModelNewDto.getCarYear());
        dbManager.setString(21, prpDcarModelNewDto.getCarSeriesCode());

		// The key takes index 22, the single ? in "ModelCode = ?", after the 21 SET placeholders.
		dbManager.setString(22, prpDcarModelNewDto.getModelCode());

        // Only the row whose ModelCode matches is changed. If no row matches, the statement still
        // runs and changes nothing, and this method reports nothing back.
        dbManager.executePreparedUpdate();
	}

	/**
	  * 根据主键查询数据库表PrpDcarModelNew中的数据。
	  * @param modelCode String 
	  * @return PrpDcarModelNewDto PrpDcarModelNewDto类的实例对象。
	  * @throws Exception
	*/
	public PrpDcarModelNewDto findByPrimaryKey(String modelCode) throws Exception {
		// Selects the same 22 columns in the order used by insert, so result column n matches DTO
		// field n.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ModelCode,");
		sql.append("ShortHandCode,");
		sql.append("CarKind,");
		sql.append("CarStyle,");
		sql.append("ModelName,");
		sql.append("CarSeriesName,");
		sql.append("SeatCount,");
		sql.append("TonCount,");
		sql.append("ExhaustScale,");
		sql.append("Factory,");
		sql.append("CountryCode,");
		sql.append("PurchasePrice,");
		sql.append("RiskScope,");
		sql.append("ValidDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag,");
		sql.append("Coefficient1,");
		sql.append("Coefficient2,");
        sql.append("CarBrand,");
        sql.append("CarYear,");
        sql.append("CarSeriesCode ");
		sql.append("FROM PrpDcarModelNew ");

		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("WHERE ");
			sb.append("ModelCode=").append("'").append(modelCode).append("'");
			logger.debug(sb.toString());
		}
		sql.append("WHERE ");
		sql.append("ModelCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, modelCode);
		// The result set is read by column position, not by name, so reordering the SELECT list
		// would silently shift values between fields.
		ResultSet rs = dbManager.executePreparedQuery();
	
		PrpDcarModelNewDto prpDcarModelNewDto = null;
		// Only the first row is read. When no row matches the key, the method returns null rather
		// than an empty DTO.
		if (rs.next()) {
			prpDcarModelNewDto = new PrpDcarModelNewDto();
			prpDcarModelNewDto.setModelCode(dbManager.getString(rs, 1));
			prpDcarModelNewDto.setShortHandCode(dbManager.getString(rs, 2));
			prpDcarModelNewDto.setCarKind(dbManager.getString(rs, 3));
			prpDcarModelNewDto.setCarStyle(dbManager.getString(rs, 4));
			prpDcarModelNewDto.setModelName(dbManager.getString(rs, 5));
			prpDcarModelNewDto.setCarSeriesName(dbManager.getString(rs, 6));
			prpDcarModelNewDto.setSeatCount(dbManager.getLong(rs, 7));
			prpDcarModelNewDto.setTonCount(dbManager.getDouble(rs, 8));
			prpDcarModelNewDto.setExhaustScale(dbManager.getDouble(rs, 9));
			prpDcarModelNewDto.setFactory(dbManager.getString(rs, 10));
			prpDcarModelNewDto.setCountryCode(dbManager.getString(rs, 11));
			prpDcarModelNewDto.setPurchasePrice(dbManager.getDouble(rs, 12));
			prpDcarModelNewDto.setRiskScope(dbManager.getString(rs, 13));
			// ValidDate is read with DateTime.YEAR_TO_DAY precision, so any time-of-day part
			// stored in the column is not carried into the DTO.
			prpDcarModelNewDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 14));
			prpDcarModelNewDto.setValidStatus(dbManager.getString(rs, 15));
			prpDcarModelNewDto.setRemark(dbManager.getString(rs, 16));
			prpDcarModelNewDto.setFlag(dbManager.getString(rs, 17));
			prpDcarModelNewDto.setCoefficient1(dbManager.getDouble(rs, 18));
			prpDcarModelNewDto.setCoefficient2(dbManager.getDouble(rs, 19));
            prpDcarModelNewDto.setCarBrand(dbManager.getString(rs, 20));
            prpDcarModelNewDto.setCarYear(dbManager.getString(rs, 21));
            prpDcarModelNewDto.setCarSeriesCode(dbManager.getString(rs, 22));
        }
		// The result set is closed before the DTO is returned, so the returned object holds copied
		// values only.
		rs.close();

		return prpDcarModelNewDto;
	}

	/**
	  * 根据参数所有查询条件查询数据库表PrpDcarModelNew中的数据。
	  * @param conditions String 查询条件。
	  * @param pageNo int 输入的查询页数，必须大于0，否则返回所有结果。
	  * @param rowsPerPage int 每页显示记录行数。
	  * @return Collection PrpDcarModelNewDto类实例的集合。
	  * @throws Exception
	*/
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The selected columns and their order are the same as in findByPrimaryKey, so both copy
		// loops use the same indices.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ModelCode,");
		sql.append("ShortHandCode,");
		sql.append("CarKind,");
		sql.append("CarStyle,");
		sql.append("ModelName,");
		sql.append("CarSeriesName,");
		sql.append("SeatCount,");
		sql.append("TonCount,");
		sql.append("ExhaustScale,");
		sql.append("Factory,");
		sql.append("CountryCode,");
		sql.append("PurchasePrice,");
		sql.append("RiskScope,");
		sql.append("ValidDate,");
		sql.append("ValidStatus,");
		sql.append("Remark,");
		sql.append("Flag,");
		sql.append("Coefficient1,");
		sql.append("Coefficient2,");
        sql.append("CarBrand,");
        sql.append("CarYear,");
        sql.append("CarSeriesCode ");
		sql.append("FROM PrpDcarModelNew WHERE ");
		// The conditions text is used verbatim as the WHERE expression, so it must be a complete
		// SQL condition; the single-argument overload passes it through unchanged.
		sql.append(conditions);

		boolean ifOracle = false;
		// Paging is pushed into SQL only when a page is requested and the driver reports its
		// product name as Oracle. Other databases get the whole result, and the page is cut in
		// Java below.
		if ((pageNo > 0) && (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))) {
			ifOracle = true;
			// Wraps the query twice: the inner level caps rownum at the end of the page and the
			// outer level drops the earlier rows. With pageNo 3 and rowsPerPage 10, it keeps
			// rownum <= 30 and rownum_ > 20, which is rows 21 to 30.
			sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
			sql.append(") row_ WHERE rownum <= ");
			sql.append(rowsPerPage * pageNo);
			sql.append(") WHERE rownum_ > ");
			sql.append(rowsPerPage * (pageNo - 1));
		}

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// This is a plain statement, not a prepared one, because the conditions text is already
		// part of the SQL.
		ResultSet rs = dbManager.executeQuery(sql.toString());

		int currentRow = 0;

		// 未在SQL中分页且pageNo大于1时，定位到该页起始行
		if (!ifOracle && (pageNo > 1)) {
			// Skips the rows of earlier pages on the cursor. With pageNo 3 and rowsPerPage 10 it
			// positions past 20 rows; page 1 needs no skip, which is why the check is pageNo > 1.
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage is only the starting capacity here. A negative value makes the ArrayList
		// constructor throw IllegalArgumentException, while 0 (as used by the single-argument
		// overload) is allowed.
		Collection prpDcarModelNewDtoList = new ArrayList(rowsPerPage);
		PrpDcarModelNewDto prpDcarModelNewDto = null;

		// rs.next() runs first, so the cursor always advances before the page limit is checked.
		// Oracle paging or pageNo <= 0 keeps every remaining row; otherwise currentRow counts up.
		// With rowsPerPage 10, the 11th fetch makes currentRow 11 and the loop stops.
		while ( rs.next() && (ifOracle || (pageNo <= 0) || (++currentRow <= rowsPerPage)) ) {
			prpDcarModelNewDto = new PrpDcarModelNewDto();
			prpDcarModelNewDto.setModelCode(dbManager.getString(rs, 1));
			prpDcarModelNewDto.setShortHandCode(dbManager.getString(rs, 2));
			prpDcarModelNewDto.setCarKind(dbManager.getString(rs, 3));
			prpDcarModelNewDto.setCarStyle(dbManager.getString(rs, 4));
			prpDcarModelNewDto.setModelName(dbManager.getString(rs, 5));
			prpDcarModelNewDto.setCarSeriesName(dbManager.getString(rs, 6));
			prpDcarModelNewDto.setSeatCount(dbManager.getLong(rs, 7));
			prpDcarModelNewDto.setTonCount(dbManager.getDouble(rs, 8));
			prpDcarModelNewDto.setExhaustScale(dbManager.getDouble(rs, 9));
			prpDcarModelNewDto.setFactory(dbManager.getString(rs, 10));
			prpDcarModelNewDto.setCountryCode(dbManager.getString(rs, 11));
			prpDcarModelNewDto.setPurchasePrice(dbManager.getDouble(rs, 12));
			prpDcarModelNewDto.setRiskScope(dbManager.getString(rs, 13));
			prpDcarModelNewDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 14));
			prpDcarModelNewDto.setValidStatus(dbManager.getString(rs, 15));
			prpDcarModelNewDto.setRemark(dbManager.getString(rs, 16));
			prpDcarModelNewDto.setFlag(dbManager.getString(rs, 17));
			prpDcarModelNewDto.setCoefficient1(dbManager.getDouble(rs, 18));
			prpDcarModelNewDto.setCoefficient2(dbManager.getDouble(rs, 19));
            prpDcarModelNewDto.setCarBrand(dbManager.getString(rs, 20));
            prpDcarModelNewDto.setCarYear(dbManager.getString(rs, 21));
            prpDcarModelNewDto.setCarSeriesCode(dbManager.getString(rs, 22));

			prpDcarModelNewDtoList.add(prpDcarModelNewDto);
		}
		// The result set is closed only after the loop ends normally; an exception while copying
		// leaves the close to whatever the caller or DBManager does.
		rs.close();
		return prpDcarModelNewDtoList;
	}

	/**
	  * 根据参数所有查询条件查询数据库表PrpDcarModelNew中的数据。
	  * @param conditions String 查询条件。
	  * @return Collection PrpDcarModelNewDto类实例的集合。
	  * @throws Exception
	*/
	public Collection findByConditions(String conditions) throws Exception {
		// A pageNo of 0 turns off both the Oracle wrapping and the Java row limit, so every
		// matching row is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	  * 根据给定的条件删除表PrpDcarModelNew中的数据。
	  * @param conditions String 给定的删除条件。
	  * @return int 被删除的记录行数。
	  * @throws Exception
	*/
	public int deleteByConditions(String conditions) throws Exception {
		// The conditions text is appended as is, so it decides which rows are removed; the
		// returned count is the number of rows the database reports as deleted.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDcarModelNew WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		int count = dbManager.executeUpdate(sql.toString());

		return count;
	}

	/**
	  * 根据给定的条件查询数据库并返回所选结果集的条数。
	  * @param conditions String 给定的查询条件。
	  * @return int 所选结果集的条数。
	  * @throws Exception
	*/
	public int getCount(String conditions) throws Exception
	{
		// The initial -1 is always overwritten if the query succeeds, because a count(*) query
		// returns exactly one row.
		int count = -1;
		StringBuffer sql =  new StringBuffer(100);

		sql.append("SELECT count(*) FROM PrpDcarModelNew WHERE ");
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// The result of next() is not checked, since a count(*) without GROUP BY always yields one
		// row, even when no rows match (count 0).
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}
}
