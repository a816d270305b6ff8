/*
 * Asks the server for the recommendations listed for this app's package id, then downloads and
 * decodes each entry's icon, all on a thread started by the constructor. The finished list is
 * posted to the main looper, so the listener always runs on the UI thread. Constructing an
 * instance is what starts the request, so each new instance makes its own fetch.
 */
package selrovik.ideasld.network;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import selrovik.ideasld.BuildConfig;

import static selrovik.ideasld.Constants.SERVER_ADDRESS;

/**
 * Loads this app's recommended entries and their icons off the main thread, then hands them to
 * the listener on the main thread. When the server can't be reached, nothing is handed on.
 */
public class ConnectToServer {

    public interface LoadingRecommended {
        void setRecommended(List<Recommended> recommended);
    }

    public ConnectToServer(LoadingRecommended listener) {
        new Thread(() -> {
            try {
                List<Recommended> recommended = load();
                new Handler(Looper.getMainLooper()).post(() -> listener.setRecommended(recommended));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static List<Recommended> load() throws Exception {
        // The body must be a JSON array of objects, each carrying icon, appLink and description
        // strings.
        JSONArray entries = new JSONArray(PostCTR.doGet(SERVER_ADDRESS + "getRecommended/?appLinkAndroid="
                + BuildConfig.APPLICATION_ID));
        List<Recommended> recommended = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            // Icons load one at a time in list order, and try-with-resources closes each stream
            // even if decoding throws; decodeStream gives null for undecodable data, so an entry
            // can hold a null bitmap.
            try (InputStream icon = new URL(entry.getString("icon")).openStream()) {
                recommended.add(new Recommended(entry.getString("appLink"), entry.getString("description"),
                        BitmapFactory.decodeStream(icon)));
            }
        }
        return recommended;
    }
}
