/*
 * Sends each interface log row to an external interface as XML before the base class writes it,
 * and records the send result on the row. insert draws a new Id from a database sequence and sets
 * it on the DTO. It then builds the XML, stamps Inputdate, sends, sets WbakFlag and Outdate from
 * the outcome, stores the XML fragment in AgentBatch, and only then calls the base insert. update
 * follows the same send-and-record steps but keeps the DTO's existing Id and Inputdate.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.fenetinterface.SendAgentToInterFace;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 接口信息
 */
public class DBPrpDagentinterfaceLog extends DBPrpDagentinterfaceLogBase {
    private static Logger logger = Logger.getLogger(DBPrpDagentinterfaceLog.class);

    public DBPrpDagentinterfaceLog(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * insert 方法
     */
    @Override
    public void insert(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws Exception {
        //ID在这里生成
        String id = generateID();
        prpDagentinterfaceLogDto.setId(id);

        // The payload is an XML declaration plus a SEGMENTS root around the DTO's fragment; only
        // the inner fragment is later saved in AgentBatch.
        StringBuffer xmls = new StringBuffer();
        xmls.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xmls.append("<SEGMENTS>\n");

        SendAgentToInterFace sendAgentToInterFace = new SendAgentToInterFace();
        String sendXML = sendAgentToInterFace.getXML(prpDagentinterfaceLogDto);
        xmls.append(sendXML);
        xmls.append("\n</SEGMENTS>");
        //提交时间
        prpDagentinterfaceLogDto.setInputdate(DateTime.current());
        // The send receives the Id set above; when it fails, Outdate keeps whatever value the DTO
        // already held.
        boolean sendAgentFlag = sendAgentToInterFace.sendAgent(xmls.toString(), prpDagentinterfaceLogDto.getId());
        if (sendAgentFlag) {
            prpDagentinterfaceLogDto.setWbakFlag("1");//发送成功
            prpDagentinterfaceLogDto.setOutdate(DateTime.current());//返回时间
        } else {
            prpDagentinterfaceLogDto.setWbakFlag("0");//发送失败
        }
        //xml
        prpDagentinterfaceLogDto.setAgentBatch(sendXML);
        //执行父类的insert
        super.insert(prpDagentinterfaceLogDto);
    }

    /**
     * update 方法
     */
    @Override
    public void update(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto) throws Exception {
        StringBuffer xmls = new StringBuffer();
        xmls.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xmls.append("<SEGMENTS>\n");

        SendAgentToInterFace sendAgentToInterFace = new SendAgentToInterFace();
        String sendXML = sendAgentToInterFace.getXML(prpDagentinterfaceLogDto);
        xmls.append(sendXML);
        xmls.append("\n</SEGMENTS>");

        // Unlike insert, Inputdate is not reset here, so the row keeps the submit time the DTO
        // carries.
        boolean sendAgentFlag = sendAgentToInterFace.sendAgent(xmls.toString(), prpDagentinterfaceLogDto.getId());
        if (sendAgentFlag) {
            prpDagentinterfaceLogDto.setWbakFlag("1");//发送成功
            prpDagentinterfaceLogDto.setOutdate(DateTime.current());//返回时间
        } else {
            prpDagentinterfaceLogDto.setWbakFlag("0");//发送失败
        }
        //xml
        prpDagentinterfaceLogDto.setAgentBatch(sendXML);
        //执行父类的update;
        super.update(prpDagentinterfaceLogDto);
    }

    /**
     * 从序列生成专用ID
     */
    public String generateID() throws Exception {
        String ID = "";
        String sql = "select Seq_PrpDagentinterfaceLog.nextval from dual";
        DBManager dbManager = new DBManager();
        try {
            dbManager.open("platformDataSource");
            ResultSet rs = dbManager.executeQuery(sql);
            // The loop keeps the last value read; if the query returns no row, the method returns
            // an empty string.
            while (rs.next()) {
                ID = rs.getString(1);
            }
            return ID;
        } catch (Exception e) {
            // Any failure while opening or querying is rethrown with only this fixed message; the
            // finally block still closes the separate manager.
            throw new Exception("数据库取序列时异常");
        } finally {
            dbManager.close();
        }
    }
}
