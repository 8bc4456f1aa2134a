/*
 * Handles the web actions for maintaining IP dictionary entries, each keyed by IP address and
 * carrying a net flag. Every public action reads the PrpDuserDto stored under the session key
 * "user" and passes it to UIPowerAction.checkPower with a platform.IpDictionary permission before
 * it builds and executes a command object. Request parameters become an IpDictionaryDto through
 * generateDto for insert and update, or a condition string through generateConditions for query.
 * query saves the condition, page and page size on the user, so that queryContinue can later
 * re-run the same search. Results and DTOs go back to the view as request attributes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.platform.ipservice.ui.model.IpDictionaryDeleteCommand;
import com.sylarix.platform.ipservice.ui.model.IpDictionaryFindByConditionsCommand;
import com.sylarix.platform.ipservice.ui.model.IpDictionaryFindByPrimaryKeyCommand;
import com.sylarix.platform.ipservice.ui.model.IpDictionaryInsertCommand;
import com.sylarix.platform.ipservice.ui.model.IpDictionaryUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIIpDictionaryAction extends BaseProcessAction
{
	/**
	 * Copies only the two form fields into a new DTO, so insert and update send just the address
	 * and the flag.
	 */
	public IpDictionaryDto generateDto(HttpServletRequest request)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String ipDictionaryIpAddress = paramUtils
				.getParameter("ipDictionaryIpAddress");

		String ipDictionaryNetFlag = paramUtils
				.getParameter("ipDictionaryNetFlag");
		IpDictionaryDto ipDictionaryDto = new IpDictionaryDto();
		ipDictionaryDto.setIpAddress(ipDictionaryIpAddress);
		ipDictionaryDto.setNetFlag(ipDictionaryNetFlag);
		return ipDictionaryDto;
	}

	/**
	 * Starting from "1=1" keeps the string a valid condition before any fragment is appended. One
	 * SqlUtils fragment is then added per form field, address first and flag second.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String ipDictionaryIpAddress = paramUtils
				.getParameter("ipDictionaryIpAddress");
		String ipDictionaryNetFlag = paramUtils
				.getParameter("ipDictionaryNetFlag");
		String conditions = "1=1";
		conditions += SqlUtils.convertString("ipDictionary.IpAddress",
				ipDictionaryIpAddress);
		conditions += SqlUtils.convertString("ipDictionary.NetFlag",
				ipDictionaryNetFlag);
		return conditions;
	}

	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
//		检查权限
		UIPowerAction.checkPower(user, "platform.IpDictionary.delete");
		// checkboxSelect holds row indexes into the parallel ipDictionaryIpAddress array, not the
		// addresses themselves. For example, checkboxSelect {"0","2"} with addresses {"a","b","c"}
		// deletes "a" and then "c". A non-numeric index throws NumberFormatException, and an index
		// past the end of the array throws ArrayIndexOutOfBoundsException.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] ipDictionaryIpAddresses = paramUtils
				.getParameterValues("ipDictionaryIpAddress");
		for (int i = 0; i < myselect.length; i++)
		{
			String ipDictionaryIpAddress = ipDictionaryIpAddresses[Integer
					.parseInt(myselect[i])];
			IpDictionaryDeleteCommand command = new IpDictionaryDeleteCommand(
					ipDictionaryIpAddress);
			// Each selected row is deleted by its own command, in selection order.
			command.execute();
		}
	}

	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.insert");
		IpDictionaryDto ipDictionaryDto = generateDto(request);
		IpDictionaryInsertCommand command = new IpDictionaryInsertCommand(
				ipDictionaryDto);
		command.execute();
	}

	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.insert");
		// An empty DTO gives the insert form an object to bind to.
		IpDictionaryDto ipDictionaryDto = new IpDictionaryDto();
		request.setAttribute("ipDictionaryDto", ipDictionaryDto);
	}

	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.query");
		IpDictionaryDto ipDictionaryDto = new IpDictionaryDto();
		request.setAttribute("ipDictionaryDto", ipDictionaryDto);
	}

	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] ipDictionaryIpAddresses = paramUtils
				.getParameterValues("ipDictionaryIpAddress");
		// Only the first ticked row is used, even when several are selected. Its index is resolved
		// against the parallel address array, as in delete.
		String ipDictionaryIpAddress = ipDictionaryIpAddresses[Integer
				.parseInt(myselect[0])];
		IpDictionaryFindByPrimaryKeyCommand command = new IpDictionaryFindByPrimaryKeyCommand(
				ipDictionaryIpAddress);
		IpDictionaryDto ipDictionaryDto = (IpDictionaryDto) command.execute();
		request.setAttribute("ipDictionaryDto", ipDictionaryDto);
	}

	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.query");
		// The page defaults to 1, and the page size to the profile's default, when the request
		// omits them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		String ipAddress = paramUtils.getParameter("ipDictionaryIpAddress");
		String netFlag = paramUtils.getParameter("ipDictionaryNetFlag");
		conditions += SqlUtils.convertString("ipDictionary.IpAddress",ipAddress);
		conditions += SqlUtils.convertString("ipDictionary.NetFlag",netFlag);
		// Saving under the key "ipDictionary" lets queryContinue recognise this screen's last
		// search and reuse its condition and paging.
		user.setQueryCondition("ipDictionary", conditions, pageNo, rowsPerPage);
		IpDictionaryFindByConditionsCommand command = new IpDictionaryFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();
		// The view receives the PageRecord wrapped in an AbstractForm under "fm", and the page's
		// rows under "ipDictionaryOverview".
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("ipDictionaryOverview", pageRecord.getResult());
	}

	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.query");
		// Falls back to "1=1" when the saved search belongs to another screen, so a condition
		// stored under a different key is never applied here.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("ipDictionary"))
		{
			conditions = user.getQueryCondition().getConditions();
		}
		// Paging values in the request override the saved ones. For example, a saved page 3 with
		// size 20 and a request carrying only pageNo=4 re-runs the same condition on page 4 with
		// size 20, and the new values are stored back.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		user.setQueryCondition("ipDictionary", conditions, pageNo, rowsPerPage);
		IpDictionaryFindByConditionsCommand command = new IpDictionaryFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("ipDictionaryOverview", pageRecord.getResult());
	}

	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.update");
		// No lookup runs first, so the update command receives only the address and flag posted by
		// the form.
		IpDictionaryDto ipDictionaryDto = generateDto(request);
		IpDictionaryUpdateCommand command = new IpDictionaryUpdateCommand(
				ipDictionaryDto);
		command.execute();
	}

	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpDictionary.query");
		ParamUtils paramUtils = new ParamUtils(request);
		String ipAddress = paramUtils.getParameter("ipDictionaryIpAddress");
		// Unlike prepareUpdate, the key comes directly from the ipDictionaryIpAddress parameter
		// rather than through a checkbox index.
		IpDictionaryFindByPrimaryKeyCommand command = new IpDictionaryFindByPrimaryKeyCommand(ipAddress);
		IpDictionaryDto ipDictionaryDto = (IpDictionaryDto)command.execute();
		request.setAttribute("ipDictionaryDto", ipDictionaryDto);
	}
}
