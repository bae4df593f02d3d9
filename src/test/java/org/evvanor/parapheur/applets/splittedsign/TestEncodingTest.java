/*
 * Captures what TestEncoding.main prints to standard output and checks it is one XML document
 * declared as ISO-8859-1, with the accented text unchanged.
 */
package org.evvanor.parapheur.applets.splittedsign;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestEncodingTest {

    @Test
    public void printsTheDocumentInIso88591WithTheAccentIntact() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            TestEncoding.main(new String[0]);
        } finally {
            // Restored in finally so that later tests still print to the real console, even if
            // main throws.
            System.setOut(stdout);
        }
        // Both sides use UTF-8, so the é matches only if main prints it unchanged.
        assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"no\"?>"
                + "<testElement>Directeur général des services</testElement>"
                + System.lineSeparator(), out.toString("UTF-8"));
    }
}
