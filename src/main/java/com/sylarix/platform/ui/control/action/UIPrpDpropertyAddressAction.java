/*
 * Serves the property address screens: search, continued paging, view, insert, update and delete.
 * Each handler reads the session "user", checks a power string through UIPowerAction.checkPower,
 * then turns request parameters into a DTO or an SQL condition string and runs a command object.
 * Area filtering uses the most specific of district, city or province; city and province codes are
 * first expanded into every descendant area code by the recursive conditionByAreaCode, which runs
 * over the shared areaCodelist and is reached through expandAreaCode under that list's lock.
 * Search results get a display name built by walking each area's UpperCode chain up to the root.
 * Insert draws a new address code from genCustomerCode under a class-wide lock, so the code lookup
 * and the insert happen as one step.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.platform.bl.facade.BLPrpDpropertyAreaFacade;
import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDpropertyAddressDeleteCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAddressFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAddressFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAddressInsertCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAddressUpdateCommand;
import com.sylarix.platform.ui.model.PrpDpropertyAreaFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 地址(业务)
 * 
 */
public class UIPrpDpropertyAddressAction extends BaseProcessAction {

    /**
     * This list is shared by every call on this action instance. conditionByAreaCode appends to
     * it, and generateConditions copies and empties it while holding its lock.
     */
    private List<String> areaCodelist = new ArrayList();

    /**
     * Builds an address DTO from the form fields. The area code is the most specific non-empty
     * level: with province "P", city "C" and an empty district it becomes "C", and with all three
     * empty it stays "". insert and update later replace the operator and date values read here.
     */
    public PrpDpropertyAddressDto generateDto(HttpServletRequest request)
            throws Exception {
        ParamUtils pu = new ParamUtils(request);

        PrpDpropertyAddressDto prpDpropertyAddressDto = new PrpDpropertyAddressDto();

        String areaCode = "";
        String areaCodeProv = pu.getParameter("prpDpropertyAddressProvince");
        String areaCodeCity = pu.getParameter("prpDpropertyAddressCity");
        String areaCodeDist = pu.getParameter("prpDpropertyAddressDistrict");
        // Null and "" are treated alike, so a level the user left blank never overrides a filled
        // broader level.
        if (areaCodeDist != null && !"".equals(areaCodeDist)) {
            areaCode = areaCodeDist;
        } else if (areaCodeCity != null && !"".equals(areaCodeCity)) {
            areaCode = areaCodeCity;
        } else if (areaCodeProv != null && !"".equals(areaCodeProv)) {
            areaCode = areaCodeProv;
        }

        String addressCode = pu.getParameter("PrpDpropertyAddressaddressCode");
        String addressCName = pu.getParameter("PrpDpropertyAddressaddressCName");
        String addressEName = pu.getParameter("PrpDpropertyAddressaddressEName");

        String operatorCode = pu.getParameter("PrpDpropertyAddressoperatorCode");
        String operatorName = pu.getParameter("PrpDpropertyAddressoperatorName");

        String postCode = pu.getParameter("PrpDpropertyAddresspostCode");

        DateTime operateDate = new DateTime(pu.getParameter("PrpDpropertyAddressoperateDate"), DateTime.YEAR_TO_DAY);

        String validStatus = pu.getParameter("PrpDpropertyAddressvalidStatus");

        String flag = pu.getParameter("PrpDpropertyAddressflag");

        prpDpropertyAddressDto.setAddressCode(addressCode);
        prpDpropertyAddressDto.setAddressCName(addressCName);
        prpDpropertyAddressDto.setAddressEName(addressEName);
        prpDpropertyAddressDto.setAreaCode(areaCode);
        prpDpropertyAddressDto.setOperatorCode(operatorCode);
        prpDpropertyAddressDto.setOperatorName(operatorName);
        prpDpropertyAddressDto.setOperateDate(operateDate);
        prpDpropertyAddressDto.setValidStatus(validStatus);
        prpDpropertyAddressDto.setPostCode(postCode);
        prpDpropertyAddressDto.setFlag(flag);

        return prpDpropertyAddressDto;
    }

    /**
     * Depth-first walk of the area tree. It adds areaCode, then recurses into each area whose
     * UpperCode equals it, so the codes come out in preorder. For example, province P with cities
     * C1 and C2, where C1 has district D1, gives [P, C1, D1, C2]. It returns the shared field
     * itself rather than a copy, so entries pile up across calls until something clears the list.
     */
    public List conditionByAreaCode(String areaCode) {
        // The starting code is added before its children are looked up, so the result always
        // contains at least the code that was passed in.
        areaCodelist.add(areaCode);

        // Single quotes are doubled so the value stays inside the SQL literal. String.valueOf
        // turns a null code into the text "null".
        String conditionByAreaCode = "UpperCode = '" + String.valueOf(areaCode).replace("'", "''") + "'";
        List list = new ArrayList();
        BLPrpDpropertyAreaFacade blPrpDpropertyAreaFacade = new BLPrpDpropertyAreaFacade();
        try {
            // 取UpperCode等于areaCode的Area记录
            list = (List) blPrpDpropertyAreaFacade.findByConditions(conditionByAreaCode);
            if (!list.isEmpty()) {
                // 有下级地区区域
                for (int i = 0; i < list.size(); i++) {
                    PrpDpropertyAreaDto prpFpropertyAreaDto = (PrpDpropertyAreaDto) list.get(i);
                    String areaCodeNext = prpFpropertyAreaDto.getAreaCode();
                    // Each child gets its own query, so a subtree costs one database round trip
                    // per area node.
                    conditionByAreaCode(areaCodeNext);
                }
            }
        } catch (Exception e) {
            // 查询失败时抛出异常
            throw new RuntimeException(e);
        }
        // Every level of the recursion returns the same list object; only the outermost caller's
        // return value matters.
        return areaCodelist;
    }

    /**
     * The lock on areaCodelist keeps two expansions on the same instance from mixing their
     * entries. The result is copied before the finally block clears the shared list, so the caller
     * keeps its codes. The clear also runs when the lookup throws, which drops any codes that were
     * only partly collected.
     */
    private List expandAreaCode(String areaCode) {
        synchronized (areaCodelist) {
            try {
                return new ArrayList(conditionByAreaCode(areaCode));
            } finally {
                areaCodelist.clear();
            }
        }
    }

    /**
     * Builds the WHERE text for the address search. It starts from "1=1" so every filter can
     * simply append " and ...". For example, district "D1" and code text "A'1" give "1=1 and
     * PrpDpropertyAddress.areaCode = 'D1' and PrpDpropertyAddress.addressCode like '%A''1%'". With
     * no parameters it returns "1=1" and matches every row.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        String areaCode = "";
        String queryProvinceCode = pu.getParameter("prpDpropertyAddressProvince");
        String queryCityCode = pu.getParameter("prpDpropertyAddressCity");
        String queryDistrictCode = pu.getParameter("prpDpropertyAddressDistrict");
        String queryCode = pu.getParameter("prpDpropertyAddressCode");
        String queryCName = pu.getParameter("prpDpropertyAddressCName");
        String conditions = new String();
        conditions = "1=1";
        // A district is a leaf, so it is matched by equality with no expansion. City and province
        // are expanded so that addresses stored at any lower level also match.
        if (queryDistrictCode != null && !"".equals(queryDistrictCode)) {
            // 如果查询条件区/县级有值,依此条件为查询条件
            areaCode = queryDistrictCode;
            conditions += " and PrpDpropertyAddress.areaCode = '" + areaCode.replace("'", "''") + "'";
        } else if (queryCityCode != null && !"".equals(queryCityCode)) {
            // 如果区/县级没有值,查询市级有值
            areaCode = queryCityCode;
            List list = new ArrayList();
            // Goes through expandAreaCode rather than calling conditionByAreaCode directly, so the
            // shared list is locked, copied and emptied for this call.
            list = expandAreaCode(areaCode);
            if (list.size() != 0) {
                conditions += " and PrpDpropertyAddress.AreaCode in (";
                // All codes except the last get a trailing comma, and the last one closes the
                // parenthesis. For example, [C1, D1] becomes "in ('C1','D1')".
                for (int i = 0; i < list.size() - 1; i++) {
                    conditions += "'" + String.valueOf(list.get(i)).replace("'", "''") + "',";
                }
                conditions += "'" + String.valueOf(list.get(list.size() - 1)).replace("'", "''") + "')";
                // This clears the local copy; the shared areaCodelist was already emptied.
                list.clear();
            } else {
                conditions += " and PrpDpropertyAddress.areaCode = '" + areaCode.replace("'", "''") + "'";
            }
        } else if (queryProvinceCode != null && !"".equals(queryProvinceCode)) {
            // 市，区，县都没做选择，查询省级有做选择，查询该省级下所有的联系地址
            areaCode = queryProvinceCode;
            List list = new ArrayList();
            // Same expansion as the city branch. The list starts at the province, so addresses
            // stored at province, city or district level all match.
            list = expandAreaCode(areaCode);
            if (list.size() != 0) {
                conditions += " and PrpDpropertyAddress.AreaCode in (";
                for (int i = 0; i < list.size() - 1; i++) {
                    conditions += "'" + String.valueOf(list.get(i)).replace("'", "''") + "',";
                }
                conditions += "'" + String.valueOf(list.get(list.size() - 1)).replace("'", "''") + "')";
                list.clear();
            } else {
                conditions += " and PrpDpropertyAddress.areaCode = '" + areaCode.replace("'", "''") + "'";
            }

        }
        // Code and Chinese-name filters are substring matches. Here the quote is doubled, but %
        // and _ typed by the user keep their LIKE meaning.
        if (queryCode != null && !"".equals(queryCode)) {
            conditions += " and PrpDpropertyAddress.addressCode like '%" + queryCode.replace("'", "''") + "%'";
        }
        if (queryCName != null && !"".equals(queryCName)) {
            conditions += " and PrpDpropertyAddress.addressCName like '%" + queryCName.replace("'", "''") + "%'";
        }

        return conditions;
    }

    /**
     * Puts an empty DTO on the request so the search form renders with blank fields.
     */
    @Override
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.query");
        request.setAttribute("prpDpropertyAddressDto",
                new PrpDpropertyAddressDto());
    }

    /**
     * Runs a new search. The page number defaults to 1 and the page size to
     * UIUserProfile.getRowsPerPage() when the request does not give them.
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.query");
        int pageNo = pu.getIntParameter("pageNo", 1);
        int rowsPerPage = pu.getIntParameter("rowsPerPage",
                UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // Saves the conditions and paging on the session user under the key "prpDpropertyAddress".
        // queryContinue reads them back to page through the same result set.
        user.setQueryCondition("prpDpropertyAddress", conditions, pageNo,
                rowsPerPage);
        PrpDpropertyAddressFindByConditionsCommand command = new PrpDpropertyAddressFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        Collection PropertyAddress = pageRecord.getResult();

        // 设置地区名
        BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
        ArrayList arrayList = new ArrayList();
        // For each row, the loop below climbs from the address's area through its UpperCode links,
        // collecting area names from the leaf upward.
        if (PropertyAddress != null) {
            for (Iterator iter = PropertyAddress.iterator(); iter.hasNext();) {
                PrpDpropertyAddressDto element = (PrpDpropertyAddressDto) iter.next();
                String areaCode = element.getAreaCode();
                String name = "";
                // The walk stops at the first area whose UpperCode is null or empty. For example,
                // district "X" under city "Y" under province "Z" collects ["X", "Y", "Z"].
                while (areaCode != null && !"".equals(areaCode)) {
                    PrpDpropertyAreaFindByPrimaryKeyCommand command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
                            areaCode);
                    PrpDpropertyAreaDto prpDpropertyAreaDto1 = (PrpDpropertyAreaDto) command1.execute();
                    areaCode = prpDpropertyAreaDto1.getUpperCode();
                    arrayList.add(prpDpropertyAreaDto1.getAreaCName());
                }
                // Reading the list backwards puts the root first, so the example becomes "ZYX".
                // The address's own Chinese name is then appended.
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    String n = (String) arrayList.get(i);
                    name += n;
                }
                // The buffer is shared by every row, so it must be emptied before the next row or
                // its names would carry over.
                arrayList.clear();
                element.setAreaCodeCname(name + element.getAddressCName());
            }
        }
        request.setAttribute("system", request.getParameter("system"));
        request.setAttribute("ipPort", request.getParameter("ipPort"));
        request.setAttribute("count", request.getParameter("count"));
        request.setAttribute("conditionquery", conditions);
        // The page record is wrapped in an AbstractForm for the paging controls. The same result
        // collection, now with names filled in, is also exposed as the overview list.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDpropertyAddressOverview",
                pageRecord.getResult());
    }

    /**
     * Inserts a new address. The operator comes from the session user and the date is today,
     * whatever the form sent. The address code is always generated, never taken from the form.
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.insert");
        PrpDpropertyAddressDto prpDpropertyAddressDto;
        prpDpropertyAddressDto = generateDto(request);
        prpDpropertyAddressDto.setOperatorCode(user.getUserCode());
        prpDpropertyAddressDto.setOperatorName(user.getUserName());
        prpDpropertyAddressDto.setOperateDate(new DateTime(DateTime.current(),
                DateTime.YEAR_TO_DAY));
        // 生成客户代码
        String cosCode;
        // The class-level lock covers every instance of this action in the JVM. Reading the
        // current maximum code and inserting the new row happen together, so two concurrent
        // inserts here cannot both get the same next number.
        synchronized (UIPrpDpropertyAddressAction.class) {
            cosCode = genCustomerCode(request, response);
            prpDpropertyAddressDto.setAddressCode(cosCode);
            PrpDpropertyAddressInsertCommand command = new PrpDpropertyAddressInsertCommand(
                    prpDpropertyAddressDto);
            command.execute();
        }
    }

    /**
     * Prepares an empty insert form and passes the system, ipPort and count parameters back to the
     * page unchanged.
     */
    @Override
    public void prepareInsert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.insert");
        ParamUtils pu = new ParamUtils(request);
        PrpDpropertyAddressDto prpDpropertyAddressDto = new PrpDpropertyAddressDto();
        request.setAttribute("system", request.getParameter("system"));
        request.setAttribute("ipPort", request.getParameter("ipPort"));
        request.setAttribute("count", request.getParameter("count"));
        request.setAttribute("prpDpropertyAddressDto",
                prpDpropertyAddressDto);
    }

    /**
     * Repeats or pages the last search. The saved conditions are reused when the user's last query
     * key is "prpDpropertyAddress". Otherwise they are rebuilt from the request only if a province
     * is present, and failing that "1=1" lists every address.
     */
    @Override
    public void queryContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.query");
        ParamUtils pu = new ParamUtils(request);
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals(
                "prpDpropertyAddress")) {
            conditions = user.getQueryCondition().getConditions();
        } else if (pu.getParameter("prpDpropertyAddressProvince") != null
                && !"".equals(pu.getParameter("prpDpropertyAddressProvince"))) {
            conditions = generateConditions(request);
        }
        // Missing paging parameters fall back to the values stored with the saved query, so moving
        // between pages keeps the page size.
        int pageNo = pu.getIntParameter("pageNo",
                user.getQueryCondition().getPageNo());
        int rowsPerPage = pu.getIntParameter("rowsPerPage",
                user.getQueryCondition().getRowsPerPage());

        // The conditions are stored again, so a later continue uses the same filter and the page
        // just shown.
        user.setQueryCondition("prpDpropertyAddress", conditions, pageNo,
                rowsPerPage);
        PrpDpropertyAddressFindByConditionsCommand command = new PrpDpropertyAddressFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        // 设置地区名
        Collection PropertyAddress = pageRecord.getResult();
        BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
        ArrayList arrayList = new ArrayList();
        if (PropertyAddress != null) {
            for (Iterator iter = PropertyAddress.iterator(); iter.hasNext();) {
                PrpDpropertyAddressDto element = (PrpDpropertyAddressDto) iter.next();
                String areaCode = element.getAreaCode();
                String name = "";
                // Same leaf-to-root name walk as in query; each area level costs one primary-key
                // lookup.
                while (areaCode != null && !"".equals(areaCode)) {
                    PrpDpropertyAreaFindByPrimaryKeyCommand command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(
                            areaCode);
                    PrpDpropertyAreaDto prpDpropertyAreaDto1 = (PrpDpropertyAreaDto) command1.execute();
                    areaCode = prpDpropertyAreaDto1.getUpperCode();
                    arrayList.add(prpDpropertyAreaDto1.getAreaCName());
                }
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    String n = (String) arrayList.get(i);
                    name += n;
                }
                arrayList.clear();
                element.setAreaCodeCname(name + element.getAddressCName());
            }
        }
        request.setAttribute("system", request.getParameter("system"));
        request.setAttribute("ipPort", request.getParameter("ipPort"));
        request.setAttribute("count", request.getParameter("count"));
        request.setAttribute("conditionquery", conditions);

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDpropertyAddressOverview",
                pageRecord.getResult());
    }

    /**
     * Updates an address. The key comes from the "addressCode" parameter and replaces whatever
     * generateDto read from the form's code field. The operator and date are then set from the
     * session user and the current day.
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    	ParamUtils pu =new ParamUtils(request);
        String addressCode=pu.getParameter("addressCode");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.update");
        PrpDpropertyAddressDto prpDpropertyAddressDto;
        prpDpropertyAddressDto = generateDto(request);
        prpDpropertyAddressDto.setAddressCode(addressCode);

        prpDpropertyAddressDto.setOperatorCode(user.getUserCode());
        prpDpropertyAddressDto.setOperatorName(user.getUserName());

        // 获得当前系统时间
        prpDpropertyAddressDto.setOperateDate(new DateTime(DateTime.current(),
                DateTime.YEAR_TO_DAY));
        PrpDpropertyAddressUpdateCommand command = new PrpDpropertyAddressUpdateCommand(
                prpDpropertyAddressDto);
        command.execute();
    }

    /**
     * Loads the first checked row for editing. The checkbox value is an index into the parallel
     * array of address codes: checkboxSelect ["2"] with codes [a, b, c] picks "c".
     */
    @Override
    public void prepareUpdate(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.update");

        ParamUtils pu = new ParamUtils(request);
        String myselect[] = pu.getParameterValues("checkboxSelect");
        String prpDpropertyAddressaddressCodes[] = pu.getParameterValues("prpDpropertyAddressaddressCode");
        String prpDpropertyAddressaddressCode = prpDpropertyAddressaddressCodes[Integer.parseInt(myselect[0])];
        PrpDpropertyAddressFindByPrimaryKeyCommand command = new PrpDpropertyAddressFindByPrimaryKeyCommand(
                prpDpropertyAddressaddressCode);
        PrpDpropertyAddressDto prpDpropertyAddressDto = (PrpDpropertyAddressDto) command.execute();

        // 设置地区名
        PrpDpropertyAreaFindByPrimaryKeyCommand command1;
        PrpDpropertyAreaDto prpDpropertyAreaDto1 = null;
        PrpDpropertyAreaDto prpDpropertyAreaDto2 = null;
        PrpDpropertyAreaDto prpDpropertyAreaDto3 = null;
        String areaCode = prpDpropertyAddressDto.getAreaCode();
        // Reads at most three levels upward from the stored area. Slots are assigned from the top
        // down: with three levels the leaf is the district, with two the leaf is the city, and
        // with one it is the province. Unused slots get empty DTOs, so the page always finds an
        // object for province, city and district.
        if (areaCode != null && !"".equals(areaCode)) {
            command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode);
            prpDpropertyAreaDto1 = (PrpDpropertyAreaDto) command1.execute();
            areaCode = prpDpropertyAreaDto1.getUpperCode();
            if (areaCode != null && !"".equals(areaCode)) {
                command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode);
                prpDpropertyAreaDto2 = (PrpDpropertyAreaDto) command1.execute();
                areaCode = prpDpropertyAreaDto2.getUpperCode();
                if (areaCode != null && !"".equals(areaCode)) {
                    command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode);
                    prpDpropertyAreaDto3 = (PrpDpropertyAreaDto) command1.execute();
                    request.setAttribute("prpDpropertyAreaDtoPro",
                            prpDpropertyAreaDto3);
                    request.setAttribute("prpDpropertyAreaDtoCity",
                            prpDpropertyAreaDto2);
                    request.setAttribute("prpDpropertyAreaDtoDis",
                            prpDpropertyAreaDto1);
                } else {
                    request.setAttribute("prpDpropertyAreaDtoPro",
                            prpDpropertyAreaDto2);
                    request.setAttribute("prpDpropertyAreaDtoCity",
                            prpDpropertyAreaDto1);
                    request.setAttribute("prpDpropertyAreaDtoDis",
                            new PrpDpropertyAreaDto());
                }
            } else {
                request.setAttribute("prpDpropertyAreaDtoPro",
                        prpDpropertyAreaDto1);
                request.setAttribute("prpDpropertyAreaDtoCity",
                        new PrpDpropertyAreaDto());
                request.setAttribute("prpDpropertyAreaDtoDis",
                        new PrpDpropertyAreaDto());
            }
        } else {
            request.setAttribute("prpDpropertyAreaDtoPro",
                    new PrpDpropertyAreaDto());
            request.setAttribute("prpDpropertyAreaDtoCity",
                    new PrpDpropertyAreaDto());
            request.setAttribute("prpDpropertyAreaDtoDis",
                    new PrpDpropertyAreaDto());
        }
        BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
        // The display name comes from the address facade's findByCondition with an equality match
        // on this address's area code, not from the chain walk above.
        prpDpropertyAddressDto.setAreaCodeCname(blPrpDpropertyAddressFacade.findByCondition("areaCode = '" + String.valueOf(prpDpropertyAddressDto.getAreaCode()).replace("'", "''") + "'"));
        request.setAttribute("system", request.getParameter("system"));
        request.setAttribute("ipPort", request.getParameter("ipPort"));
        request.setAttribute("count", request.getParameter("count"));
        request.setAttribute("prpDpropertyAddressDto", prpDpropertyAddressDto);
    }

    /**
     * Deletes every checked row. Each checkbox value indexes into the address code array, as in
     * prepareUpdate, and each code gets its own delete command in checkbox order.
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.delete");
        ParamUtils pu = new ParamUtils(request);
        String myselect[] = pu.getParameterValues("checkboxSelect");
        String prpDpropertyAddressaddressCodes[] = pu.getParameterValues("prpDpropertyAddressaddressCode");
        for (int i = 0; i < myselect.length; i++) {
            String prpDpropertyAddressaddressCode = prpDpropertyAddressaddressCodes[Integer.parseInt(myselect[i])];
            PrpDpropertyAddressDeleteCommand command = new PrpDpropertyAddressDeleteCommand(
                    prpDpropertyAddressaddressCode);
            command.execute();
        }
    }

    /**
     * Shows one address read-only. The key is read directly from "prpDpropertyAddressaddressCode"
     * instead of through a checkbox index. The area slots are filled exactly as in prepareUpdate.
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.query");
        ParamUtils pu = new ParamUtils(request);
        String addressCode = pu.getParameter("prpDpropertyAddressaddressCode");
        PrpDpropertyAddressFindByPrimaryKeyCommand command = new PrpDpropertyAddressFindByPrimaryKeyCommand(
                addressCode);
        PrpDpropertyAddressDto prpDpropertyAddressDto = (PrpDpropertyAddressDto) command.execute();

        BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
        // Here the facade-built area name is set before the province, city and district lookup,
        // the reverse of the order in prepareUpdate. The result is the same because neither step
        // reads the other's output.
        prpDpropertyAddressDto.setAreaCodeCname(blPrpDpropertyAddressFacade.findByCondition("areaCode = '" + String.valueOf(prpDpropertyAddressDto.getAreaCode()).replace("'", "''") + "'"));

        // 设置地区名
        PrpDpropertyAreaFindByPrimaryKeyCommand command1;
        PrpDpropertyAreaDto prpDpropertyAreaDto1 = null;
        PrpDpropertyAreaDto prpDpropertyAreaDto2 = null;
        PrpDpropertyAreaDto prpDpropertyAreaDto3 = null;
        String areaCode = prpDpropertyAddressDto.getAreaCode();
        if (areaCode != null && !"".equals(areaCode)) {
            command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode);
            prpDpropertyAreaDto1 = (PrpDpropertyAreaDto) command1.execute();
            areaCode = prpDpropertyAreaDto1.getUpperCode();
            if (areaCode != null && !"".equals(areaCode)) {
                command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode);
                prpDpropertyAreaDto2 = (PrpDpropertyAreaDto) command1.execute();
                areaCode = prpDpropertyAreaDto2.getUpperCode();
                if (areaCode != null && !"".equals(areaCode)) {
                    command1 = new PrpDpropertyAreaFindByPrimaryKeyCommand(areaCode);
                    prpDpropertyAreaDto3 = (PrpDpropertyAreaDto) command1.execute();
                    request.setAttribute("prpDpropertyAreaDtoPro",
                            prpDpropertyAreaDto3);
                    request.setAttribute("prpDpropertyAreaDtoCity",
                            prpDpropertyAreaDto2);
                    request.setAttribute("prpDpropertyAreaDtoDis",
                            prpDpropertyAreaDto1);
                } else {
                    request.setAttribute("prpDpropertyAreaDtoPro",
                            prpDpropertyAreaDto2);
                    request.setAttribute("prpDpropertyAreaDtoCity",
                            prpDpropertyAreaDto1);
                    request.setAttribute("prpDpropertyAreaDtoDis",
                            new PrpDpropertyAreaDto());
                }
            } else {
                request.setAttribute("prpDpropertyAreaDtoPro",
                        prpDpropertyAreaDto1);
                request.setAttribute("prpDpropertyAreaDtoCity",
                        new PrpDpropertyAreaDto());
                request.setAttribute("prpDpropertyAreaDtoDis",
                        new PrpDpropertyAreaDto());
            }
        } else {
            request.setAttribute("prpDpropertyAreaDtoPro",
                    new PrpDpropertyAreaDto());
            request.setAttribute("prpDpropertyAreaDtoCity",
                    new PrpDpropertyAreaDto());
            request.setAttribute("prpDpropertyAreaDtoDis",
                    new PrpDpropertyAreaDto());
        }
        request.setAttribute("prpDpropertyAddressDto", prpDpropertyAddressDto);
    }

    /**
     * Generates the next address code for the user's company. It reads every address whose code
     * starts with comCode, takes the largest numeric suffix, adds one and left-pads it to eight
     * digits. For example, comCode "3100" with existing "310000000007" and "310000000012" gives
     * "310000000013"; with no matches the result is "310000000001".
     */
    public synchronized String genCustomerCode(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.Propertyaddress.insert");
        String comCode = user.getComCode();
        // The prefix match assumes every matching code begins with comCode exactly, which the
        // substring below depends on.
        String likeStr = comCode + "%";
        String conditions = "1=1";
        conditions += " and AddressCode like '" + likeStr.replace("'", "''") + "'";
        PrpDpropertyAddressFindByConditionsCommand command = new PrpDpropertyAddressFindByConditionsCommand(
                conditions);
        Collection coll = (Collection) command.execute();
        Iterator it = coll.iterator();
        // This initial value is never returned; it is replaced at the end once the new suffix is
        // known.
        String maxCode = comCode + "00000000";
        String code = "";
        PrpDpropertyAddressDto dto = null;
        int intMaxCode = 0;
        int intcode = 0;
        while (it.hasNext()) {
            dto = (PrpDpropertyAddressDto) it.next();
            code = dto.getAddressCode();
            // The sequence is read after comCode. A suffix that is not all digits makes parseInt
            // throw.
            code = code.substring(comCode.length());
            // A suffix above Integer.MAX_VALUE also makes parseInt throw NumberFormatException.
            intcode = Integer.parseInt(code);
            if (intcode > intMaxCode) {
                intMaxCode = intcode;
            }
        }
        intMaxCode++;
        code = String.valueOf(intMaxCode);
        // 左补零至8位
        if (code.length() < 8) {
            int x = 8 - code.length();
            String xStr = "";
            for (int i = 0; i < x; i++) {
                xStr = xStr + "0";
            }
            code = xStr + code;
        }
        maxCode = comCode + code;
        return maxCode;
    }
}
