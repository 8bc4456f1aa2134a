/*
 * Serves web requests for records that link a class code to an attribute code, with a serial
 * number, validity dates, creator and updater fields, a flag and a remark. Most handlers first
 * read the session's "user" and check a named permission through UIPowerAction.checkPower. They
 * then build a DTO or a condition string from request parameters, run one command object, and put
 * the result into request attributes for the view. query saves its conditions and paging on the
 * user under the key "utiProductAttrGroup", and queryContinue reads them back, so paging through
 * results depends on an earlier query. The relate pair lists a class's linked and unlinked
 * attributes, then sends the chosen list to a bulk insert command.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.platform.ui.model.UtiProductAttrFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupDeleteCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupInsertAllCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupInsertCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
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
 * Handlers pass results to the view only through request attributes, mainly
 * utiProductAttrGroupDto, fm and the overview collections; every handler declares throws
 * Exception, so whatever checkPower or a command throws reaches the caller.
 */
public class UIUtiProductAttrGroupAction extends BaseProcessAction
{

    /**
     * Builds one DTO from the form fields that insert and update both post, so the two handlers
     * read the same parameter names.
     */
    public UtiProductAttrGroupDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils param = new ParamUtils(request);
        String utiProductAttrGroupClassCode = param.getParameter("utiProductAttrGroupClassCode");
        String utiProductAttrGroupAttrCode = param.getParameter("utiProductAttrGroupAttrCode");
        // A missing serial number becomes 0 through the default argument.
        int utiProductAttrGroupSerialNo = param.getIntParameter("utiProductAttrGroupSerialNo", 0);
        // The status comes from the unprefixed parameter validStatus, the same name
        // generateConditions reads, so forms must post it under that name.
        String utiProductAttrGroupValidStatus = param.getParameter("validStatus");
        String utiProductAttrGroupFlag = param.getParameter("utiProductAttrGroupFlag");
        // Every date field, including create and update time, is parsed with DateTime.YEAR_TO_DAY
        // precision.
        DateTime utiProductAttrGroupValidDate = new DateTime(param.getParameter("utiProductAttrGroupValidDate"), DateTime.YEAR_TO_DAY);
        DateTime utiProductAttrGroupInvalidDate = new DateTime(param.getParameter("utiProductAttrGroupInvalidDate"), DateTime.YEAR_TO_DAY);
        String utiProductAttrGroupCreatorCode = param.getParameter("utiProductAttrGroupCreatorCode");
        DateTime utiProductAttrGroupCreateTime = new DateTime(param.getParameter("utiProductAttrGroupCreateTime"), DateTime.YEAR_TO_DAY);
        String utiProductAttrGroupUpdaterCode = param.getParameter("utiProductAttrGroupUpdaterCode");
        DateTime utiProductAttrGroupUpdateTime = new DateTime(param.getParameter("utiProductAttrGroupUpdateTime"), DateTime.YEAR_TO_DAY);
        String utiProductAttrGroupRemark = param.getParameter("utiProductAttrGroupRemark");

        UtiProductAttrGroupDto utiProductAttrGroupDto = new UtiProductAttrGroupDto();
        utiProductAttrGroupDto.setClassCode(utiProductAttrGroupClassCode);
        utiProductAttrGroupDto.setAttrCode(utiProductAttrGroupAttrCode);
        utiProductAttrGroupDto.setSerialNo(utiProductAttrGroupSerialNo);
        utiProductAttrGroupDto.setValidStatus(utiProductAttrGroupValidStatus);
        utiProductAttrGroupDto.setValidDate(utiProductAttrGroupValidDate);
        utiProductAttrGroupDto.setInvalidDate(utiProductAttrGroupInvalidDate);
        utiProductAttrGroupDto.setCreatorCode(utiProductAttrGroupCreatorCode);
        utiProductAttrGroupDto.setCreateTime(utiProductAttrGroupCreateTime);
        utiProductAttrGroupDto.setUpdaterCode(utiProductAttrGroupUpdaterCode);
        utiProductAttrGroupDto.setUpdateTime(utiProductAttrGroupUpdateTime);
        utiProductAttrGroupDto.setFlag(utiProductAttrGroupFlag);
        utiProductAttrGroupDto.setRemark(utiProductAttrGroupRemark);

        return utiProductAttrGroupDto;
    }

    /**
     * Builds the WHERE text for query by appending one SqlUtils clause per search field to a
     * constant-true seed; all values stay as raw strings here, unlike generateDto.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils param = new ParamUtils(request);
        String utiProductAttrGroupClassCode = param.getParameter("utiProductAttrGroupClassCode");
        String utiProductAttrGroupAttrCode = param.getParameter("utiProductAttrGroupAttrCode");
        String utiProductAttrGroupSerialNo = param.getParameter("utiProductAttrGroupSerialNo");
        String utiProductAttrGroupValidStatus = param.getParameter("validStatus");
        String utiProductAttrGroupValidDate = param.getParameter("utiProductAttrGroupValidDate");
        String utiProductAttrGroupInvalidDate = param.getParameter("utiProductAttrGroupInvalidDate");
        String utiProductAttrGroupCreatorCode = param.getParameter("utiProductAttrGroupCreatorCode");
        String utiProductAttrGroupCreateTime = param.getParameter("utiProductAttrGroupCreateTime");
        String utiProductAttrGroupUpdaterCode = param.getParameter("utiProductAttrGroupUpdaterCode");
        String utiProductAttrGroupUpdateTime = param.getParameter("utiProductAttrGroupUpdateTime");
        String utiProductAttrGroupFlag = param.getParameter("utiProductAttrGroupFlag");
        String utiProductAttrGroupRemark = param.getParameter("utiProductAttrGroupRemark");

        // Starting from "1=1" lets each helper append its own clause without tracking whether it
        // is the first condition.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("utiProductAttrGroup.ClassCode", utiProductAttrGroupClassCode);
        conditions += SqlUtils.convertString("utiProductAttrGroup.AttrCode", utiProductAttrGroupAttrCode);
        // SerialNo is the only column passed through convertNumber, matching its int type in the
        // DTO; the date columns go through convertString like the text columns.
        conditions += SqlUtils.convertNumber("utiProductAttrGroup.SerialNo", utiProductAttrGroupSerialNo);
        conditions += SqlUtils.convertString("utiProductAttrGroup.ValidStatus", utiProductAttrGroupValidStatus);
        conditions += SqlUtils.convertString("utiProductAttrGroup.ValidDate", utiProductAttrGroupValidDate);
        conditions += SqlUtils.convertString("utiProductAttrGroup.InvalidDate", utiProductAttrGroupInvalidDate);
        conditions += SqlUtils.convertString("utiProductAttrGroup.CreatorCode", utiProductAttrGroupCreatorCode);
        conditions += SqlUtils.convertString("utiProductAttrGroup.CreateTime", utiProductAttrGroupCreateTime);
        conditions += SqlUtils.convertString("utiProductAttrGroup.UpdaterCode", utiProductAttrGroupUpdaterCode);
        conditions += SqlUtils.convertString("utiProductAttrGroup.UpdateTime", utiProductAttrGroupUpdateTime);
        conditions += SqlUtils.convertString("utiProductAttrGroup.Flag", utiProductAttrGroupFlag);
        conditions += SqlUtils.convertString("utiProductAttrGroup.Remark", utiProductAttrGroupRemark);

        return conditions;
    }

    /**
     * Deletes every row ticked in a list page; the page posts the class and attribute codes of all
     * rows as parallel arrays plus the indexes of the ticked rows.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.delete");

        ParamUtils param = new ParamUtils(request);
        // Each ticked value is a row index as text, not a key; it selects the matching position in
        // both code arrays.
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] utiProductAttrGroupClassCodes = param.getParameterValues("utiProductAttrGroupClassCode");
        String[] utiProductAttrGroupAttrCodes = param.getParameterValues("utiProductAttrGroupAttrCode");

        // Example: checkboxSelect {"0","2"} with three listed rows deletes the pairs at positions
        // 0 and 2, one command per pair.
        for (int i = 0; i < myselect.length; i++) {
            String ClassCode = utiProductAttrGroupClassCodes[Integer.parseInt(myselect[i])];
            String AttrCode = utiProductAttrGroupAttrCodes[Integer.parseInt(myselect[i])];
            UtiProductAttrGroupDeleteCommand command = new UtiProductAttrGroupDeleteCommand(ClassCode, AttrCode);
            try{
                command.execute();
                LogUtils.info(user, "ProductAttr", "删除产品属性与险类关联"+AttrCode+"成功");
            }catch(Exception e){
                LogUtils.error(user, "ProductAttr", "删除产品属性与险类关联"+AttrCode+"失败");
                // Rethrowing after the error log ends the loop, so selected rows after the failing
                // one are not attempted.
                throw e;
            }
        }
    }

    /**
     * Inserts the single record built by generateDto and logs the outcome with the class code and,
     * in parentheses, the attribute code.
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.insert");

        UtiProductAttrGroupDto utiProductAttrGroupDto = generateDto(request);

        UtiProductAttrGroupInsertCommand command = new UtiProductAttrGroupInsertCommand(utiProductAttrGroupDto);
        try{
            command.execute();
            LogUtils.info(user, "ProductAttr", "插入产品属性与险类关联"+utiProductAttrGroupDto.getClassCode()+"("+utiProductAttrGroupDto.getAttrCode()+")成功");
        }catch(Exception e){
            LogUtils.error(user, "ProductAttr", "插入产品属性与险类关联"+utiProductAttrGroupDto.getClassCode()+"("+utiProductAttrGroupDto.getAttrCode()+")失败");
            // The failure is logged and then rethrown, so the caller still sees the command's
            // exception.
            throw e;
        }

    }

    /**
     * Places an empty DTO under the same attribute name that the edit and view screens use, so the
     * insert form can read it the same way.
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.insert");

        UtiProductAttrGroupDto utiProductAttrGroupDto = new UtiProductAttrGroupDto();

        request.setAttribute("utiProductAttrGroupDto", utiProductAttrGroupDto);
    }

    /**
     * Gives the search form an empty DTO under the usual attribute name, guarded by the query
     * permission instead of insert.
     */
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.query");

        request.setAttribute("utiProductAttrGroupDto", new UtiProductAttrGroupDto());
    }

    /**
     * Loads one record for editing from a list page's ticked rows, using the same parallel-array
     * layout as delete.
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.update");
        ParamUtils param = new ParamUtils(request);
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] utiProductAttrGroupClassCodes = param.getParameterValues("utiProductAttrGroupClassCode");
        String[] utiProductAttrGroupAttrCodes = param.getParameterValues("utiProductAttrGroupAttrCode");

        // Only the first ticked index is used: with checkboxSelect {"3","1"} the record at row 3
        // is loaded and row 1 is ignored.
        String ClassCode = utiProductAttrGroupClassCodes[Integer.parseInt(myselect[0])];
        String AttrCode = utiProductAttrGroupAttrCodes[Integer.parseInt(myselect[0])];

        UtiProductAttrGroupFindByPrimaryKeyCommand command = new UtiProductAttrGroupFindByPrimaryKeyCommand(ClassCode, AttrCode);
        // execute returns a general result that is cast to the DTO; it is stored as returned, with
        // no check.
        UtiProductAttrGroupDto utiProductAttrGroupDto = (UtiProductAttrGroupDto) command.execute();

        request.setAttribute("utiProductAttrGroupDto", utiProductAttrGroupDto);
    }

    /**
     * Runs a paged search; the page number defaults to 1 and the page size to the user's profile
     * setting when the request omits them.
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.query");

        int pageNo = param.getIntParameter("pageNo", 1);
        int recordsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The ordering is concatenated straight onto the condition text, and the combined string
        // is both what runs and what queryContinue later reuses.
        conditions = conditions+"Order By ClassCode,SerialNo";
        // The conditions and paging are saved on the user before the search runs, so queryContinue
        // can replay this search on later pages.
        user.setQueryCondition("utiProductAttrGroup",conditions,pageNo,recordsPerPage);

        UtiProductAttrGroupFindByConditionsCommand command = new UtiProductAttrGroupFindByConditionsCommand(conditions, pageNo, recordsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // fm wraps the whole PageRecord for paging controls, while the overview attribute holds
        // only the current page's rows.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("utiProductAttrGroupOverview", pageRecord.getResult());

    }

    /**
     * Moves through pages of the last search without re-reading the search form.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.query");

        String conditions = "1=1";
        // The saved conditions are reused only when they were stored under this screen's key; if
        // another screen saved its own key, the search falls back to "1=1", meaning all rows.
        if(user.getQueryCondition().getQueryKey().equals("utiProductAttrGroup"))
            conditions = user.getQueryCondition().getConditions();
        // A pageNo or rowsPerPage sent with the request overrides the saved value; otherwise the
        // saved value is reused.
        int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int recordsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saves the state again, so the next continuation starts from the page just shown.
        user.setQueryCondition("utiProductAttrGroup",conditions,pageNo,recordsPerPage);
        UtiProductAttrGroupFindByConditionsCommand command = new UtiProductAttrGroupFindByConditionsCommand(conditions, pageNo, recordsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("utiProductAttrGroupOverview", pageRecord.getResult());

    }

    /**
     * Writes the record built by generateDto, which reads the same fields as insert, and logs the
     * class and attribute codes on success or failure.
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.update");
    	
        UtiProductAttrGroupDto utiProductAttrGroupDto = generateDto(request);
        UtiProductAttrGroupUpdateCommand command = new UtiProductAttrGroupUpdateCommand(utiProductAttrGroupDto);
        try{
            command.execute();
            LogUtils.info(user, "ProductAttr", "修改产品属性与险类关联"+utiProductAttrGroupDto.getClassCode()+"("+utiProductAttrGroupDto.getAttrCode()+")成功");
        }catch(Exception e){
            LogUtils.error(user, "ProductAttr", "修改产品属性与险类关联"+utiProductAttrGroupDto.getClassCode()+"("+utiProductAttrGroupDto.getAttrCode()+")失败");
            // Rethrown after logging so the failure still reaches the caller.
            throw e;
        }
    }

    /**
     * Shows one record; unlike prepareUpdate, the keys arrive as plain single parameters, not
     * ticked row indexes.
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.query");

        ParamUtils param = new ParamUtils(request);
        String ClassCode = param.getParameter("utiProductAttrGroupClassCode");
        String AttrCode = param.getParameter("utiProductAttrGroupAttrCode");

        UtiProductAttrGroupFindByPrimaryKeyCommand command = new UtiProductAttrGroupFindByPrimaryKeyCommand(ClassCode, AttrCode);
        UtiProductAttrGroupDto utiProductAttrGroupDto = (UtiProductAttrGroupDto) command.execute();

        request.setAttribute("utiProductAttrGroupDto", utiProductAttrGroupDto);
    }
    
    /**
     * 为险类关联产品属性准备数据
     */
    public void prepareRelateWithAttr(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	// Prepares the linking screen for the class code sent as prpDriskClassCode: the attributes
    	// already linked, sorted by SerialNo, and the attributes still available.
    	ParamUtils paramUtils = new ParamUtils(request);
    	String mClassCode = paramUtils.getParameter("prpDriskClassCode");
    	
    	UtiProductAttrGroupDto dto = new UtiProductAttrGroupDto();
    	request.setAttribute("utiProductAttrGroupDto", dto);
    	
    	// 查询当前险类下已经关联的产品属性
    	String conditionsClassWithAttr = "1=1";
    	// Single quotes in the class code are doubled inside the literal, so A'B becomes 'A''B'; a
    	// null code is concatenated as the text null.
    	conditionsClassWithAttr += "And ClassCode='" + (mClassCode == null ? null : mClassCode.replace("'", "''")) + "'";
    	conditionsClassWithAttr += " Order By SerialNo";
    	// The one-argument constructor is used here, and its result is cast to a plain Collection
    	// rather than a PageRecord.
    	UtiProductAttrGroupFindByConditionsCommand classWithAttrCommand = new UtiProductAttrGroupFindByConditionsCommand(conditionsClassWithAttr);
    	Collection classWithAttrCollection = (Collection)classWithAttrCommand.execute();
    	
    	// 查询尚未关联到当前险类的产品属性
    	String conditions = "1=1";
    	// Candidates are limited to attrType '11' or '12', and the attribute code PrpDriskConfig
    	// is always excluded.
    	conditions += "And (attrType='11' Or attrType='12') And attrCode != 'PrpDriskConfig' ";
    	Iterator iterator = classWithAttrCollection.iterator();
    	UtiProductAttrGroupDto classWithAttrDto = null;
    	// Each linked attribute adds one exclusion; with linked codes A1 and A2 the text ends with
    	// And attrCode != 'A1' And attrCode != 'A2' Order By AttrCode.
    	while(iterator.hasNext()) {
    		classWithAttrDto = (UtiProductAttrGroupDto) iterator.next();
    		String attrCode = classWithAttrDto.getAttrCode();
    		conditions += " And attrCode != '" + (attrCode == null ? null : attrCode.replace("'", "''")) + "'";
    	}
    	conditions += " Order By AttrCode";
    	UtiProductAttrFindByConditionsCommand productAttrCommand = new UtiProductAttrFindByConditionsCommand(conditions);
    	Collection productAttrCollection = (Collection)productAttrCommand.execute();
    	// The class code goes back to the page as classCode, the parameter name relateWithAttr
    	// reads.
    	request.setAttribute("productAttrOverView", productAttrCollection);
    	request.setAttribute("classWithAttrOverView", classWithAttrCollection);
    	request.setAttribute("classCode", mClassCode);
    	
    }

    /**
     * 进行险类与产品属性关联操作
     */
    public void relateWithAttr(HttpServletRequest request, HttpServletResponse response) throws Exception {
      // Saves the attribute list the user picked for one class under the update permission, then
      // sets attributes that tell the next view which class to show.
      HttpSession session = request.getSession();
      PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
      com.sylarix.platform.ui.control.action.UIPowerAction.checkPower(user, "platform.product.productattr.update");
      
      ParamUtils paramUtils = new ParamUtils(request);
      String mClassCode = paramUtils.getParameter("classCode");
      String[] mAttrCodes = paramUtils.getParameterValues("attrCode");
      
      Collection dtoCollection = new ArrayList();
      UtiProductAttrGroupDto dto = null;
      // When no attribute is submitted, getParameterValues yields null and an empty collection is
      // still sent with the class code.
      if(mAttrCodes != null) {
        for(int i=0;i<mAttrCodes.length;i++) {
          dto = new UtiProductAttrGroupDto();
          dto.setClassCode(mClassCode);
          dto.setAttrCode(mAttrCodes[i]);
          // The serial number is the position in submission order: codes {"B","A"} give B 0 and A
          // 1, which is the SerialNo order prepareRelateWithAttr sorts linked rows by.
          dto.setSerialNo(i);
          dtoCollection.add(dto);
        }
      }
      
      // The class code is passed apart from the DTOs, so the command has it even when the
      // collection is empty.
      UtiProductAttrGroupInsertAllCommand insertCommand = new UtiProductAttrGroupInsertAllCommand(dtoCollection, mClassCode);
      try{
          insertCommand.execute();
          LogUtils.info(user, "ProductAttr", "修改产品属性与险类关联("+mClassCode+")成功");
      }catch(Exception e){
          LogUtils.error(user, "ProductAttr", "修改产品属性与险类关联("+mClassCode+")失败");
          throw e;
      }
      
      // flag "risk" and prpDriskClassCode are request attributes for the next view;
      // prpDriskClassCode is the parameter name prepareRelateWithAttr reads.
      request.setAttribute("flag", "risk");
      request.setAttribute("prpDriskClassCode", mClassCode);
    }

    
}
