/*
 * Shows category cards, each an icon and a title, and opens DetailsVideoActivity for the tapped
 * category, with an interstitial ad first when one is ready. Taps go to CategoryClickListener,
 * which stores the intent in launchIntent and calls showInterstitialThenOpen. That method either
 * shows an ad whose close or dismiss callback starts launchIntent later, or starts it at once. The
 * ad state it reads lives in static fields of SplashLaunchActivity.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import androidx.fragment.app.FragmentActivity;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * titles, categoryNames and icons are parallel arrays indexed by position. titles sets the
     * item count, so the other two must be at least as long.
     */
    public String[] titles;
    public String[] categoryNames;
    public int[] icons;
    /**
     * Holds the intent for the most recent tap. The ad callbacks read it after the ad closes, so a
     * later tap replaces it.
     */
    public Intent launchIntent;

    public CategoryAdapter(String[] titles, String[] categoryNames, int[] icons, FragmentActivity activity) {
        this.titles = titles;
        this.categoryNames = categoryNames;
        this.icons = icons;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An IllegalArgumentException while binding is swallowed, which leaves the rest of that
        // row unbound.
        try {
            ((CategoryViewHolder) holder).getTitle().setText(titles[position].toString());
            ((CategoryViewHolder) holder).getIcon().setImageResource(icons[position]);
            ((CategoryViewHolder) holder).getIcon().setOnClickListener(new CategoryClickListener(this, position));
        } catch (IllegalArgumentException e) {
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own layout_ parameters, so the
        // RecyclerView's layout manager supplies default ones.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cardview, null));
    }

    /**
     * Requires launchIntent to be set and adProvider to be non-null. With "admob" and a loaded ad,
     * a loading dialog appears and CategoryAdmobInterstitialCallback starts launchIntent when the
     * ad closes. With no ad loaded, the screen opens immediately and StartAppAd.showAd runs over
     * it. With "fb", useAdmobInterstitial selects the same adManager route with
     * CategoryFbInterstitialCallback. Otherwise a loaded interstitialAd gets the dialog and a
     * CategoryFbAdDismissListener attached. Any other provider opens the screen with no ad.
     */
    public final void showInterstitialThenOpen() {
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (SplashLaunchActivity.useAdmobInterstitial) {
                if (SplashLaunchActivity.adManager.isLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialogCompat(activity);
                    SplashLaunchActivity.adManager.show(new CategoryFbInterstitialCallback(this));
                } else {
                    //In case all ad networks not loaded
                    activity.startActivity(launchIntent);
                    StartAppAd.showAd(activity);
                }
            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(activity);
                    SplashLaunchActivity.interstitialAd.setAdListener(new CategoryFbAdDismissListener(this));
                } else {
                    //In case all ad networks not loaded
                    activity.startActivity(launchIntent);
                    StartAppAd.showAd(activity);
                }
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {

            if (SplashLaunchActivity.adManager.isLoaded()) {
                SplashLaunchActivity.showAdLoadingDialogCompat(activity);
                SplashLaunchActivity.adManager.show(new CategoryAdmobInterstitialCallback(this));
            } else {
                //In case all ad networks not loaded
                activity.startActivity(launchIntent);
                StartAppAd.showAd(activity);
            }
        } else {
            activity.startActivity(launchIntent);
        }

    }

    /**
     * Looks up the icon and title views once for each inflated card.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView titleView;


        public CategoryViewHolder(final View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            titleView = (TextView) view.findViewById(R.id.title);
        }

        public TextView getTitle() {
            return titleView;
        }

        public ImageView getIcon() {
            return icon;
        }
    }

}
