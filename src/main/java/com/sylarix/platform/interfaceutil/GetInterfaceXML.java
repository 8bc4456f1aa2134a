/*
 * Declares a public class with no fields or methods.
 */
package com.sylarix.platform.interfaceutil;

public class GetInterfaceXML {

}
