/*
 * Keeps one RegObj per thread in a static ThreadLocal. A stored value stays on that thread until
 * removeRequest clears it.
 */
package com.sylarix.cas;

//分线程区分验证过程的管理对象
public class ServletRequestHolder {
   public static final ThreadLocal<RegObj> threadLocal = new ThreadLocal<RegObj>();
   
   public static RegObj currentServletRequest() {
      return threadLocal.get();
   }
   
   public static void setServletRequest(RegObj obj) {
      threadLocal.set(obj);
   }
   
   public static void removeRequest() {
      threadLocal.remove();
   }
}
