package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentHandler;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * BL类:PrpDagentHandler的业务逻辑处理类的子类
 */
public class BLPrpDagentHandlerAction extends BLPrpDagentHandlerActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDagentHandlerAction.class);

    /**
     * DTO转换,当前不做任何处理
     *
     * @param dbManager
     *            操作数据的各种方法的集合
     * @param prpDagentHandlerDto
     *            dto
     * @param mode
     *            数据转换模式
     * @throws Exception
     *             异常信息
     */
    public void convertDto(DBManager dbManager,
            PrpDagentHandlerDto prpDagentHandlerDto, String mode)
            throws Exception {
    }

    /**
     * 获取最大 HandlerCode
     *
     * @param dbManager
     *            操作数据的各种方法的集合
     * @param condition
     *            查询条件(SQL语句Where子句)
     * @return HandlerCode
     * @throws Exception
     *             异常信息
     */
    public String getMaxAgentHandlerCode(DBManager dbManager, String condition)
            throws Exception {
        // The condition goes to the DB layer as given. Unlike the finders in the base class, a
        // blank condition is not replaced with 1=1 here.
        String maxAgentCode = "";
        DBPrpDagentHandler dbPrpDagentHandler = new DBPrpDagentHandler(
                dbManager);
        // The result is whatever string the DB layer returns. The empty initial value is always
        // overwritten, and any exception passes straight to the caller.
        maxAgentCode = dbPrpDagentHandler.getMaxAgentHandlerCode(condition);
        return maxAgentCode;
    }
}
