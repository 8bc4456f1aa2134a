package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiFileDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Adds a convertDto hook to BLUtiFileActionBase and inherits every record operation unchanged.
 */
public class BLUtiFileAction extends BLUtiFileActionBase {

  private static Logger logger = Logger.getLogger(BLUtiFileAction.class);

  public BLUtiFileAction() {
  }

  // TODO : 请增加转换函数的具体实现
  /**
   * Description:转换数据对象
   * @param DBManager : 数据库管理器
   * @param utiFileDto ：需要转换的数据对象
   * @param type ：转换的类型
   */
  public void convertDto(DBManager DBManager, UtiFileDto utiFileDto, String type) throws Exception {

  }
}
