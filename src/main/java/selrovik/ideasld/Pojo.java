package selrovik.ideasld;

/**
 * One row of the idea list: its picture and its title.
 */
public class Pojo {
    private int mImageResId;
    private String mText;

    public Pojo(int imageResId, String text) {
        mImageResId = imageResId;
        mText = text;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public String getText() {
        return mText;
    }
}
