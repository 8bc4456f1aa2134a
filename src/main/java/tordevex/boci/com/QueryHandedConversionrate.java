/*
 * Holds the single batchserialno string that JAXB binds to and from the queryHandedConversionrate
 * XML element, where it appears as that element's only child.
 */
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the field directly, so the getter and setter below play
 * no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"batchserialno"})
@XmlRootElement(name = "queryHandedConversionrate")
public class QueryHandedConversionrate {

    @XmlElement(required = true)
    protected String batchserialno;

    /**
     * 获取batchserialno属性的值。
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getBatchserialno() {
        return batchserialno;
    }

    /**
     * 设置batchserialno属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBatchserialno(String value) {
        this.batchserialno = value;
    }

}
