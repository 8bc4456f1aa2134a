/*
 * Builds a JavaMail session once per instance from the given properties; getDefaultInstance fills
 * only the SMTP host and port from AppConfig. send turns a Mail into a MIME message, with sender
 * name, subject and body in UTF-8, adds the To, Cc and Bcc addresses in list order and hands it to
 * Transport.send.
 */
package com.sylarix.sysframework.mail;

import com.sylarix.sysframework.reference.AppConfig;

import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mail by SMTP to the host and port of the settings mail.smtp.host and mail.smtp.port.
 */
public class PostMan {
    private final Session session;

    public PostMan(Properties properties) {
        session = Session.getInstance(properties);
    }

    public static PostMan getDefaultInstance() {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", AppConfig.get("mail.smtp.host"));
        properties.put("mail.smtp.port", AppConfig.get("mail.smtp.port"));
        return new PostMan(properties);
    }

    public void send(Mail mail) throws Exception {
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(mail.getFromAddress(), mail.getFromName(), "UTF-8"));
        addRecipients(message, Message.RecipientType.TO, mail.getTo());
        addRecipients(message, Message.RecipientType.CC, mail.getCc());
        addRecipients(message, Message.RecipientType.BCC, mail.getBcc());
        message.setSubject(mail.getSubject(), "UTF-8");
        message.setText(mail.getContent(), "UTF-8");
        Transport.send(message);
    }

    private void addRecipients(MimeMessage message, Message.RecipientType type, List addresses) throws Exception {
        for (int i = 0; i < addresses.size(); i++) {
            // InternetAddress throws on an address it can't parse, so one bad address stops send
            // before Transport.send is reached.
            message.addRecipient(type, new InternetAddress((String) addresses.get(i)));
        }
    }
}
