/*
 * Wraps one XML document passed as plain text in xmlString. The nested markup is written as
 * escaped character data inside sendConversionrate and is not parsed into child elements.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xmlString"})
@XmlRootElement(name = "sendConversionrate")
public class SendConversionrate {

    // Field access binds this field directly and bypasses the accessors.
    @XmlElement(required = true)
    protected String xmlString;

    /**
     * 获取xmlString属性的值。
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getXmlString() {
        return xmlString;
    }

    /**
     * 设置xmlString属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setXmlString(String value) {
        this.xmlString = value;
    }

}
