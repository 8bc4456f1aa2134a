/*
 * Backs the pages that search, page through, view, add, edit, delete and invalidate virtual
 * customer records, and builds new customer codes. Each request handler reads the session "user",
 * passes it to UIPowerAction.checkPower with a permission code, turns request parameters into a
 * DTO or a SQL where-clause string, runs a command object and sets request attributes for the
 * page. Search handlers store the finished clause on the user object or in the session attribute
 * "conditions", and the paging handlers read it back. A search must therefore run first for its
 * filters to carry over to later pages.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcustomerFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerUpdateCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualInsertCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Most handlers return nothing: their output is the request and session attributes they write for
 * the page to render.
 */
public class UIPrpDcustomerVirtualAction extends BaseProcessAction {
	public UIPrpDcustomerVirtualAction() {
	}

	/**
	 * 功能描述:产生PrpDcustomerVirtualDto对象
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public PrpDcustomerVirtualDto generateDto(HttpServletRequest request) throws Exception {
		// Builds a DTO from the form fields that share the prpDcustomerVirtual prefix; insert and
		// update both take their field values from here.
		ParamUtils param = new ParamUtils(request);
		String actionType = param.getParameter("actionType");
		String prpDcustomerVirtualCustomerCode = "";
		int prpDcustomerVirtualVersionNo = 0;
		// On insert the code and version stay at "" and 0 instead of being read from the form; any
		// other actionType reads both. equals is called on the returned actionType, so a null
		// there throws NullPointerException.
		if(!actionType.equals("insert")){
			prpDcustomerVirtualCustomerCode = param.getParameter("prpDcustomerVirtualCustomerCode");
			prpDcustomerVirtualVersionNo = param.getIntParameter("prpDcustomerVirtualVersionNo", 0);
		}
		String prpDcustomerVirtualCustomerCName = param.getParameter("prpDcustomerVirtualCustomerCName");
		String prpDcustomerVirtualCustomerEName = param.getParameter("prpDcustomerVirtualCustomerEName");
		String prpDcustomerVirtualLinkerName = param.getParameter("prpDcustomerVirtualLinkerName");
		String prpDcustomerVirtualLinkerPhoneNumber = param.getParameter("prpDcustomerVirtualLinkerPhoneNumber");
		String prpDcustomerVirtualLinkerAddress = param.getParameter("prpDcustomerVirtualLinkerAddress");
		String prpDcustomerVirtualLinkerPostcode = param.getParameter("prpDcustomerVirtualLinkerPostcode");
		String prpDcustomerVirtualRemark = param.getParameter("prpDcustomerVirtualRemark");
		String prpDcustomerVirtualComCode = param.getParameter("prpDcustomerVirtualComCode");
		String prpDcustomerVirtualHandlerCode = param.getParameter("prpDcustomerVirtualHandlerCode");
		String prpDcustomerVirtualOperatorCode = param.getParameter("prpDcustomerVirtualOperatorCode");
		String prpDcustomerVirtualUpdaterCode = param.getParameter("prpDcustomerVirtualUpdaterCode");
		// The three dates are each parsed from their form string at YEAR_TO_DAY precision.
		DateTime prpDcustomerVirtualFirstDate = new DateTime(param.getParameter("prpDcustomerVirtualFirstDate"),
				DateTime.YEAR_TO_DAY);
		DateTime prpDcustomerVirtualUpdateDate = new DateTime(param.getParameter("prpDcustomerVirtualUpdateDate"),
				DateTime.YEAR_TO_DAY);
		String prpDcustomerVirtualValidStatus = param.getParameter("prpDcustomerVirtualValidStatus");
		DateTime prpDcustomerVirtualInvalidDate = new DateTime(param.getParameter("prpDcustomerVirtualInvalidDate"),
				DateTime.YEAR_TO_DAY);

		PrpDcustomerVirtualDto prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();
		prpDcustomerVirtualDto.setCustomerCode(prpDcustomerVirtualCustomerCode);
		// 按客户代码取版本号
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// Both insert and update store whatever version
		// BLPrpDcustomerVirtualFacade.getCustomerCountVersionNo reports for the customer code set
		// just above.
		prpDcustomerVirtualDto.setVersionNo(blPrpDcustomerVirtualFacade
				.getCustomerCountVersionNo(prpDcustomerVirtualCustomerCode));
		prpDcustomerVirtualDto.setCustomerCName(prpDcustomerVirtualCustomerCName);
		prpDcustomerVirtualDto.setCustomerEName(prpDcustomerVirtualCustomerEName);
		prpDcustomerVirtualDto.setLinkerName(prpDcustomerVirtualLinkerName);
		prpDcustomerVirtualDto.setLinkerPhoneNumber(prpDcustomerVirtualLinkerPhoneNumber);
		prpDcustomerVirtualDto.setLinkerAddress(prpDcustomerVirtualLinkerAddress);
		prpDcustomerVirtualDto.setLinkerPostcode(prpDcustomerVirtualLinkerPostcode);
		prpDcustomerVirtualDto.setRemark(prpDcustomerVirtualRemark);
		prpDcustomerVirtualDto.setComCode(prpDcustomerVirtualComCode);
		prpDcustomerVirtualDto.setHandlerCode(prpDcustomerVirtualHandlerCode);
		prpDcustomerVirtualDto.setOperatorCode(prpDcustomerVirtualOperatorCode);
		prpDcustomerVirtualDto.setUpdaterCode(prpDcustomerVirtualUpdaterCode);
		prpDcustomerVirtualDto.setFirstDate(prpDcustomerVirtualFirstDate);
		prpDcustomerVirtualDto.setUpdateDate(prpDcustomerVirtualUpdateDate);
		prpDcustomerVirtualDto.setValidStatus(prpDcustomerVirtualValidStatus);
		prpDcustomerVirtualDto.setInvalidDate(prpDcustomerVirtualInvalidDate);

		return prpDcustomerVirtualDto;
	}

	/**
	 * 功能描述：封装查询条件
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		// Returns a where-clause body, without the word where. Callers extend it with a data-level
		// permission clause and sometimes an order by.
		ParamUtils param = new ParamUtils(request);

		String prpDcustomerVirtualCustomerCode = param.getParameter("prpDcustomerVirtualCustomerCode");
		String prpDcustomerVirtualVersionNo = param.getParameter("prpDcustomerVirtualVersionNo");
		String prpDcustomerVirtualCustomerCName = param.getParameter("prpDcustomerVirtualCustomerCName");
		String prpDcustomerVirtualCustomerEName = param.getParameter("prpDcustomerVirtualCustomerEName");
		String prpDcustomerVirtualLinkerName = param.getParameter("prpDcustomerVirtualLinkerName");
		String prpDcustomerVirtualLinkerPhoneNumber = param.getParameter("prpDcustomerVirtualLinkerPhoneNumber");
		String prpDcustomerVirtualLinkerAddress = param.getParameter("prpDcustomerVirtualLinkerAddress");
		String prpDcustomerVirtualLinkerPostcode = param.getParameter("prpDcustomerVirtualLinkerPostcode");
		String prpDcustomerVirtualRemark = param.getParameter("prpDcustomerVirtualRemark");
		String prpDcustomerVirtualComCode = param.getParameter("prpDcustomerVirtualComCode");
		String prpDcustomerVirtualHandlerCode = param.getParameter("prpDcustomerVirtualHandlerCode");
		String prpDcustomerVirtualOperatorCode = param.getParameter("prpDcustomerVirtualOperatorCode");
		String prpDcustomerVirtualUpdaterCode = param.getParameter("prpDcustomerVirtualUpdaterCode");
		String prpDcustomerVirtualFirstDate = param.getParameter("prpDcustomerVirtualFirstDate");
		String prpDcustomerVirtualUpdateDate = param.getParameter("prpDcustomerVirtualUpdateDate");
		String prpDcustomerVirtualValidStatus = param.getParameter("prpDcustomerVirtualValidStatus");
		String prpDcustomerVirtualInvalidDate = param.getParameter("prpDcustomerVirtualInvalidDate");

		// The 1=1 seed lets each later fragment be appended as it stands, and keeps the clause
		// valid when no filter adds anything.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcustomerVirtual.CustomerCode", prpDcustomerVirtualCustomerCode);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.VersionNo", prpDcustomerVirtualVersionNo);
		// The Chinese-name field is a free-text search. A row matches when its Chinese name
		// contains the text, when its trimmed lower-case English name contains the trimmed
		// lower-cased text, or when its code belongs to any row whose Chinese or English name
		// contains the text, so every version of a matching customer comes back. Example: input
		// "Ab" yields CustomerCName like '%Ab%' or trim(lower(CustomerEName)) like '%ab%' in the
		// first part.
		if (null != prpDcustomerVirtualCustomerCName && !"".equals(prpDcustomerVirtualCustomerCName)) {
			// 转义单引号，防止拼入SQL时被注入
			String customerCName = prpDcustomerVirtualCustomerCName.replace("'", "''");
			conditions += " and ((prpDcustomerVirtual.CustomerCName like '%" + customerCName
					+ "%' or trim(lower(prpDcustomerVirtual.CustomerEName)) like '%"
					+ customerCName.toLowerCase().trim() + "%') OR " + "(CustomerCode in "
					+ "(select customercode from prpDcustomerVirtual " + "where customercname like '%"
					+ customerCName + "%' or " + "customerename like '%"
					+ customerCName + "%')" + "))";
		}
		// The Chinese name is left out of this convertString chain because the block above already
		// handles it.
		conditions += SqlUtils.convertString("prpDcustomerVirtual.CustomerEName", prpDcustomerVirtualCustomerEName);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.LinkerName", prpDcustomerVirtualLinkerName);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.LinkerPhoneNumber",
				prpDcustomerVirtualLinkerPhoneNumber);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.LinkerAddress", prpDcustomerVirtualLinkerAddress);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.LinkerPostcode", prpDcustomerVirtualLinkerPostcode);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.Remark", prpDcustomerVirtualRemark);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.ComCode", prpDcustomerVirtualComCode);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.HandlerCode", prpDcustomerVirtualHandlerCode);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.OperatorCode", prpDcustomerVirtualOperatorCode);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.UpdaterCode", prpDcustomerVirtualUpdaterCode);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.FirstDate", prpDcustomerVirtualFirstDate);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.UpdateDate", prpDcustomerVirtualUpdateDate);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.ValidStatus", prpDcustomerVirtualValidStatus);
		conditions += SqlUtils.convertString("prpDcustomerVirtual.InvalidDate", prpDcustomerVirtualInvalidDate);
		return conditions;
	}

	/**
	 * 功能描述：删除选中的记录
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.delete");

		ParamUtils param = new ParamUtils(request);

		// The list page posts parallel arrays of customer codes and version numbers, one entry per
		// row, and checkboxSelect carries the indexes of the ticked rows. Example: checkboxSelect
		// {"0","2"} deletes the pairs at positions 0 and 2. A non-numeric index or version throws
		// NumberFormatException, and an index past the arrays throws
		// ArrayIndexOutOfBoundsException.
		String[] myselect = param.getParameterValues("checkboxSelect");
		String prpDcustomerVirtualCustomerCode = "";
		int prpDcustomerVirtualVersionNo = 0;
		String[] prpDcustomerVirtualCustomerCodes = param.getParameterValues("prpDcustomerVirtualCustomerCode");
		String[] prpDcustomerVirtualVersionNos = param.getParameterValues("prpDcustomerVirtualVersionNo");
		for (int i = 0; i < myselect.length; i++) {
			prpDcustomerVirtualCustomerCode = prpDcustomerVirtualCustomerCodes[Integer.parseInt(myselect[i])];
			prpDcustomerVirtualVersionNo = Integer
					.parseInt(prpDcustomerVirtualVersionNos[Integer.parseInt(myselect[i])]);
			// Each selected row gets its own delete command, and the commands run in the order the
			// indexes were posted.
			PrpDcustomerVirtualDeleteCommand command = new PrpDcustomerVirtualDeleteCommand(
					prpDcustomerVirtualCustomerCode, prpDcustomerVirtualVersionNo);
			command.execute();
		}
	}

	/**
	 * 功能描述：保存
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.insert");

		// Every field value comes from generateDto. Unlike update, no updater code or update date
		// is filled in here.
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = generateDto(request);
		PrpDcustomerVirtualInsertCommand command = new PrpDcustomerVirtualInsertCommand(prpDcustomerVirtualDto);
		command.execute();
	}

	/**
	 * 功能描述：新增准备
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The DTO is built before the permission check, but nothing is written to the request
		// until the check has run.
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();

		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.insert");

		// Both dates default to today at day precision, so the add form opens pre-filled.
		prpDcustomerVirtualDto.setFirstDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		prpDcustomerVirtualDto.setUpdateDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		// 将请求参数回传页面
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));

		request.setAttribute("prpDcustomerVirtualDto", prpDcustomerVirtualDto);
	}

	/**
	 * 功能说明：查询前的准备
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");

		// An empty DTO gives the search form an object to bind to, so every field starts blank.
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();
		request.setAttribute("prpDcustomerVirtualDto", prpDcustomerVirtualDto);
	}

	/**
	 * 功能描述：修改准备
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		// 权限判断
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.update");

		// Only the first ticked row is opened for editing, and any further selections are ignored.
		// Indexes address the parallel code and version arrays, as in delete.
		String[] myselect = param.getParameterValues("checkboxSelect");
		String prpDcustomerVirtualCustomerCode = "";
		int prpDcustomerVirtualVersionNo = 0;
		String[] prpDcustomerVirtualCustomerCodes = param.getParameterValues("prpDcustomerVirtualCustomerCode");
		String[] prpDcustomerVirtualVersionNos = param.getParameterValues("prpDcustomerVirtualVersionNo");

		prpDcustomerVirtualCustomerCode = prpDcustomerVirtualCustomerCodes[Integer.parseInt(myselect[0])];
		prpDcustomerVirtualVersionNo = Integer.parseInt(prpDcustomerVirtualVersionNos[Integer.parseInt(myselect[0])]);
		PrpDcustomerVirtualFindByPrimaryKeyCommand command = new PrpDcustomerVirtualFindByPrimaryKeyCommand(
				prpDcustomerVirtualCustomerCode, prpDcustomerVirtualVersionNo);
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = (PrpDcustomerVirtualDto) command.execute();

		// The company name is looked up only when the code is not the empty string, whereas view
		// also skips a null code. The result of findByCondition is stored as the display name.
		if (!"".equals(prpDcustomerVirtualDto.getComCode())) {
			BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
			prpDcustomerVirtualDto.setComCodeName(blPrpDcompanyFacade.findByCondition("comCode = '"
					+ prpDcustomerVirtualDto.getComCode() + "'"));
		}
		// The handler's user record is looked up the same way, keyed by userCode, and the result
		// becomes the handler name shown on the form.
		if (!"".equals(prpDcustomerVirtualDto.getHandlerCode())) {
			BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
			prpDcustomerVirtualDto.setHandlerCodeName(blPrpDuserFacade.findByCondition("userCode = '"
					+ prpDcustomerVirtualDto.getHandlerCode() + "'"));
		}
		// 将请求参数回传页面
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("prpDcustomerVirtualDto", prpDcustomerVirtualDto);
	}

	/**
	 * 功能描述：查询
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");

		// When the request omits them, the page number defaults to 1 and the page size to the
		// user's profile setting.
		int pageNo = param.getIntParameter("pageNo", 1); // 如果有更多记录，存当前页数
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage()); // 每页显示记录数

		// The clause is built in a fixed order: form filters, then the data-level permission
		// clause from PowerBean.addPower on the ComCode column, then the sort. The order by has to
		// come last because queryContinue reuses the saved clause verbatim. Shape: 1=1, any
		// filters, and plus the permission clause, then order by customercode,versionno.
		String conditions = generateConditions(request);
		// 添加数据级权限
		conditions += " and " + PowerBean.addPower(userDto.getUserCode(),
				"platform.customer.Virtual.query", "", "prpdcustomervirtual.ComCode", "", "");
		// 排序
		conditions += " order by customercode,versionno";
		// Saving the clause under the key PrpDcustomerVirtual lets queryContinue reuse it for
		// later pages instead of building its own fallback.
		userDto.setQueryCondition("PrpDcustomerVirtual", conditions, pageNo, rowsPerPage); // 将查询条件存进session
		PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		// The returned PageRecord feeds both the paging form in fm and the row list shown on the
		// page.
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerVirtualOverview", pageRecord.getResult());
	}
	
	/**
	 * 功能描述：查询第一页，加数据级权限，并把查询条件存进session
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void query1(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");
		
		// query1 always starts from page 1, whatever pageNo was posted.
		int pageNo=1;
		int rowsPerPage=param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage()); // 每页显示记录数

		String conditions = generateConditions(request);
		// 添加数据级权限
		conditions += " and " + PowerBean.addPower(userDto.getUserCode(),
				"platform.customer.Virtual.query", "", "prpdcustomervirtual.ComCode", "", "");
		// 排序
		conditions += " order by customercode,versionno";
		userDto.setQueryCondition("PrpDcustomerVirtual", conditions, pageNo, rowsPerPage); // 将查询条件存进session
		PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The same clause is also kept in the session attribute conditions, which query1Continue
		// and query2Continue read to page through these results.
		session.setAttribute("conditions",conditions);
		// 将请求参数回传页面
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerVirtualOverview", pageRecord.getResult());
	}
	/**
	 * 功能描述：查询，仅显示版本号为1的记录
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void query2(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		// query2 builds its own clause instead of calling generateConditions, so only the code,
		// Chinese-name and valid-status fields filter the list.
		String customerCode = param.getParameter("prpDcustomerVirtualCustomerCode");
		String customerCName = param.getParameter("prpDcustomerVirtualCustomerCName");
		String validStatus = param.getParameter("prpDcustomerVirtualValidStatus");
		HttpSession session = request.getSession();
		// An empty DTO is set first, so the page has a bound object alongside the list.
		request.setAttribute("prpDcustomerVirtualDto", new PrpDcustomerVirtualDto());
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");

		int pageNo = param.getIntParameter("pageNo", 1); // 如果有更多记录，存当前页数
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage()); // 每页显示记录数

		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcustomerVirtual.CustomerCode", customerCode);
		if (null != customerCName && !"".equals(customerCName)) {
			// 转义单引号，防止拼入SQL时被注入
			String escapedCName = customerCName.replace("'", "''");
			// Unlike generateConditions, this is a prefix match on either name, with no leading
			// wildcard and no case folding. Example: input "Ab" gives CustomerCName like 'Ab%' or
			// CustomerEName like 'Ab%'.
			conditions += " and ((prpDcustomerVirtual.CustomerCName like '"
							+ escapedCName+ "%' or prpDcustomerVirtual.CustomerEName like '"
							+ escapedCName + "%') " + ")";
		}
		conditions += SqlUtils.convertString("prpDcustomerVirtual.ValidStatus", validStatus);
		conditions += " and " + PowerBean.addPower(userDto.getUserCode(),
				"platform.customer.Virtual.query", "", "prpdcustomervirtual.comcode", "", "");
		// 仅取版本号为1的记录
		conditions += " and versionno = '1'";
		// Unlike query and query1, this clause carries no order by. It is saved both on the user
		// object and, below, in the session.
		userDto.setQueryCondition("PrpDcustomerVirtual", conditions, pageNo, rowsPerPage); // 将查询条件存进session
		PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The page's rows are copied into a new ArrayList in iteration order, and that list,
		// rather than the original collection, becomes the overview attribute.
		Collection coll = pageRecord.getResult();
	    List list = new ArrayList();
	    Iterator it = coll.iterator();
	    while(it.hasNext()){
	    	Object obj=null;
	    	obj = it.next();
	    	list.add(obj);
	    }
		// Storing the clause lets query2Continue and query1Continue page through the same
		// version-1 results.
		session.setAttribute("conditions",conditions);
		// 将请求参数回传页面
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerVirtualOverview", list);
	}

	/**
	 * 功能描述：查询，并按主键取出当前记录
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void query3(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");
		String CustomerCode =param.getParameter("prpDcustomerVirtualCustomerCode");
		// The version must be numeric, otherwise Integer.parseInt throws NumberFormatException
		// before any query runs.
		int  VersionNo  =Integer.parseInt(param.getParameter("prpDcustomerVirtualVersionNo"));
		
		int pageNo = param.getIntParameter("pageNo", 1); // 如果有更多记录，存当前页数
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage()); // 每页显示记录数

		// generateConditions reads the same code and version parameters, so the list is filtered
		// by them too. No sort is appended here, and nothing is saved for paging.
		String conditions = generateConditions(request);
		// 添加数据级权限
		conditions += " and " + PowerBean.addPower(userDto.getUserCode(),
				"platform.customer.Virtual.query", "", "prpdcustomervirtual.ComCode", "", "");
		PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		// The single record is fetched by its key and exposed as prpDcustomerVirtualDto next to
		// the list, so the page can show the list and the chosen record together.
		PrpDcustomerVirtualFindByPrimaryKeyCommand commond =new PrpDcustomerVirtualFindByPrimaryKeyCommand(CustomerCode,VersionNo);
		PrpDcustomerVirtualDto prpDcustomerVirtualDto =(PrpDcustomerVirtualDto) commond.execute();

		// The page query runs after the key lookup, and each result is set as its own request
		// attribute.
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerVirtualOverview", pageRecord.getResult());
		request.setAttribute("prpDcustomerVirtualDto", prpDcustomerVirtualDto);
	}

	/**
	 * 功能描述：翻页
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");

		String conditions = "";
		// A saved clause is reused only when it was stored under this table's key. A clause saved
		// under any other key is ignored and the fallback below is built.
		if (userDto.getQueryCondition().getQueryKey().equals("PrpDcustomerVirtual")) {
			// 查询过，沿用保存的查询条件
			conditions = userDto.getQueryCondition().getConditions();
		} else {
			// The fallback carries no form filters and no order by.
			conditions = "1=1";
			// 平台系统只加数据级权限，其他系统另限主记录且有效
			if("platform".equals(userDto.getLoginSystemCode())){
				// 添加数据级权限
				conditions += " and " + PowerBean.addPower(userDto.getUserCode(),
						"platform.customer.Virtual.query", "", "prpdcustomervirtual.ComCode", "", "");
			}else{
				conditions += " and " + PowerBean.addPower(userDto.getUserCode(),
						"platform.customer.Virtual.query", "", "prpdcustomervirtual.comcode", "", "");
				conditions += " and versionno = '1' and VALIDSTATUS='1'";
			}
		}
		// Paging reads pageNo and rowsPerPage fresh from each request, while the filters come from
		// the saved or fallback clause.
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// 将请求参数回传页面
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerVirtualOverview", pageRecord.getResult());
	}

	/**
	 * 功能描述：翻页（沿用session中的查询条件）
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void query2Continue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);		
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");
		// The fallback holds only the data-level permission clause. A non-null, non-empty session
		// conditions value replaces it entirely, so the saved search's filters and sort carry
		// over.
		String conditions = "1=1 and " + PowerBean.addPower(userDto.getUserCode(),
				"platform.customer.Virtual.query", "", "prpdcustomervirtual.ComCode", "", "");
		
		if(null != session.getAttribute("conditions") &&
				!"".equals(session.getAttribute("conditions"))){
			conditions = session.getAttribute("conditions").toString();
		}
		
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		Collection coll = pageRecord.getResult();
	    List list = new ArrayList();
	    Iterator it = coll.iterator();
	    while(it.hasNext()){
	    	Object obj=null;
	    	obj = it.next();
	    	list.add(obj);
	    }
		// Writing the clause back keeps it in place for the next page, even when the fallback was
		// used.
		session.setAttribute("conditions",conditions);
		// 将请求参数回传页面
		request.setAttribute("system", request.getParameter("system"));
		// Of the paging handlers, only this one also passes idType back to the page.
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerVirtualOverview", pageRecord.getResult());
	}
	/**
	 * 翻页（沿用session中的查询条件，没有则按数据级权限查询）
	 */
		public void query1Continue(HttpServletRequest request, HttpServletResponse response) throws Exception {
			ParamUtils param = new ParamUtils(request);
			HttpSession session = request.getSession();
			PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
			UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");
			
			int pageNo = param.getIntParameter("pageNo", 1);
			int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
			// This uses the same fallback and override as query2Continue: the permission-only
			// clause applies unless the session already holds a non-empty conditions value.
			String conditions = "1=1 and " + PowerBean.addPower(userDto.getUserCode(),
					"platform.customer.Virtual.query", "", "prpdcustomervirtual.ComCode", "", "");
			if(null != session.getAttribute("conditions") &&
					!"".equals(session.getAttribute("conditions"))){
				conditions = session.getAttribute("conditions").toString();
			}
			PrpDcustomerVirtualFindByConditionsCommand command = new PrpDcustomerVirtualFindByConditionsCommand(conditions,
					pageNo, rowsPerPage);
			PageRecord pageRecord = (PageRecord) command.execute();
		
			// The clause in use is written back, so the following page request sees the same
			// value.
			session.setAttribute("conditions",conditions);
			// 将请求参数回传页面
			request.setAttribute("system", request.getParameter("system"));
			request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
			request.setAttribute("ipPort", request.getParameter("ipPort"));
			request.setAttribute("riskCode", request.getParameter("riskCode"));
			request.setAttribute("count", request.getParameter("count"));

			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDcustomerVirtualOverview", pageRecord.getResult());
		}
	/**
	 * 功能描述：修改保存
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		// 权限判断
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.update");

		// Fields come from generateDto, so the version number is whatever the facade reports for
		// the posted customer code.
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = generateDto(request);
		// The record is saved through PrpDcustomerVirtualInsertCommand, the same command that
		// insert uses.
		PrpDcustomerVirtualInsertCommand command = new PrpDcustomerVirtualInsertCommand(prpDcustomerVirtualDto);
		// Before the command runs, the updater and update date from the form are replaced with the
		// session user's code and the current time.
		prpDcustomerVirtualDto.setUpdaterCode(userDto.getUserCode());
		prpDcustomerVirtualDto.setUpdateDate(DateTime.current());
		command.execute();
	}

	/**
	 * 功能描述：查看
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.query");

		String prpDcustomerVirtualCustomerCode = param.getParameter("prpDcustomerVirtualCustomerCode");
		// A missing version defaults to 0 for the key lookup.
		int prpDcustomerVirtualVersionNo = param.getIntParameter("prpDcustomerVirtualVersionNo", 0);
		PrpDcustomerVirtualFindByPrimaryKeyCommand command = new PrpDcustomerVirtualFindByPrimaryKeyCommand(
				prpDcustomerVirtualCustomerCode, prpDcustomerVirtualVersionNo);
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = (PrpDcustomerVirtualDto) command.execute();

		// 处理机构名称
		BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
		// Names are resolved only for codes that are neither null nor empty, so the page shows no
		// name for a blank code.
		if (prpDcustomerVirtualDto.getComCode() != null && !"".equals(prpDcustomerVirtualDto.getComCode()))
			prpDcustomerVirtualDto.setComCodeName(blPrpDcompanyFacade.findByCondition("comCode = '"
					+ prpDcustomerVirtualDto.getComCode() + "'"));
		// 查出归属人姓名
		BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
		if (prpDcustomerVirtualDto.getHandlerCode() != null && !"".equals(prpDcustomerVirtualDto.getHandlerCode()))
			prpDcustomerVirtualDto.setHandlerCodeName(blPrpDuserFacade.findByCondition("userCode = '"
					+ prpDcustomerVirtualDto.getHandlerCode() + "'"));

		request.setAttribute("prpDcustomerVirtualDto", prpDcustomerVirtualDto);
	}
	
	/**
	 * 功能描述：生成新的客户代码
	 * 
	 * @return
	 * @throws Exception
	 */
	public String genCustomerCode(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 获取用户登录信息和权限控制
		HttpSession session = request.getSession();
		// Builds the next customer code for the logged-in user's company from three parts: the
		// first six characters of the user's ComCode, the fixed type digit 2, and a nine-digit
		// sequence. It needs the permission code platform.customer.Virtual and a ComCode of at
		// least six characters, otherwise substring throws StringIndexOutOfBoundsException.
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual");

		String comCode = userDto.getComCode().substring(0, 6);
		String customerType = "2";
		String likeStr = comCode + customerType + "%";
		// 取同一机构前缀下的所有客户代码
		PrpDcustomerVirtualFindByConditionsCommand command = null;
		String conditions = "1=1";
		// The like pattern gathers every record whose code starts with the same seven-character
		// prefix, across all versions and valid states. Example: a ComCode starting 320100 gives
		// CustomerCode like '3201002%'.
		conditions = conditions + " and CustomerCode like '" + likeStr + "'";
		command = new PrpDcustomerVirtualFindByConditionsCommand(conditions);
		Collection coll = (Collection) command.execute();
		Iterator it = coll.iterator();
		// 用户编号
		String maxCode = comCode + customerType + "000000000";
		int intMaxCode = 0;
		// 客户代码为 机构6位+类型1位+9位顺序号，顺序号取现有最大值+1
		PrpDcustomerVirtualDto dto = null;
		String code = "";
		int intcode = 0;
		while (it.hasNext()) {
			dto = (PrpDcustomerVirtualDto) it.next();
			code = dto.getCustomerCode();
			// Everything after the seven-character prefix is parsed as the sequence number; a
			// non-numeric tail throws NumberFormatException.
			code = code.substring(7);
			intcode = Integer.parseInt(code);
			if (intcode > intMaxCode) {
				intMaxCode = intcode;
			}
		}
		// With no existing codes, the maximum stays 0 and the first code ends in 000000001.
		// Example: existing tails 000000005 and 000000012 give a maximum of 12, so the new tail is
		// 13, padded to 000000013.
		intMaxCode++;
		code = intMaxCode + "";
		// Left-padding with zeros keeps the tail at nine digits. A number past 999999999 is
		// appended as it stands, which makes the code longer than sixteen characters.
		if (code.length() < 9) {
			int x = 9 - code.length();
			String xStr = "";
			for (int i = 0; i < x; i++) {
				xStr += "0";
			}
			code = xStr + code;
		}
		maxCode = comCode + customerType + code;
		return maxCode;
	}
	
	/**
	 * 功能描述：注销客户（将客户及其虚拟客户记录置为无效）
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void writeOff(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.customer.Virtual.delete");
		try {
			ParamUtils param = new ParamUtils(request);

			// Only the first ticked row is invalidated, found through the same index scheme as
			// delete.
			String[] myselect = param.getParameterValues("checkboxSelect");
			String PrpDcustomerVirtualCustomerCode = "";
			int prpDcustomerVirtualVersionNo = 0;
			String[] PrpDcustomerVirtualCustomerCodes = param.getParameterValues("prpDcustomerVirtualCustomerCode");
			String[] PrpDcustomerVirtualVersionNos = param.getParameterValues("prpDcustomerVirtualVersionNo");

			PrpDcustomerVirtualCustomerCode = PrpDcustomerVirtualCustomerCodes[Integer.parseInt(myselect[0])];
			prpDcustomerVirtualVersionNo = Integer
					.parseInt(PrpDcustomerVirtualVersionNos[Integer.parseInt(myselect[0])]);
			PrpDcustomerVirtualFindByPrimaryKeyCommand command = new PrpDcustomerVirtualFindByPrimaryKeyCommand(
					PrpDcustomerVirtualCustomerCode, prpDcustomerVirtualVersionNo);
			// The main customer record is fetched by the code alone, while the virtual record
			// needs both code and version.
			PrpDcustomerFindByPrimaryKeyCommand commandmain = new PrpDcustomerFindByPrimaryKeyCommand(
					PrpDcustomerVirtualCustomerCode);
			PrpDcustomerVirtualDto PrpDcustomerVirtualDto1 = (PrpDcustomerVirtualDto) command.execute();
			PrpDcustomerDto prpDcustomerDto = (PrpDcustomerDto) commandmain.execute();
			// Both records get ValidStatus 0, and the main record's update command runs before the
			// virtual one's.
			PrpDcustomerVirtualDto1.setValidStatus("0");
			prpDcustomerDto.setValidStatus("0");
			PrpDcustomerUpdateCommand commandmainUpdate = new PrpDcustomerUpdateCommand(prpDcustomerDto);
			PrpDcustomerVirtualUpdateCommand commandUpdate = new PrpDcustomerVirtualUpdateCommand(PrpDcustomerVirtualDto1);
			commandmainUpdate.execute();
			commandUpdate.execute();
		} catch (Exception e) {
			// The same exception is rethrown, so callers see exactly what the commands threw.
			throw e;
		}
	}	
}
