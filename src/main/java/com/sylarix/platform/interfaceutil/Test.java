/*
 * Prints today's date as yyyy-MM-dd after filling a ReinsXMLBean with the strings 1 to 9, which
 * are not used further. Th refreshes its checkDate every ten seconds, and checkLive treats it as
 * alive while that date is at most 10000 ms old.
 */
package com.sylarix.platform.interfaceutil;

import com.sylarix.platform.interfaceutil.XMLBean.ReinsXMLBean;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Test
{
  public static void main(String[] args)
  {
    ReinsXMLBean xmlBean = new ReinsXMLBean();
    xmlBean.setBATCH_ID("1");
    xmlBean.setFLEX_VALUE("2");
    xmlBean.setDESCRIPTION("3");
    xmlBean.setENABLED_FLAG("4");
    xmlBean.setCOMPANY_CODE("5");
    xmlBean.setBANK_ACCOUNT_CODE("6");
    xmlBean.setCURRENCY("7");
    xmlBean.setBANK("8");
    xmlBean.setBANK_TYPE("9");

    SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");

    System.out.println(dateformat1.format(DateTime.current()));
  }

  boolean checkLive(Th th)
  {
    long tick = System.currentTimeMillis();

    // For example, a checkDate 9000 ms old gives true and one 10001 ms old gives false.
    return tick - th.checkDate.getTime() <= 10000L;
  }

  class Th
    implements Runnable
  {
    Date checkDate;

    Th()
    {
    }

    public void run()
    {
      while (true)
      {
        this.checkDate = new Date();
        try {
          Thread.sleep(10000L); } catch (Exception e) {
        }
      }
    }
  }
}
