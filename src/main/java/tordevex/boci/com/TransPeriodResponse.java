/*
 * Maps the transPeriodResponse element. It holds no children or attributes because the class
 * declares no fields.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "transPeriodResponse")
public class TransPeriodResponse {


}
