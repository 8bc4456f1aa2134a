/*
 * Handles the web actions for class-type records and the product-class rows nested under them:
 * listing, paging, viewing, inserting, updating and deleting, plus generating the next free
 * class-type code. Each of the delete, insert, prepare, query, queryContinue, update and view
 * handlers first reads the session "user" and passes it with a permission key to
 * UIPowerAction.checkPower. Form data flows from request parameters through generateDto and
 * generatePrpDproductclassDto into one DTO that an insert or update command executes. Reads go
 * through find commands, and their results are placed on request attributes for the page. The
 * query handlers store their condition, page and page size on the user object, and queryContinue
 * replays that stored filter only when its key is the class-type one.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.platform.dto.domain.PrpDProductClassTypeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDProductClassFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDProductClassFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDProductClassTypeDeleteCommand;
import com.sylarix.platform.ui.model.PrpDProductClassTypeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDProductClassTypeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDProductClassTypeInsertCommand;
import com.sylarix.platform.ui.model.PrpDProductClassTypeUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Overrides the BaseProcessAction hooks for class-type records; queryProduct and viewProduct apply
 * the same parameter-to-command-to-attribute pattern to product-class rows.
 */
public class UIPrpDproductClassTypeAction extends BaseProcessAction {


	/**
	 * generateDto(HttpServletRequest request) 由请求参数构造险类DTO及其下属产品类集合
	 * @param request
	 *            HttpServletRequest
	 * @exception Exception
	 * @return PrpDProductClassTypeDto
	 */
	public PrpDProductClassTypeDto generateDto(HttpServletRequest request)
			throws Exception {
		// Each scalar form field is copied onto the parent DTO as read, with no checks in this
		// method.
		ParamUtils paramUtils = new ParamUtils(request);
				
		String prpDProductClassTypeClassTypeCode = paramUtils.getParameter("prpDProductClassTypeClassTypeCode");		
		String prpDProductClassTypeClassTypeCname = paramUtils.getParameter("prpDProductClassTypeClassTypeCname");		
		String prpDProductClassTypeClassTypeEname = paramUtils.getParameter("prpDProductClassTypeClassTypeEname");		
		String prpDProductClassTypeNote = paramUtils.getParameter("prpDProductClassTypeNote");		
		// Both validity dates use the YEAR_TO_DAY precision, unlike the child rows, which use the
		// single-argument DateTime constructor.
		DateTime prpDProductClassTypeValidDate = new DateTime(paramUtils.getParameter("prpDProductClassTypeValidDate"),DateTime.YEAR_TO_DAY);				
		DateTime prpDProductClassTypeInvalidDate = new DateTime(paramUtils.getParameter("prpDProductClassTypeInvalidDate"),DateTime.YEAR_TO_DAY);				
		String prpDProductClassTypeValidStatus = paramUtils.getParameter("prpDProductClassTypeValidStatus");		
		String prpDProductClassTypeFlag = paramUtils.getParameter("prpDProductClassTypeFlag");
		String prpDProductClassTypeRemark = paramUtils.getParameter("prpDProductClassTypeRemark");

		
			
		// 把数据设置在主表实例中
		PrpDProductClassTypeDto prpDProductClassTypeDto = new PrpDProductClassTypeDto();

		prpDProductClassTypeDto.setClassTypeCode(prpDProductClassTypeClassTypeCode);
		prpDProductClassTypeDto.setClassTypeCname(prpDProductClassTypeClassTypeCname);
		prpDProductClassTypeDto.setClassTypeEname(prpDProductClassTypeClassTypeEname);
		prpDProductClassTypeDto.setNote(prpDProductClassTypeNote);
		prpDProductClassTypeDto.setValidDate(prpDProductClassTypeValidDate);
		prpDProductClassTypeDto.setInvalidDate(prpDProductClassTypeInvalidDate);
		prpDProductClassTypeDto.setValidStatus(prpDProductClassTypeValidStatus);
		prpDProductClassTypeDto.setFlag(prpDProductClassTypeFlag);
		prpDProductClassTypeDto.setRemark(prpDProductClassTypeRemark);

		// The child rows are read from the same request, so insert and update hand the parent and
		// its product-class list to one command together.
		Collection collection = generatePrpDproductclassDto(request);
		prpDProductClassTypeDto.setClassTypeCodes(collection);
		return prpDProductClassTypeDto;
	}
	
	/**
	 * generatePrpDproductclassDto(HttpServletRequest request) 获得PrpDproductclass对象集合
	 * @param request
	 *            HttpServletRequest
	 * @exception Exception
	 * @return Collection
	 */
	public Collection generatePrpDproductclassDto(HttpServletRequest request)
			throws Exception {
		// Builds one child DTO per posted product-class row; the row fields arrive as parallel
		// arrays, and index i in every array belongs to the same row.
		ParamUtils paramUtils = new ParamUtils(request);

		// Reads the parent's code field rather than a per-row code, so every child built here
		// carries the parent's class-type code.
		String prpDProductClassClassTypeCode = paramUtils.getParameter("prpDProductClassTypeClassTypeCode");
		String prpDProductClassProductClassCodes[] = paramUtils.getParameterValues("prpDProductClassProductClassCode");		
		String prpDProductClassProductClassCNames[] = paramUtils.getParameterValues("prpDProductClassProductClassCName");		
		String prpDProductClassProductClassENames[] = paramUtils.getParameterValues("prpDProductClassProductClassEName");		
		String prpDProductClassValidDates[] = paramUtils.getParameterValues("prpDProductClassValidDate");//有效期起期		
		String prpDProductClassInvalidDates[] = paramUtils.getParameterValues("prpDProductClassInvalidDate");	//有效期止期	
		String prpDProductClassValidStatuss[] = paramUtils.getParameterValues("prpDProductClassValidStatus");	

		Collection collection = new ArrayList();

		//从下标1开始，忽略第一个元素
		if(prpDProductClassProductClassCodes!=null&&prpDProductClassProductClassCodes.length > 1){
			// Index 0 never becomes a DTO: with three posted codes only rows 1 and 2 are built,
			// and a single posted code yields an empty collection. Every other array must have at
			// least as many entries as the codes array, or the indexed read throws.
			for (int i = 1; i < prpDProductClassProductClassCodes.length; i++) {
				PrpDProductClassDto prpDProductClassDto = new PrpDProductClassDto();
				prpDProductClassDto.setClassTypeCode(prpDProductClassClassTypeCode);
				prpDProductClassDto.setProductClassCode(prpDProductClassProductClassCodes[i]);
				prpDProductClassDto.setProductClassCName(prpDProductClassProductClassCNames[i]);
				prpDProductClassDto.setProductClassEName(prpDProductClassProductClassENames[i]);
				prpDProductClassDto.setValidStatus(prpDProductClassValidStatuss[i]);
				// Child dates use the DateTime constructor without a precision argument, unlike
				// the parent's dates.
				prpDProductClassDto.setValidDate(new DateTime(prpDProductClassValidDates[i]));
				prpDProductClassDto
						.setInvalidDate(new DateTime(prpDProductClassInvalidDates[i]));
		
				collection.add(prpDProductClassDto);
			}
			return collection;
		}
		// Reached when no codes were posted or only the index-0 row was, returning the empty list
		// rather than null, so callers can store it on the parent directly.
		return collection;
	}

	/**
	 * Builds the WHERE text for query from the search form; it reads the same field names as
	 * generateDto but passes both dates as raw strings.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		
		String prpDProductClassTypeClassTypeCode = paramUtils.getParameter("prpDProductClassTypeClassTypeCode");
		String prpDProductClassTypeClassTypeCname = paramUtils.getParameter("prpDProductClassTypeClassTypeCname");
		String prpDProductClassTypeClassTypeEname = paramUtils.getParameter("prpDProductClassTypeClassTypeEname");
		String prpDProductClassTypeNote = paramUtils.getParameter("prpDProductClassTypeNote");
		String prpDProductClassTypeValidDate = paramUtils.getParameter("prpDProductClassTypeValidDate");
		String prpDProductClassTypeInvalidDate = paramUtils.getParameter("prpDProductClassTypeInvalidDate");
		String prpDProductClassTypeValidStatus = paramUtils.getParameter("prpDProductClassTypeValidStatus");
		String prpDProductClassTypeFlag = paramUtils.getParameter("prpDProductClassTypeFlag");
		String prpDProductClassTypeRemark = paramUtils.getParameter("prpDProductClassTypeRemark");

		// Starting from 1=1 gives a valid condition even when no fragment is appended, and lets
		// each fragment join on after it.
		String conditions = "1=1";

		// Each call appends the fragment SqlUtils.convertString builds for one column and its form
		// value, in column order from ClassTypeCode to Remark.
		conditions += SqlUtils.convertString(
				"prpDProductClassType.ClassTypeCode",
				prpDProductClassTypeClassTypeCode);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.ClassTypeCname",
				prpDProductClassTypeClassTypeCname);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.ClassTypeEname",
				prpDProductClassTypeClassTypeEname);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.Note",
				prpDProductClassTypeNote);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.ValidDate",
				prpDProductClassTypeValidDate);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.InvalidDate",
				prpDProductClassTypeInvalidDate);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.ValidStatus",
				prpDProductClassTypeValidStatus);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.Flag",
				prpDProductClassTypeFlag);
		
		conditions += SqlUtils.convertString(
				"prpDProductClassType.Remark",
				prpDProductClassTypeRemark);

		// The caller appends the ORDER BY clause, so this string holds only filter terms.
		return conditions;
	}

	/**
	 * DeleteAction 执行数据删除
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The session attribute "user" is needed by every later step, including the permission
		// check and the log calls.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The permission check runs before any parameter is read or command built.
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect values are row positions, not codes: a checked value of "2" deletes the
		// code posted at position 2 of prpDProductClassTypeClassTypeCode. This loop expects at
		// least one checked box.
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDProductClassTypeClassTypeCodes[] = paramUtils
				.getParameterValues("prpDProductClassTypeClassTypeCode");

		for (int i = 0 ; i < myselect.length; i++) {
			String prpDProductClassTypeClassTypeCode = prpDProductClassTypeClassTypeCodes[Integer
					.parseInt(myselect[i])];
			PrpDProductClassTypeDeleteCommand command = new PrpDProductClassTypeDeleteCommand(prpDProductClassTypeClassTypeCode
										);
			// Each selected code is deleted by its own command; a failure is logged with its code
			// and rethrown, which ends the loop, so codes later in the selection are not attempted
			// while earlier ones have already run.
			try {
				command.execute();
				LogUtils.info(user,"class","删除险类"+prpDProductClassTypeClassTypeCode+"成功");
			} catch (Exception e) {
				LogUtils.error(user,"class","删除险类"+prpDProductClassTypeClassTypeCode+"失败");
				throw e;
			}
		}
	}

	/**
	 * InsertAction 执行数据新增
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// prepareInsert and insert share the same insert right.
		UIPowerAction.checkPower(user,"platform.product.class.insert");
		PrpDProductClassTypeDto prpDProductClassTypeDto = generateDto(request);
		// Creator and creation time come from the session user and the clock, not from the form;
		// the time is stored at year-to-day precision.
		prpDProductClassTypeDto.setCreatorCode(user.getUserCode());
		prpDProductClassTypeDto.setCreateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
		PrpDProductClassTypeInsertCommand command = new PrpDProductClassTypeInsertCommand(
				prpDProductClassTypeDto);
		try {
			command.execute();
			// Success and failure messages both name the code and Cname, so a log entry can be
			// matched to its record.
			LogUtils.info(user,"class","增加险类"+prpDProductClassTypeDto.getClassTypeCode()+"("+prpDProductClassTypeDto.getClassTypeCname()+")成功");
		} catch (Exception e) {
			LogUtils.error(user,"class","增加险类"+prpDProductClassTypeDto.getClassTypeCode()+"("+prpDProductClassTypeDto.getClassTypeCname()+")失败");
			throw e;
		}
	}

	/**
	 * PrepareInsertAction 新增前准备页面数据
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.insert");
		// Starts from a fresh DTO; its child collection becomes the sub-form list, and a blank
		// PrpDProductClassDto is supplied alongside it.
		PrpDProductClassTypeDto prpDProductClassTypeDto = new PrpDProductClassTypeDto();
		//设置默认值
		prpDProductClassTypeDto.setValidStatus("1");
		//暂存subForm的初始化的一行数据
		request.setAttribute("prpDProductClassOverview", prpDProductClassTypeDto.getClassTypeCodes());
		request.setAttribute("prpDProductClassDto",new PrpDProductClassDto());
		request.setAttribute("prpDProductClassTypeDto", prpDProductClassTypeDto);

	}

	/**
	 * prepareQuery 查询前准备页面数据
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The query form starts from an empty DTO, so its fields render from the DTO's defaults.
		UIPowerAction.checkPower(user,"platform.product.class.query");
		request.setAttribute("prpDProductClassTypeDto",
				new PrpDProductClassTypeDto());

	}

	/**
	 * prepareUpdate 修改前准备页面数据
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDProductClassTypeClassTypeCodes[] = paramUtils
				.getParameterValues("prpDProductClassTypeClassTypeCode");

		// Only the first checked position is used; any further checked rows are ignored. As in
		// delete, the checkbox value indexes the posted code array.
		String prpDProductClassTypeClassTypeCode = prpDProductClassTypeClassTypeCodes[Integer.parseInt(myselect[0])];
		PrpDProductClassTypeFindByPrimaryKeyCommand command = new PrpDProductClassTypeFindByPrimaryKeyCommand(prpDProductClassTypeClassTypeCode
					);
		PrpDProductClassTypeDto prpDProductClassTypeDto = (PrpDProductClassTypeDto) command
		.execute();
		request.setAttribute("prpDProductClassTypeDto", prpDProductClassTypeDto);
		// Unlike prepareInsert, the sub-form list here holds the stored record's product-class
		// rows, taken from the DTO that the primary-key command returned.
		request.setAttribute("prpDProductClassOverview", prpDProductClassTypeDto.getClassTypeCodes());
		request.setAttribute("prpDProductClassDto",new PrpDProductClassDto());
	}

	/**
	 * 
	 * query 数据查询
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// Page number defaults to 1 and page size to the profile setting when the request omits
		// them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Sorting by code is appended before the condition is saved, so queryContinue replays the
		// same order.
		conditions = conditions+" ORDER BY ClassTypeCode";
		// Saving under the key "prpDProductClassType" is what lets queryContinue reuse this
		// filter; queryProduct saves under a different key.
		user.setQueryCondition("prpDProductClassType", conditions,pageNo,rowsPerPage);
		PrpDProductClassTypeFindByConditionsCommand command = new PrpDProductClassTypeFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The page record is exposed both wrapped as the form "fm" and as the raw result list for
		// the overview table.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDProductClassTypeOverview", pageRecord.getResult());
	}
	
	/**
	 * Lists one page of product-class rows for the single class type named by the classTypeCode
	 * parameter, instead of building a filter from a search form.
	 */
	public void queryProduct(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);

		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		// 转义单引号，防止SQL注入
		String classTypeCode = paramUtils.getParameter("classTypeCode");
		if (classTypeCode != null) {
			// Doubling each single quote keeps the value inside the quoted literal below: a code
			// of A'B becomes A''B.
			classTypeCode = classTypeCode.replace("'", "''");
		}
		// With no classTypeCode parameter, the concatenation compares against the text null.
		String conditions = "classTypeCode = '"+classTypeCode+"'";
		conditions = conditions+" ORDER BY ClassTypeCode";
		// Saved under "prpDProductClass", so a later queryContinue does not pick this filter up
		// and falls back to 1=1.
		user.setQueryCondition("prpDProductClass", conditions,pageNo,rowsPerPage);
		PrpDProductClassFindByConditionsCommand command = new PrpDProductClassFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDProductClassOverview", pageRecord.getResult());
	}
	

	/**
	 * 
	 * queryContinue 本页查询
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// Falls back to 1=1, every class type, when the last saved query belongs to another key,
		// such as the product-class list.
		String conditions = "1=1";
		if(user.getQueryCondition().getQueryKey().equals("prpDProductClassType")){
			conditions = user.getQueryCondition().getConditions();
		}
		// Page and page size default to the saved values, so a request that posts only a new
		// pageNo keeps the earlier page size.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

		// Re-saves the condition so the next continuation starts from the page just shown.
		user.setQueryCondition("prpDProductClassType", conditions,pageNo,rowsPerPage);
		PrpDProductClassTypeFindByConditionsCommand command = new PrpDProductClassTypeFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDProductClassTypeOverview", pageRecord.getResult());
	}

	/**
	 * UpdateAction 执行数据修改
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 *  
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.update");
		// Update rebuilds the whole record, children included, from the form through generateDto,
		// then stamps updater and update time from the session user and the clock.
		PrpDProductClassTypeDto prpDProductClassTypeDto = generateDto(request);
		prpDProductClassTypeDto.setUpdaterCode(user.getUserCode());
		prpDProductClassTypeDto.setUpdateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
		PrpDProductClassTypeUpdateCommand command = new PrpDProductClassTypeUpdateCommand(prpDProductClassTypeDto);
		try{
			command.execute();
			LogUtils.info(user,"class","修改险类"+prpDProductClassTypeDto.getClassTypeCode()+"("+prpDProductClassTypeDto.getClassTypeCname()+")成功");
		} catch (Exception e) {
			LogUtils.error(user,"class","修改险类"+prpDProductClassTypeDto.getClassTypeCode()+"("+prpDProductClassTypeDto.getClassTypeCname()+")失败");
			throw e;
		}

	}

	/**
	 * ViewAction 查看险类信息
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @exception Exception
	 * 
	 *  
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);
				
		String prpDProductClassTypeClassTypeCode = paramUtils.getParameter("prpDProductClassTypeClassTypeCode");		

		// Looks up the single class-type code taken directly from a parameter rather than through
		// a checkbox position, and exposes only the parent DTO.
		PrpDProductClassTypeFindByPrimaryKeyCommand command = new PrpDProductClassTypeFindByPrimaryKeyCommand(prpDProductClassTypeClassTypeCode);
		PrpDProductClassTypeDto prpDProductClassTypeDto = (PrpDProductClassTypeDto) command.execute();
		request.setAttribute("prpDProductClassTypeDto", prpDProductClassTypeDto);
		return;
	}
	
	public void viewProduct(HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);
			
		String prpDProductClassClassTypeCode = paramUtils.getParameter("prpDProductClassClassTypeCode");		
		String prpDProductClassProductClassCode = paramUtils.getParameter("prpDProductClassProductClassCode");		
		
		// Product-class rows are keyed by both the class-type code and the product-class code, so
		// both parameters are passed to the lookup.
		PrpDProductClassFindByPrimaryKeyCommand command = new PrpDProductClassFindByPrimaryKeyCommand(prpDProductClassClassTypeCode,prpDProductClassProductClassCode);
		PrpDProductClassDto prpDProductClassDto = (PrpDProductClassDto) command.execute();
		request.setAttribute("prpDProductClassDto", prpDProductClassDto);
		return;
}


	/**
	 * Runs an unpaged search with a caller-built condition and returns the matching class-type
	 * DTOs; exceptions pass through unchanged, and no permission check happens here.
	 */
	public Collection findByConditions(String conditions) throws SQLException,
			Exception {
		PrpDProductClassTypeFindByConditionsCommand prpDProductClassTypeFindByConditionsCommand = new PrpDProductClassTypeFindByConditionsCommand(
				conditions);
		try {
			return (Collection) prpDProductClassTypeFindByConditionsCommand.execute();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Computes the next class-type code for the prefix given by prpDkindDefineClassCode followed
	 * by the fixed digit 9. It is synchronized on this action instance, so concurrent calls on the
	 * same instance run one at a time; the code is returned, not stored.
	 */
	public synchronized String genCustomerCode(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String comCode = paramUtils.getParameter("prpDkindDefineClassCode");
		String customerType = "9";
		// 转义单引号，防止SQL注入
		String likeStr = (comCode == null ? null : comCode.replace("'", "''")) + customerType + "%";

		String conditions = "1=1";
		// The LIKE pattern matches every existing code that starts with the prefix and the 9; for
		// prefix A it is A9%.
		conditions = conditions + " and ClassTypeCode like '" + likeStr + "'";
		PrpDProductClassTypeFindByConditionsCommand command = new PrpDProductClassTypeFindByConditionsCommand(
				conditions);
		Collection coll = (Collection) command.execute();
		Iterator it = coll.iterator();
		String maxCode = comCode + customerType + "0000";
		// Starting at 0 means that with no matching codes the first generated suffix is 1, giving
		// A90001 for prefix A.
		int intMaxCode = 0;
		PrpDProductClassTypeDto dto = null;
		String code = "";
		int intcode = 0;
		while (it.hasNext()) {
			dto = (PrpDProductClassTypeDto) it.next();
			code = dto.getClassTypeCode();
			// Strips the prefix and the 9; the remainder must be all digits, otherwise
			// Integer.parseInt throws NumberFormatException and no code is returned.
			code = code.substring((comCode + customerType).length());
			intcode = Integer.parseInt(code);
			// Worked example: prefix A with stored codes A90003 and A90010 gives suffixes 3 and
			// 10, so the maximum is 10 and the result is A90011.
			if (intcode > intMaxCode) {
				intMaxCode = intcode;
			}
		}

		intMaxCode = intMaxCode + 1;
		code = String.valueOf(intMaxCode);

		// 对不够四位的险类不足补零
		if (code.length() < 4) {
			// Left-pads to four digits, so 11 becomes 0011. A suffix already four or more digits
			// long, such as 10000 after 9999, is used as is, and the code grows longer.
			int x = 4 - code.length();
			String xStr = "";
			for (int i = 0; i < x; i++) {
				xStr = xStr + "0";
			}
			code = xStr + code;
		}

		// The result joins the raw prepopulated prefix, not the quote-doubled one used in the
		// search, with the 9 and the padded suffix.
		maxCode = comCode + customerType + code;
		return maxCode;
	}

}
