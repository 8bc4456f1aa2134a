/*
 * Follows an agent from its screen to the ERP client. Saving an agent records a
 * PrpDagentinterfaceLog row with the XML batch and a flag, and the ERP client reports which batch
 * ids it handled. SendAgentToInterFace builds a batch with getXML and hands it over with
 * sendAgent. SendAgentFDate.Send sends logs whose flag is still "0" again. Batch ids are
 * "SylaRixAgent" followed by the log id, which links a log row to what the ERP holds.
 */
package com.sylarix.platform.fenetinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentinterfaceLogBase;
import com.sylarix.platform.ui.control.action.UIPrpDagentAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import tordevex.boci.com.ERPEnterServiceClient;

/** An agent saved on its screen goes to the ERP; what the ERP did not take is sent again. */
public class AgentToErpTest {

    /**
     * The screen, the facades and the resend all read and write the log table, so the database is
     * started first.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void anAgentSavedOnItsScreenIsHandedToTheErp() throws Exception {
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        Screen screen = login.then(new UIPrpDagentAction());
        // The insert runs through the login's session; the log and the ERP send follow from this
        // one action.
        assertEquals("success", screen.run("actionType", "insert", "prpDagentAgentCode", "A9001",
                "prpDagentAgentName", "North Agency", "prpDagentComCode", "00000000", "prpDagentValidStatus", "1",
                "prpDagentBargainDate", "2024-01-01"));

        // the agent's facade and its screen each log (and send) the agent once
        PrpDagentinterfaceLogDto log = logOf("A9001");
        // A flag of "1" marks a batch the ERP took.
        assertEquals("1", log.getWbakFlag());
        assertTrue(log.getAgentBatch(), log.getAgentBatch().contains("<FLEX_VALUE>A9001</FLEX_VALUE>"));
        // The valid status "1" entered above appears in the batch as ENABLED_FLAG Y.
        assertTrue(log.getAgentBatch().contains("<ENABLED_FLAG>Y</ENABLED_FLAG>"));
        assertTrue(ERPEnterServiceClient.getInstance().isHandled("SylaRixAgent" + log.getId()));
    }

    @Test
    public void aBatchTheErpDoesNotHoldIsNotHandedOver() {
        PrpDagentinterfaceLogDto log = new PrpDagentinterfaceLogDto();
        log.setId("900101");
        String xml = "<SEGMENTS>" + new SendAgentToInterFace().getXML(log) + "</SEGMENTS>";
        // The batch holds id 900101 but is sent under 900102, so the ERP does not take it.
        assertFalse(new SendAgentToInterFace().sendAgent(xml, "900102"));
        // Text that is not XML is refused as well.
        assertFalse(new SendAgentToInterFace().sendAgent("not xml", "900101"));
        assertFalse(ERPEnterServiceClient.getInstance().isHandled("SylaRixAgent900102"));
    }

    @Test
    public void anAgentsNameKeepsItsDoubleUnderscoreInTheBatch() {
        PrpDagentinterfaceLogDto log = new PrpDagentinterfaceLogDto();
        log.setId("900301");
        // The name goes into DESCRIPTION with its double underscore kept.
        log.setAgentName("North__Agency");
        String xml = new SendAgentToInterFace().getXML(log);
        assertTrue(xml, xml.contains("<DESCRIPTION>North__Agency</DESCRIPTION>"));
        assertTrue(xml.contains("<BATCH_ID>SylaRixAgent900301</BATCH_ID>"));
    }

    @Test
    public void agentsTheErpHasNotTakenAreSentAgainToTheConfiguredAddress() throws Exception {
        PrpDagentinterfaceLogDto unsent = new PrpDagentinterfaceLogDto();
        // The log is inserted with flag "0" through the base DAO directly, so nothing sends it
        // before the resend below.
        unsent.setId("900201");
        unsent.setAgentcode("A9002");
        unsent.setWbakFlag("0");
        DBManager dbManager = new DBManager();
        dbManager.open("platformDataSource");
        try {
            new DBPrpDagentinterfaceLogBase(dbManager).insert(unsent);
        } finally {
            dbManager.close();
        }

        // The resend is expected to pick up the flag "0" row, set its flag to "1" and hand its
        // batch to the ERP.
        SendAgentFDate.Send();

        // The resend sets the ERP client's address from configuration.
        assertEquals("localhost:8080", ERPEnterServiceClient.getAddress());
        assertEquals("1", logOf("A9002").getWbakFlag());
        assertTrue(ERPEnterServiceClient.getInstance().isHandled("SylaRixAgent900201"));
    }

    private static PrpDagentinterfaceLogDto logOf(String agentCode) throws Exception {
        // An agent can have several log rows, and the last one returned is taken as the newest.
        List logs = (List) new BLPrpDagentinterfaceLogFacade().findByConditions("Agentcode='" + agentCode + "'");
        assertFalse(logs.isEmpty());
        return (PrpDagentinterfaceLogDto) logs.get(logs.size() - 1);
    }
}
