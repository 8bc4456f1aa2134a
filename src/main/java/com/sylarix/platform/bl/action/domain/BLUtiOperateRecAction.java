/*
 * Operation-log records. Insert assigns an OperateID from the key counter and fills a missing
 * system name from the system table before writing. Every read path (paged, unpaged and by key)
 * passes each result through convertDto in "view" mode, which sets a readable level name from the
 * numeric RecLevel.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiSystem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLUtiOperateRecAction extends BLUtiOperateRecActionBase {

    //  工具类声明

    private static Logger logger = Logger.getLogger(BLUtiOperateRecAction.class);
	/**
	 * Counter name giving operation records their own ID sequence.
	 */
	private static String KEY_CODE = "utioperaterec";

    public BLUtiOperateRecAction() {
    }

    /**
     * 类型转换或计算函数
     *
     * @param dbManager           DBManager
     * @param utiOperateRecDto    UtiOperateRecDto
     * @param mode          String
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiOperateRecDto utiOperateRecDto, String mode) throws Exception {

      // A null DTO is allowed so that a key lookup with no match passes straight through; mode
      // must be non-null.
      if (utiOperateRecDto == null)
        return;
      if (mode.equalsIgnoreCase("view")) {

        // Only the four exact values get a level name: 30000 becomes the warning label, while a
        // value such as 25000 falls to the unknown label.
        switch (utiOperateRecDto.getRecLevel()) {
          case 10000:
            utiOperateRecDto.setRecLevelName("调试");
            break;
          case 20000:
            utiOperateRecDto.setRecLevelName("信息");
            break;
          case 30000:
            utiOperateRecDto.setRecLevelName("警告");
            break;
          case 40000:
            utiOperateRecDto.setRecLevelName("错误");
            break;
          default:
            utiOperateRecDto.setRecLevelName("未知");
            break;
        }
      }
    }

    public void insert(DBManager dbManager, UtiOperateRecDto utiOperateRecDto) throws Exception {

          BLUtiMaxKeyNoAction blUtiMaxKeyNo = new BLUtiMaxKeyNoAction();

          // Any caller-supplied OperateID is replaced by the counter value as a string.
          utiOperateRecDto.setOperateID(String.valueOf(blUtiMaxKeyNo.getNextKey(dbManager,KEY_CODE)));



          // A null, empty or all-blank name triggers the lookup.
          if (utiOperateRecDto.getSystemName() == null || utiOperateRecDto.getSystemName().trim().equals(""))
          {
            //如果用户传进来的SystemName为空,到系统信息表查找,若查找不到,则赋值为"Unkown system" + 系统代码
        	  DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
        	  // The system code is the lookup key; if there is no match, code X1 yields the name
        	  // "Unkown system X1".
        	  UtiSystemDto utiSystemDto = dbUtiSystem.findByPrimaryKey(utiOperateRecDto.getSystemCode());
              if (utiSystemDto != null)
                utiOperateRecDto.setSystemName(utiSystemDto.getSystemName());
              else
                utiOperateRecDto.setSystemName("Unkown system " + utiOperateRecDto.getSystemCode());
          }

          super.insert(dbManager, utiOperateRecDto);
    }

	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
		// Level names are set in place on the objects held in the page result.
		PageRecord pageRecord = super.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
    	Iterator iter = pageRecord.getResult().iterator();

    	while (iter.hasNext()) {
    		UtiOperateRecDto utiOperateRecDto = (UtiOperateRecDto)iter.next();
            convertDto(dbManager, utiOperateRecDto, "view");
        }

    	return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        // The returned collection is the same one the base class produced, with its items labeled.
        Collection collection = super.findByConditions(dbManager, conditions);
        Iterator iter = collection.iterator();

        while (iter.hasNext()) {
          UtiOperateRecDto utiOperateRecDto = (UtiOperateRecDto)iter.next();
          convertDto(dbManager, utiOperateRecDto, "view");
        }

        return collection;
    }

    public UtiOperateRecDto findByPrimaryKey(DBManager dbManager, String operateID) throws Exception {
		UtiOperateRecDto utiOperateRecDto = super.findByPrimaryKey(dbManager, operateID);
        // Null is returned unchanged when no record matches.
        convertDto(dbManager,utiOperateRecDto, "view");

    	return utiOperateRecDto;
    }
}
