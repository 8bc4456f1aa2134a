/*
 * Handles the web actions for car family records (family ID and name, trademark ID and name, valid
 * status, flag). Each action first reads the session "user" and passes a permission code to
 * UIPowerAction.checkPower, then runs a command object for insert, update, key lookup, paged
 * search or bulk insert, and places results on request attributes. query saves its condition
 * string, page number and page size on the session user under the key "prpDcarFamily", and
 * queryContinue reads them back to fetch another page of the same search. Import reads an uploaded
 * XML file twice: checkFields collects messages for blank IDs, and only when there are none does
 * getData build the DTOs for a bulk insert.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarFamilyFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarFamilyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarFamilyInsertAllCommand;
import com.sylarix.platform.ui.model.PrpDcarFamilyInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarFamilyUpdateCommand;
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

/*
 * <p>ClassName: UIPrpDcarFamilyAction </p>
 * <p>Description: 车型族信息 UIPrpDcarFamilyAction 类文件 </p>
 */


public class UIPrpDcarFamilyAction extends BaseProcessAction {

  //错误内容
  private ArrayList errors = new ArrayList();

  /**
   * Description : 从页面记录生成 PrpDcarFamilyDto 对象
   * @param request
   * @return
   * @throws Exception
   */
  public PrpDcarFamilyDto generateDto(HttpServletRequest request) throws Exception {
    // Copies the six "prpDcarFamily"-prefixed form fields into a new DTO without conversion or
    // checking; insert and update both rely on it, so the page's field names must match these
    // keys.
    ParamUtils paramUtils = new ParamUtils(request);
    String familyID = paramUtils.getParameter("prpDcarFamilyFamilyID");
    String familyName = paramUtils.getParameter("prpDcarFamilyFamilyName");
    String tradeMarkID = paramUtils.getParameter("prpDcarFamilyTradeMarkID");
    String tradeMarkName = paramUtils.getParameter("prpDcarFamilyTradeMarkName");
    String validStatus = paramUtils.getParameter("prpDcarFamilyValidStatus");
    String flag = paramUtils.getParameter("prpDcarFamilyFlag");
    PrpDcarFamilyDto prpDcarFamilyDto = new PrpDcarFamilyDto();
    prpDcarFamilyDto.setFamilyID(familyID);
    prpDcarFamilyDto.setFamilyName(familyName);
    prpDcarFamilyDto.setTradeMarkID(tradeMarkID);
    prpDcarFamilyDto.setTradeMarkName(tradeMarkName);
    prpDcarFamilyDto.setValidStatus(validStatus);
    prpDcarFamilyDto.setFlag(flag);
    return prpDcarFamilyDto;
  }

  /**
   * Description : 根据页面查询条件产生查询所用的条件语句
   * @param request
   * @return
   * @throws Exception
   */
  public String generateConditions(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String familyID = paramUtils.getParameter("prpDcarFamilyFamilyID");
    String familyName = paramUtils.getParameter("prpDcarFamilyFamilyName");
    String tradeMarkID = paramUtils.getParameter("prpDcarFamilyTradeMarkID");
    String tradeMarkName = paramUtils.getParameter("prpDcarFamilyTradeMarkName");
    String validStatus = paramUtils.getParameter("prpDcarFamilyValidStatus");
    String flag = paramUtils.getParameter("prpDcarFamilyFlag");
    // "1=1" always holds, so the string is a usable condition even before anything is added, and
    // each convertString result is appended straight after it with no separator added here.
    String conditions = "1=1";
    conditions += SqlUtils.convertString("prpDcarFamily.FamilyID", familyID);
    conditions += SqlUtils.convertString("prpDcarFamily.FamilyName", familyName);
    conditions += SqlUtils.convertString("prpDcarFamily.TradeMarkID", tradeMarkID);
    conditions += SqlUtils.convertString("prpDcarFamily.TradeMarkName", tradeMarkName);
    conditions += SqlUtils.convertString("prpDcarFamily.ValidStatus", validStatus);
    conditions += SqlUtils.convertString("prpDcarFamily.Flag", flag);
    return conditions;
  }

  @Override
  public void insert(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    // The permission check runs before the DTO is built from the form and before the insert
    // command executes.
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
    PrpDcarFamilyDto prpDcarFamilyDto = generateDto(request);
    PrpDcarFamilyInsertCommand command = new PrpDcarFamilyInsertCommand(prpDcarFamilyDto);
    command.execute();
  }

  @Override
  public void prepareInsert(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
    PrpDcarFamilyDto prpDcarFamilyDto = new PrpDcarFamilyDto();

    // The empty DTO goes under the same attribute name that prepareUpdate and view use for a
    // loaded record.
    request.setAttribute("prpDcarFamilyDto", prpDcarFamilyDto);
  }

  @Override
  public void prepareQuery(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    // Same pattern as prepareInsert, but guarded by the query permission code.
    request.setAttribute("prpDcarFamilyDto", new PrpDcarFamilyDto());
  }

  @Override
  public void prepareUpdate(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.update");
    ParamUtils paramUtils = new ParamUtils(request);
    // Each checkbox value is a row index into the parallel prpDcarFamilyFamilyID array submitted
    // with the list. Only the first selection is used: with checkboxSelect {"2","5"}, the ID at
    // index 2 is loaded.
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDcarFamilyFamilyIDs = paramUtils.getParameterValues(
       "prpDcarFamilyFamilyID");
   String prpDcarFamilyFamilyID = prpDcarFamilyFamilyIDs[Integer.parseInt(myselect[0])];
   PrpDcarFamilyFindByPrimaryKeyCommand command = new PrpDcarFamilyFindByPrimaryKeyCommand(prpDcarFamilyFamilyID);
   PrpDcarFamilyDto prpDcarFamilyDto = (PrpDcarFamilyDto)command.execute();
   prpDcarFamilyDto.setValidStatus(prpDcarFamilyDto.getValidStatus());
    request.setAttribute("prpDcarFamilyDto", prpDcarFamilyDto);
  }

  @Override
  public void query(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    ParamUtils paramUtils = new ParamUtils(request);
    // A missing pageNo defaults to 1, and a missing rowsPerPage defaults to the user profile's
    // page size.
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
    String conditions = generateConditions(request);
    // The ordering is appended before the string is saved, so the saved condition that
    // queryContinue reuses already sorts by FamilyID.
    conditions+=" ORDER BY FamilyID";
    // Saving on the user object kept in the session lets queryContinue repeat this search on a
    // later request.
    user.setQueryCondition("prpDcarFamily", conditions, pageNo, rowsPerPage);
    PrpDcarFamilyFindByConditionsCommand command = new
    PrpDcarFamilyFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord)command.execute();
    // The page record feeds both the paging form "fm" and the row list "prpDcarFamilyOverview".
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDcarFamilyOverview", pageRecord.getResult());
  }

  @Override
  public void queryContinue(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    ParamUtils paramUtils = new ParamUtils(request);
    // The saved condition is reused only when the last saved search was for "prpDcarFamily";
    // otherwise it falls back to "1=1" with no ordering. The page number and size still default to
    // the saved values whichever key they were stored under.
    String conditions = "1=1";
    if (user.getQueryCondition().getQueryKey().equals("prpDcarFamily")) {
      conditions = user.getQueryCondition().getConditions();
    }
    int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
    // Saving again records the page now shown, so the next continue request starts from it.
    user.setQueryCondition("prpDcarFamily", conditions, pageNo, rowsPerPage);
    PrpDcarFamilyFindByConditionsCommand command = new PrpDcarFamilyFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord) command.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDcarFamilyOverview", pageRecord.getResult());
  }

  @Override
  public void update(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.update");
    // All six columns come from the submitted form, so any field left off the page reaches the
    // update command as whatever getParameter returns for it.
    PrpDcarFamilyDto prpDcarFamilyDto = generateDto(request);
   PrpDcarFamilyUpdateCommand command = new PrpDcarFamilyUpdateCommand(prpDcarFamilyDto);
    command.execute();
  }

  @Override
  public void view(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.code.carmodel.query");
    ParamUtils paramUtils = new ParamUtils(request);
    // Unlike prepareUpdate, the key is read directly from one parameter, not through a checkbox
    // index.
    String prpDcarFamilyFamilyID = paramUtils.getParameter("prpDcarFamilyFamilyID");
   PrpDcarFamilyFindByPrimaryKeyCommand command = new PrpDcarFamilyFindByPrimaryKeyCommand(prpDcarFamilyFamilyID);
    PrpDcarFamilyDto prpDcarFamilyDto = (PrpDcarFamilyDto)command.execute();
    request.setAttribute("prpDcarFamilyDto", prpDcarFamilyDto);
  }

  /**
   * 注销选中的车型族记录(有效状态置为0)
   */
  public void writeOff(HttpServletRequest request ,HttpServletResponse response) throws Exception {
      HttpSession session = request.getSession();
      PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
      UIPowerAction.checkPower(user, "platform.code.carmodel.update");
      ParamUtils paramUtils = new ParamUtils(request);
      String[] myselect = paramUtils.getParameterValues("checkboxSelect");
      String[] prpDcarFamilyFamilyIDs = paramUtils.getParameterValues(
         "prpDcarFamilyFamilyID");
      // Each selected row index is mapped to its family ID, the record is loaded, its ValidStatus
      // is set to "0", and it is written back. Every row uses its own find command and its own
      // update command, in the order of the selection.
      for (int i = 0; i < myselect.length; i++) {
    	  String prpDcarFamilyFamilyID = prpDcarFamilyFamilyIDs[Integer.parseInt(myselect[i])];
         PrpDcarFamilyFindByPrimaryKeyCommand command = new PrpDcarFamilyFindByPrimaryKeyCommand(prpDcarFamilyFamilyID);
         PrpDcarFamilyDto prpDcarFamilyDto = (PrpDcarFamilyDto)command.execute();
         prpDcarFamilyDto.setValidStatus("0");
         PrpDcarFamilyUpdateCommand commandUpdate =new PrpDcarFamilyUpdateCommand(prpDcarFamilyDto);
         commandUpdate.execute();
      }
  }

  public void prepareImportCarFamily(HttpServletRequest request ,HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    // This step only checks the insert permission and sets no request attributes.
    UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
  }

  /**
   * 从XML文件导入车型族数据
   */
  public void importCarFamily(HttpServletRequest request ,HttpServletResponse response) throws Exception {
	ParamUtils paramUtils = new ParamUtils(request);
  	try {
	      HttpSession session = request.getSession();
	      PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
	      UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
  	    // The "file" parameter names the upload, and FileUtils.getTempFile turns it into the File
  	    // that both passes below read.
  	    File file = FileUtils.getTempFile(paramUtils.getParameter("file"));
  	    // This local collection, not the errors field, decides both the branch below and the
  	    // forward afterwards.
  	    Collection errors = checkFields(file);
 		if (errors.size() == 0) 
 		{
  	      Collection collection = this.getData(file);
  	      PrpDcarFamilyInsertAllCommand command = new PrpDcarFamilyInsertAllCommand(collection);
  	      command.execute();
 		}
 		else 
 		{
 			// When validation fails, an HTML page listing the messages is written straight to the
 			// response and the stream is closed, so no forward follows.
 			ServletOutputStream out = response.getOutputStream();
			out.write(getResponseString(errors).getBytes());
			out.close();
 		}
  		// The temp file is deleted after either branch has run and before the success forward.
  		FileUtils.deleteFile(file);
      // The forward happens only when there were no messages, because the other branch has already
      // written and closed the response.
      if (errors.size() == 0) request.getRequestDispatcher("/common/Success.jsp").forward(request,response);
    } catch(Exception e) {
      e.printStackTrace();
      // Any exception in the steps above lands here, including ones from checkPower and from XML
      // parsing. getOutputStream can throw too, for example when a writer was already obtained for
      // this response, so it has its own catch.
      try {
    	ServletOutputStream out = response.getOutputStream();
  		// getBytes with no argument encodes with the platform default charset, and the same holds
  		// for the error page above.
  		out.write("导入失败！".getBytes());
  		out.close();
      } catch(Exception e2) {
        e2.printStackTrace();
      }
    }
  }

	/**
	 * 获取提示字符串
	 * @param errors 字段错误信息
	 * @return
	 */
	private String getResponseString(Collection errors)
	{
		// Builds the error page. With messages present, it writes a heading row and then each
		// message followed by "</tr>". An empty collection gives the success text instead,
		// although importCarFamily calls this only when there are messages.
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("<html>\n");
		buffer.append("<head>\n");
		buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\"");
		buffer.append("href=\"/platform/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body align='center'>\n");
		buffer.append("<table border=0 cellpadding=5 cellspacing=1 class=common>\n");
		if(errors.size() > 0)
		{
			buffer.append("<tr>文件解析失败，原因为:</tr>\n");
			buffer.append("<tr>");
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
			    String element = (String) iter.next();
						buffer.append(element);
						buffer.append("</tr>");
				}
			buffer.append("</table>");
		}
		else
		{
			buffer.append("文件校验成功！");
		}
		buffer.append("\n</body>");
		buffer.append("\n</html>");
		return buffer.toString();
	}

  /**
   * 编辑车型族查询结果集, 以便生成车型族信息的Dto化的数据集合
   * @param file
   * @return
   * @throws Exception
   */
  private Collection getData(File file) throws Exception {
    // Parses the file again and finds the single "carfamilies" element. Each of its "carfamily"
    // children becomes one DTO, in document order, filled from six child values named with the
    // "carfamily_" prefix.
    Collection collection = new ArrayList();
    Document document = XMLUtils.parse(file);
    //取结点(Element)
    org.w3c.dom.Node node = null;
    //tagnames是<carfamilies> 这个Element的名字
    String tagnames = "carfamilies";
    //tagname是<carfamily> 这个Element的名字
    String tagname = "carfamily";;
    //取结点(Element)
    node = XMLUtils.getSingleNodeByTag(document, tagnames);
    //用于存储结点
    org.w3c.dom.Node[] nodes = null;
    //取子结点
    nodes = XMLUtils.getChildNodesByTagName(node, tagname);
    for(int i=0;i<nodes.length;i++)
    {
    	PrpDcarFamilyDto  prpDcarFamilyDto = new PrpDcarFamilyDto();
    	String familyId = XMLUtils.getChildNodeValue(nodes[i],"carfamily_familyid");
    	String familyName= XMLUtils.getChildNodeValue(nodes[i],"carfamily_familyname");
    	String tradeMarkID =  XMLUtils.getChildNodeValue(nodes[i],"carfamily_trademarkid");
    	String tradeMarkName= XMLUtils.getChildNodeValue(nodes[i],"carfamily_trademarkname");
    	String validStatus = XMLUtils.getChildNodeValue(nodes[i],"carfamily_validstatus");
    	String flag  =XMLUtils.getChildNodeValue(nodes[i],"carfamily_flag");
    	prpDcarFamilyDto.setFamilyID(familyId);
    	prpDcarFamilyDto.setFamilyName(familyName);
    	prpDcarFamilyDto.setTradeMarkID(tradeMarkID);
    	prpDcarFamilyDto.setTradeMarkName(tradeMarkName);
    	prpDcarFamilyDto.setValidStatus(validStatus);
    	prpDcarFamilyDto.setFlag(flag);
    	collection.add(prpDcarFamilyDto);
    }
    return collection;
  }
  
	/**
	 * 输入数据校验
	 * @param file 导入文件
	 * @return
	 */
	private ArrayList checkFields(File file) throws Exception
	{
	    // Uses the same navigation as getData, so message numbers match the record order that
	    // getData inserts.
	    ArrayList errors = new ArrayList();
	    Document document = XMLUtils.parse(file);
	    //取结点(Element)
	    org.w3c.dom.Node node = null;
	    //tagnames是<carfamilies> 这个Element的名字
	    String tagnames = "carfamilies";
	    //tagname是<carfamily> 这个Element的名字
	    String tagname = "carfamily";;
	    //取结点(Element)
	    node = XMLUtils.getSingleNodeByTag(document, tagnames);
	    //用于存储结点
	    org.w3c.dom.Node[] nodes = null;
	    //取子结点
	    nodes = XMLUtils.getChildNodesByTagName(node, tagname);
		for(int i=0;i<nodes.length;i++)
		{
			// Only the family ID and the trademark ID are checked; the other four values are
			// imported as they are.
			String familyId = XMLUtils.getChildNodeValue(nodes[i],"carfamily_familyid");
			String tradeMarkID =  XMLUtils.getChildNodeValue(nodes[i],"carfamily_trademarkid");
			// k is the 1-based record number used in the messages: if the third carfamily has an
			// empty familyid, i is 2 and the message names record 3.
			int k=i+1;
			// An empty value adds one message per blank field, so a record with both IDs blank
			// adds two messages.
			if("".equals(familyId))
				errors.add("第" + k
						+ "个记录familyID字段为空！");
			if("".equals(tradeMarkID))
				errors.add("第" + k
						+ "个记录tradeMarkID字段为空！");
		}
	    return errors;
	}
}
