/*
 * Creates a new Service instance for a registered name by looking up its class name in
 * InterfaceServiceConfig and calling the no-argument constructor. It logs and returns null when
 * the name is unknown or empty, or when the class cannot be instantiated.
 */
package com.sylarix.platform.interfaceutil;

import com.sylarix.sysframework.log.Logger;

/**
 * 服务执行类
 *
 */
public class ServiceExecuteHelper {

    private static Logger logger = Logger.getLogger(ServiceExecuteHelper.class);

    /**
     * 执行服务
     *
     * @param servicename
     * @return
     */
    public static Service execute(String servicename) {
        try {
            String servicClass = InterfaceServiceConfig.getService(servicename);
            if(servicClass==null||servicClass.equals(""))
            logger.info("服务["+servicename+"]未定义");
            else{
            Class classObject = Class.forName(servicClass);
            return (Service) classObject.newInstance();
            }
        } catch (Exception e) {
            logger.info("服务["+servicename+"]不存在!");            
        }

        return null;

    }

}
