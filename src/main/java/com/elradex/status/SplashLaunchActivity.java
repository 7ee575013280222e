/*
 * Runs the launch screen. It shows an animated logo and loading spinner, fetches a video list,
 * then fetches ad credentials, and only after both finishes does it start the ad SDKs and swap the
 * loading layout for the ad layout. The two AsyncTasks are chained: each onPostExecute starts the
 * next step on the main thread, even when the download or parsing failed. Both tasks write into
 * static fields, and the static helpers below read those fields when other screens show banners,
 * native ads or loading dialogs. Without network, a blocking dialog with retry, dismiss and exit
 * handlers is shown instead.
 */
package com.elradex.status;

import adclient.NativeAdLoaderBuilder;
import adclient.MobileAdsInitializer;
import adclient.UnifiedNativeAdBuilder;
import adclient.AdListenerWrapper;
import adclient.UnifiedNativeAdImpl;
import adclient.NativeAdapterOptions;
import adclient.NativeAdCallback;

import listeners.RetryClickHandler;
import listeners.DialogDismissHandler;
import listeners.DialogExitHandler;
import listeners.InitializationListener;
import admob.listeners.NativeAdBinder;
import admob.listeners.FallbackNativeAdCallback;
import admob.listeners.InterstitialLayoutCallback;
import admob.listeners.NoOpAdCallback;
import admob.listeners.SplashTimeoutTimer;
import admob.listeners.SplashFallbackTimer;
import admob.listeners.AdClickHandler;
import listeners.BannerAdListener;
import listeners.FallbackBannerAdListener;
import listeners.SubcategoryClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.wang.avi.AVLoadingIndicatorView;

import ads.AdRequest;
import admob.BannerAdSize;
import admob.AdmobBannerView;
import admob.InterstitialManager;
import admob.AdVideoController;
import admob.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import nativead.NativeAdData;

import util.ThemeUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashLaunchActivity extends AppCompatActivity {

    /**
     * Ad unit ids start empty and are overwritten by CredentialsFetchTask.onPostExecute. A value
     * can also be the literal text "null", because org.json's getString turns a JSON null into
     * that string. That is why the helpers check for it.
     */
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobRewardedId = "";

    public ImageView actionImage;
    public static String admobAppId = "";
    public static String fbBannerId = "";
    public static String fbInterstitialId = "";
    public static String fbRewardedId = "";
    public static String startAppId = "";
    /**
     * Created in loadAds; its delegate is loaded as soon as it is created, so the interstitial is
     * requested before any screen asks to show it.
     */
    public static InterstitialManager adManager;
    /**
     * Filled in step with subcategoryIcons by VideoListFetchTask, so the same index in both lists
     * refers to one enabled video entry.
     */
    public static ArrayList<String> videoUrls;
    public static InterstitialAd interstitialAd;
    public static NativeAdData nativeAd;
    /**
     * Set to true by the credentials parser when the "fb" provider entry has an empty fbint.
     * useAdmobRewarded works the same way for fbrewarded. Nothing in this class sets either flag
     * back to false.
     */
    public static Boolean useAdmobInterstitial = false;
    public static Boolean useAdmobRewarded = false;
    public AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout loadingLayout, adLayout;
    public ImageView logoImage;
    /**
     * Null until the first successful video-list response, because the field has no initializer.
     * showBanner reads indexes 0 to 4 from it.
     */
    public static ArrayList<String> subcategoryIcons;
    public Animation logoAnimation;
    /**
     * Holds the app_name of the last entry in the credentials "body" array. "fb" and "admob"
     * select which ids are read.
     */
    public static String adProvider;
    /**
     * Shared across both loading-dialog helpers; each call replaces the previous reference with a
     * new dialog.
     */
    public static ProgressDialog progressDialog;
    public static String developerName = "Sample+Apps+Studio";
    public static String privacyPolicyUrl = "https://privacy.example/privacy-policy";

    /**
     * Reruns the whole launch flow on the given activity. This re-finds the views, restarts the
     * logo animation and starts a fresh fetch chain, or shows the no-network dialog again.
     */
    public static void retryLoading(SplashLaunchActivity activity) {
        activity.startLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_launch);

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // Every launch goes through startLoading, which checks connectivity before touching the
        // network.
        startLoading();
    }

    public void loadAds() {
        // StartApp is initialised only when a real id arrived: not null, not empty, and not the
        // string "null" that a JSON null becomes.
        if (startAppId != null && !startAppId.isEmpty() && !startAppId.equals("null"))
            StartAppSDK.init(this, null, startAppId, true);
        AudienceNetworkAds.initialize(getApplicationContext());
        // The AdMob initializer is called twice, first with the app id and then with an
        // InitializationListener bound to this activity.
        MobileAdsInitializer.getInstance().initialize(this, admobAppId, null, null);
        MobileAdsInitializer.getInstance().initialize(this, null, null, new InitializationListener(this));
        adManager = new InterstitialManager(this);
        adManager.setAdUnitId(admobInterstitialId);
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        // The interstitial request goes through the manager's delegate using the request data of a
        // default, empty AdRequest.
        adManager.delegate.loadAd(request.requestData);

        // A Facebook interstitial is created and loaded whatever adProvider is. With an empty
        // fbInterstitialId, the SDK receives that empty id.
        interstitialAd = new InterstitialAd(this, fbInterstitialId);
        interstitialAd.loadAd();

        // These views were assigned in startLoading, so loadAds must only run after it. The
        // loading UI is hidden right after the loads are started, without waiting for them to
        // finish.
        loadingIndicator.hide();
        loadingLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
    }


    public final void startLoading() {

        // Views are looked up only on the network path. On the offline path, loadingLayout,
        // adLayout and loadingIndicator stay unassigned until a later retry takes the network
        // path.
        if (ThemeUtils.isNetworkAvailable(this)) {
            loadingLayout = findViewById(R.id.loading_layout);
            adLayout = findViewById(R.id.ad_layout);
            loadingLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);

            logoImage = findViewById(R.id.logo);
            // The logo and the action image share the same click handler type, each with its own
            // instance bound to this activity.
            logoImage.setOnClickListener(new AdClickHandler(this));
            actionImage = findViewById(R.id.action_image);
            actionImage.setOnClickListener(new AdClickHandler(this));

            logoAnimation = AnimationUtils.loadAnimation(SplashLaunchActivity.this, R.anim.logo_animation);
            // The logo animation uses the damped cosine below with damping 0.5 and frequency 15,
            // so it overshoots and settles instead of easing linearly.
            SplashLaunchActivity.DampedBounceInterpolator interpolator = new SplashLaunchActivity.DampedBounceInterpolator(0.5, 15.0);
            logoAnimation.setInterpolator(interpolator);
            logoImage.startAnimation(logoAnimation);

            // The indicator style name comes from the launching intent's "indicator" extra. If the
            // extra is absent, it is null.
            String indicatorName = getIntent().getStringExtra("indicator");
            loadingIndicator = findViewById(R.id.SplashIndicator);
            loadingIndicator.setIndicator(indicatorName);
            loadingIndicator.setIndicatorColor(getResources().getColor(R.color.spin_red_color));
            loadingIndicator.show();

            // Starts the fetch chain: video list, then credentials, then loadAds. All three steps
            // run in that fixed order.
            new VideoListFetchTask().execute();

        } else {
            // The dialog cannot be cancelled with back or an outside touch, so the user must
            // choose retry, dismiss or exit.
            Dialog networkDialog = new Dialog(this);
            networkDialog.setContentView(R.layout.no_network_dialog);
            networkDialog.setCancelable(false);

            ImageView dismiss = networkDialog.findViewById(R.id.dismissImage),
                    exit = networkDialog.findViewById(R.id.exitBtn);

            ImageView cloudSpin = networkDialog.findViewById(R.id.cloudSpin);
            LinearLayout retry = networkDialog.findViewById(R.id.retryBtn);

            Animation spinAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.spinner_animation);
            cloudSpin.startAnimation(spinAnim);
            // The retry handler receives the spinning cloud image and its animation, along with
            // the activity it can restart.
            retry.setOnClickListener(new RetryClickHandler(this, cloudSpin, spinAnim));
            dismiss.setOnClickListener(new DialogDismissHandler(this, networkDialog));
            exit.setOnClickListener(new DialogExitHandler(this, networkDialog));
            networkDialog.show();
        }
    }

    /**
     * The banner is added to the layout before loadAd, so it already has a parent when the ad
     * arrives. The listener is attached after the load request has been issued.
     */
    public static void showAdmobBanner(final Context context, final RelativeLayout bannerLayout) {
        AdmobBannerView bannerView = new AdmobBannerView(context);
        bannerView.setAdSize(BannerAdSize.BANNER);
        bannerView.setAdUnitId(admobBannerId);
        bannerLayout.addView(bannerView);
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        bannerView.loadAd(request);
        bannerView.setAdListener(new BannerAdListener(context, bannerLayout));
    }

    //SHOW FACEBOOK AUDIENCE BANNER

    public static void showBanner(Context context, RelativeLayout bannerLayout, ImageView subcatImage) {
        // This branch runs only when a real Facebook banner id exists. Otherwise the method falls
        // back to a random subcategory image.
        if (fbBannerId != null && !fbBannerId.isEmpty() && !fbBannerId.equals("null")) {
            // The banner container is hidden before the ad is requested. The listener receives the
            // container and the fallback image, so it can react to the ad's outcome.
            bannerLayout.setVisibility(View.GONE);
            AdView adView = new AdView(context, fbBannerId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            bannerLayout.addView(adView);
            // Request an ad
            adView.loadAd();
            adView.setAdListener(new FallbackBannerAdListener(bannerLayout, context, subcatImage));
        } else {

            float density = context.getResources().getDisplayMetrics().density;
            // nextInt(5) gives an index from 0 to 4. For example, if it returns 3, the icon and
            // the click listener both use subcategoryIcons.get(3). The list therefore needs at
            // least five entries.
            int random = new Random().nextInt(5) + 0;
            // Blank icon names and the string "null" are skipped, which leaves subcatImage in
            // whatever visibility it already had.
            if (subcategoryIcons.get(random) != null && !subcategoryIcons.get(random).isEmpty() && !subcategoryIcons.get(random).equals("null")) {
                subcatImage.setVisibility(View.VISIBLE);
                // The image address is a fixed base path followed by the icon file name from the
                // video list. The click listener receives the same random index.
                Glide.with(context)
                        .load("http://service.example/images/subcategory/" + subcategoryIcons.get(random).toString())
                        .into(subcatImage);
                subcatImage.setOnClickListener(new SubcategoryClickListener(random, context));
            }
        }
    }


    public static void showNativeAd(Context context, RelativeLayout nativeAdLayout,
                                    RelativeLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, ImageView subcategoryImage) {
        // The ad container and a shimmer placeholder are shown before loading. The binder receives
        // both so it can replace them once the ad arrives.
        nativeAdLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        if (ThemeUtils.isNetworkAvailable(context)) {

            // The Facebook native ad is created with fbRewardedId. The binder gets the ad itself
            // plus all views, including the subcategory fallback image.
            NativeAd nativeAd = new NativeAd(context, fbRewardedId);
            nativeAd.setAdListener(new NativeAdBinder(context, subcategoryImage, nativeAdLayout, shimmerFrameLayout, nativeAd));
            nativeAd.loadAd();
        } else {
            // When offline, the placeholder is stopped and hidden, and the subcategory image is
            // shown in place of the ad.
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.GONE);
            subcategoryImage.setVisibility(View.VISIBLE);
        }
    }

    public static void showAdmobNativeAd(Activity context,
                                         FrameLayout frameLayout,
                                         ImageView subcatImage) {
        // The fallback image is hidden first. It becomes visible again offline, or through the
        // failure callback, which receives it.
        subcatImage.setVisibility(View.GONE);

        if (ThemeUtils.isNetworkAvailable(context)) {
            String unitId = SplashLaunchActivity.admobRewardedId;
            ThemeUtils.checkNotNull(context, "context cannot be null");
            // The native ad builder comes from a shared factory, with default adapter options and
            // admobRewardedId as the unit id.
            UnifiedNativeAdBuilder builder = NativeAdLoaderBuilder.instance.builderFactory.create(context, unitId, new NativeAdapterOptions());
            InterstitialLayoutCallback loadedCallback = new InterstitialLayoutCallback(frameLayout, context);
            // Each registration is in its own try block. A RemoteException from the loaded
            // callback only logs a warning, and the failure listener and build are still
            // attempted.
            try {
                builder.setNativeAdCallback(new NativeAdCallback(loadedCallback));
            } catch (RemoteException e) {
                ThemeUtils.reportWarning("Failed to add google native ad listener", e);
            }
            FallbackNativeAdCallback failedCallback = new FallbackNativeAdCallback(context, subcatImage, frameLayout);
            try {
                builder.setAdListener(new AdListenerWrapper(failedCallback));
            } catch (RemoteException e) {
                ThemeUtils.reportWarning("Failed to set AdListener.", e);
            }
            NativeAdLoader adLoader;
            // If build throws, adLoader stays null and no request is made. The frame and fallback
            // image then keep their current visibility.
            try {
                adLoader = new NativeAdLoader(context, builder.build());
            } catch (RemoteException e) {
                ThemeUtils.reportError("Failed to build AdLoader.", e);
                adLoader = null;
            }
            if (adLoader != null) {
                adLoader.load(new AdRequest.AdRequestBuilder().build());
            }

        } else {
            frameLayout.setVisibility(View.GONE);
            subcatImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Registers every asset view with the native ad view before setNativeAd, so each asset is
     * bound to the view that displays it. The headline is set unconditionally; every other asset
     * is optional.
     */
    public static void populateNativeAdView(NativeAdData unifiedNativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_cta));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // A missing optional text asset makes its view INVISIBLE, which keeps its space so the
        // layout does not shift.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // The icon alone is removed with GONE when absent. Its drawable is read through a cast to
        // UnifiedNativeAdImpl, so the argument must be that concrete type.
        if (((UnifiedNativeAdImpl) unifiedNativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((UnifiedNativeAdImpl) unifiedNativeAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // The star rating is converted from its boxed Number with floatValue() before being given
        // to the RatingBar.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after all asset views are registered and filled.
        adView.setNativeAd(unifiedNativeAd);

        AdVideoController vc = unifiedNativeAd.getVideoController();

        // Video callbacks are set only for ads with video content, using a callback type whose
        // name marks it as doing nothing.
        if (vc.hasVideoContent()) {
            vc.setVideoCallbacks(new NoOpAdCallback());
        }
    }

    /**
     * Shows a non-cancellable "Ads Load" dialog and then starts SplashFallbackTimer with 3000L and
     * 1000L. The next helper is identical except that it uses SplashTimeoutTimer.
     */
    public static void showAdLoadingDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Load");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new SplashFallbackTimer(3000L, 1000L).start();
    }

    public static void showAdLoadingDialogCompat(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Load");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new SplashTimeoutTimer(3000L, 1000L)
                .start();

    }

    /**
     * An inner class, so each instance belongs to a SplashLaunchActivity. The field defaults of
     * 1.0 and 10.0 are always replaced by the constructor.
     */
    class DampedBounceInterpolator implements Interpolator {

        public double damping = 1.0;
        public double frequency = 10.0;

        public DampedBounceInterpolator(double damping, double frequency) {
            this.damping = damping;
            this.frequency = frequency;
        }

        // Damped oscillation: 1 - e^(-t / damping) * cos(frequency * t)
        @Override
        public float getInterpolation(float t) {
            // With damping 0.5 and frequency 15: at t=0 the result is 1 - 1·cos 0 = 0. At t=1 it
            // is 1 - e^-2·cos 15 ≈ 1 - 0.135·(-0.760) ≈ 1.10, so the animation ends slightly past
            // its target.
            return (float) (((Math.pow(Math.E, -t / this.damping) * -1.0d) * Math.cos(this.frequency * t)) + 1.0d);
        }
    }

    /**
     * Downloads the video list off the main thread. It returns the body as a String, or null on
     * any URL or I/O error, so onPostExecute can tell the two apart.
     */
    private class VideoListFetchTask extends AsyncTask<String, Void, Object> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(String... strings) {
            InputStream is = null;
            HttpURLConnection urlConnection = null;

            try {
                // A plain GET to a fixed endpoint. The query parameter is part of the constant and
                // is not built from input.
                URL url = new URL("http://service.example/api/video_subcategory.php?category=MyBannerNative");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                is = urlConnection.getInputStream();

                // The body is decoded as ISO-8859-1, and lines are joined without separators.
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "iso-8859-1"));
                String line = null;
                // The buffer starts with one space. JSONObject skips leading whitespace, so
                // parsing is unaffected.
                String sb = " ";
                while ((line = br.readLine()) != null) {
                    sb += line;
                }

                Log.d("Data is.....", sb);
                br.close();
                is.close();
                urlConnection.disconnect();

                return sb;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            // Reached only after an exception. Returning null makes onPostExecute skip parsing but
            // still start the credentials fetch.
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Object o) {
            // A null result, an unparsable body, or a success value other than "1" all leave the
            // lists as they were and fall through to the next step.
            if (o != null) {
                Log.d("GETTING JSON IS", (String) o);
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    String status;
                    status = jsonObject.getString("success");
                    if (Objects.equals(status, "1")) {

                        try {
                            // The lists are recreated before the array is read, so a retry
                            // replaces old entries rather than appending. A JSONException partway
                            // through keeps the entries read so far.
                            subcategoryIcons = new ArrayList<>();
                            videoUrls = new ArrayList<>();
                            JSONArray array = jsonObject.getJSONArray("video");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject objectSingle = array.getJSONObject(i);
                                // Only entries whose enabled_status is "yes" are kept. The icon
                                // and the URL are appended together, so their indexes stay
                                // aligned.
                                if (objectSingle.getString("enabled_status").equals("yes")) {
                                    String s1 = objectSingle.getString("subcategory_icon");
                                    String s2 = objectSingle.getString("vid_url");
                                    Log.d("====>>", "onPostExecute: entry " + s1 + s2);
                                    subcategoryIcons.add(s1);
                                    videoUrls.add(s2);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Always runs, whatever the fetch or parse outcome, so ad setup never waits on a
            // successful video list.
            new CredentialsFetchTask().execute();

        }
    }

    /**
     * Fetches ad credentials for this package name with a POST request. Its body handling matches
     * VideoListFetchTask, and it ends by calling loadAds.
     */
    private class CredentialsFetchTask extends AsyncTask<String, Void, Object> {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(String... strings) {
            InputStream is = null;
            HttpURLConnection urlConnection = null;

            try {
                // The package name is placed directly in the query string, so the server returns
                // ids for this installed app.
                URL url = new URL("http://service.example/api/ads_credentials.php?a=" + getPackageName());
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                is = urlConnection.getInputStream();

                BufferedReader br = new BufferedReader(new InputStreamReader(is, "iso-8859-1"));
                String line = null;
                String sb = " ";
                while ((line = br.readLine()) != null) {
                    sb += line;
                }

                Log.d("Data is.....", sb);
                br.close();
                is.close();
                urlConnection.disconnect();

                return sb;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Object o) {
            if (o != null) {
                Log.d("GETTING JSON IS", (String) o);
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    String status;
                    status = jsonObject.getString("success");
                    if (Objects.equals(status, "1")) {

                        try {
                            JSONArray array = jsonObject.getJSONArray("body");
                            // Every entry overwrites the same static fields, so when "body" holds
                            // several entries, the last one wins.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject objectSingle = array.getJSONObject(i);


                                adProvider = objectSingle.getString("app_name");
                                // For "fb", the banner id is read from fbbanner. An empty fbint
                                // sets useAdmobInterstitial and reads admobint instead, and
                                // rewarded ids follow the same rule.
                                if (adProvider.equals("fb")) {
                                    fbBannerId = objectSingle.getString("fbbanner");
                                    if (objectSingle.getString("fbint") != "" && !objectSingle.getString("fbint").equals("") && objectSingle.getString("fbint") != null) {
                                        fbInterstitialId = objectSingle.getString("fbint");
                                    } else {
                                        useAdmobInterstitial = true;
                                        admobInterstitialId = objectSingle.getString("admobint");
                                    }

                                    if (objectSingle.getString("fbrewarded") != "" && !objectSingle.getString("fbrewarded").equals("") && objectSingle.getString("fbrewarded") != null) {
                                        fbRewardedId = objectSingle.getString("fbrewarded");
                                    } else {
                                        useAdmobRewarded = true;
                                        admobRewardedId = objectSingle.getString("admobrewarded");
                                    }
                                    startAppId = objectSingle.getString("admobbanner");
                                } else if (adProvider.equals("admob")) {
                                    // For "admob", all four AdMob ids are read directly. Any other
                                    // provider value changes only adProvider.
                                    admobAppId = objectSingle.getString("admob_appid");
                                    admobBannerId = objectSingle.getString("admobbanner");
                                    admobInterstitialId = objectSingle.getString("admobint");
                                    admobRewardedId = objectSingle.getString("admobrewarded");
                                    startAppId = objectSingle.getString("fbbanner");
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // loadAds runs even if the response was missing or invalid, using whatever ids the
            // static fields hold at that point.
            loadAds();
        }
    }

}
