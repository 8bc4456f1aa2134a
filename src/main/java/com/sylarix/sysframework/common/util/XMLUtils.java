package com.sylarix.sysframework.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtils {

    public static Document parse(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }

    /** The first element of that tag name in the document, or null. */
    public static Node getSingleNodeByTag(Document document, String tagName) {
        NodeList nodes = document.getElementsByTagName(tagName);
        return nodes.getLength() == 0 ? null : nodes.item(0);
    }

    /** The direct child elements of node with that tag name. */
    public static Node[] getChildNodesByTagName(Node node, String tagName) {
        List children = new ArrayList();
        if (node != null) {
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(tagName)) {
                    children.add(child);
                }
            }
        }
        return (Node[]) children.toArray(new Node[children.size()]);
    }

    /** The text of node's first child element of that name, or null when it has none. */
    public static String getChildNodeValue(Node node, String tagName) {
        Node[] children = getChildNodesByTagName(node, tagName);
        return children.length == 0 ? null : children[0].getTextContent();
    }
}
