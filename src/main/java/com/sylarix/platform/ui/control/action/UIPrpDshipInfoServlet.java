/*
 * Saves or looks up one ship record depending on the actionType request parameter, then redirects
 * the browser to the prpall receiving page. Every field of the resulting ship DTO is URL-encoded
 * into the query string of that redirect. GET and POST both end in processShipInfo. "insert" reads
 * the form through UIPrpDshipAction, assigns a newly generated ship code and runs an insert
 * command; "update" runs an update command on the submitted data; "select" loads one record by the
 * checked row's code. Any exception is logged and, if nothing has been sent yet, answered with
 * HTTP 500.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ui.model.PrpDshipFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDshipInsertCommand;
import com.sylarix.platform.ui.model.PrpDshipUpdateCommand;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIPrpDshipInfoServlet extends HttpServlet {

  private static final long serialVersionUID = -8102555374340234101L;


	public UIPrpDshipInfoServlet() {
		super();
	}

	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException
    {
        processShipInfo(req, res);
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException
    {
        // POST is handled exactly like GET, so form submissions and plain links reach the same
        // dispatch in processShipInfo.
        doGet(req, res);
    }

    /**
     * Each branch below replaces prpDshipDto. When actionType is missing or matches none of the
     * three values, the empty DTO created here is what gets sent in the redirect. The code facade
     * is used only to translate the ship type into its display name for the query string.
     */
    public void processShipInfo(HttpServletRequest req, HttpServletResponse res) {
        UIPrpDshipAction pdpa = new UIPrpDshipAction();
        PrpDshipDto prpDshipDto = new PrpDshipDto();
        BLPrpDcodeFacade prpDcodeFacade = new BLPrpDcodeFacade();
        try {
            String shipCode = "";
            if ("insert".equals(req.getParameter("actionType"))) {
                prpDshipDto = pdpa.generateDto(req);
                BLPrpDshipFacade blPrpDshipFacade = new BLPrpDshipFacade();
                // A fresh ship code is drawn from the business facade on every insert, and it
                // overwrites any ship code the form sent on the next line.
                shipCode = blPrpDshipFacade.generateShipCode();

                prpDshipDto.setShipCode(shipCode);
                // newShipCode falls back to the generated code when the form left it null or
                // empty, so the stored record and the redirect both carry a value. For example, a
                // blank newShipCode ends up equal to the generated shipCode.
                if (prpDshipDto.getNewShipCode() == null || "".equals(prpDshipDto.getNewShipCode())) {
                    prpDshipDto.setNewShipCode(shipCode);
                }
                PrpDshipInsertCommand command = new PrpDshipInsertCommand(prpDshipDto);
                command.execute();
            } else if ("update".equals(req.getParameter("actionType"))) {
                prpDshipDto = pdpa.generateDto(req);
                // On update no code is generated, so a blank newShipCode takes the shipCode that
                // came in from the form instead.
                if (prpDshipDto.getNewShipCode() == null || "".equals(prpDshipDto.getNewShipCode())) {
                    prpDshipDto.setNewShipCode(prpDshipDto.getShipCode());
                }
                PrpDshipUpdateCommand command = new PrpDshipUpdateCommand(prpDshipDto);
                command.execute();
            } else if ("select".equals(req.getParameter("actionType"))) {
                // checkboxSelect holds row indexes into the parallel prpDshipShipCode array, and
                // only the first checked row is used. For example, checkboxSelect ["1"] with codes
                // [c0, c1, c2] loads c1.
                String[] myselect = req.getParameterValues("checkboxSelect");
                String[] prpDshipShipCodes = req.getParameterValues("prpDshipShipCode");
                shipCode = prpDshipShipCodes[Integer.parseInt(myselect[0])];
                PrpDshipFindByPrimaryKeyCommand commond = new PrpDshipFindByPrimaryKeyCommand(shipCode);
                prpDshipDto = (PrpDshipDto) commond.execute();
            }
            // prpall系统的地址取自本系统IP服务配置（服务类型prpallUrl），不取请求传入的ipPort
            String ipPort = IpSelectAction.getIpPortByKey("prpallUrl", req);
            String url = "";
            // The target address is built from the configured host and port, and the parameters
            // are appended after the trailing question mark.
            url = "http://" + ipPort + "/prpall/commonship/pub/receiveShipData.jsp?";
            StringBuffer sb = new StringBuffer();
            // Each value is URL-encoded on its own so that characters such as &, = or spaces
            // inside a field cannot break the name=value pairs. Only this first pair lacks a
            // leading ampersand.
            sb.append("shipCode=" + StringUtils.urlEncode(prpDshipDto.getShipCode()));
            sb.append("&shipCName=" + StringUtils.urlEncode(prpDshipDto.getShipCName()));
            sb.append("&shipEName=" + StringUtils.urlEncode(prpDshipDto.getShipEName()));
            sb.append("&oldShipName=" + StringUtils.urlEncode(prpDshipDto.getOldShipName()));
            sb.append("&shipOwner=" + StringUtils.urlEncode(prpDshipDto.getShipOwner()));
            sb.append("&oldShipOwner=" + StringUtils.urlEncode(prpDshipDto.getOldShipOwner()));
            sb.append("&associate=" + StringUtils.urlEncode(prpDshipDto.getAssociate()));
            sb.append("&buildDate=" + StringUtils.urlEncode(prpDshipDto.getBuildDate()));
            sb.append("&countryCode=" + StringUtils.urlEncode(prpDshipDto.getCountryCode()));
            sb.append("&makeFactory=" + StringUtils.urlEncode(prpDshipDto.getMakeFactory()));
            sb.append("&makeDock=" + StringUtils.urlEncode(prpDshipDto.getMakeDock()));
            sb.append("&stepHull=" + StringUtils.urlEncode(prpDshipDto.getStepHull()));
            sb.append("&oldStepHull=" + StringUtils.urlEncode(prpDshipDto.getOldStepHull()));
            sb.append("&manager=" + StringUtils.urlEncode(prpDshipDto.getManager()));
            sb.append("&callSign=" + StringUtils.urlEncode(prpDshipDto.getCallSign()));
            sb.append("&imoCode=" + StringUtils.urlEncode(prpDshipDto.getImoCode()));
            sb.append("&shipFlag=" + StringUtils.urlEncode(prpDshipDto.getShipFlag()));
            sb.append("&boatmanCount=" + StringUtils.urlEncode(prpDshipDto.getBoatmanCount()));
            sb.append("&shipType=" + StringUtils.urlEncode(prpDshipDto.getShipType()));
            // shipTypeName is not a DTO field. It is the name the code facade returns for the ship
            // type under the ShipTypeCode code type.
            sb.append("&shipTypeName=" + StringUtils.urlEncode(prpDcodeFacade.translateCode("ShipTypeCode", prpDshipDto.getShipType(), true)));
            sb.append("&useNature=" + StringUtils.urlEncode(prpDshipDto.getUseNature()));
            sb.append("&shipUsage=" + StringUtils.urlEncode(prpDshipDto.getShipUsage()));
            sb.append("&shipStruct=" + StringUtils.urlEncode(prpDshipDto.getShipStruct()));
            sb.append("&registrySite=" + StringUtils.urlEncode(prpDshipDto.getRegistrySite()));
            sb.append("&tonCount=" + StringUtils.urlEncode(prpDshipDto.getTonCount()));
            sb.append("&netTonCount=" + StringUtils.urlEncode(prpDshipDto.getNetTonCount()));
            sb.append("&horsePower=" + StringUtils.urlEncode(prpDshipDto.getHorsePower()));
            sb.append("&powerUnit=" + StringUtils.urlEncode(prpDshipDto.getPowerUnit()));
            sb.append("&seatCount=" + StringUtils.urlEncode(prpDshipDto.getSeatCount()));
            sb.append("&loadTon=" + StringUtils.urlEncode(prpDshipDto.getLoadTon()));
            sb.append("&shipLength=" + StringUtils.urlEncode(prpDshipDto.getShipLength()));
            sb.append("&shipWidth=" + StringUtils.urlEncode(prpDshipDto.getShipWidth()));
            sb.append("&shipDepth=" + StringUtils.urlEncode(prpDshipDto.getShipDepth()));
            sb.append("&shipValue=" + StringUtils.urlEncode(prpDshipDto.getShipValue()));
            sb.append("&certificateOwner=" + StringUtils.urlEncode(prpDshipDto.getCertificateOwner()));
            sb.append("&actualOwner=" + StringUtils.urlEncode(prpDshipDto.getActualOwner()));
            sb.append("&proprietorName=" + StringUtils.urlEncode(prpDshipDto.getProprietorName()));
            sb.append("&manageType=" + StringUtils.urlEncode(prpDshipDto.getManageType()));
            sb.append("&manageStartDate=" + StringUtils.urlEncode(prpDshipDto.getManageStartDate()));
            sb.append("&manageEndDate=" + StringUtils.urlEncode(prpDshipDto.getManageEndDate()));
            sb.append("&checkStartDate=" + StringUtils.urlEncode(prpDshipDto.getCheckStartDate()));
            sb.append("&checkEndDate=" + StringUtils.urlEncode(prpDshipDto.getCheckEndDate()));
            sb.append("&debtAmount=" + StringUtils.urlEncode(prpDshipDto.getDebtAmount()));
            sb.append("&pledge=" + StringUtils.urlEncode(prpDshipDto.getPledge()));
            sb.append("&rebuildCompany=" + StringUtils.urlEncode(prpDshipDto.getRebuildCompany()));
            sb.append("&rebuildDate=" + StringUtils.urlEncode(prpDshipDto.getRebuildDate()));
            sb.append("&rebuildFactoryAddress=" + StringUtils.urlEncode(prpDshipDto.getRebuildFactoryAddress()));
            sb.append("&newShipCode=" + StringUtils.urlEncode(prpDshipDto.getNewShipCode()));
            sb.append("&validStatus=" + StringUtils.urlEncode(prpDshipDto.getValidStatus()));
            sb.append("&flag=" + StringUtils.urlEncode(prpDshipDto.getFlag()));
            sb.append("&builtYear=" + StringUtils.urlEncode(prpDshipDto.getBuiltYear()));
            sb.append("&remark=" + StringUtils.urlEncode(prpDshipDto.getRemark()));
            sb.append("&shipRegistry=" + StringUtils.urlEncode(prpDshipDto.getShipRegistry()));
            sb.append("&oldShipAttachedFee=" + StringUtils.urlEncode(prpDshipDto.getOldShipAttachedFee()));
            sb.append("&registrationNo=" + StringUtils.urlEncode(prpDshipDto.getRegistrationNo()));
            url += sb.toString();
            res.setContentType("text/html;charset=GBK");
            // sendRedirect commits the response, which is why the catch block checks isCommitted
            // before trying to send an error status.
            res.sendRedirect(url);
        } catch (Exception e) {
            e.printStackTrace();
            // An error status can only be sent while the response is uncommitted, because
            // sendError would otherwise throw IllegalStateException; in that case the failure is
            // only logged.
            if (!res.isCommitted()) {
                try {
                    res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }

}
