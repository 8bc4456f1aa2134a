/*
 * Holds the state of one machine-code binding between requests: the user code, machine code,
 * action type and rand. Every field starts as an empty string, so a getter returns "" rather than
 * null until its setter is called.
 */
package com.sylarix.cas;

public class RegObj {

   private String userCode = "";
   private String pcguid = "";
   private String actionType = "";
   private String rand = "";

   public String getRand() {

      return rand;
   }

   public void setRand(String rand) {

      this.rand = rand;
   }

   public String getUserCode() {

      return userCode;

   }

   public void setUserCode(String userCode) {

      this.userCode = userCode;

   }

   public String getPcguid() {

      return pcguid;

   }

   public void setPcguid(String pcguid) {

      this.pcguid = pcguid;

   }

   public String getActionType() {

      return actionType;

   }

   public void setActionType(String actionType) {

      this.actionType = actionType;

   }
}
