/*
 * Web action for maintaining the PrpDCatastrophe code table. Most handlers first read the "user"
 * session attribute and pass it to UIPowerAction.checkPower with the matching
 * platform.code.CatasTrophe task code, which throws UserException before any work when permission
 * is missing. insert and update both build their DTO with generateDto, which derives a new numeric
 * code from the largest existing sibling when none is posted. query builds a filter with
 * generateConditions and saves it on the user so queryContinue can page through it later. Both
 * listing handlers also look up each row's parent name, and delete removes each selected code
 * together with its whole subtree.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDCatastropheDeleteCommand;
import com.sylarix.platform.ui.model.PrpDCatastropheFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDCatastropheFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDCatastropheInsertCommand;
import com.sylarix.platform.ui.model.PrpDCatastropheUpdateCommand;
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

public class UIPrpDCatastropheAction extends BaseProcessAction {
	/**
	 * 生成Dto
	 */
	public PrpDCatastropheDto generateDto(HttpServletRequest request) throws Exception {
		String catastropheCode = null;
		//查询条件
    	String conditions="";
    	// Holds the largest existing code found as a string, before one is added to it.
    	String maxCode="";

		ParamUtils paramUtils = new ParamUtils(request);

		// The parent code decides which family a generated code joins: no parent means a top-level
		// code, a four-character parent means a child code.
		String upperCode=paramUtils.getParameter("PrpDCatastropheUpperCode");//插入时用的上级代码
		catastropheCode=paramUtils.getParameter("PrpDCatastropheCode");

		BLPrpDCatastropheFacade blPrpDCatastropheFacade =new BLPrpDCatastropheFacade();
		Collection collection = null;
		PrpDCatastropheDto prpDCatastropheDto = new PrpDCatastropheDto();
		
		// A blank or missing code means a new code must be generated, as on insert; a posted code
		// is kept as it is, as on update. The "".equals test is null-safe, so the order of the two
		// tests does not matter.
		if ("".equals(catastropheCode) ||  catastropheCode == null){
			//系统代码自动生成
			if ("".equals(upperCode) ||  upperCode == null){
				// Top-level codes start with 5 and have no parent; sorting descending puts the
				// current largest code in the first row.
				conditions=" catastrophecode like '5%' and uppercode is Null Order By catastrophecode Desc";
			
				collection = blPrpDCatastropheFacade.findByConditions(conditions);
				if (!collection.iterator().hasNext()){
					// With no top-level codes yet, the base is 5000, so the first generated code
					// is 5001.
					maxCode="5000";
				}
				else{
					// Only the first element is read before break, and by the descending sort that
					// is the largest existing code.
					for (Iterator ite = collection.iterator(); ite.hasNext();) {
						maxCode=((PrpDCatastropheDto) ite.next()).getCatastropheCode();		
						break;
					}	
				}
				
				// Example: if the largest top-level code is 5007, the new code is 5008; a
				// non-numeric stored code makes parseInt throw NumberFormatException.
				prpDCatastropheDto.setCatastropheCode(String.valueOf(Integer.parseInt(maxCode)+1));
				
			}
			else if (upperCode.trim().length()==4){				
				// Single quotes in the parent code are doubled so the value stays inside the SQL
				// string literal; the search is limited to this parent's children.
				conditions=" catastrophecode like '5%' and  uppercode='"+upperCode.replace("'", "''")+"' Order By catastrophecode Desc";
				collection = blPrpDCatastropheFacade.findByConditions(conditions);
				if (!collection.iterator().hasNext()){
					// Example: parent 5003 with no children gives base 50030000 and new code
					// 50030001; if child 50030004 is the largest, the new code is 50030005.
					maxCode=upperCode+"0000";
				}
				else{
					for (Iterator ite = collection.iterator(); ite.hasNext();) {
						maxCode=((PrpDCatastropheDto) ite.next()).getCatastropheCode();	
						break;
					}	
				}
				
				prpDCatastropheDto.setCatastropheCode(String.valueOf(Integer.parseInt(maxCode)+1));
				
			}
			else {
				// Any other parent length, such as an eight-digit child code, is rejected, so new
				// codes are generated only at top level or under a four-character parent.
				throw new Exception("上级机构代码错误，违反代码规则");
			}

		}
		else{
			prpDCatastropheDto.setCatastropheCode(catastropheCode);
		}
		
		 prpDCatastropheDto.setCatastropheName(paramUtils.getParameter("PrpDCatastropheName"));
		 // The parent is copied from the raw parameter, so an empty parent is stored as posted.
		 prpDCatastropheDto.setUpperCode(paramUtils.getParameter("PrpDCatastropheUpperCode"));
		 // Start and end dates are parsed from the form at year-to-second precision.
		 prpDCatastropheDto.setStartDate(new DateTime(paramUtils.getParameter("PrpDCatastropheStartDate"), DateTime.YEAR_TO_SECOND));
 		 prpDCatastropheDto.setEndDate(new DateTime(paramUtils.getParameter("PrpDCatastropheEndDate"), DateTime.YEAR_TO_SECOND));
 		 prpDCatastropheDto.setValidArea(paramUtils.getParameter("PrpDCatastropheValidArea"));
		
		return prpDCatastropheDto;
	}
	/**
	 * 生成Condition
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
 		
		String catastropheCode = paramUtils.getParameter("PrpDCatastropheCode");
		
		String catastropheName = paramUtils.getParameter("PrpDCatastropheName");
	
		String catastropheUpperCode = paramUtils.getParameter("PrpDCatastropheUpperCode");
	
		String catastropheStartDate = paramUtils.getParameter("PrpDcatastropheStartDate");
	
		String catastropheEndDate = paramUtils.getParameter("PrpDcatastropheEndDate");

		String catastropheValidArea = paramUtils.getParameter("PrpDcatastropheValidArea");
		
		// Starts from the always-true 1=1 so the SqlUtils fragments for each column can be
		// appended one after another.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("PrpDCatastrophe.CatastropheCode", catastropheCode);
		conditions += SqlUtils.convertString("PrpDCatastrophe.CatastropheName", catastropheName);
		conditions += SqlUtils.convertString("PrpDCatastrophe.UpperCode", catastropheUpperCode);
		conditions += SqlUtils.convertString("PrpDCatastrophe.ValidArea",catastropheValidArea);
		conditions += SqlUtils.convertString("PrpDCatastrophe.StartDate", catastropheStartDate);
		conditions += SqlUtils.convertString("PrpDCatastrophe.EndDate", catastropheEndDate);
		
		return conditions;

	}

	/**
	 * 返回Register JSP 页面
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		// checkPower throws when the user lacks the query task, so the empty DTO is only published
		// for permitted users.
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.query");
		
		PrpDCatastropheDto prpDCatastropheDto=new PrpDCatastropheDto();

		// An empty DTO gives the query page blank fields to render.
		request.setAttribute("prpDCatastropheDto",prpDCatastropheDto);
	}

	/**
	 * 执行查询
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.query");

		ParamUtils paramUtils = new ParamUtils(request);

		// Paging defaults to page 1 and to the row count from UIUserProfile.getRowsPerPage() when
		// the request gives none.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", com.sylarix.platform.ui.control.action.UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);

		BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();

		PageRecord pageRecord =null;
		PrpDCatastropheFindByConditionsCommand prpDCatastropheFindByConditionsCommand = null;
		
		// The filter is saved on the user under the key "prpDcatastrophe" so queryContinue can
		// reuse it for later pages.
		user.setQueryCondition("prpDcatastrophe", conditions, pageNo, rowsPerPage);
		prpDCatastropheFindByConditionsCommand = new PrpDCatastropheFindByConditionsCommand(conditions,pageNo, rowsPerPage);

		// The command returns a PageRecord holding only the requested page of matching rows.
		pageRecord = (PageRecord) prpDCatastropheFindByConditionsCommand.execute();
		
		//设置上级代码名称
		Collection collection= pageRecord.getResult();
		Iterator iterator=collection.iterator();
		PrpDCatastropheDto prpDcatastropheDto=null;
		
		String upperCode="";
		// Each row with a parent costs one extra findByPrimaryKey lookup, and rows are changed in
		// place, so the collection published below already carries the parent names.
		while((iterator).hasNext()){
			prpDcatastropheDto=(PrpDCatastropheDto)iterator.next();
			upperCode=prpDcatastropheDto.getUpperCode();
			if (!"".equals(upperCode)&&upperCode!=null){
				PrpDCatastropheDto prpDCatastropheUpperDto=blPrpDCatastropheFacade.findByPrimaryKey(upperCode);
				prpDcatastropheDto.setUpperCodeName(prpDCatastropheUpperDto.getCatastropheName());
			}
		}
		
		// "fm" wraps the page record for the paging controls, while the overview attribute holds
		// the same row collection for the table.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcatastropheOverview", pageRecord.getResult());
	}

	/**
	 * 删除操作
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.delete");
	
		
		ParamUtils paramUtils = new ParamUtils(request);

		// Checkbox values are row indexes into the prpDCatastropheCode array; for example,
		// checkboxSelect ["0","2"] selects codes[0] and codes[2].
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		
		String[] prpDCatastropheCodes = paramUtils.getParameterValues("prpDCatastropheCode");   
	    
		// Reading myselect[0] requires at least one checked row.
		String prpDCatastropheCode=prpDCatastropheCodes[Integer.parseInt(myselect[0])];
		    
	    for (int i = 0; i < myselect.length; i++) {
    		prpDCatastropheCode = prpDCatastropheCodes[Integer.parseInt(myselect[i])];
        	String conditionsFordelete="";
        	// Hierarchical query in Oracle CONNECT BY form: it starts at the selected code and
        	// follows uppercode links downward, so the result holds that code and every
        	// descendant. The prior != condition stops a row that names itself as its parent from
        	// looping.
        	conditionsFordelete=
        		"  catastrophecode in(select catastrophecode from prpdcatastrophe start with catastrophecode='"+prpDCatastropheCode.replace("'", "''")+
        		"' connect by prior catastrophecode=uppercode and prior catastrophecode!=catastrophecode)";
        	
        	////查询下级代码
    	
        	BLPrpDCatastropheFacade blPrpDCatastropheFacade =new BLPrpDCatastropheFacade();
        	Collection collection = null;	
        	collection = blPrpDCatastropheFacade.findByConditions(conditionsFordelete);
        	
        	//remove 下级代码
        	
        	for (Iterator ite = collection.iterator(); ite.hasNext();) {
        		// Each code in the subtree is deleted by its primary key through its own command.
        		PrpDCatastropheDto prpDCatastropheDto =  (PrpDCatastropheDto) ite.next();
        		PrpDCatastropheDeleteCommand prpDCatastropheDeleteCommand = new PrpDCatastropheDeleteCommand(prpDCatastropheDto.getCatastropheCode());
   				prpDCatastropheDeleteCommand.execute();
            }
        	
        	//remove 自身
        	PrpDCatastropheDeleteCommand prpDCatastropheDeleteCommand = new PrpDCatastropheDeleteCommand(prpDCatastropheCode);
			// Also issues a delete for the selected code itself.
			prpDCatastropheDeleteCommand.execute();
	    }

	}


	//处理翻页

		/**
		 * 进入继续查询页面
		 */
		@Override
		public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
			
			HttpSession session = request.getSession();						
			PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
			UIPowerAction.checkPower(user, "platform.code.CatasTrophe.query");

			ParamUtils paramUtils = new ParamUtils(request);

			//沿用已保存的查询条件
			String conditions = "1=1";
			// The saved filter is reused only if the last saved query belongs to this table;
			// otherwise the page lists every row under 1=1.
			if(user.getQueryCondition().getQueryKey().equals("prpDcatastrophe")){
				conditions = user.getQueryCondition().getConditions();
			}
			
			//设置分页
			int pageNo = paramUtils.getIntParameter("pageNo", 1);
			int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", com.sylarix.platform.ui.control.action.UIUserProfile.getRowsPerPage());

			BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();

			PageRecord pageRecord =null;
			PrpDCatastropheFindByConditionsCommand prpDCatastropheFindByConditionsCommand = null;
			
			// Saves the filter again with the new page number, so later paging continues from
			// here.
			user.setQueryCondition("prpDcatastrophe", conditions, pageNo, rowsPerPage);
			prpDCatastropheFindByConditionsCommand = new PrpDCatastropheFindByConditionsCommand(conditions,pageNo, rowsPerPage);

			pageRecord = (PageRecord) prpDCatastropheFindByConditionsCommand.execute();
			
			//设置上级代码名称
			Collection collection= pageRecord.getResult();
			Iterator iterator=collection.iterator();
			PrpDCatastropheDto prpDcatastropheDto=null;
			
			String upperCode="";
			while((iterator).hasNext()){
				prpDcatastropheDto=(PrpDCatastropheDto)iterator.next();
				upperCode=prpDcatastropheDto.getUpperCode();
				if (!"".equals(upperCode)&&upperCode!=null){
					PrpDCatastropheDto prpDCatastropheUpperDto=blPrpDCatastropheFacade.findByPrimaryKey(upperCode);
					prpDcatastropheDto.setUpperCodeName(prpDCatastropheUpperDto.getCatastropheName());
				}
			}
			// Publishes the same attributes as query, so both handlers can feed the same list
			// view.
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDcatastropheOverview", pageRecord.getResult());
		}


	/**
	 * 跳转到更新页面
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.update");
		
		ParamUtils paramUtils = new ParamUtils(request);
		
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		
		String[] prpDCatastropheCodes = paramUtils.getParameterValues("prpDCatastropheCode");   
	    
		// Only the first checked row is opened for editing; any further selections are ignored.
		String prpDCatastropheCode=prpDCatastropheCodes[Integer.parseInt(myselect[0])];

		PrpDCatastropheFindByPrimaryKeyCommand prpDCatastropheFindByPrimaryKeyCommand = new PrpDCatastropheFindByPrimaryKeyCommand(prpDCatastropheCode);
		BLPrpDCatastropheFacade blPrpDCatastropheFacade=new BLPrpDCatastropheFacade();
		// Loads the row by its code; the parent's name is then filled in for display.
		PrpDCatastropheDto prpDCatastropheDto = (PrpDCatastropheDto) prpDCatastropheFindByPrimaryKeyCommand.execute();
		String upperCode=prpDCatastropheDto.getUpperCode();
		if (!"".equals(upperCode)&& upperCode!=null){
			PrpDCatastropheDto prpDCatastropheUpperDto=blPrpDCatastropheFacade.findByPrimaryKey(upperCode);
			prpDCatastropheDto.setUpperCodeName(prpDCatastropheUpperDto.getCatastropheName());
		}
		request.setAttribute("prpDCatastropheDto",prpDCatastropheDto );
	}

	/**
	 * 更新
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.update");
		
		// The form posts the existing code, so generateDto keeps it, while a blank code would make
		// it generate a new one.
		PrpDCatastropheDto prpDCatastropheDto = generateDto(request);
		PrpDCatastropheUpdateCommand prpDCatastropheUpdateCommand = new PrpDCatastropheUpdateCommand(prpDCatastropheDto);

		prpDCatastropheUpdateCommand.execute();
	}

	/**
	 * 跳到插入页面
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.insert");
		
		PrpDCatastropheDto prpDCatastropheDto=new PrpDCatastropheDto();

		request.setAttribute("prpDCatastropheDto",prpDCatastropheDto);
	}

	/**
	 * 插入
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();						
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); //从session中取出useVO
		UIPowerAction.checkPower(user, "platform.code.CatasTrophe.insert");
		
		// With no code posted, generateDto assigns the next code under the chosen parent before
		// the insert command runs.
		PrpDCatastropheDto prpDCatastropheDto = generateDto(request);
		PrpDCatastropheInsertCommand prpDCatastropheInsertCommand = new PrpDCatastropheInsertCommand(prpDCatastropheDto);
		prpDCatastropheInsertCommand.execute();
	}

	/**
	 * 查看
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {

		request.getSession();		
		ParamUtils paramUtils = new ParamUtils(request);
		
		String catastropheCode = paramUtils.getParameter("PrpDCatastropheCode");

		BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
		try {
			// Looks up the code from the PrpDCatastropheCode parameter and resolves a non-empty
			// parent code to its name for display.
			PrpDCatastropheDto prpDCatastropheDto = blPrpDCatastropheFacade.findByPrimaryKey(catastropheCode);
			String upperCode=prpDCatastropheDto.getUpperCode();
			if (!"".equals(upperCode)&&upperCode!=null){
				PrpDCatastropheDto prpDCatastropheUpperDto=blPrpDCatastropheFacade.findByPrimaryKey(upperCode);
				prpDCatastropheDto.setUpperCodeName(prpDCatastropheUpperDto.getCatastropheName());
			}
			request.setAttribute("prpDCatastropheDto", prpDCatastropheDto);
		}
		catch (Exception ex) { 
			throw ex;
		}
			
	}
}
