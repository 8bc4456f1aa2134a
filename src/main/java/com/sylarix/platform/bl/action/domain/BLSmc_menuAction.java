/*
 * Menu business logic on top of the generic menu actions. It builds menu output through a tree
 * generator and assigns each new menu id from a key sequence. Lookups fill in the parent menu's
 * name, and a menu that still has child rows cannot be deleted. Every method takes the caller's
 * DBManager and opens its own DAO on it, so no connection state is kept between calls.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.bl.action.custom.SimpleTreeSmcMenuGenerator;
import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSmc_menu;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSmc_menuAction extends BLSmc_menuActionBase {
    /**
     * Key code handed to the key generator in insert to draw the next menu id.
     */
    private static String KEY_CODE = "smc_menu";
    private static Logger logger = Logger.getLogger(BLSmc_menuAction.class);

    public void convertDto(DBManager dbManager,Smc_menuDto smc_menuDto, String cmd) throws Exception {
    }

    /**
     * Both branches create the same generator and make the same call, so the result depends only
     * on userCode and systemCode; menuStyle, null or not, changes nothing.
     */
    public String configMenu(DBManager dbManager, String userCode, String systemCode, String menuStyle) throws Exception {
        if (menuStyle != null && !menuStyle.equals("simple")) {
            SimpleTreeSmcMenuGenerator generator = new SimpleTreeSmcMenuGenerator();
            return generator.configMenu(dbManager, userCode, systemCode);
        } else {
            SimpleTreeSmcMenuGenerator generator = new SimpleTreeSmcMenuGenerator ();
            return generator.configMenu(dbManager, userCode, systemCode);
        }
    }

    /**
     * Overload taking the id as a string; Long.parseLong throws NumberFormatException for a
     * non-numeric or null id before any query. An upper id of 0 marks a root menu and gets the
     * fixed root label; otherwise the parent row is loaded and its name copied, and a missing
     * parent leaves the upper name unset.
     */
    public Smc_menuDto findByPrimaryKey(DBManager dbManager, String menuID) throws Exception {
        Smc_menuDto smcMenuDto = null;
        smcMenuDto = super.findByPrimaryKey(dbManager, Long.parseLong(menuID));

        if (smcMenuDto != null) {
            if (smcMenuDto.getUpperId() == 0) {
                smcMenuDto.setUpperMenuCName("根菜单");
            } else {
                Smc_menuDto smcUpperMenuDto = super.findByPrimaryKey(dbManager, smcMenuDto.getUpperId());
                if (smcUpperMenuDto != null) {
                    smcMenuDto.setUpperMenuCName(smcUpperMenuDto.getMenuCName());
                }
            }
        }
        return smcMenuDto;
    }

    @Override
    public void insert(DBManager dbManager, Smc_menuDto smcMenuDto) throws Exception{
    	BLUtiMaxKeyNoAction action = new BLUtiMaxKeyNoAction();
        // Any id already set by the caller is replaced by the next key drawn for KEY_CODE.
        smcMenuDto.setId(Long.valueOf(action.getNextKey(dbManager,KEY_CODE)));
        super.insert(dbManager,smcMenuDto);
    }

    public void delete(DBManager dbManager, String menuID)  throws Exception{
        // The id passes through Long.parseLong, so the condition holds only its numeric form, for
        // example "UpperID = '42'".
        String conditions = "UpperID = '" + Long.parseLong(menuID) + "'";
        DBSmc_menu dbSmc_menu = new DBSmc_menu(dbManager);
        // Children are checked first, so a menu that other rows name as parent is never removed;
        // the UserException stops the delete before it runs.
        if (dbSmc_menu.getCount(conditions) > 0) {
            throw new UserException(-98, -3005, this.getClass().getName());
        }

        super.delete(dbManager, Long.parseLong(menuID));
    }
}
