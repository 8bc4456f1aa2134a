/*
 * Struts action for underwriting grade post setup, switched by the operateType request parameter
 * rather than actionType. Depending on that value it loads users and underwriting groups for the
 * model page, saves grade rows built from the form, or prepares a one-row grade list for a user,
 * with workflow models, nodes and groups rendered as strings by the view helpers. The user value
 * looks users up by conditions built from the request; when exactly one matches, it shows the same
 * insertuser page, otherwise it lists the candidates on chooseuser. The insertuser and single-user
 * paths also store groupInfo, currUserCode and currUserName in the session, so those values
 * outlive the request.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.platform.ui.control.action.UIUwGradeAction;
import com.sylarix.platform.ui.control.action.UIUwGroupAction;
import com.sylarix.platform.ui.control.action.UIWfNodeAction;
import com.sylarix.platform.ui.control.viewHelper.UwGradeViewHelper;
import com.sylarix.platform.ui.control.viewHelper.WfNodeViewHelper;
import com.sylarix.platform.ui.model.PrpDuserFindByConditionsCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIUwGradePostFacade extends Action {

	public UIUwGradePostFacade() {
	}

	/** 功能: 根据页面传来的参数确定后续执行步骤
 * @param actionMapping
 * @param actionForm
 * @param httpServletRequest
 * @param httpServletResponse
 * @return
 * @throws Exception
 */
public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		
        // Stays empty when operateType is missing or matches none of the four handled values, so
        // findForward is then called with an empty name.
        String forward = "";
        String operateType = "";        
        
        String modelNoName = "";
        String nodeNoName = "";

        String userInfo = "";
        String groupInfo = "";
        String distinctByModelNoContent = "";
        String wfNodeInfo = "";
        
        String currUserCode = "";
        String currUserName = "";
        HttpSession session = httpServletRequest.getSession();

        
        Collection uwNodeDistinctByModelNo = new ArrayList(); //返回业务定义数据集合		
        // Filled by genSaveRecord on save, and given a single new row on insertuser and on the
        // one-user path of user.
        Collection uwGradeDtoList = new ArrayList(); //返回岗位设置数据集合
		Collection prpduserDtoList = new ArrayList(); //返回用户信息数据集合
		Collection groupNoList = new ArrayList(); //返回核保类别数据集合
        Collection wfNodeDtoList = new ArrayList();//返回节点名称数据集合

        UwGradeViewHelper uwGradeViewHelper = new UwGradeViewHelper();
        UIUwGroupAction uIUwGroupAction = new UIUwGroupAction();
        UIUwGradeAction uiUwGradeAction = new UIUwGradeAction();
        UIWfNodeAction uiWfNodeAction = new UIWfNodeAction();
        WfNodeViewHelper wfNodeViewHelper = new WfNodeViewHelper();
        UIUwGroupAction uiUwGroupAction = new UIUwGroupAction();
        
		// operateType stays empty when the parameter is absent, so the equals checks below never
		// run on null. The four if blocks are not chained, but they test distinct values, so at
		// most one runs.
		if (httpServletRequest.getParameter("operateType") != null) {
			operateType = httpServletRequest.getParameter("operateType");
		}
		
		// model copies the model and node names sent by the page back into request attributes,
		// then loads all users and all underwriting groups and passes them on as the helper's
		// string forms userInfo and groupInfo; forward becomes model.
		if(operateType.equals("model")){//从业务定义到岗位设置
			
		    modelNoName = httpServletRequest.getParameter("ModelNoName");
		    nodeNoName = httpServletRequest.getParameter("NodeNoName");       
		    
		    httpServletRequest.setAttribute("ModelNoName", modelNoName);
		    httpServletRequest.setAttribute("NodeNoName", nodeNoName);
		    
        	String strWherePart = "1=1";
			
        	strWherePart += " Order By GroupNo";		

			//取得所有用户信息
			strWherePart = "1=1";
			strWherePart += "Order By userCode";
			
			// The where clause text is handed to the command as is, and the result is cast to
			// Collection for prpDuserToRequest.
			PrpDuserFindByConditionsCommand prpDuserFindByConditionsCommand1 = new PrpDuserFindByConditionsCommand(strWherePart);			
			prpduserDtoList = (Collection)prpDuserFindByConditionsCommand1.executeCommand();

			//取得所有核保类型
		    strWherePart = "1=1";
		    strWherePart += " Order By GroupNo";
			groupNoList = uIUwGroupAction.getGroupNo(strWherePart);
            
			//把用户信息和核保类型转成json格式传到页面
			userInfo = uwGradeViewHelper.prpDuserToRequest(prpduserDtoList);
			groupInfo = uwGradeViewHelper.uwGroupToRequest(groupNoList);
			
			httpServletRequest.setAttribute("userInfo", userInfo);
			httpServletRequest.setAttribute("groupInfo", groupInfo);
			
			forward = operateType;
		}

		if(operateType.equals("save")){			
			
			//将页面表单数据加到uwGradeDtoList中
			uwGradeViewHelper.genSaveRecord(httpServletRequest,uwGradeDtoList);
			
			//将表单中录入的数据保存
			uiUwGradeAction.save(uwGradeDtoList);	
			
			forward = "success";
			
		}

        if(operateType.equals("insertuser")){//从插入时选择业务模型到岗位设置
            
            String conditions ="";
            String strWherePart = "";
			
            //取出业务模型和该业务模型下的节点
            conditions = "1=1 ORDER BY modelno";
            // The model list is used twice: rendered with the Model tag for the page, and scanned
            // below for its first element as the default model.
            uwNodeDistinctByModelNo = uiWfNodeAction.getModelInfo(conditions);
            
            //把业务模型转成json格式传到页面
            distinctByModelNoContent = wfNodeViewHelper.listContentToRequest(uwNodeDistinctByModelNo,"Model", 0);
            httpServletRequest.setAttribute("distinctByModelNoContent", distinctByModelNoContent);
            
            //获取节点名称
            conditions = "1=1 ORDER BY modelno";
            wfNodeDtoList = uiWfNodeAction.findByConditions(conditions);
            
            //把节点名称转成JSON格式传到页面
            wfNodeInfo = wfNodeViewHelper.listContentToRequest(wfNodeDtoList,"Node", 0);
			httpServletRequest.setAttribute("wfNodeInfo", wfNodeInfo);
			
			//取得所有核保类型
		    strWherePart = "1=1";
		    strWherePart += " Order By GroupNo";
			groupNoList = uiUwGroupAction.getGroupNo(strWherePart);
            
			//把核保类型转成json格式传到页面			
			groupInfo = uwGradeViewHelper.uwGroupToRequest(groupNoList);
			httpServletRequest.setAttribute("groupInfo", groupInfo);
			// groupInfo goes into the session as well as the request, so it stays available to
			// later requests in the same session.
			session.setAttribute("groupInfo", groupInfo);
			
			// The user code comes straight from the ByUUserCodeName parameter, while currUserName
			// stays empty on this path; both values are stored in the request and in the session.
			currUserCode = httpServletRequest.getParameter("ByUUserCodeName");
			httpServletRequest.setAttribute("currUserCode", currUserCode);
			httpServletRequest.setAttribute("currUserName", currUserName);
			
			session.setAttribute("currUserCode", currUserCode);
			session.setAttribute("currUserName", currUserName);		
			
			UwGradeDto uwGradeDto = new UwGradeDto();
			uwGradeDto.setUserCode(currUserCode);   		

            // 业务模型默认选第一条
            Iterator itwfnode = uwNodeDistinctByModelNo.iterator();
            SwfNodeDto wfNodeDto = null;
            int count = 0;
            // The loop stops at the first element, so modelNoName becomes modelNo-modelName of
            // that element; for example model 01 named Auto gives 01-Auto. With an empty model
            // list the row gets no modelNoName.
            while(itwfnode.hasNext()){
                count++;
                wfNodeDto = (SwfNodeDto)itwfnode.next();
                if(count==1){
                    uwGradeDto.setModelNoName(wfNodeDto.getModelNo()+"-"+wfNodeDto.getModelName());
                    break;
                }
            }  
            
			uwGradeDtoList.add(uwGradeDto);		

			// The one-row list is published as UwGradeListForm, the attribute the insertuser page
			// reads its rows from.
			httpServletRequest.setAttribute("UwGradeListForm", uwGradeDtoList);
			
			forward = "insertuser";
		}

		if(operateType.equals("user")){//从编辑时选择辅助用户到岗位设置
            
            String conditions ="";
			String strWherePart = "";
			
            //取出业务模型和该业务模型下的节点
		    uwNodeDistinctByModelNo = uiWfNodeAction.getModelInfo(conditions);
			
		    // requestGenUserConditions builds the user where clause from the request, and the
		    // number of matching users decides the path below.
		    conditions = uiUwGradeAction.requestGenUserConditions(httpServletRequest);		    
        	prpduserDtoList = (Collection)new PrpDuserFindByConditionsCommand(conditions).executeCommand();
        	
        	// Exactly one match goes straight to the insertuser page with that user preselected;
        	// zero or several matches go to chooseuser, where the candidates are listed.
        	if (prpduserDtoList.size() == 1){
                
                conditions = "1=1  ORDER BY modelno";
                //把业务模型转成json格式传到页面
                distinctByModelNoContent = wfNodeViewHelper.listContentToRequest(uwNodeDistinctByModelNo,"Model", 0);
                httpServletRequest.setAttribute("distinctByModelNoContent", distinctByModelNoContent);
                
                //获取节点名称
                conditions = "1=1  ORDER BY modelno";
                wfNodeDtoList = uiWfNodeAction.findByConditions(conditions);
                //把节点名称转成JSON格式传到页面
                wfNodeInfo = wfNodeViewHelper.listContentToRequest(wfNodeDtoList,"Node", 0);
                httpServletRequest.setAttribute("wfNodeInfo", wfNodeInfo);
                
                //取得所有核保类型
                strWherePart = "1=1";
                strWherePart += " Order By GroupNo";
                groupNoList = uiUwGroupAction.getGroupNo(strWherePart);
                //把核保类型转成json格式传到页面            
                groupInfo = uwGradeViewHelper.uwGroupToRequest(groupNoList);
                httpServletRequest.setAttribute("groupInfo", groupInfo);
                session.setAttribute("groupInfo", groupInfo);
                
                Iterator itprpduser = prpduserDtoList.iterator();
                PrpDuserDto prpDuserDto = null;
                
                // With one element this loop runs once and leaves prpDuserDto set for the row
                // built below; unlike insertuser, currUserName here is the user's stored name.
                while(itprpduser.hasNext()){
                    prpDuserDto = (PrpDuserDto)itprpduser.next();
        			httpServletRequest.setAttribute("currUserCode", prpDuserDto.getUserCode());
        			httpServletRequest.setAttribute("currUserName", prpDuserDto.getUserName());
        			
        			session.setAttribute("currUserCode", prpDuserDto.getUserCode());
        			session.setAttribute("currUserName", prpDuserDto.getUserName());
                }
   				
				UwGradeDto uwGradeDto = new UwGradeDto();
				uwGradeDto.setUserCode(prpDuserDto.getUserCode());

        		// 业务模型默认选第一条
                Iterator itwfnode = uwNodeDistinctByModelNo.iterator();
                SwfNodeDto wfNodeDto = null;
                int count = 0;
                while(itwfnode.hasNext()){
                    count++;
                    wfNodeDto = (SwfNodeDto)itwfnode.next();
                    if(count==1){
                        uwGradeDto.setModelNoName(wfNodeDto.getModelNo()+"-"+wfNodeDto.getModelName());
                        break;
                    }
                }  
                
				uwGradeDtoList.add(uwGradeDto);		

				httpServletRequest.setAttribute("UwGradeListForm", uwGradeDtoList);
				
				forward = "insertuser";
			}else{        	
        		//取出用户信息并把信息转成json格式传到页面
                userInfo = uwGradeViewHelper.prpDuserToRequest(prpduserDtoList);
                httpServletRequest.setAttribute("userInfo", userInfo);
                
                forward = "chooseuser";
			}
			
		}
		
		return actionMapping.findForward(forward);
	}

}
