package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPcolFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据主键删除记录之命令类：界面对象模型 - 组单配置取值表列
 *    对应的业务逻辑类：BLPrpXPcolFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPcolDeleteCommand extends BaseCommand {
	/** 险种代码 */
	private String stringRiskCode; 
	/** 取值表名 */
	private String stringTableName; 
	/** 显示顺序号 */
	private long longDispSeq; 
	/** 取值表列序号 */
	private long longColSeq; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 组单配置取值表列 构造方法
	 * >>>params
	 * @param riskCode 险种代码 
	 * @param tableName 取值表名 
	 * @param colSeq 取值表列序号 
	 * @param dispSeq 显示顺序号 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPcolDeleteCommand(String riskCode,String tableName,long colSeq,long dispSeq)throws Exception{
		stringRiskCode = riskCode;
		stringTableName = tableName;
		longColSeq = colSeq;
		longDispSeq = dispSeq;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 组单配置取值表列自定义执行方法
	 * >>>params
	 * @param riskCode 险种代码
	 * @param tableName 取值表名
	 * @param colSeq 取值表列序号
	 * @param dispSeq 显示顺序号
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringStringlonglongImpl() throws Exception {
		BLPrpXPcolFacade bLPrpXPcolFacade = new BLPrpXPcolFacade();
		
		bLPrpXPcolFacade.delete(stringRiskCode
								,stringTableName
								,longColSeq
								,longDispSeq
								);
		
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 组单配置取值表列执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringStringlonglongImpl();
		return object;
	}
}
