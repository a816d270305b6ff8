package selrovik.ideasld;

public class Constants {
    public static final String SERVER_ADDRESS = "http://203.0.113.10:8080/recommended/";
    /**
     * Store package ids opened by the three app slots when no server entries are loaded.
     */
    public static final String RECOMMENDED1 = "selrovik.chancellery";
    public static final String RECOMMENDED2 = "selrovik.stickers";
    public static final String RECOMMENDED3 = "truefunapps.notebook";
}
