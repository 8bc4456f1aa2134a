/*
 * Turns request parameters into car-model records, each identified by company code, car band code,
 * model code, risk code, kind code and start date, and passes them to command objects that insert,
 * update, delete or look them up. Most action methods first read the session attribute "user" and
 * pass it to UIPowerAction.checkPower with a permission key. The helpers supply the data: insert
 * uses generateDto, update uses generatesDto, and query uses generateConditions. query stores its
 * condition string and paging values on the user under "prpDdangerCarModel" so that queryContinue
 * can rebuild the same search when the page changes. Both methods put the page result on the
 * request as "fm" and "prpDdangerCarModelOverview".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDdangerCarModelDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDdangerCarModelFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDdangerCarModelFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDdangerCarModelInsertCommand;
import com.sylarix.platform.ui.model.PrpDdangerCarModelUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p/>
 * ClassName: UIPrpDdangerCarModelAction.java
 * </p>
 * <p/>
 * Description:危险车型关联表
 * </p>
 */
public class UIPrpDdangerCarModelAction extends BaseProcessAction {
    /**
     * 把客户端请求页面数据实例化
     *
     * @param request
     * @return Collection
     * @throws Exception
     */
    public Collection generateDto(HttpServletRequest request) throws Exception {
        // Builds the records to insert. When prpDdangerCarModelFlag is exactly "1", it returns one
        // dto with model code and name fixed to "PUB". For any other flag value, it returns one
        // dto per position of the repeated model-code inputs.
        ParamUtils paramUtils = new ParamUtils(request);
        // The collection is returned as built. In the multi-row branch, a single submitted model
        // code means the loop body never runs, so the collection comes back empty.
        Collection dtos = new ArrayList();
        
        //跟码表相关的选项
        String prpDdangerCarModelComCode = paramUtils.getParameter("prpDdangerCarModelComCode");//机构代码
        String prpDdangerCarModelCarBandCode = paramUtils.getParameter("prpDdangerCarModelCarBandCode");//车型代码
        String prpDdangerCarModelCarBandName = paramUtils.getParameter("prpDdangerCarModelCarBandName");//车型名称
        String prpDdangerCarModelCarBandGroupCode = paramUtils.getParameter("prpDdangerCarModelCarBandGroupCode");//车型组代码
        String prpDdangerCarModelCarBandGroupName = paramUtils.getParameter("prpDdangerCarModelCarBandGroupName");//车型组名称
        String prpDdangerCarModelRiskCode = paramUtils.getParameter("prpDdangerCarModelRiskCode");//险种
        String prpDdangerCarModelKindCode = paramUtils.getParameter("prpDdangerCarModelKindCode");//条款
        // The flag chooses the branch below. Only the exact string "1" selects the single-record
        // path, so a missing or different flag leads to the multi-row path, where the flag value
        // is copied onto every dto.
        String prpDdangerCarModelFlag = paramUtils.getParameter("prpDdangerCarModelFlag");

        System.out.println("1".equals(prpDdangerCarModelFlag));
        // The single-record path takes company, car band, risk and kind from the form. It ignores
        // any submitted model code and name, and it leaves the end date, years of use, mileage,
        // node number and remark unset.
        if ("1".equals(prpDdangerCarModelFlag)) {
            //暂时把两个码表的值都设为PUB
            String prpDdangerCarModelModelCode = "PUB";//车型代码
            String prpDdangerCarModelModelName = "PUB";//车型名称
            //基本信息
            String prpDdangerCarModelOperateCode = paramUtils.getParameter("prpDdangerCarModelOperateCode");//操作人员
            String prpDdangerCarModelOperateDate = paramUtils.getParameter("prpDdangerCarModelOperateDate");//操作时间
            // Here the start date is read as one value. The multi-row branch below reads the same
            // parameter name as an array, one value per row.
            String prpDdangerCarModelStartDate = paramUtils.getParameter("prpDdangerCarModelStartDate");//起保时间

            PrpDdangerCarModelDto prpDdangerCarModelDto = new PrpDdangerCarModelDto();

            //跟码表相关的选项
            prpDdangerCarModelDto.setComCode(prpDdangerCarModelComCode);
            prpDdangerCarModelDto.setCarBandCode(prpDdangerCarModelCarBandCode);
            prpDdangerCarModelDto.setCarBandName(prpDdangerCarModelCarBandName);
            prpDdangerCarModelDto.setCarBandGroupCode(prpDdangerCarModelCarBandGroupCode);
            prpDdangerCarModelDto.setCarBandGroupName(prpDdangerCarModelCarBandGroupName);
            prpDdangerCarModelDto.setRiskCode(prpDdangerCarModelRiskCode);
            prpDdangerCarModelDto.setKindCode(prpDdangerCarModelKindCode);
            //前两个暂时为PUB
            prpDdangerCarModelDto.setModelCode(prpDdangerCarModelModelCode);
            prpDdangerCarModelDto.setModelName(prpDdangerCarModelModelName);
            //基本信息
            prpDdangerCarModelDto.setOperateCode(prpDdangerCarModelOperateCode);
            // Both dates are parsed with DateTime.YEAR_TO_DAY, so the form must send them in the
            // text form that the DateTime library expects for that precision.
            prpDdangerCarModelDto.setOperateDate(new DateTime(prpDdangerCarModelOperateDate, DateTime.YEAR_TO_DAY));
            prpDdangerCarModelDto.setStartDate(new DateTime(prpDdangerCarModelStartDate, DateTime.YEAR_TO_DAY));

            // Status and flag are forced to "1" whatever the form sent. In the multi-row path,
            // both come from the request instead.
            prpDdangerCarModelDto.setValidStatus("1");//是否有效标志
            prpDdangerCarModelDto.setFlag("1");

            dtos.add(prpDdangerCarModelDto);
        } else {
            // The loop indexes each array by the same position. These repeated inputs must
            // therefore arrive in the same row order, with at least as many entries as the
            // model-code array, or the build ends with an ArrayIndexOutOfBoundsException.
            String[] prpDdangerCarModelModelCode = paramUtils.getParameterValues("prpDdangerCarModelModelCode");//车型代码
            String[] prpDdangerCarModelModelName = paramUtils.getParameterValues("prpDdangerCarModelModelName");//车型名称
            String[] prpDdangerCarModelUserYesrs = paramUtils.getParameterValues("prpDdangerCarModelUserYesrs");//已使用年限
            String[] prpDdangerCarModelRunMiles = paramUtils.getParameterValues("prpDdangerCarModelRunMiles");//已行驶里程(千公里)
            String[] prpDdangerCarModelNodeNo = paramUtils.getParameterValues("prpDdangerCarModelNodeNo");//序列号
            String[] prpDdangerCarModelStartDate = paramUtils.getParameterValues("prpDdangerCarModelStartDate");//起保时间
            String[] prpDdangerCarModelEndDate = paramUtils.getParameterValues("prpDdangerCarModelEndDate");//终止时间
            //基本信息
            String prpDdangerCarModelOperateCode = paramUtils.getParameter("prpDdangerCarModelOperateCode");//操作人员
            String prpDdangerCarModelOperateDate = paramUtils.getParameter("prpDdangerCarModelOperateDate");//操作时间
            // The status array is read from the unprefixed name "validStatus", as generatesDto
            // also does. generateConditions reads prpDdangerCarModelValidStatus instead.
            String[] prpDdangerCarModelValidStatus = paramUtils.getParameterValues("validStatus");//是否有效标志
            String[] prpDdangerCarModelRemark = paramUtils.getParameterValues("prpDdangerCarModelRemark");//备注

            // The loop starts at index 1, so entry 0 of each array never becomes a record. For
            // example, with three model codes submitted, positions 1 and 2 become two dtos.
            for (int i = 1; i < prpDdangerCarModelModelCode.length; i++) {
                // Company, car band, risk, kind, operator and operate date are the same single
                // values for every row. Only the array-backed fields differ between the dtos.
                PrpDdangerCarModelDto prpDdangerCarModelDto = new PrpDdangerCarModelDto();

                //跟码表相关的选项
                prpDdangerCarModelDto.setComCode(prpDdangerCarModelComCode);
                prpDdangerCarModelDto.setCarBandCode(prpDdangerCarModelCarBandCode);
                prpDdangerCarModelDto.setCarBandName(prpDdangerCarModelCarBandName);
                prpDdangerCarModelDto.setCarBandGroupCode(prpDdangerCarModelCarBandGroupCode);
                prpDdangerCarModelDto.setCarBandGroupName(prpDdangerCarModelCarBandGroupName);

                prpDdangerCarModelDto.setModelCode(prpDdangerCarModelModelCode[i]);
                prpDdangerCarModelDto.setModelName(prpDdangerCarModelModelName[i]);
                prpDdangerCarModelDto.setRiskCode(prpDdangerCarModelRiskCode);//险种
                prpDdangerCarModelDto.setKindCode(prpDdangerCarModelKindCode);//条款

                // A blank numeric cell is skipped and the dto field keeps its default. A non-blank
                // value that is not a number makes parseLong throw NumberFormatException, and the
                // whole build stops before insert runs any command.
                if(!"".equals(prpDdangerCarModelUserYesrs[i])){
                    prpDdangerCarModelDto.setUserYesrs(Long.parseLong(prpDdangerCarModelUserYesrs[i]));//已使用年限
                }

                if (!"".equals(prpDdangerCarModelRunMiles[i])) {
                    // Mileage is parsed as a double, so a cell such as "12.5" is stored as 12.5.
                    // An empty cell is left unset, like the other numeric cells.
                    prpDdangerCarModelDto.setRunMiles(Double.parseDouble(prpDdangerCarModelRunMiles[i]));//已行驶里程
                }

                if (!"".equals(prpDdangerCarModelNodeNo[i])) {
                    prpDdangerCarModelDto.setNodeNo(Long.parseLong(prpDdangerCarModelNodeNo[i]));//序列号
                }

                // Unlike the numeric cells, the dates are not checked for blank before they are
                // handed to DateTime. Each row must therefore supply a start date and an end date.
                prpDdangerCarModelDto.setStartDate(new DateTime(prpDdangerCarModelStartDate[i], DateTime.YEAR_TO_DAY));//起保时间
                prpDdangerCarModelDto.setEndDate(new DateTime(prpDdangerCarModelEndDate[i], DateTime.YEAR_TO_DAY));//终止时间

                //基本信息
                prpDdangerCarModelDto.setOperateCode(prpDdangerCarModelOperateCode);
                // The operate date is parsed again on every pass from the same single parameter,
                // so every row gets the same day.
                prpDdangerCarModelDto.setOperateDate(new DateTime(prpDdangerCarModelOperateDate, DateTime.YEAR_TO_DAY));
                prpDdangerCarModelDto.setValidStatus(prpDdangerCarModelValidStatus[i]);//是否有效标志
                prpDdangerCarModelDto.setRemark(prpDdangerCarModelRemark[i]);//备注
                // In this branch the flag is whatever non-"1" value the request carried, and it is
                // copied unchanged onto each row.
                prpDdangerCarModelDto.setFlag(prpDdangerCarModelFlag);

                dtos.add(prpDdangerCarModelDto);
            }
        }


        return dtos;
    }

    /**
     * 修改,显示内容
     *
     * @param request
     * @return
     * @throws Exception
     */
    public PrpDdangerCarModelDto generatesDto(HttpServletRequest request) throws Exception {
        // Builds the single dto that update writes, using single-valued parameters with the same
        // names that generateDto uses.
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDdangerCarModelDto prpDdangerCarModelDto = new PrpDdangerCarModelDto();
        //跟码表相关的选项
        prpDdangerCarModelDto.setComCode(paramUtils.getParameter("prpDdangerCarModelComCode"));
        prpDdangerCarModelDto.setCarBandCode(paramUtils.getParameter("prpDdangerCarModelCarBandCode"));
        prpDdangerCarModelDto.setCarBandName(paramUtils.getParameter("prpDdangerCarModelCarBandName"));
        prpDdangerCarModelDto.setCarBandGroupCode(paramUtils.getParameter("prpDdangerCarModelCarBandGroupCode"));
        prpDdangerCarModelDto.setCarBandGroupName(paramUtils.getParameter("prpDdangerCarModelCarBandGroupName"));
        prpDdangerCarModelDto.setModelCode(paramUtils.getParameter("prpDdangerCarModelModelCode"));
        prpDdangerCarModelDto.setModelName(paramUtils.getParameter("prpDdangerCarModelModelName"));
        prpDdangerCarModelDto.setRiskCode(paramUtils.getParameter("prpDdangerCarModelRiskCode"));//险种
        prpDdangerCarModelDto.setKindCode(paramUtils.getParameter("prpDdangerCarModelKindCode"));//条款

        // Years of use and node number are read as longs and mileage as a double through the typed
        // ParamUtils getters, with zero given as the default. This differs from generateDto, which
        // leaves blank numeric fields unset.
        prpDdangerCarModelDto.setUserYesrs(paramUtils.getLongParameter("prpDdangerCarModelUserYesrs", 0L));//已使用年限
        prpDdangerCarModelDto.setRunMiles(paramUtils.getDoubleParameter("prpDdangerCarModelRunMiles", 0.0));//已行驶里程(千公里)
        prpDdangerCarModelDto.setNodeNo(paramUtils.getLongParameter("prpDdangerCarModelNodeNo", 0L));//序列号
        // Both dates use YEAR_TO_DAY here. prepareUpdate and view, however, build the start-date
        // key with the one-argument DateTime constructor.
        prpDdangerCarModelDto.setStartDate(new DateTime(paramUtils.getParameter("prpDdangerCarModelStartDate"), DateTime.YEAR_TO_DAY));//起保时间
        prpDdangerCarModelDto.setEndDate(new DateTime(paramUtils.getParameter("prpDdangerCarModelEndDate"), DateTime.YEAR_TO_DAY));//终止时间
        //基本信息
        prpDdangerCarModelDto.setOperateCode(paramUtils.getParameter("prpDdangerCarModelOperateCode"));
        prpDdangerCarModelDto.setOperateDate(new DateTime(paramUtils.getParameter("prpDdangerCarModelOperateDate"), DateTime.YEAR_TO_DAY));
        // The status comes from the unprefixed "validStatus" parameter, matching generateDto's
        // multi-row branch.
        prpDdangerCarModelDto.setValidStatus(paramUtils.getParameter("validStatus"));//是否有效标志
        prpDdangerCarModelDto.setRemark(paramUtils.getParameter("prpDdangerCarModelRemark"));//备注
        // The flag is passed through as received. Nothing here forces it to "1" the way
        // generateDto's single-record path does.
        prpDdangerCarModelDto.setFlag(paramUtils.getParameter("prpDdangerCarModelFlag"));
        return prpDdangerCarModelDto;
    }

    /**
     * 生成查询条件表达式
     *
     * @param request
     * @return String
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        // Builds the search condition for query. It starts from the always-true expression 1=1, so
        // the string is a usable condition on its own, and then appends the SqlUtils fragment for
        // each column in a fixed order.
        ParamUtils paramUtils = new ParamUtils(request);
        //跟码表相关的选项
        String comCode = paramUtils.getParameter("prpDdangerCarModelComCode");
        String carBandCode = paramUtils.getParameter("prpDdangerCarModelCarBandCode");
        String carBandName = paramUtils.getParameter("prpDdangerCarModelCarBandName");
        String carBandGroupCode = paramUtils.getParameter("prpDdangerCarModelCarBandGroupCode");
        String carBandGroupName = paramUtils.getParameter("prpDdangerCarModelCarBandGroupName");
        String modelCode = paramUtils.getParameter("prpDdangerCarModelModelCode");
        String modelName = paramUtils.getParameter("prpDdangerCarModelModelName");

        String riskCode = paramUtils.getParameter("prpDdangerCarModelRiskCode");
        String kindCode = paramUtils.getParameter("prpDdangerCarModelKindCode");
        String userYesrs = paramUtils.getParameter("prpDdangerCarModelUserYesrs");
        String runMiles = paramUtils.getParameter("prpDdangerCarModelRunMiles");
        String nodeNo = paramUtils.getParameter("prpDdangerCarModelNodeNo");
        String startDate = paramUtils.getParameter("prpDdangerCarModelStartDate");
        String endDate = paramUtils.getParameter("prpDdangerCarModelEndDate");
        String operateCode = paramUtils.getParameter("prpDdangerCarModelOperateCode");
        String operateDate = paramUtils.getParameter("prpDdangerCarModelOperateDate");
        // The search reads status from prpDdangerCarModelValidStatus, not from the unprefixed
        // "validStatus" that the insert and update helpers use.
        String validStatus = paramUtils.getParameter("prpDdangerCarModelValidStatus");
        String remark = paramUtils.getParameter("prpDdangerCarModelRemark");
        String flag = paramUtils.getParameter("prpDdangerCarModelFlag");
        String conditions = "1=1";

        // Each column name carries the prpDdangerCarModel qualifier. delete, by contrast, builds
        // its conditions with bare column names.
        conditions += SqlUtils.convertString("prpDdangerCarModel.ComCode", comCode);
        conditions += SqlUtils.convertString("prpDdangerCarModel.CarBandCode", carBandCode);
        conditions += SqlUtils.convertString("prpDdangerCarModel.CarBandName", carBandName);
        conditions += SqlUtils.convertString("prpDdangerCarModel.CarBandGroupCode", carBandGroupCode);
        conditions += SqlUtils.convertString("prpDdangerCarModel.CarBandGroupName", carBandGroupName);
        conditions += SqlUtils.convertString("prpDdangerCarModel.ModelCode", modelCode);
        conditions += SqlUtils.convertString("prpDdangerCarModel.ModelName", modelName);

        conditions += SqlUtils.convertString("prpDdangerCarModel.RiskCode", riskCode);
        conditions += SqlUtils.convertString("prpDdangerCarModel.KindCode", kindCode);
        // The helper follows the column type: convertString for text columns, convertNumber for
        // years of use, mileage and node number, and convertDate for the three date columns.
        conditions += SqlUtils.convertNumber("prpDdangerCarModel.UserYesrs", userYesrs);
        conditions += SqlUtils.convertNumber("prpDdangerCarModel.RunMiles", runMiles);
        conditions += SqlUtils.convertNumber("prpDdangerCarModel.NodeNo", nodeNo);
        conditions += SqlUtils.convertDate("prpDdangerCarModel.StartDate", startDate);
        conditions += SqlUtils.convertDate("prpDdangerCarModel.EndDate", endDate);
        conditions += SqlUtils.convertString("prpDdangerCarModel.OperateCode", operateCode);
        conditions += SqlUtils.convertDate("prpDdangerCarModel.OperateDate", operateDate);
        conditions += SqlUtils.convertString("prpDdangerCarModel.ValidStatus", validStatus);
        conditions += SqlUtils.convertString("prpDdangerCarModel.Remark", remark);
        conditions += SqlUtils.convertString("prpDdangerCarModel.Flag", flag);

        return conditions;
    }

    /**
     * 复选框删除信息
     *
     * @param request
     * @return void
     * @throws Exception
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // Deletes every ticked row. checkboxSelect carries row positions as decimal strings, and
        // each position indexes the six parallel key arrays. For example, ticks "0" and "2" delete
        // the records whose key values sit at positions 0 and 2 of those arrays.
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        PrpDdangerCarModelDeleteByConditionsCommand command;

        // The permission check runs before any key is read or any delete command is built.
        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.delete");

        String[] myselect = paramUtils.getParameterValues("checkboxSelect");

//联合主键
        String[] prpDdangerCarModelComCodes = paramUtils.getParameterValues("prpDdangerCarModelComCode");
        String[] prpDdangerCarModelCarBandCodes = paramUtils.getParameterValues("prpDdangerCarModelCarBandCode");
        String[] prpDdangerCarModelModelCodes = paramUtils.getParameterValues("prpDdangerCarModelModelCode");
        String[] prpDdangerCarModelRiskCodes = paramUtils.getParameterValues("prpDdangerCarModelRiskCode");
        String[] prpDdangerCarModelKindCodes = paramUtils.getParameterValues("prpDdangerCarModelKindCode");
        String[] prpDdangerCarModelStartDates = paramUtils.getParameterValues("prpDdangerCarModelStartDate");

        // One delete command is built per ticked position and executed straight away, in the order
        // the checkbox values arrive.
        for (int i = 0; i < myselect.length; i++) {
            // The same checkbox entry is parsed for each of the six arrays. A non-numeric entry
            // throws NumberFormatException, and a position past the end of an array throws
            // ArrayIndexOutOfBoundsException.
            String prpDdangerCarModelComCode = prpDdangerCarModelComCodes[Integer.parseInt(myselect[i])];
            String prpDdangerCarModelCarBandCode = prpDdangerCarModelCarBandCodes[Integer.parseInt(myselect[i])];
            String prpDdangerCarModelModelCode = prpDdangerCarModelModelCodes[Integer.parseInt(myselect[i])];
            String prpDdangerCarModelRiskCode = prpDdangerCarModelRiskCodes[Integer.parseInt(myselect[i])];
            String prpDdangerCarModelKindCode = prpDdangerCarModelKindCodes[Integer.parseInt(myselect[i])];
            String prpDdangerCarModelStartDate = prpDdangerCarModelStartDates[Integer.parseInt(myselect[i])];
            String conditions = "1=1";
            // The condition matches on the six key columns that prepareUpdate and view pass to the
            // primary-key lookup, so each command targets the record with that combination.
            conditions += SqlUtils.convertString("comCode", prpDdangerCarModelComCode);
            conditions += SqlUtils.convertString("carBandCode", prpDdangerCarModelCarBandCode);
            conditions += SqlUtils.convertString("modelCode", prpDdangerCarModelModelCode);
            conditions += SqlUtils.convertString("riskCode", prpDdangerCarModelRiskCode);
            conditions += SqlUtils.convertString("kindCode", prpDdangerCarModelKindCode);
            // The start date goes through convertDate, unlike the five text keys.
            conditions += SqlUtils.convertDate("startDate", prpDdangerCarModelStartDate);
            command = new PrpDdangerCarModelDeleteByConditionsCommand(conditions);
            command.execute();

        }
    }

    /**
     * 新增危险车型信息
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // Checks the insert permission, then builds every dto through generateDto before any
        // insert command runs. A parse failure in any row therefore stops the method before the
        // first write.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        PrpDdangerCarModelDto prpDdangerCarModelDto = new PrpDdangerCarModelDto();

        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.insert");//检查权限

        Collection dtos = generateDto(request);
        PrpDdangerCarModelInsertCommand command;
        // One insert command is executed per dto, in the collection's order. The "1" flag path
        // yields exactly one dto.
        for (Iterator iterator = dtos.iterator(); iterator.hasNext();) {
            prpDdangerCarModelDto = (PrpDdangerCarModelDto) iterator.next();
            command = new PrpDdangerCarModelInsertCommand(prpDdangerCarModelDto);
            command.execute();
        }
    }

    /**
     * 打开新增页面
     *
     * @param request
     * @return void
     * @throws Exception
     */
    @Override
    public void prepareInsert(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        // Checks the insert permission and exposes a dto with only its status set to "1" as
        // prpDdangerCarModelDto. The entry page therefore starts with that status.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.insert");
        PrpDdangerCarModelDto prpDdangerCarModelDto = new PrpDdangerCarModelDto();

        prpDdangerCarModelDto.setValidStatus("1");

        request.setAttribute("prpDdangerCarModelDto", prpDdangerCarModelDto);
    }

    /**
     * 点击查询按钮
     */
    @Override
    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws Exception {
        // Checks the query permission and places an empty dto under prpDdangerCarModelDto for the
        // search page.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        PrpDdangerCarModelDto prpDdangerCarModelDto = new PrpDdangerCarModelDto();

        prpDdangerCarModelDto.setValidStatus("1");

        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.query");
        request.setAttribute("prpDdangerCarModelDto",
                new PrpDdangerCarModelDto());//空白数据
    }

    /**
     * 打开修改页面前相关信息显示
     *
     * @param
     * @throws Exception
     */
    @Override
    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        // Loads one record for editing. Only the first ticked checkbox is used, and any further
        // ticks are ignored.
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        PrpDdangerCarModelFindByPrimaryKeyCommand command;
        //检查权限
        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.update");

        //复选框中的选项
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
//联合主键
        String[] prpDdangerCarModelComCodes = paramUtils.getParameterValues("prpDdangerCarModelComCode");
        String[] prpDdangerCarModelCarBandCodes = paramUtils.getParameterValues("prpDdangerCarModelCarBandCode");
        String[] prpDdangerCarModelModelCodes = paramUtils.getParameterValues("prpDdangerCarModelModelCode");
        String[] prpDdangerCarModelRiskCodes = paramUtils.getParameterValues("prpDdangerCarModelRiskCode");
        String[] prpDdangerCarModelKindCodes = paramUtils.getParameterValues("prpDdangerCarModelKindCode");
        String[] prpDdangerCarModelStartDates = paramUtils.getParameterValues("prpDdangerCarModelStartDate");


        // The first checkbox value is a row position. For example, a value of "3" takes the key
        // values stored at position 3 of each parallel array.
        String prpDdangerCarModelComCode = prpDdangerCarModelComCodes[Integer.parseInt(myselect[0])];
        String prpDdangerCarModelCarBandCode = prpDdangerCarModelCarBandCodes[Integer.parseInt(myselect[0])];
        String prpDdangerCarModelModelCode = prpDdangerCarModelModelCodes[Integer.parseInt(myselect[0])];
        String prpDdangerCarModelRiskCode = prpDdangerCarModelRiskCodes[Integer.parseInt(myselect[0])];
        String prpDdangerCarModelKindCode = prpDdangerCarModelKindCodes[Integer.parseInt(myselect[0])];
        // The start date is built with the one-argument DateTime constructor, not with the
        // YEAR_TO_DAY form that the insert and update helpers use.
        DateTime prpDdangerCarModelStartDate = new DateTime(prpDdangerCarModelStartDates[Integer.parseInt(myselect[0])]);

//根据勾选出的主键内容查询该条记录
        command = new PrpDdangerCarModelFindByPrimaryKeyCommand(
                prpDdangerCarModelComCode,
                prpDdangerCarModelCarBandCode,
                prpDdangerCarModelModelCode,
                prpDdangerCarModelRiskCode,
                prpDdangerCarModelKindCode,
                prpDdangerCarModelStartDate);

        // The looked-up record is exposed under the same attribute name that prepareInsert uses,
        // so one page can read either.
        PrpDdangerCarModelDto prpDdangerCarModelDto = (PrpDdangerCarModelDto) command.execute();
        request.setAttribute("prpDdangerCarModelDto", prpDdangerCarModelDto);//查询到信息
    }

    /**
     * 分页查询操作
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // Runs a fresh paged search from the submitted form fields.
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        PrpDdangerCarModelFindByConditionsCommand findByConditionsCommand;
        // check user's privilege
        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.query");

        // The page number defaults to 1. The page size comes from the request, or else from
        // UIUserProfile.getRowsPerPage.
        int current = paramUtils.getIntParameter("pageNo", 1);

        int prpDuserRowsPerPage = UIUserProfile.getRowsPerPage();
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                prpDuserRowsPerPage);

        // Assemble various conditions
        String conditions = generateConditions(request);

        // 保存查询条件,供翻页时使用
        user.setQueryCondition("prpDdangerCarModel", conditions, current,
                rowsPerPage);

        // The conditions, page and size were stored on the session user just before this, so
        // queryContinue can repeat this search. The command receives the same three values.
        findByConditionsCommand = new PrpDdangerCarModelFindByConditionsCommand(
                conditions, current, rowsPerPage);

        //返回的是PageRecord
        PageRecord pageRecord = (PageRecord) findByConditionsCommand.execute();

        // "fm" wraps the whole PageRecord for the paging controls, and
        // "prpDdangerCarModelOverview" holds only the rows of the current page.
        request.setAttribute("fm", new AbstractForm(pageRecord)); //form封装
        request.setAttribute("prpDdangerCarModelOverview", pageRecord
                .getResult());


    }

    /**
     * 分页查询下一页表达式生成
     */
    @Override
    public void queryContinue(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        // Moves to another page of the last search without rebuilding conditions from the form.
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        PrpDdangerCarModelFindByConditionsCommand findByConditionsCommand;
        // check user's privilege
        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.query");

        // Assemble various conditions
        String conditions = "1=1";

        // The saved condition is reused only when the last saved query belongs to this table.
        // Otherwise the method falls back to 1=1, which puts no restriction on the search.
        if (user.getQueryCondition().getQueryKey().equals(
                "prpDdangerCarModel")) {
            conditions = user.getQueryCondition().getConditions();

        }

        // Page and size come from the request when present, and otherwise from the saved query. A
        // link that sends only pageNo=3, for example, keeps the saved page size.
        int current = paramUtils.getIntParameter("pageNo",
                user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        // The state is saved again, so the next page move starts from this page and size.
        user.setQueryCondition("prpDdangerCarModel", conditions, current,
                rowsPerPage);

        findByConditionsCommand = new PrpDdangerCarModelFindByConditionsCommand(
                conditions, current, rowsPerPage);

        //返回的是PageRecord
        PageRecord pageRecord = (PageRecord) findByConditionsCommand.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord)); //form封装
        request.setAttribute("prpDdangerCarModelOverview", pageRecord
                .getResult());

    }

    /**
     * 更新危险车型关联表
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // Checks the update permission, then writes the dto that generatesDto builds from the edit
        // form.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        PrpDdangerCarModelUpdateCommand command;

        UIPowerAction.checkPower(user, "platform.prpDdangerCarModel.update");//检查权限

        //获取页面值
        PrpDdangerCarModelDto prpDdangerCarModelDto = generatesDto(request);//生成将要修改成的dto
        //把prpDdangerCarModelDto更新到数据库中
        command = new PrpDdangerCarModelUpdateCommand(prpDdangerCarModelDto);
        // A single update command runs for the whole form, and the dto is the only input it
        // receives.
        command.execute();
    }

    /**
     * 显示危险车型关联表明细
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // Shows one record. The six key parts are read as single parameters instead of by checkbox
        // position, so the caller must send the keys of exactly one row.
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDdangerCarModelFindByPrimaryKeyCommand command;

//联合主键
        String prpDdangerCarModelComCode = paramUtils.getParameter("prpDdangerCarModelComCode");
        String prpDdangerCarModelCarBandCode = paramUtils.getParameter("prpDdangerCarModelCarBandCode");
        String prpDdangerCarModelModelCode = paramUtils.getParameter("prpDdangerCarModelModelCode");
        String prpDdangerCarModelRiskCode = paramUtils.getParameter("prpDdangerCarModelRiskCode");
        String prpDdangerCarModelKindCode = paramUtils.getParameter("prpDdangerCarModelKindCode");
        // As in prepareUpdate, the start-date key is built with the one-argument DateTime
        // constructor.
        DateTime prpDdangerCarModelStartDate = new DateTime(paramUtils.getParameter("prpDdangerCarModelStartDate"));

//根据主键内容查询该条记录
        command = new PrpDdangerCarModelFindByPrimaryKeyCommand(
                prpDdangerCarModelComCode,
                prpDdangerCarModelCarBandCode,
                prpDdangerCarModelModelCode,
                prpDdangerCarModelRiskCode,
                prpDdangerCarModelKindCode,
                prpDdangerCarModelStartDate);

        PrpDdangerCarModelDto prpDdangerCarModelDto = (PrpDdangerCarModelDto) command
                .execute();
        // The record is exposed under prpDdangerCarModelDto, the same name that prepareInsert and
        // prepareUpdate use.
        request.setAttribute("prpDdangerCarModelDto", prpDdangerCarModelDto);//显示给前台
    }
}
