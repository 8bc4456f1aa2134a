/*
 * Synchronizes exchange rates on a single static background thread. execute starts that thread
 * only when checkThread reports it idle, and the thread runs sendExch once. sendExch keeps the
 * base currencies whose currency flag is longer than one character. For each ordered pair of them
 * that has a PrpDexch row, it sends one ExchXMLBean carrying today's rate through
 * ExchInterFaceServiceImpl, using one database connection throughout.
 */
package com.sylarix.platform.interfaceutil;

import com.sylarix.platform.bl.action.domain.BLPrpDexchAction;
import com.sylarix.platform.bl.action.domain.BLPrpDinterfaceLogAction;
import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.interfaceutil.XMLBean.ExchXMLBean;
import com.sylarix.platform.interfaceutil.impl.ExchInterFaceServiceImpl;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Exchexecute
{
  /**
   * Created when the class loads, in state NEW, so the first execute starts this thread without
   * replacing it.
   */
  private static Thread t = getThread();
  /**
   * Only read and written through its accessors; it is not tied to the thread's state.
   */
  public String threadState = "";

  private static Thread getThread()
  {
    return new Thread() {
      public void run() {
        try {
          Exchexecute.sendExch();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
  }

  /**
   * Synchronized so that two callers cannot both see an idle thread and call start on the same
   * Thread, which would throw IllegalThreadStateException.
   */
  public static synchronized void execute()
    throws Exception
  {
    if (checkThread())
    {
      // a finished thread cannot be started again
      if (t == null || t.getState() == Thread.State.TERMINATED) {
        t = getThread();
      }
      t.start();
      PrintStream out = System.out;
      new DateTime(); out.println(DateTime.current() + 
        ":汇率数据同步开始。。。");
    }
  }

  /**
   * Idle means null, NEW or TERMINATED. RUNNABLE, BLOCKED, WAITING and TIMED_WAITING mean a sync
   * is in progress, so execute does nothing.
   */
  public static boolean checkThread() { if (t == null) {
      return true;
    }
    Thread.State state = t.getState();
    boolean st = true;
    switch (state) {
    case NEW:
      st = true;
      break;
    case RUNNABLE:
      st = false;
      break;
    case BLOCKED:
      st = false;
      break;
    case WAITING:
      st = false;
      break;
    case TIMED_WAITING:
      st = false;
      break;
    case TERMINATED:
      st = true;
    }

    return st;
  }

  public static void sendExch() throws Exception
  {
    BLPrpDexchFacade exchFacade = new BLPrpDexchFacade();
    BLPrpDcurrencyFacade currencyFacade = new BLPrpDcurrencyFacade();
    List<String> currencys = (List<String>)exchFacade.findGroupBycondition("basecurrency", "");
    Map<String, String> transCurrency = new HashMap(0);
    List currencyes = new ArrayList(0);

    for (String currency : currencys) {
      PrpDcurrencyDto prpDcurrencyDto = currencyFacade.findByPrimaryKey(currency);
      // Only currencies whose flag has two or more characters take part. The flag, not the
      // currency code, goes into the XML as the currency.
      if (prpDcurrencyDto.getFlag().length() > 1) {
        transCurrency.put(currency, prpDcurrencyDto.getFlag());
        currencyes.add(currency);
      }
    }
    Service exchService = new ExchInterFaceServiceImpl();
    BLPrpDinterfaceLogAction blPrpDinterfaceLogAction = new BLPrpDinterfaceLogAction();

    Collection collection = new ArrayList(0);
    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
    String datet = dateformat.format(DateTime.current());
    DBManager dbManager = new DBManager();
    dbManager.open("platformDataSource");
    BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
    try
    {
      // Pairs are ordered and include each currency paired with itself, so three currencies mean
      // nine lookups. Pairs with no matching PrpDexch row are skipped.
      for (int i = 0; i < currencyes.size(); i++) {
        for (int j = 0; j < currencyes.size(); j++) {
          collection = blPrpDexchAction.findByConditions(dbManager, " basecurrency='" + (String)currencyes.get(i) + "' and exchcurrency='" + (String)currencyes.get(j) + "'");
          if (!collection.isEmpty())
          {
            ExchXMLBean exchXMLBean = new ExchXMLBean();
            // Each pair that is sent gets its own generated batch id, and its serial number is
            // that id plus _01.
            String batchid = "exch" + blPrpDinterfaceLogAction.generateID(dbManager);
            String bacecurrency = transCurrency.get(currencyes.get(i));
            String exchcurrency = transCurrency.get(currencyes.get(j));
            double exchrate = blPrpDexchAction.findExchByNow(dbManager, (String)currencyes.get(i), (String)currencyes.get(j), datet, " rownum =1");
            exchXMLBean.setBATCHID(batchid);
            exchXMLBean.setBATCHSERIALNO(new StringBuilder().append(batchid).append("_01").toString());
			exchXMLBean.setCURRENCYCODE1(bacecurrency);
            exchXMLBean.setCURRENCYCODE2(exchcurrency);
            exchXMLBean.setSTARTDATE(datet);
            exchXMLBean.setENDDATE(datet);
            exchXMLBean.setEXCHANGERATE(exchrate);
            exchService.sendData(exchXMLBean);
          }
        }
      }
    } catch (Exception exception) {
      // An exception on any pair stops the remaining pairs, and the finally block still closes the
      // connection.
      throw exception;
	}
    finally
    {
      dbManager.close();
    }
  }

  public String getThreadState() {
    return this.threadState;
  }

  public void setThreadState(String threadState) {
    this.threadState = threadState;
  }
}
