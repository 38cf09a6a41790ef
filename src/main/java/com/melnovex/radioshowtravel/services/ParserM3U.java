/*
 * Turns a playlist URL into a list of candidate stream URLs by pulling every "http" address out of
 * its text. The String overload opens a connection and hands it to the URLConnection overload,
 * which reads the body line by line through parseLine. The result is never empty: if the
 * connection cannot be opened, it holds only the input URL, and otherwise the extracted URLs come
 * first with the connection's own URL appended last.
 */
package com.melnovex.radioshowtravel.services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class ParserM3U {

    public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> urls = new LinkedList<String>();

        try {
            // A malformed URL or failed open falls through, so the caller still gets the original
            // string back.
            return getRawUrl(getConnection(url));
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }

        urls.add(url);

        return urls;
    }

    public LinkedList<String> getRawUrl(URLConnection conn) {
        LinkedList<String> murls = new LinkedList<String>();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (MalformedURLException e) {
            murls.add(conn.getURL().toString());
            return murls;
        } catch (IOException ie) {
            murls.add(conn.getURL().toString());
            return murls;
        }

        String line;
        try {
            // A read error mid-stream ends the loop but keeps the URLs already collected.
            while ((line = br.readLine()) != null) {
                String u = parseLine(line);
                if (u != null && !u.equals("")) {
                    murls.add(u);
                }
            }
        } catch (IOException e) {
        } finally {
            try {
                br.close();
            } catch (IOException e) {
            }
        }

        murls.add(conn.getURL().toString());
        return murls;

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
