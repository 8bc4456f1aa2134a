/*
 * Runs the two steps of binding a machine code to a user code. In the first step the caller gives
 * a user code. The servlet checks the user, the machine code and any pending applications, keeps a
 * RegObj for this thread in ServletRequestHolder, and sends the browser to register.jsp. In the
 * second step (actionType "register") the password is checked through PowerBean.login. An
 * application is then stored with a serial ID from generateKey, a notice may be mailed, and the
 * thread's RegObj is cleared. The second step can take its values either from the request or from
 * the RegObj stored on this thread.
 */
package com.sylarix.cas;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ParamUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.xfire.XFireRuntimeException;

public class RegisterPCGUID extends HttpServlet {

   private static final long serialVersionUID = 1L;

   /**
    * Destruction of the servlet. <br>
    */
   @Override
   public void destroy() {
      super.destroy();
   }

   /**
    * The doGet method of the servlet. <br>
    *
    * This method is called when a form has its tag value method equals to get.
    * 
    * @param request
    *            the request send by the client to the server
    * @param response
    *            the response send by the server to the client
    * @throws ServletException
    *             if an error occurred
    * @throws IOException
    *             if an error occurred
    */
   @Override
   public void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      // The encoding must be set before any parameter is read for it to apply, so it comes before
      // ParamUtils reads the request.
      request.setCharacterEncoding("utf-8");
      ParamUtils paramUtils = new ParamUtils(request);
      String pcguid = paramUtils.getParameter("pcguid");
      String userCode = paramUtils.getParameter("userCode");
      String actionType = paramUtils.getParameter("actionType");
      // With no actionType parameter, the values come from the RegObj stored on this thread by an
      // earlier first step. If there is none, the response is left empty.
      if (actionType == null) {
         RegObj rObj = ServletRequestHolder.currentServletRequest();
         if (rObj == null) {
            return;
         }
         pcguid = rObj.getPcguid();
         userCode = rObj.getUserCode();
         actionType = rObj.getActionType();
      }
      // An empty actionType also ends the request without writing anything.
      if (actionType == null || "".equals(actionType)) {
         return;
      }
      if ("register".equals(actionType)) { // 在register.jsp页面输入密码后登记
         // The password is always read from the request, even when the user code and machine code
         // came from the stored RegObj.
         String password = paramUtils.getParameter("pwdInput");
         try {
            // The login call serves only as a password check. Only XFireRuntimeException is caught
            // here, so any other exception leaves doGet.
            PowerBean.login(userCode, password);
         } catch (XFireRuntimeException e) {
            ServletRequestHolder.removeRequest();
            response.sendRedirect("/casserver/error.jsp");
            return;
         }
         PrpDComputerIDRegisterDto prpDComputerIDRegisterDto = new PrpDComputerIDRegisterDto();
         String email = paramUtils.getParameter("emlInput");
         String remark = paramUtils.getParameter("remarkInput");
         // generateKey runs outside the try below, so a failed serial lookup ends doGet with its
         // RuntimeException.
         prpDComputerIDRegisterDto.setSerialID(generateKey(userCode));
         // Check flag "0" marks the application as not yet reviewed. The first step counts these
         // as pending.
         prpDComputerIDRegisterDto.setCheckFlag("0");
         prpDComputerIDRegisterDto.setComputerID(pcguid);
         prpDComputerIDRegisterDto.setUserCode(userCode);
         prpDComputerIDRegisterDto.setEmail(email);
         prpDComputerIDRegisterDto.setRegRemark(remark);
         prpDComputerIDRegisterDto.setCreateDate(DateTime.current());
         BLPrpDComputerIDRegisterFacade facadeReg =
              new BLPrpDComputerIDRegisterFacade();
         try {
            facadeReg.insert(prpDComputerIDRegisterDto);
            String mailTitle =
                  "示例公司-您刚刚进行了外网登录员工：" + userCode + "与机器码绑定的申请";
            String mailConcept =
                  "员工代码为：" + userCode + "\n于："
                        + prpDComputerIDRegisterDto.getCreateDate()
                        + "\n通过外网安全机器码绑定注册程序申请了机器码绑定\n"
                        + "申请原由：" + prpDComputerIDRegisterDto.getRegRemark()
                        + "\n机器码：" + prpDComputerIDRegisterDto.getComputerID()
                        + "\n当前审核状态：未审核" + "\n申请审核流水号："
                        + prpDComputerIDRegisterDto.getSerialID() + "\n"
                        + "\n请您随时注意邮件通知您的申请审核状态，请勿回复本邮件！！";
            String netType = IpSelectAction.getNetType(request);
            // The mail is sent only when the request's net type is not "0".
            if (!"0".equals(netType)) {
               MailUtil.sendMail(email, mailTitle, mailConcept);
            }
            // The stored RegObj is cleared before each redirect, on success and on failure alike,
            // so a later request on this thread cannot reuse it.
            ServletRequestHolder.removeRequest();
            response.sendRedirect("/casserver/success.jsp?SerialID="
                  + prpDComputerIDRegisterDto.getSerialID());
            return;
         } catch (Exception e) {
            e.printStackTrace();
            ServletRequestHolder.removeRequest();
            response.sendRedirect("/casserver/error.jsp");
         }
      } else { // 在引导页面输入员工帐号
         // The first step needs a user code. Without one the response is left empty.
         if (userCode == null || "".equals(userCode)) {
            return;
         }
         BLPrpDuserFacade userFacade = new BLPrpDuserFacade();
         BLPrpDComputerIDRegisterFacade regFacade =
              new BLPrpDComputerIDRegisterFacade();
         RegObj rObj = ServletRequestHolder.currentServletRequest();
         if (rObj == null) { // 本线程尚无登记对象：以本次请求的员工代码与机器码建立
            rObj = new RegObj();
            rObj.setUserCode(userCode);
            rObj.setPcguid(pcguid);
         }
         // The content type is set before getWriter so the writer uses gb2312.
         response.setContentType("text/html;charset=gb2312");
         PrintWriter out = response.getWriter();
         try {
            PrpDuserDto user =
                  userFacade.findByPrimaryKey(userCode);
            // The query text is built by joining strings, with single quotes doubled by escapeSql.
            List<PrpDComputerIDRegisterDto> regDtoList =
                  (List<PrpDComputerIDRegisterDto>) regFacade
                        .findByConditions(" UserCode='"
                              + escapeSql(userCode) + "' and ComputerID='"
                              + escapeSql(pcguid) + "'");
            // Counts this user's applications for this machine that still carry check flag "0".
            int notCheckNum = 0;
            for (int i = 0; i < regDtoList.size(); i++) {
               if ("0".equals(regDtoList.get(i).getCheckFlag())) { // 0
                  // 未审核
                  // 1已审核
                  notCheckNum = notCheckNum + 1;
               }
            }
            System.out.println("pcguid=" + pcguid + "===");
            // The checks run in a fixed order: machine code present, user found, no pending
            // application. The first that fails writes a script that shows an alert and goes back
            // one page.
            if (pcguid == null || "".equals(pcguid)) {
               out.print("<script  language=javascript>");
               out.print("alert('请正确安装PCGUID组件获取机器验证码...');");
               out.print("history.back();");
               out.print("</script>");
               return;
            }
            if (user == null) {
               out.print("<script  language=javascript>");
               out.print("alert('员工代码未找到，请确认员工代码正确性');");
               out.print("history.back();");
               out.print("</script>");
               return;
            }
            if (notCheckNum > 0) {
               out.print("<script  language=javascript>");
               out.print("alert('您的绑定申请正在审核中，请耐心等待...');");
               out.print("history.back();");
               out.print("</script>");
               return;
            }
            // These values let a later request on this thread that has no actionType run the
            // "register" branch.
            rObj.setActionType("register"); // 更改标志量
            rObj.setPcguid(pcguid);
            rObj.setUserCode(userCode);
            ServletRequestHolder.setServletRequest(rObj);
            response.sendRedirect("/casserver/register.jsp");
            return;
         } catch (Exception e) {
            e.printStackTrace();
            out.print("<script  language=javascript>");
            out.print("alert('系统异常，请稍后重试...');");
            out.print("history.back();");
            out.print("</script>");
         }
      }
   }

   /**
    * The doPost method of the servlet. <br>
    *
    * This method is called when a form has its tag value method equals to
    * post.
    * 
    * @param request
    *            the request send by the client to the server
    * @param response
    *            the response send by the server to the client
    * @throws ServletException
    *             if an error occurred
    * @throws IOException
    *             if an error occurred
    */
   @Override
   public void doPost(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      // POST requests are handled in exactly the same way as GET.
      doGet(request, response);
   }

   /**
    * Initialization of the servlet. <br>
    *
    * 
    * @throws ServletException
    *             if an error occure
    */
   @Override
   public void init() throws ServletException {
   }

   // 转义SQL字符串中的单引号
   private static String escapeSql(String value) {
      // Doubles each single quote, so O'Neil becomes O''Neil, and passes null through unchanged.
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * 此方法主要用来生成某个客户的某个PC组件验证码其在本次验证过程的流水号.
    * 
    * @param userCode
    *            String 客户代码
    * @return String 验证流水号
    */
   private synchronized String generateKey(String userCode) {

      // The serial ID is the user code followed by two three-digit parts. For example, U01 with 4
      // earlier applications, 2 of them with check flag "1", and at least one valid bundle row
      // gives U01-005-002.
      String serialID = userCode;
      BLPrpDComputerIDRegisterFacade facade =
           new BLPrpDComputerIDRegisterFacade();
      BLPrpDComputerIDBundledUserCodeFacade facadeBund =
           new BLPrpDComputerIDBundledUserCodeFacade();
      try {
         List<PrpDComputerIDRegisterDto> regDtoList =
               (List<PrpDComputerIDRegisterDto>) facade
                     .findByConditions("userCode='" + escapeSql(userCode) + "'");
         if (regDtoList.size() > 0) {
            String centerCode = "";
            String endCode = "";
            // The middle part is the number of earlier applications plus one, padded with zeros: 4
            // earlier rows give "5", then "005", then "-005".
            String sizeLen = String.valueOf(regDtoList.size() + 1);
            if (sizeLen.length() < 3) {
               int x = (3 - sizeLen.length());
               String xStr = "";
               for (int i = 0; i < x; i++) {
                  xStr = xStr + "0";
               }
               centerCode = xStr + sizeLen;
               centerCode = "-" + centerCode;
            }
            int endCodeLen = 0;
            List<PrpDComputerIDBundledUserCodeDto> regBundDtoList =
                  (List<PrpDComputerIDBundledUserCodeDto>) facadeBund
                        .findByConditions("userCode='" + escapeSql(userCode)
                              + "' and validStatus=1"); // 查找绑定表是否存在
            // The last part counts the applications with check flag "1", but only when the bundle
            // table has at least one row with validStatus 1 for this user. Otherwise it stays 0,
            // giving "-000".
            for (int j = 0; j < regDtoList.size(); j++) {
               if ("1".equals(regDtoList.get(j).getCheckFlag())
                     && regBundDtoList.size() > 0) { // 1 已审核
                  endCodeLen = endCodeLen + 1;
               }
            }
            String endStrCode = String.valueOf(endCodeLen);
            if (endStrCode.length() < 3) {
               int y = (3 - endStrCode.length());
               String yStr = "";
               for (int i = 0; i < y; i++) {
                  yStr = yStr + "0";
               }
               endCode = yStr + endStrCode;
               endCode = "-" + endCode;
            }
            serialID = serialID + centerCode + endCode;
         } else {
            // A user with no earlier applications always gets -001-000.
            serialID = serialID + "-" + "001" + "-" + "000";
         }
      } catch (Exception e) {
         e.printStackTrace();
         // A failed lookup becomes a RuntimeException, and the original exception is kept as its
         // cause.
         throw new RuntimeException("流水号生成失败", e);
      }
      return serialID;
   }
}
