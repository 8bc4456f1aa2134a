/*
 * Serves the web actions for maintaining property areas, a tree in which each area row names its
 * parent through UpperCode. Query actions turn the request's area code or name into a SQL
 * condition string, widening it to every descendant area found by recursive lookups, then store
 * that condition on the session user and run a paged search. Insert and update build a DTO from
 * form fields and stamp it with the session user and the current date. Delete removes a chosen
 * area together with its whole subtree and every address row attached to each removed area. Each
 * action first checks the session user's permission for query, insert, update or delete.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.action.domain.BLPrpDpropertyAddressAction;
import com.sylarix.platform.bl.action.domain.BLPrpDpropertyAreaAction;
import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacadeBase;
import com.sylarix.platform.bl.facade.BLPrpDpropertyAreaFacade;
import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDpropertyAreaFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAreaFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAreaInsertCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAreaUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDpropertyAreaAction extends BaseProcessAction {
	
	//处理根据areaCode查询房屋区域的conditions
	private List<String> areaCodelist = new ArrayList<String>();

	/**
	 * Copies the form fields, each named with the prefix PrpDpropertyArea plus the field name,
	 * into a new DTO; insert and update then overwrite its operator code, operator name and date
	 * from the session.
	 */
	public PrpDpropertyAreaDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils pU = new ParamUtils(request);

		PrpDpropertyAreaDto prpDpropertyAreaDto = new PrpDpropertyAreaDto();

		String areaCode = pU.getParameter("PrpDpropertyAreaareaCode");
		String areaCName = pU.getParameter("PrpDpropertyAreaareaCName");
		String areaEName = pU.getParameter("PrpDpropertyAreaareaEName");
		String upperCode = pU.getParameter("PrpDpropertyAreaupperCode");
		String operatorCode = pU.getParameter("PrpDpropertyAreaoperatorCode");
		String operatorName = pU.getParameter("PrpDpropertyAreaoperatorName");
		// The date text is parsed at day precision, so a value such as 2020-01-05 is kept without
		// a time part.
		DateTime operateDate = new DateTime(pU
				.getParameter("PrpDpropertyAreaoperateDate"),
				DateTime.YEAR_TO_DAY);
		String validStatus = pU.getParameter("PrpDpropertyAreavalidStatus");
		String flag = pU.getParameter("PrpDpropertyAreaflag");

		prpDpropertyAreaDto.setAreaCode(areaCode);
		prpDpropertyAreaDto.setAreaCName(areaCName);
		prpDpropertyAreaDto.setAreaEName(areaEName);
		prpDpropertyAreaDto.setUpperCode(upperCode);
		prpDpropertyAreaDto.setOperatorCode(operatorCode);
		prpDpropertyAreaDto.setOperatorName(operatorName);
		prpDpropertyAreaDto.setOperateDate(operateDate);
		prpDpropertyAreaDto.setValidStatus(validStatus);
		prpDpropertyAreaDto.setFlag(flag);

		return prpDpropertyAreaDto;
	}
	
	//根据areaCode得到该code以下的所有code集合
    public List conditionByAreaCode(String areaCode){
    	
    	// Finds the direct children of the area, then calls itself on each child, so the returned
    	// list holds the area itself followed by its descendants in depth-first order. For
    	// example, with A having children B and C, and B having child D, the call for A returns A,
    	// B, D, C, using one query for each node visited.
    	String conditions = "UpperCode = '"+escapeSql(areaCode)+"'";
    	
    	BLPrpDpropertyAreaFacade fun = new BLPrpDpropertyAreaFacade();
    	
		PrpDpropertyAreaDto prpDpropertyAreaDto;
		
		List<String> codeList = new ArrayList<String>();
		
		try{
			
			// The starting code is added before any lookup, so the result always contains at least
			// this one code.
			codeList.add(areaCode);
			
			List list = (List)fun.findByConditions(conditions);
			
			if(!list.isEmpty()){
				
				for(int i = 0 ; i < list.size() ; i++){
					
					prpDpropertyAreaDto = (PrpDpropertyAreaDto)list.get(i);
					
					String areaCodeAgain = prpDpropertyAreaDto.getAreaCode();
					
					codeList.addAll(conditionByAreaCode(areaCodeAgain));
					
				}
				
			}
			
		}catch(Exception e){
    		
    		throw new RuntimeException(e);
    		
    	}
    	
    	// A new list is returned on each call, so callers may clear it without affecting others.
    	return codeList;
    	
    }
    
    /**
     * Matches areas whose Chinese or English name starts with the given text, then expands each
     * match into its own code plus all codes below it.
     */
    public List conditionByAreaName(String areaName){
    	
    	List areaCodeList = new ArrayList();
    	
    	String conditions = "(AreaCName like '"+escapeSql(areaName)+"%'" +
    			" or AreaEName like '"+escapeSql(areaName)+"%')";
    	
    	BLPrpDpropertyAreaFacade fun = new BLPrpDpropertyAreaFacade();
    	
    	PrpDpropertyAreaDto prpDpropertyAreaDto;
    	
    	try{
    		
    		List list = (List)fun.findByConditions(conditions);
    		
    		for(int i = 0 ; i < list.size() ; i++){
    			
    			prpDpropertyAreaDto = (PrpDpropertyAreaDto)list.get(i);
    			
    			String areaCode = prpDpropertyAreaDto.getAreaCode();
    			
    			// The subtree of each match is added, so after the loop the list holds the subtrees
    			// of all the matches, not only the last one. If nothing matches, the new empty
    			// list is returned.
    			areaCodeList.addAll(conditionByAreaCode(areaCode));
    			
    		}
    		
    	}catch(Exception e){
    		
    		throw new RuntimeException(e);
    		
    	}
    	
		return areaCodeList;
    	
    }

	/**
	 * Builds a WHERE fragment that starts from 1=1, so each filter that is present can be appended
	 * with " and " whether or not another filter came before it.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils pU = new ParamUtils(request);

		String queryAreaCode = pU.getParameter("queryAreaCode");
		String queryAreaName = pU.getParameter("queryAreaName");

		String conditions = "1=1";

		//根据areaCode查询（包含其所有下级）
		if (queryAreaCode != null && !"".equals(queryAreaCode)) {
			
			List list = conditionByAreaCode(queryAreaCode);
			
			if(list.size() != 0){
				
				// For example, a code list of X, Y, Z gives "1=1 and PrpDpropertyArea.AreaCode in
				// ('X','Y','Z')"; the loop writes every item but the last with a trailing comma,
				// and the last item closes the parenthesis.
				conditions += " and " + "PrpDpropertyArea.AreaCode in (";
				
				for(int i = 0 ; i < list.size() - 1; i++){
					
					conditions += "'" + escapeSql(String.valueOf(list.get(i))) + "',";
					
				}
				
				conditions += "'" + escapeSql(String.valueOf(list.get(list.size()-1))) + "')";
				
				// This clears the code list once the condition has been built from it.
				list.clear();

			}else{
				
				conditions += " and " + "PrpDpropertyArea.AreaCode = '" + escapeSql(queryAreaCode) + "'";

			}
			
		}

		//根据areaName查询
		if (queryAreaName != null && !"".equals(queryAreaName)) {
			
			// When both filters are present, both IN clauses are joined with " and ", so only
			// codes found under the given code and also under a matching name remain.
			List list = conditionByAreaName(queryAreaName);
			
			if(list.size() != 0){
				
				conditions += " and " + "PrpDpropertyArea.AreaCode in (";
				
				for(int i = 0 ; i < list.size() - 1; i++){
					
					conditions += "'" + escapeSql(String.valueOf(list.get(i))) + "',";
					
				}
				
				conditions += "'" + escapeSql(String.valueOf(list.get(list.size()-1))) + "')";
				
				list.clear();

			}else{
				
				// Reached when no area name matches, so the name condition is applied to the query
				// directly.
				conditions += " and " +
						"(AreaCName like '" + escapeSql(queryAreaName) + "%'" +
						" or AreaEName like '" + escapeSql(queryAreaName) + "%')";

			}
			
		}

		// The raw filter values are put back on the request so the result page can show them
		// again.
		request.setAttribute("queryAreaCode", queryAreaCode);
		request.setAttribute("queryAreaName", queryAreaName);

		return conditions;
	}

	/**
	 * Only checks the query permission and hands the page an empty DTO to bind its search form to.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.query"); // 权限检查

		PrpDpropertyAreaDto prpDpropertyAreaDto = new PrpDpropertyAreaDto();

		request.setAttribute("prpDpropertyAreaDto", prpDpropertyAreaDto);
	}

	/**
	 * Checks the permission, builds the condition, records it with the page number and page size
	 * on the session user, then runs the paged search; the page number defaults to 1 and the page
	 * size to the user profile's setting.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils pU = new ParamUtils(request); // 以request为参数获得ParamUtils类的对象pU,并调用该类的方法

		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.query"); // 权限检查

		int pageNo = pU.getIntParameter("pageNo", 1);  //pageNo
		
		int rowsPerPage = pU.getIntParameter("rowsPerPage", UIUserProfile
						.getRowsPerPage());  //每页显示行数
		
		String conditions = generateConditions(request);

		user.setQueryCondition("prpDpropertyArea", conditions, pageNo,
				rowsPerPage); // 每次查询都把查询条件放入session中,
		
		PrpDpropertyAreaFindByConditionsCommand command;

		command = new PrpDpropertyAreaFindByConditionsCommand(conditions,
				pageNo, rowsPerPage); // 按条件查询

		// The PageRecord serves both as the form backing the pager and, through getResult, as the
		// list of rows shown.
		PageRecord pageRecord = (PageRecord) command.execute();
		
		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("prpDpropertyAreaOverview", pageRecord.getResult());
	}

	/**
	 * Parses the form into a DTO, then replaces the operator code, name and date that came from
	 * the form with the logged-in user and today's date before executing the insert.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.insert"); // 权限检查

		PrpDpropertyAreaDto prpDpropertyAreaDto = generateDto(request);

		PrpDpropertyAreaInsertCommand command;

		command = new PrpDpropertyAreaInsertCommand(prpDpropertyAreaDto);

		// These setters run after the command has been built, so the command sees these values
		// only by holding the same DTO object.
		prpDpropertyAreaDto.setOperatorCode(user.getUserCode());

		prpDpropertyAreaDto.setOperatorName(user.getUserName());

		prpDpropertyAreaDto.setOperateDate(new DateTime(DateTime.current(),
				DateTime.YEAR_TO_DAY));

		command.execute();
	}

	/**
	 * Passes the current search filters through to the insert page along with an empty DTO.
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		ParamUtils pU = new ParamUtils(request); // 以request为参数获得ParamUtils类的对象pU,并调用该类的方法

		String queryAreaCode = pU.getParameter("queryAreaCode");
		String queryAreaName = pU.getParameter("queryAreaName");

		UIPowerAction.checkPower(user, "platform.Propertyarea.insert"); // 权限检查

		PrpDpropertyAreaDto prpDpropertyAreaDto = new PrpDpropertyAreaDto();

		request.setAttribute("queryAreaCode", queryAreaCode);
		request.setAttribute("queryAreaName", queryAreaName);

		request.setAttribute("prpDpropertyAreaDto", prpDpropertyAreaDto);
	}

	/**
	 * Repeats the steps of query, rebuilding the condition from the request instead of reading one
	 * stored earlier.
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.query"); // 权限检查

		ParamUtils pU = new ParamUtils(request); // 以request为参数获得ParamUtils类的对象pU,并调用该类的方法

		String conditions = generateConditions(request);

		int pageNo = pU.getIntParameter("pageNo", 1); //pageNo
		
		int rowsPerPage = pU.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage()); //每页显示的行数

		user.setQueryCondition("prpDpropertyArea", conditions, pageNo,
				rowsPerPage); 

		PrpDpropertyAreaFindByConditionsCommand command;

		command = new PrpDpropertyAreaFindByConditionsCommand(conditions,
				pageNo, rowsPerPage); // 按条件查询

		PageRecord pageRecord = (PageRecord) command.execute();
		
		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("prpDpropertyAreaOverview", pageRecord.getResult());
		
	}

	/**
	 * Mirrors insert: the form DTO is stamped with the session user and today's date, then the
	 * update command runs.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.update"); // 权限检查

		PrpDpropertyAreaDto prpDpropertyAreaDto = generateDto(request);

		PrpDpropertyAreaUpdateCommand command;

		command = new PrpDpropertyAreaUpdateCommand(prpDpropertyAreaDto);

		prpDpropertyAreaDto.setOperatorCode(user.getUserCode());

		prpDpropertyAreaDto.setOperatorName(user.getUserName());

		prpDpropertyAreaDto.setOperateDate(new DateTime(DateTime.current(),
				DateTime.YEAR_TO_DAY));

		command.execute();
	}

	/**
	 * Loads the checked area and its ancestors for the edit page.
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.update"); // 权限检查

		ParamUtils pU = new ParamUtils(request);

		String queryAreaCode = pU.getParameter("queryAreaCode");
		String queryAreaName = pU.getParameter("queryAreaName");

		String[] myselect = pU.getParameterValues("checkboxSelect");
		String[] prpDpropertyAreaareaCodes = pU
				.getParameterValues("prpDpropertyAreaareaCode");

		// Only the first checked box is used; its value is an index into the parallel array of
		// area codes posted with the list. At least one box must be checked, and the index must
		// fall inside that array.
		String prpDpropertyAreaareaCode = prpDpropertyAreaareaCodes[Integer
				.parseInt(myselect[0])];

		PrpDpropertyAreaFindByPrimaryKeyCommand command;

		command = new PrpDpropertyAreaFindByPrimaryKeyCommand(
				prpDpropertyAreaareaCode); 
		
		PrpDpropertyAreaDto prpDpropertyAreaDto1 = null ;
		PrpDpropertyAreaDto prpDpropertyAreaDto2 = null ;
		PrpDpropertyAreaDto prpDpropertyAreaDto3 = null ;
		//通过传进来的AreaCode得到DTO
		PrpDpropertyAreaDto prpDpropertyAreaDto = (PrpDpropertyAreaDto) command
				.execute();
		//得到UpperCode
		String directUpperCode = prpDpropertyAreaDto.getUpperCode();

		// Climbs at most three levels of parents. The top ancestor found always goes into Pro,
		// with the lower ones in City and then Dis. An area with three or more ancestors gets Pro
		// = third parent, City = second, Dis = direct parent. With two ancestors Pro = second and
		// City = direct, and with one Pro = direct. Each slot not filled gets an empty DTO, so the
		// page never finds a null.
		if (directUpperCode != null && !"".equals(directUpperCode)) {
			
			PrpDpropertyAreaFindByPrimaryKeyCommand command1;
			command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
					directUpperCode);
			prpDpropertyAreaDto1 = (PrpDpropertyAreaDto)command1.execute();
			
			//将一级Name赋值:upperName
			request.setAttribute("upperName", prpDpropertyAreaDto1.getAreaCName());
			
			String middleUpperCode = prpDpropertyAreaDto1.getUpperCode();
			
			// Two or more ancestors exist, so at least the City slot is filled.
			if(middleUpperCode != null && !"".equals(middleUpperCode)){
				
				PrpDpropertyAreaFindByPrimaryKeyCommand command2;
				command2 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
						middleUpperCode);
				prpDpropertyAreaDto2 = (PrpDpropertyAreaDto)command2.execute();
				
				String superUpperCode = prpDpropertyAreaDto2.getUpperCode();
				
				if(superUpperCode != null && !"".equals(superUpperCode)){
					
					PrpDpropertyAreaFindByPrimaryKeyCommand command3;
					command3 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
							superUpperCode);
					prpDpropertyAreaDto3 = (PrpDpropertyAreaDto)command3.execute();
					
					request.setAttribute("prpDpropertyAreaDtoPro", prpDpropertyAreaDto3);
					request.setAttribute("prpDpropertyAreaDtoCity", prpDpropertyAreaDto2);
					request.setAttribute("prpDpropertyAreaDtoDis", prpDpropertyAreaDto1);
					
				}else{
					
					// Exactly two ancestors: the grandparent is the top level and the direct
					// parent moves up into the City slot.
					request.setAttribute("prpDpropertyAreaDtoPro", prpDpropertyAreaDto2);
					request.setAttribute("prpDpropertyAreaDtoCity", prpDpropertyAreaDto1);
					request.setAttribute("prpDpropertyAreaDtoDis", new PrpDpropertyAreaDto());
					
				}
				
			}else{
				
				// Exactly one ancestor, which fills the top slot.
				request.setAttribute("prpDpropertyAreaDtoPro", prpDpropertyAreaDto1);
				request.setAttribute("prpDpropertyAreaDtoCity", new PrpDpropertyAreaDto());
				request.setAttribute("prpDpropertyAreaDtoDis", new PrpDpropertyAreaDto());
				
			}
			
		}else{
			
			// A root area has no parent name, so upperName is set to an empty string instead of
			// being left unset.
			request.setAttribute("prpDpropertyAreaDtoPro", new PrpDpropertyAreaDto());
			request.setAttribute("prpDpropertyAreaDtoCity", new PrpDpropertyAreaDto());
			request.setAttribute("prpDpropertyAreaDtoDis", new PrpDpropertyAreaDto());
			request.setAttribute("upperName","");
			
		}
		request.setAttribute("queryAreaCode", queryAreaCode);
		request.setAttribute("queryAreaName", queryAreaName);

		request.setAttribute("prpDpropertyAreaDto", prpDpropertyAreaDto);

	}

	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.delete"); // 权限检查

		ParamUtils pU = new ParamUtils(request);

		String[] myselect = pU.getParameterValues("checkboxSelect");
		String[] prpDpropertyAreaAreaCodes = pU
				.getParameterValues("prpDpropertyAreaareaCode");

		// Each checked box holds an index into the posted code array; for example, checkboxSelect
		// values 0 and 2 with codes X, Y, Z delete X and Z, each together with its subtree.
		for (int i = 0; i < myselect.length; i++) {

			String prpDpropertyAreaAreaCode = prpDpropertyAreaAreaCodes[Integer
					.parseInt(myselect[i])];
			
			//真正的删除方法
			deleteAreaCode(prpDpropertyAreaAreaCode);
		}
	}

	/**
	 * Read-only version of prepareUpdate: it takes the code from a single request parameter
	 * instead of a checkbox index, and fills upperName and the Pro, City and Dis slots by the same
	 * rules.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession(); // 得到请求中用于标识会话的session对象

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user"); // 获取存在请求中的用户

		UIPowerAction.checkPower(user, "platform.Propertyarea.query"); // 权限检查

		ParamUtils pU = new ParamUtils(request);

		String AreaCode = pU.getParameter("prpDpropertyAreaareaCode");

		BLPrpDpropertyAreaFacade blprpDpropertyAreaFacade = new BLPrpDpropertyAreaFacade();

		try {
			PrpDpropertyAreaDto prpDpropertyAreaDto1 = null;
			PrpDpropertyAreaDto prpDpropertyAreaDto2 = null;
			PrpDpropertyAreaDto prpDpropertyAreaDto3 = null;
			
			// 处理区域码上一级的逻辑
			// 通过传进来的AreaCode得到DTO
			PrpDpropertyAreaDto prpDpropertyAreaDto = blprpDpropertyAreaFacade
					.findByPrimaryKey(AreaCode);
			// 得到UpperCode
			String directUpperCode = prpDpropertyAreaDto.getUpperCode();

			// Follows the same three-level climb as prepareUpdate, so a root area gets three empty
			// DTOs and an empty upperName.
			if (directUpperCode != null && !"".equals(directUpperCode)) {
				
				PrpDpropertyAreaFindByPrimaryKeyCommand command1;
				command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
						directUpperCode);
				prpDpropertyAreaDto1 = (PrpDpropertyAreaDto)command1.execute();
				
				//将一级Name赋值:upperName
				request.setAttribute("upperName", prpDpropertyAreaDto1.getAreaCName());
				
				String middleUpperCode = prpDpropertyAreaDto1.getUpperCode();
				
				if(middleUpperCode != null && !"".equals(middleUpperCode)){
					
					PrpDpropertyAreaFindByPrimaryKeyCommand command2;
					command2 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
							middleUpperCode);
					prpDpropertyAreaDto2 = ((PrpDpropertyAreaDto)command2.execute());
					
					String superUpperCode = prpDpropertyAreaDto2.getUpperCode();
					
					if(superUpperCode != null && !"".equals(superUpperCode)){
						
						PrpDpropertyAreaFindByPrimaryKeyCommand command3;
						command3 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
								superUpperCode);
						prpDpropertyAreaDto3 = ((PrpDpropertyAreaDto)command3.execute());
						
						request.setAttribute("prpDpropertyAreaDtoPro", prpDpropertyAreaDto3);
						request.setAttribute("prpDpropertyAreaDtoCity", prpDpropertyAreaDto2);
						request.setAttribute("prpDpropertyAreaDtoDis", prpDpropertyAreaDto1);
						
					}else{
						
						request.setAttribute("prpDpropertyAreaDtoPro", prpDpropertyAreaDto2);
						request.setAttribute("prpDpropertyAreaDtoCity", prpDpropertyAreaDto1);
						request.setAttribute("prpDpropertyAreaDtoDis", new PrpDpropertyAreaDto());
						
					}
					
				}else{
					
					request.setAttribute("prpDpropertyAreaDtoPro", prpDpropertyAreaDto1);
					request.setAttribute("prpDpropertyAreaDtoCity", new PrpDpropertyAreaDto());
					request.setAttribute("prpDpropertyAreaDtoDis", new PrpDpropertyAreaDto());
					
				}
				
			}else{
				
				request.setAttribute("prpDpropertyAreaDtoPro", new PrpDpropertyAreaDto());
				request.setAttribute("prpDpropertyAreaDtoCity", new PrpDpropertyAreaDto());
				request.setAttribute("prpDpropertyAreaDtoDis", new PrpDpropertyAreaDto());
				request.setAttribute("upperName","");
				
			}

			request.setAttribute("prpDpropertyAreaDto", prpDpropertyAreaDto);

		} catch (Exception e) {

			// The exception is rethrown unchanged, so callers see the same type the lookups threw.
			throw e;

		}

	}
	
	//删除数据库AreaCode表中数据
	public void deleteAreaCode(String areaCode){
		
		// Deletes children before their parent: each child's subtree is removed by the recursive
		// call, and only then are this area and its addresses deleted. Every area is deleted in
		// its own transaction, so when a later area fails, areas already deleted stay deleted.
		try{
			
			BLPrpDpropertyAreaFacade fun = new BLPrpDpropertyAreaFacade();
			// The code is escaped before being placed in the quoted condition.
			List list = (List)fun.findByConditions("UpperCode = '" + escapeSql(areaCode) + "'");
			
			if(!list.isEmpty()){
				
				String parentAreaCode = areaCode;
				
				for(int i = 0 ; i < list.size() ; i++){
					
					PrpDpropertyAreaDto prpDpropertyAreaDto = (PrpDpropertyAreaDto)list.get(i);
					
					String childAreaCode = prpDpropertyAreaDto.getAreaCode();
					
					deleteAreaCode(childAreaCode);
					
				}
				
				// Both branches end in the same call; the only difference is whether children were
				// deleted first.
				deleteAreaCascadeAddress(parentAreaCode);
				
			}else{
				
				deleteAreaCascadeAddress(areaCode);
				
			}
			
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}
	
	//根据查出来的每一条AreaCode循环遍历Address表进行删除
	public void deleteAreaCascadeAddress(String areaCode){
		// Declared outside the try so the catch and finally blocks can roll back and close it.
		DBManager dbManager = null;
		
		try {
			
		    BLPrpDpropertyAddressFacadeBase addressBlFacade = new BLPrpDpropertyAddressFacadeBase();
		 
			dbManager = new DBManager();

			BLPrpDpropertyAddressAction  addressAction = new BLPrpDpropertyAddressAction();
			BLPrpDpropertyAreaAction areaAction = new BLPrpDpropertyAreaAction();

			// The address lookup goes through the facade before the transaction opens, so it runs
			// outside that transaction.
			List list = (List)addressBlFacade.findByConditions("AreaCode = '" + escapeSql(areaCode) + "'");
			
			// The connection opens and the transaction starts only after the address list has been
			// fetched; every delete below shares this one transaction.
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			
			for(int i = 0 ; i < list.size() ; i++){
				
				PrpDpropertyAddressDto prpDpropertyAddressDto = (PrpDpropertyAddressDto)list.get(i);
				
				String addressCode = prpDpropertyAddressDto.getAddressCode();
				
				// Addresses are deleted before the area row, all in the same transaction, so a
				// failure on any address leaves the area and all its addresses in place after
				// rollback.
				addressAction.delete(dbManager,addressCode);
				
			}
			
			//当一条中的数据删除后，调用此方法进行删除
			areaAction.delete(dbManager,areaCode);
			
			// The commit covers every address delete and the area delete, so either all of them
			// take effect or none do.
			dbManager.commitTransaction();

		} catch (Exception e) {
			// A failure during rollback is ignored so that the first exception is the one wrapped
			// and rethrown.
			if (dbManager != null) {
				try {
					dbManager.rollbackTransaction();
				} catch (Exception ex) {
				}
			}
			throw new RuntimeException(e);
		} finally {
			// The connection is closed whether the work committed or failed, and a failure to
			// close does not replace the result.
			if (dbManager != null) {
				try {
					dbManager.close();
				} catch (Exception ex) {
				}
			}
			
		}
	}

	//转义SQL字符串中的单引号
	private static String escapeSql(String value){
		// A null value stays null; callers that concatenate the result then place the text null
		// inside the quotes.
		if(value == null){
			return null;
		}
		// Doubles each single quote so the value stays inside its SQL string literal; for example,
		// it's becomes it''s.
		return value.replace("'", "''");
	}
}
