/*
 * Handles the web actions for reviewing requests to bind an employee code to a machine code. It
 * lists and pages register records, loads ticked records for the approve and reject pages,
 * approves or rejects them, and changes the valid status of existing bindings. Each
 * request-handling action (delete, prepareInsert, pass, prepareQuery, reback, prepareReback,
 * query, queryContinue, update) first reads the PrpDuserDto stored under the session attribute
 * "user" and asks PowerBean whether that user holds the needed power; without it, the action logs
 * a warning and throws UserException. Approval writes a binding row and then the updated register
 * row, while rejection updates only the register row; both mail the applicant when the operator's
 * power type is above 1. query stores its condition string and paging on the user object and
 * queryContinue reads them back, so paging depends on query having run earlier in the same
 * session.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.cas.MailUtil;
import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDComputerIDBundledUserCodeInsertCommand;
import com.sylarix.platform.ui.model.PrpDComputerIDBundledUserCodeUpdateCommand;
import com.sylarix.platform.ui.model.PrpDComputerIDRegisterFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDComputerIDRegisterFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDComputerIDRegisterUpdateCommand;
import com.sylarix.platform.ui.model.PrpDcompanyUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDComputerIDBundleUserCodeAction extends BaseProcessAction {
	/**
	 * Class-wide logger, used only for the permission-denied warnings; success and failure of data
	 * changes are recorded through LogUtils instead.
	 */
	private static Logger logger = Logger.getLogger(UIPrpDComputerIDBundleUserCodeAction.class);

	/**
	 * 未生成机构对象，始终返回null
	 * 
	 * @return PrpDcompanyDto
	 * @param request
	 * @throws Exception
	 */
	public PrpDcompanyDto generateDto(HttpServletRequest request) throws Exception {
		return null;
	}

	/**
	 * 通过request生成PrpDcomAgentDto对象的集合
	 * 
	 * @return Collection
	 * @param request
	 * @throws Exception
	 */

	public Collection generateComAgentDto(HttpServletRequest request) throws Exception {
		// Builds one PrpDcomAgentDto per submitted agent code, each tied to the single company
		// code from the request and with comType fixed to "3".
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDcompanyComCode = paramUtils.getParameter("prpDcompanyComCode");
		String[] prpDcomAgentAgentCodes = paramUtils.getParameterValues("prpDcomAgentAgentCode");
		String[] prpDcomAgentAgreementNos = paramUtils.getParameterValues("prpDcomAgentAgreementNo");
		String[] prpDcomAgentValidStatuss = paramUtils.getParameterValues("prpDcomAgentValidStatus");
		Collection collection = new ArrayList();
		if (prpDcomAgentAgentCodes != null) {
			// The loop starts at index 1, so the first value of each submitted array never becomes
			// a DTO; for example, agent codes {"A","B","C"} yield two DTOs, for "B" and "C". The
			// validStatus array is read at the same index, so it must hold at least as many
			// entries as the agent-code array.
			for (int i = 1; i < prpDcomAgentAgentCodes.length; i++) {
				PrpDcomAgentDto prpDcomAgentDto = new PrpDcomAgentDto();
				prpDcomAgentDto.setComCode(prpDcompanyComCode);
				prpDcomAgentDto.setAgentCode(prpDcomAgentAgentCodes[i]);
				prpDcomAgentDto.setComType("3");
				prpDcomAgentDto.setValidStatus(prpDcomAgentValidStatuss[i]);
				collection.add(prpDcomAgentDto);
			}
			return collection;
		}
		// With no agent codes submitted, an empty list is returned, never null.
		return collection;
	}

	/**
	 * 通过request生成PrpDSectorUserDto对象的集合
	 * 
	 * @return Collection
	 * @param request
	 * @throws Exception
	 */

	public Collection generateSectorUserDto(HttpServletRequest request) throws Exception {
		// Same pattern as generateComAgentDto, for sector users: one PrpDSectorUserDto per sector
		// code, each carrying the request's company code as its agent company code.
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDcompanyComCode = paramUtils.getParameter("prpDcompanyComCode");
		String[] prpDSectorCodes = paramUtils.getParameterValues("prpDSectorUserSectorCode");
		String[] prpDSectorUserCodes = paramUtils.getParameterValues("prpDSectorUserUserCode");
		String[] prpDSectorUsersValidStatuss = paramUtils.getParameterValues("prpDSectorUserValidStatus");
		Collection collection = new ArrayList();
		if (prpDSectorCodes != null) {
			// Index 0 is skipped here too. User codes and valid statuses are read by the same
			// index, so both arrays need at least as many entries as the sector-code array, or the
			// loop throws ArrayIndexOutOfBoundsException.
			for (int i = 1; i < prpDSectorCodes.length; i++) {
				PrpDSectorUserDto prpDSectorUserDto = new PrpDSectorUserDto();
				prpDSectorUserDto.setAgentComCode(prpDcompanyComCode);
				prpDSectorUserDto.setSectorCode(prpDSectorCodes[i]);
				prpDSectorUserDto.setUserCode(prpDSectorUserCodes[i]);
				prpDSectorUserDto.setValidStatus(prpDSectorUsersValidStatuss[i]);
				collection.add(prpDSectorUserDto);
			}
			return collection;
		}
		return collection;
	}

	/**
	 * Builds the where-clause text for register searches from three request filters: serial ID,
	 * user code and check flag. Each filter is turned into a column condition by
	 * SqlUtils.convertString. query passes the result to the find command and also saves it on the
	 * user for later paging.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// 获取request页面数据中所包含的查询条件
		String prpDComputerIDRegisterUserCode = paramUtils.getParameter("prpDComputerIDRegisterUserCode");
		String prpDComputerIDRegisterCheckFlag = paramUtils.getParameter("prpDComputerIDRegisterCheckFlag");
		String prpDComputerIDRegisterSerialID = paramUtils.getParameter("prpDComputerIDRegisterSerialID");
		String prpDComputerIDRegisterValidDate = paramUtils.getParameter("prpDComputerIDRegisterValidDate");
		String prpDComputerIDRegisterAuditUserCode = paramUtils.getParameter("prpDComputerIDRegisterAuditUserCode");
		// 查询条件在java中组织
		String conditions = "1=1";

		// The clause starts from the constant-true "1=1", so each fragment from
		// SqlUtils.convertString is appended after a condition that is complete on its own.
		conditions += SqlUtils.convertString("prpDComputerIDRegister.serialID", prpDComputerIDRegisterSerialID);
		conditions += SqlUtils.convertString("prpDComputerIDRegister.userCode", prpDComputerIDRegisterUserCode);
		conditions += SqlUtils.convertString("prpDComputerIDRegister.checkFlag", prpDComputerIDRegisterCheckFlag);
		return conditions;
	}

	/**
	 * Does not remove rows. For each ticked row it loads the binding by machine code and employee
	 * code, then writes the same record back with its validStatus set to the request's "sate"
	 * value. Requires the "platform.IDBundled.delete" power.
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.delete", user.getPowerType(), "")) {

			ParamUtils paramUtils = new ParamUtils(request);
			// 页面索引参数组
			String sate = paramUtils.getParameter("sate");
			// checkboxSelect carries row positions, not keys; each position indexes the parallel
			// computer-ID and user-code arrays. For checkboxSelect {"0","2"}, the first and third
			// rows' pairs are updated and the second is left alone.
			String[] myselect = paramUtils.getParameterValues("checkboxSelect");
			String[] prpDComputerIDRegistercomputerID = paramUtils.getParameterValues("prpDComputerIDRegistercomputerID");
			String[] prpDComputerIDRegisteruserCode = paramUtils.getParameterValues("prpDComputerIDRegisteruserCode");
			for (int i = 0; i < myselect.length; i++) {
				// A non-numeric entry makes Integer.parseInt throw NumberFormatException before
				// the try, so no failure line is logged for that row.
				String computerID = prpDComputerIDRegistercomputerID[Integer.parseInt(myselect[i])];
				String userCode = prpDComputerIDRegisteruserCode[Integer.parseInt(myselect[i])];
				try {
					PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand command =
							new PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand(computerID, userCode);
					// The found record is changed and sent back whole, so all its other fields
					// keep their stored values.
					PrpDComputerIDBundledUserCodeDto bundledUserCodeDto =
							(PrpDComputerIDBundledUserCodeDto) command.execute();
					bundledUserCodeDto.setValidStatus(sate);
					PrpDComputerIDBundledUserCodeUpdateCommand command1 =
							new PrpDComputerIDBundledUserCodeUpdateCommand(bundledUserCodeDto);
					// The success line is logged only after the update command returns, one line
					// per row.
					command1.execute();
					LogUtils.info(user, "company", "删除机器码为" + computerID + "的员工代码为" + userCode + "成功");
				} catch (Exception e) {
					// The first failing row is logged and rethrown, which ends the loop, so
					// selected rows after it are not processed.
					LogUtils.error(user, "company", "删除机器码为" + computerID + "的员工代码为" + userCode + "失败");
					throw e;
				}
			}
		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			// The denial message records the employee code, login company code and login grade
			// codes; the same block is repeated in each action below.
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
		// Runs once per request after the loop, and is reached only when every selected row was
		// updated, because both a row failure and the denial path throw.
		PowerBean.clearAllServerMemory();

	}

	/**
	 * Loads the register records for the rows ticked on the list page and hands them to the next
	 * page as a List under the request attribute "computerIDRegisterDto". Either the update power
	 * or the insert power is enough.
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.update", user.getPowerType(), "")
				|| PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
						"platform.IDBundled.insert", user.getPowerType(), "")) {
			ParamUtils paramUtils = new ParamUtils(request);
			// 页面索引参数组
			String[] myselect = paramUtils.getParameterValues("checkboxSelect");
			String[] prpDComputerIDRegisterserialID = paramUtils.getParameterValues("prpDComputerIDRegisterserialID");
			List<PrpDComputerIDRegisterDto> computerIDRegisterList = new ArrayList<PrpDComputerIDRegisterDto>();
			for (int i = 0; i < myselect.length; i++) {
				// As in delete, each checkboxSelect value is an index into the serial-ID array;
				// the serial ID found there is the register's primary key.
				String serialID = prpDComputerIDRegisterserialID[Integer.parseInt(myselect[i])];
				try {
					PrpDComputerIDRegisterFindByPrimaryKeyCommand command =
							new PrpDComputerIDRegisterFindByPrimaryKeyCommand(serialID);
					PrpDComputerIDRegisterDto computerIDRegisterDto = (PrpDComputerIDRegisterDto) command.execute();
					// The list follows the order of the checkboxSelect values.
					computerIDRegisterList.add(computerIDRegisterDto);
				} catch (Exception e) {
					LogUtils.error(user, "company", "删除机器码为" + serialID + "的员工代码为" + serialID + "失败");
					throw e;
				}
			}
			// Set only after every lookup succeeded; a failing lookup rethrows before the
			// attribute is written.
			request.setAttribute("computerIDRegisterDto", computerIDRegisterList);
		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
	}

	// 通过机器码绑定申请
	public void pass(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Unlike prepareInsert, this processes every submitted serial ID with no checkboxSelect
		// indexing. The single invalid date and remark from the request apply to all of them.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.update", user.getPowerType(), "")
				|| PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
						"platform.IDBundled.insert", user.getPowerType(), "")) {
			ParamUtils paramUtils = new ParamUtils(request);
			// 页面索引参数组
			String userCode = paramUtils.getParameter("prpDComputerIDRegisterUserCode");
			String computerID = paramUtils.getParameter("prpDComputerIDRegistercomputerID");
			String[] serialID = paramUtils.getParameterValues("prpDComputerIDRegisterserialID");
			String InValidDate = paramUtils.getParameter("prpDComputerIDRegisterInValidDate");
			String prpDComputerIDRegisterRemark = paramUtils.getParameter("prpDComputerIDRegisterRemark");

			for (int i = 0; i < serialID.length; i++) {

				PrpDComputerIDRegisterFindByPrimaryKeyCommand command =
						new PrpDComputerIDRegisterFindByPrimaryKeyCommand(serialID[i]);
				// The register lookup runs outside the try, so if it throws, no failure line is
				// logged for that serial ID.
				PrpDComputerIDRegisterDto computerIDRegisterDto = (PrpDComputerIDRegisterDto) command.execute();
				computerIDRegisterDto.setCheckFlag("1"); // 设置为审核通过

				// The end date changes only when the parameter is non-empty; otherwise the record
				// keeps its stored invalid date, which is then copied to the binding.
				if (InValidDate != null && !"".equals(InValidDate)) {
					computerIDRegisterDto.setInValidDate(new DateTime(InValidDate));
				}

				// The valid date is reset to today, at day precision, on each approval, so
				// approving the same record again moves its start date.
				computerIDRegisterDto.setValidDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
				computerIDRegisterDto.setAuditUserCode(user.getUserCode());
				computerIDRegisterDto.setAuditOpinion(prpDComputerIDRegisterRemark);

				// 找到相应机器码和员工代码的绑定请求并移动到已绑定
				PrpDComputerIDRegisterUpdateCommand command3 =
						new PrpDComputerIDRegisterUpdateCommand(computerIDRegisterDto);

				// The binding is built fresh from the register record edited just above. Its valid
				// and invalid dates therefore match what is written back to the register, and its
				// validStatus is fixed to "1".
				PrpDComputerIDBundledUserCodeDto CodeDto = new PrpDComputerIDBundledUserCodeDto();
				CodeDto.setAuditUserCode(user.getUserCode());// 设置为登陆用户
				CodeDto.setComputerID(computerIDRegisterDto.getComputerID());
				CodeDto.setCreateDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
				CodeDto.setInValidDate(computerIDRegisterDto.getInValidDate());
				CodeDto.setUserCode(computerIDRegisterDto.getUserCode());
				CodeDto.setValidDate(computerIDRegisterDto.getValidDate());
				CodeDto.setValidStatus("1");

				// The pair of machine code and employee code is the binding's key: an existing row
				// with that pair is overwritten, otherwise a new one is inserted.
				PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand command2 =
						new PrpDComputerIDBundledUserCodeFindByPrimaryKeyCommand(CodeDto.getComputerID(),
								CodeDto.getUserCode());

				try {
					// In both branches the binding is written before the register update. command3
					// was built earlier but runs only here, so if the binding write throws,
					// command3 does not run for that serial ID.
					if (command2.execute() != null) {
						// 更新绑定信息
						PrpDComputerIDBundledUserCodeUpdateCommand command1 =
								new PrpDComputerIDBundledUserCodeUpdateCommand(CodeDto);
						command1.execute();
						command3.execute();

					} else {
						// 插入相关信息到员工代码机器码绑定
						PrpDComputerIDBundledUserCodeInsertCommand command1 =
								new PrpDComputerIDBundledUserCodeInsertCommand(CodeDto);
						command1.execute();
						command3.execute();
					}
					// 发送邮件
					String MailTitle =
							"示例公司-刚刚通过了您的外网登录员工：" + computerIDRegisterDto.getUserCode() + "与机器码绑定的申请" + "";

					// The mail body uses the binding's create date plus the register's dates and
					// audit opinion, all set earlier in this same iteration.
					String MailConcept =
							"员工代码为：" + computerIDRegisterDto.getUserCode() + "\n于：" + CodeDto.getCreateDate() + "\n由:"
									+ user.getUserCode() + "批准通过了您的申请绑定请求" + "\n审核意见：" + computerIDRegisterDto.getAuditOpinion()
									+ "\n您申请的机器码为：" + computerIDRegisterDto.getComputerID() + "\n当前审核状态：已审核" + "\n申请审核流水号："
									+ computerIDRegisterDto.getSerialID() + "\n有效时间为：" + "从"
									+ computerIDRegisterDto.getValidDate() + "到"
									+ computerIDRegisterDto.getInValidDate() + "\n" + "\n请您随时注意邮件通知您的申请审核状态，请勿回复本邮件！！";

					// 仅当操作员权限类型大于1时发送邮件
					if (user.getPowerType() > 1) {
						// Mail goes to the address stored on the register record, and only when
						// the operator's power type exceeds 1. An exception from sending is caught
						// below and logged as a failed approval, even though both database writes
						// have already run.
						MailUtil.sendMail(computerIDRegisterDto.getEmail(), MailTitle, MailConcept);
					}

					LogUtils.info(user, "platform.IDBundled", "通过机器码为" + computerIDRegisterDto.getComputerID() + "的员工代码为"
							+ computerIDRegisterDto.getUserCode() + "成功");
				} catch (Exception e) {
					// Any failure in the writes, the mail or the logging is rethrown and ends the
					// whole loop, so serial IDs after it are not processed.
					LogUtils.error(user, "platform.IDBundled", "通过机器码为" + computerIDRegisterDto.getComputerID() + "的员工代码为"
							+ computerIDRegisterDto.getUserCode() + "失败");
					throw e;
				}
			}
		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
	}

	/**
	 * Checks only the query power and puts an empty PrpDComputerIDBundledUserCodeDto into the
	 * request; no request parameters are read.
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.query", user.getPowerType(), "")) {
			// 设置页面跟方法名相对应的数据Dto
			request.setAttribute("prpDComputerIDBundledUserCodeDto", new PrpDComputerIDBundledUserCodeDto());
		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
	}

	// 驳回机器码绑定申请
	public void reback(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Rejects every submitted serial ID, using the shared remark as the audit opinion. Unlike
		// pass, it sets no dates and touches no binding row, so a binding approved earlier for the
		// same pair is left as it is.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.update", user.getPowerType(), "")
				|| PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
						"platform.IDBundled.insert", user.getPowerType(), "")) {
			ParamUtils paramUtils = new ParamUtils(request);
			// 页面索引参数组
			String userCode = paramUtils.getParameter("prpDComputerIDRegisterUserCode");
			String computerID = paramUtils.getParameter("prpDComputerIDRegistercomputerID");
			String[] serialID = paramUtils.getParameterValues("prpDComputerIDRegisterserialID");
			String prpDComputerIDRegisterRemark = paramUtils.getParameter("prpDComputerIDRegisterRemark");

			for (int i = 0; i < serialID.length; i++) {

				PrpDComputerIDRegisterFindByPrimaryKeyCommand command =
						new PrpDComputerIDRegisterFindByPrimaryKeyCommand(serialID[i]);
				// As in pass, the lookup is outside the try, so a failure here is not written to
				// the LogUtils error log.
				PrpDComputerIDRegisterDto computerIDRegisterDto = (PrpDComputerIDRegisterDto) command.execute();
				computerIDRegisterDto.setCheckFlag("2"); // 设置为审核未通过

				computerIDRegisterDto.setAuditUserCode(user.getUserCode());
				computerIDRegisterDto.setAuditOpinion(prpDComputerIDRegisterRemark);// 驳回意见

				// 驳回申请
				PrpDComputerIDRegisterUpdateCommand command1 =
						new PrpDComputerIDRegisterUpdateCommand(computerIDRegisterDto);

				try {

					// Only the register update runs before the mail; if it throws, neither the
					// mail nor the success log line follows.
					command1.execute();

					// 发送邮件
					String MailTitle =
							"示例公司-刚刚您的外网登录员工：" + computerIDRegisterDto.getUserCode() + "与机器码绑定的申请-未通过" + "";

					// The date in the mail is taken at send time and is not stored on the record.
					String MailConcept =
							"员工代码为：" + computerIDRegisterDto.getUserCode() + "\n于："
									+ new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY) + "\n由:"
									+ user.getUserCode() + "驳回了您的申请绑定请求" + "\n审核意见：" + computerIDRegisterDto.getAuditOpinion()
									+ "\n您申请的机器码为：" + computerIDRegisterDto.getComputerID() + "\n当前审核状态：审核未通过"
									+ "\n申请审核流水号：" + computerIDRegisterDto.getSerialID() + "\n" + "\n请您随时注意邮件通知您的申请审核状态，请勿回复本邮件！！";

					// 仅当操作员权限类型大于1时发送邮件
					if (user.getPowerType() > 1) {
						// Same rule as in pass: mail is sent only for operators above power type
						// 1, and a mail failure is reported as a failed rejection after the update
						// has already run.
						MailUtil.sendMail(computerIDRegisterDto.getEmail(), MailTitle, MailConcept);
					}

					LogUtils.info(user, "platform.IDBundled", "机器码为" + computerIDRegisterDto.getComputerID() + "的员工代码为"
							+ computerIDRegisterDto.getUserCode() + "审核不通过成功");
				} catch (Exception e) {

					LogUtils.error(user, "platform.IDBundled", "机器码为" + computerIDRegisterDto.getComputerID() + "的员工代码为"
							+ computerIDRegisterDto.getUserCode() + "审核不通过失败");
					throw e;
				}
			}
		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
	}

	/**
	 * Same loading as prepareInsert, feeding the rejection page. Ticked row indexes select serial
	 * IDs, and the fetched records go into the request as a List under "computerIDRegisterDto".
	 */
	public void prepareReback(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.update", user.getPowerType(), "")
				|| PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
						"platform.IDBundled.insert", user.getPowerType(), "")) {
			ParamUtils paramUtils = new ParamUtils(request);
			// 页面索引参数组
			String[] myselect = paramUtils.getParameterValues("checkboxSelect");
			String[] prpDComputerIDRegisterserialID = paramUtils.getParameterValues("prpDComputerIDRegisterserialID");
			List<PrpDComputerIDRegisterDto> computerIDRegisterList = new ArrayList<PrpDComputerIDRegisterDto>();
			for (int i = 0; i < myselect.length; i++) {
				// An index past the end of the serial-ID array throws
				// ArrayIndexOutOfBoundsException outside the try, so it is not logged.
				String serialID = prpDComputerIDRegisterserialID[Integer.parseInt(myselect[i])];
				try {
					PrpDComputerIDRegisterFindByPrimaryKeyCommand command =
							new PrpDComputerIDRegisterFindByPrimaryKeyCommand(serialID);
					PrpDComputerIDRegisterDto computerIDRegisterDto = (PrpDComputerIDRegisterDto) command.execute();
					computerIDRegisterList.add(computerIDRegisterDto);
				} catch (Exception e) {
					LogUtils.error(user, "company", "删除机器码为" + serialID + "的员工代码为" + serialID + "失败");
					throw e;
				}
			}
			// Written only when all selected records were found without an exception.
			request.setAttribute("computerIDRegisterDto", computerIDRegisterList);

		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
	}

	/**
	 * 根据页面传入的查询条件查询机器码绑定申请，并将查询结果显示在页面上
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Starts a new search: it builds conditions from the request filters, saves them with the
		// paging on the session user, runs the paged find, and publishes the page to the request.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.query", user.getPowerType(), "")) {
			// Clears PowerBean's data for this user code before each new search.
			PowerBean.clear(user.getUserCode());
			// Missing paging parameters fall back to page 1 and to the rows-per-page value from
			// UIUserProfile.
			int pageNo = paramUtils.getIntParameter("pageNo", 1);
			int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
			String conditions = this.generateConditions(request);
			// 保存查询条件、页码和每页行数，翻页时使用
			user.setQueryCondition("prpDComputerIDRegister", conditions, pageNo, rowsPerPage);
			// The conditions and paging were saved on the session user under the key
			// "prpDComputerIDRegister" just before this; queryContinue reuses them only when that
			// key matches.
			PrpDComputerIDRegisterFindByConditionsCommand command =
					new PrpDComputerIDRegisterFindByConditionsCommand(conditions, pageNo, rowsPerPage);
			try {
				com.sylarix.sysframework.common.datatype.PageRecord pageRecord =
						(com.sylarix.sysframework.common.datatype.PageRecord) command.execute();
				// ---------------------------------拼装页面显示用Form---------------------------------------------------
				// 其中pageNo，rowsPerPage 等翻页数据参数在页面显示时应当用到

				request.setAttribute("fm", new AbstractForm(pageRecord));

				// The check-flag filter is echoed back to the page as given. The rows go out
				// twice: wrapped in an AbstractForm as "fm", and as the raw result under
				// "prpDComputerIDRegisterOverview".
				request.setAttribute("prpDComputerIDRegisterCheckFlag",
						paramUtils.getParameter("prpDComputerIDRegisterCheckFlag"));

				request.setAttribute("prpDComputerIDRegisterOverview", pageRecord.getResult());
			} catch (Exception e) {
				// The catch only rethrows, so errors reach the caller unchanged.
				throw e;
			}
		} else {
			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}
	}

	/*
	 * 翻页查询
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Repeats the last saved search for another page without reading filters from the request.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.query", user.getPowerType(), "")) {

			String conditions = "1=1";
			// If the saved query belongs to another key, conditions stay "1=1" and the search runs
			// without the saved filters.
			if (user.getQueryCondition().getQueryKey().equals("prpDComputerIDRegister")) {
				conditions = user.getQueryCondition().getConditions();
			}
			// 在页面上获取pageNo，rowsPerPage信息，在翻页时候不用再组织查询条件
			int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
			// Request paging values win, and missing ones fall back to the saved page and size.
			// For example, a saved page 3 with no pageNo parameter reloads page 3.
			int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
			// 重新设定查询条件 pageNo, rowsPerPge
			user.setQueryCondition("prpDComputerIDRegister", conditions, pageNo, rowsPerPage);
			// The key and the possibly new paging were saved back before this search, so the next
			// page request starts from them.
			PrpDComputerIDRegisterFindByConditionsCommand command =
					new PrpDComputerIDRegisterFindByConditionsCommand(conditions, pageNo, rowsPerPage);

			try {
				com.sylarix.sysframework.common.datatype.PageRecord pageRecord =
						(com.sylarix.sysframework.common.datatype.PageRecord) command.execute();
				// Publishes the same three request attributes as query, so one page can render
				// both.
				request.setAttribute("fm", new AbstractForm(pageRecord));

				request.setAttribute("prpDComputerIDRegisterCheckFlag",
						paramUtils.getParameter("prpDComputerIDRegisterCheckFlag"));

				request.setAttribute("prpDComputerIDRegisterOverview", pageRecord.getResult());
			} catch (Exception e) {
				throw e;
			}
		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}

	}

	/**
	 * 更新机构信息
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Passes the DTO returned by generateDto to PrpDcompanyUpdateCommand, logs the outcome,
		// then puts the same DTO into the request as "prpDcompanyDto". Either the update power or
		// the insert power is enough.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 判断是否有权限调用该方法
		if (PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
				"platform.IDBundled.update", user.getPowerType(), "")
				|| PowerBean.checkPower(((PrpDuserDto) session.getAttribute("user")).getUserCode(),
						"platform.IDBundled.insert", user.getPowerType(), "")) {

			PrpDcompanyDto prpDcompanyDto = this.generateDto(request);

			// 更新prpDcompnay表
			try {

				PrpDcompanyUpdateCommand command = new PrpDcompanyUpdateCommand(prpDcompanyDto);
				command.execute();

				// The success line is logged only after command.execute returns; a failure is
				// logged and rethrown, skipping the steps below.
				LogUtils.info(user, "platform.IDBundled", "修改机构" + prpDcompanyDto.getComCode() + "("
						+ prpDcompanyDto.getComCName() + ")" + "成功");

			} catch (Exception e) {
				LogUtils.error(user, "platform.IDBundled", "修改机构" + prpDcompanyDto.getComCode() + "("
						+ prpDcompanyDto.getComCName() + ")" + "失败");
				throw e;

			}

			// 将机构类型按位拆分到各个字段
			prpDcompanyDto.setComType1(prpDcompanyDto.getComType().substring(0, 1));
			prpDcompanyDto.setComType2(prpDcompanyDto.getComType().substring(1, 2));
			prpDcompanyDto.setComType3(prpDcompanyDto.getComType().substring(2, 3));
			prpDcompanyDto.setComType4(prpDcompanyDto.getComType().substring(3, 4));
			prpDcompanyDto.setComType5(prpDcompanyDto.getComType().substring(4, 5));

			// The DTO is exposed after the five setComType calls above have split its comType one
			// character per field; for example, "10100" gives "1","0","1","0","0". substring
			// throws when comType has fewer than five characters.
			request.setAttribute("prpDcompanyDto", prpDcompanyDto);

		} else {

			// 没有权限时打印日志并抛出异常
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode() + "',";
			message += "登录机构代码='" + user.getLoginComCode() + "',";
			message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
			logger.warn(message);
			throw new UserException(-98, -1020, PowerBean.class.getName());
		}

	}

}
