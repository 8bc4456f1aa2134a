/*
 * Reads the power service address once, when the servlet is initialised. It looks up the server IP
 * and port stored under the key "powerUrl" for net type "0" and passes them to PowerBean, so later
 * PowerBean calls such as login in RegisterPCGUID go to that server. Any failure is logged and
 * rethrown, which makes the servlet's initialisation fail.
 */
package com.sylarix.cas;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.ipservice.IpSelectAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * 此Servlet在WEB工程启动时加载，用于设定获取权限信息的Facede提供URL（主要用于SOA分布开发架构模式）.
 */
public class InitPowerClient extends HttpServlet {

    /**
     * 初始化SOA权限中心XFIRE所提供的服务地址（包含服务器名称/IP以及端口号）.
     *
     * @throws ServletException
     *             异常
     */
    @Override
    public void init() throws ServletException {
        super.init();
        String ipAddress = "";
        String portNumber = "";
        try {
            // The same lookup runs twice, once for the IP and once for the port, and the port is
            // turned into text before it is handed on.
            ipAddress = IpSelectAction.getIpInfoBeanByKeyAndNetType("powerUrl",
                    "0").getServerIp();
            portNumber = Integer.toString(IpSelectAction.getIpInfoBeanByKeyAndNetType(
                    "powerUrl", "0").getServerPort());
            PowerBean.setPowerMenuServerURL(ipAddress, portNumber);
        } catch (Exception e) {
            log(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
