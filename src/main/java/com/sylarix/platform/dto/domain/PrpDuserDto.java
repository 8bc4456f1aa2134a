/*
 * Extends PrpDuserDtoBase with per-login state: login codes, session id, client address, login
 * time, power type, password-change inputs, a sub-record, a CA record and a collection of agents.
 * Saved query conditions live in two places that setQueryCondition updates together:
 * queryCondition holds the last one saved, and queryConditions maps each query key to the last
 * condition saved under it. Most String setters store StringUtils.rightTrim of their argument,
 * while sid, remoteAddr and the three password fields are stored exactly as passed.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 员工代码表PrpDuser的数据传输对象。登录后它也是会话中的当前用户：登录机构、岗位、系统、
 * 权限类型，以及各查询界面保存的查询条件（按查询关键字保存，最近一次为当前条件）。
 */
public class PrpDuserDto extends PrpDuserDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String loginComCode = "";
    private String loginGradeCodes = "";
    private String loginSystemCode = "";
    private String sid = "";
    private String remoteAddr = "";
    /**
     * Starts as a fresh DateTime from its no-argument constructor, so getLoginTime returns an
     * object before setLoginTime is called. setLoginTime stores whatever it is given, null
     * included.
     */
    private DateTime loginTime = new DateTime();
    private int powerType = 0;
    private String gradesIdString = "";
    private String currentRiskCode = "";
    private String configSystemCode = "";
    private String lastConfigMenuSystemCode = "";
    private String prpDuserFlag2 = "";
    private String validStatusName = "";
    private String oldPasswd = "";
    private String newPasswd = "";
    private String repeatPasswd = "";
    private String userComAgentInsComCode = "";
    private PrpDuserSubDto subDto = new PrpDuserSubDto();
    /**
     * Unlike subDto, which starts as a new PrpDuserSubDto, this starts as null, so getCADto
     * returns null until setCADto is called.
     */
    private PrpDuserCADto cADto = null;
    /**
     * Raw Collection with no element type. It starts as an empty ArrayList. setComAgents replaces
     * it with the caller's own collection object, so later changes the caller makes to that
     * collection show through here.
     */
    private Collection comAgents = new ArrayList();
    /**
     * Default current condition, built when the DTO is constructed: key "", conditions "1=1", page
     * 1, and the page size read from the sysconst.ROWS_PERPAGE setting. If that setting is not a
     * decimal integer string, Integer.parseInt throws NumberFormatException and constructing the
     * whole PrpDuserDto fails. This default is never put into queryConditions, so
     * getQueryCondition("") returns null until a condition is saved under that key.
     */
    private QueryCondition queryCondition = new QueryCondition("", "1=1", 1,
            Integer.parseInt(AppConfig.get("sysconst.ROWS_PERPAGE")));
    /**
     * Raw HashMap from query key to QueryCondition. Saving again under the same key replaces the
     * earlier entry, so the map holds one entry per distinct key for as long as this object lives.
     */
    private Map queryConditions = new HashMap();

    /**
     * 查询条件：查询关键字、条件、页码、每页行数
     */
    public static class QueryCondition implements Serializable {
        private static final long serialVersionUID = 1L;
        private final String queryKey;
        private final String conditions;
        private final int pageNo;
        private final int rowsPerPage;

        public QueryCondition(String queryKey, String conditions, int pageNo, int rowsPerPage) {
            this.queryKey = queryKey;
            this.conditions = conditions;
            this.pageNo = pageNo;
            this.rowsPerPage = rowsPerPage;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public String getConditions() {
            return conditions;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getRowsPerPage() {
            return rowsPerPage;
        }
    }

    /**
     * Builds a new QueryCondition, makes it the current one, and stores it under queryKey,
     * replacing any earlier entry with that key. Example: saving ("policy", "a=1", 2, 20) and then
     * ("claim", "b=2", 1, 10) makes getQueryCondition() return the claim entry, while
     * getQueryCondition("policy") still returns page 2 with 20 rows. HashMap accepts a null key,
     * so a null queryKey is stored too.
     */
    public void setQueryCondition(String queryKey, String conditions, int pageNo, int rowsPerPage) {
        queryCondition = new QueryCondition(queryKey, conditions, pageNo, rowsPerPage);
        queryConditions.put(queryKey, queryCondition);
    }

    /**
     * Same as the overload above with the arguments in another order. Java picks between the two
     * by parameter types, so a call with (String, int, int, String) lands here and is passed on
     * unchanged.
     */
    public void setQueryCondition(String queryKey, int pageNo, int rowsPerPage, String conditions) {
        setQueryCondition(queryKey, conditions, pageNo, rowsPerPage);
    }

    /** The condition saved last; before any query, one with queryKey "" and the default page size. */
    public QueryCondition getQueryCondition() {
        return queryCondition;
    }

    /** The condition saved under that query key, or null. */
    public QueryCondition getQueryCondition(String queryKey) {
        // The cast is unchecked at compile time because the map is raw. Within this class only
        // setQueryCondition puts values into it, and it always puts QueryCondition objects.
        return (QueryCondition) queryConditions.get(queryKey);
    }

    public void setLoginComCode(String loginComCode) {
        this.loginComCode = StringUtils.rightTrim(loginComCode);
    }

    public String getLoginComCode() {
        return loginComCode;
    }

    public void setLoginGradeCodes(String loginGradeCodes) {
        this.loginGradeCodes = StringUtils.rightTrim(loginGradeCodes);
    }

    public String getLoginGradeCodes() {
        return loginGradeCodes;
    }

    public void setLoginSystemCode(String loginSystemCode) {
        this.loginSystemCode = StringUtils.rightTrim(loginSystemCode);
    }

    public String getLoginSystemCode() {
        return loginSystemCode;
    }

    /**
     * sid and remoteAddr are stored as given, without the rightTrim that the login code setters
     * apply.
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public void setLoginTime(DateTime loginTime) {
        this.loginTime = loginTime;
    }

    public DateTime getLoginTime() {
        return loginTime;
    }

    /**
     * Plain int with no range check here. It holds 0 until this setter runs.
     */
    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setGradesIdString(String gradesIdString) {
        this.gradesIdString = StringUtils.rightTrim(gradesIdString);
    }

    public String getGradesIdString() {
        return gradesIdString;
    }

    public String getCurrentRiskCode() {
        return currentRiskCode;
    }

    public void setConfigSystemCode(String configSystemCode) {
        this.configSystemCode = StringUtils.rightTrim(configSystemCode);
    }

    public String getConfigSystemCode() {
        return configSystemCode;
    }

    public void setLastConfigMenuSystemCode(String lastConfigMenuSystemCode) {
        this.lastConfigMenuSystemCode = StringUtils.rightTrim(lastConfigMenuSystemCode);
    }

    public String getLastConfigMenuSystemCode() {
        return lastConfigMenuSystemCode;
    }

    public void setPrpDuserFlag2(String prpDuserFlag2) {
        this.prpDuserFlag2 = StringUtils.rightTrim(prpDuserFlag2);
    }

    public String getPrpDuserFlag2() {
        return prpDuserFlag2;
    }

    public void setValidStatusName(String validStatusName) {
        this.validStatusName = StringUtils.rightTrim(validStatusName);
    }

    public String getValidStatusName() {
        return validStatusName;
    }

    /**
     * The three password fields are stored exactly as passed, with no rightTrim, so any trailing
     * spaces in the input are kept. Each starts as the empty string.
     */
    public void setOldPasswd(String oldPasswd) {
        this.oldPasswd = oldPasswd;
    }

    public String getOldPasswd() {
        return oldPasswd;
    }

    public void setNewPasswd(String newPasswd) {
        this.newPasswd = newPasswd;
    }

    public String getNewPasswd() {
        return newPasswd;
    }

    public void setRepeatPasswd(String repeatPasswd) {
        this.repeatPasswd = repeatPasswd;
    }

    public String getRepeatPasswd() {
        return repeatPasswd;
    }

    public String getUserComAgentInsComCode() {
        return userComAgentInsComCode;
    }

    /**
     * Stores the given reference, null included, replacing the non-null default created with this
     * object.
     */
    public void setSubDto(PrpDuserSubDto subDto) {
        this.subDto = subDto;
    }

    public PrpDuserSubDto getSubDto() {
        return subDto;
    }

    public void setCADto(PrpDuserCADto cADto) {
        this.cADto = cADto;
    }

    public PrpDuserCADto getCADto() {
        return cADto;
    }

    public void setComAgents(Collection comAgents) {
        this.comAgents = comAgents;
    }

    public Collection getComAgents() {
        return comAgents;
    }
}
