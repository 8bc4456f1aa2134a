/*
 * Maps an empty transRuleResponse root element. It is an anonymous type with no fields, so it
 * marshals to a bare tag.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "transRuleResponse")
public class TransRuleResponse {


}
