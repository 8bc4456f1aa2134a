/*
 * Business actions for product attribute groups, each a pairing of a class code with an attribute
 * code. They read and write rows through the base action and DBUtiProductAttrGroup, all on the
 * caller's DBManager. The subclass then fills in display names. convertDto adds the attribute and
 * class names to each fetched DTO. findByConditionsForRisk also gives each row a link path built
 * from its attribute code and the risk code, then appends one fixed entry. insertAll replaces
 * every group of a class code in two steps: delete, then insert.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclass;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiProductAttr;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiProductAttrGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLUtiProductAttrGroupAction extends BLUtiProductAttrGroupActionBase{
	private static Logger logger = Logger.getLogger(BLUtiProductAttrGroupAction.class);
	public BLUtiProductAttrGroupAction() {
	}
	
	//类型转换 如果是视图显示需要concatNote字段的,请在此方法添加相应内容
	 public void convertDto(DBManager dbManager,UtiProductAttrGroupDto utiProductAttrGroupDto,String mode) throws Exception {
		// Sets two display names with one primary-key lookup each. attrName comes from the
		// UtiProductAttr row keyed by attrCode, and className from the PrpDclass row keyed by
		// classCode. A list of 10 DTOs therefore costs 20 extra queries.
		DBUtiProductAttr dbUtiProductAttr=new DBUtiProductAttr(dbManager);
		utiProductAttrGroupDto.setAttrName(dbUtiProductAttr.findByPrimaryKey(utiProductAttrGroupDto.getAttrCode()).getAttrName());
		DBPrpDclass dbPrpDclass=new DBPrpDclass(dbManager);
		utiProductAttrGroupDto.setClassName(dbPrpDclass.findByPrimaryKey(utiProductAttrGroupDto.getClassCode()).getClassName());
	}
	
	/**
	 * Same lookup as the base method, with the attribute and class names filled in for viewing.
	 */
	public UtiProductAttrGroupDto findByPrimaryKey(DBManager dbManager,String classCode, String attrCode) throws Exception {
		UtiProductAttrGroupDto utiProductAttrGroupDto = super.findByPrimaryKey(dbManager,classCode, attrCode);
		convertDto(dbManager,utiProductAttrGroupDto,"view");
		return utiProductAttrGroupDto;
	}
	
	/**
	 * Returns the groups that match conditions, each with a path to the maintenance page for its
	 * attribute, filtered by riskCode. One extra entry is appended at the end.
	 */
	public Collection findByConditionsForRisk(DBManager dbManager,String conditions,String riskCode) throws Exception {		
		// Calls the base version, not this class's findByConditions override, so each row passes
		// through convertDto once here rather than twice.
		Collection collection =  super.findByConditions(dbManager,conditions);
		
		Iterator iter = collection.iterator();
		while(iter.hasNext()){
			UtiProductAttrGroupDto utiProductAttrGroupDto = (UtiProductAttrGroupDto)iter.next();
			convertDto(dbManager,utiProductAttrGroupDto,"view");
			String attrCode = utiProductAttrGroupDto.getAttrCode();
			String path = "";
			// Attribute codes are matched ignoring case, and several branches accept two
			// spellings. For example, attrCode "limitcode" with riskCode "0301" becomes
			// "/platform/processPrpDlimit.do?actionType=prepareQuery&prpDlimitRiskCode=0301" once
			// the prefix is added below.
			if(attrCode.equalsIgnoreCase("kindCode")){
				path = "processPrpDkind.do?actionType=prepareQuery&prpDkindRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("LimitCode")){
				path = "processPrpDlimit.do?actionType=prepareQuery&prpDlimitRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("ShortRate")){
				path = "processPrpDshortRate.do?actionType=prepareQuery&prpDshortRateRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("AreaGroup")){
				path = "processPrpDareaGroup.do?actionType=prepareQuery&prpDareaGroupRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("DeprecateRate")){
				path = "processPrpDdeprecateRate.do?actionType=prepareQuery&prpDdeprecateRateRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("XPform")||attrCode.equalsIgnoreCase("prpXPform")){
				path = "processPrpXPform.do?actionType=prepareQuery&prpXPformRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("XPcol")||attrCode.equalsIgnoreCase("prpXPcol")){
				path = "processPrpXPcol.do?actionType=prepareQuery&prpXPcolRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("Ration")||attrCode.equalsIgnoreCase("prpDration")){
				path = "processPrpDration.do?actionType=prepareQuery&prpDrationRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("RateUsual")){
				path = "processPrpDrateUsual.do?actionType=prepareQuery&prpDrateUsualRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("RateCond")){
				path = "processPrpDrateCond.do?actionType=prepareQuery&prpDrateCondRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("ClauseCode")){
				path = "processPrpDclause.do?actionType=prepareQuery&prpDclauseRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("Invest")||attrCode.equalsIgnoreCase("Dinvest")){
				path = "processPrpDinvest.do?actionType=prepareQuery&attrCode="+attrCode+"&prpDinvestRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("Item")){
				path = "processPrpDitem.do?actionType=prepareQuery&attrCode="+attrCode+"&prpDitemRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("Profit")){
				path = "processPrpDprofit.do?actionType=prepareQuery&attrCode="+attrCode+"&prpDprofitRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("KindClause")||attrCode.equalsIgnoreCase("DkindClause")){
				path = "processPrpDkindClause.do?actionType=prepareQuery&attrCode="+attrCode+"&prpDkindClauseRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("RateFactor")){
				path = "processPrpDrateFactor.do?actionType=prepareQuery&attrCode="+attrCode+"&riskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("Liab")||attrCode.equalsIgnoreCase("Dliab")){
				path = "processPrpDliab.do?actionType=prepareQuery&attrCode="+attrCode+"&riskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("KindRelate")||attrCode.equalsIgnoreCase("PrpDkindRelate")){
				path = "processPrpDkindRelate.do?actionType=prepareQuery&attrCode="+attrCode+"&riskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("KindItem")||attrCode.equalsIgnoreCase("PrpDkindItem")){
				path = "processPrpDkindItem.do?actionType=prepareQuery&attrCode="+attrCode+"&riskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("YearShortRate")){
				path = "processPrpDyearShortRate.do?actionType=prepareQuery&prpDyearShortRateRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("DeductCond")){
				path = "processPrpDdeductCond.do?actionType=prepareQuery&prpDdeductCondRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("RationLimit")){
				path = "processPrpDrationLimit.do?actionType=prepareQuery&prpDrationLimitRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("FieldExt")||attrCode.equalsIgnoreCase("DfieldExt")){
				path = "processPrpDfieldExt.do?actionType=prepareQuery&prpDfieldExtRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("StatiType")){
				path = "processPrpDstatiType.do?actionType=prepareQuery&prpDstatiTypeRiskCode="+riskCode;
			}else if(attrCode.equalsIgnoreCase("ClauseKind")){
				path = "processPrpDclauseKind.do?actionType=prepareQuery&prpDclauseKindRiskCode="+riskCode;
			}else{
				// An attribute code that matches no branch gets "#", which means the row has no
				// target page.
				path = "#";
			}
			// Only real page paths get the "/platform/" prefix, so "#" stays bare.
			if(!path.equals("#"))
				path = "/platform/" + path;
			utiProductAttrGroupDto.setPath(path);
		}
		
		// Appends one extra entry with a fixed name that links to the risk code's type
		// configuration page. It has no class or attribute code set.
		UtiProductAttrGroupDto utiProductAttrGroupDto = new UtiProductAttrGroupDto();
		utiProductAttrGroupDto.setAttrName("业务代码");
		utiProductAttrGroupDto.setPath("/platform/processPrpDtype.do?actionType=config&prpDtypeRiskCode="+riskCode);
		collection.add(utiProductAttrGroupDto);
		return collection;
	}
	
	/**
	 * Paged query, like the base version, except that each row on the returned page is also
	 * converted for display.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
		Collection collection = new ArrayList();
		// A blank condition becomes "1=1" so that both the count and the fetch select every row.
		// Conditions must not be null, because trim() is called on it.
		if(conditions.trim().length() == 0)	{
			conditions = "1=1";		
		}
		// The total is counted over every matching row, not just this page, from the where part
		// that SqlUtils derives from the same conditions.
		int recordCount = dbUtiProductAttrGroup.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiProductAttrGroup.findByConditions(conditions, pageNo, rowsPerPage);		
		//-----------------类型转换----------------
		//多次使用的DTO可以在此定义,如外键的元素
		
		Iterator iter = collection.iterator();
		while(iter.hasNext()) {
			UtiProductAttrGroupDto utiProductAttrGroupDto = (UtiProductAttrGroupDto)iter.next();
			// Only rows on the current page are converted, so the cost is two lookups per row
			// returned, not per row counted.
			convertDto(dbManager,utiProductAttrGroupDto,"view");
		}
		//-------------end 类型转换----------------
		PageRecord pageRecord = new PageRecord(recordCount, pageNo, 1, rowsPerPage,collection);		
		return pageRecord;
	}
	
	/**
	 * Unpaged query with display names filled in. The base version turns blank conditions into
	 * "1=1".
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {		
		Collection collection =  super.findByConditions(dbManager,conditions);
		
		Iterator iter = collection.iterator();
		while(iter.hasNext()){
			UtiProductAttrGroupDto utiProductAttrGroupDto = (UtiProductAttrGroupDto)iter.next();
			convertDto(dbManager,utiProductAttrGroupDto,"view");
		}
		return collection;
	}
	
	/**
	 * Replaces the whole attribute set of one class code. Existing rows for classCode are deleted,
	 * then every DTO in collection is inserted. A null classCode becomes the text "null" through
	 * String.valueOf.
	 */
	public void insertAll(DBManager dbManager,Collection collection,String classCode) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);				
		// quotes in the code are doubled so the value stays inside the SQL literal
		String conditions = "1=1 And ClassCode='"+String.valueOf(classCode).replace("'", "''")+"'" ;
		// The delete must come first, or rows being re-inserted would collide with the old rows
		// for the same keys. Both steps run on the caller's DBManager, so keeping them atomic
		// depends on the caller's transaction.
		dbUtiProductAttrGroup.deleteByConditions(conditions);
		dbUtiProductAttrGroup.insertAll(collection);
	}
}
