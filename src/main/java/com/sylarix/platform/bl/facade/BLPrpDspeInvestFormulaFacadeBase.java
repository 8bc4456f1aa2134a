package com.sylarix.platform.bl.facade;

/**
 * 特代备用金投资公式表PrpDspeInvestFormula的业务对象Facade基类
 */
public class BLPrpDspeInvestFormulaFacadeBase {
}
