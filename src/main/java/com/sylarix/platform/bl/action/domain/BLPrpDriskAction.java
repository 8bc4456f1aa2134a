/*
 * Business actions for risk records that keep each risk row together with its rows in the
 * risk-to-class relation table. insert and update write the risk row and then the relation
 * collection carried on the dto. findByPrimaryKey loads the risk and its relations and fills in
 * each relation's display names. findByConditions passes every base result through convertDto,
 * which adds the class name from a per-instance cache, splits the risk flag into thirteen
 * one-character fields and sets display labels.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDriskClassRelateDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClassLevel;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclass;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskClassRelate;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BLPrpDriskAction extends BLPrpDriskActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDriskAction.class);
	/**
	 * Created on the first convertDto call from that call's DBManager, then reused by later calls
	 * on this instance even if they pass another DBManager.
	 */
	private DBPrpDclass dbPrpDclass;
    /**
     * Class dtos keyed by class code for the life of this instance; only classes that are found
     * get stored, so an unknown code is queried again on every call.
     */
    private Map prpDclassMap = new HashMap();

    public String findByCondition(DBManager dbManager, String conditions) throws Exception{
    	  DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
    	  String collection="";

    	  if(conditions.trim().length() == 0)
    	  { conditions = "1=1";}

    	  collection = dbPrpDrisk.findByCondition(conditions);
    	  return collection;
    	 }

	public void insert( DBManager dbManager,PrpDriskDto prpDriskDto ) throws Exception {

		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);

		// The risk row goes in before its relations; a null relation collection inserts the risk
		// alone.
		dbPrpDrisk.insert(prpDriskDto);
		// 对险种和险别关联表修改
		if(prpDriskDto.getRiskClassRelate()!=null){
			dbPrpDriskClassRelate.insertAll(prpDriskDto.getRiskClassRelate());
		}
	}

	public void update( DBManager dbManager,PrpDriskDto prpDriskDto ) throws Exception {
		 DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		 DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);

		 dbPrpDrisk.update(prpDriskDto);
		 // 对险种和险别关联表修改
		 dbPrpDriskClassRelate.deleteByConditions(" riskCode='"+escapeSql(prpDriskDto.getRiskCode())+"'");
		 if(prpDriskDto.getRiskClassRelate()!=null){
			 dbPrpDriskClassRelate.insertAll(prpDriskDto.getRiskClassRelate());
		 }
	}

	public PrpDriskDto findByPrimaryKey( DBManager dbManager,String riskCode) throws Exception {
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
		PrpDriskDto prpDriskDto = null;

		prpDriskDto = dbPrpDrisk.findByPrimaryKey(riskCode);
		// 查询险种和险别关联表
		Collection collectionNew = new ArrayList();
		Collection collection = dbPrpDriskClassRelate.findByConditions(" riskCode='"+escapeSql(riskCode)+"'");
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			PrpDriskClassRelateDto prpDriskClassRelateDto = (PrpDriskClassRelateDto) iter.next();
			DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
			// The class-type name is looked up by class type code, and the product-class name by
			// product class code together with class type code.
			prpDriskClassRelateDto.setClassTypeCodeCname(dbPrpDProductClassLevel.findByCondition("ClassTypeCode = '"+escapeSql(prpDriskClassRelateDto.getClassTypeCode())+"'"));
			prpDriskClassRelateDto.setProductClassCodeCname(dbPrpDProductClassLevel.findByConditionProduct("ProductClassCode = '"+escapeSql(prpDriskClassRelateDto.getProductClassCode())+"' and ClassTypeCode = '"+escapeSql(prpDriskClassRelateDto.getClassTypeCode())+"'"));
			collectionNew.add(prpDriskClassRelateDto);
		}
		prpDriskDto.setRiskClassRelate(collectionNew);

		return prpDriskDto;
	}

	public void convertDto(DBManager dbManager,PrpDriskDto prpDriskDto,String mode) throws Exception{
		if(dbPrpDclass==null){
			dbPrpDclass = new DBPrpDclass(dbManager);
		}

		PrpDclassDto prpDclassDto = (PrpDclassDto) prpDclassMap.get(prpDriskDto.getClassCode());
        //获取对象
        if(prpDclassDto==null){
        	prpDclassDto = dbPrpDclass.findByPrimaryKey(prpDriskDto.getClassCode());
            if(prpDclassDto!=null){
                prpDclassMap.put(prpDclassDto.getClassCode(),prpDclassDto);
            }
        }

        if(prpDclassDto!=null){
        	prpDriskDto.setClassName(prpDclassDto.getClassName());
        }
        //险种标识码拆分功能
        String prpDriskRiskFlag = prpDriskDto.getRiskFlag();
        // The risk flag must be non-null and at most 13 characters: null throws
        // NullPointerException here, and a longer flag throws ArrayIndexOutOfBoundsException in
        // the copy loop.
        char[] tempchar = prpDriskRiskFlag.toCharArray();
        char[] RiskFlag = new char[13];
        for(int i = 0; i < tempchar.length; i++)
        	RiskFlag[i] = tempchar[i];

        int n = tempchar.length;
        // Positions past the flag's length are padded with spaces so all 13 fields get one
        // character; e.g. flag 12 gives RiskFlag1 1, RiskFlag2 2, and a space for RiskFlag3 to
        // RiskFlag13.
        for( int t=n; t<13; t++){
        	RiskFlag[t]= ' ';
        }
        prpDriskDto.setRiskFlag1(String.valueOf(RiskFlag[0]));
        prpDriskDto.setRiskFlag2(String.valueOf(RiskFlag[1]));
        prpDriskDto.setRiskFlag3(String.valueOf(RiskFlag[2]));
        prpDriskDto.setRiskFlag4(String.valueOf(RiskFlag[3]));
        prpDriskDto.setRiskFlag5(String.valueOf(RiskFlag[4]));
        prpDriskDto.setRiskFlag6(String.valueOf(RiskFlag[5]));
        prpDriskDto.setRiskFlag7(String.valueOf(RiskFlag[6]));
        prpDriskDto.setRiskFlag8(String.valueOf(RiskFlag[7]));
        prpDriskDto.setRiskFlag9(String.valueOf(RiskFlag[8]));
        prpDriskDto.setRiskFlag10(String.valueOf(RiskFlag[9]));
        prpDriskDto.setRiskFlag11(String.valueOf(RiskFlag[10]));
        prpDriskDto.setRiskFlag12(String.valueOf(RiskFlag[11]));
        prpDriskDto.setRiskFlag13(String.valueOf(RiskFlag[12]));





    	// Trimming turns a padded space into an empty string, which matches no code and falls
    	// through to the dashed label; e.g. flag 1 leaves RiskFlag2 blank, so it gets ------.
    	String Flag2 = prpDriskDto.getRiskFlag2().trim();
    	String Flag2Value="";
    	if(Flag2.equalsIgnoreCase("1")){
    		Flag2Value="非定额";
    	}
    	else if(Flag2.equalsIgnoreCase("2")){
    		Flag2Value="定额";
    	}
    	else if(Flag2.equalsIgnoreCase("3")){
    		Flag2Value="定限额";
    	}
    	else{
    		Flag2Value="------";
    	}
    	prpDriskDto.setRiskFlag2Value(Flag2Value);

    	// Position ten follows the same scheme: 1 and 0 map to the two allocation labels, and
    	// anything else, padding included, maps to ------.
    	String Flag10 = prpDriskDto.getRiskFlag10().trim();
    	String Flag10Value="";
    	if(Flag10.equalsIgnoreCase("1")){
    		Flag10Value="分摊到险别";
    	}
    	else if(Flag10.equalsIgnoreCase("0")){
    		Flag10Value="不分摊到险别";
    	}
    	else{
    		Flag10Value="------";
    	}
    	prpDriskDto.setRiskFlag10Value(Flag10Value);

    	String validStatus = prpDriskDto.getValidStatus();
    	String validStatusValue = "";
    	// validStatus is not trimmed, so only 1 gives the valid label; anything else, a padded
    	// value included, gives the invalid one, and null throws NullPointerException.
    	if(validStatus.equalsIgnoreCase("1")){
    		validStatusValue = "有效";
    	}
    	else{
    		validStatusValue = "无效";
    	}
    	prpDriskDto.setValidStatusValue(validStatusValue);
	}

	public Collection findByConditions( DBManager dbManager, String conditions ) throws Exception {
		// Each dto in the base result is converted in place, so the collection returned is the
		// base result with its display fields filled.
		Collection collection = super.findByConditions(dbManager,conditions);
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			PrpDriskDto prpDriskDto = (PrpDriskDto) iter.next();
			convertDto( dbManager,prpDriskDto, "view" );
		}
		return collection;
	}

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value){
		// e.g. A'B becomes A''B; null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}
}
