/*
 * Maps an empty transErrorResponse element: the class declares no fields, so marshalling writes no
 * children.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "transErrorResponse")
public class TransErrorResponse {


}
