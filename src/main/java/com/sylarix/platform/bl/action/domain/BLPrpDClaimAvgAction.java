package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDClaimAvg;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * ClassName: BLPrpDClaimAvgAction
 * </p>
 * <p>
 * Description:均赔率设置服务处理类
 * </p>
 */
public class BLPrpDClaimAvgAction extends BLPrpDClaimAvgActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger
            .getLogger(BLPrpDClaimAvgAction.class);

    /**
     * 构造函数
     */
    public BLPrpDClaimAvgAction() {
    }

    /**
     * Dto转换扩展点，此处不做处理
     * 
     * @param dbManager
     * @param prpDClaimAvgDto
     *            均赔率设置Dto
     * @param mode
     *            模式
     * @throws Exception
     */
    public void convertDto(DBManager dbManager,
            PrpDClaimAvgDto prpDClaimAvgDto, String mode) throws Exception {
    }

    /**
     * 根据查询条件进行均赔率设置表查询，并返回查询集合
     * 
     * @param dbManager
     * @param condition
     *            查询条件
     * @return String 查询集合
     * @throws Exception
     */
    public String findByCondition(DBManager dbManager, String condition)
            throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        String collection = "";
        // A null condition throws NullPointerException at trim(). A blank one becomes "1=1", so
        // every row is selected.
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        // The DB layer returns its result as a single String, not as a Collection of Dtos.
        collection = dbPrpDClaimAvg.findByCondition(condition);
        return collection;
    }

    /**
     * 根据查询条件-险种进行均赔率设置表查询，并返回查询集合
     * 
     * @param dbManager
     * @param condition
     *            查询条件
     * @return String 查询集合
     * @throws Exception
     */
    public String findByConditionKind(DBManager dbManager, String condition)
            throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        String collection = "";
        // The same blank-to-"1=1" rule applies, and the lookup goes to findByConditionKind of
        // DBPrpDClaimAvg.
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        collection = dbPrpDClaimAvg.findByConditionKind(condition);
        return collection;
    }

    /**
     * 根据查询条件-机构进行均赔率设置表查询，并返回查询集合
     * 
     * @param dbManager
     * @param condition
     *            查询条件
     * @return String 查询集合
     * @throws Exception
     */
    public String findByConditionCom(DBManager dbManager, String condition)
            throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        String collection = "";
        // The same blank-to-"1=1" rule applies, and the lookup goes to findByConditionCom of
        // DBPrpDClaimAvg.
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        collection = dbPrpDClaimAvg.findByConditionCom(condition);
        return collection;
    }

}
