/*
 * Extends DBUwGradeBase with a method that labels each UwGradeDto in a list with workflow model
 * and node names. The names are looked up through DBSwfNode on the same DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DBUwGrade extends DBUwGradeBase{
	private static Logger logger = Logger.getLogger(DBUwGrade.class);
	public DBUwGrade(DBManager dbManager) {
		super(dbManager);
	}
	
	public Collection findByConditionsDtoOfName(List coll) throws Exception {
	
		Collection collUwGrade = new ArrayList();
		UwGradeDto uwGradeDto = null;
		SwfNodeDto wfNodeDto = null;
		DBSwfNode dbwfNode = new DBSwfNode(this.dbManager);
		int collCount = coll.size();
        for (int i = 0; i < collCount; i++) {
            uwGradeDto = (UwGradeDto) coll.get(i);
    		wfNodeDto = dbwfNode.findByPrimaryKey(uwGradeDto.getModelNo(),uwGradeDto.getNodeNo());
    		// Each label starts as the number followed by a dash: model 3 and node 5 give "3-" and
    		// "5-". When the node row exists, its names are appended, for example "3-" plus the
    		// model name; otherwise the bare prefix is kept. The input DTOs themselves are changed
    		// and then collected.
    		uwGradeDto.setModelNoName(uwGradeDto.getModelNo()+"-");
    		uwGradeDto.setNodeNoName(uwGradeDto.getNodeNo()+"-");
    		if(wfNodeDto != null){
	    		uwGradeDto.setModelNoName(uwGradeDto.getModelNoName()+wfNodeDto.getModelName());
	    		uwGradeDto.setNodeNoName(uwGradeDto.getNodeNoName()+wfNodeDto.getNodeName());
    		}
	        collUwGrade.add(uwGradeDto);
        }
        return collUwGrade;
	}

}
