/*
 * Extends BLUtiJfeeConfigCondtionActionBase, whose public methods callers reach through this
 * class, and adds a convertDto method that takes the DBManager, the DTO and a type string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigCondtionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiJfeeConfigCondtionAction extends BLUtiJfeeConfigCondtionActionBase {

  private static Logger logger = Logger.getLogger(BLUtiJfeeConfigCondtionAction.class);

  public BLUtiJfeeConfigCondtionAction() {
  }

  // TODO : 请增加转换函数的具体实现
  /**
   * Description:转换数据对象
   * @param DBManager : 数据库管理器
   * @param utiJfeeConfigCondtionDto ：需要转换的数据对象
   * @param type ：转换的类型
   */
  public void convertDto(DBManager DBManager, UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto, String type) throws Exception {

  }

}
