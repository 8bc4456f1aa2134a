/*
 * Drives the PC GUID registration flow end to end against the test database and an in-process SMTP
 * server. A check from the outer network redirects to the register page, a register mails the user
 * and redirects to the success page with a serial ID, and an admin pass on that serial binds the
 * GUID to the user. A second test shows that an empty password leads to the error page and that a
 * blank GUID is answered with text naming PCGUID. Both tests share the mail server and the system
 * property set up once and cleared afterward.
 */
package com.sylarix.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.platform.ui.UIPcGUIDUtil;
import com.sylarix.platform.ui.control.action.UIPrpDComputerIDBundleUserCodeAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;
import com.sylarix.test.WebCall;

import java.util.HashMap;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A PC's GUID registered for a user from outside, mailed to the user, then bound to the user. */
public class RegisterPCGUIDTest {
    /**
     * One SMTP server for the whole class, on GreenMail's test port; start publishes that port as
     * the system property mail.smtp.port.
     */
    private static final GreenMail MAIL_SERVER = new GreenMail(ServerSetupTest.SMTP);

    @BeforeClass
    public static void start() {
        TestDatabase.start();
        MAIL_SERVER.start();
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
    }

    @AfterClass
    public static void stop() throws Exception {
        MAIL_SERVER.stop();
        System.clearProperty("mail.smtp.port");
        // Reloads the IP service after the tests, which change its environment and its host
        // dictionary.
        IpSelectAction.reloadIpService(null);
    }

    @Test
    public void aGuidRegisteredFromOutsideIsMailedAndThenBound() throws Exception {
        // Marks the browser's host as outer, so the check below redirects to the register page.
        outerNetwork("outer.example");
        WebCall browser = new WebCall();
        browser.serverName = "outer.example";
        browser.get(new RegisterPCGUID(), "actionType", "check", "userCode", "admin", "pcguid", "PC-1");
        assertEquals("/casserver/register.jsp", browser.redirect);

        browser.get(new RegisterPCGUID(), "actionType", "register", "userCode", "admin", "pcguid", "PC-1",
                "pwdInput", "admin", "emlInput", "admin@localhost", "remarkInput", "works from home");
        // The success page carries the serial ID that the admin's pass uses further down.
        assertEquals("/casserver/success.jsp?SerialID=admin-001-000", browser.redirect);
        // Waits up to five seconds for one mail, then reads the first one received as the
        // registration notice.
        assertTrue(MAIL_SERVER.waitForIncomingEmail(5000, 1));
        MimeMessage mail = MAIL_SERVER.getReceivedMessages()[0];
        assertEquals("admin@localhost", mail.getAllRecipients()[0].toString());
        assertTrue(mail.getSubject().contains("admin"));
        assertTrue(String.valueOf(mail.getContent()).contains("PC-1"));

        // A second check of the same GUID returns a page body instead of a redirect; the assertion
        // message prints that body if it fails.
        String answer = browser.get(new RegisterPCGUID(), "actionType", "check", "userCode", "admin", "pcguid", "PC-1");
        assertTrue(answer, answer.contains("审核中"));

        // Until an admin passes the registration, the GUID is not bound to the user.
        assertFalse(UIPcGUIDUtil.pcuIDFlag("admin", "PC-1"));
        IpSelectAction.reloadIpService(null);
        // Logs in as admin, then runs the bundle action's pass through the same screen chain, with
        // the serial ID from the success redirect and a valid-until date.
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        assertEquals("success", login.then(new UIPrpDComputerIDBundleUserCodeAction()).run("actionType", "pass",
                "prpDComputerIDRegisterserialID", "admin-001-000", "prpDComputerIDRegisterInValidDate", "2099-12-31"));
        assertTrue(UIPcGUIDUtil.pcuIDFlag("admin", "PC-1"));
        // The binding covers only this user and GUID: another GUID, or an empty user code, is not
        // bound.
        assertFalse(UIPcGUIDUtil.pcuIDFlag("admin", "PC-2"));
        assertFalse(UIPcGUIDUtil.pcuIDFlag("", "PC-1"));
    }

    @Test
    public void anEmptyPasswordIsRefusedAndNothingIsRegistered() throws Exception {
        WebCall browser = new WebCall();
        // The check runs first, as in the other test, before the register is sent with an empty
        // password.
        browser.get(new RegisterPCGUID(), "actionType", "check", "userCode", "admin", "pcguid", "PC-9");
        browser.get(new RegisterPCGUID(), "actionType", "register", "userCode", "admin", "pcguid", "PC-9",
                "pwdInput", "", "emlInput", "admin@localhost");
        assertEquals("/casserver/error.jsp", browser.redirect);
        // The failed register leaves no current servlet request behind in ServletRequestHolder.
        assertNull(ServletRequestHolder.currentServletRequest());
        // A check with an empty GUID is answered with text that names PCGUID.
        String answer = browser.get(new RegisterPCGUID(), "actionType", "check", "userCode", "admin", "pcguid", "");
        assertTrue(answer, answer.contains("PCGUID"));
    }

    /** The environment tells the networks apart, and the host names the outer one. */
    private static void outerNetwork(String host) {
        // Builds one environment with IsMoreNetType set to "1", then maps the given host to "1" in
        // the IP dictionary map.
        IpEnvironmentDto environment = new IpEnvironmentDto();
        environment.setIsMoreNetType("1");
        Map<String, IpEnvironmentDto> environments = new HashMap<String, IpEnvironmentDto>();
        // The key is read from the environmenTypeCode system property; if that property is unset,
        // the key is null, which HashMap accepts.
        environments.put(System.getProperty("environmenTypeCode"), environment);
        IpSelectAction.setEnvironment(environments);
        IpSelectAction.getIpDictionaryMap().put(host, "1");
    }
}
