/*
 * Node queries for a workflow model. One checks whether another node of the same model already
 * carries the end flag. The other returns node information for a condition the caller supplies.
 * Both build a DBSwfNode on the caller's DBManager and rethrow any exception unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfNode;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BLSwfNodeAction extends BLSwfNodeActionBase
{
	private static Logger logger = Logger.getLogger(BLSwfNodeAction.class);

	public void convertDto(DBManager dbManager, SwfNodeDto swfNodeDto, String cmd)
			throws Exception
	{
	}


	/**
	 * 检查流程中除该节点外是否已有结束节点，没有则返回true
	 * @param iNodeNo int 节点编号
	 * @param iModelNo int 流程定制编号
	 * @return boolean
	 */
	public boolean checkEndflag(DBManager dbManager,int iModelNo, int iNodeNo) throws SQLException, Exception
	{
		String strWherePart = "";
		int intCount = 0;
		boolean blnReturn = true;
		DBSwfNode dbSWfNode = new DBSwfNode(dbManager);

		// Example: model 5 and node 3 give "ModelNo=5 AND NodeNo<>3 AND EndFlag='1'"; if node 7 of
		// model 5 has the flag, the count is 1 and the method returns false. Because the node
		// itself is excluded, its own end flag never causes a false result.
		strWherePart = "ModelNo=" + iModelNo + " AND NodeNo<>" + iNodeNo + " AND EndFlag='1'";

		try
		{
			intCount = dbSWfNode.getCount(strWherePart);
			if(intCount>0)
			{
				blnReturn = false;
			}

			return blnReturn;
		}
		catch(SQLException se)
		{
			throw se;
		}
		catch(Exception e)
		{
			throw e;
		}

	}

	/**
	 * 按条件查询流程节点信息
	 * @param conditions String 查询条件
	 * @return Collection 流程节点信息列表
	 */
	public Collection getModelInfo(DBManager dbManager, String conditions) throws SQLException, Exception {
		Collection wfNodeDtoList = new ArrayList();

		DBSwfNode dbSWfNode = null;
		dbSWfNode = new DBSwfNode(dbManager);
		try
		{
			// The conditions string goes to the DAO unchanged; the empty list above is only a
			// default that this assignment replaces.
			wfNodeDtoList = dbSWfNode.getModelInfo(conditions);
			return wfNodeDtoList;
		}
		catch(SQLException se)
		{
			throw se;
		}
		catch(Exception e)
		{
			throw e;
		}

	}

}
