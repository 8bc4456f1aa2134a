/*
 * Replaces the paged search for PrpDagentText so that consecutive text rows with the same serial
 * number come back as one DTO. That DTO's context is the rows' joined text, and its title is built
 * from selected rows. Rows are fetched and counted as in the base class, then walked once while a
 * running serial number, content and title are kept. A merged record is emitted when the serial
 * number changes, and again at the last row. The count handed to PageRecord is the raw row count,
 * so it can exceed the number of merged records returned.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentText;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * BL类:PrpDagentText的业务逻辑处理类的子类
 */
public class BLPrpDagentTextAction extends BLPrpDagentTextActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDagentTextAction.class);
    /**
     * DTO转换,当前不做任何处理
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentTextDto         dto
     * @param mode                  数据转换模式
     * @throws Exception             异常信息
     */
    public void convertDto(DBManager dbManager,PrpDagentTextDto prpDagentTextDto,String mode) throws Exception{
    }

    /**
     * 按条件分页查询,并把同一序号的多行文本合并为一条记录
     */
    public  PageRecord findByConditions(DBManager dbManager,String condition,int pageNo,int rowsPerPage)
        throws Exception{
        DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
        Collection collection=new ArrayList();
        if (condition.trim().length() == 0)condition = "1=1";
        int count=dbPrpDagentText.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpDagentText.findByConditions(condition,pageNo,rowsPerPage);
        // The database object must return an ArrayList; any other Collection type throws
        // ClassCastException here.
        ArrayList TextDtoList=(ArrayList)collection;
        Iterator DtoList=TextDtoList.iterator();
        // 100000000 表示尚未读取任何序号
        int serialNo=100000000;
        ArrayList prpDagentTextList=new ArrayList();
       String content="";
       String title="";
       PrpDagentTextDto previousDto=null;

       // Merging relies on row order: rows of one serial number must be adjacent, otherwise the
       // same number yields two merged records.
       while(DtoList.hasNext()){
             PrpDagentTextDto prpDagentTextDtoSub=(PrpDagentTextDto)DtoList.next();
             if(serialNo==100000000){
                 serialNo=prpDagentTextDtoSub.getSerialNo();
                 title=title+prpDagentTextDtoSub.getContext();
                 content=content+prpDagentTextDtoSub.getContext();
            }else if(serialNo==prpDagentTextDtoSub.getSerialNo()){
                    content=content+prpDagentTextDtoSub.getContext();
                    // Within a group, later rows add to the title only when their flag is "0", and
                    // a null flag throws here; the first row of each group always starts the
                    // title, whatever its flag.
                    if(prpDagentTextDtoSub.getFlag().equals("0")){
                        title=title+prpDagentTextDtoSub.getContext();}
            }else if(serialNo!=prpDagentTextDtoSub.getSerialNo()){
                 PrpDagentTextDto prpDagentTextDto=new PrpDagentTextDto();
                 prpDagentTextDto.setContext(content);
                 prpDagentTextDto.setAgentTitle(title);
                 // previousDto is the last row of the group being closed, and it is set because
                 // this branch cannot run on the first row.
                 prpDagentTextDto.setValidDate(previousDto.getValidDate());
                 prpDagentTextDto.setAgentCode(previousDto.getAgentCode());
                 prpDagentTextDto.setSerialNo(serialNo);
                 serialNo=prpDagentTextDtoSub.getSerialNo();
                 prpDagentTextList.add(prpDagentTextDto);
                 content=prpDagentTextDtoSub.getContext();
                 title=prpDagentTextDtoSub.getContext();

            }
            // The final row flushes the pending group. Example: rows (1, flag 0, "A"), (1, flag 1,
            // "B"), (2, "C") give {1, content "AB", title "A"} at the change, then {2, "C", "C"}
            // here.
            if(!DtoList.hasNext()){
                     PrpDagentTextDto prpDagentTextDto=new PrpDagentTextDto();
                     prpDagentTextDto.setContext(content);
                     prpDagentTextDto.setAgentTitle(title);
                     prpDagentTextDto.setValidDate(prpDagentTextDtoSub.getValidDate());
                     prpDagentTextDto.setAgentCode(prpDagentTextDtoSub.getAgentCode());
                     prpDagentTextDto.setSerialNo(prpDagentTextDtoSub.getSerialNo());
                     serialNo=prpDagentTextDtoSub.getSerialNo();
                     prpDagentTextList.add(prpDagentTextDto);
            }
            previousDto=prpDagentTextDtoSub;
        }
        // With no rows the loop never runs, so the page holds an empty list while count still
        // comes from getCount.
        PageRecord pageRecord = new PageRecord(count,pageNo, 1 , rowsPerPage ,prpDagentTextList );
        return pageRecord;

    }
}
