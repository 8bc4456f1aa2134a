/*
 * Business-layer actions for menu records, built on the inherited per-record operations. Insert
 * assigns the next menu ID from the shared key counter before writing. Lookup by key also fills in
 * the parent menu's name. Delete is refused while any menu still points to the record as its
 * parent. Rendering of the menu HTML, for display or for configuration, is handed to
 * SimpleTreeMenuGenerator.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.bl.action.custom.SimpleTreeMenuGenerator;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMenu;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiMenuAction extends BLUtiMenuActionBase {

    //  变量声明
    private static String KEY_CODE = "utimenu";
    //  工具类声明
    private static Logger logger = Logger.getLogger(BLUtiMenuAction.class);

    public BLUtiMenuAction() {}

    /**
     * 类型转换或计算函数
     * 
     * @param dbManager     DBManager
     * @param utiMenuDto    UtiMenuDto
     * @param mode          String
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiMenuDto utiMenuDto, String mode) throws Exception {
        // No conversion is done here: the DTO is returned unchanged for every mode.
        return;
    }

    /**
     * 显示菜单：返回一个指定用户有权限的菜单的Html代码
     * 
     * @param dbManager         DBManager
     * @param comCode           String
     * @param userCode          String
     * @param gradeCodes        String
     * @param systemCode        String
     * @param riskCode          String
     * @param menuStyle         String
     * @return String
     */
    public String showMenu(DBManager dbManager, String comCode, String userCode, String gradeCodes, String systemCode, String riskCode,
    		String menuStyle) throws Exception{
    	
    	// menuStyle is not used; only riskCode is added to what the generator receives.
    	return new SimpleTreeMenuGenerator().showMenu(dbManager, comCode, userCode, gradeCodes, systemCode,riskCode);
    }
    public String showMenu(DBManager dbManager, String comCode, String userCode, String gradeCodes, String systemCode, String menuStyle) throws Exception{
    	
    	// Same as the overload above but without a risk code; menuStyle is again not forwarded.
    	return new SimpleTreeMenuGenerator().showMenu(dbManager, comCode, userCode, gradeCodes, systemCode);
    }
    public String configMenu(DBManager dbManager, String userCode, String systemCode, String menuStyle) throws Exception{
    	
    	// A null or "simple" style takes the first branch, but both branches make the same call,
    	// so the output does not depend on menuStyle.
    	if ((menuStyle == null) || menuStyle.equals("simple")){
    		return new SimpleTreeMenuGenerator().configMenu(dbManager, userCode, systemCode);
    	} else {
    		return new SimpleTreeMenuGenerator().configMenu(dbManager, userCode, systemCode);
    	}
    }
    /**
	 * 根据主键值检索菜单信息
	 * 
	 * @param dbManager  DBManager
	 * @param menuID  String
	 * @return UtiMenuDto
	 * @throws Exception
	 */
	public UtiMenuDto findByPrimaryKey(DBManager dbManager, String menuID) throws Exception {
		
		UtiMenuDto utiMenuDto = null;
		
		//检索菜单信息
		utiMenuDto = super.findByPrimaryKey(dbManager, menuID);
		//查询上级菜单名称
		if (utiMenuDto != null) {
			// UpperMenuID "0" marks a top-level menu, which gets a fixed label instead of a second
			// lookup; UpperMenuID must be non-null here.
			if (utiMenuDto.getUpperMenuID().equals("0")) {
				utiMenuDto.setUpperMenuCName("根菜单");
			} else {
				// A second key lookup fetches the parent; if it is missing, UpperMenuCName keeps
				// whatever the DTO already held.
				UtiMenuDto utiUpperMenuDto = super.findByPrimaryKey(dbManager, utiMenuDto.getUpperMenuID());
				if (utiUpperMenuDto != null)
					utiMenuDto.setUpperMenuCName(utiUpperMenuDto.getMenuCName());
			}
		}
		// Null when no menu has this ID.
		return utiMenuDto;
	}
    /**
     * 插入一条记录
     *
     * @param dbManager   DBManager
     * @param utiMenuDto  UtiMenuDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, UtiMenuDto utiMenuDto) throws Exception {

        // Any menuID set by the caller is overwritten; for example, if the counter yields 57, the
        // record is stored with menuID "57".
        BLUtiMaxKeyNoAction blUtiMaxKeyNo = new BLUtiMaxKeyNoAction();
        //菜单号取该菜单当前最大值+1
        utiMenuDto.setMenuID(String.valueOf(blUtiMaxKeyNo.getNextKey(dbManager, KEY_CODE)));

        //插入UtiMenu表
        super.insert(dbManager, utiMenuDto);
    }
   
    /**
     * 删除一条记录
     *
     * @param dbManager  DBManager
     * @param menuID     String
     * @throws Exception
     */
    public void delete(DBManager dbManager, String menuID) throws Exception {

        //检查该结点是否有子结点
        String condition = "UpperMenuID = '"+String.valueOf(menuID).replace("'", "''")+"'";   
        // Single quotes in the ID are doubled, so O'x becomes 'O''x' inside the condition.
        DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
        
        // Children are counted by their UpperMenuID; deleting a parent first would leave child
        // rows pointing at a missing menu.
        if (dbUtiMenu.getCount(condition) > 0) {
        	// Nothing is deleted when this exception is thrown.
        	throw new UserException(-98, -3005, this.getClass().getName());
        }else{
        	//删除菜单
        	super.delete(dbManager, menuID);
        }
    }
}
