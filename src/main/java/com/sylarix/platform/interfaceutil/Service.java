/*
 * Declares the operations each interface service implements; ServiceExecuteHelper creates
 * implementations by class name.
 */
package com.sylarix.platform.interfaceutil;

public abstract interface Service
{
  public abstract String generateXML(String arg1, String arg2, Object data);

  public abstract void sendData(Object data);

  public abstract String generateXML(Object... args);

  public abstract void sendByDate();
}
