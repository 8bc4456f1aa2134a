/*
 * Handles the web requests for kind definition records. Each public entry point reads the
 * session's "user" object and passes it with a permission string to UIPowerAction.checkPower, then
 * wraps request data in a command object and stores the result as request attributes. generateDto
 * and generateConditions turn the same prpDkindDefine* request parameters into either a DTO for
 * insert and update or a condition string for query. insert gets its kind code from genkinddefine,
 * which scans existing codes under the submitted class code and takes the next sequence number.
 * query saves its condition, page and page size on the user so queryContinue can repeat that
 * search later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.platform.dto.domain.PrpDkinddefineDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkinddefineDeleteCommand;
import com.sylarix.platform.ui.model.PrpDkinddefineFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkinddefineFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkinddefineInsertCommand;
import com.sylarix.platform.ui.model.PrpDkinddefineUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Overrides the delete, insert, prepareInsert, prepareQuery, prepareUpdate, query, queryContinue,
 * update and view methods of BaseProcessAction; the remaining methods are helpers that these call.
 */
public class UIPrpDkindDefineAction extends BaseProcessAction {
	public UIPrpDkindDefineAction() {
		super();
	}

	/**
	 * 得到DTO数据模型
	 */

	public PrpDkinddefineDto generateDto(HttpServletRequest _request)
			throws Exception {
		// Fills only the fields the form supplies. Creator and updater codes and their times are
		// left unset here and are added afterwards by insert or update.
		ParamUtils param = new ParamUtils(_request);

		String prpDkindDefineKindCode = param
				.getParameter("prpDkindDefineKindCode");
		String prpDkindDefineClassCode = param
				.getParameter("prpDkindDefineClassCode");
		String prpDkindDefineKindCname = param
				.getParameter("prpDkindDefineKindCname");
		String prpDkindDefineKindEname = param
				.getParameter("prpDkindDefineKindEname");
		String prpDkindDefineNewKindCode = param
				.getParameter("prpDkindDefineNewKindCode");

		// The same format YEAR_TO_DAY is used for the create and update timestamps.
		DateTime prpDkindDefineValidDate = new DateTime(param
				.getParameter("prpDkindDefineValidDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDkindDefineInvalidDate = new DateTime(param
				.getParameter("prpDkindDefineInvalidDate"),
				DateTime.YEAR_TO_DAY);

		String prpDkindDefineValidStatus = param
				.getParameter("prpDkindDefineValidStatus");
		String prpDkindDefineFlag = param.getParameter("prpDkindDefineFlag");

		PrpDkinddefineDto prpDkindDefineDto = new PrpDkinddefineDto();
		prpDkindDefineDto.setKindCode(prpDkindDefineKindCode);
		prpDkindDefineDto.setClassCode(prpDkindDefineClassCode);
		prpDkindDefineDto.setKindCname(prpDkindDefineKindCname);
		prpDkindDefineDto.setKindEname(prpDkindDefineKindEname);
		prpDkindDefineDto.setNewKindCode(prpDkindDefineNewKindCode);
		prpDkindDefineDto.setValidDate(prpDkindDefineValidDate);
		prpDkindDefineDto.setInvalidDate(prpDkindDefineInvalidDate);
		prpDkindDefineDto.setValidStatus(prpDkindDefineValidStatus);
		prpDkindDefineDto.setFlag(prpDkindDefineFlag);

		return prpDkindDefineDto;
	}

	/**
	 * 得到查询条件
	 */

	public String generateConditions(HttpServletRequest _request)
			throws Exception {
		// Reads the same parameters as generateDto, but keeps the two dates as plain strings
		// rather than parsing them.
		ParamUtils param = new ParamUtils(_request);

		String prpDkindDefineKindCode = param
				.getParameter("prpDkindDefineKindCode");
		String prpDkindDefineClassCode = param
				.getParameter("prpDkindDefineClassCode");
		String prpDkindDefineKindCname = param
				.getParameter("prpDkindDefineKindCname");
		String prpDkindDefineKindEname = param
				.getParameter("prpDkindDefineKindEname");
		String prpDkindDefineNewKindCode = param
				.getParameter("prpDkindDefineNewKindCode");

		String prpDkindDefineValidDate = param
				.getParameter("prpDkindDefineValidDate");
		String prpDkindDefineInvalidDate = param
				.getParameter("prpDkindDefineInvalidDate");

		String prpDkindDefineValidStatus = param
				.getParameter("prpDkindDefineValidStatus");
		String prpDkindDefineFlag = param.getParameter("prpDkindDefineFlag");

		// Gives the condition a base term. Each convertString result is concatenated directly
		// after it, and no separator is added here.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDkindDefine.KindCode",
				prpDkindDefineKindCode);

		conditions += SqlUtils.convertString("prpDkindDefine.ClassCode",
				prpDkindDefineClassCode);

		conditions += SqlUtils.convertString("prpDkindDefine.KindCname",
				prpDkindDefineKindCname);

		conditions += SqlUtils.convertString("prpDkindDefine.KindEname",
				prpDkindDefineKindEname);

		conditions += SqlUtils.convertString("prpDkindDefine.NewKindCode",
				prpDkindDefineNewKindCode);

		// Dates are matched here as the raw request strings, whereas generateDto parses them with
		// DateTime format YEAR_TO_DAY.
		conditions += SqlUtils.convertString("prpDkindDefine.ValidDate",
				prpDkindDefineValidDate);

		conditions += SqlUtils.convertString("prpDkindDefine.InvalidDate",
				prpDkindDefineInvalidDate);

		conditions += SqlUtils.convertString("prpDkindDefine.ValidStatus",
				prpDkindDefineValidStatus);

		conditions += SqlUtils.convertString("prpDkindDefine.Flag",
				prpDkindDefineFlag);

		return conditions;
	}

	/**
	 * <pre>
	 *  删除险种信息
	 * </pre>
	 */

	@Override
	public void delete(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Runs before any parameter is read or command built, so whatever checkPower does on
		// refusal happens before the delete loop starts.
		UIPowerAction.checkPower(user, "platform.product.class.delete");

		// 处理业务逻辑

		ParamUtils param = new ParamUtils(_request);

		// checkboxSelect carries row indexes as strings, not kind codes. Each index picks from the
		// parallel prpDkindDefineKindCode array; selecting rows "0" and "2" deletes
		// prpDkindDefineKindCodes[0] and prpDkindDefineKindCodes[2].
		String[] myselect = param.getParameterValues("checkboxSelect");

		String[] prpDkindDefineKindCodes = param
				.getParameterValues("prpDkindDefineKindCode");

		for (int i = 0; i < myselect.length; i++) {

			String prpDkindDefineKindCode = prpDkindDefineKindCodes[Integer
					.parseInt(myselect[i])];

			PrpDkinddefineDeleteCommand command = new PrpDkinddefineDeleteCommand(
					prpDkindDefineKindCode);

			// Each record is deleted and logged on its own. A failure is logged and rethrown,
			// which ends the loop, so later selections are not attempted while earlier ones have
			// already had their command executed.
			try {
				command.execute();
				LogUtils.info(user, "class", "删除险类"
						+ prpDkindDefineKindCode + "成功");
			} catch (Exception e) {
				LogUtils.error(user, "class", "删除险类"
						+ prpDkindDefineKindCode + "失败");
				throw e;
			}
		}
	}

	/**
	 * <pre>
	 *  插入险种信息
	 * </pre>
	 */

	@Override
	public void insert(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.insert");

		// 处理业务逻辑

		PrpDkinddefineDto prpDkinddefineDto = generateDto(_request);
		// The creator comes from the session user rather than from the form.
		prpDkinddefineDto.setCreatorCode(user.getUserCode());
		prpDkinddefineDto
				.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		// 自动生成险种代码
		// Code generation and insert run under one class-wide lock so the read maximum stays
		// current until the new row is stored.
		synchronized (UIPrpDkindDefineAction.class) {
			// Any kind code the form sent is replaced here. genkinddefine reads
			// prpDkindDefineClassCode from the request again and builds the code from it.
			String cosCode=genkinddefine(_request, _response);
			prpDkinddefineDto.setKindCode(cosCode);
			PrpDkinddefineInsertCommand command = new PrpDkinddefineInsertCommand(
					prpDkinddefineDto);

			// On failure the generated code and name are logged before the exception is rethrown,
			// so the caller still sees the error.
			try {
				command.execute();
				LogUtils.info(user, "class", "增加险类"
						+ prpDkinddefineDto.getKindCode() + "("
						+ prpDkinddefineDto.getKindCname() + ")成功");
			} catch (Exception e) {
				LogUtils.error(user, "class", "增加险类"
						+ prpDkinddefineDto.getKindCode() + "("
						+ prpDkinddefineDto.getKindCname() + ")失败");
				throw e;
			}
		}
	}

	/**
	 * <pre>
	 *  在insert之前调用
	 * </pre>
	 */

	@Override
	public void prepareInsert(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.insert");

		// An empty DTO is exposed so the insert page has an object to read. The key
		// prpDkinddefineDto matches prepareUpdate and view, while prepareQuery uses
		// prpDkindDefineDto.
		PrpDkinddefineDto prpDkinddefineDto = new PrpDkinddefineDto();

		_request.setAttribute("prpDkinddefineDto", prpDkinddefineDto);
	}

	/**
	 * <pre>
	 *  在query之前调用
	 * </pre>
	 */

	@Override
	public void prepareQuery(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.query");

		// 处理业务逻辑

		_request.setAttribute("prpDkindDefineDto", new PrpDkinddefineDto());
	}

	/**
	 * <pre>
	 *  在update之前调用
	 * </pre>
	 */

	@Override
	public void prepareUpdate(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.update");

		// 处理业务逻辑

		ParamUtils param = new ParamUtils(_request);

		// Only the first checked row is used. With checkboxSelect ["1","3"], the record keyed by
		// prpDkinddefineKindCodes[1] is loaded and the second selection is ignored.
		String[] myselect = param.getParameterValues("checkboxSelect");

		String[] prpDkinddefineKindCodes = param
				.getParameterValues("prpDkindDefineKindCode");

		String prpDkindDefineKindCode = prpDkinddefineKindCodes[Integer
				.parseInt(myselect[0])];

		PrpDkinddefineFindByPrimaryKeyCommand command = new PrpDkinddefineFindByPrimaryKeyCommand(
				prpDkindDefineKindCode);

		PrpDkinddefineDto prpDkinddefineDto = (PrpDkinddefineDto) command
				.execute();
		BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
		String classCode = prpDkinddefineDto.getClassCode();
		// The class code is placed inside a quoted SQL literal with each single quote doubled, so
		// A'B becomes 'A''B'; a null class code becomes the literal 'null'. Whatever
		// findByCondition returns is stored as the class name on the DTO.
		prpDkinddefineDto.setClassCodeCName(blPrpDclassFacade
				.findByCondition("classcode = '"
						+ (classCode == null ? null : classCode.replace("'", "''")) + "'"));
		_request.setAttribute("prpDkinddefineDto", prpDkinddefineDto);

	}

	/**
	 * <pre>
	 *  按指定条件查询多条信息
	 * </pre>
	 */

	@Override
	public void query(HttpServletRequest _request, HttpServletResponse _response)
			throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.query");

		// 处理业务逻辑

		ParamUtils param = new ParamUtils(_request);

		// Page number defaults to 1, and page size to the profile value, when the request omits
		// them.
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());
		String conditions = generateConditions(_request);

		// The ORDER BY is appended before the condition is saved on the user, so queryContinue
		// reuses the sorted form unchanged.
		conditions += " ORDER BY KindCode";

		// Saved under the key prpDkinddefine. queryContinue reuses saved conditions only when they
		// carry that same key.
		user.setQueryCondition("prpDkinddefine", conditions, pageNo,
				rowsPerPage);

		PrpDkinddefineFindByConditionsCommand command = new PrpDkinddefineFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// The PageRecord goes into the fm form for paging, while its result list is exposed
		// separately as prpDkinddefineOverview.
		_request.setAttribute("fm", new AbstractForm(pageRecord));
		_request.setAttribute("prpDkinddefineOverview", pageRecord.getResult());

	}

	/**
	 * <pre>
	 *  按用户保存的查询条件继续查询
	 * </pre>
	 */

	@Override
	public void queryContinue(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.query");

		// 处理业务逻辑

		ParamUtils param = new ParamUtils(_request);
		// Falls back to 1=1, with no ORDER BY, when the saved query was stored under another key.
		String conditions = "1=1";

		if (user.getQueryCondition().getQueryKey().equals("prpDkinddefine")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Request values take precedence over the saved page number and size. The merged values
		// are stored back, so the next continue starts from them.
		int pageNo = param.getIntParameter("pageNo", user.getQueryCondition()
				.getPageNo());
		int rowsPerPage = param.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		user.setQueryCondition("prpDkinddefine", conditions, pageNo,
				rowsPerPage);

		PrpDkinddefineFindByConditionsCommand command = new PrpDkinddefineFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		_request.setAttribute("fm", new AbstractForm(pageRecord));
		_request.setAttribute("prpDkinddefineOverview", pageRecord.getResult());
	}

	/**
	 * <pre>
	 *  更新险种信息
	 * </pre>
	 */

	@Override
	public void update(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.update");

		// 处理业务逻辑

		PrpDkinddefineDto prpDkinddefineDto = generateDto(_request);
		// Unlike insert, the kind code is kept as the form sent it rather than regenerated.
		prpDkinddefineDto.setUpdaterCode(user.getUserCode());
		prpDkinddefineDto
				.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));

		PrpDkinddefineUpdateCommand command = new PrpDkinddefineUpdateCommand(
				prpDkinddefineDto);

		try {
			command.execute();
			LogUtils.info(user, "class", "修改险类"
					+ prpDkinddefineDto.getKindCode() + "("
					+ prpDkinddefineDto.getKindCname() + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "class", "修改险类"
					+ prpDkinddefineDto.getKindCode() + "("
					+ prpDkinddefineDto.getKindCname() + ")失败");
			throw e;
		}
	}

	/**
	 * <pre>
	 *  查看险种信息
	 * </pre>
	 */

	@Override
	public void view(HttpServletRequest _request, HttpServletResponse _response)
			throws Exception {
		// 先检查权限

		HttpSession session = _request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.product.class.query");

		// 处理业务逻辑

		ParamUtils param = new ParamUtils(_request);
		// Takes a single kind code parameter directly rather than a checkbox index, and needs only
		// the query permission.
		String prpDkindDefineKindCode = param
				.getParameter("prpDkindDefineKindCode");

		PrpDkinddefineFindByPrimaryKeyCommand command = new PrpDkinddefineFindByPrimaryKeyCommand(
				prpDkindDefineKindCode);

		PrpDkinddefineDto prpDkinddefineDto = (PrpDkinddefineDto) command
				.execute();

		_request.setAttribute("prpDkinddefineDto", prpDkinddefineDto);

	}

	/**
	 * Runs the conditions without paging and returns the command's result cast to a Collection.
	 * The catch only rethrows.
	 */
	public Collection findByConditions(String conditions) throws SQLException,
			Exception {

		PrpDkinddefineFindByConditionsCommand prpDkinddefineFindByConditionsCommand = new PrpDkinddefineFindByConditionsCommand(
				conditions);

		try {

			return (Collection) prpDkinddefineFindByConditionsCommand
					.execute();

		} catch (Exception e) {

			throw e;

		}

	}
	
	/**
	 * 根据险类代码自动生成险种代码：险类代码 + Type(固定为9) + 四位序号，序号为已有最大值加一
	 */
	public synchronized String genkinddefine(HttpServletRequest _request,
			HttpServletResponse _response) throws Exception {

		// This method is synchronized on the instance, while insert also holds the class-wide lock
		// around its call.
		ParamUtils param = new ParamUtils(_request);
		String classCode = param
				.getParameter("prpDkindDefineClassCode");

		String Type = "9";
		// Single quotes are doubled before the pattern goes into the quoted LIKE literal. The
		// trailing % matches every code that starts with the class code followed by 9.
		String likeStr = (classCode + Type + "%").replace("'", "''");
		String conditions = "1=1";
		conditions += " and KindCode like '" + likeStr + "'";
		PrpDkinddefineFindByConditionsCommand command = new PrpDkinddefineFindByConditionsCommand(
				conditions);

		Collection coll = (Collection) command.execute();
		Iterator it = coll.iterator();
		// This initial value is always overwritten before return. It only shows the shape of a
		// code: class code, then 9, then four digits.
		String maxCode = classCode + Type + "0000";
		// Starts at 0, so when no code matches, the next sequence number is 1.
		int intMaxCode = 0;
		PrpDkinddefineDto dto = null;
		String code = "";
		int intcode = 0;
		while (it.hasNext()) {
			dto = (PrpDkinddefineDto) it.next();
			code = dto.getKindCode();
			// The sequence is read after the class code plus Type. Any non-numeric suffix makes
			// parseInt throw and aborts the insert.
			code = code.substring((classCode + Type).length());
			intcode = Integer.parseInt(code);
			if (intcode > intMaxCode) {
				intMaxCode = intcode;
			}
		}
		// Example: with class code 05 and existing codes 0590001 and 0590007, the largest suffix
		// is 7, it becomes 8, is padded to 0008, and the result is 0590008.
		intMaxCode += 1;
		code = String.valueOf(intMaxCode);
		// Padding only widens to four digits. From 10000 upward the number is used unpadded, so
		// the codes grow longer.
		if (code.length() < 4) {

			int x = 4 - code.length();
			String xStr = "";
			for (int i = 0; i < x; i++) {
				xStr += "0";
			}
			code = xStr + code;
		}
		maxCode = classCode + Type + code;

		return maxCode;

		}
}
