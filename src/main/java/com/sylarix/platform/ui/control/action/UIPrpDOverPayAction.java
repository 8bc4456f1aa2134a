/*
 * Handles the web actions for over-payment code records: prepare, query, paging, view, insert,
 * update and a cascading delete. Every action except view first reads the "user" session object
 * and checks a permission string through UIPowerAction before doing anything else. Insert and
 * update build their record through generateDto, which either keeps a submitted code or derives
 * the next free code from the current highest one. Query stores its SQL condition in the user
 * object so queryContinue can page through the same result set. Query, paging, update preparation
 * and view each fill in the parent record's name with a per-record primary key lookup.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDOverPayDeleteCommand;
import com.sylarix.platform.ui.model.PrpDOverPayFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDOverPayFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDOverPayInsertCommand;
import com.sylarix.platform.ui.model.PrpDOverPayUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * <p> Title: PrpDOverPayAction </p>
 * <p> Description: 超赔管理Action类 </p>
 */

public class UIPrpDOverPayAction extends BaseProcessAction {
	
	public UIPrpDOverPayAction(){
	}
 
	/**
	 * Builds the record to save from request parameters. Exactly one of three code branches runs,
	 * and the other fields are copied the same way in every case that does not throw.
	 */
	public PrpDOverPayDto generateDto(HttpServletRequest request) throws Exception{
			String Conditions = "";
			String MaxCode = "";
			ParamUtils  paramUtils = new ParamUtils(request);
			
			String UpperCode = paramUtils.getParameter("PrpDOverPayUpperCode");
			String OverPayCode = paramUtils.getParameter("PrpDOverPayCode");
			BLPrpDOverPayFacade bLPrpDOverPayFacade = new BLPrpDOverPayFacade();
			PrpDOverPayDto  prpDOverPayDto = new PrpDOverPayDto();
			
			
			// A submitted code is used unchanged, so an update keeps its key and the upper-code
			// rules below are skipped.
			if(!"".equals(OverPayCode) && OverPayCode!=null){
				prpDOverPayDto.setOverPayCode(OverPayCode);
			}
			else if(!"".equals(UpperCode) && UpperCode!=null && UpperCode.trim().length()==4){				
				Conditions = " OverPaycode like '5%' and  uppercode='" + UpperCode.replace("'", "''") + "' Order By OverPaycode Desc";
								
				Collection collection = bLPrpDOverPayFacade.findByConditions(Conditions);
			
				// The query sorts codes descending, so the first row holds the highest existing
				// child code.
				if(collection.iterator().hasNext()) {
					Iterator iterComp = collection.iterator();
					MaxCode = ((PrpDOverPayDto)iterComp.next()).getOverPayCode();
				}
				else {
					// With no children yet, numbering starts just under the parent, so parent
					// "5001" yields "50010000" and then 50010001.
					MaxCode = UpperCode + "0000";
				}
				// Parses the highest code and adds one, so "50010003" becomes "50010004". A code
				// that is not numeric or exceeds int range makes parseInt throw
				// NumberFormatException.
				prpDOverPayDto.setOverPayCode(Integer.parseInt(MaxCode)+1+"");
			}
			else if(!"".equals(UpperCode) && UpperCode!=null)
			{
				// A non-empty parent code of any length other than four is rejected before
				// anything is saved.
				throw new Exception("上级机构代码错误，违反代码规则");																
			}
			else{
				// With no parent code, the new code is picked among top-level rows, meaning those
				// whose uppercode is null.
				Conditions = " OverPaycode like '5%' and uppercode is Null Order By OverPaycode Desc";
							
				Collection collection = bLPrpDOverPayFacade.findByConditions(Conditions);
							
				if(collection.iterator().hasNext()) {
					Iterator iterComp = collection.iterator();
					MaxCode = ((PrpDOverPayDto)iterComp.next()).getOverPayCode();
				}
				else {
					// With no top-level rows the seed is "5000", so the first generated code is
					// 5001.
					MaxCode = "5000";
				}
				prpDOverPayDto.setOverPayCode(Integer.parseInt(MaxCode)+1+"");
			}
			
			prpDOverPayDto.setOverPayName(paramUtils.getParameter("PrpDOverPayName"));
			// Stores the raw parent parameter even when it is empty, regardless of which code
			// branch ran.
			prpDOverPayDto.setUpperCode(paramUtils.getParameter("PrpDOverPayUpperCode"));
			// Both dates are parsed with year-to-second precision by the DateTime constructor.
			prpDOverPayDto.setStartDate(new DateTime(paramUtils.getParameter("PrpDOverPayStartDate"),DateTime.YEAR_TO_SECOND) );
			prpDOverPayDto.setEndDate(new DateTime(paramUtils.getParameter("PrpDOverPayEndDate"),DateTime.YEAR_TO_SECOND) );
			prpDOverPayDto.setValidArea(paramUtils.getParameter("PrpDOverPayValidArea"));
			
			return prpDOverPayDto;
	}
	/**
	 * method generateConditions()
	 * param  HttpServletRequest request
	 * return String Conditions
	 * 生成查询条件的SQL语句
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		// Turns the search form fields into a SQL where clause for the paged query.
		ParamUtils paramUtils = new ParamUtils(request);

		String OverPayCode = paramUtils.getParameter("PrpDOverPayCode");
		String OverPayName = paramUtils.getParameter("PrpDOverPayName");
		String OverPayUpperCode = paramUtils.getParameter("PrpDOverPayUpperCode");
		String OverPayStartDate = paramUtils.getParameter("PrpDOverPayStartDate");
		String OverPayEndDate = paramUtils.getParameter("PrpDOverPayEndDate");
		String OverPayValidArea = paramUtils.getParameter("PrpDOverPayValidArea");

		// The "1=1" seed leaves a valid clause when nothing else is added; each convertString
		// fragment is concatenated directly after it, in the order below.
		String Conditions = "1=1";

		Conditions += SqlUtils.convertString("PrpDOverPay.OverPayCode", OverPayCode);
		Conditions += SqlUtils.convertString("PrpDOverPay.OverPayName", OverPayName);
		Conditions += SqlUtils.convertString("PrpDOverPay.UpperCode", OverPayUpperCode);
		Conditions += SqlUtils.convertString("PrpDOverPay.ValidArea", OverPayValidArea);
		Conditions += SqlUtils.convertString("PrpDOverPay.StartDate", OverPayStartDate);
		Conditions += SqlUtils.convertString("PrpDOverPay.EndDate", OverPayEndDate);

		return Conditions;
	}

	/**
	 * method prepareQuery(HttpServletRequest request,HttpServletResponse
	 * response)
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 * return void
	 * 准备查询
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,HttpServletResponse response) throws Exception {
		// Shows the empty search form after checking the query permission.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.query");

		PrpDOverPayDto prpDOverPayDto = new PrpDOverPayDto();
		// An empty DTO gives the form page an object to bind to.
		request.setAttribute("prpDOverPayDto", prpDOverPayDto);
	}

	/**
	 * method query(HttpServletRequest request,HttpServletResponse response)
	 * 超赔管理的监听器：查询
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// Defaults to page 1, and to the user profile's page size when no page size is sent.
		int startPage = paramUtils.getIntParameter("pageNo", 1);
		int NumPerPage = paramUtils.getIntParameter("rowsPerPage",	UIUserProfile.getRowsPerPage());
		String conditionStr = generateConditions(request);

		BLPrpDOverPayFacade f = new BLPrpDOverPayFacade();

		PageRecord pageRecord = null;
		PrpDOverPayFindByConditionsCommand cmd = null;
		// Saves the condition under the key "prpDOverPay" together with the page settings;
		// queryContinue reuses this condition only when that key matches.
		prpDuserDto.setQueryCondition("prpDOverPay", conditionStr, startPage, NumPerPage);
		cmd = new PrpDOverPayFindByConditionsCommand( conditionStr, startPage, NumPerPage);

		pageRecord = (PageRecord)cmd.execute();
		
		//把上级机构名字带出来
		Collection collection = pageRecord.getResult();
	    Iterator  iter = collection.iterator();
	    PrpDOverPayDto prpDOverPayDto = null;
	    String OverPayCode = "";
	    String upperCodeName = "";
	    // For each row that has a parent code, a separate primary key lookup fetches the parent
	    // and copies its name, so one page costs one extra lookup per such row.
	    while(iter.hasNext()){
	       prpDOverPayDto = (PrpDOverPayDto)iter.next();
	       OverPayCode = prpDOverPayDto.getUpperCode();
	       if(!"".equals(OverPayCode) && OverPayCode!=null) {
	           PrpDOverPayDto prpDOverPayUpperDto = f.findByPrimaryKey(OverPayCode);
	           upperCodeName  = prpDOverPayUpperDto.getOverPayName();
	           prpDOverPayDto.setUpperCodeName(upperCodeName);
	       }
	    }
	    
		// The form wraps the paging data, and the same result collection is also exposed as
		// "prpDOverPayOverview" for the list page.
		AbstractForm fm = new AbstractForm(pageRecord);
		request.setAttribute("fm", fm);
		request.setAttribute("prpDOverPayOverview", pageRecord.getResult());
		return;
	}

	/**
	 * method delete(HttpServletRequest request,HttpServletResponse
	 * response)
	 * 超赔管理的监听器：删除
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Deletes every checked record together with all records beneath it in the parent tree.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction
				.checkPower(prpDuserDto, "platform.code.OverPay.delete");

		ParamUtils paramUtils = new ParamUtils(request);

		// Each checkbox value is a row index into the parallel array of codes submitted with the
		// list.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDOverPayCodeArray = paramUtils
				.getParameterValues("prpDOverPayCode");
		String prpDOverPayCode = prpDOverPayCodeArray[Integer
				.parseInt(myselect[0])];
		// Each checked row is processed in turn, and every selection gets its own subtree query.
		for (int index = 0; index < myselect.length; index++) {
			String OverPayCode = prpDOverPayCodeArray[Integer
					.parseInt(myselect[index])];
           	/**
			 * 删除上级机构代码时连带删除已录入的下级机构代码
			 */
			//在删除当前记录之前，先找出当前OverPayCode的子结点
			String conditionsFordelete = "  OverPaycode in(select OverPaycode from prpdOverPay start with OverPaycode='"
					+ OverPayCode.replace("'", "''")
					+ "' connect by prior OverPaycode=uppercode and prior OverPaycode!=OverPaycode)";
			BLPrpDOverPayFacade bLPrpDOverPayFacade = new BLPrpDOverPayFacade();
			// This hierarchical condition returns the starting code and every code reached by
			// following uppercode links downward. The extra prior test stops a row whose uppercode
			// equals its own code from linking to itself.
			Collection collection = bLPrpDOverPayFacade.findByConditions(conditionsFordelete);
			Iterator  iterComp = collection.iterator();
			
			PrpDOverPayDto   dOverPayDto   = null ;
			// Each record the subtree query returned is deleted by its own command, in the order
			// the query returned them.
			while(iterComp.hasNext()) {
				dOverPayDto = (PrpDOverPayDto)iterComp.next();
				PrpDOverPayDeleteCommand cmd = null;
				cmd = new PrpDOverPayDeleteCommand(dOverPayDto.getOverPayCode());
				cmd.execute();
			}
           	/**
           	 * 删除当前上级机构代码
           	 */
			PrpDOverPayDeleteCommand cmd = null;
			// The delete for the selected code itself runs after its subtree loop finishes.
			cmd = new PrpDOverPayDeleteCommand(OverPayCode);
			cmd.execute();
		}
	}

	/**
	 * method queryContinue(HttpServletRequest request,HttpServletResponse
	 * response)
	 * 超赔管理的监听器：查询前页或查询下页
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Pages through the last search without rebuilding the condition from the form.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.query");

		ParamUtils paramUtils = new ParamUtils(request);
		String conditionStr = "1=1";
		// Reuses the saved condition only when the last search stored on this user came from this
		// module; otherwise it falls back to every row.
		if (prpDuserDto.getQueryCondition().getQueryKey().equals("prpDOverPay")) {
			conditionStr = prpDuserDto.getQueryCondition().getConditions();
		}

		int startPage = paramUtils.getIntParameter("pageNo", 1);
		int NumPerPage = paramUtils.getIntParameter("rowsPerPage",	UIUserProfile.getRowsPerPage());

		BLPrpDOverPayFacade f = new BLPrpDOverPayFacade();

		PageRecord pageRecord = null;
		PrpDOverPayFindByConditionsCommand cmd = null;
		// Stores the condition again with the new page number, so later paging starts from the
		// current page.
		prpDuserDto.setQueryCondition("prpDOverPay", conditionStr, startPage,
				NumPerPage);
		cmd = new PrpDOverPayFindByConditionsCommand( conditionStr,
				startPage, NumPerPage);
		
		pageRecord = (PageRecord)cmd.execute();
		
		//把上级机构名字带出来
		Collection collection = pageRecord.getResult();
	    Iterator  iter = collection.iterator();
	    PrpDOverPayDto prpDOverPayDto = null;
	    String OverPayCode = "";
	    String upperCodeName = "";
	    // Fills in parent names the same way query does, with one lookup per row that has a parent
	    // code.
	    while(iter.hasNext()){
	       prpDOverPayDto = (PrpDOverPayDto)iter.next();
	       OverPayCode = prpDOverPayDto.getUpperCode();
	       if(!"".equals(OverPayCode) && OverPayCode!=null) {
	           PrpDOverPayDto prpDOverPayUpperDto = f.findByPrimaryKey(OverPayCode);
	           upperCodeName  = prpDOverPayUpperDto.getOverPayName();
	           prpDOverPayDto.setUpperCodeName(upperCodeName);
	       }
	    }
	    
		AbstractForm fm = new AbstractForm(pageRecord);
		request.setAttribute("fm", fm);
		request.setAttribute("prpDOverPayOverview", pageRecord.getResult());
		return;
	}

	/**
	 * method prepareUpdate(HttpServletRequest request,HttpServletResponse
	 * response)
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 * 进行修改时显示信息
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Loads one record for the edit form after checking the update permission.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.update");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDOverPayCodeArray = paramUtils.getParameterValues("prpDOverPayCode");
		// Only the first checked row is used, even when several are checked.
		String prpDOverPayCode = prpDOverPayCodeArray[Integer.parseInt(myselect[0])];

		PrpDOverPayDto prpDOverPayDto = null;
		PrpDOverPayFindByPrimaryKeyCommand cmd = new PrpDOverPayFindByPrimaryKeyCommand(
				prpDOverPayCode);
		BLPrpDOverPayFacade f = new BLPrpDOverPayFacade();
		
		prpDOverPayDto = (PrpDOverPayDto)cmd.execute();

		//把上级机构名字带出来
		String OverPayCode = prpDOverPayDto.getUpperCode();
		String upperCodeName = "";
		// The parent name is looked up only when the record has a non-empty parent code.
		if(!"".equals(OverPayCode) && OverPayCode!=null) {
           PrpDOverPayDto prpDOverPayUpperDto = f.findByPrimaryKey(OverPayCode);
           upperCodeName  = prpDOverPayUpperDto.getOverPayName();
           prpDOverPayDto.setUpperCodeName(upperCodeName);
        }
				
		request.setAttribute("prpDOverPayDto", prpDOverPayDto);
		return;
	}

	/**
	 * method update(HttpServletRequest request,HttpServletResponse response)
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 * 将输入的修改信息存入数据库
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Saves an edit after checking the update permission.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.update");

		// A submitted code is kept as is. Without one, generateDto derives a new code instead.
		PrpDOverPayDto prpDOverPayDto = generateDto(request);
		PrpDOverPayUpdateCommand cmd = new PrpDOverPayUpdateCommand(
				prpDOverPayDto);
		cmd.execute();
	}

	/**
	 * method prepareInsert(HttpServletRequest request,HttpServletResponse
	 * response)
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 * 点击录入按钮时作界面跳转
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Shows an empty entry form after checking the insert permission.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.insert");

		PrpDOverPayDto prpDOverPayDto = new PrpDOverPayDto();
		request.setAttribute("prpDOverPayDto", prpDOverPayDto);
		return;
	}

	/**
	 * method insert(HttpServletRequest request,HttpServletResponse response)
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 * 进行录入的保存动作
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Saves a new record after checking the insert permission; the code comes from the form or
		// is generated in generateDto.
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.code.OverPay.insert");

		PrpDOverPayDto prpDOverPayDto = generateDto(request);
		PrpDOverPayInsertCommand cmd = new PrpDOverPayInsertCommand(
				prpDOverPayDto);
		cmd.execute();

	}

	/**
	 * method view(HttpServletRequest request,HttpServletResponse response)
	 * param HttpServletRequest request
	 * param HttpServletResponse response
	 * 查看界面各项具体信息
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// Unlike the other actions, this one reads no user object and runs no permission check.
		request.getSession();

		ParamUtils paramUtils = new ParamUtils(request);

		String OverPayCode = paramUtils.getParameter("PrpDOverPayCode");
		PrpDOverPayDto prpDOverPayDto = null;
		  
		BLPrpDOverPayFacade f = new BLPrpDOverPayFacade();
		try {
			// The record is looked up directly by the PrpDOverPayCode parameter, and a second
			// lookup supplies its parent's name.
			prpDOverPayDto = f.findByPrimaryKey(OverPayCode);
			
			//把上级机构名字带出来
			String uppercode = prpDOverPayDto.getUpperCode();
			String upperCodeName = "";
			if(!"".equals(uppercode) && uppercode!=null) {
	           	PrpDOverPayDto prpDOverPayUpperDto = f.findByPrimaryKey(uppercode);
	           	upperCodeName  = prpDOverPayUpperDto.getOverPayName();
	           	prpDOverPayDto.setUpperCodeName(upperCodeName);
	        }
			request.setAttribute("prpDOverPayDto", prpDOverPayDto);
		} catch (Exception ex) {
			// Any lookup failure is rethrown unchanged, so the caller sees the original exception.
			throw ex;
		}
		return;
	}
}
