/*
 * Handles the web actions for agent records. Each request handler reads the session user, passes a
 * permission key to UIPowerAction.checkPower, and then works through a new BLPrpDagentidvFacade.
 * Form fields named prpDagentidv plus a column name feed two builders: generateDto serves insert
 * and update, and generateConditions builds query filters. query saves its filter, page number and
 * page size on the session user, so that queryContinue can page through the same search later.
 * Results reach the view as request attributes: prpDagentidvDto for one record, and fm and
 * prpDagentidvOverview for a page.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDagentidvFacade;
import com.sylarix.platform.dto.domain.PrpDagentidvDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDagentidvAction extends BaseProcessAction {
	/**
	 * Copies every prpDagentidv form field into a new DTO. Text fields are taken as given, while
	 * the overdue count and the two fees pass 0 as the fallback, so a blank or absent field
	 * becomes 0 rather than failing here. insert and update overwrite the creator or updater
	 * fields after this call.
	 */
	public PrpDagentidvDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils theParamUtils = new ParamUtils(request);
		PrpDagentidvDto theDto = new PrpDagentidvDto();
		theDto.setAgentIdvCode(theParamUtils
				.getParameter("prpDagentidvAgentIdvCode"));
		theDto
				.setAgentIdvName(theParamUtils
						.getParameter("prpDagentidvAgentIdvName"));
		theDto.setFactoryType(theParamUtils
				.getParameter("prpDagentidvFactoryType"));
		theDto.setAgreementNo(theParamUtils
				.getParameter("prpDagentidvAgreementNo"));
		theDto.setMaxoverduecount(theParamUtils.getIntParameter(
				"prpDagentidvMaxoverduecount", 0));
		theDto.setMaxoverduefee(theParamUtils.getDoubleParameter(
				"prpDagentidvMaxoverduefee", 0));
		theDto.setPlanfee(theParamUtils.getDoubleParameter(
				"prpDagentidvPlanfee", 0));
		theDto.setCreaterCode(theParamUtils
				.getParameter("prpDagentidvCreaterCode"));
		theDto.setCreaterComCode(theParamUtils
				.getParameter("prpDagentidvCreaterComCode"));
		theDto.setCreaterTime(theParamUtils
				.getParameter("prpDagentidvCreaterTime"));
		theDto.setUpdateCode(theParamUtils
				.getParameter("prpDagentidvUpdateCode"));
		theDto.setUpdateComCode(theParamUtils
				.getParameter("prpDagentidvUpdateComCode"));
		theDto.setUpdateTime(theParamUtils
				.getParameter("prpDagentidvUpdateTime"));
		theDto.setBlackState(theParamUtils
				.getParameter("prpDagentidvBlackState"));
		theDto.setValidStatus(theParamUtils
				.getParameter("prpDagentidvValidStatus"));
		theDto.setRemark(theParamUtils.getParameter("prpDagentidvRemark"));
		theDto.setFlag(theParamUtils.getParameter("prpDagentidvFlag"));
		return theDto;
	}

	/**
	 * Builds a WHERE fragment from the same form fields as generateDto. The numeric columns are
	 * read here as raw strings so that SqlUtils.convertNumber can format them itself, and each
	 * field's fragment is appended in turn to the seed.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils theParamUtils = new ParamUtils(request);
		String prpDagentidvAgentIdvCode = theParamUtils
				.getParameter("prpDagentidvAgentIdvCode");
		String prpDagentidvAgnetIdvName = theParamUtils
				.getParameter("prpDagentidvAgentIdvName");
		String prpDagentidvFactoryType = theParamUtils
				.getParameter("prpDagentidvFactoryType");
		String prpDagentidvAgreementNo = theParamUtils
				.getParameter("prpDagentidvAgreementNo");
		String prpDagentidvMaxoverduecount = theParamUtils
				.getParameter("prpDagentidvMaxoverduecount");
		String prpDagentidvMaxoverduefee = theParamUtils
				.getParameter("prpDagentidvMaxoverduefee");
		String prpDagentidvPlanfee = theParamUtils
				.getParameter("prpDagentidvPlanfee");
		String prpDagentidvCreaterCode = theParamUtils
				.getParameter("prpDagentidvCreaterCode");
		String prpDagentidvCreaterComCode = theParamUtils
				.getParameter("prpDagentidvCreaterComCode");
		String prpDagentidvCreaterTime = theParamUtils
				.getParameter("prpDagentidvCreaterTime");
		String prpDagentidvUpdateCode = theParamUtils
				.getParameter("prpDagentidvUpdateCode");
		String prpDagentidvUpdateComCode = theParamUtils
				.getParameter("prpDagentidvUpdateComCode");
		String prpDagentidvUpdateTime = theParamUtils
				.getParameter("prpDagentidvUpdateTime");
		String prpDagentidvBlackState = theParamUtils
				.getParameter("prpDagentidvBlackState");
		String prpDagentidvValidStatus = theParamUtils
				.getParameter("prpDagentidvValidStatus");
		String prpDagentidvRemark = theParamUtils
				.getParameter("prpDagentidvRemark");
		String prpDagentidvFlag = theParamUtils.getParameter("prpDagentidvFlag");
		// The always-true seed keeps the result a valid condition even when every appended
		// fragment is empty.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDagentidv.AgentIdvCode",
				prpDagentidvAgentIdvCode);
		conditions += SqlUtils.convertString("prpDagentidv.AgentIdvName",
				prpDagentidvAgnetIdvName);
		conditions += SqlUtils.convertString("prpDagentidv.FactoryType",
				prpDagentidvFactoryType);
		conditions += SqlUtils.convertString("prpDagentidv.AgreementNo",
				prpDagentidvAgreementNo);
		conditions += SqlUtils.convertNumber("prpDagentidv.Maxoverduecount",
				prpDagentidvMaxoverduecount);
		conditions += SqlUtils.convertNumber("prpDagentidv.Maxoverduefee",
				prpDagentidvMaxoverduefee);
		conditions += SqlUtils.convertNumber("prpDagentidv.Planfee",
				prpDagentidvPlanfee);
		conditions += SqlUtils.convertString("prpDagentidv.CreaterCode",
				prpDagentidvCreaterCode);
		conditions += SqlUtils.convertString("prpDagentidv.CreaterComCode",
				prpDagentidvCreaterComCode);
		conditions += SqlUtils.convertString("prpDagentidv.CreaterTime",
				prpDagentidvCreaterTime);
		conditions += SqlUtils.convertString("prpDagentidv.UpdateCode",
				prpDagentidvUpdateCode);
		conditions += SqlUtils.convertString("prpDagentidv.UpdateComCode",
				prpDagentidvUpdateComCode);
		conditions += SqlUtils.convertString("prpDagentidv.UpdateTime",
				prpDagentidvUpdateTime);
		conditions += SqlUtils.convertString("prpDagentidv.BlackState",
				prpDagentidvBlackState);
		conditions += SqlUtils.convertString("prpDagentidv.ValidStatus",
				prpDagentidvValidStatus);
		conditions += SqlUtils.convertString("prpDagentidv.Remark",
				prpDagentidvRemark);
		conditions += SqlUtils
				.convertString("prpDagentidv.Flag", prpDagentidvFlag);
		return conditions;
	}

	/**
	 * Checks the insert permission and hands the form an empty DTO, so the page has an object to
	 * bind to before any data exists.
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.insert");
		PrpDagentidvDto theDto = new PrpDagentidvDto();
		request.setAttribute("prpDagentidvDto", theDto);
	}

	/**
	 * Only checks the query permission; it sets no request attributes.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.query");
		
	}

	/**
	 * Loads the one record chosen for editing. Each checkboxSelect value is a row index into the
	 * parallel prpDagentidvAgentIdvCode array sent with the form, and only the first checked box
	 * counts: with checkboxSelect {"2"} and codes {"A","B","C"}, the key is "C". At least one box
	 * must be checked and its index must fall inside the array, or the lookup throws before the
	 * facade is called.
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.update");
		ParamUtils theParamUtils = new ParamUtils(request);
		String[] myselect = theParamUtils.getParameterValues("checkboxSelect");
		String[] prpDagentidvAgentIdvCodes = theParamUtils
				.getParameterValues("prpDagentidvAgentIdvCode");
		String PrpDfactorFactoryCode = prpDagentidvAgentIdvCodes[Integer
				.parseInt(myselect[0])];
		BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
		PrpDagentidvDto theDto;
		try {
			theDto = theBLPrpDagentidvFacade
					.findByPrimaryKey(PrpDfactorFactoryCode);
			request.setAttribute("prpDagentidvDto", theDto);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Deletes each checked row by mapping its checkbox index to the code at that position, as in
	 * prepareUpdate. Deletes run one by one. The first failure ends the loop and is rethrown, and
	 * this method does not restore rows deleted before it.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.delete");
		ParamUtils theParamUtils = new ParamUtils(request);
		String[] myselect = theParamUtils.getParameterValues("checkboxSelect");
		String[] prpDagentidvAgentIdvCodes = theParamUtils
				.getParameterValues("prpDagentidvAgentIdvCode");
		BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
		String PrpDfactorFactoryCode;
		for (int i = 0; i < myselect.length; i++) {
			PrpDfactorFactoryCode = prpDagentidvAgentIdvCodes[Integer
					.parseInt(myselect[i])];
			try {
				theBLPrpDagentidvFacade.delete(PrpDfactorFactoryCode);
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Creates a record from the form, then overwrites the creator code, company code and time with
	 * the session user's account, the user's company and the current date, so values posted for
	 * those fields are ignored.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.insert");
		PrpDagentidvDto theDto = this.generateDto(request);
		BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
		// Dates are stored as strings in yyyy-MM-dd form: a four-digit year, then a two-digit
		// month and day.
		SimpleDateFormat theSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		theDto.setCreaterCode(user.getAccountCode());
		theDto.setCreaterComCode(user.getComCode());
		theDto.setCreaterTime(theSimpleDateFormat.format(new Date()));
		try {
			theBLPrpDagentidvFacade.insert(theDto);
			// A log entry records the agent code and name on success, and the catch logs them on
			// failure before the exception is rethrown.
			LogUtils.info(user, "agentidv", "添加代理人员" + theDto.getAgentIdvCode() + "("
					+ theDto.getAgentIdvName() + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "agentidv", "添加代理人员" + theDto.getAgentIdvCode()
					+ "(" + theDto.getAgentIdvName() + ")失败");
			throw e;
		}
	}

	/**
	 * Runs a fresh filtered page query. When the parameters are absent, pageNo defaults to 1 and
	 * rowsPerPage to the user profile's setting.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils theParamUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.query");
		int pageNo = theParamUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = theParamUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = this.generateConditions(request);
		// Saving the filter under the key PrpDagentidv is what lets queryContinue repeat this
		// search. The save happens before the query runs, so it is kept even if the query then
		// fails.
		user.setQueryCondition("PrpDagentidv", conditions, pageNo, rowsPerPage);
		BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
		PageRecord pageRecord;
		try {
			pageRecord = theBLPrpDagentidvFacade.findByConditions(conditions,
					pageNo, rowsPerPage);
			// fm wraps the whole PageRecord, while prpDagentidvOverview holds just the rows of the
			// current page.
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentidvOverview", pageRecord.getResult());
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Repeats the last saved search. If the saved key belongs to another screen, the filter falls
	 * back to 1=1, meaning every row, but the saved page number and page size are still used as
	 * defaults. For example, a saved key for another table with page 3 yields page 3 of all agent
	 * rows. Request parameters override both page values.
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils theParamUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.query");
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey()
				.equals("PrpDagentidv")) {
			conditions = user.getQueryCondition().getConditions();
		}
		int pageNo = theParamUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = theParamUtils.getIntParameter("rowsPerPage",
				user.getQueryCondition().getRowsPerPage());
		BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
		PageRecord pageRecord;
		try {
			pageRecord = theBLPrpDagentidvFacade.findByConditions(conditions,
					pageNo, rowsPerPage);
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentidvOverview", pageRecord.getResult());
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Saves the edited record, setting the updater code, company and date from the session user.
	 * Creator fields keep whatever the form posted, since only the updater fields are overwritten
	 * here, and unlike insert nothing is logged.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agentidv.update");
		PrpDagentidvDto theDto = this.generateDto(request);
		BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
		SimpleDateFormat theSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		theDto.setUpdateCode(user.getAccountCode());
		theDto.setUpdateComCode(user.getComCode());
		theDto.setUpdateTime(theSimpleDateFormat.format(new Date()));
		try {
			theBLPrpDagentidvFacade.update(theDto);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Loads one record for display. Unlike prepareUpdate, the key arrives directly as the
	 * prpDagentidvAgentIdvCode parameter rather than as a checkbox index.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {		
			HttpSession session = request.getSession();
			PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
			UIPowerAction.checkPower(user, "platform.agentidv.query");
			ParamUtils theParamUtils = new ParamUtils(request);
			String prpDagentidvAgentIdvCode = theParamUtils
			.getParameter("prpDagentidvAgentIdvCode");
			BLPrpDagentidvFacade theBLPrpDagentidvFacade = new BLPrpDagentidvFacade();
			PrpDagentidvDto theDto;
			try {
			theDto = theBLPrpDagentidvFacade
			.findByPrimaryKey(prpDagentidvAgentIdvCode);
			request.setAttribute("prpDagentidvDto", theDto);
			} catch (Exception e) {
			throw e;
			}
			}
}
