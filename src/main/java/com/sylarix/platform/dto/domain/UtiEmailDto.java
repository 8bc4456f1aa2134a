/*
 * Extends the email DTO with a user collection and a content collection, each starting as an empty
 * ArrayList.
 */
package com.sylarix.platform.dto.domain;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title:邮件基表</p>
 * <p>Description: 邮件基表</p>
 * <p>@JT6GenClassComment(UtiEmail)</p>
 */
public class UtiEmailDto  extends UtiEmailDtoBase implements java.io.Serializable {

  /** @JT6GenFieldComment(类的序列版本UID) */
  private static final long serialVersionUID = 1L;
  
  private Collection emailUserList = new ArrayList();;
  private Collection emailContextList = new ArrayList();;
  public Collection getEmailContextList() {
	return emailContextList;
  }

  /**
   * Keeps the caller's collection itself rather than a copy; passing null makes the getter return
   * null.
   */
  public void setEmailContextList(Collection emailContextList) {
	this.emailContextList = emailContextList;
  }

  public Collection getEmailUserList() {
	return emailUserList;
  }

  public void setEmailUserList(Collection emailUserList) {
	this.emailUserList = emailUserList;
  }
}
