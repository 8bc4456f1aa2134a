/*
 * Adds to DBPrpXPcolBase a query for the distinct TableName values of PrpXPcol rows that match a
 * raw WHERE condition. Each value is wrapped in a DTO with only TableName set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpXPcol extends DBPrpXPcolBase {

	private static Logger logger = Logger
			.getLogger(DBPrpXPcol.class);

	public DBPrpXPcol(DBManager aDBManager) {
		super(aDBManager);
	}
	
	public Collection findByConditionsDistinct(String aCondition)
	throws Exception
{
	// Page 0 and size 0 turn off both skipping and the row limit, so every distinct table name is
	// returned.
	return findByConditionsDistinct(aCondition, 0, 0);
}

/**
 * 根据指定条件从数据库中查询记录，并填充于dto对象中，再将其加入到Collection对象中
 * @param aCondition String 指定的查询条件，为数据库中相应字段的查询条件
 * @return Collection 装有填充了数据库查询记录的dto对象集合
 * @throws Exception
 */
public Collection findByConditionsDistinct(String aCondition, int aPageNo, int aRowsPerPage)
		throws Exception
{
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT DISTINCT ");
    sql.append("TableName ");
    sql.append("FROM PrpXPcol WHERE ");
    sql.append(aCondition);

    if (logger.isDebugEnabled())
    {
        logger.debug(sql.toString());
    }

    ResultSet rs = dbManager.executeQuery(sql.toString());
    // The finally block closes the result set on return and on any exception.
    try
    {

    PrpXPcolDto aPrpXPcolDto = null;

    int iCount = 0;

    // Paging matches findByConditions: page 2 with 10 per page passes 10 to locate and then keeps
    // at most 10 names.
    if(aPageNo>1 )
    {
        dbManager.locate(rs, aRowsPerPage*(aPageNo-1));
    }
    // aRowsPerPage sets the list's initial capacity, so a negative value throws
    // IllegalArgumentException.
    Collection prpXPcolSet = new ArrayList(aRowsPerPage);

    while (rs.next())
    {
        iCount += 1;

        if(aPageNo>0 && iCount>aRowsPerPage)
        {
            break;
        }

        aPrpXPcolDto = new PrpXPcolDto();
        aPrpXPcolDto.setTableName(dbManager.getString(rs,1));
                prpXPcolSet.add(aPrpXPcolDto);
    }

    return prpXPcolSet;
    }
    finally
    {
        rs.close();
    }
}
}
