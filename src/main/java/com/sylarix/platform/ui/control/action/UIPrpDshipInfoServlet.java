package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.ui.model.PrpDshipFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDshipInsertCommand;
import com.sylarix.platform.ui.model.PrpDshipUpdateCommand;

import java.io.IOException;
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
            sb.append("shipCode=" + prpDshipDto.getShipCode());
            sb.append("&shipCName=" + prpDshipDto.getShipCName());
            sb.append("&shipEName=" + prpDshipDto.getShipEName());
            sb.append("&oldShipName=" + prpDshipDto.getOldShipName());
            sb.append("&shipOwner=" + prpDshipDto.getShipOwner());
            sb.append("&oldShipOwner=" + prpDshipDto.getOldShipOwner());
            sb.append("&associate=" + prpDshipDto.getAssociate());
            sb.append("&buildDate=" + prpDshipDto.getBuildDate());
            sb.append("&countryCode=" + prpDshipDto.getCountryCode());
            sb.append("&makeFactory=" + prpDshipDto.getMakeFactory());
            sb.append("&makeDock=" + prpDshipDto.getMakeDock());
            sb.append("&stepHull=" + prpDshipDto.getStepHull());
            sb.append("&oldStepHull=" + prpDshipDto.getOldStepHull());
            sb.append("&manager=" + prpDshipDto.getManager());
            sb.append("&callSign=" + prpDshipDto.getCallSign());
            sb.append("&imoCode=" + prpDshipDto.getImoCode());
            sb.append("&shipFlag=" + prpDshipDto.getShipFlag());
            sb.append("&boatmanCount=" + prpDshipDto.getBoatmanCount());
            sb.append("&shipType=" + prpDshipDto.getShipType());
            sb.append("&shipTypeName="+prpDcodeFacade.translateCode("ShipTypeCode", prpDshipDto.getShipType(), true));
            sb.append("&useNature=" + prpDshipDto.getUseNature());
            sb.append("&shipUsage=" + prpDshipDto.getShipUsage());
            sb.append("&shipStruct=" + prpDshipDto.getShipStruct());
            sb.append("&registrySite=" + prpDshipDto.getRegistrySite());
            sb.append("&tonCount=" + prpDshipDto.getTonCount());
            sb.append("&netTonCount=" + prpDshipDto.getNetTonCount());
            sb.append("&horsePower=" + prpDshipDto.getHorsePower());
            sb.append("&powerUnit=" + prpDshipDto.getPowerUnit());
            sb.append("&seatCount=" + prpDshipDto.getSeatCount());
            sb.append("&loadTon=" + prpDshipDto.getLoadTon());
            sb.append("&shipLength=" + prpDshipDto.getShipLength());
            sb.append("&shipWidth=" + prpDshipDto.getShipWidth());
            sb.append("&shipDepth=" + prpDshipDto.getShipDepth());
            sb.append("&shipValue=" + prpDshipDto.getShipValue());
            sb.append("&certificateOwner=" + prpDshipDto.getCertificateOwner());
            sb.append("&actualOwner=" + prpDshipDto.getActualOwner());
            sb.append("&proprietorName=" + prpDshipDto.getProprietorName());
            sb.append("&manageType=" + prpDshipDto.getManageType());
            sb.append("&manageStartDate=" + prpDshipDto.getManageStartDate());
            sb.append("&manageEndDate=" + prpDshipDto.getManageEndDate());
            sb.append("&checkStartDate=" + prpDshipDto.getCheckStartDate());
            sb.append("&checkEndDate=" + prpDshipDto.getCheckEndDate());
            sb.append("&debtAmount=" + prpDshipDto.getDebtAmount());
            sb.append("&pledge=" + prpDshipDto.getPledge());
            sb.append("&rebuildCompany=" + prpDshipDto.getRebuildCompany());
            sb.append("&rebuildDate=" + prpDshipDto.getRebuildDate());
            sb.append("&rebuildFactoryAddress=" + prpDshipDto.getRebuildFactoryAddress());
            sb.append("&newShipCode=" + prpDshipDto.getNewShipCode());
            sb.append("&validStatus=" + prpDshipDto.getValidStatus());
            sb.append("&flag=" + prpDshipDto.getFlag());
            sb.append("&builtYear=" + prpDshipDto.getBuiltYear());
            sb.append("&remark=" + prpDshipDto.getRemark());
            sb.append("&shipRegistry=" + prpDshipDto.getShipRegistry());
            sb.append("&oldShipAttachedFee=" + prpDshipDto.getOldShipAttachedFee());
            sb.append("&registrationNo=" + prpDshipDto.getRegistrationNo());
            url += URLEncoder.encode(sb.toString(), "utf-8");
            // restore the parameter separators that were encoded along with the values
            url = url.replaceAll("%26", "&");
            url = url.replaceAll("%3D", "=");
            res.setContentType("text/html;charset=GBK");
            res.sendRedirect(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
