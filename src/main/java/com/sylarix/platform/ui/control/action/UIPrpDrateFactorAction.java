/*
 * Turns a rate-factor maintenance page's posted form into DTOs and SQL conditions, then passes
 * them to the command objects that save, find, page through or write off factors. Rows are grouped
 * by risk code and version (ratePeriod), and each pair names one set of factor rows. insert and
 * update both build the whole row set with generateCollection and save it with the same save
 * command. query builds a condition string and stores it on the session user, and queryContinue
 * replays it for later pages, so query must run first for paging to keep its filters.
 * prepareUpdate, view and writeOff each take one risk code and version and act on that whole set.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDrateFactorFindByVersionCommand;
import com.sylarix.platform.ui.model.PrpDrateFactorFindDistinctVersionByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateFactorSaveCommand;
import com.sylarix.platform.ui.model.PrpDrateFactorWriteOffCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Fills the request-processing hooks of BaseProcessAction. Every result reaches the page as a
 * request attribute, mainly "prpDrateFactorDto", "prpDrateFactorDtos" and
 * "prpDrateFactorOverview".
 */
public class UIPrpDrateFactorAction extends BaseProcessAction {
	/**
	 * 根据页面参数生成Dto集合
	 */
	public Collection generateCollection(HttpServletRequest request) throws Exception {
		// ParamUtils reads both single and multi-valued parameters from the same request.
		ParamUtils param = new ParamUtils(request);
		
		Collection prpDrateFactorDtos = new ArrayList();

		//-------------------------页面继承参数---------------------------------
		String riskCode = param.getParameter("prpDrateFactorRiskCode");						// 险种代码
		// The date is parsed without an explicit precision argument, while generateDto and
		// prepareInsert pass DateTime.YEAR_TO_DAY.
		DateTime validDate = new DateTime(param.getParameter("prpDrateFactorValidDate"));	// 生效日期
		// Long.parseLong throws NumberFormatException when the version is missing or not numeric,
		// so the request fails before any DTO is built.
		long ratePeriod = Long.parseLong(param.getParameter("prpDrateFactorRatePeriod"));	// 版本号
		//---------------------------------------------------------------------

		//-------------------------页面表格参数---------------------------------
		String[] factorType = param.getParameterValues("prpDrateFactorFactorType");				// 因子类型
		String[] factorName = param.getParameterValues("prpDrateFactorFactorName");				// 因子名称
		String[] factorCode = param.getParameterValues("prpDrateFactorFactorCode");				// 因子代码
		String[] factorTable = param.getParameterValues("prpDrateFactorFactorTable");   		// 因子对应表名
		String[] factorColumn = param.getParameterValues("prpDrateFactorFactorColumn");			// 因子对应字段

		String[] rateType = param.getParameterValues("prpDrateFactorRateType");					// 计费基数类型
		String[] validStatus = param.getParameterValues("prpDrateFactorValidStatus");			// 有效状态
		String[] factorFlag = param.getParameterValues("prpDrateFactorFactorFlag");				// 因子标识

		String[] valueTable = param.getParameterValues("prpDrateFactorValueTable");				// 调整值表名
		String[] valueField1 = param.getParameterValues("prpDrateFactorValueField1");			// 调整值字段1
		String[] valueValue1 = param.getParameterValues("prpDrateFactorValueValue1");			// 调整值条件值1
		String[] valueField2 = param.getParameterValues("prpDrateFactorValueField2");			// 调整值字段2
		String[] valueValue2 = param.getParameterValues("prpDrateFactorValueValue2");			// 调整值条件值2
		String[] factorValue = param.getParameterValues("prpDrateFactorFactorValue");			// 调整值
	
		String[] rateGroupSegment = param.getParameterValues("prpDrateFactorRateGroupSegment"); // 团体标准费率(费率系数)
		String[] rateUsualSegment = param.getParameterValues("prpDrateFactorRateUsualSegment"); // 常规费率(费率绝对值)
		String[] relationFactor = param.getParameterValues("prpDrateFactorRelationFactor"); 	// 费率调整相关因子
		
		String[] flag = param.getParameterValues("prpDrateFactorFlag");							// flag
		//---------------------------------------------------------------------
		
		// 表格第一行(下标0)不处理
		for(int i=1; i<factorType.length; i++){
			
			// Each table row becomes its own DTO, and the header values (risk code, valid date,
			// version) are copied into every one. For example, 4 posted factorType values give
			// rows 1 to 3 and so 3 DTOs, all sharing one risk code and version.
			PrpDrateFactorDto prpDrateFactorDto = new PrpDrateFactorDto();

			prpDrateFactorDto.setRiskCode(riskCode);					// 险种代码
			prpDrateFactorDto.setValidDate(validDate);					// 生效日期
			prpDrateFactorDto.setRatePeriod(ratePeriod);				// 版本号

			prpDrateFactorDto.setFactorType(factorType[i]);				// 因子类型
			prpDrateFactorDto.setFactorName(factorName[i]);				// 因子名称
			prpDrateFactorDto.setFactorCode(factorCode[i]); 			// 因子代码
			prpDrateFactorDto.setFactorTable(factorTable[i]);			// 因子对应表名
			prpDrateFactorDto.setFactorColumn(factorColumn[i]);			// 因子对应字段

			prpDrateFactorDto.setRateType(rateType[i]);					// 计费基数类型
			prpDrateFactorDto.setValidStatus(validStatus[i]);			// 有效状态
			prpDrateFactorDto.setFactorFlag(factorFlag[i]);				// 因子标识

			prpDrateFactorDto.setValueTable(valueTable[i]);				// 调整值表名
			prpDrateFactorDto.setValueField1(valueField1[i]);			// 调整值字段1
			prpDrateFactorDto.setValueValue1(valueValue1[i]);			// 调整值条件值1
			prpDrateFactorDto.setValueField2(valueField2[i]);			// 调整值字段2
			prpDrateFactorDto.setValueValue2(valueValue2[i]);			// 调整值条件值2
			prpDrateFactorDto.setRelationFactor(relationFactor[i]);		// 费率调整相关因子
			prpDrateFactorDto.setFactorValue(factorValue[i]);			// 调整值
			
			// A null or empty segment is skipped, so the DTO keeps its own default. A non-empty
			// value must parse as a long: "12" gives 12, while "1.5" throws NumberFormatException
			// and aborts the whole collection.
			if(rateGroupSegment[i] != null && rateGroupSegment[i].length()!=0){
				prpDrateFactorDto.setRateGroupSegment(Long.parseLong(rateGroupSegment[i]));// 团体标准费率
			}
			if(rateUsualSegment[i] != null && rateUsualSegment[i].length()!=0){
				prpDrateFactorDto.setRateUsualSegment(Long.parseLong(rateUsualSegment[i]));// 常规费率
			}

			prpDrateFactorDto.setFlag(flag[i]);							// flag
			
			// DTOs are added in the table's row order, and that order is what the save command
			// receives.
			prpDrateFactorDtos.add(prpDrateFactorDto);
		}
		
		return prpDrateFactorDtos;
	}

	/**
	 * 根据页面参数,生成Dto对象
	 * 
	 * @param request HttpServletRequest
	 */
	public PrpDrateFactorDto generateDto(HttpServletRequest request) throws Exception{
		// Builds one DTO from single-valued parameters, unlike generateCollection, which reads
		// whole columns.
		ParamUtils param = new ParamUtils(request);
		
		String riskCode = param.getParameter("prpDrateFactorRiskCode");
		String factorType = param.getParameter("prpDrateFactorFactorType");
		String factorCode = param.getParameter("prpDrateFactorFactorCode");
		String factorName = param.getParameter("prpDrateFactorFactorName");
		String factorTable = param.getParameter("prpDrateFactorFactorTable");
		String factorColumn = param.getParameter("prpDrateFactorFactorColumn");
		String factorFlag = param.getParameter("prpDrateFactorFactorFlag");
		String valueTable = param.getParameter("prpDrateFactorValueTable");
		String valueField1 = param.getParameter("prpDrateFactorValueField1");
		String valueValue1 = param.getParameter("prpDrateFactorValueValue1");
		String valueField2 = param.getParameter("prpDrateFactorValueField2");
		String valueValue2 = param.getParameter("prpDrateFactorValueValue2");
		String factorValue = param.getParameter("prpDrateFactorFactorValue");
		String rateType = param.getParameter("prpDrateFactorRateType");
		// getLongParameter falls back to 0 when the parameter is absent, so a blank field stores 0
		// and does not throw.
		long rateGroupSegment = param.getLongParameter("prpDrateFactorRateGroupSegment", 0L);
		long rateUsualSegment = param.getLongParameter("prpDrateFactorRateUsualSegment", 0L);
		String relationFactor = param.getParameter("prpDrateFactorRelationFactor"); 	// 费率调整相关因子
		long ratePeriod = param.getLongParameter("prpDrateFactorRatePeriod", 0L);
		// The valid date is kept at day precision.
		DateTime validDate = new DateTime(param.getParameter("prpDrateFactorValidDate"), DateTime.YEAR_TO_DAY);
		String validStatus = param.getParameter("prpDrateFactorValidStatus");
		String flag = param.getParameter("prpDrateFactorFlag");
		
		PrpDrateFactorDto prpDrateFactorDto = new PrpDrateFactorDto();

		prpDrateFactorDto.setRiskCode(riskCode);
		prpDrateFactorDto.setFactorType(factorType);
		prpDrateFactorDto.setFactorCode(factorCode);
		prpDrateFactorDto.setFactorName(factorName);
		prpDrateFactorDto.setFactorTable(factorTable);
		prpDrateFactorDto.setFactorColumn(factorColumn);
		prpDrateFactorDto.setFactorFlag(factorFlag);
		prpDrateFactorDto.setValueTable(valueTable);
		prpDrateFactorDto.setValueField1(valueField1);
		prpDrateFactorDto.setValueValue1(valueValue1);
		prpDrateFactorDto.setValueField2(valueField2);
		prpDrateFactorDto.setValueValue2(valueValue2);
		prpDrateFactorDto.setFactorValue(factorValue);
		prpDrateFactorDto.setRateType(rateType);
		prpDrateFactorDto.setRateGroupSegment(rateGroupSegment);
		prpDrateFactorDto.setRateUsualSegment(rateUsualSegment);
		prpDrateFactorDto.setRelationFactor(relationFactor);
		prpDrateFactorDto.setRatePeriod(ratePeriod);
		prpDrateFactorDto.setValidDate(validDate);
		prpDrateFactorDto.setValidStatus(validStatus);
		prpDrateFactorDto.setFlag(flag);

		return prpDrateFactorDto;
	}

	/**
	 * 根据页面参数生成查询条件
	 * 
	 * @param request HttpServletRequest
	 */
	public String generateConditions(HttpServletRequest request) throws Exception{
		// Reads the same parameter names as generateDto, but all as raw strings, because SqlUtils
		// formats each one according to its column type.
		ParamUtils param = new ParamUtils(request);
		
		String riskCode = param.getParameter("prpDrateFactorRiskCode");
		String factorType = param.getParameter("prpDrateFactorFactorType");
		String factorCode = param.getParameter("prpDrateFactorFactorCode");
		String factorName = param.getParameter("prpDrateFactorFactorName");
		String factorTable = param.getParameter("prpDrateFactorFactorTable");
		String factorColumn = param.getParameter("prpDrateFactorFactorColumn");
		String factorFlag = param.getParameter("prpDrateFactorFactorFlag");
		String valueTable = param.getParameter("prpDrateFactorValueTable");
		String valueField1 = param.getParameter("prpDrateFactorValueField1");
		String valueValue1 = param.getParameter("prpDrateFactorValueValue1");
		String valueField2 = param.getParameter("prpDrateFactorValueField2");
		String valueValue2 = param.getParameter("prpDrateFactorValueValue2");
		String factorValue = param.getParameter("prpDrateFactorFactorValue");
		String rateType = param.getParameter("prpDrateFactorRateType");
		String rateGroupSegment = param.getParameter("prpDrateFactorRateGroupSegment");
		String rateUsualSegment = param.getParameter("prpDrateFactorRateUsualSegment");
		String relationFactor = param.getParameter("prpDrateFactorRelationFactor"); 	// 费率调整相关因子
		String ratePeriod = param.getParameter("prpDrateFactorRatePeriod");
		String validDate = param.getParameter("prpDrateFactorValidDate");
		String validStatus = param.getParameter("prpDrateFactorValidStatus");
		String flag = param.getParameter("prpDrateFactorFlag");
		
		// Starts from the always-true 1=1, so the result stays a usable condition and each
		// fragment can simply be appended.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDrateFactor.RiskCode",riskCode);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorType",factorType);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorCode",factorCode);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorName",factorName);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorTable",factorTable);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorColumn",factorColumn);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorFlag",factorFlag);
		conditions += SqlUtils.convertString("prpDrateFactor.ValueTable",valueTable);
		conditions += SqlUtils.convertString("prpDrateFactor.ValueField1",valueField1);
		conditions += SqlUtils.convertString("prpDrateFactor.ValueValue1",valueValue1);
		conditions += SqlUtils.convertString("prpDrateFactor.ValueField2",valueField2);
		conditions += SqlUtils.convertString("prpDrateFactor.ValueValue2",valueValue2);
		conditions += SqlUtils.convertString("prpDrateFactor.FactorValue",factorValue);
		conditions += SqlUtils.convertString("prpDrateFactor.RateType",rateType);
		// The two segment columns and RatePeriod go through convertNumber, ValidDate through
		// convertDate and all others through convertString. Changing a column's type here changes
		// how its value is quoted in the SQL.
		conditions += SqlUtils.convertNumber("prpDrateFactor.RateGroupSegment",rateGroupSegment);
		conditions += SqlUtils.convertNumber("prpDrateFactor.RateUsualSegment",rateUsualSegment);
		conditions += SqlUtils.convertString("prpDrateFactor.RelationFactor",relationFactor);
		conditions += SqlUtils.convertNumber("prpDrateFactor.RatePeriod",ratePeriod);
		conditions += SqlUtils.convertDate("prpDrateFactor.ValidDate",validDate);
		conditions += SqlUtils.convertString("prpDrateFactor.ValidStatus",validStatus);
		conditions += SqlUtils.convertString("prpDrateFactor.Flag",flag);

		return conditions;
	}

    /**
     * 插入
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
        throws Exception{

		// The whole posted table is saved as one collection, and update does exactly the same.
		Collection prpDrateFactorDtos = generateCollection(request);
		
		PrpDrateFactorSaveCommand command = new PrpDrateFactorSaveCommand(prpDrateFactorDtos);
		command.execute();
    }

    /**
     * 准备插入
     * 
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
        throws Exception{

		PrpDrateFactorDto prpDrateFactorDto = new PrpDrateFactorDto();
		// A new entry starts at version 1, today's date truncated to the day, and valid status
		// "1".
		prpDrateFactorDto.setRatePeriod(Long.parseLong("1"));	// 版本号
		prpDrateFactorDto.setValidDate(new DateTime(new Date(),DateTime.YEAR_TO_DAY));	// 生效日期
		prpDrateFactorDto.setValidStatus("1");	// 有效状态
		
		request.setAttribute("prpDrateFactorDto",prpDrateFactorDto);
    }

	/**
	 * 准备查询
	 * 
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response)
		throws Exception{
			
		// An empty DTO lets the query form render with blank fields.
		request.setAttribute("prpDrateFactorDto",new PrpDrateFactorDto());
	}

    /**
     * 准备修改
     * 
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response)
        throws Exception{
        
		ParamUtils param = new ParamUtils(request);
		
		// Each checkboxSelect value is a row index into the parallel riskCode and ratePeriod
		// arrays, and only the first selected box is used. For example, myselect[0]="2" picks
		// riskCodes[2] and ratePeriods[2].
		String[] myselect = param.getParameterValues("checkboxSelect");
		String[] riskCodes = param.getParameterValues("prpDrateFactorRiskCode");
		String[] ratePeriods = param.getParameterValues("prpDrateFactorRatePeriod");

		String riskCode = riskCodes[Integer.parseInt(myselect[0])];
		long ratePeriod = Long.parseLong(ratePeriods[Integer.parseInt(myselect[0])]);

		PrpDrateFactorFindByVersionCommand command = new PrpDrateFactorFindByVersionCommand(riskCode,ratePeriod);
		
		// The command returns every factor row of that risk code and version.
		Collection prpDrateFactorDtos = (Collection)command.execute();
		
		// The first row serves as the header DTO. If no rows match, iterator().next() throws
		// NoSuchElementException.
		request.setAttribute("prpDrateFactorDto",prpDrateFactorDtos.iterator().next());
		request.setAttribute("prpDrateFactorDtos",prpDrateFactorDtos);
    }

    /**
     * 查询
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
        throws Exception{

		ParamUtils param = new ParamUtils(request);
		HttpSession session = request.getSession();
		// The logged-in user object in the session also carries the saved query state that
		// queryContinue reads back.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		int pageNo = param.getIntParameter("pageNo", 1);
		// When the page sends no rowsPerPage, the default comes from UIUserProfile.
		int rowsPerPage = param.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());


		// 从页面得到条件
		String conditions = generateConditions(request);

		// 额外加上prpDkindRiskCode的险种条件
		String riskCode = param.getParameter("prpDkindRiskCode");
		// This filter on the prpDkindRiskCode parameter is appended in addition to any
		// prpDrateFactorRiskCode filter built above, so both apply when both are sent.
		conditions += SqlUtils.convertString("prpDrateFactor.RiskCode",riskCode);
		
		// 按险种升序、版本倒排
		conditions += " ORDER BY RiskCode ASC,RatePeriod DESC";
		
		// 设置查询条件
		user.setQueryCondition("prpDrateFactor",conditions,pageNo,rowsPerPage);

		// The command receives the full string, including the ORDER BY clause, which is the same
		// string just stored on the user for queryContinue. It returns one page of distinct
		// versions, not individual factor rows.
		PrpDrateFactorFindDistinctVersionByConditionsCommand command = new PrpDrateFactorFindDistinctVersionByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();

		// The AbstractForm wraps the page record for the page's paging controls, and the result
		// list is shown as the version overview.
		request.setAttribute("fm",new AbstractForm(pageRecord));
		request.setAttribute("prpDrateFactorOverview",pageRecord.getResult());
    }

    /**
     * 继续查询
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response)
        throws Exception{

		ParamUtils param = new ParamUtils(request);
		
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		
		String conditions = "1=1";
		// Saved conditions are reused only when they were stored under the "prpDrateFactor" key.
		// Otherwise the plain 1=1 is used, which matches every row and has no ORDER BY.
		if (user.getQueryCondition().getQueryKey().equals("prpDrateFactor")){
			conditions = user.getQueryCondition().getConditions();
		}
		
		// The page number and page size fall back to the stored query even when its key differs,
		// so paging state can come from a different screen's query.
		int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		
		// The query is stored again so that the next page continues from this page number and
		// size.
		user.setQueryCondition("prpDrateFactor",conditions,pageNo,rowsPerPage);

		// The same distinct-version command as in query is used, so paged results keep the same
		// shape.
		PrpDrateFactorFindDistinctVersionByConditionsCommand command = new PrpDrateFactorFindDistinctVersionByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();

		request.setAttribute("fm",new AbstractForm(pageRecord));
		request.setAttribute("prpDrateFactorOverview",pageRecord.getResult());
    }

    /**
     * 修改
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
        throws Exception{

		// Identical to insert: the save command gets the whole posted table, so one call serves
		// both new and edited versions.
		Collection prpDrateFactorDtos=generateCollection(request);
		
		PrpDrateFactorSaveCommand command = new PrpDrateFactorSaveCommand(prpDrateFactorDtos);
		command.execute();
    }

    /**
     * 查看
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
        throws Exception{
		ParamUtils param = new ParamUtils(request);

		String riskCode = param.getParameter("prpDrateFactorRiskCode");
		// A missing version defaults to 0 and is passed to the find command as is.
		long ratePeriod = param.getLongParameter("prpDrateFactorRatePeriod", 0L);

		PrpDrateFactorFindByVersionCommand command = new PrpDrateFactorFindByVersionCommand(riskCode,ratePeriod);
		
		Collection prpDrateFactorDtos = (Collection)command.execute();
		
		// As in prepareUpdate, the first row becomes the header DTO, and an empty result throws
		// NoSuchElementException.
		request.setAttribute("prpDrateFactorDto",prpDrateFactorDtos.iterator().next());
		request.setAttribute("prpDrateFactorDtos",prpDrateFactorDtos);
    }

	/**
	 * Picks the first checked row the same way prepareUpdate does and passes its risk code and
	 * version to the write-off command. The method sets no request attributes.
	 */
	public void writeOff(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		ParamUtils param = new ParamUtils(request);
		
		String[] myselect = param.getParameterValues("checkboxSelect");
		
		String[] riskCodes = param.getParameterValues("prpDrateFactorRiskCode");
		String[] ratePeriods = param.getParameterValues("prpDrateFactorRatePeriod");

		// Integer.parseInt and Long.parseLong throw NumberFormatException when the index or
		// version is not numeric, and an index past the end of the arrays throws
		// ArrayIndexOutOfBoundsException.
		String riskCode = riskCodes[Integer.parseInt(myselect[0])];
		long ratePeriod = Long.parseLong(ratePeriods[Integer.parseInt(myselect[0])]);

		PrpDrateFactorWriteOffCommand command = new PrpDrateFactorWriteOffCommand(riskCode,ratePeriod);
		command.execute();
	
	}
	
}
