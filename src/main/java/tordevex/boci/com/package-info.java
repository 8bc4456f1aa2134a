/**
 * Puts every element bound in this package, child elements included, into one qualified namespace.
 */
@XmlSchema(namespace = "http://com.boci.tordevex", elementFormDefault = XmlNsForm.QUALIFIED)
package tordevex.boci.com;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
