package com.sylarix.platform.interfaceutil;

import java.io.FileInputStream;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

public class ReadXML
{
  private Document doc = null;

  public ReadXML()
  {
  }

  /**
   * Returns "" on success or the exception text on failure. On failure the previous document is
   * kept, which is null at first.
   */
  public String readXML(String xmlFileName)
  {
    String strExc = "";
    try
    {
      SAXBuilder sb = new SAXBuilder();
      this.doc = sb.build(new FileInputStream(xmlFileName));
    } catch (Exception e) {
      strExc = e.toString();
    }

    return strExc;
  }

  public Document getXmlDoc()
  {
    return this.doc;
  }
}
