package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlatConfigRule;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 配置规则
 */

public class  BLUtiPlatConfigRuleActionBase { 
    
    private static Logger logger = Logger.getLogger(BLUtiPlatConfigRuleActionBase.class);    

    public BLUtiPlatConfigRuleActionBase() { 
    }

    /**
     * 往多业务库插入一条记录
     * @param dbManager, utiPlatConfigRuleDto
     * @return 无返回值
     * @throws Exception
     */
    public void insert(DBManager dbManager,UtiPlatConfigRuleDto utiPlatConfigRuleDto) throws Exception { 

        //创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //添加一条记录
        dbUtiPlatConfigRule.insert(utiPlatConfigRuleDto);	
    }

    /**
     * 往多业务库删除一条记录
     * @param dbManager,
     * systemCode 字段,
     * paramCode 字段,
     * serialNo 字段
     * @return 无返回值
     * @throws Exception
     */
    public void delete(DBManager dbManager, String systemCode, String paramCode, int serialNo) throws Exception {

        // 创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //删除一条记录
        dbUtiPlatConfigRule.delete(systemCode, paramCode, serialNo);	
    }

    /**
     * 批量删除ColUtiPlatConfigRule表中的记录
     * @param dbManager, 
     * conditions SQL条件语句
     * @return 无返回值
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {

        // 创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //批量删除记录
        dbUtiPlatConfigRule.deleteByConditions(conditions);	
    }

    /**
     * 更新ColUtiPlatConfigRule表的一条记录
     * @param dbManager, utiPlatConfigRuleDto
     * @return 无返回值
     * @throws Exception
     */
    public void update(DBManager dbManager, UtiPlatConfigRuleDto utiPlatConfigRuleDto) throws Exception {

        //创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //更新一条记录
        dbUtiPlatConfigRule.update(utiPlatConfigRuleDto);
    }

    /**
     * 根据主键字段查询ColUtiPlatConfigRule表的一条记录
     * @param dbManager,
     * systemCode 字段,
     * paramCode 字段,
     * serialNo 字段
     * @return UtiPlatConfigRuleDto
     * @throws Exception
     */
    public UtiPlatConfigRuleDto findByPrimaryKey(DBManager dbManager,String systemCode, String paramCode, int serialNo) throws Exception {

        //创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //声明一个UtiPlatConfigRuleDto对象
        UtiPlatConfigRuleDto utiPlatConfigRuleDto = null;
        utiPlatConfigRuleDto = dbUtiPlatConfigRule.findByPrimaryKey(systemCode, paramCode, serialNo);	
        return utiPlatConfigRuleDto;
    }

    /**
     * 根据SQL条件语句查询多条记录，返回纪录集
     * 
     * @param dbManager, conditions条件语句,pageIndex当前页
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageIndex,int rowsPerPage) throws Exception {

        //创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //声明变量
        int count;
        Collection collection=new ArrayList();

        //当没有SQL条件语句时，默认为"1=1"
        if(conditions.trim().length()==0){
            conditions="1=1";  
        }

        //得到符合条件记录总数
        count=dbUtiPlatConfigRule.getCount(SqlUtils.getWherePartForGetCount(conditions));
        
        //查找并装入集合
        collection = dbUtiPlatConfigRule.findByConditions(conditions,pageIndex,rowsPerPage);

        //创建一个PageRecord对象
        PageRecord pageRecord =new PageRecord(count,pageIndex,1,rowsPerPage,collection);
        return pageRecord;
    }

    /**
     * 根据SQL条件语句查询多条记录，返回纪录集
     * 
     * @param dbManager, conditions条件语句
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {

        //创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //声明一个集合对象
        Collection collection=new ArrayList();

        //当没有SQL条件语句时，默认为"1=1"
        if(conditions.trim().length()==0){
            conditions="1=1";  
        }

        //查找并装入集合
        collection = dbUtiPlatConfigRule.findByConditions(conditions);
        return collection;
    }

    /**
     * 根据SQL条件语句，查询记录总数
     * @param dbManager, conditions条件语句
     * @return int 记录总数
     * @throws Exception
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {

        //创建一个DBUtiPlatConfigRule对象
        DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbManager);

        //声明变量
        int count;

        //当没有SQL条件语句时，默认为"1=1"
        if(conditions.trim().length()==0){
            conditions="1=1";  
        }

        //查询记录总数
        count=dbUtiPlatConfigRule.getCount(conditions);
        return count;
    }
}
