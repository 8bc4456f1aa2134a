/*
 * Reads and writes rows of the PrpDcarModel table, moving each of its 42 columns to and from a
 * PrpDcarModelDto. Every method builds its SQL in a StringBuffer, logs a version of it at debug
 * level when that is enabled, and runs it through the shared DBManager. For the prepared forms,
 * the calls to that DBManager must come in the order prepareStatement, then the setters, then
 * execute, all inside one method call. Insert, update, delete and the key lookup bind values as
 * placeholders, while the condition-based find, delete and count methods paste the caller's WHERE
 * text into the statement. Insert, update and select all list the columns in one fixed order, and
 * every bind or read position depends on that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 车型表(PRPDCarModel)数据操作基类
 */

public class DBPrpDcarModelBase{

    /**
     * Shared by every method. Each method prepares its statement on it and then binds or executes,
     * so the code relies on this manager holding the statement it last prepared. Calls from two
     * methods mixed on the same manager would bind values to the wrong statement.
     */
    protected DBManager dbManager = null; 
    
    /**
     * 构造器
     * @param dbManager 数据管理器 
     */
    public DBPrpDcarModelBase(DBManager dbManager) {
        // Stored without a check. A null manager is only noticed when a method first calls it, and
        // that call fails with a NullPointerException.
        this.dbManager = dbManager;
    }
    
    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(DBPrpDcarModelBase.class);
    
    /**
     * 数据插入
     * @param prpDcarModelDto 车型表(PrpDcarModel)Dto对象 
     * @throws Exception 数据库操作异常 
     */
    public void insert(PrpDcarModelDto prpDcarModelDto)  
            throws Exception {
    
        // The order of this column list fixes what each placeholder means. Position 1 is ModelCode
        // and position 42 is Series_Id, so the setters below must follow the same order.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDcarModel (");
        sql.append("ModelCode,");
        sql.append("ShorthandCode,");
        sql.append("ModelName,");
        sql.append("CarModelSpellAb,");
        sql.append("CarModelId,");
        sql.append("AliasSpellAb,");
        sql.append("AliasModelId,");
        sql.append("AliasCode,");
        sql.append("AliasName,");
        sql.append("TheftClass,");
        sql.append("DamagedClass,");
        sql.append("CarBrand,");
        sql.append("CarSeriesName,");
        sql.append("CarKind,");
        sql.append("CarStyle,");
        sql.append("AbsFlag,");
        sql.append("TheftProof,");
        sql.append("AirbagCount,");
        sql.append("ExHaustScale,");
        sql.append("TonCount,");
        sql.append("SeatMin,");
        sql.append("SeatMax,");
        sql.append("SeatCount,");
        sql.append("PurchasePrice,");
        sql.append("TransmissionType,");
        sql.append("ProductStatus,");
        sql.append("Factory,");
        sql.append("CarYear,");
        sql.append("RiskScope,");
        sql.append("Coefficient1,");
        sql.append("Coefficient2,");
        sql.append("CountryCode,");
        sql.append("ValidDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("RiskType,");
        sql.append("DbRiskType,");
        sql.append("StandardEquipment,");
        sql.append("OptionalEquipment,");
        sql.append("Flag,");
        sql.append("Brand_Id,");
        sql.append("Series_Id ");
        sql.append(") ");
        
        // Built only when debug is enabled, so the string work costs nothing otherwise. It writes
        // the values inline to make a readable statement for the log; this text is never executed.
        if(logger.isDebugEnabled()){
            StringBuffer debugLogger = new StringBuffer(sql.length() * 4);
            debugLogger.append(sql.toString());
            debugLogger.append("VALUES(");
            
            debugLogger.append("'").append(prpDcarModelDto.getModelCode()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getShorthandCode()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getModelName()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarModelSpellAb()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarModelId()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getAliasSpellAb()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getAliasModelId()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getAliasCode()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getAliasName()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getTheftClass()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getDamagedClass()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarBrand()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarSeriesName()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarKind()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarStyle()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getAbsFlag()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getTheftProof()).append("',");
            // The numeric columns (AirbagCount through PurchasePrice) are written without quotes,
            // which matches the int, double and long setters used for them when binding.
            debugLogger.append("").append(prpDcarModelDto.getAirbagCount()).append(",");
            debugLogger.append("").append(prpDcarModelDto.getExHaustScale()).append(",");
            debugLogger.append("").append(prpDcarModelDto.getTonCount()).append(",");
            debugLogger.append("").append(prpDcarModelDto.getSeatMin()).append(",");
            debugLogger.append("").append(prpDcarModelDto.getSeatMax()).append(",");
            debugLogger.append("").append(prpDcarModelDto.getSeatCount()).append(",");
            debugLogger.append("").append(prpDcarModelDto.getPurchasePrice()).append(",");
            debugLogger.append("'").append(prpDcarModelDto.getTransmissionType()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getProductStatus()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getFactory()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCarYear()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getRiskScope()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCoefficient1()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCoefficient2()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getCountryCode()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getValidDate()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getValidStatus()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getRemark()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getRiskType()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getDbRiskType()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getStandardEquipment()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getOptionalEquipment()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getFlag()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getBrand_Id()).append("',");
            debugLogger.append("'").append(prpDcarModelDto.getSeries_Id()).append("')");
            logger.debug(debugLogger.toString());
        }
        
        // Four groups of ten placeholders plus two gives 42, one for each listed column. Adding or
        // removing a column means changing this count, the column list and the setter positions
        // together.
        sql.append("VALUES(");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?)");
        
        // The statement must be prepared before any setter runs, because the setters bind into
        // whatever statement the manager last prepared.
        dbManager.prepareStatement(sql.toString());
        
        // Positions 1 to 17 are string columns bound in column-list order. Moving a line here
        // without moving its column puts the value into a different column.
        dbManager.setString(1, prpDcarModelDto.getModelCode());
        dbManager.setString(2, prpDcarModelDto.getShorthandCode());
        dbManager.setString(3, prpDcarModelDto.getModelName());
        dbManager.setString(4, prpDcarModelDto.getCarModelSpellAb());
        dbManager.setString(5, prpDcarModelDto.getCarModelId());
        dbManager.setString(6, prpDcarModelDto.getAliasSpellAb());
        dbManager.setString(7, prpDcarModelDto.getAliasModelId());
        dbManager.setString(8, prpDcarModelDto.getAliasCode());
        dbManager.setString(9, prpDcarModelDto.getAliasName());
        dbManager.setString(10, prpDcarModelDto.getTheftClass());
        dbManager.setString(11, prpDcarModelDto.getDamagedClass());
        dbManager.setString(12, prpDcarModelDto.getCarBrand());
        dbManager.setString(13, prpDcarModelDto.getCarSeriesName());
        dbManager.setString(14, prpDcarModelDto.getCarKind());
        dbManager.setString(15, prpDcarModelDto.getCarStyle());
        dbManager.setString(16, prpDcarModelDto.getAbsFlag());
        dbManager.setString(17, prpDcarModelDto.getTheftProof());
        // Positions 18 to 24 use typed setters: int for AirbagCount, double for ExHaustScale,
        // TonCount and PurchasePrice, and long for the three seat counts. The setter type must
        // match the DTO getter's return type.
        dbManager.setInt(18, prpDcarModelDto.getAirbagCount());
        dbManager.setDouble(19, prpDcarModelDto.getExHaustScale());
        dbManager.setDouble(20, prpDcarModelDto.getTonCount());
        dbManager.setLong(21, prpDcarModelDto.getSeatMin());
        dbManager.setLong(22, prpDcarModelDto.getSeatMax());
        dbManager.setLong(23, prpDcarModelDto.getSeatCount());
        dbManager.setDouble(24, prpDcarModelDto.getPurchasePrice());
        dbManager.setString(25, prpDcarModelDto.getTransmissionType());
        dbManager.setString(26, prpDcarModelDto.getProductStatus());
        dbManager.setString(27, prpDcarModelDto.getFactory());
        dbManager.setString(28, prpDcarModelDto.getCarYear());
        dbManager.setString(29, prpDcarModelDto.getRiskScope());
        dbManager.setString(30, prpDcarModelDto.getCoefficient1());
        dbManager.setString(31, prpDcarModelDto.getCoefficient2());
        dbManager.setString(32, prpDcarModelDto.getCountryCode());
        // ValidDate, position 33, is the only column bound through setDateTime; the reader methods
        // load it back with getDateTime.
        dbManager.setDateTime(33, prpDcarModelDto.getValidDate());
        dbManager.setString(34, prpDcarModelDto.getValidStatus());
        dbManager.setString(35, prpDcarModelDto.getRemark());
        dbManager.setString(36, prpDcarModelDto.getRiskType());
        dbManager.setString(37, prpDcarModelDto.getDbRiskType());
        dbManager.setString(38, prpDcarModelDto.getStandardEquipment());
        dbManager.setString(39, prpDcarModelDto.getOptionalEquipment());
        dbManager.setString(40, prpDcarModelDto.getFlag());
        dbManager.setString(41, prpDcarModelDto.getBrand_Id());
        dbManager.setString(42, prpDcarModelDto.getSeries_Id());
        
        // One execution writes the single row. Any database error, such as a duplicate ModelCode
        // if that column is a key, comes back to the caller as the declared Exception.
        dbManager.executePreparedUpdate();
    }
    
    /**
     * 批量数据插入
     * @param prpDcarModelDtos 车型表(PrpDcarModel)Dto集合
     * @throws Exception 数据库操作异常 
     */
    public void insertAll(Collection prpDcarModelDtos)  
            throws Exception {
        // Uses the same column list and 42 placeholders as insert. The statement is prepared once
        // and reused for every element, and the log shows only the SQL text, not the row values.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDcarModel (");
        sql.append("ModelCode,");
        sql.append("ShorthandCode,");
        sql.append("ModelName,");
        sql.append("CarModelSpellAb,");
        sql.append("CarModelId,");
        sql.append("AliasSpellAb,");
        sql.append("AliasModelId,");
        sql.append("AliasCode,");
        sql.append("AliasName,");
        sql.append("TheftClass,");
        sql.append("DamagedClass,");
        sql.append("CarBrand,");
        sql.append("CarSeriesName,");
        sql.append("CarKind,");
        sql.append("CarStyle,");
        sql.append("AbsFlag,");
        sql.append("TheftProof,");
        sql.append("AirbagCount,");
        sql.append("ExHaustScale,");
        sql.append("TonCount,");
        sql.append("SeatMin,");
        sql.append("SeatMax,");
        sql.append("SeatCount,");
        sql.append("PurchasePrice,");
        sql.append("TransmissionType,");
        sql.append("ProductStatus,");
        sql.append("Factory,");
        sql.append("CarYear,");
        sql.append("RiskScope,");
        sql.append("Coefficient1,");
        sql.append("Coefficient2,");
        sql.append("CountryCode,");
        sql.append("ValidDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("RiskType,");
        sql.append("DbRiskType,");
        sql.append("StandardEquipment,");
        sql.append("OptionalEquipment,");
        sql.append("Flag,");
        sql.append("Brand_Id,");
        sql.append("Series_Id ");
        sql.append(") ");
        sql.append("VALUES(");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?)");
        if(logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());
        
        // Each element is cast to PrpDcarModelDto. An element of another type throws
        // ClassCastException inside the loop, so the batch is never executed. An empty collection
        // adds no rows but still reaches the batch execution below.
        Iterator iterator = prpDcarModelDtos.iterator();
        while(iterator.hasNext()){
            PrpDcarModelDto prpDcarModelDto = (PrpDcarModelDto)iterator.next();
            
            // All 42 positions are bound again for every element, so no value from the previous
            // row can carry over into this one.
            dbManager.setString(1, prpDcarModelDto.getModelCode());
            dbManager.setString(2, prpDcarModelDto.getShorthandCode());
            dbManager.setString(3, prpDcarModelDto.getModelName());
            dbManager.setString(4, prpDcarModelDto.getCarModelSpellAb());
            dbManager.setString(5, prpDcarModelDto.getCarModelId());
            dbManager.setString(6, prpDcarModelDto.getAliasSpellAb());
            dbManager.setString(7, prpDcarModelDto.getAliasModelId());
            dbManager.setString(8, prpDcarModelDto.getAliasCode());
            dbManager.setString(9, prpDcarModelDto.getAliasName());
            dbManager.setString(10, prpDcarModelDto.getTheftClass());
            dbManager.setString(11, prpDcarModelDto.getDamagedClass());
            dbManager.setString(12, prpDcarModelDto.getCarBrand());
            dbManager.setString(13, prpDcarModelDto.getCarSeriesName());
            dbManager.setString(14, prpDcarModelDto.getCarKind());
            dbManager.setString(15, prpDcarModelDto.getCarStyle());
            dbManager.setString(16, prpDcarModelDto.getAbsFlag());
            dbManager.setString(17, prpDcarModelDto.getTheftProof());
            dbManager.setInt(18, prpDcarModelDto.getAirbagCount());
            dbManager.setDouble(19, prpDcarModelDto.getExHaustScale());
            dbManager.setDouble(20, prpDcarModelDto.getTonCount());
            dbManager.setLong(21, prpDcarModelDto.getSeatMin());
            dbManager.setLong(22, prpDcarModelDto.getSeatMax());
            dbManager.setLong(23, prpDcarModelDto.getSeatCount());
            dbManager.setDouble(24, prpDcarModelDto.getPurchasePrice());
            dbManager.setString(25, prpDcarModelDto.getTransmissionType());
            dbManager.setString(26, prpDcarModelDto.getProductStatus());
            dbManager.setString(27, prpDcarModelDto.getFactory());
            dbManager.setString(28, prpDcarModelDto.getCarYear());
            dbManager.setString(29, prpDcarModelDto.getRiskScope());
            dbManager.setString(30, prpDcarModelDto.getCoefficient1());
            dbManager.setString(31, prpDcarModelDto.getCoefficient2());
            dbManager.setString(32, prpDcarModelDto.getCountryCode());
            dbManager.setDateTime(33, prpDcarModelDto.getValidDate());
            dbManager.setString(34, prpDcarModelDto.getValidStatus());
            dbManager.setString(35, prpDcarModelDto.getRemark());
            dbManager.setString(36, prpDcarModelDto.getRiskType());
            dbManager.setString(37, prpDcarModelDto.getDbRiskType());
            dbManager.setString(38, prpDcarModelDto.getStandardEquipment());
            dbManager.setString(39, prpDcarModelDto.getOptionalEquipment());
            dbManager.setString(40, prpDcarModelDto.getFlag());
            dbManager.setString(41, prpDcarModelDto.getBrand_Id());
            dbManager.setString(42, prpDcarModelDto.getSeries_Id());
            
            // Queues the current bindings as one row of the batch. Nothing is sent to the database
            // until the loop has finished.
            dbManager.addBatch();
        }
        
        // Sends every queued row in one batch execution after the loop. For example, three DTOs
        // give three addBatch calls and then this single call.
        dbManager.executePreparedUpdateBatch();
    }
    

    /**
     * 数据删除
     * @param modelCode 车型代码
     * @throws Exception 数据库操作异常
     */
    public void delete(String modelCode)  
        throws Exception {
        
        // Deletes by ModelCode alone, the same column that update and findByPrimaryKey use as
        // their key.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDcarModel ");
        
        // The logged text quotes modelCode inline only for readability; the statement actually run
        // binds it as a placeholder.
        if(logger.isDebugEnabled()){
            StringBuffer debugLogger = new StringBuffer(sql.length() * 4);
            debugLogger.append(sql.toString());
            
            debugLogger.append("WHERE ");
            debugLogger.append("ModelCode=").append("'").append(modelCode).append("'");
            logger.debug(debugLogger.toString());
        }
        
        sql.append("WHERE ");
        sql.append("ModelCode = ?");
        
        dbManager.prepareStatement(sql.toString());
        
        // modelCode is the only placeholder, so it sits at position 1.
        dbManager.setString(1, modelCode);
        dbManager.executePreparedUpdate();
    }


    /**
     * 数据更新
     * @param prpDcarModelDto 车型表(PrpDcarModel)Dto对象 
     * @throws Exception 数据库操作异常 
     */
    public void update(PrpDcarModelDto prpDcarModelDto)  
            throws Exception {
        
        // SETs the 41 columns other than ModelCode. ModelCode appears only in the WHERE clause, so
        // this method cannot change a row's key. To change a key, the row has to be deleted and
        // inserted again.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDcarModel SET ");
        sql.append("ShorthandCode = ?, ");
        sql.append("ModelName = ?, ");
        sql.append("CarModelSpellAb = ?, ");
        sql.append("CarModelId = ?, ");
        sql.append("AliasSpellAb = ?, ");
        sql.append("AliasModelId = ?, ");
        sql.append("AliasCode = ?, ");
        sql.append("AliasName = ?, ");
        sql.append("TheftClass = ?, ");
        sql.append("DamagedClass = ?, ");
        sql.append("CarBrand = ?, ");
        sql.append("CarSeriesName = ?, ");
        sql.append("CarKind = ?, ");
        sql.append("CarStyle = ?, ");
        sql.append("AbsFlag = ?, ");
        sql.append("TheftProof = ?, ");
        sql.append("AirbagCount = ?, ");
        sql.append("ExHaustScale = ?, ");
        sql.append("TonCount = ?, ");
        sql.append("SeatMin = ?, ");
        sql.append("SeatMax = ?, ");
        sql.append("SeatCount = ?, ");
        sql.append("PurchasePrice = ?, ");
        sql.append("TransmissionType = ?, ");
        sql.append("ProductStatus = ?, ");
        sql.append("Factory = ?, ");
        sql.append("CarYear = ?, ");
        sql.append("RiskScope = ?, ");
        sql.append("Coefficient1 = ?, ");
        sql.append("Coefficient2 = ?, ");
        sql.append("CountryCode = ?, ");
        sql.append("ValidDate = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("Remark = ?, ");
        sql.append("RiskType = ?, ");
        sql.append("DbRiskType = ?, ");
        sql.append("StandardEquipment = ?, ");
        sql.append("OptionalEquipment = ?, ");
        sql.append("Flag = ?, ");
        sql.append("Brand_Id = ?, ");
        sql.append("Series_Id = ? ");
        
        // Rebuilds the whole statement with the values inline, WHERE clause included, purely for
        // the log. It is assembled separately from the sql buffer, which has no WHERE yet at this
        // point.
        if(logger.isDebugEnabled()){
            StringBuffer debugLogger = new StringBuffer(sql.length() * 4);
            debugLogger.append("UPDATE PrpDcarModel SET ");
            debugLogger.append("ShorthandCode = '").append(prpDcarModelDto.getShorthandCode()).append("', ");
            debugLogger.append("ModelName = '").append(prpDcarModelDto.getModelName()).append("', ");
            debugLogger.append("CarModelSpellAb = '").append(prpDcarModelDto.getCarModelSpellAb()).append("', ");
            debugLogger.append("CarModelId = '").append(prpDcarModelDto.getCarModelId()).append("', ");
            debugLogger.append("AliasSpellAb = '").append(prpDcarModelDto.getAliasSpellAb()).append("', ");
            debugLogger.append("AliasModelId = '").append(prpDcarModelDto.getAliasModelId()).append("', ");
            debugLogger.append("AliasCode = '").append(prpDcarModelDto.getAliasCode()).append("', ");
            debugLogger.append("AliasName = '").append(prpDcarModelDto.getAliasName()).append("', ");
            debugLogger.append("TheftClass = '").append(prpDcarModelDto.getTheftClass()).append("', ");
            debugLogger.append("DamagedClass = '").append(prpDcarModelDto.getDamagedClass()).append("', ");
            debugLogger.append("CarBrand = '").append(prpDcarModelDto.getCarBrand()).append("', ");
            debugLogger.append("CarSeriesName = '").append(prpDcarModelDto.getCarSeriesName()).append("', ");
            debugLogger.append("CarKind = '").append(prpDcarModelDto.getCarKind()).append("', ");
            debugLogger.append("CarStyle = '").append(prpDcarModelDto.getCarStyle()).append("', ");
            debugLogger.append("AbsFlag = '").append(prpDcarModelDto.getAbsFlag()).append("', ");
            debugLogger.append("TheftProof = '").append(prpDcarModelDto.getTheftProof()).append("', ");
            debugLogger.append("AirbagCount = ").append(prpDcarModelDto.getAirbagCount()).append(", ");
            debugLogger.append("ExHaustScale = ").append(prpDcarModelDto.getExHaustScale()).append(", ");
            debugLogger.append("TonCount = ").append(prpDcarModelDto.getTonCount()).append(", ");
            debugLogger.append("SeatMin = ").append(prpDcarModelDto.getSeatMin()).append(", ");
            debugLogger.append("SeatMax = ").append(prpDcarModelDto.getSeatMax()).append(", ");
            debugLogger.append("SeatCount = ").append(prpDcarModelDto.getSeatCount()).append(", ");
            debugLogger.append("PurchasePrice = ").append(prpDcarModelDto.getPurchasePrice()).append(", ");
            debugLogger.append("TransmissionType = '").append(prpDcarModelDto.getTransmissionType()).append("', ");
            debugLogger.append("ProductStatus = '").append(prpDcarModelDto.getProductStatus()).append("', ");
            debugLogger.append("Factory = '").append(prpDcarModelDto.getFactory()).append("', ");
            debugLogger.append("CarYear = '").append(prpDcarModelDto.getCarYear()).append("', ");
            debugLogger.append("RiskScope = '").append(prpDcarModelDto.getRiskScope()).append("', ");
            debugLogger.append("Coefficient1 = '").append(prpDcarModelDto.getCoefficient1()).append("', ");
            debugLogger.append("Coefficient2 = '").append(prpDcarModelDto.getCoefficient2()).append("', ");
            debugLogger.append("CountryCode = '").append(prpDcarModelDto.getCountryCode()).append("', ");
            debugLogger.append("ValidDate = '").append(prpDcarModelDto.getValidDate()).append("', ");
            debugLogger.append("ValidStatus = '").append(prpDcarModelDto.getValidStatus()).append("', ");
            debugLogger.append("Remark = '").append(prpDcarModelDto.getRemark()).append("', ");
            debugLogger.append("RiskType = '").append(prpDcarModelDto.getRiskType()).append("', ");
            debugLogger.append("DbRiskType = '").append(prpDcarModelDto.getDbRiskType()).append("', ");
            debugLogger.append("StandardEquipment = '").append(prpDcarModelDto.getStandardEquipment()).append("', ");
            debugLogger.append("OptionalEquipment = '").append(prpDcarModelDto.getOptionalEquipment()).append("', ");
            debugLogger.append("Flag = '").append(prpDcarModelDto.getFlag()).append("', ");
            debugLogger.append("Brand_Id = '").append(prpDcarModelDto.getBrand_Id()).append("', ");
            debugLogger.append("Series_Id = '").append(prpDcarModelDto.getSeries_Id()).append("' ");
            debugLogger.append("WHERE ");
            debugLogger.append("ModelCode=").append("'").append(prpDcarModelDto.getModelCode()).append("'");
            logger.debug(debugLogger.toString());
        }
        
        // The WHERE clause is added after the SET list so that the key placeholder comes last, as
        // position 42.
        sql.append("WHERE ");
        sql.append("ModelCode = ?");
        
        dbManager.prepareStatement(sql.toString());
        
        // Each position is one lower than in insert because ModelCode is missing from the SET
        // list. For example, ShorthandCode is 1 here but 2 in insert, and Series_Id is 41 here but
        // 42 there.
        dbManager.setString(1, prpDcarModelDto.getShorthandCode());
        dbManager.setString(2, prpDcarModelDto.getModelName());
        dbManager.setString(3, prpDcarModelDto.getCarModelSpellAb());
        dbManager.setString(4, prpDcarModelDto.getCarModelId());
        dbManager.setString(5, prpDcarModelDto.getAliasSpellAb());
        dbManager.setString(6, prpDcarModelDto.getAliasModelId());
        dbManager.setString(7, prpDcarModelDto.getAliasCode());
        dbManager.setString(8, prpDcarModelDto.getAliasName());
        dbManager.setString(9, prpDcarModelDto.getTheftClass());
        dbManager.setString(10, prpDcarModelDto.getDamagedClass());
        dbManager.setString(11, prpDcarModelDto.getCarBrand());
        dbManager.setString(12, prpDcarModelDto.getCarSeriesName());
        dbManager.setString(13, prpDcarModelDto.getCarKind());
        dbManager.setString(14, prpDcarModelDto.getCarStyle());
        dbManager.setString(15, prpDcarModelDto.getAbsFlag());
        dbManager.setString(16, prpDcarModelDto.getTheftProof());
        dbManager.setInt(17, prpDcarModelDto.getAirbagCount());
        dbManager.setDouble(18, prpDcarModelDto.getExHaustScale());
        dbManager.setDouble(19, prpDcarModelDto.getTonCount());
        dbManager.setLong(20, prpDcarModelDto.getSeatMin());
        dbManager.setLong(21, prpDcarModelDto.getSeatMax());
        dbManager.setLong(22, prpDcarModelDto.getSeatCount());
        dbManager.setDouble(23, prpDcarModelDto.getPurchasePrice());
        dbManager.setString(24, prpDcarModelDto.getTransmissionType());
        dbManager.setString(25, prpDcarModelDto.getProductStatus());
        dbManager.setString(26, prpDcarModelDto.getFactory());
        dbManager.setString(27, prpDcarModelDto.getCarYear());
        dbManager.setString(28, prpDcarModelDto.getRiskScope());
        dbManager.setString(29, prpDcarModelDto.getCoefficient1());
        dbManager.setString(30, prpDcarModelDto.getCoefficient2());
        dbManager.setString(31, prpDcarModelDto.getCountryCode());
        dbManager.setDateTime(32, prpDcarModelDto.getValidDate());
        dbManager.setString(33, prpDcarModelDto.getValidStatus());
        dbManager.setString(34, prpDcarModelDto.getRemark());
        dbManager.setString(35, prpDcarModelDto.getRiskType());
        dbManager.setString(36, prpDcarModelDto.getDbRiskType());
        dbManager.setString(37, prpDcarModelDto.getStandardEquipment());
        dbManager.setString(38, prpDcarModelDto.getOptionalEquipment());
        dbManager.setString(39, prpDcarModelDto.getFlag());
        dbManager.setString(40, prpDcarModelDto.getBrand_Id());
        dbManager.setString(41, prpDcarModelDto.getSeries_Id());
        // The key is bound last to match the WHERE placeholder. If no row has this ModelCode, the
        // update changes nothing and no error is raised by this code.
        dbManager.setString(42, prpDcarModelDto.getModelCode());
        
        // The count of affected rows, if the manager returns one, is not used.
        dbManager.executePreparedUpdate();
    }


    /**
     * 根据主键返回数据
     * @param modelCode 车型代码
     * @return 车型表(PrpDcarModelDto)Dto对象
     * @throws Exception 数据库操作异常
     */
    public PrpDcarModelDto findByPrimaryKey(String modelCode)  
        throws Exception {
        
        // Selects the 42 columns in the same order as the insert list, so read position n holds
        // the same column as insert bind position n.
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("ModelCode,");
        sql.append("ShorthandCode,");
        sql.append("ModelName,");
        sql.append("CarModelSpellAb,");
        sql.append("CarModelId,");
        sql.append("AliasSpellAb,");
        sql.append("AliasModelId,");
        sql.append("AliasCode,");
        sql.append("AliasName,");
        sql.append("TheftClass,");
        sql.append("DamagedClass,");
        sql.append("CarBrand,");
        sql.append("CarSeriesName,");
        sql.append("CarKind,");
        sql.append("CarStyle,");
        sql.append("AbsFlag,");
        sql.append("TheftProof,");
        sql.append("AirbagCount,");
        sql.append("ExHaustScale,");
        sql.append("TonCount,");
        sql.append("SeatMin,");
        sql.append("SeatMax,");
        sql.append("SeatCount,");
        sql.append("PurchasePrice,");
        sql.append("TransmissionType,");
        sql.append("ProductStatus,");
        sql.append("Factory,");
        sql.append("CarYear,");
        sql.append("RiskScope,");
        sql.append("Coefficient1,");
        sql.append("Coefficient2,");
        sql.append("CountryCode,");
        sql.append("ValidDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("RiskType,");
        sql.append("DbRiskType,");
        sql.append("StandardEquipment,");
        sql.append("OptionalEquipment,");
        sql.append("Flag,");
        sql.append("Brand_Id,");
        sql.append("Series_Id ");
        sql.append("FROM PrpDcarModel ");
        
        // As in delete, the logged WHERE clause quotes the key inline, while the real query binds
        // it as a placeholder.
        if(logger.isDebugEnabled()){
            StringBuffer debugLogger = new StringBuffer(sql.length() * 4);
            debugLogger.append(sql.toString());
            debugLogger.append("WHERE ");
            
            debugLogger.append("ModelCode=").append("'").append(modelCode).append("'");
            logger.debug(debugLogger.toString());
        }
        
        sql.append("WHERE ");
        
        sql.append("ModelCode = ?");
        
        
        dbManager.prepareStatement(sql.toString());
        
        dbManager.setString(1, modelCode);
        
        // Runs the prepared statement built above; the returned ResultSet is read once and closed
        // below.
        ResultSet rs = dbManager.executePreparedQuery();
        
        // Stays null when no row matches, so callers must check for null. Only the first row is
        // read, even if the condition matched more than one.
        PrpDcarModelDto prpDcarModelDto = null;
        if (rs.next()) {
            prpDcarModelDto = new PrpDcarModelDto();
            
            // Each getter reads by position and uses the same type the insert setters used for
            // that column: string, int, double, long or DateTime.
            prpDcarModelDto.setModelCode(dbManager.getString(rs,1));
            prpDcarModelDto.setShorthandCode(dbManager.getString(rs,2));
            prpDcarModelDto.setModelName(dbManager.getString(rs,3));
            prpDcarModelDto.setCarModelSpellAb(dbManager.getString(rs,4));
            prpDcarModelDto.setCarModelId(dbManager.getString(rs,5));
            prpDcarModelDto.setAliasSpellAb(dbManager.getString(rs,6));
            prpDcarModelDto.setAliasModelId(dbManager.getString(rs,7));
            prpDcarModelDto.setAliasCode(dbManager.getString(rs,8));
            prpDcarModelDto.setAliasName(dbManager.getString(rs,9));
            prpDcarModelDto.setTheftClass(dbManager.getString(rs,10));
            prpDcarModelDto.setDamagedClass(dbManager.getString(rs,11));
            prpDcarModelDto.setCarBrand(dbManager.getString(rs,12));
            prpDcarModelDto.setCarSeriesName(dbManager.getString(rs,13));
            prpDcarModelDto.setCarKind(dbManager.getString(rs,14));
            prpDcarModelDto.setCarStyle(dbManager.getString(rs,15));
            prpDcarModelDto.setAbsFlag(dbManager.getString(rs,16));
            prpDcarModelDto.setTheftProof(dbManager.getString(rs,17));
            prpDcarModelDto.setAirbagCount(dbManager.getInt(rs,18));
            prpDcarModelDto.setExHaustScale(dbManager.getDouble(rs,19));
            prpDcarModelDto.setTonCount(dbManager.getDouble(rs,20));
            prpDcarModelDto.setSeatMin(dbManager.getLong(rs,21));
            prpDcarModelDto.setSeatMax(dbManager.getLong(rs,22));
            prpDcarModelDto.setSeatCount(dbManager.getLong(rs,23));
            prpDcarModelDto.setPurchasePrice(dbManager.getDouble(rs,24));
            prpDcarModelDto.setTransmissionType(dbManager.getString(rs,25));
            prpDcarModelDto.setProductStatus(dbManager.getString(rs,26));
            prpDcarModelDto.setFactory(dbManager.getString(rs,27));
            prpDcarModelDto.setCarYear(dbManager.getString(rs,28));
            prpDcarModelDto.setRiskScope(dbManager.getString(rs,29));
            prpDcarModelDto.setCoefficient1(dbManager.getString(rs,30));
            prpDcarModelDto.setCoefficient2(dbManager.getString(rs,31));
            prpDcarModelDto.setCountryCode(dbManager.getString(rs,32));
            // ValidDate is read with the DateTime.YEAR_TO_DAY constant, the same one
            // findByConditions uses, so both readers build this field the same way.
            prpDcarModelDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,33));
            prpDcarModelDto.setValidStatus(dbManager.getString(rs,34));
            prpDcarModelDto.setRemark(dbManager.getString(rs,35));
            prpDcarModelDto.setRiskType(dbManager.getString(rs,36));
            prpDcarModelDto.setDbRiskType(dbManager.getString(rs,37));
            prpDcarModelDto.setStandardEquipment(dbManager.getString(rs,38));
            prpDcarModelDto.setOptionalEquipment(dbManager.getString(rs,39));
            prpDcarModelDto.setFlag(dbManager.getString(rs,40));
            prpDcarModelDto.setBrand_Id(dbManager.getString(rs,41));
            prpDcarModelDto.setSeries_Id(dbManager.getString(rs,42));
        }
        // Closed before returning whether or not a row was found; the DTO holds copies of the
        // values, not the ResultSet.
        rs.close();
        return prpDcarModelDto;
    }

    /**
     * 根据条件返回数据集合
     * @param conditions 筛选条件
     * @param pageNo 起始页
     * @param rowsPerPage 分页大小
     * @return 车型表Dto对象集合
     * @throws Exception 数据库操作异常
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) 
        throws Exception {
        
        // Builds the same 42-column select, then appends conditions unchanged after WHERE. The
        // caller must pass a complete SQL predicate; an empty string leaves the statement ending
        // in WHERE.
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("ModelCode,");
        sql.append("ShorthandCode,");
        sql.append("ModelName,");
        sql.append("CarModelSpellAb,");
        sql.append("CarModelId,");
        sql.append("AliasSpellAb,");
        sql.append("AliasModelId,");
        sql.append("AliasCode,");
        sql.append("AliasName,");
        sql.append("TheftClass,");
        sql.append("DamagedClass,");
        sql.append("CarBrand,");
        sql.append("CarSeriesName,");
        sql.append("CarKind,");
        sql.append("CarStyle,");
        sql.append("AbsFlag,");
        sql.append("TheftProof,");
        sql.append("AirbagCount,");
        sql.append("ExHaustScale,");
        sql.append("TonCount,");
        sql.append("SeatMin,");
        sql.append("SeatMax,");
        sql.append("SeatCount,");
        sql.append("PurchasePrice,");
        sql.append("TransmissionType,");
        sql.append("ProductStatus,");
        sql.append("Factory,");
        sql.append("CarYear,");
        sql.append("RiskScope,");
        sql.append("Coefficient1,");
        sql.append("Coefficient2,");
        sql.append("CountryCode,");
        sql.append("ValidDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("RiskType,");
        sql.append("DbRiskType,");
        sql.append("StandardEquipment,");
        sql.append("OptionalEquipment,");
        sql.append("Flag,");
        sql.append("Brand_Id,");
        sql.append("Series_Id ");
        sql.append("FROM PrpDcarModel WHERE ");
        sql.append(conditions);

        // flag records that the database itself does the paging, so the row loop below must take
        // every row it returns.
        boolean flag = false;
        
        // Paging is pushed into SQL only when pageNo is positive and the connection reports its
        // product name as Oracle, ignoring case. The product name is looked up again on every
        // call.
        if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        	// Wraps the query so that Oracle's rownum numbers its rows; the inner alias row_ and
        	// the column rownum_ are what the outer filters use.
        	sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        	// Example: with rowsPerPage 10 and pageNo 3, the inner filter keeps rownum <= 30 and
        	// the outer keeps rownum_ > 20, which leaves rows 21 to 30. With pageNo 1 the outer
        	// bound is rownum_ > 0, which leaves rows 1 to 10.
        	sql.append(") row_ WHERE rownum <= "+(rowsPerPage*pageNo)+") WHERE rownum_ > "+(rowsPerPage*(pageNo-1)));
        	flag = true;
        }
        
        if(logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        
        // Runs as plain SQL, not a prepared statement, because the conditions text is already
        // inside the statement and there are no placeholders.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        
        // Counts the rows taken on the non-Oracle paging path; it is only incremented when that
        // path is active.
        int i = 0;
        
        // Without SQL paging, the rows of earlier pages are skipped on the ResultSet itself.
        // Example: rowsPerPage 10 and pageNo 3 locates past 20 rows. For pageNo 1 there is nothing
        // to skip, and pageNo 0 or less means no paging at all.
        if(!flag && pageNo > 1){
            dbManager.locate(rs, (rowsPerPage*(pageNo-1)));
        }
        
        // rowsPerPage is only the starting capacity of the list. In the all-rows call it is 0, and
        // the list still grows; a negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        Collection coll = new ArrayList(rowsPerPage);
        PrpDcarModelDto prpDcarModelDto = null;
        
        while(rs.next()){
            // A row is taken when SQL already paged the result, when there is no paging (pageNo <=
            // 0), or while the counter is still within the page. Because of short-circuit
            // evaluation, i only advances on the last case. Example: rowsPerPage 10 takes ten rows
            // and breaks on the eleventh. rowsPerPage 0 with a positive pageNo breaks on the first
            // row and returns an empty list.
            if(flag || pageNo <= 0 || ++i <= rowsPerPage){
                prpDcarModelDto = new PrpDcarModelDto();
            
                prpDcarModelDto.setModelCode(dbManager.getString(rs,1));
                prpDcarModelDto.setShorthandCode(dbManager.getString(rs,2));
                prpDcarModelDto.setModelName(dbManager.getString(rs,3));
                prpDcarModelDto.setCarModelSpellAb(dbManager.getString(rs,4));
                prpDcarModelDto.setCarModelId(dbManager.getString(rs,5));
                prpDcarModelDto.setAliasSpellAb(dbManager.getString(rs,6));
                prpDcarModelDto.setAliasModelId(dbManager.getString(rs,7));
                prpDcarModelDto.setAliasCode(dbManager.getString(rs,8));
                prpDcarModelDto.setAliasName(dbManager.getString(rs,9));
                prpDcarModelDto.setTheftClass(dbManager.getString(rs,10));
                prpDcarModelDto.setDamagedClass(dbManager.getString(rs,11));
                prpDcarModelDto.setCarBrand(dbManager.getString(rs,12));
                prpDcarModelDto.setCarSeriesName(dbManager.getString(rs,13));
                prpDcarModelDto.setCarKind(dbManager.getString(rs,14));
                prpDcarModelDto.setCarStyle(dbManager.getString(rs,15));
                prpDcarModelDto.setAbsFlag(dbManager.getString(rs,16));
                prpDcarModelDto.setTheftProof(dbManager.getString(rs,17));
                prpDcarModelDto.setAirbagCount(dbManager.getInt(rs,18));
                prpDcarModelDto.setExHaustScale(dbManager.getDouble(rs,19));
                prpDcarModelDto.setTonCount(dbManager.getDouble(rs,20));
                prpDcarModelDto.setSeatMin(dbManager.getLong(rs,21));
                prpDcarModelDto.setSeatMax(dbManager.getLong(rs,22));
                prpDcarModelDto.setSeatCount(dbManager.getLong(rs,23));
                prpDcarModelDto.setPurchasePrice(dbManager.getDouble(rs,24));
                prpDcarModelDto.setTransmissionType(dbManager.getString(rs,25));
                prpDcarModelDto.setProductStatus(dbManager.getString(rs,26));
                prpDcarModelDto.setFactory(dbManager.getString(rs,27));
                prpDcarModelDto.setCarYear(dbManager.getString(rs,28));
                prpDcarModelDto.setRiskScope(dbManager.getString(rs,29));
                prpDcarModelDto.setCoefficient1(dbManager.getString(rs,30));
                prpDcarModelDto.setCoefficient2(dbManager.getString(rs,31));
                prpDcarModelDto.setCountryCode(dbManager.getString(rs,32));
                prpDcarModelDto.setValidDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,33));
                prpDcarModelDto.setValidStatus(dbManager.getString(rs,34));
                prpDcarModelDto.setRemark(dbManager.getString(rs,35));
                prpDcarModelDto.setRiskType(dbManager.getString(rs,36));
                prpDcarModelDto.setDbRiskType(dbManager.getString(rs,37));
                prpDcarModelDto.setStandardEquipment(dbManager.getString(rs,38));
                prpDcarModelDto.setOptionalEquipment(dbManager.getString(rs,39));
                prpDcarModelDto.setFlag(dbManager.getString(rs,40));
                prpDcarModelDto.setBrand_Id(dbManager.getString(rs,41));
                prpDcarModelDto.setSeries_Id(dbManager.getString(rs,42));
                // Rows are added in the order the query returns them; conditions may include its
                // own ORDER BY to fix that order.
                coll.add(prpDcarModelDto);
            }else{
                break;
            }
        }
        // Closed after the loop, including when it stopped early at the page limit.
        rs.close();
        
        return coll;
    }

    /**
     * 根据条件返回数据集合
     * @param conditions 筛选条件
     * @return 车型表Dto对象集合
     * @throws Exception 数据库操作异常
     */
    public Collection findByConditions(String conditions) 
        throws Exception {
        // Passing 0 for both pageNo and rowsPerPage turns paging off, so every row matching
        // conditions is returned.
        return findByConditions(conditions,0,0);
    }

    /**
     * 根据条件删除数据
     * @param conditions 筛选条件
     * @return 删除的记录数
     * @throws Exception 数据库操作异常
     */
    public int deleteByConditions(String conditions)  
        throws Exception {
        
        // Deletes every row matching the caller's predicate. As in findByConditions, conditions is
        // pasted unchanged after WHERE, so it must be a complete predicate.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDcarModel WHERE ");
        sql.append(conditions);
        
        if(logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }

        // Returns the number of rows the database reports as deleted, which is 0 when nothing
        // matched.
        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     * 根据条件统计数据记录数
     * @param conditions 统计数据的条件
     * @return 符合统计条件的数据记录数
     * @throws Exception 数据库操作异常
     */
    public int getCount(String conditions) 
        throws Exception {
        
        // -1 is only a starting value; it is always replaced by the query result before returning.
        int count = -1;

        StringBuffer sql = new StringBuffer(100);
        // Counts the rows of a subquery that applies the caller's predicate, so conditions may be
        // any text that is valid after WHERE in that inner select.
        sql.append("SELECT count(*) FROM (SELECT * FROM PrpDcarModel WHERE ");
        sql.append(conditions);
        sql.append(")");
        
        if(logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) with no GROUP BY always returns exactly one row, so the result of next() is not
        // checked.
        rs.next();
		// Reads the single count column at position 1. For example, a predicate matching no rows
		// gives 0, not the starting -1.
		count = dbManager.getInt(rs,1);
        rs.close();
        return count;
    }

}
