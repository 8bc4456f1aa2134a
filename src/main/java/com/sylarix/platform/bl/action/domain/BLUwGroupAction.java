/*
 * Extends the group actions with group-number lookups, a distinct-code page, and bulk writes that
 * treat one collection of DTOs as one group. insertAll refuses a group number that already has
 * rows, while config replaces existing rows one by one, reinserts the whole collection and then
 * updates the group description from its first element. Both bulk methods read from the first
 * element, so an empty collection makes iterator().next() throw NoSuchElementException.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUwGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BLUwGroupAction extends BLUwGroupActionBase {
    private static Logger logger = Logger.getLogger(BLUwGroupAction.class);

	public void convertDto(DBManager dbManager, UwGroupDto uwGroupDto, String mode)
			throws Exception {
	}

    /**
     * A blank filter becomes 1=1, so group numbers are read from every row.
     */
    public Collection getGroupNo(DBManager dbManager, String conditions) throws Exception{
        DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
        Collection groupNoList = new ArrayList();

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }
        groupNoList = dbUwGroup.getGroupNo(conditions);
        return groupNoList;
    }
    public Collection findByConditionsDtoOfName(DBManager dbManager,Collection uwGroupDto) throws
        Exception {
        Collection coll = new ArrayList();
        DBUwGroup dbGroup = new  DBUwGroup(dbManager);
        coll = dbGroup.findByConditionsDtoOfName((List)uwGroupDto);
        return coll;
    }
    /**
     * Same steps as the base version: count over the extracted where part, fetch the page with the
     * full conditions, wrap both in a PageRecord.
     */
    @Override
    public PageRecord findByConditions(DBManager dbManager,
                                       String conditions,
                                       int currentPage, int pageSize) throws
        Exception {
        DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
           conditions = "1=1";
       }
        int totalSize = dbUwGroup.
           getCount(SqlUtils.getWherePartForGetCount(conditions));


       collection = dbUwGroup.findByConditions(conditions, currentPage, pageSize);

       PageRecord pageRecord = new PageRecord(totalSize, currentPage,
                                              1, pageSize, collection);
        return pageRecord;
    }

    /**
     * The total comes from getCountDistinct instead of getCount, pairing a distinct count with the
     * distinct page query.
     */
    public PageRecord findDistinctCode(DBManager dbManager,
                                       String conditions,
                                       int currentPage, int pageSize) throws
        Exception {
        DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
           conditions = "1=1";
       }
        int totalSize = dbUwGroup.
           getCountDistinct(SqlUtils.getWherePartForGetCount(conditions));


       collection = dbUwGroup.findDistinctCode(conditions, currentPage, pageSize);

       PageRecord pageRecord = new PageRecord(totalSize, currentPage,
                                              1, pageSize, collection);
        return pageRecord;
    }

    public void insertAll(DBManager dbManager,Collection UwGroupDtoList) throws Exception {
        DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
        // Only the first DTO's group number is checked; for example, if group 12 already has rows
        // the count is non-zero and a UserException with codes -98 and -4002 naming group 12 is
        // thrown before anything is inserted.
        UwGroupDto uwGroupNewDto = (UwGroupDto)UwGroupDtoList.iterator().next();
        String conditions = "1=1";
        String groupNoNew = Integer.toString(uwGroupNewDto.getGroupNo());
        // The number is compared in text form through convertString rather than convertNumber.
        conditions += SqlUtils.convertString("UwGroup.GroupNo",groupNoNew);
        int count = dbUwGroup.getCountDistinct(conditions);
        if(count != 0){
      throw new UserException( -98, -4002,
                               getClass().getName() +
                               ".insert(Uwgroup)--" +
                               "<br>说明：" + "增加权限组" + uwGroupNewDto.getGroupNo() + "失败" +
                               "--<br>");
        }
        dbUwGroup.insertAll(UwGroupDtoList);
    }

    public void deleteByNoAndDesc(DBManager dbManager, int groupNo, String groupDesc) throws
        Exception {

        DBUwGroup dbUwGroup = new DBUwGroup(dbManager);
        String conditions = "1=1";
         String groupNo1 = Integer.toString(groupNo);
        conditions +=SqlUtils.convertString("UwGroup.GroupNo",groupNo1);
        // A row is deleted only when both its number and its description match.
        conditions +=SqlUtils.convertString("UwGroup.GroupDesc",groupDesc);
        dbUwGroup.deleteByConditions(conditions); 
    }

    public void config(DBManager dbManager, Collection UwGroupDtoList) throws
       Exception {

       DBUwGroup dbUwGroup = new DBUwGroup(dbManager);

       Iterator i = UwGroupDtoList.iterator();
       while (i.hasNext()) {
          UwGroupDto uwGroupDto = (UwGroupDto) i.next();
          int groupNo = uwGroupDto.getGroupNo();
          String comCode = uwGroupDto.getComCode();
          String riskCode = uwGroupDto.getRiskCode();
          // Each DTO's existing row, keyed by group number, company code and risk code, is removed
          // first so that insertAll below adds the new rows in place of the old ones.
          dbUwGroup.delete(groupNo, comCode, riskCode);
       }

       dbUwGroup.insertAll(UwGroupDtoList);
       // The description update runs after the insert and takes its values from the first DTO;
       // with an empty collection the earlier steps do nothing and this next() throws.
       UwGroupDto uwGroupNewDto = (UwGroupDto)UwGroupDtoList.iterator().next();
       dbUwGroup.updateGroupDesc(uwGroupNewDto);

    }

}
