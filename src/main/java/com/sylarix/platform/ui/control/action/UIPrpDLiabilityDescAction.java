/*
 * Handles web requests that create, list, view, change and delete liability description records
 * together with their child loss-relate rows, and proposes the next free code for a new record.
 * Each handler first reads the "user" object from the HTTP session and checks a permission string
 * through UIPowerAction.checkPower. It then builds a DTO or an SQL condition string from request
 * parameters, runs one command object, and hands the result to the view as request attributes.
 * query, queryLossRelate and queryContinue share state through the user's stored query condition,
 * which lets a later page request reuse the last search without the form fields.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDLiabilityDescDto;
import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDLiabilityDescDeleteCommand;
import com.sylarix.platform.ui.model.PrpDLiabilityDescFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDLiabilityDescFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDLiabilityDescInsertCommand;
import com.sylarix.platform.ui.model.PrpDLiabilityDescUpdateCommand;
import com.sylarix.platform.ui.model.PrpDLiabilityLossRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDLiabilityLossRelateFindByPrimaryKeyCommand;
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

public class UIPrpDLiabilityDescAction extends BaseProcessAction {

	/*
	 * Generate a PrpDLiabilityDescDto from the request
	 */
	public PrpDLiabilityDescDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDLiabilityDescLiabDescCode = paramUtils.getParameter("prpDLiabilityDescLiabDescCode");
		String prpDLiabilityDescLiabDescCName = paramUtils.getParameter("prpDLiabilityDescLiabDescCName");
		String prpDLiabilityDescLiabDescEName = paramUtils.getParameter("prpDLiabilityDescLiabDescEName");
		DateTime prpDLiabilityDescValidDate = new DateTime(paramUtils.getParameter("prpDLiabilityDescValidDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDLiabilityDescInvalidDate = new DateTime(paramUtils.getParameter("prpDLiabilityDescInvalidDate"), DateTime.YEAR_TO_DAY);
		String prpDLiabilityDescValidStatus = paramUtils.getParameter("prpDLiabilityDescValidStatus");
		String prpDLiabilityDescFlag = paramUtils.getParameter("prpDLiabilityDescFlag");

		PrpDLiabilityDescDto prpDLiabilityDescDto = new PrpDLiabilityDescDto();
		prpDLiabilityDescDto.setLiabDescCode(prpDLiabilityDescLiabDescCode);
		prpDLiabilityDescDto.setLiabDescCName(prpDLiabilityDescLiabDescCName);
		prpDLiabilityDescDto.setLiabDescEName(prpDLiabilityDescLiabDescEName);
		prpDLiabilityDescDto.setValidDate(prpDLiabilityDescValidDate);
		prpDLiabilityDescDto.setInvalidDate(prpDLiabilityDescInvalidDate);
		prpDLiabilityDescDto.setValidStatus(prpDLiabilityDescValidStatus);
		prpDLiabilityDescDto.setFlag(prpDLiabilityDescFlag);
		//add one-to-many mapping
		Collection c = this.generateLiabilityLossRelateDto(request);
		prpDLiabilityDescDto.setLiabDescCodes(c);
		return prpDLiabilityDescDto;
	}
	
	/**
	 * Turns the repeated form columns into child DTOs by pairing the i-th value of each parallel
	 * parameter array. Every child takes the parent's code from the single
	 * prpDLiabilityDescLiabDescCode field rather than from a column of its own. Each other array
	 * must hold at least as many entries as the LossType array, or the indexing throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Collection generateLiabilityLossRelateDto(HttpServletRequest request)throws Exception{
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDLiabilityLossRelateLiabDescCode = paramUtils.getParameter("prpDLiabilityDescLiabDescCode");
		String prpDLiabilityLossRelateLossTypes[]  = paramUtils.getParameterValues("prpDLiabilityLossRelateLossType");
		String prpDLiabilityLossRelateLossCodes[] = paramUtils.getParameterValues("prpDLiabilityLossRelateLossCode");
		String prpDLiabilityLossRelateLossDescs[] = paramUtils.getParameterValues("prpDLiabilityLossRelateLossDesc");
		String prpDLiabilityLossRelateValidDates[] = paramUtils.getParameterValues("prpDLiabilityLossRelateValidDate");
		String prpDLiabilityLossRelateInvalidDates[] = paramUtils.getParameterValues("prpDLiabilityLossRelateInvalidDate");
		String prpDLiabilityLossRelateValidStatuss[] = paramUtils.getParameterValues("prpDLiabilityLossRelateValidStatus");
		Collection c = new ArrayList();
		// A missing LossType parameter yields an empty collection. A LossType array of length 1
		// also yields an empty collection, because the loop starts at index 1.
		if(null != prpDLiabilityLossRelateLossTypes){
			// row 0 is skipped
			for(int i=1;i<prpDLiabilityLossRelateLossTypes.length;i++){
				PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = new PrpDLiabilityLossRelateDto();
				prpDLiabilityLossRelateDto.setLiabDescCode(prpDLiabilityLossRelateLiabDescCode);
				prpDLiabilityLossRelateDto.setLossType(prpDLiabilityLossRelateLossTypes[i]);
				prpDLiabilityLossRelateDto.setLossCode(prpDLiabilityLossRelateLossCodes[i]);
				prpDLiabilityLossRelateDto.setLossDesc(prpDLiabilityLossRelateLossDescs[i]);
				prpDLiabilityLossRelateDto.setValidStatus(prpDLiabilityLossRelateValidStatuss[i]);
				// These dates use the one-argument DateTime constructor, unlike the parent's
				// dates, which are parsed with DateTime.YEAR_TO_DAY.
				prpDLiabilityLossRelateDto.setValidDate(new DateTime(prpDLiabilityLossRelateValidDates[i]));
				prpDLiabilityLossRelateDto.setInvalidDate(new DateTime(prpDLiabilityLossRelateInvalidDates[i]));
				c.add(prpDLiabilityLossRelateDto);
			}
			return c;
		}
		return c;
	}

	/**
	 * Produces the WHERE-clause text for the parent search from the same field names that
	 * generateDto reads. Dates stay raw strings here and are not parsed.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDLiabilityDescLiabDescCode = paramUtils.getParameter("prpDLiabilityDescLiabDescCode");
		String prpDLiabilityDescLiabDescCName = paramUtils.getParameter("prpDLiabilityDescLiabDescCName");
		String prpDLiabilityDescLiabDescEName = paramUtils.getParameter("prpDLiabilityDescLiabDescEName");
		String prpDLiabilityDescValidDate = paramUtils.getParameter("prpDLiabilityDescValidDate");
		String prpDLiabilityDescInvalidDate = paramUtils.getParameter("prpDLiabilityDescInvalidDate");
		String prpDLiabilityDescValidStatus = paramUtils.getParameter("prpDLiabilityDescValidStatus");
		String prpDLiabilityDescFlag = paramUtils.getParameter("prpDLiabilityDescFlag");

		// The "1=1" seed is a valid condition by itself, and each column's fragment from
		// SqlUtils.convertString is concatenated directly after it. query appends ORDER BY to this
		// result, so no clause may follow it.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDLiabilityDesc.LiabDescCode", prpDLiabilityDescLiabDescCode);
		conditions += SqlUtils.convertString("prpDLiabilityDesc.LiabDescCName", prpDLiabilityDescLiabDescCName);
		conditions += SqlUtils.convertString("prpDLiabilityDesc.LiabDescEName", prpDLiabilityDescLiabDescEName);
		conditions += SqlUtils.convertString("prpDLiabilityDesc.ValidDate", prpDLiabilityDescValidDate);
		conditions += SqlUtils.convertString("prpDLiabilityDesc.InvalidDate", prpDLiabilityDescInvalidDate);
		conditions += SqlUtils.convertString("prpDLiabilityDesc.ValidStatus", prpDLiabilityDescValidStatus);
		conditions += SqlUtils.convertString("prpDLiabilityDesc.Flag", prpDLiabilityDescFlag);
		return conditions;
	}

	// Basic Operation
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.delete");

		ParamUtils paramUtils = new ParamUtils(request);
		// The checkbox values are row indexes into the list's code array, not codes. For example,
		// checkboxSelect = ["0","2"] with codes ["A","B","C"] deletes A and then C.
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDLiabilityDescLiabDescCodes[] = paramUtils.getParameterValues("prpDLiabilityDescLiabDescCode");
		for (int i = 0; i < myselect.length; i++) {
			String prpDLiabilityDescLiabDescCode = prpDLiabilityDescLiabDescCodes[Integer.parseInt(myselect[i])];
			PrpDLiabilityDescDeleteCommand command = new PrpDLiabilityDescDeleteCommand(prpDLiabilityDescLiabDescCode);

			try {
				command.execute();
				LogUtils.info(user, "class", "删除险类" + prpDLiabilityDescLiabDescCode + "成功");
			} catch (Exception e) {
				LogUtils.error(user, "class", "删除险类" + prpDLiabilityDescLiabDescCode + "失败");
				throw e;
			}
		}
	}

	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.insert");

		PrpDLiabilityDescDto prpDLiabilityDescDto = this.generateDto(request);

		prpDLiabilityDescDto.setCreatorCode(user.getUserCode());
		prpDLiabilityDescDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		PrpDLiabilityDescInsertCommand command = new PrpDLiabilityDescInsertCommand(prpDLiabilityDescDto);

		try {
			command.execute();
			LogUtils.info(user, "class", "增加险类" + prpDLiabilityDescDto.getLiabDescCode() + "(" + prpDLiabilityDescDto.getLiabDescCName() + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "class", "增加险类" + prpDLiabilityDescDto.getLiabDescCode() + "(" + prpDLiabilityDescDto.getLiabDescCName() + ")失败");
			throw e;
		}
	}

	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.insert");
		PrpDLiabilityDescDto prpDLiabilityDescDto = new PrpDLiabilityDescDto();
		request.setAttribute("prpDLiabilityLossRelateOverview", prpDLiabilityDescDto.getLiabDescCodes());
		request.setAttribute("prpDLiabilityLossRelateDto", new PrpDLiabilityLossRelateDto());
		request.setAttribute("prpDLiabilityDescDto", prpDLiabilityDescDto);
	}

	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		request.setAttribute("prpDLiabilityDescDto", new PrpDLiabilityDescDto());
	}

	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.update");

		ParamUtils paramUtils = new ParamUtils(request);
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDLiabilityDescLiabDescCodes[] = paramUtils.getParameterValues("prpDLiabilityDescLiabDescCode");
		String prpDLiabilityDescLiabDescCode = prpDLiabilityDescLiabDescCodes[Integer.parseInt(myselect[0])];
		PrpDLiabilityDescFindByPrimaryKeyCommand command = new PrpDLiabilityDescFindByPrimaryKeyCommand(prpDLiabilityDescLiabDescCode);
	
		PrpDLiabilityDescDto prpDLiabilityDescDto = (PrpDLiabilityDescDto) command.execute();

		request.setAttribute("prpDLiabilityDescDto", prpDLiabilityDescDto);
		// The child rows come from the loaded DTO's LiabDescCodes collection, so the edit form
		// shows whatever relations the find command filled in.
		request.setAttribute("prpDLiabilityLossRelateOverview", prpDLiabilityDescDto.getLiabDescCodes());
		request.setAttribute("prpDLiabilityLossRelateDto", new PrpDLiabilityLossRelateDto());
	}

	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		String conditions = this.generateConditions(request);
		conditions += " ORDER BY LiabDescCode";

		// Saves the conditions, including ORDER BY, under the key "prpDLiabilityDesc".
		// queryContinue only reuses conditions stored under that key.
		user.setQueryCondition("prpDLiabilityDesc", conditions, pageNo, rowsPerPage);
		PrpDLiabilityDescFindByConditionsCommand command = new PrpDLiabilityDescFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDLiabilityDescOverview", pageRecord.getResult());
	}
	
	
	
	/**
	 * Lists the loss-relate rows for one parent code, paged the same way as query.
	 */
	public void queryLossRelate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		String liabDescCode = paramUtils.getParameter("liabDescCode");
		// escape quotes so the value stays inside the SQL literal
		if (liabDescCode != null) {
			liabDescCode = liabDescCode.replace("'", "''");
		}
		String conditions = "LiabDescCode = '" +liabDescCode+"'";
		conditions += " ORDER BY LiabDescCode";

		// Stored under a different key from the parent search. A queryContinue after this call
		// therefore does not reuse these conditions and falls back to the unfiltered search.
		user.setQueryCondition("prpDLiabilityLossRelate", conditions, pageNo, rowsPerPage);
		PrpDLiabilityLossRelateFindByConditionsCommand command = new PrpDLiabilityLossRelateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDLiabilityLossRelateOverview", pageRecord.getResult());
	}

	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		ParamUtils paramUtils = new ParamUtils(request);

		String conditions = "1=1";

		// If the stored query came from another screen, for example the loss-relate list, the
		// conditions reset to "1=1". That search has no ORDER BY, so the row order is left to the
		// database.
		if (user.getQueryCondition().getQueryKey().equals("prpDLiabilityDesc")) {
			conditions = user.getQueryCondition().getConditions();
		}

		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

		user.setQueryCondition("prpDLiabilityDesc", conditions, pageNo, rowsPerPage);
		PrpDLiabilityDescFindByConditionsCommand command = new PrpDLiabilityDescFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDLiabilityDescOverview", pageRecord.getResult());
	}

	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.update");

		PrpDLiabilityDescDto prpDLiabilityDescDto = this.generateDto(request);

		prpDLiabilityDescDto.setUpdaterCode(user.getUserCode());
		prpDLiabilityDescDto.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		PrpDLiabilityDescUpdateCommand command = new PrpDLiabilityDescUpdateCommand(prpDLiabilityDescDto);

		try {
			command.execute();
			LogUtils.info(user, "class", "修改险类" + prpDLiabilityDescDto.getLiabDescCode() + "(" + prpDLiabilityDescDto.getLiabDescCName() + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "class", "修改险类" + prpDLiabilityDescDto.getLiabDescCode() + "(" + prpDLiabilityDescDto.getLiabDescCName() + ")失败");
			throw e;
		}
	}

	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		ParamUtils paramUtils = new ParamUtils(request);
		String prpDLiabilityDescLiabDescCode = paramUtils.getParameter("prpDLiabilityDescLiabDescCode");
		PrpDLiabilityDescFindByPrimaryKeyCommand command = new PrpDLiabilityDescFindByPrimaryKeyCommand(prpDLiabilityDescLiabDescCode);
		PrpDLiabilityDescDto prpDLiabilityDescDto = (PrpDLiabilityDescDto) command.execute();

		request.setAttribute("prpDLiabilityDescDto", prpDLiabilityDescDto);
	}
	
	/**
	 * Loads one loss-relate row by its three-part key of parent code, loss type and loss code, all
	 * taken from request parameters.
	 */
	public void viewLossRelate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		ParamUtils paramUtils = new ParamUtils(request);
		String prpDLiabilityLossRelateLiabDescCode = paramUtils.getParameter("prpDLiabilityLossRelateLiabDescCode");
		String prpDLiabilityLossRelateLossType = paramUtils.getParameter("prpDLiabilityLossRelateLossType");
		String prpDLiabilityLossRelateLossCode = paramUtils.getParameter("prpDLiabilityLossRelateLossCode");
		PrpDLiabilityLossRelateFindByPrimaryKeyCommand command = new PrpDLiabilityLossRelateFindByPrimaryKeyCommand(prpDLiabilityLossRelateLiabDescCode,prpDLiabilityLossRelateLossType,prpDLiabilityLossRelateLossCode);
		PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = (PrpDLiabilityLossRelateDto) command.execute();

		request.setAttribute("prpDLiabilityLossRelateDto", prpDLiabilityLossRelateDto);
	}

	/**
	 * Returns every parent record matching the given condition text, with no paging. The catch
	 * block rethrows the same exception unchanged.
	 */
	public Collection findByConditions(String conditions) throws SQLException, Exception {
		PrpDLiabilityDescFindByConditionsCommand prpDLiabilityDescFindByConditionsCommand = new PrpDLiabilityDescFindByConditionsCommand(conditions);

		try {
			return (Collection) prpDLiabilityDescFindByConditionsCommand.execute();
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Proposes the next record code as prefix plus "9" plus a four-digit sequence. The prefix
	 * comes from the prpDkindDefineClassCode parameter. The synchronized keyword serializes calls
	 * only on this action instance.
	 */
	public synchronized String genCustomerCode(
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String comCode = paramUtils
				.getParameter("prpDkindDefineClassCode");
		String customerType = "9";
		String likeStr = comCode + customerType + "%";
		String conditions="1=1";
		// escape quotes so the value stays inside the SQL literal
		conditions += " and LiabDescCode like '"+likeStr.replace("'", "''")+"'";
		PrpDLiabilityDescFindByConditionsCommand command = new PrpDLiabilityDescFindByConditionsCommand(
				conditions);
		Collection coll = (Collection) command.execute();
		Iterator it = coll.iterator();
		String maxCode = comCode + customerType + "0000";
		int intMaxCode = 0;
		PrpDLiabilityDescDto dto = null;
		String code="";
		int intcode=0;
		// find the highest numeric suffix among existing codes
		while(it.hasNext()){
			dto=(PrpDLiabilityDescDto)it.next();
			code=dto.getLiabDescCode();
			// Everything from the eighth character onward is read as the sequence number. A
			// matching code whose remainder is not numeric makes Integer.parseInt throw
			// NumberFormatException.
			code=code.substring(7);
			intcode=Integer.parseInt(code);
			if(intcode>intMaxCode){
				intMaxCode = intcode;
			}
		}
		// Takes the highest suffix found and adds one. For example, if the existing suffixes are
		// 0003 and 0012, the next code ends in 0013; with no matches, intMaxCode stays 0 and the
		// next code ends in 0001.
		intMaxCode = intMaxCode + 1;
		code=String.valueOf(intMaxCode);
		// left-pad the suffix with zeros to four digits
		if(code.length()<4){
			int x=4-code.length();
			String xStr="";
			for(int i=0;i<x;i++){
				xStr+="0";
			}
			code=xStr+code;
		}
		maxCode = comCode + customerType + code;
		return maxCode;
	}
}
