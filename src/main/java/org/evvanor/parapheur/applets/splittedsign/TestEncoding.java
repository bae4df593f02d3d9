/*
 * Builds a one-element DOM document whose text holds a non-ASCII character, serializes it with an
 * identity Transformer set to ISO-8859-1, and prints the bytes decoded back into a String.
 */
package org.evvanor.parapheur.applets.splittedsign;

import com.sun.xml.messaging.saaj.util.ByteOutputStream;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TestEncoding {

    /**
     * Transformer and charset failures propagate out of main; only a parser configuration failure
     * is caught and logged.
     */
    public static void main(String[] args)
            throws TransformerConfigurationException, TransformerException, UnsupportedEncodingException {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);
        try {
            Document document = documentBuilderFactory.newDocumentBuilder().newDocument();
            Element e = document.createElement("testElement");
            e.setTextContent("Directeur général des services");
            document.appendChild(e);

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            // This property sets both the encoding named in the XML declaration and the charset
            // used to turn characters into bytes.
            transformer.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "ISO-8859-1");
            // Collects the serialized bytes in memory so they can be decoded with a chosen charset
            // instead of the platform default.
            ByteOutputStream bos = new ByteOutputStream();
            // The bytes are decoded below with the same charset, so "é" should print unchanged.
            transformer.transform(new DOMSource(document), new StreamResult(bos));

            // Only the written part of the internal buffer holds the output
            String res = new String(bos.getBytes(), 0, bos.getCount(), "ISO-8859-1");

            // The printed text starts with an XML declaration naming ISO-8859-1; how the accent
            // appears also depends on the console's charset.
            System.out.println(res);

        } catch (ParserConfigurationException ex) {
            // A null message logs only the exception and its stack trace, and main then returns
            // without printing anything.
            Logger.getLogger(TestEncoding.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
