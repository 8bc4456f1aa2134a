/*
 * Maps the PrpDkindClause table to PrpDkindClauseDto objects through a DBManager supplied by the
 * caller. It offers single and batch inserts, update, delete and lookup by key, and queries,
 * deletes and counts driven by a WHERE fragment the caller writes. Each statement is built in a
 * StringBuffer first. Key-based methods bind values to ? placeholders through prepareStatement and
 * the typed setters, while the conditional methods append the caller's fragment as is and run it
 * with executeQuery or executeUpdate. A row is identified by RiskCode, ClauseFlag, KindCode and
 * ClauseCode together.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDkindClauseBase
{
    /**
     * Shared with subclasses; every statement runs through this manager, and its connection
     * metadata also decides whether findByConditions pages in SQL.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpDkindClauseBase.class);


    /**
     * The manager is stored without a check; a null one only surfaces as a NullPointerException
     * when a method first uses it.
     */
    public DBPrpDkindClauseBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }

    /**
     * Writes all 14 DTO fields as one new row, key columns included; nothing here checks whether a
     * row with the same key already exists.
     */
    public void insert( PrpDkindClauseDto prpDkindClauseDto ) throws Exception
    {

        StringBuffer sqlStr = new StringBuffer( 200 );
        sqlStr.append("INSERT INTO PrpDkindClause (");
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
        sqlStr.append( ") ");

        // The debug text inlines each value between quotes only for the log, with null fields
        // shown as 'null'; the statement actually executed uses placeholders instead.
        if ( logger.isDebugEnabled() )
        {
            StringBuffer tempStr = new StringBuffer( sqlStr.length()*4 );
            tempStr.append( sqlStr.toString() );
            tempStr.append("VALUES(");
            tempStr.append("'").append( prpDkindClauseDto.getRiskCode() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getClauseFlag() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getKindCode() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getLanguage() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getClauseCode() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getValidStatus() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getValidDate() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getInvalidDate() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getCreatorCode() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getCreateTime() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getUpdaterCode() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getUpdateTime() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getRemark() ).append("',");
            tempStr.append("'").append( prpDkindClauseDto.getFlag() ).append("')");
            
            logger.debug( tempStr.toString() ); 
        }

        // VALUES is appended only after the log text is built, because the log reuses the column
        // part of sqlStr and adds its own literal values.
        sqlStr.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement( sqlStr.toString() );

        // Indexes follow the column list above: strings go through setString, and the four date
        // columns (7, 8, 10 and 12) go through setDateTime.
        dbManager.setString(1, prpDkindClauseDto.getRiskCode());
        dbManager.setString(2, prpDkindClauseDto.getClauseFlag());
        dbManager.setString(3, prpDkindClauseDto.getKindCode());
        dbManager.setString(4, prpDkindClauseDto.getLanguage());
        dbManager.setString(5, prpDkindClauseDto.getClauseCode());
        dbManager.setString(6, prpDkindClauseDto.getValidStatus());
        dbManager.setDateTime(7, prpDkindClauseDto.getValidDate());
        dbManager.setDateTime(8, prpDkindClauseDto.getInvalidDate());
        dbManager.setString(9, prpDkindClauseDto.getCreatorCode());
        dbManager.setDateTime(10, prpDkindClauseDto.getCreateTime());
        dbManager.setString(11, prpDkindClauseDto.getUpdaterCode());
        dbManager.setDateTime(12, prpDkindClauseDto.getUpdateTime());
        dbManager.setString(13, prpDkindClauseDto.getRemark());
        dbManager.setString(14, prpDkindClauseDto.getFlag());
       
        dbManager.executePreparedUpdate();
    }


    /**
     * Inserts every PrpDkindClauseDto in the collection through one prepared statement. It binds
     * all 14 parameters per element, queues each with addBatch, and sends the batch once. A null
     * collection fails at c.iterator(), and an element of another type fails the cast with
     * ClassCastException.
     */
    public void insertAll( Collection c ) throws Exception
    {

        StringBuffer sqlStr = new StringBuffer( 200 );
        sqlStr.append("INSERT INTO PrpDkindClause (");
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
        sqlStr.append( ") ");
        
        sqlStr.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the placeholder SQL is logged, once for the whole batch, not the values of each
        // element.
        if ( logger.isDebugEnabled() )
        {
            logger.debug( sqlStr.toString() );
        }
        // Prepared once before the loop and reused for each element, so the binding inside the
        // loop must keep covering all 14 placeholders.
        dbManager.prepareStatement( sqlStr.toString() );
        Iterator i = c.iterator();
        while ( i.hasNext() )
        {
            PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto)i.next();
             dbManager.setString(1, prpDkindClauseDto.getRiskCode());
             dbManager.setString(2, prpDkindClauseDto.getClauseFlag());
             dbManager.setString(3, prpDkindClauseDto.getKindCode());
             dbManager.setString(4, prpDkindClauseDto.getLanguage());
             dbManager.setString(5, prpDkindClauseDto.getClauseCode());
             dbManager.setString(6, prpDkindClauseDto.getValidStatus());
             dbManager.setDateTime(7, prpDkindClauseDto.getValidDate());
             dbManager.setDateTime(8, prpDkindClauseDto.getInvalidDate());
             dbManager.setString(9, prpDkindClauseDto.getCreatorCode());
             dbManager.setDateTime(10, prpDkindClauseDto.getCreateTime());
             dbManager.setString(11, prpDkindClauseDto.getUpdaterCode());
             dbManager.setDateTime(12, prpDkindClauseDto.getUpdateTime());
             dbManager.setString(13, prpDkindClauseDto.getRemark());
             dbManager.setString(14, prpDkindClauseDto.getFlag());
             dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the row matching all four key values; the affected count is not returned, so callers
     * cannot tell whether a row existed.
     */
    public void delete( String riskCode, String clauseFlag, String kindCode, String clauseCode ) throws Exception
    {
        StringBuffer sqlStr = new StringBuffer( 100 );       
        sqlStr.append( "DELETE FROM PrpDkindClause " );
        if ( logger.isDebugEnabled() )
        {
            StringBuffer tempStr = new StringBuffer( sqlStr.length()*4 );
            tempStr.append( sqlStr.toString() );
            tempStr.append( "WHERE ");
            tempStr.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            tempStr.append("ClauseFlag=").append("'").append(clauseFlag).append("' AND ");
            tempStr.append("KindCode=").append("'").append(kindCode).append("' AND ");
            tempStr.append("ClauseCode=").append("'").append(clauseCode).append("'");
            logger.debug( tempStr.toString() );
        }

        sqlStr.append( "WHERE ");
        sqlStr.append("RiskCode = ? And ");
        sqlStr.append("ClauseFlag = ? And ");
        sqlStr.append("KindCode = ? And ");
        sqlStr.append("ClauseCode = ?");
        dbManager.prepareStatement( sqlStr.toString( ) );  

        dbManager.setString(1, riskCode );
        dbManager.setString(2, clauseFlag );
        dbManager.setString(3, kindCode );
        dbManager.setString(4, clauseCode );
        dbManager.executePreparedUpdate( );
    }

    /**
     * Rewrites the ten non-key columns of the row whose key equals the DTO's four key fields. The
     * key columns are never changed, so this method cannot move a row to a new key.
     */
    public void update( PrpDkindClauseDto prpDkindClauseDto ) throws Exception
    {

        StringBuffer sqlStr = new StringBuffer( 200 );
        sqlStr.append("UPDATE PrpDkindClause SET ");
        sqlStr.append("Language = ?, ");
        sqlStr.append("ValidStatus = ?, ");
        sqlStr.append("ValidDate = ?, ");
        sqlStr.append("InvalidDate = ?, ");
        // CreatorCode and CreateTime are in the SET list too, so the DTO must carry their stored
        // values or those values are overwritten.
        sqlStr.append("CreatorCode = ?, ");
        sqlStr.append("CreateTime = ?, ");
        sqlStr.append("UpdaterCode = ?, ");
        sqlStr.append("UpdateTime = ?, ");
        sqlStr.append("Remark = ?, ");
        sqlStr.append("Flag = ? ");

        // The log renders the full UPDATE with inlined values and the WHERE key, mirroring the
        // placeholder statement built after it.
        if ( logger.isDebugEnabled() )
        {
            StringBuffer tempStr = new StringBuffer( sqlStr.length()*4 );
            tempStr.append("UPDATE PrpDkindClause SET ");
            tempStr.append("Language = ").append( "'" ).append( prpDkindClauseDto.getLanguage() ).append( "', " );
            tempStr.append("ValidStatus = ").append( "'" ).append( prpDkindClauseDto.getValidStatus() ).append( "', " );
            tempStr.append("ValidDate = ").append( "'" ).append( prpDkindClauseDto.getValidDate() ).append( "', " );
            tempStr.append("InvalidDate = ").append( "'" ).append( prpDkindClauseDto.getInvalidDate() ).append( "', " );
            tempStr.append("CreatorCode = ").append( "'" ).append( prpDkindClauseDto.getCreatorCode() ).append( "', " );
            tempStr.append("CreateTime = ").append( "'" ).append( prpDkindClauseDto.getCreateTime() ).append( "', " );
            tempStr.append("UpdaterCode = ").append( "'" ).append( prpDkindClauseDto.getUpdaterCode() ).append( "', " );
            tempStr.append("UpdateTime = ").append( "'" ).append( prpDkindClauseDto.getUpdateTime() ).append( "', " );
            tempStr.append("Remark = ").append( "'" ).append( prpDkindClauseDto.getRemark() ).append( "', " );
            tempStr.append("Flag = ").append( "'" ).append( prpDkindClauseDto.getFlag() ).append( "' " );
            tempStr.append("WHERE ");
            tempStr.append("RiskCode=").append("'").append(prpDkindClauseDto.getRiskCode()).append("' AND ");
            tempStr.append("ClauseFlag=").append("'").append(prpDkindClauseDto.getClauseFlag()).append("' AND ");
            tempStr.append("KindCode=").append("'").append(prpDkindClauseDto.getKindCode()).append("' AND ");
            tempStr.append("ClauseCode=").append("'").append(prpDkindClauseDto.getClauseCode()).append("'");
            logger.debug( tempStr.toString() );
        }

        sqlStr.append( "WHERE ");
        sqlStr.append("RiskCode = ? And ");
        sqlStr.append("ClauseFlag = ? And ");
        sqlStr.append("KindCode = ? And ");
        sqlStr.append("ClauseCode = ?");
        dbManager.prepareStatement( sqlStr.toString() );

        // Binding follows the SQL text, not the table: SET values take indexes 1 to 10 and the key
        // values 11 to 14. For example, getRiskCode goes to 11 because it is the first ? after
        // WHERE.
        dbManager.setString(1, prpDkindClauseDto.getLanguage());
        dbManager.setString(2, prpDkindClauseDto.getValidStatus());
        dbManager.setDateTime(3, prpDkindClauseDto.getValidDate());
        dbManager.setDateTime(4, prpDkindClauseDto.getInvalidDate());
        dbManager.setString(5, prpDkindClauseDto.getCreatorCode());
        dbManager.setDateTime(6, prpDkindClauseDto.getCreateTime());
        dbManager.setString(7, prpDkindClauseDto.getUpdaterCode());
        dbManager.setDateTime(8, prpDkindClauseDto.getUpdateTime());
        dbManager.setString(9, prpDkindClauseDto.getRemark());
        dbManager.setString(10, prpDkindClauseDto.getFlag());
        dbManager.setString(11, prpDkindClauseDto.getRiskCode());
        dbManager.setString(12, prpDkindClauseDto.getClauseFlag());
        dbManager.setString(13, prpDkindClauseDto.getKindCode());
        dbManager.setString(14, prpDkindClauseDto.getClauseCode());
        
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row with the given key as a new DTO, or null when none matches; only the first
     * row is read.
     */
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
          
        if ( logger.isDebugEnabled() )
        {
            StringBuffer tempStr = new StringBuffer( sqlStr.length()*4 );
            tempStr.append( sqlStr.toString() );
            tempStr.append( "WHERE ");
            tempStr.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            tempStr.append("ClauseFlag=").append("'").append(clauseFlag).append("' AND ");
            tempStr.append("KindCode=").append("'").append(kindCode).append("' AND ");
            tempStr.append("ClauseCode=").append("'").append(clauseCode).append("'");
            logger.debug( tempStr.toString() );
        }
        sqlStr.append( "WHERE ");
        sqlStr.append("RiskCode = ? And ");
        sqlStr.append("ClauseFlag = ? And ");
        sqlStr.append("KindCode = ? And ");
        sqlStr.append("ClauseCode = ?");
        dbManager.prepareStatement( sqlStr.toString( ) );  

        dbManager.setString(1, riskCode );
        dbManager.setString(2, clauseFlag );
        dbManager.setString(3, kindCode );
        dbManager.setString(4, clauseCode );
        ResultSet rs = dbManager.executePreparedQuery( );

        PrpDkindClauseDto prpDkindClauseDto = null;       
        // Each getter index is the column's position in the SELECT list, so 4 is Language and 5 is
        // ClauseCode; dates are read with DateTime.YEAR_TO_DAY.
        if ( rs.next( ) )
        {
            prpDkindClauseDto = new PrpDkindClauseDto();
            prpDkindClauseDto.setRiskCode( dbManager.getString(rs, 1) );
            prpDkindClauseDto.setClauseFlag( dbManager.getString(rs, 2) );
            prpDkindClauseDto.setKindCode( dbManager.getString(rs, 3) );
            prpDkindClauseDto.setLanguage( dbManager.getString(rs, 4) );
            prpDkindClauseDto.setClauseCode( dbManager.getString(rs, 5) );
            prpDkindClauseDto.setValidStatus( dbManager.getString(rs, 6) );
            prpDkindClauseDto.setValidDate( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            prpDkindClauseDto.setInvalidDate( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            prpDkindClauseDto.setCreatorCode( dbManager.getString(rs, 9) );
            prpDkindClauseDto.setCreateTime( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
            prpDkindClauseDto.setUpdaterCode( dbManager.getString(rs, 11) );
            prpDkindClauseDto.setUpdateTime( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            prpDkindClauseDto.setRemark( dbManager.getString(rs, 13) );
            prpDkindClauseDto.setFlag( dbManager.getString(rs, 14) );                 
        }
        // Closed before returning so the cursor opened by executePreparedQuery is released on
        // every normal path.
        rs.close( );
        return prpDkindClauseDto;
    }
             
    /**
     * Runs a SELECT whose WHERE clause is the caller's conditionsSql appended verbatim, so that
     * text must be a complete boolean expression. pageNo counts from 1. When pageNo <= 0 every
     * matching row is returned; otherwise only the rowsPerPage rows of that page are returned.
     */
    public Collection findByConditions( String conditionsSql, int pageNo, int rowsPerPage) throws Exception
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
        sqlStr.append( "FROM PrpDkindClause WHERE ");
        sqlStr.append( conditionsSql );
     
        boolean isPaged = false;
        // The product name is read from connection metadata on every call. On Oracle with pageNo >
        // 0, paging is pushed into the SQL; any other product pages in Java further down.
        if ( pageNo > 0 && dbManager.getConnection( ).getMetaData().getDatabaseProductName().equalsIgnoreCase( "Oracle" ) )
        {
            // Wraps the query so Oracle numbers its rows. For pageNo 3 and rowsPerPage 10, the
            // inner filter keeps rownum <= 30 and the outer one keeps rownum_ > 20, which leaves
            // rows 21 to 30.
            sqlStr.insert( 0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" );
            sqlStr.append(   ") row_ WHERE rownum <= " )
                  .append( rowsPerPage*pageNo )
                  .append( ") WHERE rownum_ > " )
                  .append( rowsPerPage*(pageNo-1) );
            isPaged = true;
        }
           
        if ( logger.isDebugEnabled() )
        {
           logger.debug( sqlStr.toString( ) );
        }

        ResultSet rs = dbManager.executeQuery( sqlStr.toString( ) );
        int counter = 0;
        // Without SQL paging, pages after the first pass rowsPerPage*(pageNo-1) to
        // dbManager.locate, 20 for page 3 of 10. Page 1 starts at the first row, so it needs no
        // move.
        if ( !isPaged && pageNo > 1 )
        {
            dbManager.locate( rs, rowsPerPage*(pageNo-1) );
        }
        
        // Initial capacity is rowsPerPage, which is 0 for the unpaged overload; a negative
        // rowsPerPage makes the ArrayList constructor throw IllegalArgumentException.
        Collection rsColl = new ArrayList( rowsPerPage );
        PrpDkindClauseDto prpDkindClauseDto = null;
          
        // Short-circuit order matters. counter is incremented only on the Java paging path, which
        // stops after rowsPerPage rows. When isPaged is true or pageNo <= 0, every remaining row
        // is taken. rs.next() runs before the limit check, so the cursor moves one row past the
        // page before the loop exits.
        while ( rs.next() && ( isPaged || pageNo <= 0 || ( ++counter <= rowsPerPage ))){
            prpDkindClauseDto = new PrpDkindClauseDto();
            prpDkindClauseDto.setRiskCode( dbManager.getString(rs, 1) );
            prpDkindClauseDto.setClauseFlag( dbManager.getString(rs, 2) );
            prpDkindClauseDto.setKindCode( dbManager.getString(rs, 3) );
            prpDkindClauseDto.setLanguage( dbManager.getString(rs, 4) );
            prpDkindClauseDto.setClauseCode( dbManager.getString(rs, 5) );
            prpDkindClauseDto.setValidStatus( dbManager.getString(rs, 6) );
            prpDkindClauseDto.setValidDate( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            prpDkindClauseDto.setInvalidDate( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            prpDkindClauseDto.setCreatorCode( dbManager.getString(rs, 9) );
            prpDkindClauseDto.setCreateTime( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 10));
            prpDkindClauseDto.setUpdaterCode( dbManager.getString(rs, 11) );
            prpDkindClauseDto.setUpdateTime( dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
            prpDkindClauseDto.setRemark( dbManager.getString(rs, 13) );
            prpDkindClauseDto.setFlag( dbManager.getString(rs, 14) );                 
            rsColl.add( prpDkindClauseDto );
        }
        rs.close( );
        return rsColl;     
    }

    /**
     * Passing pageNo 0 turns off both the Oracle and the Java paging paths, so every row matching
     * conditionsSql is returned.
     */
    public Collection findByConditions( String conditionsSql) throws Exception
    {
        return findByConditions( conditionsSql, 0, 0) ;
        
    }
    
    /**
     * Deletes every row matching the caller's condition text, which is appended as is after WHERE,
     * and returns the affected-row count from executeUpdate.
     */
    public int deleteByConditions( String conditionsSql) throws Exception
    {      
        StringBuffer sqlStr = new StringBuffer( 100 );                
        sqlStr.append( "DELETE FROM PrpDkindClause WHERE " );
        sqlStr.append( conditionsSql );
     
        if ( logger.isDebugEnabled() )
        {
           logger.debug( sqlStr.toString( ) );   
        }
        
        // Execute SQL command
        int numberAffected = dbManager.executeUpdate( sqlStr.toString( ) );
        
        return numberAffected;
        
    }
	
    /**
     * Counts rows matching conditionsSql by wrapping the filtered SELECT in a count(*) over a
     * subquery.
     */
    public int getCount( String conditionsSql ) throws Exception
    {
        int count = -1;
        
        StringBuffer sqlStr = new StringBuffer( 100 );
                
        sqlStr.append( "SELECT count(*) FROM (SELECT * FROM PrpDkindClause WHERE " );
        sqlStr.append( conditionsSql );
        sqlStr.append( ")" );
        
        if ( logger.isDebugEnabled() )
        {
           logger.debug( sqlStr.toString( ) );
        }
               
        ResultSet rs = dbManager.executeQuery( sqlStr.toString( ) );
                        
        // The result of next() is not checked, since count(*) without GROUP BY always yields
        // exactly one row; that row replaces the initial -1.
        rs.next();
        count = dbManager.getInt( rs, 1 );
        
        rs.close();
        
        return count; 
    }
}
