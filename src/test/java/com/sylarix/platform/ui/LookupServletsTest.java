/*
 * Tests the lookup servlets that pages call over a WebCall browser. One finds the greatest company
 * or user code with a given prefix; the others save a ship, an address or a customer and redirect
 * with its data to the calling system. Redirect URLs are checked by prefix and by form-encoded
 * fields, where a space becomes "+". The ship test reads the generated ship code back out of the
 * redirect and loads the saved ship by it.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.ui.control.action.UIPrpDcustomerInfoServlet;
import com.sylarix.platform.ui.control.action.UIPrpDpropertyAddressInfoServlet;
import com.sylarix.platform.ui.control.action.UIPrpDshipInfoServlet;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.test.TestDatabase;
import com.sylarix.test.WebCall;

import org.junit.BeforeClass;
import org.junit.Test;

/** The servlets the pages call: the greatest company and user codes, and a ship, an address or a customer handed to the calling system. */
public class LookupServletsTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void theGreatestCodeWithThePrefixIsNamedOrThePrefixIsOffered() throws Exception {
        WebCall browser = new WebCall();
        // The greatest company code starting with 0000 is the root 00000000, shown in a red font
        // element.
        assertTrue(browser.get(new GetMaxComCode(), "comCode", "0000").contains("<font color=red>00000000</font>"));
        assertTrue(browser.get(new GetMaxUserCode(), "userCode", "adm").contains("<font color=red>admin</font>"));
        // No user code starts with this prefix. The page must show its no-maximum text and echo
        // the prefix HTML-escaped, with "<" turned into "&lt;".
        String none = browser.get(new GetMaxUserCode(), "userCode", "<zz'");
        assertTrue(none, none.contains("无最大值") && none.contains("&lt;zz'"));
    }

    @Test
    public void aShipAndAnAddressAreSavedAndHandedToTheCallingSystem() throws Exception {
        WebCall browser = new WebCall();
        // Logging in as admin first puts the user in the browser's session for the servlet calls
        // below.
        browser.run(new UIPrpDuserAction(), null, "actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");

        browser.get(new UIPrpDshipInfoServlet(), "actionType", "insert", "prpDshipShipCName", "Sea Star",
                "prpDshipValidStatus", "1", "ipPort", "localhost:8081");
        // The save redirects to the receiving page of the calling system with the new shipCode as
        // the first query field.
        assertTrue(browser.redirect, browser.redirect.startsWith("http://localhost:8080/prpall/commonship/pub/receiveShipData.jsp?shipCode="));
        // Captures the shipCode value between "shipCode=" and the next "&"; if no "&" followed,
        // replaceAll would return the redirect unchanged.
        String shipCode = browser.redirect.replaceAll(".*shipCode=([^&]*)&.*", "$1");
        // The code from the redirect must load the ship that was just saved.
        PrpDshipDto ship = new BLPrpDshipFacade().findByPrimaryKey(shipCode);
        assertEquals("Sea Star", ship.getShipCName());
        assertTrue(browser.redirect.contains("shipCName=Sea+Star"));

        browser.get(new UIPrpDpropertyAddressInfoServlet(), "actionType", "insert", "PrpDpropertyAddressaddressCName",
                "Harbour Road 1", "ipPort", "localhost:8081", "count", "2");
        // The address redirect carries count=2, as posted, ahead of the address code 00000000.
        assertTrue(browser.redirect, browser.redirect.startsWith("http://localhost:8080/prpall/commonship/pub/receiveAddressData.jsp?count=2&addressCode=00000000"));
        assertTrue(browser.redirect.contains("addressCName=Harbour+Road+1"));
    }

    @Test
    public void aCustomerOfEachTypeIsHandedToTheCallingSystemAtItsConfiguredAddress() throws Exception {
        WebCall browser = new WebCall();
        // Each entry is {customer type, form field prefix, system, expected page path}. The claim
        // system is expected to receive the customer under a different path than prpall.
        String[][] customers = {{"p", "prpDcustomerPerson", "prpall", "/prpall/commonship/pub/"},
                {"t", "prpDcustomerGroup", "claim", "/claim/pages/car/check/"}, {"v", "prpDcustomerVirtual", "prpall", "/prpall/commonship/pub/"}};
        for (String[] customer : customers) {
            browser.get(new UIPrpDcustomerInfoServlet(), "actionType", "insert", "customerType", customer[0], customer[1] + "CustomerCName", "Ann Lee",
                    customer[1] + "ComCode", "00000000", "system", customer[2], "ipPort", "localhost:8081");
            // Each redirect must point to that path's receiveCustomerData.jsp and carry the
            // form-encoded name.
            assertTrue(browser.redirect, browser.redirect.startsWith("http://localhost:8080" + customer[3] + "receiveCustomerData.jsp?")
                    && browser.redirect.contains("customerCName=Ann+Lee"));
        }
    }
}
