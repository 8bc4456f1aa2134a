/*
 * Maintains the hierarchical newcomcode of PrpDcompany rows. A code is a run of two-character
 * segments padded with "00" to a fixed length, and a node's descendants share its non-zero prefix.
 * Each method builds a SQL condition string and reads rows through
 * PrpDcompanyFindByConditionsCommand or PrpDcompanyFindByPrimaryKeyCommand. It then changes
 * newcomcode on the returned DTOs and writes each one back with PrpDcompanyUpdateCommand.
 * addLimitNo and reduceLimitNo grow or shrink every active code by one segment. upLimit and
 * downLimit move one node up a level or under a target, give it the next free segment among its
 * new siblings and rewrite its descendants' codes to match.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcompanyUpdateCommand;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class UILimitLevelAction extends UIPrpDcompanyAction {

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal in the LIKE
     * conditions below, e.g. O'K becomes O''K.
     */
    private static String toSqlString(String value) {
        return value.replace("'", "''");
    }

    /**
     * Parses the trimmed value as a BigDecimal and writes it back without an exponent, so only a
     * number reaches the unquoted condition. " 7 " gives "7", and non-numeric input throws
     * NumberFormatException before any query runs.
     */
    private static String toSqlNumber(String value) {
        return new BigDecimal(value.trim()).toPlainString();
    }

    /**
     * Returns the rows whose uppercomcode equals the given code, compared as a number.
     */
    public Collection queryComBranch(String comcode) throws Exception {
        String conditions = " uppercomcode= " + toSqlNumber(comcode);  //like是包含的意思，=是绝对等于
        PrpDcompanyFindByConditionsCommand prpDcompanyFindByConditionsCommand =
                new PrpDcompanyFindByConditionsCommand(conditions);
        return (Collection) prpDcompanyFindByConditionsCommand.execute();
    }

    /**
     * Runs the same lookup as queryComBranch: rows whose uppercomcode equals comcode.
     */
    public Collection queryPersonBranch(String comcode) throws Exception {
        String conditions = " uppercomcode = " + toSqlNumber(comcode);
        PrpDcompanyFindByConditionsCommand prpDcompanyFindByConditionsCommand =
                new PrpDcompanyFindByConditionsCommand(conditions);
        return (Collection) prpDcompanyFindByConditionsCommand.execute();
    }

    //标志2在全库增加权限编号的代码
    public String addLimitNo() throws Exception {
        String validstatus = "1";
        String conditions = " validstatus= " + validstatus;  //like是包含的意思，=是绝对等于

        PrpDcompanyFindByConditionsCommand prpDcompanyFindByConditionsCommand =
                new PrpDcompanyFindByConditionsCommand(conditions);
        prpDcompanyFindByConditionsCommand.execute();

        ArrayList prpDcompany = (ArrayList) prpDcompanyFindByConditionsCommand.execute();
        Iterator company = prpDcompany.iterator();
        PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        // Appends one "00" segment to each active row's code and saves each row with its own
        // update, so "01020000" becomes "0102000000".
        while (company.hasNext()) {
            prpDcompanyDto = (PrpDcompanyDto) company.next();
            prpDcompanyDto.setNewComCode(prpDcompanyDto.getNewComCode().concat("00"));
            PrpDcompanyUpdateCommand command = new PrpDcompanyUpdateCommand(prpDcompanyDto);
            command.execute();
        }
        // Returns the code of the last row updated; with no active rows it returns whatever a new
        // PrpDcompanyDto holds.
        return prpDcompanyDto.getNewComCode();
    }

    //标志2在全库减权限编号的代码
    public String reduceLimitNo() throws Exception {
        String validstatus = "1";
        String conditions = " validstatus= " + validstatus;
        PrpDcompanyFindByConditionsCommand prpDcompanyFindByConditionsCommand =
                new PrpDcompanyFindByConditionsCommand(conditions);

        prpDcompanyFindByConditionsCommand.execute();
        ArrayList prpDcompany = (ArrayList) prpDcompanyFindByConditionsCommand.execute();
        Iterator company = prpDcompany.iterator();
        PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        while (company.hasNext()) {
            prpDcompanyDto = (PrpDcompanyDto) company.next();
            // Drops the last two characters, undoing addLimitNo; a code shorter than two
            // characters makes substring throw StringIndexOutOfBoundsException.
            prpDcompanyDto.setNewComCode(prpDcompanyDto.getNewComCode().substring(0, prpDcompanyDto.getNewComCode().length() - 2));
            PrpDcompanyUpdateCommand command = new PrpDcompanyUpdateCommand(prpDcompanyDto);
            command.execute();
        }
        return prpDcompanyDto.getNewComCode();
    }

    //标志2将权限上移一级，并且重新编号
    public String upLimit(String newComCode, String comcode) throws Exception {
        //父节点代码和子点代码
        int trueLength = 0;
        // currentComcode keeps the node's full stored code so the descendant query can exclude it,
        // and total_length is the width every rewritten code is padded back to.
        String currentComcode = newComCode;
        int total_length = newComCode.length();
        //去真实的父节点
        while (newComCode.substring(newComCode.length() - 2, newComCode.length()).equals("00")) {
            newComCode = newComCode.substring(0, newComCode.length() - 2);
        }
        trueLength = newComCode.length();
        // A real code of at least four characters has a parent segment to move past. Shorter
        // codes take the else branch.
        if (trueLength >= 4) {
            // truecom is the parent's real code ("0102" for "01020300") and zeronum counts the
            // padding removed (2).
            String truecom = newComCode.substring(0, newComCode.length() - 2);
            //0的数量
            int zeronum = total_length - newComCode.length();
            Collection childNodeDto = new ArrayList();
            Collection childNode = new ArrayList();
            // Builds a LIKE pattern for the parent's siblings: the grandparent prefix, any middle,
            // then zeronum + 2 zeros. For "01020300" this is "01%0000", which matches codes such
            // as "01010000" and "01020000".
            String findstr = truecom.substring(0, truecom.length() - 2);
            findstr = findstr + "%";
            int maxno = 0;
            for (int i = 1; i <= zeronum + 2; i++) {
                findstr = findstr.concat("0");
            }
            String conditions = "newcomcode like '" + toSqlString(findstr) + "' ";
            PrpDcompanyFindByConditionsCommand command =
                    new PrpDcompanyFindByConditionsCommand(conditions);
            childNodeDto = (ArrayList) command.execute();
            Iterator child = childNodeDto.iterator();
            while (child.hasNext()) {
                PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) child.next();
                String newcodes = prpDcompanyDto.getNewComCode();
                // Takes the segment in the parent's position, so "01020000" yields "02".
                childNode.add(newcodes.substring(truecom.length() - 2, truecom.length()));
            }

            Iterator no = childNode.iterator();
            // maxno keeps the highest segment read, so the result is that segment plus one. An
            // empty result gives 1, and a non-numeric segment throws NumberFormatException.
            while (no.hasNext()) {
                String max = (String) no.next();
                maxno = Math.max(maxno, Integer.parseInt(max));
            }
            maxno++;

            String sign = String.valueOf(maxno);
            // Pads a single digit to a two-character segment; a value of 100 or more gives three
            // characters and shifts every later segment.
            if (sign.length() == 1) {
                sign = "0" + sign;
            }
            // Cuts truecom to the grandparent code so the new segment replaces the parent's,
            // placing the node beside its old parent.
            truecom = truecom.substring(0, truecom.length() - 2);
            // If the highest sibling segment is "02", the node becomes "0103", padded to
            // "01030000".
            String thenew = truecom + sign;
            String nonez = thenew;
            //补零
            while (thenew.length() < total_length) {
                thenew = thenew.concat("0");
            }
            // Saves the moved node by primary key before its descendants are rewritten; the
            // descendant query below also excludes its old code.
            PrpDcompanyFindByPrimaryKeyCommand command5 = new PrpDcompanyFindByPrimaryKeyCommand(comcode);
            PrpDcompanyDto prpDcompanyDto2 = (PrpDcompanyDto) command5.execute();
            prpDcompanyDto2.setNewComCode(thenew);
            PrpDcompanyUpdateCommand command6 = new PrpDcompanyUpdateCommand(prpDcompanyDto2);
            command6.execute();

            Collection childNode_Dto = new ArrayList();
            // Finds every descendant by the node's old real-code prefix, leaving out the node
            // itself.
            String condit = newComCode + "%";
            String childcondition = "newcomcode like '" + toSqlString(condit) + "' and newcomcode != '" + toSqlString(currentComcode) + "'";
            PrpDcompanyFindByConditionsCommand commandchild =
                    new PrpDcompanyFindByConditionsCommand(childcondition);
            childNode_Dto = (ArrayList) commandchild.execute();
            Iterator child_Node = childNode_Dto.iterator();
            while (child_Node.hasNext()) {
                PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) child_Node.next();
                String newcomcodes = prpDcompanyDto.getNewComCode();
                // nonez is one segment shorter than the old real code, so this keeps everything
                // after the old real code: "01020301" becomes "0103" + "01", padded to "01030100".
                String changcomcode = nonez + newcomcodes.substring(nonez.length() + 2);
                //补零至原长度
                while (changcomcode.length() < total_length) {
                    changcomcode = changcomcode + "0";
                }
                prpDcompanyDto.setNewComCode(changcomcode);
                PrpDcompanyUpdateCommand command2 = new PrpDcompanyUpdateCommand(prpDcompanyDto);
                command2.execute();

            }
        } else {
            // A node whose real code is a single segment is not renumbered. It takes the
            // newcomcode stored on the row with primary key "00000000", and its descendants are
            // left unchanged.
            PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand("00000000");
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) command.execute();
            String newcomcode = prpDcompanyDto.getNewComCode();
            PrpDcompanyFindByPrimaryKeyCommand command1 = new PrpDcompanyFindByPrimaryKeyCommand(comcode);
            PrpDcompanyDto prpDcompanyDto1 = (PrpDcompanyDto) command1.execute();
            prpDcompanyDto1.setNewComCode(newcomcode);
            PrpDcompanyUpdateCommand command2 = new PrpDcompanyUpdateCommand(prpDcompanyDto1);
            command2.execute();
        }
        // Returns "ok" once all updates have run; errors surface only as exceptions.
        return "ok";
    }

    //标志2将权限移动到目标权限下面，并且重新编号
    public String downLimit(String newComCode, String comcode, String downtocomcode) throws Exception {
        // currentComcode holds the node's full code so descendant queries can exclude it;
        // total_length is the width every new code is padded or cut to.
        String currentComcode = newComCode;
        Collection childNodeDto = new ArrayList();

        //总长度
        int total_length = newComCode.length();

        //newComCode(最后2位和downtocomcode最后2位是否为00,如果不为00就不让转)

        String newComCodelast_two_bit = newComCode.substring(newComCode.length() - 2, newComCode.length());
        String downtocomcodelast_two_bit = downtocomcode.substring(downtocomcode.length() - 2, downtocomcode.length());

        // Both the node and the target must end in a free "00" segment; otherwise the method
        // returns "failure" without writing anything.
        if (!newComCodelast_two_bit.equals("00")) {
            return "failure";
        }
        if (!downtocomcodelast_two_bit.equals("00")) {
            return "failure";
        }

        //判断准备转移的权限是否真的有下级权限
        while (newComCode.length() > 1 && newComCode.substring(newComCode.length() - 2, newComCode.length()).equals("00")) {
            newComCode = newComCode.substring(0, newComCode.length() - 2);
        }
        String thenew1 = newComCode;

        //为判断是否有下级权限准备，添加%
        newComCode = newComCode + "%";

        String childcondition = "newcomcode like '" + toSqlString(newComCode) + "' and newcomcode != '" + toSqlString(currentComcode) + "'";
        PrpDcompanyFindByConditionsCommand commandchild =
                new PrpDcompanyFindByConditionsCommand(childcondition);
        childNodeDto = (ArrayList) commandchild.execute();
        Iterator child = childNodeDto.iterator();
        String newcomcode;
        while (child.hasNext()) {
            PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
            prpDcompanyDto = (PrpDcompanyDto) child.next();
            newcomcode = prpDcompanyDto.getNewComCode();

            // Every descendant must end in "00"; one that does not makes the method return
            // "failure" before any row is written.
            if (!newcomcode.substring(newcomcode.length() - 2).equals("00")) {
                return "failure";
            }

        }

        //将权限移动到下面
        //去真实的父节点
        String downtocomcodenonez = downtocomcode;
        // Strips the target's trailing "00" segments to its real code, e.g. "01030000" to "0103";
        // nonez_length is its width.
        while (downtocomcodenonez.substring(downtocomcodenonez.length() - 2).equals("00")) {
            downtocomcodenonez = downtocomcode.substring(0, downtocomcodenonez.length() - 2);
        }
        //父节点长度
        int nonez_length = downtocomcodenonez.length();

        Collection newcode = new ArrayList();

        int maxno = 0;

        String thecondition = downtocomcodenonez + "%";

        String child_condition = "newcomcode like '" + toSqlString(thecondition) + "' and newcomcode != '" + toSqlString(downtocomcode) + "'";
        PrpDcompanyFindByConditionsCommand command_child =
                new PrpDcompanyFindByConditionsCommand(child_condition);

        childNodeDto = (ArrayList) command_child.execute();

        Iterator thechild = childNodeDto.iterator();
        while (thechild.hasNext()) {
            PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
            prpDcompanyDto = (PrpDcompanyDto) thechild.next();

            String newcomcode1 = prpDcompanyDto.getNewComCode();

            // Reads the segment just below the target in each of its descendants. "01030100" and
            // "01030200" give "01" and "02", so the node gets "03".
            newcode.add(newcomcode1.substring(nonez_length, nonez_length + 2));
        }

        Iterator no = newcode.iterator();
        // As in upLimit, maxno becomes the highest segment plus one. It is 1 when the target
        // has no descendants.
        while (no.hasNext()) {
            String max = (String) no.next();
            maxno = Math.max(maxno, Integer.parseInt(max));
        }
        maxno++;

        String sign = String.valueOf(maxno);
        if (sign.length() == 1) {
            sign = "0" + sign;
        }

        // The node's new code is the target's real code plus the new segment, padded with zeros:
        // "0103" + "03" becomes "01030300".
        String thenew = downtocomcodenonez + sign;
        String nonez = thenew;
        //补零
        while (thenew.length() < total_length) {
            thenew = thenew.concat("0");
        }
        // Saves the node by primary key before its descendants; the descendant query below
        // excludes its old code.
        PrpDcompanyFindByPrimaryKeyCommand command5 = new PrpDcompanyFindByPrimaryKeyCommand(comcode);
        PrpDcompanyDto prpDcompanyDto2 = (PrpDcompanyDto) command5.execute();
        prpDcompanyDto2.setNewComCode(thenew);
        PrpDcompanyUpdateCommand command6 = new PrpDcompanyUpdateCommand(prpDcompanyDto2);
        command6.execute();

        Collection childNode_Dto = new ArrayList();
        // Descendants are found by the node's old real-code prefix.
        String condit = thenew1 + "%";
        String child_conditions1 = "newcomcode like '" + toSqlString(condit) + "' and newcomcode != '" + toSqlString(currentComcode) + "'";
        PrpDcompanyFindByConditionsCommand command_childs1 =
                new PrpDcompanyFindByConditionsCommand(child_conditions1);
        childNode_Dto = (ArrayList) command_childs1.execute();
        Iterator child_Node1 = childNode_Dto.iterator();
        while (child_Node1.hasNext()) {
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) child_Node1.next();
            String newcomcodes = prpDcompanyDto.getNewComCode();
            // Keeps the segments after the moved node's real code and pads or cuts the result to
            // the original length. Example: moving "01050000" to "01030300" turns descendant
            // "01050200" into "010303" + "02".
            String childnewcomcodes = newcomcodes.substring(thenew1.length());
            String changcomcode = nonez + childnewcomcodes;
            while (changcomcode.length() < total_length) {
                changcomcode = changcomcode + "0";
            }
            // Cutting to total_length drops extra characters when the target's real code is longer
            // than the node's, so every code keeps one width.
            changcomcode = changcomcode.substring(0, total_length);

            prpDcompanyDto.setNewComCode(changcomcode);
            PrpDcompanyUpdateCommand command2 = new PrpDcompanyUpdateCommand(prpDcompanyDto);
            command2.execute();

        }

        // Returns "ok" after all updates; "failure" comes only from the checks above, each before
        // any write.
        return "ok";

    }

}
