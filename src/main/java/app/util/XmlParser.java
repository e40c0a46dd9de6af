/*
 * Parses an input stream into a DOM Document with external general and parameter entities
 * disabled, returning null when anything fails.
 */
package app.util;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class XmlParser {

    /**
     * 解析XML文档
     */
    public static Document parseXml(InputStream inputStream) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // 不加载外部实体，解析器不支持这些特性时忽略
        try {
            // A parser without these features throws ParserConfigurationException, which is
            // swallowed so that parsing still goes ahead.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
        }
        // Keeps entity references as nodes instead of replacing them with their text.
        dbf.setExpandEntityReferences(false);
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(inputStream);
            return doc;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
