/*
 * Saves, updates or looks up a property address, then redirects the browser to a receiving page on
 * the prpall system with the address fields in the query string. GET and POST both go to
 * processAddressInfo, which picks the operation from the actionType parameter and reuses
 * UIPrpDpropertyAddressAction to build DTOs and address codes. Before the redirect,
 * getAreaCodeName walks the area hierarchy upward to build the full Chinese area name. Any
 * exception is printed and, if nothing has been sent yet, answered with HTTP 500.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ui.model.PrpDpropertyAddressFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAddressInsertCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAddressUpdateCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAreaFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: 地址维护信息</p>
 * <p>Description: 地址维护信息</p>
 */
public class UIPrpDpropertyAddressInfoServlet
    extends HttpServlet {

  private static final long serialVersionUID = -5166259342110430072L;

  /**
   * doGet
   * @param req HttpServletRequest
   * @param res HttpServletResponse
   * @throws ServletException
   * @throws IOException
   */
  public void doGet(HttpServletRequest req, HttpServletResponse res) throws
      ServletException, IOException {
    processAddressInfo(req, res);
  }

  /**
   * doPost
   * @param req HttpServletRequest
   * @param res HttpServletResponse
   * @throws ServletException
   * @throws IOException
   */
  public void doPost(HttpServletRequest req, HttpServletResponse res) throws
      ServletException, IOException {
    // POST is handled exactly like GET.
    doGet(req, res);
  }

  /**
   * 处理地址信息
   * @param req HttpServletRequest
   * @param res HttpServletResponse
   */
  public void processAddressInfo(HttpServletRequest req, HttpServletResponse
                                res) {
    UIPrpDpropertyAddressAction pdpa = new UIPrpDpropertyAddressAction();
    PrpDpropertyAddressDto prpDpropertyAddressDto = new
        PrpDpropertyAddressDto();
    // count plays no part in the database work; it is only passed through to the redirect URL.
    String count = req.getParameter("count");
    String addressCode = "";
    try {
      // An actionType other than insert, update or select skips the database and still redirects,
      // using the empty DTO created above.
      if ("insert".equals(req.getParameter("actionType"))) {
        prpDpropertyAddressDto = pdpa.generateDto(req);
        // set address code
        synchronized (UIPrpDpropertyAddressAction.class) {
          // The class lock covers both generating the code and inserting the row. Within this JVM,
          // a second insert waiting on the lock generates its code only after the first row has
          // been written.
          addressCode = pdpa.genCustomerCode(req, res);
          prpDpropertyAddressDto.setAddressCode(addressCode);
          // Area names are resolved before the insert, so the stored row already carries
          // areaCodeCname.
          prpDpropertyAddressDto = this.getAreaCodeName(prpDpropertyAddressDto);
          PrpDpropertyAddressInsertCommand command = new
              PrpDpropertyAddressInsertCommand(prpDpropertyAddressDto);
          command.execute();
        }
      }else if ("update".equals(req.getParameter("actionType"))) {
        prpDpropertyAddressDto = pdpa.generateDto(req);
        prpDpropertyAddressDto = this.getAreaCodeName(prpDpropertyAddressDto);
        PrpDpropertyAddressUpdateCommand command = new
            PrpDpropertyAddressUpdateCommand(prpDpropertyAddressDto);
        command.execute();
      }else if ("select".equals(req.getParameter("actionType"))) {
        // Only the first checked row is used; its index picks the address code out of the parallel
        // code array.
        String[] myselect = req.getParameterValues("checkboxSelect");
        String[] prpDpropertyAddressaddressCodes = req.getParameterValues(
            "prpDpropertyAddressaddressCode");

        //主键
        addressCode = prpDpropertyAddressaddressCodes[Integer.parseInt(myselect[0])];

        PrpDpropertyAddressFindByPrimaryKeyCommand commond = new
            PrpDpropertyAddressFindByPrimaryKeyCommand(addressCode);
        prpDpropertyAddressDto = (PrpDpropertyAddressDto) commond.execute();
        // The looked-up record is run through getAreaCodeName as well, so all three actions
        // redirect with areaCodeCname built the same way.
        prpDpropertyAddressDto = this.getAreaCodeName(prpDpropertyAddressDto);
      }

      // prpall系统的地址取自本系统IP服务配置（服务类型prpallUrl），不取请求传入的ipPort
      String ipPort = IpSelectAction.getIpPortByKey("prpallUrl", req);
      String url = "";
      // The host and port come from the prpallUrl service entry, and the receiving path on that
      // host is fixed.
      url = "http://"+ipPort + "/prpall/commonship/pub/receiveAddressData.jsp?";

      // 编码转换成URL
      url += "count=" + StringUtils.urlEncode(count) +
             "&addressCode=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getAddressCode()) +
             "&addressCName=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getAddressCName()) +
             "&addressEName=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getAddressEName()) +
             "&areaCode=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getAreaCode()) +
             "&areaCodeName=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getAreaCodeCname()) +
             "&operatorCode=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getOperatorCode()) +
             "&operatorName=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getOperatorName()) +
             "&operateDate=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getOperateDate()) +
             "&validStatus=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getValidStatus()) +
             "&flag=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getFlag()) +
             "&postCode=" +
             StringUtils.urlEncode(prpDpropertyAddressDto.getPostCode());

      //response返回URL
      res.setContentType("text/html;charset=GBK");
      res.sendRedirect(url);

    } catch (Exception e) {
      e.printStackTrace();
      // sendError is only tried while the response is uncommitted, because a response that is
      // already committed, for example after sendRedirect succeeded, cannot take a new status.
      if (!res.isCommitted()) {
        try {
          res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } catch (IOException ioe) {
          ioe.printStackTrace();
        }
      }
    }

  }
  /**
   * 逐级查询上级地区，拼出地区中文全称
   * @param prpDpropertyAddressDto PrpDpropertyAddressDto
   * @return PrpDpropertyAddressDto
   */
  private PrpDpropertyAddressDto getAreaCodeName(PrpDpropertyAddressDto
                                                prpDpropertyAddressDto) {
     // The DTO passed in is changed in place and returned. A null DTO is returned as it is.
     PrpDpropertyAddressDto rtnAddressDto = prpDpropertyAddressDto;
     if(rtnAddressDto == null) {
        return rtnAddressDto;
     }
    String areaCode = rtnAddressDto.getAreaCode();
    String areaName = "";
     List list = new ArrayList();
     try {
       // Each pass looks up the current area and then moves to its upper code, stopping once the
       // upper code is null or empty. The names are collected from the lowest area upward.
       while (areaCode != null && !"".equals(areaCode)) {
         PrpDpropertyAreaFindByPrimaryKeyCommand command1 = new
             PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode
             );
         PrpDpropertyAreaDto prpDpropertyAreaDto1 = (
             PrpDpropertyAreaDto) command1.execute();
         areaCode = prpDpropertyAreaDto1 .getUpperCode();
         list.add(prpDpropertyAreaDto1 .getAreaCName());
       }
       //反序的作用  造成 浙江省宁波市，否则将造成 宁波市浙江省
       for (int i = list.size() - 1; i >= 0; i--) {
         areaName +=list.get(i);
       }
       list.clear();

       //将地区中文名写入反馈
         rtnAddressDto.setAreaCodeCname(areaName+rtnAddressDto.getAddressCName());
         // areaCodeCname becomes the joined area names followed by the address's own Chinese name.
         // For example, areas 浙江省 and 宁波市 with the address name X give 浙江省宁波市X.
         return rtnAddressDto;
     } catch (Exception e) {
       // If a lookup fails, for example when an area code has no record and the lookup result is
       // null, the exception is printed and the DTO is returned without this call setting
       // areaCodeCname.
       e.printStackTrace();
     }
     return rtnAddressDto;
  }


}
