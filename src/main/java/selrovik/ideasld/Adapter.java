/*
 * Feeds a RecyclerView with one row per Pojo, followed by a single block of three recommended
 * apps. onCreateViewHolder picks the holder class from the view type, and onBindViewHolder passes
 * the position to that holder's own bind. Ordinary rows show a Pojo's image and text and open
 * ContentActivity with the matching article. The last block shows the list given to
 * setRecommended, or bundled drawables and strings while that list is empty. Clicking a
 * recommended app opens its store page and, for server-provided entries, reports the click on a
 * background thread.
 */
package selrovik.ideasld;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import selrovik.ideasld.network.PostCTR;
import selrovik.ideasld.network.Recommended;

import static android.content.Intent.ACTION_VIEW;
import static selrovik.ideasld.Constants.RECOMMENDED1;
import static selrovik.ideasld.Constants.RECOMMENDED2;
import static selrovik.ideasld.Constants.RECOMMENDED3;
import static selrovik.ideasld.Constants.SERVER_ADDRESS;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    public static final int MORE_APP_TYPE = 1;

    /**
     * The caller's list is kept by reference, so adapter positions index straight into it.
     */
    private List<Pojo> mListPrimary;
    private List<Recommended> recommended;
    private Context mContext;

    public Adapter(Context context, List<Pojo> pojoList) {
        mContext = context;
        mListPrimary = pojoList;
        // The list starts empty, so MoreAppHolder shows its bundled fallback until setRecommended
        // is called.
        recommended = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Any type other than MORE_APP_TYPE gets a ListHolder, including the 0 that the base
        // getItemViewType returns.
        return viewType == MORE_APP_TYPE
                ? new MoreAppHolder(inflater, parent)
                : new ListHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The extra item is the recommended block. A list of 5 gives 6 items: positions 0 to 4 are
        // list rows and position 5 is the block. An empty list gives 1 item, the block alone.
        return mListPrimary.size() + 1;
    }

    // The item after the list is the block of recommended apps.
    @Override
    public int getItemViewType(int position) {
        if (position == mListPrimary.size()) {
            return MORE_APP_TYPE;
        }
        return super.getItemViewType(position);
    }

    /**
     * The reference is kept as given and read at bind and click time, so the new entries show when
     * the block is next bound.
     */
    public void setRecommended(List<Recommended> recommended){
        this.recommended = recommended;
    }

    /**
     * The holder is an inner class so that it can read the adapter's mContext, mListPrimary and
     * recommended.
     */
    abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }

    class MoreAppHolder extends ViewHolder {
        @BindViews({R.id.app1, R.id.app2, R.id.app3})
        List<ImageView> imageViewList;

        @BindViews({R.id.description1, R.id.description2, R.id.description3})
        List<TextView> textViewList;

        public MoreAppHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.more_app_item, container, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Entry i fills image i and description i, so list order decides which slot each
            // recommended app takes.
            if (!recommended.isEmpty()) {
                for (int i = 0; i < recommended.size(); i++) {
                    imageViewList.get(i).setImageBitmap(recommended.get(i).getBitmap());
                    textViewList.get(i).setText(recommended.get(i).getDescription());
                }

            } else {
                // The bundled slots pair by position with RECOMMENDED1 to RECOMMENDED3, which the
                // click handler uses in this same case.
                imageViewList.get(0).setImageDrawable(mContext.getResources().getDrawable(R.drawable.kanc));
                imageViewList.get(1).setImageDrawable(mContext.getResources().getDrawable(R.drawable.stickers));
                imageViewList.get(2).setImageDrawable(mContext.getResources().getDrawable(R.drawable.notebook));

                textViewList.get(0).setText(mContext.getResources().getString(R.string.recommended1));
                textViewList.get(1).setText(mContext.getResources().getString(R.string.recommended2));
                textViewList.get(2).setText(mContext.getResources().getString(R.string.recommended3));
            }
        }

        @OnClick({R.id.app1, R.id.app2, R.id.app3})
        void clickOnButtonMoreApp(View view) {
            if (!recommended.isEmpty()) {
                String appLink = "";
                // The slot is chosen by view id: app1 uses entry 0, app2 uses entry 1 and app3
                // uses entry 2.
                switch (view.getId()) {
                    case R.id.app1:
                        openGP(recommended.get(0).getAppLink());
                        appLink = recommended.get(0).getAppLink();
                        break;
                    case R.id.app2:
                        openGP(recommended.get(1).getAppLink());
                        appLink = recommended.get(1).getAppLink();
                        break;
                    case R.id.app3:
                        openGP(recommended.get(2).getAppLink());
                        appLink = recommended.get(2).getAppLink();
                        break;
                }

                // Reports the click to the recommendation server.
                String finalAppLink = appLink;
                // appLink is reassigned in the switch, so the lambda captures the effectively
                // final copy instead. The request runs off the main thread because Android rejects
                // network calls on it.
                new Thread(() -> {
                    try {
                        // The query sends this app's package name and the clicked app's link. Any
                        // exception is only printed, so a failed report leaves the already opened
                        // store page unaffected.
                        PostCTR.doGet(SERVER_ADDRESS + "countClick/?appLinkAndroid=" + mContext.getPackageName()
                                + "&appLinkRecommended=" + finalAppLink);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

            } else {
                // Without server data, each slot opens a fixed package name from Constants and no
                // click is reported.
                switch (view.getId()) {
                    case R.id.app1:
                        openGP(RECOMMENDED1);
                        break;
                    case R.id.app2:
                        openGP(RECOMMENDED2);
                        break;
                    case R.id.app3:
                        openGP(RECOMMENDED3);
                        break;
                }
            }
        }

        /**
         * Tries the market: URI first. If no app handles it, the ActivityNotFoundException branch
         * opens the web page for the same package id.
         */
        private void openGP(String appLink) {
            try {
                mContext.startActivity(new Intent(ACTION_VIEW, Uri.parse("market://details?id=" + appLink)));
            } catch (ActivityNotFoundException anfe) {
                mContext.startActivity(new Intent(ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appLink)));
            }
        }
    }

    class ListHolder extends ViewHolder implements View.OnClickListener {
        private ImageView mImageView;
        private TextView mTextView;

        public ListHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.recycler_item, container, false));

            // The whole row is clickable, and onClick reads the position at click time rather than
            // the one last bound.
            itemView.setOnClickListener(this);

            mImageView = itemView.findViewById(R.id.image_primary);
            mTextView = itemView.findViewById(R.id.text_primary);
        }

        @Override
        public void bind(int position) {
            // The position here is always below mListPrimary.size(), because the last position
            // gets a MoreAppHolder.
            mImageView.setImageResource(mListPrimary.get(position).getImageResId());
            mTextView.setText(mListPrimary.get(position).getText());
        }

        @Override
        public void onClick(View v) {
            // Article names are 1-based: the row at position 0 opens raw resource "ideas1", and
            // position 2 opens "ideas3".
            Intent intent = ContentActivity.newIntent(mContext, "ideas" + (getAdapterPosition() + 1));
            mContext.startActivity(intent);
        }
    }
}
