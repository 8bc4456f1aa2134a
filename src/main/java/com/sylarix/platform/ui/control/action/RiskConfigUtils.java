/*
 * Renders a config entry as an HTML form field named prpDriskConfigConfigValue. Value type "1"
 * gives a text input. Any other type gives a select built from the config's comma list of
 * code-dash-name items, with the option whose code equals selectValue marked selected.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.UtiConfigDto;

import java.util.StringTokenizer;

/**
 * config을 操作하는Utilities クラス
 */
public class RiskConfigUtils {

  /**
   * config値をparses
   * @param config の精度クラス対象
   * @param selectValue 選択中のvalue
   * @return html文字列をparsesする
   */
  public static String parserConfigValue(UtiConfigDto config, String selectValue) {
    if (config.getValueType().equals("1")) {
      if (selectValue != null && selectValue.trim().length() > 0) {
        return parserConfigValueToInput(config, selectValue);
      }
      // A null or blank selectValue falls back to the config's stored value as the initial text.
      return parserConfigValueToInput(config, config.getConfigValue());
    } else {
      return parserConfigValueToSelect(config, selectValue);
    }
  }

  public static String parserConfigValueToInput(UtiConfigDto config, String selectValue) {
    String str = "<input type=text name=prpDriskConfigConfigValue value=\"" +
        selectValue + "\" class=common>";
    return str;
  }

  public static String parserConfigValueToSelect(UtiConfigDto config, String selectValue) {
    //拼出html的select code。
    StringBuffer sb = new StringBuffer("<select name=\"prpDriskConfigConfigValue");

    sb.append("\" class=\"one\">");

    // The leading empty option lets the user pick no value; it comes first even in the placeholder
    // case.
    sb.append("<option value=\"\">不选择该属性</option>");

    String value = config.getConfigValue();
    // The placeholder is used when the value is blank, "0", or has no dash anywhere. A list like
    // "A-High,B" still passes, and its "B" item becomes both code and label.
    if (value == null || value.trim().length() == 0 || value.equals("0") || value.indexOf("-") == -1) {
      sb.append("<option value=\"\">-----</option>");
      sb.append("</select>");
      return sb.toString();
    }

    StringTokenizer st = new StringTokenizer(value.trim(), ",");
    while (st.hasMoreElements()) {
      sb.append(parserElementToOption( (String) st.nextElement(), selectValue));
    }

    sb.append("</select>");
    return sb.toString();
  }

  private static String parserElementToOption(String element, String selectValue) {
    StringBuffer sb = new StringBuffer("<option value=\"");

    // Example: "A-High" with selectValue "A" gives an option with value "A", label "High" and the
    // selected flag.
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
