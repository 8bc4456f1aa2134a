/*
 * Stores a mail with sendMail, delivers it with sendAll, and checks through GreenMail what arrived
 * and that the stored send flag became "1". The content pieces are given out of serial order and
 * must arrive joined in serial order. Recipients are given as user codes with a type.
 */
package com.sylarix.platform.bl.action.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sylarix.platform.dto.domain.UtiEmailContentDto;
import com.sylarix.platform.dto.domain.UtiEmailDto;
import com.sylarix.platform.dto.domain.UtiEmailUserDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.Collection;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A mail stored by sendMail and delivered by sendAll through PostMan to the SMTP server. */
public class UtiEmailTest {
    /**
     * One SMTP server for the whole class; start publishes its port as the system property
     * mail.smtp.port.
     */
    private static final GreenMail MAIL_SERVER = new GreenMail(ServerSetupTest.SMTP);

    @BeforeClass
    public static void start() {
        TestDatabase.start();
        MAIL_SERVER.start();
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
    }

    @AfterClass
    public static void stop() {
        MAIL_SERVER.stop();
        System.clearProperty("mail.smtp.port");
    }

    @Test
    public void aStoredMailIsDeliveredInPiecesOrderToItsRecipientsAndMarkedSent() throws Exception {
        UtiEmailDto email = new UtiEmailDto();
        email.setTitle("Rates changed");
        email.setOperateCode("admin");
        // The flag starts at "0"; the assertion after sendAll expects "1".
        email.setSendFlag("0");
        Collection users = new ArrayList();
        // Recipients are user codes; the delivered mail must show admin's mail address as its CC,
        // while the TO recipient nobody is not checked.
        users.add(user("admin", "CC"));
        users.add(user("nobody", "TO"));
        email.setEmailUserList(users);
        Collection pieces = new ArrayList();
        // Serial 2 is added before serial 1, yet the body must still read in serial order.
        pieces.add(piece(2, " second."));
        pieces.add(piece(1, "First,"));
        email.setEmailContextList(pieces);

        // One DBManager opened on platformDataSource serves the store, the send and the lookup,
        // and is closed in finally even if an assertion fails.
        DBManager dbManager = new DBManager();
        dbManager.open("platformDataSource");
        try {
            BLUtiEmailAction action = new BLUtiEmailAction();
            action.sendMail(dbManager, email);
            action.sendAll(dbManager);
            assertEquals("1", action.findByPrimaryKey(dbManager, email.getEmailID()).getSendFlag());
        } finally {
            dbManager.close();
        }

        assertTrue(MAIL_SERVER.waitForIncomingEmail(5000, 1));
        MimeMessage mail = MAIL_SERVER.getReceivedMessages()[0];
        assertEquals("Rates changed", mail.getSubject());
        // The From header may carry a display name; the pattern strips everything up to '<' and
        // the '>' so only the address is compared.
        assertEquals("admin@localhost", mail.getFrom()[0].toString().replaceAll(".*<|>", ""));
        assertEquals("admin@localhost", mail.getRecipients(Message.RecipientType.CC)[0].toString());
        // The pieces are joined without a separator, so the leading space of the second piece is
        // what gives the exact text.
        assertEquals("First, second.", String.valueOf(mail.getContent()));
    }

    private static UtiEmailUserDto user(String userCode, String type) {
        UtiEmailUserDto user = new UtiEmailUserDto();
        user.setUserCode(userCode);
        user.setType(type);
        return user;
    }

    private static UtiEmailContentDto piece(int serialNo, String text) {
        UtiEmailContentDto piece = new UtiEmailContentDto();
        piece.setSerialNo(serialNo);
        piece.setContext(text);
        return piece;
    }
}
