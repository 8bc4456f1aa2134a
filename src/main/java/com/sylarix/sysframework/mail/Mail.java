/*
 * Holds one mail's sender, subject, body and To, Cc and Bcc lists, which PostMan.send reads
 * through the getters. Text fields start as an empty string rather than null; addresses are
 * appended in call order, duplicates kept.
 */
package com.sylarix.sysframework.mail;

import java.util.ArrayList;
import java.util.List;

/** A mail to send through PostMan. */
public class Mail {
    private String fromAddress = "";
    private String fromName = "";
    private String subject = "";
    private String content = "";
    private final List to = new ArrayList();
    private final List cc = new ArrayList();
    private final List bcc = new ArrayList();

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void addTo(String address) {
        to.add(address);
    }

    /**
     * Returns the mail's own list, so changes made through it change this mail.
     */
    public List getTo() {
        return to;
    }

    public void addCc(String address) {
        cc.add(address);
    }

    public List getCc() {
        return cc;
    }

    public void addBcc(String address) {
        bcc.add(address);
    }

    public List getBcc() {
        return bcc;
    }
}
