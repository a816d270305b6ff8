/*
 * Builds the fixed menu content for the list screen, where each entry pairs a drawable resource
 * with a string resource read through the Context given at construction. getList() creates a fresh
 * ArrayList on every call, so a caller may change what it gets without affecting later calls, and
 * each call reads every string again. Entries go in a fixed order, so list position k holds the
 * resources numbered k+1. The list size marks where the idea entries end.
 */
package selrovik.ideasld;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no list between calls; its only state is the Context used for resource lookups.
 */
public class ContentLibrary {

    /**
     * Held for this object's lifetime, so when an Activity is passed, as ListActivity does, that
     * Activity stays reachable for as long as this object is.
     */
    private Context mContext;

    /**
     * Does no lookups, since resources are read only when getList() runs, so a null Context fails
     * there rather than here.
     */
    public ContentLibrary(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns 53 entries at positions 0 to 52, in the order added. ListActivity compares a
     * RecyclerView position with this size, so position 53 is the first one past the ideas, and
     * adding or removing an entry moves that boundary with it.
     */
    public List<Pojo> getList() {

        List<Pojo> mList = new ArrayList<>();

        // Each string is read through the Resources of the current configuration, so the text
        // follows the locale active at call time; entry 01 lands at position 0.
        mList.add(new Pojo(R.drawable.menu_ideas01, mContext.getResources().getString(R.string.ideas01)));
        mList.add(new Pojo(R.drawable.menu_ideas02, mContext.getResources().getString(R.string.ideas02)));
        mList.add(new Pojo(R.drawable.menu_ideas03, mContext.getResources().getString(R.string.ideas03)));
        mList.add(new Pojo(R.drawable.menu_ideas04, mContext.getResources().getString(R.string.ideas04)));
        mList.add(new Pojo(R.drawable.menu_ideas05, mContext.getResources().getString(R.string.ideas05)));
        mList.add(new Pojo(R.drawable.menu_ideas06, mContext.getResources().getString(R.string.ideas06)));
        mList.add(new Pojo(R.drawable.menu_ideas07, mContext.getResources().getString(R.string.ideas07)));
        mList.add(new Pojo(R.drawable.menu_ideas08, mContext.getResources().getString(R.string.ideas08)));
        mList.add(new Pojo(R.drawable.menu_ideas09, mContext.getResources().getString(R.string.ideas09)));
        mList.add(new Pojo(R.drawable.menu_ideas10, mContext.getResources().getString(R.string.ideas10)));
        mList.add(new Pojo(R.drawable.menu_ideas11, mContext.getResources().getString(R.string.ideas11)));
        mList.add(new Pojo(R.drawable.menu_ideas12, mContext.getResources().getString(R.string.ideas12)));
        mList.add(new Pojo(R.drawable.menu_ideas13, mContext.getResources().getString(R.string.ideas13)));
        mList.add(new Pojo(R.drawable.menu_ideas14, mContext.getResources().getString(R.string.ideas14)));
        mList.add(new Pojo(R.drawable.menu_ideas15, mContext.getResources().getString(R.string.ideas15)));
        mList.add(new Pojo(R.drawable.menu_ideas16, mContext.getResources().getString(R.string.ideas16)));
        mList.add(new Pojo(R.drawable.menu_ideas17, mContext.getResources().getString(R.string.ideas17)));
        mList.add(new Pojo(R.drawable.menu_ideas18, mContext.getResources().getString(R.string.ideas18)));
        mList.add(new Pojo(R.drawable.menu_ideas19, mContext.getResources().getString(R.string.ideas19)));
        mList.add(new Pojo(R.drawable.menu_ideas20, mContext.getResources().getString(R.string.ideas20)));
        mList.add(new Pojo(R.drawable.menu_ideas21, mContext.getResources().getString(R.string.ideas21)));
        mList.add(new Pojo(R.drawable.menu_ideas22, mContext.getResources().getString(R.string.ideas22)));
        mList.add(new Pojo(R.drawable.menu_ideas23, mContext.getResources().getString(R.string.ideas23)));
        mList.add(new Pojo(R.drawable.menu_ideas24, mContext.getResources().getString(R.string.ideas24)));
        mList.add(new Pojo(R.drawable.menu_ideas25, mContext.getResources().getString(R.string.ideas25)));
        mList.add(new Pojo(R.drawable.menu_ideas26, mContext.getResources().getString(R.string.ideas26)));
        mList.add(new Pojo(R.drawable.menu_ideas27, mContext.getResources().getString(R.string.ideas27)));
        mList.add(new Pojo(R.drawable.menu_ideas28, mContext.getResources().getString(R.string.ideas28)));
        mList.add(new Pojo(R.drawable.menu_ideas29, mContext.getResources().getString(R.string.ideas29)));
        mList.add(new Pojo(R.drawable.menu_ideas30, mContext.getResources().getString(R.string.ideas30)));
        mList.add(new Pojo(R.drawable.menu_ideas31, mContext.getResources().getString(R.string.ideas31)));
        mList.add(new Pojo(R.drawable.menu_ideas32, mContext.getResources().getString(R.string.ideas32)));
        mList.add(new Pojo(R.drawable.menu_ideas33, mContext.getResources().getString(R.string.ideas33)));
        mList.add(new Pojo(R.drawable.menu_ideas34, mContext.getResources().getString(R.string.ideas34)));
        mList.add(new Pojo(R.drawable.menu_ideas35, mContext.getResources().getString(R.string.ideas35)));
        mList.add(new Pojo(R.drawable.menu_ideas36, mContext.getResources().getString(R.string.ideas36)));
        mList.add(new Pojo(R.drawable.menu_ideas37, mContext.getResources().getString(R.string.ideas37)));
        mList.add(new Pojo(R.drawable.menu_ideas38, mContext.getResources().getString(R.string.ideas38)));
        mList.add(new Pojo(R.drawable.menu_ideas39, mContext.getResources().getString(R.string.ideas39)));
        mList.add(new Pojo(R.drawable.menu_ideas40, mContext.getResources().getString(R.string.ideas40)));
        mList.add(new Pojo(R.drawable.menu_ideas41, mContext.getResources().getString(R.string.ideas41)));
        mList.add(new Pojo(R.drawable.menu_ideas42, mContext.getResources().getString(R.string.ideas42)));
        mList.add(new Pojo(R.drawable.menu_ideas43, mContext.getResources().getString(R.string.ideas43)));
        mList.add(new Pojo(R.drawable.menu_ideas44, mContext.getResources().getString(R.string.ideas44)));
        mList.add(new Pojo(R.drawable.menu_ideas45, mContext.getResources().getString(R.string.ideas45)));
        mList.add(new Pojo(R.drawable.menu_ideas46, mContext.getResources().getString(R.string.ideas46)));
        mList.add(new Pojo(R.drawable.menu_ideas47, mContext.getResources().getString(R.string.ideas47)));
        mList.add(new Pojo(R.drawable.menu_ideas48, mContext.getResources().getString(R.string.ideas48)));
        mList.add(new Pojo(R.drawable.menu_ideas49, mContext.getResources().getString(R.string.ideas49)));
        mList.add(new Pojo(R.drawable.menu_ideas50, mContext.getResources().getString(R.string.ideas50)));
        mList.add(new Pojo(R.drawable.menu_ideas51, mContext.getResources().getString(R.string.ideas51)));
        mList.add(new Pojo(R.drawable.menu_ideas52, mContext.getResources().getString(R.string.ideas52)));
        // Last entry, at position 52; a new entry goes before the return, with its drawable and
        // string kept as a matching pair so image and text stay aligned.
        mList.add(new Pojo(R.drawable.menu_ideas53, mContext.getResources().getString(R.string.ideas53)));

        // The caller owns the returned list, and nothing here keeps a reference to it.
        return mList;
    }
}
