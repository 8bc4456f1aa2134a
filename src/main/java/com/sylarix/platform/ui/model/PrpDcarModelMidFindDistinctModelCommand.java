/*
 * Does the same work as PrpDcarModelMidFindDistinctModelByConditionsCommand: a condition string,
 * with an optional page number and page size, is sent to
 * BLPrpDcarModelMidFacade.findDistinctModelByConditions. The constructor picks the variant by
 * setting type, and executeCommand branches on that tag, returning the facade result untouched.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidFindDistinctModelCommand extends BaseCommand{
    private String conditions;
    /**
     * 方法类型
     */
    private String type;
    /**
     * These stay 0 unless the three-argument constructor ran; the unpaged path never reads them.
     */
    private int rowsPerPage;
    private int pageNo;


    public PrpDcarModelMidFindDistinctModelCommand(String conditions)throws Exception{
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

    public PrpDcarModelMidFindDistinctModelCommand (String conditions,int pageNo,int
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
        return facade.findDistinctModelByConditions(conditions,pageNo,rowsPerPage) ;
    }



    public Object executeCommand() throws Exception{
        Object object = null;

        // This is a string comparison against the tags set in the constructors. Changing one
        // spelling without the other makes every execution of that variant throw.
        if(type.equals("executeCommandStringImpl") ){
           object =  executeCommandStringImpl();
        }
        else if(type.equals("executeCommandStringintintImpl")){
           object =  executeCommandStringintintImpl();
        }
        else{
          throw  new java.lang.UnsupportedOperationException(type);
        }
        return object;
    }

}
