/*
 * Builds a complete HTML page holding a collapsible menu tree read from the Uti_menu table. It has
 * two modes: a display mode filtered by the user's permissions, and a configuration mode that
 * shows every menu with edit buttons. The public entry points set the mode flags and user context
 * fields, then call execute, which creates the table accessors, clears the shared buffer and runs
 * processMenu. processMenu writes the page shell, the zero-level header and the level-one rows.
 * Each row with children is followed by processNextLevelMenu, which recurses one MenuLevel at a
 * time and writes hidden nested tables that the page's showMenu script toggles. All generation
 * state lives in instance fields and one reused StringBuffer, so an instance must serve only one
 * call at a time.
 */
package com.sylarix.platform.bl.action.custom;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGradeTask;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMenu;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMenuStyle;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGrade;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.reference.DBManager;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 带菜单ID的树型菜单
 * 
 */

public class SimpleTreeMenuGenerator
{
    /**
     * Shared by all instances and used only on the check-class path of hasExecutePermission, to
     * log each call and any missing method.
     */
    private static Logger logger = Logger.getLogger(SimpleTreeMenuGenerator.class);

    /**
     * 显示菜单
     */
    public static final String SHOW_MENU = "showMenu";
    /**
     * 配置菜单
     */
    public static final String CONFIG_MENU = "configMenu";

    /**
     * 生成的HTML字符缓冲区
     */
    protected StringBuffer buffer = new StringBuffer(30000);
    /**
     * 与Uti_menu表的数据库操作类
     */
    protected DBUtiMenu dbUtiMenu;
    /**
     * 与Uti_menuStyle表的数据库操作类
     */
    protected DBUtiMenuStyle dbUtiMenuStyle;
    /**
     * 与Uti_userGrade表的数据库操作类
     */
    protected DBUtiUserGrade dbUtiUserGrade;
    /**
     * 与Uti_gradeTask表的数据库操作类
     */
    protected DBUtiGradeTask dbUtiGradeTask;
    /**
     * 当前登陆用户的机构
     */
    protected String comCode;
    /**
     * 当前登陆用户代码
     */
    protected String userCode;
    /**
     * 用户拥有的岗位
     */
    protected String gradeCodes;
    /**
     * 系统标识
     */
    protected String systemCode;
    /**
     * 应用标识
     */
    protected String appCode;

    /**
     * 当前操作(打单)的险种
     */
    protected String riskCode;

    /**
     * 当前操作(打单)的险类
     */
    protected String classCode;

    /**
     * 是否在显示菜单时判断险种权限,即是否根据riskCode进行过滤
     */
    protected boolean isShowRiskMenu;

    /**
     * 是否配置菜单
     */
    protected boolean isConfigMenu;

    /**
     * 用于权限判断
     */
    protected static BLPowerAction blPowerAction = new BLPowerAction();

    /**
     * Caches level images under the effective system code followed by the menu level, e.g. "abc"
     * and level 2 give the key "abc2". execute rebuilds it empty for each page, so each key hits
     * Uti_menuStyle at most once per page.
     */
    private Map imageMap;

    /**
     * Charset for the meta tag and the final string conversion. It starts as UTF-8, and execute
     * replaces it with any non-blank charset from the platform data source. The replacement stays
     * in place for later calls on the same instance.
     */
    private String defaultCharset = "UTF-8";

    /**
     * 生成显示菜单
     * 
     * @param systemCode
     *            String
     * @param userCode
     *            String
     * @param comCode
     *            String
     * @throws Exception
     * @return String
     */

    public String showMenu(DBManager dbManager, String comCode, String userCode, String gradeCodes,
            String systemCode) throws Exception
    {
        // Display mode without risk filtering: hasExecutePermission skips the risk-class and
        // risk-code checks, while comCode and gradeCodes still reach any check class.
        isConfigMenu = false;
        isShowRiskMenu = false;

        this.comCode = comCode;
        this.gradeCodes = gradeCodes;

        return execute(dbManager, SHOW_MENU, userCode, systemCode);
    }

    /**
     * 生成显示菜单
     * 
     * @param comCode
     *            String
     * @param userCode
     *            String
     * @param systemCode
     *            String
     * @param riskCode
     *            String
     * @throws Exception
     * @return String
     */

    public String showMenu(DBManager dbManager, String comCode, String userCode, String gradeCodes,
            String systemCode, String riskCode) throws Exception
    {
        isConfigMenu = false;
        // Display mode with risk filtering: riskCode and classCode must be filled from a PrpDrisk
        // row before execute runs, because hasExecutePermission matches them against each menu's
        // permit and except lists.
        isShowRiskMenu = true;

        this.comCode = comCode;
        this.gradeCodes = gradeCodes;
        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
        // The stored risk code and class code of the found row are what later checks use, not the
        // raw argument.
        PrpDriskDto prpDriskDto = dbPrpDrisk.findByPrimaryKey(riskCode);

        // An unknown risk code stops generation with a UserException before any HTML is written.
        if (prpDriskDto != null)
        {
            this.riskCode = prpDriskDto.getRiskCode();
            this.classCode = prpDriskDto.getClassCode();
        }
        else
        {
            //险种代码错误
            throw new UserException(-98, -4001, getClass().getName());
        }

        return execute(dbManager, SHOW_MENU, userCode, systemCode);
    }

    /**
     * 生成配置菜单
     * 
     * @param systemCode
     *            String
     * @param userCode
     *            String
     * @throws Exception
     * @return String
     */

    public String configMenu(DBManager dbManager, String userCode, String systemCode)
            throws Exception
    {
        // Configuration mode passes every menu in hasExecutePermission, so comCode, gradeCodes and
        // the risk fields are not needed here.
        isConfigMenu = true;
        return execute(dbManager, CONFIG_MENU, userCode, systemCode);
    }

    /**
     * 生成HTML
     * 
     * @param userCode
     *            String
     * @throws Exception
     * @return String
     */
    protected String execute(DBManager dbManager, String actionType, String userCode,
            String systemCode) throws Exception
    {
        // The accessors are rebuilt for each call so they use this call's DBManager. Every
        // processing method below relies on them being set first.
        this.dbUtiMenu = new DBUtiMenu(dbManager);
        this.dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
        this.dbUtiUserGrade = new DBUtiUserGrade(dbManager);
        this.dbUtiGradeTask = new DBUtiGradeTask(dbManager);
        this.imageMap = new HashMap();
        this.userCode = userCode;
        this.systemCode = systemCode;

        // Any system code starting with "reins" shares one application path, e.g. "reinsX" gives
        // appCode "reins". In display mode appCode prefixes the CSS, script and image paths.
        if (systemCode.startsWith("reins"))
        {
            appCode = "reins";
        }
        else
        {
            appCode = systemCode;
        }

        // A null or blank charset from the data source leaves the current defaultCharset
        // unchanged.
        String charset = DBFactory.getDB("platformDataSource").getDbToServerDecodeCharset();
        if ((charset != null) && (charset.trim().length() > 0))
        {
            defaultCharset = charset;
        }
        // The buffer is an instance field reused across calls; without clearing it, a second call
        // would return the previous page ahead of the new one.
        buffer.setLength(0);
        this.processMenu(dbManager);

        // Encodes the finished HTML with defaultCharset and decodes it again with the same charset
        // before returning it.
        return new String(buffer.toString().getBytes(defaultCharset), defaultCharset);
    }

    /**
     * 生成菜单页面HTML
     * 
     * @param dbManager
     *            DBManager
     * @throws Exception
     */
    protected void processMenu(DBManager dbManager) throws Exception
    {
        addLine("<html>");
        addLine("<head>");
        addLine("    <script language=JavaScript>");
        // showMenu flips the display style of the element with the given id; processNextLevelMenu
        // names those tables "menu" plus the parent menu ID. processMenuClick is emitted empty and
        // is called by every link's onclick.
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
        addLine("        function processMenuClick(theHREF){");
        addLine("        }");

        addLine("    </script>");
        // Configuration mode loads the shared platform stylesheet, while display mode loads the
        // stylesheet under appCode.
        if (isConfigMenu)
        {
            addLine("    <link href=\"/platform/css/Standard.css\" rel=\"stylesheet\" type=\"text/css\">");
        }
        else
        {
            addLine("    <link href=\"/" + appCode
                    + "/css/Standard.css\" rel=\"stylesheet\" type=\"text/css\">");
        }
        // The declared page charset is the same one execute uses to convert the returned string.
        addLine("    <meta http-equiv=\"Content-Type\" content=\"text/html; charset="
                + defaultCharset + "\">");
        addLine("</head>");
        addLine("<body bgcolor=\"e7f6f1\" leftmargin=\"0\" topmargin=0 marginwidth=0 marginheight=0 class=bg2>");
        addLine("    <form name=\"fm\" method=\"post\">");
        // The header must come before the level-one rows so the top-level add button sits above
        // the tree.
        this.processZeroLevelMenu(dbManager);

        this.processFirstLevelMenu(dbManager);

        addLine("    </form>");
        if (isConfigMenu)
        {
            addLine("    <script language=\"Javascript\" src=\"/platform/common/js/Common.js\"></script>");
            addLine("    <script language=\"Javascript\" src=\"/platform/common/js/Application.js\"></script>");
        }
        else
        {
            addLine("    <script language=\"Javascript\" src=\"/" + appCode
                    + "/common/js/Common.js\"></script>");
            addLine("    <script language=\"Javascript\" src=\"/" + appCode
                    + "/common/js/Application.js\"></script>");
        }

        addLine("</body>");
        addLine("</html>");
    }

    /**
     * 生成0级菜单
     * 
     * @param dbManager
     *            DBManager
     * @throws Exception
     * @return void
     */
    protected void processZeroLevelMenu(DBManager dbManager) throws Exception
    {
        // Only configuration mode gets a header. Its add button posts utiMenuMenuID=0, where the
        // per-menu add buttons in processHref pass that menu's own ID.
        if (isConfigMenu)
        {
            addLine("<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
            addLine("  <tr>");
            addLine("    <td height=\"25\" class=innerMenu>");
            buffer.append("&nbsp;<b>菜单配置(" + appCode + ")</b>");
            addLine("      <img src='images/btnAddChildMenu.gif' name=btnAddChildMenu alt=添加子菜单 onclick=\"return postAction(fm,'processUtiMenu.do?actionType=prepareInsert&utiMenuMenuID=0','MenuTreeRight')\">");
            addLine("     </td>");
            addLine("  </tr>");
            addLine("</table>");
        }
    }

    /**
     * 生成1级菜单
     * 
     * @param dbManager
     *            DBManager
     * @throws Exception
     * @return void
     */
    protected void processFirstLevelMenu(DBManager dbManager) throws Exception
    {
        // 1级菜单就是MenuLevel＝1
        if (!isConfigMenu)
        {
            // Display mode starts the tree with a fixed row linking to /appCode in the top frame.
            // Its icon is taken from the systemCode image folder rather than appCode.
            addLine("<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
            addLine("  <tr>");
            addLine("    <td height=\"25\" class=innerMenu1>");
            addLine("      &nbsp;<img src=/"
                    + systemCode
                    + "/images/imgIcon-1.gif align=\"absmiddle\" >      <a href=\"/"
                    + appCode
                    + "\" target=\"_top\" title=\"重新登录\" onclick=\"processMenuClick(this)\"><font color=\"#000000\">重新登录</font></a>");
            addLine("     </td>");
            addLine("  </tr>");
            addLine("</table>");
        }

        String conditions = "";

        // The level-one query uses the escaped systemCode, MenuLevel 1 and any ValidStatus other
        // than '3', ordered by DisplayNo, so DisplayNo sets the order of the top rows.
        conditions = conditions + "systemCode='" + toSqlLiteral(systemCode) + "' AND MenuLevel =1 ";
        //不取有效标志为3的菜单
        conditions = conditions + "AND ValidStatus!='3'";
        conditions = conditions + " ORDER BY DisplayNo ";
        Collection utiMenus;

        utiMenus = dbUtiMenu.findByConditions(conditions);

        Iterator iter = utiMenus.iterator();

        while (iter.hasNext())
        {
            UtiMenuDto utiMenuDto = (UtiMenuDto) iter.next();
            // The name is trimmed in the DTO itself, so processHref and the tail of getTitle see
            // the trimmed text. MenuCName must be non-null here.
            utiMenuDto.setMenuCName(utiMenuDto.getMenuCName().trim());
            //如果没有权限则取不到应用
            if (hasExecutePermission(dbManager, utiMenuDto))
            {
                boolean hasChild = false;
                // Configuration mode counts every child so invalid branches stay editable. Display
                // mode counts only children with validstatus '1', so a menu whose children are all
                // invalid shows as a leaf.
                if (isConfigMenu)
                {
                    hasChild = hasChildMenu(utiMenuDto);
                }
                else
                {
                    hasChild = hasValidChildMenu(utiMenuDto);
                }

                addLine("<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
                addLine("  <tr>");

                //以下为一级菜单有下级的显示样式
                if (hasChild)
                {
                    // A clickable cell toggles the hidden table written for this menu's children,
                    // whose id is "menu" plus this menu ID.
                    addLine("    <td height=\"25\" class=innerMenu onclick=\"showMenu('menu"
                            + utiMenuDto.getMenuID() + "');\">");
                }
                else
                {//以下为暗色的菜单显示样式
                    // A cell without children gets class innerMenu followed by the level, which is
                    // always innerMenu1 at this level.
                    addLine("    <td height=\"25\" class=innerMenu"
                            + utiMenuDto.getMenuLevel() + ">");
                }

                this.processConfigButton(utiMenuDto);

                if (isConfigMenu)
                {
                    buffer.append("      &nbsp;<img src=/platform/" + this.getImage(utiMenuDto)
                            + " align=\"absmiddle\" >");
                }
                else
                {
                    buffer.append("      &nbsp;<img src=/" + appCode + "/" + this.getImage(utiMenuDto)
                            + " align=\"absmiddle\" >");
                }

                this.processHref(utiMenuDto);

                addLine("     </td>");

                addLine("  </tr>");
                addLine("</table>");

                // The children's table is written right after this menu's own table, as a sibling
                // that stays hidden until the cell is clicked.
                if (hasChild)
                {
                    processNextLevelMenu(dbManager, utiMenuDto);
                }
            }
        }
    }

    /**
     * 递归生成下级菜单
     * 
     * @param dbManager
     *            DBManager
     * @param upperUtiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return void
     */
    protected void processNextLevelMenu(DBManager dbManager, UtiMenuDto upperUtiMenuDto)
            throws Exception
    {
        String conditions;
        // 查下级菜单
        conditions = "systemCode='" + toSqlLiteral(upperUtiMenuDto.getSystemCode())
                + "' AND upperMenuId = '" + upperUtiMenuDto.getMenuID() + "' " + " AND MenuLevel = "
                + (upperUtiMenuDto.getMenuLevel() + 1);
        //不取有效标志为3的菜单
        conditions = conditions + " AND ValidStatus!='3'";
        conditions = conditions + "  ORDER BY MenuLevel,DisplayNo ";

        Collection utiMenus = dbUtiMenu.findByConditions(conditions);

        // A table is opened on every call, even when no child passes the permission check; the
        // toggle then shows an empty table.
        addLine("<table id=\"menu" + upperUtiMenuDto.getMenuID()
                + "\" width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" style=\"display:none\">");

        Iterator iter = utiMenus.iterator();

        while (iter.hasNext())
        {
            UtiMenuDto utiMenuDto = (UtiMenuDto) iter.next();

            //如果没有权限则取不到应用
            if (hasExecutePermission(dbManager, utiMenuDto))
            {
                utiMenuDto.setMenuCName(utiMenuDto.getMenuCName().trim());

                // Same mode-dependent child test as level one, done before the row is written so
                // the cell can be made clickable.
                boolean hasChild = isConfigMenu ? hasChildMenu(utiMenuDto) : hasValidChildMenu(utiMenuDto);

                addLine(" <tr>");

                if (hasChild)
                {
                    // Deeper cells keep the level in their class, e.g. innerMenu3, and toggle
                    // their own child table by menu ID.
                    addLine("    <td height=\"25\" class=innerMenu"
                            + utiMenuDto.getMenuLevel() + " onclick=\"showMenu('menu"
                            + utiMenuDto.getMenuID() + "');\">");
                }
                else
                {
                    addLine("    <td height=\"25\" class=innerMenu"
                            + utiMenuDto.getMenuLevel() + ">");

                }

                this.processConfigButton(utiMenuDto);

                // Deeper levels are indented by three &nbsp; per level below 1. For example, level
                // 3 gets (3-1)*3 = 6.
                buffer.append(StringUtils.newString("&nbsp;", (utiMenuDto.getMenuLevel() - 1) * 3));

                if (isConfigMenu)
                {
                    buffer.append(" &nbsp;<img src=/platform/" + this.getImage(utiMenuDto)
                            + " align=\"absmiddle\" >");
                }
                else
                {
                    buffer.append(" &nbsp;<img src=/" + appCode + "/" + this.getImage(utiMenuDto)
                            + " align=\"absmiddle\" >");
                }

                this.processHref(utiMenuDto);

                addLine(" </td>");
                addLine(" </tr>");

                // Recursion nests the grandchildren's table in its own row and cell under this
                // item. It ends at menus whose child count is zero.
                if (hasChild)
                {
                    addLine(" <tr>");
                    addLine("    <td>");
                    processNextLevelMenu(dbManager, utiMenuDto);
                    addLine(" </td>");
                    addLine(" </tr>");
                }
            }
        }

        addLine("</table>");

    }

    /**
     * 生成菜单配置有关按钮
     * 
     * @throws Exception
     * @return void
     */

    protected void processConfigButton(UtiMenuDto utiMenuDto) throws Exception
    {
        // In configuration mode only, modify and view post to the MenuTreeRight frame, while
        // delete first asks for confirmation and posts to MenuTree. Each button passes this menu's
        // ID.
        if (isConfigMenu)
        {
            addLine("<img src='/platform/images/btnModifyMenu.gif' name=btnModifyMenu alt=修改 onclick=\"return postAction(fm,'processUtiMenu.do?actionType=prepareUpdate&checkboxSelect=0&utiMenuMenuID="
                    + utiMenuDto.getMenuID() + "','MenuTreeRight')\">");
            addLine("<img src='/platform/images/btnDeleteMenu.gif' name=btnDeleteMenu alt=删除 onclick=\"return postActionWithConfirm(fm,'processUtiMenu.do?actionType=delete&checkboxSelect=0&utiMenuMenuID="
                    + utiMenuDto.getMenuID()
                    + "','删除后该菜单将不能再恢复，确认删除么？','MenuTree')\">");
            addLine("<img src='/platform/images/btnViewMenu.gif' name=btnViewMenu alt=查看 onclick=\"return postAction(fm,'processUtiMenu.do?actionType=view&utiMenuMenuID="
                    + utiMenuDto.getMenuID() + "','MenuTreeRight')\">");
        }
    }

    /**
     * 生成url链接
     * 
     * @param utiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return void
     */

    protected void processHref(UtiMenuDto utiMenuDto) throws Exception
    {
        if (isConfigMenu)
        {
            // Configuration mode shows the name as plain text. The add-child button appears only
            // when the URL is blank, so menus with a URL get no add button here.
            addLine("      " + utiMenuDto.getMenuCName());
            
            // 添加子菜单按钮
                if (utiMenuDto.getURL().trim().equals(""))
                {
                    addLine("      <img src='images/btnAddChildMenu.gif' name=btnAddChildMenu alt=添加子菜单 onclick=\"return postAction(fm,'processUtiMenu.do?actionType=prepareInsert&utiMenuMenuID="
                                    + utiMenuDto.getMenuID() + "','MenuTreeRight')\">");
                }
        }
        else
        {
            // In display mode a blank URL gives plain text, and a blank target gives a link in the
            // current frame. Otherwise the link colour depends on the level: 1 is black, 2 is
            // #1b8360, and deeper levels get no font tag. URL and Target must be non-null because
            // they are trimmed.
            if (utiMenuDto.getURL().trim().equals(""))
            {
                addLine("      " + utiMenuDto.getMenuCName());
            }
            else
            {
            	// The href uses the trimmed URL, while the target is written exactly as stored.
            	String url = utiMenuDto.getURL().trim();
                
                if (utiMenuDto.getTarget().trim().equals(""))
                {
                    addLine("      <a href=\"" + url + "\" title=\""
                            + getTitle(utiMenuDto)
                            + "\" onclick=\"processMenuClick(this)\">"
                            + utiMenuDto.getMenuCName() + "</a>");
                }
                else
                {
                    if (utiMenuDto.getMenuLevel() == 1)
                    {
                        addLine("      <a href=\"" + url + "\" target=\""
                                + utiMenuDto.getTarget()
                                + "\" title=\""
                                + getTitle(utiMenuDto)
                                + "\" onclick=\"processMenuClick(this)\"><font color=\"#000000\">"
                                + utiMenuDto.getMenuCName() + "</font></a>");
                    }
                    else if (utiMenuDto.getMenuLevel() == 2)
                    {
                        addLine("      <a href=\"" + url + "\" target=\""
                                + utiMenuDto.getTarget()
                                + "\" title=\""
                                + getTitle(utiMenuDto)
                                + "\" onclick=\"processMenuClick(this)\"><font color=\"#1b8360\">"
                                + utiMenuDto.getMenuCName() + "</font></a>");
                    }
                    else
                    {
                        addLine("      <a href=\"" + url + "\" target=\""
                                + utiMenuDto.getTarget()
                                + "\" title=\""
                                + getTitle(utiMenuDto)
                                + "\" onclick=\"processMenuClick(this)\">"
                                + utiMenuDto.getMenuCName() + "</a>");
                    }

                }
            }
        }
    }

    /**
     * 得到菜单链接说明文字
     * 
     * @param utiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return String
     */
    protected String getTitle(UtiMenuDto utiMenuDto) throws Exception
    {
        // Builds a breadcrumb tooltip by walking up the parent chain one row at a time and
        // prepending each ancestor's name with " >> ".
        UtiMenuDto utiMenuTempDto = new UtiMenuDto();
        utiMenuTempDto.setUpperMenuID(utiMenuDto.getUpperMenuID());
        String title = utiMenuDto.getMenuCName();

        while (true)
        {
            // Stops when a parent row is not found or a level-1 ancestor is reached. For example,
            // C at level 3 under B, under level-1 A, gives "A >> B >> C". That costs one lookup
            // per ancestor for each linked item.
            utiMenuTempDto = dbUtiMenu.findByPrimaryKey(utiMenuTempDto.getUpperMenuID());
            if (utiMenuTempDto == null)
            {
                return title;
            }
            title = utiMenuTempDto.getMenuCName() + " >> " + title;
            if (utiMenuTempDto.getMenuLevel() == 1)
            {
                return title;
            }

        }

    }

    /**
     * 判断该菜单是否有有效的子菜单
     * 
     * @param utiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return boolean
     */
    protected boolean hasValidChildMenu(UtiMenuDto utiMenuDto) throws Exception
    {

        // Counts direct children with validstatus '1'; any positive count gives true.
        String conditions = "systemCode='" + toSqlLiteral(utiMenuDto.getSystemCode()) + "' "
                + "AND validstatus='1' "
                + "AND upperMenuId = '" + utiMenuDto.getMenuID() + "' " + " AND MenuLevel = "
                + (utiMenuDto.getMenuLevel() + 1);

        int count = dbUtiMenu.getCount(conditions);

        if (count > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 判断该菜单是否有子菜单 注意与hasValidChildMenu的区别：有些菜单的有效性标志是无效的，但是依然需要在配置菜单界面中看到，因此必须保留其有无下级菜单的信息
     * 
     * @param utiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return boolean
     */
    protected boolean hasChildMenu(UtiMenuDto utiMenuDto) throws Exception
    {

        // The same count without the validstatus filter, so invalid children also make the menu
        // expandable.
        String conditions = "systemCode='" + toSqlLiteral(utiMenuDto.getSystemCode()) + "' "
                + "AND upperMenuId = '" + utiMenuDto.getMenuID() + "' " + " AND MenuLevel = "
                + (utiMenuDto.getMenuLevel() + 1);

        int count = dbUtiMenu.getCount(conditions);

        if (count > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 将字符串转换为SQL字符串常量的内容(单引号加倍)
     * 
     * @param value
     *            String
     * @return String
     */
    private static String toSqlLiteral(String value)
    {
        // Doubling each quote keeps the value inside the quoted SQL literal, e.g. a'b becomes
        // a''b. Null stays null, which the string concatenation then writes as the text null.
        if (value == null)
        {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * 得到图片文件
     * 
     * @param utiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return String
     */
    protected String getImage(UtiMenuDto utiMenuDto) throws Exception
    {
        // 如果该菜单直接指定了图片则返回该图片的地址
        if (!utiMenuDto.getImage().equals(""))
        {
            return utiMenuDto.getImage();
        }
        // Configuration mode looks up styles under "platform", matching the /platform/ prefix the
        // callers put before the image path.
        String localSystemCode = systemCode;

        if (isConfigMenu)
        {
            localSystemCode = "platform";
        }
        // 查找 UTI_MENU_STYLE 设置的图片
        String key = localSystemCode + utiMenuDto.getMenuLevel();
        // The cache is checked before Uti_menuStyle, so only the first item of each level queries
        // the table.
        String image = (String) imageMap.get(key);

        // 缓存内存中看该图片是否已经缓存
        if (image != null)
        {
            return image;
        }
        else
        {
            UtiMenuStyleDto utiMenuStyleDto = dbUtiMenuStyle.findByPrimaryKey(localSystemCode,
                    utiMenuDto.getMenuLevel());
            // A style row whose image is blank counts as having no image.
            if ((utiMenuStyleDto != null) && (!utiMenuStyleDto.getImage().equals("")))
            {
                image = utiMenuStyleDto.getImage();
            }

            if (image == null)
            {
                // 若上面均无图片, 则显示为透明图片
                image = "images/imgBlank.gif";
            }

            // The result is cached even when it is the blank fallback, so later items of the same
            // level skip the lookup either way.
            imageMap.put(key, image);

        }

        return image;
    }

    /**
     * 将HTML文本片段增加到输出缓冲区中
     * 
     * @param value
     *            String
     */
    protected void addLine(String value)
    {
        // Each line ends with CR LF. Fragments written with buffer.append directly run on into the
        // next line without a break.
        buffer.append(value).append("\r\n");
    }

    /**
     * 判断用户是否有该菜单的权限
     * 
     * @param dbManager
     *            DBManager
     * @param utiMenuDto
     *            UtiMenuDto
     * @throws Exception
     * @return boolean
     */
    protected boolean hasExecutePermission(DBManager dbManager, UtiMenuDto utiMenuDto)
            throws Exception
    {
        //平台配置工具自用,附加条件返回
        if (isConfigMenu)
        {
            // Configuration mode admits every menu. In display mode the checks run in this order:
            // super user, task code, risk filters, power check, check class. The first one that
            // decides returns.
            return true;
        }

        //超级用户
        if ((systemCode.equals("platform"))
                && (BLPowerAction.isSuperUser(dbManager, comCode, userCode)))
        {
            // Only when systemCode is "platform" does a user that BLPowerAction.isSuperUser
            // accepts see every menu, skipping the later checks.
            return true;
        }

        //如果该菜单任务代码没有配置,则返回

        if (utiMenuDto.getTaskCode().trim().equals(""))
        {
            // A menu with no task code is hidden from every user who is not a platform super user.
            return false;
        }
        //如果在展现菜单时判断险种权限,那么实现险种限制
        if (isShowRiskMenu)
        {
            //实现险种限制
            String permitRiskClass = utiMenuDto.getPermitRiskClass();
            // All four lists must be non-null. Each is searched with indexOf on the list plus a
            // trailing comma, so a match is any occurrence of the code's text in the list.
            String exceptRiskCode = utiMenuDto.getExceptRiskCode();
            String exceptRiskClass = utiMenuDto.getExceptRiskClass();
            String permitRiskCode = utiMenuDto.getPermitRiskCode();

            //如果设置过排斥险类代码并且险种属于该险类那么判断其是否排除险种
            if (!exceptRiskClass.equals(""))
            {
                //如果原险类设置里有该险类,且没有设置例外险种则拒绝
                if (((exceptRiskClass + ",").indexOf(classCode) > -1)
                        && (((permitRiskCode + ",").indexOf(riskCode) == -1)))
                {
                    // Example: exceptRiskClass "01,02" with classCode "02" gives index 3, so the
                    // menu is refused unless riskCode occurs in permitRiskCode.
                    return false;
                }

            }
            //如果原险类设置过,兼容新设置
            if (!permitRiskClass.equals(""))
            {
                //如果承保险种没有在原险类代码范围内,直接拒绝
                if (((permitRiskClass + ",").indexOf(classCode) == -1))
                {
                    // Example: permitRiskClass "01,03" with classCode "02" gives -1, so the menu
                    // is refused. A permitted class is still refused when riskCode occurs in
                    // exceptRiskCode.
                    return false;
                }
                //如果在险类代码范围内,判断是不是属于例外险种
                if (((exceptRiskCode + ",").indexOf(riskCode) > -1))
                {
                    return false;
                }
            }
        }
        //检查用户是否有该任务的权限

        boolean result = false;
        // The power check runs in both display modes.
        result = PowerBean.checkPower(userCode, utiMenuDto.getTaskCode(), 1, "");

        // A failed PowerBean.checkPower hides the menu; the check class runs only after it passes.
        if (!result)
        {
            return false;
        }

        //如果附加检查类为空直接返回

        if (utiMenuDto.getCheckClass().trim().length() > 0)
        {
            //如果通过检查,展现菜单

            try
            {
                // The check class needs a no-argument constructor usable by newInstance.
                // getDeclaredMethod finds hasPermission only when that class itself declares it,
                // with five String parameters.
                Class cl = Class.forName(utiMenuDto.getCheckClass().trim());
                Object object = cl.newInstance();
                // 定义方法的形参列表

                Class[] paramClassArray =
                {String.class, String.class, String.class, String.class, String.class};
                // 定义方法形参列表输入的输入值

                Object[] prarmArray =
                {utiMenuDto.getTaskCode(), userCode, comCode, gradeCodes, riskCode};
                //根据方法名和形参类型,实例化该方法类

                Method method = cl.getDeclaredMethod("hasPermission", paramClassArray);

                // Arguments are passed in the order task code, user code, com code, grade codes,
                // risk code, and the Boolean result decides the menu. A null result raises an
                // exception that the catch below turns into false.
                logger.info("调用菜单权限检查类" + utiMenuDto.getCheckClass() + "的hasPermission方法");

                // 调用该方法实例(method)所以需要对应类的实例化对象,以及实际的输入值
                boolean value = ((Boolean) method.invoke(object, prarmArray)).booleanValue();
                return value;

            }
            catch (NoSuchMethodException e)
            {
                // A missing method hides the menu and logs a signature. Any other failure in
                // loading, creating or invoking the class also returns false.
                logger.warn("类"
                        + utiMenuDto.getCheckClass()
                        + "必须提供方法public boolean hasPermission(String currentMenuTaskCode, String loginComCode,String loginUserCode, String loginGradeCode, String loginRiskCode)");
                e.printStackTrace();
                return false;
            }
            //如果出现其他异常,是应用逻辑出现问题,屏蔽该菜单应用
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        else
        {
            //没有附加类检查的返回true.
            return true;
        }

    }

}
