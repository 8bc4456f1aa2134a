/*
 * Web-layer controller for car-type groups and their coefficient rows, handling insert, update,
 * query, paged re-query, view and a write-off that marks groups invalid. Each handler reads the
 * PrpDuserDto stored in the session under "user" and calls UIPowerAction.checkPower with an
 * insert, update or query permission key before doing any work. Form fields are turned into DTOs
 * by generateDto and generateCarGroupCoeffDto, then handed to a command object whose execute()
 * does the lookup or write. Results reach the page through request attributes, and query saves its
 * filter on the user so queryContinue can run it again.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 维护车型组Web层
 * 
 */

public class UIPrpDcarGroupAction extends BaseProcessAction {

	/*
	 * 
	 * 产生车型组基本信息域Dto并赋值
	 */
	public PrpDcarGroupDto generateDto(HttpServletRequest request) throws Exception {
		// Builds the group header from the single-valued form fields, then attaches the
		// coefficient rows built from the same request, so insert and update always write the
		// header and its coefficients together.
		ParamUtils paramUtils = new ParamUtils(request);
		String groupCode = paramUtils.getParameter("prpDcarGroupGroupCode");
		String groupName = paramUtils.getParameter("prpDcarGroupGroupName");
		String groupType = paramUtils.getParameter("prpDcarGroupGroupType");
		String validStatus = paramUtils.getParameter("prpDcarGroupValidStatus");
		String remark = paramUtils.getParameter("prpDcarGroupRemark");
		String flag = paramUtils.getParameter("prpDcarGroupFlag");
		PrpDcarGroupDto prpDcarGroupDto = new PrpDcarGroupDto();
		prpDcarGroupDto.setGroupCode(groupCode);
		prpDcarGroupDto.setGroupName(groupName);
		prpDcarGroupDto.setGroupType(groupType);
		prpDcarGroupDto.setValidStatus(validStatus);
		prpDcarGroupDto.setRemark(remark);
		prpDcarGroupDto.setFlag(flag);
		// The collection is never null: it is empty when no coefficient table numbers were
		// submitted.
		Collection c = generateCarGroupCoeffDto(request);
		prpDcarGroupDto.setCarGroupCoeffs(c);
		return prpDcarGroupDto;
	}
	
	/**
	 * Turns parallel multi-valued form fields into coefficient DTOs, where position i in every
	 * array describes the same row. Each row also takes the group code from the header field, so
	 * coefficients always point at the group being saved.
	 */
	public Collection generateCarGroupCoeffDto(HttpServletRequest request)
	throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String groupCode = paramUtils.getParameter("prpDcarGroupGroupCode");
        String[] kindCode = paramUtils.getParameterValues("prpDcarGroupCoeffKindCode");
        String[] tableNo = paramUtils.getParameterValues("prpDcarGroupCoeffTableNo");
        String[] carKind = paramUtils.getParameterValues("prpDcarGroupCoeffCarKind");
        String[] lineNo = paramUtils.getParameterValues("prpDcarGroupCoeffLineNo");
        String[] validStatus = paramUtils.getParameterValues("prpDcarGroupCoeffValidStatus");
        String[] flag = paramUtils.getParameterValues("prpDcarGroupCoeffFlag");
        Collection c = new ArrayList();
        PrpDcarGroupCoeffDto prpDcarGroupCoeffDto;
        // Only tableNo is checked for null. When it is present, the other five arrays must also be
        // present and at least as long as tableNo, or indexing them throws.
        if (null != tableNo) {
            // Starts at index 1, so the first submitted value of each array never becomes a row.
            // For example, three tableNo values give two DTOs, built from indices 1 and 2.
            for (int i = 1; i < tableNo.length; i++) {
				prpDcarGroupCoeffDto = new PrpDcarGroupCoeffDto();
			    prpDcarGroupCoeffDto.setGroupCode(groupCode);
			    prpDcarGroupCoeffDto.setKindCode(kindCode[i]);
			    // tableNo and lineNo must be integer text. Any other value makes Integer.parseInt
			    // throw NumberFormatException, which aborts the whole request.
			    prpDcarGroupCoeffDto.setTableNo(Integer.parseInt(tableNo[i]));
			    prpDcarGroupCoeffDto.setCarKind(carKind[i]);
			    prpDcarGroupCoeffDto.setLineNo(Integer.parseInt(lineNo[i]));
			    prpDcarGroupCoeffDto.setValidStatus(validStatus[i]);
			    prpDcarGroupCoeffDto.setFlag(flag[i]);
				c.add(prpDcarGroupCoeffDto);
			}
        	return c;
        } else {
        	return c;
        }
	}
	
	/**
	 * 产生查询条件生成器.
	 * @param request
	 *
	 */
	public String generateConditions(HttpServletRequest request)
	throws Exception {
		// Reads the same header fields that generateDto uses, so the query form and the edit form
		// share field names.
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDcarGroupGroupCode = paramUtils.getParameter("prpDcarGroupGroupCode");
		String prpDcarGroupGroupName = paramUtils.getParameter("prpDcarGroupGroupName");
		String prpDcarGroupGroupType = paramUtils.getParameter("prpDcarGroupGroupType");
		String prpDcarGroupValidStatus = paramUtils.getParameter("prpDcarGroupValidStatus");
		String prpDcarGroupRemark = paramUtils.getParameter("prpDcarGroupRemark");
		String prpDcarGroupFlag = paramUtils.getParameter("prpDcarGroupFlag");
		// The always-true "1=1" gives a valid base clause. Each fragment that
		// SqlUtils.convertString returns is appended to it in a fixed order.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcarGroup.GroupCode", prpDcarGroupGroupCode);
		conditions += SqlUtils.convertString("prpDcarGroup.GroupName", prpDcarGroupGroupName);
		conditions += SqlUtils.convertString("prpDcarGroup.GroupType", prpDcarGroupGroupType);
		conditions += SqlUtils.convertString("prpDcarGroup.ValidStatus", prpDcarGroupValidStatus);
		conditions += SqlUtils.convertString("prpDcarGroup.Remark", prpDcarGroupRemark);
		conditions += SqlUtils.convertString("prpDcarGroup.Flag", prpDcarGroupFlag);
        return conditions;
    }
	
	/**
	 * 增加车型组基本信息表信息并返回插入的结果.
	 * @param request
	 *            方法中的HttpServletRequest对象.
	 * @param response
	 *            方法中的HttpServletResponse对象.
	 *
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#insert(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		// The permission check comes before the DTO is built, so the command only runs after
		// checkPower has returned.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user,  "platform.code.carmodel.insert");

		PrpDcarGroupDto prpDcarGroupDto = generateDto(request);
		PrpDcarGroupInsertCommand command = new PrpDcarGroupInsertCommand(prpDcarGroupDto);
		command.execute();
	}

	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#prepareInsert(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Prepares a blank entry form: an empty group, its coefficient collection as the row list,
		// and an empty coefficient DTO for the form's new-row fields.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

		PrpDcarGroupDto prpDcarGroupDto = new PrpDcarGroupDto();
		request.setAttribute("prpDcarGroupDto", prpDcarGroupDto);
		request.setAttribute("prpDcarGroupCoeffOverview", prpDcarGroupDto.getCarGroupCoeffs());
		request.setAttribute("prpDcarGroupCoeffDto", new PrpDcarGroupCoeffDto());
	}
	
	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#prepareQuery(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Only the query permission is needed to open the search form, which is filled from a
		// blank group DTO.
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		request.setAttribute("prpDcarGroupDto", new PrpDcarGroupDto());
	}
	
	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#prepareUpdate(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Loads the group the user ticked in the list so it can be edited.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.code.carmodel.update");

		// 取第一个选中的CheckBox对应的车型组代码
        String[] myselect = paramUtils
                .getParameterValues("checkboxSelect");
        // The checkbox values are positions in the prpDcarGroupGroupCode array, not codes. With
        // myselect {"2"} and codes {"A","B","C"}, the selected code is "C".
        String[] prpDcarGroupGroupCodes = paramUtils.getParameterValues("prpDcarGroupGroupCode");
        // Only the first ticked box is used. At least one box must be ticked, and its value must
        // be a valid index, or this line throws.
        String prpDcarGroupGroupCode = prpDcarGroupGroupCodes[Integer.parseInt(myselect[0])];

		// 取得prpDcarGroup和prpDcarGroupCoeff信息
        PrpDcarGroupFindByPrimaryKeyCommand command = new PrpDcarGroupFindByPrimaryKeyCommand(prpDcarGroupGroupCode);
		// The loaded group carries its coefficient rows, which are exposed separately for the row
		// table.
		PrpDcarGroupDto prpDcarGroupDto = (PrpDcarGroupDto) command.execute();
		request.setAttribute("prpDcarGroupDto", prpDcarGroupDto);
		request.setAttribute("prpDcarGroupCoeffOverview", prpDcarGroupDto.getCarGroupCoeffs());
		request.setAttribute("prpDcarGroupCoeffDto", new PrpDcarGroupCoeffDto());
	}
	
	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#query(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		// pageNo defaults to 1, and rowsPerPage defaults to the value from UIUserProfile when the
		// request omits it.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Saves the filter and paging on the user under the key "prpDcarGroup" before searching,
		// so queryContinue can repeat this search when the page changes.
		user.setQueryCondition("prpDcarGroup", conditions, pageNo,
				rowsPerPage);
		PrpDcarGroupFindByConditionsCommand command = new PrpDcarGroupFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The PageRecord is wrapped in AbstractForm for the paging controls, and its result list
		// is exposed as the table rows.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarGroupOverview", pageRecord.getResult());

	}

	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#queryContinue(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		// Falls back to the unfiltered "1=1" unless the user's last saved query belongs to
		// car-type groups. This stops a filter saved by another screen from being applied here.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDcarGroup")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// The paging defaults come from the saved query even when its key differs. Request
		// parameters override them.
		int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// The condition is saved again so that further page changes keep the same filter and the
		// latest paging.
		user.setQueryCondition("prpDcarGroup", conditions, pageNo,
				rowsPerPage);
		PrpDcarGroupFindByConditionsCommand command = new PrpDcarGroupFindByConditionsCommand(conditions,
				pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarGroupOverview", pageRecord.getResult());

	}	
	
	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#update(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void update(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.code.carmodel.update");

		// The group is rebuilt entirely from the submitted form, including its coefficient rows,
		// and passed to the update command.
		PrpDcarGroupDto prpDcarGroupDto = generateDto(request);
		PrpDcarGroupUpdateCommand command = new PrpDcarGroupUpdateCommand(prpDcarGroupDto);
		command.execute();

	}

	/**
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#view(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

        // Unlike prepareUpdate, view takes the group code directly from the request instead of
        // mapping a checkbox index.
        String prpDcarGroupCodeType = paramUtils.getParameter("prpDcarGroupGroupCode");
        
        PrpDcarGroupFindByPrimaryKeyCommand command = new PrpDcarGroupFindByPrimaryKeyCommand(prpDcarGroupCodeType);
		// The result is dereferenced without a null check, so the code must match an existing
		// group.
		PrpDcarGroupDto prpDcarGroupDto = (PrpDcarGroupDto) command.execute();
		request.setAttribute("prpDcarGroupDto", prpDcarGroupDto);
		// No blank coefficient DTO is set here, which leaves the page without new-row fields.
		request.setAttribute("prpDcarGroupCoeffOverview", prpDcarGroupDto.getCarGroupCoeffs());
	}
	
	/**
	 * 将生效状态更新为失效.
	 * @param request
	 *            方法中的HttpServletRequest对象.
	 * @param response
	 *            方法中的HttpServletResponse对象.
	 *
	 */
	public void writeOff(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.update");
		ParamUtils paramUtils = new ParamUtils(request);
		// 根据选中CheckBox个数的不同分别进行更新操作
        String[] myselect = paramUtils
                .getParameterValues("checkboxSelect");
        // As in prepareUpdate, each checkbox value indexes this code array. With myselect
        // {"0","2"}, the groups at codes[0] and codes[2] are written off.
        String[] PrpDcarGroupGroupCodes = paramUtils.getParameterValues("prpDcarGroupGroupCode");

        // Each selected group is handled on its own with a fetch and then an update. If a later
        // one fails, the earlier ones have already been processed.
        for(int i=0;i<myselect.length;i++){
            String PrpDcarGroupGroupCode = PrpDcarGroupGroupCodes[Integer.parseInt(myselect[i])];

    		// 实现PrpDcarGroup失效
            PrpDcarGroupFindByPrimaryKeyCommand command = new PrpDcarGroupFindByPrimaryKeyCommand(PrpDcarGroupGroupCode);
            // The full group is loaded first, so the update resends its current fields and only
            // the status changes.
            PrpDcarGroupDto prpDcarGroupDto = (PrpDcarGroupDto) command.execute();
    		// Sets the status to "0", which the method's Javadoc describes as turning an effective
    		// record invalid.
    		prpDcarGroupDto.setValidStatus("0");
    		PrpDcarGroupUpdateCommand commandUpdate = new PrpDcarGroupUpdateCommand(prpDcarGroupDto);
    		commandUpdate.execute();
            
        }
	}
}
