/*
 * Maintains the rate rows of one agent code, built from parallel request arrays. generateDtoList
 * and generateDtoList_modify turn those arrays into rate DTOs. insert stamps the rows with the
 * current time, while update first deletes the agent's latest-dated rows and then inserts the
 * submitted rows with the form's RatevalidDate. prepareUpdate puts the latest-dated rows in the
 * session for editing, and delete removes every row of each checked agent. query and queryContinue
 * page through one agent's rows and save the conditions on the session user so a later page can
 * reuse them.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentRateDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentRateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentRateInsertCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 功能描述:代理人费率信息维护
 */
public class UIPrpDagentRateAction extends BaseProcessAction {

	/**
	 * 功能描述:处理HttpServletRequest 数据
	 * @param request 请求
	 * @return ArrayList 放置HttpServletRequest 数据
	 */
	public ArrayList generateDtoList(HttpServletRequest request) throws Exception {
		// The four arrays are read as columns of one table, so the same index i across them forms
		// one rate row; each array must be at least as long as RiskCode.
		ParamUtils paramUtils = new ParamUtils(request);
		ArrayList prpDagentRateDtoList = new ArrayList();
		String prpDagentAgentCode = paramUtils.getParameter("prpDagentAgentCode");
		String[] RiskCode = paramUtils
				.getParameterValues("prpDagentRateRiskCode");
		String[] MaxCommission = paramUtils
				.getParameterValues("prpDagentRateMaxCommission");
		String[] MaxValue1 = paramUtils.getParameterValues("prpDagentRateMaxValue1");
		String[] MaxValue2 = paramUtils.getParameterValues("prpDagentRateMaxValue2");
		        
        // 如果 校验输入的 内容为空，不能 提交
        
        for (int i = 1; i < RiskCode.length; i++) {
        	// The loop starts at index 1, so the first value of every array never becomes a row;
        	// with only one risk code submitted the list comes back empty, not null.
        	PrpDagentRateDto prpDagentRateDto = new PrpDagentRateDto();
        	prpDagentRateDto.setAgentCode(prpDagentAgentCode);
            // One empty risk code anywhere discards the whole submission: for risk codes
            // ["x","A",""] the method returns null even though row 1 was complete, and callers
            // treat null as nothing to save.
            if (RiskCode[i].equals("")) {
                return null;
            }
            prpDagentRateDto.setRiskCode(RiskCode[i]);
            // An empty amount is stored as 0.0; any other text goes through Double.parseDouble, so
            // "12.5" becomes 12.5 and a non-number such as "abc" throws NumberFormatException out
            // of the action.
            if (MaxCommission[i].equals("")) {
            	prpDagentRateDto.setMaxCommission(0.0);
            }
            else 
            {
                prpDagentRateDto
						.setMaxCommission(Double.parseDouble(MaxCommission[i]));
            }
            //取 MaxValue1
            if (MaxValue1[i].equals("")) {
            	prpDagentRateDto.setMaxValue1(0.0);
            }
            else 
            {
            	prpDagentRateDto.setMaxValue1(Double.parseDouble(MaxValue1[i]));
            }
            //设置 MaxValue2
            if (MaxValue2[i].equals("")) {
            	prpDagentRateDto.setMaxValue2(0.0);
            }
            else 
            {
            	prpDagentRateDto.setMaxValue2(Double.parseDouble(MaxValue2[i]));
            }
            prpDagentRateDtoList.add(prpDagentRateDto);

        }
        return prpDagentRateDtoList;
    }
	
	/**
	 * 功能描述:处理HttpServletRequest 数据
	 * @param request 请求
	 * @return ArrayList 放置HttpServletRequest 数据
	 */
	public ArrayList generateDtoList_modify(HttpServletRequest request) throws Exception {
		// Applies the same rules as generateDtoList (skip index 0, null on an empty risk code,
		// empty amount as 0.0), and is the variant update calls.
		ParamUtils paramUtils = new ParamUtils(request);
		ArrayList prpDagentRateDtoList = new ArrayList();			
		String prpDagentAgentCode = paramUtils.getParameter("prpDagentAgentCode");
		String[] RiskCode = paramUtils.getParameterValues("prpDagentRateRiskCode");
		String[] MaxCommission = paramUtils.getParameterValues(
				"prpDagentRateMaxCommission");
		String[] MaxValue1 = paramUtils.getParameterValues("prpDagentRateMaxValue1");
		String[] MaxValue2 = paramUtils.getParameterValues("prpDagentRateMaxValue2");

        for (int i = 1; i < RiskCode.length; i++) {
        	PrpDagentRateDto prpDagentRateDto = new PrpDagentRateDto();
        	prpDagentRateDto.setAgentCode(prpDagentAgentCode);
            if (RiskCode[i].equals("")) {
                return null;
            }
            prpDagentRateDto.setRiskCode(RiskCode[i]);
            if (MaxCommission[i].equals("")) {
            	prpDagentRateDto.setMaxCommission(0.0);
            }
            else 
            {
                prpDagentRateDto.setMaxCommission(Double.parseDouble(MaxCommission[i]));
            }
            //取 MaxValue1
            if (MaxValue1[i].equals("")) {
            	prpDagentRateDto.setMaxValue1(0.0);
            }
            else 
            {
            	prpDagentRateDto.setMaxValue1(Double.parseDouble(MaxValue1[i]));
            }
            //设置 MaxValue2
            if (MaxValue2[i].equals("")) {
            	prpDagentRateDto.setMaxValue2(0.0);
            }
            else 
            {
            	prpDagentRateDto.setMaxValue2(Double.parseDouble(MaxValue2[i]));
            }
            prpDagentRateDtoList.add(prpDagentRateDto);
        }       
        
        return prpDagentRateDtoList;
    }

	/**
	 * 功能描述:插入业务命令
	 * @param request 请求
	 * @param response 结果
	 * @throws Exception  
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// The time is taken once before the loop, so every row inserted by this request shares the
		// same valid date.
		Calendar cal = new GregorianCalendar();
		DateTime currentTime = new DateTime(cal.getTime());
		ArrayList prpDagentDtoList = generateDtoList(request);
		// A null list means an empty risk code was sent, and the request ends without inserting
		// anything.
		if (prpDagentDtoList != null) {

			Iterator DtoList = prpDagentDtoList.iterator();
			// This initial object is replaced on the first pass and is never inserted itself.
			PrpDagentRateDto prpDagentRateDto = new PrpDagentRateDto();
			while (DtoList.hasNext()) {

				prpDagentRateDto = (PrpDagentRateDto) DtoList.next();
				prpDagentRateDto.setValidDate(currentTime);
				PrpDagentRateInsertCommand command = new PrpDagentRateInsertCommand(
						prpDagentRateDto);
				command.execute();
			}
		} else {
			return;
		}
	}

	/**
	 * 功能描述:更新命令
	 * @param request 请求
	 * @param response 结果
	 * @throws Exception  
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentAgentCodes = paramUtils
				.getParameterValues("prpDagentAgentCode");

		// checkboxSelect values are indexes into the prpDagentAgentCode array, and only the first
		// checked box is used; myselect ["2"] selects prpDagentAgentCodes[2].
		String prpDagentAgentCode = prpDagentAgentCodes[Integer
				.parseInt(myselect[0])];
		// The subquery keeps only rows whose validdate equals the agent's largest validdate, so
		// the edit screen sees the newest rate set and not older ones.
		String conditons = "agentcode='"+escapeSql(prpDagentAgentCode)+"'"
		+"and validdate in (select  max(validdate) from prpdagentRate where agentcode='"+escapeSql(prpDagentAgentCode)+"')";
		PrpDagentRateFindByConditionsCommand command = new PrpDagentRateFindByConditionsCommand(
				conditons);

		ArrayList TextDtoList = (ArrayList) command.execute();
		PrpDagentRateDto prpDagentRateDto = new PrpDagentRateDto();
		Iterator DtoList = TextDtoList.iterator();

		// With no matching rows the session still gets a fresh empty DTO and the empty list, so
		// the edit page never finds a value left from an earlier agent.
		if (DtoList.hasNext()) {// 当前代理人的某一险种信息
			prpDagentRateDto = (PrpDagentRateDto) DtoList.next();
		}
		session.setAttribute("prpDAgentRateDto", prpDagentRateDto);
		session.setAttribute("prpDagentRateList", TextDtoList);
	}

	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentAgentCodes = paramUtils
				.getParameterValues("prpDagentAgentCode");
		// Each checked index is mapped to an agent code the same way as in prepareUpdate, and the
		// condition has no date part, so every rate row of that agent is deleted, whatever its
		// date.
		for (int i = 0; i < myselect.length; i++) {
			String prpDagentAgentCode = prpDagentAgentCodes[Integer
					.parseInt(myselect[i])];
			String condition = "agentcode = '" + escapeSql(prpDagentAgentCode) + "' ";
			PrpDagentRateDeleteByConditionsCommand commandRate = new PrpDagentRateDeleteByConditionsCommand(
					condition);
			commandRate.execute();
		}
	}
	
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		ParamUtils paramUtils = new ParamUtils(request);
		// The single form date is parsed at year-to-day precision and becomes the valid date of
		// every inserted row.
		DateTime currentTime = new DateTime(paramUtils.getParameter("RatevalidDate"),DateTime.YEAR_TO_DAY);
		
		
		ArrayList prpDagentDtoList = generateDtoList_modify(request);
		// Returning here, before the delete, leaves the existing rates untouched when any risk
		// code is empty.
		if(prpDagentDtoList == null){
			return;
			}

		// The agent code is read straight from the request, so it matches the value
		// generateDtoList_modify put into each DTO.
		String prpDagentAgentCode1 = request.getParameter("prpDagentAgentCode");
		String condition = "agentcode = '" + escapeSql(prpDagentAgentCode1) + "' "
		+"and validdate in (select  max(validdate) from prpdagentRate where agentcode='"+escapeSql(prpDagentAgentCode1)+"')";
		PrpDagentRateDeleteByConditionsCommand commandRate = new PrpDagentRateDeleteByConditionsCommand(
				condition);
		// This removes the agent's rate rows of the latest valid date, before the submitted
		// rows are inserted with the single form date.
		commandRate.execute(); // delete当前的费率
			
		Iterator DtoList = prpDagentDtoList.iterator();
		PrpDagentRateDto prpDagentRateDto = new PrpDagentRateDto();
		while (DtoList.hasNext()) {
			prpDagentRateDto = (PrpDagentRateDto) DtoList.next();
			prpDagentRateDto.setValidDate(currentTime);
			PrpDagentRateInsertCommand command = new PrpDagentRateInsertCommand(prpDagentRateDto);
									
			command.execute();
		  }
		
		}

	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		// A PrpDuserDto under "user" must already be in the session; its query condition is
		// overwritten below.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		String prpDagentAgentCode1 = request.getParameter("AgentCode");
		// pageNo defaults to 1 and rowsPerPage to the profile default when the request omits them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		// The leading 1=1 is fixed text in front of the agent filter in every condition this
		// screen builds.
		String conditions = " 1=1 and agentcode = '"+ escapeSql(prpDagentAgentCode1) + "'";	

		// The conditions and paging are saved under the key prpDagentRate, which queryContinue
		// checks before reusing them.
		user.setQueryCondition("prpDagentRate", conditions, pageNo, rowsPerPage);
		PrpDagentRateFindByConditionsCommand command = new PrpDagentRateFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDagentRateOverview", pageRecord.getResult());

	}

	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		String prpDagentAgentCode1 = request.getParameter("AgentCode");
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		String conditions = "1=1 and agentcode = '"+ escapeSql(prpDagentAgentCode1) + "'";	

		// The stored conditions replace the ones rebuilt from AgentCode when the last query was
		// this screen's.
		if (user.getQueryCondition().getQueryKey().equals("prpDagentRate")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// A pageNo or rowsPerPage in the request wins; otherwise the values saved by the last
		// query are used.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// Saving again records the page now shown, so the next continue call starts from it.
		user.setQueryCondition("prpDagentRate", conditions, pageNo, rowsPerPage);
		PrpDagentRateFindByConditionsCommand command = new PrpDagentRateFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDagentRateOverview", pageRecord.getResult());
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// Each single quote is doubled so the value stays inside its quoted literal, e.g. O'Neil
		// becomes O''Neil; a null passes through and string concatenation then writes the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}

}
