/*
 * Binds the reply element sendConversionrateResponse, a root element that holds a single string
 * child.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"_return"})
@XmlRootElement(name = "sendConversionrateResponse")
public class SendConversionrateResponse {

    // The Java field takes a leading underscore because return is a keyword. The name attribute
    // keeps return as the XML element name that readers of the message see.
    @XmlElement(name = "return", required = true)
    protected String _return;

    /**
     * 获取return属性的值。
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
