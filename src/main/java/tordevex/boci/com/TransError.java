package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xml"})
@XmlRootElement(name = "transError")
public class TransError {

    // xml holds a whole document as text; JAXB escapes its angle brackets, and a null value drops
    // the element instead of failing.
    @XmlElement(required = true)
    protected String xml;

    /**
     * 获取xml属性的值。
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getXml() {
        return xml;
    }

    /**
     * 设置xml属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setXml(String value) {
        this.xml = value;
    }

}
