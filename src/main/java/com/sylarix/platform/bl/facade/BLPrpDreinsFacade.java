/*
 * Overrides the inherited insert and primary-key lookup for reinsurer records. insert runs in a
 * transaction: it fills in a missing reinsCode from BLBillAction's number generator, then saves
 * the record through BLPrpDreinsAction. findByPrimaryKey reads the record and then fills display
 * fields on the returned DTO without writing them back: the upper reinsurer's short name, the
 * upper flag, the type name and the currency flag name.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.bl.action.domain.BLPrpDreinsAction;
import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DReins业务逻辑组件
 * 说明：再保人对象
 */
public class BLPrpDreinsFacade extends BLPrpDreinsFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDreinsFacade.class);
	/**
	 * 创建再保人(再保公司)。
	 * 说明：再保人代码为空时自动生成。
	 * @param prpDreinsDto 再保人数据传输对象
	 * @exception Exception 创建过程中出现的所有错误
	 */
	@Override
	public void insert(PrpDreinsDto prpDreinsDto) throws Exception{
	    DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		BLBillAction blBillAction = new BLBillAction();
		try{
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// A null or empty code is replaced by a number that getNo generates on the same
			// dbManager, inside the transaction already begun. An insert failure then rolls back
			// on that same connection.
			if(prpDreinsDto.getReinsCode() == null 
					|| "".equals(prpDreinsDto.getReinsCode())){
				String reinsCode = blBillAction.getNo(dbManager, "prpDReins", "", "C", 0, "");
				prpDreinsDto.setReinsCode(reinsCode);
			}
			// newReinsCode is set equal to reinsCode before the insert, whether the code was
			// supplied by the caller or generated above.
			prpDreinsDto.setNewReinsCode(prpDreinsDto.getReinsCode());
			blPrpDreinsAction.insert(dbManager, prpDreinsDto);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
		    throw ex;
		}finally{
		    dbManager.close();
		}
	}
	/**
	 * 查询再保公司基本信息。
	 * @param reinsCode 再保公司代码
	 * @return prpDreinsDto	再保人数据传输对象
	 * @exception Exception 查询过程中出现的任何错误
	 */
	@Override
	public PrpDreinsDto findByPrimaryKey(String reinsCode)throws Exception{
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		PrpDreinsDto prpDreinsDto = null;
		try{
			dbManager.open("platformDataSource");
			prpDreinsDto = blPrpDreinsAction.findByPrimaryKey(dbManager, reinsCode);
			// Only when flag equals the literal 0000000000 is upperReinsFlag set to 0. In that
			// case, if an upper code is also present, a second lookup on the same connection
			// copies that reinsurer's short name. Any other flag sets upperReinsFlag to 1.
			if("0000000000".equals(prpDreinsDto.getFlag())){
				if(prpDreinsDto.getUpperReinsCode() != null 
						&& !"".equals(prpDreinsDto.getUpperReinsCode())){
					prpDreinsDto.setUpperReinsShortName(blPrpDreinsAction.findByPrimaryKey(dbManager, prpDreinsDto.getUpperReinsCode()).getShortName());//设置上级再保公司名称
				}
				prpDreinsDto.setUpperReinsFlag("0");
			}else{
				prpDreinsDto.setUpperReinsFlag("1");
			}
			// Type codes 0, 1 and 2 map to three fixed Chinese names. Any other code leaves
			// reinsTypeName as the action returned it.
			if(prpDreinsDto.getReinsType().equals("0")){
				prpDreinsDto.setReinsTypeName("直保公司");
			}else if(prpDreinsDto.getReinsType().equals("1")){
				prpDreinsDto.setReinsTypeName("经纪人");
			}else if(prpDreinsDto.getReinsType().equals("2")){
				prpDreinsDto.setReinsTypeName("专业再保");
			}
			
			// A currencyFlag of 0 gives the name meaning not accepted. Every other value,
			// including codes other than 1, gives the name meaning accepted.
			if(prpDreinsDto.getCurrencyFlag().equals("0")){
				prpDreinsDto.setCurrencyFlagName("不接受");
			}else{
				prpDreinsDto.setCurrencyFlagName("接受");
			}
		}catch(Exception ex){
		    throw ex;
		}finally{
		    dbManager.close();
		}
	    return prpDreinsDto;
	}
}
