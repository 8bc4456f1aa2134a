/*
 * Inherits insert, update, query and delete from BLUtiJfeeConfigActionBase, where delete works
 * either by the comCode, riskCode and configCode key or by conditions. Each of these runs on a new
 * DBUtiJfeeConfig bound to the caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiJfeeConfigAction extends BLUtiJfeeConfigActionBase {

  private static Logger logger = Logger.getLogger(BLUtiJfeeConfigAction.class);

  public BLUtiJfeeConfigAction() {
  }

  // TODO : 请增加转换函数的具体实现
  /**
   * Description:转换数据对象
   * @param DBManager : 数据库管理器
   * @param utiJfeeConfigDto ：需要转换的数据对象
   * @param type ：转换的类型
   */
  public void convertDto(DBManager DBManager, UtiJfeeConfigDto utiJfeeConfigDto, String type) throws Exception {

  }

}
