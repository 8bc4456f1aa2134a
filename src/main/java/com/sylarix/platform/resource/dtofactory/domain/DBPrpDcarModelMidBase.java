/*
 * Maps rows of the PrpDcarModelMid table to and from PrpDcarModelMidDto objects through the
 * DBManager given to the constructor. Each method builds its SQL in a StringBuffer. When debug
 * logging is on, it logs a copy with the values written in, then prepares the statement, binds
 * values by position and executes it. The bind calls act on whatever statement dbManager last
 * prepared, so prepare, bind and execute must run in that order with no other statement prepared
 * in between. Rows are picked either by the five-column key (ModelCode, FamilyID, KindCode,
 * RateTypeValue, CarTypeGroupNo) or by a caller-supplied condition string placed after WHERE.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * All statements here use the same 26-column order: ModelCode first, the key columns FamilyID to
 * CarTypeGroupNo at positions 22 to 25, and TransFlag last at 26. Insert binds and select reads
 * depend on those positions, so adding or moving a column means changing every list, placeholder
 * count and index together.
 */
public class DBPrpDcarModelMidBase{
  //的数据库连接
  protected DBManager dbManager = null;

  /** Logger */
  private static Logger logger = Logger.getLogger(DBPrpDcarModelMidBase.class);

  /**
   * 构造器
   * @param dbManager DBManager
   */
  public DBPrpDcarModelMidBase(DBManager dbManager) {
    // The manager is stored as given with no null check, so a null manager fails with a
    // NullPointerException on the first method call rather than here.
    this.dbManager = dbManager;
  }

  /**
   * 插入
   * @param prpDcarModelMidDto PrpDcarModelMidDto
   */
  public void insert(PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
    // The order of this column list fixes the placeholder index each value is bound to. For
    // example, ValidDate is the 14th name, so it is bound with setDateTime(14, ...).
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDcarModelMid (");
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
		sql.append("FamilyID,");
		sql.append("KindCode,");
		sql.append("RateTypeValue,");
		sql.append("CarTypeGroupNo,");
    sql.append("TransFlag ");
    sql.append(") ");

    // The logged copy is built only when debug is enabled, so the string work is skipped
    // otherwise. It is never executed: string values are wrapped in quotes, numbers are not, and a
    // null getter result appears as the text null.
    if (logger.isDebugEnabled()) {
      // Four times the column-list length is only a starting capacity; StringBuffer grows on its
      // own if the logged values need more room.
      StringBuffer sb = new StringBuffer(sql.length() * 4);
      sb.append(sql.toString());
      sb.append("VALUES(");			
      sb.append("'").append(prpDcarModelMidDto.getModelCode()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getShortHandCode()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getCarKind()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getCarStyle()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getModelName()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getCarSeriesName()).append("',");
      sb.append("").append(prpDcarModelMidDto.getSeatCount()).append(",");
      sb.append("").append(prpDcarModelMidDto.getTonCount()).append(",");
      sb.append("").append(prpDcarModelMidDto.getExhaustScale()).append(",");
      sb.append("'").append(prpDcarModelMidDto.getFactory()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getCountryCode()).append("',");
      sb.append("").append(prpDcarModelMidDto.getPurchasePrice()).append(",");
      sb.append("'").append(prpDcarModelMidDto.getRiskScope()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getValidDate()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getValidStatus()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getRemark()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getFlag()).append("',");
      sb.append("").append(prpDcarModelMidDto.getCoefficient1()).append(",");
      sb.append("").append(prpDcarModelMidDto.getCoefficient2()).append(",");
      sb.append("'").append(prpDcarModelMidDto.getCarBrand()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getCarYear()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getFamilyID()).append("',");
      sb.append("'").append(prpDcarModelMidDto.getKindCode()).append("',");
      sb.append("").append(prpDcarModelMidDto.getRateTypeValue()).append(",");
      sb.append("").append(prpDcarModelMidDto.getCarTypeGroupNo()).append(",");
      sb.append("'").append(prpDcarModelMidDto.getTransFlag()).append("')");
      logger.debug(sb.toString());
    }
    // There are 26 placeholders, one for each column named above; the count must match both the
    // column list and the highest bind index.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
			
    										// The bind type follows the column: SeatCount uses
    										// long; TonCount, ExhaustScale, PurchasePrice and the
    										// two coefficients use double; RateTypeValue and
    										// CarTypeGroupNo use int; ValidDate uses DateTime;
    										// every other column is bound as a string.
    										dbManager.setString(1, prpDcarModelMidDto.getModelCode()); 										  										dbManager.setString(2, prpDcarModelMidDto.getShortHandCode()); 										  										dbManager.setString(3, prpDcarModelMidDto.getCarKind()); 										  										dbManager.setString(4, prpDcarModelMidDto.getCarStyle()); 										  										dbManager.setString(5, prpDcarModelMidDto.getModelName()); 										  										dbManager.setString(6, prpDcarModelMidDto.getCarSeriesName()); 										  										dbManager.setLong(7, prpDcarModelMidDto.getSeatCount()); 										  										dbManager.setDouble(8, prpDcarModelMidDto.getTonCount()); 										  										dbManager.setDouble(9, prpDcarModelMidDto.getExhaustScale()); 										  										dbManager.setString(10, prpDcarModelMidDto.getFactory()); 										  										dbManager.setString(11, prpDcarModelMidDto.getCountryCode()); 										  										dbManager.setDouble(12, prpDcarModelMidDto.getPurchasePrice()); 										  										dbManager.setString(13, prpDcarModelMidDto.getRiskScope()); 										  										dbManager.setDateTime(14, prpDcarModelMidDto.getValidDate()); 										  										dbManager.setString(15, prpDcarModelMidDto.getValidStatus()); 										  										dbManager.setString(16, prpDcarModelMidDto.getRemark()); 										  										dbManager.setString(17, prpDcarModelMidDto.getFlag()); 										  										dbManager.setDouble(18, prpDcarModelMidDto.getCoefficient1()); 										  										dbManager.setDouble(19, prpDcarModelMidDto.getCoefficient2()); 										  										dbManager.setString(20, prpDcarModelMidDto.getCarBrand()); 										  										dbManager.setString(21, prpDcarModelMidDto.getCarYear()); 										  										dbManager.setString(22, prpDcarModelMidDto.getFamilyID()); 										  										dbManager.setString(23, prpDcarModelMidDto.getKindCode()); 										  										dbManager.setInt(24, prpDcarModelMidDto.getRateTypeValue()); 										  										dbManager.setInt(25, prpDcarModelMidDto.getCarTypeGroupNo()); 										 
	dbManager.setString(26, prpDcarModelMidDto.getTransFlag());	
    // Executes the single-row insert. No exception is caught here, so any database error reaches
    // the caller through the declared Exception.
    dbManager.executePreparedUpdate();
  }

  /**
   * 插入所有的PrpDcarModelMidDto对象
   * @param prpDcarModelMidDtos Collection
   */
  public void insertAll(Collection prpDcarModelMidDtos) throws Exception {
    // The statement text is the same as in insert, but it is prepared only once and reused for
    // every element of the collection.
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDcarModelMid (");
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
		sql.append("FamilyID,");
		sql.append("KindCode,");
		sql.append("RateTypeValue,");
		sql.append("CarTypeGroupNo,");
    sql.append("TransFlag ");
    sql.append(") ");
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Only the placeholder SQL is logged, because one statement serves all rows; unlike insert,
    // the values of each row are not logged.
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    dbManager.prepareStatement(sql.toString());

    // The collection is untyped, so each element is cast. An element that is not a
    // PrpDcarModelMidDto throws a ClassCastException, and the rows already queued are then never
    // executed, because the batch runs only after the loop.
    for (Iterator it = prpDcarModelMidDtos.iterator(); it.hasNext(); ) {
      PrpDcarModelMidDto prpDcarModelMidDto = (PrpDcarModelMidDto) it.next();
            // The binds use the same order as insert. addBatch queues the current set of
            // parameters so the next iteration can overwrite them for the following row.
            dbManager.setString(1, prpDcarModelMidDto.getModelCode());      dbManager.setString(2, prpDcarModelMidDto.getShortHandCode());      dbManager.setString(3, prpDcarModelMidDto.getCarKind());      dbManager.setString(4, prpDcarModelMidDto.getCarStyle());      dbManager.setString(5, prpDcarModelMidDto.getModelName());      dbManager.setString(6, prpDcarModelMidDto.getCarSeriesName());      dbManager.setLong(7, prpDcarModelMidDto.getSeatCount());      dbManager.setDouble(8, prpDcarModelMidDto.getTonCount());      dbManager.setDouble(9, prpDcarModelMidDto.getExhaustScale());      dbManager.setString(10, prpDcarModelMidDto.getFactory());      dbManager.setString(11, prpDcarModelMidDto.getCountryCode());      dbManager.setDouble(12, prpDcarModelMidDto.getPurchasePrice());      dbManager.setString(13, prpDcarModelMidDto.getRiskScope());      dbManager.setDateTime(14, prpDcarModelMidDto.getValidDate());      dbManager.setString(15, prpDcarModelMidDto.getValidStatus());      dbManager.setString(16, prpDcarModelMidDto.getRemark());      dbManager.setString(17, prpDcarModelMidDto.getFlag());      dbManager.setDouble(18, prpDcarModelMidDto.getCoefficient1());      dbManager.setDouble(19, prpDcarModelMidDto.getCoefficient2());      dbManager.setString(20, prpDcarModelMidDto.getCarBrand());      dbManager.setString(21, prpDcarModelMidDto.getCarYear());      dbManager.setString(22, prpDcarModelMidDto.getFamilyID());      dbManager.setString(23, prpDcarModelMidDto.getKindCode());      dbManager.setInt(24, prpDcarModelMidDto.getRateTypeValue());      dbManager.setInt(25, prpDcarModelMidDto.getCarTypeGroupNo());    	dbManager.setString(26, prpDcarModelMidDto.getTransFlag());      dbManager.addBatch();
    }
    // Sends all queued rows in one batch. With an empty collection the loop queues nothing before
    // this call.
    dbManager.executePreparedUpdateBatch();
  }

   /**
   * 通过主键删除特定的PrpDcarModelMidDto对象，可能是多条
  *
  * 组合主键：ModelCode and FamilyID and KindCode and RateTypeValue and CarTypeGroupNo
   */
  public void delete(String modelCode,String familyID,String kindCode,int rateTypeValue,int carTypeGroupNo) throws Exception {
      // All five key parts must match. The statement is a plain DELETE, so it removes every
      // matching row, however many that is.
      StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDcarModelMid ");
    if (logger.isDebugEnabled()) {
      StringBuffer sb = new StringBuffer(sql.length() * 4);
      sb.append(sql.toString());
      sb.append("WHERE ");
      sb.append("ModelCode=").append("'").append(modelCode).append("' AND ");
      sb.append("FamilyID=").append("'").append(familyID).append("' AND ");
      sb.append("KindCode=").append("'").append(kindCode).append("' AND ");
      // RateTypeValue and CarTypeGroupNo are ints, so the debug copy writes them without quotes,
      // e.g. RateTypeValue=3.
      sb.append("RateTypeValue=").append("").append(rateTypeValue).append(" AND ");
      sb.append("CarTypeGroupNo=").append("").append(carTypeGroupNo).append("");
      logger.debug(sb.toString());
    }
    sql.append("WHERE ");
    sql.append("ModelCode = ? And ");
    sql.append("FamilyID = ? And ");
    sql.append("KindCode = ? And ");
    sql.append("RateTypeValue = ? And ");
    sql.append("CarTypeGroupNo = ?");
    dbManager.prepareStatement(sql.toString());
    		// The binds 1 to 5 follow the order of the WHERE clause. The count of affected rows
    		// that the update returns is not passed back to the caller.
    		dbManager.setString(1, modelCode);				dbManager.setString(2, familyID);				dbManager.setString(3, kindCode);				dbManager.setInt(4, rateTypeValue);				dbManager.setInt(5, carTypeGroupNo);      dbManager.executePreparedUpdate();
  }

  /**
   * 更新
   * @param prpDcarModelMidDto PrpDcarModelMidDto
  *
  * 组合主键：ModelCode and FamilyID and KindCode and RateTypeValue and CarTypeGroupNo
   */
  public void update(PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
    // The SET list covers the 21 non-key columns only. The five key columns act just as the WHERE
    // match, so this method cannot change a row's key.
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDcarModelMid SET ");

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
    // The last SET item ends with a space instead of a comma so that the WHERE clause follows in
    // valid syntax.
    sql.append("TransFlag = ? ");

    // The log copy rebuilds the whole statement from the start instead of reusing sql, because sql
    // still lacks its WHERE clause at this point.
    if (logger.isDebugEnabled()) {
      StringBuffer sb = new StringBuffer(sql.length() * 4);
      sb.append("UPDATE PrpDcarModelMid SET ");
      sb.append("ShortHandCode = '").append(prpDcarModelMidDto.getShortHandCode()).append("', ");
      sb.append("CarKind = '").append(prpDcarModelMidDto.getCarKind()).append("', ");
      sb.append("CarStyle = '").append(prpDcarModelMidDto.getCarStyle()).append("', ");
      sb.append("ModelName = '").append(prpDcarModelMidDto.getModelName()).append("', ");
      sb.append("CarSeriesName = '").append(prpDcarModelMidDto.getCarSeriesName()).append("', ");
      sb.append("SeatCount = ").append(prpDcarModelMidDto.getSeatCount()).append(", ");
      sb.append("TonCount = ").append(prpDcarModelMidDto.getTonCount()).append(", ");
      sb.append("ExhaustScale = ").append(prpDcarModelMidDto.getExhaustScale()).append(", ");
      sb.append("Factory = '").append(prpDcarModelMidDto.getFactory()).append("', ");
      sb.append("CountryCode = '").append(prpDcarModelMidDto.getCountryCode()).append("', ");
      sb.append("PurchasePrice = ").append(prpDcarModelMidDto.getPurchasePrice()).append(", ");
      sb.append("RiskScope = '").append(prpDcarModelMidDto.getRiskScope()).append("', ");
      sb.append("ValidDate = '").append(prpDcarModelMidDto.getValidDate()).append("', ");
      sb.append("ValidStatus = '").append(prpDcarModelMidDto.getValidStatus()).append("', ");
      sb.append("Remark = '").append(prpDcarModelMidDto.getRemark()).append("', ");
      sb.append("Flag = '").append(prpDcarModelMidDto.getFlag()).append("', ");
      sb.append("Coefficient1 = ").append(prpDcarModelMidDto.getCoefficient1()).append(", ");
      sb.append("Coefficient2 = ").append(prpDcarModelMidDto.getCoefficient2()).append(", ");
      sb.append("CarBrand = '").append(prpDcarModelMidDto.getCarBrand()).append("', ");
      sb.append("CarYear = '").append(prpDcarModelMidDto.getCarYear()).append("', ");
      sb.append("TransFlag = '").append(prpDcarModelMidDto.getTransFlag()).append("' ");
      sb.append("WHERE ");
      sb.append("ModelCode=").append("'").append(prpDcarModelMidDto.getModelCode()).append("' AND ");
      sb.append("FamilyID=").append("'").append(prpDcarModelMidDto.getFamilyID()).append("' AND ");
      sb.append("KindCode=").append("'").append(prpDcarModelMidDto.getKindCode()).append("' AND ");
      sb.append("RateTypeValue=").append("").append(prpDcarModelMidDto.getRateTypeValue()).append(" AND ");
      sb.append("CarTypeGroupNo=").append("").append(prpDcarModelMidDto.getCarTypeGroupNo()).append("");
      logger.debug(sb.toString());
    }
    sql.append("WHERE ");
    sql.append("ModelCode = ? And ");
    sql.append("FamilyID = ? And ");
    sql.append("KindCode = ? And ");
    sql.append("RateTypeValue = ? And ");
    sql.append("CarTypeGroupNo = ?");
    dbManager.prepareStatement(sql.toString());
            		// Indices 1 to 21 are the SET values in SET order and 22 to 26 the key values
            		// in WHERE order. The same field can therefore take a different index than in
            		// insert: TransFlag is 21 here but 26 there, and ModelCode is 22 here but 1
            		// there.
            		dbManager.setString(1, prpDcarModelMidDto.getShortHandCode());		dbManager.setString(2, prpDcarModelMidDto.getCarKind());		dbManager.setString(3, prpDcarModelMidDto.getCarStyle());		dbManager.setString(4, prpDcarModelMidDto.getModelName());		dbManager.setString(5, prpDcarModelMidDto.getCarSeriesName());		dbManager.setLong(6, prpDcarModelMidDto.getSeatCount());		dbManager.setDouble(7, prpDcarModelMidDto.getTonCount());		dbManager.setDouble(8, prpDcarModelMidDto.getExhaustScale());		dbManager.setString(9, prpDcarModelMidDto.getFactory());		dbManager.setString(10, prpDcarModelMidDto.getCountryCode());		dbManager.setDouble(11, prpDcarModelMidDto.getPurchasePrice());		dbManager.setString(12, prpDcarModelMidDto.getRiskScope());		dbManager.setDateTime(13, prpDcarModelMidDto.getValidDate());		dbManager.setString(14, prpDcarModelMidDto.getValidStatus());		dbManager.setString(15, prpDcarModelMidDto.getRemark());		dbManager.setString(16, prpDcarModelMidDto.getFlag());		dbManager.setDouble(17, prpDcarModelMidDto.getCoefficient1());		dbManager.setDouble(18, prpDcarModelMidDto.getCoefficient2());		dbManager.setString(19, prpDcarModelMidDto.getCarBrand());		dbManager.setString(20, prpDcarModelMidDto.getCarYear());	dbManager.setString(21, prpDcarModelMidDto.getTransFlag());				dbManager.setString(22, prpDcarModelMidDto.getModelCode());				dbManager.setString(23, prpDcarModelMidDto.getFamilyID());				dbManager.setString(24, prpDcarModelMidDto.getKindCode());				dbManager.setInt(25, prpDcarModelMidDto.getRateTypeValue());				dbManager.setInt(26, prpDcarModelMidDto.getCarTypeGroupNo());    dbManager.executePreparedUpdate();
  }

  /**
 * 通过主键，载入特定的PrpDcarModelMidDto对象
 *
  * 组合主键：ModelCode and FamilyID and KindCode and RateTypeValue and CarTypeGroupNo
 */
  public PrpDcarModelMidDto findByPrimaryKey(String modelCode,String familyID,String kindCode,int rateTypeValue,int carTypeGroupNo) throws Exception {
    // It stays null when no row matches, so callers get null rather than an exception for a
    // missing key.
    PrpDcarModelMidDto prpDcarModelMidDto = null;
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
		sql.append("FamilyID,");
		sql.append("KindCode,");
		sql.append("RateTypeValue,");
		sql.append("CarTypeGroupNo,");
    sql.append("TransFlag ");
    // The select list has the same order as the insert columns, so the reads below use the indices
    // 1 to 26 in that same order.
    sql.append("FROM PrpDcarModelMid ");
    if (logger.isDebugEnabled()) {
      StringBuffer sb = new StringBuffer(sql.length() * 4);
      sb.append(sql.toString());
      sb.append("WHERE ");
      sb.append("ModelCode=").append("'").append(modelCode).append("' AND ");
      sb.append("FamilyID=").append("'").append(familyID).append("' AND ");
      sb.append("KindCode=").append("'").append(kindCode).append("' AND ");
      sb.append("RateTypeValue=").append("").append(rateTypeValue).append(" AND ");
      sb.append("CarTypeGroupNo=").append("").append(carTypeGroupNo).append("");
      logger.debug(sb.toString());
    }
    sql.append("WHERE ");
    sql.append("ModelCode = ? And ");
    sql.append("FamilyID = ? And ");
    sql.append("KindCode = ? And ");
    sql.append("RateTypeValue = ? And ");
    sql.append("CarTypeGroupNo = ?");
    dbManager.prepareStatement(sql.toString());
    		dbManager.setString(1, modelCode);				dbManager.setString(2, familyID);				dbManager.setString(3, kindCode);				dbManager.setInt(4, rateTypeValue);				dbManager.setInt(5, carTypeGroupNo);    ResultSet rs = dbManager.executePreparedQuery();
    // Only the first row is read. A full five-column key match is expected to give at most one
    // row; any further rows are ignored.
    if (rs.next()) {
      prpDcarModelMidDto = new PrpDcarModelMidDto();
      							// ValidDate is read with DateTime.YEAR_TO_DAY, the same way as in
      							// findByConditions. Numeric columns are read through the manager's
      							// getLong, getDouble and getInt to match the DTO's types.
      							prpDcarModelMidDto.setModelCode(dbManager.getString(rs, 1));							prpDcarModelMidDto.setShortHandCode(dbManager.getString(rs, 2));							prpDcarModelMidDto.setCarKind(dbManager.getString(rs, 3));							prpDcarModelMidDto.setCarStyle(dbManager.getString(rs, 4));							prpDcarModelMidDto.setModelName(dbManager.getString(rs, 5));							prpDcarModelMidDto.setCarSeriesName(dbManager.getString(rs, 6));							prpDcarModelMidDto.setSeatCount(dbManager.getLong(rs, 7));							prpDcarModelMidDto.setTonCount(dbManager.getDouble(rs, 8));							prpDcarModelMidDto.setExhaustScale(dbManager.getDouble(rs, 9));							prpDcarModelMidDto.setFactory(dbManager.getString(rs, 10));							prpDcarModelMidDto.setCountryCode(dbManager.getString(rs, 11));							prpDcarModelMidDto.setPurchasePrice(dbManager.getDouble(rs, 12));							prpDcarModelMidDto.setRiskScope(dbManager.getString(rs, 13));							prpDcarModelMidDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 14));							prpDcarModelMidDto.setValidStatus(dbManager.getString(rs, 15));							prpDcarModelMidDto.setRemark(dbManager.getString(rs, 16));							prpDcarModelMidDto.setFlag(dbManager.getString(rs, 17));							prpDcarModelMidDto.setCoefficient1(dbManager.getDouble(rs, 18));							prpDcarModelMidDto.setCoefficient2(dbManager.getDouble(rs, 19));							prpDcarModelMidDto.setCarBrand(dbManager.getString(rs, 20));							prpDcarModelMidDto.setCarYear(dbManager.getString(rs, 21));							prpDcarModelMidDto.setFamilyID(dbManager.getString(rs, 22));							prpDcarModelMidDto.setKindCode(dbManager.getString(rs, 23));							prpDcarModelMidDto.setRateTypeValue(dbManager.getInt(rs, 24));							prpDcarModelMidDto.setCarTypeGroupNo(dbManager.getInt(rs, 25));					prpDcarModelMidDto.setTransFlag(dbManager.getString(rs, 26));							    }

    rs.close();
    return prpDcarModelMidDto;
  }

  /**
   * 载入符合条件的所有PrpDcarModelMidDto对象
   * @param conditions 条件子句
   * @param pageNo 页码, 为0时将返回全部行
   * @param rowsPerPage 每页行数
   * @return
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    // Returns the rows as an ArrayList of DTOs. pageNo and rowsPerPage pick one page, counted from
    // 1; a pageNo of 0 or below returns all matching rows.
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
		sql.append("FamilyID,");
		sql.append("KindCode,");
		sql.append("RateTypeValue,");
		sql.append("CarTypeGroupNo,");
    sql.append("TransFlag ");
    sql.append("FROM PrpDcarModelMid WHERE ");
    // The condition text is appended as is after WHERE, so it must be a complete SQL boolean
    // expression over this table's columns; it is not bound as a parameter.
    sql.append(conditions);
    
    //Oracle数据库在SQL中实现分页
    boolean needDoneinMemory = false;
	// The database type is read from the connection metadata and compared without regard to case.
	// Paging is moved into the SQL only when pageNo is positive and the database is Oracle;
	// needDoneinMemory is set true on exactly that path.
	if((pageNo>0) && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
		needDoneinMemory = true;
		sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
		// For example, pageNo 3 and rowsPerPage 10 give rownum <= 30 inside and rownum_ > 20
		// outside, so rows 21 to 30 come back. The int products can overflow for very large page
		// values.
		sql.append(") row_ WHERE rownum <= "+rowsPerPage*pageNo+") WHERE rownum_ > "+rowsPerPage*(pageNo-1));
	}
	
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    // The statement is run with executeQuery instead of a prepared statement, because the
    // condition text is already part of the SQL string.
    ResultSet rs = dbManager.executeQuery(sql.toString());
    int skipCount = 0;
    if(!needDoneinMemory){ //其他数据库在代码中实现分页
	    if(pageNo>1){
	    	// On other databases the cursor is moved forward by rowsPerPage*(pageNo-1) rows, e.g.
	    	// 20 rows for page 3 of 10. Page 1 skips nothing, so locate is called only for pages
	    	// above 1.
	    	dbManager.locate(rs,rowsPerPage*(pageNo-1));
	    }
    }

    // rowsPerPage is only the starting capacity. The two-argument overload passes 0, which is
    // allowed, while a negative value makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection prpDcarModelMidDtos = new ArrayList(rowsPerPage);
    PrpDcarModelMidDto prpDcarModelMidDto = null;
    while (rs.next()) {
    	// Rows are counted only on the non-Oracle paged path. The loop stops when the count
    	// reaches rowsPerPage+1, so at most rowsPerPage rows are added; on Oracle the SQL already
    	// limits the rows.
    	if(!needDoneinMemory && pageNo>0){
		    //若需要分页显示，则要限制显示的行数
		    if(++skipCount>rowsPerPage){
		    	break;
		    }
	    }
    	
      prpDcarModelMidDto = new PrpDcarModelMidDto();
            							// On the Oracle path each row also carries rownum_ as a
            							// 27th column. Reads stop at index 26, so that extra
            							// column has no effect on the DTO.
            							prpDcarModelMidDto.setModelCode(dbManager.getString(rs, 1));							prpDcarModelMidDto.setShortHandCode(dbManager.getString(rs, 2));							prpDcarModelMidDto.setCarKind(dbManager.getString(rs, 3));							prpDcarModelMidDto.setCarStyle(dbManager.getString(rs, 4));							prpDcarModelMidDto.setModelName(dbManager.getString(rs, 5));							prpDcarModelMidDto.setCarSeriesName(dbManager.getString(rs, 6));							prpDcarModelMidDto.setSeatCount(dbManager.getLong(rs, 7));							prpDcarModelMidDto.setTonCount(dbManager.getDouble(rs, 8));							prpDcarModelMidDto.setExhaustScale(dbManager.getDouble(rs, 9));							prpDcarModelMidDto.setFactory(dbManager.getString(rs, 10));							prpDcarModelMidDto.setCountryCode(dbManager.getString(rs, 11));							prpDcarModelMidDto.setPurchasePrice(dbManager.getDouble(rs, 12));							prpDcarModelMidDto.setRiskScope(dbManager.getString(rs, 13));							prpDcarModelMidDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 14));							prpDcarModelMidDto.setValidStatus(dbManager.getString(rs, 15));							prpDcarModelMidDto.setRemark(dbManager.getString(rs, 16));							prpDcarModelMidDto.setFlag(dbManager.getString(rs, 17));							prpDcarModelMidDto.setCoefficient1(dbManager.getDouble(rs, 18));							prpDcarModelMidDto.setCoefficient2(dbManager.getDouble(rs, 19));							prpDcarModelMidDto.setCarBrand(dbManager.getString(rs, 20));							prpDcarModelMidDto.setCarYear(dbManager.getString(rs, 21));							prpDcarModelMidDto.setFamilyID(dbManager.getString(rs, 22));							prpDcarModelMidDto.setKindCode(dbManager.getString(rs, 23));							prpDcarModelMidDto.setRateTypeValue(dbManager.getInt(rs, 24));							prpDcarModelMidDto.setCarTypeGroupNo(dbManager.getInt(rs, 25));					prpDcarModelMidDto.setTransFlag(dbManager.getString(rs, 26));							      prpDcarModelMidDtos.add(prpDcarModelMidDto);
    }
    rs.close();
    return prpDcarModelMidDtos;
  }

  /**
   *
   * @param conditions 条件子句
   * @return
   */
  public Collection findByConditions(String conditions) throws Exception {
    // Passing pageNo 0 turns off paging on both paths, so this returns every row that matches the
    // condition.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * 按条件删除
   * @param conditions 条件子句
   */
  public int deleteByConditions(String conditions) throws Exception {
    // Removes all rows matching the caller's condition in one statement and returns the database's
    // count of deleted rows.
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDcarModelMid WHERE ");
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    int result = dbManager.executeUpdate(sql.toString());
    return result;
  }

  /**
   *得到数据的条数
   * @param conditions 条件子句
   * @return
   */
  public int getCount(String conditions) throws Exception {
    // The value -1 is always overwritten, because a count(*) query returns exactly one row, so the
    // rs.next() call below is not checked.
    int num = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpDcarModelMid WHERE ");
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    ResultSet rs = dbManager.executeQuery(sql.toString());
    rs.next();
    // Reads the single count column. Zero means no row matches; the value is never negative.
    num = dbManager.getInt(rs, 1);
    rs.close();
    return num;
  }

}
