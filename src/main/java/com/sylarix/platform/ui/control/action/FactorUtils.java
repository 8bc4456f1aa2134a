/*
 * Builds HTML select lists for rate factors and finds the largest segment number among them. A
 * factor's value string is a comma list of code-dash-name items, and each item becomes one option;
 * the select is named factor plus the factor's segment. A comma list of saved selections is
 * indexed by that segment, counting from 1, to mark the selected option.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;

import java.util.List;
import java.util.StringTokenizer;

public class FactorUtils {
	/**
	 * Returns the highest usual or group segment, chosen by isGroup. An empty list, or one with no
	 * positive segment, gives 0 because max starts at 0.
	 */
	public static int getMaxSegment(List rateFactorList, boolean isGroup) {
		int max = 0;
		for (int i = 0; i < rateFactorList.size(); i++) {
			PrpDrateFactorDto factor = (PrpDrateFactorDto) rateFactorList.get(i);

			int segment = (int) factor.getRateUsualSegment();
			if (isGroup) {
				segment = (int) factor.getRateGroupSegment();
			}

			if (segment > max) {
				max = segment;
			}
		}

		return max;
	}

	public static String parserFactorValueToSelect(
			PrpDrateFactorDto prpDrateFactor, String selectValue) {
		//拼出html的select code。
		StringBuffer sb = new StringBuffer("<select name=\"factor");

		// selectName doubles as the 1-based index into selectValue, so it must parse as an int.
		String selectName = prpDrateFactor.getRateUsualSegment() + "";
		sb.append(selectName);
		sb.append("\">");

		String factorValue = prpDrateFactor.getFactorValue();
		if (factorValue == null || factorValue.trim().length() == 0
				|| selectName.equals("0")) {
			sb.append("<option value=\"0\">-----</option>");
			sb.append("</select>");
			return sb.toString();
		} else {
			String saveValue = "";
			int saveId = Integer.parseInt(selectName);
			if (selectValue != null) {
				// Example: selectValue "A,B,C" with segment 2 picks "B". A segment beyond the list
				// length leaves saveValue empty, so no option is selected.
				String values[] = selectValue.split(",");
				//一次从1开始，数组索引是从0开始的。
				if (saveId <= values.length) {
					saveValue = values[saveId - 1];
				}
			}

			StringTokenizer st = new StringTokenizer(factorValue.trim(), ",");
			while (st.hasMoreElements()) {
				sb.append(parserElementToOption((String) st.nextElement(),
						saveValue));
			}
		}
		sb.append("</select>");
		return sb.toString();
	}
	
	/**
	 * Same as parserFactorValueToSelect, but the name, the placeholder test and the saved index
	 * all use the group segment instead of the usual one.
	 */
	public static String parserFactorValueToSelect2(
			PrpDrateFactorDto factor, String selectValue) {
		//拼出html的select code。
		StringBuffer sb = new StringBuffer("<select name=\"factor");

		String selectName = factor.getRateGroupSegment() + "";
		sb.append(selectName);
		sb.append("\">");

		String factorValue = factor.getFactorValue();
		if (factorValue == null ||
			factorValue.trim().length() == 0 || factor.getRateGroupSegment() == 0) {
			sb.append("<option value=\"0\">-----</option>");
			sb.append("</select>");
			return sb.toString();
		} else {
			String saveValue = "";
			int saveId = Integer.parseInt(selectName);
			if (selectValue != null) {
				String values[] = selectValue.split(",");
				//一次从1开始，数组索引是从0开始的。
				if (saveId <= values.length) {
					saveValue = values[saveId - 1];
				}
			}

			StringTokenizer st = new StringTokenizer(factorValue
					.trim(), ",");
			while (st.hasMoreElements()) {
				sb.append(parserElementToOption((String) st
						.nextElement(), saveValue));
			}
		}

		sb.append("</select>");
		return sb.toString();
	}

	private static String parserElementToOption(String element,
			String selectValue) {
		if (element == null || "".equals(element)) {
			return null;
		}

		StringBuffer sb = new StringBuffer("<option value=\"");

		// Example: "01-North" gives code "01" and label "North". With no dash, pos is -1, so code
		// and label are both the whole element.
		int pos = element.indexOf("-");
		String strCode = pos < 0 ? element : element.substring(0, pos);
		String strName = element.substring(pos + 1);

		sb.append(strCode);
		sb.append("\"");

		if (strCode.equals(selectValue)) {
			sb.append(" selected");
		}

		sb.append(">");

		sb.append(strName);

		sb.append("</option>");

		return sb.toString();
	}
}
