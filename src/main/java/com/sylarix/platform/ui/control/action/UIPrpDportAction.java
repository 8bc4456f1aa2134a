/*
 * Handles the web requests for maintaining port records and their linked identifier rows: paged
 * search, view, insert, update, delete, and export of identifiers to a spreadsheet file. Each
 * request handler first reads the user object from the session and passes it to
 * UIPowerAction.checkPower with an operation-specific permission key. Insert and update build a
 * PrpDportDto from the form through generateDto, which also collects identifier rows through
 * generatePortIdentfierDto, and then pass it to BLPrpDportFacade. query builds a WHERE string from
 * the form and stores it on the user with the paging settings, so queryContinue can page through
 * the results later without the form.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.excelimport.util.WriteExcel;
import com.sylarix.platform.ui.model.PrpDportDeleteCommand;
import com.sylarix.platform.ui.model.PrpDportFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDportFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDportAction extends BaseProcessAction {

	/**
	 * generateDto ：赋值方法
	 * 
	 * @param request
	 * @return dto
	 * @throws Exception
	 */
	public PrpDportDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// 获取页面数据
		String actionType = paramUtils.getParameter("actionType");
		// On insert the port code stays an empty string, so any code typed on the new-record page
		// is not put into the DTO. For every other actionType the submitted code is used.
		String prpDportPortCode = "";
		if (!(actionType.equals("insert"))) {
			prpDportPortCode = paramUtils.getParameter("prpDportPortCode");
		}
		String prpDportPortCName = paramUtils.getParameter("prpDportPortCName");
		String prpDportPortEName = paramUtils.getParameter("prpDportPortEName");
		String prpDportCountryCode = paramUtils
				.getParameter("prpDportCountryCode");
		String prpDportCountryCName = paramUtils
				.getParameter("prpDportCountryCName");
		String prpDportCountryEName = paramUtils
				.getParameter("prpDportCountryEName");
		String prpDportNewPortCode = paramUtils
				.getParameter("prpDportNewPortCode");
		String prpDportValidStatus = paramUtils
				.getParameter("prpDportValidStatus");
		String prpDportFlag = paramUtils.getParameter("prpDportFlag");

		// 创建对象并赋值
		PrpDportDto prpDportDto = new PrpDportDto();
		prpDportDto.setPortCode(prpDportPortCode);
		prpDportDto.setPortCName(prpDportPortCName);
		prpDportDto.setPortEName(prpDportPortEName);
		prpDportDto.setCountryCode(prpDportCountryCode);
		prpDportDto.setCountryCName(prpDportCountryCName);
		prpDportDto.setCountryEName(prpDportCountryEName);
		prpDportDto.setNewPortCode(prpDportNewPortCode);
		prpDportDto.setValidStatus(prpDportValidStatus);
		prpDportDto.setFlag(prpDportFlag);
		// Identifier rows are read from the same request, so one submit carries both the port and
		// its identifier list to the facade.
		Collection collection = generatePortIdentfierDto(request);
		prpDportDto.setPrpDPortIdentifier(collection);

		return prpDportDto;
	}

	/**
	 * 对PrpDPortIdentifierDto赋值，作为PrpDportDto属性集合的一部分
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public Collection generatePortIdentfierDto(HttpServletRequest request)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		// The code array and the first-flag array are parallel: position i in one belongs with
		// position i in the other.
		String[] prpDPortIdentifierIdentifierCodes = paramUtils
				.getParameterValues("prpDPortIdentifierIdentifierCode");
		String[] prpDPortIdentifierFirstFlags = paramUtils
				.getParameterValues("prpDPortIdentifierFirstFlag");
		Collection collection = new ArrayList(0);
		if (prpDPortIdentifierIdentifierCodes != null) {
			// The loop starts at index 1, so the values at index 0 never become a DTO. For arrays
			// of length 3, only positions 1 and 2 are added.
			for (int i = 1; i < prpDPortIdentifierIdentifierCodes.length; i++) {
				PrpDPortIdentifierDto prpDPortIdentifierDto = new PrpDPortIdentifierDto();
				prpDPortIdentifierDto
						.setIdentifierCode(prpDPortIdentifierIdentifierCodes[i]);
				prpDPortIdentifierDto
						.setFirstFlag(prpDPortIdentifierFirstFlags[i]);
				// Each identifier row gets the session user's code and the current time as its
				// operator stamp.
				prpDPortIdentifierDto.setOperateCode(user.getUserCode());
				new DateTime();
				prpDPortIdentifierDto.setOperateDate(DateTime.current());
				collection.add(prpDPortIdentifierDto);
			}
			return collection;
		} else {
			// When no identifier codes are submitted, an empty list is returned rather than null.
			return collection;

		}
	}

	/**
	 * generateConditions ：生成查询条件
	 * 
	 * @param request
	 * @return conditions
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// 获取页面数据
		String prpDportPortCode = paramUtils.getParameter("prpDportPortCode");
		String prpDportPortCName = paramUtils.getParameter("prpDportPortCName");
		String prpDportPortEName = paramUtils.getParameter("prpDportPortEName");
		String prpDportCountryCode = paramUtils
				.getParameter("prpDportCountryCode");
		String prpDportCountryCName = paramUtils
				.getParameter("prpDportCountryCName");
		String prpDportCountryEName = paramUtils
				.getParameter("prpDportCountryEName");
		String prpDportNewPortCode = paramUtils
				.getParameter("prpDportNewPortCode");
		String prpDportValidStatus = paramUtils
				.getParameter("prpDportValidStatus");
		String prpDportFlag = paramUtils.getParameter("prpDportFlag");

		// 生成查询条件
		String conditions = "1=1";
		conditions = conditions
				+ SqlUtils.convertString("prpDport.PortCode", prpDportPortCode);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.PortCName",
						prpDportPortCName);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.PortEName",
						prpDportPortEName);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.CountryCode",
						prpDportCountryCode);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.CountryCName",
						prpDportCountryCName);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.CountryEName",
						prpDportCountryEName);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.NewPortCode",
						prpDportNewPortCode);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.ValidStatus",
						prpDportValidStatus);
		conditions = conditions
				+ SqlUtils.convertString("prpDport.Flag", prpDportFlag);
		return conditions;

	}

	/**
	 * delete:删除
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect holds row positions, not codes. Each entry is parsed as an int and used
		// to index the parallel prpDportPortCode array. For example, selections {"0","2"} over
		// codes {"A","B","C"} delete A and C, with one delete command per code.
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDportPortCodes = paramUtils
				.getParameterValues("prpDportPortCode");
		for (int i = 0; i < myselect.length; i++) {
			String prpDportPortCode = prpDportPortCodes[Integer
					.parseInt(myselect[i])];
			PrpDportDeleteCommand command = new PrpDportDeleteCommand(
					prpDportPortCode);
			command.execute();
		}
	}

	/**
	 * insert:保存新增
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.insert");
		PrpDportDto prpDportDto = generateDto(request);
		// Both the create stamp and the update stamp use the session user and the current time.
		prpDportDto.setCreateCode(user.getUserCode());
		new DateTime();
		prpDportDto.setCreateTime(DateTime.current());
		prpDportDto.setUpdateUserCode(user.getUserCode());
		new DateTime();
		prpDportDto.setUpdateTime(DateTime.current());
		BLPrpDportFacade facadePrpDportFacade = new BLPrpDportFacade();
		// Users whose company code begins with "0000" pass "1" to the facade, and all other users
		// pass "0". The same prefix test sets comPower in prepareInsert and prepareUpdate, and it
		// chooses the update overload in update.
		if (user.getComCode().startsWith("0000")) {
			facadePrpDportFacade.insert(prpDportDto, "1");
		} else {
			facadePrpDportFacade.insert(prpDportDto, "0");
		}

	}

	/**
	 * prepareInsert : 跳转到新增页面
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.insert");
		PrpDportDto prpDportDto = new PrpDportDto();
		if (user.getComCode().startsWith("0000")) {
			request.setAttribute("comPower", "1");
		} else {
			request.setAttribute("comPower", "0");
		}
		// The new-record page receives the identifier collection of a fresh DTO, plus an empty
		// identifier DTO to use as a blank entry.
		request.setAttribute("prpDPortIdentifierOverview", prpDportDto
				.getPrpDPortIdentifier());
		request.setAttribute("prpDPortIdentifierDto",
				new PrpDPortIdentifierDto());
		request.setAttribute("prpDportDto", prpDportDto);
	}

	/**
	 * prepareQuery :查询前的准备方法
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.query");
		PrpDportDto prpDportDto = new PrpDportDto();
		request.setAttribute("prpDportDto", prpDportDto);
	}

	/**
	 * prepareUpdate : 跳转到更新页面
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDportPortCodes[] = paramUtils
				.getParameterValues("prpDportPortCode");
		// Only the first checked row is loaded for editing; any further selections are ignored.
		String prpDportPortCode = prpDportPortCodes[Integer
				.parseInt(myselect[0])];
		BLPrpDportFacade facadePrpDportFacade = new BLPrpDportFacade();
		PrpDportDto prpDportDto = facadePrpDportFacade
				.findByPrimaryKey(prpDportPortCode);
		// The loaded status is copied into the PrpDportValidStatus property as well, so the DTO
		// carries it under both setters.
		prpDportDto.setPrpDportValidStatus(prpDportDto.getValidStatus());
		if (user.getComCode().startsWith("0000")) {
			request.setAttribute("comPower", "1");
		} else {
			request.setAttribute("comPower", "0");
		}
		request.setAttribute("prpDPortIdentifierOverview", prpDportDto
				.getPrpDPortIdentifier());
		request.setAttribute("prpDPortIdentifierDto",
				new PrpDPortIdentifierDto());
		request.setAttribute("prpDportDto", prpDportDto);
	}

	/**
	 * query : 普通查询，并保存查询条件
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// 被请求资源内若有多个接口，建议加上权限校验（以查询为例）
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// 获取页面数据
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String ifIdenti = paramUtils.getParameter("prpDportIfIdenti");

		String conditions = generateConditions(request);
		// 根据是否查验把查询条件添加进来
		if ("1".equals(ifIdenti)) {
			conditions += " and (select count(prpdportidentifier.portcode) from prpdportidentifier where prpdportidentifier.portcode=prpdport.portcode)>0";
		} else if ("0".equals(ifIdenti)) {
			conditions += " and (select count(prpdportidentifier.portcode) from prpdportidentifier where prpdportidentifier.portcode=prpdport.portcode)=0";
		}
		// ORDER BY is appended before the condition is stored. The saved string therefore already
		// ends with the ordering, and queryContinue reuses it unchanged, so no further clause can
		// be appended after it.
		conditions += " ORDER BY prpdport.PortCode";
		
		// 设置查询条件
		user.setQueryCondition("prpDport", conditions, pageNo, rowsPerPage);

		PrpDportFindByConditionsCommand command = new PrpDportFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// 从结果中获取当前页信息并赋值
		Collection collection = pageRecord.getResult();
		request.setAttribute("prpDportOverview", collection);
	}

	/**
	 * queryContinue : 普通查询，分页查询，取得查询条件
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 被请求资源内若有多个接口，建议加上权限校验（以查询为例）
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// 获取页面数据
		String conditions = "1=1";
		// If the saved condition belongs to another screen, the query falls back to 1=1, which
		// returns every port with no ORDER BY.
		if (user.getQueryCondition().getQueryKey().equals("prpDport")) {// 查询条件不为空
			conditions = user.getQueryCondition().getConditions();
		}

		// Missing paging parameters fall back to the saved page number and row count, so a bare
		// continue request shows the same page again.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// 重新设置查询条件
		user.setQueryCondition("prpDport", conditions, pageNo, rowsPerPage);

		PrpDportFindByConditionsCommand command = new PrpDportFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// 从结果中获取当前页信息并赋值
		Collection collection = pageRecord.getResult();
		request.setAttribute("prpDportOverview", collection);
	}

	/**
	 * update:更新方法
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.update");
		PrpDportDto prpDportDto = generateDto(request);
		prpDportDto.setUpdateUserCode(user.getUserCode());
		new DateTime();
		prpDportDto.setUpdateTime(DateTime.current());
		BLPrpDportFacade facadePrpDportFacade = new BLPrpDportFacade();
		// When the company code starts with "0000", the two-argument update is called with "1";
		// otherwise the single-argument overload is used.
		if (user.getComCode().startsWith("0000")) {
			facadePrpDportFacade.update(prpDportDto, "1");
		} else {
			facadePrpDportFacade.update(prpDportDto);
		}
	}

	/**
	 * view:视图方法
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// view takes the port code directly from the request parameter, unlike delete and
		// prepareUpdate, which resolve it through checkbox positions.
		String prpDportPortCode = paramUtils.getParameter("prpDportPortCode");
		PrpDportFindByPrimaryKeyCommand command = new PrpDportFindByPrimaryKeyCommand(
				prpDportPortCode);
		PrpDportDto prpDportDto = (PrpDportDto) command.execute();

		request.setAttribute("prpDPortIdentifierOverview", prpDportDto
				.getPrpDPortIdentifier());

		request.setAttribute("prpDPortIdentifierDto",
				new PrpDPortIdentifierDto());

		request.setAttribute("prpDportDto", prpDportDto);
	}

	public void exportPIToExcel(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 权限判断
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.port.query");
		ParamUtils paramUtils = new ParamUtils(request);
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDportPortCodes[] = paramUtils
				.getParameterValues("prpDportPortCode");

		StringBuffer conditionbuffer = new StringBuffer(200);
		// Each selected code is quoted, with any single quote doubled, so O'X becomes 'O''X'. For
		// example, selections {"1","3"} over codes {A,B,C,D} produce a.portCode in('B','D'). With
		// nothing checked, the condition is 1=1 and every identifier row is exported.
		if (myselect != null && myselect.length > 0) {
			conditionbuffer.append(" a.portCode in(");
			for (int i = 0; i < myselect.length; i++) {
				// 单引号转义，防止拼接SQL时被注入
				if (i == 0) {
					conditionbuffer
							.append("'"
									+ prpDportPortCodes[Integer
											.parseInt(myselect[i])].replace("'", "''") + "'");
				} else {
					conditionbuffer
							.append(",'"
									+ prpDportPortCodes[Integer
											.parseInt(myselect[i])].replace("'", "''") + "'");
				}
			}
			conditionbuffer.append(")");
		} else {
			conditionbuffer.append(" 1=1 ");
		}
		BLPrpDPortIdentifierFacade facade = new BLPrpDPortIdentifierFacade();
		List<PrpDPortIdentifierDto> prpDPortIdentifierList = (List) facade
				.findByConditions(conditionbuffer.toString());

		// These eighteen column titles are passed together with the identifier list to
		// WriteExcel.createExcelSheeet.
		String[] excelHeader = { "港口代码", "港口中文名称", "港口英文名称", "港口归属国家代码",
				"港口归属国家中文名称", "港口归属国家英文名称", "是否默认查勘代理人", "查勘代理人代码",
				"查勘代理人名称", "查勘代理人归属国家代码", "查勘代理人归属国家中文", "查勘代理人归属国家英文",
				"查勘代理人地址", "查勘代理人电话", "查勘代理人传真", "查勘代理人邮箱", "关系最后更新人",
				"关系最后更新时间" };

		WriteExcel writeExcel = new WriteExcel();
		// The class's own resource directory is turned into the web application's downloadFiles
		// directory by replacing the package path under WEB-INF/classes. The replace has an effect
		// only when the path contains exactly that segment.
		String path = this.getClass().getResource("").getPath().toString();
		String fileName = path.replace(
				"WEB-INF/classes/com/sylarix/platform/ui/control/action/",
				"downloadFiles/");
		//生成xls后缀的文件
		String downfName = DateTime.current() + "PI.xls";
		downfName=downfName.replace(" ", "");
		downfName=downfName.replace(":", "_");
		
		fileName = fileName + downfName;

		FileOutputStream fos = null;
		try {
			// The sheet is built before the stream is opened, so if building the sheet fails, no
			// output file is created.
			writeExcel.createExcelSheeet(excelHeader, prpDPortIdentifierList);
			fos = new FileOutputStream(fileName);
			writeExcel.exportExcel(fos);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Errors from closing the stream are only printed, so any exception raised while
			// writing is the one that reaches the caller.
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The page receives the download path relative to the web root, matching the downloadFiles
		// folder the file was written into, plus the current time as a display value.
		request.setAttribute("downloadPI", "downloadFiles/" + downfName);
		request.setAttribute("nowdate", DateTime.current().toString());
	}

}
