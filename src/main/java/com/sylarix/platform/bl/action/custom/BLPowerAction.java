/*
 * Decides what an employee may do and see at one company. login checks the password against
 * PrpDuser and caches the Power that load reads from the grade-task and grade-power tables.
 * checkPower, getPower and the add*Power methods fetch that Power through power and filter its
 * rows through rows. They then either answer yes or no or build an SQL WHERE fragment with in, or,
 * column and quote. On a cache miss the tables are read again without storing the result, so
 * checks also work for a user who has not logged in. Every public check answers for super users
 * before any power is read.
 */
package com.sylarix.platform.bl.action.custom;

import com.sylarix.platform.bl.action.domain.BLUtiPlatConfigAction;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 本地权限处理：员工在某机构下各岗位的功能权限（UtiUserGradeTask）和数据权限（UtiUserGradePower）。
 * <p>
 * A user's powers at a company are read at login and kept until logout or clear. A task is granted
 * when one of the user's grades there (all of them when no grade codes are given) holds it, or a
 * task above it ("a.b" holds "a.b.c"), with a true value. The data powers are comma lists of
 * codes, "*" standing for every code: a row is visible when one of the user's power rows permits
 * its company (and does not except it), its user and its risk. iComCodeType 1 keeps a user to his
 * own rows. The super users are listed in the platform setting SUPERUSER (UtiPlatConfig); they
 * hold every power.
 */
public class BLPowerAction {
    /**
     * Indexes into each row array read by load. They follow the column order of load's second
     * SELECT, with index 0 holding GradeCode, so a change to that SELECT must be matched here.
     */
    private static final int USER_PERMIT_COM = 1;
    private static final int USER_EXCEPT_COM = 2;
    private static final int PERMIT_USER = 3;
    private static final int EXCEPT_USER = 4;
    private static final int PERMIT_RISK = 5;
    private static final int CODE_PERMIT_COM = 6;
    private static final int CODE_EXCEPT_COM = 7;
    private static final int CUSTOMER_PERMIT_COM = 8;
    private static final int CUSTOMER_EXCEPT_COM = 9;

    /** userCode + "/" + comCode -&gt; the Power read at login. */
    private static Map powers = Collections.synchronizedMap(new HashMap());

    /** One user's powers at one company. */
    private static class Power {
        /** {gradeCode, taskCode, value} */
        private final List tasks = new ArrayList();
        /** {gradeCode, permitComCode, exceptComCode, ... in the order of the constants above} */
        private final List rows = new ArrayList();
    }

    /**
     * Reads the SUPERUSER setting of the platform section on every call, with no caching. Its
     * value is split on commas, and userCode must be one of the keys. A missing setting means
     * there are no super users.
     */
    public static boolean isSuperUser(DBManager dbManager, String comCode, String userCode) throws Exception {
        UtiPlatConfigDto setting = new BLUtiPlatConfigAction().findByPrimaryKey(dbManager, "platform", "SUPERUSER");
        return setting != null && StringUtils.toMap(setting.getParamValue(), ",").containsKey(userCode);
    }

    /**
     * Throws UserException when the user is unknown or the password differs. On success it
     * replaces any Power cached earlier for this user and company with a fresh read.
     */
    public void login(DBManager dbManager, String sUserCode, String sPassword, String sComCode,
                      String sGradeCodes, String sTaskCode) throws Exception {
        PrpDuserDto prpDuserDto = new DBPrpDuser(dbManager).findByPrimaryKey(sUserCode);
        if (prpDuserDto == null || !prpDuserDto.getPassword().equals(sPassword)) {
            throw new UserException(-98, -1001, BLPowerAction.class.getName(), "员工代码或密码错误: " + sUserCode);
        }
        powers.put(sUserCode + "/" + sComCode, load(dbManager, sUserCode, sComCode));
    }

    public void login(DBManager dbManager, String sUserCode, String sPassword, String sComCode,
                      String sGradeCodes, String sTaskCode, String sRiskCode) throws Exception {
        login(dbManager, sUserCode, sPassword, sComCode, sGradeCodes, sTaskCode);
    }

    public void login(DBManager dbManager, String sUserCode, String sPassword, String sComCode,
                      String sGradeCodes, String sTaskCode, String temp, String ip) throws Exception {
        login(dbManager, sUserCode, sPassword, sComCode, sGradeCodes, sTaskCode);
    }

    /**
     * Logs in with the company, grade codes and system code that the user object carries as its
     * login fields.
     */
    public void login(DBManager dbManager, PrpDuserDto user) throws Exception {
        login(dbManager, user.getUserCode(), user.getPassword(), user.getLoginComCode(),
                user.getLoginGradeCodes(), user.getLoginSystemCode());
    }

    public void logout(String sUserCode) throws Exception {
        clear(sUserCode);
    }

    /**
     * The lock is needed because iterating the key set of a synchronized map is not synchronized
     * by itself. The "/" in the prefix keeps clearing user "A1" from also dropping "A10/01".
     */
    public void clear(String sUserCode) throws Exception {
        synchronized (powers) {
            for (Iterator keys = powers.keySet().iterator(); keys.hasNext();) {
                if (((String) keys.next()).startsWith(sUserCode + "/")) {
                    keys.remove();
                }
            }
        }
    }

    public void clear() throws Exception {
        powers.clear();
    }

    /**
     * A task row {"G1", "a.b", value} grants "a.b" and "a.b.c" but not "a.bc". It counts only when
     * DataUtils.getBoolean reads its value as true and its grade is among sGrades, or sGrades
     * parses to no codes.
     */
    public boolean checkPower(DBManager dbManager, String sUserCode, String sComCode, String sGrades,
                              String sTaskCode) throws Exception {
        if (isSuperUser(dbManager, sComCode, sUserCode)) {
            return true;
        }
        Map grades = StringUtils.toMap(sGrades, ",");
        for (Iterator it = power(dbManager, sUserCode, sComCode).tasks.iterator(); it.hasNext();) {
            String[] task = (String[]) it.next();
            if ((grades.isEmpty() || grades.containsKey(task[0]))
                    && (sTaskCode.equals(task[1]) || sTaskCode.startsWith(task[1] + "."))
                    && DataUtils.getBoolean(task[2])) {
                return true;
            }
        }
        return false;
    }

    /**
     * After the task check passes, at least one power row must also permit sRiskCode; an empty
     * risk code accepts any row.
     */
    public boolean checkPower(DBManager dbManager, String sUserCode, String sComCode, String sGrades,
                              String sTaskCode, String sRiskCode) throws Exception {
        if (!checkPower(dbManager, sUserCode, sComCode, sGrades, sTaskCode)) {
            return false;
        }
        return isSuperUser(dbManager, sComCode, sUserCode)
                || !rows(dbManager, sUserCode, sComCode, sGrades, sRiskCode).isEmpty();
    }

    /**
     * Builds the company and user filter from the plain company lists of each power row (see
     * condition).
     */
    public String addPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                           String sTableName, String sUserColumn, String sComColumn, int iComCodeType) throws Exception {
        return condition(dbManager, sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, "",
                iComCodeType, USER_PERMIT_COM, USER_EXCEPT_COM);
    }

    /**
     * This form also drops the power rows whose risk list does not permit sRiskCode before the
     * filter is built.
     */
    public String addPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                           String sTableName, String sUserColumn, String sComColumn, String sRiskCode,
                           int iComCodeType) throws Exception {
        return condition(dbManager, sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, sRiskCode,
                iComCodeType, USER_PERMIT_COM, USER_EXCEPT_COM);
    }

    /**
     * Same filter, but the company lists come from the code permit and code except columns.
     */
    public String addCodePower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                               String sTableName, String sUserColumn, String sComColumn, int iComCodeType) throws Exception {
        return condition(dbManager, sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, "",
                iComCodeType, CODE_PERMIT_COM, CODE_EXCEPT_COM);
    }

    public String addCodePower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                               String sTableName, String sUserColumn, String sComColumn, String sRiskCode,
                               int iComCodeType) throws Exception {
        return condition(dbManager, sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, sRiskCode,
                iComCodeType, CODE_PERMIT_COM, CODE_EXCEPT_COM);
    }

    /**
     * Same filter, with the customer permit and customer except company columns.
     */
    public String addCustomerPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                                   String sTableName, String sUserColumn, String sComColumn, int iComCodeType) throws Exception {
        return condition(dbManager, sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, "",
                iComCodeType, CUSTOMER_PERMIT_COM, CUSTOMER_EXCEPT_COM);
    }

    public String addCustomerPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                                   String sTableName, String sUserColumn, String sComColumn, String sRiskCode,
                                   int iComCodeType) throws Exception {
        return condition(dbManager, sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, sRiskCode,
                iComCodeType, CUSTOMER_PERMIT_COM, CUSTOMER_EXCEPT_COM);
    }

    /** The risks the user may see: a condition on sTableName.RiskCode. */
    public String addRiskPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                               String sTableName) throws Exception {
        if (isSuperUser(dbManager, sComCode, sUserCode)) {
            return "1=1";
        }
        // Builds one IN test per power row of the grades and joins them with OR. No rows gives
        // "1=0", and any row that permits "*" turns its part into "1=1", which opens every risk.
        List parts = new ArrayList();
        for (Iterator it = rows(dbManager, sUserCode, sComCode, gradeCodes, "").iterator(); it.hasNext();) {
            parts.add(in(sTableName + ".RiskCode", ((String[]) it.next())[PERMIT_RISK], true));
        }
        return or(parts);
    }

    public boolean getPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                            String dataUserCode, String dataComCode, int iComCodeType) throws Exception {
        return getPower(dbManager, sUserCode, sComCode, gradeCodes, dataUserCode, dataComCode, "", iComCodeType);
    }

    public boolean getPower(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                            String dataUserCode, String dataComCode, String dataRiskCode, int iComCodeType) throws Exception {
        if (isSuperUser(dbManager, sComCode, sUserCode)) {
            return true;
        }
        // Type 1 checks only ownership: the data row must belong to the user, whatever its
        // company.
        if (iComCodeType == 1) {
            return sUserCode.equals(dataUserCode);
        }
        // A single row must pass all four tests. For example, permit company "*" with except
        // company "0102", permit user "*" and except user "u9" allow user "u1" at company "0103"
        // but deny "0102".
        for (Iterator it = rows(dbManager, sUserCode, sComCode, gradeCodes, dataRiskCode).iterator(); it.hasNext();) {
            String[] row = (String[]) it.next();
            if (permits(row[USER_PERMIT_COM], dataComCode) && !excepts(row[USER_EXCEPT_COM], dataComCode)
                    && permits(row[PERMIT_USER], dataUserCode) && !excepts(row[EXCEPT_USER], dataUserCode)) {
                return true;
            }
        }
        return false;
    }

    private String condition(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes,
                             String sTableName, String sUserColumn, String sComColumn, String sRiskCode,
                             int iComCodeType, int permitColumn, int exceptColumn) throws Exception {
        if (isSuperUser(dbManager, sComCode, sUserCode)) {
            return "1=1";
        }
        // Names are qualified here. A blank user column becomes "", so the user tests below are
        // skipped.
        String userColumn = column(sTableName, sUserColumn);
        if (iComCodeType == 1) {
            // For type 1 the filter is only ownership, for example T.UserCode = 'u1'.
            return userColumn + " = " + quote(sUserCode);
        }
        String comColumn = column(sTableName, sComColumn);
        List parts = new ArrayList();
        // Each power row yields an AND of its tests, and the rows are joined with OR. On table T
        // with no user column, permit companies "01,02" and except company "09" give "(T.ComCode
        // IN ('01','02') AND T.ComCode NOT IN ('09'))".
        for (Iterator it = rows(dbManager, sUserCode, sComCode, gradeCodes, sRiskCode).iterator(); it.hasNext();) {
            String[] row = (String[]) it.next();
            List and = new ArrayList();
            and.add(in(comColumn, row[permitColumn], true));
            and.add(in(comColumn, row[exceptColumn], false));
            if (userColumn.length() > 0) {
                and.add(in(userColumn, row[PERMIT_USER], true));
                and.add(in(userColumn, row[EXCEPT_USER], false));
            }
            parts.add("(" + join(and, " AND ") + ")");
        }
        return or(parts);
    }

    /** The user's power rows of those grades (all when none given) that permit the risk ("" for any). */
    private List rows(DBManager dbManager, String sUserCode, String sComCode, String gradeCodes, String sRiskCode)
            throws Exception {
        Map grades = StringUtils.toMap(gradeCodes, ",");
        List rows = new ArrayList();
        for (Iterator it = power(dbManager, sUserCode, sComCode).rows.iterator(); it.hasNext();) {
            String[] row = (String[]) it.next();
            // A null risk code is treated like "" and keeps every row of the chosen grades.
            if ((grades.isEmpty() || grades.containsKey(row[0]))
                    && (sRiskCode == null || sRiskCode.length() == 0 || permits(row[PERMIT_RISK], sRiskCode))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private Power power(DBManager dbManager, String sUserCode, String sComCode) throws Exception {
        Power power = (Power) powers.get(sUserCode + "/" + sComCode);
        // On a miss the loaded Power is returned but not cached, so each check queries again until
        // login stores one.
        return power != null ? power : load(dbManager, sUserCode, sComCode);
    }

    private Power load(DBManager dbManager, String sUserCode, String sComCode) throws Exception {
        Power power = new Power();
        // Only grades with ValidStatus '1' in UtiUserGrade count. The widths 3 and 10 passed to
        // read must match the two SELECT lists.
        dbManager.prepareStatement("SELECT t.GradeCode, t.TaskCode, t.Value FROM UtiUserGradeTask t, UtiUserGrade g"
                + " WHERE t.ComCode = g.ComCode AND t.UserCode = g.UserCode AND t.GradeCode = g.GradeCode"
                + " AND g.ValidStatus = '1' AND t.ComCode = ? AND t.UserCode = ?");
        dbManager.setString(1, sComCode);
        dbManager.setString(2, sUserCode);
        read(dbManager, power.tasks, 3);
        dbManager.prepareStatement("SELECT p.GradeCode, p.PermitComCode, p.ExceptComCode, p.PermitUserCode,"
                + " p.ExceptUserCode, p.PermitRiskCode, p.CodePermitComCode, p.CodeExceptComCode,"
                + " p.CustomerPermitComCode, p.CustomerExceptComCode FROM UtiUserGradePower p, UtiUserGrade g"
                + " WHERE p.ComCode = g.ComCode AND p.UserCode = g.UserCode AND p.GradeCode = g.GradeCode"
                + " AND g.ValidStatus = '1' AND p.ComCode = ? AND p.UserCode = ?");
        dbManager.setString(1, sComCode);
        dbManager.setString(2, sUserCode);
        read(dbManager, power.rows, 10);
        return power;
    }

    private void read(DBManager dbManager, List into, int columns) throws Exception {
        // Copies each result row into a String array by position, with columns as its width.
        ResultSet resultSet = dbManager.executePreparedQuery();
        while (resultSet.next()) {
            String[] row = new String[columns];
            for (int i = 0; i < columns; i++) {
                row[i] = dbManager.getString(resultSet, i + 1);
            }
            into.add(row);
        }
        resultSet.close();
    }

    private static boolean permits(String codes, String code) {
        Map map = StringUtils.toMap(codes, ",");
        // "*" anywhere in the list permits every code; otherwise an exact match is needed.
        return map.containsKey("*") || map.containsKey(code);
    }

    private static boolean excepts(String codes, String code) {
        // Except lists have no wildcard: "*" here excepts only the literal code "*".
        return StringUtils.toMap(codes, ",").containsKey(code);
    }

    /** column IN (codes), or NOT IN for an except list; "1=1" where the list permits all or excepts none. */
    private static String in(String column, String codes, boolean permit) {
        Map map = StringUtils.toMap(codes, ",");
        // A blank column makes the test "1=1", so a table without that column is not filtered on
        // it.
        if (column.length() == 0 || (permit && map.containsKey("*")) || (!permit && map.isEmpty())) {
            return "1=1";
        }
        // Here only a permit list that parses to no codes remains, and it matches nothing.
        if (map.isEmpty()) {
            return "1=0";
        }
        List quoted = new ArrayList();
        for (Iterator it = map.keySet().iterator(); it.hasNext();) {
            quoted.add(quote((String) it.next()));
        }
        // Sorting makes the text stable: the list "02,01" gives "c IN ('01','02')".
        Collections.sort(quoted);
        return column + (permit ? " IN (" : " NOT IN (") + join(quoted, ",") + ")";
    }

    private static String or(List parts) {
        // No parts means nothing is visible, never everything.
        return parts.isEmpty() ? "1=0" : "(" + join(parts, " OR ") + ")";
    }

    private static String column(String tableName, String column) {
        if (column == null || column.trim().length() == 0) {
            return "";
        }
        // ("T", "ComCode") gives "T.ComCode". A column that already has a dot, or an empty table
        // name, leaves the column as it is.
        return tableName == null || tableName.length() == 0 || column.indexOf('.') >= 0 ? column : tableName + "." + column;
    }

    private static String quote(String value) {
        // Doubles embedded single quotes, so a'b becomes 'a''b'.
        return "'" + value.replace("'", "''") + "'";
    }

    private static String join(List parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            // The separator goes only between parts; an empty list gives "".
            builder.append(i == 0 ? "" : separator).append(parts.get(i));
        }
        return builder.toString();
    }
}
