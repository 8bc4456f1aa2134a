/*
 * Takes the uploaded workbook from the multipart form, parses it with POI and keeps its first
 * sheet in the session under "bindingExcelSheet", then forwards to "binding". The parsed sheet
 * stays in the session until replaced, so later binding steps can read titles and rows without a
 * second upload. Errors are printed and rethrown to Struts.
 */
package com.sylarix.platform.excelimport.structs;

import com.sylarix.platform.excelimport.util.ExcelUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class ExcelUploadAction extends Action {
    public ExcelUploadAction() {

    }

    public ActionForward execute(ActionMapping actionMapping,
                                 ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
        try {
            ExcelUploadForm excelUploadForm = (ExcelUploadForm) actionForm;
            FormFile formFile = excelUploadForm.getFile();

            // Index 0 picks the first sheet; the upload must be an HSSF (.xls) workbook for POI to
            // parse it.
            HSSFSheet sheet = ExcelUtil.getExcelSheet(formFile.getInputStream(), 0);
            request.getSession().setAttribute("bindingExcelSheet", sheet);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return actionMapping.findForward("binding");
    }
}
