package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiProductAttrDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiProductAttr;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述: 处理产品属性相关Action
 */

public class  BLUtiProductAttrActionBase { 
    
    private static Logger logger = Logger.getLogger(BLUtiProductAttrActionBase.class);    

    public BLUtiProductAttrActionBase() { 
    }

    /**
     * 往多业务库插入一条记录
     * @param dbManager, utiProductAttrDto
     * @return 无返回值
     * @throws Exception
     */
    public void insert(DBManager dbManager,UtiProductAttrDto utiProductAttrDto) throws Exception { 

        //创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //添加一条记录
        dbUtiProductAttr.insert(utiProductAttrDto);	
    }

    /**
     * 往多业务库删除一条记录
     * @param dbManager, AttrCode 字段
     * @return 无返回值
     * @throws Exception
     */
    public void delete(DBManager dbManager, String attrCode) throws Exception {

        // 创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //删除一条记录
        dbUtiProductAttr.delete(attrCode);	
    }

    /**
     * 批量删除ColUtiProductAttr表中的记录
     * @param dbManager, 
     * conditions SQL条件语句
     * @return 无返回值
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {

        // 创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //批量删除记录
        dbUtiProductAttr.deleteByConditions(conditions);	
    }

    /**
     * 更新ColUtiProductAttr表的一条记录
     * @param dbManager, utiProductAttrDto
     * @return 无返回值
     * @throws Exception
     */
    public void update(DBManager dbManager, UtiProductAttrDto utiProductAttrDto) throws Exception {

        //创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //更新一条记录
        dbUtiProductAttr.update(utiProductAttrDto);
    }

    /**
     * 根据主键字段查询ColUtiProductAttr表的一条记录
     * @param dbManager, AttrCode 字段
     * @return UtiProductAttrDto
     * @throws Exception
     */
    public UtiProductAttrDto findByPrimaryKey(DBManager dbManager,String attrCode) throws Exception {

        //创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //声明一个UtiProductAttrDto对象
        UtiProductAttrDto utiProductAttrDto = null;
        utiProductAttrDto = dbUtiProductAttr.findByPrimaryKey(attrCode);	
        return utiProductAttrDto;
    }

    /**
     * 根据SQL条件语句查询多条记录，返回纪录集
     * 
     * @param dbManager, conditions条件语句,pageIndex当前页
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageIndex,int rowsPerPage) throws Exception {

        //创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //声明变量
        int count;
        Collection collection=new ArrayList();

        //当没有SQL条件语句时，默认为"1=1"
        if(conditions.trim().length()==0){
            conditions="1=1";  
        }

        //得到符合条件记录总数
        count=dbUtiProductAttr.getCount(SqlUtils.getWherePartForGetCount(conditions));
        
        //查找并装入集合
        collection = dbUtiProductAttr.findByConditions(conditions,pageIndex,rowsPerPage);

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

        //创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //声明一个集合对象
        Collection collection=new ArrayList();

        //当没有SQL条件语句时，默认为"1=1"
        if(conditions.trim().length()==0){
            conditions="1=1";  
        }

        //查找并装入集合
        collection = dbUtiProductAttr.findByConditions(conditions);
        return collection;
    }

    /**
     * 根据SQL条件语句，查询记录总数
     * @param dbManager, conditions条件语句
     * @return int 记录总数
     * @throws Exception
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {

        //创建一个DBUtiProductAttr对象
        DBUtiProductAttr dbUtiProductAttr = new DBUtiProductAttr(dbManager);

        //声明变量
        int count;

        //当没有SQL条件语句时，默认为"1=1"
        if(conditions.trim().length()==0){
            conditions="1=1";  
        }

        //查询记录总数
        count=dbUtiProductAttr.getCount(conditions);
        return count;
    }
}
