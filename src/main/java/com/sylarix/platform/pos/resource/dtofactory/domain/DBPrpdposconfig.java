/*
 * Reads POS configuration rows from the Prpdposconfig table. It builds a SELECT over thirteen
 * fixed columns, appends a WHERE condition from the caller, and maps each result row into a
 * PrpdposconfigDto through the dbManager handed to the base class. Only the last row read is
 * returned; when nothing matches, the result is null.
 */
package com.sylarix.platform.pos.resource.dtofactory.domain;

import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpdposconfig extends DBPrpdposconfigBase {

    /** The logger. */
    private static Logger logger = Logger.getLogger(DBPrpdposconfig.class);

    /**
     * @param dbManager
     *            DBManager
     */
    public DBPrpdposconfig(DBManager dbManager) {
        // The base class keeps this DBManager, which getPosConfig later reads as dbManager; the
        // caller opens and closes it.
        super(dbManager);

    }

    /**
     * Gets the pos config; the last matching row wins.
     * 
     * @param select
     *            String
     * @return the pos config
     * @throws Exception
     *             the exception
     */
    public PrpdposconfigDto getPosConfig(String select) throws Exception {
        PrpdposconfigDto dto = null;
        StringBuffer fields = new StringBuffer(200);
        fields.append("SELECT ");
        fields.append("Id,");
        fields.append("ComCode,");
        fields.append("ComNO,");
        fields.append("BitRate,");
        fields.append("ValidateBit,");
        fields.append("DataBit,");
        fields.append("StopBit,");
        fields.append("DataType,");
        fields.append("LenDataStart,");
        fields.append("LenDataEnd,");
        fields.append("AppendLength,");
        fields.append("DataFieldLength,");
        // The last column has no comma, and its trailing space keeps it apart from FROM.
        fields.append("IsFixDataLength ");
        fields.append("FROM Prpdposconfig WHERE ");
        // The select text goes in exactly as given, so it must be a full SQL condition such as
        // ComNO = '01'. Unlike the base findByConditions, an empty value is not replaced with 1=1.
        fields.append(select);
        ResultSet rs = dbManager.executeQuery(fields.toString());
        // Each row creates a new DTO that replaces the previous one, so with several matches the
        // last row read wins, in whatever order the query returns them.
        while (rs.next()) {
            dto = new PrpdposconfigDto();
            dto.setId(dbManager.getInt(rs, "Id"));
            dto.setComCode(dbManager.getString(rs, "ComCode"));
            dto.setComNO(dbManager.getString(rs, "ComNO"));
            dto.setBitRate(dbManager.getString(rs, "BitRate"));
            dto.setValidateBit(dbManager.getString(rs, "ValidateBit"));
            dto.setDataBit(dbManager.getString(rs, "DataBit"));
            dto.setStopBit(dbManager.getString(rs, "StopBit"));
            dto.setDataType(dbManager.getString(rs, "DataType"));
            dto.setLenDataStart(dbManager.getString(rs, "LenDataStart"));
            dto.setLenDataEnd(dbManager.getString(rs, "LenDataEnd"));
            dto.setAppendLength(dbManager.getString(rs, "AppendLength"));
            dto.setDataFieldLength(dbManager.getString(rs, "DataFieldLength"));
            dto.setIsFixDataLength(dbManager.getString(rs, "IsFixDataLength"));
            
        }
        // Still null if the result set was empty, so callers must check for null.
        return dto;

    }

}
