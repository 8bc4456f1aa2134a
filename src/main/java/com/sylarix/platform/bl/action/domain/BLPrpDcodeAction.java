/*
 * Keeps code rows in step with the comma-separated list of risk codes that may use them, which
 * lives as separate rows in the code-risk table. Insert writes the code row and then one risk row
 * per listed code. Update deletes all risk rows for the key, re-creates them and then updates the
 * code row. Delete removes risk rows before the code row. The read paths rebuild that list through
 * convertDto and set flags on each result: checked for one risk, or a damage flag of 0, 1 or 2.
 * Every value built into a condition string first goes through quoteLiteral.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcodeRisk;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

public class BLPrpDcodeAction extends BLPrpDcodeActionBase
{
	/**
	 * Static logger; the methods in this class do not call it.
	 */
	private static Logger logger = Logger.getLogger(BLPrpDcodeAction.class);
	// 外部DBPrpDcodeRisk数据库管理对象
    private DBPrpDcodeRisk dbPrpDcodeRisk = null;
	
    // 添加数据
    @Override
    public void insert(DBManager dbManager, PrpDcodeDto prpDcodeDto) throws Exception
    {
        // The permitted risk list is split on commas before the insert, e.g. "A,B" gives two risk
        // rows for this code.
        String[] permitRisks = StringUtils.split(prpDcodeDto.getPermitRiskCode(), ",");

        //新增PrpDcode表的数据
        super.insert(dbManager, prpDcodeDto);

        //新增PrpDcodeRisk表中的数据
        if(permitRisks.length > 0){
	    	// Each risk row copies the parent's CodeType and CodeCode, so the pair links it back
	    	// to the code row written just above.
	    	Collection prpDcodeRiskCollection = new ArrayList(permitRisks.length);
            for (int i = 0; i < permitRisks.length; i++){
                PrpDcodeRiskDto prpDcodeRiskDto = new PrpDcodeRiskDto();
                prpDcodeRiskDto.setCodeType(prpDcodeDto.getCodeType());
                prpDcodeRiskDto.setCodeCode(prpDcodeDto.getCodeCode());
                prpDcodeRiskDto.setRiskCode(permitRisks[i]);
                prpDcodeRiskCollection.add(prpDcodeRiskDto);
            }
            // A local object is built here; it shadows the field that convertDto lazily creates.
            DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
            dbPrpDcodeRisk.insertAll(prpDcodeRiskCollection);
        }
    }

    
    // 删除记录
    @Override
    public void delete(DBManager dbManager,String codeType, String codeCode) throws Exception
    {
    	
    	// 删除PrpDcodeRisk表中的数据
        String conditions = "CodeType = '" + quoteLiteral(codeType) + "' AND CodeCode = '" + quoteLiteral(codeCode) + "'";
        // Child risk rows are removed first, then the code row itself, both on the same manager.
        DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
        dbPrpDcodeRisk.deleteByConditions(conditions);
        
        //删除PrpDcode表的数据
        super.delete(dbManager,codeType, codeCode);
    }
    
    /**
     * PRD 公用常量查询 
     * @param dbManager   数据库交互
     * @param conditions  查询条件
     * @param pageNo      页号
     * @param rowsPerPage 单页页数
     * @param riskCode    险种
     * @return pageRecord 页面记录集
     * @throws Exception  异常
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage, String riskCode) throws Exception
    {
        DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);			
        Collection c = new ArrayList();
        String strCodeType = "";
        String strCodeCode = "";
        // The base paged query runs first; its result rows are then changed in place, so the
        // returned PageRecord carries the flags.
        PageRecord pageRecord = super.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
        c = pageRecord.getResult();
        Iterator iter = c.iterator();
        while (iter.hasNext())
        {    
        	PrpDcodeDto prpDcodeDto = (PrpDcodeDto) iter.next();         
        	strCodeType = prpDcodeDto.getCodeType();
            strCodeCode = prpDcodeDto.getCodeCode();
			// Matches the current row's type and code with the requested riskCode; quoteLiteral
			// doubles any single quote so the value stays inside its literal.
			String prpDcodeRiskConditions = "prpdcoderisk.CodeType = '" + quoteLiteral(strCodeType) + "'"
           		   +" and prpdcoderisk.CodeCode = " + "'" +	quoteLiteral(strCodeCode) + "'"
           		   +" and prpdcoderisk.RiskCode = " + "'" + quoteLiteral(riskCode) + "'";       
        	// One count query runs per result row; any match above zero marks the row checked, and
        	// otherwise the flag is left untouched.
        	if(dbPrpDcodeRisk.getCount(prpDcodeRiskConditions)> 0){
        		prpDcodeDto.setRiskCodeFlag("checked");
        	}        

        }
        return pageRecord;
    }
    
    /**
     * 处理Dto
     * @param dbManager 数据库管理对象，prpDcodeDto 实体类，mode 递交方式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, PrpDcodeDto prpDcodeDto, String mode) throws Exception
    {
    	// Selects every risk row tied to this code's composite key; mode is not consulted.
    	String condition ="CodeType = '" + quoteLiteral(prpDcodeDto.getCodeType()) + "' AND CodeCode = '" + quoteLiteral(prpDcodeDto.getCodeCode()) + "' ";
    	// Created on the first call and reused afterwards, so later calls run on the manager that
    	// was passed first, even if they pass a different one.
    	if(dbPrpDcodeRisk==null){
    		dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
    	}
    	// Joins the risk codes with commas and no trailing separator: rows A, B, C give "A,B,C",
    	// and no rows give "".
    	StringBuffer sbPermitRiskCode = new StringBuffer();
    	Collection collection = dbPrpDcodeRisk.findByConditions(condition);
    	Iterator iter = collection.iterator();
        while (iter.hasNext())
        {    
        	PrpDcodeRiskDto prpDcodeRiskDto = (PrpDcodeRiskDto) iter.next();
        	sbPermitRiskCode.append(prpDcodeRiskDto.getRiskCode());
        	if(iter.hasNext()){
        		sbPermitRiskCode.append(",");
        	}
        }     
    	// Overwrites whatever permitRiskCode the DTO held, so it reflects the stored rows rather
    	// than earlier input.
    	prpDcodeDto.setPermitRiskCode(sbPermitRiskCode.toString());
    }

   /**
    * @PRD 根据主键查询一条数据
    * @param dbManager 数据库管理对象，String codeType,codeCode 主键值；
    * @return  PrpDcodeDto实体类
    * @throws  Exception
    */
   @Override
   public PrpDcodeDto findByPrimaryKey(DBManager dbManager, String codeType, String codeCode) throws Exception
   {
       // The looked-up code is then enriched by convertDto when found.
       PrpDcodeDto prpDcodeDto = super.findByPrimaryKey(dbManager, codeType,codeCode);
       
       //UseNature查不到时改用UseNatureT再查
       if (prpDcodeDto == null && "UseNature".equals(codeType)) {
    	   // When the UseNature type has no such code, the same codeCode is looked up again under
    	   // the UseNatureT type, and that result is returned as is.
    	   prpDcodeDto = super.findByPrimaryKey(dbManager, "UseNatureT", codeCode);
       }

       //调用初始化Dto
       if (prpDcodeDto != null) {
           // Fills permitRiskCode only for a found row; a null result is returned without a query.
           convertDto(dbManager, prpDcodeDto, "view");
       }
       return prpDcodeDto;
   }
   
   /**
    * Overrides the base paged query so each row on the page also gets its permitRiskCode list, at
    * one extra query per row.
    */
   @Override
   public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo,int rowsPerPage) throws Exception
   {
       PageRecord pageRecord = super.findByConditions(dbManager, conditions, pageNo,rowsPerPage);
       Iterator iterator = pageRecord.getResult().iterator();
       
       while(iterator.hasNext()){
    	   PrpDcodeDto prpDcodeDto = (PrpDcodeDto)iterator.next();
    	   convertDto(dbManager,prpDcodeDto,"view");
       }
       return pageRecord;
   }

    /**
	 * @PRD 更新数据
	 * @param dbManager 数据库管理对象，DBManager，prpDcodeDto 实体类
	 * @throws Exception
	 */
    @Override
    public void update(DBManager dbManager, PrpDcodeDto prpDcodeDto) throws Exception
    {
    	// Update replaces the links rather than diffing them: every existing risk row for the key
    	// is deleted before the new list is inserted.
    	DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
        String conditions = "CodeType = '"+quoteLiteral(prpDcodeDto.getCodeType())
        +"' AND CodeCode = '"+ quoteLiteral(prpDcodeDto.getCodeCode())
        +"'";
		dbPrpDcodeRisk.deleteByConditions(conditions);
        
        // An empty split result leaves the code with no risk rows after the delete above.
        String[] permitRisks = StringUtils.split(prpDcodeDto.getPermitRiskCode(), ",");
        
        //新增PrpDcodeRisk表中的数据
        if(permitRisks.length > 0){
	    	Collection prpDcodeRiskCollection = new ArrayList(permitRisks.length);
            for (int i = 0; i < permitRisks.length; i++){
                PrpDcodeRiskDto prpDcodeRiskDto = new PrpDcodeRiskDto();
                prpDcodeRiskDto.setCodeType(prpDcodeDto.getCodeType());
                prpDcodeRiskDto.setCodeCode(prpDcodeDto.getCodeCode());
                prpDcodeRiskDto.setRiskCode(permitRisks[i]);
                prpDcodeRiskCollection.add(prpDcodeRiskDto);
            }
            dbPrpDcodeRisk.insertAll(prpDcodeRiskCollection);
        }
        // The code row is updated last, after its risk rows have been rewritten.
        super.update(dbManager, prpDcodeDto);
    }

    
	/**
	 * Returns a page of codes of one type and marks each with a damage flag based on the risk-code
	 * rows for the given risk or for the common risk code 0000.
	 */
	public PageRecord findByCodeTypeRelateRisk(DBManager dbManager, String codeType,
			String riskCode, String codeCodes, int pageNo, int rowsPerPage) throws Exception {
	    
	    // Starts with 1=1 so that further criteria can always be appended with And.
	    String killConditions = "1=1 And codeType = '"+quoteLiteral(codeType)+"'";
	    // A list of codes becomes OR-ed equality tests; for "A,B,C" the loop adds the first two
	    // and the closing line adds the last, giving (codeCode='A' or codeCode='B' or
	    // codeCode='C').
	    if(codeCodes != null && !codeCodes.equals("")){
		    String[] strArray= StringUtils.split(codeCodes,",");
		    killConditions += " And (codeCode='";
		    int i = 0;
		    while(i < strArray.length-1){
		    	killConditions += quoteLiteral(strArray[i])+"' or codeCode='";
		    	i++;
		    }
		    killConditions += quoteLiteral(strArray[i])+"')";
	    }
	    
	    // Fetches risk rows for this type whose riskCode is the requested one or 0000.
	    String dbPrpDcoderiskConditons = "1=1 And (riskCode = '"+quoteLiteral(riskCode)+"' Or riskCode='0000') "
											+ " And codeType = '"+quoteLiteral(codeType)+"'";
       
	    DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
	    // Splits the codes into two sets: those linked under 0000 go to htDamageCodeCommon, and
	    // those linked under the requested risk go to ht.
	    Collection c = dbPrpDcodeRisk.findByConditions(dbPrpDcoderiskConditons);
	    Hashtable ht = new Hashtable();
	    Hashtable htDamageCodeCommon = new Hashtable();
	    Iterator iter = c.iterator();
	    while(iter.hasNext())  {
	    	PrpDcodeRiskDto prpDcodeRiskDto = (PrpDcodeRiskDto)iter.next();
	    	String damageCode = prpDcodeRiskDto.getCodeCode();
	    	if (prpDcodeRiskDto.getRiskCode().equals("0000")){
	    		htDamageCodeCommon.put(damageCode,damageCode);
	    	} else {
	    		ht.put(damageCode,damageCode);
	    	}
	    }
	    
	    // The page itself is filtered only by type and the optional code list, not by the risk
	    // rows.
	    PageRecord pageRecord = super.findByConditions(dbManager, killConditions, pageNo, rowsPerPage);
	    Iterator iterator = pageRecord.getResult().iterator();
	    while(iterator.hasNext()){
	    	PrpDcodeDto prpDcodeDto = (PrpDcodeDto)iterator.next();
	    	// Gives 1 for codes linked to the requested risk and 0 otherwise; a link under 0000
	    	// then overrides it to 2. So a code in both sets ends up as 2.
	    	if(ht.containsValue(prpDcodeDto.getCodeCode())){
	    		prpDcodeDto.setDamageCodeFlag("1");
	    	}else{
	    		prpDcodeDto.setDamageCodeFlag("0");
	    	}
	    	if(htDamageCodeCommon.containsValue(prpDcodeDto.getCodeCode())){
	    		prpDcodeDto.setDamageCodeFlag("2");
	    	}
	    }
	    
		return pageRecord;
	}

	/**
	 * Delegates to the distinct query of DBPrpDcode; a blank filter becomes 1=1, and a null one
	 * throws NullPointerException at trim.
	 */
	public Collection findByConditionsDistinct(DBManager dbManager,String conditions) throws Exception
	{

		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbPrpDcode.findByConditionsDistinct(conditions);
		return collection;
	}
	/**
	 * 根据codeType codeCode 得到CodeName
	 */
	public String translateCode(DBManager dbManager, String codeType, String codeCode,boolean isChinese) throws Exception {
		String codeName="";
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		// The name comes directly from DBPrpDcode; isChinese is passed through to select the name
		// returned.
		codeName = dbPrpDcode.translateCodeCode(codeType, codeCode,isChinese);
		return codeName;
	}

	/**
	 * Doubles each single quote so a value such as a'b becomes a''b inside a SQL literal; null is
	 * returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
		
}
