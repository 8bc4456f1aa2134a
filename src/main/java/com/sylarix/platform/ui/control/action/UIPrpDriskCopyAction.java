/*
 * Copies one risk code to a new risk code, either as records through PrpDriskCopyRiskCopyCommand
 * or as a directory tree on disk. Every copy and prepare action first reads the session user and
 * passes its permission key to UIPowerAction.checkPower before doing anything else. The file copy
 * validates the root, template and target directories, then walks the template tree recursively.
 * It renames entries and rewrites text contents so the template code becomes the new code, and it
 * copies binary and image files byte for byte.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.CheckRiskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDriskCopyRiskCopyCommand;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDriskCopyAction extends BaseProcessAction {

    /**
     * Packs the target code and name, the current template code and name, and the check flag into
     * a CheckRiskDto. Boolean.valueOf yields true only for the text "true" in any letter case, so
     * a missing or other value gives false.
     */
    public CheckRiskDto generateDto(HttpServletRequest request)
    throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String newRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        String newRiskName = paramUtils.getParameter("prpDriskRiskName");
        String nowPrpDriskRiskCode = paramUtils.getParameter("nowPrpDriskRiskCode");
        String nowPrpDriskRiskName = paramUtils.getParameter("nowPrpDriskRiskName");
        boolean check= Boolean.valueOf(paramUtils.getParameter("check")).booleanValue();
        CheckRiskDto checkRiskDto = new CheckRiskDto();
        checkRiskDto.setCheck(check);
        checkRiskDto.setNewRiskCode(newRiskCode);
        checkRiskDto.setNewRiskName(newRiskName);
        checkRiskDto.setRiskCode(nowPrpDriskRiskCode);
        checkRiskDto.setRiskName(nowPrpDriskRiskName);
        return checkRiskDto;
    }

    /**
   * 根据页面提交的险种代码生成查询条件
   * @param request request value
   * @return 查询条件
     * @throws Exception
   */
    public String generateConditions(HttpServletRequest request)
            throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String newRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        // The result always begins with 1=1, followed by whatever fragment SqlUtils.convertString
        // builds for the risk code column from the submitted prpDriskRiskCode.
        String conditions = "1=1";
        conditions = conditions + SqlUtils.convertString("prpDrisk.RiskCode", newRiskCode);
        return conditions;
    }


    /**
     * Runs the model-layer copy command from nowPrpDriskRiskCode to the submitted new code and
     * name, then puts the new code in the riskCode request attribute for the page that follows.
     */
    public void copy(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限判断
        UIPowerAction.checkPower(user, "platform.product.risk.copy");

        String newRiskCode = request.getParameter("prpDriskRiskCode");
        String newRiskName = request.getParameter("prpDriskRiskName");
        String oldRiskCode = request.getParameter("nowPrpDriskRiskCode");

        //copy from the model layer
        PrpDriskCopyRiskCopyCommand prpDriskCopyRiskCopyCommand = new PrpDriskCopyRiskCopyCommand(newRiskCode,newRiskName,oldRiskCode);
        prpDriskCopyRiskCopyCommand.execute();
        request.setAttribute("riskCode", newRiskCode);
    }

    /**
     * Runs the same copy command as copy and differs only in the permission key it checks, so
     * invest copies are granted separately.
     */
    public void copyInvest(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限判断
        UIPowerAction.checkPower(user, "platform.invest.productattr.copy");

        String newRiskCode = request.getParameter("prpDriskRiskCode");
        String newRiskName = request.getParameter("prpDriskRiskName");
        String oldRiskCode = request.getParameter("nowPrpDriskRiskCode");

        //copy from the model layer
        PrpDriskCopyRiskCopyCommand prpDriskCopyRiskCopyCommand = new PrpDriskCopyRiskCopyCommand(newRiskCode,newRiskName,oldRiskCode);
        prpDriskCopyRiskCopyCommand.execute();
        request.setAttribute("riskCode", newRiskCode);
    }

    /**
     * Does nothing but the permission check, so the copy page opens only for users holding the
     * same key that copy checks.
     */
    public void prepareCopy(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限判断
        UIPowerAction.checkPower(user, "platform.product.risk.copy");
    }

    public void prepareCopyInvest(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限判断
        UIPowerAction.checkPower(user, "platform.invest.productattr.copy");
    }

    
    public void prepareFileCopy(HttpServletRequest request, HttpServletResponse response)
    throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限判断
        UIPowerAction.checkPower(user, "platform.product.risk.copy");
    }
    

    /**
     * Checks run in a fixed order: both codes non-empty, both paths inside the root, root exists,
     * template is a directory, target absent, target created. The first check that fails throws a
     * UserException with its own code, and no file is written until all of them pass.
     */
    public void fileCopy(HttpServletRequest request, HttpServletResponse response)
    throws Exception {       
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限判断
        UIPowerAction.checkPower(user, "platform.product.risk.copy");

        String riskRootPath = request.getParameter("riskRootPath");
        String templateRiskCode = request.getParameter("nowPrpDriskRiskCode");
        String newRiskCode = request.getParameter("newRiskCode");
        
        if (templateRiskCode.equals("") || newRiskCode.equals("")) {
            throw new UserException(-98, -3010, this.getClass().getName());
        }
        File rootPath = new File(riskRootPath);
        File sourcePath = new File(riskRootPath, templateRiskCode);
        File destPath = new File(riskRootPath, newRiskCode);
        // Containment is tested before any existence test, so a code such as ../other that
        // resolves outside the root is rejected before the disk is touched.
        if (!isWithin(rootPath, sourcePath) || !isWithin(rootPath, destPath)) {
            throw new UserException(-98, -3010, this.getClass().getName());
        }
        if (!rootPath.exists()) {
            throw new UserException(-98, -3011, this.getClass().getName());
        } 
        else if (!sourcePath.isDirectory()) {
            throw new UserException(-98, -3006, this.getClass().getName());
        } 
        else if (destPath.exists()) {
            throw new UserException(-98, -3007, this.getClass().getName());
        } 
        else if (!destPath.mkdirs()) {
            throw new UserException(-98, -3008, this.getClass().getName());
        }
        
        copyRiskFiles(sourcePath, destPath, templateRiskCode, newRiskCode);      
        
    }
    
    /**
     * Compares canonical paths, which resolve .. segments. The trailing separator turns this into
     * a directory-prefix match. With base /data/risk, /data/risk/0301 passes. /data/riskold/0301
     * fails, and so does the base itself, reached from a code of ".".
     */
    private static boolean isWithin(File base, File child) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return child.getCanonicalPath().startsWith(basePath);
    }

    /**
     * A file counts as binary if any byte is zero; reading stops at the first zero or at end of
     * file, so an empty file counts as text. The finally block closes the stream on the early
     * return too.
     */
    private static boolean isBinary(File f) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(f));
        try {
            int b;
            while ((b = in.read()) != -1) {
                if (b == 0) {
                    return true;
                }
            }
            return false;
        } finally {
            in.close();
        }
    }

    /**
     * Mirrors sourcePath into destPath one level at a time and recurses into subdirectories. Each
     * entry name has the template code replaced by the new code: with template 0301 and new code
     * 0302, 0301_rule.xml becomes 0302_rule.xml.
     */
    private void copyRiskFiles(File sourcePath, File destPath, String templateRiskCode, String newRiskCode) throws Exception{
        File[] file = sourcePath.listFiles();
        String targetShortFileName = "";
        for (int i = 0; i < file.length; i++) {
            targetShortFileName = StringUtils.replace(FileUtils.getShortFileName(file[i].getAbsolutePath()), templateRiskCode, newRiskCode);
            File targetFile = new File(destPath, targetShortFileName);
            if (file[i].isDirectory()) {
                // mkdirs returns false if the directory already exists, so two entries that map to
                // the same renamed name stop the copy with -3008.
                if (!targetFile.mkdirs()) {
                    throw new UserException(-98, -3008, this.getClass().getName());
                } 
                else {
                    copyRiskFiles(file[i], targetFile, templateRiskCode, newRiskCode);
                }       
            }       
            else {
                String fileExt = FileUtils.getFileNameExt(targetShortFileName).toLowerCase();
                // The extension is taken from the renamed name. Because || stops at the first true
                // test, gif, vss, jpeg and jpg files are never scanned by isBinary.
                if (fileExt.equals("gif") || fileExt.equals("vss") || fileExt.equals("jpeg") || fileExt.equals("jpg") || isBinary(file[i])) {
                    FileUtils.copyFile(file[i].getAbsolutePath(), targetFile.getAbsolutePath());
                }
                else {
                    // Text files are read whole, have the template code replaced inside their
                    // contents, and are written under the renamed name.
                    String fileContent = FileUtils.read(file[i]);
                    fileContent = StringUtils.replace(fileContent, templateRiskCode, newRiskCode);
                    FileUtils.write(fileContent, targetFile);  
                }
            }
        }        
    }

}
