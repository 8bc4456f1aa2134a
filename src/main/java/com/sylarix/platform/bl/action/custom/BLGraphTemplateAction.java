/*
 * Saves, changes and loads a workflow model as one nested unit: a main model record, its node
 * list, and for each path a path record with its path-graph and condition lists. insert writes the
 * main record, then the nodes, then each path followed by its own children. update deletes every
 * child row for the model number, updates the main record and inserts the children again.
 * findByPrimaryKey rebuilds the same nested DTO by querying each table with a ModelNo filter. Each
 * method builds new table helpers on the caller's DBManager, and none of them commits or rolls
 * back.
 */
package com.sylarix.platform.bl.action.custom;

import com.sylarix.platform.dto.custom.SwfGraphPathDto;
import com.sylarix.platform.dto.custom.SwfGraphTemplateDto;
import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfCondition;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfModelMain;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfNode;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfPath;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfPathGraph;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * Title: 流程引擎
 * </p>
 */
public class BLGraphTemplateAction {
	// 全局变量定义区
	private static Logger logger = Logger.getLogger(BLGraphTemplateAction.class);

	// 方法定义区
	// =============================================================================
	// 添加流程模型各表信息
	// ------------------------------------------------------------------------------
	public void insert(DBManager dbManager, SwfGraphTemplateDto swfGraphTemplateDto)
			throws Exception {

		// 数据库操作对象定义、赋值
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
		DBSwfCondition dbSwfCondition = new DBSwfCondition(dbManager);

		// 各类数据汇总
		dbSwfModelMain.insert(swfGraphTemplateDto.getSwfModelMainDto());
		// Nodes are written only after the main model record, and each path record is inserted
		// before its path-graph and condition rows.
		dbSwfNode.insertAll(swfGraphTemplateDto.getSwfNodeList());

		// The raw iterator casts each element to SwfGraphPathDto, so an element of any other type
		// throws ClassCastException; an empty list just writes no paths.
		Iterator iter = swfGraphTemplateDto.getSwfGraphPathList().iterator();
		while (iter.hasNext()) {
			SwfGraphPathDto swfGraphPathDto = (SwfGraphPathDto) iter.next();
			dbSwfPath.insert(swfGraphPathDto.getSwfPathDto());
			dbSwfPathGraph.insertAll(swfGraphPathDto.getSwfPathGraphList());
			dbSwfCondition.insertAll(swfGraphPathDto.getSwfConditionList());
		}

	}

	// 更新流程模型各表信息
	// -------------------------------------------------------------------------------------
	public void update(DBManager dbManager, SwfGraphTemplateDto swfGraphTemplateDto)
			throws Exception {

		// 数据库操作对象定义、赋值
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
		DBSwfCondition dbSwfCondition = new DBSwfCondition(dbManager);

		// 先准备删除用于update的各表相关信息
		int modelNo = swfGraphTemplateDto.getSwfModelMainDto().getModelNo();
		// The filter is built from the int model number, so model 12 gives " ModelNo = 12", and
		// the same clause drives all four deletes.
		String conditions = new StringBuilder(" ModelNo = ").append(modelNo).toString();
		// Rows that hang off a path are removed before the path rows, and paths before nodes; the
		// main model record is not deleted but updated below, so it keeps its key.
		dbSwfCondition.deleteByConditions(conditions);
		dbSwfPathGraph.deleteByConditions(conditions);
		dbSwfPath.deleteByConditions(conditions);
		dbSwfNode.deleteByConditions(conditions);

		// 更新信息
		dbSwfModelMain.update(swfGraphTemplateDto.getSwfModelMainDto());
		// Nodes and paths are inserted again in full, so any node, path, graph or condition row
		// left out of the DTO no longer exists after update.
		dbSwfNode.insertAll(swfGraphTemplateDto.getSwfNodeList());

		Iterator iter = swfGraphTemplateDto.getSwfGraphPathList().iterator();
		while (iter.hasNext()) {
			SwfGraphPathDto swfGraphPathDto = (SwfGraphPathDto) iter.next();
			dbSwfPath.insert(swfGraphPathDto.getSwfPathDto());
			dbSwfPathGraph.insertAll(swfGraphPathDto.getSwfPathGraphList());
			dbSwfCondition.insertAll(swfGraphPathDto.getSwfConditionList());
		}

	}

	// 查询流程模型各表信息
	// -------------------------------------------------------------------------------------
	public SwfGraphTemplateDto findByPrimaryKey(DBManager dbManager, int modelNo)
			throws Exception {

		// 数据库操作对象定义、赋值
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		DBSwfNode dbSwfNode = new DBSwfNode(dbManager);
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		DBSwfPathGraph dbSwfPathGraph = new DBSwfPathGraph(dbManager);
		DBSwfCondition dbSwfCondition = new DBSwfCondition(dbManager);

		SwfGraphTemplateDto swfGraphTemplateDto = new SwfGraphTemplateDto();

		// This model-wide filter selects the nodes and paths; inside the loop it is reassigned to
		// a per-path filter.
		String conditions = new StringBuilder(" ModelNo = ").append(modelNo).toString();

		// 各类数据汇总
		swfGraphTemplateDto.setSwfModelMainDto(dbSwfModelMain.findByPrimaryKey(modelNo));
		swfGraphTemplateDto.setSwfNodeList(dbSwfNode.findByConditions(conditions));

		SwfGraphPathDto swfGraphPathDto = null;
		Collection swfGraphPaths= new ArrayList();

		// Each path found costs two more queries, one for its graph rows and one for its
		// conditions, so a model with 5 paths runs 10 extra queries.
		Collection swfPaths= dbSwfPath.findByConditions(conditions);
		Iterator iter= swfPaths.iterator();
		while(iter.hasNext()){
			   SwfPathDto swfPath= (SwfPathDto) iter.next();
			   swfGraphPathDto= new SwfGraphPathDto();
			   
			   // The filter narrows to one path, so model 12, path 3 gives " ModelNo = 12 AND
			   // PathNo =3".
			   conditions = new StringBuilder(" ModelNo = ").append(modelNo).append(
						" AND PathNo =").append(swfPath.getPathNo()).toString();
			   swfGraphPathDto.setSwfPathDto(swfPath);
			   swfGraphPathDto.setSwfPathGraphList(dbSwfPathGraph.findByConditions(conditions));
			   swfGraphPathDto.setSwfConditionList(dbSwfCondition.findByConditions(conditions));
			   
			   swfGraphPaths.add(swfGraphPathDto);
			  
		}
		swfGraphTemplateDto.setSwfGraphPathList( swfGraphPaths);
		
		return swfGraphTemplateDto;
	}

	// 获取模型编号
	// --------------------------------------------------------------------------------------
	public int getModelNo(DBManager dbManager) throws Exception{

		// The -1 start value is always replaced by the number DBSwfModelMain's getModelNo returns.
		int modelNo= -1;
		modelNo= new DBSwfModelMain(dbManager).getModelNo();
		return modelNo;
	}

}
