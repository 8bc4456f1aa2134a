package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.ui.model.PrpDshipFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDshipInsertCommand;
import com.sylarix.platform.ui.model.PrpDshipUpdateCommand;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        doGet(req, res);
    }

    public void processShipInfo(HttpServletRequest req, HttpServletResponse res) {
        UIPrpDshipAction pdpa = new UIPrpDshipAction();
        PrpDshipDto prpDshipDto = new PrpDshipDto();
        BLPrpDcodeFacade prpDcodeFacade = new BLPrpDcodeFacade();
        try {
            String shipCode = "";
            if ("insert".equals(req.getParameter("actionType"))) {
                prpDshipDto = pdpa.generateDto(req);
                BLPrpDshipFacade blPrpDshipFacade = new BLPrpDshipFacade();
                shipCode = blPrpDshipFacade.generateShipCode();

                prpDshipDto.setShipCode(shipCode);
                if (prpDshipDto.getNewShipCode() == null || "".equals(prpDshipDto.getNewShipCode())) {
                    prpDshipDto.setNewShipCode(shipCode);
                }
                PrpDshipInsertCommand command = new PrpDshipInsertCommand(prpDshipDto);
                command.execute();
            } else if ("update".equals(req.getParameter("actionType"))) {
                prpDshipDto = pdpa.generateDto(req);
                if (prpDshipDto.getNewShipCode() == null || "".equals(prpDshipDto.getNewShipCode())) {
                    prpDshipDto.setNewShipCode(prpDshipDto.getShipCode());
                }
                PrpDshipUpdateCommand command = new PrpDshipUpdateCommand(prpDshipDto);
                command.execute();
            } else if ("select".equals(req.getParameter("actionType"))) {
                String[] myselect = req.getParameterValues("checkboxSelect");
                String[] prpDshipShipCodes = req.getParameterValues("prpDshipShipCode");
                shipCode = prpDshipShipCodes[Integer.parseInt(myselect[0])];
                PrpDshipFindByPrimaryKeyCommand commond = new PrpDshipFindByPrimaryKeyCommand(shipCode);
                prpDshipDto = (PrpDshipDto) commond.execute();
            }
            String ipPort = req.getParameter("ipPort");
            String url = "";
            url = "http://" + ipPort + "/prpall/commonship/pub/receiveShipData.jsp?";
            StringBuffer sb = new StringBuffer();
            sb.append("shipCode=" + enc(prpDshipDto.getShipCode()));
            sb.append("&shipCName=" + enc(prpDshipDto.getShipCName()));
            sb.append("&shipEName=" + enc(prpDshipDto.getShipEName()));
            sb.append("&oldShipName=" + enc(prpDshipDto.getOldShipName()));
            sb.append("&shipOwner=" + enc(prpDshipDto.getShipOwner()));
            sb.append("&oldShipOwner=" + enc(prpDshipDto.getOldShipOwner()));
            sb.append("&associate=" + enc(prpDshipDto.getAssociate()));
            sb.append("&buildDate=" + enc(prpDshipDto.getBuildDate()));
            sb.append("&countryCode=" + enc(prpDshipDto.getCountryCode()));
            sb.append("&makeFactory=" + enc(prpDshipDto.getMakeFactory()));
            sb.append("&makeDock=" + enc(prpDshipDto.getMakeDock()));
            sb.append("&stepHull=" + enc(prpDshipDto.getStepHull()));
            sb.append("&oldStepHull=" + enc(prpDshipDto.getOldStepHull()));
            sb.append("&manager=" + enc(prpDshipDto.getManager()));
            sb.append("&callSign=" + enc(prpDshipDto.getCallSign()));
            sb.append("&imoCode=" + enc(prpDshipDto.getImoCode()));
            sb.append("&shipFlag=" + enc(prpDshipDto.getShipFlag()));
            sb.append("&boatmanCount=" + enc(prpDshipDto.getBoatmanCount()));
            sb.append("&shipType=" + enc(prpDshipDto.getShipType()));
            sb.append("&shipTypeName=" + enc(prpDcodeFacade.translateCode("ShipTypeCode", prpDshipDto.getShipType(), true)));
            sb.append("&useNature=" + enc(prpDshipDto.getUseNature()));
            sb.append("&shipUsage=" + enc(prpDshipDto.getShipUsage()));
            sb.append("&shipStruct=" + enc(prpDshipDto.getShipStruct()));
            sb.append("&registrySite=" + enc(prpDshipDto.getRegistrySite()));
            sb.append("&tonCount=" + enc(prpDshipDto.getTonCount()));
            sb.append("&netTonCount=" + enc(prpDshipDto.getNetTonCount()));
            sb.append("&horsePower=" + enc(prpDshipDto.getHorsePower()));
            sb.append("&powerUnit=" + enc(prpDshipDto.getPowerUnit()));
            sb.append("&seatCount=" + enc(prpDshipDto.getSeatCount()));
            sb.append("&loadTon=" + enc(prpDshipDto.getLoadTon()));
            sb.append("&shipLength=" + enc(prpDshipDto.getShipLength()));
            sb.append("&shipWidth=" + enc(prpDshipDto.getShipWidth()));
            sb.append("&shipDepth=" + enc(prpDshipDto.getShipDepth()));
            sb.append("&shipValue=" + enc(prpDshipDto.getShipValue()));
            sb.append("&certificateOwner=" + enc(prpDshipDto.getCertificateOwner()));
            sb.append("&actualOwner=" + enc(prpDshipDto.getActualOwner()));
            sb.append("&proprietorName=" + enc(prpDshipDto.getProprietorName()));
            sb.append("&manageType=" + enc(prpDshipDto.getManageType()));
            sb.append("&manageStartDate=" + enc(prpDshipDto.getManageStartDate()));
            sb.append("&manageEndDate=" + enc(prpDshipDto.getManageEndDate()));
            sb.append("&checkStartDate=" + enc(prpDshipDto.getCheckStartDate()));
            sb.append("&checkEndDate=" + enc(prpDshipDto.getCheckEndDate()));
            sb.append("&debtAmount=" + enc(prpDshipDto.getDebtAmount()));
            sb.append("&pledge=" + enc(prpDshipDto.getPledge()));
            sb.append("&rebuildCompany=" + enc(prpDshipDto.getRebuildCompany()));
            sb.append("&rebuildDate=" + enc(prpDshipDto.getRebuildDate()));
            sb.append("&rebuildFactoryAddress=" + enc(prpDshipDto.getRebuildFactoryAddress()));
            sb.append("&newShipCode=" + enc(prpDshipDto.getNewShipCode()));
            sb.append("&validStatus=" + enc(prpDshipDto.getValidStatus()));
            sb.append("&flag=" + enc(prpDshipDto.getFlag()));
            sb.append("&builtYear=" + enc(prpDshipDto.getBuiltYear()));
            sb.append("&remark=" + enc(prpDshipDto.getRemark()));
            sb.append("&shipRegistry=" + enc(prpDshipDto.getShipRegistry()));
            sb.append("&oldShipAttachedFee=" + enc(prpDshipDto.getOldShipAttachedFee()));
            sb.append("&registrationNo=" + enc(prpDshipDto.getRegistrationNo()));
            url += sb.toString();
            res.setContentType("text/html;charset=GBK");
            res.sendRedirect(url);
        } catch (Exception e) {
            e.printStackTrace();
            if (!res.isCommitted()) {
                try {
                    res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }

    private static String enc(Object value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "utf-8");
    }

}
