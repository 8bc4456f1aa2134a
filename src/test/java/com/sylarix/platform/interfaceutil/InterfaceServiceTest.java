/*
 * Tests the interface services named in interfaceService.xml. ServiceExecuteHelper makes a service
 * by its name, and sendData passes a bean to the ERP or bank client and records a PrpDinterfaceLog
 * row with the message, the type and a success flag. Exchexecute runs the rate sync on a thread
 * that is polled until it is done. Log rows are found by the number that follows the prefix of the
 * batch id.
 */
package com.sylarix.platform.interfaceutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.platform.interfaceutil.XMLBean.ExchXMLBean;
import com.sylarix.platform.interfaceutil.XMLBean.ReinsXMLBean;
import com.sylarix.platform.interfaceutil.impl.ExchInterFaceServiceImpl;
import com.sylarix.platform.interfaceutil.impl.ReinsInterFaceServiceImpl;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.test.TestDatabase;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

import org.junit.BeforeClass;
import org.junit.Test;

import tordevex.boci.com.ConversionrateClient;
import tordevex.boci.com.ERPEnterServiceClient;

/** The interface services of interfaceService.xml, sending the project's rows to the ERP and the bank. */
public class InterfaceServiceTest {

    /**
     * The service map is reloaded after the database starts, so the services are built from the
     * current configuration.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
        InterfaceServiceConfig.reLoadServiceMap();
    }

    @Test
    public void servicesAreMadeByTheirNamesAndAnUnknownNameGivesNone() {
        assertTrue(ServiceExecuteHelper.execute("exch") instanceof ExchInterFaceServiceImpl);
        assertTrue(ServiceExecuteHelper.execute("reins") instanceof ReinsInterFaceServiceImpl);
        // A name missing from the map gives null, not an exception.
        assertNull(ServiceExecuteHelper.execute("unknown"));
    }

    @Test
    public void aReinsurerGoesToTheErpWhichTakesItOverAndItsMessageIsLogged() throws Exception {
        ReinsXMLBean reinsurer = new ReinsXMLBean();
        reinsurer.setBATCH_ID("reins900001");
        reinsurer.setFLEX_VALUE("R001");
        reinsurer.setDESCRIPTION("First Re");
        // The reinsurer bean carries its own batch id. The log row is then found by its numeric
        // tail, 900001.
        ServiceExecuteHelper.execute("reins").sendData(reinsurer);

        assertTrue(ERPEnterServiceClient.getInstance().isHandled("reins900001"));
        PrpDinterfaceLogDto log = new BLPrpDinterfaceLogFacade().findByPrimaryKey("900001");
        // Type "01" marks reinsurer messages, while the rate sync below logs type "02".
        assertEquals("01", log.getInterfaceType());
        assertEquals("1", log.getSuccessFlag());
        assertTrue(log.getXml(), log.getXml().contains("<BATCH_ID>reins900001</BATCH_ID>"));
        assertTrue(log.getXml().contains("<FLEX_VALUE>R001</FLEX_VALUE>"));
    }

    @Test
    public void todaysRatesBetweenFlaggedCurrenciesAreSentToTheBankAtTheConfiguredAddress() throws Exception {
        currency("E1", "EUR");
        currency("E2", "HKD");
        // E3 has an empty flag, so its rate from E1 is not expected to be sent.
        currency("E3", "");
        rate("E1", "E2", 8.5);
        // 0.117647 is about 1/8.5, the reverse of the E1 to E2 rate.
        rate("E2", "E1", 0.117647);
        rate("E1", "E3", 2);
        // Earlier runs may have left type "02" successes, so the check below counts only what is
        // added after this point.
        int sent = new BLPrpDinterfaceLogFacade().getCount("InterfaceType='02' and SuccessFlag='1'");
        // the sync reads the base currency of every rate as a currency: rates other tests left need theirs
        Connection con = TestDatabase.start().getConnection();
        // Every distinct BaseCurrency in PrpDexch gets a PrpDcurrency row if it has none.
        con.createStatement().execute("MERGE INTO PrpDcurrency (CurrencyCode) KEY (CurrencyCode) SELECT DISTINCT BaseCurrency FROM PrpDexch");
        con.close();

        Exchexecute.execute();
        // execute returns at once; the sync runs on its own thread, and checkThread reports when
        // it has finished.
        while (!Exchexecute.checkThread()) {
            Thread.sleep(20);
        }

        assertEquals("localhost:8080", ConversionrateClient.getAddress());
        Collection logs = new BLPrpDinterfaceLogFacade().findByConditions("InterfaceType='02' and SuccessFlag='1'");
        // Only the two rates between flagged currencies add a success, so the count grows by 2.
        assertEquals(sent + 2, logs.size());
        String xml = "";
        for (Iterator it = logs.iterator(); it.hasNext();) {
            xml += ((PrpDinterfaceLogDto) it.next()).getXml();
        }
        // The XML uses the currencies' flag values, EUR and HKD, and not their codes.
        assertTrue(xml, xml.contains("<CURRENCYCODE1>EUR</CURRENCYCODE1>") && xml.contains("<CURRENCYCODE2>HKD</CURRENCYCODE2>"));
        assertTrue(xml.contains("<EXCHANGERATE>8.5</EXCHANGERATE>"));
        // The reverse rate puts HKD first.
        assertTrue(xml.contains("<CURRENCYCODE1>HKD</CURRENCYCODE1>"));
    }

    @Test
    public void aRateTheBankRefusesKeepsFlagZeroWithTheBanksReason() throws Exception {
        ExchXMLBean rate = new ExchXMLBean();
        rate.setBATCHID("exch900002");
        // A rate with only a batch id is sent, and the bank's answer is that the serial number is
        // missing.
        new ExchInterFaceServiceImpl().sendData(rate);

        PrpDinterfaceLogDto log = new BLPrpDinterfaceLogFacade().findByPrimaryKey("900002");
        assertEquals("0", log.getSuccessFlag());
        // The bank's reason is kept in Wbak as it came back.
        assertEquals("E:no BATCHSERIALNO", log.getWbak());
    }

    private static void currency(String code, String flag) throws Exception {
        PrpDcurrencyDto currency = new PrpDcurrencyDto();
        currency.setCurrencyCode(code);
        currency.setCurrencyCName(code);
        currency.setValidStatus("1");
        currency.setFlag(flag);
        new BLPrpDcurrencyFacade().insert(currency);
    }

    private static void rate(String base, String exch, double exchRate) throws Exception {
        PrpDexchDto rate = new PrpDexchDto();
        // The rate is dated today to the day, which is what the sync reads.
        rate.setExchDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
        rate.setBase(1);
        rate.setBaseCurrency(base);
        rate.setExchCurrency(exch);
        rate.setExchRate(exchRate);
        rate.setValidStatus("1");
        new BLPrpDexchFacade().insert(rate);
    }
}
