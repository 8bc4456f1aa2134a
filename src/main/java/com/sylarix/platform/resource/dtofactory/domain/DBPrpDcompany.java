/*
 * Reads and writes PrpDcompany rows, choosing between its own SQL and the inherited
 * DBPrpDcompanyBase behaviour according to a platform-wide flag. The constructor resolves that
 * flag from the platform config entry COMPANY_VERSION and caches it in a static field shared by
 * every instance, so later constructions skip the lookup. When the flag is "1", insert, insertAll,
 * update, findByPrimaryKey and findByConditions run statements that also cover the PrintComEName
 * and PrintEAddress columns; otherwise each of them defers to the superclass. findByCondition,
 * translateComCode and simUpdate ignore the flag and always run their own SQL through the
 * DBManager given to the constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDcompany extends DBPrpDcompanyBase {
    private static Logger logger = Logger.getLogger(DBPrpDcompany.class);
    /**
     * Static, so one value serves every instance: null until the first constructor runs, then "1"
     * or "0" for as long as the class stays loaded.
     */
    private static String companyVersion = null;

    /**
     * Returns the comcname of the first row matching the caller's condition, or null when no row
     * matches; any further rows are ignored.
     */
    public String findByCondition(String conditions) throws Exception {
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("SELECT ");
        strSQL.append ("comcname ");
        strSQL.append("FROM PrpDcompany WHERE ");
        // The condition is appended as raw SQL after WHERE, so the caller must pass a complete,
        // non-empty predicate such as "ComCode = '01'".
        strSQL.append (conditions);
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
    	String cb = null;
        if (rs.next()) {
    		cb = dbManager.getString(rs,1);
        }
    	rs.close();
        return cb;
    }

    /**
     * Besides handing the DBManager to the superclass, this fixes companyVersion on first use; the
     * config lookup only happens while the static field is still null.
     */
    public DBPrpDcompany(DBManager dbManager) throws Exception {
		super(dbManager);
		
		DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbManager);
		if(companyVersion == null){
			UtiPlatConfigDto utiPlatConfigDto = dbUtiPlatConfig.findByPrimaryKey("platform","COMPANY_VERSION");
			// Only the exact param value "1" selects the extended statements; a missing config row
			// or any other value leaves the field null here.
			if (utiPlatConfigDto != null && utiPlatConfigDto.getParamValue().equals("1")){
				companyVersion = "1";
			}
		}
		// Falls back to "0" so every later equals check in this class has a non-null value; once
		// set, later constructors never query the config again.
		if(companyVersion == null) companyVersion = "0";
    }


    public void insert(PrpDcompanyDto prpDcompanyDto) throws Exception {
		// The flag chooses between the 21-column insert below and the inherited insert.
		if(companyVersion.equals("1")){
			String prepareStatement = " Insert Into PrpDcompany ( ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, UpperComCode, InsurerName, ComType, Manager, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode, Flag,PrintComEName,PrintEAddress)";
			prepareStatement = prepareStatement + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			
			StringBuffer strSQL  = null;
			// The readable SQL text with values inlined is built only when debug logging is on,
			// purely for the log; the prepared statement below is what runs.
			if(logger.isDebugEnabled()){
			strSQL = new StringBuffer(" Insert Into PrpDcompany ( ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, UpperComCode, InsurerName, ComType, Manager, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode, Flag,PrintComEName,PrintEAddress)");
			strSQL.append(" values(").append("'").append(prpDcompanyDto.getComCode()).append("',")
							.append("'").append(prpDcompanyDto.getComCName()).append("',")
							.append("'").append(prpDcompanyDto.getComEName()).append("',")
							.append("'").append(prpDcompanyDto.getAddressCName()).append("',")
							.append("'").append(prpDcompanyDto.getAddressEName()).append("',")
							.append("'").append(prpDcompanyDto.getPostCode()).append("',")
							.append("'").append(prpDcompanyDto.getPhoneNumber()).append("',")
							.append("'").append(prpDcompanyDto.getFaxNumber()).append("',")
							.append("'").append(prpDcompanyDto.getUpperComCode()).append("',")
							.append("'").append(prpDcompanyDto.getInsurerName()).append("',")
							.append("'").append(prpDcompanyDto.getComType()).append("',")
							.append("'").append(prpDcompanyDto.getManager()).append("',")
							.append("'").append(prpDcompanyDto.getAccountant()).append("',")
							.append("'").append(prpDcompanyDto.getRemark()).append("',")
							.append("'").append(prpDcompanyDto.getNewComCode()).append("',")
							.append("'").append(prpDcompanyDto.getValidStatus()).append("',")
							.append("'").append(prpDcompanyDto.getAcntUnit()).append("',")
							.append("'").append(prpDcompanyDto.getArticleCode()).append("',")
							.append("'").append(prpDcompanyDto.getFlag()).append("',")
							.append("'").append(prpDcompanyDto.getPrintComEName()).append("',")
							.append("'").append(prpDcompanyDto.getPrintEAddress()).append("')");
							
				logger.debug(strSQL.toString());
			}
	
			// Positions 1 to 21 must follow the column order in the INSERT list exactly; adding or
			// moving a column means renumbering every setString after it.
			dbManager.prepareStatement(prepareStatement);
			dbManager.setString(1,prpDcompanyDto.getComCode());
			dbManager.setString(2,prpDcompanyDto.getComCName());
			dbManager.setString(3,prpDcompanyDto.getComEName());
			dbManager.setString(4,prpDcompanyDto.getAddressCName());
			dbManager.setString(5,prpDcompanyDto.getAddressEName());
			dbManager.setString(6,prpDcompanyDto.getPostCode());
			dbManager.setString(7,prpDcompanyDto.getPhoneNumber());
			dbManager.setString(8,prpDcompanyDto.getFaxNumber());
			dbManager.setString(9,prpDcompanyDto.getUpperComCode());
			dbManager.setString(10,prpDcompanyDto.getInsurerName());
			dbManager.setString(11,prpDcompanyDto.getComType());
			dbManager.setString(12,prpDcompanyDto.getManager());
			dbManager.setString(13,prpDcompanyDto.getAccountant());
			dbManager.setString(14,prpDcompanyDto.getRemark());
			dbManager.setString(15,prpDcompanyDto.getNewComCode());
			dbManager.setString(16,prpDcompanyDto.getValidStatus());
			dbManager.setString(17,prpDcompanyDto.getAcntUnit());
			dbManager.setString(18,prpDcompanyDto.getArticleCode());
			dbManager.setString(19,prpDcompanyDto.getFlag());
			dbManager.setString(20,prpDcompanyDto.getPrintComEName());
			dbManager.setString(21,prpDcompanyDto.getPrintEAddress());
			dbManager.executePreparedUpdate();
	
			logger.info("DBPrpDcompany.insert() success!");
		}else{
			super.insert(prpDcompanyDto);
		}
    }

    public void insertAll(Collection PrpDcompanyDtoGroup) throws Exception {
		// Same 21-column statement as insert, but prepared once and reused for every DTO in the
		// collection.
		if(companyVersion.equals("1")){
			String prepareStatement = " Insert Into PrpDcompany ( ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, UpperComCode, InsurerName, ComType, Manager, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode, Flag,PrintComEName,PrintEAddress)";
			prepareStatement = prepareStatement + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			logger.debug(prepareStatement);
			
			dbManager.prepareStatement(prepareStatement);
			Iterator iterator = PrpDcompanyDtoGroup.iterator();
			while(iterator.hasNext()){
				// Every element must be a PrpDcompanyDto; any other type fails this cast before
				// the batch runs.
				PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) iterator.next();
				dbManager.setString(1,prpDcompanyDto.getComCode());
				dbManager.setString(2,prpDcompanyDto.getComCName());
				dbManager.setString(3,prpDcompanyDto.getComEName());
				dbManager.setString(4,prpDcompanyDto.getAddressCName());
				dbManager.setString(5,prpDcompanyDto.getAddressEName());
				dbManager.setString(6,prpDcompanyDto.getPostCode());
				dbManager.setString(7,prpDcompanyDto.getPhoneNumber());
				dbManager.setString(8,prpDcompanyDto.getFaxNumber());
				dbManager.setString(9,prpDcompanyDto.getUpperComCode());
				dbManager.setString(10,prpDcompanyDto.getInsurerName());
				dbManager.setString(11,prpDcompanyDto.getComType());
				dbManager.setString(12,prpDcompanyDto.getManager());
				dbManager.setString(13,prpDcompanyDto.getAccountant());
				dbManager.setString(14,prpDcompanyDto.getRemark());
				dbManager.setString(15,prpDcompanyDto.getNewComCode());
				dbManager.setString(16,prpDcompanyDto.getValidStatus());
				dbManager.setString(17,prpDcompanyDto.getAcntUnit());
				dbManager.setString(18,prpDcompanyDto.getArticleCode());
				dbManager.setString(19,prpDcompanyDto.getFlag());
				dbManager.setString(20,prpDcompanyDto.getPrintComEName());
				dbManager.setString(21,prpDcompanyDto.getPrintEAddress());
				// Each DTO adds one parameter set to the batch; nothing reaches the database until
				// the batch is executed after the loop.
				dbManager.addBatch();
			}
	
			// All queued rows are sent in one call after the loop has filled the batch.
			dbManager.executePreparedUpdateBatch();
	
			logger.info("DBPrpDcompany.insertAll() success!");
		}else{
			super.insertAll(PrpDcompanyDtoGroup);
		}
    }

    public void update(PrpDcompanyDto prpDcompanyDto) throws Exception {
		if(companyVersion.equals("1")){
			// ComCode is the row key: it appears only in the WHERE clause, so update never changes
			// it, and it is bound last as parameter 21.
			String prepareStatement = " Update PrpDcompany Set ComCName = ?, ComEName = ?, AddressCName = ?, AddressEName = ?, PostCode = ?, PhoneNumber = ?, FaxNumber = ?, UpperComCode = ?, InsurerName = ?, ComType = ?, Manager = ?, Accountant = ?, Remark = ?, NewComCode = ?, ValidStatus = ?, AcntUnit = ?, ArticleCode = ?, Flag = ?, PrintComEName = ?, PrintEAddress = ? Where  ComCode = ?";
			
			StringBuffer strSQL  = null;
			if(logger.isDebugEnabled()){
			strSQL  = new StringBuffer("Update PrpDcompany Set  ComCode = '").append(prpDcompanyDto.getComCode())
						.append("',")
						.append(" ComCName = '").append(prpDcompanyDto.getComCName())
						.append("',")
						.append(" ComEName = '").append(prpDcompanyDto.getComEName())
						.append("',")
						.append(" AddressCName = '").append(prpDcompanyDto.getAddressCName())
						.append("',")
						.append(" AddressEName = '").append(prpDcompanyDto.getAddressEName())
						.append("',")
						.append(" PostCode = '").append(prpDcompanyDto.getPostCode())
						.append("',")
						.append(" PhoneNumber = '").append(prpDcompanyDto.getPhoneNumber())
						.append("',")
						.append(" FaxNumber = '").append(prpDcompanyDto.getFaxNumber())
						.append("',")
						.append(" UpperComCode = '").append(prpDcompanyDto.getUpperComCode())
						.append("',")
						.append(" InsurerName = '").append(prpDcompanyDto.getInsurerName())
						.append("',")
						.append(" ComType = '").append(prpDcompanyDto.getComType())
						.append("',")
						.append(" Manager = '").append(prpDcompanyDto.getManager())
						.append("',")
						.append(" Accountant = '").append(prpDcompanyDto.getAccountant())
						.append("',")
						.append(" Remark = '").append(prpDcompanyDto.getRemark())
						.append("',")
						.append(" NewComCode = '").append(prpDcompanyDto.getNewComCode())
						.append("',")
						.append(" ValidStatus = '").append(prpDcompanyDto.getValidStatus())
						.append("',")
						.append(" AcntUnit = '").append(prpDcompanyDto.getAcntUnit())
						.append("',")
						.append(" ArticleCode = '").append(prpDcompanyDto.getArticleCode())
						.append("',")
						.append(" Flag = '").append(prpDcompanyDto.getFlag())
						.append("',")
						.append(" PrintComEName = '").append(prpDcompanyDto.getPrintComEName())
						.append("',")
						.append(" PrintEAddress = '").append(prpDcompanyDto.getPrintEAddress())
						.append("'")
						.append(" Where ")
						.append(" ComCode = '").append(prpDcompanyDto.getComCode()).append("'");
				logger.debug(strSQL.toString());
			}
	
			dbManager.prepareStatement(prepareStatement);
			// Positions 1 to 20 follow the SET list order; ComCode goes to 21 for the WHERE.
			dbManager.setString(1,prpDcompanyDto.getComCName());
			dbManager.setString(2,prpDcompanyDto.getComEName());
			dbManager.setString(3,prpDcompanyDto.getAddressCName());
			dbManager.setString(4,prpDcompanyDto.getAddressEName());
			dbManager.setString(5,prpDcompanyDto.getPostCode());
			dbManager.setString(6,prpDcompanyDto.getPhoneNumber());
			dbManager.setString(7,prpDcompanyDto.getFaxNumber());
			dbManager.setString(8,prpDcompanyDto.getUpperComCode());
			dbManager.setString(9,prpDcompanyDto.getInsurerName());
			dbManager.setString(10,prpDcompanyDto.getComType());
			dbManager.setString(11,prpDcompanyDto.getManager());
			dbManager.setString(12,prpDcompanyDto.getAccountant());
			dbManager.setString(13,prpDcompanyDto.getRemark());
			dbManager.setString(14,prpDcompanyDto.getNewComCode());
			dbManager.setString(15,prpDcompanyDto.getValidStatus());
			dbManager.setString(16,prpDcompanyDto.getAcntUnit());
			dbManager.setString(17,prpDcompanyDto.getArticleCode());
			dbManager.setString(18,prpDcompanyDto.getFlag());
			dbManager.setString(19,prpDcompanyDto.getPrintComEName());
			dbManager.setString(20,prpDcompanyDto.getPrintEAddress());
			dbManager.setString(21,prpDcompanyDto.getComCode());
			dbManager.executePreparedUpdate();
	
			logger.info("DBPrpDcompany.update() success!");
		}else{
			super.update(prpDcompanyDto);
		}
    }

    public PrpDcompanyDto findByPrimaryKey(String comCode) throws Exception {
		// With the flag at "1" the 21 columns including the Print fields are read; otherwise the
		// superclass lookup is used.
		if(companyVersion.equals("1")){
			String prepareStatement = " Select ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, UpperComCode, InsurerName, ComType, Manager, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode, Flag, PrintComEName, PrintEAddress From PrpDcompany";
			prepareStatement += " Where  ComCode = ?";
			
			StringBuffer strSQL  = null;
			PrpDcompanyDto prpDcompanyDto = null;
			if(logger.isDebugEnabled()){
			strSQL = new StringBuffer(" Select ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, UpperComCode, InsurerName, ComType, Manager, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode, Flag, PrintComEName, PrintEAddress");
			strSQL.append(" From PrpDcompany").append(" Where ").append(" ComCode = '").append(comCode).append("'");
				logger.debug(strSQL.toString());
			}
			dbManager.prepareStatement(prepareStatement);
			dbManager.setString(1, comCode);
			ResultSet resultSet = dbManager.executePreparedQuery();
			// Only the first matching row is mapped; with no match the method returns null rather
			// than an empty DTO.
			if(resultSet.next()){
				prpDcompanyDto = new PrpDcompanyDto();				
				prpDcompanyDto.setComCode(dbManager.getString(resultSet,1));
				prpDcompanyDto.setComCName(dbManager.getString(resultSet,2));
				prpDcompanyDto.setComEName(dbManager.getString(resultSet,3));
				prpDcompanyDto.setAddressCName(dbManager.getString(resultSet,4));
				prpDcompanyDto.setAddressEName(dbManager.getString(resultSet,5));
				prpDcompanyDto.setPostCode(dbManager.getString(resultSet,6));
				prpDcompanyDto.setPhoneNumber(dbManager.getString(resultSet,7));
				prpDcompanyDto.setFaxNumber(dbManager.getString(resultSet,8));
				prpDcompanyDto.setUpperComCode(dbManager.getString(resultSet,9));
				prpDcompanyDto.setInsurerName(dbManager.getString(resultSet,10));
				prpDcompanyDto.setComType(dbManager.getString(resultSet,11));
				prpDcompanyDto.setManager(dbManager.getString(resultSet,12));
				prpDcompanyDto.setAccountant(dbManager.getString(resultSet,13));
				prpDcompanyDto.setRemark(dbManager.getString(resultSet,14));
				prpDcompanyDto.setNewComCode(dbManager.getString(resultSet,15));
				prpDcompanyDto.setValidStatus(dbManager.getString(resultSet,16));
				prpDcompanyDto.setAcntUnit(dbManager.getString(resultSet,17));
				prpDcompanyDto.setArticleCode(dbManager.getString(resultSet,18));
				prpDcompanyDto.setFlag(dbManager.getString(resultSet,19));
				prpDcompanyDto.setPrintComEName(dbManager.getString(resultSet,20));
				prpDcompanyDto.setPrintEAddress(dbManager.getString(resultSet,21));
				
				logger.info("DBPrpDcompany.findByPrimaryKey() success!");
			}else{
				logger.info("DBPrpDcompany.findByPrimaryKey() failure!");
			}
			// The result set is closed here only after the single read, before the DTO or null is
			// returned.
			resultSet.close();
			return prpDcompanyDto;
		}else{
			return super.findByPrimaryKey(comCode);
		}
    }

    /**
     * Returns one page of DTOs for a raw SQL condition; with pageNo at 0 or below every matching
     * row is returned without paging.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		if(companyVersion.equals("1")){
			// This query selects 25 columns, adding AgentInsFlag, HrCompanyID, AgentInsCom and
			// BelongComCode, so its column positions differ from findByPrimaryKey.
			String strSQL = new StringBuffer("Select ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, UpperComCode, InsurerName, ComType, Manager, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode,AgentInsFlag,HrCompanyID,AgentInsCom,BelongComCode, Flag,PrintComEName,PrintEAddress From PrpDcompany Where ")
				.append(conditions).toString();
				
			logger.debug(strSQL);
			Collection prpDcompanyGroup = new ArrayList();
			PrpDcompanyDto prpDcompanyDto = null;
			ResultSet resultSet = dbManager.executeQuery(strSQL);
			int rows = 0;
			// For pageNo 3 and rowsPerPage 10, locate is called with 20, the count of rows on
			// earlier pages; page 1 needs no skipping.
			if(pageNo > 1) dbManager.locate(resultSet,(pageNo-1) * rowsPerPage);
			while(resultSet.next()){
				rows++;
				// rows counts only rows read on this page, so with rowsPerPage 10 the 11th read
				// stops the loop and that row is not mapped.
				if((pageNo > 0) && (rows > rowsPerPage)) break;
	
				prpDcompanyDto = new PrpDcompanyDto();				
				prpDcompanyDto.setComCode(dbManager.getString(resultSet,1));
				prpDcompanyDto.setComCName(dbManager.getString(resultSet,2));
				prpDcompanyDto.setComEName(dbManager.getString(resultSet,3));
				prpDcompanyDto.setAddressCName(dbManager.getString(resultSet,4));
				prpDcompanyDto.setAddressEName(dbManager.getString(resultSet,5));
				prpDcompanyDto.setPostCode(dbManager.getString(resultSet,6));
				prpDcompanyDto.setPhoneNumber(dbManager.getString(resultSet,7));
				prpDcompanyDto.setFaxNumber(dbManager.getString(resultSet,8));
				prpDcompanyDto.setUpperComCode(dbManager.getString(resultSet,9));
				prpDcompanyDto.setInsurerName(dbManager.getString(resultSet,10));
				prpDcompanyDto.setComType(dbManager.getString(resultSet,11));
				prpDcompanyDto.setManager(dbManager.getString(resultSet,12));
				prpDcompanyDto.setAccountant(dbManager.getString(resultSet,13));
				prpDcompanyDto.setRemark(dbManager.getString(resultSet,14));
				prpDcompanyDto.setNewComCode(dbManager.getString(resultSet,15));
				prpDcompanyDto.setValidStatus(dbManager.getString(resultSet,16));
				prpDcompanyDto.setAcntUnit(dbManager.getString(resultSet,17));
				prpDcompanyDto.setArticleCode(dbManager.getString(resultSet,18));
				// Indexes follow the SELECT order, not the setter order: 19 to 22 are the four
				// agent and company columns, 23 is Flag, 24 and 25 the Print fields.
				prpDcompanyDto.setFlag(dbManager.getString(resultSet,23));
				prpDcompanyDto.setAgentInsFlag(dbManager.getString(resultSet,19));
				prpDcompanyDto.setHrCompanyID(dbManager.getString(resultSet,20));
				prpDcompanyDto.setAgentInsCom(dbManager.getString(resultSet,21));
				prpDcompanyDto.setBelongComCode(dbManager.getString(resultSet,22));
				prpDcompanyDto.setPrintComEName(dbManager.getString(resultSet,24));
				prpDcompanyDto.setPrintEAddress(dbManager.getString(resultSet,25));
				prpDcompanyGroup.add(prpDcompanyDto);
			}
			resultSet.close();
	
			logger.info("DBPrpDcompany.findByConditions() success!");
			return prpDcompanyGroup;
		}else{
			return super.findByConditions(conditions, pageNo, rowsPerPage);
		}
    }

	/**
	 * Returns the comcname column when lan is true and the comename column when false, or "" when
	 * the code is null, empty or matches no row.
	 */
	public String translateComCode(String ComCode,boolean lan)throws Exception{	
		String result="";
		// Null and empty codes return "" at once, without touching the database.
		if(ComCode==null){
			result="";
			return result;
		}
		if(ComCode.equals("")){
			result="";
			return result;
		}
		String sql="Select comcname,comename from PrpDcompany Where comcode=?";
		dbManager.prepareStatement(sql);
		dbManager.setString(1,ComCode);
		ResultSet rs = dbManager.executePreparedQuery();
		
		// Every matching row overwrites result, so if several rows share the code, the last one
		// read is returned.
		while(rs.next()) {
			if(lan){
				result= rs.getString("comcname");
			}
			else
				result= rs.getString("comename");
		}
		rs.close();
		return result;
	}
	
	/**
	 * Sets SysAreaCode for the given ComCode; if no row has that code, the update simply changes
	 * nothing and no error is raised here.
	 */
	public void simUpdate(String ComCode,String areaCode) throws Exception
	{			
		String sql="UPDATE PrpDcompany SET SysAreaCode = ? WHERE ComCode = ?";
		dbManager.prepareStatement(sql);
		dbManager.setString(1,areaCode);
		dbManager.setString(2,ComCode);
		dbManager.executePreparedUpdate();
	}

}
