/*
 * Drives the administration screens for params, systems, platform configs, operation records,
 * bulletins, discussions, messages, message paths, IP dictionary, environments, service configs
 * and POS settings through their Struts actions on a Screen over a shared test database. Most
 * tests follow one path: log in as admin into a system, open the screen, insert two rows keyed by
 * a prefix plus "1" and "2", query one row per page and page to the second, view, prepare an
 * update on the second selected row, update it, view again and delete the first. The helpers
 * login, insertTwo, queryAndPage and deleteFirst carry that path, and rows and property read
 * results back from the request attributes. Keys carry distinct prefixes, which keeps each test's
 * rows apart in the shared database, because a query with a prefix and "*" must match exactly the
 * two rows a test inserted.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.platform.pos.ui.action.PosConfigAction;
import com.sylarix.platform.ui.control.action.UIIpDictionaryAction;
import com.sylarix.platform.ui.control.action.UIIpEnvironmentAction;
import com.sylarix.platform.ui.control.action.UIIpServiceConfigAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.platform.ui.control.action.UIUtiBulletinAction;
import com.sylarix.platform.ui.control.action.UIUtiDiscussAction;
import com.sylarix.platform.ui.control.action.UIUtiMessageAction;
import com.sylarix.platform.ui.control.action.UIUtiOperateRecAction;
import com.sylarix.platform.ui.control.action.UIUtiParamAction;
import com.sylarix.platform.ui.control.action.UIUtiPlatConfigAction;
import com.sylarix.platform.ui.control.action.UIUtiSystemAction;
import com.sylarix.platform.ui.control.action.UIUtiUserMsgPathAction;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The screens of system parameters, bulletins, discussions, messages, IP service configuration and POS. */
public class SystemParamScreensTest {

    @BeforeClass
    public static void database() {
        // Runs once before any test in the class, so all tests share one database and every row a
        // test leaves stays visible to later tests.
        TestDatabase.start();
    }

    @Test
    public void paramsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIUtiParamAction());
        // Inserts param codes H10P1 and H10P2 described "first" and "second", each with param type
        // 1.
        insertTwo(screen, "utiParamParamCode", "H10P", "utiParamParamDesc", "utiParamParamType", "1");
        // Passes when the prefix query finds exactly two rows and the first page holds H10P1.
        queryAndPage(screen, "utiParamOverview", "ParamCode", "H10P", "utiParamParamCode", "H10P*");
        screen.run("actionType", "view", "utiParamParamCode", "H10P1");
        assertEquals("first", ((UtiParamDto) screen.attributes.get("utiParamDto")).getParamDesc());
        // The key list names both rows and checkboxSelect 1 picks the second of them, which is why
        // the prepared record is the one described "second".
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "utiParamParamCode", "H10P1", "utiParamParamCode", "H10P2");
        assertEquals("second", ((UtiParamDto) screen.attributes.get("utiParamDto")).getParamDesc());
        // Only the description is sent besides the key, and the following view confirms that the
        // change was stored.
        assertEquals("success", screen.run("actionType", "update", "utiParamParamCode", "H10P2",
                "utiParamParamDesc", "renamed"));
        screen.run("actionType", "view", "utiParamParamCode", "H10P2");
        assertEquals("renamed", ((UtiParamDto) screen.attributes.get("utiParamDto")).getParamDesc());
        // Leaves only H10P2 in the database.
        deleteFirst(screen, "utiParamOverview", "utiParamParamCode", "H10P1", "H10P2", "utiParamParamCode", "H10P*");
    }

    @Test
    public void systemsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIUtiSystemAction());
        // Portal flag 1 is sent with each inserted system.
        insertTwo(screen, "utiSystemSystemCode", "H10S", "utiSystemSystemName", "utiSystemPortalFlag", "1");
        queryAndPage(screen, "utiSystemOverview", "SystemCode", "H10S", "utiSystemSystemCode", "H10S*");
        screen.run("actionType", "view", "utiSystemSystemCode", "H10S1");
        assertEquals("first", ((UtiSystemDto) screen.attributes.get("utiSystemDto")).getSystemName());
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "utiSystemSystemCode", "H10S1", "utiSystemSystemCode", "H10S2");
        assertEquals("second", ((UtiSystemDto) screen.attributes.get("utiSystemDto")).getSystemName());
        assertEquals("success", screen.run("actionType", "update", "utiSystemSystemCode", "H10S2",
                "utiSystemSystemName", "renamed"));
        screen.run("actionType", "view", "utiSystemSystemCode", "H10S2");
        assertEquals("renamed", ((UtiSystemDto) screen.attributes.get("utiSystemDto")).getSystemName());
        deleteFirst(screen, "utiSystemOverview", "utiSystemSystemCode", "H10S1", "H10S2", "utiSystemSystemCode", "H10S*");
    }

    @Test
    public void platConfigsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        // A system and two params are inserted first, so the platform configs below can refer to
        // them and show their names.
        Screen screen = login("h10", new UIUtiSystemAction());
        screen.run("actionType", "insert", "utiSystemSystemCode", "H10PC", "utiSystemSystemName", "config system");
        // Moves on from the logged-in screen to the param action, and later to the platform-config
        // action, without logging in again.
        screen = screen.then(new UIUtiParamAction());
        screen.run("actionType", "insert", "utiParamParamCode", "H10C1", "utiParamParamDesc", "param one");
        screen.run("actionType", "insert", "utiParamParamCode", "H10C2", "utiParamParamDesc", "param two");
        // This screen is opened without the login helper, so its prepareQuery and prepareInsert
        // checks are repeated here by hand.
        screen = screen.then(new UIUtiPlatConfigAction());
        assertEquals("success", screen.run("actionType", "prepareQuery"));
        assertEquals("success", screen.run("actionType", "prepareInsert"));
        // Config keys are H10C1 and H10C2 under system H10PC, with values "first" and "second";
        // the param codes match the params inserted just above.
        insertTwo(screen, "utiPlatConfigParamCode", "H10C", "utiPlatConfigParamValue",
                "utiPlatConfigSystemCode", "H10PC");
        // Queried by system code rather than by key prefix, since H10PC holds only these two
        // configs.
        queryAndPage(screen, "utiPlatConfigOverview", "ParamCode", "H10C", "utiPlatConfigSystemCode", "H10PC");
        // A platform config is identified by its system code and param code together, so view and
        // the later actions send both.
        screen.run("actionType", "view", "utiPlatConfigSystemCode", "H10PC", "utiPlatConfigParamCode", "H10C1");
        assertEquals("first", ((UtiPlatConfigDto) screen.attributes.get("utiPlatConfigDto")).getParamValue());
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1", "utiPlatConfigSystemCode", "H10PC",
                "utiPlatConfigParamCode", "H10C1", "utiPlatConfigSystemCode", "H10PC", "utiPlatConfigParamCode", "H10C2");
        // Besides its own value, the prepared config carries the param description and system name
        // of the rows it refers to.
        UtiPlatConfigDto second = (UtiPlatConfigDto) screen.attributes.get("utiPlatConfigDto");
        assertEquals("second", second.getParamValue());
        assertEquals("param two", second.getParamDesc());
        assertEquals("config system", second.getSystemName());
        // 300 characters exceed one 255-character piece, so the update and view below store and
        // reassemble a value longer than one piece.
        String longValue = longText(300);
        assertEquals("success", screen.run("actionType", "update", "utiPlatConfigSystemCode", "H10PC",
                "utiPlatConfigParamCode", "H10C2", "utiPlatConfigParamValue", longValue));
        screen.run("actionType", "view", "utiPlatConfigSystemCode", "H10PC", "utiPlatConfigParamCode", "H10C2");
        assertEquals(longValue, ((UtiPlatConfigDto) screen.attributes.get("utiPlatConfigDto")).getParamValue());
        // Deletes H10C1 alone, with one key pair and checkboxSelect 0.
        assertEquals("success", screen.run("actionType", "delete", "checkboxSelect", "0",
                "utiPlatConfigSystemCode", "H10PC", "utiPlatConfigParamCode", "H10C1"));
        screen.run("actionType", "query", "utiPlatConfigSystemCode", "H10PC");
        // Only H10C2 is left under H10PC.
        assertEquals(1, rows(screen, "utiPlatConfigOverview").size());
        // prepareUpdate on the key of the deleted H10C1 still answers success, as asserted.
        assertEquals("success", screen.run("actionType", "prepareUpdate", "checkboxSelect", "0",
                "utiPlatConfigSystemCode", "H10PC", "utiPlatConfigParamCode", "H10C1"));
    }

    @Test
    public void operationsAreRecordedOnceTheLogSwitchIsOnAndQueriedPagedAndViewed() throws Exception {
        // LOGSWITCH with value 1 is set as a platform config of system H10LOG. The session logged
        // into h10 does this, and operations are then done under H10LOG.
        Screen screen = login("h10", new UIUtiPlatConfigAction());
        screen.run("actionType", "insert", "utiPlatConfigSystemCode", "H10LOG", "utiPlatConfigParamCode", "LOGSWITCH",
                "utiPlatConfigParamValue", "1");
        // Logging in again into H10LOG makes the two param inserts below happen in a system whose
        // log switch is on.
        screen = login("H10LOG", new UIUtiParamAction());
        // No other pairs are sent, so only code and description are inserted.
        insertTwo(screen, "utiParamParamCode", "H10L", "utiParamParamDesc");
        // The operation-record screen is opened through the login helper of CodeTableScreensTest
        // instead of this class's own.
        screen = CodeTableScreensTest.login(new UIUtiOperateRecAction());
        assertEquals("success", screen.run("actionType", "prepareQuery"));
        // Filters by system H10LOG and module "param", one row per page.
        assertEquals("success", screen.run("actionType", "query", "utiOperateRecSystemCode", "H10LOG",
                "utiOperateRecModuleName", "param", "rowsPerPage", "1"));
        // The form's count is 2, one record for each param insert done under H10LOG.
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        UtiOperateRecDto first = (UtiOperateRecDto) rows(screen, "utiOperateRecOverview").get(0);
        assertEquals("success", screen.run("actionType", "queryContinue", "pageNo", "2"));
        UtiOperateRecDto second = (UtiOperateRecDto) rows(screen, "utiOperateRecOverview").get(0);
        // The order of the two records isn't asserted, so their contexts are joined and each
        // inserted code with its description is looked for in either.
        String both = first.getOperateContext() + second.getOperateContext();
        assertTrue(both, both.contains("H10L1(first)") && both.contains("H10L2(second)"));
        screen.run("actionType", "view", "utiOperateRecOperateID", first.getOperateID());
        UtiOperateRecDto viewed = (UtiOperateRecDto) screen.attributes.get("utiOperateRecDto");
        // The recorded user is the admin who logged in, and the record level is 20000.
        assertEquals("admin", viewed.getUserCode());
        assertEquals(20000, viewed.getRecLevel());
    }

    @Test
    public void bulletinsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIUtiBulletinAction());
        // Each bulletin is inserted with start and end times, two valid employees and a valid
        // company.
        insertTwo(screen, "utiBulletinTitle", "H10B", "utiBulletinContentContext", "utiBulletinStartTime", "2020-01-01",
                "utiBulletinEndTime", "2020-12-31", "utiBulletinPopedomValidEmployee", "admin,user1",
                "utiBulletinPopedomValidCompany", "00000000");
        queryAndPage(screen, "utiBulletinOverview", "Title", "H10B", "utiBulletinTitle", "H10B*");
        // Bulletin IDs aren't given on insert, so the rows are queried again and the IDs are read
        // from the first and second rows.
        screen.run("actionType", "query", "utiBulletinTitle", "H10B*");
        List<Object> bulletins = rows(screen, "utiBulletinOverview");
        String first = ((UtiBulletinDto) bulletins.get(0)).getBulletinID();
        String second = ((UtiBulletinDto) bulletins.get(1)).getBulletinID();
        screen.run("actionType", "view", "utiBulletinBulletinID", first);
        UtiBulletinDto viewed = (UtiBulletinDto) screen.attributes.get("utiBulletinDto");
        assertEquals("first", viewed.getContext());
        assertEquals("admin,user1", viewed.getValidEmployee());
        assertEquals("00000000", viewed.getValidCompany());
        // As in the other screens, checkboxSelect 1 picks the second ID listed.
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "utiBulletinBulletinID", first, "utiBulletinBulletinID", second);
        assertEquals("second", ((UtiBulletinDto) screen.attributes.get("utiBulletinDto")).getContext());
        // 600 characters make several 255-character pieces, and the longText helper gives each
        // piece different letters.
        String longText = longText(600);
        // The update sends a single valid employee and no valid company.
        assertEquals("success", screen.run("actionType", "update", "utiBulletinBulletinID", second,
                "utiBulletinTitle", "H10B2", "utiBulletinStartTime", "2020-01-01", "utiBulletinEndTime", "2020-12-31",
                "utiBulletinContentContext", longText, "utiBulletinPopedomValidEmployee", "admin"));
        screen.run("actionType", "view", "utiBulletinBulletinID", second);
        viewed = (UtiBulletinDto) screen.attributes.get("utiBulletinDto");
        assertEquals(longText, viewed.getContext());
        assertEquals("admin", viewed.getValidEmployee());
        // The valid company not sent in the update reads back as an empty string.
        assertEquals("", viewed.getValidCompany());
        deleteFirst(screen, "utiBulletinOverview", "utiBulletinBulletinID", first, second, "utiBulletinTitle", "H10B*");
    }

    @Test
    public void discussionsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIUtiDiscussAction());
        // Each discussion is inserted with an input time and system code h10.
        insertTwo(screen, "utiDiscussTitle", "H10D", "utiDiscussContentContext", "utiDiscussInputTime", "2020-01-01",
                "utiDiscussSystemCode", "h10");
        queryAndPage(screen, "utiDiscussOverview", "Title", "H10D", "utiDiscussTitle", "H10D*");
        // As with bulletins, discussion IDs are generated, so they are read from a fresh query.
        screen.run("actionType", "query", "utiDiscussTitle", "H10D*");
        List<Object> discussions = rows(screen, "utiDiscussOverview");
        String first = ((UtiDiscussDto) discussions.get(0)).getDiscussID();
        String second = ((UtiDiscussDto) discussions.get(1)).getDiscussID();
        screen.run("actionType", "view", "utiDiscussDiscussID", first);
        assertEquals("first", ((UtiDiscussDto) screen.attributes.get("utiDiscussDto")).getContext());
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "utiDiscussDiscussID", first, "utiDiscussDiscussID", second);
        assertEquals("second", ((UtiDiscussDto) screen.attributes.get("utiDiscussDto")).getContext());
        assertEquals("success", screen.run("actionType", "update", "utiDiscussDiscussID", second,
                "utiDiscussTitle", "H10D2", "utiDiscussInputTime", "2020-01-02", "utiDiscussContentContext", "changed"));
        screen.run("actionType", "view", "utiDiscussDiscussID", second);
        assertEquals("changed", ((UtiDiscussDto) screen.attributes.get("utiDiscussDto")).getContext());
        deleteFirst(screen, "utiDiscussOverview", "utiDiscussDiscussID", first, second, "utiDiscussTitle", "H10D*");
    }

    @Test
    public void messagesAreSentQueriedPagedReadUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIUtiMessageAction());
        // Both messages go to admin, the user logged in here, with status 0, so they also appear
        // as new messages for that user.
        insertTwo(screen, "utiMessageMessageTitle", "H10M", "utiMessageContentMessageContent",
                "utiMessageMessageToUser", "admin", "utiMessageMessageStartDate", "2020-01-01",
                "utiMessageMessageStopDate", "2999-12-31", "utiMessageMessageStatus", "0");
        queryAndPage(screen, "utiMessageOverview", "MessageTitle", "H10M", "utiMessageMessageTitle", "H10M*");
        // Right after insertion both messages are new for admin, and the list captured here also
        // gives the IDs used below.
        screen.run("actionType", "queryNewMessage");
        List<Object> messages = rows(screen, "utiMessageOverview");
        assertEquals(2, messages.size());
        assertEquals("success", screen.run("actionType", "queryNewMessageContinue", "pageNo", "1"));
        assertEquals("success", screen.run("actionType", "queryView"));
        String first = String.valueOf(((UtiMessageDto) messages.get(0)).getMessageId());
        String second = String.valueOf(((UtiMessageDto) messages.get(1)).getMessageId());
        // Viewing the first message is what takes it off the new-message list, as the next query
        // shows.
        screen.run("actionType", "view", "utiMessageMessageId", first);
        assertEquals("first", ((UtiMessageDto) screen.attributes.get("utiMessageDto")).getMessageContent());
        screen.run("actionType", "queryNewMessage");
        // Only the message not yet viewed is still counted as new.
        assertEquals(1, rows(screen, "utiMessageOverview").size());
        // getNewMessageCount returns no forward and writes the count to the screen's output, which
        // reads "1".
        assertEquals(null, screen.run("actionType", "getNewMessageCount"));
        assertEquals("1", screen.output.toString());
        // checkboxSelect 1 picks the second of the two message IDs listed.
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "utiMessageMessageId", first, "utiMessageMessageId", second);
        assertEquals("second", ((UtiMessageDto) screen.attributes.get("utiMessageDto")).getMessageContent());
        assertEquals("success", screen.run("actionType", "update", "utiMessageMessageId", second,
                "utiMessageMessageTitle", "H10M2", "utiMessageMessageToUser", "admin",
                "utiMessageMessageStopDate", "2999-12-31", "utiMessageContentMessageContent", "changed"));
        screen.run("actionType", "view", "utiMessageMessageId", second);
        assertEquals("changed", ((UtiMessageDto) screen.attributes.get("utiMessageDto")).getMessageContent());
        deleteFirst(screen, "utiMessageOverview", "utiMessageMessageId", first, second, "utiMessageMessageTitle", "H10M*");
        // deleteFirst has already removed the first message, so deleteNewMessage takes the second,
        // and the final query finds none left.
        assertEquals("success", screen.run("actionType", "deleteNewMessage", "checkboxSelect", "0",
                "utiMessageMessageId", second));
        screen.run("actionType", "query", "utiMessageMessageTitle", "H10M*");
        assertEquals(0, rows(screen, "utiMessageOverview").size());
    }

    @Test
    public void aMessageGoesOutInTheSendersNameAndItsRecipientUpdatesAndDeletesIt() throws Exception {
        Screen sender = login("h10", new UIUtiMessageAction());
        // No sender is sent on insert, yet the recipient below sees "admin". The sender therefore
        // comes from the logged-in user.
        assertEquals("success", sender.run(sender.page("actionType", "insert", "utiMessageMessageTitle", "H10R",
                "utiMessageMessageToUser", "h10r", "utiMessageMessageStopDate", "2999-12-31",
                "utiMessageContentMessageContent", "hello")));
        // A separate Screen logs in as h10r into system h10, so the recipient's actions run in
        // that user's session and not in the sender's.
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "h10r", "password", "h10r", "systemCode", "h10");
        Screen recipient = login.then(new UIUtiMessageAction());
        recipient.run("actionType", "query", "utiMessageMessageTitle", "H10R");
        UtiMessageDto received = (UtiMessageDto) rows(recipient, "utiMessageOverview").get(0);
        assertEquals("admin", received.getMessageFromUser());
        String id = String.valueOf(received.getMessageId());
        // The recipient prepares and updates the message with its ID, and sends the sender,
        // recipient, title and stop date again in the update.
        recipient.run("actionType", "prepareUpdate", "checkboxSelect", "0", "utiMessageMessageId", id);
        assertEquals("success", recipient.run("actionType", "update", "utiMessageMessageId", id,
                "utiMessageMessageTitle", "H10R", "utiMessageMessageFromUser", "admin", "utiMessageMessageToUser", "h10r",
                "utiMessageMessageStopDate", "2999-12-31", "utiMessageContentMessageContent", "answered"));
        recipient.run("actionType", "view", "utiMessageMessageId", id);
        assertEquals("answered", ((UtiMessageDto) recipient.attributes.get("utiMessageDto")).getMessageContent());
        // The recipient can delete the message, after which no H10R message is found.
        assertEquals("success", recipient.run("actionType", "delete", "checkboxSelect", "0", "utiMessageMessageId", id));
        recipient.run("actionType", "query", "utiMessageMessageTitle", "H10R");
        assertEquals(0, rows(recipient, "utiMessageOverview").size());
    }

    @Test
    public void messagePathsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIUtiUserMsgPathAction());
        // Receiver codes H10R1 and H10R2 get flags "first" and "second", both from sender admin
        // with valid status 1.
        insertTwo(screen, "utiUserMsgPathReceiverCode", "H10R", "utiUserMsgPathFlag",
                "utiUserMsgPathSenderCode", "admin", "utiUserMsgPathValidStatus", "1");
        queryAndPage(screen, "utiUserMsgPathOverview", "ReceiverCode", "H10R", "utiUserMsgPathReceiverCode", "H10R*");
        // The sender name is resolved from the sender code to the seeded user's name. It is
        // checked on the paged result and again on a plain query.
        assertEquals("Administrator", ((UtiUserMsgPathDto) rows(screen, "utiUserMsgPathOverview").get(0)).getSenderName());
        screen.run("actionType", "query", "utiUserMsgPathReceiverCode", "H10R*");
        assertEquals("Administrator", ((UtiUserMsgPathDto) rows(screen, "utiUserMsgPathOverview").get(0)).getSenderName());
        // A message path is identified by sender code and receiver code together.
        screen.run("actionType", "view", "utiUserMsgPathSenderCode", "admin", "utiUserMsgPathReceiverCode", "H10R1");
        assertEquals("first", ((UtiUserMsgPathDto) screen.attributes.get("utiUserMsgPathDto")).getFlag());
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1", "utiUserMsgPathSenderCode", "admin",
                "utiUserMsgPathReceiverCode", "H10R1", "utiUserMsgPathSenderCode", "admin",
                "utiUserMsgPathReceiverCode", "H10R2");
        assertEquals("second", ((UtiUserMsgPathDto) screen.attributes.get("utiUserMsgPathDto")).getFlag());
        assertEquals("success", screen.run("actionType", "update", "utiUserMsgPathSenderCode", "admin",
                "utiUserMsgPathReceiverCode", "H10R2", "utiUserMsgPathFlag", "changed"));
        screen.run("actionType", "view", "utiUserMsgPathSenderCode", "admin", "utiUserMsgPathReceiverCode", "H10R2");
        UtiUserMsgPathDto viewed = (UtiUserMsgPathDto) screen.attributes.get("utiUserMsgPathDto");
        assertEquals("changed", viewed.getFlag());
        // The operator is set to the logged-in admin, though no operator was sent.
        assertEquals("admin", viewed.getOperatorCode());
        assertEquals("success", screen.run("actionType", "delete", "checkboxSelect", "0",
                "utiUserMsgPathSenderCode", "admin", "utiUserMsgPathReceiverCode", "H10R1"));
        screen.run("actionType", "query", "utiUserMsgPathReceiverCode", "H10R*");
        assertEquals(1, rows(screen, "utiUserMsgPathOverview").size());
    }

    @Test
    public void ipAddressesAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIIpDictionaryAction());
        // The prefix ends in a dot, so insertTwo produces two addresses ending in 1 and 2, with
        // net flags "first" and "second".
        insertTwo(screen, "ipDictionaryIpAddress", "10.0.0.", "ipDictionaryNetFlag");
        queryAndPage(screen, "ipDictionaryOverview", "IpAddress", "10.0.0.", "ipDictionaryIpAddress", "10.0.0.*");
        screen.run("actionType", "view", "ipDictionaryIpAddress", "10.0.0.1");
        assertEquals("first", ((IpDictionaryDto) screen.attributes.get("ipDictionaryDto")).getNetFlag());
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "ipDictionaryIpAddress", "10.0.0.1", "ipDictionaryIpAddress", "10.0.0.2");
        assertEquals("second", ((IpDictionaryDto) screen.attributes.get("ipDictionaryDto")).getNetFlag());
        assertEquals("success", screen.run("actionType", "update", "ipDictionaryIpAddress", "10.0.0.2",
                "ipDictionaryNetFlag", "1"));
        screen.run("actionType", "view", "ipDictionaryIpAddress", "10.0.0.2");
        assertEquals("1", ((IpDictionaryDto) screen.attributes.get("ipDictionaryDto")).getNetFlag());
        deleteFirst(screen, "ipDictionaryOverview", "ipDictionaryIpAddress", "10.0.0.1", "10.0.0.2", "ipDictionaryIpAddress", "10.0.0.*");
    }

    @Test
    public void environmentsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIIpEnvironmentAction());
        // Each environment is inserted with valid status 1.
        insertTwo(screen, "ipEnvironmentEnvironmentTypeCode", "H10E", "ipEnvironmentEnvironmentTypeName", "ipEnvironmentValidStatus", "1");
        queryAndPage(screen, "ipEnvironmentOverview", "EnvironmentTypeCode", "H10E", "ipEnvironmentEnvironmentTypeCode", "H10E*");
        // This screen's actions all go through screen.page, like those in the helpers.
        screen.run(screen.page("actionType", "view", "ipEnvironmentEnvironmentTypeCode", "H10E1"));
        IpEnvironmentDto viewed = (IpEnvironmentDto) screen.attributes.get("ipEnvironmentDto");
        assertEquals("first", viewed.getEnvironmentTypeName());
        // The creator, and after the update the updater, is taken from the logged-in admin without
        // being sent.
        assertEquals("admin", viewed.getCreatorCode());
        screen.run(screen.page("actionType", "prepareUpdate", "checkboxSelect", "1",
                "ipEnvironmentEnvironmentTypeCode", "H10E1", "ipEnvironmentEnvironmentTypeCode", "H10E2"));
        assertEquals("second", ((IpEnvironmentDto) screen.attributes.get("ipEnvironmentDto")).getEnvironmentTypeName());
        assertEquals("success", screen.run(screen.page("actionType", "update", "ipEnvironmentEnvironmentTypeCode", "H10E2",
                "ipEnvironmentEnvironmentTypeName", "renamed", "ipEnvironmentCreateTime", "2020-01-01")));
        screen.run(screen.page("actionType", "view", "ipEnvironmentEnvironmentTypeCode", "H10E2"));
        viewed = (IpEnvironmentDto) screen.attributes.get("ipEnvironmentDto");
        assertEquals("renamed", viewed.getEnvironmentTypeName());
        assertEquals("admin", viewed.getUpdaterCode());
        deleteFirst(screen, "ipEnvironmentOverview", "ipEnvironmentEnvironmentTypeCode", "H10E1", "H10E2", "ipEnvironmentEnvironmentTypeCode", "H10E*");
    }

    @Test
    public void serviceAddressesAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = login("h10", new UIIpServiceConfigAction());
        // Server types H10T1 and H10T2 get application names "first" and "second", both in
        // environment DEV with net flag 0, server IP localhost and port 8080.
        insertTwo(screen, "ipServiceConfigServerType", "H10T", "ipServiceConfigApplicationName",
                "ipServiceConfigEnvironmentTypeCode", "DEV", "ipServiceConfigNetFlag", "0",
                "ipServiceConfigServerIp", "localhost", "ipServiceConfigServerPort", "8080");
        queryAndPage(screen, "ipServiceConfigOverview", "ServerType", "H10T", "ipServiceConfigServerType", "H10T*");
        // A service config is identified by server type, environment type code and net flag
        // together. Every view, prepareUpdate and delete sends all three.
        screen.run("actionType", "view", "ipServiceConfigServerType", "H10T1",
                "ipServiceConfigEnvironmentTypeCode", "DEV", "ipServiceConfigNetFlag", "0");
        // The port is read back as a number, 8080.
        assertEquals(8080, ((IpServiceConfigDto) screen.attributes.get("ipServiceConfigDto")).getServerPort());
        screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "ipServiceConfigServerType", "H10T1", "ipServiceConfigEnvironmentTypeCode", "DEV",
                "ipServiceConfigNetFlag", "0", "ipServiceConfigServerType", "H10T2",
                "ipServiceConfigEnvironmentTypeCode", "DEV", "ipServiceConfigNetFlag", "0");
        assertEquals("second", ((IpServiceConfigDto) screen.attributes.get("ipServiceConfigDto")).getApplicationName());
        // Only the port is changed, to 9090, and the view below reads it back.
        assertEquals("success", screen.run("actionType", "update", "ipServiceConfigServerType", "H10T2",
                "ipServiceConfigEnvironmentTypeCode", "DEV", "ipServiceConfigNetFlag", "0",
                "ipServiceConfigServerPort", "9090", "ipServiceConfigCreateTime", "2020-01-01"));
        screen.run("actionType", "view", "ipServiceConfigServerType", "H10T2",
                "ipServiceConfigEnvironmentTypeCode", "DEV", "ipServiceConfigNetFlag", "0");
        assertEquals(9090, ((IpServiceConfigDto) screen.attributes.get("ipServiceConfigDto")).getServerPort());
        // Deletes H10T1 by its three key parts, which leaves only H10T2 under the H10T prefix.
        assertEquals("success", screen.run("actionType", "delete", "checkboxSelect", "0",
                "ipServiceConfigServerType", "H10T1", "ipServiceConfigEnvironmentTypeCode", "DEV",
                "ipServiceConfigNetFlag", "0"));
        screen.run("actionType", "query", "ipServiceConfigServerType", "H10T*");
        assertEquals(1, rows(screen, "ipServiceConfigOverview").size());
    }

    @Test
    public void anEnvironmentWithServiceAddressesIsNotDeleted() throws Exception {
        Screen screen = login("h10", new UIIpEnvironmentAction());
        // The delete is refused with "error", and the exception's message names the environment.
        assertEquals("error", screen.run("actionType", "delete", "checkboxSelect", "0", "ipEnvironmentTypeCode", "DEV"));
        assertTrue(screen.exception().getMessage().contains("DEV"));
        // The environment can still be viewed after the refused delete, so it is still stored.
        screen.run("actionType", "view", "ipEnvironmentTypeCode", "DEV");
        assertEquals("DEV", ((IpEnvironmentDto) screen.attributes.get("ipEnvironmentDto")).getEnvironmentTypeCode());
    }

    @Test
    public void posSettingsAreInsertedQueriedPagedAndUpdated() throws Exception {
        // POS settings are inserted one by one here, COM1 and then COM2 under com code H10POS,
        // both at bit rate 9600.
        Screen screen = login("h10", new PosConfigAction());
        assertEquals("success", screen.run(screen.page("actionType", "insert", "prpDposConfigComCode", "H10POS",
                "prpDposConfigComNO", "COM1", "prpDposConfigBitRate", "9600")));
        assertEquals("success", screen.run(screen.page("actionType", "insert", "prpDposConfigComCode", "H10POS",
                "prpDposConfigComNO", "COM2", "prpDposConfigBitRate", "9600")));
        // The query filters by company code and pages one row at a time, and the count of 2 covers
        // the two settings just inserted.
        screen.run(screen.page("actionType", "query", "queryPrpDcompanyComCode", "H10POS", "rowsPerPage", "1"));
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        PrpdposconfigDto first = (PrpdposconfigDto) rows(screen, "prpDposConfigOverview").get(0);
        // queryContinue resends the company filter and page size along with page 2.
        screen.run(screen.page("actionType", "queryContinue", "queryPrpDcompanyComCode", "H10POS", "rowsPerPage", "1", "pageNo", "2"));
        PrpdposconfigDto second = (PrpdposconfigDto) rows(screen, "prpDposConfigOverview").get(0);
        // The two inserts received consecutive IDs, first before second.
        assertEquals(first.getId() + 1, second.getId());
        // The key parameter here is spelled prpdposconfigId, while update sends prpDposConfigId,
        // and each is used as the screen accepts it. checkboxSelect 1 picks the second ID.
        screen.run(screen.page("actionType", "prepareUpdate", "checkboxSelect", "1",
                "prpdposconfigId", String.valueOf(first.getId()), "prpdposconfigId", String.valueOf(second.getId())));
        assertEquals("COM2", ((PrpdposconfigDto) screen.attributes.get("prpDposConfigDto")).getComNO());
        // Changes the second setting to COM3 at bit rate 4800.
        assertEquals("success", screen.run(screen.page("actionType", "update", "prpDposConfigId", String.valueOf(second.getId()),
                "prpDposConfigComCode", "H10POS", "prpDposConfigComNO", "COM3", "prpDposConfigBitRate", "4800")));
        // Reading back is done through prepareUpdate with checkboxSelect 0, which finds the bit
        // rate read as the text "4800".
        screen.run(screen.page("actionType", "prepareUpdate", "checkboxSelect", "0", "prpdposconfigId", String.valueOf(second.getId())));
        assertEquals("4800", ((PrpdposconfigDto) screen.attributes.get("prpDposConfigDto")).getBitRate());
    }

    // ---- helpers

    private static Screen login(String systemCode, Action next) throws Exception {
        // Logs admin in with password admin into the given system code, then carries on from that
        // screen into the next action. Both prepare actions must answer success, so every test
        // that uses this helper also covers them.
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", systemCode);
        Screen screen = login.then(next);
        assertEquals("success", screen.run("actionType", "prepareQuery"));
        assertEquals("success", screen.run("actionType", "prepareInsert"));
        return screen;
    }

    /** Inserts key+"1" and key+"2", described "first" and "second", with the other name, value pairs given. */
    private static void insertTwo(Screen screen, String keyName, String key, String descName, String... others)
            throws Exception {
        // Runs twice. With key "H10P" the first pass sends H10P1 described "first" and the second
        // sends H10P2 described "second".
        for (int i = 1; i <= 2; i++) {
            List<String> parameters = new ArrayList<String>();
            parameters.add("actionType");
            parameters.add("insert");
            parameters.add(keyName);
            parameters.add(key + i);
            parameters.add(descName);
            parameters.add(i == 1 ? "first" : "second");
            // The extra arguments are appended in order, so they must come as name, value pairs;
            // with none, only key and description are sent.
            for (String other : others) {
                parameters.add(other);
            }
            // Every insert must answer success, or the test stops before the second row.
            assertEquals("success", screen.run(screen.page(parameters.toArray(new String[0]))));
        }
    }

    /** Queries one row a page and pages to the second; each row's property holds key+"1", then key+"2". */
    private static void queryAndPage(Screen screen, String overview, String property, String key, String... query)
            throws Exception {
        // A page size of 1 makes the two matching rows land on pages 1 and 2.
        List<String> parameters = new ArrayList<String>();
        parameters.add("actionType");
        parameters.add("query");
        parameters.add("rowsPerPage");
        parameters.add("1");
        // The caller's filter pairs follow the page size. A prefix with "*" or a fixed system code
        // limits the rows to those the test inserted.
        for (String q : query) {
            parameters.add(q);
        }
        assertEquals("success", screen.run(screen.page(parameters.toArray(new String[0]))));
        // A total count of 2 means the filter matched exactly the two inserted rows.
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // The property is read by getter name, so "ParamCode" reads getParamCode. Page 1 must hold
        // the row ending in "1", and page 2 the row ending in "2".
        assertEquals(key + "1", property(rows(screen, overview).get(0), property));
        assertEquals("success", screen.run(screen.page("actionType", "queryContinue", "pageNo", "2")));
        assertEquals(key + "2", property(rows(screen, overview).get(0), property));
    }

    /** Deletes the first of two rows shown, then queries queryName, queryValue again. */
    private static void deleteFirst(Screen screen, String overview, String keyName, String first, String second,
            String queryName, String queryValue) throws Exception {
        // Both keys are listed, and checkboxSelect 0 picks only the first of them for deletion.
        assertEquals("success", screen.run(screen.page("actionType", "delete", "checkboxSelect", "0",
                keyName, first, keyName, second)));
        // The re-query uses the caller's filter, and exactly one row, the second, must remain.
        screen.run(screen.page("actionType", "query", queryName, queryValue));
        assertEquals(1, rows(screen, overview).size());
    }

    /** A text longer than one stored piece (255 characters), whose pieces differ. */
    private static String longText(int length) {
        // Each block of 100 characters repeats one letter, starting at 'a'. For 300 that gives 100
        // 'a', 100 'b' and 100 'c', so a 255-character piece ends partway through the 'c' block
        // and the pieces differ.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append((char) ('a' + i / 100));
        }
        return text.toString();
    }

    /**
     * Calls the public no-argument getter "get" plus the name by reflection, and turns the result
     * into a string with String.valueOf. Numeric IDs and codes therefore compare with the expected
     * text, a null comes back as "null", and a getter that isn't there throws
     * NoSuchMethodException.
     */
    private static Object property(Object bean, String name) throws Exception {
        return String.valueOf(bean.getClass().getMethod("get" + name).invoke(bean));
    }

    /**
     * Copies the overview attribute, a Collection, into a new list so rows can be read by index. A
     * missing attribute makes the ArrayList constructor throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> rows(Screen screen, String overview) {
        return new ArrayList<Object>((Collection<Object>) screen.attributes.get(overview));
    }
}
