/*
 * Handles the web actions for car model alias records. Each public action reads the logged-in user
 * from the session attribute "user" and checks a permission key through UIPowerAction. It then
 * builds a DTO or a condition string from request parameters, runs one of the PrpDcarModelAlias
 * command objects and stores the result as a request attribute for the view. query saves its
 * condition string, page number and page size on the user object, and queryContinue reads them
 * back, so paging depends on a prior query. The import path parses an uploaded XML file twice,
 * first to check required fields and then to build DTOs for one bulk insert, and either forwards
 * to a success page or writes an HTML error list straight to the response.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarModelAliasFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarModelAliasFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarModelAliasInsertAllCommand;
import com.sylarix.platform.ui.model.PrpDcarModelAliasInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarModelAliasUpdateCommand;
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

public class UIPrpDcarAliasAction extends BaseProcessAction {
	private ArrayList errors = new ArrayList();
	
	/**
	 * Copies the three form parameters into a new DTO, with no checks on their values. Both insert
	 * and update use it, so the posted field names prpDcarModelAliasAliasCode,
	 * prpDcarModelAliasAliasName and prpDcarModelAliasModelCode must match these strings.
	 */
	public PrpDcarModelAliasDto generateDto(HttpServletRequest request) throws Exception
    {
        // Obtain parameters from request
        ParamUtils paramUtils = new ParamUtils(request);
        String aliasCode = paramUtils.getParameter("prpDcarModelAliasAliasCode");
        String aliasName = paramUtils.getParameter("prpDcarModelAliasAliasName");
        String modelCode = paramUtils.getParameter("prpDcarModelAliasModelCode");

        // Construct PrpDcarModelAliasDto
        PrpDcarModelAliasDto prpDcarModelAliasDto = new PrpDcarModelAliasDto();

        prpDcarModelAliasDto.setAliasCode(aliasCode);
        prpDcarModelAliasDto.setAliasName(aliasName);
        prpDcarModelAliasDto.setModelCode(modelCode);

        return prpDcarModelAliasDto;
    }

    /**
     * Builds the filter text for query from the same three form fields as generateDto. It starts
     * from 1=1, which matches every row if SqlUtils.convertString appends nothing, and adds one
     * fragment per field in a fixed order.
     */
    public String generateConditions(HttpServletRequest request) throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        String aliasCode = paramUtils.getParameter("prpDcarModelAliasAliasCode");
        String aliasName = paramUtils.getParameter("prpDcarModelAliasAliasName");
        String modelCode = paramUtils.getParameter("prpDcarModelAliasModelCode");

        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDcarModelAlias.AliasCode", aliasCode);
        conditions += SqlUtils.convertString("prpDcarModelAlias.AliasName", aliasName);
        conditions += SqlUtils.convertString("prpDcarModelAlias.ModelCode", modelCode);
        return conditions;
    }

    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        // Insert needs the carmodel.insert permission, the same key that prepareInsert and both
        // import actions check.
        UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

        PrpDcarModelAliasDto prpDcarModelAliasDto = this.generateDto(request);

        PrpDcarModelAliasInsertCommand command = new PrpDcarModelAliasInsertCommand(prpDcarModelAliasDto);
        command.execute();
    }

    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

        PrpDcarModelAliasDto prpDcarModelAliasDto = new PrpDcarModelAliasDto();

        // An empty DTO is stored under the same attribute name that view and prepareUpdate fill
        // with a loaded record, so one form can read it in every case.
        request.setAttribute("prpDcarModelAliasDto",prpDcarModelAliasDto);
    }

    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.query");

        request.setAttribute("prpDcarModelAliasDto",new PrpDcarModelAliasDto());
    }

    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.update");

        ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect carries row indexes, not keys. Each index picks from the parallel array
        // of alias codes posted by the list page, so checkboxSelect=2 with codes A, B, C selects
        // C. Only the first checked row is used, and with none checked the lookup ends in an
        // exception.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDcarModelAliasAliasIDs = paramUtils.getParameterValues("prpDcarModelAliasAliasCode");
        String prpDcarModelAliasAliasID = prpDcarModelAliasAliasIDs[Integer.parseInt(myselect[0])];


        PrpDcarModelAliasFindByPrimaryKeyCommand command = new PrpDcarModelAliasFindByPrimaryKeyCommand(
                prpDcarModelAliasAliasID);
        PrpDcarModelAliasDto prpDcarModelAliasDto = (PrpDcarModelAliasDto) command.execute();

        request.setAttribute("prpDcarModelAliasDto", prpDcarModelAliasDto);
    }

    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.query");
        ParamUtils paramUtils = new ParamUtils(request);

        // Paging defaults to page 1 and to the page size from UIUserProfile when the request omits
        // these values.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
                .getRowsPerPage());

        String conditions = this.generateConditions(request);
        // The ORDER BY is appended before the string is saved on the user, so queryContinue reuses
        // the ordering together with the filter.
        conditions += " ORDER BY AliasCode";

        // Saves the query under the key prpDcarModelAlias. queryContinue reuses the stored
        // conditions only while this key still matches.
        user.setQueryCondition("prpDcarModelAlias", conditions, pageNo,
        	rowsPerPage);
        PrpDcarModelAliasFindByConditionsCommand command = new PrpDcarModelAliasFindByConditionsCommand(conditions,
                pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        // fm wraps the whole page record, while prpDcarModelAliasOverview holds only its result
        // rows.
        request.setAttribute("fm",new AbstractForm(pageRecord));
        request.setAttribute("prpDcarModelAliasOverview", pageRecord.getResult());
    }

    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        // If the user's last saved query was stored under another key, the filter falls back to
        // 1=1 with no ORDER BY, so another screen's conditions are never run against this table.
        if (user.getQueryCondition().getQueryKey().equals("prpDcarModelAlias"))
            conditions = user.getQueryCondition().getConditions();

        // Page number and size fall back to the saved values, so a request carrying only pageNo
        // keeps the earlier page size.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition()
                .getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        // The conditions are saved again so the next continuation starts from the page just shown.
        user.setQueryCondition("prpDcarModelAlias", conditions, pageNo,
        	rowsPerPage);
        PrpDcarModelAliasFindByConditionsCommand command = new PrpDcarModelAliasFindByConditionsCommand(conditions,
                pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm",new AbstractForm(pageRecord));
        request.setAttribute("prpDcarModelAliasOverview", pageRecord.getResult());
    }

    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.carmodel.update");

        // Update rebuilds the whole record from the form, so every column is written from whatever
        // ParamUtils returns for its field.
        PrpDcarModelAliasDto prpDcarModelAliasDto = this.generateDto(request);
        PrpDcarModelAliasUpdateCommand command = new PrpDcarModelAliasUpdateCommand(prpDcarModelAliasDto);
        command.execute();
    }

    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // Unlike prepareUpdate, view takes the alias code directly as a single parameter rather
        // than through a checkbox index.
        String prpDcarModelAliasAliasID = paramUtils.getParameter(
                "prpDcarModelAliasAliasCode");

        PrpDcarModelAliasFindByPrimaryKeyCommand command = new PrpDcarModelAliasFindByPrimaryKeyCommand(prpDcarModelAliasAliasID);
        PrpDcarModelAliasDto prpDcarModelAliasDto = (PrpDcarModelAliasDto) command.execute();

        request.setAttribute("prpDcarModelAliasDto", prpDcarModelAliasDto);
    }


    public void writeOff(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.carmodel.update");

        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDcarModelAliasAliasIDs = paramUtils.getParameterValues("prpDcarModelAliasAliasCode");
        // Each checked index is mapped to its alias code as in prepareUpdate. The loaded record is
        // passed unchanged to the update command, and each row runs as its own command.
        for (int i=0; i<myselect.length; i++) {
            String prpDcarModelAliasAliasID = prpDcarModelAliasAliasIDs[Integer.parseInt(myselect[i])];
            PrpDcarModelAliasFindByPrimaryKeyCommand command = new PrpDcarModelAliasFindByPrimaryKeyCommand(prpDcarModelAliasAliasID);
            PrpDcarModelAliasDto prpDcarModelAliasDto = (PrpDcarModelAliasDto) command.execute();
            PrpDcarModelAliasUpdateCommand commandUpdate = new PrpDcarModelAliasUpdateCommand(prpDcarModelAliasDto);
            commandUpdate.execute();
        }
    }
    
    /**
     * Only checks the insert permission, since the import form needs no data.
     */
    public void prepareImportCarModelAlias(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
    }
    
    public void importCarAlias(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	ParamUtils paramUtils = new ParamUtils(request);
        try {
        	HttpSession session = request.getSession();
            PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

            UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
        	
        	File file = FileUtils.getTempFile(paramUtils.getParameter("file"));
        	
        	// checkFields and getData each parse the file, so it has to stay on disk until both
        	// have run, which is why deletion comes after the branch. Nothing is inserted unless
        	// every record passes.
        	Collection errors = checkFields(file);
            if (0 == errors.size()) {
            	Collection collection = getData(file);
            	PrpDcarModelAliasInsertAllCommand command = new PrpDcarModelAliasInsertAllCommand(collection);
                command.execute();
            } else {
                // On validation errors the HTML list is written straight to the response and the
                // stream is closed, which is why the forward to Success.jsp below is guarded by
                // the same size check.
                ServletOutputStream out = response.getOutputStream();
                out.write(this.getResponseString(errors).getBytes());
                out.close();
            }
            // The temp file is removed on both the success path and the error-list path, but not
            // when an exception skips this line.
            FileUtils.deleteFile(file);
            if (0 == errors.size()) {
                request.getRequestDispatcher("/common/Success.jsp").forward(request,
                        response);
            }
        } catch (Exception e) {
            // Any exception thrown in the try block, from the permission check, parsing or the
            // insert, ends here, and the client gets a fixed plain-text message instead of a
            // forward.
            e.printStackTrace();
            // Writing the message can itself fail, so it has its own catch, which only prints the
            // trace.
            try {
                ServletOutputStream out = response.getOutputStream();
                out.write("导入失败！".getBytes());
                out.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    
    /**
     * Builds the error page inside a table. A single row tag opens before the loop and every
     * message is followed by a closing row tag, so messages m1 and m2 produce <tr>m1</tr>m2</tr>.
     * The other branch writes a fixed message for an empty list, but importCarAlias calls this
     * only with a non-empty one.
     */
    private String getResponseString(Collection errors) {
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("<html>\n");
        buffer.append("<head>\n");
        buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\"href=\"/platform/css/Standard.css\">");
        buffer.append("\n</head>\n");
        buffer.append("<body align='center'>\n");
        buffer.append("<table border=0 cellpadding=5 cellspacing=1 class=common>\n");
        if (errors.size() > 0) {
            buffer.append("<tr>\u6587\u4ef6\u89e3\u6790\u5931\u8d25\uff0c\u539f\u56e0\u4e3a:</tr>\n");
            buffer.append("<tr>");
            for (Iterator iter = errors.iterator(); iter.hasNext();) {
                String element = (String) iter.next();
                buffer.append(element);
                buffer.append("</tr>");
            }
            buffer.append("</table>");

        } else {
            buffer.append("\u6587\u4ef6\u6821\u9a8c\u6210\u529f\uff01");
        }
        buffer.append("\n</body>");
        buffer.append("\n</html>");
        return buffer.toString();
    }
    
    /**
     * Expects one caralias element whose car children each hold alias_id, vehicle_id and
     * vehicle_alias. alias_id becomes the alias code, vehicle_alias the alias name and vehicle_id
     * the model code. Records keep document order, and nothing is checked here because checkFields
     * has already run.
     */
    private Collection getData (File file) throws Exception {
    	Collection collection = new ArrayList();
    	Document document = XMLUtils.parse(file);
    	Node node = null;
    	String tagnames = "caralias";
    	String tagname = "car";
    	node = XMLUtils.getSingleNodeByTag(document, tagnames);
    	Node[] nodes = null;
    	nodes = XMLUtils.getChildNodesByTagName(node,tagname );
    	for (int i = 0;i < nodes.length;i++) {
    		PrpDcarModelAliasDto prpDcarModelAliasDto = new PrpDcarModelAliasDto();
    		String alias_id = XMLUtils.getChildNodeValue(nodes[i],
            "alias_id");
    		String vehicle_id = XMLUtils.getChildNodeValue(nodes[i],
            "vehicle_id");
    		String vehicle_alias = XMLUtils.getChildNodeValue(nodes[i],
            "vehicle_alias");
    		prpDcarModelAliasDto.setAliasCode(alias_id);
    		prpDcarModelAliasDto.setAliasName(vehicle_alias);
    		prpDcarModelAliasDto.setModelCode(vehicle_id);
    		collection.add(prpDcarModelAliasDto);
    	}
    	return collection;
    }
    
    /**
     * Walks the same caralias/car structure as getData and collects one message for each empty
     * required field; vehicle_alias is not checked. The record number k is 1-based, so if the
     * third car has both alias_id and vehicle_id empty, two messages naming record 3 are added,
     * one per field.
     */
    private ArrayList checkFields(File file) throws Exception {
    	ArrayList errors = new ArrayList();
    	Document document = XMLUtils.parse(file);
    	Node node = null;
    	String tagnames = "caralias";
    	String tagname = "car";
    	node = XMLUtils.getSingleNodeByTag(document, tagnames);
    	Node[] nodes = null;
    	nodes = XMLUtils.getChildNodesByTagName(node,tagname );
    	for (int i = 0;i < nodes.length;i++) {
    		String alias_id = XMLUtils.getChildNodeValue(nodes[i],
            "alias_id");
    		String vehicle_id = XMLUtils.getChildNodeValue(nodes[i],
            "vehicle_id");
    		int k = i + 1;
    		// Only an exact empty string counts as missing. With the literal on the left, a null
    		// value compares false instead of throwing.
    		if ("".equals(alias_id)) {
    		errors.add("第" + k + "个记录alias_id字段为空！");
    		}
    		if ("".equals(vehicle_id)) {
    		errors.add("第" + k + "个记录vehicle_id字段为空！");
    		}
    	}
    	return errors;
    }

}
