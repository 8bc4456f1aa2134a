/*
 * Checks the data-layer behaviour that the facades rely on, against the H2 test database: paging
 * with findByConditions, rollback of a write that fails part way, a DateTime key that reads back
 * as it was written, and sequence-generated IDs. Each test inserts its own rows under its own
 * keys.
 */
package com.sylarix.platform.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.test.TestDatabase;

import java.sql.SQLException;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the data layer rests on, through the facades, on H2. */
public class DataLayerRulesTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void findByConditionsGivesOnePageAndTheCountOfAll() throws Exception {
        BLPrpDcurrencyFacade facade = new BLPrpDcurrencyFacade();
        for (int i = 1; i <= 5; i++) {
            PrpDcurrencyDto currency = new PrpDcurrencyDto();
            currency.setCurrencyCode("P" + i);
            facade.insert(currency);
        }
        // The codes P1 to P5, in order, split at 2 rows per page into [P1, P2], [P3, P4], [P5], so
        // page 2 holds P3 and P4 and page 3 holds only P5; getCount still reports all 5 matches,
        // which assumes no other currency code starting with P is in the database.
        PageRecord second = facade.findByConditions("CurrencyCode LIKE 'P%' ORDER BY CurrencyCode", 2, 2);
        assertEquals(5, second.getCount());
        assertEquals("[P3, P4]", codes(second));
        assertEquals("[P5]", codes(facade.findByConditions("CurrencyCode LIKE 'P%' ORDER BY CurrencyCode", 3, 2)));
        assertEquals(5, facade.getCount("CurrencyCode LIKE 'P%'"));
        // Without paging arguments, findByConditions returns every matching row.
        assertEquals(5, facade.findByConditions("CurrencyCode LIKE 'P%'").size());
    }

    @Test
    public void aWriteThatFailsHalfWayLeavesNothing() throws Exception {
        PrpDcodeDto code = new PrpDcodeDto();
        code.setCodeType("RollBack");
        code.setCodeCode("01");
        // Two identical permitted risk codes make the second PrpDcodeRisk row repeat the first, so
        // the insert fails after the code row has been written.
        code.setPermitRiskCode("0501,0501");
        try {
            new BLPrpDcodeFacade().insert(code);
            fail("the second PrpDcodeRisk row repeats the first");
        } catch (SQLException expected) {
            // the code row written before it is rolled back
        }
        // Nothing remains under the key, so the code row and its risk rows were rolled back
        // together.
        assertNull(new BLPrpDcodeFacade().findByPrimaryKey("RollBack", "01"));
    }

    @Test
    public void aDateTimeKeyComesBackAsWritten() throws Exception {
        PrpDexchDto exch = new PrpDexchDto();
        // The row is written under a DateTime of day precision and looked up with one built from
        // the same text under a different second argument; the found row must print as the same
        // day.
        DateTime day = new DateTime("2026-02-28", DateTime.YEAR_TO_DAY);
        exch.setExchDate(day);
        exch.setBaseCurrency("USD");
        exch.setExchCurrency("CNY");
        exch.setExchRate(7.25);
        new BLPrpDexchFacade().insert(exch);
        PrpDexchDto found = new BLPrpDexchFacade().findByPrimaryKey(new DateTime("2026-02-28", 13), "USD", "CNY");
        assertEquals("2026-02-28", found.getExchDate().toString());
        // A delta of 0.0 requires the rate to come back exactly.
        assertEquals(7.25, found.getExchRate(), 0.0);
    }

    @Test
    public void aSequenceNumbersTheRowsItKeys() throws Exception {
        BLPrpDcompanyBankFacade facade = new BLPrpDcompanyBankFacade();
        // The next generated ID is the first plus one, and the row inserted under the first can be
        // found by it.
        String first = facade.generateID();
        PrpDcompanyBankDto bank = new PrpDcompanyBankDto();
        bank.setId(first);
        bank.setComCode("00000000");
        facade.insert(bank);
        assertEquals(Long.parseLong(first) + 1, Long.parseLong(facade.generateID()));
        assertNotNull(facade.findByPrimaryKey(first));
    }

    /**
     * Renders a page's currency codes as "[A, B]"; a separator is added only once the buffer holds
     * more than the opening bracket.
     */
    private static String codes(PageRecord page) {
        StringBuilder codes = new StringBuilder("[");
        for (Object row : page.getResult()) {
            codes.append(codes.length() > 1 ? ", " : "").append(((PrpDcurrencyDto) row).getCurrencyCode());
        }
        return codes.append("]").toString();
    }
}
