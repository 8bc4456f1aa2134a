/*
 * Stores an agreement's long free text as numbered rows of a text table and rebuilds it as one
 * string. getCombinePrpDagreeText reads the rows in line order and joins their context, while
 * saveCombinePrpDagreeText cuts a string into pieces, numbers them from 1 and replaces the rows
 * stored for that agreement.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagreeText;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDagreeTextAction extends BLPrpDagreeTextActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDagreeTextAction.class);

	/**
	 * No-op hook that does nothing for any mode.
	 */
	public void convertDto(DBManager dbManager, PrpDagreeTextDto prpDagreeTextDto, String mode) throws Exception{
	}
	
	/**
	 * Piece length passed to StringUtils.split when saving, so it decides how many rows one text
	 * takes.
	 */
	public final static int CONTEXT_LENGTH = 80;
	
	public PrpDagreeTextDto getCombinePrpDagreeText(DBManager dbManager, String agreementNo) throws Exception{
		PrpDagreeTextDto prpDagreeTextDto = new PrpDagreeTextDto();
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);
		prpDagreeTextDto.setAgreementNo(agreementNo);
		// 单引号转义，防止拼接SQL时被注入
		String sqlAppend = " agreementNo = '" + String.valueOf(agreementNo).replace("'", "''") + "' Order by agreementNo,LineNo";
		// The manager's trim flag is turned off only for this query and set back to true right
		// after it.
		dbManager.setUseTrim(false);
		Collection col = dbPrpDagreeText.findByConditions(sqlAppend);
		dbManager.setUseTrim(true);
		// With no matching rows the returned dto carries an empty context, not null.
		String context = "";
		Iterator iter  = col.iterator();
		while(iter.hasNext()){
			PrpDagreeTextDto element = (PrpDagreeTextDto)iter.next();
			context = context + element.getContext();
		}
		prpDagreeTextDto.setContext(context);
		return prpDagreeTextDto;
	}
	public void saveCombinePrpDagreeText(DBManager dbManager,PrpDagreeTextDto prpDagreeTextDto) throws Exception{
		PrpDagreeTextDto element = null;
		
		String[] contexts =  StringUtils.split(prpDagreeTextDto.getContext(),CONTEXT_LENGTH);
		Collection col = new ArrayList();
		// LineNo starts at 1 and follows the split order, so reading back ordered by LineNo
		// restores the original sequence.
		for(int i = 0; i < contexts.length; i++){
			String context = contexts[i];
			element = new PrpDagreeTextDto();
			element.setAgreementNo(prpDagreeTextDto.getAgreementNo());
			element.setLineNo(i+1);
			element.setContext(context);
			col.add(element);	
		}
		// Old rows are deleted before inserting because AgreementNo and LineNo form the key;
		// inserting first would clash with stored lines, and a shorter text would leave stale
		// trailing rows.
		DBPrpDagreeText dbPrpDagreeText = new DBPrpDagreeText(dbManager);
		// 单引号转义，防止拼接SQL时被注入
		dbPrpDagreeText.deleteByConditions("AgreementNo='"+String.valueOf(prpDagreeTextDto.getAgreementNo()).replace("'", "''")+"'");
		dbManager.setUseTrim(false);
		dbPrpDagreeText.insertAll(col);
		dbManager.setUseTrim(true);
		
	}	
}
