/*
 * Writes session creation and expiry events to standard output. The context and context-attribute
 * callbacks, setContext and log have empty bodies.
 */
package com.sylarix.cas;

import javax.servlet.ServletContextAttributeEvent;
import javax.servlet.ServletContextAttributeListener;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class UserSessionInitListener implements HttpSessionListener,
      ServletContextListener, ServletContextAttributeListener {
   /**
    * Prints the event whenever the container reports a new session.
    */
   public void sessionCreated(HttpSessionEvent se) {
      System.out.println("创建session" +se);  
      
   }

   public void sessionDestroyed(HttpSessionEvent se) {
      System.out.println("session失效" +se);  
   }

   /**
    * The three session-attribute methods belong to none of the interfaces this class implements.
    * They print only when some code calls them directly.
    */
   public void attributeAdded(HttpSessionBindingEvent se) {
      System.out.println("session中新加attribute" +se);  
   }
   public void attributeRemoved(HttpSessionBindingEvent se) {
      System.out.println("session中移除attribute" +se);  
   }
   public void attributeReplaced(HttpSessionBindingEvent se) {
      System.out.println("session中的attribute被覆盖" +se);  
      
   }

   /**
    * These callbacks come from ServletContextAttributeListener and do nothing when context
    * attributes change.
    */
   public void attributeAdded(ServletContextAttributeEvent event) {
      
   }

   public void attributeRemoved(ServletContextAttributeEvent event) {
      
   }

   public void attributeReplaced(ServletContextAttributeEvent event) {
      
   }

   public void contextDestroyed(ServletContextEvent event) {
      
   }

   public void contextInitialized(ServletContextEvent event) {
   }

   public void setContext(HttpSessionEvent se) {


   }

   private void log(String message) {
   }
}
