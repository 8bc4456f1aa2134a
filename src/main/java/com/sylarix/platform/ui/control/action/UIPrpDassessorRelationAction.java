/*
 * Serves the screens that link assessors to business types and a service area: query, paging,
 * view, insert, update and delete of relation rows. Each action reads "user" from the session and
 * passes it with a permission string to UIPowerAction.checkPower before doing any work. Insert and
 * update turn request parameters into relation DTOs through generateRelationDto and run one insert
 * command per DTO; update first deletes the row named by its del-prefixed parameters. query builds
 * a filter through generateConditions and saves it on the user under "prpDAssessorRelation", which
 * queryContinue reads back for later pages. Both wrap each relation in its assessor DTO before
 * display, while prepareUpdate and delete use checkbox values as indices into parallel arrays of
 * key fields.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDAssessorFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDAssessorRelationDeleteCommand;
import com.sylarix.platform.ui.model.PrpDAssessorRelationFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDAssessorRelationFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDAssessorRelationInsertCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>Title:公估师与公估类型及服务地区关联Action</p>
 * <p>Description: 公估师与公估类型及服务地区关联Action </p>
 */

public class UIPrpDassessorRelationAction extends BaseProcessAction {

    /**
     * 根据查询条件组装公估师与公估类型及服务地区关联Dto
     * @param request HttpServletRequest
     * @throws Exception
     * @return List<PrpDAssessorRelationDto>
     */
    public List<PrpDAssessorRelationDto> generateRelationDto(HttpServletRequest request) throws Exception {
        // The type code and type name parameters are comma-separated lists matched by position,
        // while the single area code and area name are copied onto every row produced.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDAssessorRelationBusinessTypeCode = paramUtils.getParameter("prpDAssessorRelationBusinessTypeCode");
        String prpDAssessorRelationBusinessTypeName = paramUtils.getParameter("prpDAssessorRelationBusinessTypeName");
        String prpDAssessorRelationAreaCode = paramUtils.getParameter("prpDAssessorRelationAreaCode");
        String prpDAssessorRelationAreaName = paramUtils.getParameter("prpDAssessorRelationAreaName");
        // prpDAssessorCode is multi-valued; each usable value becomes the Code of one relation row
        // per business type.
        String prpDAssessorRelationCodes[] = paramUtils.getParameterValues("prpDAssessorCode");

        List<PrpDAssessorRelationDto> prpDAssessorRelations = new ArrayList<PrpDAssessorRelationDto>(10);
        /*
         * 把公估业务类型拼接而成的字符串
         */
        String prpDAssessorlist[] = prpDAssessorRelationBusinessTypeCode.split(",");
        //把公估业务类型名称拼接而成的字符串
        String prpDassessorNamelist[] = prpDAssessorRelationBusinessTypeName.split(",");
        /*
         * 公估师关联明细
         *
         */
        
        //循环业务类型数组
        for (int k = 0; k < prpDAssessorlist.length; k++) {
        	//循环公估人员数组
            for (int i = 1; i < prpDAssessorRelationCodes.length; i++) {
                // The inner loop starts at index 1, so the first submitted prpDAssessorCode value
                // is never used, and null or empty entries after it are skipped. Worked example:
                // type codes "A,B", names "X,Y" and codes [c0, c1, c2] give four rows in this
                // order: (A,X,c1), (A,X,c2), (B,Y,c1), (B,Y,c2).
                if (prpDAssessorRelationCodes[i] != null && !"".equals(prpDAssessorRelationCodes[i])) {
                    PrpDAssessorRelationDto prpDAssessorRelationDto = new PrpDAssessorRelationDto();
                    prpDAssessorRelationDto.setBusinessTypeCode(prpDAssessorlist[k]);
                    // Names are read at the same index k as codes, so the name list must have at
                    // least as many entries as the code list or this line throws
                    // ArrayIndexOutOfBoundsException.
                    prpDAssessorRelationDto.setBusinessTypeName(prpDassessorNamelist[k]);
                    prpDAssessorRelationDto.setAreaCode(prpDAssessorRelationAreaCode);
                    prpDAssessorRelationDto.setAreaName(prpDAssessorRelationAreaName);
                    prpDAssessorRelationDto.setCode(prpDAssessorRelationCodes[i]);
                    prpDAssessorRelations.add(prpDAssessorRelationDto);   
                }
            }
        }

        return prpDAssessorRelations;
    }

    /**
     * 根据工具提供的查询条件生成公估师与公估类型及服务地区关联表信息查询条件,
     * 不含WHERE，ORDER BY之前为止
     * @param request HttpServletRequest
     * @throws Exception
     * @return conditions公估师与公估类型及服务地区关联表信息查询条件
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        // Unlike generateRelationDto, this reads the single value prpDAssessorRelationCode rather
        // than the multi-valued prpDAssessorCode.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDAssessorRelationBusinessTypeCode = paramUtils.getParameter("prpDAssessorRelationBusinessTypeCode");
        String prpDAssessorRelationBusinessTypeName = paramUtils.getParameter("prpDAssessorRelationBusinessTypeName");
        String prpDAssessorRelationAreaCode = paramUtils.getParameter("prpDAssessorRelationAreaCode");
        String prpDAssessorRelationAreaName = paramUtils.getParameter("prpDAssessorRelationAreaName");
        String prpDAssessorRelationCode = paramUtils.getParameter("prpDAssessorRelationCode");

        // 1=1 is always true, so it is a complete condition on its own and gives every fragment
        // appended below something to follow.
        String conditions = "1=1";
        conditions += SqlUtils.convertString(
                "PrpDAssessorRelation.BusinessTypeCode",
                prpDAssessorRelationBusinessTypeCode);

        conditions += SqlUtils.convertString(
                "PrpDAssessorRelation.BusinessTypeName",
                prpDAssessorRelationBusinessTypeName);

        conditions += SqlUtils.convertString(
                "PrpDAssessorRelation.AreaCode",
                prpDAssessorRelationAreaCode);

        conditions += SqlUtils.convertString(
                "PrpDAssessorRelation.AreaName",
                prpDAssessorRelationAreaName);

        conditions += SqlUtils.convertString(
                "PrpDAssessorRelation.Code", prpDAssessorRelationCode);

        // The returned string carries no WHERE keyword and no ORDER BY; query appends the ordering
        // itself.
        return conditions;
    }

    /**
     * 准备查询公估师与公估类型及服务地区关联表
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.query");
        // This attribute name starts with a capital P, unlike the lowercase
        // prpDAssessorRelationDto set by prepareInsert and prepareUpdate; request attribute names
        // are case-sensitive, so each page must use the matching spelling.
        request.setAttribute("PrpDAssessorRelationDto", new PrpDAssessorRelationDto());
    }

    /**
     * 准备增加公估师与公估类型及服务地区关联表
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.insert");
        PrpDAssessorRelationDto prpDAssessorRelationDto = new PrpDAssessorRelationDto();
        request.setAttribute("prpDAssessorRelationDto", prpDAssessorRelationDto);
        // An empty assessor DTO is supplied as well, so the insert page has both objects to bind
        // to.
        request.setAttribute("prpDAssessorDto", new PrpDAssessorDto());
    }

    /**
     * 增加公估师与公估类型及服务地区关联表
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.insert");
        
        // One insert command runs per generated DTO, in the order generateRelationDto produced
        // them; an empty list inserts nothing.
        List<PrpDAssessorRelationDto> prpDAssessorRelations = UIPrpDassessorRelationAction.this.generateRelationDto(request);
        for (PrpDAssessorRelationDto prpDAssessorRelationDto : prpDAssessorRelations) {
            PrpDAssessorRelationInsertCommand command = new PrpDAssessorRelationInsertCommand(prpDAssessorRelationDto);
            command.execute();
        }
    }

  /**
   * 根据查询条件出查询的公估师与公估类型及服务地区关联表列表
   */
  @Override
  public void query(HttpServletRequest request, HttpServletResponse response
      ) throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user,"platform.assessor.assessorRelation.query");

    ParamUtils paramUtils = new ParamUtils(request);
    // pageNo falls back to 1 and rowsPerPage to the user profile setting when the request does not
    // carry them.
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
    String conditions = UIPrpDassessorRelationAction.this.generateConditions(request);
      // Ordering by the three columns that view and delete use as the relation key gives each page
      // a fixed row order, and the ORDER BY is saved as part of the condition.
      conditions += " ORDER BY BusinessTypeCode,AreaCode,Code";
      // The saved condition already includes the ORDER BY clause, and it is stored under the key
      // "prpDAssessorRelation", which queryContinue reads back.
      user.setQueryCondition("prpDAssessorRelation",
                               pageNo, rowsPerPage,
                               conditions);
      // Only the requested page is fetched; its count, page number and rows per page are carried
      // into the record rebuilt below.
      PrpDAssessorRelationFindByConditionsCommand command = new
          PrpDAssessorRelationFindByConditionsCommand(conditions, pageNo, rowsPerPage);
      PageRecord pageRecord = (PageRecord) command.execute();
      Collection prpDAssessorRelations = pageRecord.getResult();
      Collection<PrpDAssessorDto> prpDAssessorDtos = new ArrayList<PrpDAssessorDto>(10);
      for (Object obj : prpDAssessorRelations) {
        PrpDAssessorRelationDto prpDAssessorRelationDto = (PrpDAssessorRelationDto) obj;
        // One assessor lookup runs per relation row on the page, keyed by the relation's Code.
        PrpDAssessorFindByPrimaryKeyCommand command_ = new
            PrpDAssessorFindByPrimaryKeyCommand(prpDAssessorRelationDto.
                                                getCode());
        Object prpDAssessorObj = command_.execute();
        if (prpDAssessorObj != null) {
          PrpDAssessorDto prpDAssessorDto = (PrpDAssessorDto) prpDAssessorObj;
          prpDAssessorDto.setPrpDAssessorRelationDto(prpDAssessorRelationDto);
          prpDAssessorDtos.add(prpDAssessorDto);
        }
        else {
          // When no assessor matches, an empty assessor DTO still carries the relation, so the
          // displayed list keeps exactly one entry per relation row, in the same order.
          PrpDAssessorDto prpDAssessorDto = new PrpDAssessorDto();
          prpDAssessorDto.setPrpDAssessorRelationDto(prpDAssessorRelationDto);
          prpDAssessorDtos.add(prpDAssessorDto);
        }
      }
      // The page record is rebuilt around the assessor DTOs, so the page receives assessors with
      // their relation attached instead of bare relations.
      pageRecord = new PageRecord(pageRecord.getCount(), pageRecord.getPageNo(),
                                  1, pageRecord.getRowsPerPage(),
                                  prpDAssessorDtos);
      // The same list is exposed twice: inside the form under fm and directly as
      // prpDAssessorRelationOverview.
      request.setAttribute("fm", new AbstractForm(pageRecord));
      request.setAttribute("prpDAssessorRelationOverview", pageRecord.getResult());

  }

        /**
         * 根据查询条件出查询的公估师与公估类型及服务地区关联表列表
         */
        @Override
        public void queryContinue(HttpServletRequest request, HttpServletResponse response
            ) throws Exception {

          HttpSession session = request.getSession();
          PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
          UIPowerAction.checkPower(user,"platform.assessor.assessorRelation.query");

          ParamUtils paramUtils = new ParamUtils(request);
          String conditions = "";
          conditions = "1=1";
          // Paging continues over the filter saved by query, or over every relation row when the
          // condition saved last is not this screen's.
          conditions += " ORDER BY BusinessTypeCode,AreaCode,Code";
          // The saved conditions replace the default as a whole, including their own ORDER BY, so
          // the ordering is never appended twice.
          if (user.getQueryCondition().getQueryKey().equals("prpDAssessorRelation")) {
            conditions = user.getQueryCondition().getConditions();
          }
          // Missing pageNo and rowsPerPage fall back to the values saved on the user's condition,
          // even when that condition belongs to another screen and the default filter is in use.
          int pageNo = paramUtils.getIntParameter("pageNo",
                  user.getQueryCondition().getPageNo());
          int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                  user.getQueryCondition().getRowsPerPage());

          PrpDAssessorRelationFindByConditionsCommand command =
              new PrpDAssessorRelationFindByConditionsCommand(conditions,
              pageNo, rowsPerPage);
          PageRecord pageRecord = (PageRecord) command.execute();
          Collection prpDAssessorRelations = pageRecord.getResult();
          Collection<PrpDAssessorDto> prpDAssessorDtos = new ArrayList<PrpDAssessorDto>(
              10);
          // Same wrapping as in query: one assessor lookup per relation row, with an empty
          // assessor DTO holding the relation when none is found.
          for (Object obj : prpDAssessorRelations) {
            PrpDAssessorRelationDto prpDAssessorRelationDto = (
                PrpDAssessorRelationDto) obj;
            PrpDAssessorFindByPrimaryKeyCommand command_ = new
                PrpDAssessorFindByPrimaryKeyCommand(prpDAssessorRelationDto.
                getCode());
            Object prpDAssessorObj = command_.execute();
            if (prpDAssessorObj != null) {
              PrpDAssessorDto prpDAssessorDto = (PrpDAssessorDto) prpDAssessorObj;
              prpDAssessorDto.setPrpDAssessorRelationDto(
                  prpDAssessorRelationDto);
              prpDAssessorDtos.add(prpDAssessorDto);
            }
            else {
              PrpDAssessorDto prpDAssessorDto = new PrpDAssessorDto();
              prpDAssessorDto.setPrpDAssessorRelationDto(
                  prpDAssessorRelationDto);
              prpDAssessorDtos.add(prpDAssessorDto);
            }
          }
          pageRecord = new PageRecord(pageRecord.getCount(),pageRecord.getPageNo(), 1,
                                      pageRecord.getRowsPerPage(), prpDAssessorDtos);
          request.setAttribute("fm", new AbstractForm(pageRecord));
          request.setAttribute("prpDAssessorRelationOverview",
                               pageRecord.getResult());

        }

    /**
     * 察看公估师与公估类型及服务地区关联表信息
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.query");

        ParamUtils paramUtils = new ParamUtils(request);
        String prpDAssessorRelationCode = paramUtils.getParameter("prpDAssessorRelationCode");
        String prpDAssessorRelationBusinessTypeCode = paramUtils.getParameter("prpDAssessorRelationBusinessTypeCode");
        String prpDAssessorRelationAreaCode = paramUtils.getParameter("prpDAssessorRelationAreaCode");
        PrpDAssessorDto prpDAssessorDto = null;
      // The relation is looked up by its three-part key, passed in the order business type code,
      // area code, code.
      PrpDAssessorRelationFindByPrimaryKeyCommand command =
          new PrpDAssessorRelationFindByPrimaryKeyCommand(
          prpDAssessorRelationBusinessTypeCode, prpDAssessorRelationAreaCode,
          prpDAssessorRelationCode);
      PrpDAssessorRelationDto prpDAssessorRelationDto = (PrpDAssessorRelationDto)
          command.execute();
      if (prpDAssessorRelationDto != null) {
        PrpDAssessorFindByPrimaryKeyCommand command_ = new PrpDAssessorFindByPrimaryKeyCommand(
            prpDAssessorRelationDto.getCode());
        prpDAssessorDto = (PrpDAssessorDto) command_.execute();
        // A relation with no matching assessor still gets an empty assessor DTO, so the page
        // always receives a non-null prpDAssessorDto.
        if (prpDAssessorDto == null) {
          prpDAssessorDto = new PrpDAssessorDto();
        }
        prpDAssessorDto.setPrpDAssessorRelationDto(prpDAssessorRelationDto);
      }
      else {
        // When the relation itself is not found, the empty assessor DTO carries a null relation.
        prpDAssessorDto = new PrpDAssessorDto();
        prpDAssessorDto.setPrpDAssessorRelationDto(prpDAssessorRelationDto);
      }
        request.setAttribute("prpDAssessorDto", prpDAssessorDto);
    }

    /**
     * 准备修改公估师与公估类型及服务地区关联表
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response
    ) throws Exception {
      HttpSession session = request.getSession();
      PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
      UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.update");

      PrpDAssessorDto prpDAssessorDto = null;
      ParamUtils paramUtils = new ParamUtils(request);
      // checkboxSelect values are row indices into the parallel key arrays submitted from the list
      // page.
      String myselect[] = paramUtils.getParameterValues("checkboxSelect");
      String prpDAssessorRelationBusinessTypeCodes[] = paramUtils.
          getParameterValues("prpDAssessorRelationBusinessTypeCode");
      String prpDAssessorRelationAreaCodes[] = paramUtils.getParameterValues(
          "prpDAssessorRelationAreaCode");
      String prpDAssessorRelationCodes[] = paramUtils.getParameterValues(
          "prpDAssessorRelationCode");
      // Only the first checked row is used; for example checkboxSelect ["2", "5"] picks the third
      // entry of each key array and ignores the row at index 5. A non-numeric value makes
      // Integer.parseInt throw NumberFormatException.
      String prpDAssessorRelationCode = prpDAssessorRelationCodes[
          Integer.parseInt(myselect[0])];
      String prpDAssessorRelationBusinessTypeCode =
          prpDAssessorRelationBusinessTypeCodes[Integer.parseInt(myselect[0])];
      String prpDAssessorRelationAreaCode = prpDAssessorRelationAreaCodes[
          Integer.parseInt(myselect[0])];
      PrpDAssessorRelationFindByPrimaryKeyCommand command =
          new PrpDAssessorRelationFindByPrimaryKeyCommand(
          prpDAssessorRelationBusinessTypeCode, prpDAssessorRelationAreaCode,
          prpDAssessorRelationCode);
      PrpDAssessorRelationDto prpDAssessorRelationDto = (PrpDAssessorRelationDto)
          command.execute();
      if (prpDAssessorRelationDto != null) {
        PrpDAssessorFindByPrimaryKeyCommand command_ = new PrpDAssessorFindByPrimaryKeyCommand(
            prpDAssessorRelationDto.getCode());
        prpDAssessorDto = (PrpDAssessorDto) command_.execute();
        if (prpDAssessorDto == null) {
          prpDAssessorDto = new PrpDAssessorDto();
        }
        prpDAssessorDto.setPrpDAssessorRelationDto(prpDAssessorRelationDto);
      }
      else {
        prpDAssessorDto = new PrpDAssessorDto();
        prpDAssessorDto.setPrpDAssessorRelationDto(prpDAssessorRelationDto);
      }
      // The relation attribute is null when the key matches no row, while prpDAssessorDto is never
      // null at this point.
      request.setAttribute("prpDAssessorRelationDto", prpDAssessorRelationDto);
      request.setAttribute("prpDAssessorDto", prpDAssessorDto);
    }

    /**
     * 修改公估师与公估类型及服务地区关联表
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.update");

  		// The row being replaced is named by the del-prefixed parameters read straight from the
  		// request, not by the checkbox indices used by prepareUpdate and delete.
  		String businessTypeCode = request.getParameter("delBusinessTypeCode");
  		String areaCode = request.getParameter("delAreaCode");
  		String code = request.getParameter("delCode");
  		
		// Deleting first means a regenerated row with the same three-part key as the old one does
		// not meet the old row on insert; one old row may be replaced by several new ones, one per
		// business type and assessor code.
		PrpDAssessorRelationDeleteCommand delCommand = new
				PrpDAssessorRelationDeleteCommand(businessTypeCode,areaCode,code);
    		delCommand.execute();
    		List<PrpDAssessorRelationDto> prpDAssessorRelations = UIPrpDassessorRelationAction.this.generateRelationDto(request);
    		for (PrpDAssessorRelationDto prpDAssessorRelationDto : prpDAssessorRelations) {
    			
    		PrpDAssessorRelationInsertCommand command = new PrpDAssessorRelationInsertCommand(prpDAssessorRelationDto);
        command.execute();
		}
        
    }

    /**
     * 删除公估师与公估类型及服务地区关联表
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.assessor.assessorRelation.delete");

        ParamUtils paramUtils = new ParamUtils(request);
        String myselect[] = paramUtils.getParameterValues("checkboxSelect");
        String prpDAssessorRelationBusinessTypeCodes[] = paramUtils.getParameterValues("prpDAssessorRelationBusinessTypeCode");
        String prpDAssessorRelationAreaCodes[] = paramUtils.getParameterValues("prpDAssessorRelationAreaCode");
        String prpDAssessorRelationCodes[] = paramUtils.getParameterValues("prpDAssessorRelationCode");
        // Each checked index picks the matching entry from all three key arrays, and one delete
        // command runs per checked row; for example checkboxSelect ["0", "3"] deletes the first
        // and fourth listed relations.
        for (int i = 0; i < myselect.length; i++) {
            String prpDAssessorRelationCode = prpDAssessorRelationCodes[Integer.parseInt(myselect[i])];
            String prpDAssessorRelationBusinessTypeCode = prpDAssessorRelationBusinessTypeCodes[Integer.parseInt(myselect[i])];
            String prpDAssessorRelationAreaCode = prpDAssessorRelationAreaCodes[Integer.parseInt(myselect[i])];
            PrpDAssessorRelationDeleteCommand command = new
                PrpDAssessorRelationDeleteCommand(prpDAssessorRelationBusinessTypeCode,
                                                  prpDAssessorRelationAreaCode,
                                                  prpDAssessorRelationCode);
            // An exception from one command ends the loop, so checked rows after it are not
            // attempted.
            command.execute();
        }
    }

}
