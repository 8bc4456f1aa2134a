/*
 * Checks the platform TLD against the tag classes it names, then runs one tag against the test
 * database. The first test parses the TLD with JDOM and reflects over each tag class it declares.
 * The second test writes a code row into the shared in-memory database and checks that the tag
 * prints that row's name. It uses a mocked page context that holds the bean the tag reads.
 */
package com.sylarix.platform.ui.view.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.test.TestDatabase;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.sql.Connection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/** The TLD the views use names tags the container can make and give each attribute it declares; the tags print what they are to. */
public class PlatformTldTest {

    @Test
    public void everyDeclaredTagIsATagWithASetterPerAttribute() throws Exception {
        // The path is relative, so the test must run with the project root as its working
        // directory.
        Element taglib = new SAXBuilder().build(new File("src/main/webapp/WEB-INF/platform.tld")).getRootElement();
        // The tag and attribute elements are looked up in the root's own namespace; JDOM matches
        // children by namespace, so a lookup without it would find none in a namespaced TLD.
        Namespace ns = taglib.getNamespace();
        Set<String> names = new HashSet<String>();
        for (Object t : taglib.getChildren("tag", ns)) {
            Element tag = (Element) t;
            names.add(tag.getChildText("name", ns));
            // A tag-class that cannot be loaded throws ClassNotFoundException and fails the test.
            Class type = Class.forName(tag.getChildText("tag-class", ns));
            assertTrue(Tag.class.isAssignableFrom(type));
            Set<String> setters = new HashSet<String>();
            // Only properties with a write method count, under their bean names; an attribute
            // "codeType" matches a setCodeType method.
            for (PropertyDescriptor p : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                if (p.getWriteMethod() != null) setters.add(p.getName());
            }
            for (Object a : tag.getChildren("attribute", ns)) {
                String attribute = ((Element) a).getChildText("name", ns);
                assertTrue(type + "." + attribute, setters.contains(attribute));
            }
        }
        // Names go into a set, so two tags declaring the same name count once; adding or removing
        // a tag in the TLD means changing this number.
        assertEquals(3, names.size());
    }

    @Test
    public void codeToNamePrintsTheNameOfTheCodeItsBeanHolds() throws Exception {
        // start() also registers the JNDI factory, so the tag's own data source lookup reaches the
        // same in-memory database written here.
        try (Connection connection = TestDatabase.start().getConnection()) {
            // MERGE with KEY updates the row if it is already there, so running this again in the
            // same JVM does not fail on a duplicate key.
            connection.createStatement().execute("MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus)"
                    + " KEY (CodeType, CodeCode) VALUES ('TagType', 'T1', 'Tag one', '1')");
        }
        PrpDcodeDto row = new PrpDcodeDto();
        row.setCodeCode("T1");
        PageContext page = mock(PageContext.class);
        JspWriter out = mock(JspWriter.class);
        when(page.getOut()).thenReturn(out);
        // Only the request-scope lookup of "row" is stubbed, matching setScope("request") below;
        // any other lookup on the mock returns null.
        when(page.getAttribute("row", PageContext.REQUEST_SCOPE)).thenReturn(row);
        UICodeToNameTag tag = new UICodeToNameTag();
        tag.setPageContext(page);
        tag.setCodeType("TagType");
        tag.setName("row");
        tag.setProperty("codeCode");
        tag.setScope("request");
        tag.doStartTag();
        // Passes only if the tag printed exactly "Tag one", the name stored for code "T1" of type
        // "TagType".
        verify(out).print("Tag one");
    }
}
