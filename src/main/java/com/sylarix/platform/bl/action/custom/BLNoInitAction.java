/*
 * Seeds the max-number records saved through BLPrpMaxNoAction with a starting number, one record
 * for each group number and table name that has none yet. initNo gathers companies, risks and
 * tables from a NoInitDto and calls batchInitNo. initReinsNo repeats for each action type: it
 * picks tables from DBUtiKey by flag, gathers companies and classes, and calls reinsbatchInitNo.
 * Group numbers are composed by the combine methods, and the get methods pass them through
 * DBPrpGroup.getGroupNo. isMaxNoInited filters out pairs that already exist, and the starting
 * number is built from the table's UtiKey column length; a false batch result becomes a
 * UserException.
 */
package com.sylarix.platform.bl.action.custom;

import com.sylarix.platform.bl.action.domain.BLPrpMaxNoAction;
import com.sylarix.platform.dto.custom.NoInitDto;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpMaxNoDto;
import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpGroup;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpMaxNo;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiKey;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * The only state is the static logger; every helper (DBUtiKey, DBPrpGroup, DBPrpMaxNo,
 * BLPrpMaxNoAction) is created inside the call that uses it, so calls on one instance share
 * nothing.
 */
public class BLNoInitAction {

    /**
     * The only users of this logger are the two debug lines in isMaxNoInited.
     */
    private static Logger logger = Logger.getLogger(BLNoInitAction.class);

    /**
     * initReinsNo
     * 
     * @param noInitDto
     * @param dbManager
     */
    public void initReinsNo(NoInitDto noInitDto, DBManager dbManager)
            throws Exception {

        /*
         * The defintion for company.
         */
        Vector comcode = new Vector();
        /*
         * The defintion for class.
         */
        Vector classcode = new Vector();
        /*
         * The definition for table names.
         */
        Vector tablename = new Vector();

        String conditions = "";

        String actionType = "";

        PrpDcompanyDto prpDcompanyDto = null;

        PrpDclassDto prpDclassDto = null;

        UtiKeyDto utiKeyDto = null;

        Iterator iterator = null;

        Iterator actionTypeIterator = null;
        /*
         * The collection for table names.
         */
        Collection utiKeyDtoList = null;

        boolean blnInitFlag = false;

        // Every action type in the list runs a full, independent pass; with an empty list nothing
        // is read or written.
        actionTypeIterator = noInitDto.getActionTypeList().iterator();

        while (actionTypeIterator.hasNext()) {

            actionType = (String) actionTypeIterator.next();

            // The three vectors are cleared on each pass so table names from one action type do
            // not pile up into the next; the company and class lists are simply rebuilt from the
            // same dto.
            tablename.clear();
            comcode.clear();
            classcode.clear();

            // Maps the action type to the second character of the UtiKey flag column, e.g. "I"
            // selects rows whose flag has '2' in position two.
            if (actionType.equals("O")) {
                conditions = " SubStr(flag,2,1) = '1'";
            }
            if (actionType.equals("I")) {
                conditions = " SubStr(flag,2,1) = '2'";
            }
            if (actionType.equals("L")) {
                conditions = " SubStr(flag,2,1) = '3'";
            }

            /*
             * Get all tableName out and put into tablename.
             */
            utiKeyDtoList = new DBUtiKey(dbManager)
                    .findByConditions(conditions);

            // A null result leaves tablename empty, and reinsbatchInitNo then writes nothing for
            // this action type.
            if (utiKeyDtoList != null) {
                iterator = utiKeyDtoList.iterator();
                while (iterator.hasNext()) {
                    utiKeyDto = (UtiKeyDto) iterator.next();
                    tablename.add(utiKeyDto.getTableName());
                }
            }

            /*
             * Get comcodes and put into comcode Vector.
             */
            if (noInitDto.getPrpDcompanyDtoList() != null) {
                iterator = noInitDto.getPrpDcompanyDtoList().iterator();
                while (iterator.hasNext()) {
                    prpDcompanyDto = (PrpDcompanyDto) iterator.next();
                    comcode.add(prpDcompanyDto.getComCode());
                }
            }

            // Class codes go where reinsbatchInitNo expects risk codes; they are cut to their
            // first two characters for the fzacc tables and used whole for the others.
            if (noInitDto.getPrpDclassDtoList() != null) {
                /*
                 * Get Classcodes and put into classcode Vector.
                 */
                iterator = noInitDto.getPrpDclassDtoList().iterator();
                while (iterator.hasNext()) {
                    prpDclassDto = (PrpDclassDto) iterator.next();
                    classcode.add(prpDclassDto.getClassCode());
                }
            }

            // The year and the starting number are the same for every action type; only the table
            // list differs between passes.
            String uwYear = noInitDto.getUwYear();
            String initNo = noInitDto.getInitNo();

            /*
             * Do batch init for all selected.
             */
            blnInitFlag = this.reinsbatchInitNo(dbManager, comcode, classcode,
                    tablename, uwYear, initNo);
            // reinsbatchInitNo commits each table and company pair on its own, so a false result
            // from a later action type leaves earlier commits in place.
            if (!blnInitFlag) {
                throw new UserException(-98, -3001, (new StringBuilder(String
                        .valueOf(getClass().getName()))).append(
                        ".initReisnNo(noInitDto)").toString());
            }
        }

    }

    /**
     * initNo
     * 
     * @param noInitDto
     * @param dbManager
     */
    public void initNo(NoInitDto noInitDto, DBManager dbManager)
            throws Exception {

        /*
         * The defintion for company.
         */
        Vector comcode = new Vector();
        /*
         * The defintion for risk.
         */
        Vector riskcode = new Vector();
        /*
         * The definition for table names.
         */
        Vector tablename = new Vector();

        // Unlike initReinsNo, the table names here come straight from the dto's UtiKey list rather
        // than from a flag query.
        PrpDcompanyDto prpDcompanyDto = null;

        PrpDriskDto prpDriskDto = null;

        UtiKeyDto utiKeyDto = null;

        Iterator iterator = null;

        boolean blnInitFlag = false;

        /*
         * Get comcode and put into comcode Vector.
         */
        if (noInitDto.getPrpDcompanyDtoList() != null) {
            // A null company list leaves comcode empty, so batchInitNo's company loop never runs
            // and nothing is saved.
            iterator = noInitDto.getPrpDcompanyDtoList().iterator();
            while (iterator.hasNext()) {
                prpDcompanyDto = (PrpDcompanyDto) iterator.next();
                comcode.add(prpDcompanyDto.getComCode());
            }
        }

        /*
         * Get riskcodes and put into riskcode Vector.
         */
        if (noInitDto.getPrpDriskDtoList() != null) {
            // Each risk code must be at least four characters long, because batchInitNo takes
            // substring(0, 4) of it for ordinary tables.
            iterator = noInitDto.getPrpDriskDtoList().iterator();
            while (iterator.hasNext()) {
                prpDriskDto = (PrpDriskDto) iterator.next();
                riskcode.add(prpDriskDto.getRiskCode());
            }
        }

        /*
         * Get tableName and put into tablename Vector.
         */
        if (noInitDto.getUtiKeyDtoList() != null) {
            // Only the table name of each UtiKey dto is used; the column length is read again from
            // the database inside batchInitNo.
            iterator = noInitDto.getUtiKeyDtoList().iterator();
            while (iterator.hasNext()) {
                utiKeyDto = (UtiKeyDto) iterator.next();
                tablename.add(utiKeyDto.getTableName());
            }
        }

        String uwYear = noInitDto.getUwYear();
        String initNo = noInitDto.getInitNo();

        blnInitFlag = this.batchInitNo(dbManager, comcode, riskcode, tablename,
                uwYear, initNo);
        // The only false result from batchInitNo is a year that is not four characters long or a
        // table with no UtiKey row. Any pairs saved before the failure are not undone here.
        if (!blnInitFlag) {
            throw new UserException(-98, -3001, (new StringBuilder(String
                    .valueOf(getClass().getName())))
                    .append(".initNo(noInitDto)").toString());
        }
    }

    /**
     * reinsbatchInitNo
     * 
     * @param dbManager
     * @param iCompanySchemas
     * @param iRiskSchemas
     * @param iTableSchemas
     * @param iYear
     * @param iInitNo
     * @return
     */
    private boolean reinsbatchInitNo(DBManager dbManager,
            Vector iCompanySchemas, Vector iRiskSchemas, Vector iTableSchemas,
            String iYear, String iInitNo) throws UserException, SQLException,
            Exception {
        // Returns false when the year is not four characters or a table has no UtiKey row;
        // otherwise it returns true after saving and committing each table and company pair.
        int intChgLength = 0;
        String strRiskCode = "";
        String strComCode = "";
        String strTableName = "";
        String strGroupNo = "";
        String strMaxNo = "";
        Vector accGroupNo = new Vector();
        PrpMaxNoDto prpMaxNoDto = null;
        UtiKeyDto utiKeyDto = null;
        BLPrpMaxNoAction blPrpMaxNoAction = null;
        DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
        Collection billArray = null;
        // The year must be exactly four characters long; otherwise the method returns before
        // opening any transaction.
        if (iYear.length() != 4) {
            return false;
        }
        // The outer loop runs over tables and the inner loop over companies. Each pair gets its
        // own transaction, its own batch list and one save at the end.
        for (int i = 0; i < iTableSchemas.size(); i++) {
            strTableName = (String) iTableSchemas.get(i);
            for (int j = 0; j < iCompanySchemas.size(); j++) {
                strComCode = (String) iCompanySchemas.get(j);
                // A fresh list, action object and group vector for each pair keep records from the
                // previous company out of this pair's save.
                billArray = new ArrayList();
                blPrpMaxNoAction = new BLPrpMaxNoAction();
                accGroupNo = new Vector();
                dbManager.beginTransaction();
                // Treaty groups depend only on the year, so the same four groups (IP, IN, OP, ON
                // plus the year, then mapped) come up for every company. After the first commit,
                // isMaxNoInited finds them and later companies save an empty list.
                if (strTableName.trim().equalsIgnoreCase("fhtreaty")) {
                    accGroupNo.add(getTreatyGroupNo(dbManager, "I", "P", iYear));
                    accGroupNo.add(getTreatyGroupNo(dbManager, "I", "N", iYear));
                    accGroupNo.add(getTreatyGroupNo(dbManager, "O", "P", iYear));
                    accGroupNo.add(getTreatyGroupNo(dbManager, "O", "N", iYear));
                    utiKeyDto = new UtiKeyDto();
                    // The UtiKey row supplies the column length that the starting number must
                    // fill. A table with no row ends the whole run with false.
                    utiKeyDto = dbUtiKey.findByPrimaryKey(strTableName);
                    if (utiKeyDto == null) {
                        return false;
                    }
                    // The starting number's length gap, e.g. a column length of 10 and an initNo
                    // of "1" give 9, so strMaxNo is StringUtils.newString("0", 9) followed by "1".
                    intChgLength = (int) utiKeyDto.getColLength()
                            - iInitNo.length();
                    strMaxNo = StringUtils.newString("0", intChgLength)
                            + iInitNo;
                    // A negative gap (initNo longer than the column) jumps to the next company,
                    // which skips both save and commitTransaction for this pair.
                    if (intChgLength < 0) {
                        continue;
                    }
                    for (int l = 0; l < accGroupNo.size(); l++) {
                        if (!isMaxNoInited(dbManager, (String) accGroupNo.get(l),
                                strTableName)) {
                            prpMaxNoDto = new PrpMaxNoDto();
                            prpMaxNoDto.setGroupNo((String) accGroupNo.get(l));
                            prpMaxNoDto.setTableName(strTableName.trim());
                            prpMaxNoDto.setMaxNo(strMaxNo);
                            prpMaxNoDto.setFlag("0");
                            billArray.add(prpMaxNoDto);
                        }
                    }
                } else if (strTableName.trim().equalsIgnoreCase("fjsettle")) {

                	// Settle groups use only the year plus "P" or "R", so like treaty groups they
                	// repeat for every company and are written once.
                	accGroupNo.add(getSettleGroupNo(dbManager, iYear, "P"));
                    accGroupNo.add(getSettleGroupNo(dbManager, iYear, "R"));
                    utiKeyDto = new UtiKeyDto();
                    utiKeyDto = dbUtiKey.findByPrimaryKey(strTableName);
                    if (utiKeyDto == null) {
                        return false;
                    }
                    intChgLength = (int) utiKeyDto.getColLength()
                            - iInitNo.length();
                    strMaxNo = StringUtils.newString("0", intChgLength)
                            + iInitNo;
                    if (intChgLength < 0) {
                        continue;
                    }
                    for (int l = 0; l < accGroupNo.size(); l++) {
                        if (!isMaxNoInited(dbManager, (String) accGroupNo.get(l),
                                strTableName)) {
                            prpMaxNoDto = new PrpMaxNoDto();
                            prpMaxNoDto.setGroupNo((String) accGroupNo.get(l));
                            prpMaxNoDto.setTableName(strTableName.trim());
                            prpMaxNoDto.setMaxNo(strMaxNo);
                            prpMaxNoDto.setFlag("0");
                            billArray.add(prpMaxNoDto);
                        }
                    }
                } else {
                    // For every table other than fhtreaty and fjsettle, each class code is
                    // processed, and each one adds its own group or groups to the same batch list.
                    for (int k = 0; k < iRiskSchemas.size(); k++) {
                        strRiskCode = (String) iRiskSchemas.get(k);
                        // The trimmed table name must be at least five characters long or
                        // substring throws. Any name starting with "fzacc" enters this branch, but
                        // only fzacc, fzacci and fzaccl add groups.
                        if (strTableName.trim().substring(0, 5)
                                .equalsIgnoreCase("fzacc")) {
                            // Cleared for each class, so one class's account groups are not
                            // checked or saved again under the next class.
                            accGroupNo.clear();
                            // Each variant adds two account groups built by combineAccGroupNo. For
                            // example, with company "31010000" and class "27AB", the first fzacc
                            // group is "OFB3101", the year and "27", before DBPrpGroup mapping.
                            // Each class code needs at least two characters.
                            if (strTableName.trim().equalsIgnoreCase("fzacc")) {
                                /*
                                 * Process the FACC , Fzacci , and Fzaccl.
                                 */
                                accGroupNo.add(getAccGroupNo(dbManager, "O",
                                        strComCode, iYear, "F", "B",
                                        strRiskCode.substring(0, 2)));
                                accGroupNo.add(getAccGroupNo(dbManager, "O",
                                        strComCode, iYear, "F", "R",
                                        strRiskCode.substring(0, 2)));
                            } else if (strTableName.trim().equalsIgnoreCase(
                                    "fzacci")) {
                                accGroupNo.add(getAccGroupNo(dbManager, "I",
                                        strComCode, iYear, "T", "R",
                                        strRiskCode.substring(0, 2)));
                                accGroupNo.add(getAccGroupNo(dbManager, "I",
                                        strComCode, iYear, "F", "R",
                                        strRiskCode.substring(0, 2)));
                            } else if (strTableName.trim().equalsIgnoreCase(
                                    "fzaccl")) {
                                accGroupNo.add(getAccGroupNo(dbManager, "O",
                                        strComCode, iYear, "C", "B",
                                        strRiskCode.substring(0, 2)));
                                accGroupNo.add(getAccGroupNo(dbManager, "O",
                                        strComCode, iYear, "C", "R",
                                        strRiskCode.substring(0, 2)));
                            }
                            // The UtiKey lookup and the length check repeat for every class, and a
                            // negative gap here continues to the next class, not the next company.
                            utiKeyDto = new UtiKeyDto();
                            utiKeyDto = dbUtiKey.findByPrimaryKey(strTableName);
                            if (utiKeyDto == null) {
                                return false;
                            }
                            intChgLength = (int) utiKeyDto.getColLength()
                                    - iInitNo.length();
                            strMaxNo = StringUtils.newString("0", intChgLength)
                                    + iInitNo;
                            if (intChgLength < 0) {
                                continue;
                            }
                            // Only groups with no existing row for this table go into the batch
                            // list.
                            for (int l = 0; l < accGroupNo.size(); l++) {
                                if (!isMaxNoInited(dbManager, (String) accGroupNo
                                        .get(l), strTableName)) {
                                    prpMaxNoDto = new PrpMaxNoDto();
                                    prpMaxNoDto.setGroupNo((String) accGroupNo
                                            .get(l));
                                    prpMaxNoDto.setTableName(strTableName.trim());
                                    prpMaxNoDto.setMaxNo(strMaxNo);
                                    prpMaxNoDto.setFlag("0");
                                    billArray.add(prpMaxNoDto);
                                }
                            }
                        } else {
                            // Other tables get a single group from combineGroupNo through
                            // DBPrpGroup, using the class code where combineGroupNo expects a risk
                            // code.
                            strGroupNo = getGroupNo(dbManager, strTableName,
                                    strRiskCode, strComCode, iYear);
                            utiKeyDto = new UtiKeyDto();
                            utiKeyDto = dbUtiKey.findByPrimaryKey(strTableName);
                            if (utiKeyDto == null) {
                                return false;
                            }
                            intChgLength = (int) utiKeyDto.getColLength()
                                    - iInitNo.length();
                            // Here the gap is checked before the zero prefix is built, and a
                            // negative gap skips only this class.
                            if (intChgLength < 0) {
                                continue;
                            }
                            strMaxNo = StringUtils.newString("0", intChgLength)
                                    + iInitNo;
                            // An existing row for this group and table is left untouched, and
                            // nothing is added for this class.
                            if (isMaxNoInited(dbManager, strGroupNo,
                                    strTableName)) {
                                continue;
                            }
                            prpMaxNoDto = new PrpMaxNoDto();
                            prpMaxNoDto.setGroupNo(strGroupNo);
                            prpMaxNoDto.setTableName(strTableName.trim());
                            prpMaxNoDto.setMaxNo(strMaxNo);
                            prpMaxNoDto.setFlag("0");
                            billArray.add(prpMaxNoDto);
                        }
                    }

                    // Runs once per company after the class loop and adds the fzacc total groups,
                    // which use tfFlag "T" and the fixed class "00" in place of a real class code.
                    if (strTableName.trim().equalsIgnoreCase("fzacc")) {
                        /*
                         * Process the total account group numbers for fzacc.
                         */
                        accGroupNo.clear();
                        accGroupNo.add(getAccGroupNo(dbManager, "O",
                                strComCode, iYear, "T", "B", "00"));
                        accGroupNo.add(getAccGroupNo(dbManager, "O",
                                strComCode, iYear, "T", "R", "00"));
                        utiKeyDto = new UtiKeyDto();
                        utiKeyDto = dbUtiKey.findByPrimaryKey(strTableName);
                        if (utiKeyDto == null) {
                            return false;
                        }
                        intChgLength = (int) utiKeyDto.getColLength()
                                - iInitNo.length();
                        strMaxNo = StringUtils.newString("0", intChgLength)
                                + iInitNo;
                        // Since this continue sits in the company loop, a negative gap here skips
                        // the save and commit of all class groups gathered above for this company.
                        if (intChgLength < 0) {
                            continue;
                        }
                        for (int l = 0; l < accGroupNo.size(); l++) {
                            if (!isMaxNoInited(dbManager, (String) accGroupNo
                                    .get(l), strTableName)) {
                                prpMaxNoDto = new PrpMaxNoDto();
                                prpMaxNoDto.setGroupNo((String) accGroupNo
                                        .get(l));
                                prpMaxNoDto.setTableName(strTableName.trim());
                                prpMaxNoDto.setMaxNo(strMaxNo);
                                prpMaxNoDto.setFlag("0");
                                billArray.add(prpMaxNoDto);
                            }
                        }
                    }
                }
                // Saves the collected records and commits the transaction opened at the start of
                // this table and company pair; with no new groups the list is empty.
                blPrpMaxNoAction.save(dbManager, billArray);
                dbManager.commitTransaction();
            }
        }
        return true;
    }

    /**
     * batchInitNo
     * 
     * @param dbManager
     * @param iCompanySchemas
     * @param iRiskSchemas
     * @param iTableSchemas
     * @param iYear
     * @param iInitNo
     * @return
     */
    private boolean batchInitNo(DBManager dbManager, Vector iCompanySchemas,
            Vector iRiskSchemas, Vector iTableSchemas, String iYear,
            String iInitNo) throws UserException, SQLException, Exception {
        // Unlike reinsbatchInitNo, group numbers here are composed inline and never mapped through
        // DBPrpGroup. The method also calls no beginTransaction or commitTransaction itself.
        int intChgLength = 0;
        String strRiskCode = "";
        String strComCode = "";
        String strTableName = "";
        String strGroupNo = "";
        String strMaxNo = "";
        BLPrpMaxNoAction blPrpMaxNoAction = null;
        PrpMaxNoDto prpMaxNoDto = null;
        UtiKeyDto utiKeyDto = null;
        DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
        Collection billArray = null;
        // Same four-character year rule as the reinsurance path; when it is broken, nothing is
        // saved.
        if (iYear.length() != 4) {
            return false;
        }
        // The last two characters of the year, e.g. "YYYY" gives "YY", used in the outward group
        // numbers.
        String shortYear = iYear.substring(2);
        // The loops run risk, then company, then table, and each risk and company pair gets a
        // single save covering all its tables.
        for (int i = 0; i < iRiskSchemas.size(); i++) {
            strRiskCode = (String) iRiskSchemas.get(i);
            for (int j = 0; j < iCompanySchemas.size(); j++) {
                strComCode = (String) iCompanySchemas.get(j);
                billArray = new ArrayList();
                blPrpMaxNoAction = new BLPrpMaxNoAction();
                for (int k = 0; k < iTableSchemas.size(); k++) {
                    strTableName = (String) iTableSchemas.get(k);
                    // For these four tables the group is "O", the first risk character, the short
                    // year and four company characters. For example, risk "2701" and company
                    // "31010000" give "O2" plus "YY" plus "3101".
                    if (strTableName.trim().equalsIgnoreCase("fcorepolicy")
                            || strTableName.trim().equalsIgnoreCase(
                                    "fporeendor")
                            || strTableName.trim().equalsIgnoreCase("florepay")
                            || strTableName.trim().equalsIgnoreCase("fzacc")) {
                        strGroupNo = "O" + strRiskCode.substring(0, 1)
                                + shortYear + strComCode.substring(0, 4);
                    } else if (strTableName.trim().equalsIgnoreCase("fjsettle")) {
                    	// settle bill : only identified by year & flag
                    	strGroupNo = shortYear + "R";
                    } else {
                        // For example, risk "2701", year "YYYY" and company "31010000" give
                        // "2701YYYY310100"; the risk needs four characters and the company code
                        // needs six.
                        strGroupNo = strRiskCode.substring(0, 4) + iYear
                                + strComCode.substring(0, 6);
                    }
                    // A table whose group already has a row is skipped without reading its UtiKey
                    // row.
                    if (!isMaxNoInited(dbManager, strGroupNo, strTableName)) {
                        utiKeyDto = new UtiKeyDto();
                        utiKeyDto = dbUtiKey.findByPrimaryKey(strTableName);
                        // Returning false here leaves earlier risk and company pairs already
                        // saved, while the records gathered for the current pair are never saved.
                        if (utiKeyDto == null) {
                            return false;
                        }
                        intChgLength = (int) utiKeyDto.getColLength()
                                - iInitNo.length();
                        // A negative gap skips just this table; the other tables of the pair still
                        // go into the save.
                        if (intChgLength < 0) {
                            continue;
                        }
                        strMaxNo = StringUtils.newString("0", intChgLength)
                                + iInitNo;
                        prpMaxNoDto = new PrpMaxNoDto();
                        prpMaxNoDto.setGroupNo(strGroupNo);
                        prpMaxNoDto.setTableName(strTableName.trim());
                        prpMaxNoDto.setMaxNo(strMaxNo);
                        prpMaxNoDto.setFlag("0");
                        billArray.add(prpMaxNoDto);
                    }
                }
                blPrpMaxNoAction.save(dbManager, billArray);
            }
        }
        return true;
    }

    /**
     * getGroupNo
     * 
     * @param dbManager
     * @param iTableName
     * @param iRiskCode
     * @param iComCode
     * @param iYear
     * @return
     * @throws Exception
     */
    public String getGroupNo(DBManager dbManager, String iTableName,
            String iRiskCode, String iComCode, String iYear) throws Exception {
        // Composes the raw key with combineGroupNo, then returns whatever DBPrpGroup.getGroupNo
        // gives back for it.
        String strGroupNo = "";
        DBPrpGroup dbPrpGroup = null;
        strGroupNo = combineGroupNo(iTableName, iRiskCode, iComCode, iYear);
        dbPrpGroup = new DBPrpGroup(dbManager);
        strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);
        return strGroupNo;
    }

    /**
     * getAccGroupNo
     * 
     * @param dbManager
     * @param optType
     * @param iComCode
     * @param iYear
     * @param tfFlag
     * @param brFlag
     * @return
     * @throws Exception
     */
    public String getAccGroupNo(DBManager dbManager, String optType,
            String iComCode, String iYear, String tfFlag, String brFlag)
            throws Exception {
        // This is the five-argument form, whose key has no class code; otherwise it works like the
        // six-argument overload.
        String strGroupNo = "";
        DBPrpGroup dbPrpGroup = null;
        strGroupNo = combineAccGroupNo(optType, iComCode, iYear, tfFlag, brFlag);
        dbPrpGroup = new DBPrpGroup(dbManager);
        strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);
        return strGroupNo;
    }

    /**
     * combineGroupNo
     * 
     * @param iTableName
     * @param iRiskCode
     * @param iComCode
     * @param iYear
     * @return
     */
    public String combineGroupNo(String iTableName, String iRiskCode,
            String iComCode, String iYear) throws Exception {
        String strGroupNo = "";
        // Lowercasing the table name does not change the checks below, which ignore case.
        // Uppercasing the risk code does change the result, because the risk characters go into
        // the key.
        iTableName = iTableName.toLowerCase();
        iRiskCode = iRiskCode.toUpperCase();
        if (iTableName.trim().equalsIgnoreCase("fcorepolicy")
                || iTableName.trim().equalsIgnoreCase("fporeendor")
                || iTableName.trim().equalsIgnoreCase("florepay")
                || iTableName.trim().equalsIgnoreCase("fcirepolicy")
                || iTableName.trim().equalsIgnoreCase("fpireendor")
                || iTableName.trim().equalsIgnoreCase("flirepay")
                || iTableName.trim().equalsIgnoreCase("feoenquiry")) {
            // Tables with "i" in the inward names get the prefix "I" and the rest get "O". For
            // example, fcirepolicy with risk "ab12" and company "31010000" gives "IAB", the year
            // and "3101"; feoenquiry gets "O".
            if (iTableName.trim().equalsIgnoreCase("fcirepolicy")
                    || iTableName.trim().equalsIgnoreCase("fpireendor")
                    || iTableName.trim().equalsIgnoreCase("flirepay")) {
                strGroupNo = "I" + iRiskCode.substring(0, 2) + iYear
                        + iComCode.substring(0, 4);
            } else {
                strGroupNo = "O" + iRiskCode.substring(0, 2) + iYear
                        + iComCode.substring(0, 4);
            }
        } else if (iTableName.trim().equalsIgnoreCase("fjsettle")) {
        	// settle bill : only identified by year & flag
            strGroupNo = iYear + "R";
        } else {
            // The default key is three risk characters, the full year and eight company
            // characters. A company code shorter than eight characters throws
            // StringIndexOutOfBoundsException.
            strGroupNo = iRiskCode.substring(0, 3) + iYear
                    + iComCode.substring(0, 8);
        }
        return strGroupNo;
    }

    /**
     * combineAccGroupNo
     * 
     * @param optType
     * @param iComCode
     * @param iYear
     * @param tfFlag
     * @param brFlag
     * @return
     */
    public String combineAccGroupNo(String optType, String iComCode,
            String iYear, String tfFlag, String brFlag) throws Exception {
        String strGroupNo = "";
        // Concatenates optType, tfFlag, brFlag, four company characters and the year. For example,
        // "O", "T", "B" and company "31010000" give "OTB3101" followed by the year.
        strGroupNo = optType + tfFlag + brFlag + iComCode.substring(0, 4)
                + iYear;
        return strGroupNo;
    }

    private boolean isMaxNoInited(DBManager dbManager, String groupNo,
            String tableName) throws Exception {
        // Both values are quoted with escapeSql before they go into the condition, e.g. a group of
        // O'1 becomes 'O''1'.
        String conditions = "";
        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
        conditions = "GROUPNO = '" + escapeSql(groupNo) + "' AND TABLENAME = '"
                + escapeSql(tableName) + "'";
        logger.debug("===============condition:" + conditions);
        Collection collection = dbPrpMaxNo.findByConditions(conditions);
        // Any matching row at all counts as initialized, so duplicate rows are treated the same as
        // a single one.
        if (collection.size() > 0) {
            logger.debug("have some records!");
            return true;
        }
        return false;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeSql(String value) {
        // A null comes back as null, and concatenation in isMaxNoInited then writes the text null
        // inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * getTreatyGroupNo
     * 
     * @param dbManager
     * @param optType1
     * @param optType2
     * @param iYear
     * @return
     * @throws Exception
     */
    public String getTreatyGroupNo(DBManager dbManager, String optType1,
            String optType2, String iYear) throws Exception {
        // Composes the treaty key, then returns DBPrpGroup's group number for it, as the other get
        // methods do.
        String strGroupNo = "";
        DBPrpGroup dbPrpGroup = null;
        strGroupNo = combineTreatyGroupNo(optType1, optType2, iYear);
        dbPrpGroup = new DBPrpGroup(dbManager);
        strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);
        return strGroupNo;
    }

    /**
     * combineTreatyGroupNo
     * 
     * @param optType1
     * @param optType2
     * @param iYear
     * @return
     * @throws Exception
     */
    public String combineTreatyGroupNo(String optType1, String optType2,
            String iYear) throws Exception {
        String strGroupNo = "";
        // For example, "I", "P" and a four-character year give "IP" followed by the year.
        strGroupNo = optType1 + optType2 + iYear;
        return strGroupNo;
    }

    /**
     * getSettleGroupNo
     * 
     * @param dbManager
     * @param iYear
     * @param optType
     * @return
     * @throws Exception
     */
    public String getSettleGroupNo(DBManager dbManager, String iYear,
            String optType) throws Exception {
        // The key passed to DBPrpGroup is the year followed by optType, e.g. "P" or "R" from
        // reinsbatchInitNo.
        String strGroupNo = "";
        DBPrpGroup dbPrpGroup = null;
        strGroupNo = combineSettleGroupNo(iYear, optType);
        dbPrpGroup = new DBPrpGroup(dbManager);
        strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);
        return strGroupNo;
    }

    /**
     * getAccGroupNo
     * 
     * @param dbManager
     * @param optType
     * @param iComCode
     * @param iYear
     * @param tfFlag
     * @param brFlag
     * @param iClassCode
     * @return
     * @throws Exception
     */
    public String getAccGroupNo(DBManager dbManager, String optType,
            String iComCode, String iYear, String tfFlag, String brFlag,
            String iClassCode) throws Exception {
        // This six-argument form is the one reinsbatchInitNo uses. The class code is appended
        // after the year before DBPrpGroup maps the key.
        String strGroupNo = "";
        DBPrpGroup dbPrpGroup = null;
        strGroupNo = combineAccGroupNo(optType, iComCode, iYear, tfFlag,
                brFlag, iClassCode);
        dbPrpGroup = new DBPrpGroup(dbManager);
        strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);
        return strGroupNo;
    }

    /**
     * combineAccGroupNo
     * 
     * @param optType
     * @param iComCode
     * @param iYear
     * @param tfFlag
     * @param brFlag
     * @param iClassCode
     * @return
     * @throws Exception
     */
    public String combineAccGroupNo(String optType, String iComCode,
            String iYear, String tfFlag, String brFlag, String iClassCode)
            throws Exception {
        String strGroupNo = "";
        // Same layout as the five-argument form with the class code last. For example, "I", "T",
        // "R", company "31010000" and class "27" give "ITR3101", the year and "27".
        strGroupNo = optType + tfFlag + brFlag + iComCode.substring(0, 4)
                + iYear + iClassCode;
        return strGroupNo;
    }

    /**
     * combineSettleGroupNo
     * 
     * @param iYear
     * @param optType
     * @return
     * @throws Exception
     */
    public String combineSettleGroupNo(String iYear, String optType)
            throws Exception {
        String strGroupNo = "";
        // For example, a year of "YYYY" and "R" give "YYYYR", the same key combineGroupNo builds
        // for fjsettle.
        strGroupNo = iYear + optType;
        return strGroupNo;
    }
}
