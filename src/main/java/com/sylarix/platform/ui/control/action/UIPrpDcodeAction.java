/*
 * Serves the web actions for maintaining code records: each overridden action method takes the
 * "user" object from the session, calls UIPowerAction.checkPower with a permission key, and then
 * builds a command object from request parameters and executes it. generateDto turns the form
 * fields into a PrpDcodeDto for insert and update. generateConditions turns the same fields into a
 * condition string for query. query saves that string and its paging on the session user under the
 * key "prpDcode", and queryContinue reads it back to fetch further pages. delete and prepareUpdate
 * find records through row indices posted in "checkboxSelect".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcodeDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcodeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcodeInsertCommand;
import com.sylarix.platform.ui.model.PrpDcodeUpdateCommand;
import com.sylarix.platform.ui.model.PrpDtypeFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 
 * <p>Title: 代码信息</p>
 * <p>Description: 代码信息UIPrpDcode</p>
 */
public class UIPrpDcodeAction extends BaseProcessAction {
    
    /**
     * Copies the seven form fields plus permitRiskCode into a new PrpDcodeDto. Both insert and
     * update save through this method, so a field added to the form is only stored once it is read
     * here as well.
     */
    public PrpDcodeDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request); 
        String prpDcodeCodeType = paramUtils.getParameter("prpDcodeCodeType");
        String prpDcodeCodeCode = paramUtils.getParameter("prpDcodeCodeCode");
        String prpDcodeCodeCName = paramUtils.getParameter("prpDcodeCodeCName");
        String prpDcodeCodeEName = paramUtils.getParameter("prpDcodeCodeEName");
        String prpDcodeNewCodeCode = paramUtils.getParameter("prpDcodeNewCodeCode");
        String prpDcodeValidStatus = paramUtils.getParameter("prpDcodeValidStatus");
        String prpDcodeFlag = paramUtils.getParameter("prpDcodeFlag");
        //加入险种过滤
        String permitRiskCode=paramUtils.getParameter("permitRiskCode");
        PrpDcodeDto prpDcodeDto = new PrpDcodeDto();
        prpDcodeDto.setCodeType(prpDcodeCodeType);
        prpDcodeDto.setCodeCode(prpDcodeCodeCode);
        prpDcodeDto.setCodeCName(prpDcodeCodeCName);
        prpDcodeDto.setCodeEName(prpDcodeCodeEName);
        prpDcodeDto.setNewCodeCode(prpDcodeNewCodeCode);
        prpDcodeDto.setValidStatus(prpDcodeValidStatus);
        prpDcodeDto.setFlag(prpDcodeFlag);
        // permitRiskCode is carried on the DTO only; generateConditions does not read it, so
        // searches are not narrowed by it.
        prpDcodeDto.setPermitRiskCode(permitRiskCode);
        return prpDcodeDto;
    }
    
    /**
     * Reads the same form fields as generateDto, except permitRiskCode, and joins one
     * SqlUtils.convertString fragment per column onto a fixed start. What each fragment contains,
     * including for a blank parameter, is decided by convertString.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request); 
        String prpDcodeCodeType = paramUtils.getParameter("prpDcodeCodeType");
        String prpDcodeCodeCode = paramUtils.getParameter("prpDcodeCodeCode");
        String prpDcodeCodeCName = paramUtils.getParameter("prpDcodeCodeCName");
        String prpDcodeCodeEName = paramUtils.getParameter("prpDcodeCodeEName");
        String prpDcodeNewCodeCode = paramUtils.getParameter("prpDcodeNewCodeCode");
        String prpDcodeValidStatus = paramUtils.getParameter("prpDcodeValidStatus");
        String prpDcodeFlag = paramUtils.getParameter("prpDcodeFlag");
        // Starting from the always-true "1=1" lets every fragment be appended the same way, with
        // no check for whether an earlier condition exists. If every convertString call returns an
        // empty string, the result stays "1=1" and matches all rows.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDcode.CodeType", prpDcodeCodeType);
        conditions += SqlUtils.convertString("prpDcode.CodeCode", prpDcodeCodeCode);
        conditions += SqlUtils.convertString("prpDcode.CodeCName", prpDcodeCodeCName);
        conditions += SqlUtils.convertString("prpDcode.CodeEName", prpDcodeCodeEName);
        conditions += SqlUtils.convertString("prpDcode.NewCodeCode", prpDcodeNewCodeCode);
        conditions += SqlUtils.convertString("prpDcode.ValidStatus", prpDcodeValidStatus);
        conditions += SqlUtils.convertString("prpDcode.Flag", prpDcodeFlag);
        return conditions;
    }              
    
    public static void main(String args[]){
    	// Prints, with no trailing newline, what convertString yields for a sample column and
    	// value.
    	System.out.print(SqlUtils.convertString("123","dddd"));
    }    
    
    /**
     * 删除代码记录
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The permission key "platform.code.code.delete" is checked before any parameter is read
        // or any record is touched.
        UIPowerAction.checkPower(user, "platform.code.code.delete");
        ParamUtils paramUtils = new ParamUtils(request); 
        // checkboxSelect holds row positions, not keys. Each value is parsed as an int and used to
        // index the parallel prpDcodeCodeType and prpDcodeCodeCode arrays, so the page must post
        // those arrays in row order. For example, checkboxSelect {"0","2"} deletes the type/code
        // pairs at positions 0 and 2.
        String myselect[] = paramUtils.getParameterValues("checkboxSelect");
        String prpDcodeCodeTypes[] = paramUtils.getParameterValues("prpDcodeCodeType");
        String prpDcodeCodeCodes[] = paramUtils.getParameterValues("prpDcodeCodeCode");
        for (int i = 0; i < myselect.length; i++) {
	    String prpDcodeCodeType = prpDcodeCodeTypes[Integer.parseInt(myselect[i])];
	    String prpDcodeCodeCode = prpDcodeCodeCodes[Integer.parseInt(myselect[i])];
	    PrpDcodeDeleteCommand command = new PrpDcodeDeleteCommand(prpDcodeCodeType, prpDcodeCodeCode);
            // Each selected row is deleted by its own command, one after another. An exception
            // thrown here leaves the loop, after the commands for earlier rows have already
            // executed.
            command.execute();
        }
        // getParameter returns the first value of a multi-valued parameter, so the code type of
        // the first listed row is passed on to the next page.
        request.setAttribute("prpDcodeCodeType", request.getParameter("prpDcodeCodeType"));
    }

    /**
     * 新增代码记录
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.insert");
        // The record is built straight from the form and handed to the insert command; no field is
        // checked in this method.
        PrpDcodeDto prpDcodeDto = generateDto(request);
        PrpDcodeInsertCommand command = new PrpDcodeInsertCommand(prpDcodeDto);
        command.execute();
    }

    /**
     * 准备新增代码页面
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.insert");
        PrpDcodeDto prpDcodeDto = new PrpDcodeDto();
        // An empty DTO gives the entry page an object to read its initial field values from.
        request.setAttribute("prpDcodeDto", prpDcodeDto);
        request.setAttribute("prpDcodeCodeType", request.getParameter("prpDcodeCodeType"));
    }

    /**
     * 准备查询代码页面
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.query");
        // Looks up the code type named by prpDcodeCodeType so its description can be shown as
        // prpDcodeCodeTypeName.
        PrpDtypeFindByPrimaryKeyCommand prpDtypeFindByPrimaryKeyCommand = new PrpDtypeFindByPrimaryKeyCommand(request.getParameter("prpDcodeCodeType"));
        PrpDtypeDto prpDtypeDto =(PrpDtypeDto) prpDtypeFindByPrimaryKeyCommand.execute();
        request.setAttribute("prpDcodeCodeTypeName", prpDtypeDto.getCodeTypeDesc());
        request.setAttribute("prpDcodeDto", new PrpDcodeDto());
        request.setAttribute("prpDcodeCodeType", request.getParameter("prpDcodeCodeType"));
    }

    /**
     * 准备修改代码页面
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.update");
        ParamUtils paramUtils = new ParamUtils(request); 
        String myselect[] = paramUtils.getParameterValues("checkboxSelect");
        String prpDcodeCodeTypes[] = paramUtils.getParameterValues("prpDcodeCodeType");
        String prpDcodeCodeCodes[] = paramUtils.getParameterValues("prpDcodeCodeCode");
        // Only the first checked index is used; any other checked rows are ignored for editing.
        String prpDcodeCodeType = prpDcodeCodeTypes[Integer.parseInt(myselect[0])];
        String prpDcodeCodeCode = prpDcodeCodeCodes[Integer.parseInt(myselect[0])];
        PrpDcodeFindByPrimaryKeyCommand command = new PrpDcodeFindByPrimaryKeyCommand(prpDcodeCodeType, prpDcodeCodeCode);
        PrpDcodeDto prpDcodeDto = (PrpDcodeDto) command.execute();
        // Copies ValidStatus into the DTO's PrpDcodeValidStatus property as well, so both
        // properties hold the loaded value.
        prpDcodeDto.setPrpDcodeValidStatus(prpDcodeDto.getValidStatus());
        request.setAttribute("prpDcodeDto", prpDcodeDto);
        request.setAttribute("prpDcodeCodeType", request.getParameter("prpDcodeCodeType"));
    }

    /**
     * 查询代码记录
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.query");
        ParamUtils paramUtils = new ParamUtils(request); 
        // 1 and UIUserProfile.getRowsPerPage() are the defaults passed to getIntParameter for the
        // page number and page size.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // Conditions and paging are stored on the session user under "prpDcode" before the search
        // runs, so queryContinue can repeat this exact search for another page.
        user.setQueryCondition("prpDcode", conditions, pageNo, rowsPerPage);
        PrpDcodeFindByConditionsCommand command = new PrpDcodeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // "fm" wraps the whole PageRecord, while "prpDcodeOverview" holds only the rows of the
        // current page.
        request.setAttribute("prpDcodeOverview", pageRecord.getResult());
        request.setAttribute("prpDcodeCodeType", request.getParameter("prpDcodeCodeType"));
    }
    
    /**
     * 翻页查询代码记录
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.query");
        ParamUtils paramUtils = new ParamUtils(request); 
        // Falls back to "1=1" unless the user's saved search carries the key "prpDcode". For
        // example, if the last saved search belonged to another record type, paging here runs over
        // all code rows rather than reusing that other search's conditions.
        String conditions = "1=1";
        if(user.getQueryCondition().getQueryKey().equals("prpDcode")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Page number and size fall back to the saved values. A request carrying only pageNo=3
        // therefore keeps the page size of the earlier search.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // The new page is saved back, so the next request without pageNo continues from this one.
        user.setQueryCondition("prpDcode", conditions, pageNo, rowsPerPage);
        PrpDcodeFindByConditionsCommand command = new PrpDcodeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDcodeOverview", pageRecord.getResult());
    }

    /**
     * 更新代码记录
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.code.update");

        // The key fields CodeType and CodeCode also come from the form, and the update command
        // receives them through this DTO.
        PrpDcodeDto prpDcodeDto = generateDto(request);
        PrpDcodeUpdateCommand command = new PrpDcodeUpdateCommand(prpDcodeDto);
        command.execute();
    }

    /**
     * 查看代码记录
     * 
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @exception Exception 其它异常
     */
     @Override
     public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
	 HttpSession session = request.getSession();
	 PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
	 UIPowerAction.checkPower(user, "platform.code.code.query");
	 ParamUtils paramUtils = new ParamUtils(request); 
	 String prpDcodeCodeType = paramUtils.getParameter("prpDcodeCodeType");
	 String prpDcodeCodeCode = paramUtils.getParameter("prpDcodeCodeCode");
	 // The key is taken straight from the two parameters here, unlike prepareUpdate, which maps
	 // checkbox indices to the parallel arrays.
	 PrpDcodeFindByPrimaryKeyCommand command = new PrpDcodeFindByPrimaryKeyCommand(prpDcodeCodeType, prpDcodeCodeCode);
	 PrpDcodeDto prpDcodeDto = (PrpDcodeDto) command.execute();
         request.setAttribute("prpDcodeDto", prpDcodeDto);
    }
     
	// 根据代码类型和代码值获得他对应的中文名称
	public String getNameByCode(String prpDcodeCodeType, String prpDcodeCodeCode) throws Exception {
		PrpDcodeFindByPrimaryKeyCommand command = new PrpDcodeFindByPrimaryKeyCommand(prpDcodeCodeType, prpDcodeCodeCode);
		// The name starts as "" so that a lookup returning null yields an empty string; otherwise
		// the record's CodeCName is returned. Unlike the action methods, no permission is checked
		// here.
		String name = "";
		PrpDcodeDto prpDcodeDto = (PrpDcodeDto) command.execute();
		if (prpDcodeDto != null) {
			name = prpDcodeDto.getCodeCName();
		}
		return name;
	}
	
}
