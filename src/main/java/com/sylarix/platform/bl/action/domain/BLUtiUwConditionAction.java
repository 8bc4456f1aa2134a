/*
 * Loads and saves the underwriting factor controls and delegated-authority users kept per
 * underwriting type, company, model, node, class and risk, reading and writing them through the
 * DB* table classes and the PrpDcode lookup commands. The get*Factors methods select the valid
 * factors of a class by their MultiSelectFlag and attach to each one the node threshold and, when
 * flag is 1, the manager-specific threshold that falls back to the node value. The insert*Factors
 * methods turn submitted request arrays into rows: flag 0 writes to the condition table and flag 1
 * to the user condition table. The update and delete methods rewrite or remove the condition, user
 * condition and level tables for one configuration. prepareInsertValidate rejects a new
 * configuration when rows already exist for any of its risk codes.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.platform.dto.domain.UtiUwComboFactorDto;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclass;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkind;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDtype;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfModelMain;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwComboFactor;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwCondition;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwFactor;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwLevel;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwUserCondition;
import com.sylarix.platform.ui.model.PrpDcodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * All methods take the caller's DBManager and build fresh table objects on every call, so the
 * class holds no per-request state; the two class-name constants are loaded by reflection in the
 * insert methods to pick which DTO type, and therefore which table, a row belongs to.
 */
public class BLUtiUwConditionAction extends BLUtiUwConditionActionBase {
	//日志
	private static Logger logger = Logger.getLogger(BLUtiUwConditionAction.class);
	//业务员双核条件Dto类
    private static final String UtiUwConditionDtoClassName = "com.sylarix.platform.dto.domain.UtiUwConditionDto";
    //客户经理双核条件Dto类
    private static final String UtiUwUserConditionDtoClassName = "com.sylarix.platform.dto.domain.UtiUwUserConditionDto";

    /**
     * 获取简单要素控制值，并将现有的简单要素控制值放入UtiUwFactorDto中
     * @param dbManager
     * @param conditionDto：双核条件，可查询得到节点上客户经理的要素控制
     * @param flag:若该值为1，则同时查出客户经理对应简单要素控制值
     * @return
     * @throws Exception
     */
    public List getSimpleFactors(DBManager dbManager,UtiUwConditionDto conditionDto,int flag) throws Exception{
    	//结果列表
    	List simpleFactorList = new ArrayList();
    	//实际上是为了取得简单因子
    	DBUtiUwFactor dbUwFactor = new DBUtiUwFactor(dbManager);
    	// The condition table gives the node-level threshold for each factor; the user condition
    	// table is queried only when flag is 1.
    	DBUtiUwCondition dbUwCondition = new DBUtiUwCondition(dbManager);
    	DBUtiUwUserCondition dbUwUserCondition = new DBUtiUwUserCondition(dbManager);
    	DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
    	//查询简单要素的条件
    	StringBuffer conditions = new StringBuffer("1=1");
    	//查询因子控制类型
    	conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
    	//查询险类
    	conditions.append(SqlUtils.convertString("ClassCode", conditionDto.getClassCode()));
    	//审核类型不为Z时，只查单选的简单要素
    	if(!"Z".equals(conditionDto.getUwType()))
    		//MultiSelectFlag值是"S"，表示单选
    		conditions.append(SqlUtils.convertString("MultiSelectFlag", "S"));
    	//只取有效状态的要素
    	conditions.append(SqlUtils.convertString("ValidStatus", "1"));
    	// Page arguments 0, 0 are passed here and in the other factor queries, and every returned
    	// row is then processed.
    	List factorList = (List)dbUwFactor.findByConditions(conditions.toString(), 0, 0);
    	//遍历所有的简单因子
    	 for(int i=0;i<factorList.size();i++){
    		 //简单因子信息
    		 UtiUwFactorDto factorDto = (UtiUwFactorDto)factorList.get(i);
    		// The code table lookup under code type "UwFactorAttr" supplies the display name of
    		// the factor attribute; the returned DTO is used without a null check.
    		PrpDcodeDto prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwFactorAttr", factorDto.getFactorAttr());
    		//根据FactorAttr写上要素属性的中文名
    		factorDto.setFactorAttrName(prpDcodeDto.getCodeCName());
    		// The filter is rebuilt for each factor because the final clause, FactorCode, differs
    		// from factor to factor.
    		conditions = new StringBuffer("1=1");
    		//审核类型
            conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
            //险类
            conditions.append(SqlUtils.convertString("ClassCode", conditionDto.getClassCode()));
            //险种
            conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
            //机构
            conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
            //模型（业务流程）
            conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo() + ""));
            //节点
            conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo() + ""));
            // With the FactorCode clause added, the filter names one factor at one node; only the
            // first matching row is used, and an empty result gives an empty node value.
            conditions.append(SqlUtils.convertString("FactorCode", factorDto.getFactorCode()));
            //查询要素控制值
            List nodeValueList = dbUwCondition.findFactorValueByConditions(conditions.toString());
            //获得要素的控制阈值
            String nodeValue = nodeValueList.size()>0?((UtiUwConditionDto)nodeValueList.get(0)).getFactorValue():"";
            factorDto.setNodeValue(nodeValue);
            if(flag==1){
            	// UserCode is appended to the node filter that is already built, so the manager
            	// lookup matches on the same type, class, risk, company, model, node and factor,
            	// plus the user.
            	conditions.append(SqlUtils.convertString("UserCode", conditionDto.getUserCode()));
            	//查出客户经理对应简单要素控制
            	List userValueList = dbUwUserCondition.findFactorValueByConditions(conditions.toString());
            	//对应简单要素控制值，取第一个值
            	String userValue = userValueList.size()>0?((UtiUwUserConditionDto)userValueList.get(0)).getFactorValue():"";
            	//如果userValue为""，userValue = nodeValue;
            	userValue = userValue.length()==0?nodeValue:userValue;
            	// The manager value falls back to the node value. For example, node "5000" with no
            	// manager row gives userValue "5000", while a manager row holding "3000" gives
            	// "3000". When flag is not 1, userValue is never set on the DTO.
            	factorDto.setUserValue(userValue);
            }
            //加入结果列表
            simpleFactorList.add(factorDto);
    	}
    	// The list holds the same DTOs that came back from the factor query, now carrying
    	// nodeValue and, when flag is 1, userValue.
    	return simpleFactorList;
    }

    /**
     * 获取枚举要素控制值
     * @param dbManager
     * @param conditionDto
     * @param flag：若该值为1，则同时查出客户经理对应的枚举要素控制值
     * @return
     * @throws Exception
     */
    public List getEnumFactors(DBManager dbManager,UtiUwConditionDto conditionDto,int flag) throws Exception{
    	//枚举要素结果列表
    	List enumFactorList = new ArrayList();
    	DBUtiUwFactor dbUwFactor = new DBUtiUwFactor(dbManager);
    	DBUtiUwCondition dbUwCondition = new DBUtiUwCondition(dbManager);
    	DBUtiUwUserCondition dbUwUserCondition = new DBUtiUwUserCondition(dbManager);
    	//查询条件
    	StringBuffer conditions = new StringBuffer("1=1");
    	//查询因子控制类型
    	conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
    	//险类
    	conditions.append(SqlUtils.convertString("ClassCode", conditionDto.getClassCode()));
    	//只选择枚举
    	conditions.append(SqlUtils.convertString("MultiSelectFlag", "E"));
    	conditions.append(SqlUtils.convertString("ValidStatus", "1"));
    	//MultiSelectFlag为E，返回所有的枚举要素
    	List factorList = (List)dbUwFactor.findByConditions(conditions.toString(), 0, 0);
    	 // Each enumerated factor's FactorCode also serves as the CodeType under which its
    	 // selectable codes are kept.
    	 for(int i=0;i<factorList.size();i++){
    		 UtiUwFactorDto factorDto = (UtiUwFactorDto)factorList.get(i);
    		 conditions = new StringBuffer("1=1");
    		 //审核类型
    		 conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
    		 //险类
    		 conditions.append(SqlUtils.convertString("ClassCode", conditionDto.getClassCode()));
    		 //险种
    		 conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
    		 //机构
    		 conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
    		 //模型（业务流程）
    		 conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo() + ""));
    		 //节点
    		 conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo() + ""));
    		 conditions.append(SqlUtils.convertString("FactorCode", factorDto.getFactorCode()));
    		 //查询节点上的要素控制值
    		 List nodeValueList = dbUwCondition.findFactorValueByConditions(conditions.toString());
    		 // An enumerated factor's stored value is one string of the selected codes joined by
    		 // commas, as written by insertEnumFactors; only the first matching row is read.
    		 String nodeValue = nodeValueList.size()>0?((UtiUwConditionDto)nodeValueList.get(0)).getFactorValue():"";
    		 // userValue stays empty unless flag is 1, so for flag 0 the checked state comes from
    		 // the node value alone.
    		 String userValue = "";
    		 if(flag==1){
    			 conditions.append(SqlUtils.convertString("UserCode", conditionDto.getUserCode()));
    			 //查出客户经理对应的枚举要素控制值
    			 List userValueList = dbUwUserCondition.findFactorValueByConditions(conditions.toString());
    			 userValue = userValueList.size()>0?((UtiUwUserConditionDto)userValueList.get(0)).getFactorValue():"";
    		 }
    		 //客户经理没有控制值时，用节点上的控制值
    		 String baseValue = userValue.length()==0?nodeValue:userValue;
    		 // The factor code is reused as the code type for both the risk-level code list and
    		 // the code name lookup that follow.
    		 String codeType = factorDto.getFactorCode();
    		 //查出该险种下此枚举要素的所有代码
    		 conditions = new StringBuffer("1=1");
    		 conditions.append(SqlUtils.convertString("CodeType", codeType));
    		 conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
    		 // Ordering by CodeCode fixes the order in which the enumerated codes are shown.
    		 conditions.append(" Order By CodeCode");
    		 PrpDcodeRiskFindByConditionsCommand codeRiskCommand = new PrpDcodeRiskFindByConditionsCommand(conditions.toString());
    		 // The risk-level code table decides which codes are offered for this risk; their
    		 // names are then looked up one by one in the general code table.
    		 List codeRiskList = (List)codeRiskCommand.execute();
    		 List enumCodeList = new ArrayList();
    		 for(int j=0;j<codeRiskList.size();j++){
    			 PrpDcodeRiskDto prpDcodeRiskDto = (PrpDcodeRiskDto)codeRiskList.get(j);
    			 String codeCode = prpDcodeRiskDto.getCodeCode();
    			 PrpDcodeFindByPrimaryKeyCommand prpDcodeCommand = new PrpDcodeFindByPrimaryKeyCommand(codeType, codeCode);
    			 PrpDcodeDto prpDcodeDto = (PrpDcodeDto)prpDcodeCommand.execute();
    			 //控制值中包含该代码则勾选
    			 String checked = StringUtils.contains(baseValue, codeCode)?"checked":"";
    			 // A code is marked "checked" when StringUtils.contains finds it as a substring of
    			 // baseValue. For example, baseValue "01,03" checks codes "01" and "03" but not
    			 // "02".
    			 UtiUwFactorDto.UtiUwEnumFactorDto enumFactorDto = factorDto.new UtiUwEnumFactorDto();
    			 enumFactorDto.setCodeCode(prpDcodeDto.getCodeCode());
    			 enumFactorDto.setCodeName(prpDcodeDto.getCodeCName());
    			 enumFactorDto.setChecked(checked);
    			 enumCodeList.add(enumFactorDto);
    		 }
    		 // Every factor returned by the query is added to the result, including one whose code
    		 // list is empty.
    		 factorDto.setEnumCodeList(enumCodeList);
    		 enumFactorList.add(factorDto);
    	 }
		// Each returned factor carries its full code list with checked flags, so the caller can
		// render every option without further queries.
		return enumFactorList;
    }

    /**
     * 根据双核条件，返回复合要素
     * @param dbManager
     * @param conditionDto
     * @param flag
     * @return
     * @throws Exception
     */
    public List getComboFactors(DBManager dbManager,UtiUwConditionDto conditionDto,int flag) throws Exception{
    	// Combination factors are read in three stages: the factor definitions, their component
    	// columns, and the stored rows. Each stored row is then split back into one cell per
    	// column.
    	DBUtiUwFactor dbUwFactor = new DBUtiUwFactor(dbManager);
    	DBUtiUwComboFactor dbUwComboFactor = new DBUtiUwComboFactor(dbManager);
    	DBUtiUwCondition dbUwCondition = new DBUtiUwCondition(dbManager);
    	DBUtiUwUserCondition dbUwUserCondition = new DBUtiUwUserCondition(dbManager);
    	DBPrpDtype dbPrpDtype = new DBPrpDtype(dbManager);
    	DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
    	DBPrpDkind dbPrpDkind  = new DBPrpDkind(dbManager);
        //查询复合要素的条件
    	StringBuffer conditions = new StringBuffer("1=1");
        //审核类型
        conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
        //险类
        conditions.append(SqlUtils.convertString("ClassCode", conditionDto.getClassCode()));
        // This query keeps only valid factors of the requested type and class whose
        // MultiSelectFlag is "C".
        conditions.append(SqlUtils.convertString("MultiSelectFlag", "C"));
        conditions.append(SqlUtils.convertString("ValidStatus", "1"));
        //因子控制类型 险类 多选选项 “C”
        List factorList = (List)dbUwFactor.findByConditions(conditions.toString(), 0, 0);
        //遍历这些复合要素
        for(int i=0;i<factorList.size();i++){
        	//复合要素实体
        	UtiUwFactorDto factorDto = (UtiUwFactorDto) factorList.get(i);
        	// The component columns of a combination factor come from the combo factor table,
        	// filtered on the factor's own type, class and code and ordered by SerialNo. That
        	// order decides the column order of every row built below.
        	conditions = new StringBuffer("1=1");
            conditions.append(SqlUtils.convertString("UwType", factorDto.getUwType()));
            conditions.append(SqlUtils.convertString("ClassCode", factorDto.getClassCode()));
            conditions.append(SqlUtils.convertString("FactorCode", factorDto.getFactorCode()));
            conditions.append(SqlUtils.convertString("ValidStatus", "1"));
            conditions.append(" Order By SerialNo");
            //根据FactorCode查出该复合要素所包含的要素，按SerialNo排序
            List comboFactorList = (List)dbUwComboFactor.findByConditions(conditions.toString());
            //遍历当前复合要素所包含的所有要素
            for(int j=0;j<comboFactorList.size();j++){
            	// Each column gets the description of its CodeType from the type dictionary, used
            	// as the column heading.
            	UtiUwComboFactorDto comboFactorDto = (UtiUwComboFactorDto) comboFactorList.get(j);
            	 /*
                 * PrpDtypeDto里面存CodeType和CodeTypeDesc。
                 * 即，根据CodeType得到CodeTypeDesc
                 */
            	PrpDtypeDto prpDtypeDto = dbPrpDtype.findByPrimaryKey(comboFactorDto.getCodeType());
               /*
                * 放入CodeType对应的描述信息
                */
            	comboFactorDto.setTypeName(prpDtypeDto.getCodeTypeDesc());
            }

            // The node-level filter matches the one used for simple factors, but here every
            // matching row is kept, since each stored row is one combination of codes plus a
            // threshold.
            conditions = new StringBuffer("1=1");
            //审核类型
            conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
            //险类
            conditions.append(SqlUtils.convertString("ClassCode", conditionDto.getClassCode()));
            //查询条件  险种
            conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
            //查询条件机构
            conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
            //模型
            conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo() + ""));
            //节点
            conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo() + ""));
            conditions.append(SqlUtils.convertString("FactorCode", factorDto.getFactorCode()));
            //复合要素的阈值
            List nodeValueList = dbUwCondition.findFactorValueByConditions(conditions.toString());
            // The manager thresholds are keyed by the code-combination part of the stored value,
            // so each node row can find its manager override without caring about row order.
            HashMap userValueMap = new HashMap();
            if(flag==1){
            	conditions.append(SqlUtils.convertString("UserCode", conditionDto.getUserCode()));
            	List userValueList = dbUwUserCondition.findFactorValueByConditions(conditions.toString());
            	for(int j=0;j<userValueList.size();j++){
            		UtiUwUserConditionDto userDto = (UtiUwUserConditionDto)userValueList.get(j);
            		// A stored value has the form "TypeA:01;TypeB:02;0.8". Everything before the
            		// last ";" is the key ("TypeA:01;TypeB:02") and the text after it is the
            		// threshold ("0.8").
            		String userValue = userDto.getFactorValue();
            		//以要素组合为键，客户经理的阈值为值
            		userValueMap.put(userValue.substring(0,userValue.lastIndexOf(";")), userValue.substring(userValue.lastIndexOf(";")+1,userValue.length()));
            	}
            }
            // One row DTO is built per node row. Each row holds one cell per component column, in
            // SerialNo order, plus its thresholds.
            List comboRowList = new ArrayList();
            for(int j=0;j<nodeValueList.size();j++){
            	UtiUwConditionDto valueDto = (UtiUwConditionDto)nodeValueList.get(j);
            	// Splitting on ";" yields the "CodeType:Code" segments followed by the threshold
            	// as the last element.
            	String[] nodeValueAry = valueDto.getFactorValue().split(";");
            	UtiUwComboFactorDto comboRowDto = new UtiUwComboFactorDto();
            	List cellList = new ArrayList();
            	for(int k=0;k<comboFactorList.size();k++){
            		UtiUwComboFactorDto comboFactorDto = (UtiUwComboFactorDto)comboFactorList.get(k);
            		String codeType = comboFactorDto.getCodeType();
            		UtiUwComboFactorDto cellDto = new UtiUwComboFactorDto();
            		cellDto.setCodeType(codeType);
            		//找出控制值中该CodeType对应的代码
            		for(int m=0;m<nodeValueAry.length;m++){
            			// A segment belongs to this column when it starts with the column's
            			// CodeType. The first such segment wins because of the break below, and a
            			// column with no matching segment keeps a cell with no code.
            			if(nodeValueAry[m].startsWith(codeType)){
            				// The code is the text after the first ":" in the segment. For
            				// example, "TypeA:01" gives "01".
            				String codeCode = nodeValueAry[m].split(":")[1];
            				cellDto.setCodeCode(codeCode);
            				String codeName = "";
            				/*
            				 * 车险、摩托车险的险别名称从险别表中取，其他从代码表中取
            				 */
            				if("CarItemKind".equalsIgnoreCase(codeType)){
            					// For the two kind code types, names come from the kind table
            					// under a fixed risk code for that type. All matching kind names
            					// are joined with commas, and the trailing comma is removed
            					// afterwards.
            					conditions = new StringBuffer("1=1");
            					conditions.append(SqlUtils.convertString("RiskCode","0501"));
            					conditions.append(SqlUtils.convertString("KindCode", codeCode));
            					List kindList = (List) dbPrpDkind.findByConditions(conditions.toString());
            					for(int n=0;n<kindList.size();n++){
            						PrpDkindDto prpDkindDto = (PrpDkindDto)kindList.get(n);
            						codeName += prpDkindDto.getKindCName()+",";
            					}
            					// Dropping the last character removes the trailing comma added in
            					// the loop. For example, "Name1,Name2," becomes "Name1,Name2".
            					codeName = codeName.substring(0, codeName.length()-1);
            				}else if("MotoItemKind".equalsIgnoreCase(codeType)){
            					conditions = new StringBuffer("1=1");
            					conditions.append(SqlUtils.convertString("RiskCode","0520"));
            					conditions.append(SqlUtils.convertString("KindCode", codeCode));
            					List kindList = (List) dbPrpDkind.findByConditions(conditions.toString());
            					for(int n=0;n<kindList.size();n++){
            						PrpDkindDto prpDkindDto = (PrpDkindDto)kindList.get(n);
            						codeName += prpDkindDto.getKindCName()+",";
            					}
            					codeName = codeName.substring(0, codeName.length()-1);
            				}else{
            					// Every other code type takes its names from the general code
            					// table by CodeType and CodeCode, joined the same way.
            					conditions = new StringBuffer("1=1");
            		            conditions.append(SqlUtils.convertString("CodeType", codeType));
            		            conditions.append(SqlUtils.convertString("CodeCode", codeCode));
            					List codeList = (List) dbPrpDcode.findByConditions(conditions.toString());
            					for(int n=0;n<codeList.size();n++){
            						PrpDcodeDto prpDcodeDto = (PrpDcodeDto)codeList.get(n);
            						codeName += prpDcodeDto.getCodeCName()+",";
            					}
            					codeName = codeName.substring(0, codeName.length()-1);
            				}
            				cellDto.setCodeName(codeName);
            				break;
            			}
            		}
            		// Cells are added in column order even when no code was found, so every row
            		// has exactly as many cells as the factor has columns.
            		cellList.add(cellDto);
            	}
            	// The node threshold set on the next line is the last segment of the stored value,
            	// so "TypeA:01;TypeB:02;0.8" gives "0.8".
            	comboRowDto.setCellList(cellList);
            	//nodeValueAry的最后一段就是阈值
            	comboRowDto.setNodeValue(nodeValueAry[nodeValueAry.length-1]);
            	if(flag==1){
            		//去掉阈值部分，按要素组合取客户经理的阈值
            		String userValue = valueDto.getFactorValue();
            		// The threshold is cut off so that the remaining combination string matches
            		// the key format used in userValueMap.
            		userValue = userValue.substring(0, userValue.lastIndexOf(";"));
            		// A missing map entry becomes "" through trimToEmpty, and that in turn falls
            		// back to the row's node threshold.
            		userValue = StringUtils.trimToEmpty((String)userValueMap.get(userValue));
            		userValue = userValue.length()==0?comboRowDto.getNodeValue():userValue;
            		//如果客户经理对应的阈值为空，则用节点上的阈值。否则，用客户经理对应的。
                	comboRowDto.setUserValue(userValue);
            	}
            	comboRowList.add(comboRowDto);
            }
            //复合要素的各行配置
            factorDto.setComboRowList(comboRowList);
            //复合要素包含的要素列
            factorDto.setUtiUwComboFactorList(comboFactorList);
        }
        // The same factor DTOs from the first query are returned, each now holding its column list
        // and row list.
        return factorList;
    }

    /**
     * 获取UtiUwLevel信息
     * @param dbManager
     * @param conditionDto：双核条件，既包括基础信息，又包括双核值。若要查询UwLevel，只需要基本信息就好。而不是核价值
     * @return
     * @throws Exception
     */
    public List getUtiUwLevel(DBManager dbManager,UtiUwConditionDto conditionDto) throws Exception {
        // 查询分级授权的业务员信息
        List utiUwLevelUserList = null;
        // 基础配置条件描述
        StringBuffer conditions = new StringBuffer("1=1");
        // 审核类型
        conditions.append(SqlUtils.convertString("UwType", conditionDto
                .getUwType()));
        // 机构
        conditions
                .append(SqlUtils.convertString("ComCode", conditionDto
                        .getComCode()));
        // 险种
        conditions.append(SqlUtils.convertString("RiskCode", conditionDto
                .getRiskCode()));
        // 模型（业务流程）
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto
                .getModelNo()
                + ""));
        // 节点
        conditions
                .append(SqlUtils.convertNumber("NodeNo", conditionDto
                        .getNodeNo()
                        + ""));
        // 按所传入的基础配置条件描述，获得UtiUwLevelUserList信息
        DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
        // Level rows are read by type, company, risk, model and node; ClassCode is not part of
        // this filter.
        utiUwLevelUserList = dbUtiUwLevel.findGroupByConditions(conditions
                .toString());
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
        // Each level row is given the name of its user and the code and name of the company that
        // user belongs to, looked up from the user's ComCode. The lookup results are used without
        // null checks.
        for (int i = 0; i < utiUwLevelUserList.size(); i++) {
            UtiUwLevelDto utiUwLevelDto = (UtiUwLevelDto)utiUwLevelUserList.get(i);
            //下级经办的userCode
            PrpDuserDto prpDuserDto = dbPrpDuser
                    .findByPrimaryKey(utiUwLevelDto.getUserCode());
            // The company shown is the user's own company, not the ComCode of the level
            // configuration.
            PrpDcompanyDto prpDcompanyDto = dbPrpDcompany
                    .findByPrimaryKey(prpDuserDto.getComCode());
            utiUwLevelDto.setUserName(prpDuserDto.getUserName());
            utiUwLevelDto.setUserComCode(prpDcompanyDto.getComCode());
            utiUwLevelDto.setUserComName(prpDcompanyDto.getComCName());
        }
        // The returned list holds the rows produced by findGroupByConditions, filled in place with
        // the user and company names.
        return utiUwLevelUserList;
    }

    /**
     * 插入简单要素控制值控制
     * @param dbManager
     * @param conditionDto
     * @param factorCode:简单核价要素的编码
     * @param factorValue：得到简单因子的阈值
     * @param flag：0为业务员，1为客户经理
     * @throws Exception
     */
    public void insertSimpleFactors(DBManager dbManager,UtiUwConditionDto conditionDto,String[] factorCode,String[] factorValue,int flag) throws Exception {
        // flag picks the DTO class built by reflection below. It must agree with the flag test at
        // the end, which picks the table that insertAll writes to.
        String className = UtiUwConditionDtoClassName;
        if (flag == 1) {
        	//客户经理的要素控制存放在另一张表
            className = UtiUwUserConditionDtoClassName;
        }
      //查出险类字典表
        DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
        // RiskCode may hold several codes joined by commas, and one row is written per risk code
        // and per factor. For example, "A,B" with 3 factors gives 6 rows.
        String[] riskCodeAry =conditionDto.getRiskCode().split(",");
        //准备插入的实体集合，最后一次性插入
        List conditionList = new ArrayList();
        //遍历所有的riskCodeAry
        for(int j=0;j<riskCodeAry.length;j++){
        	//迭代
            for (int i = 0; i < factorCode.length; i++) {
            	/*
                 * 每次循环新建一个实例
                 */
                Object insertDto = Class.forName(className).newInstance();
                // Properties are set by name through PropertyUtils, so both DTO classes must
                // expose these property names with types that accept the values passed; Integer is
                // used for modelNo and nodeNo.
                PropertyUtils.setProperty(insertDto, "comCode", conditionDto
                        .getComCode());
                PropertyUtils.setProperty(insertDto, "modelNo", new Integer(
                        conditionDto.getModelNo()));
                PropertyUtils.setProperty(insertDto, "nodeNo", new Integer(
                        conditionDto.getNodeNo()));
                //险种
                PropertyUtils.setProperty(insertDto, "riskCode", riskCodeAry[j]);
                PropertyUtils.setProperty(insertDto, "classCode", conditionDto
                        .getClassCode());
                PropertyUtils.setProperty(insertDto, "uwType", conditionDto
                        .getUwType());
                PropertyUtils.setProperty(insertDto, "factorCode", factorCode[i]);
                // A simple factor keeps a single value per factor, so factorValueNo is always 1.
                PropertyUtils.setProperty(insertDto, "factorValueNo", new Integer(
                        1));
                PropertyUtils.setProperty(insertDto, "createTime", conditionDto
                        .getCreateTime());
                dbPrpDclass.findByPrimaryKey(conditionDto.getClassCode());
                //因子控制值
                PropertyUtils.setProperty(insertDto, "factorValue", factorValue[i]);
                //备注
                PropertyUtils.setProperty(insertDto, "remark", conditionDto
                        .getRemark());
                PropertyUtils.setProperty(insertDto, "validStatus", conditionDto
                        .getValidStatus());
                //若为客户经理，则设置有用户编码。
                if (flag == 1) {
                    PropertyUtils.setProperty(insertDto, "userCode", conditionDto
                            .getUserCode());
                }
                // factorValue is read at the same index as factorCode, so the two arrays are
                // parallel and factorValue must be at least as long as factorCode.
                conditionList.add(insertDto);
            }
        }
        // All rows are written with one insertAll call after the loops. For a flag other than 0 or
        // 1, the rows are built but nothing is inserted.
        if (flag == 0) {
            DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
            dbUtiUwCondition.insertAll(conditionList);
        } else if (flag == 1) {
            DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(
                    dbManager);
            dbUtiUwUserCondition.insertAll(conditionList);
        }
    }

    /**
     * 插入枚举要素控制值
     * @param dbManager
     * @param conditionDto：双核值
     * @param enumFactorCode：枚举要素编码
     * @param enumCheckbox：存放了要素编码和代码值的组合值
     * @param flag：用于判断该配置是业务员要素配置，还是客户经理要素配置。0为业务员，1为客户经理
     * @throws Exception
     */
    public void insertEnumFactors(DBManager dbManager,UtiUwConditionDto conditionDto,String[] enumFactorCode,String[] enumCheckbox,int flag) throws Exception{
    	// With no enumerated factors submitted, the method returns before any insert.
    	if(enumFactorCode==null)
    		return;
    	String className = UtiUwConditionDtoClassName;
        if (flag == 1) {
        	//判断为客户经理业务
            className = UtiUwUserConditionDtoClassName;
        }
        //准备插入的实体集合。枚举要素的阈值是一个字符串
        List conditionList = new ArrayList();
        //查出险类字典表
        DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
        // As with simple factors, one row is written per risk code, here for each factor that has
        // at least one checked code.
        String[] riskCodeAry =conditionDto.getRiskCode().split(",");
        for(int i=0;i<enumFactorCode.length;i++){
        	String factorCode = enumFactorCode[i];
        	//列表用于存放该要素被勾选的值
        	List enumCodeList = new ArrayList();
        	// Each enumCheckbox entry has the form "factorCode,codeCode", and entries are assigned
        	// to a factor by prefix match.
        	for(int j=0;j<enumCheckbox.length;j++){
        		//若前台checkbox里存在
        		if(enumCheckbox[j].startsWith(factorCode)){
        			enumCodeList.add(enumCheckbox[j]);
        		}
        	}
        	// A factor with no checked entries produces no row. ArrayUtils.toString renders the
        	// list as "{F1,01,F1,02}". Removing "F1," leaves "{01,02}", and trimming the braces
        	// gives "01,02", the comma-joined code string that getEnumFactors later checks with
        	// contains.
        	if(enumCodeList.size()>0){
        		/*
        		 * 拼成以大括号包围、逗号分隔的字符串
        		 */
        		String factorValue = ArrayUtils.toString(enumCodeList.toArray(), "");
        		//去掉要素编码前缀
        		factorValue = factorValue.replaceAll(factorCode+",", "");
        		//去掉首尾的大括号
        		factorValue = factorValue.substring(1, factorValue.length()-1);
        		// Each risk code gets its own DTO instance because insertAll receives the whole
        		// list and each entry needs a different riskCode.
        		for(int j=0;j<riskCodeAry.length;j++){
             		Object insertDto = Class.forName(className).newInstance();
                    PropertyUtils.setProperty(insertDto, "comCode", conditionDto.getComCode());
                    PropertyUtils.setProperty(insertDto, "modelNo", new Integer(conditionDto.getModelNo()));
                    PropertyUtils.setProperty(insertDto, "nodeNo", new Integer(conditionDto.getNodeNo()));
                    //险种
                    PropertyUtils.setProperty(insertDto, "riskCode", riskCodeAry[j]);
                    PropertyUtils.setProperty(insertDto, "classCode", conditionDto.getClassCode());
                    PropertyUtils.setProperty(insertDto, "uwType", conditionDto.getUwType());
                    PropertyUtils.setProperty(insertDto, "factorCode", factorCode);
                    PropertyUtils.setProperty(insertDto, "factorValueNo", new Integer(1));
                    PropertyUtils.setProperty(insertDto, "createTime", conditionDto.getCreateTime());
                    dbPrpDclass.findByPrimaryKey(conditionDto.getClassCode());
                    PropertyUtils.setProperty(insertDto, "factorValue", factorValue);
                    PropertyUtils.setProperty(insertDto, "remark", conditionDto.getRemark());
                    PropertyUtils.setProperty(insertDto, "validStatus", conditionDto.getValidStatus());
                    if(flag==1){
                        PropertyUtils.setProperty(insertDto, "userCode", conditionDto.getUserCode());
                    }
                    conditionList.add(insertDto);
        		}
        	}
        }
        // A single insert runs for all factors and risk codes together, on the table chosen by
        // flag.
        if (flag == 0) {
        	/*
        	 * 最后统一插入
        	 */
            DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
            dbUtiUwCondition.insertAll(conditionList);
        } else if (flag == 1) {
            DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(
                    dbManager);
            dbUtiUwUserCondition.insertAll(conditionList);
        }
    }

    /**
     * Rebuilds combination factor rows from parallel request arrays. comboFactorCode and
     * comboCodeCode have one entry per cell; comboFactorCols entries are "factorCode,columnCount";
     * comboCodeType entries are "factorCode,codeType"; comboFactorExampleValue and
     * comboFactorValue run in parallel, the first matched by prefix and the second supplying
     * thresholds. Each stored value has the form "TypeA:01;TypeB:02;0.8".
     */
    public void insertComboFactors(DBManager dbManager,UtiUwConditionDto conditionDto,String[] comboFactorCode,String[] comboFactorCols,
    		String[] comboCodeType,String[] comboCodeCode,String[] comboFactorValue,String[] comboFactorExampleValue,int flag) throws Exception{
    	if(comboFactorCode==null)
    		return;
    	String className = UtiUwConditionDtoClassName;
        if (flag == 1) {
            className = UtiUwUserConditionDtoClassName;
        }
        String[] riskCodeAry = conditionDto.getRiskCode().split(",");
        //查出险类字典表
        DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
        //复合要素编码集合
        List factorCodeList = new ArrayList();
        // Duplicate factor codes are dropped while keeping first-seen order, since comboFactorCode
        // repeats the factor code once per cell.
        for(int i=0;i<comboFactorCode.length;i++){
        	//去掉重复的复合要素编码
        	if(!factorCodeList.contains(comboFactorCode[i]))
        		factorCodeList.add(comboFactorCode[i]);
        }
        List conditionList = new ArrayList();
        for(int i=0;i<factorCodeList.size();i++){
        	String factorCode = (String)factorCodeList.get(i);
        	// If several comboFactorCols entries match, the last one sets the column count.
        	int columnCount = 0;
        	//comboFactorCols的内容是 复合要素编码,列数
        	for(int j=0;j<comboFactorCols.length;j++){
        		if(comboFactorCols[j].startsWith(factorCode)){
        			//得到列数
        			columnCount = Integer.parseInt(comboFactorCols[j].split(",")[1]);
        		}
        	}
        	int cellCount = 0;
        	List codeValueList = new ArrayList();
        	// cellCount counts every cell of the factor, but only non-blank codes are collected,
        	// so codeValueList lines up with the data cells only when the blank cells are the ones
        	// left out of the rows.
        	for(int j=0;j<comboFactorCode.length;j++){
        		if(comboFactorCode[j].equals(factorCode)){
        			//用于得到单元格数。
        			cellCount++;
        			//只收集非空的代码值
        			if(StringUtils.trimToEmpty(comboCodeCode[j]).length()>0)
        				codeValueList.add(comboCodeCode[j]);
        		}
        	}
        	// One row's worth of cells is excluded from the row count. For example, 9 cells in 3
        	// columns gives (9-3)/3 = 2 rows.
        	int rowCount = (cellCount-columnCount)/columnCount;
        	//复合要素对应的要素CodeType List
        	List codeTypeList = new ArrayList();
        	// The column code types are collected once each, in submission order; the k-th type
        	// labels the k-th code of every row.
        	for(int j=0;j<comboCodeType.length;j++){
        		if(comboCodeType[j].startsWith(factorCode)){
        			String codeType = comboCodeType[j].split(",")[1];
        			if(!codeTypeList.contains(codeType))
        				codeTypeList.add(codeType);
        		}
        	}
        	// Thresholds are picked from comboFactorValue at the positions where
        	// comboFactorExampleValue starts with the factor code.
        	List factorValueList = new ArrayList();
        	for(int j=0;j<comboFactorExampleValue.length;j++){
        		if(comboFactorExampleValue[j].startsWith(factorCode))
        			factorValueList.add(comboFactorValue[j]);
        	}
        	// Row j uses codes j*columnCount to j*columnCount+columnCount-1. For example, with 3
        	// columns, row 1 uses codes 3, 4 and 5.
        	for(int j=0;j<rowCount;j++){
        		String conditionValue = "";
        		for(int k=0;k<columnCount;k++){
        			String codeType = (String)codeTypeList.get(k);
        			String codeValue = (String)codeValueList.get(j*columnCount+k);
        			//拼成 CodeType:CodeValue; 的形式
        			conditionValue += codeType+":"+codeValue+";";
        		}
        		// Row j takes threshold j+1, so the first matching threshold entry is not used for
        		// any row.
        		String factorValue = StringUtils.trimToEmpty((String)factorValueList.get(j+1));
        		conditionValue += factorValue;
        		for(int k=0;k<riskCodeAry.length;k++){
                    Object insertDto = Class.forName(className).newInstance();
                    PropertyUtils.setProperty(insertDto, "comCode", conditionDto.getComCode());
                    PropertyUtils.setProperty(insertDto, "modelNo", new Integer(conditionDto.getModelNo()));
                    PropertyUtils.setProperty(insertDto, "nodeNo", new Integer(conditionDto.getNodeNo()));
                    //险种
                    PropertyUtils.setProperty(insertDto, "riskCode", riskCodeAry[k]);
                    PropertyUtils.setProperty(insertDto, "classCode", conditionDto.getClassCode());
                    PropertyUtils.setProperty(insertDto, "uwType", conditionDto.getUwType());
                    PropertyUtils.setProperty(insertDto, "factorCode", factorCode);
                    // factorValueNo numbers the rows of one factor from 1, and the same number is
                    // repeated for each risk code.
                    PropertyUtils.setProperty(insertDto, "factorValueNo", new Integer(j+1));
                    PropertyUtils.setProperty(insertDto, "createTime", conditionDto.getCreateTime());
                    dbPrpDclass.findByPrimaryKey(conditionDto.getClassCode());
                    //复合要素阈值的字符串表示
                    PropertyUtils.setProperty(insertDto, "factorValue", conditionValue);
                    PropertyUtils.setProperty(insertDto, "remark", conditionDto.getRemark());
                    PropertyUtils.setProperty(insertDto, "validStatus", conditionDto.getValidStatus());
                    if(flag==1){
                        PropertyUtils.setProperty(insertDto, "userCode", conditionDto.getUserCode());
                    }
                    conditionList.add(insertDto);
        		}
        	}
        }
        // As in the other insert methods, every combination row for every risk code is written in
        // one insertAll on the table chosen by flag.
        if (flag == 0) {
            DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
            dbUtiUwCondition.insertAll(conditionList);
        } else if (flag == 1) {
            DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(
                    dbManager);
            dbUtiUwUserCondition.insertAll(conditionList);
        }
    }

    /**
     * 修改分级授权人员配置
     * @param dbManager
     * @param conditionDto：双核值
     * @param userCode：下级用户编码
     * @param startDate：核价起期
     * @param endDate：核价止期
     * @param flag：标志
     * @throws Exception
     */
    public void updateUtiUwLevelUserCondition(DBManager dbManager,UtiUwConditionDto conditionDto,String[] userCode,String[] startDate,String[] endDate,String[] flag) throws Exception{
        // The comma-split risk codes are used only when new level rows are inserted; the
        // stale-user lookup and the per-user lookup filter on the whole RiskCode string.
        String[] riskCodeAry =conditionDto.getRiskCode().split(",");
        DBUtiUwLevel dbUtiUwLevel = new  DBUtiUwLevel(dbManager);
        //查询当前数据库分级授权配置里保存的数据
        StringBuffer conditions = new StringBuffer("1=1");
        //审核类型
        conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
        //机构
        conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
        //险种
        conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
        //模板
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo()+""));
        //节点
        conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo()+""));
        // The level rows currently saved for this configuration are read first, so that users
        // missing from the submitted list can be found.
        List oldUtiUwLevelList = (List) dbUtiUwLevel.findByConditions(conditions.toString());
        String deleteUserCodeStr = "";
        for(int i=0;i<oldUtiUwLevelList.size();i++){
        	//level实体
        	UtiUwLevelDto utiUwLevelDto = (UtiUwLevelDto)oldUtiUwLevelList.get(i);
        	//若要更新的userCode中不包含原来已存的userCode
        	if(!ArrayUtils.contains(userCode, utiUwLevelDto.getUserCode())) {
        		//把旧的下级用户编码放入将删除字符串
        		deleteUserCodeStr += utiUwLevelDto.getUserCode()+",";
        	}
        	
        }
        // The stale user codes are joined with commas and the trailing comma is removed. For
        // example, "U1,U2," becomes "U1,U2".
        deleteUserCodeStr = deleteUserCodeStr.length()>0?deleteUserCodeStr.substring(0, deleteUserCodeStr.length()-1):deleteUserCodeStr;
        // Stale users lose their manager factor rows first and then their level rows, both
        // restricted to this company, model, node, type and risk; the user condition delete is
        // also restricted by ClassCode.
        if (deleteUserCodeStr.length() > 0) {
            conditions = new StringBuffer("1=1");
            conditions.append(SqlUtils.convertString("UserCode", deleteUserCodeStr));
            conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
            conditions.append(SqlUtils.convertNumber("ModelNo",conditionDto.getModelNo()+""));
            conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo() + ""));
            conditions.append(SqlUtils.convertString("ClassCode",conditionDto.getClassCode()));
            conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
            conditions.append(SqlUtils.convertString("UwType",conditionDto.getUwType()));
            //删除关联表里的对应下级用户数据
            DBUtiUwUserCondition dbUwUserCondition = new DBUtiUwUserCondition(dbManager);
            dbUwUserCondition.deleteByConditions(conditions.toString());
            //删除分级授权表里的对应下级用户数据
            conditions = new StringBuffer("1=1");
            conditions.append(SqlUtils.convertString("UserCode", deleteUserCodeStr));
            conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
            conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
            conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
            conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo() + ""));
            conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo() + ""));
            dbUtiUwLevel.deleteByConditions(conditions.toString());
        }
    	/*
    	 * 逐个下级用户插入分级授权数据，已存在的则更新核价起止时间
    	 */
        for(int i=1;i<userCode.length;i++){
        	// The surrounding loop starts at index 1, so userCode[0] and its startDate, endDate
        	// and flag entries are never inserted or updated, though userCode[0] still counts in
        	// the stale check above. Each array is indexed by i, so all four must have matching
        	// lengths.
        	conditions = new StringBuffer("1=1");
        	//审核类型
            conditions.append(SqlUtils.convertString("UwType", conditionDto.getUwType()));
            //机构
            conditions.append(SqlUtils.convertString("ComCode", conditionDto
                    .getComCode()));
            //险种
            conditions.append(SqlUtils.convertString("RiskCode", conditionDto
                    .getRiskCode()));
            //模型
            conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto
                    .getModelNo()
                    + ""));
            //节点
            conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto
                    .getNodeNo()
                    + ""));
            conditions.append(SqlUtils.convertString("UserCode", userCode[i]));
            // The lookup decides between insert and update for this user.
            List utiUwLevelList = (List) dbUtiUwLevel.findByConditions(conditions.toString());
            // A user with no saved row gets one new level row per risk code, taking its dates and
            // flag from the same index i.
            if(utiUwLevelList.size()==0){
            	List insertUtiUwLevelList = new ArrayList();
            	for(int j=0;j<riskCodeAry.length;j++){
            		UtiUwLevelDto utiUwLevelDto = new UtiUwLevelDto();
            	    utiUwLevelDto.setUserCode(userCode[i]);
            	    utiUwLevelDto.setComCode(conditionDto.getComCode());
            	    utiUwLevelDto.setRiskCode(riskCodeAry[j]);
            	    utiUwLevelDto.setModelNo(conditionDto.getModelNo());
                    utiUwLevelDto.setNodeNo(conditionDto.getNodeNo());
                    utiUwLevelDto.setStartDate(startDate[i]);
                    utiUwLevelDto.setEndDate(endDate[i]);
                    utiUwLevelDto.setValidStatus(conditionDto.getValidStatus());
                    utiUwLevelDto.setFlag(flag[i]);
                    utiUwLevelDto.setUwType(conditionDto.getUwType());
                    insertUtiUwLevelList.add(utiUwLevelDto);
            	}
            	//insert
            	dbUtiUwLevel.insertAll(insertUtiUwLevelList);
            }else{
            	// For a user already saved, only the start and end dates change on every matching
            	// row; flag and validStatus keep their stored values.
            	for(int j=0;j<utiUwLevelList.size();j++){
            		UtiUwLevelDto utiUwLevelDto = (UtiUwLevelDto)utiUwLevelList.get(j);
            		//更新核价起止时间
            		utiUwLevelDto.setStartDate(startDate[i]);
                    utiUwLevelDto.setEndDate(endDate[i]);
            	    //update
                    dbUtiUwLevel.update(utiUwLevelDto);
            	}
            }
        }

    }

    /**
     * 删除核价因子条件表里对应数据
     * @param dbManager
     * @param conditionDto
     * @param actionType：情景关键字
     * @throws Exception
     */
    public void deleteUtiUwCondition(DBManager dbManager,UtiUwConditionDto conditionDto,String actionType) throws Exception{
    	// Removes the node-level factor rows for one configuration before they are written again
    	// or when the configuration is removed.
    	String classCode = conditionDto.getClassCode();
        //利用jdbc删除对应数据
        StringBuffer conditions = new StringBuffer("1=1");
        conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo()+ ""));
        //更新、插入时只删除当前节点的数据
        if(actionType.startsWith("update")||actionType.startsWith("insert")){
        	// When actionType starts with "update" or "insert", the delete is limited to the
        	// current node. For any other actionType it covers every node of the model.
        	conditions.append(SqlUtils.convertNumber("NodeNo", conditionDto.getNodeNo()+ ""));
        }
        conditions.append(SqlUtils.convertString("ClassCode",classCode));
        conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
        conditions.append(SqlUtils.convertString("UwType",conditionDto.getUwType()));
        // The delete is not filtered by FactorCode or MultiSelectFlag, so simple, enumerated and
        // combination factor rows are all removed together.
        DBUtiUwCondition dbUwCondition = new DBUtiUwCondition(dbManager);
        //既要删除简单因子阈值，又要删除复合因子阈值
        dbUwCondition.deleteByConditions(conditions.toString());
    }

    /**
     * 删除客户经理要素控制表及分级授权表里对应数据
     * @param dbManager
     * @param conditionDto
     * @throws Exception
     */
    public void deleteUtiUwLevelUserCondition(DBManager dbManager,UtiUwConditionDto conditionDto) throws Exception{
    	// Clears the manager-specific factor rows and the level rows of one configuration across
    	// all nodes, since neither filter includes NodeNo.
    	String classCode = conditionDto.getClassCode();
        //利用jdbc删除对应数据
        StringBuffer conditions = new StringBuffer("1=1");
        conditions.append(SqlUtils.convertString("ComCode", conditionDto.getComCode()));
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto.getModelNo()+ ""));
        conditions.append(SqlUtils.convertString("ClassCode",classCode));
        conditions.append(SqlUtils.convertString("RiskCode", conditionDto.getRiskCode()));
        conditions.append(SqlUtils.convertString("UwType",conditionDto.getUwType()));
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(
                dbManager);
        // This delete is filtered by ClassCode; the level delete below is not.
        dbUtiUwUserCondition.deleteByConditions(conditions.toString());

        /**
         * 删除分级授权表中的对应数据
         */
        conditions = new StringBuffer("1=1");
        //审核类型
        conditions.append(SqlUtils.convertString("UwType", conditionDto
                .getUwType()));

        //机构
        conditions.append(SqlUtils.convertString("ComCode", conditionDto
                .getComCode()));
        //险种
        conditions.append(SqlUtils.convertString("RiskCode", conditionDto
                .getRiskCode()));
        //模型
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto
                .getModelNo()
                + ""));
        // Level rows are removed by type, company, risk and model only.
        DBUtiUwLevel dbUwLevel = new DBUtiUwLevel(dbManager);
        dbUwLevel.deleteByConditions(conditions.toString());
    }

    /**
     * 根据传入条件，以分页数据集合的形式返回查询结果
     * @param dbManager
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @return
     * @throws Exception
     */
    public PageRecord findOverviewByConditions(DBManager dbManager,
            String conditions, int pageNo, int rowsPerPage) throws Exception {
        // Builds one page of configuration summaries: one page query, one count query, then
        // per-row lookups that add display names.
        DBUtiUwCondition dbUtiCondition = new DBUtiUwCondition(dbManager);
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
        DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
        DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
        List collection = dbUtiCondition.findOverviewByConditions(conditions,
                pageNo, rowsPerPage);
        // The count uses the same conditions as the page query, so the page record's total agrees
        // with the filter.
        int count = dbUtiCondition.getOverviewCount(conditions);
        //遍历每一个核价条件
        for (int i = 0; i < collection.size(); i++) {
            UtiUwConditionDto conditionDto = (UtiUwConditionDto) collection
                    .get(i);
            //机构名称
            PrpDcompanyDto companyDto = dbPrpDcompany
                    .findByPrimaryKey(conditionDto.getComCode());
            // Only the company lookup is null-checked; the model, type-code and class lookups
            // below are used directly.
            if (companyDto != null) {
                conditionDto.setComName(companyDto.getComCName());
            }
            //模型
            SwfModelMainDto modelMainDto = dbSwfModelMain
                    .findByPrimaryKey(conditionDto.getModelNo());
            // The model, underwriting-type and class names are filled in from their dictionaries
            // by the codes each row carries.
            conditionDto.setModelName(modelMainDto.getModelName());
            //核价类别
            PrpDcodeDto prpDcodeDto = dbPrpDcode
                    .findByPrimaryKey("UwType", conditionDto.getUwType());
            conditionDto.setUwTypeName(prpDcodeDto.getCodeCName());
            //险类
            PrpDclassDto prpDclassDto = dbPrpDclass
                    .findByPrimaryKey(conditionDto.getClassCode());
            conditionDto.setClassName(prpDclassDto.getClassName());
            //有效状态
            conditionDto
                    .setValidStatusName(conditionDto.getValidStatus().equals(
                            "1") ? "有效" : "注销");
            /*
             * 查询ComCode，ModelNo，UwType，ClassCode，CreateTime的险种，
             * 并拼装到字符串riskCodeString
             */
            StringBuffer condition = new StringBuffer("1=1");
            //机构
            condition.append(SqlUtils.convertString("ComCode", conditionDto
                    .getComCode()));
            //模型
            condition.append(SqlUtils.convertString("ModelNo", conditionDto
                    .getModelNo()
                    + ""));
            //审核类型
            condition.append(SqlUtils.convertString("UwType", conditionDto
                    .getUwType()));
            //险类
            condition.append(SqlUtils.convertString("ClassCode", conditionDto
                    .getClassCode()));
            // The row's risk codes are found by matching the same company, model, type, class and
            // CreateTime, so all rows saved in one operation share one summary line.
            condition.append(SqlUtils.convertString("CreateTime", conditionDto
                    .getCreateTime()));
            List riskList = dbUtiCondition.findRiskCodeByConditions(condition
                    .toString());
            // The risk codes are joined with spaces and the last space is removed. For example,
            // ["A","B"] gives "A B".
            String riskCodeString = "";
            for (int j = 0; j < riskList.size(); j++) {
                riskCodeString += (String) riskList.get(j) + " ";
            }
            // The summary DTO's riskCode is overwritten with the space-joined list.
            conditionDto.setRiskCode(riskCodeString
                    .substring(0, riskCodeString.length() - 1));
        }
        // The PageRecord wraps the filled rows with the total count and the paging arguments.
        PageRecord pageRecord = new PageRecord(count, pageNo, 1,
                rowsPerPage, collection);
        return pageRecord;
    }

    /**
     * 按新的险种修改双核条件
     * @param dbManager
     * @param conditionDto
     * @param oldRiskCode
     * @throws Exception
     */
    public void update(DBManager dbManager,UtiUwConditionDto conditionDto,String oldRiskCode) throws Exception{
    	/**
         * 第一步 根据传入的旧条件查出旧的核价条件出来
         */
        StringBuffer conditions = new StringBuffer("1=1");
        //审核类型
        conditions.append(SqlUtils.convertString("UwType", conditionDto
                .getUwType()));
        //模型
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto
                .getModelNo()
                + ""));
        //机构
        conditions.append(SqlUtils.convertString("ComCode", conditionDto
                .getComCode()));
        //险类
        conditions.append(SqlUtils.convertString("ClassCode", conditionDto
                .getClassCode()));
        //险种
        conditions.append(SqlUtils.convertString("RiskCode", oldRiskCode));
        //创建时间
        conditions.append(SqlUtils
                .convertString("CreateTime", conditionDto.getCreateTime()));
        //查出旧的核价条件表数据
        DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
        // Old rows are read before they are deleted, because their field values are copied into
        // the new rows built under the new risk codes.
        List conditionList = dbUtiUwCondition
                .findGroupByConditions(conditions.toString());
        //查出旧的核价条件关联表数据
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(
                dbManager);
        List userConditionList = dbUtiUwUserCondition
                .findGroupByConditions(conditions.toString());
        //删除旧数据
        dbUtiUwCondition.deleteByConditions(conditions.toString());
        // The condition and user condition tables are cleared with the same filter used to read
        // them, which includes CreateTime.
        dbUtiUwUserCondition.deleteByConditions(conditions.toString());
        /**
         * 第二步 更新分级授权数据
         */
        conditions = new StringBuffer("1=1");
        //审核类型
        conditions.append(SqlUtils.convertString("UwType", conditionDto
                .getUwType()));
        //机构
        conditions.append(SqlUtils.convertString("ComCode", conditionDto
                .getComCode()));
        //模型
        conditions.append(SqlUtils.convertNumber("ModelNo", conditionDto
                .getModelNo()
                + ""));
        //险种
        conditions.append(SqlUtils.convertString("RiskCode", oldRiskCode));
        //查出分级授权的旧数据
        DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
        // The level filter has no ClassCode or CreateTime, so every level row for this type,
        // company, model and old risk code is read and then deleted.
        List levelList = dbUtiUwLevel.findGroupByConditions2(conditions
                .toString());
        dbUtiUwLevel.deleteByConditions(conditions.toString());
        /**
         * 第三步，拷贝所有数据，并插入新数据中去
         */
        String remark = conditionDto.getRemark();
        // The new RiskCode may list several codes joined by commas, and every old row is copied
        // once per new code. For example, 2 old rows and 3 new codes give 6 rows.
        String[] riskArray = conditionDto.getRiskCode().split(",");
        //新的条件，模板编号，险类等都是旧的。只有险种编号不同
        List newConditionList = new ArrayList();
        List newUserConditionList = new ArrayList();
        List newLevelList = new ArrayList();
        // BeanUtils.cloneBean copies each old row so that every risk code gets its own DTO; only
        // riskCode, and for condition rows remark, differ from the source row.
        for (int i = 0; i < conditionList.size(); i++) {
            for (int j = 0; j < riskArray.length; j++) {
                Object objectDto = conditionList.get(i);
                UtiUwConditionDto dto = (UtiUwConditionDto) BeanUtils
                        .cloneBean(objectDto);
                dto.setRiskCode(riskArray[j]);
                // Only condition rows take the new remark; user condition and level copies keep
                // their stored remark.
                dto.setRemark(remark);
                newConditionList.add(dto);
            }
        }
        // User condition and level rows are copied the same way, keeping every field except
        // riskCode.
        for (int i = 0; i < userConditionList.size(); i++) {
            for (int j = 0; j < riskArray.length; j++) {
                Object objectDto = userConditionList.get(i);
                UtiUwUserConditionDto dto = (UtiUwUserConditionDto) BeanUtils
                        .cloneBean(objectDto);
                dto.setRiskCode(riskArray[j]);
                newUserConditionList.add(dto);
            }
        }
        for (int i = 0; i < levelList.size(); i++) {
            for (int j = 0; j < riskArray.length; j++) {
                Object objectDto = levelList.get(i);
                UtiUwLevelDto dto = (UtiUwLevelDto) BeanUtils
                        .cloneBean(objectDto);
                dto.setRiskCode(riskArray[j]);
                newLevelList.add(dto);
            }
        }

        // The three tables are written only after all copies are built; condition rows go first,
        // then level rows, then user condition rows.
        dbUtiUwCondition.insertAll(newConditionList);
        dbUtiUwLevel.insertAll(newLevelList);
        dbUtiUwUserCondition.insertAll(newUserConditionList);
    	
    }
    
    /**
     * 用于判断操作的核价条件是否可以为插入状态
     * 
     * @param dbManager
     * @param conditionDto
     * @throws Exception
     */
    public void prepareInsertValidate(DBManager dbManager,
            UtiUwConditionDto conditionDto) throws Exception {
        // Refuses a new configuration when rows already exist for its type, company, class and any
        // one of its comma-separated risk codes; model and node are not part of the check.
        String uwType = conditionDto.getUwType();
        String comCode = conditionDto.getComCode();
        String classCode = conditionDto.getClassCode();
        String[] riskCodeAry = conditionDto.getRiskCode().split(",");
        DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
        // Risk codes are checked one at a time so that the exception names the first code that
        // already has a configuration.
        for(int j=0;j<riskCodeAry.length;j++){
        	StringBuffer conditions = new StringBuffer("1=1");
        	//审核类型
        	conditions.append(SqlUtils.convertString("UwType", uwType));
        	//机构
        	conditions.append(SqlUtils.convertString("ComCode", comCode));
        	//险类
        	conditions.append(SqlUtils.convertString("ClassCode", classCode));
        	//险种，逐个险种检查，便于提示
        	conditions.append(SqlUtils.convertString("RiskCode", riskCodeAry[j]));
        	 //查询数据库，看是否已经为该险种该审核类型配置了因子控制条件
        	List collection = (List) dbUtiUwCondition.findByConditions(conditions.toString());
        	// The first conflict throws a plain Exception carrying the message, and the remaining
        	// risk codes are not checked.
        	if (collection.size() > 0) {
        		String message = "已经为审核类型："+uwType+"，审核部门："+comCode+"，险类："+classCode+"，险种："+riskCodeAry[j]+" 配置了双核条件。";
        		throw new Exception(message);
        	}
        }
    }
}
