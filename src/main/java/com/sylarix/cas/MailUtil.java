/*
 * Builds a message for a single recipient with the given subject and body, takes the sender from
 * the mail.from setting, and sends it through the default PostMan; any failure reaches the caller
 * as an exception.
 */
package com.sylarix.cas;

import com.sylarix.sysframework.mail.Mail;
import com.sylarix.sysframework.mail.PostMan;
import com.sylarix.sysframework.reference.AppConfig;

/**
 * 发送通知邮件：经PostMan发往设定的SMTP服务器，发件人取设定mail.from。
 */
public class MailUtil {

   public static void sendMail(String to, String title, String content) throws Exception {
      Mail mail = new Mail();
      mail.setFromAddress(AppConfig.get("mail.from"));
      mail.addTo(to);
      mail.setSubject(title);
      mail.setContent(content);
      PostMan.getDefaultInstance().send(mail);
   }
}
