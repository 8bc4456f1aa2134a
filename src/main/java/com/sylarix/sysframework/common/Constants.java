package com.sylarix.sysframework.common;

/**
 * Constants shared by the whole program; the platform's own live in its IConstants, which
 * extends this class.
 */
public class Constants {
}
