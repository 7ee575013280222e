/*
 * Lists videos as cards with a Picasso-loaded thumbnail and a title, with ad header slots at fixed
 * positions. A tap goes to WatchVideosClickListener, which stores an intent for WatchVideos_F in
 * launchIntent and calls showInterstitialThenOpen. That method reads the shared ad state in
 * SplashLaunchActivity and either shows an interstitial whose callback starts launchIntent, or
 * starts it at once. Header rows are inflated from item_ads and have their container hidden when
 * bound.
 */
package app.ui.adapters;

import com.squareup.picasso.Picasso;
import app.model.VideoItem;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {
    public static int TYPE_HEADER = 1;
    public static int TYPE_ITEM = 2;
    public ArrayList<VideoItem> videos;
    public Activity activity;
    /**
     * Set by WatchVideosClickListener just before showInterstitialThenOpen and read later by the
     * ad callbacks. A newer tap overwrites it.
     */
    public Intent launchIntent;


    public VideoListAdapter(ArrayList<VideoItem> videos, Activity activity) {
        this.videos = videos;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position divisible by 10000 is a header. For example, positions 0 and 10000 are
        // headers and 1 through 9999 are items, so the video stored at a header position is never
        // bound as a card.
        if (position % 10000 == 0) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the computed type first, then checks the holder class, so a holder of the
        // wrong class is left untouched.
        if (getItemViewType(position) == TYPE_ITEM) {
            VideoItem vItem = videos.get(position);
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Marking the holder non-recyclable keeps this row's image target from being
                // reused for another position.
                itemViewHolder.setIsRecyclable(false);

                // An IllegalArgumentException from Picasso is swallowed, so the title and click
                // listener below are still set.
                try {
                    Picasso.get().load( videos.get(position).thumbnailUrl).into(itemViewHolder.thumbnail,null);
                } catch (IllegalArgumentException e) {
                }

                itemViewHolder.titleView.setText(videos.get(position).title);
                itemViewHolder.itemContainer.setOnClickListener(new WatchVideosClickListener(this, position) );
            }
        } else {
            // Both branches hide the container, so header rows show nothing at any position.
            if (position == 0) {
                ((HeaderViewHolder) holder).getContainer().setVisibility(View.GONE);
            } else {
                ((HeaderViewHolder) holder).getContainer().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires launchIntent to be set and adProvider to be non-null. With "admob" and adManager
     * loaded, the loading dialog shows and adManager.show gets an AdmobInterstitialCallback, which
     * starts launchIntent when the ad closes. If no ad is loaded, launchIntent starts at once and
     * StartAppAd.showAd follows. With "fb", useAdmobInterstitial selects adManager with
     * FbInterstitialCallback. Otherwise a loaded interstitialAd gets the dialog and a
     * FbAdDismissListener attached. Any other provider opens the screen with no ad.
     */
    public final void showInterstitialThenOpen() {
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (SplashLaunchActivity.useAdmobInterstitial) {
                if (SplashLaunchActivity.adManager.isLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialogCompat(activity);
                    SplashLaunchActivity.adManager.show(new FbInterstitialCallback(this));
                } else {
                    activity.startActivity(launchIntent);
                    StartAppAd.showAd(activity);
                }
            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(activity);
                    SplashLaunchActivity.interstitialAd.setAdListener(new FbAdDismissListener(this));
                } else {
                    //In case all ad networks not loaded
                    activity.startActivity(launchIntent);
                    StartAppAd.showAd(activity);
                }
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {

            if (SplashLaunchActivity.adManager.isLoaded()) {
                SplashLaunchActivity.showAdLoadingDialogCompat(activity);
                SplashLaunchActivity.adManager.show(new AdmobInterstitialCallback(this));
            } else {
                //In case all ad networks not loaded
                activity.startActivity(launchIntent);
                StartAppAd.showAd(activity);
            }
        } else {
            activity.startActivity(launchIntent);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public HeaderViewHolder(final View view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.ad_con);
        }

        public FrameLayout getContainer() {
            return container;
        }
    }

    /**
     * View references for one item_categories card, looked up once at inflation.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbnail;
        public RelativeLayout itemContainer;
        public TextView titleView;

        public ItemViewHolder(final View view) {
            super(view);
            thumbnail = (RoundedImageView) view.findViewById(R.id.thumbnail);
            itemContainer = (RelativeLayout) view.findViewById(R.id.item_container);
            titleView = (TextView) view.findViewById(R.id.title_video);
        }
    }
}
