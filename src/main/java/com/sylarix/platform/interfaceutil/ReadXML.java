/*
 * Parses an XML file with JDOM into a Document kept on the instance. readXML returns an empty
 * string on success or the exception text on failure, and a failure leaves the previous document
 * in place (null for a new instance).
 */
package com.sylarix.platform.interfaceutil;

import java.io.FileInputStream;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

public class ReadXML
{
  private Document doc = null;

  public ReadXML()
  {
  }

  public String readXML(String xmlFileName)
  {
    String strExc = "";
    FileInputStream fis = null;
    try
    {
      SAXBuilder sb = new SAXBuilder();
      fis = new FileInputStream(xmlFileName);
      this.doc = sb.build(fis);
    } catch (Exception e) {
      strExc = e.toString();
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
        }
      }
    }

    return strExc;
  }

  public Document getXmlDoc()
  {
    return this.doc;
  }
}
