/*
 * Adds to the grade actions a name lookup that hands a DTO collection to DBUwGrade, plus a
 * convertDto hook whose body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUwGrade;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BLUwGradeAction extends BLUwGradeActionBase {
    private static Logger logger = Logger.getLogger(BLUwGradeAction.class);

    /**
     * The collection is cast to List, so a caller passing any other Collection type gets a
     * ClassCastException.
     */
    public Collection findByConditionsDtoOfName(DBManager dbManager,Collection uwGradeDto)   throws
            Exception{
        Collection coll = new ArrayList();
        DBUwGrade dbGrade = new DBUwGrade(dbManager);
        coll = dbGrade.findByConditionsDtoOfName((List)uwGradeDto);
        return coll;
    }

	public void convertDto(DBManager dbManager, UwGradeDto uwGradeDto, String mode)
			throws Exception {
		
	}
}
