/*
 * Struts form bean carrying one uploaded file, which Struts fills through setFile when binding the
 * request.
 */
package com.sylarix.platform.excelimport.structs;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * 上传的Excel文件
 */
public class ExcelUploadForm extends ActionForm {
    /**
     * Stays null until a file part named file is bound.
     */
    private FormFile file;

    public FormFile getFile() {
        return file;
    }

    public void setFile(FormFile file) {
        this.file = file;
    }
}
