/*
 * Stores an identifier record together with its context text, which is kept as numbered
 * description lines in a separate table. insert and update cut the context with StringUtils.split
 * at Context_LENGTH and write each piece as a line numbered from 1 with an empty flag.
 * findByPrimaryKey reads the lines back in LineNo order and joins their marks into the context, so
 * the numbering on write and the ordering on read must stay in step for the text to come back
 * whole. delete removes the description and port rows for a code before the identifier row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.dto.domain.PrpDidentifierDescDto;
import com.sylarix.platform.dto.domain.PrpDidentifierDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDPortIdentifier;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDidentifier;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDidentifierDesc;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDidentifierAction extends BLPrpDidentifierActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDidentifierAction.class);
  /**
   * Passed to StringUtils.split by both insert and update, so both cut the context the same way.
   */
  public static final int Context_LENGTH = 120;

  public void convertDto(DBManager dbManager, PrpDidentifierDto prpDidentifierDto, String mode) throws Exception {

  }

  /**
   * 重载插入方法。插入标识信息表和标识信息描述表。
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpDidentifierDto prpDidentifierDto) throws Exception {
    PrpDidentifierDescDto prpDidentifierDescDto;
    String[] contexts;
    Collection collection;
    BLBillAction blBillAction  = new BLBillAction();
    // A missing or empty code is taken from BLBillAction.getNo with the current year. It must be
    // set before super.insert so the identifier row and all of its description lines carry the
    // same code.
    if (prpDidentifierDto.getIdentifierCode() == null || "".equals(prpDidentifierDto.getIdentifierCode())) {
      String identifierCode = blBillAction.getNo(dbManager, "prpDidentifier", "", "", DateTime.current().getYear(), "");
      prpDidentifierDto.setIdentifierCode(identifierCode);
    }
    super.insert(dbManager, prpDidentifierDto);
    contexts = StringUtils.split(prpDidentifierDto.getContext(), Context_LENGTH);
    collection = new ArrayList();
    for (int i = 0; i < contexts.length; i++) {
      String context = contexts[i];
      prpDidentifierDescDto = new PrpDidentifierDescDto();
      prpDidentifierDescDto.setIdentifierCode(prpDidentifierDto.getIdentifierCode());
      prpDidentifierDescDto.setLineNo(i + 1);
      prpDidentifierDescDto.setMark(context);
      prpDidentifierDescDto.setFlag("");
      collection.add(prpDidentifierDescDto);
    }
    DBPrpDidentifierDesc dbPrpDidentifierDesc  = new DBPrpDidentifierDesc(dbManager);
    dbPrpDidentifierDesc.insertAll(collection);
  }

  /**
   * 重载更新方法。更新标识信息表和标识信息描述表。
   * @throws Exception
   */
  public void update(DBManager dbManager, PrpDidentifierDto prpDidentifierDto) throws Exception {
    PrpDidentifierDescDto prpDidentifierDescDto;
    String[] contexts;
    String context;
    Collection collection;
    super.update(dbManager, prpDidentifierDto);
    //更新描述信息
    contexts = StringUtils.split(prpDidentifierDto.getContext(), Context_LENGTH);
    collection = new ArrayList();
    for (int i = 0; i < contexts.length; i++) {
      context = contexts[i];
      prpDidentifierDescDto = new PrpDidentifierDescDto();
      prpDidentifierDescDto.setIdentifierCode(prpDidentifierDto.getIdentifierCode());
      prpDidentifierDescDto.setLineNo(i + 1);
      prpDidentifierDescDto.setMark(context);
      prpDidentifierDescDto.setFlag("");
      collection.add(prpDidentifierDescDto);
    }
    DBPrpDidentifierDesc dbPrpDidentifierDesc  = new DBPrpDidentifierDesc(dbManager);
    // The old lines are removed after the new list is built and just before insertAll, so the new
    // lines replace them rather than add to them. Without the delete, lines beyond the new count
    // would remain and be appended on the next read.
    dbPrpDidentifierDesc.deleteByConditions("IdentifierCode='" + quoteValue(prpDidentifierDto.getIdentifierCode()) + "'");
    dbPrpDidentifierDesc.insertAll(collection);
  }

  /**
   * 根据主键查询
   */
  public PrpDidentifierDto findByPrimaryKey(DBManager dbManager, String identifierCode) throws Exception {
    PrpDidentifierDto prpDidentifierDto  = super.findByPrimaryKey(dbManager, identifierCode);
    // A missing identifier returns null without touching the description table, and an identifier
    // with no description lines gets an empty context.
    if (prpDidentifierDto == null) {
      return null;
    }
    //拼出整个contextMark
    String conditions = "IdentifierCode = '" + quoteValue(identifierCode) + "' ORDER BY LineNo";

    DBPrpDidentifierDesc dbPrpDidentifierDesc  = new DBPrpDidentifierDesc(dbManager);
    Collection prpDIdentifierDecList = dbPrpDidentifierDesc.findByConditions(conditions);
    StringBuffer buffer  = new StringBuffer();

    PrpDidentifierDescDto prpDidentifierDescDto  = null;
    for (Iterator iter = prpDIdentifierDecList.iterator(); iter.hasNext(); ) {
      prpDidentifierDescDto = (PrpDidentifierDescDto) iter.next();
      buffer.append(prpDidentifierDescDto.getMark());
    }
    prpDidentifierDto.setContext(buffer.toString());
    return prpDidentifierDto;
  }

  public void delete(DBManager dbManager, String identifierCode) throws Exception {
    String conditions  = "IdentifierCode = '" + quoteValue(identifierCode) + "'";
    // Description and port rows keyed by the same code go first, then the identifier row itself.
    new DBPrpDidentifierDesc(dbManager).deleteByConditions(conditions);
    new DBPrpDPortIdentifier(dbManager).deleteByConditions(conditions);
    new DBPrpDidentifier(dbManager).delete(identifierCode);
  }

  private static String quoteValue(String value) {
    return value == null ? null : value.replace("'", "''");
  }

}
