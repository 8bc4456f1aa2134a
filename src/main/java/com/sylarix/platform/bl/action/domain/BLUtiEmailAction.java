/*
 * Queues and delivers internal mail between system users, who are identified by user code rather
 * than by address. sendMail stores one message as a main row plus recipient and body-chunk rows
 * that share a freshly drawn EmailID; nothing is delivered there. sendAll later reads the rows
 * whose SendFlag is "0" and resolves the sender and recipients to addresses through the user
 * table. It then rebuilds the body in SerialNo order, sends it through the default PostMan and
 * writes the outcome back to SendFlag.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiEmailContentDto;
import com.sylarix.platform.dto.domain.UtiEmailDto;
import com.sylarix.platform.dto.domain.UtiEmailUserDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiEmail;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiEmailContent;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiEmailUser;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.mail.Mail;
import com.sylarix.sysframework.mail.PostMan;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

/**
 * <p> UtiEmail </p>
 * <p> Customize Business Action.</p>
 */
public class BLUtiEmailAction extends BLUtiEmailActionBase {

	private static Logger logger = Logger.getLogger(BLUtiEmailAction.class);

	/**
	 * Counter name passed to BLUtiMaxKeyNoAction.getNextKey when a new EmailID is drawn.
	 */
	private static String KEY_CODE = "utiemail";

	/**
	 * DTO转换方法
	 * 
	 * @param dbManager
	 *            DB连接
	 * @param dto
	 *            UtiEmailDto
	 * @param mode
	 *            String insert | update
	 * @throws Exception
	 */

	public void convertDto(DBManager dbManager, UtiEmailDto dto, String mode) throws Exception {
	}

	public void sendMail(DBManager dbManager, UtiEmailDto dto) throws Exception {
		DBUtiEmail dbUtiEmail = new DBUtiEmail(dbManager);
		DBUtiEmailUser dbUtiEmailUser = new DBUtiEmailUser(dbManager);
		DBUtiEmailContent dbUtiEmailContent = new DBUtiEmailContent(dbManager);

		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		dto.setEmailID("" + blUtiMaxKeyNoAction.getNextKey(dbManager, KEY_CODE));

		// The new ID is copied into every recipient and body DTO before any insert, so that the
		// child rows reference the main row.
		for (Iterator iter = dto.getEmailUserList().iterator(); iter.hasNext();) {
			UtiEmailUserDto element = (UtiEmailUserDto) iter.next();
			element.setEmailID(dto.getEmailID());
		}
		for (Iterator iter = dto.getEmailContextList().iterator(); iter.hasNext();) {
			UtiEmailContentDto element = (UtiEmailContentDto) iter.next();
			element.setEmailID(dto.getEmailID());
		}

		// The main row is written before its recipient and body rows.
		dbUtiEmail.insert(dto);

		dbUtiEmailUser.insertAll(dto.getEmailUserList());

		dbUtiEmailContent.insertAll(dto.getEmailContextList());

	}

	public void sendAll(DBManager dbManager) throws Exception {
		DBUtiEmail dbUtiEmail = new DBUtiEmail(dbManager);
		DBUtiEmailUser dbUtiEmailUser = new DBUtiEmailUser(dbManager);
		DBUtiEmailContent dbUtiEmailContent = new DBUtiEmailContent(dbManager);
		DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);

		Collection emailList = dbUtiEmail.findByConditions("SendFlag='0'");
		for (Iterator iter = emailList.iterator(); iter.hasNext();) {
			UtiEmailDto utiEmailDto = (UtiEmailDto) iter.next();
			Mail mail = new Mail();

			// The sender is the user behind OperateCode. If there is no user row, or the address
			// is blank, the message gets SendFlag "2" and no send is attempted, so later runs no
			// longer select it.
			PrpDuserDto prpDuserDto = dbPrpDuser.findByPrimaryKey(utiEmailDto.getOperateCode());
			if (prpDuserDto == null || prpDuserDto.getEmail().trim().length() == 0) {
				// 发件人没有邮箱地址，标记为无法发送
				utiEmailDto.setSendFlag("2");
				dbUtiEmail.update(utiEmailDto);
				continue;
			}
			mail.setFromAddress(prpDuserDto.getEmail());
			mail.setFromName(prpDuserDto.getUserName());
			mail.setSubject(utiEmailDto.getTitle());

			Collection emailUserList = dbUtiEmailUser.findByConditions("EmailID='"
					+ utiEmailDto.getEmailID() + "'");
			for (Iterator iterator = emailUserList.iterator(); iterator.hasNext();) {
				UtiEmailUserDto element = (UtiEmailUserDto) iterator.next();
				// Reusing prpDuserDto is harmless here because the sender's address and name were
				// already copied into mail. Recipients with no user row or a blank address are
				// skipped, as are types other than TO, CC and BCC.
				prpDuserDto = dbPrpDuser.findByPrimaryKey(element.getUserCode());
				if (prpDuserDto == null || prpDuserDto.getEmail().trim().length() == 0) {
					continue;
				}
				if (element.getType().equals("TO")) {
					mail.addTo(prpDuserDto.getEmail());
				} else if (element.getType().equals("CC")) {
					mail.addCc(prpDuserDto.getEmail());
				} else if (element.getType().equals("BCC")) {
					mail.addBcc(prpDuserDto.getEmail());
				}
			}

			StringBuffer buff = new StringBuffer();
			Collection contextList = dbUtiEmailContent.findByConditions("EmailID='"
					+ utiEmailDto.getEmailID() + "' ORDER BY SerialNo");
			for (Iterator iterator1 = contextList.iterator(); iterator1.hasNext();) {
				UtiEmailContentDto element = (UtiEmailContentDto) iterator1.next();
				buff.append(element.getContext());
			}
			mail.setContent(buff.toString());

			// On success SendFlag becomes "1". If send throws, the error is only printed and the
			// flag stays "0"; the update below then rewrites the row unchanged, so the next
			// sendAll tries it again.
			try {
				PostMan.getDefaultInstance().send(mail);
				utiEmailDto.setSendFlag("1");
			} catch (Exception e) {
				e.printStackTrace();
			}
			dbUtiEmail.update(utiEmailDto);
		}
	}
}
