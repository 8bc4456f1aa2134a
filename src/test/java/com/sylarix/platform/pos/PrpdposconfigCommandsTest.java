/*
 * Runs each POS configuration command once against the database, checking every result through a
 * find or the facade's getPosConfig. Two rows with codes 3101 and 3102 are inserted, found, paged,
 * counted, updated and then deleted, first by key and then by condition. The rows are removed at
 * the end so the "310%" conditions match only this test's rows.
 */
package com.sylarix.platform.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.platform.pos.ui.model.PrpdposconfigDeleteByConditionsCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigDeleteCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigFindByConditionsCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigFindByPrimaryKeyCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigGetCountCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigInsertCommand;
import com.sylarix.platform.pos.ui.model.PrpdposconfigUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.test.TestDatabase;

import java.util.Collection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The POS configuration commands through BLPrpdposconfigFacade, and a company's POS settings. */
public class PrpdposconfigCommandsTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void posSettingsAreInsertedFoundPagedCountedUpdatedAndDeleted() throws Exception {
        new PrpdposconfigInsertCommand(pos(901, "3101", "COM1")).execute();
        new PrpdposconfigInsertCommand(pos(902, "3102", "COM2")).execute();

        assertEquals("COM1", ((PrpdposconfigDto) new PrpdposconfigFindByPrimaryKeyCommand(901).execute()).getComNO());
        // "ComCode like '310%'" matches both inserted rows.
        assertEquals(2, ((Collection) new PrpdposconfigFindByConditionsCommand("ComCode like '310%'").execute()).size());
        // The arguments ask for page 2 at one row a page, ordered by Id, so the page holds row 902
        // with code 3102.
        PageRecord page = (PageRecord) new PrpdposconfigFindByConditionsCommand("ComCode like '310%' order by Id", 2, 1).execute();
        assertEquals("3102", ((PrpdposconfigDto) page.getResult().iterator().next()).getComCode());
        assertEquals(2, ((Integer) new PrpdposconfigGetCountCommand("ComCode like '310%'").execute()).intValue());

        // The update replaces the row with id 902, changing its ComNO from COM2 to COM3.
        new PrpdposconfigUpdateCommand(pos(902, "3102", "COM3")).execute();
        assertEquals("COM3", new BLPrpdposconfigFacade().getPosConfig("ComCode='3102'").getComNO());

        new PrpdposconfigDeleteCommand(901).execute();
        assertNull(new PrpdposconfigFindByPrimaryKeyCommand(901).execute());
        new PrpdposconfigDeleteByConditionsCommand("ComCode like '310%'").execute();
        // After the row deletion by key and the one by condition, nothing with code 3102 remains,
        // so getPosConfig returns null.
        assertNull(new BLPrpdposconfigFacade().getPosConfig("ComCode='3102'"));
    }

    private static PrpdposconfigDto pos(int id, String comCode, String comNo) {
        PrpdposconfigDto pos = new PrpdposconfigDto();
        pos.setId(id);
        pos.setComCode(comCode);
        pos.setComNO(comNo);
        // The bit rate is fixed, since only the id and the codes vary between rows.
        pos.setBitRate("9600");
        return pos;
    }
}
