/*
 * Specifies how ParserM3U turns a playlist into a list of stream addresses, using temporary files
 * and a connection that breaks mid-read. Every result ends with the address the parser was given,
 * so the list is never empty. When the address cannot be parsed or opened, the result is that
 * address alone.
 */
package com.melnovex.radioshowtravel.services;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserM3UTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsStreamsInFileOrderThenPlaylistUrl() throws IOException {
        File file = tmp.newFile("radio.m3u");
        // Comment and #EXTINF lines are dropped and leading spaces trimmed, so the expected list
        // holds only the two bare addresses in file order.
        Files.write(file.toPath(),
                "#EXTM3U\n#EXTINF:-1,First\nhttp://one.test/live\n#EXTINF:-1,Second\n  http://two.test/aac\n"
                        .getBytes());
        String url = file.toURI().toURL().toString();

        assertEquals(Arrays.asList("http://one.test/live", "http://two.test/aac", url),
                new ParserM3U().getRawUrl(url));
    }

    @Test
    public void fallsBackToGivenUrlWhenMalformedOrNotOpened() throws IOException {
        String missing = new File(tmp.getRoot(), "missing.m3u").toURI().toURL().toString();

        // "no scheme" is not a valid URL, while missing is valid but cannot be opened; both give
        // back just the input.
        assertEquals(Arrays.asList("no scheme"), new ParserM3U().getRawUrl("no scheme"));
        assertEquals(Arrays.asList(missing), new ParserM3U().getRawUrl(missing));
    }

    @Test
    public void keepsStreamsReadBeforeStreamFails() throws IOException {
        // The stream ends in an IOException rather than end of file, yet the line already read is
        // kept ahead of the URL.
        URLConnection conn = new FailingConnection(new URL("file:/dropped.m3u"), "#EXTM3U\nhttp://one.test/live\n");

        assertEquals(Arrays.asList("http://one.test/live", "file:/dropped.m3u"), new ParserM3U().getRawUrl(conn));
    }

    /**
     * Serves the given text, then fails as a dropped connection would.
     */
    static class FailingConnection extends URLConnection {

        private final byte[] data;

        FailingConnection(URL url, String text) {
            super(url);
            data = text.getBytes();
        }

        @Override
        public void connect() {
        }

        @Override
        public InputStream getInputStream() {
            return new InputStream() {
                private int pos;

                @Override
                public int read() throws IOException {
                    if (pos == data.length) {
                        throw new IOException("connection dropped");
                    }
                    return data[pos++];
                }
            };
        }
    }
}
