/*
 * Resends agent interface log rows. It points the ERP client at the configured address, loads
 * every row whose wbakflag is '0', ordered by outdate, and passes each one to the facade's update.
 * It then prints how many rows were handed over and how many are still flagged '0'.
 */
package com.sylarix.platform.fenetinterface;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.ipservice.IpSelectAction;

import tordevex.boci.com.ERPEnterServiceClient;

import java.util.List;

public class SendAgentFDate {
	
	public static void Send() throws Exception{
		String tordevexIp = "";
		String tordevexPort = "";
		tordevexIp = IpSelectAction.getIpInfoBeanByKeyAndNetType(
				"tordevexUrl", "0").getServerIp();
		tordevexPort = Integer.toString(IpSelectAction
				.getIpInfoBeanByKeyAndNetType("tordevexUrl", "0").getServerPort());
		// The client is pointed at ip:port from the "tordevexUrl" entry (net type "0") before any row
		// is processed.
		ERPEnterServiceClient.init(tordevexIp + ":" + tordevexPort, "1");
		BLPrpDagentinterfaceLogFacade facade = new BLPrpDagentinterfaceLogFacade();
	    String conditions=" 1=1 and wbakflag='0' order by outdate";
	    @SuppressWarnings("unchecked")
		List<PrpDagentinterfaceLogDto> fPrpDAgentInterData = (List<PrpDagentinterfaceLogDto>)facade .findByConditions(conditions);
	    if(!fPrpDAgentInterData.isEmpty() && fPrpDAgentInterData!=null){
	    	for (int i = 0; i < fPrpDAgentInterData.size(); i++) {
				facade.update(fPrpDAgentInterData.get(i));
			}
	    	System.out.println("定时补传代理人数据成功！！补传数目:"+fPrpDAgentInterData.size()+"条代理人数据");
	    	// This count is taken after the loop, so any row still flagged '0' here was not
	    	// cleared by the updates; a count of zero prints nothing more.
	    	int lastNum = facade.getCount(" 1=1 and wbakflag='0'");
	    	if(lastNum>0){
	    		System.out.println("目前数据库中仍然有："+lastNum+"条代理人数据无法同步");
	    	}
	    	
	    }else{
	    	System.out.println("当前接口表中无失败数据不需要进行同步");
	    }
	}

}
