/*
 * Builds an HTML page that shows a collapsible menu tree, either the tree users click through or
 * the configuration tree with edit buttons, by querying menu rows one level at a time and
 * appending markup to one shared buffer. configMenu sets the configuration flag and calls execute,
 * which resets the per-call state (data helpers, icon cache, user and system codes, charset,
 * buffer) and then runs processMenu. processMenu writes the page head and the top header, then the
 * level-1 menus, and each menu that has children is followed by processNextLevelMenu, which
 * recurses down the levels. Every row passes through hasExecutePermission before it is written,
 * and getImage, getTitle and processHref fill in its icon, tooltip and link.
 */
package com.sylarix.platform.bl.action.custom;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSmc_menu;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMenuStyle;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.reference.DBManager;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 使用SimpleTree生成目录树
 * <p>Title: SimpleTreeSmcMenuGenerator</p>
 */
public class SimpleTreeSmcMenuGenerator {
    /**
     * Records each call to a menu's custom permission class and warns when that class has no
     * matching hasPermission method.
     */
    private static Logger logger =
            Logger.getLogger(SimpleTreeSmcMenuGenerator.class);

    /**
     * Action type names; configMenu passes CONFIG_MENU to execute.
     */
    public static final String SHOW_MENU = "showMenu";
    public static final String CONFIG_MENU = "configMenu";

    /**
     * Holds the whole generated page; execute empties it before each run, so the markup from one
     * call does not carry into the next on the same instance.
     */
    protected StringBuffer buffer = new StringBuffer(30000); //缓存生成的字符串

    /**
     * Data helpers bound to the DBManager passed to execute; they are recreated on every call.
     */
    protected DBSmc_menu dbSmc_menu;
    protected DBUtiMenuStyle dbUtiMenuStyle;

    /**
     * Login context used by the permission checks and passed as arguments to a menu's custom check
     * class.
     */
    protected String comCode;
    protected String userCode;
    protected String gradeCodes;
    protected String systemCode;
    protected String appCode;
    protected String riskCode;
    protected String classCode;
    /**
     * When true, the risk class and risk code fields of each menu row are matched against
     * classCode and riskCode in hasExecutePermission.
     */
    protected boolean isShowRiskMenu;

    /**
     * Selects the configuration tree: every row is shown, edit buttons are added, and page
     * resources come from /platform instead of /appCode.
     */
    protected boolean isConfigMenu; //是否生成配置功能树

    protected static BLPowerAction blPowerAction = new BLPowerAction();

    /**
     * Maps a system code plus a level, e.g. "sysA" and 2 giving "sysA2", to an icon path, so each
     * level's default style row is read at most once per execute call.
     */
    private Map imageMap; //菜单图片缓存,key为SystemCode+MenuLevel
    
    /**
     * Used both in the page's meta tag and for the final re-encoding of the buffer; execute
     * replaces it with the data source's decode charset when one is set.
     */
    private String defaultCharset = "UTF-8";

    public SimpleTreeSmcMenuGenerator() {
    }


    /**
     * Sets the configuration flag before generating, so every method that checks isConfigMenu
     * takes its configuration branch.
     */
    public String configMenu(DBManager dbManager, String userCode,
                             String systemCode) throws Exception {
        this.isConfigMenu = true;
        return execute(dbManager, CONFIG_MENU, userCode, systemCode);
    }

    /**
     * Stores the user and system codes in fields that the later methods read instead of receiving
     * them as parameters, so this method must run before any of them.
     */
    protected String execute(DBManager dbManager, String actionType, String userCode,
                             String systemCode) throws Exception {
        dbSmc_menu = new DBSmc_menu(dbManager);
        dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
        imageMap = new HashMap();

        this.userCode = userCode;
        this.systemCode = systemCode;
        // Any system code beginning with "reins" shares the "reins" web path, which prefixes the
        // stylesheet, scripts, icons and re-login link; other codes are used as the path
        // unchanged.
        if(systemCode.startsWith("reins")) {
        	this.appCode = "reins";
        }
        else {
        	this.appCode = systemCode;
        }
        
        // A null or blank charset from the data source keeps the UTF-8 default.
        String charset = DBFactory.getDB("platformDataSource").getDbToServerDecodeCharset();
        if (charset!=null && charset.trim().length()>0){
        	defaultCharset = charset;
        }
        
        // The result is re-encoded and then decoded in the same charset, so characters that
        // charset cannot represent come back as replacement characters.
        buffer.setLength(0);
        processMenu(dbManager);

        //生成目录树
        return new String(buffer.toString().getBytes(defaultCharset), defaultCharset);
    }


    /**
     * Writes the page in a fixed order: scripts and stylesheet, an optional configuration header,
     * the level-1 menus with their nested children, then the common script files.
     */
    protected void processMenu(DBManager dbManager) throws Exception {
        addLine("<html>");
        addLine("<head>");
        addLine("    <script language=JavaScript>");
        // The toggle switches display between "" and "none" for one element id;
        // processNextLevelMenu gives each child table the id "menu" plus its parent's id, and
        // those tables start hidden.
        addLine("        function showMenu(elementId)");
        addLine("        {");
        addLine("          var obj = document.getElementById(elementId);");
        addLine("         if (obj.style.display == \"\")");
        addLine("         {");
        addLine("            obj.style.display=\"none\";");
        addLine("          }");
        addLine("          else");
        addLine("          {");
        addLine("            obj.style.display=\"\";");
        addLine("          }");
        addLine("        }");

        // An empty hook that every generated menu link calls from its onclick.
        addLine("        function processMenuClick(theHREF){");
        addLine("        }");
        addLine("    </script>");
        // The configuration tree always loads the platform stylesheet, whatever system is being
        // configured.
        if (isConfigMenu) {
            addLine("    <link href=\"/platform/css/Standard.css\" rel=\"stylesheet\" type=\"text/css\">");
        } else {
            addLine("    <link href=\"/" +
                    appCode + "/css/Standard.css\" rel=\"stylesheet\" type=\"text/css\">");
        }
        addLine("    <meta http-equiv=\"Content-Type\" content=\"text/html; charset="+defaultCharset+"\">");
        addLine("</head>");
        addLine("<body bgcolor=\"e7f6f1\" leftmargin=\"0\" topmargin=0 marginwidth=0 marginheight=0 class=bg2>");
        addLine("    <form name=\"fm\" method=\"post\">");
        new DateTime();
        //查询顶层菜单,按展示顺序排序
        processZeroLevelMenu(dbManager);
        // Level-1 rows are written here, and each one that has children is followed at once by its
        // hidden subtree.
        processFirstLevelMenu(dbManager);
        addLine("    </form>");

        // Like the stylesheet, the common scripts come from /platform for the configuration tree
        // and from the application path otherwise.
        if (isConfigMenu) {
            addLine("    <script language=\"Javascript\" src=\"/platform/common/js/Common.js\"></script>");
            addLine("    <script language=\"Javascript\" src=\"/platform/common/js/Application.js\"></script>");
        } else {
            addLine("    <script language=\"Javascript\" src=\"/" +
                    appCode + "/common/js/Common.js\"></script>");
            addLine("    <script language=\"Javascript\" src=\"/" +
                    appCode + "/common/js/Application.js\"></script>");
        }
        addLine("</body>");
        addLine("</html>");
    }

    /**
     * 处理0级菜单
     * @param dbManager DBManager
     */
    protected void processZeroLevelMenu(DBManager dbManager) throws Exception {
        // Only the configuration tree gets this header; its add button calls prepareInsert with
        // smcMenuID=0 instead of the id of an existing menu.
        if (isConfigMenu) {
            addLine("<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
            addLine("  <tr>");
            addLine("    <td height=\"25\" class=innerMenu>");
            buffer.append("&nbsp;<b>菜单配置(" + appCode + ")</b>");
            //增加子菜单
            addLine("      <img src='images/btnAddChildMenu.gif' name=btnAddChildMenu alt=添加子菜单 onclick=\"return postAction(fm,'processSmc_Menu.do?actionType=prepareInsert&smcMenuID=0','MenuTreeRight')\">");
            addLine("     </td>");
            addLine("  </tr>");
            addLine("</table>");
        }
    }

    /**
     * 处理一级菜单
     * @param dbManager DBManager
     */
    protected void processFirstLevelMenu(DBManager dbManager) throws Exception {
        // The user tree opens with a re-login link to the application root that loads in the _top
        // frame.
        if (!isConfigMenu) {
            addLine("<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
            addLine("  <tr>");
            addLine("    <td height=\"25\" class=innerMenu1>");
            addLine("      &nbsp;<img src=/" + appCode +
                    "/images/imgIcon-1.gif align=\"absmiddle\" >" +
                    "      <a href=\"/" + appCode +
                    "\" target=\"_top\" title=\"重新登录\" onclick=\"processMenuClick(this)\">" +
                    "<font color=\"#000000\">重新登录</font></a>");
            addLine("     </td>");
            addLine("  </tr>");
            addLine("</table>");
        }

        // Selects the system's level-1 rows whose validind is not '3', in DisplayNo order; the
        // system code has its quotes doubled before it goes into the SQL text.
        String conditions = "systemCode='" + quoteSqlLiteral(systemCode) +
                            "' AND MenuLevel =1 ";
        conditions +=  "AND validind!='3'";
        conditions += " ORDER BY DisplayNo ";
        Collection smcMenus = dbSmc_menu.findByConditions(conditions);

        Iterator iter = smcMenus.iterator();
        while (iter.hasNext()) {
            Smc_menuDto smcMenuDto = (Smc_menuDto) iter.next();
            // Names are trimmed before output because the stored column is padded with spaces.
            smcMenuDto.setMenuCName(smcMenuDto.getMenuCName().trim()); //数据库存储菜单字段包含空格
            // A level-1 menu that fails the permission check is skipped together with its whole
            // subtree, because recursion only happens inside this branch.
            if (hasExecutePermission(dbManager, smcMenuDto)) {
                boolean hasChild = false;
                // The configuration tree counts children of any validity, while the user tree
                // counts only children with validind '1'.
                if (isConfigMenu) {
                    hasChild = hasChildMenu(smcMenuDto);
                } else {
                    hasChild = hasValidChildMenu(smcMenuDto);
                }
                addLine(
                        "<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
                addLine("  <tr>");
                // A row with children toggles the table "menu<id>" when clicked; a leaf row gets
                // the class innerMenu plus its level, e.g. innerMenu1.
                if (hasChild) {
                    addLine("    <td height=\"25\" class=innerMenu onclick=\"showMenu('menu" +
                            smcMenuDto.getId() + "');\">");
                } else {
                    addLine("    <td height=\"25\" class=innerMenu" +
                            smcMenuDto.getMenuLevel() + ">");
                }
                // Edit buttons come before the icon; they are written only in the configuration
                // tree.
                processConfigButton(smcMenuDto);
                //显示图标
                if (isConfigMenu) {
                    buffer.append("      &nbsp;<img src=/platform/" +
                            getImage(smcMenuDto) +
                            " align=\"absmiddle\" >");
                } else {
                    buffer.append("      &nbsp;<img src=/" + appCode + "/" +
                            getImage(smcMenuDto) +
                            " align=\"absmiddle\" >");
                }
                processHref(smcMenuDto);

                addLine("     </td>");
                addLine("  </tr>");
                addLine("</table>");
                // The child table is written straight after the parent's own table, so it appears
                // under that row when shown.
                if (hasChild) {
                    processNextLevelMenu(dbManager, smcMenuDto);
                }
            }
        }
    }

    /**
     * 处理下属全部子菜单
     * @param dbManager DBManager
     * @param upperSmcMenuDto Smc_menuDto 父菜单
     */
    protected void processNextLevelMenu(DBManager dbManager,
                                        Smc_menuDto upperSmcMenuDto) throws
            Exception {
        // Selects the rows one level below the parent with the parent's id as upperid, excluding
        // validind '3'; e.g. parent id 42 at level 1 gives children at MenuLevel 2 in a hidden
        // table with id "menu42".
        String conditions = "systemCode='" + quoteSqlLiteral(upperSmcMenuDto.getSystemCode()) +
                            "' AND upperid = '" + upperSmcMenuDto.getId() +
                            "' " +
                            " AND MenuLevel = " +
                            (upperSmcMenuDto.getMenuLevel() + 1);
        conditions +=  " AND validind!='3'";
        conditions += "  ORDER BY MenuLevel,DisplayNo ";
        Collection utiMenus = dbSmc_menu.findByConditions(conditions);

		// The table is opened even when no row passes the permission check, so such a parent still
		// gets an empty hidden table.
		addLine("<table id=\"menu" + upperSmcMenuDto.getId() 
				+ "\" width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" style=\"display:none\">");
		Iterator iter = utiMenus.iterator();
		while (iter.hasNext()) {
			Smc_menuDto smcMenuDto = (Smc_menuDto) iter.next();

			// At these levels the name is trimmed only after the permission check passes.
			if (hasExecutePermission(dbManager, smcMenuDto)) {
				smcMenuDto.setMenuCName(smcMenuDto.getMenuCName().trim()); //数据库存储菜单字段包含空格
				// Unlike level 1, children here are always counted with hasValidChildMenu, in the
				// configuration tree as well.
				boolean hasChild = hasValidChildMenu(smcMenuDto);
				addLine(" <tr>");
				if (hasChild) {
					addLine("    <td height=\"25\" class=innerMenu"
							+ smcMenuDto.getMenuLevel()
							+ " onclick=\"showMenu('menu" + smcMenuDto.getId()
							+ "');\">");
				} else {
					addLine("    <td height=\"25\" class=innerMenu"
							+ smcMenuDto.getMenuLevel() + ">");
				}
				// After the buttons, the row is indented by StringUtils.newString with a count of
				// (level − 1) × 3, e.g. 6 for level 3.
				processConfigButton(smcMenuDto);

				//是根据每一级菜单的级别加上适当的空格数
				buffer
						.append(StringUtils.newString("&nbsp;",
								(smcMenuDto.getMenuLevel() - 1) * 3));
				//显示图标
				if (isConfigMenu) {
					buffer
							.append(" &nbsp;<img src=/platform/"
									+ getImage(smcMenuDto)
									+ " align=\"absmiddle\" >");
				} else {
					buffer.append(" &nbsp;<img src=/" + appCode + "/"
							+ getImage(smcMenuDto) + " align=\"absmiddle\" >");
				}
				processHref(smcMenuDto);
				addLine(" </td>");
				addLine(" </tr>");
				// Grandchildren are nested in a single cell of a new row, so each hidden table
				// sits inside its parent's table.
				if (hasChild) {
					addLine(" <tr>");
					addLine("    <td>");
					processNextLevelMenu(dbManager, smcMenuDto);
					addLine(" </td>");
					addLine(" </tr>");
				}
			}
		}
		addLine("</table>");
	}

    /**
     * 处理快捷菜单按钮
     * @param smc_menuDto Smc_menuDto
     */
    protected void processConfigButton(Smc_menuDto smc_menuDto) throws
            Exception {
        // Modify and view post to the MenuTreeRight frame; delete asks for confirmation and posts
        // to MenuTree.
        if (isConfigMenu) {
            addLine(
                    "<img src='/platform/images/btnModifyMenu.gif' name=btnModifyMenu alt=修改 onclick=\"return postAction(fm,'processSmc_Menu.do?actionType=prepareUpdate&checkboxSelect=0&smcMenuID=" +
                    smc_menuDto.getId() +
                    "','MenuTreeRight')\">");
            addLine(
                    "<img src='/platform/images/btnDeleteMenu.gif' name=btnDeleteMenu alt=删除 onclick=\"return postActionWithConfirm(fm,'processSmc_Menu.do?actionType=delete&checkboxSelect=0&smcMenuID=" +
                    smc_menuDto.getId() +
                    "','删除后该菜单将不能再恢复，确认删除么？','MenuTree')\">");
            addLine(
                    "<img src='/platform/images/btnViewMenu.gif' name=btnViewMenu alt=查看 onclick=\"return postAction(fm,'processSmc_Menu.do?actionType=view&smcMenuID=" +
                    smc_menuDto.getId() +
                    "','MenuTreeRight')\">");
        }
    }

    /**
     * 处理该节点的链接信息，暂时有的没有链接
     * @param smc_menuDto Smc_menuDto
     * @throws Exception
     */
    protected void processHref(Smc_menuDto smc_menuDto) throws Exception {
        // The configuration tree shows the name without a link, and offers an add-child button
        // only on rows whose action URL is blank.
        if (isConfigMenu) {
            addLine("      " + smc_menuDto.getMenuCName());
            if (smc_menuDto.getActionUrl().trim().equals("")) {
                addLine(
                        "      <img src='images/btnAddChildMenu.gif' name=btnAddChildMenu alt=添加子菜单 onclick=\"return postAction(fm,'processSmc_Menu.do?actionType=prepareInsert&smcMenuID=" +
                        smc_menuDto.getId() +
                        "','MenuTreeRight')\">");
            }
        } else {
            // In the user tree a blank action URL means a branch, shown as plain text.
            if (smc_menuDto.getActionUrl().trim().equals("")) {
                //没有链接，显示文字
                addLine("      " + smc_menuDto.getMenuCName());
            } else {
                String url = smc_menuDto.getActionUrl().trim();
                // A blank target leaves out the target attribute, so the link opens in the frame
                // that holds the tree.
                if (smc_menuDto.getTarget().trim().equals("")) {
                    addLine("      <a href=\"" + url + "\" title=\"" +
                            getTitle(smc_menuDto) +
                            "\" onclick=\"processMenuClick(this)\">" +
                            smc_menuDto.getMenuCName() + "</a>");
                } else {
                    // Level-1 link text is black and level-2 is #1b8360; deeper levels get no font
                    // colour.
                    if (smc_menuDto.getMenuLevel()==1){
                    	addLine("      <a href=\"" + url + "\" target=\"" +
                                smc_menuDto.getTarget() + "\" title=\"" +
                                getTitle(smc_menuDto) + "\" onclick=\"processMenuClick(this)\"><font color=\"#000000\">" +
                                smc_menuDto.getMenuCName() + "</font></a>");
                    }
                    else if (smc_menuDto.getMenuLevel()==2){
                    	addLine("      <a href=\"" + url + "\" target=\"" +
                                smc_menuDto.getTarget() + "\" title=\"" +
                                getTitle(smc_menuDto) + "\" onclick=\"processMenuClick(this)\"><font color=\"#1b8360\">" +
                                smc_menuDto.getMenuCName() + "</font></a>");
                    }
                    else
                    {
                    	addLine("      <a href=\"" + url + "\" target=\"" +
                                smc_menuDto.getTarget() + "\" title=\"" +
                                getTitle(smc_menuDto) + "\" onclick=\"processMenuClick(this)\">" +
                                smc_menuDto.getMenuCName() + "</a>");
                    }
                }
            }
        }
    }

    /**
     * 获取节点Title
     * @param smc_menuDto Smc_menuDto
     * @return String
     * @throws Exception
     */
    protected String getTitle(Smc_menuDto smc_menuDto) throws Exception {
        // Builds a breadcrumb tooltip by looking up each parent by upperId and prepending its name
        // with " >> ", stopping at a level-1 ancestor or a parent that is not found; e.g. C under
        // B under A gives "A >> B >> C". It costs one query per ancestor for every link written.
        Smc_menuDto smcMenuTempDto = new Smc_menuDto();
        smcMenuTempDto.setUpperId(smc_menuDto.getUpperId());
        String title = smc_menuDto.getMenuCName();

        do {
            smcMenuTempDto = dbSmc_menu.findByPrimaryKey(smcMenuTempDto.
                    getUpperId());
            if (smcMenuTempDto == null) {
                return title;
            }
            title = smcMenuTempDto.getMenuCName() + " >> " + title;
        } while (smcMenuTempDto.getMenuLevel() != 1);

        return title;
    }

    /**
     * 判断是否存在有效子菜单
     * @param smc_menuDto Smc_menuDto
     * @return boolean
     */
    protected boolean hasValidChildMenu(Smc_menuDto smc_menuDto) throws
            Exception {
        // Counts only the next-level children with validind '1'; any positive count means true.
        String conditions = "systemCode='" + quoteSqlLiteral(smc_menuDto.getSystemCode()) +
                            "' AND validind='1' AND upperid = '" +
                            smc_menuDto.getId() + "' " +
                            " AND MenuLevel = " +
                            (smc_menuDto.getMenuLevel() + 1);
        int count = dbSmc_menu.getCount(conditions);
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same count as hasValidChildMenu but without the validind condition.
     */
    protected boolean hasChildMenu(Smc_menuDto smc_menuDto) throws Exception {
        String conditions = "systemCode='" + quoteSqlLiteral(smc_menuDto.getSystemCode()) +
                            "' AND upperid = '" + smc_menuDto.getId() + "' " +
                            " AND MenuLevel = " +
                            (smc_menuDto.getMenuLevel() + 1);
        int count = dbSmc_menu.getCount(conditions);
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取菜单图标，优先显示菜单指定图标，没有则显示该级的默认显示
     * @param smc_menuDto Smc_menuDto
     * @return String
     * @throws Exception
     */
    protected String getImage(Smc_menuDto smc_menuDto) throws Exception {
        // An icon set on the menu row itself wins and is not cached.
        if (!smc_menuDto.getImage().equals("")) {
            return smc_menuDto.getImage(); //当前菜单指定了图标
        }
        // The configuration tree takes its level defaults from the "platform" style rows.
        String localSystemCode = systemCode;
        if (isConfigMenu) {
            localSystemCode = "platform"; //配置功能树使用platform的图标
        }
        String key = localSystemCode + smc_menuDto.getMenuLevel();
        String image = (String) imageMap.get(key);
        if (image != null) {
            return image; //从缓存里取图标
        }
        // The default comes from the style row for this system and level; a missing row or a blank
        // image falls back to imgBlank.gif, and the fallback is cached too, so the same key is not
        // queried again.
        UtiMenuStyleDto utiMenuStyleDto = dbUtiMenuStyle.findByPrimaryKey(
                localSystemCode, smc_menuDto.getMenuLevel());
        if (utiMenuStyleDto != null && !utiMenuStyleDto.getImage().equals("")) {
            image = utiMenuStyleDto.getImage();
        }
        if (image == null) {
            image = "images/imgBlank.gif";
        }
        imageMap.put(key, image);

        return image;
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String
     * @return String
     */
    private static String quoteSqlLiteral(String value) {
        // Doubles each single quote, e.g. a'b becomes a''b; null is returned as is, and string
        // concatenation then writes the text null.
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * 增加String及换行
     * @param value String
     */
    protected void addLine(String value) {
        // Each piece of markup ends with CRLF.
        buffer.append(value).append("\r\n");
    }

    /**
     * <p>Description:判断指定菜单是否满足展现权限条件</p>
     *
     * @param dbManager DBManager
     * @param smc_menuDto Smc_menuDto
     * @return boolean true表示满足展现权限
     */
    protected boolean hasExecutePermission(DBManager dbManager,
                                           Smc_menuDto smc_menuDto) throws
            Exception {
        // The checks run in order: configuration tree, platform super user, blank task code, risk
        // filter, PowerBean, then the custom check class; the first decisive one returns.
        if (isConfigMenu) {
            return true; //配置功能树所有节点显示
        }
        // The super-user check only applies when the system code is "platform".
        if (systemCode.equals("platform")) {
            if (BLPowerAction.isSuperUser(dbManager, this.comCode, this.userCode)) {
                return true; //超级用户显示所有节点
            }
        }

        //taskcode为空表示该菜单是树枝节点
        if (smc_menuDto.getTaskCode().trim().equals("")) {
            // Rows with a blank task code are branch nodes, and they are hidden from the user tree
            // here together with their subtrees.
            return false;
        }

        // Each list gets a trailing comma and is searched with indexOf, e.g. "01,02" becomes
        // "01,02," and classCode "02" is found at index 3; an excepted class hides the menu unless
        // riskCode is in the permitted codes, and a permitted-class list needs classCode to be
        // present and riskCode to be absent from the excepted codes.
        if (this.isShowRiskMenu) {
            String permitRiskClass = smc_menuDto.getPermitRiskClass();
            String exceptRiskCode = smc_menuDto.getExceptRiskCode();
            String exceptRiskClass = smc_menuDto.getExceptRiskClass();
            String permitRiskCode = smc_menuDto.getPermitRiskCode();
            //控制该节点的显示风险（用于显示限制）

            if (!exceptRiskClass.equals("")) {
                if ( ( ( exceptRiskClass+",")
                       .indexOf(classCode) > -1)
                    &&
                    ( ( permitRiskCode + ",").indexOf(riskCode) == -1)
                    ) {
                    return false;
                }
            }
            if (!permitRiskClass.equals("")) {
                if ( ( ( permitRiskClass+",")
                       .indexOf(classCode) == -1)) {
                    return false;
                }
                if ( ( ( exceptRiskCode+",")
                       .indexOf(riskCode) > -1)) {
                    return false;
                }
            }
        }
        // Only the PowerBean check, which runs when the risk filter is off, can set result to
        // true; otherwise the method returns false here.
        boolean result = false;

        if (!this.isShowRiskMenu) {
            result = PowerBean.checkPower(userCode,
                                          smc_menuDto.getTaskCode(),
                                          1, "");

        }
        if (result == false) {
            return false;
        }

        //客户化权限控制

        if (smc_menuDto.getCheckClass().trim().length() > 0) {
            // The class is loaded by name and built with its no-argument constructor, and
            // hasPermission must be declared on that class itself with five String parameters; it
            // receives taskCode, userCode, comCode, gradeCodes and riskCode, and its answer is
            // final.
            try {
                Class cl = Class.forName(smc_menuDto.getCheckClass().trim());
                //创建实例
                Object object = cl.newInstance();
                Class[] paramClassArray = {
                        String.class, String.class, String.class,
                        String.class, String.class};
                Object[] prarmArray = {
                        smc_menuDto.getTaskCode(), userCode, comCode,
                        gradeCodes, riskCode};
                Method method = cl.getDeclaredMethod("hasPermission",
                        paramClassArray);
                logger.info("调用菜单权限检查类" + smc_menuDto.getCheckClass() +
                            "的hasPermission方法");
                boolean value = ((Boolean) method.invoke(object, prarmArray)).booleanValue();
                return value;
            }
            catch (NoSuchMethodException e) {
                logger.warn("类" + smc_menuDto.getCheckClass() +
                            "必须提供方法public boolean hasPermission(String currentMenuTaskCode, String loginComCode,String loginUserCode, String loginGradeCode, String loginRiskCode)");
                e.printStackTrace();
                return false;
            }
            catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // With no custom check class, a menu that passed the earlier checks is shown.
        return true;
    }
}
