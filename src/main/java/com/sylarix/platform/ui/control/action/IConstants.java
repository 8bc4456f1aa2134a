/*
 * Declares string keys for the platform UI's action layer. These are short module names and dotted
 * or underscored task codes, each held as a public static final field with a literal value. In
 * most task families a parent code is a prefix of its operation codes. For example,
 * "platform.user" is the parent of "platform.user.query", so string prefix tests group an
 * operation with its parent. The class extends Constants, so members reached through IConstants
 * include whatever Constants declares. There are no methods and no mutable state, and every field
 * here is a compile-time constant.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.sysframework.common.Constants;

/**
 * Every field is a constant variable initialised from a string literal, so javac copies the values
 * into each class that reads them. After changing a value here, those classes must be recompiled
 * before they see it. A field here that had the same name as one in Constants would hide it when
 * read through IConstants.
 */
public class IConstants extends Constants{
   /**
    * The MODULE_ values are matched as whole strings, and String.equals is case-sensitive. "menu"
    * and "login" therefore match only in exactly this lower-case form.
    */
   public final static String MODULE_MENU = "menu";
   public final static String MODULE_LOGIN = "login";
   /**
    * The prepare key "prepareUpdatePasswd" is a separate string and not a prefix of
    * "updatePasswd", so a test by prefix on either value does not cover the other. Both keep their
    * inner capital letters, which an exact comparison must match.
    */
   public final static String MODULE_PRE_MODIFYPASSWD = "prepareUpdatePasswd";
   public final static String MODULE_MODIFYPASSWD = "updatePasswd";
   
   /**
    * No module name in this block contains a dot, unlike the TASK_ codes further down. A value can
    * therefore be told apart from a task code just by checking for '.'.
    */
   public final static String MODULE_CLASS = "class";
   /**
    * "kind" and "risk" are plain lower-case single words. They differ from the "kind" and "risk"
    * segments inside product task codes such as "platform.product.general.kind", which are only
    * parts of longer strings.
    */
   public final static String MODULE_KIND = "kind";
   public final static String MODULE_RISK = "risk";
   public final static String MODULE_USER = "user";
   public final static String MODULE_BUSINESSRULE = "businessrule";
   public final static String MODULE_GRADE = "grade";
   /**
    * "gradetask" starts with the value of MODULE_GRADE. Likewise "grouprule" starts with "group",
    * "taskrulegroup" and "taskrule" start with "task", and "usergrade" starts with "user".
    * Matching module names by prefix instead of equality would therefore not keep these pairs
    * apart.
    */
   public final static String MODULE_GRADETASK = "gradetask";
   public final static String MODULE_GROUP = "group";
   public final static String MODULE_GROUPRULE = "grouprule";
   public final static String MODULE_MENUSTYLE = "menustyle";
   public final static String MODULE_COMPANY = "company";
   public final static String MODULE_PARAM = "param";
   public final static String MODULE_PLATCONFIG = "platconfig";
   /**
    * This value is "ProductAttr" with two capitals. Since comparison is case-sensitive,
    * "productattr" would not equal it unless a caller uses equalsIgnoreCase.
    */
   public final static String MODULE_PRODUCTATTR = "ProductAttr";
   public final static String MODULE_SYSPARAM = "sysparam";
   public final static String MODULE_SYSTEM = "system";
   public final static String MODULE_TASK = "task";
   public final static String MODULE_TASKRULEGROUP = "taskrulegroup";
   public final static String MODULE_TASKRULE = "taskrule";
   public final static String MODULE_USERGRADE = "usergrade";
   /**
    * The stored value is "agentMan" with a capital M, not "agent". Code should refer to the
    * constant rather than retyping the string.
    */
   public final static String MODULE_AGENT = "agentMan";
   public final static String MODULE_AGREEMENT = "agreement";
   /**
   代理资质维护信息model
   */
   public final static String MODULE_AGENTIDV = "agentidv";
   
   //产品要素
   public final static String TASK_INVEST_PRODUCTATTR = "platform.invest.productattr";
   /**
    * The productattr family goes one level past plain operations. Besides insert, query and update
    * it has ".copy", plus ".class.query" with five dot-separated segments, all under the prefix
    * "platform.invest.productattr.".
    */
   public final static String TASK_INVEST_PRODUCTATTR_INSERT = "platform.invest.productattr.insert";
   public final static String TASK_INVEST_PRODUCTATTR_QUERY = "platform.invest.productattr.query";
   public final static String TASK_INVEST_PRODUCTATTR_UPDATE = "platform.invest.productattr.update";
   public final static String TASK_INVEST_PRODUCTATTR_COPY = "platform.invest.productattr.copy";
   public final static String TASK_INVEST_PRODUCTATTR_CLASS_QUERY = "platform.invest.productattr.class.query";
   //险种投资信息
   public final static String TASK_INVEST_INVEST = "platform.invest.invest";
   /**
    * The parent "platform.invest.invest" repeats the segment "invest". Each of the four operation
    * codes adds one more segment after it, giving four segments in all.
    */
   public final static String TASK_INVEST_INVEST_INSERT = "platform.invest.invest.insert";
   public final static String TASK_INVEST_INVEST_DELETE = "platform.invest.invest.delete";
   public final static String TASK_INVEST_INVEST_UPDATE = "platform.invest.invest.update";
   public final static String TASK_INVEST_INVEST_QUERY = "platform.invest.invest.query";
   //红利分配比例
   public final static String TASK_INVEST_DINCOMERATE = "platform.invest.dincomerate";
   /**
    * The dincomerate codes follow the usual pattern: the parent value plus ".insert", ".delete",
    * ".update" or ".query".
    */
   public final static String TASK_INVEST_DINCOMERATE_INSERT = "platform.invest.dincomerate.insert";
   public final static String TASK_INVEST_DINCOMERATE_DELETE = "platform.invest.dincomerate.delete";
   public final static String TASK_INVEST_DINCOMERATE_UPDATE = "platform.invest.dincomerate.update";
   public final static String TASK_INVEST_DINCOMERATE_QUERY = "platform.invest.dincomerate.query";
   
   //投资固定比例设置
   
   public final static String TASK_INVEST_DINVESTRATION_INSERT = "platform.invest.investRation.insert";
   public final static String TASK_INVEST_DINVESTRATION_DELETE = "platform.invest.investRation.delete";
   public final static String TASK_INVEST_DINVESTRATION_UPDATE = "platform.invest.investRation.update";
   public final static String TASK_INVEST_DINVESTRATION_QUERY = "platform.invest.investRation.query";
   //资产组合投资比例调整
   public final static String TASK_INVEST_DINVESTRATIONLIMIT_INSERT = "platform.invest.investRationLimit.insert";
   /**
    * The limit family likewise has no parent constant. Its operation codes differ from the
    * investRation ones only by the "Limit" suffix on the third segment.
    */
   public final static String TASK_INVEST_DINVESTRATIONLIMIT_DELETE = "platform.invest.investRationLimit.delete";
   public final static String TASK_INVEST_DINVESTRATIONLIMIT_UPDATE = "platform.invest.investRationLimit.update";
   public final static String TASK_INVEST_DINVESTRATIONLIMIT_QUERY = "platform.invest.investRationLimit.query";
   //返还条件与返还从属条件信息
   public final static String TASK_INVEST_GIVEBACK = "platform.invest.giveback";
   /**
    * The giveback codes sit under "platform.invest.", the same second segment as the productattr,
    * invest and dincomerate families above.
    */
   public final static String TASK_INVEST_GIVEBACK_INSERT = "platform.invest.giveback.insert";
   public final static String TASK_INVEST_GIVEBACK_DELETE = "platform.invest.giveback.delete";
   public final static String TASK_INVEST_GIVEBACK_UPDATE = "platform.invest.giveback.update";
   public final static String TASK_INVEST_GIVEBACK_QUERY = "platform.invest.giveback.query";  
   
   //员工核保等级设置
   public final static String TASK_UWPOWER_UWLEVEL = "platform.uwpower";
   /**
    * The parent value "platform.uwpower" has two segments, while its operation codes insert an
    * extra "uwlevel" segment. The parent is therefore two levels above each operation code rather
    * than one.
    */
   public final static String TASK_UWPOWER_UWLEVEL_INSERT = "platform.uwpower.uwlevel.insert";
   public final static String TASK_UWPOWER_UWLEVEL_DELETE = "platform.uwpower.uwlevel.delete";
   public final static String TASK_UWPOWER_UWLEVEL_UPDATE = "platform.uwpower.uwlevel.update";
   public final static String TASK_UWPOWER_UWLEVEL_QUERY = "platform.uwpower.uwlevel.query";
  
   //短期费率控制因子信息
   public final static String TASK_FACTOR = "platform.factor";
   /**
    * The factor family is a direct parent-plus-operation layout: "platform.factor" followed by the
    * operation name, giving three segments per code.
    */
   public final static String TASK_FACTOR_INSERT = "platform.factor.insert";
   public final static String TASK_FACTOR_DELETE = "platform.factor.delete";
   public final static String TASK_FACTOR_UPDATE = "platform.factor.update";
   public final static String TASK_FACTOR_QUERY = "platform.factor.query";
   /**
    * MODULE_FACTOR sits among task codes rather than with the other module names. Its position
    * changes nothing, since constants with literal values do not depend on declaration order.
    */
   public final static String MODULE_FACTOR = "factor";
   
   //车型新增功能
   public final static String TASK_PRPDDANGERCARMODEL = "platform.carModel";
   /**
    * These operation codes use the segment "prpDdangerCarModel" with mixed capitals, so an exact
    * comparison must keep that casing.
    */
   public final static String TASK_PRPDDANGERCARMODEL_INSERT = "platform.prpDdangerCarModel.insert";
   public final static String TASK_PRPDDANGERCARMODEL_DELETE = "platform.prpDdangerCarModel.delete";
   public final static String TASK_PRPDDANGERCARMODEL_UPDATE = "platform.prpDdangerCarModel.update";
   public final static String TASK_PRPDDANGERCARMODEL_QUERY = "platform.prpDdangerCarModel.query";
   
   public final static String TASK_PRPDCARBANDGROUP = "platform.carModel";
   /**
    * The car band group operation codes share the prefix "platform.prpDcarBandGroup.", which
    * differs from the danger car model codes above in its second segment.
    */
   public final static String TASK_PRPDCARBANDGROUP_INSERT = "platform.prpDcarBandGroup.insert";
   public final static String TASK_PRPDCARBANDGROUP_DELETE = "platform.prpDcarBandGroup.delete";
   public final static String TASK_PRPDCARBANDGROUP_UPDATE = "platform.prpDcarBandGroup.update";
   public final static String TASK_PRPDCARBANDGROUP_QUERY = "platform.prpDcarBandGroup.query";
   
   
   //支付控制新增功能
   public final static String TASK_UTIJFEECONFIG = "platform.utiJfeeConfig";
   /**
    * "platform.utiJfeeConfig" is a plain string prefix of the "platform.utiJfeeConfigMain" and
    * "platform.utiJfeeConfigSub" codes declared further down. A prefix test on this parent without
    * a trailing dot would match those families too.
    */
   public final static String TASK_UTIJFEECONFIG_INSERT = "platform.utiJfeeConfig.insert";
   public final static String TASK_UTIJFEECONFIG_DELETE = "platform.utiJfeeConfig.delete";
   public final static String TASK_UTIJFEECONFIG_UPDATE = "platform.utiJfeeConfig.update";
   public final static String TASK_UTIJFEECONFIG_QUERY = "platform.utiJfeeConfig.query";
   //explain:中介代理资质维护
	public final static String TASK_AGENTIDV="platform.agentidv";
	/**
	 * The last segment of these codes is "agentidv", the same string as MODULE_AGENTIDV, while the
	 * full task codes carry the "platform." prefix.
	 */
	public final static String TASK_AGENTIDV_INSERT="platform.agentidv.insert";
	public final static String TASK_AGENTIDV_DELETE="platform.agentidv.delete";
	public final static String TASK_AGENTIDV_UPDATE="platform.agentidv.update";
	public final static String TASK_AGENTIDV_QUERY="platform.agentidv.query";
   
	
    //explain:中介代理人维护
    public final static String TASK_AGENTUSER="platform_agentuser";
	/**
	 * These codes separate segments with underscores instead of dots. They do not begin with
	 * "platform." and would be missed by a test on that prefix. Each operation code still begins
	 * with its parent value, such as "platform_agentuser".
	 */
	public final static String TASK_AGENTUSER_INSERT="platform_agentuser_insert";
	public final static String TASK_AGENTUSER_DELETE="platform_agentuser_delete";
	public final static String TASK_AGENTUSER_UPDATE="platform_agentuser_update";
	public final static String TASK_AGENTUSER_QUERY="platform_agentuser_query";
	//explain:中介代理机构维护
    public final static String TASK_AGENTCOMPANY="platform_agentcompany";
	/**
	 * The agent company codes use the same underscore style. "platform_agentcompany_query" begins
	 * with "platform_agentcompany" but shares only "platform_agent" with the agent user codes.
	 */
	public final static String TASK_AGENTCOMPANY_INSERT="platform_agentcompany_insert";
	public final static String TASK_AGENTCOMPANY_DELETE="platform_agentcompany_delete";
	public final static String TASK_AGENTCOMPANY_UPDATE="platform_agentcompany_update";
	public final static String TASK_AGENTCOMPANY_QUERY="platform_agentcompany_query";
	   
	   
	//基础编码表新增功能
	 public final static String TASK_PUBCODE = "pub_code";
	 public final static String TASK_PUBCODE_AGENTCODE = "pub_code_agentcode";
	 public final static String TASK_PUBCODE_USERCODE = "pub_code_usercode";
	 public final static String TASK_PUBCODE_COMCODE = "pub_code_comcode";
	 public final static String TASK_PUBCODE_CUSTOMER = "pub_code_customer";
	 /**
	  * The customer codes nest one level deeper than the agentcode, usercode and comcode entries.
	  * They add an operation suffix to "pub_code_customer", for example "pub_code_customer_query".
	  */
	 public final static String TASK_PUBCODE_CUSTOMER_QUERY = "pub_code_customer_query";
	 public final static String TASK_PUBCODE_CUSTOMER_DELETE = "pub_code_customer_delete";
	 public final static String TASK_PUBCODE_CUSTOMER_UPDATE = "pub_code_customer_update";
	 public final static String TASK_PUBCODE_CUSTOMER_INSERT = "pub_code_customer_insert";
  
   
   //用户信息管理
   public final static String TASK_USER = "platform.user";
   /**
    * The user task family "platform.user" holds a different string from MODULE_USER "user"; the
    * module name appears only as its last segment.
    */
   public final static String TASK_USER_INSERT = "platform.user.insert";
   public final static String TASK_USER_DELETE = "platform.user.delete";
   public final static String TASK_USER_UPDATE = "platform.user.update";
   public final static String TASK_USER_QUERY = "platform.user.query";
   //入司公司级别管理
   public final static String TASK_COMPANY = "platform.company";
   /**
    * Company codes follow the same parent-plus-operation layout under "platform.company".
    */
   public final static String TASK_COMPANY_INSERT = "platform.company.insert";
   public final static String TASK_COMPANY_DELETE = "platform.company.delete";
   public final static String TASK_COMPANY_UPDATE = "platform.company.update";
   public final static String TASK_COMPANY_QUERY = "platform.company.query";
   
   //支付互斥险种维护新增功能
   public final static String TASK_UTIJFEECONFIGS = "platfrom.utijfeeconfig";
   /**
    * The Main and Sub families below both sit under the "platform.utiJfeeConfig" prefix noted
    * earlier. Main codes add ".insert", ".delete", ".update" or ".query" to
    * "platform.utiJfeeConfigMain".
    */
   public final static String TASK_UTIJFEECONFIGMAIN = "platform.utiJfeeConfigMain";
   public final static String TASK_UTIJFEECONFIGMAIN_INSERT = "platform.utiJfeeConfigMain.insert";
   public final static String TASK_UTIJFEECONFIGMAIN_DELETE = "platform.utiJfeeConfigMain.delete";
   public final static String TASK_UTIJFEECONFIGMAIN_UPDATE = "platform.utiJfeeConfigMain.update";
   public final static String TASK_UTIJFEECONFIGMAIN_QUERY = "platform.utiJfeeConfigMain.query";
   /**
    * The Sub parent differs from the Main parent only in its last four letters, so
    * "platform.utiJfeeConfigSub" is not a prefix of any Main code.
    */
   public final static String TASK_UTIJFEECONFIGSUB = "platform.utiJfeeConfigSub";
   public final static String TASK_UTIJFEECONFIGSUB_INSERT = "platform.utiJfeeConfigSub.insert";
   public final static String TASK_UTIJFEECONFIGSUB_DELETE = "platform.utiJfeeConfigSub.delete";
   public final static String TASK_UTIJFEECONFIGSUB_UPDATE = "platform.utiJfeeConfigSub.update";
   public final static String TASK_UTIJFEECONFIGSUB_QUERY = "platform.utiJfeeConfigSub.query";
   /**
    * Besides the four usual operations, the Sub family has "updateComCode". It still begins with
    * "platform.utiJfeeConfigSub.", so a prefix test on the parent also matches it.
    */
   public final static String TASK_UTIJFEECONFIGSUB_UPDATECOMCODE = "platform.utiJfeeConfigSub.updateComCode";
   
   //险种录入
   public final static String TASK_PRPDPRODUCT = "platform.product";
   /**
    * Product entry codes nest deeply: "platform.product" is the root, ".prepare" comes under it,
    * and each item such as "businessLine" sits under prepare. That gives operation codes of five
    * segments, for example "platform.product.prepare.businessLine.insert".
    */
   public final static String TASK_PRPDPRODUCT_PREPARE = "platform.product.prepare";
   public final static String TASK_PRPDBUSINESSLINE = "platform.product.prepare.businessLine";
   public final static String TASK_PRPDBUSINESSLINE_INSERT = "platform.product.prepare.businessLine.insert";
   public final static String TASK_PRPDBUSINESSLINE_DELETE = "platform.product.prepare.businessLine.delete";
   public final static String TASK_PRPDBUSINESSLINE_UPDATE = "platform.product.prepare.businessLine.update";
   public final static String TASK_PRPDBUSINESSLINE_QUERY = "platform.product.prepare.businessLine.query";

   public final static String TASK_PRPDCLASS = "platform.product.prepare.class";
   public final static String TASK_PRPDCLASS_INSERT = "platform.product.prepare.class.insert";
   public final static String TASK_PRPDCLASS_DELETE = "platform.product.prepare.class.delete";
   public final static String TASK_PRPDCLASS_UPDATE = "platform.product.prepare.class.update";
   public final static String TASK_PRPDCLASS_QUERY = "platform.product.prepare.class.query";

   /**
    * This parent's value ends in "kinddefine", and the four operation constants below it extend
    * that same value.
    */
   public final static String TASK_PRPDKINDDEFILE = "platform.product.prepare.kinddefine";
   public final static String TASK_PRPDKINDDEFINE_INSERT = "platform.product.prepare.kinddefine.insert";
   public final static String TASK_PRPDKINDDEFINE_DELETE = "platform.product.prepare.kinddefine.delete";
   public final static String TASK_PRPDKINDDEFINE_UPDATE = "platform.product.prepare.kinddefine.update";
   public final static String TASK_PRPDKINDDEFINE_QUERY = "platform.product.prepare.kinddefine.query";

   public final static String TASK_PRPDCLAUSE = "platform.product.prepare.clause";
   public final static String TASK_PRPDCLAUSE_INSERT = "platform.product.prepare.clause.insert";
   public final static String TASK_PRPDCLAUSE_DELETE = "platform.product.prepare.clause.delete";
   public final static String TASK_PRPDCLAUSE_UPDATE = "platform.product.prepare.clause.update";
   public final static String TASK_PRPDCLAUSE_QUERY = "platform.product.prepare.clause.query";

   /**
    * The value ends in "productattr" like TASK_INVEST_PRODUCTATTR, but the two differ in their
    * middle segments ("product.prepare" against "invest"). Matching on the last segment alone
    * would treat them as the same.
    */
   public final static String TASK_PRPDPRODUCTATTR = "platform.product.prepare.productattr";
   public final static String TASK_PRPDPRODUCTATTR_INSERT = "platform.product.prepare.productattr.insert";
   public final static String TASK_PRPDPRODUCTATTR_DELETE = "platform.product.prepare.productattr.delete";
   public final static String TASK_PRPDPRODUCTATTR_UPDATE = "platform.product.prepare.productattr.update";
   public final static String TASK_PRPDPRODUCTATTR_QUERY = "platform.product.prepare.productattr.query";

   public final static String TASK_PRPDCLASSTYPE = "platform.product.prepare.classType";
   public final static String TASK_PRPDCLASSTYPE_INSERT = "platform.product.prepare.classType.insert";
   public final static String TASK_PRPDCLASSTYPE_DELETE = "platform.product.prepare.classType.delete";
   public final static String TASK_PRPDCLASSTYPE_UPDATE = "platform.product.prepare.classType.update";
   public final static String TASK_PRPDCLASSTYPE_QUERY = "platform.product.prepare.classType.query";

   public final static String TASK_PRPDCLASSLEVEL = "platform.product.prepare.classLevel";
   public final static String TASK_PRPDCLASSLEVEL_INSERT = "platform.product.prepare.classLevel.insert";
   public final static String TASK_PRPDCLASSLEVEL_DELETE = "platform.product.prepare.classLevel.delete";
   public final static String TASK_PRPDCLASSLEVEL_UPDATE = "platform.product.prepare.classLevel.update";
   public final static String TASK_PRPDCLASSLEVEL_QUERY = "platform.product.prepare.classLevel.query";

   public final static String TASK_PRPDLIABILITYDESC = "platform.product.prepare.liabilityDesc";
   public final static String TASK_PRPDLIABILITYDESC_INSERT = "platform.product.prepare.liabilityDesc.insert";
   public final static String TASK_PRPDLIABILITYDESC_DELETE = "platform.product.prepare.liabilityDesc.delete";
   public final static String TASK_PRPDLIABILITYDESC_UPDATE = "platform.product.prepare.liabilityDesc.update";
   public final static String TASK_PRPDLIABILITYDESC_QUERY = "platform.product.prepare.liabilityDesc.query";
   //险种复制功能
   public final static String TASK_PRPDPRODUCT_QUICK = "platform.product.quick";
   /**
    * The riskCopy family declares only an insert code besides its parent; there is no delete,
    * update or query constant for it.
    */
   public final static String TASK_RISKCOPY = "platform.product.quick.riskCopy";
   public final static String TASK_RISKCOPY_INSERT = "platform.product.quick.riskCopy.insert";
   //复制险种参数文件功能
   public final static String TASK_RISKFILECOPY ="platform.product.quick.riskFileCopy";
   
   /**
    * The "general" codes sit beside "prepare" under "platform.product". Their operation codes
    * likewise have five segments, for example "platform.product.general.risk.query".
    */
   public final static String TASK_PRPDPRODUCT_GENERAL = "platform.product.general";
   public final static String TASK_PRPDRISK = "platform.product.general.risk";
   public final static String TASK_PRPDRISK_INSERT = "platform.product.general.risk.insert";
   public final static String TASK_PRPDRISK_DELETE = "platform.product.general.risk.delete";
   public final static String TASK_PRPDRISK_UPDATE = "platform.product.general.risk.update";
   public final static String TASK_PRPDRISK_QUERY = "platform.product.general.risk.query";

   public final static String TASK_PRPDKIND = "platform.product.general.kind";
   public final static String TASK_PRPDKIND_INSERT = "platform.product.general.kind.insert";
   public final static String TASK_PRPDKIND_DELETE = "platform.product.general.kind.delete";
   public final static String TASK_PRPDKIND_UPDATE = "platform.product.general.kind.update";
   public final static String TASK_PRPDKIND_QUERY = "platform.product.general.kind.query";

   public final static String TASK_PRPDITEM = "platform.product.general.item";
   public final static String TASK_PRPDITEM_INSERT = "platform.product.general.item.insert";
   public final static String TASK_PRPDITEM_DELETE = "platform.product.general.item.delete";
   public final static String TASK_PRPDITEM_UPDATE = "platform.product.general.item.update";
   public final static String TASK_PRPDITEM_QUERY = "platform.product.general.item.query";

   /**
    * "platform.product.general.ration" is unrelated to the invest ration codes above as a string.
    * Neither is a prefix of the other.
    */
   public final static String TASK_PRPDRATION = "platform.product.general.ration";
   public final static String TASK_PRPDRATION_INSERT = "platform.product.general.ration.insert";
   public final static String TASK_PRPDRATION_DELETE = "platform.product.general.ration.delete";
   public final static String TASK_PRPDRATION_UPDATE = "platform.product.general.ration.update";
   public final static String TASK_PRPDRATION_QUERY = "platform.product.general.ration.query";

   public final static String TASK_PRPDSHORTRATE = "platform.product.general.shortRate";
   public final static String TASK_PRPDSHORTRATE_INSERT = "platform.product.general.shortRate.insert";
   public final static String TASK_PRPDSHORTRATE_DELETE = "platform.product.general.shortRate.delete";
   public final static String TASK_PRPDSHORTRATE_UPDATE = "platform.product.general.shortRate.update";
   public final static String TASK_PRPDSHORTRATE_QUERY = "platform.product.general.shortRate.query";

   public final static String TASK_PRPDLIMIT = "platform.product.general.limit";
   public final static String TASK_PRPDLIMIT_INSERT = "platform.product.general.limit.insert";
   public final static String TASK_PRPDLIMIT_DELETE = "platform.product.general.limit.delete";
   public final static String TASK_PRPDLIMIT_UPDATE = "platform.product.general.limit.update";
   public final static String TASK_PRPDLIMIT_QUERY = "platform.product.general.limit.query";
   
   /**
    * These families move to the root "platform.code". TASK_CODE_EXCH_IMPORT further down,
    * "platform.code.exch.import", also starts with that prefix.
    */
   public final static String TASK_PRPDFACTORY = "platform.code.factory";
   public final static String TASK_PRPDFACTORY_INSERT = "platform.code.factory.insert";
   public final static String TASK_PRPDFACTORY_DELETE = "platform.code.factory.delete";
   public final static String TASK_PRPDFACTORY_UPDATE = "platform.code.factory.update";
   public final static String TASK_PRPDFACTORY_QUERY = "platform.code.factory.query";
	
   public final static String TASK_PRPDMEDICAL = "platform.code.medical";
   public final static String TASK_PRPDMEDICAL_INSERT = "platform.code.medical.insert";
   public final static String TASK_PRPDMEDICAL_DELETE = "platform.code.medical.delete";
   public final static String TASK_PRPDMEDICAL_UPDATE = "platform.code.medical.update";
   public final static String TASK_PRPDMEDICAL_QUERY = "platform.code.medical.query";
 
   public final static String TASK_PRPDCLAIMAVG = "platform.code.claimavg";
   public final static String TASK_PRPDCLAIMAVG_INSERT = "platform.code.claimavg.insert";
   public final static String TASK_PRPDCLAIMAVG_DELETE = "platform.code.claimavg.delete";
   public final static String TASK_PRPDCLAIMAVG_UPDATE = "platform.code.claimavg.update";
   public final static String TASK_PRPDCLAIMAVG_QUERY = "platform.code.claimavg.query";
   
   /**
    * The segment "CatasTrophe" has capitals in the middle, and "OverPay" below does too. Exact
    * comparisons must reproduce that casing.
    */
   public final static String TASK_PRPDCATASTROPHE = "platform.code.CatasTrophe";
   public final static String TASK_PRPDCATASTROPHE_INSERT = "platform.code.CatasTrophe.insert";
   public final static String TASK_PRPDCATASTROPHE_DELETE = "platform.code.CatasTrophe.delete";
   public final static String TASK_PRPDCATASTROPHE_UPDATE = "platform.code.CatasTrophe.update";
   public final static String TASK_PRPDCATASTROPHE_QUERY = "platform.code.CatasTrophe.query";
   
   public final static String TASK_PRPDOVERPAY = "platform.code.OverPay";
   public final static String TASK_PRPDOVERPAY_INSERT = "platform.code.OverPay.insert";
   public final static String TASK_PRPDOVERPAY_DELETE = "platform.code.OverPay.delete";
   public final static String TASK_PRPDOVERPAY_UPDATE = "platform.code.OverPay.update";
   public final static String TASK_PRPDOVERPAY_QUERY = "platform.code.OverPay.query";
   
   /**
    * The emegerAssisto family follows the same four-operation layout as the other "platform.code."
    * families.
    */
   public final static String TASK_PRPDEMEGERASSISTO = "platform.code.emegerAssisto";
   public final static String TASK_PRPDEMEGERASSISTO_INSERT = "platform.code.emegerAssisto.insert";
   public final static String TASK_PRPDEMEGERASSISTO_DELETE = "platform.code.emegerAssisto.delete";
   public final static String TASK_PRPDEMEGERASSISTO_UPDATE = "platform.code.emegerAssisto.update";
   public final static String TASK_PRPDEMEGERASSISTO_QUERY = "platform.code.emegerAssisto.query";
   
   //客户基础管理
   public final static String TASK_PRPDCUSTINER = "platform.customer";
   /**
    * Customer codes nest under "platform.customer", with capitalised type segments "Person",
    * "Group" and "Virtual" followed by the operation.
    */
   public final static String TASK_PRPDCUSTINERPERSON = "platform.customer.Person";
   public final static String TASK_PRPDCUSTINERPERSON_INSERT = "platform.customer.Person.insert";
   public final static String TASK_PRPDCUSTINERPERSON_DELETE = "platform.customer.Person.delete";
   public final static String TASK_PRPDCUSTINERPERSON_UPDATE = "platform.customer.Person.update";
   public final static String TASK_PRPDCUSTINERPERSON_QUERY = "platform.customer.Person.query";
 
   public final static String TASK_PRPDCUSTINERGROUP = "platform.customer.Group";
   public final static String TASK_PRPDCUSTINERGROUP_INSERT = "platform.customer.Group.insert";
   public final static String TASK_PRPDCUSTINERGROUP_DELETE = "platform.customer.Group.delete";
   public final static String TASK_PRPDCUSTINERGROUP_UPDATE = "platform.customer.Group.update";
   public final static String TASK_PRPDCUSTINERGROUP_QUERY = "platform.customer.Group.query";
   /**
    * The Virtual family is declared without a blank line after Group, but it is a separate family
    * with its own "platform.customer.Virtual" parent.
    */
   public final static String TASK_PRPDCUSTINERVIRTUAL = "platform.customer.Virtual";
   public final static String TASK_PRPDCUSTINERVIRTUAL_INSERT = "platform.customer.Virtual.insert";
   public final static String TASK_PRPDCUSTINERVIRTUAL_DELETE = "platform.customer.Virtual.delete";
   public final static String TASK_PRPDCUSTINERVIRTUAL_UPDATE = "platform.customer.Virtual.update";
   public final static String TASK_PRPDCUSTINERVIRTUAL_QUERY = "platform.customer.Virtual.query";
   //险种查勘
   public final static String TASK_PRPDASSESSOR = "platform.assessor";
   /**
    * The assessor codes repeat "assessor" as both second and third segment, for example
    * "platform.assessor.assessor.insert". Company and relation families sit beside it under
    * "platform.assessor".
    */
   public final static String TASK_PRPDASSESSOR_ASSESSOR = "platform.assessor.assessor";
   public final static String TASK_PRPDASSESSOR_ASSESSOR_INSERT = "platform.assessor.assessor.insert";
   public final static String TASK_PRPDASSESSOR_ASSESSOR_DELETE = "platform.assessor.assessor.delete";
   public final static String TASK_PRPDASSESSOR_ASSESSOR_UPDATE = "platform.assessor.assessor.update";
   public final static String TASK_PRPDASSESSOR_ASSESSOR_QUERY = "platform.assessor.assessor.query";
   
   public final static String TASK_PRPDASSESSORCOMPANY = "platform.assessor.company";
   public final static String TASK_PRPDASSESSORCOMPANY_INSERT = "platform.assessor.company.insert";
   public final static String TASK_PRPDASSESSORCOMPANY_DELETE = "platform.assessor.company.delete";
   public final static String TASK_PRPDASSESSORCOMPANY_UPDATE = "platform.assessor.company.update";
   public final static String TASK_PRPDASSESSORCOMPANY_QUERY = "platform.assessor.company.query";
   
   public final static String TASK_PRPDASSESSORRELATION = "platform.assessor.assessorRelation";
   public final static String TASK_PRPDASSESSORRELATION_INSERT = "platform.assessor.assessorRelation.insert";
   public final static String TASK_PRPDASSESSORRELATION_DELETE = "platform.assessor.assessorRelation.delete";
   public final static String TASK_PRPDASSESSORRELATION_UPDATE = "platform.assessor.assessorRelation.update";
   public final static String TASK_PRPDASSESSORRELATION_QUERY = "platform.assessor.assessorRelation.query";
   
   //标的地址
   public final static String TASK_PRPDPROPERTYADDRESS = "platform.Propertyaddress";
   /**
    * "platform.Propertyaddress" and the later "platform.Propertyarea" share the prefix
    * "platform.Property". A test on that prefix would match both families.
    */
   public final static String TASK_PRPDPROPERTYADDRESS_INSERT = "platform.Propertyaddress.insert";
   public final static String TASK_PRPDPROPERTYADDRESS_DELETE = "platform.Propertyaddress.delete";
   public final static String TASK_PRPDPROPERTYADDRESS_UPDATE = "platform.Propertyaddress.update";
   public final static String TASK_PRPDPROPERTYADDRESS_QUERY = "platform.Propertyaddress.query";
   
   //系统科技接口 IP
   
   public final static String TASK_IPCONFIG = "platform.IpConfig";
   
   /**
    * The Ip families share "platform.Ip" as a prefix, and TASK_IPCONFIG above is a parent code
    * with no operation codes of its own.
    */
   public final static String TASK_IPDICTIONARY = "platform.IpDictionary";
   public final static String TASK_IPDICTIONARY_INSERT = "platform.IpDictionary.insert";
   public final static String TASK_IPDICTIONARY_DELETE = "platform.IpDictionary.delete";
   public final static String TASK_IPDICTIONARY_UPDATE = "platform.IpDictionary.update";
   public final static String TASK_IPDICTIONARY_QUERY = "platform.IpDictionary.query";
   
   public final static String TASK_IPENVIRONMENT = "platform.IpEnvironment";
   public final static String TASK_IPENVIRONMENT_INSERT = "platform.IpEnvironment.insert";
   public final static String TASK_IPENVIRONMENT_DELETE = "platform.IpEnvironment.delete";
   public final static String TASK_IPENVIRONMENT_UPDATE = "platform.IpEnvironment.update";
   public final static String TASK_IPENVIRONMENT_QUERY = "platform.IpEnvironment.query";   

   public final static String TASK_IPSERVICECONFIG = "platform.IpServiceConfig";
   public final static String TASK_IPSERVICECONFIG_INSERT = "platform.IpServiceConfig.insert";
   public final static String TASK_IPSERVICECONFIG_DELETE = "platform.IpServiceConfig.delete";
   public final static String TASK_IPSERVICECONFIG_UPDATE = "platform.IpServiceConfig.update";
   public final static String TASK_IPSERVICECONFIG_QUERY = "platform.IpServiceConfig.query";  
   
   //基础配置编码导入
   public final static String TASK_CODE_EXCH_IMPORT = "platform.code.exch.import";
   
   //标的地区
   public final static String TASK_PRPDPROPERTYAREA = "platform.Propertyarea";
   public final static String TASK_PRPDPROPERTYAREA_INSERT = "platform.Propertyarea.insert";
   public final static String TASK_PRPDPROPERTYAREA_DELETE = "platform.Propertyarea.delete";
   public final static String TASK_PRPDPROPERTYAREA_UPDATE = "platform.Propertyarea.update";
   public final static String TASK_PRPDPROPERTYAREA_QUERY = "platform.Propertyarea.query";
   
   //收款接口配置
   public final static String TASK_POSCONFIG = "platform.posconfig";
   /**
    * The posconfig family has insert, update and query codes but no delete code.
    */
   public final static String TASK_POSCONFIG_INSERT = "platform.posconfig.insert";
   public final static String TASK_POSCONFIG_UPDATE = "platform.posconfig.update";
   public final static String TASK_POSCONFIG_QUERY = "platform.posconfig.query";
   
   //证件类型维护
   public final static String TASK_IDBUNDLED = "platform.IDBundled";
   /**
    * The IDBundled operations are declared in the order insert, update, query, delete. Declaration
    * order has no effect on their values.
    */
   public final static String	TASK_IDBUNDLED_INSERT = "platform.IDBundled.insert";
   public final static String	TASK_IDBUNDLED_UPDATE = "platform.IDBundled.update";
   public final static String	TASK_IDBUNDLED_QUERY = "platform.IDBundled.query";
   public final static String	TASK_IDBUNDLED_DELETE = "platform.IDBundled.delete";
   
   //版本配置
   public final static String	TASK_RELEASENOTES = "platform.ReleaseNotes";
   /**
    * The ReleaseNotes family follows the same order as IDBundled, with all four operations under
    * "platform.ReleaseNotes.".
    */
   public final static String	TASK_RELEASENOTES_INSERT = "platform.ReleaseNotes.insert";
   public final static String	TASK_RELEASENOTES_UPDATE = "platform.ReleaseNotes.update";
   public final static String	TASK_RELEASENOTES_QUERY = "platform.ReleaseNotes.query";
   public final static String	TASK_RELEASENOTES_DELETE = "platform.ReleaseNotes.delete";
   /**
    * This value uses a capital "Agent" segment and so differs from the lower-case agent codes
    * above. It has no operation codes declared with it.
    */
   public final static String	TASK_AGENTINTERFACE = "platform.Agent.interface";
}
