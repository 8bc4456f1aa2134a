/*
 * Stores discussion entries as one main row plus an ordered set of text-chunk rows, and hides that
 * split from callers. Insert draws a new DiscussID from the shared key generator, writes the main
 * row, then writes the text as chunks numbered from 1. Update rewrites the main row and replaces
 * all chunk rows, and lookup joins the chunks back into the context field. Delete removes the
 * chunks before the main row. Every condition built here quotes the ID through escapeSql.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiDiscussContentDto;
import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiDiscussBase;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiDiscussContent;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiDiscussContentBase;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p> UtiDiscuss </p>
 * <p> Customize Business Action.</p>
 */
public class BLUtiDiscussAction extends BLUtiDiscussActionBase {

	/**
	 * Counter name passed to BLUtiMaxKeyNoAction.getNextKey when a new DiscussID is drawn.
	 */
	private static String KEY_CODE = "utidiscuss";

	private static Logger logger = Logger.getLogger(BLUtiDiscussAction.class);

	private static final int CONTEXT_LENGTH = 255;

	/**
	 * DTO转换方法
	 * 
	 * @param dbManager
	 *            DB连接
	 * @param dto
	 *            UtiDiscussDto
	 * @param mode
	 *            String insert | update
	 * @throws Exception
	 */

	public void convertDto(DBManager dbManager, UtiDiscussDto dto, String mode) throws Exception {
	}

	@Override
	public void insert(DBManager dbManager, UtiDiscussDto dto) throws Exception {
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		// The ID must be set before both inserts so that the main row and every chunk row carry
		// the same key; concatenating with "" turns the number into a String.
		dto.setDiscussID("" + blUtiMaxKeyNoAction.getNextKey(dbManager, KEY_CODE));
		super.insert(dbManager, dto);
		String[] contexts = StringUtils.split(dto.getContext(), CONTEXT_LENGTH);
		Collection c = new ArrayList();
		for (int i = 0; i < contexts.length; i++) {
			String context = contexts[i];
			UtiDiscussContentDto content = new UtiDiscussContentDto();
			content.setDiscussID(dto.getDiscussID());
			// Serial numbers start at 1: a context that StringUtils.split breaks into three pieces
			// yields rows 1, 2 and 3.
			content.setSerialNo(i + 1);
			content.setContext(context);
			c.add(content);
		}
		new DBUtiDiscussContent(dbManager).insertAll(c);
	}

	@Override
	public void update(DBManager dbManager, UtiDiscussDto dto) throws Exception {
		super.update(dbManager, dto);
		String[] contexts = StringUtils.split(dto.getContext(), CONTEXT_LENGTH);
		Collection c = new ArrayList();
		for (int i = 0; i < contexts.length; i++) {
			String context = contexts[i];
			UtiDiscussContentDto content = new UtiDiscussContentDto();
			content.setDiscussID(dto.getDiscussID());
			content.setSerialNo(i + 1);
			content.setContext(context);
			c.add(content);
		}
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		// Old chunks are deleted before the insert, so a text that now splits into fewer pieces
		// leaves no stale trailing rows, and the reinserted serial numbers cannot collide with old
		// ones.
		dbUtiDiscussContent.deleteByConditions("DiscussID='" + escapeSql(dto.getDiscussID()) + "'");
		dbUtiDiscussContent.insertAll(c);
	}
	
	@Override
	public UtiDiscussDto findByPrimaryKey(DBManager dbManager, String DiscussID) throws Exception{
		UtiDiscussDto dto = super.findByPrimaryKey(dbManager,DiscussID);
		if (dto == null) {
			return null;
		}
		String conditions = "DiscussID = '"+escapeSql(DiscussID)+"'";
		// The text is rebuilt by appending each chunk's context in the iteration order of this
		// collection.
		Collection DBUtiDiscussContentList = new DBUtiDiscussContentBase(dbManager).findByConditions(conditions);
		StringBuffer sbuff = new StringBuffer();
		for (Iterator iter = DBUtiDiscussContentList.iterator(); iter.hasNext();) {
			UtiDiscussContentDto utiDiscussContentDto = (UtiDiscussContentDto) iter.next();
			sbuff.append(utiDiscussContentDto.getContext());
		}
		dto.setContext(sbuff.toString());
		return dto;
	}

	@Override
	public void delete(DBManager dbManager, String DiscussID) throws Exception{
		String conditions = "DiscussID = '"+escapeSql(DiscussID)+"'";
		new DBUtiDiscussContentBase(dbManager).deleteByConditions(conditions);
		new DBUtiDiscussBase(dbManager).delete(DiscussID);
	}

	// 转义单引号，防止拼接条件时发生SQL注入
	private static String escapeSql(String value) {
		// Example: a'b becomes a''b, and null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}
}
