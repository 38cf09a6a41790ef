/*
 * Specifies ParserPLS with the same three cases as the M3U tests. Streams come in file order
 * followed by the given address, and a malformed or unopenable address comes back alone. Lines
 * read before a dropped connection are kept.
 */
package com.melnovex.radioshowtravel.services;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserPLSTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsStreamsInFileOrderThenPlaylistUrl() throws IOException {
        File file = tmp.newFile("radio.pls");
        // Only FileN values are taken; the [playlist] header and TitleN lines add nothing to the
        // expected list.
        Files.write(file.toPath(),
                "[playlist]\nFile1=http://one.test/live\nTitle1=First\nFile2=http://two.test/aac\nTitle2=Second\n"
                        .getBytes());
        String url = file.toURI().toURL().toString();

        assertEquals(Arrays.asList("http://one.test/live", "http://two.test/aac", url),
                new ParserPLS().getRawUrl(url));
    }

    @Test
    public void fallsBackToGivenUrlWhenMalformedOrNotOpened() throws IOException {
        String missing = new File(tmp.getRoot(), "missing.pls").toURI().toURL().toString();

        assertEquals(Arrays.asList("no scheme"), new ParserPLS().getRawUrl("no scheme"));
        assertEquals(Arrays.asList(missing), new ParserPLS().getRawUrl(missing));
    }

    @Test
    public void keepsStreamsReadBeforeStreamFails() throws IOException {
        // Reuses the M3U test's failing connection, which throws once the text is used up.
        URLConnection conn = new ParserM3UTest.FailingConnection(new URL("file:/dropped.pls"),
                "[playlist]\nFile1=http://one.test/live\n");

        assertEquals(Arrays.asList("http://one.test/live", "file:/dropped.pls"), new ParserPLS().getRawUrl(conn));
    }
}
