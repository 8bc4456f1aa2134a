/*
 * Edits and deletes the per-user underwriting conditions held in a UtiUwConditionDto, which is
 * kept in the session under UTIUWCONDITIONDTO and set elsewhere. prepareUpdate fills that session
 * DTO with the chosen user and node and loads the simple, enum and combo factor lists for the
 * page. update sends the posted factor arrays, together with the same DTO, to
 * BLUtiUwUserConditionFacade, and delete removes the condition for one user and node. These
 * handlers change the session object itself, so what prepareUpdate sets on it is what update later
 * passes on.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;

public class UIUtiUwUserConditionAction extends BaseProcessAction {

    /**
     * 引用的对象的键名，一般按表获得
     */
    private static final String UTIUWCONDITIONDTO = "UtiUwConditionDto";

    public UIUtiUwUserConditionAction() {
        super();
    }

    /**
     * The user and node are changed only when actionType1 is non-empty; otherwise the session DTO
     * is shown and its factors are listed as they stand.
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 获得页面参数
        String actionType = StringUtils.trimToEmpty(request.getParameter("actionType1"));
        HttpSession session = request.getSession();
        UtiUwConditionDto conditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        if (actionType.length() > 0) {
            int index = Integer.parseInt(request.getParameter("index"));
            String[] userCodeList = request.getParameterValues("userCode");
            // The offset of 1 skips the first posted value, so with index 0 the user code is taken
            // from the second userCode field.
            String userCode = userCodeList[index+1];//后台第一个为空
            String[] userNameList = request.getParameterValues("userName");
            String userName = userNameList[index+1];//后台第一个为空
            int nodeNo = Integer.parseInt(request.getParameter("nodeNo"));
            int modelNo = conditionDto.getModelNo();
            BLSwfNodeFacade bl = new BLSwfNodeFacade();
            // The node name is looked up by the DTO's model number together with the posted node
            // number.
            String nodeName = bl.findByPrimaryKey(modelNo, nodeNo).getNodeName();
            // Spaces between risk codes become commas, so "01 02" is stored as "01,02".
            conditionDto.setRiskCode(conditionDto.getRiskCode().replaceAll(" ", ","));
            conditionDto.setUserCode(userCode);
            conditionDto.setUserName(userName);
            conditionDto.setNodeNo(nodeNo);
            conditionDto.setNodeName(nodeName);
        }
        request.setAttribute("conditionDto", conditionDto);
        BLUtiUwConditionFacade bl1 = new BLUtiUwConditionFacade();
        // Each of the three factor lists is fetched for this DTO with the flag value 1, the same
        // value that update passes to its facade.
        List singleFactorDto = bl1.getSimpleFactors(conditionDto,1);
        request.setAttribute("singleFactorList", singleFactorDto);
        List enumFactorDto = bl1.getEnumFactors(conditionDto,1);
        request.setAttribute("enumFactorList", enumFactorDto);
        List comboFactorDto = bl1.getComboFactors(conditionDto,1);
        request.setAttribute("comboFactorList", comboFactorDto);
        // The counts are only "1" or "0" flags: two simple factors and no enum or combo factors
        // give simpleCount "1", enumCount "0" and comboCount "0".
        String simple = "0";
        String enum1 = "0";
        String combo = "0";
        if (singleFactorDto.size() > 0) {
            simple = "1";
        }
        if (enumFactorDto.size() > 0) {
            enum1 = "1";
        }
        if (comboFactorDto.size() > 0) {
            combo = "1";
        }
        request.setAttribute("simpleCount", simple);
        request.setAttribute("enumCount", enum1);
        request.setAttribute("comboCount", combo);
    }
    

    /**
     * The posted factor arrays go to the facade unchanged and grouped by kind: code and value for
     * simple factors, code and checked values for enum factors, and six arrays for combo factors.
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        UtiUwConditionDto conditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);

        String[] simpleFactorCodes = request.getParameterValues("simpleFactorCode");
        String[] simpleFactorValues = request.getParameterValues("simpleFactorValue");

        //枚举型数值
        String[] enumfactorCodes = request.getParameterValues("enumfactorFactorCode");
        String[] enumfactorValues = request.getParameterValues("enumfactorCheckbox");

        String[] combofactorCodes = request.getParameterValues("combofactorFactorCode");
        String[] combofactorCols = request.getParameterValues("combofactorFactorCols");
        String[] combofactorTypes = request.getParameterValues("combofactorCodeType");
        String[] combofactorCodeCodes = request.getParameterValues("combofactorCodeCode");
        String[] combofactorValues = request.getParameterValues("combofactorFactorValue");
        String[] comboExampleValue = request.getParameterValues("comboFactorDefaultValue");

        // 接口调用
        BLUtiUwUserConditionFacade bl = new BLUtiUwUserConditionFacade();
        bl.update(conditionDto, simpleFactorCodes, simpleFactorValues, enumfactorCodes, enumfactorValues, combofactorCodes, 
                combofactorCols, combofactorTypes, combofactorCodeCodes, combofactorValues, comboExampleValue, 1);
    }

    /**
     * Deletes the condition for one user and node; like prepareUpdate, it picks the user code at
     * index+1 and turns spaces in the risk codes into commas before the facade call.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        UtiUwConditionDto conditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //删除所用的条件只有第一条值
        int index = Integer.parseInt(request.getParameter("index"));
        String[] userCodeList = request.getParameterValues("userCode");
        String userCode = userCodeList[index+1];//后台第一个为空
        int nodeNo = Integer.parseInt(request.getParameter("nodeNo"));
        conditionDto.setNodeNo(nodeNo);
        conditionDto.setRiskCode(conditionDto.getRiskCode().replaceAll(" ", ","));
        conditionDto.setUserCode(userCode);
        BLUtiUwUserConditionFacade bl = new BLUtiUwUserConditionFacade();
        // The session DTO itself is changed before this call, so its node number, user code and
        // risk codes stay altered afterwards.
        bl.delete(conditionDto);
    }
}
