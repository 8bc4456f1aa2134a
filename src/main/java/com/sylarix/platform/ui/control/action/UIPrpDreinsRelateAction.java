/*
 * Serves the web pages that link a reinsurer code to its upper reinsurer codes. viewRelate builds
 * a selection list from all reinsurers except the current one. savePrpDreinsRelate replaces that
 * reinsurer's stored links by deleting all of them and then inserting one link per checked row.
 * The remaining handlers build a DTO or an SQL condition string from request parameters, run one
 * command object, and put the result on the request for the page. query saves its conditions and
 * paging on the session user so that queryContinue can reuse them; checkbox values are row indexes
 * into parallel parameter arrays.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDreinsFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateDeleteCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateInsertCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDreinsRelateAction extends BaseProcessAction{
	
	//转义SQL字符串中的单引号
   private static String escapeSql(String value) {
	   // Doubles every single quote, so a'b becomes a''b and can sit inside a quoted SQL literal.
	   // A null input returns null, and string concatenation then writes the text null between the
	   // quotes.
	   return value == null ? null : value.replace("'", "''");
   }
	
	//进入再保下级关系设置页面
   public void viewRelate(HttpServletRequest request, HttpServletResponse response) {
	    String prpDreinsReinsCode = request.getParameter("prpDreinsReinsCode");
	   try{
		   Collection PrpDreinsDtoCollection=new ArrayList();
		   // The always-true "1=1" fetches every reinsurer and lets later clauses start with
		   // "and".
		   String conditions="1=1";
		   PrpDreinsFindByConditionsCommand command=new PrpDreinsFindByConditionsCommand(conditions);
		   PrpDreinsDtoCollection=(Collection)command.execute();
		   Object[ ] PrpDreinsDtoArray = PrpDreinsDtoCollection.toArray();
		   
		   String condition2=" 1=1 ";
		   // The spaces around " 1=1 " matter because "and" is appended without a leading space.
		   // For code R01 the result is " 1=1 and ReinsCode='R01'".
		   condition2+="and ReinsCode='"+ escapeSql(prpDreinsReinsCode) +"'";
		   PrpDreinsRelateFindByConditionsCommand command2=new PrpDreinsRelateFindByConditionsCommand(condition2);
		   // These are the links already stored for the reinsurer being edited.
		   Collection  PrpDreinsRelateDtoSelectedCollection=(Collection)command2.execute();
		   Object[ ] PrpDreinsRelateDtoSelectedArray = PrpDreinsRelateDtoSelectedCollection.toArray();
		   
		   Collection PrpDreinsRelateDtoReturn=new ArrayList();
		   
		   for(int i=0;i<PrpDreinsDtoCollection.size();i++){
			   PrpDreinsDto prpDreinsDto=(PrpDreinsDto)PrpDreinsDtoArray[i];
			   //跳过当前再保人本身
			   if(prpDreinsDto.getReinsCode().trim().equalsIgnoreCase(prpDreinsReinsCode.trim())){
				   continue;
			   }
			   for(int t=0;t<PrpDreinsRelateDtoSelectedCollection.size();t++){
				   PrpDreinsRelateDto prpDreinsRelateDto1=(PrpDreinsRelateDto)PrpDreinsRelateDtoSelectedArray[t];
				   prpDreinsDto.getReinsCode().trim().equalsIgnoreCase(prpDreinsRelateDto1.getUpperReinsCode().trim());
			   }
			   // Every reinsurer other than the current one is added, whether or not it is already
			   // linked.
			   PrpDreinsRelateDtoReturn.add(prpDreinsDto);
		   }
		   // The code is passed back so the page can post it to savePrpDreinsRelate as
		   // prpDreinsReinsCode.
		   request.setAttribute("prpDreinsReinsCode",prpDreinsReinsCode);
		   request.setAttribute("PrpDreinsRelateDtoReturn",PrpDreinsRelateDtoReturn);
	   }catch(Exception e){
		   System.err.println(e.toString());
		   // The failure is rethrown unchecked so the request fails instead of rendering with
		   // missing attributes.
		   throw new RuntimeException(e);
	   }
   }
   
   //将已经选择的下属在保代码集合入库
   public void savePrpDreinsRelate(HttpServletRequest request, HttpServletResponse response) {
	   String reinsCode = request.getParameter("prpDreinsReinsCode");
	   Collection PrpDreinsRelateDtoCollection=new ArrayList();
	   // No checked boxes means the user cleared every link, so the else branch only deletes.
	   if(request.getParameterValues("checkboxSelect")!=null){
	   String[] checkboxSelect = request.getParameterValues("checkboxSelect");
	   String[ ] prpDreinsRelateUpperResinsCode = request.getParameterValues("prpDreinsRelateUpperResinsCode");
	   // Row i is kept when any checkbox value parses to i. For example, checkboxSelect {"2","0"}
	   // with upper codes {A,B,C} yields links to A and C, in row order. A repeated checkbox value
	   // adds the same link twice. A non-numeric value throws before anything is deleted.
	   for(int i=0;i<prpDreinsRelateUpperResinsCode.length;i++){
		   for(int t=0;t<checkboxSelect.length;t++){
			   if(i==Integer.parseInt(checkboxSelect[t])){
				   PrpDreinsRelateDto prpDreinsRelateDto=new PrpDreinsRelateDto();
				   prpDreinsRelateDto.setReinsCode(reinsCode);
				   prpDreinsRelateDto.setUpperReinsCode(prpDreinsRelateUpperResinsCode[i]);
				   PrpDreinsRelateDtoCollection.add(prpDreinsRelateDto);
			   }
		   }
	   }
	   // Deleting first and then inserting makes the checked set replace the old one; inserting
	   // first would have the new rows removed by this delete.
	   try{
		   String conditions="1=1";
		   conditions+=" AND ReinsCode='"+escapeSql(reinsCode)+"'";
		   PrpDreinsRelateDeleteByConditionsCommand command=new PrpDreinsRelateDeleteByConditionsCommand(conditions);
		   command.execute();
	   }catch(Exception e){
		   System.err.println("-----在删除的时候出现异常----"+e.toString());
		   throw new RuntimeException(e);
	   }
	   // Each insert runs as its own command. If one fails, the old links are already gone and
	   // only the earlier inserts remain.
	   Object[ ] PrpDreinsRelateDtoArray = PrpDreinsRelateDtoCollection.toArray();
	   for(int i=0;i<PrpDreinsRelateDtoCollection.size();i++){
		   PrpDreinsRelateDto prpDreinsRelateDto=(PrpDreinsRelateDto)PrpDreinsRelateDtoArray[i];
		   try{
		     PrpDreinsRelateInsertCommand command2=new PrpDreinsRelateInsertCommand(prpDreinsRelateDto);
		     command2.execute();
		   }catch(Exception e){
			   e.printStackTrace();
			   throw new RuntimeException(e);
		   }
	   }
	   }else{
		   //没有选择直接删除
		   try{
			   // The condition is the same one used in the checked branch, so the reinsurer ends
			   // up with no links.
			   String conditions="1=1";
			   conditions+=" AND ReinsCode='"+escapeSql(reinsCode)+"'";
			   PrpDreinsRelateDeleteByConditionsCommand command=new PrpDreinsRelateDeleteByConditionsCommand(conditions);
			   command.execute();
		   }catch(Exception e){
			   System.err.println("-----在删除的时候出现异常----"+e.toString());
			   throw new RuntimeException(e);
		   }
	   }
	   
   }
	
	//从前台获得参数值并初始化Dto对象中的各个属性（根据实际情况需要）
    public PrpDreinsRelateDto generateDto(HttpServletRequest request) throws Exception {
        // Builds the DTO from the form fields shared by insert and update; no field is checked
        // here.
        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsRelateReinsCode");
        String upperReinsCode = paramUtils.getParameter("prpDreinsRelateUpperReinsCode");
        String validStatus = paramUtils.getParameter("prpDreinsRelateValidStatus");
        String flag = paramUtils.getParameter("prpDreinsRelateFlag");
        PrpDreinsRelateDto prpDreinsRelateDto = new PrpDreinsRelateDto();
        prpDreinsRelateDto.setReinsCode(reinsCode);
        prpDreinsRelateDto.setUpperReinsCode(upperReinsCode);
        prpDreinsRelateDto.setValidStatus(validStatus);
        prpDreinsRelateDto.setFlag(flag);
        return prpDreinsRelateDto;
    }

	//生成查询记录条件（根据实际情况需要）
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsRelateReinsCode");
		String upperReinsCode = paramUtils.getParameter("prpDreinsRelateUpperReinsCode");
		String validStatus = paramUtils.getParameter("prpDreinsRelateValidStatus");
		String flag = paramUtils.getParameter("prpDreinsRelateFlag");
        // Each SqlUtils.convertString call appends a clause for one column to the always-true
        // base.
        String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDreinsRelate.ReinsCode",reinsCode);
		conditions += SqlUtils.convertString("prpDreinsRelate.UpperReinsCode",upperReinsCode);
		conditions += SqlUtils.convertString("prpDreinsRelate.ValidStatus",validStatus);
		conditions += SqlUtils.convertString("prpDreinsRelate.Flag",flag);
        return conditions;
    }
    
    //批量删除的方法
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDreinsRelateReinsCodes = paramUtils.getParameterValues("prpDreinsRelateReinsCode");
		String[] prpDreinsRelateUpperReinsCodes = paramUtils.getParameterValues("prpDreinsRelateUpperReinsCode");
		// Each checked value is a row index that picks the matching reinsurer and upper code from
		// the parallel arrays. For example, value "1" deletes the pair in row 1.
		for (int i = 0; i < myselect.length; i++) {
		    String reinsCode = prpDreinsRelateReinsCodes[Integer.parseInt(myselect[i])];
		    String upperReinsCode = prpDreinsRelateUpperReinsCodes[Integer.parseInt(myselect[i])];
    		// The pair of codes identifies a single link record.
    		PrpDreinsRelateDeleteCommand command = new PrpDreinsRelateDeleteCommand(reinsCode,upperReinsCode);
    		command.execute();
        }
    }
    //插入记录
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        PrpDreinsRelateDto prpDreinsRelateDto = generateDto(request);
        PrpDreinsRelateInsertCommand command = new PrpDreinsRelateInsertCommand(prpDreinsRelateDto);
        command.execute();
    }
    
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // An empty DTO lets the insert form render blank fields.
        PrpDreinsRelateDto prpDreinsRelateDto = new PrpDreinsRelateDto();
        request.setAttribute("prpDreinsRelateDto",prpDreinsRelateDto);
    }

    //进行查询前的准备
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.setAttribute("prpDreinsRelateDto",new PrpDreinsRelateDto());
    }

    //进行修改前的准备
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDreinsRelateReinsCodes = paramUtils.getParameterValues("prpDreinsRelateReinsCode");
		String[] prpDreinsRelateUpperReinsCodes = paramUtils.getParameterValues("prpDreinsRelateUpperReinsCode");
		// Only the first checked row is loaded; any further checked rows are ignored.
		String reinsCode = prpDreinsRelateReinsCodes[Integer.parseInt(myselect[0])];
		String upperReinsCode = prpDreinsRelateUpperReinsCodes[Integer.parseInt(myselect[0])];
        PrpDreinsRelateFindByPrimaryKeyCommand command = new PrpDreinsRelateFindByPrimaryKeyCommand( reinsCode,upperReinsCode);
        PrpDreinsRelateDto prpDreinsRelateDto = (PrpDreinsRelateDto)command.execute();
		prpDreinsRelateDto.setValidStatus(prpDreinsRelateDto.getValidStatus());
        request.setAttribute("prpDreinsRelateDto",prpDreinsRelateDto);
    }

    //进行所有记录的查询
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        // Paging defaults to page 1 and the profile's page size when the parameters are absent.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // Saving under the key "prpDreinsRelate" is what lets queryContinue tell whether the
        // stored conditions belong to this page.
        user.setQueryCondition("prpDreinsRelate", conditions,pageNo,rowsPerPage);
        PrpDreinsRelateFindByConditionsCommand command = new PrpDreinsRelateFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord = (PageRecord)command.execute();
        // The form wraps the page record for the paging controls, and the overview attribute holds
        // that page's rows.
        request.setAttribute("fm",new AbstractForm(pageRecord));
        request.setAttribute("prpDreinsRelateOverview", pageRecord.getResult());
    }
    
    //重用前面查询条件
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        String conditions = "1=1";
        // Saved conditions are reused only when the last query was made on this page; otherwise
        // every record is listed. The page number and size still fall back to the saved values
        // either way.
        if(user.getQueryCondition().getQueryKey().equals("prpDreinsRelate")){
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // The query is saved again, so later paging keeps the current page and size.
        user.setQueryCondition("prpDreinsRelate", conditions, pageNo, rowsPerPage);
        PrpDreinsRelateFindByConditionsCommand command = new PrpDreinsRelateFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord = (PageRecord)command.execute();
        request.setAttribute("fm",new AbstractForm(pageRecord));
        request.setAttribute("prpDreinsRelateOverview", pageRecord.getResult());
    }

    //进行修改成功的处理
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The key fields come from the same form parameters as the other fields, so the record to
        // update is chosen by the reinsurer and upper codes posted by the form.
        PrpDreinsRelateDto PrpDreinsRelateDto = generateDto(request);
        PrpDreinsRelateUpdateCommand command = new PrpDreinsRelateUpdateCommand(PrpDreinsRelateDto);
        command.execute();
    }

    //进行查看明细处理
    @Override
    public void view(HttpServletRequest request,HttpServletResponse response) throws Exception {
        // Unlike delete and prepareUpdate, this handler reads the two key codes directly rather
        // than through checkbox row indexes.
        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsRelateReinsCode");
		String upperReinsCode = paramUtils.getParameter("prpDreinsRelateUpperReinsCode");
        PrpDreinsRelateFindByPrimaryKeyCommand command = new PrpDreinsRelateFindByPrimaryKeyCommand( reinsCode,upperReinsCode);
        PrpDreinsRelateDto prpDreinsRelateDto = (PrpDreinsRelateDto)command.execute();
        request.setAttribute("prpDreinsRelateDto",prpDreinsRelateDto);
    }
}
