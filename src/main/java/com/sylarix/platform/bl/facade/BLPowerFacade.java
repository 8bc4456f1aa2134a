package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLPowerAction;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPowerFacade {
    private static Logger logger = Logger.getLogger(BLPowerFacade.class);


    /**
     * 登录处理
     * @param  sUserCode String         用户代码
     * @param  sPassword String         密码
     * @param  sComCode  String         机构代码
     * @param  sGradeCodes
     * @param  sTaskCode String         业务分类代码
     * @throws Exception
     */
    public void login(String sUserCode, String sPassword, String sComCode, String sGradeCodes, String sTaskCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            dbManager.open("platformDataSource");
            blPowerAction.login(dbManager,sUserCode, sPassword, sComCode, sGradeCodes, sTaskCode);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }


    }

    /**
     * 登录处理
     * @param  sUserCode String         用户代码
     * @param  sPassword String         密码
     * @param  sComCode  String         机构代码
     * @param  sGradeCodes
     * @param  sTaskCode String         业务分类代码
     * @param  temp      String
     * @param  ip        String         IP地址
     * @throws Exception
     */
    public void login(String sUserCode, String sPassword, String sComCode, String sGradeCodes, String sTaskCode, String temp, String ip) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            dbManager.open("platformDataSource");
            blPowerAction.login(dbManager,sUserCode, sPassword, sComCode, sGradeCodes, sTaskCode, temp, ip);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }

    }

    /**
     * 登录处理
     * @param  sUserCode String         用户代码
     * @param  sPassword String         密码
     * @param  sComCode  String         机构代码
     * @param  sGradeCodes
     * @param  sTaskCode String         业务分类代码
     * @param  sRiskCode String         险别代码
     * @throws Exception
     */
    public void login(String sUserCode, String sPassword, String sComCode, String sGradeCodes, String sTaskCode, String sRiskCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            dbManager.open("platformDataSource");
            blPowerAction.login(dbManager,sUserCode, sPassword, sComCode, sGradeCodes, sTaskCode, sRiskCode);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }

    }

    /**
     * 登录处理
     * @param  user PrpDuserDto         用户对象
     * @throws Exception
     */
    public void login(PrpDuserDto user) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            dbManager.open("platformDataSource");
            blPowerAction.login(dbManager,user);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }

    }

    /**
     * 权限校验
     * @param  sUserCode String         用户代码
     * @param  sComCode  String         机构代码
     * @param  sGrades
     * @param  sTaskCode String         业务分类代码
     * @throws Exception
     * @return  boolean true 可以访问 ,false 不可以访问
     */
    public boolean checkPower(String sUserCode, String sComCode, String sGrades, String sTaskCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        boolean r = false;
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.checkPower(dbManager,sUserCode, sComCode, sGrades, sTaskCode);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 权限校验
     * @param  sUserCode String         用户代码
     * @param  sComCode  String         机构代码
     * @param  sGrades
     * @param  sTaskCode String         业务分类代码
     * @param  sRiskCode String         险别代码
     * @throws Exception
     * @return  boolean true 可以访问 ,false 不可以访问
     */
    public boolean checkPower(String sUserCode, String sComCode, String sGrades, String sTaskCode, String sRiskCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        boolean r = false;
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.checkPower(dbManager,sUserCode, sComCode, sGrades, sTaskCode, sRiskCode);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 通用权限SQL
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param sTableName   String         表名
     * @param sUserColumn  String         用户代码字段
     * @param sComColumn   String         机构代码字段
     * @param iComCodeType 机构字段种类
     * @return String 权限SQL串
     */
    public String addPower(String sUserCode, String sComCode, String gradeCodes, String sTableName, String sUserColumn, String sComColumn, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addPower(dbManager,sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 通用权限SQL
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param sTableName   String         表名
     * @param sUserColumn  String         用户代码字段
     * @param sComColumn   String         机构代码字段
     * @param sRiskCode    String         险别代码
     * @param iComCodeType 机构字段种类
     * @return String  权限SQL串
     */
    public String addPower(String sUserCode, String sComCode, String gradeCodes, String sTableName, String sUserColumn, String sComColumn, String sRiskCode, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addPower(dbManager,sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, sRiskCode, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 判断是否够权限访问
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param dataUserCode String         单证用户代码
     * @param dataComCode  String         单证机构代码
     * @param iComCodeType int            机构字段种类
     * @return boolean  true 可以访问,false 不可以访问
     */
    public boolean getPower(String sUserCode, String sComCode, String gradeCodes, String dataUserCode, String dataComCode, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        boolean r = false;
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.getPower(dbManager,sUserCode, sComCode, gradeCodes, dataUserCode, dataComCode, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 判断是否够权限访问
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param dataUserCode String         单证用户代码
     * @param dataComCode  String         单证机构代码
     * @param dataRiskCode String         单证险别代码
     * @param iComCodeType int            机构字段种类
     * @return boolean
     */
    public boolean getPower(String sUserCode, String sComCode, String gradeCodes, String dataUserCode, String dataComCode, String dataRiskCode, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        boolean r = false;
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.getPower(dbManager,sUserCode, sComCode, gradeCodes, dataUserCode, dataComCode, dataRiskCode, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 注销
     *
     * @param sUserCode String         用户代码
     * @throws Exception
     */
    public void logout(String sUserCode) throws Exception {
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            blPowerAction.logout(sUserCode);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 清除指定用户的权限数据
     *
     * @param sUserCode String         用户代码
     * @throws Exception
     */
    public void clear(String sUserCode) throws Exception {
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            blPowerAction.clear(sUserCode);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 清除权限数据
     *
     * @throws Exception
     */
    public void clear() throws Exception {
        BLPowerAction blPowerAction = new BLPowerAction();
        try {
            blPowerAction.clear();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 验证人员是否是管理人员
     *
     * @param sComCode
     * @param UserCode
     * @return boolean
     */
    public boolean isSuperUser(String sComCode, String UserCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        boolean r = false;
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.isSuperUser(dbManager,sComCode, UserCode);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 代码权限SQL
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param sTableName   String         表名
     * @param sUserColumn  String         用户代码字段
     * @param sComColumn   String         机构代码字段
     * @param iComCodeType 机构字段种类
     * @return String
     */
    public String addCodePower(String sUserCode, String sComCode, String gradeCodes, String sTableName, String sUserColumn, String sComColumn, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addCodePower(dbManager,sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 代码权限SQL
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param sTableName   String         表名
     * @param sUserColumn  String         用户代码字段
     * @param sComColumn   String         机构代码字段
     * @param sRiskCode    String         险别代码
     * @param iComCodeType 机构字段种类
     * @return String
     */
    public String addCodePower(String sUserCode, String sComCode, String gradeCodes, String sTableName, String sUserColumn, String sComColumn, String sRiskCode, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addCodePower(dbManager,sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, sRiskCode, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 客户权限SQL
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param sTableName   String         表名
     * @param sUserColumn  String         用户代码字段
     * @param sComColumn   String         机构代码字段
     * @param iComCodeType 机构字段种类
     * @return String
     */
    public String addCustomerPower(String sUserCode, String sComCode, String gradeCodes, String sTableName, String sUserColumn, String sComColumn, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addCustomerPower(dbManager,sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 客户权限SQL
     *
     * @param sUserCode    String         用户代码
     * @param sComCode     String         机构代码
     * @param gradeCodes
     * @param sTableName   String         表名
     * @param sUserColumn  String         用户代码字段
     * @param sComColumn   String         机构代码字段
     * @param sRiskCode    String         险别代码
     * @param iComCodeType 机构字段种类
     * @return String
     */
    public String addCustomerPower(String sUserCode, String sComCode, String gradeCodes, String sTableName, String sUserColumn, String sComColumn, String sRiskCode, int iComCodeType) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addCustomerPower(dbManager,sUserCode, sComCode, gradeCodes, sTableName, sUserColumn, sComColumn, sRiskCode, iComCodeType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }

    /**
     * 险别权限SQL
     *
     * @param sUserCode   String         用户代码
     * @param sComCode    String         机构代码
     * @param gradeCodes
     * @param sTableName  String         表名
     * @return String
     */
    public String addRiskPower(String sUserCode, String sComCode, String gradeCodes, String sTableName) throws Exception {
        DBManager dbManager = new DBManager();
        BLPowerAction blPowerAction = new BLPowerAction();
        String r = "";
        try {
            dbManager.open("platformDataSource");
            r = blPowerAction.addRiskPower(dbManager,sUserCode, sComCode, gradeCodes, sTableName);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return r;
    }
}
