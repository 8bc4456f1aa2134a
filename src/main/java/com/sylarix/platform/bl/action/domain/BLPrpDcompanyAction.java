/*
 * Handles company records: it queries the hierarchy formed by the UpperComCode-to-ComCode parent
 * link, runs existence checks, and does create, read, update and delete so that the company row
 * stays together with its agent links, sector-user links and bank rows. Each method builds its own
 * table accessors on the caller's DBManager, so all statements of one call go through that
 * manager. Every code given by a caller passes through escapeLiteral before it is joined into SQL
 * text. A company whose UpperComCode equals its own ComCode counts as a root, and both the upward
 * and the downward walks stop there.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDSectorUser;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagent;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcomAgent;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompanyBank;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcurrency;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title: </p> <p>Description: 实现保险公司屈从的检索工作</p>
 */

public class BLPrpDcompanyAction extends BLPrpDcompanyActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDcompanyAction.class);

    public void convertDto(DBManager dbManager, PrpDcompanyDto prpDcompanyDto,
                           String mode) throws Exception {
        return;
    }

    /** 将字符串值转义为SQL字符串常量中可用的形式 */
    private static String escapeLiteral(String value) {
        // Doubles each single quote so the value can sit between quotes in the SQL text, e.g. A'B
        // becomes A''B; null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /** 根据过滤条件查询保险公司的集合 */
    public String findByCondition(DBManager dbManager, String condition) throws
            Exception {
    	DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        String collection = "";
        // A blank condition becomes 1=1 so the accessor always receives a usable WHERE expression.
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        collection = dbPrpDcompany.findByCondition(condition);

        return collection;
    }


    /** 根据传入的参数,包括权限标志，返回该用户能够处理的保险公司信息*/
    public Collection findByComCode(DBManager dbManager, String comCode,
                                    boolean withSubCompany, String conditions) throws Exception {
        /** 返回一个集合 */
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        Collection collection = new ArrayList();

        // With no extra conditions and subcompanies wanted, control goes through the four-argument
        // overload, which calls back here with " and 1=1". That string is not blank, so the second
        // pass takes the hierarchical branch below instead of looping.
        if (conditions.trim().length() == 0 && withSubCompany) {
            collection = findByComCode(dbManager, comCode, "", 3);
            return collection;
        }
        String allConditions = "";
        if (withSubCompany) {
            // Oracle hierarchical query: it starts at comCode itself and follows each child whose
            // UpperComCode is the previous row's ComCode. It skips self-parented rows and descends
            // only into rows with validstatus '1', so the result holds the company and its valid
            // descendants.
            allConditions =
                    " (comCode in (Select ComCode from prpdCompany Start With ComCode  = '" +
                    escapeLiteral(comCode) +
                    "' Connect By Prior comCode = uppercomCode  and " +
                    " prior ComCode != ComCode  and validstatus='1'))"; // 增加条件validstatus,只查询有效的公司
        } else {
            allConditions = "ComCode = '" + escapeLiteral(comCode) + "'";
        }

        // conditions is appended exactly as given, so a caller must start it with a connector such
        // as " and ..."; ORDER BY is added last, so conditions must not carry its own ordering.
        allConditions += conditions;
        allConditions = allConditions + " ORDER BY ComCode";
        collection = dbPrpDcompany.findByConditions(allConditions, 0, 0);

        return collection;
    }

    /**
    * 用此方法判断一个保险公司代码是否隶属于另一个保险公司，
    * 即判断从自身向上查找，是否能找到另一个保险公司的级别和保险公司代码
    */
    public boolean isSubCompany(DBManager dbManager, String comCode,
                                String upperComCode) throws Exception {
        // Walks up one parent per call: it returns true when comCode equals upperComCode or its
        // parent does, and false at a self-parented root or when comCode is not found. Example:
        // for the chain 3201 -> 32 -> 00 (root) and upperComCode 00, the call on 3201 sees parent
        // 32, recurses on 32, whose parent is 00, and returns true.
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);

        PrpDcompanyDto prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(comCode);
        if (prpDcompanyDto != null) {
            // This equality test runs only after the record is found, so an unknown code returns
            // false even when both arguments match.
            if (comCode.equals(upperComCode)) {
                return true;
            } else if (prpDcompanyDto.getUpperComCode().equals(upperComCode)) {
                return true;
            } else if (prpDcompanyDto.getUpperComCode().equals(prpDcompanyDto.getComCode())) {
                return false;
            } else {
                return isSubCompany(dbManager, prpDcompanyDto.getUpperComCode(),
                                    upperComCode);
            }
        }
        return false;
    }


    /**
     * 判断两个机构是否在同一级别
     * @param dbManager DBManager
     * @param comCode String
     * @param comparComCode String
     * @throws Exception
     * @return boolean
     */
    public boolean isSameLevelCompany(DBManager dbManager, String comCode,
                                      String comparComCode) throws Exception {
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);

        PrpDcompanyDto prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(comCode);
        PrpDcompanyDto prpDcompanyCompareDto = dbPrpDcompany.findByPrimaryKey(
                comparComCode);
        // True only when both codes exist and their ComLevel values are equal; a missing record on
        // either side gives false.
        if ((prpDcompanyDto != null) && (prpDcompanyCompareDto != null) &&
            (prpDcompanyDto.getComLevel().equals(prpDcompanyCompareDto.
                                                 getComLevel()))) {
            return true;
        }
        return false;
    }

    /**判断一个保险公司是否为顶级机构，即其上级机构代码是否为自身
     */
    public boolean isTopCompany(DBManager dbManager, String comCode) throws
            Exception {
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        PrpDcompanyDto prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(comCode);

        if ((prpDcompanyDto != null) &&
            (prpDcompanyDto.getUpperComCode().equals(prpDcompanyDto.
                getComCode()))) {
            return true;
        }
        return false;
    }

    /**
     * 根据传入参数返回相关同级或下级机构的collection
     * @param dbManager DBManager
     * @param comCode String
     * @param exceptComCode String
     * @param queryComType int
     * @throws Exception
     * @return Collection
     */
    public Collection findByComCode(DBManager dbManager, String comCode,
                                    String exceptComCode, int queryComType) throws
            Exception {
        // Delegates with withSubCompany true and " and 1=1", so the result is comCode plus its
        // valid descendants ordered by ComCode, whatever exceptComCode and queryComType hold.
        return findByComCode(dbManager, comCode, true, " and 1=1");
    }

    /**
     * 用于不需要返回上级单位
     * @param dbPrpDcompany DBPrpDcompany
     * @param prpDcompanyDto PrpDcompanyDto
     * @param comCode String
     * @param exceptComCode String
     * @param queryComType int
     * @throws Exception
     * @return Collection
     */
    private Collection findByComCodeWithoutUpper(DBManager dbManager,
                                                 DBPrpDcompany dbPrpDcompany,
                                                 PrpDcompanyDto prpDcompanyDto,
                                                 String comCode,
                                                 String exceptComCode,
                                                 int queryComType) throws
            Exception {
        // 返回一个集合
        Collection companys = new ArrayList();

        String conditions = "";

        // The starting company is kept only if it exists and its code does not occur as a
        // substring of exceptComCode; otherwise the empty collection is returned and no children
        // are searched.
        if ((prpDcompanyDto != null) && (exceptComCode.indexOf(comCode) == -1)) {
            companys.add(prpDcompanyDto);
        } else {
            return companys;
        }

        // 将求取方式作转化
        // 需要得到符合条件的查询条件
        switch (queryComType) {
            // 向下查询同级机构及下级机构
            case 2:
                // queryComType 2 limits children to those at the parent's ComLevel, and 3 takes
                // every direct child. Any other value leaves conditions empty, so the result is
                // just the starting company.
                conditions = "UpperComCode= '" + escapeLiteral(comCode) + "' AND ComLevel = '" +
                             escapeLiteral(prpDcompanyDto.getComLevel()) + "'";
                break;

            // 向下查询包括下级机构，自己
            case 3:
                conditions = "UpperComCode = '" + escapeLiteral(comCode) + "'";
                break;

            default:
                break;
        }
        if (!conditions.equals("")) {
            conditions = conditions + " ORDER BY ComCode";

            Collection collection = dbPrpDcompany.findByConditions(conditions);
            PrpDcompanyDto element;

            // 选出Collection中的属性元素
            Iterator iter = collection.iterator();
            while (iter.hasNext()) {
                element = (PrpDcompanyDto) iter.next();

                // Children whose code appears in exceptComCode, and self-parented rows, are
                // skipped. Each kept child is added and its own children are then collected depth
                // first, so the list reads parent, its subtree, then the next sibling.
                if ((exceptComCode.indexOf(element.getComCode()) == -1)) {
                    if (!element.getComCode().equals(element.getUpperComCode())) {
                        companys.add(element);
                        findByComCodeRecursive(dbPrpDcompany, companys,
                                               element.
                                               getComCode(), exceptComCode,
                                               queryComType,
                                               element.getComLevel());
                    }
                }
            }
        }
        return companys;

    }

    /**
     * 用于递归查找，综合了comType类型机构编号的向下递归查找
     * @param dbPrpDcompany DBPrpDcompany
     * @param companys Collection
     * @param comCode String
     * @param exceptComCode String
     * @param queryComType int
     * @param comLevel String
     * @throws Exception
     */
    private void findByComCodeRecursive(DBPrpDcompany dbPrpDcompany,
                                        Collection companys, String comCode,
                                        String exceptComCode, int queryComType,
                                        String comLevel) throws Exception {

        String conditions = "";

        // 将求取方式作转化
        // 需要得到符合条件的查询条件
        switch (queryComType) {
            // 向下查询同级机构及下级机构
            case 2:
                // Same selection as the first level, but case 2 compares against the level of the
                // node just added, so the walk stays on one ComLevel all the way down the subtree.
                conditions = "UpperComCode = '" + escapeLiteral(comCode) + "' AND ComLevel = '" +
                             escapeLiteral(comLevel) + "'";
                break;

            // 向下查询包括下级机构，自己
            case 3:
                conditions = "UpperComCode='" + escapeLiteral(comCode) + "'";
                break;

            default:
                break;
        }
        if (!conditions.equals("")) {
            conditions = conditions + " ORDER BY ComCode";

            Collection collection = dbPrpDcompany.findByConditions(conditions);
            PrpDcompanyDto element;

            // 选出Collection中的属性元素
            Iterator iter = collection.iterator();
            while (iter.hasNext()) {
                element = (PrpDcompanyDto) iter.next();

                if ((exceptComCode.indexOf(element.getComCode()) == -1)) {
                    if (!element.getComCode().equals(element.getUpperComCode())) {
                        companys.add(element);
                        findByComCodeRecursive(dbPrpDcompany, companys,
                                               element.
                                               getComCode(), exceptComCode,
                                               queryComType,
                                               element.getComLevel());
                    }
                }
            }
        }
    }

    /** 查询上一级机构是否存在下级机构 */
    public boolean hasSubCompany(DBManager dbManager, String comCode) throws
            Exception {
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        // Counts rows whose parent is comCode while excluding the root's self-reference, so a top
        // company with no real children reports false.
        int count = dbPrpDcompany.getCount("UpperComCode = '" + escapeLiteral(comCode) +
                                           "' AND UpperComCode!=ComCode");
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    /** 将某个保险公司的信息逻辑删除*/
    @Override
    public void delete(DBManager dbManager, String comCode) throws Exception {
        // Refuses deletion while any user row still has this ComCode (code -3003) or any company
        // names it as parent (-3004). Both checks come before any write, so a refusal leaves the
        // tables unchanged.
        String conditions = "ComCode = '" + escapeLiteral(comCode) + "'";
        if (new DBPrpDuser(dbManager).getCount(conditions) > 0) {
            throw new UserException(-98, -3003, this.getClass().getName());
        }

        conditions = "UpperComCode = '" + escapeLiteral(comCode) + "'";
        if (super.getCount(dbManager, conditions) > 0) {
            throw new UserException(-98, -3004, this.getClass().getName());
        }

        // The company row goes first through the base class; the agent links and sector-user links
        // for this code are then removed outright.
        super.delete(dbManager, comCode);

        // 删除公司代理人关系表
        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        DBPrpDSectorUser dbPrpDSectorUser = new DBPrpDSectorUser(dbManager);
        // 物理删除
        dbPrpDcomAgent.deleteByConditions(" comcode='" + escapeLiteral(comCode) + "'");
        dbPrpDSectorUser.deleteByConditions(" agentComCode='" + escapeLiteral(comCode) + "'");
    }

    /**
     * 插入保险公司优化分割－新申请机构方案（包含公司代理人关系表和部门与人员关联表）
     * @param dbManager DBManager
     * @param prpDcompanyDto PrpDcompanyDto
     * @throws Exception
     */
    @Override
    public void insert(DBManager dbManager, PrpDcompanyDto prpDcompanyDto) throws
            Exception {

        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        DBPrpDSectorUser dbPrpDSectorUser = new DBPrpDSectorUser(dbManager);
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);

        // The company row is written before its dependent rows. Agent and sector-user DTOs are
        // inserted unchanged, so their company code fields are taken as the caller set them.
        dbPrpDcompany.insert(prpDcompanyDto);

        if (prpDcompanyDto.getComAgents() != null) {
            dbPrpDcomAgent.insertAll(prpDcompanyDto.getComAgents());
        }

        if (prpDcompanyDto.getSectorUsers() != null) {
            dbPrpDSectorUser.insertAll(prpDcompanyDto.getSectorUsers());
        }
        
        // Each bank row gets a fresh ID from the accessor before the batch insert; a null or empty
        // bank collection inserts nothing.
        if (prpDcompanyDto.getBankInfo()!=null && !prpDcompanyDto.getBankInfo().isEmpty()) {
        	//首先为银行板块信息设置主键id
        	Collection c = new ArrayList();
        	for(Iterator i = prpDcompanyDto.getBankInfo().iterator();i.hasNext();){
        		PrpDcompanyBankDto prpDcompanyBankDto = (PrpDcompanyBankDto)i.next();
        		prpDcompanyBankDto.setId(dbPrpDcompanyBank.generateID());
        		c.add(prpDcompanyBankDto);
        	}
            dbPrpDcompanyBank.insertAll(c);
        }

    }

    /**
     * 更新保险公司优化分割－新申请机构方案（包含公司代理人关系表和部门与人员关联表）
     * @param dbManager DBManager
     * @param prpDcompanyDto PrpDcompanyDto
     * @throws Exception
     */
    @Override
    public void update(DBManager dbManager, PrpDcompanyDto prpDcompanyDto) throws
            Exception {

        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        DBPrpDSectorUser dbPrpDSectorUser = new DBPrpDSectorUser(dbManager);
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);

        // Child rows are replaced, not merged: every agent, sector-user and bank row for this
        // ComCode is deleted, then whatever the DTO carries is reinserted. A null collection
        // therefore leaves that table with no rows for the company.
        dbPrpDcompany.update(prpDcompanyDto);

        // 删除公司代理人关系表
        // 物理删除
        dbPrpDcomAgent.deleteByConditions(" comcode='" + escapeLiteral(prpDcompanyDto.getComCode()) +
                                          "'");
        dbPrpDSectorUser.deleteByConditions(" agentComCode='" +
                                            escapeLiteral(prpDcompanyDto.getComCode()) + "'");
        dbPrpDcompanyBank.deleteByConditions(" comCode='" + escapeLiteral(prpDcompanyDto.getComCode()) +
		      "'");

        if (prpDcompanyDto.getComAgents() != null) {
            dbPrpDcomAgent.insertAll(prpDcompanyDto.getComAgents());
        }

        if (prpDcompanyDto.getSectorUsers() != null) {
            dbPrpDSectorUser.insertAll(prpDcompanyDto.getSectorUsers());
        }
        if (prpDcompanyDto.getBankInfo()!=null && !prpDcompanyDto.getBankInfo().isEmpty()) {
        	//首先为银行板块信息设置主键id
        	Collection c = new ArrayList();
        	// Bank rows receive new IDs on every update because the old rows were just deleted.
        	// The IDs are set on the DTO's own objects, and those are the objects inserted.
        	for(Iterator i = prpDcompanyDto.getBankInfo().iterator();i.hasNext();){
        		PrpDcompanyBankDto prpDcompanyBankDto = (PrpDcompanyBankDto)i.next();
        		prpDcompanyBankDto.setId(dbPrpDcompanyBank.generateID());
        		c.add(prpDcompanyBankDto);
        	}
            dbPrpDcompanyBank.insertAll(prpDcompanyDto.getBankInfo());
        }
    }

    /**
     * 根据comCode查询保险公司优化分割－新申请机构方案（包含公司代理人关系表和部门与人员关联表）
     * @param dbManager DBManager
     * @param comCode String
     * @throws Exception
     * @return PrpDcompanyDto
     */
    @Override
    public PrpDcompanyDto findByPrimaryKey(DBManager dbManager, String comCode) throws
            Exception {

        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
        DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        DBPrpDSectorUser dbPrpDSectorUser = new DBPrpDSectorUser(dbManager);
        DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        DBPrpDcurrency dbPrpDcurrency=new DBPrpDcurrency(dbManager);

        PrpDcompanyDto prpDcompanyDto = null;

        prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(comCode);
        // An unknown comCode returns null before any related table is read.
        if (prpDcompanyDto == null) {
            return null;
        }

        Collection collectionNew = new ArrayList();
        Collection collectionNew1 = new ArrayList();
        Collection collectionNew2 = new ArrayList();
        // 当为公司标志时，应该查询此公司的公司代理人关系表和部门与人员关联表
        if (prpDcompanyDto.getComAttribute().equals("1")) {
            Collection collection = dbPrpDcomAgent.findByConditions(
                    " comCode='" + escapeLiteral(comCode) + "'");
            PrpDcomAgentDto prpDcomAgentDto;

            Iterator iter = collection.iterator();

            while (iter.hasNext()) {

                prpDcomAgentDto = (PrpDcomAgentDto) iter.next();
                prpDcomAgentDto.setAgentName(dbPrpDagent.findByPrimaryKey(
                        prpDcomAgentDto.getAgentCode()).getAgentName());
                collectionNew.add(prpDcomAgentDto);
            }
            prpDcompanyDto.setComAgents(collectionNew);

            Collection collection1 = dbPrpDSectorUser.findByConditions(
                    " agentComCode='" + escapeLiteral(comCode) + "'");
            PrpDSectorUserDto prpDSectorUserDto;

            Iterator iter1 = collection1.iterator();
            while (iter1.hasNext()) {

                prpDSectorUserDto = (PrpDSectorUserDto) iter1.next();
                prpDSectorUserDto.setSectorCName(dbPrpDcompany.
                                                 findByPrimaryKey(
                        prpDSectorUserDto.getSectorCode()).getComCName());
                prpDSectorUserDto.setUserCName(dbPrpDuser.findByPrimaryKey(
                        prpDSectorUserDto.getUserCode()).getUserName());
                collectionNew1.add(prpDSectorUserDto);
            }
            prpDcompanyDto.setSectorUsers(collectionNew1);
        }

        // 每个保险公司可能会对应有多组银行信息，需要查询prpDcompanyBank表
        Collection collection2 = dbPrpDcompanyBank.findByConditions(
        " comCode='" + escapeLiteral(comCode) + "'");
        PrpDcompanyBankDto prpDcompanyBankDto;

        // Bank rows are loaded for every company regardless of ComAttribute, and each gets the
        // currency name found by its currency code.
        Iterator iter = collection2.iterator();

        while (iter.hasNext()) {

        	prpDcompanyBankDto = (PrpDcompanyBankDto) iter.next();
        	prpDcompanyBankDto.setCurrencyName(dbPrpDcurrency.findByPrimaryKey(prpDcompanyBankDto.getCurrencyCode()).getCurrencyCName());
        	collectionNew2.add(prpDcompanyBankDto);
        }
        prpDcompanyDto.setBankInfo(collectionNew2);

        return prpDcompanyDto;
    }
    
    //业务系统AreaCode简化
    public void simUpdate(DBManager dbManager,String comCode,String sysAreaCode) throws Exception {
    	
    	DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);

    	// Hands comCode and the system area code straight to the accessor's simUpdate.
    	dbPrpDcompany.simUpdate(comCode,sysAreaCode);
	}

}
