/*
 * Serves the web requests for listing, viewing, adding, changing and deleting prpDclass records.
 * Each request handler first reads the logged-in PrpDuserDto from the session attribute "user" and
 * passes it with a permission key to UIPowerAction.checkPower before any data work. For insert and
 * update, generateDto turns the form fields into a PrpDclassDto; for query, generateConditions
 * turns them into a WHERE string. PrpDclass command objects do the database work, and their
 * results go into request attributes such as prpDclassDto, fm and prpDclassOverview. query saves
 * its conditions and paging on the user under the key "prpDclass", so queryContinue can page
 * through the same search only after a query has run.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDclassDeleteCommand;
import com.sylarix.platform.ui.model.PrpDclassFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDclassFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDclassInsertCommand;
import com.sylarix.platform.ui.model.PrpDclassUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Holds no fields, so everything a handler uses comes from the request, the session user or the
 * command results, and handlers share no state through this object.
 */
public class UIPrpDclassAction  extends  BaseProcessAction {
		/**
		 * 根据请求，创建PrpDclassDto对象.
		 */
		public PrpDclassDto generateDto(HttpServletRequest request) throws Exception {
      			// Copies all ten form fields into the DTO as submitted. Creator, updater and time
      			// stamps are left unset here and are filled in afterwards by insert or update.
      			ParamUtils paramUtils = new ParamUtils(request) ;
      			String prpDclassClassCode = paramUtils.getParameter("prpDclassClassCode");
      			String prpDclassClassName = paramUtils.getParameter("prpDclassClassName");
      			String prpDclassClassEName = paramUtils.getParameter("prpDclassClassEName");
      			String prpDclassNewClassCode = paramUtils.getParameter("prpDclassNewClassCode");
      			String prpDclassBusinessLineCode = paramUtils.getParameter("prpDclassBusinessLineCode");
      			// The two dates are the only converted fields, built at YEAR_TO_DAY precision. Any
      			// exception the DateTime constructor throws for the submitted text propagates to
      			// the caller.
      			DateTime prpDclassValidDate = new DateTime(paramUtils.getParameter("prpDclassValidDate"),DateTime.YEAR_TO_DAY);
      			DateTime prpDclassInvalidDate = new DateTime(paramUtils.getParameter("prpDclassInvalidDate"),DateTime.YEAR_TO_DAY);
      			String prpDclassAccCode = paramUtils.getParameter("prpDclassAccCode");
      			String prpDclassValidStatus = paramUtils.getParameter("prpDclassValidStatus");
      			String prpDclassFlag = paramUtils.getParameter("prpDclassFlag");

      			PrpDclassDto prpDclassDto = new PrpDclassDto();
      			prpDclassDto.setClassCode(prpDclassClassCode);
      			prpDclassDto.setClassName(prpDclassClassName);
      			prpDclassDto.setClassEName(prpDclassClassEName);
      			prpDclassDto.setNewClassCode(prpDclassNewClassCode);
      			prpDclassDto.setBusinessLineCode(prpDclassBusinessLineCode);
      			prpDclassDto.setValidDate(prpDclassValidDate);
      			prpDclassDto.setInvalidDate(prpDclassInvalidDate);
      			prpDclassDto.setAccCode(prpDclassAccCode);
      			prpDclassDto.setValidStatus(prpDclassValidStatus);
      			prpDclassDto.setFlag(prpDclassFlag);
      			return prpDclassDto;
		}
		
		/**
		 * 由请求中的查询条件组织查询SQL的WHERE条件.
		 */
		public String generateConditions(HttpServletRequest request) throws Exception {
      			// Reads the same fields as generateDto, but the dates stay raw strings and are
      			// handed as text to SqlUtils.convertString rather than built into DateTime
      			// objects.
      			ParamUtils paramUtils = new ParamUtils(request) ;	  			
      			String prpDclassClassCode = paramUtils.getParameter("prpDclassClassCode");  			
      			String prpDclassClassName = paramUtils.getParameter("prpDclassClassName");  			
      			String prpDclassClassEName = paramUtils.getParameter("prpDclassClassEName");  			
      			String prpDclassBusinessLineCode = paramUtils.getParameter("prpDclassBusinessLineCode");  			
      			String prpDclassValidDate = paramUtils.getParameter("prpDclassValidDate");  			
      			String prpDclassInvalidDate = paramUtils.getParameter("prpDclassInvalidDate");  			
      			String prpDclassAccCode = paramUtils.getParameter("prpDclassAccCode");  			
      			String prpDclassNewClassCode = paramUtils.getParameter("prpDclassNewClassCode");  			
      			String prpDclassValidStatus = paramUtils.getParameter("prpDclassValidStatus");  			
      			String prpDclassFlag = paramUtils.getParameter("prpDclassFlag");  			
      			// Starts from the always-true 1=1 so the string is a usable WHERE expression
      			// before any field fragment is appended. The result has no ORDER BY; callers add
      			// one.
      			String conditions = "1=1";
      			// Each call appends whatever SqlUtils.convertString builds from one column name
      			// and its submitted value. Reordering these calls only reorders the fragments in
      			// the string.
      			conditions += SqlUtils.convertString("prpDclass.ClassCode", prpDclassClassCode);
      			conditions += SqlUtils.convertString("prpDclass.ClassName", prpDclassClassName);
      			conditions += SqlUtils.convertString("prpDclass.ClassEName", prpDclassClassEName);
      			conditions += SqlUtils.convertString("prpDclass.AccCode", prpDclassAccCode);
      			conditions += SqlUtils.convertString("prpDclass.NewClassCode", prpDclassNewClassCode);
      			conditions += SqlUtils.convertString("prpDclass.ValidStatus", prpDclassValidStatus);
      			conditions += SqlUtils.convertString("prpDclass.BusinessLineCode", prpDclassBusinessLineCode);
      			conditions += SqlUtils.convertString("prpDclass.ValidDate", prpDclassValidDate);
      			conditions += SqlUtils.convertString("prpDclass.InvalidDate", prpDclassInvalidDate);
      			conditions += SqlUtils.convertString("prpDclass.Flag", prpDclassFlag);
      			return conditions;
		}
		
	/**
	 * <strong>使用场景</strong>: 用户发出删除选定记录的请求.本方法实现批量删除的功能，
	 * 每条记录的删除，由执行删除命令完成.
	 * <p> 请求参数：
     * <ul>
     * <li>checkboxSelect 选定记录的序号(多项), 0是第一条记录...</li>
     * <li>prpDclassClassCode 待删除的主键, 多项</li>
     * </ul>
     * </p>
     *
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			// The delete key is checked before any parameter is read or any command is built.
      			UIPowerAction.checkPower(user, "platform.product.class.delete");
        		ParamUtils paramUtils = new ParamUtils(request);
        		// The two arrays are parallel by position: checkboxSelect holds row numbers into
        		// prpDclassClassCode, which carries the key of every listed row. For example,
        		// checkboxSelect {"0","2"} with codes {"A","B","C"} deletes A and then C. A
        		// non-numeric index throws NumberFormatException, and one past the end throws
        		// ArrayIndexOutOfBoundsException.
        		String[] myselect   = paramUtils.getParameterValues("checkboxSelect");
    			String[] prpDclassClassCodes   = paramUtils.getParameterValues("prpDclassClassCode");

        		for ( int i = 0; i < myselect.length; i++) {
        			String prpDclassClassCode = prpDclassClassCodes[Integer.parseInt(myselect[i])];			
    				// Each key gets its own delete command. If one fails it is logged and
    				// rethrown, so later selections are not attempted, while keys already handled
    				// stay as their commands left them.
    				PrpDclassDeleteCommand command = new PrpDclassDeleteCommand(prpDclassClassCode);		
					try {
    						command.execute();
							LogUtils.info(user, "class","删除险类"+ prpDclassClassCode + "成功");
    				}
					catch(Exception e) {
							LogUtils.error(user, "class","删除险类"+ prpDclassClassCode + "失败");
    					    throw e;
    				}
			}
	}
	
	/**
	 * <strong>使用场景</strong>: 用户发出插入请求。.
	 * <p> 根据用户输入的数据，生成新的记录（即为插入数据库中的表插入数据）.
     * <p> 请求参数：
     * <ul>
     * <li>prpDclassClassCode 险类代码, 主键不能重复</li>
     * <li>prpDclassClassName 险类名称</li>
     * <li>prpDclassClassEName 英文名称</li>
     * <li>prpDclassNewClassCode 新的险类代码对应保费收入险种</li>
     * <li>prpDclassBusinessLineCode 险种条线代码</li>
     * <li>prpDclassValidDate 生效日期</li>
     * <li>prpDclassInvalidDate 失效日期</li>
     * <li>prpDclassAccCode 目标账户代码,对应险种需要优先设定目标账户</li>
     * <li>prpDclassValidStatus 险类生效状态</li>
     * <li>prpDclassFlag 险类标志</li>
     * </ul>
     * </p>
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			UIPowerAction.checkPower(user, "platform.product.class.insert");
      			// The primary key and every other column come from the form through generateDto,
      			// so the form must supply the class code.
      			PrpDclassDto prpDclassDto = generateDto(request);
      			
      			// The creator comes from the session user, never from the form. This must follow
      			// generateDto, which would otherwise leave it unset.
      			prpDclassDto.setCreatorCode(user.getUserCode());
      			// The create time is the current moment taken at YEAR_TO_DAY precision.
      			prpDclassDto.setCreateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
      			
      			PrpDclassInsertCommand command = new PrpDclassInsertCommand(prpDclassDto);
    			try {
    					command.execute();
						// The log entry names the record by code and name from the DTO. On failure
						// the error entry is written first and then the same exception is
						// rethrown, so the caller still sees the original cause.
						LogUtils.info(user, "class","增加险类"+ prpDclassDto.getClassCode() + "(" + prpDclassDto.getClassName() + ")" + "成功");
    			}
				catch(Exception e) {
						LogUtils.error(user, "class","增加险类"+ prpDclassDto.getClassCode() + "(" + prpDclassDto.getClassName() + ")" + "失败");
    				    throw e;
    			}
    }

	/**
	 * <strong>使用场景</strong>: 用户发出插入请求，进入prpDclass新增界面.
	 * <p> 该预处理方法，检查新增权限并准备一个空的PrpDclassDto。
     *
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			UIPowerAction.checkPower(user, "platform.product.class.insert");
				// An empty DTO goes under prpDclassDto, the same attribute that prepareUpdate and
				// view fill with a loaded record, so one form can read it in every case.
				PrpDclassDto prpDclassDto = new PrpDclassDto();
      			request.setAttribute("prpDclassDto", prpDclassDto);
      }

	/**
	 * <strong>使用场景</strong>: 用户发出查询请求.
	 * <p> 该预处理方法，检查查询权限并准备一个空的PrpDclassDto.
     *
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));      			
      			UIPowerAction.checkPower(user, "platform.product.class.query");
      			// Query permission is checked, and an empty DTO gives the search form a blank
      			// object to bind to.
      			request.setAttribute("prpDclassDto", new PrpDclassDto());
      }

	/**
	 * <strong>使用场景</strong>: 用户发出预查询更新的请求。所谓预查询的语义，就是将符合条件的
	 * 记录显示出来，以供用户选择并进一步更新或修改.
	 * <p> 该预处理方法，按第一条选定记录的主键查出该记录。
     * <p> 请求参数：<p>
     * <li> checkboxSelect 选定记录在查询结果列表中的序号</li>
     * <li>prpDclassClassCode 需要更新的主键, 多项</li>
     *
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			UIPowerAction.checkPower(user, "platform.product.class.update");
      			ParamUtils paramUtils = new ParamUtils(request) ;

        		String[] myselect   = paramUtils.getParameterValues("checkboxSelect");
    			String[] prpDclassClassCodes   = paramUtils.getParameterValues("prpDclassClassCode");
        		// Only the first selected row is used. With checkboxSelect {"1"} and codes
        		// {"A","B"}, record B is loaded and any further selections are ignored. At least
        		// one checkbox must be submitted for myselect[0] to exist.
        		String prpDclassClassCode = prpDclassClassCodes[Integer.parseInt(myselect[0])];

				PrpDclassFindByPrimaryKeyCommand command = new PrpDclassFindByPrimaryKeyCommand(prpDclassClassCode);
				// The command result is cast to PrpDclassDto and stored as is for the edit form.
				PrpDclassDto prpDclassDto = (PrpDclassDto)command.execute();

      			request.setAttribute("prpDclassDto", prpDclassDto);
      }

	/**
	 * <strong>使用场景</strong>: 用户发出查询进入请求.
	 * <p> 本方法完成查询的全部事务处理.
     * <p> 查询交由PrpDclassFindByConditionsCommand对象完成。
     * <p> 请求参数：<p>
	 *<ul>
	 *<li>pageNo 页码</li>
	 *<li>rowsPerPage 每页多少行</li>
     *<li>prpDclassClassCode 险类代码, 主键不能重复</li>
     *<li>prpDclassClassName 险类名称</li>
     *<li>prpDclassClassEName 英文名称</li>
     *<li>prpDclassNewClassCode 新的险类代码对应保费收入险种</li>
     *<li>prpDclassBusinessLineCode 险种条线代码</li>
     *<li>prpDclassValidDate 生效日期</li>
     *<li>prpDclassInvalidDate 失效日期</li>
     *<li>prpDclassAccCode 目标账户代码,对应险种需要优先设定目标账户</li>
     *<li>prpDclassValidStatus 险类生效状态</li>
     *<li>prpDclassFlag 险类标志</li>
     *</ul>
	 */
		  @Override
		  public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
	      			HttpSession session = request.getSession();
	      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
	      			UIPowerAction.checkPower(user, "platform.product.class.query");
	      			ParamUtils paramUtils = new ParamUtils(request);
	      			// pageNo defaults to 1, and rowsPerPage to UIUserProfile.getRowsPerPage, when
	      			// these parameters are not supplied.
	      			int pageNo = paramUtils.getIntParameter("pageNo",1);
	      			int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
	      			String conditions = generateConditions(request);
	      			// The ORDER BY is appended before the string is saved, so the stored condition
	      			// already carries its ordering and queryContinue reuses it whole.
	      			conditions += " ORDER BY ClassCode";
	      			// queryContinue reuses these conditions only while the stored key equals
	      			// prpDclass. Otherwise it searches with 1=1, and any page number or size not
	      			// in the request comes from the stored values.
	      			user.setQueryCondition("prpDclass", conditions, pageNo, rowsPerPage);
	      			PrpDclassFindByConditionsCommand command = new PrpDclassFindByConditionsCommand(conditions, pageNo, rowsPerPage);
	      			PageRecord pageRecord = (PageRecord)command.execute();
	      			// The PageRecord is wrapped in an AbstractForm under fm for the paging
	      			// controls, and its result list is exposed separately as prpDclassOverview.
	      			request.setAttribute("fm", new AbstractForm(pageRecord));
	      			request.setAttribute("prpDclassOverview", pageRecord.getResult());
	      }

	/**
	 * 沿用用户保存的上次查询条件继续查询(翻页).
	 */
@Override
public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {      			HttpSession session = request.getSession();      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));      			UIPowerAction.checkPower(user, "platform.product.class.query");      			ParamUtils paramUtils = new ParamUtils(request);      			String conditions  = "1=1";      			if(user.getQueryCondition().getQueryKey().equals("prpDclass")) {      			   conditions = user.getQueryCondition().getConditions();      			}      			int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());      			int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());      			user.setQueryCondition("prpDclass", conditions, pageNo, rowsPerPage);      			PrpDclassFindByConditionsCommand command = new PrpDclassFindByConditionsCommand(conditions, pageNo, rowsPerPage);      			PageRecord pageRecord = (PageRecord)command.execute();      			request.setAttribute("fm", new AbstractForm(pageRecord));      			request.setAttribute("prpDclassOverview", pageRecord.getResult());   }

	/**
	 * <strong>使用场景</strong>: 针对每条记录的更新，用户发出更新请求.
     * <p> 请求参数：<p>
     * <li>prpDclassClassCode 险类代码, 不可以更新</li>
     * <li>prpDclassClassName 险类名称</li>
     * <li>prpDclassClassEName 英文名称</li>
     * <li>prpDclassNewClassCode 新的险类代码对应保费收入险种</li>
     * <li>prpDclassBusinessLineCode 险种条线代码</li>
     * <li>prpDclassValidDate 生效日期</li>
     * <li>prpDclassInvalidDate 失效日期</li>
     * <li>prpDclassAccCode 目标账户代码,对应险种需要优先设定目标账户</li>
     * <li>prpDclassValidStatus 险类生效状态</li>
     * <li>prpDclassFlag 险类标志</li>
     *
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			UIPowerAction.checkPower(user, "platform.product.class.update");
      			// The key identifying the row to change comes from the form through generateDto,
      			// exactly as in insert.
      			PrpDclassDto prpDclassDto = generateDto(request);
      			
      			// Only the updater fields are stamped here, from the session user and the current
      			// day. Creator fields are not set, so the DTO handed to the update command carries
      			// no creator values.
      			prpDclassDto.setUpdaterCode(user.getUserCode());
      			prpDclassDto.setUpdateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
        		
        	  			
				PrpDclassUpdateCommand command = new PrpDclassUpdateCommand(prpDclassDto);  			
    			try {
    					command.execute();
						// Logging and rethrowing follow the same order as in insert, so a failed
						// update surfaces the original exception after the error entry is written.
						LogUtils.info(user, "class","修改险类"+ prpDclassDto.getClassCode() + "(" + prpDclassDto.getClassName() + ")" + "成功");
    			}
				catch(Exception e) {
						LogUtils.error(user, "class","修改险类"+ prpDclassDto.getClassCode() + "(" + prpDclassDto.getClassName() + ")" + "失败");
    				    throw e;
    			}
  }


	/**
	 * <strong>使用场景</strong>: 用户点击某条记录，发出查看详细信息的View请求.
	 * <p> 请求获得某一条记录的详细信息，由PrpDclassFindByPrimaryKeyCommand对象完成.
     * <p> 请求参数：
     * <ul>
     * <li>prpDclassClassCode PK为ClassCode的PrpDclass</li>
     * </ul>
     *
     *
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			// Viewing one record needs only query permission. The key comes from the
      			// single-valued prpDclassClassCode parameter rather than a checkbox index.
      			UIPowerAction.checkPower(user, "platform.product.class.query");
      			ParamUtils paramUtils = new ParamUtils(request);		  			
      			String prpDclassClassCode = paramUtils.getParameter("prpDclassClassCode");
      			PrpDclassFindByPrimaryKeyCommand command = new PrpDclassFindByPrimaryKeyCommand(prpDclassClassCode);
      			PrpDclassDto prpDclassDto = (PrpDclassDto)command.execute();
    			request.setAttribute("prpDclassDto", prpDclassDto);
      }
    
    /**
	 * 按给定条件查询险类，不分页.
	 */
    public Collection findByConditions(String conditions) throws SQLException ,Exception{

    	// Uses the command constructor that takes only conditions and casts the result to a
    	// Collection holding every match. No permission check happens here, so callers are
    	// responsible for it, and the catch rethrows the exception unchanged.
    	PrpDclassFindByConditionsCommand prpDclassFindByConditionsCommand= new PrpDclassFindByConditionsCommand(conditions);

		try {
			return (Collection)prpDclassFindByConditionsCommand.execute();
		}
		catch (Exception e) {			
				throw e;
		}
	
	}
    
    /**
	 * 查询险类列表
	 */
    public void queryClass(HttpServletRequest request, HttpServletResponse response) throws Exception {
      			HttpSession session = request.getSession();
      			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
      			UIPowerAction.checkPower(user, "platform.product.class.query");
      			// Reads no request parameters: the list is every record with ValidStatus '1',
      			// ordered by ClassCode, returned whole under prpDclassOverview.
      			String conditions = "1=1";
      			conditions += " And ValidStatus = '1'";      			      			
      			conditions += " ORDER BY ClassCode";
      			PrpDclassFindByConditionsCommand command = new PrpDclassFindByConditionsCommand(conditions);
      			Collection prpDclassOverview = (Collection)command.execute();
      			request.setAttribute("prpDclassOverview", prpDclassOverview);
      }
    
    /**
   	 * 查询险类产品资产信息录入的险类列表
   	 */
       public void queryClassInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
         			HttpSession session = request.getSession();
         			PrpDuserDto user = ((PrpDuserDto)session.getAttribute("user"));
         			UIPowerAction.checkPower(user, "platform.invest.productattr.class.query");
         			// The list is restricted to the three class codes written here and then to
         			// ValidStatus '1'. It is guarded by the
         			// platform.invest.productattr.class.query key instead of a
         			// platform.product.class key, so a user holding only that key can still reach
         			// this list.
         			String conditions = "classcode in ('28','29','30')";         			
         			conditions += " And ValidStatus = '1'";      			      			
         			conditions += " ORDER BY ClassCode";
         			PrpDclassFindByConditionsCommand command = new PrpDclassFindByConditionsCommand(conditions);
         			Collection prpDclassOverview = (Collection)command.execute();
         			request.setAttribute("prpDclassOverview", prpDclassOverview);
         }
}
