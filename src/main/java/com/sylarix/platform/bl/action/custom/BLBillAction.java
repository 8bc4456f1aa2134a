/*
 * Hands out bill numbers inside the caller's transaction. getNo resolves the group key, claims the
 * smallest stored number with a select followed by a delete, and returns it. When that number was
 * the group's only stored one, or the group had none, it stores the successor computed by next so
 * the group always has a number ready. Nothing is kept between calls; the PrpMaxNo rows hold all
 * the state.
 */
package com.sylarix.platform.bl.action.custom;

import com.sylarix.platform.dto.domain.PrpMaxNoDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpGroup;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpMaxNo;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.math.BigInteger;
import java.sql.ResultSet;

/**
 * 单号生成类：按表名和号组从最大号表PrpMaxNo取号。
 * 号组由险种代码、年度（大于0时）和机构代码依次拼成，都为空时用表名，再经PrpGroup归组。
 * 一个号组在PrpMaxNo中可有多条可用号，取最小的一条并删去；取走的是最后一条时，
 * 存入它的下一个号（末尾数字加一，长度不变）。号组还没有号时，从号组加"000001"开始。
 */
public class BLBillAction {

    private static Logger logger = Logger.getLogger(BLBillAction.class);

    /** 号组初次取号时流水号的位数 */
    private static final int SERIAL_LENGTH = 6;

    /**
     * 取号
     * @param dbManager DBManager，在调用方的事务中取号
     * @param iTableName String 表名
     * @param iRiskCode String 险种代码
     * @param iComCode String 机构代码
     * @param iYear int 年度，0表示不分年度
     * @param iFlag String 各调用方都传""，不参与取号
     * @return String 新号
     * @throws Exception
     */
    public String getNo(DBManager dbManager, String iTableName, String iRiskCode,
            String iComCode, int iYear, String iFlag) throws Exception {
        // With risk "A1", year 0 and company "B2" the key is "A1B2"; with year 3 it would be
        // "A13B2".
        String groupNo = iRiskCode + (iYear > 0 ? String.valueOf(iYear) : "") + iComCode;
        if (groupNo.length() == 0) {
            groupNo = iTableName;
        }
        groupNo = new DBPrpGroup(dbManager).getGroupNo(groupNo);

        String maxNo;
        boolean last;
        // The loop retries because the delete can find the row already gone when another
        // transaction claimed the same number after this select; zero deleted rows sends it back
        // to read the next smallest number.
        while (true) {
            dbManager.prepareStatement("SELECT MaxNo FROM PrpMaxNo WHERE GroupNo = ? AND TableName = ? ORDER BY MaxNo");
            dbManager.setString(1, groupNo);
            dbManager.setString(2, iTableName);
            ResultSet resultSet = dbManager.executePreparedQuery();
            maxNo = null;
            last = true;
            if (resultSet.next()) {
                maxNo = dbManager.getString(resultSet, 1);
                // Only the first two rows are read: last stays true when the claimed number was
                // the only row stored for the group.
                last = !resultSet.next();
            }
            resultSet.close();
            if (maxNo == null) {
                break;
            }
            dbManager.prepareStatement("DELETE FROM PrpMaxNo WHERE GroupNo = ? AND TableName = ? AND MaxNo = ?");
            dbManager.setString(1, groupNo);
            dbManager.setString(2, iTableName);
            dbManager.setString(3, maxNo);
            if (dbManager.executePreparedUpdate() > 0) {
                break;
            }
        }

        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
        if (maxNo == null) {
            // For group "G" this gives "G000001".
            maxNo = groupNo + StringUtils.newString("0", SERIAL_LENGTH - 1) + "1";
        }
        // This is also true when the group had no rows, so a first call on "G" returns "G000001"
        // and stores "G000002".
        if (last) {
            PrpMaxNoDto prpMaxNoDto = new PrpMaxNoDto();
            prpMaxNoDto.setGroupNo(groupNo);
            prpMaxNoDto.setTableName(iTableName);
            prpMaxNoDto.setMaxNo(next(maxNo));
            prpMaxNoDto.setFlag("0");
            dbPrpMaxNo.insert(prpMaxNoDto);
        }
        return maxNo;
    }

    /**
     * 末尾数字加一，长度不变，如 CHN000009 得 CHN000010
     */
    private static String next(String no) {
        // Walks back from the end over the trailing run of digits; only that run is incremented,
        // and any prefix is kept as it is.
        int start = no.length();
        while (start > 0 && Character.isDigit(no.charAt(start - 1))) {
            start--;
        }
        String digits = no.substring(start);
        String value = (digits.length() == 0 ? BigInteger.ZERO : new BigInteger(digits)).add(BigInteger.ONE).toString();
        // Left-pads the sum to the old digit count: "AB0199" gives digits "0199", sum "200" and
        // result "AB0200".
        return no.substring(0, start) + StringUtils.newString("0", digits.length() - value.length()) + value;
    }
}
