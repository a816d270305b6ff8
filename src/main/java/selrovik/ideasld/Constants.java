package selrovik.ideasld;

public class Constants {
    /**
     * The recommendation server; the system property recommended.server points it elsewhere.
     */
    public static final String SERVER_ADDRESS = System.getProperty("recommended.server",
            "http://203.0.113.10:8080/recommended/");
    /**
     * Store package ids opened by the three app slots when no server entries are loaded.
     */
    public static final String RECOMMENDED1 = "selrovik.chancellery";
    public static final String RECOMMENDED2 = "selrovik.stickers";
    public static final String RECOMMENDED3 = "truefunapps.notebook";
}
