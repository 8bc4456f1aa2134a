/*
 * Maps rows of the PrpDcustomerPerson table to and from PrpDcustomerPersonDto objects through a
 * DBManager handed in at construction. Single-row insert, batch insert, key-based update, delete
 * and lookup all prepare a statement on that shared manager and then bind values by position.
 * Condition-based find, delete and count instead append a caller-supplied WHERE text to plain SQL.
 * The find path pages either inside the SQL (when the connection reports Oracle) or by skipping
 * rows on the result cursor. Every method lists the same 64 columns in the same order, so column
 * position n always pairs with parameter or result index n, except in update, where the two key
 * columns move to the end.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Database Operation<br>
 * 自然人客户基本信息表操作类
 * 
 */
public class DBPrpDcustomerPersonBase {
	
	/**
	 * 定义操作数据库类引用
	 */
	protected DBManager dbManager = null;
	
	/**
	 * 定义日志对象
	 */
	private static Logger logger = Logger.getLogger(DBPrpDcustomerPersonBase.class);
	
	/**
	 * 将 DB 设为构造参数
	 * @param dbManager
	 */
	public DBPrpDcustomerPersonBase(DBManager dbManager){
		// The manager is the only state the methods share, and it is supplied by the caller, who
		// owns its connection and transaction. The set calls below take no statement handle, so
		// they act on whatever statement was last prepared on this manager. Two calls that run on
		// the same instance at the same time would therefore bind into each other's statement.
		this.dbManager = dbManager;
	}
	
	/**
	 * Creates a new object
	 * 新增自然人客户基本信息表数据到数据库
	 * @param prpDcustomerPersonDto
	 * @throws Exception
	 */
	public void insert(PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception{
		// The column list is built first and the VALUES clause is added only later. This lets the
		// debug block reuse the same prefix with literal values where the placeholders will go.
		StringBuffer sqlBuffer = new StringBuffer(200);
		// The order of this column list fixes every parameter index below. Column n receives the
		// value bound at position n, from CustomerCode at 1 to InvalidDate at 64. Adding a column
		// means adding a name here, a ? in VALUES and a bind at index 65.
		sqlBuffer.append("INSERT INTO PrpDcustomerPerson (");
		sqlBuffer.append("CustomerCode,");
		sqlBuffer.append("VersionNo,");
		sqlBuffer.append("CustomerCName,");
		sqlBuffer.append("CustomerEName,");
		sqlBuffer.append("AddressCName,");
		sqlBuffer.append("AddressEName,");
		sqlBuffer.append("IdentifyType,");
		sqlBuffer.append("IdentifyNumber,");
		sqlBuffer.append("IdentifyNumber1,");
		sqlBuffer.append("DateValid,");
		sqlBuffer.append("Gender,");
		sqlBuffer.append("BirthDate,");
		sqlBuffer.append("DeathDate,");
		sqlBuffer.append("Health,");
		sqlBuffer.append("Stature,");
		sqlBuffer.append("Weight,");
		sqlBuffer.append("Marriage,");
		sqlBuffer.append("EducationCode,");
		sqlBuffer.append("Nationality,");
		sqlBuffer.append("PhoneNumber,");
		sqlBuffer.append("FaxNumber,");
		sqlBuffer.append("Mobile,");
		sqlBuffer.append("LinkAddress,");
		sqlBuffer.append("Postcode,");
		sqlBuffer.append("Email,");
		sqlBuffer.append("NetAddress,");
		sqlBuffer.append("Bank,");
		sqlBuffer.append("Account,");
		sqlBuffer.append("Unit,");
		sqlBuffer.append("UnitAddress,");
		sqlBuffer.append("UnitPhoneNumber,");
		sqlBuffer.append("UnitPostcode,");
		sqlBuffer.append("UnitType,");
		sqlBuffer.append("DutyLevel,");
		sqlBuffer.append("DutyType,");
		sqlBuffer.append("OccupationCode,");
		sqlBuffer.append("HouseProperty,");
		sqlBuffer.append("LocalPoliceStation,");
		sqlBuffer.append("RoomAddress,");
		sqlBuffer.append("RoomPostcode,");
		sqlBuffer.append("RoomPhone,");
		sqlBuffer.append("SelfMonthIncome,");
		sqlBuffer.append("FamilyMonthIncome,");
		sqlBuffer.append("IncomeSource,");
		sqlBuffer.append("FamilySumQuantity,");
		sqlBuffer.append("SpouseName,");
		sqlBuffer.append("SpouseBornDate,");
		sqlBuffer.append("SpouseID,");
		sqlBuffer.append("SpouseUnit,");
		sqlBuffer.append("SpouseJobTitle,");
		sqlBuffer.append("SpouseUnitPhone,");
		sqlBuffer.append("CustomerKind,");
		sqlBuffer.append("CreditLevel,");
		sqlBuffer.append("BlacklistFlag,");
		sqlBuffer.append("VipFlag,");
		sqlBuffer.append("LowerViewFlag,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("HandlerCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("FirstDate,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateDate,");
		sqlBuffer.append("ValidStatus,");
		// The last column ends in a space rather than a comma so that the closing parenthesis
		// follows cleanly. A new column appended after it needs a comma added here.
		sqlBuffer.append("InvalidDate ");
		sqlBuffer.append(") ");
		// This statement text is built only to be written to the debug log and is never executed.
		// String and date values are wrapped in single quotes, but VersionNo, Stature, Weight,
		// SelfMonthIncome, FamilyMonthIncome and FamilySumQuantity are written bare. A null getter
		// result prints as the word null, inside quotes for quoted columns.
		if (logger.isDebugEnabled()){
			// Four times the prefix length is only a starting capacity; StringBuffer grows if the
			// values make the text longer.
			StringBuffer logBuffer = new StringBuffer(sqlBuffer.length()*4);
			logBuffer.append(sqlBuffer.toString());
			logBuffer.append("VALUES(");
			logBuffer.append("'").append(prpDcustomerPersonDto.getCustomerCode()).append("',");
			// VersionNo is written without quotes because it is bound as an int below. The
			// empty-string prefix keeps this line in the same shape as the quoted ones.
			logBuffer.append("").append(prpDcustomerPersonDto.getVersionNo()).append(",");
			logBuffer.append("'").append(prpDcustomerPersonDto.getCustomerCName()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getCustomerEName()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getAddressCName()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getAddressEName()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getIdentifyType()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getIdentifyNumber()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getIdentifyNumber1()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getDateValid()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getGender()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getBirthDate()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getDeathDate()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getHealth()).append("',");
			logBuffer.append("").append(prpDcustomerPersonDto.getStature()).append(",");
			logBuffer.append("").append(prpDcustomerPersonDto.getWeight()).append(",");
			logBuffer.append("'").append(prpDcustomerPersonDto.getMarriage()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getEducationCode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getNationality()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getPhoneNumber()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getFaxNumber()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getMobile()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getLinkAddress()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getPostcode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getEmail()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getNetAddress()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getBank()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getAccount()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUnit()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUnitAddress()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUnitPhoneNumber()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUnitPostcode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUnitType()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getDutyLevel()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getDutyType()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getOccupationCode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getHouseProperty()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getLocalPoliceStation()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getRoomAddress()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getRoomPostcode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getRoomPhone()).append("',");
			logBuffer.append("").append(prpDcustomerPersonDto.getSelfMonthIncome()).append(",");
			logBuffer.append("").append(prpDcustomerPersonDto.getFamilyMonthIncome()).append(",");
			logBuffer.append("'").append(prpDcustomerPersonDto.getIncomeSource()).append("',");
			logBuffer.append("").append(prpDcustomerPersonDto.getFamilySumQuantity()).append(",");
			logBuffer.append("'").append(prpDcustomerPersonDto.getSpouseName()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getSpouseBornDate()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getSpouseID()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getSpouseUnit()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getSpouseJobTitle()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getSpouseUnitPhone()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getCustomerKind()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getCreditLevel()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getBlacklistFlag()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getVipFlag()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getLowerViewFlag()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getComCode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getHandlerCode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getOperatorCode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getFirstDate()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUpdaterCode()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getUpdateDate()).append("',");
			logBuffer.append("'").append(prpDcustomerPersonDto.getValidStatus()).append("',");
			// The value list follows the column order exactly and ends with the closing quote and
			// parenthesis, so the logged line reads as one full INSERT.
			logBuffer.append("'").append(prpDcustomerPersonDto.getInvalidDate()).append("')");
			logger.debug(logBuffer.toString());
		}
		// There are 64 placeholders, one for each column. They are appended only after the debug
		// block, so the logged text shows values instead of question marks.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement must be prepared before any set call, because each bind below goes to the
		// statement just prepared on dbManager.
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, prpDcustomerPersonDto.getCustomerCode());
		// VersionNo is bound as an int. Together with CustomerCode at position 1, it forms the key
		// that delete, update and findByPrimaryKey match on.
		dbManager.setInt(2, prpDcustomerPersonDto.getVersionNo());
		dbManager.setString(3, prpDcustomerPersonDto.getCustomerCName());
		dbManager.setString(4, prpDcustomerPersonDto.getCustomerEName());
		dbManager.setString(5, prpDcustomerPersonDto.getAddressCName());
		dbManager.setString(6, prpDcustomerPersonDto.getAddressEName());
		dbManager.setString(7, prpDcustomerPersonDto.getIdentifyType());
		dbManager.setString(8, prpDcustomerPersonDto.getIdentifyNumber());
		dbManager.setString(9, prpDcustomerPersonDto.getIdentifyNumber1());
		// Date columns are bound from the DTO's DateTime values through setDateTime. Both find
		// methods read these columns back with DateTime.YEAR_TO_DAY.
		dbManager.setDateTime(10, prpDcustomerPersonDto.getDateValid());
		dbManager.setString(11, prpDcustomerPersonDto.getGender());
		dbManager.setDateTime(12, prpDcustomerPersonDto.getBirthDate());
		dbManager.setDateTime(13, prpDcustomerPersonDto.getDeathDate());
		dbManager.setString(14, prpDcustomerPersonDto.getHealth());
		// Stature and Weight at positions 15 and 16 are bound as doubles, and the finders read
		// them back with getDouble.
		dbManager.setDouble(15, prpDcustomerPersonDto.getStature());
		dbManager.setDouble(16, prpDcustomerPersonDto.getWeight());
		dbManager.setString(17, prpDcustomerPersonDto.getMarriage());
		dbManager.setString(18, prpDcustomerPersonDto.getEducationCode());
		dbManager.setString(19, prpDcustomerPersonDto.getNationality());
		dbManager.setString(20, prpDcustomerPersonDto.getPhoneNumber());
		dbManager.setString(21, prpDcustomerPersonDto.getFaxNumber());
		dbManager.setString(22, prpDcustomerPersonDto.getMobile());
		dbManager.setString(23, prpDcustomerPersonDto.getLinkAddress());
		dbManager.setString(24, prpDcustomerPersonDto.getPostcode());
		dbManager.setString(25, prpDcustomerPersonDto.getEmail());
		dbManager.setString(26, prpDcustomerPersonDto.getNetAddress());
		dbManager.setString(27, prpDcustomerPersonDto.getBank());
		dbManager.setString(28, prpDcustomerPersonDto.getAccount());
		dbManager.setString(29, prpDcustomerPersonDto.getUnit());
		dbManager.setString(30, prpDcustomerPersonDto.getUnitAddress());
		dbManager.setString(31, prpDcustomerPersonDto.getUnitPhoneNumber());
		dbManager.setString(32, prpDcustomerPersonDto.getUnitPostcode());
		dbManager.setString(33, prpDcustomerPersonDto.getUnitType());
		dbManager.setString(34, prpDcustomerPersonDto.getDutyLevel());
		dbManager.setString(35, prpDcustomerPersonDto.getDutyType());
		dbManager.setString(36, prpDcustomerPersonDto.getOccupationCode());
		dbManager.setString(37, prpDcustomerPersonDto.getHouseProperty());
		dbManager.setString(38, prpDcustomerPersonDto.getLocalPoliceStation());
		dbManager.setString(39, prpDcustomerPersonDto.getRoomAddress());
		dbManager.setString(40, prpDcustomerPersonDto.getRoomPostcode());
		dbManager.setString(41, prpDcustomerPersonDto.getRoomPhone());
		// The two income columns at 42 and 43 are doubles, like Stature and Weight.
		dbManager.setDouble(42, prpDcustomerPersonDto.getSelfMonthIncome());
		dbManager.setDouble(43, prpDcustomerPersonDto.getFamilyMonthIncome());
		dbManager.setString(44, prpDcustomerPersonDto.getIncomeSource());
		// FamilySumQuantity is the only column bound as a long, and it is read back with getLong.
		dbManager.setLong(45, prpDcustomerPersonDto.getFamilySumQuantity());
		dbManager.setString(46, prpDcustomerPersonDto.getSpouseName());
		dbManager.setDateTime(47, prpDcustomerPersonDto.getSpouseBornDate());
		dbManager.setString(48, prpDcustomerPersonDto.getSpouseID());
		dbManager.setString(49, prpDcustomerPersonDto.getSpouseUnit());
		dbManager.setString(50, prpDcustomerPersonDto.getSpouseJobTitle());
		dbManager.setString(51, prpDcustomerPersonDto.getSpouseUnitPhone());
		dbManager.setString(52, prpDcustomerPersonDto.getCustomerKind());
		dbManager.setString(53, prpDcustomerPersonDto.getCreditLevel());
		dbManager.setString(54, prpDcustomerPersonDto.getBlacklistFlag());
		dbManager.setString(55, prpDcustomerPersonDto.getVipFlag());
		dbManager.setString(56, prpDcustomerPersonDto.getLowerViewFlag());
		dbManager.setString(57, prpDcustomerPersonDto.getComCode());
		dbManager.setString(58, prpDcustomerPersonDto.getHandlerCode());
		dbManager.setString(59, prpDcustomerPersonDto.getOperatorCode());
		dbManager.setDateTime(60, prpDcustomerPersonDto.getFirstDate());
		dbManager.setString(61, prpDcustomerPersonDto.getUpdaterCode());
		dbManager.setDateTime(62, prpDcustomerPersonDto.getUpdateDate());
		dbManager.setString(63, prpDcustomerPersonDto.getValidStatus());
		// InvalidDate closes the list at position 64, matching the 64th column and the 64th
		// placeholder. The three counts must agree for the statement to line up.
		dbManager.setDateTime(64, prpDcustomerPersonDto.getInvalidDate());
		// Runs the single-row insert. Any result the manager reports is not used here, and any
		// exception it throws passes straight to the caller.
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 批量新增自然人客户基本信息表数据到数据库
	 * @param prpDcustomerPersonDtoList
	 * @throws Exception
	 */
	public void insertAll(Collection prpDcustomerPersonDtoList) throws Exception{
		// Uses the same column list as insert, so the bind indexes in the loop below match insert
		// one for one. The two lists must be changed together.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpDcustomerPerson (");
		sqlBuffer.append("CustomerCode,");
		sqlBuffer.append("VersionNo,");
		sqlBuffer.append("CustomerCName,");
		sqlBuffer.append("CustomerEName,");
		sqlBuffer.append("AddressCName,");
		sqlBuffer.append("AddressEName,");
		sqlBuffer.append("IdentifyType,");
		sqlBuffer.append("IdentifyNumber,");
		sqlBuffer.append("IdentifyNumber1,");
		sqlBuffer.append("DateValid,");
		sqlBuffer.append("Gender,");
		sqlBuffer.append("BirthDate,");
		sqlBuffer.append("DeathDate,");
		sqlBuffer.append("Health,");
		sqlBuffer.append("Stature,");
		sqlBuffer.append("Weight,");
		sqlBuffer.append("Marriage,");
		sqlBuffer.append("EducationCode,");
		sqlBuffer.append("Nationality,");
		sqlBuffer.append("PhoneNumber,");
		sqlBuffer.append("FaxNumber,");
		sqlBuffer.append("Mobile,");
		sqlBuffer.append("LinkAddress,");
		sqlBuffer.append("Postcode,");
		sqlBuffer.append("Email,");
		sqlBuffer.append("NetAddress,");
		sqlBuffer.append("Bank,");
		sqlBuffer.append("Account,");
		sqlBuffer.append("Unit,");
		sqlBuffer.append("UnitAddress,");
		sqlBuffer.append("UnitPhoneNumber,");
		sqlBuffer.append("UnitPostcode,");
		sqlBuffer.append("UnitType,");
		sqlBuffer.append("DutyLevel,");
		sqlBuffer.append("DutyType,");
		sqlBuffer.append("OccupationCode,");
		sqlBuffer.append("HouseProperty,");
		sqlBuffer.append("LocalPoliceStation,");
		sqlBuffer.append("RoomAddress,");
		sqlBuffer.append("RoomPostcode,");
		sqlBuffer.append("RoomPhone,");
		sqlBuffer.append("SelfMonthIncome,");
		sqlBuffer.append("FamilyMonthIncome,");
		sqlBuffer.append("IncomeSource,");
		sqlBuffer.append("FamilySumQuantity,");
		sqlBuffer.append("SpouseName,");
		sqlBuffer.append("SpouseBornDate,");
		sqlBuffer.append("SpouseID,");
		sqlBuffer.append("SpouseUnit,");
		sqlBuffer.append("SpouseJobTitle,");
		sqlBuffer.append("SpouseUnitPhone,");
		sqlBuffer.append("CustomerKind,");
		sqlBuffer.append("CreditLevel,");
		sqlBuffer.append("BlacklistFlag,");
		sqlBuffer.append("VipFlag,");
		sqlBuffer.append("LowerViewFlag,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("HandlerCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("FirstDate,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateDate,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("InvalidDate ");
		sqlBuffer.append(") ");
		// The placeholders are appended at once because the debug line for a batch logs only the
		// statement text, not the values of each row.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		// The statement is prepared once, outside the loop. Each pass rebinds all 64 positions on
		// this same statement.
		dbManager.prepareStatement(sqlBuffer.toString());
		// The collection is raw. Each element must be a PrpDcustomerPersonDto, or the cast throws
		// ClassCastException. A null element fails at its first getter. Either failure leaves this
		// method before the batch is executed.
		Iterator iterator = prpDcustomerPersonDtoList.iterator();
		while (iterator.hasNext()){
			PrpDcustomerPersonDto prpDcustomerPersonDto = (PrpDcustomerPersonDto)iterator.next();
			// These indexes are identical to those in insert, from CustomerCode at 1 to
			// InvalidDate at 64.
			dbManager.setString(1, prpDcustomerPersonDto.getCustomerCode());
			dbManager.setInt(2, prpDcustomerPersonDto.getVersionNo());
			dbManager.setString(3, prpDcustomerPersonDto.getCustomerCName());
			dbManager.setString(4, prpDcustomerPersonDto.getCustomerEName());
			dbManager.setString(5, prpDcustomerPersonDto.getAddressCName());
			dbManager.setString(6, prpDcustomerPersonDto.getAddressEName());
			dbManager.setString(7, prpDcustomerPersonDto.getIdentifyType());
			dbManager.setString(8, prpDcustomerPersonDto.getIdentifyNumber());
			dbManager.setString(9, prpDcustomerPersonDto.getIdentifyNumber1());
			dbManager.setDateTime(10, prpDcustomerPersonDto.getDateValid());
			dbManager.setString(11, prpDcustomerPersonDto.getGender());
			dbManager.setDateTime(12, prpDcustomerPersonDto.getBirthDate());
			dbManager.setDateTime(13, prpDcustomerPersonDto.getDeathDate());
			dbManager.setString(14, prpDcustomerPersonDto.getHealth());
			dbManager.setDouble(15, prpDcustomerPersonDto.getStature());
			dbManager.setDouble(16, prpDcustomerPersonDto.getWeight());
			dbManager.setString(17, prpDcustomerPersonDto.getMarriage());
			dbManager.setString(18, prpDcustomerPersonDto.getEducationCode());
			dbManager.setString(19, prpDcustomerPersonDto.getNationality());
			dbManager.setString(20, prpDcustomerPersonDto.getPhoneNumber());
			dbManager.setString(21, prpDcustomerPersonDto.getFaxNumber());
			dbManager.setString(22, prpDcustomerPersonDto.getMobile());
			dbManager.setString(23, prpDcustomerPersonDto.getLinkAddress());
			dbManager.setString(24, prpDcustomerPersonDto.getPostcode());
			dbManager.setString(25, prpDcustomerPersonDto.getEmail());
			dbManager.setString(26, prpDcustomerPersonDto.getNetAddress());
			dbManager.setString(27, prpDcustomerPersonDto.getBank());
			dbManager.setString(28, prpDcustomerPersonDto.getAccount());
			dbManager.setString(29, prpDcustomerPersonDto.getUnit());
			dbManager.setString(30, prpDcustomerPersonDto.getUnitAddress());
			dbManager.setString(31, prpDcustomerPersonDto.getUnitPhoneNumber());
			dbManager.setString(32, prpDcustomerPersonDto.getUnitPostcode());
			dbManager.setString(33, prpDcustomerPersonDto.getUnitType());
			dbManager.setString(34, prpDcustomerPersonDto.getDutyLevel());
			dbManager.setString(35, prpDcustomerPersonDto.getDutyType());
			dbManager.setString(36, prpDcustomerPersonDto.getOccupationCode());
			dbManager.setString(37, prpDcustomerPersonDto.getHouseProperty());
			dbManager.setString(38, prpDcustomerPersonDto.getLocalPoliceStation());
			dbManager.setString(39, prpDcustomerPersonDto.getRoomAddress());
			dbManager.setString(40, prpDcustomerPersonDto.getRoomPostcode());
			dbManager.setString(41, prpDcustomerPersonDto.getRoomPhone());
			dbManager.setDouble(42, prpDcustomerPersonDto.getSelfMonthIncome());
			dbManager.setDouble(43, prpDcustomerPersonDto.getFamilyMonthIncome());
			dbManager.setString(44, prpDcustomerPersonDto.getIncomeSource());
			dbManager.setLong(45, prpDcustomerPersonDto.getFamilySumQuantity());
			dbManager.setString(46, prpDcustomerPersonDto.getSpouseName());
			dbManager.setDateTime(47, prpDcustomerPersonDto.getSpouseBornDate());
			dbManager.setString(48, prpDcustomerPersonDto.getSpouseID());
			dbManager.setString(49, prpDcustomerPersonDto.getSpouseUnit());
			dbManager.setString(50, prpDcustomerPersonDto.getSpouseJobTitle());
			dbManager.setString(51, prpDcustomerPersonDto.getSpouseUnitPhone());
			dbManager.setString(52, prpDcustomerPersonDto.getCustomerKind());
			dbManager.setString(53, prpDcustomerPersonDto.getCreditLevel());
			dbManager.setString(54, prpDcustomerPersonDto.getBlacklistFlag());
			dbManager.setString(55, prpDcustomerPersonDto.getVipFlag());
			dbManager.setString(56, prpDcustomerPersonDto.getLowerViewFlag());
			dbManager.setString(57, prpDcustomerPersonDto.getComCode());
			dbManager.setString(58, prpDcustomerPersonDto.getHandlerCode());
			dbManager.setString(59, prpDcustomerPersonDto.getOperatorCode());
			dbManager.setDateTime(60, prpDcustomerPersonDto.getFirstDate());
			dbManager.setString(61, prpDcustomerPersonDto.getUpdaterCode());
			dbManager.setDateTime(62, prpDcustomerPersonDto.getUpdateDate());
			dbManager.setString(63, prpDcustomerPersonDto.getValidStatus());
			dbManager.setDateTime(64, prpDcustomerPersonDto.getInvalidDate());
			// addBatch records the values bound so far as one row of the batch, so every position
			// must be set before it in each pass. For three DTOs there are three addBatch calls
			// and then a single execution.
			dbManager.addBatch();
		}
		// The whole batch runs in one call after the loop. With an empty collection nothing was
		// added, and this call still runs with no rows queued.
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * Delete a object with primary key
	 * 根据主键值删除自然人客户基本信息表数据
	 * @param customerCode
	 * @param versionNo
	 * @throws Exception
	 */
	public void delete(String customerCode, int versionNo) throws Exception{
		// Deletes at most the rows whose CustomerCode and VersionNo both equal the arguments. For
		// example, code "C001" with version 2 leaves rows for "C001" with version 1 in place.
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpDcustomerPerson ");
		// The debug line is built before WHERE is added to sqlBuffer, so it carries its own WHERE
		// with the key values written in.
		if (logger.isDebugEnabled()){
			StringBuffer logBuffer = new StringBuffer(sqlBuffer.length()*4);
			logBuffer.append(sqlBuffer.toString());
			logBuffer.append("WHERE ");
			logBuffer.append("CustomerCode=").append("'").append(customerCode).append("' AND ");
			logBuffer.append("VersionNo=").append("").append(versionNo).append("");
			logger.debug(logBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		// The statement uses "And" while the log uses "AND". SQL keywords ignore case, so both
		// texts mean the same condition.
		sqlBuffer.append("CustomerCode = ? And ");
		sqlBuffer.append("VersionNo = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, customerCode);
		// The version is bound as an int at position 2, after the customer code at position 1, in
		// the order the placeholders appear in the text.
		dbManager.setInt(2, versionNo);
		// The affected-row result is not read, so deleting a key that has no row finishes here
		// without any error.
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Update a object<br>
	 * 根据主键更新自然人客户基本信息表数据
	 * @param prpDcustomerPersonDto
	 * @throws Exception
	 */
	public void update(PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception{
		// The SET list covers the 62 non-key columns. CustomerCode and VersionNo appear only in
		// the WHERE clause, so this method cannot change a row's key; it only rewrites every other
		// column of the matching row.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE PrpDcustomerPerson SET ");
		sqlBuffer.append("CustomerCName = ?, ");
		sqlBuffer.append("CustomerEName = ?, ");
		sqlBuffer.append("AddressCName = ?, ");
		sqlBuffer.append("AddressEName = ?, ");
		sqlBuffer.append("IdentifyType = ?, ");
		sqlBuffer.append("IdentifyNumber = ?, ");
		sqlBuffer.append("IdentifyNumber1 = ?, ");
		sqlBuffer.append("DateValid = ?, ");
		sqlBuffer.append("Gender = ?, ");
		sqlBuffer.append("BirthDate = ?, ");
		sqlBuffer.append("DeathDate = ?, ");
		sqlBuffer.append("Health = ?, ");
		sqlBuffer.append("Stature = ?, ");
		sqlBuffer.append("Weight = ?, ");
		sqlBuffer.append("Marriage = ?, ");
		sqlBuffer.append("EducationCode = ?, ");
		sqlBuffer.append("Nationality = ?, ");
		sqlBuffer.append("PhoneNumber = ?, ");
		sqlBuffer.append("FaxNumber = ?, ");
		sqlBuffer.append("Mobile = ?, ");
		sqlBuffer.append("LinkAddress = ?, ");
		sqlBuffer.append("Postcode = ?, ");
		sqlBuffer.append("Email = ?, ");
		sqlBuffer.append("NetAddress = ?, ");
		sqlBuffer.append("Bank = ?, ");
		sqlBuffer.append("Account = ?, ");
		sqlBuffer.append("Unit = ?, ");
		sqlBuffer.append("UnitAddress = ?, ");
		sqlBuffer.append("UnitPhoneNumber = ?, ");
		sqlBuffer.append("UnitPostcode = ?, ");
		sqlBuffer.append("UnitType = ?, ");
		sqlBuffer.append("DutyLevel = ?, ");
		sqlBuffer.append("DutyType = ?, ");
		sqlBuffer.append("OccupationCode = ?, ");
		sqlBuffer.append("HouseProperty = ?, ");
		sqlBuffer.append("LocalPoliceStation = ?, ");
		sqlBuffer.append("RoomAddress = ?, ");
		sqlBuffer.append("RoomPostcode = ?, ");
		sqlBuffer.append("RoomPhone = ?, ");
		sqlBuffer.append("SelfMonthIncome = ?, ");
		sqlBuffer.append("FamilyMonthIncome = ?, ");
		sqlBuffer.append("IncomeSource = ?, ");
		sqlBuffer.append("FamilySumQuantity = ?, ");
		sqlBuffer.append("SpouseName = ?, ");
		sqlBuffer.append("SpouseBornDate = ?, ");
		sqlBuffer.append("SpouseID = ?, ");
		sqlBuffer.append("SpouseUnit = ?, ");
		sqlBuffer.append("SpouseJobTitle = ?, ");
		sqlBuffer.append("SpouseUnitPhone = ?, ");
		sqlBuffer.append("CustomerKind = ?, ");
		sqlBuffer.append("CreditLevel = ?, ");
		sqlBuffer.append("BlacklistFlag = ?, ");
		sqlBuffer.append("VipFlag = ?, ");
		sqlBuffer.append("LowerViewFlag = ?, ");
		sqlBuffer.append("ComCode = ?, ");
		sqlBuffer.append("HandlerCode = ?, ");
		sqlBuffer.append("OperatorCode = ?, ");
		sqlBuffer.append("FirstDate = ?, ");
		sqlBuffer.append("UpdaterCode = ?, ");
		sqlBuffer.append("UpdateDate = ?, ");
		sqlBuffer.append("ValidStatus = ?, ");
		// The last SET entry has no comma, and its trailing space lets the WHERE clause follow
		// directly.
		sqlBuffer.append("InvalidDate = ? ");

		// The debug block writes out the whole UPDATE itself instead of copying sqlBuffer. Its SET
		// list must be kept in step with the one above by hand.
		if (logger.isDebugEnabled()){
			StringBuffer logBuffer = new StringBuffer(sqlBuffer.length()*4);
			logBuffer.append("UPDATE PrpDcustomerPerson SET ");
			logBuffer.append("CustomerCName = '"+prpDcustomerPersonDto.getCustomerCName()).append("', ");
			logBuffer.append("CustomerEName = '"+prpDcustomerPersonDto.getCustomerEName()).append("', ");
			logBuffer.append("AddressCName = '"+prpDcustomerPersonDto.getAddressCName()).append("', ");
			logBuffer.append("AddressEName = '"+prpDcustomerPersonDto.getAddressEName()).append("', ");
			logBuffer.append("IdentifyType = '"+prpDcustomerPersonDto.getIdentifyType()).append("', ");
			logBuffer.append("IdentifyNumber = '"+prpDcustomerPersonDto.getIdentifyNumber()).append("', ");
			logBuffer.append("IdentifyNumber1 = '"+prpDcustomerPersonDto.getIdentifyNumber1()).append("', ");
			logBuffer.append("DateValid = '"+prpDcustomerPersonDto.getDateValid()).append("', ");
			logBuffer.append("Gender = '"+prpDcustomerPersonDto.getGender()).append("', ");
			logBuffer.append("BirthDate = '"+prpDcustomerPersonDto.getBirthDate()).append("', ");
			logBuffer.append("DeathDate = '"+prpDcustomerPersonDto.getDeathDate()).append("', ");
			logBuffer.append("Health = '"+prpDcustomerPersonDto.getHealth()).append("', ");
			// Stature and Weight are written without quotes in the log because they are numeric,
			// the same as in the insert log.
			logBuffer.append("Stature = "+prpDcustomerPersonDto.getStature()).append(", ");
			logBuffer.append("Weight = "+prpDcustomerPersonDto.getWeight()).append(", ");
			logBuffer.append("Marriage = '"+prpDcustomerPersonDto.getMarriage()).append("', ");
			logBuffer.append("EducationCode = '"+prpDcustomerPersonDto.getEducationCode()).append("', ");
			logBuffer.append("Nationality = '"+prpDcustomerPersonDto.getNationality()).append("', ");
			logBuffer.append("PhoneNumber = '"+prpDcustomerPersonDto.getPhoneNumber()).append("', ");
			logBuffer.append("FaxNumber = '"+prpDcustomerPersonDto.getFaxNumber()).append("', ");
			logBuffer.append("Mobile = '"+prpDcustomerPersonDto.getMobile()).append("', ");
			logBuffer.append("LinkAddress = '"+prpDcustomerPersonDto.getLinkAddress()).append("', ");
			logBuffer.append("Postcode = '"+prpDcustomerPersonDto.getPostcode()).append("', ");
			logBuffer.append("Email = '"+prpDcustomerPersonDto.getEmail()).append("', ");
			logBuffer.append("NetAddress = '"+prpDcustomerPersonDto.getNetAddress()).append("', ");
			logBuffer.append("Bank = '"+prpDcustomerPersonDto.getBank()).append("', ");
			logBuffer.append("Account = '"+prpDcustomerPersonDto.getAccount()).append("', ");
			logBuffer.append("Unit = '"+prpDcustomerPersonDto.getUnit()).append("', ");
			logBuffer.append("UnitAddress = '"+prpDcustomerPersonDto.getUnitAddress()).append("', ");
			logBuffer.append("UnitPhoneNumber = '"+prpDcustomerPersonDto.getUnitPhoneNumber()).append("', ");
			logBuffer.append("UnitPostcode = '"+prpDcustomerPersonDto.getUnitPostcode()).append("', ");
			logBuffer.append("UnitType = '"+prpDcustomerPersonDto.getUnitType()).append("', ");
			logBuffer.append("DutyLevel = '"+prpDcustomerPersonDto.getDutyLevel()).append("', ");
			logBuffer.append("DutyType = '"+prpDcustomerPersonDto.getDutyType()).append("', ");
			logBuffer.append("OccupationCode = '"+prpDcustomerPersonDto.getOccupationCode()).append("', ");
			logBuffer.append("HouseProperty = '"+prpDcustomerPersonDto.getHouseProperty()).append("', ");
			logBuffer.append("LocalPoliceStation = '"+prpDcustomerPersonDto.getLocalPoliceStation()).append("', ");
			logBuffer.append("RoomAddress = '"+prpDcustomerPersonDto.getRoomAddress()).append("', ");
			logBuffer.append("RoomPostcode = '"+prpDcustomerPersonDto.getRoomPostcode()).append("', ");
			logBuffer.append("RoomPhone = '"+prpDcustomerPersonDto.getRoomPhone()).append("', ");
			logBuffer.append("SelfMonthIncome = "+prpDcustomerPersonDto.getSelfMonthIncome()).append(", ");
			logBuffer.append("FamilyMonthIncome = "+prpDcustomerPersonDto.getFamilyMonthIncome()).append(", ");
			logBuffer.append("IncomeSource = '"+prpDcustomerPersonDto.getIncomeSource()).append("', ");
			logBuffer.append("FamilySumQuantity = "+prpDcustomerPersonDto.getFamilySumQuantity()).append(", ");
			logBuffer.append("SpouseName = '"+prpDcustomerPersonDto.getSpouseName()).append("', ");
			logBuffer.append("SpouseBornDate = '"+prpDcustomerPersonDto.getSpouseBornDate()).append("', ");
			logBuffer.append("SpouseID = '"+prpDcustomerPersonDto.getSpouseID()).append("', ");
			logBuffer.append("SpouseUnit = '"+prpDcustomerPersonDto.getSpouseUnit()).append("', ");
			logBuffer.append("SpouseJobTitle = '"+prpDcustomerPersonDto.getSpouseJobTitle()).append("', ");
			logBuffer.append("SpouseUnitPhone = '"+prpDcustomerPersonDto.getSpouseUnitPhone()).append("', ");
			logBuffer.append("CustomerKind = '"+prpDcustomerPersonDto.getCustomerKind()).append("', ");
			logBuffer.append("CreditLevel = '"+prpDcustomerPersonDto.getCreditLevel()).append("', ");
			logBuffer.append("BlacklistFlag = '"+prpDcustomerPersonDto.getBlacklistFlag()).append("', ");
			logBuffer.append("VipFlag = '"+prpDcustomerPersonDto.getVipFlag()).append("', ");
			logBuffer.append("LowerViewFlag = '"+prpDcustomerPersonDto.getLowerViewFlag()).append("', ");
			logBuffer.append("ComCode = '"+prpDcustomerPersonDto.getComCode()).append("', ");
			logBuffer.append("HandlerCode = '"+prpDcustomerPersonDto.getHandlerCode()).append("', ");
			logBuffer.append("OperatorCode = '"+prpDcustomerPersonDto.getOperatorCode()).append("', ");
			logBuffer.append("FirstDate = '"+prpDcustomerPersonDto.getFirstDate()).append("', ");
			logBuffer.append("UpdaterCode = '"+prpDcustomerPersonDto.getUpdaterCode()).append("', ");
			logBuffer.append("UpdateDate = '"+prpDcustomerPersonDto.getUpdateDate()).append("', ");
			logBuffer.append("ValidStatus = '"+prpDcustomerPersonDto.getValidStatus()).append("', ");
			logBuffer.append("InvalidDate = '"+prpDcustomerPersonDto.getInvalidDate()).append("' ");
			logBuffer.append("WHERE ");
			// The logged WHERE clause shows the key values taken from the DTO, matching what is
			// bound at positions 63 and 64.
			logBuffer.append("CustomerCode=").append("'").append(prpDcustomerPersonDto.getCustomerCode()).append("' AND ");
			logBuffer.append("VersionNo=").append("").append(prpDcustomerPersonDto.getVersionNo()).append("");
			logger.debug(logBuffer.toString());
		}
		// WHERE is appended only after the debug block, because that block rebuilds the statement
		// separately.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("CustomerCode = ? And ");
		sqlBuffer.append("VersionNo = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		// Parameter indexes here are two lower than in insert because the SET list starts at
		// CustomerCName. For example, CustomerCName is 3 in insert and 1 here, and InvalidDate is
		// 64 in insert and 62 here.
		dbManager.setString(1, prpDcustomerPersonDto.getCustomerCName());
		dbManager.setString(2, prpDcustomerPersonDto.getCustomerEName());
		dbManager.setString(3, prpDcustomerPersonDto.getAddressCName());
		dbManager.setString(4, prpDcustomerPersonDto.getAddressEName());
		dbManager.setString(5, prpDcustomerPersonDto.getIdentifyType());
		dbManager.setString(6, prpDcustomerPersonDto.getIdentifyNumber());
		dbManager.setString(7, prpDcustomerPersonDto.getIdentifyNumber1());
		dbManager.setDateTime(8, prpDcustomerPersonDto.getDateValid());
		dbManager.setString(9, prpDcustomerPersonDto.getGender());
		dbManager.setDateTime(10, prpDcustomerPersonDto.getBirthDate());
		dbManager.setDateTime(11, prpDcustomerPersonDto.getDeathDate());
		dbManager.setString(12, prpDcustomerPersonDto.getHealth());
		dbManager.setDouble(13, prpDcustomerPersonDto.getStature());
		dbManager.setDouble(14, prpDcustomerPersonDto.getWeight());
		dbManager.setString(15, prpDcustomerPersonDto.getMarriage());
		dbManager.setString(16, prpDcustomerPersonDto.getEducationCode());
		dbManager.setString(17, prpDcustomerPersonDto.getNationality());
		dbManager.setString(18, prpDcustomerPersonDto.getPhoneNumber());
		dbManager.setString(19, prpDcustomerPersonDto.getFaxNumber());
		dbManager.setString(20, prpDcustomerPersonDto.getMobile());
		dbManager.setString(21, prpDcustomerPersonDto.getLinkAddress());
		dbManager.setString(22, prpDcustomerPersonDto.getPostcode());
		dbManager.setString(23, prpDcustomerPersonDto.getEmail());
		dbManager.setString(24, prpDcustomerPersonDto.getNetAddress());
		dbManager.setString(25, prpDcustomerPersonDto.getBank());
		dbManager.setString(26, prpDcustomerPersonDto.getAccount());
		dbManager.setString(27, prpDcustomerPersonDto.getUnit());
		dbManager.setString(28, prpDcustomerPersonDto.getUnitAddress());
		dbManager.setString(29, prpDcustomerPersonDto.getUnitPhoneNumber());
		dbManager.setString(30, prpDcustomerPersonDto.getUnitPostcode());
		dbManager.setString(31, prpDcustomerPersonDto.getUnitType());
		dbManager.setString(32, prpDcustomerPersonDto.getDutyLevel());
		dbManager.setString(33, prpDcustomerPersonDto.getDutyType());
		dbManager.setString(34, prpDcustomerPersonDto.getOccupationCode());
		dbManager.setString(35, prpDcustomerPersonDto.getHouseProperty());
		dbManager.setString(36, prpDcustomerPersonDto.getLocalPoliceStation());
		dbManager.setString(37, prpDcustomerPersonDto.getRoomAddress());
		dbManager.setString(38, prpDcustomerPersonDto.getRoomPostcode());
		dbManager.setString(39, prpDcustomerPersonDto.getRoomPhone());
		dbManager.setDouble(40, prpDcustomerPersonDto.getSelfMonthIncome());
		dbManager.setDouble(41, prpDcustomerPersonDto.getFamilyMonthIncome());
		dbManager.setString(42, prpDcustomerPersonDto.getIncomeSource());
		dbManager.setLong(43, prpDcustomerPersonDto.getFamilySumQuantity());
		dbManager.setString(44, prpDcustomerPersonDto.getSpouseName());
		dbManager.setDateTime(45, prpDcustomerPersonDto.getSpouseBornDate());
		dbManager.setString(46, prpDcustomerPersonDto.getSpouseID());
		dbManager.setString(47, prpDcustomerPersonDto.getSpouseUnit());
		dbManager.setString(48, prpDcustomerPersonDto.getSpouseJobTitle());
		dbManager.setString(49, prpDcustomerPersonDto.getSpouseUnitPhone());
		dbManager.setString(50, prpDcustomerPersonDto.getCustomerKind());
		dbManager.setString(51, prpDcustomerPersonDto.getCreditLevel());
		dbManager.setString(52, prpDcustomerPersonDto.getBlacklistFlag());
		dbManager.setString(53, prpDcustomerPersonDto.getVipFlag());
		dbManager.setString(54, prpDcustomerPersonDto.getLowerViewFlag());
		dbManager.setString(55, prpDcustomerPersonDto.getComCode());
		dbManager.setString(56, prpDcustomerPersonDto.getHandlerCode());
		dbManager.setString(57, prpDcustomerPersonDto.getOperatorCode());
		dbManager.setDateTime(58, prpDcustomerPersonDto.getFirstDate());
		dbManager.setString(59, prpDcustomerPersonDto.getUpdaterCode());
		dbManager.setDateTime(60, prpDcustomerPersonDto.getUpdateDate());
		dbManager.setString(61, prpDcustomerPersonDto.getValidStatus());
		dbManager.setDateTime(62, prpDcustomerPersonDto.getInvalidDate());
		// The key is bound last, at 63 and 64, because its placeholders come after the 62 SET
		// placeholders in the text.
		dbManager.setString(63, prpDcustomerPersonDto.getCustomerCode());
		dbManager.setInt(64, prpDcustomerPersonDto.getVersionNo());
		// If no row has this key, nothing changes. The result is not checked, so no error is
		// raised here.
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Load a object with primary key
	 * 根据主键值查询自然人客户基本信息表数据
	 * @param customerCode
	 * @param versionNo
	 * @return
	 * @throws Exception
	 */
	public PrpDcustomerPersonDto findByPrimaryKey(String customerCode, int versionNo) throws Exception{
		// The SELECT lists the columns in the same order as insert, so the result index used for
		// each setter equals that column's insert parameter index.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("CustomerCode,");
		sqlBuffer.append("VersionNo,");
		sqlBuffer.append("CustomerCName,");
		sqlBuffer.append("CustomerEName,");
		sqlBuffer.append("AddressCName,");
		sqlBuffer.append("AddressEName,");
		sqlBuffer.append("IdentifyType,");
		sqlBuffer.append("IdentifyNumber,");
		sqlBuffer.append("IdentifyNumber1,");
		sqlBuffer.append("DateValid,");
		sqlBuffer.append("Gender,");
		sqlBuffer.append("BirthDate,");
		sqlBuffer.append("DeathDate,");
		sqlBuffer.append("Health,");
		sqlBuffer.append("Stature,");
		sqlBuffer.append("Weight,");
		sqlBuffer.append("Marriage,");
		sqlBuffer.append("EducationCode,");
		sqlBuffer.append("Nationality,");
		sqlBuffer.append("PhoneNumber,");
		sqlBuffer.append("FaxNumber,");
		sqlBuffer.append("Mobile,");
		sqlBuffer.append("LinkAddress,");
		sqlBuffer.append("Postcode,");
		sqlBuffer.append("Email,");
		sqlBuffer.append("NetAddress,");
		sqlBuffer.append("Bank,");
		sqlBuffer.append("Account,");
		sqlBuffer.append("Unit,");
		sqlBuffer.append("UnitAddress,");
		sqlBuffer.append("UnitPhoneNumber,");
		sqlBuffer.append("UnitPostcode,");
		sqlBuffer.append("UnitType,");
		sqlBuffer.append("DutyLevel,");
		sqlBuffer.append("DutyType,");
		sqlBuffer.append("OccupationCode,");
		sqlBuffer.append("HouseProperty,");
		sqlBuffer.append("LocalPoliceStation,");
		sqlBuffer.append("RoomAddress,");
		sqlBuffer.append("RoomPostcode,");
		sqlBuffer.append("RoomPhone,");
		sqlBuffer.append("SelfMonthIncome,");
		sqlBuffer.append("FamilyMonthIncome,");
		sqlBuffer.append("IncomeSource,");
		sqlBuffer.append("FamilySumQuantity,");
		sqlBuffer.append("SpouseName,");
		sqlBuffer.append("SpouseBornDate,");
		sqlBuffer.append("SpouseID,");
		sqlBuffer.append("SpouseUnit,");
		sqlBuffer.append("SpouseJobTitle,");
		sqlBuffer.append("SpouseUnitPhone,");
		sqlBuffer.append("CustomerKind,");
		sqlBuffer.append("CreditLevel,");
		sqlBuffer.append("BlacklistFlag,");
		sqlBuffer.append("VipFlag,");
		sqlBuffer.append("LowerViewFlag,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("HandlerCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("FirstDate,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateDate,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("InvalidDate ");
		// The debug line is assembled before WHERE is appended, just as in delete.
		sqlBuffer.append("FROM PrpDcustomerPerson ");
		if (logger.isDebugEnabled()){
			StringBuffer logBuffer = new StringBuffer(sqlBuffer.length()*4);
			logBuffer.append(sqlBuffer.toString());
			logBuffer.append("WHERE ");
			logBuffer.append("CustomerCode=").append("'").append(customerCode).append("' AND ");
			logBuffer.append("VersionNo=").append("").append(versionNo).append("");
			logger.debug(logBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("CustomerCode = ? And ");
		sqlBuffer.append("VersionNo = ?");
		// The key goes into two bound parameters, customer code first and version second.
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, customerCode);
		dbManager.setInt(2, versionNo);
		ResultSet rs = dbManager.executePreparedQuery();
		// The reference stays null when no row matches, so callers receive null for a missing key.
		PrpDcustomerPersonDto prpDcustomerPersonDto = null;
		// Only the first row is read, because this is an if rather than a loop. The two-column key
		// is what the method relies on to identify a single row.
		if (rs.next()) {
			prpDcustomerPersonDto = new PrpDcustomerPersonDto();
			prpDcustomerPersonDto.setCustomerCode(dbManager.getString(rs, 1));
			prpDcustomerPersonDto.setVersionNo(dbManager.getInt(rs, 2));
			prpDcustomerPersonDto.setCustomerCName(dbManager.getString(rs, 3));
			prpDcustomerPersonDto.setCustomerEName(dbManager.getString(rs, 4));
			prpDcustomerPersonDto.setAddressCName(dbManager.getString(rs, 5));
			prpDcustomerPersonDto.setAddressEName(dbManager.getString(rs, 6));
			prpDcustomerPersonDto.setIdentifyType(dbManager.getString(rs, 7));
			prpDcustomerPersonDto.setIdentifyNumber(dbManager.getString(rs, 8));
			prpDcustomerPersonDto.setIdentifyNumber1(dbManager.getString(rs, 9));
			// Every date column, including FirstDate, UpdateDate and InvalidDate, is read with
			// DateTime.YEAR_TO_DAY. The returned values carry the precision that this constant
			// defines, whatever the column holds.
			prpDcustomerPersonDto.setDateValid(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
			prpDcustomerPersonDto.setGender(dbManager.getString(rs, 11));
			prpDcustomerPersonDto.setBirthDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
			prpDcustomerPersonDto.setDeathDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
			prpDcustomerPersonDto.setHealth(dbManager.getString(rs, 14));
			// Numeric columns use the getter matching their bind type: double for 15, 16, 42 and
			// 43, long for 45, and int for 2.
			prpDcustomerPersonDto.setStature(dbManager.getDouble(rs, 15));
			prpDcustomerPersonDto.setWeight(dbManager.getDouble(rs, 16));
			prpDcustomerPersonDto.setMarriage(dbManager.getString(rs, 17));
			prpDcustomerPersonDto.setEducationCode(dbManager.getString(rs, 18));
			prpDcustomerPersonDto.setNationality(dbManager.getString(rs, 19));
			prpDcustomerPersonDto.setPhoneNumber(dbManager.getString(rs, 20));
			prpDcustomerPersonDto.setFaxNumber(dbManager.getString(rs, 21));
			prpDcustomerPersonDto.setMobile(dbManager.getString(rs, 22));
			prpDcustomerPersonDto.setLinkAddress(dbManager.getString(rs, 23));
			prpDcustomerPersonDto.setPostcode(dbManager.getString(rs, 24));
			prpDcustomerPersonDto.setEmail(dbManager.getString(rs, 25));
			prpDcustomerPersonDto.setNetAddress(dbManager.getString(rs, 26));
			prpDcustomerPersonDto.setBank(dbManager.getString(rs, 27));
			prpDcustomerPersonDto.setAccount(dbManager.getString(rs, 28));
			prpDcustomerPersonDto.setUnit(dbManager.getString(rs, 29));
			prpDcustomerPersonDto.setUnitAddress(dbManager.getString(rs, 30));
			prpDcustomerPersonDto.setUnitPhoneNumber(dbManager.getString(rs, 31));
			prpDcustomerPersonDto.setUnitPostcode(dbManager.getString(rs, 32));
			prpDcustomerPersonDto.setUnitType(dbManager.getString(rs, 33));
			prpDcustomerPersonDto.setDutyLevel(dbManager.getString(rs, 34));
			prpDcustomerPersonDto.setDutyType(dbManager.getString(rs, 35));
			prpDcustomerPersonDto.setOccupationCode(dbManager.getString(rs, 36));
			prpDcustomerPersonDto.setHouseProperty(dbManager.getString(rs, 37));
			prpDcustomerPersonDto.setLocalPoliceStation(dbManager.getString(rs, 38));
			prpDcustomerPersonDto.setRoomAddress(dbManager.getString(rs, 39));
			prpDcustomerPersonDto.setRoomPostcode(dbManager.getString(rs, 40));
			prpDcustomerPersonDto.setRoomPhone(dbManager.getString(rs, 41));
			prpDcustomerPersonDto.setSelfMonthIncome(dbManager.getDouble(rs, 42));
			prpDcustomerPersonDto.setFamilyMonthIncome(dbManager.getDouble(rs, 43));
			prpDcustomerPersonDto.setIncomeSource(dbManager.getString(rs, 44));
			prpDcustomerPersonDto.setFamilySumQuantity(dbManager.getLong(rs, 45));
			prpDcustomerPersonDto.setSpouseName(dbManager.getString(rs, 46));
			prpDcustomerPersonDto.setSpouseBornDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 47));
			prpDcustomerPersonDto.setSpouseID(dbManager.getString(rs, 48));
			prpDcustomerPersonDto.setSpouseUnit(dbManager.getString(rs, 49));
			prpDcustomerPersonDto.setSpouseJobTitle(dbManager.getString(rs, 50));
			prpDcustomerPersonDto.setSpouseUnitPhone(dbManager.getString(rs, 51));
			prpDcustomerPersonDto.setCustomerKind(dbManager.getString(rs, 52));
			prpDcustomerPersonDto.setCreditLevel(dbManager.getString(rs, 53));
			prpDcustomerPersonDto.setBlacklistFlag(dbManager.getString(rs, 54));
			prpDcustomerPersonDto.setVipFlag(dbManager.getString(rs, 55));
			prpDcustomerPersonDto.setLowerViewFlag(dbManager.getString(rs, 56));
			prpDcustomerPersonDto.setComCode(dbManager.getString(rs, 57));
			prpDcustomerPersonDto.setHandlerCode(dbManager.getString(rs, 58));
			prpDcustomerPersonDto.setOperatorCode(dbManager.getString(rs, 59));
			prpDcustomerPersonDto.setFirstDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 60));
			prpDcustomerPersonDto.setUpdaterCode(dbManager.getString(rs, 61));
			prpDcustomerPersonDto.setUpdateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 62));
			prpDcustomerPersonDto.setValidStatus(dbManager.getString(rs, 63));
			prpDcustomerPersonDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 64));
		}
		// The result set is closed before returning. The DTO has already been filled from it, so
		// closing does not affect what is returned.
		rs.close();
		return prpDcustomerPersonDto;
	}
	
	/**
	 * Query with sql where conditon and return a object list
	 * 根据条件语句及分页参数执行查询返回自然人客户基本信息表对象集合
	 * @param sqlWhere
	 * @param pageNo
	 * @param rowsPerPage
	 * @return
	 * @throws Exception
	 */
	public Collection findByConditions(String sqlWhere, int pageNo, 
						int rowsPerPage) throws Exception{
		// Returns PrpDcustomerPersonDto objects for rows matching the caller's condition. A
		// positive pageNo selects one page of rowsPerPage rows; zero or a negative pageNo returns
		// every matching row.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("CustomerCode,");
		sqlBuffer.append("VersionNo,");
		sqlBuffer.append("CustomerCName,");
		sqlBuffer.append("CustomerEName,");
		sqlBuffer.append("AddressCName,");
		sqlBuffer.append("AddressEName,");
		sqlBuffer.append("IdentifyType,");
		sqlBuffer.append("IdentifyNumber,");
		sqlBuffer.append("IdentifyNumber1,");
		sqlBuffer.append("DateValid,");
		sqlBuffer.append("Gender,");
		sqlBuffer.append("BirthDate,");
		sqlBuffer.append("DeathDate,");
		sqlBuffer.append("Health,");
		sqlBuffer.append("Stature,");
		sqlBuffer.append("Weight,");
		sqlBuffer.append("Marriage,");
		sqlBuffer.append("EducationCode,");
		sqlBuffer.append("Nationality,");
		sqlBuffer.append("PhoneNumber,");
		sqlBuffer.append("FaxNumber,");
		sqlBuffer.append("Mobile,");
		sqlBuffer.append("LinkAddress,");
		sqlBuffer.append("Postcode,");
		sqlBuffer.append("Email,");
		sqlBuffer.append("NetAddress,");
		sqlBuffer.append("Bank,");
		sqlBuffer.append("Account,");
		sqlBuffer.append("Unit,");
		sqlBuffer.append("UnitAddress,");
		sqlBuffer.append("UnitPhoneNumber,");
		sqlBuffer.append("UnitPostcode,");
		sqlBuffer.append("UnitType,");
		sqlBuffer.append("DutyLevel,");
		sqlBuffer.append("DutyType,");
		sqlBuffer.append("OccupationCode,");
		sqlBuffer.append("HouseProperty,");
		sqlBuffer.append("LocalPoliceStation,");
		sqlBuffer.append("RoomAddress,");
		sqlBuffer.append("RoomPostcode,");
		sqlBuffer.append("RoomPhone,");
		sqlBuffer.append("SelfMonthIncome,");
		sqlBuffer.append("FamilyMonthIncome,");
		sqlBuffer.append("IncomeSource,");
		sqlBuffer.append("FamilySumQuantity,");
		sqlBuffer.append("SpouseName,");
		sqlBuffer.append("SpouseBornDate,");
		sqlBuffer.append("SpouseID,");
		sqlBuffer.append("SpouseUnit,");
		sqlBuffer.append("SpouseJobTitle,");
		sqlBuffer.append("SpouseUnitPhone,");
		sqlBuffer.append("CustomerKind,");
		sqlBuffer.append("CreditLevel,");
		sqlBuffer.append("BlacklistFlag,");
		sqlBuffer.append("VipFlag,");
		sqlBuffer.append("LowerViewFlag,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("HandlerCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("FirstDate,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateDate,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("InvalidDate ");
		// sqlWhere is appended exactly as given after "WHERE ", so it must be a complete
		// condition; a caller wanting all rows can pass 1=1. Any ORDER BY it carries ends up
		// inside the Oracle paging wrapper below, where rownum is applied after the ordering.
		sqlBuffer.append("FROM PrpDcustomerPerson WHERE ");
		sqlBuffer.append(sqlWhere);
		// isOracle records whether paging was pushed into the SQL. That decides whether rows are
		// skipped and counted on the cursor later.
		boolean isOracle = false;
		// Paging applies only for pageNo 1 or above. For zero or negative pageNo, rowsPerPage
		// serves only as the list's starting capacity.
		if (pageNo > 0 ){
			// The database product name comes from the connection metadata and is compared with
			// "Oracle" ignoring case. Any other product falls back to the cursor-based paging
			// below.
			if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
				// The query is wrapped so the middle SELECT numbers rows with rownum and exposes
				// that number as rownum_. For pageNo 3 and rowsPerPage 10, the inner limit is
				// rownum <= 30 and the outer filter is rownum_ > 20, which yields rows 21 to 30.
				sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlBuffer.append(") row_ WHERE rownum <= ").append(rowsPerPage*pageNo).append(") WHERE rownum_ > ").append(rowsPerPage*(pageNo-1));
				// With this flag set, the loop below takes every returned row, because the SQL
				// already limits them to the page.
				isOracle = true;
			}
		}
		if (logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		
		// Runs as plain statement text with nothing bound, since the whole condition is inside the
		// string.
		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		// recordCount is used only on the non-Oracle paged path, to stop after rowsPerPage rows.
		int recordCount = 0;
		if (!isOracle){
			// On non-Oracle paged calls past page 1, dbManager.locate is given the number of
			// leading rows to skip: (pageNo-1)*rowsPerPage, for example 10 for page 2 of 10. Page
			// 1 needs no skip.
			if (pageNo > 1)
				 dbManager.locate(rs, (pageNo-1) * rowsPerPage);
		}
		// rowsPerPage is the list's starting capacity, and ArrayList throws
		// IllegalArgumentException for a negative capacity. rowsPerPage therefore must not be
		// negative even when pageNo is 0; a capacity of 0 simply lets the list grow.
		Collection prpDcustomerPersonDtoList = new ArrayList(rowsPerPage);
		PrpDcustomerPersonDto prpDcustomerPersonDto = null;
		// rs.next() is evaluated first, then the limit. Oracle and unpaged calls take every row.
		// Otherwise ++recordCount stops the loop once rowsPerPage rows are in the list: with 10
		// per page, the 11th next() returns true, but 11 <= 10 fails and that row is not read. A
		// pageNo of 1 or more with rowsPerPage 0 returns an empty list on both paths.
		while (rs.next() && (isOracle || pageNo <= 0 || ++recordCount <= rowsPerPage)){
			// A new DTO is created for each row, so the entries in the list are separate objects.
			prpDcustomerPersonDto = new PrpDcustomerPersonDto();
			prpDcustomerPersonDto.setCustomerCode(dbManager.getString(rs, 1));
			prpDcustomerPersonDto.setVersionNo(dbManager.getInt(rs, 2));
			prpDcustomerPersonDto.setCustomerCName(dbManager.getString(rs, 3));
			prpDcustomerPersonDto.setCustomerEName(dbManager.getString(rs, 4));
			prpDcustomerPersonDto.setAddressCName(dbManager.getString(rs, 5));
			prpDcustomerPersonDto.setAddressEName(dbManager.getString(rs, 6));
			prpDcustomerPersonDto.setIdentifyType(dbManager.getString(rs, 7));
			prpDcustomerPersonDto.setIdentifyNumber(dbManager.getString(rs, 8));
			prpDcustomerPersonDto.setIdentifyNumber1(dbManager.getString(rs, 9));
			prpDcustomerPersonDto.setDateValid(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
			prpDcustomerPersonDto.setGender(dbManager.getString(rs, 11));
			prpDcustomerPersonDto.setBirthDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
			prpDcustomerPersonDto.setDeathDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
			prpDcustomerPersonDto.setHealth(dbManager.getString(rs, 14));
			prpDcustomerPersonDto.setStature(dbManager.getDouble(rs, 15));
			prpDcustomerPersonDto.setWeight(dbManager.getDouble(rs, 16));
			prpDcustomerPersonDto.setMarriage(dbManager.getString(rs, 17));
			prpDcustomerPersonDto.setEducationCode(dbManager.getString(rs, 18));
			prpDcustomerPersonDto.setNationality(dbManager.getString(rs, 19));
			prpDcustomerPersonDto.setPhoneNumber(dbManager.getString(rs, 20));
			prpDcustomerPersonDto.setFaxNumber(dbManager.getString(rs, 21));
			prpDcustomerPersonDto.setMobile(dbManager.getString(rs, 22));
			prpDcustomerPersonDto.setLinkAddress(dbManager.getString(rs, 23));
			prpDcustomerPersonDto.setPostcode(dbManager.getString(rs, 24));
			prpDcustomerPersonDto.setEmail(dbManager.getString(rs, 25));
			prpDcustomerPersonDto.setNetAddress(dbManager.getString(rs, 26));
			prpDcustomerPersonDto.setBank(dbManager.getString(rs, 27));
			prpDcustomerPersonDto.setAccount(dbManager.getString(rs, 28));
			prpDcustomerPersonDto.setUnit(dbManager.getString(rs, 29));
			prpDcustomerPersonDto.setUnitAddress(dbManager.getString(rs, 30));
			prpDcustomerPersonDto.setUnitPhoneNumber(dbManager.getString(rs, 31));
			prpDcustomerPersonDto.setUnitPostcode(dbManager.getString(rs, 32));
			prpDcustomerPersonDto.setUnitType(dbManager.getString(rs, 33));
			prpDcustomerPersonDto.setDutyLevel(dbManager.getString(rs, 34));
			prpDcustomerPersonDto.setDutyType(dbManager.getString(rs, 35));
			prpDcustomerPersonDto.setOccupationCode(dbManager.getString(rs, 36));
			prpDcustomerPersonDto.setHouseProperty(dbManager.getString(rs, 37));
			prpDcustomerPersonDto.setLocalPoliceStation(dbManager.getString(rs, 38));
			prpDcustomerPersonDto.setRoomAddress(dbManager.getString(rs, 39));
			prpDcustomerPersonDto.setRoomPostcode(dbManager.getString(rs, 40));
			prpDcustomerPersonDto.setRoomPhone(dbManager.getString(rs, 41));
			prpDcustomerPersonDto.setSelfMonthIncome(dbManager.getDouble(rs, 42));
			prpDcustomerPersonDto.setFamilyMonthIncome(dbManager.getDouble(rs, 43));
			prpDcustomerPersonDto.setIncomeSource(dbManager.getString(rs, 44));
			prpDcustomerPersonDto.setFamilySumQuantity(dbManager.getLong(rs, 45));
			prpDcustomerPersonDto.setSpouseName(dbManager.getString(rs, 46));
			prpDcustomerPersonDto.setSpouseBornDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 47));
			prpDcustomerPersonDto.setSpouseID(dbManager.getString(rs, 48));
			prpDcustomerPersonDto.setSpouseUnit(dbManager.getString(rs, 49));
			prpDcustomerPersonDto.setSpouseJobTitle(dbManager.getString(rs, 50));
			prpDcustomerPersonDto.setSpouseUnitPhone(dbManager.getString(rs, 51));
			prpDcustomerPersonDto.setCustomerKind(dbManager.getString(rs, 52));
			prpDcustomerPersonDto.setCreditLevel(dbManager.getString(rs, 53));
			prpDcustomerPersonDto.setBlacklistFlag(dbManager.getString(rs, 54));
			prpDcustomerPersonDto.setVipFlag(dbManager.getString(rs, 55));
			prpDcustomerPersonDto.setLowerViewFlag(dbManager.getString(rs, 56));
			prpDcustomerPersonDto.setComCode(dbManager.getString(rs, 57));
			prpDcustomerPersonDto.setHandlerCode(dbManager.getString(rs, 58));
			prpDcustomerPersonDto.setOperatorCode(dbManager.getString(rs, 59));
			prpDcustomerPersonDto.setFirstDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 60));
			prpDcustomerPersonDto.setUpdaterCode(dbManager.getString(rs, 61));
			prpDcustomerPersonDto.setUpdateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 62));
			prpDcustomerPersonDto.setValidStatus(dbManager.getString(rs, 63));
			prpDcustomerPersonDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 64));
			// Rows are added in the order the result set returns them, which follows any ORDER BY
			// in sqlWhere.
			prpDcustomerPersonDtoList.add(prpDcustomerPersonDto);
		}
		// The returned list is never null; it is empty when nothing matched or the page lies past
		// the last row.
		rs.close();
		return prpDcustomerPersonDtoList;
	}
	
	/**
	 * Query with sql where conditon and return a object list without paging
	 * 根据条件语句执行查询对象集合(不带分页)
	 * @param sqlWhere
	 * @return
	 * @throws Exception
	 */
	public Collection findByConditions(String sqlWhere) throws Exception{
		// Passing pageNo 0 skips paging on both paths, and rowsPerPage 0 only sets the list's
		// starting capacity.
		return findByConditions(sqlWhere, 0, 0);
	}
	
	/**
	 * Delete with sql where condition
	 * 根据条件语句删除自然人客户基本信息表数据
	 * @param sqlWhere
	 * @return
	 * @throws Exception
	 */
	public int deleteByConditions(String sqlWhere) throws Exception{
		StringBuffer sqlBuffer = new StringBuffer(100);
		// As in findByConditions, sqlWhere is appended exactly as given and must be a complete
		// condition; the statement is run as plain text.
		sqlBuffer.append("DELETE FROM PrpDcustomerPerson WHERE ");
		sqlBuffer.append(sqlWhere);
		if (logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		// Returns the value from dbManager.executeUpdate unchanged, without checking it.
		int count = dbManager.executeUpdate(sqlBuffer.toString());
		return count;
	}
	
	/**
	 * Return the count with condition
	 * 根据条件返回记录数
	 * @param sqlWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(String sqlWhere) throws Exception{
		// -1 is returned if the query yields no row at all, which lets a caller tell that case
		// apart from a real count.
		int count = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		// The caller's condition goes inside a subquery, and count(*) is taken over that
		// subquery's rows.
		sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpDcustomerPerson WHERE ");
		sqlBuffer.append(sqlWhere);
		sqlBuffer.append(")");
		if (logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		// The loop keeps the value of the last row read. count(*) without GROUP BY produces one
		// row, so the value kept is the count itself.
		while (rs.next()){
			count = dbManager.getInt(rs, 1);
		}
		// The result set is closed before the count is returned; the count is already held in a
		// local variable.
		rs.close();
		return count;
	}
}
