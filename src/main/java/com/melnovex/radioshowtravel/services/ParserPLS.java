/*
 * Extracts stream URLs from a PLS playlist by keeping the part of each line that starts at "http".
 * The String overload opens a connection and passes it to the URLConnection overload, which reads
 * and parses each line. The list always ends with the connection's own URL, and when opening fails
 * it holds only the input URL, so callers get at least one entry.
 */
package com.melnovex.radioshowtravel.services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class ParserPLS {

    public LinkedList<String> getRawUrl(String url) {

        LinkedList<String> urls = new LinkedList<String>();
        try {
            // Open failures are swallowed here and fall through to return the untouched input URL.
            return getRawUrl(getConnection(url));
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }

        urls.add(url);
        return urls;
    }

    public LinkedList<String> getRawUrl(URLConnection conn) {
        LinkedList<String> purls = new LinkedList<String>();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (MalformedURLException e) {
            purls.add(conn.getURL().toString());
            return purls;
        } catch (IOException e) {
            purls.add(conn.getURL().toString());
            return purls;
        }

        String line;
        try {
            // If reading fails partway, entries found so far are kept and the reader is still
            // closed in finally.
            while ((line = br.readLine()) != null) {
                String u = parseLine(line);
                if (u != null && !u.equals("")) {
                    purls.add(u);
                }
            }
        } catch (IOException e) {
        } finally {
            try {
                br.close();
            } catch (IOException e) {
            }
        }

        purls.add(conn.getURL().toString());
        return purls;
    }

    private String parseLine(String line) {
        if (line == null) {
            return null;
        } else {
            line = line.trim();

            if (line.indexOf("http") >= 0) {
                line = line.substring(line.indexOf("http"));
                return line;

            } else {
                return "";
            }
        }
    }

    private URLConnection getConnection(String url) throws MalformedURLException, IOException {
        return new URL(url).openConnection();

    }


}
