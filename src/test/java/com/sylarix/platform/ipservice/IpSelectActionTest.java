/*
 * Tests service address lookup by key and network type. The lookup reads the IpServiceConfig
 * table, and reloadIpService rereads it after rows change. An address is built from the protocol,
 * IP, port and application name of a row. The portal list keeps systems flagged for the portal
 * that have an address, leaving out the system passed in.
 */
package com.sylarix.platform.ipservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.ui.GetAllPortalSystem;
import com.sylarix.test.TestDatabase;
import com.sylarix.test.WebCall;

import java.sql.Connection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Service addresses by key and network, read from the IP service tables, and the portal's list of systems. */
public class IpSelectActionTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void addressesAreFoundByKeyAndNetworkAndReloadedFromTheTables() throws Exception {
        WebCall browser = new WebCall();
        // A plain test request counts as network "0".
        assertEquals("0", IpSelectAction.getNetType(browser.request()));
        assertEquals("http://localhost:8080/portal/", IpSelectAction.getUrlByKey("portalUrl", browser.request()));
        assertEquals("localhost", IpSelectAction.getIpInfoBeanByKeyAndNetType("tordevexUrl", "0").getServerIp());
        try {
            // A key that has no row makes this lookup throw, naming the key.
            IpSelectAction.getIpInfoBeanByKeyAndNetType("reinsUrl", "0");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("reinsUrl"));
        }

        // MERGE keyed on the type, environment and network lets the row exist already from an
        // earlier run.
        execute("MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort,"
                + " ApplicationName, ValidStatus) KEY (ServerType, EnvironmentTypeCode, NetFlag)"
                + " VALUES ('reinsUrl', 'DEV', '0', 'http://', 'localhost', 8080, 'reins', '1')");
        // The row is not seen until the reload.
        IpSelectAction.reloadIpService(null);
        assertEquals("http://localhost:8080/reins/", IpSelectAction.getUrlByKeyAndNetType("reinsUrl", "0"));
        // This lookup answers an unknown key with an empty string instead of throwing.
        assertEquals("", IpSelectAction.getUrlByKeyAndNetType("nothingUrl", "0"));
    }

    @Test
    public void thePortalListsTheOtherSystemsThatHaveAnAddress() throws Exception {
        execute("MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort,"
                + " ApplicationName, ValidStatus) KEY (ServerType, EnvironmentTypeCode, NetFlag)"
                + " VALUES ('reportUrl', 'DEV', '0', 'http://', 'localhost', 8080, 'report', '1')");
        execute("INSERT INTO UtiSystem (SystemCode, SystemName, PortalFlag, ServerType) VALUES ('platform', 'Platform', '1', 'powerUrl')");
        execute("INSERT INTO UtiSystem (SystemCode, SystemName, PortalFlag, ServerType) VALUES ('report', 'Reports', '1', 'reportUrl')");
        execute("INSERT INTO UtiSystem (SystemCode, SystemName, PortalFlag, ServerType) VALUES ('lost', 'Lost', '1', 'lostUrl')");
        // Of these four, "platform" is the current system, "lost" has no address row, and "hidden"
        // has PortalFlag "0", so only "report" is left.
        execute("INSERT INTO UtiSystem (SystemCode, SystemName, PortalFlag, ServerType) VALUES ('hidden', 'Hidden', '0', 'reportUrl')");
        IpSelectAction.reloadIpService(null);

        List<UtiSystemDto> systems = GetAllPortalSystem.getPortalSystem("platform", "0");
        assertEquals(1, systems.size());
        // The system's URL has no trailing slash, unlike the service URL.
        assertEquals("http://localhost:8080/report", systems.get(0).getSystemUrl());
        String html = GetAllPortalSystem.getPortalSystemOderHtml("platform", "0");
        // The list starts with an option back to the portal's address from portalUrl.
        assertTrue(html, html.contains("<option  value= http://localhost:8080/portal/>返回门户页面</option>"));
        assertTrue(html.contains("<option  value= http://localhost:8080/report>Reports</option>"));
        assertTrue(!html.contains("Lost") && !html.contains("Hidden"));
    }

    private static void execute(String sql) throws Exception {
        Connection con = TestDatabase.start().getConnection();
        try {
            con.createStatement().execute(sql);
        } finally {
            con.close();
        }
    }
}
