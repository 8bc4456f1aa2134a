/*
 * Request handlers for maintaining UwGroup records, where each record ties a group number and
 * description to one company code and one risk code. Several handlers read the session "user",
 * check a permission string through UIPowerAction, then build UwGroupDto objects or SQL condition
 * text from request parameters and hand them to a command object that does the work. query stores
 * its condition on the user so queryContinue can page through the same result. prepareInsert and
 * prepareConfig put company and risk lists into request attributes for the forms that later post
 * to insert and config. delete, prepareConfig and prepareUpdate treat the checkbox value as an
 * index into parallel parameter arrays.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.platform.ui.model.UwGroupConfigCommand;
import com.sylarix.platform.ui.model.UwGroupDeleteByNoAndDescCommand;
import com.sylarix.platform.ui.model.UwGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.UwGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UwGroupFindDistinctCodeCommand;
import com.sylarix.platform.ui.model.UwGroupGetGroupNoCommand;
import com.sylarix.platform.ui.model.UwGroupInsertAllCommand;
import com.sylarix.platform.ui.model.UwGroupUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Overrides the create, read, update, delete and paging hooks of BaseProcessAction, and adds extra
 * entry points (prepareConfig, config) and helpers.
 */
public class UIUwGroupAction extends BaseProcessAction
{
    public UIUwGroupAction()
    {
    }
    
    /**
     * Builds the WHERE text for query. It starts from "1=1" and appends whatever
     * SqlUtils.convertString returns for each of the four UwGroup columns, in a fixed order:
     * GroupNo, GroupDesc, ComCode, RiskCode.
     */
    public String generateConditions(HttpServletRequest request)
		    throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String conditions = "";
		String GroupNo = paramUtils.getParameter("GroupNo");
        String GroupDesc = paramUtils.getParameter("GroupDesc");
        String ComCode = paramUtils.getParameter("ComCode");
        String RiskCode = paramUtils.getParameter("RiskCode");
        
		conditions = "1=1";
		conditions = (new StringBuilder()).append(conditions)
		            .append(SqlUtils.convertString("UwGroup.GroupNo", GroupNo)).toString();
		conditions = (new StringBuilder()).append(conditions)
		            .append(SqlUtils.convertString("UwGroup.GroupDesc", GroupDesc)).toString();
		conditions = (new StringBuilder()).append(conditions)
		        .append(SqlUtils.convertString("UwGroup.ComCode", ComCode)).toString();
		conditions = (new StringBuilder()).append(conditions)
		.append(SqlUtils.convertString("UwGroup.RiskCode", RiskCode)).toString();

		return conditions;
	}
    
    /**
     * Deletes every checked row. Each checkboxSelect value is a row index into the parallel
     * uwGroupGroupNo and uwGroupGroupDesc arrays. For example, checkboxSelect={"2"} deletes the
     * pair at position 2 of both arrays.
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
	   HttpSession session = request.getSession();
       PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

       //add 鉴权信息
       UIPowerAction.checkPower(user, "platform.uwpower.condition.delete");
       ParamUtils paramUtils = new ParamUtils(request);
       
       String []myselect=paramUtils.getParameterValues("checkboxSelect");
       String []arrygroupNo=paramUtils.getParameterValues("uwGroupGroupNo");
       String []arrygroupDesc=paramUtils.getParameterValues("uwGroupGroupDesc");
       String groupDesc; 
       int groupNo;
       // Each row runs its own command. If a later row fails, the loop stops, and the commands for
       // earlier rows have already run.
       for(int i=0;i<myselect.length;i++){
    	   // Both the checkbox value and the group number must parse as integers, or
    	   // NumberFormatException ends the loop.
    	   groupNo = Integer.parseInt(arrygroupNo[Integer.parseInt(myselect[i])]);
    	   groupDesc=arrygroupDesc[Integer.parseInt(myselect[i])];
    	   UwGroupDeleteByNoAndDescCommand command = new UwGroupDeleteByNoAndDescCommand(groupNo, groupDesc);
           try
           {
               command.executeCommand();
           }
           catch (Exception e)
           {
               throw e;
           }
       }
    }
    
    public String getConditions(HttpServletRequest request)
		 throws Exception{
    	String Conditions="";
		if (request.getParameter("uwGroupGroupNo")!=null&&!"".equals(request.getParameter("uwGroupGroupNo"))){
			int groupNo = Integer.parseInt(request.getParameter("uwGroupGroupNo"));
			
			Conditions += "uwgroup.GroupNo="+groupNo;
		}
		return "";
	}
    
    /**
     * The query form needs only the permission check; nothing is loaded here.
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
       HttpSession session = request.getSession();
       PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

       //add 鉴权信息
       UIPowerAction.checkPower(user, "platform.uwpower.condition.query");
    }
    
    public String listprpgroupNoToRequest(Collection prpGroupDto)
    throws Exception
	{
        String resultOfCode = "";
        Iterator iteratorprpGroupDto = prpGroupDto.iterator();
        
    	while (iteratorprpGroupDto.hasNext())
        {
            iteratorprpGroupDto.next();
        }
    	
    	return resultOfCode;
	}
    
	/**
	 * Turns companies into HTML option elements with the same "code-name" text as both value and
	 * label. For example, code 3100 and name X give <option value=3100-X>3100-X</option>.
	 */
	public String listprpDCompanyContentToRequest(Collection prpDcompanyDto)
    throws Exception
	{
	    //返回查询结果
	    String resultOfCode = "";
	    Iterator iteratorprpDcompanyDto = prpDcompanyDto.iterator();
	    PrpDcompanyDto prpdcompanyDto = null;
	    
	    while (iteratorprpDcompanyDto.hasNext())
	    {
	        prpdcompanyDto = (PrpDcompanyDto)iteratorprpDcompanyDto.next();
	        resultOfCode = (new StringBuilder()).append(resultOfCode).append("<option value=")
	        .append(prpdcompanyDto.getComCode()).append("-")
	        .append(prpdcompanyDto.getComCName()).append(">")
	        .append(prpdcompanyDto.getComCode()).append("-")
	        .append(prpdcompanyDto.getComCName()).append("</option>\n").toString();
	    }
	    return resultOfCode;
	}
    
    /**
     * Builds risk options the same way as the company variant. Every element must be a
     * PrpDriskDto, or the cast throws ClassCastException.
     */
    public String listContentToRequest(Collection prpDkindDtoList)
    throws Exception
	{    	
    	//返回查询结果
        String resultOfCode = "";
        Iterator itprpDisk = prpDkindDtoList.iterator();
        PrpDriskDto prpDriskDto = null;
        
    	while (itprpDisk.hasNext())
        {
            prpDriskDto = (PrpDriskDto)itprpDisk.next();
            resultOfCode = (new StringBuilder()).append(resultOfCode).append("<option value=")
		            .append(prpDriskDto.getRiskCode()).append("-")
		            .append(prpDriskDto.getRiskCName()).append(">")
		            .append(prpDriskDto.getRiskCode()).append("-")
		            .append( prpDriskDto.getRiskCName()).append("</option>\n").toString();
        }
    	
    	return resultOfCode;
	}

    @Override
    public void query(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
	   
    	ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //设置查询条件
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = this.generateConditions(request);
        // The ordering is appended before the condition is stored, so queryContinue reuses it
        // along with the filter.
        conditions += " order by GroupNo";
        // The key "uwGroup" is what lets queryContinue tell this saved search apart from one saved
        // by another screen.
        user.setQueryCondition("uwGroup", conditions, pageNo, rowsPerPage);
        
       
       //根据条件，执行查询
        UwGroupFindDistinctCodeCommand command = new UwGroupFindDistinctCodeCommand(conditions, pageNo, rowsPerPage);
       PageRecord page = (PageRecord)command.execute();
      
       // "fm" wraps the page for the paging controls, and "uwGroupOverview" holds only the rows of
       // the current page.
       request.setAttribute("fm", new AbstractForm(page));
       request.setAttribute("uwGroupOverview", page.getResult());
    }
    
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
       ParamUtils paramUtils = new ParamUtils(request);
       HttpSession session = request.getSession();
       PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
       
       //设置查询条件
       String conditions = "1=1";
       // The saved condition is reused only if the last search came from this screen. Otherwise
       // "1=1" selects every row with no ordering.
       if(user.getQueryCondition().getQueryKey().equals("uwGroup"))
           conditions = user.getQueryCondition().getConditions();
       // If the request has no page or size, the stored values are used, so a bare continue
       // request redisplays the same page.
       int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
       int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
       // The condition is stored again with the new page so that the next continue request starts
       // from here.
       user.setQueryCondition("uwGroup", conditions, pageNo, rowsPerPage);

     //根据条件，执行查询
      UwGroupFindDistinctCodeCommand command = new UwGroupFindDistinctCodeCommand(conditions, pageNo, rowsPerPage);
      PageRecord page = (PageRecord)command.execute();

      //将结果放到页面值对象中
      Collection uwGroupOverviewList = page.getResult();
      request.setAttribute("fm", new AbstractForm(page));
      request.setAttribute("uwGroupOverview", uwGroupOverviewList);
    }

    /**
     * Runs the condition through UwGroupGetGroupNoCommand and returns its result as a Collection.
     */
    public Collection getGroupNo(String conditions) throws Exception{
		UwGroupGetGroupNoCommand uwGroupGetGroupNoCommand = new UwGroupGetGroupNoCommand(conditions);
		 return (Collection)uwGroupGetGroupNoCommand.executeCommand();
	}
    
    public String requestGenQueryConditions(HttpServletRequest httpServletRequest)
	{
		//返回查询条件
		String queryConditoinsReturn  = "";
		
		//定义变量名称
		String [] names          = new String[3];
		String [] dataTypes      = new String[3];
		String [] matchFlags     = new String[3];
		String [] aliasNames     = new String[3];
		String    orderFlag = null;
		UIQueryAction uiQueryAction = new UIQueryAction();
	    names[0] 		= "GroupNo";
	    dataTypes[0] 	= "1";
	    names[1] 		= "ComCode";
	    dataTypes[1] 	= "0";
	    names[2] 		= "RiskCode";
	    dataTypes[2] 	= "0";
		
		// The match flags and values come from the request for each named field and replace the
		// arrays allocated above. orderFlag stays null.
		matchFlags = uiQueryAction.getTags(httpServletRequest,names);
		aliasNames = uiQueryAction.getValues(httpServletRequest,names);
		
		queryConditoinsReturn = uiQueryAction.getConditions(httpServletRequest,names,dataTypes,matchFlags,aliasNames,orderFlag);
		return queryConditoinsReturn;
	}
    public Collection findByConditions(String conditions) throws Exception{
    	// Passes the condition text straight to the command and casts its result to a Collection.
    	UwGroupFindByConditionsCommand uwGroupFindByConditionsCommand= new UwGroupFindByConditionsCommand(conditions);
    	return (Collection)uwGroupFindByConditionsCommand.execute();
    }
    
    public void save(Collection uwgradeDtoList) throws Exception{
    	
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse reponse)
    throws Exception
	{
	  HttpSession session = request.getSession();
	  String condition = "";
        ArrayList companyList = new ArrayList();
        Collection companyListNew = new ArrayList();
        // In SQL, SUBSTR is 1-based, so this keeps companies whose second ComType character is
        // '1'. prepareConfig tests the first character instead.
        condition = " ValidStatus = '1' AND SUBSTR(ComType,2,1) ='1' ";

        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        String orgCode = "";
        // UIPowerAction.addPower appends a ComCode restriction for this user. orgCode is passed as
        // an empty string.
        condition = (new StringBuilder()).append(condition).append(UIPowerAction.addPower(user, "pub_code_comcode", "PrpDcompany", orgCode, "ComCode")).toString();
        condition = (new StringBuilder()).append(condition).append("order by comcode").toString();
        UICompanyAction uiCompanyAction = new UICompanyAction();
        companyList = (ArrayList)uiCompanyAction.findByConditions(condition);
        int companyListSize = companyList.size();
        PrpDcompanyDto prpDcompanyDto;
        for (int i = 0; i < companyListSize; i++)
        {
            prpDcompanyDto = (PrpDcompanyDto)companyList.get(i);
            // The display name of each returned DTO is overwritten in place with "code-name". For
            // example, 3100 and X give "3100-X".
            prpDcompanyDto.setComCName((new StringBuilder()).append(prpDcompanyDto.getComCode()).append("-").append(prpDcompanyDto.getComCName()).toString());
            companyListNew.add(prpDcompanyDto);
        }

        request.setAttribute("companyList", companyListNew);
        ArrayList riskList = new ArrayList();
        Collection riskListNew = new ArrayList();
		condition = " ValidStatus = '1' order by riskCode ";
       UIRiskAction uiRiskAction = new UIRiskAction();
        riskList = (ArrayList)uiRiskAction.findByConditions(condition);
PrpDriskDto prpDriskDto;
        for (int i = 0; i < riskList.size(); i++) {
            prpDriskDto = (PrpDriskDto) riskList.get(i);
            // Risk names get the same "code-name" prefixing as companies.
            prpDriskDto.setRiskCName(new StringBuilder().append(prpDriskDto.getRiskCode()).append(
                    "-").append(prpDriskDto.getRiskCName()).toString());
            riskListNew.add(prpDriskDto);
        }
        request.setAttribute("riskList", riskListNew);
        
		// The permission check runs after both lists have been loaded and placed on the request.
		UIPowerAction.checkPower(user, "platform.uwpower.condition.insert");
		
		// An empty DTO gives the insert form an object to bind to.
		UwGroupDto uwGroupDto = new UwGroupDto();
   	 	request.setAttribute("uwGroupDto", uwGroupDto);
	}
    
    /**
     * Converts posted rows into DTOs and appends them to the caller's collection, which is also
     * the return value. The four arrays are parallel and must be at least as long as RiskCode.
     */
    public Collection genSaveRecord(HttpServletRequest httpServletRequest, Collection uwGroupDtoList)
	            throws Exception
	{
	        String arrRiskCode[] = httpServletRequest.getParameterValues("RiskCode");
	        String arrComCode[] = httpServletRequest.getParameterValues("ComCode");
	        String arrgroupDesc[] = httpServletRequest.getParameterValues("groupDesc");
	        String arrSelGroupNo[] = httpServletRequest.getParameterValues("SelGroupNo");

	        String riskcode = "";
	        String comcode = "";
	        int intarrRiskCode = arrRiskCode.length;
	        // The loop starts at 1, so the entry at index 0 of each array is never turned into a
	        // DTO.
	        for (int i = 1; i < intarrRiskCode; i++)
	        {
	        	UwGroupDto uwGroupDto = new UwGroupDto();
	            // Only the part before the first "-" is kept, so "3100-X" becomes "3100". A value
	            // with no "-" leaves riskcode or comcode unchanged from the previous row, or empty
	            // on the first one.
	            if (arrRiskCode[i].indexOf("-") != -1)
	            {
	                riskcode = arrRiskCode[i].substring(0, arrRiskCode[i].indexOf("-"));
	            }
	            if (arrComCode[i].indexOf("-") != -1)
	            {
	                comcode = arrComCode[i].substring(0, arrComCode[i].indexOf("-"));
	            }
	            uwGroupDto.setRiskCode(riskcode);
	            uwGroupDto.setComCode(comcode);
	            uwGroupDto.setGroupDesc(arrgroupDesc[i]);
	            uwGroupDto.setGroupNo(Integer.parseInt(arrSelGroupNo[i]));
	            uwGroupDtoList.add(uwGroupDto);
	        }

	        return uwGroupDtoList;
	    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.uwpower.condition.insert");
    	
        UwGroupDto uwGroupDto = new UwGroupDto();
        Collection uwGroupDtoList = new ArrayList();
        // uwGroupGroupNo must be present and numeric, or parseInt throws before anything is
        // inserted.
        int groupNo = Integer.parseInt(request.getParameter("uwGroupGroupNo"));
        String groupDesc = request.getParameter("uwGroupGroupDesc");
        String[] comCodes = request.getParameterValues("comCode");
        String[] riskCodes = request.getParameterValues("riskCode");
        // Creates one DTO for each company and risk pair under the same group number and
        // description. For example, 2 companies and 3 risks give 6 records, all inserted by one
        // command.
        for(int i=0; i<comCodes.length; i++){
        	for(int j=0; j<riskCodes.length; j++){
        		uwGroupDto = new UwGroupDto();
        		uwGroupDto.setGroupNo(groupNo);
        		uwGroupDto.setGroupDesc(groupDesc);
        		uwGroupDto.setComCode(comCodes[i]);
        		uwGroupDto.setRiskCode(riskCodes[j]);
        		uwGroupDtoList.add(uwGroupDto);
        	}
        }
        
        UwGroupInsertAllCommand uwGroupInsertAllCommand = new UwGroupInsertAllCommand(uwGroupDtoList);
        uwGroupInsertAllCommand.execute();
    }
    
    public void prepareConfig(HttpServletRequest request, HttpServletResponse reponse)
    throws Exception
{
  HttpSession session = request.getSession();
  String condition = "";
        ArrayList companyList = new ArrayList();
        Collection companyListNew = new ArrayList();
        // This differs from prepareInsert only in testing the first ComType character and in
        // prefilling the selected group below.
        condition = " ValidStatus = '1' AND SUBSTR(ComType,1,1) ='1' ";

        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        String orgCode = "";
        condition = (new StringBuilder()).append(condition).append(UIPowerAction.addPower(user, "pub_code_comcode", "PrpDcompany", orgCode, "ComCode")).toString();
        condition = (new StringBuilder()).append(condition).append("order by comcode").toString();
        UICompanyAction uiCompanyAction = new UICompanyAction();
        companyList = (ArrayList)uiCompanyAction.findByConditions(condition);
        int companyListSize = companyList.size();
        PrpDcompanyDto prpDcompanyDto;
        for (int i = 0; i < companyListSize; i++)
        {
            prpDcompanyDto = (PrpDcompanyDto)companyList.get(i);
            prpDcompanyDto.setComCName((new StringBuilder()).append(prpDcompanyDto.getComCode()).append("-").append(prpDcompanyDto.getComCName()).toString());
            companyListNew.add(prpDcompanyDto);
        }

        request.setAttribute("companyList", companyListNew);
        ArrayList riskList = new ArrayList();
        Collection riskListNew = new ArrayList();
		condition = " ValidStatus = '1' order by riskCode ";
       UIRiskAction uiRiskAction = new UIRiskAction();
        riskList = (ArrayList)uiRiskAction.findByConditions(condition);
PrpDriskDto prpDriskDto;
        for (int i = 0; i < riskList.size(); i++) {
            prpDriskDto = (PrpDriskDto) riskList.get(i);
            prpDriskDto.setRiskCName(new StringBuilder().append(prpDriskDto.getRiskCode()).append(
                    "-").append(prpDriskDto.getRiskCName()).toString());
            riskListNew.add(prpDriskDto);
        }
        request.setAttribute("riskList", riskListNew);
        
		UIPowerAction.checkPower(user, "platform.uwpower.condition.insert");
	    
		UwGroupDto uwGroupDto = new UwGroupDto();
		
		String[] arryGroupNo = request.getParameterValues("uwGroupGroupNo");
        String[] arrygroupDesc = request.getParameterValues("uwGroupGroupDesc");
        String checkboxSelect = "";
       

        // Only a single checkbox value is read here, and it is used as the index into the group
        // number and description arrays.
        checkboxSelect = request.getParameter("checkboxSelect");
        
	    // The form is prefilled with the chosen group number and description. Company and risk
	    // codes are left unset for the user to choose.
	    uwGroupDto.setGroupNo(Integer.parseInt(arryGroupNo[Integer.parseInt(checkboxSelect)]));
	    uwGroupDto.setGroupDesc(arrygroupDesc[Integer.parseInt(checkboxSelect)]);
		
   	 	request.setAttribute("uwGroupDto", uwGroupDto);
   	 	
	}
    
    public void config(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.uwpower.condition.insert");
    	
        UwGroupDto uwGroupDto = new UwGroupDto();
        Collection uwGroupDtoList = new ArrayList();
        
        int groupNo = Integer.parseInt(request.getParameter("uwGroupGroupNo"));
        String groupDesc = request.getParameter("uwGroupGroupDesc");

        String[] comCodes = request.getParameterValues("comCode");
        String[] riskCodes = request.getParameterValues("riskCode");
        // Builds the same company and risk cross product as insert but passes it to
        // UwGroupConfigCommand instead of the insert command.
        for(int i=0; i<comCodes.length; i++){
        	for(int j=0; j<riskCodes.length; j++){
        		uwGroupDto = new UwGroupDto();
        		uwGroupDto.setGroupNo(groupNo);
        		uwGroupDto.setGroupDesc(groupDesc);
        		uwGroupDto.setComCode(comCodes[i]);
        		uwGroupDto.setRiskCode(riskCodes[j]);
        		uwGroupDtoList.add(uwGroupDto);

        	}
        }
        
        UwGroupConfigCommand uwGroupConfigCommand = new UwGroupConfigCommand(uwGroupDtoList);
        uwGroupConfigCommand.execute();
        
    }
    
    //取选中行的值供更新页面使用
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse reponse)
	throws Exception
	{
		
		// The selected index picks one value from each of the four parallel arrays. The values
		// stay strings and go into separate request attributes for the update page.
		String[] arryRiskCode = request.getParameterValues("riskCode");
	    String[] arryComCode = request.getParameterValues("comCode");
	    String[] arryGroupNo = request.getParameterValues("groupNo");
	    String[] arrygroupDesc = request.getParameterValues("groupDesc");
	    String checkboxSelect = "";
	   

	    checkboxSelect = request.getParameter("checkboxSelect");
	    
	    String riskCodeInfo=arryRiskCode[Integer.parseInt(checkboxSelect)];
	    String comCodeInfo =arryComCode[Integer.parseInt(checkboxSelect)];
	    String groupNOInfo =arryGroupNo[Integer.parseInt(checkboxSelect)];
	    String groupDescInfo =arrygroupDesc[Integer.parseInt(checkboxSelect)];
	    
	    request.setAttribute("riskcodeInfo",riskCodeInfo);
	    request.setAttribute("comCodeInfo",comCodeInfo);
	    request.setAttribute("groupNOInfo",groupNOInfo);
	    request.setAttribute("groupDescInfo",groupDescInfo);
	   
	}
    
    @Override
    public void update(HttpServletRequest request, HttpServletResponse reponse) throws Exception{
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.uwpower.condition.update");
    	

        UwGroupDto uwGroup = new UwGroupDto();
        
        // The code parameters are read with capitalised names, unlike the lower-case names read by
        // prepareUpdate. groupNo must parse as an integer.
        String RiskCode = request.getParameter("RiskCode");
        String ComCode = request.getParameter("ComCode");
        String GroupNo = request.getParameter("groupNo");
        String groupDesc = request.getParameter("groupDesc");
        
        uwGroup.setComCode(ComCode);
        uwGroup.setGroupDesc(groupDesc);
        uwGroup.setGroupNo(Integer.parseInt(GroupNo));
        uwGroup.setRiskCode(RiskCode);
                    
        // The whole record is sent as one DTO, and the command decides which row it changes.
        UwGroupUpdateCommand uwGroupUpdateCommand = new UwGroupUpdateCommand(uwGroup);
        uwGroupUpdateCommand.executeCommand();

    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception{
    	ParamUtils paramUtils = new ParamUtils(request);
    	
    	String  comCode      = paramUtils.getParameter("comCode");
	    String  riskCode     = paramUtils.getParameter("riskCode");
	    // A record is looked up by three parts together: group number, company code and risk code.
	    // A missing or non-numeric groupNo throws before the lookup.
	    int  groupNo      = Integer.parseInt(paramUtils.getParameter("groupNo"));
	    
	   UwGroupFindByPrimaryKeyCommand command = new UwGroupFindByPrimaryKeyCommand(groupNo,comCode,riskCode);
	   UwGroupDto uwGroupDto = (UwGroupDto)command.execute();
	   request.setAttribute("uwGroupDto", uwGroupDto);
    }
    
    
    /**
     * Builds a DTO from the uwGroup-prefixed form fields. Only groupNo is converted, and it must
     * be numeric.
     */
    public UwGroupDto generateDto(HttpServletRequest request) throws Exception{
    	 
    	ParamUtils paramUtils = new ParamUtils(request);
    	UwGroupDto uwGroupDto = new UwGroupDto();
         
         String  comCode      = paramUtils.getParameter("uwGroupComCode");
        
         String  riskCode     = paramUtils.getParameter("uwGroupRiskCode");
         String  groupDesc     = paramUtils.getParameter("uwGroupGroupDesc");
         int  groupNo     = Integer.parseInt(paramUtils.getParameter("uwGroupGroupNo"));
       
         uwGroupDto.setRiskCode(riskCode);
         uwGroupDto.setComCode(comCode);
         uwGroupDto.setGroupDesc(groupDesc);
         uwGroupDto.setGroupNo(groupNo);
        
         return uwGroupDto;
    }

    public static void main(String[] args) {
    }
}
