/*
 * Handles create, view, update, delete and paged search requests for field-extension records. It
 * turns servlet request parameters into a PrpDfieldExtDto or a SQL condition string and passes
 * them to command objects that do the database work. generateDto feeds insert and update, and
 * generateConditions feeds query. delete, prepareUpdate and view read only the four key columns:
 * code type, risk code, code code and column name. Results go back to the page as request
 * attributes: a single DTO under prpDfieldExtDto, or a row list under prpDfieldExtOverview plus a
 * paging form under fm. query saves its condition and paging on the session user, and
 * queryContinue reuses them only when the stored key is prpDfieldExt.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDfieldExtDeleteCommand;
import com.sylarix.platform.ui.model.PrpDfieldExtFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDfieldExtFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDfieldExtInsertCommand;
import com.sylarix.platform.ui.model.PrpDfieldExtUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Declares no fields, so each call works only from the request and session it is given and calls
 * do not share state on the action itself.
 */
public class UIPrpDfieldExtAction extends BaseProcessAction{
	/**
	 * Copies all eight form fields into a new DTO as the strings ParamUtils returns, with no
	 * checks or conversion. generateConditions reads the same parameter names, so one set of form
	 * fields serves both editing and searching.
	 */
	public PrpDfieldExtDto generateDto(HttpServletRequest request) throws Exception
    {
        ParamUtils pu = new ParamUtils(request);
        String prpDfieldExtRiskCode = pu.getParameter("prpDfieldExtRiskCode");
        String prpDfieldExtCodeType = pu.getParameter("prpDfieldExtCodeType");
        String prpDfieldExtCodeCode = pu.getParameter("prpDfieldExtCodeCode");
        String prpDfieldExtCodeCName = pu.getParameter("prpDfieldExtCodeCName");
        String prpDfieldExtColumnName = pu.getParameter("prpDfieldExtColumnName");
        String prpDfieldExtDisplayName = pu.getParameter("prpDfieldExtDisplayName");
        String prpDfieldExtKeyFlag = pu.getParameter("prpDfieldExtKeyFlag");
        String prpDfieldExtFlag = pu.getParameter("prpDfieldExtFlag");
        PrpDfieldExtDto prpDfieldExtDto = new PrpDfieldExtDto();
        prpDfieldExtDto.setRiskCode(prpDfieldExtRiskCode);
        prpDfieldExtDto.setCodeType(prpDfieldExtCodeType);
        prpDfieldExtDto.setCodeCode(prpDfieldExtCodeCode);
        prpDfieldExtDto.setCodeCName(prpDfieldExtCodeCName);
        prpDfieldExtDto.setColumnName(prpDfieldExtColumnName);
        prpDfieldExtDto.setDisplayName(prpDfieldExtDisplayName);
        prpDfieldExtDto.setKeyFlag(prpDfieldExtKeyFlag);
        prpDfieldExtDto.setFlag(prpDfieldExtFlag);
        return prpDfieldExtDto;
    } 

	public String generateConditions(HttpServletRequest request) throws Exception
    {
        ParamUtils pu = new ParamUtils(request);
        String prpDfieldExtRiskCode = pu.getParameter("prpDfieldExtRiskCode");
        String prpDfieldExtCodeType = pu.getParameter("prpDfieldExtCodeType");
        String prpDfieldExtCodeCode = pu.getParameter("prpDfieldExtCodeCode");
        String prpDfieldExtCodeCName = pu.getParameter("prpDfieldExtCodeCName");
        String prpDfieldExtColumnName = pu.getParameter("prpDfieldExtColumnName");
        String prpDfieldExtDisplayName = pu.getParameter("prpDfieldExtDisplayName");
        String prpDfieldExtKeyFlag = pu.getParameter("prpDfieldExtKeyFlag");
        String prpDfieldExtFlag = pu.getParameter("prpDfieldExtFlag");
        // Starting from 1=1 keeps the result a valid condition even if no fragment adds anything.
        // Each field's fragment is then appended in this fixed order.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDfieldExt.RiskCode", prpDfieldExtRiskCode);
        conditions += SqlUtils.convertString("prpDfieldExt.CodeType", prpDfieldExtCodeType);
        conditions += SqlUtils.convertString("prpDfieldExt.CodeCode", prpDfieldExtCodeCode);
        conditions += SqlUtils.convertString("prpDfieldExt.CodeCName", prpDfieldExtCodeCName);
        conditions += SqlUtils.convertString("prpDfieldExt.ColumnName", prpDfieldExtColumnName);
        conditions += SqlUtils.convertString("prpDfieldExt.DisplayName", prpDfieldExtDisplayName);
        conditions += SqlUtils.convertString("prpDfieldExt.KeyFlag", prpDfieldExtKeyFlag);
        conditions += SqlUtils.convertString("prpDfieldExt.Flag", prpDfieldExtFlag);
        return conditions;
    }

	/**
	 * Deletes every ticked row of the overview page, one command per row.
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils pu = new ParamUtils(request);
        // checkboxSelect carries row positions, not keys. Each value is parsed as an int and picks
        // the same position from the four parallel key arrays. For example, if rows 0 and 2 of
        // three are ticked, the keys at positions 0 and 2 are used.
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] prpDfieldExtCodeTypes = pu.getParameterValues("prpDfieldExtCodeType");
        String[] prpDfieldExtCodeCodes = pu.getParameterValues("prpDfieldExtCodeCode");
        String[] prpDfieldExtColumnNames = pu.getParameterValues("prpDfieldExtColumnName");
        String[] prpDfieldExtRiskCodes = pu.getParameterValues("prpDfieldExtRiskCode");
        for (int i = 0; i < myselect.length; i++)
        {
            String prpDfieldExtRiskCode = prpDfieldExtRiskCodes[Integer.parseInt(myselect[i])];
            String prpDfieldExtCodeType = prpDfieldExtCodeTypes[Integer.parseInt(myselect[i])];
            String prpDfieldExtCodeCode = prpDfieldExtCodeCodes[Integer.parseInt(myselect[i])];
            String prpDfieldExtColumnName = prpDfieldExtColumnNames[Integer.parseInt(myselect[i])];
            // The constructor takes code type, risk code, code code, column name in that order,
            // which differs from the order the values were read. Keep it matching the command's
            // signature. An exception on one row ends the loop, so later rows are not attempted.
            PrpDfieldExtDeleteCommand command = new PrpDfieldExtDeleteCommand(prpDfieldExtCodeType,prpDfieldExtRiskCode,prpDfieldExtCodeCode,prpDfieldExtColumnName);
            command.execute();
        }
    }
	
	//Insert an Object(DTO) into the DB table
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Every field, key columns included, comes from the form through generateDto.
        PrpDfieldExtDto prpDfieldExtDto = generateDto(request);
        PrpDfieldExtInsertCommand command = new PrpDfieldExtInsertCommand(prpDfieldExtDto);
        command.execute();
    }

	//prepare an Object(DTO) for Insert
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Puts an empty DTO under the same attribute name that prepareUpdate and view fill, so the
        // page finds a DTO there in all three cases.
        PrpDfieldExtDto prpDfieldExtDto = new PrpDfieldExtDto();
        request.setAttribute("prpDfieldExtDto", prpDfieldExtDto);
    }

	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Sets the same empty-DTO attribute for the search page.
        request.setAttribute("prpDfieldExtDto", new PrpDfieldExtDto());
    }

	/**
	 * Loads one record by its key so it can be edited.
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils pu = new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] prpDfieldExtCodeTypes = pu.getParameterValues("prpDfieldExtCodeType");
        String[] prpDfieldExtRiskCodes = pu.getParameterValues("prpDfieldExtRiskCode");
        String[] prpDfieldExtCodeCodes = pu.getParameterValues("prpDfieldExtCodeCode");
        String[] prpDfieldExtColumnNames = pu.getParameterValues("prpDfieldExtColumnName");
        // Only the first ticked row is used, and any further ticks are ignored. With
        // checkboxSelect = {"3","5"}, the key comes from position 3 of each array.
        String prpDfieldExtCodeType = prpDfieldExtCodeTypes[Integer.parseInt(myselect[0])];
        String prpDfieldExtRiskCode = prpDfieldExtRiskCodes[Integer.parseInt(myselect[0])];
        String prpDfieldExtCodeCode = prpDfieldExtCodeCodes[Integer.parseInt(myselect[0])];
        String prpDfieldExtColumnName = prpDfieldExtColumnNames[Integer.parseInt(myselect[0])];
        PrpDfieldExtFindByPrimaryKeyCommand command = new PrpDfieldExtFindByPrimaryKeyCommand(prpDfieldExtCodeType,prpDfieldExtRiskCode,prpDfieldExtCodeCode,prpDfieldExtColumnName);
        // The finder's result is cast to the DTO type and placed on the request as returned.
        PrpDfieldExtDto prpDfieldExtDto = (PrpDfieldExtDto)command.execute();
        request.setAttribute("prpDfieldExtDto",prpDfieldExtDto);
    }

	//overview Objects(DTOs) with Conditions
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils pu = new ParamUtils(request);
        HttpSession sess = request.getSession();
        PrpDuserDto user = (PrpDuserDto)sess.getAttribute("user");
        // pageNo defaults to 1 and rowsPerPage to the profile's value when the request does not
        // supply them.
        int pageNo = pu.getIntParameter("pageNo",1);
        int rowsPerPage = pu.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // The condition and paging are stored before the finder runs, so queryContinue can return
        // to this search later. They stay stored even if the finder then throws.
        user.setQueryCondition("prpDfieldExt",conditions,pageNo,rowsPerPage);
        PrpDfieldExtFindByConditionsCommand command = new PrpDfieldExtFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord findResult = (PageRecord)command.execute();
        // The PageRecord is wrapped for the page's paging controls, and its row list is exposed on
        // its own.
        AbstractForm fm = new AbstractForm(findResult);
        request.setAttribute("fm",fm);
        request.setAttribute("prpDfieldExtOverview",findResult.getResult());
    }

	//queryContinue Objects(DTOs) with the Conditions stored for the user
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils pu = new ParamUtils(request);
        HttpSession sess = request.getSession();
        PrpDuserDto user = (PrpDuserDto)sess.getAttribute("user");
        // Falls back to 1=1, matching all rows, when the stored query belongs to another key.
        String conditions = "1=1";
        if(user.getQueryCondition().getQueryKey().equals("prpDfieldExt"))
            conditions = user.getQueryCondition().getConditions();
        // Paging values in the request take priority over the stored ones. A request with only
        // pageNo=2 keeps the saved page size and moves to page 2.
        int pageNo = pu.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
        int rowsPerPage = pu.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
        // The stored values are written back so the next continue starts from this page.
        user.setQueryCondition("prpDfieldExt",conditions,pageNo,rowsPerPage);
        PrpDfieldExtFindByConditionsCommand command = new PrpDfieldExtFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord findResult = (PageRecord)command.execute();
        AbstractForm fm = new AbstractForm(findResult);
        request.setAttribute("fm",fm);
        request.setAttribute("prpDfieldExtOverview",findResult.getResult());
    }

	//Update an Object(DTO) in the DB table
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Builds the DTO exactly as insert does. The four key fields come from the form along with
        // the other columns, and the update command receives the whole DTO.
        PrpDfieldExtDto prpDfieldExtDto = generateDto(request);
        PrpDfieldExtUpdateCommand command = new PrpDfieldExtUpdateCommand(prpDfieldExtDto);
        command.execute();
    }

	//prepare an Object(DTO) for View
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Reads the key from single-valued parameters instead of a checkbox position, so it serves
        // a request that names one row directly.
        ParamUtils pu = new ParamUtils(request);
        String prpDfieldExtCodeType = pu.getParameter("prpDfieldExtCodeType");
        String prpDfieldExtRiskCode = pu.getParameter("prpDfieldExtRiskCode");
        String prpDfieldExtCodeCode = pu.getParameter("prpDfieldExtCodeCode");
        String prpDfieldExtColumnName = pu.getParameter("prpDfieldExtColumnName");
        PrpDfieldExtFindByPrimaryKeyCommand command = new PrpDfieldExtFindByPrimaryKeyCommand(prpDfieldExtCodeType,prpDfieldExtRiskCode,prpDfieldExtCodeCode,prpDfieldExtColumnName);
        PrpDfieldExtDto prpDfieldExtDto = (PrpDfieldExtDto)command.execute();
        request.setAttribute("prpDfieldExtDto",prpDfieldExtDto);
    }
	
}
