/*
 * Exercises startup, login and logout against a test database started once for the class. One test
 * checks that initialising the power client leaves PowerBean holding the expected power-service
 * host and port. Another logs the seeded admin user in and out on one Screen, checking the session
 * user in between and after. A third shows that an empty password is refused with an error.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.cas.InitPowerClient;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import org.codehaus.xfire.XFireRuntimeException;
import org.junit.BeforeClass;
import org.junit.Test;

/** The start, login and logout, on the seeded user. */
public class StartTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void theStartHandsThePowerServiceAddressToPowerBean() throws Exception {
        new InitPowerClient().init();
        // The expected value is host and port only, with no scheme or path.
        assertEquals("localhost:8080", PowerBean.getPowerMenuServerURL());
    }

    @Test
    public void theSeededUserLogsInAndOut() throws Exception {
        Screen screen = new Screen(new UIPrpDuserAction());
        // Each run call passes alternating parameter names and values, here naming the action type
        // and the credentials.
        assertEquals("success", screen.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform"));
        PrpDuserDto user = (PrpDuserDto) screen.session().get("user");
        assertEquals("Administrator", user.getUserName());
        assertEquals("00000000", user.getLoginComCode());
        // The power type read from the logged-in user is handed straight to PowerBean, so the
        // check depends on the login having filled it in.
        assertTrue(PowerBean.checkPower("admin", "platform.code.currency.query", user.getPowerType(), ""));

        assertEquals("success", screen.run("actionType", "logout"));
        // Logout must remove the user attribute from the same session that login filled.
        assertNull(screen.session().get("user"));
    }

    @Test
    public void anEmptyPasswordIsRefused() throws Exception {
        Screen screen = new Screen(new UIPrpDuserAction());
        // No system code is sent here, and the refusal surfaces as the "error" forward rather than
        // as a thrown exception.
        assertEquals("error", screen.run("actionType", "login", "userCode", "admin", "password", ""));
        // The failure is kept on the Screen, and its type shows it came from the remote service
        // call.
        assertTrue(screen.exception() instanceof XFireRuntimeException);
        assertNull(screen.session().get("user"));
    }
}
