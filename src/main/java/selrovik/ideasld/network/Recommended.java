package selrovik.ideasld.network;

import android.graphics.Bitmap;

/**
 * An app recommended by the server: its store package, its description and its icon.
 */
public class Recommended {
    private String appLink;
    private String description;
    private Bitmap bitmap;

    public Recommended(String appLink, String description, Bitmap bitmap) {
        this.appLink = appLink;
        this.description = description;
        this.bitmap = bitmap;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
