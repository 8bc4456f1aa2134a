/*
 * Maps rows of the PrpDAssessor table to PrpDAssessorDto objects and back, building each SQL
 * statement as text and running it through the DBManager given to the constructor. Single-row
 * writes and the primary-key lookup bind values to ? placeholders, while the condition-based
 * methods append the caller's WHERE text as given. Each method follows the same order: build the
 * SQL, optionally log it at debug level, prepare or execute it on the shared manager, then bind
 * parameters or read the ResultSet. The 22 columns keep one fixed order, which the positional
 * binds and reads rely on; update shifts that order by one because Code moves into the WHERE
 * clause. findByConditions can also page results, either by rewriting the query for Oracle or DB2
 * or by skipping and counting rows on the client.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title: DBPrpDAssessorBase</p>
 * <p>Description: PrpDAssessor(PrpDAssessor)的数据库操作类</p>
 */
public class DBPrpDAssessorBase {

    /**
     * Every method sends its statement through this one manager. Binding must therefore come after
     * that method's own prepareStatement call, because the indexes refer to whatever statement was
     * prepared last.
     */
    protected DBManager dbManager = null;
    /**
     * Static, so it is shared by all instances. The isDebugEnabled checks around it mean the
     * logged SQL strings are built only when debug output is on.
     */
    private static Logger logger = Logger.getLogger(DBPrpDAssessorBase.class);

    /**
     * The manager is stored as given. No method in this class opens or closes its connection, so
     * managing the connection's lifetime is left to the caller.
     */
    public DBPrpDAssessorBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 将PrpDAssessorDto插入到数据库中
     *
     * @param prpDAssessorDto
     */
    public void insert(PrpDAssessorDto prpDAssessorDto) throws Exception {
        // The column order fixes the placeholder positions. Code is 1 and AgencyDescribed is 22,
        // matching the bind indexes further down.
        StringBuffer temp = new StringBuffer(200);
        temp.append("INSERT INTO PrpDAssessor ("); //PrpDAssessor
        temp.append("Code,"); //Code
        temp.append("UpperCode,"); //UpperCode
        temp.append("Name,"); //Name
        temp.append("TelNo,"); //TelNo
        temp.append("Mobilephone,"); //MobilePhone
        temp.append("Fax,"); //Fax
        temp.append("Email,"); //Email
        temp.append("Address,"); //Address
        temp.append("PostCode,"); //PostCode
        temp.append("Type,"); //Type
        temp.append("Attribute,"); //Attribute
        temp.append("Servicespecial,"); //Servicespecial
        temp.append("Certificate,"); //Certificate
        temp.append("Accountnumber,"); //Accountnumber
        temp.append("BankAccount, "); //BankAccount
        temp.append("ValidStatus, "); //ValidStatus
        temp.append("StartDate, "); //StartDate
        temp.append("HeadquartersAddress, "); //HeadquartersAddress
        temp.append("Contact, "); //Contact
        temp.append("AccountName, "); //AccountName
        temp.append("Remark, "); //Remark
        // AgencyDescribed is the last column and is followed by a space, not a comma, so any
        // column added after it needs a comma added here.
        temp.append("AgencyDescribed "); // AgencyDescribed
        temp.append(") ");
        // The logged form puts the values inline in quotes, for reading only. The statement
        // actually run uses placeholders, so quote characters inside the values never become part
        // of the SQL text.
        if (logger.isDebugEnabled()) {
            StringBuffer logInfo = new StringBuffer(temp.length() * 4);
            logInfo.append(temp.toString());
            logInfo.append("VALUES(");
            logInfo.append("'").append(prpDAssessorDto.getCode()).append("',"); //Code，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getUpperCode()).append("',"); //UpperCode，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getName()).append("',"); //Name，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getTelNo()).append("',"); //TelNo，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getMobilePhone()).append("',"); //MobilePhone，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getFax()).append("',"); //Fax，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getEmail()).append("',"); //Email，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getAddress()).append("',"); //Address，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getPostCode()).append("',"); //PostCode，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getType()).append("',"); //Type，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getAttribute()).append("',"); //Attribute，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getServicespecial()).append("',"); //Servicespecial，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getCertificate()).append("',"); //Certificate，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getAccountnumber()).append("',"); //Accountnumber，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getBankAccount()).append("',"); //BankAccount，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getValidStatus()).append("',"); //ValidStatus，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getStartDate()).append("',"); //StartDate，类型DATETIME
            logInfo.append("'").append(prpDAssessorDto.getHeadquartersAddress()).append("',"); //HeadquartersAddress，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getContact()).append("',"); //Contact，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getAccountName()).append("',"); //AccountName，类型VARCHAR
            logInfo.append("'").append(prpDAssessorDto.getRemark()).append("')"); //Remark，类型VARCHAR
            logger.debug(logInfo.toString());
        }
        // There are twenty-two placeholders, one per listed column. Adding a column means adding a
        // ? here and a bind call with the next index.
        temp.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // prepareStatement must run before any set call, since the indexes 1 to 22 below bind to
        // this statement.
        dbManager.prepareStatement(temp.toString());
        dbManager.setString(1, prpDAssessorDto.getCode()); //Code，类型VARCHAR
        dbManager.setString(2, prpDAssessorDto.getUpperCode()); //UpperCode，类型VARCHAR
        dbManager.setString(3, prpDAssessorDto.getName()); //Name，类型VARCHAR
        dbManager.setString(4, prpDAssessorDto.getTelNo()); //TelNo，类型VARCHAR
        dbManager.setString(5, prpDAssessorDto.getMobilePhone()); //MobilePhone，类型VARCHAR
        dbManager.setString(6, prpDAssessorDto.getFax()); //Fax，类型VARCHAR
        dbManager.setString(7, prpDAssessorDto.getEmail()); //Email，类型VARCHAR
        dbManager.setString(8, prpDAssessorDto.getAddress()); //Address，类型VARCHAR
        dbManager.setString(9, prpDAssessorDto.getPostCode()); //PostCode，类型VARCHAR
        dbManager.setString(10,prpDAssessorDto.getType());//type,类型varchar
        dbManager.setString(11,prpDAssessorDto.getAttribute());//Attribute,类型varchar
        dbManager.setString(12,prpDAssessorDto.getServicespecial());//Servicespecial,类型varchar
        dbManager.setString(13,prpDAssessorDto.getCertificate());//Certificate,类型varchar
        dbManager.setString(14,prpDAssessorDto.getAccountnumber());//Accountnumber,类型varchar
        dbManager.setString(15, prpDAssessorDto.getBankAccount()); //BankAccount，类型VARCHAR
        dbManager.setString(16, prpDAssessorDto.getValidStatus()); //ValidStatus，类型VARCHAR
        // StartDate is the only column that is not a string, so it goes through setDateTime.
        // Moving it would require matching changes in insertAll, update and both finders.
        dbManager.setDateTime(17, prpDAssessorDto.getStartDate()); //StartDate，类型DATETIME
        dbManager.setString(18, prpDAssessorDto.getHeadquartersAddress()); //HeadquartersAddress，类型VARCHAR
        dbManager.setString(19, prpDAssessorDto.getContact()); //Contact，类型VARCHAR
        dbManager.setString(20, prpDAssessorDto.getAccountName()); //AccountName，类型VARCHAR
        dbManager.setString(21, prpDAssessorDto.getRemark()); //Remark，类型VARCHAR
        dbManager.setString(22, prpDAssessorDto.getAgencyDescribed()); // AgencyDescribed，类型VARCHAR
        // Runs the single-row insert. Nothing here catches exceptions, so any failure propagates
        // to the caller as an Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * 将集合中的PrpDAssessorDto批量插入到数据库中
     *
     * @param c
     */
    public void insertAll(Collection c) throws Exception {
        // Builds the same column list as insert, so that one prepared statement can be reused for
        // every element of the collection.
        StringBuffer temp = new StringBuffer(200);
        temp.append("INSERT INTO PrpDAssessor ("); //PrpDAssessor
        temp.append("Code,"); //Code
        temp.append("UpperCode,"); //UpperCode
        temp.append("Name,"); //Name
        temp.append("TelNo,"); //TelNo
        temp.append("MobilePhone,"); //MobilePhone
        temp.append("Fax,"); //Fax
        temp.append("Email,"); //Email
        temp.append("Address,"); //Address
        temp.append("PostCode,"); //PostCode
        temp.append("Type,"); //type
        temp.append("Attribute,"); //Attribute
        temp.append("Servicespecial,"); //Servicespecial
        temp.append("Certificate,"); //Certificate
        temp.append("Accountnumber,"); //Accountnumber
        temp.append("BankAccount, "); //BankAccount
        temp.append("ValidStatus, "); //ValidStatus
        temp.append("StartDate, "); //StartDate
        temp.append("HeadquartersAddress, "); //HeadquartersAddress
        temp.append("Contact, "); //Contact
        temp.append("AccountName, "); //AccountName
        temp.append("Remark, "); //Remark
        temp.append("AgencyDescribed "); // AgencyDescribed
        temp.append(") ");
        // The statement is complete before the loop starts, so the debug log below shows
        // placeholders only, not the values of each row.
        temp.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(temp.toString());
        }
        // The statement is prepared once. The loop then binds all 22 indexes again for every
        // element before queuing it.
        dbManager.prepareStatement(temp.toString());
        //插入集合中的对象
        PrpDAssessorDto prpDAssessorDto;
        for (Iterator it = c.iterator(); it.hasNext();) {
            // Each element must be a PrpDAssessorDto, or the cast throws ClassCastException; a
            // null element fails at its first getter call. If either happens part way through,
            // rows already queued are never executed, because the batch execution after the loop
            // is not reached.
            prpDAssessorDto = (PrpDAssessorDto) it.next();
            dbManager.setString(1, prpDAssessorDto.getCode()); //Code，类型VARCHAR
            dbManager.setString(2, prpDAssessorDto.getUpperCode()); //UpperCode，类型VARCHAR
            dbManager.setString(3, prpDAssessorDto.getName()); //Name，类型VARCHAR
            dbManager.setString(4, prpDAssessorDto.getTelNo()); //TelNo，类型VARCHAR
            dbManager.setString(5, prpDAssessorDto.getMobilePhone()); //MobilePhone，类型VARCHAR
            dbManager.setString(6, prpDAssessorDto.getFax()); //Fax，类型VARCHAR
            dbManager.setString(7, prpDAssessorDto.getEmail()); //Email，类型VARCHAR
            dbManager.setString(8, prpDAssessorDto.getAddress()); //Address，类型VARCHAR
            dbManager.setString(9, prpDAssessorDto.getPostCode()); //PostCode，类型VARCHAR
            dbManager.setString(10, prpDAssessorDto.getType()); //type，类型VARCHAR
            dbManager.setString(11, prpDAssessorDto.getAttribute()); //Attribute,类型VARCHAR
            dbManager.setString(12, prpDAssessorDto.getServicespecial()); //Servicespecial,类型VARCHAR
            dbManager.setString(13, prpDAssessorDto.getCertificate()); //Certificate,类型VARCHAR
            dbManager.setString(14, prpDAssessorDto.getAccountnumber()); //Accountnumber,类型VARCHAR
            dbManager.setString(15, prpDAssessorDto.getBankAccount()); //BankAccount，类型VARCHAR
            dbManager.setString(16, prpDAssessorDto.getValidStatus()); //ValidStatus，类型VARCHAR
            dbManager.setDateTime(17, prpDAssessorDto.getStartDate()); //StartDate，类型DATETIME
            dbManager.setString(18, prpDAssessorDto.getHeadquartersAddress()); //HeadquartersAddress，类型VARCHAR
            dbManager.setString(19, prpDAssessorDto.getContact()); //Contact，类型VARCHAR
            dbManager.setString(20, prpDAssessorDto.getAccountName()); //AccountName，类型VARCHAR
            dbManager.setString(21, prpDAssessorDto.getRemark()); //Remark，类型VARCHAR
            dbManager.setString(22, prpDAssessorDto.getAgencyDescribed()); // AgencyDescribed，类型VARCHAR

            // Queues the current bindings as one row. Nothing is written until the batch runs
            // after the loop.
            dbManager.addBatch();
        }
        //执行批命令
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除数据库中的PrpDAssessor
     *
     * @param Code
     */
    public void delete(String Code) throws Exception {
        // Removes the rows whose Code equals the argument. The method returns nothing, so callers
        // cannot tell from here whether any row matched.
        StringBuffer temp = new StringBuffer(100);
        temp.append("DELETE FROM PrpDAssessor ");
        if (logger.isDebugEnabled()) {
            StringBuffer logInfo = new StringBuffer(temp.length() * 4);
            logInfo.append(temp.toString());
            logInfo.append("WHERE ");
            logInfo.append("Code=").append("'").append(Code).append("'"); //Code，类型VARCHAR
            logger.debug(logInfo.toString());
        }
        // WHERE is added only after the debug block, because that block copies temp first and then
        // appends its own quoted version of the condition.
        temp.append("WHERE ");
        temp.append("Code = ?"); //Code，类型VARCHAR
        dbManager.prepareStatement(temp.toString());
        // Code is bound as a parameter, so its value never becomes part of the SQL text.
        dbManager.setString(1, Code); //Code，类型VARCHAR
        dbManager.executePreparedUpdate();
    }

    /**
     * 将PrpDAssessorDto更新到数据库中
     *
     * @param prpDAssessorDto
     */
    public void update(PrpDAssessorDto prpDAssessorDto) throws Exception {
        // SET lists every column except Code. Code is used only in the WHERE clause, so this
        // method never changes a row's key.
        StringBuffer temp = new StringBuffer(200);
        temp.append("UPDATE PrpDAssessor SET ");
        temp.append("UpperCode = ?, "); //UpperCode，类型VARCHAR
        temp.append("Name = ?, "); //Name，类型VARCHAR
        temp.append("TelNo = ?, "); //TelNo，类型VARCHAR
        temp.append("MobilePhone = ?, "); //MobilePhone，类型VARCHAR
        temp.append("Fax = ?, "); //Fax，类型VARCHAR
        temp.append("Email = ?, "); //Email，类型VARCHAR
        temp.append("Address = ?, "); //Address，类型VARCHAR
        temp.append("PostCode = ?, "); //PostCode，类型VARCHAR
        temp.append("Type = ?, "); //Type，类型VARCHAR
        temp.append("Attribute = ?, "); //Attribute，类型VARCHAR
        temp.append("Servicespecial = ?, "); //Servicespecial，类型VARCHAR
        temp.append("Certificate = ?, "); //Certificate，类型VARCHAR
        temp.append("Accountnumber = ?, "); //Accountnumber，类型VARCHAR
        temp.append("BankAccount = ?, "); //BankAccount，类型VARCHAR
        temp.append("ValidStatus = ?, "); //ValidStatus，类型VARCHAR
        temp.append("StartDate = ?, "); //StartDate，类型DATETIME
        temp.append("HeadquartersAddress = ?, "); //HeadquartersAddress，类型VARCHAR
        temp.append("Contact = ?, "); //Contact，类型VARCHAR
        temp.append("AccountName = ?, "); //AccountName，类型VARCHAR
        temp.append("Remark = ?, "); //Remark，类型VARCHAR
        temp.append("AgencyDescribed = ? "); //AgencyDescribed，类型VARCHAR
        // The log copy is built separately, with the values quoted inline; the real statement
        // keeps its placeholders.
        if (logger.isDebugEnabled()) {
            StringBuffer logInfo = new StringBuffer(temp.length() * 4);
            logInfo.append("UPDATE PrpDAssessor SET ");
            logInfo.append("UpperCode = '").append(prpDAssessorDto.getUpperCode()).append("', "); //UpperCode，类型VARCHAR
            logInfo.append("Name = '").append(prpDAssessorDto.getName()).append("', "); //Name，类型VARCHAR
            logInfo.append("TelNo = '").append(prpDAssessorDto.getTelNo()).append("', "); //TelNo，类型VARCHAR
            logInfo.append("MobilePhone = '").append(prpDAssessorDto.getMobilePhone()).append("', "); //MobilePhone，类型VARCHAR
            logInfo.append("Fax = '").append(prpDAssessorDto.getFax()).append("', "); //Fax，类型VARCHAR
            logInfo.append("Email = '").append(prpDAssessorDto.getEmail()).append("', "); //Email，类型VARCHAR
            logInfo.append("Address = '").append(prpDAssessorDto.getAddress()).append("', "); //Address，类型VARCHAR
            logInfo.append("PostCode = '").append(prpDAssessorDto.getPostCode()).append("', "); //PostCode，类型VARCHAR
            logInfo.append("Type = '").append(prpDAssessorDto.getType()).append("', ");//Type，类型VARCHAR
            logInfo.append("Attribute = '").append(prpDAssessorDto.getAttribute()).append("', ");//Attribute，类型VARCHAR
            logInfo.append("Servicespecial = '").append(prpDAssessorDto.getServicespecial()).append("', ");//Servicespecial，类型VARCHAR
            logInfo.append("Certificate = '").append(prpDAssessorDto.getCertificate()).append("', ");//Certificate，类型VARCHAR
            logInfo.append("Accountnumber = '").append(prpDAssessorDto.getAccountnumber()).append("', ");//Accountnumber，类型VARCHAR
            logInfo.append("BankAccount = '").append(prpDAssessorDto.getBankAccount()).append("', "); //BankAccount，类型VARCHAR
            logInfo.append("ValidStatus = '").append(prpDAssessorDto.getValidStatus()).append("', "); //ValidStatus，类型VARCHAR
            logInfo.append("StartDate = '").append(prpDAssessorDto.getStartDate()).append("', "); //StartDate，类型DATETIME
            logInfo.append("HeadquartersAddress = '").append(prpDAssessorDto.getHeadquartersAddress()).append("', "); //HeadquartersAddress，类型VARCHAR
            logInfo.append("Contact = '").append(prpDAssessorDto.getContact()).append("', "); //Contact，类型VARCHAR
            logInfo.append("AccountName = '").append(prpDAssessorDto.getAccountName()).append("', "); //AccountName，类型VARCHAR
            logInfo.append("Remark = '").append(prpDAssessorDto.getRemark()).append("', "); //Remark，类型VARCHAR
            logInfo.append("WHERE ");
            logInfo.append("Code=").append("'").append(prpDAssessorDto.getCode()).append("'"); //Code，类型VARCHAR
            logger.debug(logInfo.toString());
        }
        // The WHERE clause is added after logging, so the placeholder for Code comes after the 21
        // SET placeholders.
        temp.append("WHERE ");
        temp.append("Code = ?"); //Code，类型VARCHAR
        dbManager.prepareStatement(temp.toString());
        // Indexes here are one lower than in insert because Code is not in SET: UpperCode is 1,
        // StartDate is 16 and AgencyDescribed is 21.
        dbManager.setString(1, prpDAssessorDto.getUpperCode()); //UpperCode，类型VARCHAR
        dbManager.setString(2, prpDAssessorDto.getName()); //Name，类型VARCHAR
        dbManager.setString(3, prpDAssessorDto.getTelNo()); //TelNo，类型VARCHAR
        dbManager.setString(4, prpDAssessorDto.getMobilePhone()); //MobilePhone，类型VARCHAR
        dbManager.setString(5, prpDAssessorDto.getFax()); //Fax，类型VARCHAR
        dbManager.setString(6, prpDAssessorDto.getEmail()); //Email，类型VARCHAR
        dbManager.setString(7, prpDAssessorDto.getAddress()); //Address，类型VARCHAR
        dbManager.setString(8, prpDAssessorDto.getPostCode()); //PostCode，类型VARCHAR
        dbManager.setString(9, prpDAssessorDto.getType());//Type，类型VARCHAR
        dbManager.setString(10, prpDAssessorDto.getAttribute());//Attribute，类型VARCHAR
        dbManager.setString(11, prpDAssessorDto.getServicespecial());//Servicespecial，类型VARCHAR
        dbManager.setString(12, prpDAssessorDto.getCertificate());//Certificate，类型VARCHAR
        dbManager.setString(13, prpDAssessorDto.getAccountnumber());//Accountnumber，类型VARCHAR
        dbManager.setString(14, prpDAssessorDto.getBankAccount()); //BankAccount，类型VARCHAR
        dbManager.setString(15, prpDAssessorDto.getValidStatus()); //ValidStatus，类型VARCHAR
        dbManager.setDateTime(16, prpDAssessorDto.getStartDate()); //StartDate，类型DATETIME
        dbManager.setString(17, prpDAssessorDto.getHeadquartersAddress()); //HeadquartersAddress，类型VARCHAR
        dbManager.setString(18, prpDAssessorDto.getContact()); //Contact，类型VARCHAR
        dbManager.setString(19, prpDAssessorDto.getAccountName()); //AccountName，类型VARCHAR
        dbManager.setString(20, prpDAssessorDto.getRemark()); //Remark，类型VARCHAR
        dbManager.setString(21, prpDAssessorDto.getAgencyDescribed()); //AgencyDescribed，类型VARCHAR
        // Code binds last, to the WHERE placeholder at index 22. If no row has this Code, the
        // update changes nothing, and nothing here reports that.
        dbManager.setString(22, prpDAssessorDto.getCode()); //Code，类型VARCHAR
        dbManager.executePreparedUpdate();
    }

    /**
     * 按照主键查找数据库，生成一个PrpDAssessorDto对象
     *
     * @param Code
     * @return PrpDAssessorDto
     */
    public PrpDAssessorDto findByPrimaryKey(String Code) throws
            Exception {
        // The columns are selected in insert order, so the positional reads 1 to 22 below line up
        // with them.
        StringBuffer temp = new StringBuffer(200);
        temp.append("SELECT ");
        temp.append("Code,"); //Code，类型VARCHAR
        temp.append("UpperCode,"); //UpperCode，类型VARCHAR
        temp.append("Name,"); //Name，类型VARCHAR
        temp.append("TelNo,"); //TelNo，类型VARCHAR
        temp.append("MobilePhone,"); //MobilePhone，类型VARCHAR
        temp.append("Fax,"); //Fax，类型VARCHAR
        temp.append("Email,"); //Email，类型VARCHAR
        temp.append("Address,"); //Address，类型VARCHAR
        temp.append("PostCode,"); //PostCode，类型VARCHAR
        temp.append("Type,"); //Type，类型VARCHAR
        temp.append("Attribute,"); //Attribute，类型VARCHAR
        temp.append("Servicespecial,"); //Servicespecial，类型VARCHAR
        temp.append("Certificate,"); //Certificate，类型VARCHAR
        temp.append("Accountnumber,"); //Accountnumber，类型VARCHAR
        temp.append("BankAccount, "); //BankAccount，类型VARCHAR
        temp.append("ValidStatus, "); //ValidStatus，类型VARCHAR
        temp.append("StartDate, "); //StartDate，类型DATETIME
        temp.append("HeadquartersAddress, "); //HeadquartersAddress，类型VARCHAR
        temp.append("Contact, "); //Contact，类型VARCHAR
        temp.append("AccountName, "); //AccountName，类型VARCHAR
        temp.append("Remark, "); //Remark，类型VARCHAR
        temp.append("AgencyDescribed "); // AgencyDescribed，类型VARCHAR

        temp.append("FROM PrpDAssessor ");
        if (logger.isDebugEnabled()) {
            StringBuffer logInfo = new StringBuffer(temp.length() * 4);
            logInfo.append(temp.toString());
            logInfo.append("WHERE ");
            logInfo.append("Code=").append("'").append(Code).append("'"); //Code，类型VARCHAR
            logger.debug(logInfo.toString());
        }
        temp.append("WHERE ");
        temp.append("Code = ?"); //Code，类型VARCHAR
        dbManager.prepareStatement(temp.toString());
        dbManager.setString(1, Code); //Code，类型VARCHAR
        // The key is bound through a placeholder before the query runs.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDAssessorDto prpDAssessorDto = null;
        // Only the first row is read. When no row matches, the method returns null, so callers
        // must check for null.
        if (rs.next()) {
            prpDAssessorDto = new PrpDAssessorDto();
            prpDAssessorDto.setCode(dbManager.getString(rs, 1)); //Code，类型VARCHAR
            prpDAssessorDto.setUpperCode(dbManager.getString(rs, 2)); //UpperCode，类型VARCHAR
            prpDAssessorDto.setName(dbManager.getString(rs, 3)); //Name，类型VARCHAR
            prpDAssessorDto.setTelNo(dbManager.getString(rs, 4)); //TelNo，类型VARCHAR
            prpDAssessorDto.setMobilePhone(dbManager.getString(rs, 5)); //MobilePhone，类型VARCHAR
            prpDAssessorDto.setFax(dbManager.getString(rs, 6)); //Fax，类型VARCHAR
            prpDAssessorDto.setEmail(dbManager.getString(rs, 7)); //Email，类型VARCHAR
            prpDAssessorDto.setAddress(dbManager.getString(rs, 8)); //Address，类型VARCHAR
            prpDAssessorDto.setPostCode(dbManager.getString(rs, 9)); //PostCode，类型VARCHAR
            prpDAssessorDto.setType(dbManager.getString(rs, 10)); //Type，类型VARCHAR
            prpDAssessorDto.setAttribute(dbManager.getString(rs, 11)); //Attribute，类型VARCHAR
            prpDAssessorDto.setServicespecial(dbManager.getString(rs, 12)); //Servicespecial，类型VARCHAR
            prpDAssessorDto.setCertificate(dbManager.getString(rs, 13)); //Certificate，类型VARCHAR
            prpDAssessorDto.setAccountnumber(dbManager.getString(rs, 14)); //Accountnumber，类型VARCHAR
            prpDAssessorDto.setBankAccount(dbManager.getString(rs, 15)); //BankAccount，类型VARCHAR
            prpDAssessorDto.setValidStatus(dbManager.getString(rs, 16)); //ValidStatus，类型VARCHAR
            // StartDate is read at position 17, with DateTime.YEAR_TO_DAY passed as the precision
            // argument.
            prpDAssessorDto.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 17)); //StartDate，类型DATETIME
            prpDAssessorDto.setHeadquartersAddress(dbManager.getString(rs, 18)); //HeadquartersAddress，类型VARCHAR
            prpDAssessorDto.setContact(dbManager.getString(rs, 19)); //Contact，类型VARCHAR
            prpDAssessorDto.setAccountName(dbManager.getString(rs, 20)); //AccountName，类型VARCHAR
            prpDAssessorDto.setRemark(dbManager.getString(rs, 21)); //Remark，类型VARCHAR
            prpDAssessorDto.setAgencyDescribed(dbManager.getString(rs, 22)); // AgencyDescribed，类型VARCHAR

        }
        // The cursor is closed once the DTO has been built, whether or not a row matched.
        rs.close();
        return prpDAssessorDto;
    }

    /**
     * 按照SQL语句的WHERE字句查找数据库, 生成一个PrpDAssessorDto的集合
     *
     * @param condition SQL语句的WHERE字句
     * @param pageNo    指定获取第几页的记录
     * @param rowsPerPage 每页的记录数
     * @return Collection PrpDAssessorDto的集合
     */
    public Collection findByConditions(String condition, int pageNo, int rowsPerPage) throws Exception {
        // Builds SELECT with all columns, FROM PrpDAssessor WHERE, then the caller's condition
        // exactly as passed. The condition must be a complete expression, optionally followed by
        // ORDER BY, since nothing else is appended after it when paging is off.
        StringBuffer temp = new StringBuffer(200);
        temp.append("SELECT ");
        temp.append("Code,"); //Code，类型VARCHAR
        temp.append("UpperCode,"); //UpperCode，类型VARCHAR
        temp.append("Name,"); //Name，类型VARCHAR
        temp.append("TelNo,"); //TelNo，类型VARCHAR
        temp.append("MobilePhone,"); //MobilePhone，类型VARCHAR
        temp.append("Fax,"); //Fax，类型VARCHAR
        temp.append("Email,"); //Email，类型VARCHAR
        temp.append("Address,"); //Address，类型VARCHAR
        temp.append("PostCode,"); //PostCode，类型VARCHAR
        temp.append("Type,"); //Type，类型VARCHAR
        temp.append("Attribute,"); //Attribute，类型VARCHAR
        temp.append("Servicespecial,"); //Servicespecial，类型VARCHAR
        temp.append("Certificate,"); //Certificate，类型VARCHAR
        temp.append("Accountnumber,"); //Accountnumber，类型VARCHAR
        temp.append("BankAccount, "); //BankAccount，类型VARCHAR
        temp.append("ValidStatus, "); //ValidStatus，类型VARCHAR
        temp.append("StartDate, "); //StartDate，类型DATETIME
        temp.append("HeadquartersAddress, "); //HeadquartersAddress，类型VARCHAR
        temp.append("Contact, "); //Contact，类型VARCHAR
        temp.append("AccountName, "); //AccountName，类型VARCHAR
        temp.append("Remark, "); //Remark，类型VARCHAR
        temp.append("AgencyDescribed "); // AgencyDescribed，类型VARCHAR

        temp.append("FROM PrpDAssessor WHERE ");
        temp.append(condition);
        // Becomes true once the SQL itself limits the result to the requested page. While it is
        // false, any requested paging is done below by skipping and counting rows.
        boolean DBSupportPaging = false;
        //根据具体的数据库来构造获取指定页记录的语句
        if (pageNo > 0) {
            // Paging applies only when pageNo is above 0. The database is identified by its JDBC
            // product name, compared case-insensitively first with Oracle and then with DB2.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                //如果使用的是Oracle
                //生成如下的SQL语句:
                //SELECT * FROM (
                //SELECT row_.*, ROWNUM rownum_
                //FROM (*) row_
                //WHERE ROWNUM <= `end`
                //) WHERE rownum_ > `start`
                temp.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // Example: with pageNo 3 and rowsPerPage 10, the inner query keeps rownum <= 30
                // and the outer query keeps rownum_ > 20, which returns rows 21 to 30. The added
                // rownum_ column comes after the table columns.
                temp.append(") row_ WHERE rownum <= ");
                temp.append(rowsPerPage * pageNo);
                temp.append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
                DBSupportPaging = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                //生成DB2相应的SQL语句
                String query = temp.toString();
                // temp is cleared and then rebuilt around the saved copy of the plain query.
                temp.setLength(0);
                temp.append("select * from ( select rownumber() over(");

                // If the query contains ORDER BY, the text from its first lowercase match to the
                // end is copied into OVER(), so the row numbers follow that order. Without ORDER
                // BY, OVER() stays empty. The test ndx > 0 works because the query always starts
                // with SELECT.
                int ndx = query.toLowerCase().indexOf("order by");
                if (ndx > 0)
                    temp.append(query.substring(ndx));

                // Closes OVER() and names the row-number column rownumber_, which the outer WHERE
                // filters on.
                temp.append(") as rownumber_,");
                // substring(6) removes the leading SELECT keyword, so the table columns follow
                // rownumber_ in the same select list.
                temp.append(query.substring(6));
                temp.append(" ) as temp_ where rownumber_");
                // With pageNo 3 and rowsPerPage 10 this produces between 21 and 30, and both ends
                // are included.
                temp.append(" between ").
                        append(rowsPerPage * (pageNo - 1) + 1).
                        append(" and ").
                        append(rowsPerPage * pageNo);
                DBSupportPaging = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(temp.toString());
        }
        // The final text runs as a plain query rather than a prepared one, because the condition
        // and the page bounds are already written into it.
        ResultSet rs = dbManager.executeQuery(temp.toString());
        //定位到第一条记录
        int n = 0;
        // Fallback for other databases. For page 3 with 10 rows per page, the manager is asked to
        // locate past 20 rows before reading begins; page 1 needs no skip.
        if (!DBSupportPaging && pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // The initial capacity is rowsPerPage, which is 0 for the overload without paging. A
        // negative value would make the ArrayList constructor throw IllegalArgumentException.
        Collection collection = new ArrayList(rowsPerPage);
        PrpDAssessorDto prpDAssessorDto = null;

        while (rs.next()) {
            // A row is kept when the SQL already paged, when paging is off (pageNo <= 0), or while
            // the counter is still within rowsPerPage. Because of short-circuit evaluation, ++n
            // runs only when the first two tests are false.
            if (DBSupportPaging || pageNo <= 0 || ++n <= rowsPerPage) {
                prpDAssessorDto = new PrpDAssessorDto();
                // Columns are read by name rather than position, because the DB2 rewrite puts
                // rownumber_ first and would shift every positional index by one.
                prpDAssessorDto.setCode(dbManager.getString(rs, "Code")); //Code，类型VARCHAR
                prpDAssessorDto.setUpperCode(dbManager.getString(rs, "UpperCode")); //UpperCode，类型VARCHAR
                prpDAssessorDto.setName(dbManager.getString(rs, "Name")); //Name，类型VARCHAR
                prpDAssessorDto.setTelNo(dbManager.getString(rs, "TelNo")); //TelNo，类型VARCHAR
                prpDAssessorDto.setMobilePhone(dbManager.getString(rs, "MobilePhone")); //MobilePhone，类型VARCHAR
                prpDAssessorDto.setFax(dbManager.getString(rs, "Fax")); //Fax，类型VARCHAR
                prpDAssessorDto.setEmail(dbManager.getString(rs, "Email")); //Email，类型VARCHAR
                prpDAssessorDto.setAddress(dbManager.getString(rs, "Address")); //Address，类型VARCHAR
                prpDAssessorDto.setPostCode(dbManager.getString(rs, "PostCode")); //PostCode，类型VARCHAR
                prpDAssessorDto.setType(dbManager.getString(rs, "Type")); //Type，类型VARCHAR
                prpDAssessorDto.setAttribute(dbManager.getString(rs, "Attribute")); //Attribute，类型VARCHAR
                prpDAssessorDto.setServicespecial(dbManager.getString(rs, "Servicespecial")); //Servicespecial，类型VARCHAR
                prpDAssessorDto.setCertificate(dbManager.getString(rs, "Certificate")); //Certificate，类型VARCHAR
                prpDAssessorDto.setAccountnumber(dbManager.getString(rs, "Accountnumber")); //Accountnumber，类型VARCHAR
                prpDAssessorDto.setBankAccount(dbManager.getString(rs, "BankAccount")); //BankAccount，类型VARCHAR
                prpDAssessorDto.setValidStatus(dbManager.getString(rs, "ValidStatus")); //ValidStatus，类型VARCHAR
                prpDAssessorDto.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "StartDate")); //StartDate，类型DATETIME
                prpDAssessorDto.setHeadquartersAddress(dbManager.getString(rs, "HeadquartersAddress")); //HeadquartersAddress，类型VARCHAR
                prpDAssessorDto.setContact(dbManager.getString(rs, "Contact")); //Contact，类型VARCHAR
                prpDAssessorDto.setAccountName(dbManager.getString(rs, "AccountName")); //AccountName，类型VARCHAR
                prpDAssessorDto.setRemark(dbManager.getString(rs, "Remark")); //Remark，类型VARCHAR
                prpDAssessorDto.setAgencyDescribed(dbManager.getString(rs, "AgencyDescribed")); // AgencyDescribed，类型VARCHAR

                collection.add(prpDAssessorDto);
            } else {
                // Reached only during client-side paging, once rowsPerPage rows have been
                // collected; the rest of the cursor is left unread.
                break;
            }
        }
        // The cursor is closed before the collected rows are returned, even when the list is
        // empty.
        rs.close();
        return collection;
    }

    /**
     * 按照SQL语句的WHERE字句查找数据库, 生成一个PrpDAssessorDto的集合
     *
     * @param condition SQL语句的WHERE字句
     * @return Collection PrpDAssessorDto的集合
     */
    public Collection findByConditions(String condition) throws Exception {
        // A pageNo of 0 turns paging off, so every matching row is returned. The rowsPerPage of 0
        // only sets the list's initial capacity.
        return findByConditions(condition, 0, 0);
    }

    /**
     * 按照SQL语句的WHERE字句删除数据
     *
     * @param condition SQL语句的WHERE字句
     * @return int 删除的记录数
     */
    public int deleteByConditions(String condition) throws Exception {
        // Deletes whatever the caller's condition matches, with the text appended as given; a
        // condition that is always true empties the table.
        StringBuffer temp = new StringBuffer(100);
        temp.append("DELETE FROM PrpDAssessor WHERE ");
        temp.append(condition);
        if (logger.isDebugEnabled()) {
            logger.debug(temp.toString());
        }
        // Returns the affected-row count reported by the manager's executeUpdate.
        int count = dbManager.executeUpdate(temp.toString());
        return count;
    }

    /**
     * 取得一个查询返回的记录数
     *
     * @param condition SQL语句的WHERE字句
     * @return int 记录的个数
     */
    public int getCount(String condition) throws Exception {
        //初始化
        int count = -1;
        //生成Sql
        StringBuffer temp = new StringBuffer(100);
        // count(*) without GROUP BY yields exactly one row, which the single rs.next() positions
        // on. The starting value of -1 is then replaced by that result.
        temp.append("SELECT count(*) FROM PrpDAssessor WHERE ");
        temp.append(condition);
        if (logger.isDebugEnabled()) {
            logger.debug(temp.toString());
        }
        ResultSet rs = dbManager.executeQuery(temp.toString());
        //得到结果
        rs.next();
        // The count is read from position 1 of that row through the manager.
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }

}
