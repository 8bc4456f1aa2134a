/*
 * Serves the web requests that list, create and edit POS serial-port configuration records, and
 * resolves which record applies to a company. The request handlers (query, queryContinue,
 * prepareQuery, prepareInsert, insert, prepareUpdate, update) first read the "user" session
 * attribute and pass it to UIPowerAction.checkPower with a permission key. Only then do they build
 * a command from the model package, execute it, and place the results in request attributes for
 * the view. generateDto builds the Dto that insert and update share, and insert takes its id from
 * getNextId. Every value put into a quoted SQL condition goes through escapeSql first.
 */
package com.sylarix.platform.pos.ui.action;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.platform.pos.ui.model.PrpdposconfigFindByConditionsCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigFindByPrimaryKeyCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigInsertCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigUpdateCommand;
import com.sylarix.platform.ui.control.action.UIPowerAction;
import com.sylarix.platform.ui.control.action.UIUserProfile;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>
 * Description:POS机参数设置Action<br>
 * </p>
 * 
 */
public class PosConfigAction extends BaseProcessAction {
	
    /**
     * Description:根据请求参数组用prpdposconfig的Dto
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @return prpdposconfig的Dto
     * @throws Exception
     */
    public PrpdposconfigDto generateDto(HttpServletRequest request) throws Exception {
        // Copies twelve request parameters onto a new Dto, with no conversion or validation.
        // Several form names differ from the field names, for example prpDPosCom goes to comNO and
        // prpDPosValidate goes to validateBit. The id stays unset, so insert and update must each
        // set it afterwards.
        ParamUtils paramUtils = new ParamUtils(request);
    	PrpdposconfigDto prpDposConfigDto = new PrpdposconfigDto();
        String comCode = paramUtils.getParameter("prpDcompanyComCode");
		String comNO = paramUtils.getParameter("prpDPosCom");
		String bitRate = paramUtils.getParameter("prpDPosBitRate");
		String validateBit = paramUtils.getParameter("prpDPosValidate");
		String dataBit = paramUtils.getParameter("prpDPosData");
		String stopBit = paramUtils.getParameter("prpDPosStop");	
		String dataType = paramUtils.getParameter("prpDPosDataType");	
		String lenDataStart = paramUtils.getParameter("lenDataStart");	
		String lenDataEnd = paramUtils.getParameter("lenDataEnd");
		String appendLength = paramUtils.getParameter("appendLength");
		String dataFieldLength = paramUtils.getParameter("dataFieldLength");
		String isFixDataLength = paramUtils.getParameter("isFixDataLength");
        prpDposConfigDto.setComCode(comCode);
        prpDposConfigDto.setComNO(comNO);
        prpDposConfigDto.setBitRate(bitRate);
        prpDposConfigDto.setValidateBit(validateBit);
        prpDposConfigDto.setDataBit(dataBit);
        prpDposConfigDto.setStopBit(stopBit);
        prpDposConfigDto.setDataType(dataType);
        prpDposConfigDto.setLenDataStart(lenDataStart);
        prpDposConfigDto.setLenDataEnd(lenDataEnd);
        prpDposConfigDto.setAppendLength(appendLength);
        prpDposConfigDto.setDataFieldLength(dataFieldLength);
        prpDposConfigDto.setIsFixDataLength(isFixDataLength);
        return prpDposConfigDto;
    }

    /**
     * 将值中的单引号转义,用于拼接SQL条件
     */
    private static String escapeSql(String value) {
        // Doubles every single quote so the value cannot end the quoted SQL literal early; for
        // example, A'B becomes A''B. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

   /**
     * Description:POS机参数表值对象POVO数据查询请求，根据页面条件执行分页查询<br>
     * 如有错误,抛出异常
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        // 进行权限控制检查
        HttpSession session = request.getSession();
        // The session user is both the subject of the permission check and, in queryContinue, the
        // holder of the saved query condition.
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        UIPowerAction.checkPower(user, "platform.posconfig.query");

        // 获得查询条件的当前页和每页记录数
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                UIUserProfile.getRowsPerPage());

        // 生成查询条件
        String conditions = "1=1";
        //获取UI中定义的查询条件
        String prpDcompanyComCode = paramUtils.getParameter("queryPrpDcompanyComCode");
        //如果查询条件不为空, 则合并查询条件
        if (prpDcompanyComCode != null && !"".equals(prpDcompanyComCode)) {
            // The "1=1" base lets optional filters always be added with " and ...". For example, a
            // filter of 3201 gives "1=1 and comcode = '3201'".
            conditions += " and comcode = '" + escapeSql(prpDcompanyComCode) + "'";
        }

        // 执行查询指令
        PrpdposconfigFindByConditionsCommand command = new PrpdposconfigFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        // The three-argument constructor selects the paged facade call, and this cast expects that
        // call to return a PageRecord.
        PageRecord pageRecord = (PageRecord) command.execute();

        // The filter value is sent back so the page can redisplay it and keep it on later paging
        // requests.
        request.setAttribute("queryPrpDcompanyComCode", prpDcompanyComCode);
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // The view gets the same result twice: wrapped in the AbstractForm for paging controls,
        // and as the plain row list.
        request.setAttribute("prpDposConfigOverview", pageRecord.getResult());
    }

    /**
     * Description:POS机参数表值对象POVO数据查询的继续请求   如有错误,抛出异常
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void queryContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // 进行权限控制检查
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        UIPowerAction.checkPower(user, "platform.posconfig.query");

        ParamUtils paramUtils = new ParamUtils(request);

        // Builds the same filter as query, so both entry points show identical rows for the same
        // parameters.
        String conditions = "1=1";
        //获取UI中定义的查询条件
        String prpDcompanyComCode = paramUtils.getParameter("queryPrpDcompanyComCode");
        //如果查询条件不为空, 则合并查询条件
        if (prpDcompanyComCode != null && !"".equals(prpDcompanyComCode)) {
            conditions += " and comcode = '" + escapeSql(prpDcompanyComCode) + "'";
        }

        // 获得当前页数和每页记录数
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        // Unlike query, the condition and paging values are then saved on the session user before
        // the query runs, so they are kept even if execute throws.
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                UIUserProfile.getRowsPerPage());

        // 存本次查询条件
        user.setQueryCondition("prpDpropertyArea", conditions, pageNo,
                rowsPerPage);

        // 执行查询指令
        PrpdposconfigFindByConditionsCommand command = new PrpdposconfigFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // 根据执行结果，生成UI的表格模型
        request.setAttribute("queryPrpDcompanyComCode", prpDcompanyComCode);
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDposConfigOverview", pageRecord.getResult());

    }

    /**
     * Description:POS机参数查询准备请求,只进行权限检查; 如有错误,抛出异常
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // 进行权限控制检查
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        // Renders nothing itself; it only blocks users who lack the query permission from reaching
        // the search page.
        UIPowerAction.checkPower(user, "platform.posconfig.query");

    }

    /**
     * description:POS机参数表值对象POVO数据插入准备请求   folder直接生成插入空页面; 如有错误,抛出异常
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void prepareInsert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        // 进行权限控制检查
        UIPowerAction.checkPower(user, "platform.posconfig.insert");
        // Carries the list filter through the insert form so the page can return to the same
        // filtered list.
        request.setAttribute("queryPrpDcompanyComCode", paramUtils.getParameter("queryPrpDcompanyComCode"));
        // An empty Dto lets the insert page share the field bindings of the update page while
        // showing blank fields.
        request.setAttribute("prpDposConfigDto", new PrpdposconfigDto());
    }

    /**
     * 描述:POS机参数表值对象POVO数据插入请求   如有错误,抛出异常
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // 进行权限控制检查
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        UIPowerAction.checkPower(user, "platform.posconfig.insert");

        // 将请求参数组转化为Dto.
        PrpdposconfigDto prpDposConfigDto = generateDto(request);

        // 增加新的ID.
        int count = getNextId();
        // The id has to be set before the insert command runs, because generateDto leaves it
        // unset.
        prpDposConfigDto.setId(count);
        PrpdposconfigInsertCommand command = new PrpdposconfigInsertCommand(prpDposConfigDto);
        command.execute();

    }

    /**
     * Description:POS机参数表值对象POVO数据更新准备请求，更新页面,根据select框值去查询相应的值.
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void prepareUpdate(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
//      将请求参数组的集合转化为参数数组.
        ParamUtils paramUtils = new ParamUtils(request);
        // 进行权限控制检查
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        UIPowerAction.checkPower(user, "platform.posconfig.update");
        // 根据请求参数组获取id.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] ids = paramUtils.getParameterValues("id");

        // checkboxSelect carries a row position, not an id: it indexes the parallel id array. For
        // example, a selected value of "2" with ids {"5","9","12"} loads record 12. Only the first
        // selected box is used.
        String id = ids[Integer.parseInt(myselect[0])];
        // 根据前台的值取数据库中的值.
        PrpdposconfigFindByPrimaryKeyCommand command = new PrpdposconfigFindByPrimaryKeyCommand(Integer.parseInt(id));
        // The form is filled from the stored record, not from the posted row values.
        PrpdposconfigDto prpDposConfigDto = (PrpdposconfigDto) command.execute();

        request.setAttribute("queryPrpDcompanyComCode", paramUtils.getParameter("queryPrpDcompanyComCode"));
        request.setAttribute("prpDposConfigDto", prpDposConfigDto);
    }

    /**
     * Description:POS机参数表值对象POVO数据更新请求   如有错误,抛出异常
     * 
     * @param request
     *            [请求参数组(NAME=VALUE)的集合]
     * @param response
     *            [响应参数组的集合]
     * @throws Exception
     */
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        // 进行权限控制检查
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        UIPowerAction.checkPower(user, "platform.posconfig.update");

        // 将请求参数数据转换成Dto，从页面获取数据
        PrpdposconfigDto prpDposConfigDto = generateDto(request);
        // The id comes from a separate form field, because generateDto leaves it unset. A
        // non-numeric value makes parseInt throw before any update is attempted.
        prpDposConfigDto.setId(Integer.parseInt(paramUtils.getParameter("id")));
        // 执行更新指令
        PrpdposconfigUpdateCommand command = new PrpdposconfigUpdateCommand(prpDposConfigDto);
        command.execute();

    }

    /**
     * 取ID值. 
     * 
     * @return 当前最大ID加1,无记录时为0
     * @throws Exception
     */
    public int getNextId() throws Exception {
        int nextId = 0;
        // Sorting by id descending puts the largest id first in the list.
        String conditions = "1=1 ORDER BY id DESC";
        PrpdposconfigFindByConditionsCommand command = new PrpdposconfigFindByConditionsCommand(
                conditions);
        // The one-argument constructor selects the unpaged facade lookup, and this cast expects
        // that lookup to return an ArrayList.
        ArrayList list = (ArrayList) command.execute();
        if (list.size() != 0) {
            // Only the first row is read. For example, with stored ids 0, 3 and 7 the next id is
            // 8.
            int curId = ((PrpdposconfigDto) list.get(0)).getId();
            nextId = curId + 1;
        } else {
            // An empty table gives 0, so the first record gets id 0.
            nextId = 0;
        }
        return nextId;
    }

    /**
     * 查询当前机构POS机的配置参数,如果该机构没有配置,则上溯到上级机构
     * 
     * @param comCode
     *            当前机构的代码
     * @return PrpdposconfigDto POS配置数据传输对象
     * @throws Exception
     */
    public PrpdposconfigDto getPosConfig(String comCode) throws Exception {
        PrpdposconfigDto prpdposconfigDto = null;
        BLPrpdposconfigFacade blPrpdposconfigFacade = new BLPrpdposconfigFacade();
        PrpDcompanyDto prpDcompanyDto = null;
        // Walks up the company tree. Each pass looks for a config on comCode, then moves comCode
        // to that company's upper company. It stops when a config is found, a level "1" company
        // is reached, or no company row matches comCode.
        do {
            String conditions = "comCode = '" + escapeSql(comCode) + "'";
            prpdposconfigDto = blPrpdposconfigFacade.getPosConfig(conditions);
            BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
            // The company lookup reuses the same comCode condition string as the config lookup.
            Collection collection = blPrpDcompanyFacade.findByConditions(conditions);
			Iterator iter = collection.iterator();
			// Resetting to null before each pass makes the loop stop when no company row matches
			// the current code.
			prpDcompanyDto = null;
			while (iter.hasNext()) {
				// If several rows match, the last one returned is the one kept.
				prpDcompanyDto = (PrpDcompanyDto) iter.next();
			}
            if (prpDcompanyDto != null) {
                // Moves the search one level up for the next pass; the config lookup for the new
                // code happens on the next iteration.
                comCode = prpDcompanyDto.getUpperComCode();
            }
        } while (prpdposconfigDto == null && prpDcompanyDto != null
                && !"1".equals(prpDcompanyDto.getComLevel()));
        if (prpdposconfigDto != null) {
            return prpdposconfigDto;
        } else {
            // When the climb stopped at a level "1" company without finding a config, its upper
            // company is checked once more. For example, with A (level 3) under B (level 2) under
            // C (level 1) under D, the configs of A, B, C and then D are tried.
            if (prpDcompanyDto != null && "1".equals(prpDcompanyDto.getComLevel())) {
                prpdposconfigDto = blPrpdposconfigFacade
                        .getPosConfig("comCode = '"
                                + escapeSql(prpDcompanyDto.getUpperComCode()) + "'");
            }
            if (prpdposconfigDto == null) {
                // Reached when no config was found along the whole chain, including when a company
                // code in the chain has no company row.
                throw new Exception("该机构及其上级机构还未设置POS机的参数!");
            }
            return prpdposconfigDto;
        }
    }
}
