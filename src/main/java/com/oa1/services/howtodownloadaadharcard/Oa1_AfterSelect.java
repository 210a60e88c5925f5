/*
 * Shows a list of link titles for one of four categories picked by the int extra "position_sel",
 * and on a row tap asks in a dialog whether to open the matching web address in an outside viewer.
 * onCreate reads the extras, starts the ads, builds the dialog, then copies one category's titles
 * into the list. The tapped row index is kept in position_asel and read later by the dialog's yes
 * button, which indexes the URL array of the same category, so each title array and its URL array
 * must keep the same length and order. Google and Appnext banners load on the screen and in the
 * dialog, and an Appnext interstitial is shown on row taps and on back.
 */
package com.oa1.services.howtodownloadaadharcard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Oa1_AfterSelect extends AppCompatActivity {

    ImageView iv_back_oa1asel, iv_home_oa1asel;
    TextView tv_head_oa1asel;
    /**
     * Category index from the intent; only 0 to 3 fill the list, and any other value leaves it
     * empty and makes the yes button open nothing.
     */
    int position_sel;
    String tv_sel;
    /**
     * Filled once in onCreate; the position of a row in this list equals its index in the chosen
     * title array.
     */
    List<ModelOa1asel> modelOa1aselList = new ArrayList<>();
    ListView listview_oa1asel;
    private BannerView banner_oa1asel;
    private Interstitial interstitial;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdClosed onAdClosed;
    private OnAdClicked onAdClicked;
    /**
     * Created in createDialog during onCreate and reused for every row tap, so it has to exist
     * before the list can be clicked.
     */
    public Dialog mdialod;
    Button yes_od, no_od;
    /**
     * Index of the most recently tapped row, written before the dialog is shown and read by the
     * yes handler.
     */
    int position_asel;
    /**
     * Category 0. Titles and URLs are parallel: tapping row 2 shows "Check Aadhaar Status" and, on
     * yes, opens the third URL of url_aselAe.
     */
    String tv_aselAe[] = {"Enrolment & Update Centres in Banks & Post offices", "Locate Enrolment & Update Centres", "Check Aadhaar Status", "Download Aadhaar", "Get Aadhaar Number on Mobile", "Retrieve Lost UID/EID"};
    String url_aselAe[] = {"https://appointments.uidai.gov.in/easearch.aspx", "https://appointments.uidai.gov.in/centersearch.aspx", "https://resident.uidai.gov.in/check-aadhaar-status", "https://eaadhaar.uidai.gov.in/#/popup", "https://resident.uidai.gov.in/web/resident/get-aadhaar-no", "https://resident.uidai.gov.in/find-uid-eid"};

    /**
     * Category 1, with five titles paired with five URLs.
     */
    String tv_aselAu[] = {"Update at Enrolment Centre", "Check Status - Update done at Enrolment Centre/ECMP", "Address Update Request (Online)", "Check Status - Update done Online", "Aadhaar Update History"};
    String url_aselAu[] = {"https://appointments.uidai.gov.in/easearch.aspx", "https://resident.uidai.gov.in/check-aadhaar-status", "https://ssup.uidai.gov.in/web/guest/ssup-home#/popup", "https://ssup.uidai.gov.in/web/guest/check-status", "https://resident.uidai.gov.in/aadhaar-update-history"};

    /**
     * Category 2, with seven titles paired with seven URLs.
     */
    String tv_aselAs[] = {"Verify Aadhaar Number", "Verify Email/Mobile Number", "Lock/Unlock Biometrics", "Check Aadhaar & Bank Account Linking Status", "Aadhaar Authentication History", "Offline Aadhaar Data Verification", "Virtual ID (VID) Generator"};
    String url_aselAs[] = {"https://resident.uidai.gov.in/aadhaarverification", "https://resident.uidai.gov.in/verify-email-mobile", "https://resident.uidai.gov.in/biometric-lock", "https://resident.uidai.gov.in/bank-mapper", "https://resident.uidai.gov.in/notification-aadhaar", "https://resident.uidai.gov.in/offlineaadhaar", "https://resident.uidai.gov.in/web/resident/vidgeneration"};

    /**
     * Category 3, with eleven titles paired with eleven URLs, several of them PDF documents.
     */
    String tv_aselAf[] = {"Aadhaar Act 2016", "Aadhaar Myth Busters", "Use Aadhaar Freely", "UIDAI Authority", "SC Order on PAN-Aadhaar Link", "Tenders", "Circulars, Notifications & OMs", "Current Vacancies", "Training, Testing & Certification", "UIDAI Grievance Redressal", "Offline Aadhaar Data Verification"};
    String url_aselAf[] = {"https://www.uidai.gov.in/images/the_aadhaar_act_2016.pdf", "https://www.uidai.gov.in/images/recently_asked_ques_13012018.pdf", "https://www.uidai.gov.in/images/FAQs-on-Use-Aadhaar-Freely-22082018.pdf", "https://www.uidai.gov.in/about-uidai/about-uidai/composition-of-uidai-authority.html", "https://uidai.gov.in/images/news/Supreme_Courts_Order_in_WP_247_277_304_of_201716062017.pdf", "https://www.uidai.gov.in/resources/uidai-documents/tenders.html", "https://www.uidai.gov.in/resources/uidai-documents/circulars,-notifications-office-memorandums.html", "https://www.uidai.gov.in/about-uidai/current-vacancies.html", "https://www.uidai.gov.in/enrolment-update/enrolment.html", "https://uidai.gov.in/about-uidai/grievance-handling.html", "https://www.uidai.gov.in/images/Offline-Aadhaar-Data-Verification-Service_v1-23082018.pdf"};

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_oa1__after_select);
        // Runs after setContentView because it looks up the banner view in this layout.
        showbanner();
        Intent intent = getIntent();
        // The launching intent must carry extras; if they are present but lack the key, getInt
        // returns 0 and category 0 is shown.
        position_sel = intent.getExtras().getInt("position_sel");
        tv_sel = intent.getStringExtra("tv_sel");

        iv_back_oa1asel = findViewById(R.id.iv_back_oa1asel);
        iv_home_oa1asel = findViewById(R.id.iv_home_oa1asel);
        tv_head_oa1asel = findViewById(R.id.tv_head_oa1asel);
        listview_oa1asel = findViewById(R.id.listview_oa1asel);

        // The order matters: app_interstitial creates the object that loadAd uses, createDialog
        // must finish before any row tap, and animatedImage needs the image views found above.
        app_banner();
        app_interstitial();
        // Starts loading early so that showAd on a row tap or on back has an ad ready.
        interstitial.loadAd();
        createDialog();
        animatedImage();

        tv_head_oa1asel.setText(tv_sel);

        iv_back_oa1asel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back and home both go through onBackPressed, so each shows the interstitial and
                // closes the screen.
                onBackPressed();
            }
        });

        iv_home_oa1asel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // At most one of the four blocks runs; each copies titles in array order, so a tapped
        // position is also a valid index into the paired URL array.
        if (position_sel == 0) {
            for (int i = 0; i < tv_aselAe.length; i++) {
                ModelOa1asel modelOa1asel = new ModelOa1asel();
                modelOa1asel.setTv_oa1asel(tv_aselAe[i]);
                modelOa1aselList.add(modelOa1asel);
            }
        }
        if (position_sel == 1) {
            for (int i = 0; i < tv_aselAu.length; i++) {
                ModelOa1asel modelOa1asel = new ModelOa1asel();
                modelOa1asel.setTv_oa1asel(tv_aselAu[i]);
                modelOa1aselList.add(modelOa1asel);
            }
        }
        if (position_sel == 2) {
            for (int i = 0; i < tv_aselAs.length; i++) {
                ModelOa1asel modelOa1asel = new ModelOa1asel();
                modelOa1asel.setTv_oa1asel(tv_aselAs[i]);
                modelOa1aselList.add(modelOa1asel);
            }
        }
        if (position_sel == 3) {
            for (int i = 0; i < tv_aselAf.length; i++) {
                ModelOa1asel modelOa1asel = new ModelOa1asel();
                modelOa1asel.setTv_oa1asel(tv_aselAf[i]);
                modelOa1aselList.add(modelOa1asel);
            }
        }
        // Built once over the list filled above; the list is not changed afterwards.
        Oa1aselAdapter oa1aselAdapter = new Oa1aselAdapter(this, modelOa1aselList);
        listview_oa1asel.setAdapter(oa1aselAdapter);

        listview_oa1asel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                interstitial.showAd();
                // Stored before the dialog shows, so the yes handler reads the row from this tap.
                position_asel = position;

                mdialod.show();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial first; super.onBackPressed then finishes the activity, and finish
        // is called again after it.
        interstitial.showAd();
        super.onBackPressed();
        finish();
    }

    private void showbanner() {
        AdView mAdView = findViewById(R.id.adView_aselect);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Set after loadAd; a loaded ad makes the view visible, and a failed request hides it with
        // GONE so it takes no space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    public void app_interstitial() {
        // Uses the same placement id string resource as the Appnext banner.
        interstitial = new Interstitial(this, getResources().getString(R.string.Appnext_Placement_Id));
        // Each callback only shows a short Toast naming the event; the error one adds the message
        // text, as in "adError " followed by it.
        onAdLoaded = new OnAdLoaded() {
            @Override
            public void adLoaded(String placementID, AppnextAdCreativeType appnextAdCreativeType) {
                Toast.makeText(Oa1_AfterSelect.this, "adLoaded", Toast.LENGTH_SHORT).show();
            }
        };

        onAdError = new OnAdError() {
            @Override
            public void adError(String error) {
                Toast.makeText(Oa1_AfterSelect.this, "adError " + error, Toast.LENGTH_SHORT).show();
            }
        };

        onAdClosed = new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Toast.makeText(Oa1_AfterSelect.this, "onAdClosed", Toast.LENGTH_SHORT).show();
            }
        };

        onAdClicked = new OnAdClicked() {
            @Override
            public void adClicked() {
                Toast.makeText(Oa1_AfterSelect.this, "adClicked", Toast.LENGTH_SHORT).show();
            }
        };
        // All four callbacks are registered here, before onCreate calls loadAd.
        interstitial.setOnAdClickedCallback(onAdClicked);
        interstitial.setOnAdClosedCallback(onAdClosed);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdLoaded);
    }

    public void app_banner() {
        // This view gets a placement and size in code, but the local declared below shadows the
        // field, so the loads and listener that follow act on the banner from the layout.
        banner_oa1asel = new BannerView(this);
        // Set placement id
        banner_oa1asel.setPlacementId(getResources().getString(R.string.Appnext_Placement_Id));
        // Set banner size
        banner_oa1asel.setBannerSize(BannerSize.LARGE_BANNER);

        BannerView banner_oa1asel = findViewById(R.id.banner_oa1asel);

        // The layout banner is loaded twice: first with a default request, then with one that
        // carries categories and a postback string.
        banner_oa1asel.loadAd(new BannerAdRequest());
        // Additional targeting options:
        BannerAdRequest bannerAdRequest = new BannerAdRequest();
        bannerAdRequest.setCategories("category1, category2").setPostback("Postback string");
        banner_oa1asel.loadAd(bannerAdRequest);

        // Every override only calls super, so the listener adds no behavior.
        banner_oa1asel.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError error) {
                super.onError(error);
            }

            @Override
            public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(bannerId, creativeType);
            }

            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });
    }

    /**
     * Built once per activity; the back key cancels it, but a touch outside does not.
     */
    protected void createDialog() {
        mdialod = new Dialog(this);

        mdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialod.setContentView(R.layout.openweb_dialog);
        mdialod.setCanceledOnTouchOutside(false);
        mdialod.setCancelable(true);

        // Both buttons are looked up in the dialog's own view, so the dialog's setContentView must
        // come first.
        yes_od = mdialod.findViewById(R.id.yes_od);
        no_od = mdialod.findViewById(R.id.no_od);

        yes_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the URL array by category and the element by position_asel; category 3,
                // row 0 opens the Aadhaar Act PDF address with ACTION_VIEW, which hands it to an
                // app that can show it.
                if (position_sel == 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_aselAe[position_asel]));
                    startActivity(intent);
                }
                if (position_sel == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_aselAu[position_asel]));
                    startActivity(intent);
                }
                if (position_sel == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_aselAs[position_asel]));
                    startActivity(intent);
                }
                if (position_sel == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_aselAf[position_asel]));
                    startActivity(intent);
                }

                // Dismissed after any launch, so the dialog is closed when the user returns.
                mdialod.dismiss();

            }
        });

        no_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialod.dismiss();
            }
        });
        // Called last because it looks up adView_od inside the dialog's content set above.
        showbannerOd();
    }

    private void showbannerOd() {
        // Final so the anonymous listener can capture it and toggle its visibility.
        final AdView mAdView = mdialod.findViewById(R.id.adView_od);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * getDrawable(int) on a Context needs API 21, hence the annotation; below API 23 the icons
     * keep whatever the layout set.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage() {

        Drawable backDrawable = getDrawable(R.drawable.back);
        Drawable homeDrawable = getDrawable(R.drawable.home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With a null mask, the black ripple is clipped to the icon drawable itself; the inner
            // LOLLIPOP check always holds once API 23 is reached.
            RippleDrawable backRipple = new RippleDrawable(ColorStateList.valueOf(this.getColor(R.color.colorBlack)), backDrawable, null);
            RippleDrawable homeRipple = new RippleDrawable(ColorStateList.valueOf(this.getColor(R.color.colorBlack)), homeDrawable, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_oa1asel.setImageDrawable(backRipple);
                iv_home_oa1asel.setImageDrawable(homeRipple);
            }
        }
    }
}
