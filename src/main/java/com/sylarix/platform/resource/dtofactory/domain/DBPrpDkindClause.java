/*
 * Looks up one PrpDkindClause row by its four key columns and maps it into a PrpDkindClauseDto. It
 * replaces the inherited lookup with one that runs the same parameterised SELECT but writes no
 * debug log. Every other operation comes unchanged from DBPrpDkindClauseBase, which keeps the
 * DBManager passed to the constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDkindClause extends DBPrpDkindClauseBase
{
    private static Logger logger = Logger.getLogger(DBPrpDkindClause.class);
  
    public DBPrpDkindClause(DBManager dbManager)
    {
        super(dbManager);
    }

    /**
     * Returns null when no row matches; when several match, only the first row the driver returns
     * is mapped.
     */
    @Override
    public PrpDkindClauseDto findByPrimaryKey( 
                    String riskCode
                  , String clauseFlag
                  , String kindCode
                  , String clauseCode                   
                            )throws Exception
    {
        StringBuffer sqlStr = new StringBuffer( 200 );       
        sqlStr.append( "SELECT ");
        sqlStr.append("RiskCode,");
        sqlStr.append("ClauseFlag,");
        sqlStr.append("KindCode,");
        sqlStr.append("Language,");
        sqlStr.append("ClauseCode,");
        sqlStr.append("ValidStatus,");
        sqlStr.append("ValidDate,");
        sqlStr.append("InvalidDate,");
        sqlStr.append("CreatorCode,");
        sqlStr.append("CreateTime,");
        sqlStr.append("UpdaterCode,");
        sqlStr.append("UpdateTime,");
        sqlStr.append("Remark,");
        sqlStr.append("Flag ");        
        sqlStr.append( "FROM PrpDkindClause ");
          
        sqlStr.append( "WHERE "); 
        sqlStr.append("riskCode = ? AND ");
        sqlStr.append("clauseFlag = ? AND ");
        sqlStr.append("kindCode = ? AND ");
        sqlStr.append("clauseCode = ?"); 
        // The four placeholders are bound in WHERE-clause order, so setString indexes 1 to 4 must
        // stay paired with riskCode, clauseFlag, kindCode and clauseCode.
        dbManager.prepareStatement( sqlStr.toString( ) );  

        dbManager.setString(1, riskCode );
        dbManager.setString(2, clauseFlag );
        dbManager.setString(3, kindCode );
        dbManager.setString(4, clauseCode );
        ResultSet rs = dbManager.executePreparedQuery( );

        PrpDkindClauseDto prpDkindClauseDto = null;       
        if ( rs.next( ) )
        {
            prpDkindClauseDto = new PrpDkindClauseDto();
            // Getter indexes follow the SELECT list, where Language (4) precedes ClauseCode (5);
            // reordering a column means renumbering every later getter.
            prpDkindClauseDto.setRiskCode( dbManager.getString(rs, 1) );
            prpDkindClauseDto.setClauseFlag( dbManager.getString(rs, 2) );
            prpDkindClauseDto.setKindCode( dbManager.getString(rs, 3) );
            prpDkindClauseDto.setLanguage( dbManager.getString(rs, 4) );
            prpDkindClauseDto.setClauseCode( dbManager.getString(rs, 5) );
            prpDkindClauseDto.setValidStatus( dbManager.getString(rs, 6) );
            // All four date columns, CreateTime and UpdateTime included, are read with the
            // DateTime.YEAR_TO_DAY setting.
            prpDkindClauseDto.setValidDate( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            prpDkindClauseDto.setInvalidDate( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            prpDkindClauseDto.setCreatorCode( dbManager.getString(rs, 9) );
            prpDkindClauseDto.setCreateTime( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
            prpDkindClauseDto.setUpdaterCode( dbManager.getString(rs, 11) );
            prpDkindClauseDto.setUpdateTime( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            prpDkindClauseDto.setRemark( dbManager.getString(rs, 13) );
            prpDkindClauseDto.setFlag( dbManager.getString(rs, 14) );                 
        }
        rs.close( );
        return prpDkindClauseDto;
    }
}
