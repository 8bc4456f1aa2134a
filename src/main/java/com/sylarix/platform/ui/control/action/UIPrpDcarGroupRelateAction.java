/*
 * Handles the web screens for car group relations, records that link a group code to a family ID,
 * with a family name, a valid status and a flag. Each handler takes the "user" object from the
 * session and runs UIPowerAction.checkPower first, then builds a DTO or SQL conditions from the
 * prpDcarGroupRelate request fields, runs a command and sets request attributes for the view.
 * query saves its conditions on the user so queryContinue can page through the same result. Import
 * reads an uploaded XML file: checkFields validates every record first, and only an error-free
 * file goes through getData into one insert-all command.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarFamilyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupRelateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupRelateInsertAllCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupRelateInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupRelateUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UIPrpDcarGroupRelateAction extends BaseProcessAction {

  /**
   * Copies the five form fields unchanged into a new DTO, with no checks. insert and update both
   * use it, so one set of parameter names feeds both operations.
   */
  public PrpDcarGroupRelateDto generateDto(HttpServletRequest request)
    throws Exception {

    ParamUtils paramUtils = new ParamUtils(request);

    String familyID = paramUtils.getParameter("prpDcarGroupRelateFamilyID");
    String familyName = paramUtils.getParameter("prpDcarGroupRelateFamilyName");
    String groupCode = paramUtils.getParameter("prpDcarGroupRelateGroupCode");
    String validStatus = paramUtils.getParameter("prpDcarGroupRelateValidStatus");
    String flag = paramUtils.getParameter("prpDcarGroupRelateFlag");

    PrpDcarGroupRelateDto prpDcarGroupRelateDto = new PrpDcarGroupRelateDto();
    prpDcarGroupRelateDto.setFamilyID(familyID);
    prpDcarGroupRelateDto.setFamilyName(familyName);
    prpDcarGroupRelateDto.setGroupCode(groupCode);
    prpDcarGroupRelateDto.setValidStatus(validStatus);
    prpDcarGroupRelateDto.setFlag(flag);

    return prpDcarGroupRelateDto;
  }

  /**
   * Starting from "1=1" lets every SqlUtils.convertString fragment be appended the same way,
   * whichever fields were filled in. The result is "1=1" followed by the five fragments in this
   * field order. query adds ordering after it.
   */
  public String generateConditions(HttpServletRequest request)
    throws Exception {

    ParamUtils paramUtils = new ParamUtils(request);

    String familyID = paramUtils.getParameter("prpDcarGroupRelateFamilyID");
    String familyName = paramUtils.getParameter("prpDcarGroupRelateFamilyName");
    String groupCode = paramUtils.getParameter("prpDcarGroupRelateGroupCode");
    String validStatus = paramUtils.getParameter("prpDcarGroupRelateValidStatus");
    String flag = paramUtils.getParameter("prpDcarGroupRelateFlag");

    String conditions = "1=1";
    conditions += SqlUtils.convertString("prpDcarGroupRelate.FamilyID", familyID);
    conditions += SqlUtils.convertString("prpDcarGroupRelate.FamilyName", familyName);
    conditions += SqlUtils.convertString("prpDcarGroupRelate.GroupCode", groupCode);
    conditions += SqlUtils.convertString("prpDcarGroupRelate.ValidStatus", validStatus);
    conditions += SqlUtils.convertString("prpDcarGroupRelate.Flag", flag);

    return conditions;
  }

  @Override
  public void insert(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    // Insert and both import handlers check the same "platform.code.carmodel.insert" permission.
    UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

    PrpDcarGroupRelateDto prpDcarGroupRelateDto = generateDto(request);
    PrpDcarGroupRelateInsertCommand command = new PrpDcarGroupRelateInsertCommand(prpDcarGroupRelateDto);
    command.execute();
  }

  @Override
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

    PrpDcarGroupRelateDto prpDcarGroupRelateDto = new PrpDcarGroupRelateDto();

    // Puts the empty DTO under the same attribute name that prepareUpdate and view use for a
    // loaded record.
    request.setAttribute("prpDcarGroupRelateDto", prpDcarGroupRelateDto);
  }

  @Override
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    request.setAttribute("prpDcarGroupRelateDto", new PrpDcarGroupRelateDto());
  }

  @Override
  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.update");

    ParamUtils paramUtils = new ParamUtils(request);
    // the selected checkbox value is the row index into the key arrays
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDcarGroupRelateFamilyIDs = paramUtils.getParameterValues("prpDcarGroupRelateFamilyID");
    String[] prpDcarGroupRelateGroupCodes = paramUtils.getParameterValues("prpDcarGroupRelateGroupCode");
    // Only the first checked box is used. Its value is parsed as an index into both key arrays, so
    // a value of "2" takes the third family ID and the third group code.
    String prpDcarGroupRelateFamilyID = prpDcarGroupRelateFamilyIDs[Integer.parseInt(myselect[0])];
    String prpDcarGroupRelateGroupCode = prpDcarGroupRelateGroupCodes[Integer.parseInt(myselect[0])];

    // The constructor takes group code first and family ID second, the reverse of the order they
    // are read above.
    PrpDcarGroupRelateFindByPrimaryKeyCommand command =
      new PrpDcarGroupRelateFindByPrimaryKeyCommand(prpDcarGroupRelateGroupCode, prpDcarGroupRelateFamilyID);

    PrpDcarGroupRelateDto prpDcarGroupRelateDto = (PrpDcarGroupRelateDto)command.execute();
    prpDcarGroupRelateDto.setValidStatus(prpDcarGroupRelateDto.getValidStatus());
    request.setAttribute("prpDcarGroupRelateDto", prpDcarGroupRelateDto);
  }

  @Override
  public void query(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    ParamUtils paramUtils = new ParamUtils(request);
    // Page number defaults to 1, and rows per page defaults to the value from UIUserProfile.
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
    String conditions = generateConditions(request);
    // The ordering is added before the conditions are saved, so queryContinue reuses the same
    // ordered query.
    conditions += " ORDER BY GroupCode";
    // Saves the query under the key "prpDcarGroupRelate" on the session user; queryContinue checks
    // this key before reusing the conditions.
    user.setQueryCondition("prpDcarGroupRelate", conditions, pageNo, rowsPerPage);

    PrpDcarGroupRelateFindByConditionsCommand command =
      new PrpDcarGroupRelateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord)command.execute();

    // "fm" wraps the whole PageRecord, while the overview attribute holds only its result rows.
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDcarGroupRelateOverview", pageRecord.getResult());
  }

  @Override
  public void queryContinue(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    ParamUtils paramUtils = new ParamUtils(request);
    String conditions = "1=1";
    // If the saved query belongs to another key, the conditions fall back to "1=1", which matches
    // all rows. Page number and size still default to the saved values.
    if (user.getQueryCondition().getQueryKey().equals("prpDcarGroupRelate"))
      conditions = user.getQueryCondition().getConditions();
    int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
    // Saving the conditions again keeps the key and the current page, so the next continue call
    // carries on from here.
    user.setQueryCondition("prpDcarGroupRelate", conditions, pageNo, rowsPerPage);

    PrpDcarGroupRelateFindByConditionsCommand command =
      new PrpDcarGroupRelateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord)command.execute();

    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDcarGroupRelateOverview", pageRecord.getResult());
  }

  @Override
  public void update(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.update");

    // Every field comes from the form, so a blank valid status or flag is written as submitted.
    PrpDcarGroupRelateDto prpDcarGroupRelateDto = generateDto(request);
    PrpDcarGroupRelateUpdateCommand command =
      new PrpDcarGroupRelateUpdateCommand(prpDcarGroupRelateDto);
    command.execute();
  }

  @Override
  public void view(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");

    ParamUtils paramUtils = new ParamUtils(request);

    // Unlike prepareUpdate, view receives the key as two single parameters instead of a checkbox
    // index into arrays.
    String prpDcarGroupRelateFamilyID = paramUtils.getParameter("prpDcarGroupRelateFamilyID");
    String prpDcarGroupRelateGroupCode = paramUtils.getParameter("prpDcarGroupRelateGroupCode");

    PrpDcarGroupRelateFindByPrimaryKeyCommand command =
      new PrpDcarGroupRelateFindByPrimaryKeyCommand(prpDcarGroupRelateGroupCode, prpDcarGroupRelateFamilyID);

    PrpDcarGroupRelateDto prpDcarGroupRelateDto = (PrpDcarGroupRelateDto)command.execute();
    request.setAttribute("prpDcarGroupRelateDto", prpDcarGroupRelateDto);
  }

  /**
   * Writes off every checked row, not only the first. Each checkbox value is an index into the key
   * arrays, as in prepareUpdate. Each record gets its own find and update command, so rows before
   * one that throws are already written off when the exception leaves the method.
   */
  public void writeOff(HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.update");

    ParamUtils paramUtils = new ParamUtils(request);
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDcarGroupRelateFamilyIDs = paramUtils.getParameterValues("prpDcarGroupRelateFamilyID");
    String[] prpDcarGroupRelateGroupCodes = paramUtils.getParameterValues("prpDcarGroupRelateGroupCode");
    for (int i = 0; i < myselect.length; i++) {
      String prpDcarGroupRelateFamilyID = prpDcarGroupRelateFamilyIDs[Integer.parseInt(myselect[i])];
      String prpDcarGroupRelateGroupCode = prpDcarGroupRelateGroupCodes[Integer.parseInt(myselect[i])];

      PrpDcarGroupRelateFindByPrimaryKeyCommand command =
        new PrpDcarGroupRelateFindByPrimaryKeyCommand(prpDcarGroupRelateGroupCode, prpDcarGroupRelateFamilyID);

      // records are marked invalid rather than deleted
      PrpDcarGroupRelateDto prpDcarGroupRelateDto = (PrpDcarGroupRelateDto)command.execute();
      // "0" is the valid status a written-off record keeps; the record itself stays in the table.
      prpDcarGroupRelateDto.setValidStatus("0");
      PrpDcarGroupRelateUpdateCommand commandUpdate =
        new PrpDcarGroupRelateUpdateCommand(prpDcarGroupRelateDto);
      commandUpdate.execute();
    }
  }

  /**
   * Only checks the insert permission and sets no request attributes.
   */
  public void prepareImportCarGroupRelate(HttpServletRequest request, HttpServletResponse response)
      throws Exception {

      HttpSession session = request.getSession();
      PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
      UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
    }

    /**
     * The "file" parameter is resolved to a temporary file through FileUtils.getTempFile.
     * checkFields parses the file and collects every error across all records. Only when the list
     * is empty does getData parse it again and insert all records in one command. Otherwise an
     * HTML error page is written straight to the response.
     */
    public void importCarGroupRelate(HttpServletRequest request, HttpServletResponse response)
      throws Exception {

      HttpSession session = request.getSession();
      PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
      UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

      ParamUtils paramUtils = new ParamUtils(request);
      try {
        File file = FileUtils.getTempFile(paramUtils.getParameter("file"));
        Collection errors = checkFields(file);
        if (errors.size()==0) {
            Collection collection = getData(file);
            PrpDcarGroupRelateInsertAllCommand command = new PrpDcarGroupRelateInsertAllCommand(collection);
            command.execute();
        }
        else {
          ServletOutputStream out = response.getOutputStream();
          out.write(getResponseString(errors).getBytes());
          out.close();
        }
        // The temporary file is deleted in both the success and the error branch, before any
        // forward.
        FileUtils.deleteFile(file);
        if (errors.size()==0) {
          // Forwarding happens only on success, because the error branch has already written to
          // and closed the response stream.
          request.getRequestDispatcher("/common/Success.jsp").forward(request, response);
        }
      }
      catch (Exception e) {
        // Any exception from parsing, validation or the commands ends here. A fixed failure
        // message is written instead of the success page.
        e.printStackTrace();
        // The write has its own try block, because the stream may already be closed when the
        // error-page branch finished before the exception.
        try {
          ServletOutputStream out = response.getOutputStream();
          out.write("导入失败！".getBytes());
          out.close();
        }
        catch (Exception e2) {
          e2.printStackTrace();
        }
      }
    }

    /**
     * Builds a small HTML page that links the platform stylesheet. A heading row is written first,
     * then each error message followed by a closing row tag. The else text is used only for an
     * empty collection.
     */
    private String getResponseString(Collection errors) {
      StringBuffer buffer = new StringBuffer(200);
      buffer.append("<html>\n");
      buffer.append("<head>\n");
      buffer.append(
      "\n<link rel=\"stylesheet\" type=\"text/css\"href=\"/platform/css/Standard.css\">");
      buffer.append("\n</head>\n");
      buffer.append("<body align='center'>\n");
      buffer.append("<table border=0 cellpadding=5 cellspacing=1 class=common>\n");
      if (errors.size() > 0) {
        buffer.append("<tr>文件解析失败，原因为:</tr>\n");
        buffer.append("<tr>");
        for (Iterator iter = errors.iterator(); iter.hasNext(); ) {
          String element = (String) iter.next();
          buffer.append(element);
          buffer.append("</tr>");
        }
        buffer.append("</table>");

      }
      else {
        buffer.append("文件校验成功！");
      }
      buffer.append("\n</body>");
      buffer.append("\n</html>");

      return buffer.toString();
    }

    /**
     * Expects one "cargrouprelates" element holding "cargrouprelate" elements. Each of these
     * becomes one DTO, filled from five child elements such as "cargrouprelate_groupcode" and
     * "cargrouprelate_familyid". DTOs are added in document order, and values are stored as read,
     * without trimming.
     */
    private Collection getData(File file) throws Exception {
      Collection collection = new ArrayList();

      Document document = XMLUtils.parse(file);
      Node node = null;
      String tagnames, tagname;
      tagnames = "cargrouprelates";
      tagname = "cargrouprelate";
      node = XMLUtils.getSingleNodeByTag(document, tagnames);
      Node[] nodes = null;
      nodes = XMLUtils.getChildNodesByTagName(node, tagname);

      for (int i = 0; i < nodes.length; i++) {
        PrpDcarGroupRelateDto prpDcarGroupRelateDto = new PrpDcarGroupRelateDto();
        String groupCode = "";
        String familyID = "";
        String familyName = "";
        String validStatus = "";
        String flag = "";
        groupCode = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_groupcode");
        familyID = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_familyid");
        familyName = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_familyname");
        validStatus = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_validstatus");
        flag = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_flag");

        prpDcarGroupRelateDto.setGroupCode(groupCode);
        prpDcarGroupRelateDto.setFamilyID(familyID);
        prpDcarGroupRelateDto.setFamilyName(familyName);
        prpDcarGroupRelateDto.setValidStatus(validStatus);
        prpDcarGroupRelateDto.setFlag(flag);
        collection.add(prpDcarGroupRelateDto);
      }

      return collection;
    }

    /**
     * Walks the same elements as getData and returns error messages instead of DTOs. Each record
     * gets up to four checks: blank group code, a group code with no match in PrpDcarGroup, blank
     * family ID, and a family ID with no PrpDcarFamily record. One bad record can add several
     * messages, and an empty list means the file passed.
     */
    private Collection checkFields(File file) throws Exception {
      Collection errors = new ArrayList();

      Document document = XMLUtils.parse(file);
      Node node = null;
      String  tagnames, tagname;
      tagnames = "cargrouprelates";
      tagname = "cargrouprelate";
      node = XMLUtils.getSingleNodeByTag(document, tagnames);
      Node[] nodes = null;
      nodes = XMLUtils.getChildNodesByTagName(node, tagname);

      for (int i = 0; i < nodes.length; i++) {
        String groupCode = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_groupcode");
        String familyID = XMLUtils.getChildNodeValue(nodes[i], "cargrouprelate_familyid");
        // Messages number records from 1, so the element at i = 0 is reported as record 1.
        int k = i + 1;
      	if(groupCode.trim().equals("")){
	    		errors.add("第" + k + "个记录groupCode字段为空！");
	    	}
      	// The group lookup still runs when the group code is blank. The conditions are built the
      	// same way as in generateConditions, but on the prpDcarGroup table.
      	String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDcarGroup.GroupCode", groupCode);

        PrpDcarGroupFindByConditionsCommand prpDcarGroupFindByConditionsCommand = new PrpDcarGroupFindByConditionsCommand(conditions);
        Collection result = (Collection) prpDcarGroupFindByConditionsCommand.executeCommand();

        if(result.size()==0){
        	errors.add("数据库表PrpDcarGroup没有导入文件中第" +  k + "记录的GroupCode信息。");
        }

        if(familyID.trim().equals("")){
	    		errors.add("第" + k + "个记录familyID字段为空！");
	    	}

        // The family is looked up by primary key, and a null result is reported as a missing
        // family. This also runs when the family ID is blank.
        PrpDcarFamilyFindByPrimaryKeyCommand command = new PrpDcarFamilyFindByPrimaryKeyCommand(familyID);

        if(command.execute()==null){
	    		errors.add("数据库表PrpDcarFamily没有导入文件中第" +  k + "记录的FamilyID信息。");
        }
      }
      return errors;
    }
  }
