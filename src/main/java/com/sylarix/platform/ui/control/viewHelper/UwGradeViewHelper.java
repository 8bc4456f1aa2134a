/*
 * Converts multi-row grade form submissions into UwGradeDto lists, and renders user and group
 * collections as HTML option elements. The three gen methods read parallel request arrays such as
 * ModelNo, NodeNo, UserCode and GroupNo index by index. They never read position 0 as a record,
 * and they append one DTO per row to the caller's collection instead of returning a new one. The
 * two ToRequest methods iterate a collection and return the joined option markup.
 */
package com.sylarix.platform.ui.control.viewHelper;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.StringUtils;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class UwGradeViewHelper {
/**
 * 删除记录
 * @param httpServletRequest
 * @param uwGradeDtoList
 * @throws Exception 
 */
	public void genDelRecord(HttpServletRequest httpServletRequest,
			Collection uwGradeDtoList) throws Exception {
		// 得到审核权限明细
		String[] arrUserCode = httpServletRequest.getParameterValues("UserCode");// 用户编号
		String[] arrModelNo = httpServletRequest.getParameterValues("ModelNo");// 模型编号
		String[] arrNodeNo = httpServletRequest.getParameterValues("NodeNo");// 节点编号
		String[] arrGroupNo = httpServletRequest.getParameterValues("GroupNo");// 机构编号
		String[] arrOperateFlag = httpServletRequest
				.getParameterValues("OperateFlag");// 操作标志
		// 取记录的条数
		int intRecordNum = arrOperateFlag.length;

		UwGradeDto uwGradeDto = new UwGradeDto();
		// The loop starts at 1, so index 0 of every array is never read. Only rows flagged "D"
		// become DTOs. Every other array must be at least as long as OperateFlag, or an
		// ArrayIndexOutOfBoundsException is thrown.
		for (int i = 1; i < intRecordNum; i++) {
			uwGradeDto = new UwGradeDto();

			if (arrOperateFlag[i].equals("D")) {
				// ModelNo, NodeNo and GroupNo must be plain integers here. A non-numeric value
				// throws NumberFormatException, and rows added before it stay in the collection.
				uwGradeDto.setModelNo(Integer.parseInt(arrModelNo[i]));
				uwGradeDto.setNodeNo(Integer.parseInt(arrNodeNo[i]));
				uwGradeDto.setGroupNo(Integer.parseInt(arrGroupNo[i]));
				uwGradeDto.setUserCode(arrUserCode[i]);
				uwGradeDtoList.add(uwGradeDto);
			}
		}
	}
	/**
	 * 从prpDuserDtoList到request对象
	 * @param prpDuserDtoList
	 * @return
	 * @throws Exception 
	 */
	public String  prpDuserToRequest(Collection prpDuserDtoList) throws Exception
	{
	      String resultOfCode = "";
		  Iterator itprpduser = prpDuserDtoList.iterator();
		  PrpDuserDto prpDuserDto = null;
		  while (itprpduser.hasNext()) {
				prpDuserDto = (PrpDuserDto) itprpduser.next();

					// Code and name pass through StringUtils.escapeHtml before going into the
					// attribute and text. Code U01 with name Clerk gives <option
					// value="U01">U01(Clerk)</option>.
					resultOfCode = resultOfCode
					+ "<option value=\""
					+ StringUtils.escapeHtml(prpDuserDto.getUserCode())
					+ "\">"
					+StringUtils.escapeHtml(prpDuserDto.getUserCode())
					+"("
					+StringUtils.escapeHtml(prpDuserDto.getUserName())
					+")"
					+ "</option>\n";
		  }
		return resultOfCode;
	}
/**
 * 	从uwGroupDtoList到request对象
 * @param uwGroupDtoList
 * @return
 * @throws Exception 
 */
	public String uwGroupToRequest(Collection uwGroupDtoList) throws Exception
	{
       String resultOfCode = "";
       Iterator ituwgroup = uwGroupDtoList.iterator();
       UwGroupDto uwGroupDto = null;
       while (ituwgroup.hasNext()) {
			uwGroupDto = (UwGroupDto) ituwgroup.next();
			 // Each group becomes an option whose value is the group number and whose text is
			 // number, hyphen, description; group 3 with description North gives <option
			 // value=3>3-North</option>.
			 resultOfCode = resultOfCode +
								"<option value="+
								uwGroupDto.getGroupNo()+
								">"+
								uwGroupDto.getGroupNo()+
								"-"+
								uwGroupDto.getGroupDesc()+
								"</option>\n";
       }
     return resultOfCode;
	}
/**
 * 	处理生效记录
 * @param httpServletRequest
 * @param uwGradeDtoList
 * @throws Exception 
 */
	public void genSaveRecord(HttpServletRequest httpServletRequest,
			Collection uwGradeDtoList) throws Exception
	{
		   String[] arrModelNo	= httpServletRequest.getParameterValues("ModelNo");//模型级别
		   String[] arrNodeNo	= httpServletRequest.getParameterValues("NodeNo");//核保级别
		   String[] arrUserCode	= httpServletRequest.getParameterValues("UserCode");//操作人
		   String[] arrGroupNo	= httpServletRequest.getParameterValues("GroupNo");// 机构
		   int modelNo = 0;
		   int nodelNo = 0;
		   // 取记录的条数
		   int intRecordNum = arrNodeNo.length;
		   UwGradeDto uwGradeDto = new UwGradeDto();
		   for (int i = 1; i < intRecordNum; i++) {
				uwGradeDto = new UwGradeDto();
					// A selected value may carry a label after a hyphen. "12-Senior" parses as 12
					// from the untrimmed text before the first hyphen. A value with no hyphen is
					// trimmed first, so " 5 " parses as 5.
					if(arrModelNo[i].indexOf("-") != -1)
					{
						modelNo = Integer.parseInt(arrModelNo[i].substring(0, arrModelNo[i].indexOf("-")));
					}
					else
					{
						modelNo = Integer.parseInt(arrModelNo[i].trim());
					}
					if(arrNodeNo[i].indexOf("-") != -1)
					{
						nodelNo = Integer.parseInt( arrNodeNo[i].substring(0, arrNodeNo[i].indexOf("-")));
					}
					else
					{
						nodelNo = Integer.parseInt(arrNodeNo[i].trim());
					}
					uwGradeDto.setModelNo(modelNo);
					uwGradeDto.setNodeNo(nodelNo);
					uwGradeDto.setGroupNo(Integer.parseInt(arrGroupNo[i]));
					uwGradeDto.setUserCode(arrUserCode[i]);
					uwGradeDtoList.add(uwGradeDto);
		   }

	}
	   /**
	    * 处理临时记录
	    * @param httpServletRequest
	    * @param uwGradeDtoList
	    * @throws Exception 
	    */
 public void genTmpRecord(HttpServletRequest httpServletRequest,
			Collection uwGradeDtoList) throws Exception 
	{
	   String[] arrModelNo	= httpServletRequest.getParameterValues("ModelNo");//模型级别
	   String[] arrNodeNo	= httpServletRequest.getParameterValues("NodeNo");//核保级别
	   String[] arrUserCode	= httpServletRequest.getParameterValues("UserCode");//操作员
	   String[] arrGroupNo	= httpServletRequest.getParameterValues("GroupNo");//机构
	   String[] arrGradeSelectedText = httpServletRequest.getParameterValues("GradeSelectedText");
	   // 取记录的条数
	   int intRecordNum = arrNodeNo.length;
	   UwGradeDto uwGradeDto = new UwGradeDto();
	   for (int i = 1; i < intRecordNum; i++) {
			uwGradeDto = new UwGradeDto();
			uwGradeDto.setModelNoName(arrModelNo[i]);
			uwGradeDto.setNodeNoName(arrNodeNo[i]);
			// Unlike the other methods, GroupNo passes through DataUtils.nullToZero before
			// parsing. Model and node are kept as raw selected text in the name fields instead of
			// being parsed.
			uwGradeDto.setGroupNo(Integer.parseInt(DataUtils.nullToZero(arrGroupNo[i])));
			uwGradeDto.setUserCode(arrUserCode[i]);
			// ChooseFlag is set to "ok" only when the GradeSelectedText entry is non-empty;
			// otherwise it keeps the DTO's default.
			if(arrGradeSelectedText[i].length()>0)
			{
				uwGradeDto.setChooseFlag("ok");
			}
			uwGradeDtoList.add(uwGradeDto);
	   }    
  }
	
	

	public static void main(String[] args) {
	}

}
