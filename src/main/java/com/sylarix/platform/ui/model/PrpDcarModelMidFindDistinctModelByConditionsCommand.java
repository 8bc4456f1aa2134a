/*
 * Queries distinct car models matching a condition string, paged or unpaged, via
 * BLPrpDcarModelMidFacade.findDistinctModelByConditions. The chosen constructor stores a tag in
 * type, and executeCommand compares that tag to pick the private method. The constructor used
 * therefore fixes which facade overload runs, and the facade result is returned untouched.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidFindDistinctModelByConditionsCommand extends BaseCommand{
    private String conditions;
    /**
     * 方法类型
     */
    private String type;
    /**
     * These are read only on the paged path; the single-argument constructor leaves both at 0.
     */
    private int rowsPerPage;
    private int pageNo;

    public PrpDcarModelMidFindDistinctModelByConditionsCommand (String conditions,int pageNo,int
            rowsPerPage)throws Exception{
       // The tag names executeCommandStringintintImpl, the method that passes pageNo and
       // rowsPerPage on to the facade.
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
        return facade.findDistinctModelByConditions(conditions,pageNo,rowsPerPage) ;
    }



    public PrpDcarModelMidFindDistinctModelByConditionsCommand(String conditions)throws Exception{
        type =  "executeCommandStringImpl";
        this.conditions = conditions;
    }

    /**
     * 根据参数提供的条件字符串，查询车型对应关系中间表列表的具体实现方法
     */
    private  Object executeCommandStringImpl() throws Exception{
        BLPrpDcarModelMidFacade facade =new BLPrpDcarModelMidFacade();
        return facade.findDistinctModelByConditions(conditions) ;
    }

    public Object executeCommand() throws Exception{
        Object object = null;

        if(type.equals("executeCommandStringintintImpl") ){
           object =  executeCommandStringintintImpl();
        }
        else if(type.equals("executeCommandStringImpl")){
           object =  executeCommandStringImpl();
        }
        else{
          // This is reached only with a tag that matches neither branch, and the tag text becomes
          // the exception message.
          throw  new java.lang.UnsupportedOperationException(type);
        }
        return object;
    }
}
