/*
 * Records user operations as database rows at one of four fixed levels, but only for systems whose
 * LOGSWITCH config value is "1". The switch is looked up per login system code and cached in a
 * synchronized static map; clear empties that map so the next call reads the configuration again.
 * Each public level method checks the switch and, when it is on, builds and inserts a record.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.ui.model.UtiOperateRecInsertCommand;
import com.sylarix.platform.ui.model.UtiPlatConfigFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ExceptionUtils;
import com.sylarix.sysframework.log.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogUtils {

    private static Logger logger = Logger.getLogger(LogUtils.class);
    private String logValidate = "";
    /**
     * Keyed by login system code; each value is that system's switch string.
     */
    private static Map hash = Collections.synchronizedMap(new HashMap());

    public static void clear() {
        hash.clear();
    }

    /**
     * A config row that is absent or has a null value is cached as "0", so logging stays off for
     * that system until clear is called. A lookup that throws returns "0" without caching, so the
     * next call retries the query.
     */
    private static String checkValidate(PrpDuserDto user) {
        if (hash.containsKey(user.getLoginSystemCode())) {
            return (String) hash.get(user.getLoginSystemCode());
        }

        String validate = "0";

        try {
            UtiPlatConfigFindByPrimaryKeyCommand cmd = new
                    UtiPlatConfigFindByPrimaryKeyCommand(user.getLoginSystemCode(), "LOGSWITCH");

            UtiPlatConfigDto platConfigDto = (UtiPlatConfigDto) cmd.execute();
            if (platConfigDto != null) {
                validate = platConfigDto.getParamValue() != null ? platConfigDto.getParamValue() : "0";
            } else {
                logger.warn("Can't find LOGSWITCH!");
            }
        } catch (Exception e) {
            logger.warn(ExceptionUtils.getExceptionStackTraceString(e));
            return validate;
        }

        hash.put(user.getLoginSystemCode(), validate);
        return validate;
    }

    public static void debug(PrpDuserDto user, String appModeCode, String message) throws
            Exception {
        String validate = checkValidate(user);
        // Only the exact string "1" turns logging on; any other value, including "0", skips the
        // write.
        if (validate.equals("1")) {
            writeLog(user, 10000, appModeCode, message);
        }
    }

    public static void info(PrpDuserDto user, String appModeCode,
                            String message) throws Exception {
        String validate = checkValidate(user);
        if (validate.equals("1")) {
            writeLog(user, 20000, appModeCode, message);
        }

    }

    public static void warn(PrpDuserDto user, String appModeCode,
                            String message) throws Exception {
        String validate = checkValidate(user);
        if (validate.equals("1")) {
            writeLog(user, 30000, appModeCode, message);
        }

    }

    public static void error(PrpDuserDto user, String appModeCode,
                             String message) throws Exception {
        String validate = checkValidate(user);
        if (validate.equals("1")) {
            writeLog(user, 40000, appModeCode, message);
        }

    }

    /**
     * Levels run from 10000 for debug to 40000 for error, in steps of 10000. The operation time is
     * the current time formatted to the second. A failed insert is printed and logged with the
     * message but not rethrown, so the caller carries on.
     */
    private static void writeLog(PrpDuserDto user, int recLevel,
                                 String appModeCode, String message) {
        UtiOperateRecDto utiOperateRecDto = new UtiOperateRecDto();
        utiOperateRecDto.setIP(user.getRemoteAddr());
        utiOperateRecDto.setRecLevel(recLevel);
        utiOperateRecDto.setUserCode(user.getUserCode());
        utiOperateRecDto.setUserName(user.getUserName());
        utiOperateRecDto.setSystemCode(user.getLoginSystemCode());
        utiOperateRecDto.setModuleName(appModeCode);
        utiOperateRecDto.setOperateContext(message);
        utiOperateRecDto.setOperateTime(new DateTime(new Date(), DateTime.YEAR_TO_SECOND).toString());

        try {
            UtiOperateRecInsertCommand cmd = new UtiOperateRecInsertCommand(utiOperateRecDto);
            cmd.execute();
        } catch (Exception e) {
            e.printStackTrace();
            logger.warn("写日志失败,消息为：" + message);
        }

    }

}
