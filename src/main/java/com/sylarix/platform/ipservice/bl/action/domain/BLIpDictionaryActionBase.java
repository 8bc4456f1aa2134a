package com.sylarix.platform.ipservice.bl.action.domain;

import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.platform.ipservice.resource.dtofactory.domain.DBIpDictionary;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLIpDictionaryActionBase{
    private static Logger logger = Logger.getLogger(BLIpDictionaryActionBase.class);
    /**往数据库中插入一条key字段在<code>IpDictionaryDto</code> 中非空的纪录
     * @param dbManager DBManager
     * @param ipDictionaryDto IpDictionaryDto
     * @throws Exception
     */
    public void insert(DBManager dbManager,IpDictionaryDto ipDictionaryDto) throws Exception{

    DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);

    dbIpDictionary.insert(ipDictionaryDto);

    }
    /**删除指定的一条纪录
     * @param dbManager DBManager
     * @throws Exception
     */
    public void delete(DBManager dbManager,String ipAddress) throws Exception{

    DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);

    dbIpDictionary.delete(ipAddress);

    }

    /**删除一批纪录
     * @param dbManager DBManager
     * @param conditions String 纪录选择的where部分如：ID='TT031008001'
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{

     DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);

     dbIpDictionary.deleteByConditions(conditions);

    }
    /**修改指定的一条纪录
    * @param dbManager DBManager
    * @param ipDictionaryDto IpDictionaryDto
    * @throws Exception
    */
    public void update(DBManager dbManager,IpDictionaryDto ipDictionaryDto) throws Exception{

    DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);

    dbIpDictionary.update(ipDictionaryDto);
    }

    /**根据主键查找
     * @param dbManager DBManager
     * @throws Exception
     * @return IpDictionaryDto
     */
    public IpDictionaryDto findByPrimaryKey(DBManager dbManager,String ipAddress) throws Exception{

    DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);
    IpDictionaryDto ipDictionaryDto = null;

    ipDictionaryDto = dbIpDictionary.findByPrimaryKey(ipAddress);

    return ipDictionaryDto;
    }
    /**
     * 根据查询条件查找纪录，并按PageRecord对象的形式返回查询结果
     * @param dbManager DBManager
     * @param conditions String 查询条件Where部分
     * @param pageNo int 需要获取的页码
     * @param rowsPerPage int 每页多少条纪录
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage)throws Exception{

     DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);
     Collection collection = new ArrayList();

    if(conditions.trim().length()==0)conditions = "1=1";
     int count = dbIpDictionary.getCount(SqlUtils.getWherePartForGetCount(conditions));

    collection = dbIpDictionary.findByConditions(conditions,pageNo,rowsPerPage);

    PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);

    return pageRecord;
    }

    /**根据查询条件查找纪录，返回独立的一个数组，与PageRecord的区别在于它没有包括页的信息，当然查询的速度就比PageRecord快多了，
     * 一般用于仅仅需要根据查询条件取一个数组。如：需要根据纪录的ID取纪录的名字等。
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{

      DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);
      Collection collection = new ArrayList();

       if(conditions.trim().length()==0)conditions = "1=1";

       collection = dbIpDictionary.findByConditions(conditions);


       return collection;
    }

    /**根据查询条件查找该纪录的总数
    * @param dbManager DBManager
    * @param conditions String
    * @throws Exception
    * @return int
    */
   public int getCount(DBManager dbManager,String conditions) throws Exception{

     DBIpDictionary dbIpDictionary = new DBIpDictionary(dbManager);


      if(conditions.trim().length()==0)conditions = "1=1";

      int count = dbIpDictionary.getCount(conditions);

      return count;
   }
}
