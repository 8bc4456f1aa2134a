/*
 * Reads and writes rows of the PrpDuserSub table, converting each row to and from a PrpDuserSubDto
 * of 31 columns keyed by UserCode. Every method builds its SQL in a StringBuffer, may log a
 * readable copy at debug level, and then runs it through the DBManager given to the constructor.
 * The key-based insert, update, delete and lookup use placeholders bound by position, so each
 * column list and its bind indices must stay in the same order. The condition-based methods
 * instead splice a caller-supplied WHERE clause into the text. The paged query does its paging in
 * SQL on Oracle and otherwise skips and counts rows on the client.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDuserSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDuserSubBase {
    /**
     * Every method works through this DBManager, which is set once by the constructor and is
     * protected so subclasses share it. prepareStatement returns no handle and later set calls
     * bind by index, so one operation's prepare, bind and execute calls must run in that order on
     * this object, with no other operation's calls in between.
     */
    protected DBManager dbManager = null;
    /**
     * One logger serves the whole class. Each method checks isDebugEnabled first, so the debug
     * copies of the SQL, which can be several times longer than the statement, are built only when
     * debug output is on.
     */
    private static Logger logger =  Logger.getLogger(DBPrpDuserSubBase.class);

    public DBPrpDuserSubBase(DBManager aDBManager){
      dbManager = aDBManager;
    }
    /**
     * Inserts one row from the DTO, binding the 31 placeholders by position: index 1 is UserCode
     * and index 31 is Flag. Adding or moving a column means changing the column list, the
     * placeholder count and every later index together. Date columns (indices 5, 6, 9 and 11 to
     * 14) go through setDateTime and all others through setString.
     */
    public void insert(PrpDuserSubDto prpDuserSubDto)  throws Exception  {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDuserSub (");
         sql.append("UserCode,");
        sql.append("IdentifyNo,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("Birthday,");
        sql.append("EnrollDate,");
        sql.append("Position,");
        sql.append("JobTitle,");
        sql.append("AquireDate,");
        sql.append("PoliticalNature,");
        sql.append("JoinPartyDate,");
        sql.append("BeginWorkDate,");
        sql.append("GoCountryDate,");
        sql.append("JoinArmyDate,");
        sql.append("PrimaryGraduateSchool,");
        sql.append("PrimaryMajor,");
        sql.append("PrimaryEducationExperience,");
        sql.append("PrimaryDegree,");
        sql.append("SecondGraduateSchool,");
        sql.append("SecondMajor,");
        sql.append("SecondEducationExperience,");
        sql.append("SecondDegree,");
        sql.append("ThirdGraduateSchool,");
        sql.append("ThirdMajor,");
        sql.append("ThirdEducationExperience,");
        sql.append("ThirdDegree,");
        sql.append("OriginUnit,");
        sql.append("OriginPosition,");
        sql.append("HomePhone,");
        sql.append("HomeAddress,");
        sql.append("Flag "); 
        sql.append(") ");
        // The debug text puts each value between single quotes so the log reads like a complete
        // statement. A null getter result shows as 'null' because StringBuffer.append writes null
        // that way. This text is only logged; the statement actually executed is built below with
        // placeholders.
        if (logger.isDebugEnabled()){           
           StringBuffer temStringBuffer=new StringBuffer(sql.length()*4) ;
           temStringBuffer.append(sql.toString()) ;           
           temStringBuffer.append("VALUES(");
			 temStringBuffer.append("'").append(prpDuserSubDto.getUserCode()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getIdentifyNo()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getSex()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getNationality()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getBirthday()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getEnrollDate()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getPosition()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getJobTitle()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getAquireDate()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getPoliticalNature()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getJoinPartyDate()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getBeginWorkDate()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getGoCountryDate()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getJoinArmyDate()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getPrimaryGraduateSchool()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getPrimaryMajor()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getPrimaryEducationExperience()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getPrimaryDegree()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getSecondGraduateSchool()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getSecondMajor()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getSecondEducationExperience()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getSecondDegree()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getThirdGraduateSchool()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getThirdMajor()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getThirdEducationExperience()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getThirdDegree()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getOriginUnit()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getOriginPosition()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getHomePhone()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getHomeAddress()).append("',");
			 temStringBuffer.append("'").append(prpDuserSubDto.getFlag()).append("')");
           logger.debug(temStringBuffer.toString());
        }
        // This is appended after the debug branch, so sql still ends at the column list when the
        // debug copy is made. It holds 31 question marks, one per listed column.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,prpDuserSubDto.getUserCode());
		dbManager.setString(2,prpDuserSubDto.getIdentifyNo());
		dbManager.setString(3,prpDuserSubDto.getSex());
		dbManager.setString(4,prpDuserSubDto.getNationality());
		dbManager.setDateTime(5,prpDuserSubDto.getBirthday());
		dbManager.setDateTime(6,prpDuserSubDto.getEnrollDate());
		dbManager.setString(7,prpDuserSubDto.getPosition());
		dbManager.setString(8,prpDuserSubDto.getJobTitle());
		dbManager.setDateTime(9,prpDuserSubDto.getAquireDate());
		dbManager.setString(10,prpDuserSubDto.getPoliticalNature());
		dbManager.setDateTime(11,prpDuserSubDto.getJoinPartyDate());
		dbManager.setDateTime(12,prpDuserSubDto.getBeginWorkDate());
		dbManager.setDateTime(13,prpDuserSubDto.getGoCountryDate());
		dbManager.setDateTime(14,prpDuserSubDto.getJoinArmyDate());
		dbManager.setString(15,prpDuserSubDto.getPrimaryGraduateSchool());
		dbManager.setString(16,prpDuserSubDto.getPrimaryMajor());
		dbManager.setString(17,prpDuserSubDto.getPrimaryEducationExperience());
		dbManager.setString(18,prpDuserSubDto.getPrimaryDegree());
		dbManager.setString(19,prpDuserSubDto.getSecondGraduateSchool());
		dbManager.setString(20,prpDuserSubDto.getSecondMajor());
		dbManager.setString(21,prpDuserSubDto.getSecondEducationExperience());
		dbManager.setString(22,prpDuserSubDto.getSecondDegree());
		dbManager.setString(23,prpDuserSubDto.getThirdGraduateSchool());
		dbManager.setString(24,prpDuserSubDto.getThirdMajor());
		dbManager.setString(25,prpDuserSubDto.getThirdEducationExperience());
		dbManager.setString(26,prpDuserSubDto.getThirdDegree());
		dbManager.setString(27,prpDuserSubDto.getOriginUnit());
		dbManager.setString(28,prpDuserSubDto.getOriginPosition());
		dbManager.setString(29,prpDuserSubDto.getHomePhone());
		dbManager.setString(30,prpDuserSubDto.getHomeAddress());
		dbManager.setString(31,prpDuserSubDto.getFlag());
        dbManager.executePreparedUpdate();
    }

	/**
	 * Inserts every element of c using one prepared statement. Each DTO is bound at the same 31
	 * indices as insert and added to a batch, and the whole batch is sent once after the loop. An
	 * element that is not a PrpDuserSubDto makes the cast throw ClassCastException, and a null c
	 * fails at c.iterator(). An empty collection still reaches executePreparedUpdateBatch with
	 * nothing added.
	 */
	public void insertAll(Collection c) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDuserSub (");
         sql.append("UserCode,");
        sql.append("IdentifyNo,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("Birthday,");
        sql.append("EnrollDate,");
        sql.append("Position,");
        sql.append("JobTitle,");
        sql.append("AquireDate,");
        sql.append("PoliticalNature,");
        sql.append("JoinPartyDate,");
        sql.append("BeginWorkDate,");
        sql.append("GoCountryDate,");
        sql.append("JoinArmyDate,");
        sql.append("PrimaryGraduateSchool,");
        sql.append("PrimaryMajor,");
        sql.append("PrimaryEducationExperience,");
        sql.append("PrimaryDegree,");
        sql.append("SecondGraduateSchool,");
        sql.append("SecondMajor,");
        sql.append("SecondEducationExperience,");
        sql.append("SecondDegree,");
        sql.append("ThirdGraduateSchool,");
        sql.append("ThirdMajor,");
        sql.append("ThirdEducationExperience,");
        sql.append("ThirdDegree,");
        sql.append("OriginUnit,");
        sql.append("OriginPosition,");
        sql.append("HomePhone,");
        sql.append("HomeAddress,");
        sql.append("Flag "); 
        sql.append(") ");
            // Unlike insert, the placeholders are appended before logging, because no single DTO's
            // values exist yet to inline; only the template is logged.
            sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }

        // The statement is prepared once, outside the loop. Each pass overwrites all 31 parameters
        // before addBatch, so no value from the previous element carries over.
        dbManager.prepareStatement(sql.toString());

		PrpDuserSubDto prpDuserSubDto = null;
        // Elements are bound and added to the batch in the collection's iteration order.
        for (Iterator i = c.iterator(); i.hasNext();) {

			prpDuserSubDto = (PrpDuserSubDto)i.next();
			dbManager.setString(1,prpDuserSubDto.getUserCode());
			dbManager.setString(2,prpDuserSubDto.getIdentifyNo());
			dbManager.setString(3,prpDuserSubDto.getSex());
			dbManager.setString(4,prpDuserSubDto.getNationality());
			dbManager.setDateTime(5,prpDuserSubDto.getBirthday());
			dbManager.setDateTime(6,prpDuserSubDto.getEnrollDate());
			dbManager.setString(7,prpDuserSubDto.getPosition());
			dbManager.setString(8,prpDuserSubDto.getJobTitle());
			dbManager.setDateTime(9,prpDuserSubDto.getAquireDate());
			dbManager.setString(10,prpDuserSubDto.getPoliticalNature());
			dbManager.setDateTime(11,prpDuserSubDto.getJoinPartyDate());
			dbManager.setDateTime(12,prpDuserSubDto.getBeginWorkDate());
			dbManager.setDateTime(13,prpDuserSubDto.getGoCountryDate());
			dbManager.setDateTime(14,prpDuserSubDto.getJoinArmyDate());
			dbManager.setString(15,prpDuserSubDto.getPrimaryGraduateSchool());
			dbManager.setString(16,prpDuserSubDto.getPrimaryMajor());
			dbManager.setString(17,prpDuserSubDto.getPrimaryEducationExperience());
			dbManager.setString(18,prpDuserSubDto.getPrimaryDegree());
			dbManager.setString(19,prpDuserSubDto.getSecondGraduateSchool());
			dbManager.setString(20,prpDuserSubDto.getSecondMajor());
			dbManager.setString(21,prpDuserSubDto.getSecondEducationExperience());
			dbManager.setString(22,prpDuserSubDto.getSecondDegree());
			dbManager.setString(23,prpDuserSubDto.getThirdGraduateSchool());
			dbManager.setString(24,prpDuserSubDto.getThirdMajor());
			dbManager.setString(25,prpDuserSubDto.getThirdEducationExperience());
			dbManager.setString(26,prpDuserSubDto.getThirdDegree());
			dbManager.setString(27,prpDuserSubDto.getOriginUnit());
			dbManager.setString(28,prpDuserSubDto.getOriginPosition());
			dbManager.setString(29,prpDuserSubDto.getHomePhone());
			dbManager.setString(30,prpDuserSubDto.getHomeAddress());
			dbManager.setString(31,prpDuserSubDto.getFlag());

            dbManager.addBatch();
        }

        dbManager.executePreparedUpdateBatch();
	}


	/**
	 * Deletes the row whose UserCode equals usercode, bound as the only parameter. A code that
	 * matches no row deletes nothing, which in SQL is not an error. Unlike deleteByConditions, the
	 * affected-row count is not returned.
	 */
	public void delete(String usercode) throws Exception{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpDuserSub ");

        // The logged form shows the key inlined in quotes; the executed statement binds it at
        // index 1 below.
        if (logger.isDebugEnabled()){
           StringBuffer temStringBuffer=new StringBuffer(sql.length()*4) ;
           temStringBuffer.append(sql.toString()) ;
           temStringBuffer.append("WHERE ");
           temStringBuffer.append("UserCode=").append("'").append(usercode).append("'");
           logger.debug(temStringBuffer.toString());
        }

        sql.append("WHERE ");	
		sql.append("UserCode = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,usercode);
		
        dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites every column except UserCode for the row whose UserCode matches the DTO's, so this
	 * method cannot change the key itself. The WHERE placeholder comes after the 30 SET
	 * placeholders, so each bind index is one lower than in insert: IdentifyNo is 1, Flag is 30,
	 * and UserCode is bound last at 31.
	 */
	public void update(PrpDuserSubDto prpDuserSubDto) throws Exception{

		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpDuserSub SET ");
		sql.append("IdentifyNo = ?, ");
		sql.append("Sex = ?, ");
		sql.append("Nationality = ?, ");
		sql.append("Birthday = ?, ");
		sql.append("EnrollDate = ?, ");
		sql.append("Position = ?, ");
		sql.append("JobTitle = ?, ");
		sql.append("AquireDate = ?, ");
		sql.append("PoliticalNature = ?, ");
		sql.append("JoinPartyDate = ?, ");
		sql.append("BeginWorkDate = ?, ");
		sql.append("GoCountryDate = ?, ");
		sql.append("JoinArmyDate = ?, ");
		sql.append("PrimaryGraduateSchool = ?, ");
		sql.append("PrimaryMajor = ?, ");
		sql.append("PrimaryEducationExperience = ?, ");
		sql.append("PrimaryDegree = ?, ");
		sql.append("SecondGraduateSchool = ?, ");
		sql.append("SecondMajor = ?, ");
		sql.append("SecondEducationExperience = ?, ");
		sql.append("SecondDegree = ?, ");
		sql.append("ThirdGraduateSchool = ?, ");
		sql.append("ThirdMajor = ?, ");
		sql.append("ThirdEducationExperience = ?, ");
		sql.append("ThirdDegree = ?, ");
		sql.append("OriginUnit = ?, ");
		sql.append("OriginPosition = ?, ");
		sql.append("HomePhone = ?, ");
		sql.append("HomeAddress = ?, ");
		sql.append("Flag = ? ");

        // The debug copy is rebuilt from scratch rather than from sql, because here the values sit
        // inside each SET assignment rather than in a trailing VALUES list.
        if (logger.isDebugEnabled()){

           StringBuffer temStringBuffer=new StringBuffer(sql.length()*4) ;
           temStringBuffer.append("UPDATE PrpDuserSub SET ");           
           temStringBuffer.append("IdentifyNo = '").append(prpDuserSubDto.getIdentifyNo()).append("', ");
           temStringBuffer.append("Sex = '").append(prpDuserSubDto.getSex()).append("', ");
           temStringBuffer.append("Nationality = '").append(prpDuserSubDto.getNationality()).append("', ");
           temStringBuffer.append("Birthday = '").append(prpDuserSubDto.getBirthday()).append("', ");
           temStringBuffer.append("EnrollDate = '").append(prpDuserSubDto.getEnrollDate()).append("', ");
           temStringBuffer.append("Position = '").append(prpDuserSubDto.getPosition()).append("', ");
           temStringBuffer.append("JobTitle = '").append(prpDuserSubDto.getJobTitle()).append("', ");
           temStringBuffer.append("AquireDate = '").append(prpDuserSubDto.getAquireDate()).append("', ");
           temStringBuffer.append("PoliticalNature = '").append(prpDuserSubDto.getPoliticalNature()).append("', ");
           temStringBuffer.append("JoinPartyDate = '").append(prpDuserSubDto.getJoinPartyDate()).append("', ");
           temStringBuffer.append("BeginWorkDate = '").append(prpDuserSubDto.getBeginWorkDate()).append("', ");
           temStringBuffer.append("GoCountryDate = '").append(prpDuserSubDto.getGoCountryDate()).append("', ");
           temStringBuffer.append("JoinArmyDate = '").append(prpDuserSubDto.getJoinArmyDate()).append("', ");
           temStringBuffer.append("PrimaryGraduateSchool = '").append(prpDuserSubDto.getPrimaryGraduateSchool()).append("', ");
           temStringBuffer.append("PrimaryMajor = '").append(prpDuserSubDto.getPrimaryMajor()).append("', ");
           temStringBuffer.append("PrimaryEducationExperience = '").append(prpDuserSubDto.getPrimaryEducationExperience()).append("', ");
           temStringBuffer.append("PrimaryDegree = '").append(prpDuserSubDto.getPrimaryDegree()).append("', ");
           temStringBuffer.append("SecondGraduateSchool = '").append(prpDuserSubDto.getSecondGraduateSchool()).append("', ");
           temStringBuffer.append("SecondMajor = '").append(prpDuserSubDto.getSecondMajor()).append("', ");
           temStringBuffer.append("SecondEducationExperience = '").append(prpDuserSubDto.getSecondEducationExperience()).append("', ");
           temStringBuffer.append("SecondDegree = '").append(prpDuserSubDto.getSecondDegree()).append("', ");
           temStringBuffer.append("ThirdGraduateSchool = '").append(prpDuserSubDto.getThirdGraduateSchool()).append("', ");
           temStringBuffer.append("ThirdMajor = '").append(prpDuserSubDto.getThirdMajor()).append("', ");
           temStringBuffer.append("ThirdEducationExperience = '").append(prpDuserSubDto.getThirdEducationExperience()).append("', ");
           temStringBuffer.append("ThirdDegree = '").append(prpDuserSubDto.getThirdDegree()).append("', ");
           temStringBuffer.append("OriginUnit = '").append(prpDuserSubDto.getOriginUnit()).append("', ");
           temStringBuffer.append("OriginPosition = '").append(prpDuserSubDto.getOriginPosition()).append("', ");
           temStringBuffer.append("HomePhone = '").append(prpDuserSubDto.getHomePhone()).append("', ");
           temStringBuffer.append("HomeAddress = '").append(prpDuserSubDto.getHomeAddress()).append("', ");
           temStringBuffer.append("Flag = '").append(prpDuserSubDto.getFlag()).append("' ");
           temStringBuffer.append("WHERE ");
           temStringBuffer.append("UserCode=").append("'").append(prpDuserSubDto.getUserCode()).append("'");
           logger.debug(temStringBuffer.toString());
        }

		// WHERE is appended only after the debug branch, since the debug text adds its own WHERE
		// with the key inlined.
		sql.append("WHERE ");	
		sql.append("UserCode = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,prpDuserSubDto.getIdentifyNo());
		dbManager.setString(2,prpDuserSubDto.getSex());
		dbManager.setString(3,prpDuserSubDto.getNationality());
		dbManager.setDateTime(4,prpDuserSubDto.getBirthday());
		dbManager.setDateTime(5,prpDuserSubDto.getEnrollDate());
		dbManager.setString(6,prpDuserSubDto.getPosition());
		dbManager.setString(7,prpDuserSubDto.getJobTitle());
		dbManager.setDateTime(8,prpDuserSubDto.getAquireDate());
		dbManager.setString(9,prpDuserSubDto.getPoliticalNature());
		dbManager.setDateTime(10,prpDuserSubDto.getJoinPartyDate());
		dbManager.setDateTime(11,prpDuserSubDto.getBeginWorkDate());
		dbManager.setDateTime(12,prpDuserSubDto.getGoCountryDate());
		dbManager.setDateTime(13,prpDuserSubDto.getJoinArmyDate());
		dbManager.setString(14,prpDuserSubDto.getPrimaryGraduateSchool());
		dbManager.setString(15,prpDuserSubDto.getPrimaryMajor());
		dbManager.setString(16,prpDuserSubDto.getPrimaryEducationExperience());
		dbManager.setString(17,prpDuserSubDto.getPrimaryDegree());
		dbManager.setString(18,prpDuserSubDto.getSecondGraduateSchool());
		dbManager.setString(19,prpDuserSubDto.getSecondMajor());
		dbManager.setString(20,prpDuserSubDto.getSecondEducationExperience());
		dbManager.setString(21,prpDuserSubDto.getSecondDegree());
		dbManager.setString(22,prpDuserSubDto.getThirdGraduateSchool());
		dbManager.setString(23,prpDuserSubDto.getThirdMajor());
		dbManager.setString(24,prpDuserSubDto.getThirdEducationExperience());
		dbManager.setString(25,prpDuserSubDto.getThirdDegree());
		dbManager.setString(26,prpDuserSubDto.getOriginUnit());
		dbManager.setString(27,prpDuserSubDto.getOriginPosition());
		dbManager.setString(28,prpDuserSubDto.getHomePhone());
		dbManager.setString(29,prpDuserSubDto.getHomeAddress());
		dbManager.setString(30,prpDuserSubDto.getFlag());
		// UserCode fills the 31st placeholder, the one in the WHERE clause. Binding it at any
		// other index would shift the SET values onto the wrong columns and match on a different
		// value.
		dbManager.setString(31,prpDuserSubDto.getUserCode());
        dbManager.executePreparedUpdate();
	}





	/**
	 * Looks up one row by UserCode and returns a new DTO filled from it, or null when no row
	 * matches. Positions 1 to 31 in the SELECT list match the setter order below. The seven date
	 * columns are read with DateTime.YEAR_TO_DAY as the requested range.
	 */
	public PrpDuserSubDto findByPrimaryKey(String usercode) throws Exception{
		ResultSet rs = null;
		PrpDuserSubDto prpDuserSubDto = null;
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("UserCode,");
		sql.append("IdentifyNo,");
		sql.append("Sex,");
		sql.append("Nationality,");
		sql.append("Birthday,");
		sql.append("EnrollDate,");
		sql.append("Position,");
		sql.append("JobTitle,");
		sql.append("AquireDate,");
		sql.append("PoliticalNature,");
		sql.append("JoinPartyDate,");
		sql.append("BeginWorkDate,");
		sql.append("GoCountryDate,");
		sql.append("JoinArmyDate,");
		sql.append("PrimaryGraduateSchool,");
		sql.append("PrimaryMajor,");
		sql.append("PrimaryEducationExperience,");
		sql.append("PrimaryDegree,");
		sql.append("SecondGraduateSchool,");
		sql.append("SecondMajor,");
		sql.append("SecondEducationExperience,");
		sql.append("SecondDegree,");
		sql.append("ThirdGraduateSchool,");
		sql.append("ThirdMajor,");
		sql.append("ThirdEducationExperience,");
		sql.append("ThirdDegree,");
		sql.append("OriginUnit,");
		sql.append("OriginPosition,");
		sql.append("HomePhone,");
		sql.append("HomeAddress,");
		sql.append("Flag ");
		sql.append("FROM PrpDuserSub ");

        if (logger.isDebugEnabled()){

           StringBuffer temStringBuffer=new StringBuffer(sql.length()*4) ;
           temStringBuffer.append(sql.toString()) ;           
           temStringBuffer.append("WHERE ");
           temStringBuffer.append("UserCode=").append("'").append(usercode).append("'");
           logger.debug(temStringBuffer.toString());
        }

        sql.append("WHERE ");
		sql.append("UserCode = ?");	

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,usercode);
		// Executes the statement with the key bound at index 1. The result's columns follow the
		// 31-name SELECT list, which is what the numeric indices in the setters rely on.
		rs = dbManager.executePreparedQuery();
		
		// This is an if rather than a while, so at most the first row becomes a DTO, and
		// prpDuserSubDto stays null when the query returns nothing.
		if(rs.next()){
			prpDuserSubDto = new PrpDuserSubDto();
			prpDuserSubDto.setUserCode(dbManager.getString(rs,1));
			prpDuserSubDto.setIdentifyNo(dbManager.getString(rs,2));
			prpDuserSubDto.setSex(dbManager.getString(rs,3));
			prpDuserSubDto.setNationality(dbManager.getString(rs,4));
			prpDuserSubDto.setBirthday(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,5));
			prpDuserSubDto.setEnrollDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
			prpDuserSubDto.setPosition(dbManager.getString(rs,7));
			prpDuserSubDto.setJobTitle(dbManager.getString(rs,8));
			prpDuserSubDto.setAquireDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,9));
			prpDuserSubDto.setPoliticalNature(dbManager.getString(rs,10));
			prpDuserSubDto.setJoinPartyDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,11));
			prpDuserSubDto.setBeginWorkDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,12));
			prpDuserSubDto.setGoCountryDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,13));
			prpDuserSubDto.setJoinArmyDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,14));
			prpDuserSubDto.setPrimaryGraduateSchool(dbManager.getString(rs,15));
			prpDuserSubDto.setPrimaryMajor(dbManager.getString(rs,16));
			prpDuserSubDto.setPrimaryEducationExperience(dbManager.getString(rs,17));
			prpDuserSubDto.setPrimaryDegree(dbManager.getString(rs,18));
			prpDuserSubDto.setSecondGraduateSchool(dbManager.getString(rs,19));
			prpDuserSubDto.setSecondMajor(dbManager.getString(rs,20));
			prpDuserSubDto.setSecondEducationExperience(dbManager.getString(rs,21));
			prpDuserSubDto.setSecondDegree(dbManager.getString(rs,22));
			prpDuserSubDto.setThirdGraduateSchool(dbManager.getString(rs,23));
			prpDuserSubDto.setThirdMajor(dbManager.getString(rs,24));
			prpDuserSubDto.setThirdEducationExperience(dbManager.getString(rs,25));
			prpDuserSubDto.setThirdDegree(dbManager.getString(rs,26));
			prpDuserSubDto.setOriginUnit(dbManager.getString(rs,27));
			prpDuserSubDto.setOriginPosition(dbManager.getString(rs,28));
			prpDuserSubDto.setHomePhone(dbManager.getString(rs,29));
			prpDuserSubDto.setHomeAddress(dbManager.getString(rs,30));
			prpDuserSubDto.setFlag(dbManager.getString(rs,31));
		}
		// The result set is closed before returning, whether or not a row was found.
		rs.close();
		return prpDuserSubDto;
	}
	
    /**
     * Returns DTOs for rows matching conditions, a WHERE-clause body appended as given, optionally
     * limited to one page. iStartPage counts from 1; a value of 0 or less returns all matching
     * rows, and pageSize then limits nothing. For example, iStartPage 3 with pageSize 10 asks for
     * rows 21 to 30 of the result.
     */
    public Collection findByConditions(String conditions, int iStartPage, int pageSize) throws Exception {
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
         sql.append("UserCode,");
        sql.append("IdentifyNo,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("Birthday,");
        sql.append("EnrollDate,");
        sql.append("Position,");
        sql.append("JobTitle,");
        sql.append("AquireDate,");
        sql.append("PoliticalNature,");
        sql.append("JoinPartyDate,");
        sql.append("BeginWorkDate,");
        sql.append("GoCountryDate,");
        sql.append("JoinArmyDate,");
        sql.append("PrimaryGraduateSchool,");
        sql.append("PrimaryMajor,");
        sql.append("PrimaryEducationExperience,");
        sql.append("PrimaryDegree,");
        sql.append("SecondGraduateSchool,");
        sql.append("SecondMajor,");
        sql.append("SecondEducationExperience,");
        sql.append("SecondDegree,");
        sql.append("ThirdGraduateSchool,");
        sql.append("ThirdMajor,");
        sql.append("ThirdEducationExperience,");
        sql.append("ThirdDegree,");
        sql.append("OriginUnit,");
        sql.append("OriginPosition,");
        sql.append("HomePhone,");
        sql.append("HomeAddress,");
        sql.append("Flag "); 
        sql.append("FROM PrpDuserSub WHERE ");
        // conditions becomes part of the SQL text with no binding, so it must be a complete
        // predicate. A caller wanting every row passes an always-true expression such as 1=1,
        // because WHERE is already in the text.
        sql.append(conditions);
        boolean blPaging = false;
        // Oracle is detected on each call from the connection's product name, compared without
        // regard to case. Paging is done in SQL only on Oracle, and only when a page was requested
        // (iStartPage above 0).
        if ((iStartPage > 0) && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
          // Wraps the whole query in three layers: the inner select numbers the rows, the middle
          // one keeps rownum up to the page's last row, and the outer one drops rows up to the
          // previous page's end. With iStartPage 3 and pageSize 10 that gives rownum <= 30 and
          // rownum_ > 20, leaving rows 21 to 30. The extra rownum_ column comes after the 31
          // columns read by index below.
          sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
          sql.append(") row_ WHERE rownum <= " + iStartPage * pageSize + ") WHERE rownum_ > " + (iStartPage - 1) * pageSize);
          blPaging = true;
        }

        if (logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }
                      
        // The assembled text runs directly rather than as a prepared statement, since it has no
        // placeholders to bind.
        rs = dbManager.executeQuery(sql.toString());
        
        int iRowCounter = 0;
        // For other databases, paging happens on the client. Page 1 needs no skip; for page 3 with
        // pageSize 10, locate is called with 20, the count of rows before the page. On Oracle
        // blPaging is true and the SQL already starts at the right row.
        if ((!blPaging) && (iStartPage > 1)) {
          dbManager.locate(rs, (iStartPage - 1) * pageSize);
        }
        // pageSize only sets the list's starting capacity here. 0 is accepted, but a negative
        // pageSize makes the ArrayList constructor throw IllegalArgumentException.
        Collection collection = new ArrayList(pageSize);
        PrpDuserSubDto prpDuserSubDto = null;
        // rs.next() runs first. The row is then kept if paging was done in SQL, if no page was
        // requested, or if the pre-incremented counter is still within pageSize. With pageSize 10
        // the eleventh row fetched pushes the counter to 11 and ends the loop, so exactly 10 rows
        // are added when that many remain.
        while (rs.next() && (blPaging || ((iStartPage <= 0) || (++iRowCounter <= pageSize) ))) {
            prpDuserSubDto = new PrpDuserSubDto();
			prpDuserSubDto.setUserCode(dbManager.getString(rs,1));
			prpDuserSubDto.setIdentifyNo(dbManager.getString(rs,2));
			prpDuserSubDto.setSex(dbManager.getString(rs,3));
			prpDuserSubDto.setNationality(dbManager.getString(rs,4));
			prpDuserSubDto.setBirthday(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,5));
			prpDuserSubDto.setEnrollDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,6));
			prpDuserSubDto.setPosition(dbManager.getString(rs,7));
			prpDuserSubDto.setJobTitle(dbManager.getString(rs,8));
			prpDuserSubDto.setAquireDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,9));
			prpDuserSubDto.setPoliticalNature(dbManager.getString(rs,10));
			prpDuserSubDto.setJoinPartyDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,11));
			prpDuserSubDto.setBeginWorkDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,12));
			prpDuserSubDto.setGoCountryDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,13));
			prpDuserSubDto.setJoinArmyDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,14));
			prpDuserSubDto.setPrimaryGraduateSchool(dbManager.getString(rs,15));
			prpDuserSubDto.setPrimaryMajor(dbManager.getString(rs,16));
			prpDuserSubDto.setPrimaryEducationExperience(dbManager.getString(rs,17));
			prpDuserSubDto.setPrimaryDegree(dbManager.getString(rs,18));
			prpDuserSubDto.setSecondGraduateSchool(dbManager.getString(rs,19));
			prpDuserSubDto.setSecondMajor(dbManager.getString(rs,20));
			prpDuserSubDto.setSecondEducationExperience(dbManager.getString(rs,21));
			prpDuserSubDto.setSecondDegree(dbManager.getString(rs,22));
			prpDuserSubDto.setThirdGraduateSchool(dbManager.getString(rs,23));
			prpDuserSubDto.setThirdMajor(dbManager.getString(rs,24));
			prpDuserSubDto.setThirdEducationExperience(dbManager.getString(rs,25));
			prpDuserSubDto.setThirdDegree(dbManager.getString(rs,26));
			prpDuserSubDto.setOriginUnit(dbManager.getString(rs,27));
			prpDuserSubDto.setOriginPosition(dbManager.getString(rs,28));
			prpDuserSubDto.setHomePhone(dbManager.getString(rs,29));
			prpDuserSubDto.setHomeAddress(dbManager.getString(rs,30));
			prpDuserSubDto.setFlag(dbManager.getString(rs,31));
            collection.add(prpDuserSubDto);
        }
        // The result set is closed after the loop; the returned collection may be empty but is
        // never null.
        rs.close();
        return collection;
    }
	
	/**
	 * Shorthand for an unpaged query. iStartPage 0 lets every row pass the loop condition, and
	 * pageSize 0 only sets the collection's starting capacity.
	 */
	public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes all rows matching the conditions text and returns the affected-row count reported by
     * executeUpdate. As in findByConditions, the text follows a fixed WHERE and is not bound.
     */
    public int deleteByConditions(String conditions) throws Exception {
	    StringBuffer sql = new StringBuffer(100);
	    sql.append("DELETE FROM PrpDuserSub WHERE ");
	    sql.append(conditions);
        if (logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }
        return dbManager.executeUpdate(sql.toString());
    }
	/**
	 * Counts rows matching conditions. A count(*) query without GROUP BY yields exactly one row,
	 * so the single rs.next() positions on it and column 1 holds the count. The starting value of
	 * -1 is replaced whenever the query and getInt succeed.
	 */
	public int getCount(String conditions) throws Exception {
		int iRtnCode = -1;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpDuserSub WHERE ");
		sql.append(conditions);
        if (logger.isDebugEnabled()){
           logger.debug(sql.toString());
        }
		rs = dbManager.executeQuery(sql.toString());
		rs.next();
		iRtnCode = dbManager.getInt(rs, 1);
		rs.close();
		return iRtnCode;
	}

}
