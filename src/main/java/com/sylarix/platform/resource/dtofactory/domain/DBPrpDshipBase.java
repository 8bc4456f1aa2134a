/*
 * Stores and loads rows of table PrpDship, keyed by ShipCode alone, as PrpDshipDto objects through
 * one shared DBManager. Insert, update, delete and the key lookup build fixed SQL with ?
 * placeholders, then call prepareStatement, bind each value by position and execute, in that order
 * on the same manager. findByConditions and getCount instead append a caller-supplied WHERE
 * fragment and run it as plain SQL. All 54 columns travel in one fixed order that insert, update,
 * both SELECT lists and generateDto each depend on, so a column change must be made in every one
 * of them. Values are bound and read with typed calls: strings for codes and text, int, long and
 * double for counts and sizes, and DateTime for six date columns.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDship Database Access base Class.
 */
public class DBPrpDshipBase{
  /**
   * Each statement of this class is prepared, bound and executed on this manager, which holds the
   * pending prepared statement between those calls; being protected, subclasses share the same
   * instance.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDshipBase.class);

  public DBPrpDshipBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDshipDto PrpDshipDto
   * @throws Exception
   */
  public void insert(PrpDshipDto prpDshipDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDship (");
    // The order of this column list is the order of the 54 bind indexes below: ShipCode is 1,
    // BoatmanCount is 30, the six dates are 31 to 36, BuiltYear is 37 and Flag is 54.
    sqlBuffer.append("ShipCode,");
    sqlBuffer.append("ShipCName,");
    sqlBuffer.append("ShipEName,");
    sqlBuffer.append("OldShipName,");
    sqlBuffer.append("ShipOwner,");
    sqlBuffer.append("OldShipOwner,");
    sqlBuffer.append("Associate,");
    sqlBuffer.append("CountryCode,");
    sqlBuffer.append("MakeFactory,");
    sqlBuffer.append("MakeDock,");
    sqlBuffer.append("StepHull,");
    sqlBuffer.append("OldStepHull,");
    sqlBuffer.append("ShipFlag,");
    sqlBuffer.append("ShipType,");
    sqlBuffer.append("UseNature,");
    sqlBuffer.append("ShipUsage,");
    sqlBuffer.append("ShipStruct,");
    sqlBuffer.append("RegistrySite,");
    sqlBuffer.append("PowerUnit,");
    sqlBuffer.append("CertificateOwner,");
    sqlBuffer.append("ActualOwner,");
    sqlBuffer.append("ProprietorName,");
    sqlBuffer.append("ManageType,");
    sqlBuffer.append("Pledge,");
    sqlBuffer.append("RebuildCompany,");
    sqlBuffer.append("RebuildFactoryAddress,");
    sqlBuffer.append("ImoCode,");
    sqlBuffer.append("CallSign,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("BoatmanCount,");
    sqlBuffer.append("ManageStartDate,");
    sqlBuffer.append("ManageEndDate,");
    sqlBuffer.append("CheckStartDate,");
    sqlBuffer.append("CheckEndDate,");
    sqlBuffer.append("RebuildDate,");
    sqlBuffer.append("BuildDate,");
    sqlBuffer.append("BuiltYear,");
    sqlBuffer.append("TonCount,");
    sqlBuffer.append("NetTonCount,");
    sqlBuffer.append("HorsePower,");
    sqlBuffer.append("SeatCount,");
    sqlBuffer.append("LoadTon,");
    sqlBuffer.append("ShipLength,");
    sqlBuffer.append("ShipWidth,");
    sqlBuffer.append("ShipDepth,");
    sqlBuffer.append("ShipValue,");
    sqlBuffer.append("DebtAmount,");
    sqlBuffer.append("RegistrationNo,");
    sqlBuffer.append("ShipRegistry,");
    sqlBuffer.append("OldShipAttachedFee,");
    sqlBuffer.append("NewShipCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // Each ? is filled by position, so adding a column needs a new name in the list above, a new ?
    // here and a set call at the matching index, or the statement and its bindings fall out of
    // step.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The key is bound first here, unlike in update, where it moves to the last index.
    dbManager.setString(1, prpDshipDto.getShipCode());
    dbManager.setString(2, prpDshipDto.getShipCName());
    dbManager.setString(3, prpDshipDto.getShipEName());
    dbManager.setString(4, prpDshipDto.getOldShipName());
    dbManager.setString(5, prpDshipDto.getShipOwner());
    dbManager.setString(6, prpDshipDto.getOldShipOwner());
    dbManager.setString(7, prpDshipDto.getAssociate());
    dbManager.setString(8, prpDshipDto.getCountryCode());
    dbManager.setString(9, prpDshipDto.getMakeFactory());
    dbManager.setString(10, prpDshipDto.getMakeDock());
    dbManager.setString(11, prpDshipDto.getStepHull());
    dbManager.setString(12, prpDshipDto.getOldStepHull());
    dbManager.setString(13, prpDshipDto.getShipFlag());
    dbManager.setString(14, prpDshipDto.getShipType());
    dbManager.setString(15, prpDshipDto.getUseNature());
    dbManager.setString(16, prpDshipDto.getShipUsage());
    dbManager.setString(17, prpDshipDto.getShipStruct());
    dbManager.setString(18, prpDshipDto.getRegistrySite());
    dbManager.setString(19, prpDshipDto.getPowerUnit());
    dbManager.setString(20, prpDshipDto.getCertificateOwner());
    dbManager.setString(21, prpDshipDto.getActualOwner());
    dbManager.setString(22, prpDshipDto.getProprietorName());
    dbManager.setString(23, prpDshipDto.getManageType());
    dbManager.setString(24, prpDshipDto.getPledge());
    dbManager.setString(25, prpDshipDto.getRebuildCompany());
    dbManager.setString(26, prpDshipDto.getRebuildFactoryAddress());
    dbManager.setString(27, prpDshipDto.getImoCode());
    dbManager.setString(28, prpDshipDto.getCallSign());
    dbManager.setString(29, prpDshipDto.getManager());
    // BoatmanCount is bound as int, while SeatCount at 41 and DebtAmount at 47 use long and the
    // tonnage, power, size and value figures use double; generateDto reads each position back with
    // the same type.
    dbManager.setInt(30, prpDshipDto.getBoatmanCount());
    // The six date columns, 31 to 36, are bound as DateTime values and read back at the same
    // positions in generateDto with DateTime.YEAR_TO_DAY.
    dbManager.setDateTime(31, prpDshipDto.getManageStartDate());
    dbManager.setDateTime(32, prpDshipDto.getManageEndDate());
    dbManager.setDateTime(33, prpDshipDto.getCheckStartDate());
    dbManager.setDateTime(34, prpDshipDto.getCheckEndDate());
    dbManager.setDateTime(35, prpDshipDto.getRebuildDate());
    dbManager.setDateTime(36, prpDshipDto.getBuildDate());
    // BuiltYear is kept as a string, not as a number or date, between the dates and the tonnage
    // figures.
    dbManager.setString(37, prpDshipDto.getBuiltYear());
    dbManager.setDouble(38, prpDshipDto.getTonCount());
    dbManager.setDouble(39, prpDshipDto.getNetTonCount());
    dbManager.setDouble(40, prpDshipDto.getHorsePower());
    dbManager.setLong(41, prpDshipDto.getSeatCount());
    dbManager.setDouble(42, prpDshipDto.getLoadTon());
    dbManager.setDouble(43, prpDshipDto.getShipLength());
    dbManager.setDouble(44, prpDshipDto.getShipWidth());
    dbManager.setDouble(45, prpDshipDto.getShipDepth());
    dbManager.setDouble(46, prpDshipDto.getShipValue());
    dbManager.setLong(47, prpDshipDto.getDebtAmount());
    dbManager.setString(48, prpDshipDto.getRegistrationNo());
    dbManager.setString(49, prpDshipDto.getShipRegistry());
    dbManager.setString(50, prpDshipDto.getOldShipAttachedFee());
    dbManager.setString(51, prpDshipDto.getNewShipCode());
    dbManager.setString(52, prpDshipDto.getValidStatus());
    dbManager.setString(53, prpDshipDto.getRemark());
    dbManager.setString(54, prpDshipDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  shipCode String
   * @throws Exception
   */
  public void delete(String shipCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDship ");
    sqlBuffer.append("WHERE ");
    // ShipCode alone identifies the row, so this removes at most one ship; the update count is not
    // returned, so an unknown code passes silently.
    sqlBuffer.append("ShipCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, shipCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDshipDto PrpDshipDto
   * @throws Exception
   */
  public void update(PrpDshipDto prpDshipDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    // Every non-key column is overwritten from the DTO, so the DTO must carry the full row as it
    // should be stored, not only the changed fields; a field left unset replaces the stored value.
    sqlBuffer.append("UPDATE PrpDship SET ");
    sqlBuffer.append("ShipCName = ?, ");
    sqlBuffer.append("ShipEName = ?, ");
    sqlBuffer.append("OldShipName = ?, ");
    sqlBuffer.append("ShipOwner = ?, ");
    sqlBuffer.append("OldShipOwner = ?, ");
    sqlBuffer.append("Associate = ?, ");
    sqlBuffer.append("CountryCode = ?, ");
    sqlBuffer.append("MakeFactory = ?, ");
    sqlBuffer.append("MakeDock = ?, ");
    sqlBuffer.append("StepHull = ?, ");
    sqlBuffer.append("OldStepHull = ?, ");
    sqlBuffer.append("ShipFlag = ?, ");
    sqlBuffer.append("ShipType = ?, ");
    sqlBuffer.append("UseNature = ?, ");
    sqlBuffer.append("ShipUsage = ?, ");
    sqlBuffer.append("ShipStruct = ?, ");
    sqlBuffer.append("RegistrySite = ?, ");
    sqlBuffer.append("PowerUnit = ?, ");
    sqlBuffer.append("CertificateOwner = ?, ");
    sqlBuffer.append("ActualOwner = ?, ");
    sqlBuffer.append("ProprietorName = ?, ");
    sqlBuffer.append("ManageType = ?, ");
    sqlBuffer.append("Pledge = ?, ");
    sqlBuffer.append("RebuildCompany = ?, ");
    sqlBuffer.append("RebuildFactoryAddress = ?, ");
    sqlBuffer.append("ImoCode = ?, ");
    sqlBuffer.append("CallSign = ?, ");
    sqlBuffer.append("Manager = ?, ");
    sqlBuffer.append("BoatmanCount = ?, ");
    sqlBuffer.append("ManageStartDate = ?, ");
    sqlBuffer.append("ManageEndDate = ?, ");
    sqlBuffer.append("CheckStartDate = ?, ");
    sqlBuffer.append("CheckEndDate = ?, ");
    sqlBuffer.append("RebuildDate = ?, ");
    sqlBuffer.append("BuildDate = ?, ");
    sqlBuffer.append("BuiltYear = ?, ");
    sqlBuffer.append("TonCount = ?, ");
    sqlBuffer.append("NetTonCount = ?, ");
    sqlBuffer.append("HorsePower = ?, ");
    sqlBuffer.append("SeatCount = ?, ");
    sqlBuffer.append("LoadTon = ?, ");
    sqlBuffer.append("ShipLength = ?, ");
    sqlBuffer.append("ShipWidth = ?, ");
    sqlBuffer.append("ShipDepth = ?, ");
    sqlBuffer.append("ShipValue = ?, ");
    sqlBuffer.append("DebtAmount = ?, ");
    sqlBuffer.append("RegistrationNo = ?, ");
    sqlBuffer.append("ShipRegistry = ?, ");
    sqlBuffer.append("OldShipAttachedFee = ?, ");
    sqlBuffer.append("NewShipCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    // ShipCode appears only in the WHERE clause, so this method cannot change a ship's code.
    sqlBuffer.append("ShipCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indexes here run one lower than in insert because ShipCode moves to the end: ShipCName is 1
    // here but 2 in insert, BoatmanCount is 29 instead of 30, and the dates are 30 to 35.
    dbManager.setString(1, prpDshipDto.getShipCName());
    dbManager.setString(2, prpDshipDto.getShipEName());
    dbManager.setString(3, prpDshipDto.getOldShipName());
    dbManager.setString(4, prpDshipDto.getShipOwner());
    dbManager.setString(5, prpDshipDto.getOldShipOwner());
    dbManager.setString(6, prpDshipDto.getAssociate());
    dbManager.setString(7, prpDshipDto.getCountryCode());
    dbManager.setString(8, prpDshipDto.getMakeFactory());
    dbManager.setString(9, prpDshipDto.getMakeDock());
    dbManager.setString(10, prpDshipDto.getStepHull());
    dbManager.setString(11, prpDshipDto.getOldStepHull());
    dbManager.setString(12, prpDshipDto.getShipFlag());
    dbManager.setString(13, prpDshipDto.getShipType());
    dbManager.setString(14, prpDshipDto.getUseNature());
    dbManager.setString(15, prpDshipDto.getShipUsage());
    dbManager.setString(16, prpDshipDto.getShipStruct());
    dbManager.setString(17, prpDshipDto.getRegistrySite());
    dbManager.setString(18, prpDshipDto.getPowerUnit());
    dbManager.setString(19, prpDshipDto.getCertificateOwner());
    dbManager.setString(20, prpDshipDto.getActualOwner());
    dbManager.setString(21, prpDshipDto.getProprietorName());
    dbManager.setString(22, prpDshipDto.getManageType());
    dbManager.setString(23, prpDshipDto.getPledge());
    dbManager.setString(24, prpDshipDto.getRebuildCompany());
    dbManager.setString(25, prpDshipDto.getRebuildFactoryAddress());
    dbManager.setString(26, prpDshipDto.getImoCode());
    dbManager.setString(27, prpDshipDto.getCallSign());
    dbManager.setString(28, prpDshipDto.getManager());
    dbManager.setInt(29, prpDshipDto.getBoatmanCount());
    dbManager.setDateTime(30, prpDshipDto.getManageStartDate());
    dbManager.setDateTime(31, prpDshipDto.getManageEndDate());
    dbManager.setDateTime(32, prpDshipDto.getCheckStartDate());
    dbManager.setDateTime(33, prpDshipDto.getCheckEndDate());
    dbManager.setDateTime(34, prpDshipDto.getRebuildDate());
    dbManager.setDateTime(35, prpDshipDto.getBuildDate());
    dbManager.setString(36, prpDshipDto.getBuiltYear());
    dbManager.setDouble(37, prpDshipDto.getTonCount());
    dbManager.setDouble(38, prpDshipDto.getNetTonCount());
    dbManager.setDouble(39, prpDshipDto.getHorsePower());
    dbManager.setLong(40, prpDshipDto.getSeatCount());
    dbManager.setDouble(41, prpDshipDto.getLoadTon());
    dbManager.setDouble(42, prpDshipDto.getShipLength());
    dbManager.setDouble(43, prpDshipDto.getShipWidth());
    dbManager.setDouble(44, prpDshipDto.getShipDepth());
    dbManager.setDouble(45, prpDshipDto.getShipValue());
    dbManager.setLong(46, prpDshipDto.getDebtAmount());
    dbManager.setString(47, prpDshipDto.getRegistrationNo());
    dbManager.setString(48, prpDshipDto.getShipRegistry());
    dbManager.setString(49, prpDshipDto.getOldShipAttachedFee());
    dbManager.setString(50, prpDshipDto.getNewShipCode());
    dbManager.setString(51, prpDshipDto.getValidStatus());
    dbManager.setString(52, prpDshipDto.getRemark());
    dbManager.setString(53, prpDshipDto.getFlag());
    // The key value is bound last to match the single ? in the WHERE clause that follows the 53
    // SET entries.
    dbManager.setString(54, prpDshipDto.getShipCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  shipCode String
   * @return PrpDshipDto  Database dto.
   * @throws Exception
   */
  public PrpDshipDto findByPrimaryKey(String shipCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    // This list repeats the one in findByConditions; both must keep the order that generateDto
    // reads, positions 1 to 54.
    sqlBuffer.append("ShipCode,");
    sqlBuffer.append("ShipCName,");
    sqlBuffer.append("ShipEName,");
    sqlBuffer.append("OldShipName,");
    sqlBuffer.append("ShipOwner,");
    sqlBuffer.append("OldShipOwner,");
    sqlBuffer.append("Associate,");
    sqlBuffer.append("CountryCode,");
    sqlBuffer.append("MakeFactory,");
    sqlBuffer.append("MakeDock,");
    sqlBuffer.append("StepHull,");
    sqlBuffer.append("OldStepHull,");
    sqlBuffer.append("ShipFlag,");
    sqlBuffer.append("ShipType,");
    sqlBuffer.append("UseNature,");
    sqlBuffer.append("ShipUsage,");
    sqlBuffer.append("ShipStruct,");
    sqlBuffer.append("RegistrySite,");
    sqlBuffer.append("PowerUnit,");
    sqlBuffer.append("CertificateOwner,");
    sqlBuffer.append("ActualOwner,");
    sqlBuffer.append("ProprietorName,");
    sqlBuffer.append("ManageType,");
    sqlBuffer.append("Pledge,");
    sqlBuffer.append("RebuildCompany,");
    sqlBuffer.append("RebuildFactoryAddress,");
    sqlBuffer.append("ImoCode,");
    sqlBuffer.append("CallSign,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("BoatmanCount,");
    sqlBuffer.append("ManageStartDate,");
    sqlBuffer.append("ManageEndDate,");
    sqlBuffer.append("CheckStartDate,");
    sqlBuffer.append("CheckEndDate,");
    sqlBuffer.append("RebuildDate,");
    sqlBuffer.append("BuildDate,");
    sqlBuffer.append("BuiltYear,");
    sqlBuffer.append("TonCount,");
    sqlBuffer.append("NetTonCount,");
    sqlBuffer.append("HorsePower,");
    sqlBuffer.append("SeatCount,");
    sqlBuffer.append("LoadTon,");
    sqlBuffer.append("ShipLength,");
    sqlBuffer.append("ShipWidth,");
    sqlBuffer.append("ShipDepth,");
    sqlBuffer.append("ShipValue,");
    sqlBuffer.append("DebtAmount,");
    sqlBuffer.append("RegistrationNo,");
    sqlBuffer.append("ShipRegistry,");
    sqlBuffer.append("OldShipAttachedFee,");
    sqlBuffer.append("NewShipCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDship ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ShipCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, shipCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDshipDto prpDshipDto = null;
    // Only the first row is read; when no ship has this code, null is returned rather than an
    // empty DTO.
    if(resultSet.next()){
      prpDshipDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDshipDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDshipDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ShipCode,");
    sqlBuffer.append("ShipCName,");
    sqlBuffer.append("ShipEName,");
    sqlBuffer.append("OldShipName,");
    sqlBuffer.append("ShipOwner,");
    sqlBuffer.append("OldShipOwner,");
    sqlBuffer.append("Associate,");
    sqlBuffer.append("CountryCode,");
    sqlBuffer.append("MakeFactory,");
    sqlBuffer.append("MakeDock,");
    sqlBuffer.append("StepHull,");
    sqlBuffer.append("OldStepHull,");
    sqlBuffer.append("ShipFlag,");
    sqlBuffer.append("ShipType,");
    sqlBuffer.append("UseNature,");
    sqlBuffer.append("ShipUsage,");
    sqlBuffer.append("ShipStruct,");
    sqlBuffer.append("RegistrySite,");
    sqlBuffer.append("PowerUnit,");
    sqlBuffer.append("CertificateOwner,");
    sqlBuffer.append("ActualOwner,");
    sqlBuffer.append("ProprietorName,");
    sqlBuffer.append("ManageType,");
    sqlBuffer.append("Pledge,");
    sqlBuffer.append("RebuildCompany,");
    sqlBuffer.append("RebuildFactoryAddress,");
    sqlBuffer.append("ImoCode,");
    sqlBuffer.append("CallSign,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("BoatmanCount,");
    sqlBuffer.append("ManageStartDate,");
    sqlBuffer.append("ManageEndDate,");
    sqlBuffer.append("CheckStartDate,");
    sqlBuffer.append("CheckEndDate,");
    sqlBuffer.append("RebuildDate,");
    sqlBuffer.append("BuildDate,");
    sqlBuffer.append("BuiltYear,");
    sqlBuffer.append("TonCount,");
    sqlBuffer.append("NetTonCount,");
    sqlBuffer.append("HorsePower,");
    sqlBuffer.append("SeatCount,");
    sqlBuffer.append("LoadTon,");
    sqlBuffer.append("ShipLength,");
    sqlBuffer.append("ShipWidth,");
    sqlBuffer.append("ShipDepth,");
    sqlBuffer.append("ShipValue,");
    sqlBuffer.append("DebtAmount,");
    sqlBuffer.append("RegistrationNo,");
    sqlBuffer.append("ShipRegistry,");
    sqlBuffer.append("OldShipAttachedFee,");
    sqlBuffer.append("NewShipCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // conditions is appended as raw SQL after WHERE, so it must be a complete boolean expression
    // and may also carry trailing clauses such as ORDER BY, which the paging below then keeps.
    sqlBuffer.append("FROM PrpDship WHERE ").append(conditions);

    boolean isOracle = false;
    // SQL paging is used only for Oracle and only when pageNo is above 0; the short-circuit &&
    // avoids the metadata call for unpaged reads. Example: pageNo 2 and rowsPerPage 25 keep rownum
    // <= 50, then rownum_ > 25, which is rows 26 to 50. The wrapper adds rownum_ as a 55th column.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere the full result is fetched and locate moves the cursor past earlier pages, 25 rows
    // for page 2 at 25 per page; page 1 reads from the start.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the initial capacity and is 0 for the unpaged call; a negative value
    // makes the ArrayList constructor throw.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Without Oracle wrapping, the counter ends the page: at 25 per page the 26th row raises
        // recordCount to 26 and breaks. With pageNo 0 no limit applies and every matching row is
        // kept. With Oracle the SQL already limits the rows, and the extra rownum_ column is never
        // read.
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        collection.add(generateDto(resultSet));
    }
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDshipDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 disables both paging paths, so every row matching conditions is returned in one
    // collection.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpDship WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) gives exactly one row unless conditions add a GROUP BY, so next() is called without
    // checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Builds a new DTO from the current row purely by column position, 1 to 54, so it works for both
   * SELECT lists above and for the Oracle-wrapped query, whose extra 55th column it skips.
   */
  private PrpDshipDto generateDto(ResultSet resultSet) throws Exception{
    PrpDshipDto prpDshipDto = new PrpDshipDto();
    prpDshipDto.setShipCode(dbManager.getString(resultSet, 1));
    prpDshipDto.setShipCName(dbManager.getString(resultSet, 2));
    prpDshipDto.setShipEName(dbManager.getString(resultSet, 3));
    prpDshipDto.setOldShipName(dbManager.getString(resultSet, 4));
    prpDshipDto.setShipOwner(dbManager.getString(resultSet, 5));
    prpDshipDto.setOldShipOwner(dbManager.getString(resultSet, 6));
    prpDshipDto.setAssociate(dbManager.getString(resultSet, 7));
    prpDshipDto.setCountryCode(dbManager.getString(resultSet, 8));
    prpDshipDto.setMakeFactory(dbManager.getString(resultSet, 9));
    prpDshipDto.setMakeDock(dbManager.getString(resultSet, 10));
    prpDshipDto.setStepHull(dbManager.getString(resultSet, 11));
    prpDshipDto.setOldStepHull(dbManager.getString(resultSet, 12));
    prpDshipDto.setShipFlag(dbManager.getString(resultSet, 13));
    prpDshipDto.setShipType(dbManager.getString(resultSet, 14));
    prpDshipDto.setUseNature(dbManager.getString(resultSet, 15));
    prpDshipDto.setShipUsage(dbManager.getString(resultSet, 16));
    prpDshipDto.setShipStruct(dbManager.getString(resultSet, 17));
    prpDshipDto.setRegistrySite(dbManager.getString(resultSet, 18));
    prpDshipDto.setPowerUnit(dbManager.getString(resultSet, 19));
    prpDshipDto.setCertificateOwner(dbManager.getString(resultSet, 20));
    prpDshipDto.setActualOwner(dbManager.getString(resultSet, 21));
    prpDshipDto.setProprietorName(dbManager.getString(resultSet, 22));
    prpDshipDto.setManageType(dbManager.getString(resultSet, 23));
    prpDshipDto.setPledge(dbManager.getString(resultSet, 24));
    prpDshipDto.setRebuildCompany(dbManager.getString(resultSet, 25));
    prpDshipDto.setRebuildFactoryAddress(dbManager.getString(resultSet, 26));
    prpDshipDto.setImoCode(dbManager.getString(resultSet, 27));
    prpDshipDto.setCallSign(dbManager.getString(resultSet, 28));
    prpDshipDto.setManager(dbManager.getString(resultSet, 29));
    // BoatmanCount is read as int, matching the setInt used when writing it.
    prpDshipDto.setBoatmanCount(dbManager.getInt(resultSet, 30));
    // The six date columns are all read with DateTime.YEAR_TO_DAY, the same positions 31 to 36 at
    // which insert binds them.
    prpDshipDto.setManageStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 31));
    prpDshipDto.setManageEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 32));
    prpDshipDto.setCheckStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 33));
    prpDshipDto.setCheckEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 34));
    prpDshipDto.setRebuildDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 35));
    prpDshipDto.setBuildDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 36));
    prpDshipDto.setBuiltYear(dbManager.getString(resultSet, 37));
    prpDshipDto.setTonCount(dbManager.getDouble(resultSet, 38));
    prpDshipDto.setNetTonCount(dbManager.getDouble(resultSet, 39));
    prpDshipDto.setHorsePower(dbManager.getDouble(resultSet, 40));
    // SeatCount and DebtAmount, at 41 and 47, are read as long while the surrounding size and
    // value figures are read as double, mirroring the set calls in insert and update.
    prpDshipDto.setSeatCount(dbManager.getLong(resultSet, 41));
    prpDshipDto.setLoadTon(dbManager.getDouble(resultSet, 42));
    prpDshipDto.setShipLength(dbManager.getDouble(resultSet, 43));
    prpDshipDto.setShipWidth(dbManager.getDouble(resultSet, 44));
    prpDshipDto.setShipDepth(dbManager.getDouble(resultSet, 45));
    prpDshipDto.setShipValue(dbManager.getDouble(resultSet, 46));
    prpDshipDto.setDebtAmount(dbManager.getLong(resultSet, 47));
    prpDshipDto.setRegistrationNo(dbManager.getString(resultSet, 48));
    prpDshipDto.setShipRegistry(dbManager.getString(resultSet, 49));
    prpDshipDto.setOldShipAttachedFee(dbManager.getString(resultSet, 50));
    prpDshipDto.setNewShipCode(dbManager.getString(resultSet, 51));
    prpDshipDto.setValidStatus(dbManager.getString(resultSet, 52));
    prpDshipDto.setRemark(dbManager.getString(resultSet, 53));
    // Flag, the last column at 54, ends the mapping; any new column would take index 55 here and
    // in every SQL list.
    prpDshipDto.setFlag(dbManager.getString(resultSet, 54));
    return prpDshipDto;
  }
}
