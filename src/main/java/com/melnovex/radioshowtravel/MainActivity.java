/*
 * Shows the radio stream chosen at startup. The configured address is resolved on a background
 * task, through a playlist parser when it names one. The result is stored in the shared
 * Constant.itemRadio and shown as the screen's only view.
 */
package com.melnovex.radioshowtravel;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.melnovex.radioshowtravel.models.ItemRadio;
import com.melnovex.radioshowtravel.services.ParserM3U;
import com.melnovex.radioshowtravel.services.ParserPLS;
import com.melnovex.radioshowtravel.utilities.Constant;

public class MainActivity extends Activity {

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        new LoadRadio().execute(Config.RADIO_STREAM_URL);
    }

    /**
     * Resolves a playlist address to its first stream off the main thread, then makes it the current radio.
     */
    class LoadRadio extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // Matching is by suffix and is case-sensitive, so radio.pls goes to the PLS parser
            // while live.mp3 or radio.M3U is returned unchanged.
            if (url.endsWith(".m3u")) {
                return new ParserM3U().getRawUrl(url).getFirst();
            } else if (url.endsWith(".pls")) {
                return new ParserPLS().getRawUrl(url).getFirst();
            }
            return url;
        }

        @Override
        protected void onPostExecute(String stream) {
            // Runs on the main thread, where the view may be updated.
            Constant.itemRadio = new ItemRadio(stream);
            textView.setText(Constant.itemRadio.getRadioUrl());
        }
    }
}
