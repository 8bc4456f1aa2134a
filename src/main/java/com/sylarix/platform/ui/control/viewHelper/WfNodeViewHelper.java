/*
 * Builds HTML option tags from a collection of SwfNodeDto, one tag per element, for either the
 * model dropdown or the node dropdown.
 */
package com.sylarix.platform.ui.control.viewHelper;

import com.sylarix.platform.dto.domain.SwfNodeDto;

import java.util.Collection;
import java.util.Iterator;

public class WfNodeViewHelper {
	/**
	 * 从工作流节点集合生成下拉选项："Model"为模型选项，"Node"为节点选项（modelNo不为0时只取该模型的节点）
	 * @param wfNodeDtoList
	 * @param contentType
	 * @param modelNo
	 * @return
	 * @throws Exception
	 */
	public String listContentToRequest(Collection wfNodeDtoList, String contentType, int modelNo) throws Exception
	{
		String resultOfCode = "";
		Iterator itwfnode = wfNodeDtoList.iterator();
		SwfNodeDto wfNodeDto = null;
		while (itwfnode.hasNext()) {
			wfNodeDto = (SwfNodeDto) itwfnode.next();
			// Any contentType other than "Model" produces node options. Model options ignore
			// modelNo and are not de-duplicated, so a model with several nodes appears once per
			// node.
			if (contentType.equals("Model")) {
				resultOfCode = resultOfCode + "<option value=" + wfNodeDto.getModelNo() + ">"
						+ wfNodeDto.getModelNo() + "-" + wfNodeDto.getModelName() + "</option>\n";
			} else if (modelNo == 0 || wfNodeDto.getModelNo() == modelNo) {
				resultOfCode = resultOfCode + "<option value=" + wfNodeDto.getNodeNo() + ">"
						+ wfNodeDto.getNodeNo() + "-" + wfNodeDto.getNodeName() + "</option>\n";
			}
		}
		return resultOfCode;
	}
}
