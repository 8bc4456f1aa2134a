/*
 * Maps the transSegmentsResponse element. With no fields and an anonymous type, its XML form is an
 * empty element.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "transSegmentsResponse")
public class TransSegmentsResponse {


}
