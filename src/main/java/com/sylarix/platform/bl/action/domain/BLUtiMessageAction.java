/*
 * Keeps a message as one main-table row plus its text split into numbered chunk rows in the
 * content table. Insert takes a new MessageId from the key counter, writes the main row, then
 * writes the chunks. Update rewrites the main row and replaces all chunks. Lookup joins the chunks
 * back in ContentID order, and delete removes the chunks before the main row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMessageContentDto;
import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMessageBase;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMessageContent;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMessageContentBase;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLUtiMessageAction extends BLUtiMessageActionBase {

	//  变量声明
	private static String KEY_CODE = "utimessage";
	
	private static Logger logger = Logger.getLogger(BLUtiMessageAction.class);
	//每个MessageContent字段的最大长度
	private final static int MESSAGECONTENT_LENGTH = 255;


    public BLUtiMessageAction() {
    }

    /**
     * 类型转换或计算函数
     *
     * @param dbManager        DBManager
     * @param utiMessageDto    UtiMessageDto
     * @param mode          String
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiMessageDto utiMessageDto, String mode) throws Exception {
    }

    /**
   * 插入一条记录
   *
   * @param dbManager      DBManager
   * @param utiMessageDto  UtiMessageDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,UtiMessageDto utiMessageDto) throws Exception {

      // The ID is allocated before any write so the main row and every chunk row share the same
      // MessageId.
      BLUtiMaxKeyNoAction blUtiMaxKeyNo = new BLUtiMaxKeyNoAction();
      //MessageId
      utiMessageDto.setMessageId(blUtiMaxKeyNo.getNextKey(dbManager,KEY_CODE));

      //1.插入主表一条信息
      super.insert(dbManager,utiMessageDto);

      //2.把MessageContent分成几个存入从表

      //拆分字符串：把utiMessageDto中的MessageContent 拆分成字符最大长度为MESSAGECONTENT_LENGTH
      String [] MessageContents = StringUtils.split(utiMessageDto.getMessageContent(), MESSAGECONTENT_LENGTH);

      Collection collection = new ArrayList() ;

      UtiMessageContentDto element = null;
      String MessageContent;

      for(int i = 0; i<MessageContents.length; i++) {
        MessageContent = MessageContents[i];

        element = new UtiMessageContentDto();
        //设置Collection中的对象的MessageId、ContentID和MessageContent值
        element.setMessageId(utiMessageDto.getMessageId());
        // ContentIDs start at 1 and follow split order, which the ORDER BY in findByPrimaryKey
        // relies on to rebuild the text.
        element.setContentID(i + 1);
        element.setMessageContent(MessageContent);

        collection.add(element);
      }
      // All chunks go in one call, after the main row exists.
      new DBUtiMessageContent(dbManager).insertAll(collection);
  }
  /**
   * Keeps the caller's MessageId; no new key is taken.
   */
  public void update(DBManager dbManager,UtiMessageDto utiMessageDto) throws Exception {
      //1.更新主表一条信息
      super.update(dbManager,utiMessageDto);

      //2.把MessageContent分成几个重新存入从表
      //拆分字符串：把utiMessageDto中的MessageContent 拆分成字符最大长度为MESSAGECONTENT_LENGTH
      String [] MessageContents = StringUtils.split(utiMessageDto.getMessageContent(), MESSAGECONTENT_LENGTH);

      Collection collection = new ArrayList();

      UtiMessageContentDto element = null;
      String MessageContent;

      for(int i = 0; i<MessageContents.length; i++) {
        MessageContent = MessageContents[i];

        element = new UtiMessageContentDto();
        element.setMessageId(utiMessageDto.getMessageId());
        element.setContentID(i + 1);
        element.setMessageContent(MessageContent);
        collection.add(element);
      }

      DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
      // Old chunks are removed before the new ones go in, so a shorter text leaves no trailing
      // chunks from the previous version.
      dbUtiMessageContent.deleteByConditions("MessageId='" + utiMessageDto.getMessageId() + "'");
      dbUtiMessageContent.insertAll(collection);
  }
  /**
   * 根据主键值检索数据库表记录
   *
   * @param dbManager  DBManager
   * @param MessageId   long
   * @return UtiMessageDto
   * @throws Exception
   */
  
  public UtiMessageDto findByPrimaryKey(DBManager dbManager,long MessageId) throws Exception {

	  //MESSAGECONTENT由分表中的多条记录联结而成

	  UtiMessageDto utiMessageDto = super.findByPrimaryKey(dbManager,MessageId);

	  //从从表中取出MessageContent值
      String conditions = "MessageId = '" + MessageId + "' ORDER BY ContentID";
      // Sorting by ContentID puts the chunks in the order they were split.
      Collection DBUtiMessageContentList = new DBUtiMessageContentBase(dbManager).findByConditions(conditions);

      StringBuffer buffer = new StringBuffer();
      UtiMessageContentDto utiMessageMessageContentDto;

      Iterator iter = DBUtiMessageContentList.iterator();
      while(iter.hasNext()){
          utiMessageMessageContentDto = (UtiMessageContentDto)iter.next();
          buffer.append(utiMessageMessageContentDto.getMessageContent());
      }
      
      // With no chunk rows the message text becomes an empty string.
      utiMessageDto.setMessageContent(buffer.toString());

      return utiMessageDto;
  }
  /**
   * 删除一条记录
   *
   * @param dbManager  DBManager
   * @param MessageId   long
   * @throws Exception
   */
  
  public void delete(DBManager dbManager,long MessageId) throws Exception {

      //删除子表记录
      String conditions = "MessageId = '" + MessageId + "'";
      // Chunk rows are removed first, then the main row by its key.
      new DBUtiMessageContentBase(dbManager).deleteByConditions(conditions);

      //删除主表记录
      new DBUtiMessageBase(dbManager).delete(MessageId);
  }
}
