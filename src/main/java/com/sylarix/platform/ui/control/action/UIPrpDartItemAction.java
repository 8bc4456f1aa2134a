/*
 * Serves the web actions for maintaining PrpDartItem records: each handler checks the session
 * user's permission, builds a DTO or an SQL condition string from "prpDartItem…" request
 * parameters, runs a command object, and puts the result on request attributes for the view.
 * generateDto feeds insert and update, and generateConditions feeds query. delete and
 * prepareUpdate read parallel per-row parameter arrays, indexed by the row numbers posted in
 * checkboxSelect. query saves its condition, page number and page size on the session user, and
 * queryContinue reads them back to page through the same result set.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDartItemDeleteCommand;
import com.sylarix.platform.ui.model.PrpDartItemFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDartItemFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDartItemInsertCommand;
import com.sylarix.platform.ui.model.PrpDartItemUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Every public handler reads the "user" session attribute and passes it to
 * UIPowerAction.checkPower with a "platform.code.artitem.*" key before touching any data.
 */
public class UIPrpDartItemAction extends BaseProcessAction 
{
	
	/**
	 * Copies all thirteen form fields into a new PrpDartItemDto, one parameter per setter; insert
	 * and update both depend on it, so the form must post every field.
	 */
	public PrpDartItemDto generateDto(HttpServletRequest request) throws Exception
	{
		ParamUtils paramUtils=new ParamUtils(request);
		String accYear=paramUtils.getParameter("prpDartItemAccYear");
		String optType=paramUtils.getParameter("prpDartItemOptType");
		String accType=paramUtils.getParameter("prpDartItemAccType");
		String accItemCode=paramUtils.getParameter("prpDartItemAccItemCode");
		String accItemName=paramUtils.getParameter("prpDartItemAccItemName");
		String itemCode=paramUtils.getParameter("prpDartItemItemCode");
		String itemName=paramUtils.getParameter("prpDartItemItemName");
		String itemFlag=paramUtils.getParameter("prpDartItemItemFlag");
		String voucherType=paramUtils.getParameter("prpDartItemVoucherType");
		String operatorCode=paramUtils.getParameter("prpDartItemOperatorCode");
		String operateDate=paramUtils.getParameter("prpDartItemOperateDate");
		String treatyType=paramUtils.getParameter("prpDartItemTreatyType");
		String articleFlag=paramUtils.getParameter("prpDartItemArticleFlag");
		
		PrpDartItemDto prpDartItemDto=new PrpDartItemDto();

		prpDartItemDto.setAccYear(accYear);
		prpDartItemDto.setOptType(optType);
		prpDartItemDto.setAccType(accType);
		prpDartItemDto.setAccItemCode(accItemCode);
		prpDartItemDto.setAccItemName(accItemName);
		prpDartItemDto.setItemCode(itemCode);
		prpDartItemDto.setItemName(itemName);
		prpDartItemDto.setItemFlag(itemFlag);
		prpDartItemDto.setVoucherType(voucherType);
		prpDartItemDto.setOperatorCode(operatorCode);
		// OperateDate is the only field not stored as the raw string; it is wrapped in a DateTime
		// built with YEAR_TO_DAY, the same setting prepareInsert uses for today's date.
		prpDartItemDto.setOperateDate(new DateTime(operateDate,DateTime.YEAR_TO_DAY));
		prpDartItemDto.setTreatyType(treatyType);
		prpDartItemDto.setArticleFlag(articleFlag);
		return prpDartItemDto;
	}
	
	/**
	 * Builds the body of a WHERE clause from the same thirteen parameters, with one
	 * SqlUtils.convertString fragment per column, qualified with the prpDartItem table name.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception
	{
		ParamUtils paramUtils=new ParamUtils(request);
		String accYear=paramUtils.getParameter("prpDartItemAccYear");
		String optType=paramUtils.getParameter("prpDartItemOptType");
		String accType=paramUtils.getParameter("prpDartItemAccType");
		String accItemCode=paramUtils.getParameter("prpDartItemAccItemCode");
		String accItemName=paramUtils.getParameter("prpDartItemAccItemName");
		String itemCode=paramUtils.getParameter("prpDartItemItemCode");
		String itemName=paramUtils.getParameter("prpDartItemItemName");
		String itemFlag=paramUtils.getParameter("prpDartItemItemFlag");
		String voucherType=paramUtils.getParameter("prpDartItemVoucherType");
		String operatorCode=paramUtils.getParameter("prpDartItemOperatorCode");
		String operateDate=paramUtils.getParameter("prpDartItemOperateDate");
		String treatyType=paramUtils.getParameter("prpDartItemTreatyType");
		String articleFlag=paramUtils.getParameter("prpDartItemArticleFlag");
		// Starting from the always-true "1=1" lets each fragment be appended as-is, with no check
		// for whether it is the first condition.
		String conditions="1=1";
		conditions+=SqlUtils.convertString("prpDartItem.AccYear",accYear);
		conditions+=SqlUtils.convertString("prpDartItem.OptType",optType);
		conditions+=SqlUtils.convertString("prpDartItem.AccType",accType);
		conditions+=SqlUtils.convertString("prpDartItem.AccItemCode",accItemCode);
		conditions+=SqlUtils.convertString("prpDartItem.AccItemName",accItemName);
		conditions+=SqlUtils.convertString("prpDartItem.ItemCode",itemCode);
		conditions+=SqlUtils.convertString("prpDartItem.ItemName",itemName);
		conditions+=SqlUtils.convertString("prpDartItem.ItemFlag",itemFlag);
		conditions+=SqlUtils.convertString("prpDartItem.VoucherType",voucherType);
		conditions+=SqlUtils.convertString("prpDartItem.OperatorCode",operatorCode);
		// Here OperateDate is passed on as the raw request string, unlike generateDto, which
		// converts it to a DateTime.
		conditions+=SqlUtils.convertString("prpDartItem.OperateDate",operateDate);
		conditions+=SqlUtils.convertString("prpDartItem.TreatyType",treatyType);
		conditions+=SqlUtils.convertString("prpDartItem.ArticleFlag",articleFlag);
		// query appends an ORDER BY to this string, so callers must add nothing after it that
		// expects a bare WHERE body.
		return conditions;
	}
	
	/**
	 * Deletes every checked row. checkboxSelect holds row positions into the parallel key arrays;
	 * for example, with three listed rows and checkboxSelect {"0","2"}, it deletes the records
	 * built from index 0 and index 2 of each array.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.delete");
        ParamUtils paramUtils=new ParamUtils(request);
		// Only the seven key columns are read, so name, flag, operator and date fields in the list
		// form play no part in deletion.
		String[] myselect=paramUtils.getParameterValues("checkboxSelect");
		String[] prpDartItemAccYears=paramUtils.getParameterValues("prpDartItemAccYear");
		String[] prpDartItemOptTypes=paramUtils.getParameterValues("prpDartItemOptType");
		String[] prpDartItemAccTypes=paramUtils.getParameterValues("prpDartItemAccType");
		String[] prpDartItemAccItemCodes=paramUtils.getParameterValues("prpDartItemAccItemCode");
		String[] prpDartItemVoucherTypes=paramUtils.getParameterValues("prpDartItemVoucherType");
		String[] prpDartItemTreatyTypes=paramUtils.getParameterValues("prpDartItemTreatyType");
		String[] prpDartItemArticleFlags=paramUtils.getParameterValues("prpDartItemArticleFlag");
		// One delete command runs per checked row, in posted order; an exception from any command
		// ends the loop, so later rows are not attempted.
		for (int i = 0; i < myselect.length; i++) 
		{
		    String accYear=prpDartItemAccYears[Integer.parseInt(myselect[i])];
			String optType=prpDartItemOptTypes[Integer.parseInt(myselect[i])];
			String accType=prpDartItemAccTypes[Integer.parseInt(myselect[i])];
			String accItemCode=prpDartItemAccItemCodes[Integer.parseInt(myselect[i])];
			String voucherType=prpDartItemVoucherTypes[Integer.parseInt(myselect[i])];
			String treatyType=prpDartItemTreatyTypes[Integer.parseInt(myselect[i])];
			String articleFlag=prpDartItemArticleFlags[Integer.parseInt(myselect[i])];
            // The constructor takes treatyType before accItemCode and voucherType, which is not
            // the order the arrays are read in; keep this argument order when editing.
            PrpDartItemDeleteCommand command=new PrpDartItemDeleteCommand(accYear,optType,accType,treatyType,accItemCode,voucherType,articleFlag);
            command.execute();
		}
	}
	
	/**
	 * Inserts one record built entirely from the submitted form, under the same permission key
	 * that prepareInsert checks.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.insert");
		PrpDartItemDto prpDartItemDto=generateDto(request);
		PrpDartItemInsertCommand command=new PrpDartItemInsertCommand(prpDartItemDto);
		command.execute();
	}
	
	/**
	 * Supplies the insert form with a blank DTO carrying defaults: the current year as AccYear,
	 * the logged-in user's code, and today's date.
	 */
	public void prepareInsert(HttpServletRequest request,HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.insert");
		PrpDartItemDto prpDartItemDto=new PrpDartItemDto();
		// Setting the attribute before filling the fields still works, because the request holds a
		// reference to this same object and the later setters change it.
		request.setAttribute("prpDartItemDto",prpDartItemDto);
		prpDartItemDto.setAccYear(DateTime.current().toString(DateTime.YEAR_TO_YEAR));
		prpDartItemDto.setOperatorCode(user.getUserCode());
		prpDartItemDto.setOperateDate(new DateTime(new Date(),DateTime.YEAR_TO_DAY));
	}
	
	/**
	 * Exposes an empty DTO so the query form renders with every field blank.
	 */
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response)throws Exception
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.query");
	    request.setAttribute("prpDartItemDto",new PrpDartItemDto());
	}
	
	/**
	 * Loads one record for editing, using the same parallel-array scheme as delete but only the
	 * first checked entry; checkboxSelect {"3","1"} loads row 3 and ignores row 1.
	 */
	public void prepareUpdate(HttpServletRequest request,HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.update");
		ParamUtils paramUtils=new ParamUtils(request);
		String[] myselect=paramUtils.getParameterValues("checkboxSelect");
		String[] prpDartItemAccYears=paramUtils.getParameterValues("prpDartItemAccYear");
		String[] prpDartItemOptTypes=paramUtils.getParameterValues("prpDartItemOptType");
		String[] prpDartItemAccTypes=paramUtils.getParameterValues("prpDartItemAccType");
		String[] prpDartItemAccItemCodes=paramUtils.getParameterValues("prpDartItemAccItemCode");
		String[] prpDartItemVoucherTypes=paramUtils.getParameterValues("prpDartItemVoucherType");
		String[] prpDartItemTreatyTypes=paramUtils.getParameterValues("prpDartItemTreatyType");
		String[] prpDartItemArticleFlags=paramUtils.getParameterValues("prpDartItemArticleFlag");
	    String accYear=prpDartItemAccYears[Integer.parseInt(myselect[0])];
		String optType=prpDartItemOptTypes[Integer.parseInt(myselect[0])];
		String accType=prpDartItemAccTypes[Integer.parseInt(myselect[0])];
		String accItemCode=prpDartItemAccItemCodes[Integer.parseInt(myselect[0])];
		String voucherType=prpDartItemVoucherTypes[Integer.parseInt(myselect[0])];
		String treatyType=prpDartItemTreatyTypes[Integer.parseInt(myselect[0])];
		String articleFlag=prpDartItemArticleFlags[Integer.parseInt(myselect[0])];
	    // Key arguments follow the same order as in delete, with treatyType fourth.
	    PrpDartItemFindByPrimaryKeyCommand command=new PrpDartItemFindByPrimaryKeyCommand(accYear,optType,accType,treatyType,accItemCode,voucherType,articleFlag);
	    PrpDartItemDto prpDartItemDto=(PrpDartItemDto)command.execute();
	    request.setAttribute("prpDartItemDto",prpDartItemDto);
	}
	
	/**
	 * Runs a fresh filtered search. pageNo defaults to 1, and rowsPerPage defaults to the
	 * user-profile setting when the request omits it.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.query");
		ParamUtils paramUtils=new ParamUtils(request);
		int pageNo=paramUtils.getIntParameter("pageNo",1);
		int rowsPerPage=paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
		String conditions=generateConditions(request);
		// The ordering is appended before the condition is saved on the user, so queryContinue
		// reuses a string that already ends in ORDER BY.
		conditions += " ORDER BY AccYear,OptType,AccType";
		// Stores the query under the key "prpDartItem" so that queryContinue can tell the saved
		// condition belongs to this screen.
		user.setQueryCondition("prpDartItem",conditions,pageNo,rowsPerPage);
		PrpDartItemFindByConditionsCommand command=new PrpDartItemFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord=(PageRecord)command.execute();
		// The view receives both the paging form wrapper "fm" and the plain result list
		// "prpDartItemOverview".
		request.setAttribute("fm",new AbstractForm(pageRecord));
		request.setAttribute("prpDartItemOverview",pageRecord.getResult());
	}

	/**
	 * Re-runs the last saved search for another page without re-reading the filter fields.
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.query");
		ParamUtils paramUtils=new ParamUtils(request);
		// Falls back to every row, with no ordering, when the saved condition belongs to another
		// screen's key.
		String conditions="1=1";
        if(user.getQueryCondition().getQueryKey().equals("prpDartItem"))
                conditions=user.getQueryCondition().getConditions();
        // The saved page number and size are only defaults; request parameters override them, so a
        // pager link need only send pageNo.
        int pageNo=paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
        int rowsPerPage=paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
        // Saved again so that the next continuation starts from the page shown now.
        user.setQueryCondition("prpDartItem",conditions,pageNo,rowsPerPage);
        PrpDartItemFindByConditionsCommand command=new PrpDartItemFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord=(PageRecord)command.execute();
		request.setAttribute("fm",new AbstractForm(pageRecord));
		request.setAttribute("prpDartItemOverview",pageRecord.getResult());
	}
	
	/**
	 * Rewrites the record from the form via generateDto; every column, including OperatorCode and
	 * OperateDate, is taken from the posted values.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.update");
		PrpDartItemDto prpDartItemDto=generateDto(request);
		PrpDartItemUpdateCommand command=new PrpDartItemUpdateCommand(prpDartItemDto);
		command.execute();
	}
	
	/**
	 * Fetches a single record by its seven key parameters, read as single values rather than the
	 * row-indexed arrays used by prepareUpdate.
	 */
	public void view(HttpServletRequest request,HttpServletResponse response)throws Exception 
	{
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.artitem.query");
		ParamUtils paramUtils=new ParamUtils(request);
	    String accYear=paramUtils.getParameter("prpDartItemAccYear");
		String optType=paramUtils.getParameter("prpDartItemOptType");
		String accType=paramUtils.getParameter("prpDartItemAccType");
		String accItemCode=paramUtils.getParameter("prpDartItemAccItemCode");
		String voucherType=paramUtils.getParameter("prpDartItemVoucherType");
		String treatyType=paramUtils.getParameter("prpDartItemTreatyType");
		String articleFlag=paramUtils.getParameter("prpDartItemArticleFlag");
	    PrpDartItemFindByPrimaryKeyCommand command=new PrpDartItemFindByPrimaryKeyCommand(accYear,optType,accType,treatyType,accItemCode,voucherType,articleFlag);
	    PrpDartItemDto prpDartItemDto=(PrpDartItemDto)command.execute();
	    // Uses the same attribute name as prepareUpdate, so one page layout can display the record
	    // in both cases.
	    request.setAttribute("prpDartItemDto",prpDartItemDto);
	}
}
