package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPlstDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 描述: 处理险种配置Action  
 */
  
public class BLUtiPlstAction extends BLUtiPlstActionBase {
    
    private static Logger logger = Logger.getLogger(BLUtiPlstAction.class);    

    /**
     * Default constructor
     */
    public BLUtiPlstAction() { 
    }

    /**
     * DTO与UI之间的转换，当前为空实现。
     * @param dbManager,数据操作引用
     * @param utiPlstDto, DTO对象 
     * @param mode, 转换代码标志符
     * @return void
     *
     */
    public void convertDto(DBManager dbManager,UtiPlstDto utiPlstDto, String mode) throws Exception {
    }
    
}
