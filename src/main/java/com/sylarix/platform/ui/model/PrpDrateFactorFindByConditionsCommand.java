/*
 * Queries rate factors by condition string, returning either all matches or one page. The
 * one-argument constructor selects the unpaged findByConditions, and the three-argument one
 * selects the paged overload. Each writes the chosen private method's name into type, which
 * executeCommand tests to pick the branch, and the facade's Collection is returned unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * @function 费率因子查询批处理命令
 */
public class PrpDrateFactorFindByConditionsCommand extends BaseCommand {

    private String type;

    /**
     * Set only by the paged constructor; it stays 0 under the one-argument constructor, whose path
     * never reads it.
     */
    private int intRowsPerPage;

    private int intPageNo;

    private String stringConditions;

    /**
     * 费率因子查询构造函数
     * @param conditions 查询条件
     * @throws Exception
     */
    public PrpDrateFactorFindByConditionsCommand(String conditions)
            throws Exception {
        super();
        this.type = "executeCommandStringImpl";
        this.stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        Collection collection = blPrpDrateFactorFacade
                .findByConditions(stringConditions);
        return collection;
    }

    /**
     * 费率因子查询构造函数
     * @param conditions 查询条件
     * @param pageNo 当前页
     * @param rowsPerPage 每页记数
     * @throws Exception
     */
    public PrpDrateFactorFindByConditionsCommand(String conditions, int pageNo,
            int rowsPerPage) throws Exception {
        super();
        // For example, new PrpDrateFactorFindByConditionsCommand(c, 2, 20) stores type
        // "executeCommandStringintintImpl". executeCommand then takes the second branch and calls
        // findByConditions(c, 2, 20), leaving page handling to the facade.
        this.type = "executeCommandStringintintImpl";
        this.stringConditions = conditions;
        this.intPageNo = pageNo;
        this.intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        Collection collection = blPrpDrateFactorFacade.findByConditions(
                stringConditions, intPageNo, intRowsPerPage);
        return collection;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        if (type.equals("executeCommandStringImpl")) {

            // 费率因子查询
            obj = executeCommandStringImpl();

        } else if (type.equals("executeCommandStringintintImpl")) {

            // 费率因子查询
            obj = executeCommandStringintintImpl();

        } else {
            // Any type value other than the two constructor strings ends here, with that value as
            // the message.
            throw new UnsupportedOperationException(type);
        }

        return obj;
    }
}
