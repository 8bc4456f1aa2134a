/*
 * Adds a navigation path to each product attribute row in a paged query. Both findByConditions
 * overloads first run the inherited paged query, then walk the result collection of the returned
 * PageRecord and call setPath on each UtiProductAttrDto, choosing the link by comparing its refer
 * table name without regard to case. The four-argument version builds links from the attribute
 * code and sends attribute type "12" to "#". The riskCode version puts the risk code into every
 * known link and uses "#" for any other table. convertDto does nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiProductAttrDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 描述: 处理产品分类相关Action  
 */
  
public class BLUtiProductAttrAction extends BLUtiProductAttrActionBase {
    
    private static Logger logger = Logger.getLogger(BLUtiProductAttrAction.class);    

    /**
     * Default constructor
     */
    public BLUtiProductAttrAction() { 
    }

    /**
     * 该方法根据传入的查询条件、当前页及每页行取到相应的记录（根据传入的查询条件），该记录为符合条件的记录集
     * @param dbManager, conditions 查询条件,pageIndex当前页,rowsPerPage 每页行
     * @return PageRecord 分页对象
     * @throws Exception
     */
    @Override
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageIndex,int rowsPerPage) throws Exception {

        //声明变量
        Collection collection=new ArrayList();
        // These are reused for every row; each branch below sets strPath before it is stored, so
        // no path carries over from the previous row.
        String strPath="";
        String strReferTable="";
        String strCodeType="";
        String strAttrType="";
        
        // The superclass turns blank conditions into "1=1", counts the matches and loads only the
        // requested page, so paths are built only for that page.
        PageRecord pageRecord = super.findByConditions(dbManager, conditions, pageIndex, rowsPerPage);

        collection=pageRecord.getResult();

        // The DTOs are updated as they are read from the collection, and the same PageRecord is
        // returned, so callers see the new paths in its result.
        for (Iterator iter = collection.iterator(); iter.hasNext();) {

        	UtiProductAttrDto utiProductAttrDto =(UtiProductAttrDto)iter.next();

            // getReferTable() and getAttrType() must not return null here, because
            // equalsIgnoreCase and equals are called on them.
            strReferTable = utiProductAttrDto.getReferTable();
            strAttrType   = utiProductAttrDto.getAttrType();

            if (strReferTable.equalsIgnoreCase("prpdcode")) {

            	strCodeType = utiProductAttrDto.getAttrCode();
            	// Only this branch passes the attribute code as prpDcodeCodeType; the other
            	// branches name it attrCode.
            	strPath = "/platform/processPrpDcode.do?actionType=query&taskcode=&prpDcodeCodeType="+strCodeType;

            } else if  (strReferTable.equalsIgnoreCase("prpdexch")) {
            	
            	//key为该产品类别关联表主键
                strCodeType = utiProductAttrDto.getAttrCode();
                strPath = "/platform/processPrpDexch.do?actionType=query&taskcode=&attrCode="+strCodeType;
                
            } else if  (strReferTable.equalsIgnoreCase("prpdcurrency")) {
            	
            	//key为该产品类别关联表主键
                strCodeType = utiProductAttrDto.getAttrCode();
                // Currency links open with actionType=prepareQuery instead of query.
                strPath = "/platform/processPrpDcurrency.do?actionType=prepareQuery&taskcode=&attrCode="+strCodeType;
                
            } else if  (strReferTable.equalsIgnoreCase("prpdkind")) {

            	//key为该产品类别关联表主键
                strCodeType = utiProductAttrDto.getAttrCode();
            	// Without a risk code, prpdkind gets no link; the riskCode overload links it to
            	// the kind screen instead.
            	strPath = "#";

            } else {
            	
            	//key为该产品类别关联表主键
                strCodeType = utiProductAttrDto.getAttrCode();
                // The action name comes straight from the stored table name, with its case kept:
                // refer table "PrpDfoo" with attribute code "A1" gives
                // "/platform/processPrpDfoo.do?actionType=query&taskcode=&attrCode=A1".
                strPath ="/platform/process"+ strReferTable+".do?actionType=query&taskcode=&attrCode="+strCodeType;

            }

            //当参数类型为"多"时
            if (strAttrType.equals("12")){
                // This check runs after the table branches, so type "12" replaces any path chosen
                // above, including a prpdcode link.
                strPath="#";
            }

            utiProductAttrDto.setPath(strPath);

        }

        return pageRecord;
        
    }

    /**
     * 该方法根据传入的查询条件、当前页及每页行取到相应的记录（根据传入的查询条件），该记录为符合条件的记录集
     * @param dbManager, conditions 查询条件,pageIndex当前页,rowsPerPage 每页行
     * @return PageRecord 分页对象
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageIndex,int rowsPerPage,String riskCode) throws Exception {

        //声明变量
        Collection collection=new ArrayList();
        String strPath="";
        String strReferTable="";
        String strCodeType="";
        
        // The riskCode argument is not used in the query itself. It only goes into the links built
        // below.
        PageRecord pageRecord = super.findByConditions(dbManager, conditions, pageIndex, rowsPerPage);

        collection=pageRecord.getResult();

        for (Iterator iter = collection.iterator(); iter.hasNext();) {

        	UtiProductAttrDto utiProductAttrDto =(UtiProductAttrDto)iter.next();

            // Table names are compared without regard to case, so "PRPDKIND" matches the
            // "prpdkind" branch.
            strReferTable = utiProductAttrDto.getReferTable();

            if (strReferTable.equalsIgnoreCase("prpdcode")) {
            	
            	//key为该产品类别关联表主键
                strCodeType = utiProductAttrDto.getAttrCode();
            	// For attribute code "C1" and risk code "R9" this gives
            	// "/platform/processPrpDcodeRisk.do?actionType=editCode&taskcode=&prpDcodeRiskCodeType=C1&prpDcodeRiskRiskCode=R9".
            	strPath = "/platform/processPrpDcodeRisk.do?actionType=editCode&taskcode=&prpDcodeRiskCodeType="+strCodeType+"&prpDcodeRiskRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpdkind")) {

            	//险种配置
            	strPath = "/platform/processPrpDkind.do?actionType=query&taskcode=&prpDkindRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDlimit")) {

            	//责任配置
            	strPath = "/platform/processPrpDlimit.do?actionType=query&taskcode=&prpDlimitRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDshortRate")) {

            	//短期率
            	strPath = "/platform/processPrpDshortRate.do?actionType=query&taskcode=&prpDshortRateRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDareaGroup")) {

            	//地区与地址组
            	strPath = "/platform/processPrpDareaGroup.do?actionType=query&taskcode=&prpDareaGroupRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDdeprecateRate")) {

            	//查看折旧率
            	strPath = "/platform/processPrpDdeprecateRate.do?actionType=query&taskcode=&prpDdeprecateRateRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpXPform")) {

            	//查看险种查询条件配置
            	strPath = "/platform/processPrpXPform.do?actionType=query&taskcode=&prpXPformRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpXPcol")) {

            	//查看险种查询条件配置明细
            	strPath = "/platform/processPrpXPcol.do?actionType=query&taskcode=&prpXPcolRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDration")) {

            	//短期费率
            	strPath = "/platform/processPrpDration.do?actionType=query&taskcode=&prpDrationRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDrateUsual")) {

            	//查看费率上下浮动范围
            	strPath = "/platform/processPrpDrateUsual.do?actionType=query&taskcode=&prpDrateUsualRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDrateCond")) {

            	//查看费率计算控制
            	strPath = "/platform/processPrpDrateCond.do?actionType=query&taskcode=&prpDrateCondRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDclause")) {

            	//查看条款配置
            	strPath = "/platform/processPrpDclause.do?actionType=query&taskcode=&prpDclauseRiskCode="+riskCode;
            	
            } else if  (strReferTable.equalsIgnoreCase("prpDinvest")) {

            	//查看投资配置
            	strCodeType = utiProductAttrDto.getAttrCode();
            	// From here to prpDfieldExt, each branch sends both the attribute code and the
            	// risk code. The branches above prpDinvest send only the risk code, except
            	// prpdcode.
            	strPath = "/platform/processPrpDinvest.do?actionType=query&taskcode=&attrCode="+strCodeType+"&prpDinvestRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDitem")) {

            	//查看订单配置
            	strCodeType = utiProductAttrDto.getAttrCode();
            	strPath = "/platform/processPrpDitem.do?actionType=query&taskcode=&attrCode="+strCodeType+"&prpDitemRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDprofit")) {

            	//查看红利上下浮动区间
            	strCodeType = utiProductAttrDto.getAttrCode();
            	strPath = "/platform/processPrpDprofit.do?actionType=query&taskcode=&attrCode="+strCodeType+"&prpDprofitRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDkindClause")) {

            	//查看险种从免条款配置
            	strCodeType = utiProductAttrDto.getAttrCode();
            	strPath = "/platform/processPrpDkindClause.do?actionType=query&taskcode=&attrCode="+strCodeType+"&prpDkindClauseRiskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDrateFactor")) {

            	//查看因子配置
            	strCodeType = utiProductAttrDto.getAttrCode();
            	// This link and the prpDliab link name the parameter riskCode, not a
            	// table-prefixed name as the other links do.
            	strPath = "/platform/processPrpDrateFactor.do?actionType=query&taskcode=&attrCode="+strCodeType+"&riskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDliab")) {

            	//查看妥协系数配置
            	strCodeType = utiProductAttrDto.getAttrCode();
            	strPath = "/platform/processPrpDliab.do?actionType=query&taskcode=&attrCode="+strCodeType+"&riskCode="+riskCode;

            } else if  (strReferTable.equalsIgnoreCase("prpDfieldExt")) {

            	//查看险种字段设置明细
            	strCodeType = utiProductAttrDto.getAttrCode();
            	strPath = "/platform/processPrpDfieldExt.do?actionType=query&taskcode=&attrCode="+strCodeType+"&prpDfieldExtRiskCode="+riskCode;

            } else {
            	
            	// Any refer table not listed above gets "#", so a new table needs its own branch
            	// here before it gets a link.
            	strPath = "#";
            	
            }

            utiProductAttrDto.setPath(strPath);

        }

        // The PageRecord keeps the count and page figures from the superclass, so only the result
        // rows have changed.
        return pageRecord;
        
    }
    
    
    /**
     * DTO与UI之间的转换，当前为空实现。
     * @param dbManager,数据操作引用
     * @param utiProductAttrDto, DTO对象 
     * @param mode, 转换代码标志符
     * @return void
     *
     */
    public void convertDto(DBManager dbManager,UtiProductAttrDto utiProductAttrDto, String mode) throws Exception {
    }
    
}
