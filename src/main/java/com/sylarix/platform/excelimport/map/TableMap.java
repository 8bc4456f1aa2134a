/*
 * Builds an import table mapping from an XML file or stream with JDOM: the root's table attribute
 * gives the table name and each field child becomes a FieldMap in document order. Instances sort
 * by an order number that callers set afterwards through setOrder, defaulting to 0.
 */
package com.sylarix.platform.excelimport.map;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * 表映射：Excel表导入的目标表及其字段与Excel列标题的对应，读自映射文件，形如
 * &lt;tablemap table="PrpDcurrency"&gt;&lt;field name="CurrencyCode" map="币别代码" type="string" require="true"/&gt;&lt;/tablemap&gt;。
 * 按maps.properties中的排序编号排序。
 */
public class TableMap implements Comparable {
    private String tableName = "";
    private int order = 0;
    private Vector fields = new Vector();

    public static TableMap fromXml(String fileName) throws Exception {
        InputStream in = new FileInputStream(fileName);
        try {
            return fromInputStream(in);
        } finally {
            // Closes the file whether or not parsing succeeds, so a malformed file does not leave
            // the stream open.
            in.close();
        }
    }

    public static TableMap fromInputStream(InputStream in) throws Exception {
        Element root = new SAXBuilder().build(in).getRootElement();
        TableMap tableMap = new TableMap();
        tableMap.tableName = root.getAttributeValue("table");
        for (Iterator it = root.getChildren("field").iterator(); it.hasNext();) {
            Element field = (Element) it.next();
            // The require flag is true only when its text is exactly "true", so a missing
            // attribute gives false; missing name, map or type attributes are stored as null.
            tableMap.fields.add(new FieldMap(field.getAttributeValue("name"), field.getAttributeValue("map"),
                    field.getAttributeValue("type"), "true".equals(field.getAttributeValue("require"))));
        }
        return tableMap;
    }

    public String getTableName() {
        return tableName;
    }

    /** FieldMap的列表 */
    public Vector getFields() {
        return fields;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int compareTo(Object o) {
        // The sign of the difference sets the order: order 2 against order 5 gives -3, so 2 sorts
        // first.
        return order - ((TableMap) o).order;
    }
}
