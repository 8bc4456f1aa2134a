/*
 * Static entry points the UI layer uses for power (permission) handling, all built on PowerBean
 * and the Power*Command classes. login picks a PowerLoginCommand constructor from the user's login
 * system and executes it, while checkPower, checkPowerReturn and hasPower all ask
 * PowerBean.checkPower with the user's code, power type and grade id string and differ only in how
 * they report the answer. checkPower logs and throws UserException on denial, checkPowerReturn
 * folds both denial and errors into false, and hasPower returns the answer but lets exceptions
 * through. addPower wraps a PowerBean SQL fragment into an "and (...)" clause for platform logins,
 * and logout and clear each build and execute one command.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PowerClearCommand;
import com.sylarix.platform.ui.model.PowerLoginCommand;
import com.sylarix.platform.ui.model.PowerLogoutCommand;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * UI层客户端Power服务所调用的出口。
 * 完成登录、登出、清空权限数据操作
 */

public class UIPowerAction {
	
	
	
	public static final String READ = "r";

	public static final String WRITE = "w";

	public static final String EXECUTE = "x";
	
	/**
	 * Only checkPower writes to this logger, recording the details of a refused request.
	 */
	private static Logger logger = Logger.getLogger(UIPowerAction.class);

	/**
	 * 登录用户
	 * 
	 * @param user PrpDuserDto参数
	 * @exception Exception
	 */
	public static void login(PrpDuserDto user) throws Exception {
		// The login system code is compared by calling equals on it, so the user must carry a
		// non-null login system code before login is called.
		PowerLoginCommand pBean = null;
		//prpall系统登录时额外传入当前险种代码
		if (user.getLoginSystemCode().equals("prpall")){
			pBean = new PowerLoginCommand(user.getUserCode(), user.getPassword(), user.getLoginComCode(),
											user.getLoginGradeCodes(), user.getLoginSystemCode(), user.getCurrentRiskCode());
		}else{
			pBean = new PowerLoginCommand(user.getUserCode(), user.getPassword(), user.getLoginComCode(),
					user.getLoginGradeCodes(), user.getLoginSystemCode());			
		}
		// Exceptions from the login command reach the caller unchanged.
		pBean.execute();		
	}

	/**
	 * 检查是否有某项功能的权限
	 * 
	 * @param user ：PrpDuserDto参数
	 * @param taskCodes：权限点
	 * @exception Exception
	 */
	public static void checkPower(PrpDuserDto user, String taskCodes) throws Exception {
		
		boolean result = false;
		// A granted check returns here at once, so the block below runs only when PowerBean
		// refuses the task code.
		if (PowerBean.checkPower(user.getUserCode(), taskCodes, user.getPowerType(), user.getGradesIdString())) {
			result = true;
			return;
		}
		
		if (!result){
			// The logged message holds the user code, login organisation, grade codes and task
			// code, while the thrown UserException carries only the codes -98 and -1020 and this
			// class name.
			String msg="无权执行此操作! <br>参数为：";
			msg+="员工代码='"+user.getUserCode()+"',";
			msg+="登录机构代码='"+user.getLoginComCode()+"',";
			msg+="登录岗位代码='"+user.getLoginGradeCodes()+"',";
			msg+="功能代码='"+taskCodes+"'";
			logger.warn(msg);
			throw new UserException(-98,-1020,UIPowerAction.class.getName());
		}
	}
	
	/**
	 * 检查是否有某项功能的权限
	 * 
	 * @param user :登陆参数
	 * @param taskCodes：权限点
	 * @return true - 有权限，false - 没有权限
	 */
	public static boolean checkPowerReturn(PrpDuserDto user, String taskCodes) {
		
		boolean result = false;
		try {
			// Any exception from PowerBean, including one caused by a null user, is caught and
			// turned into false, so callers cannot tell an error from a refusal.
			if (PowerBean.checkPower(user.getUserCode(),
					taskCodes, user.getPowerType(), user.getGradesIdString())) {
		
				result = true;
			} else {
				result = false;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}
	/**
	 * 检查某操作员是否有某项功能的权限
	 * 
	 * @param request ：http请求参数
	 * @param taskCode：权限点
	 * @exception Exception
	 */
	public static boolean hasPower(HttpServletRequest request, String taskCode) throws Exception {
		
		// Reads the DTO stored under the session attribute "user", the same attribute the action
		// classes read before their checks; if it is absent, null is passed on.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		return hasPower(user,taskCode);
	}
	/**
	 * 检查某操作员是否有某项功能的权限
	 * 
	 * @param user ：PrpDuserDto参数
	 * @param taskCode：权限点
	 * @exception Exception
	 */
	public static boolean hasPower(PrpDuserDto user, String taskCode) throws Exception {
		
			// Unlike checkPowerReturn, errors from PowerBean propagate to the caller here.
			Boolean result = (Boolean) PowerBean.checkPower(user.getUserCode(),
					  taskCode, user.getPowerType(), user.getGradesIdString());
		return result.booleanValue();
		
	}
	
	
	/**检查数据权限是否合法
	 * @param user
	 * @param dataUserCode
	 * @param dataComCode
	 * @param queryComType
	 * @throws Exception 
	 */
	public static void checkDataPower(PrpDuserDto user,String dataUserCode, String dataComCode, int queryComType) throws Exception {

	}
	/**增加sql的数据权限列
	 * @param prpdUserDto
	 * @param taskCode
	 * @param tablename
	 * @param codeName
	 * @param comCodeName
	 * @return
	 * @throws Exception 
	 */
	public static String addPower(PrpDuserDto prpdUserDto, String taskCode, String tablename,String codeName,String comCodeName)throws Exception
	{
		// Delegates to the six-argument overload with queryComType 3.
		return addPower( prpdUserDto,  taskCode,  tablename, codeName, comCodeName,3);

	}
	/** 增加sql的数据权限，要求只显示自己的记录
	 * @param prpdUserDto
	 * @param taskCode
	 * @param tablename
	 * @param codeName
	 * @param comCodeName
	 * @return
	 * @throws Exception 
	 */
	public static String addPowerOnlySelf(PrpDuserDto prpdUserDto, String taskCode, String tablename,String codeName,String comCodeName)throws Exception
	{
		// Delegates to the six-argument overload with queryComType 1.
		return addPower( prpdUserDto,  taskCode,  tablename, codeName, comCodeName,1);

	}
	/**
	 * @param prpdUserDto
	 * @param taskCode
	 * @param tablename
	 * @param codeName
	 * @param comCodeName
	 * @param queryComType
	 * @return
	 * @throws Exception 
	 */
	public static String addPower(PrpDuserDto prpdUserDto, String taskCode, String tablename,String codeName,String comCodeName, int queryComType)throws Exception
	{
		String powerConditions="";

		// The constant is compared first, so a null login system code simply yields the empty
		// string.
		if ("platform".equals(prpdUserDto.getLoginSystemCode())) {

			/**调用PowerBean.addPower
			 *参数为：当前用户编号，功能编码，用户代码字段，机构代码字段，空串，当前用户岗位编码串
			 */
			 powerConditions = " and (" + PowerBean.addPower(
					 prpdUserDto.getUserCode(), 
					 taskCode,
					 codeName,
					 comCodeName,
					 "",
					 prpdUserDto.getGradesIdString()
				) + ") ";
		}
		// Non-platform logins get "", which lets callers append the result to their SQL in every
		// case.
		return powerConditions;

	}
	public void logout(String userCode) throws Exception {

		// Builds a logout command for the given user code and runs it, letting failures propagate.
		PowerLogoutCommand logout = new PowerLogoutCommand(userCode);
		logout.execute();

	}

	public void clear(String userCode) throws Exception {

		PowerClearCommand clear = new PowerClearCommand(userCode);
		clear.execute();

	}

	public void clear() throws Exception {

		PowerClearCommand clear = new PowerClearCommand();
		// Unlike clear(String), the command here is built with no user code.
		clear.execute();

	}

	private UIPowerAction() {
	}

}
