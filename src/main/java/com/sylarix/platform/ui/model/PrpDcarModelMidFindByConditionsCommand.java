/*
 * Runs a condition-string query on the car-model relation table through BLPrpDcarModelMidFacade,
 * either unpaged or paged. Each constructor records which variant it prepared by storing a tag
 * string in type. executeCommand later dispatches on that tag to the matching private method and
 * returns whatever findByConditions produced.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidFindByConditionsCommand extends BaseCommand{
    private String conditions;
    /**
     * 方法类型
     */
    private String type;
    /**
     * These are set only by the paging constructor. After the one-argument constructor they stay 0
     * and are ignored.
     */
    private int rowsPerPage;
    private int pageNo;

    public PrpDcarModelMidFindByConditionsCommand(String conditions)throws Exception{
        // This tag must match the literal compared in executeCommand exactly, or execution throws
        // UnsupportedOperationException.
        type =  "executeCommandStringImpl";
        this.conditions = conditions;
    }

    /**
     * 根据参数提供的条件字符串，查询车型对应关系中间表列表的具体实现方法
     */
    private  Object executeCommandStringImpl() throws Exception{
        BLPrpDcarModelMidFacade facade =new BLPrpDcarModelMidFacade();
        return facade.findByConditions(conditions) ;
    }

    public PrpDcarModelMidFindByConditionsCommand(String conditions,int pageNo,int
            rowsPerPage)throws Exception{
       type =  "executeCommandStringintintImpl";

       this.conditions = conditions;
       this.pageNo = pageNo;
       this.rowsPerPage = rowsPerPage;
    }

    /**
     * 根据参数提供的条件字符串，分页查询车型对应关系中间表列表的具体实现方法
     */
    private  Object executeCommandStringintintImpl() throws Exception{
        BLPrpDcarModelMidFacade facade =new BLPrpDcarModelMidFacade();
        return facade.findByConditions(conditions,pageNo,rowsPerPage) ;
    }

    public Object executeCommand() throws Exception{
        Object object = null;

        if(type.equals("executeCommandStringImpl") ){
           object =  executeCommandStringImpl();
        }
        else if(type.equals("executeCommandStringintintImpl")){
           object =  executeCommandStringintintImpl();
        }
        else{
          // A tag other than the two the constructors set is reported with the tag text as the
          // exception message.
          throw  new java.lang.UnsupportedOperationException(type);
        }
        return object;
    }
}
