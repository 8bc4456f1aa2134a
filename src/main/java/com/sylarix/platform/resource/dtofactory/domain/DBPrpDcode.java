/*
 * Extends the PrpDcode table access with two lookups. One returns the distinct CodeCode values
 * that match a caller-written condition, one page at a time if asked. The other turns a code type
 * and code into its Chinese or English name. Both run through the DBManager handed to the base
 * class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: PrpDcode表映射DTO的操作接口</p>
 * <p>Description: 财险基础数据代码PrpDcode表映射DTO的操作接口</p>
 */

public class DBPrpDcode extends DBPrpDcodeBase {
	private static Logger logger = Logger.getLogger(DBPrpDcode.class);

	public DBPrpDcode(DBManager dbManager) {
		super(dbManager);
	}

    /**
     * 功能：根据条件加载PrpDcode表映射的DTO集合<br>
     * @param conditions
     * @throws Exception
     * @return Collection:com.sylarix.platform.dto.domain.PrpDcodeDto
     */
    public Collection findByConditionsDistinct(String conditions) throws Exception{
       // Passing 0 for both page arguments returns every distinct CodeCode that matches.
       return findByConditionsDistinct(conditions,0,0);
    }
    /**
     * 功能：根据条件加载PrpDcode表映射的DTO集合<br>
     * @param conditions 查询条件
     * @param pageIndex 页码
     * @param rowsPerPage 每页显示的记录条数
     * @throws Exception
     * @return Collection:com.sylarix.platform.dto.domain.PrpDcodeDto
     */
    public Collection findByConditionsDistinct(String conditions, int pageIndex, int rowsPerPage) throws Exception {
        // Selects only CodeCode, so each returned DTO has just that one field set.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT DISTINCT ");
        sqlBuffer.append("CodeCode ");
        sqlBuffer.append("FROM PrpDcode WHERE ");
        sqlBuffer.append(conditions);
        if(logger.isDebugEnabled()){
            logger.debug(sqlBuffer.toString());
        }
        ResultSet rst = dbManager.executeQuery(sqlBuffer.toString());
        int count = 0;
        // Paging is done while reading rows: for pageIndex 2 and rowsPerPage 10, locate is called
        // with 10, then at most 10 rows are taken.
        if (pageIndex > 1) dbManager.locate(rst, rowsPerPage * (pageIndex - 1));
        Collection col = new ArrayList(rowsPerPage);
        PrpDcodeDto prpDcodeDto = null;
        while (rst.next()) {
            count++;
            // The counter rises before the check, so the loop breaks on the row after the page is
            // full; with pageIndex 0 it never breaks.
            if (pageIndex > 0 && count > rowsPerPage) break;
            prpDcodeDto = new PrpDcodeDto();
            prpDcodeDto.setCodeCode(dbManager.getString(rst, 1));
            col.add(prpDcodeDto);
        }
        rst.close();
        return col;
    }


    /**
     * 功能：根据代码类型和代码翻译代码名称<br>
     * @param codetype 代码类型
     * @param codecode 代码
     * @param ischinese 是否取中文名称
     * @throws Exception
     * @return 代码名称，找不到时为空串
     */
 public String translateCodeCode(String codetype,String codecode,boolean ischinese) throws Exception{
     // Returns an empty string when either argument is null or empty, without running a query.
     String code = "";
     if(codetype==null || codecode==null){
        code="";
         return code;
     }else if(codetype.equals("") || codecode.equals("")){
         code="";
         return code;
     }
     String sql = "Select * from PrpDcode Where codetype=? AND codecode=?";
     logger.debug(sql);

     dbManager.prepareStatement(sql);
     dbManager.setString(1, codetype);
     dbManager.setString(2, codecode);
     ResultSet rs = dbManager.executePreparedQuery();
     // If several rows match, the name from the last row is kept; if none match, the result stays
     // an empty string.
     while (rs.next()) {
        if(ischinese){
            // Chooses the codecname column when ischinese is true and codeename otherwise; a SQL
            // NULL there yields null rather than an empty string.
            code = rs.getString("codecname");
        }else{
            code =rs.getString("codeename");
        }
     }
     rs.close();
     logger.info("DBPrpDcodde.translate() success!");
     return code;
 }
}
