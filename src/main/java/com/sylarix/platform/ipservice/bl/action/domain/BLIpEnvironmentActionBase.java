package com.sylarix.platform.ipservice.bl.action.domain;

import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.platform.ipservice.resource.dtofactory.domain.DBIpEnvironment;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLIpEnvironmentActionBase{
    private static Logger logger = Logger.getLogger(BLIpEnvironmentActionBase.class);
    /**往数据库中插入一条key字段在<code>IpEnvironmentDto</code> 中非空的纪录
     * @param dbManager DBManager
     * @param ipEnvironmentDto IpEnvironmentDto
     * @throws Exception
     */
    public void insert(DBManager dbManager,IpEnvironmentDto ipEnvironmentDto) throws Exception{

    DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);

    dbIpEnvironment.insert(ipEnvironmentDto);

    }
    /**删除指定的一条纪录
     * @param dbManager DBManager
     * @throws Exception
     */
    public void delete(DBManager dbManager,String environmentTypeCode) throws Exception{

    DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);

    dbIpEnvironment.delete(environmentTypeCode);

    }

    /**删除一批纪录
     * @param dbManager DBManager
     * @param conditions String 纪录选择的where部分如：ID='TT031008001'
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{

     DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);

     dbIpEnvironment.deleteByConditions(conditions);

    }
    /**修改指定的一条纪录
    * @param dbManager DBManager
    * @param ipEnvironmentDto IpEnvironmentDto
    * @throws Exception
    */
    public void update(DBManager dbManager,IpEnvironmentDto ipEnvironmentDto) throws Exception{

    DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);

    dbIpEnvironment.update(ipEnvironmentDto);
    }

    /**根据主键查找
     * @param dbManager DBManager
     * @throws Exception
     * @return IpEnvironmentDto
     */
    public IpEnvironmentDto findByPrimaryKey(DBManager dbManager,String environmentTypeCode) throws Exception{

    DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);
    IpEnvironmentDto ipEnvironmentDto = null;

    ipEnvironmentDto = dbIpEnvironment.findByPrimaryKey(environmentTypeCode);

    return ipEnvironmentDto;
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

     DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);
     Collection collection = new ArrayList();

    if(conditions.trim().length()==0)conditions = "1=1";
     int count = dbIpEnvironment.getCount(SqlUtils.getWherePartForGetCount(conditions));

    collection = dbIpEnvironment.findByConditions(conditions,pageNo,rowsPerPage);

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

      DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);
      Collection collection = new ArrayList();

       if(conditions.trim().length()==0)conditions = "1=1";

       collection = dbIpEnvironment.findByConditions(conditions);


       return collection;
    }

    /**根据查询条件查找该纪录的总数
    * @param dbManager DBManager
    * @param conditions String
    * @throws Exception
    * @return int
    */
   public int getCount(DBManager dbManager,String conditions) throws Exception{

     DBIpEnvironment dbIpEnvironment = new DBIpEnvironment(dbManager);


      if(conditions.trim().length()==0)conditions = "1=1";

      int count = dbIpEnvironment.getCount(conditions);

      return count;
   }
}
