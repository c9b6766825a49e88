/*
 * Shows a three-column grid of image paths supplied by ImageFinder, opens FullScreenViewActivity
 * with the index of a tapped cell, and fills a two-slot promotion strip from the static lists in
 * HomeScreen. All setup happens in onCreate in a fixed order: first the shared Universal Image
 * Loader and display options, then the interstitial, the grid and finally the strip. loadAdImage
 * depends on imageLoader and displayOptions, so it must not run before that first step. Tapping a
 * promoted icon hands its link to opemBrowser, which opens it with ACTION_VIEW.
 */
package com.garmeto.screen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;
import com.garmeto.screen.Commonclasses.AdManager;
import com.garmeto.screen.Commonclasses.HomeScreen;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import mywork.FullScreenViewActivity;
import mywork.ImageAdapter;
import mywork.ImageFinder;

public class MyImageViewer extends AppCompatActivity{
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private GridView gridView;
    private ImageAdapter adapter;
    private ImageFinder imageFinder;
    private int columnWidth;

@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_imageview);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true); //for android:icon action bar...


    imageLoader = ImageLoader.getInstance();
    // Configures the process-wide loader singleton with default settings built from this context.
    imageLoader.init(ImageLoaderConfiguration.createDefault(MyImageViewer.this));
    DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
    // The app icon stands in while an image loads, when its address is empty and when loading
    // fails.
    options.showImageForEmptyUri(R.drawable.appicon);
    options.showImageOnFail(R.drawable.appicon);
    options.showImageOnLoading(R.drawable.appicon);
    // With both caches on, showing the same address again can be served from memory or disk
    // instead of the network.
    options.cacheInMemory(true);
    options.cacheOnDisk(true);
    displayOptions = options.build();


    ConnectivityManager cm = (ConnectivityManager) MyImageViewer.this
            .getSystemService(Context.CONNECTIVITY_SERVICE);

    // getActiveNetworkInfo gives null when no network is active, hence the null check. A network
    // that is still connecting counts here, unlike the stricter isConnected test used for the
    // strip below.
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    boolean isConnected = false;
    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        isConnected = true;
    }

    if (isConnected) {
        // show the interstitial ad once it has loaded
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
        }
    }

    // Any exception while building the grid is only printed, and onCreate carries on to the strip,
    // leaving the grid as far as it got.
    try {
        gridView = findViewById(R.id.grid_view);
        imageFinder = new ImageFinder(this);
        // 8 dp converted to pixels for the current screen density; it serves as the outer padding
        // and as both spacings.
        float padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, MyImageViewer.this.getResources()
                        .getDisplayMetrics());
        // Three columns leave four gaps, two at the edges and two between. For a 1080 px wide
        // screen at density 3, padding is 24 px and the width is (1080 - 96) / 3 = 328 px.
        columnWidth = (int) ((imageFinder.getScreenWidth() - (padding * (3 + 1))) / 3);

        gridView.setNumColumns(3);
        gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps each column at exactly columnWidth, so the gaps computed above hold.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);

        imagePaths=imageFinder.getFilePaths();
        adapter = new ImageAdapter(this, imagePaths, columnWidth);
        gridView.setAdapter(adapter);
        gridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        // on selecting grid view image
                        // launch full screen activity
                        Intent i = new Intent(MyImageViewer.this,
                                FullScreenViewActivity.class);
                        // Only the tapped index travels to the next activity, under the key
                        // "position".
                        i.putExtra("position", position);
                        MyImageViewer.this.startActivity(i);
                    }
                });
    }catch(Exception ex) {
    ex.printStackTrace();
    }

        LinearLayout appAd=findViewById(R.id.ad_layout);

        ConnectivityManager cm1 = (ConnectivityManager) MyImageViewer.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo1 = cm1.getActiveNetworkInfo();
        boolean isConnected1 = false;
        if (netInfo1 != null && netInfo1.isConnected()) {
            isConnected1 = true;
        }
        if (isConnected1) {
            // The strip shows only when HomeScreen has an ad entry for each of its two slots.
            // Otherwise, or when offline, it is hidden.
            if (HomeScreen.adImageUrls.size() > 1) {
                // Only adImageUrls was counted. If adAppNames holds fewer than two entries, get
                // throws, the catch below prints it, and the strip stays visible with whatever was
                // set before.
                appAd.setVisibility(View.VISIBLE);
                try {
                    // These are the shared HomeScreen lists, so the click handlers read whatever
                    // those lists hold at tap time.
                    ArrayList<String> imageUrl = HomeScreen.adImageUrls;
                    ArrayList<String> appName = HomeScreen.adAppNames;
                    final ArrayList<String> appLink = HomeScreen.adAppLinks;

                    ImageView appImage1 = findViewById(R.id.appiconad1);
                    TextView appNameTv1 = findViewById(R.id.appname1);

                    ImageView appImage2 = findViewById(R.id.appiconad2);
                    TextView appNameTv2 = findViewById(R.id.appname2);

                    appNameTv1.setSelected(true);
                    appNameTv2.setSelected(true);

                    // Images load asynchronously, and the icon placeholder shows until each one
                    // arrives.
                    loadAdImage(appImage1,imageUrl.get(0));
                    loadAdImage(appImage2,imageUrl.get(1));

                    appNameTv1.setText(appName.get(0));
                    appNameTv2.setText(appName.get(1));

                    appImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String linkUrl = appLink.get(0);
                            opemBrowser(linkUrl);
                        }
                    });
                    appImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String linkUrl1 = appLink.get(1);
                            opemBrowser(linkUrl1);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                appAd.setVisibility(View.GONE);
            }
        } else {
            appAd.setVisibility(View.GONE);
        }
}
    /**
     * The list entries are joined onto adImageBaseUrl by plain concatenation, so any separator
     * must already be part of one of the two strings. Each listener override only calls super, so
     * it behaves like the default listener.
     */
    private void loadAdImage(ImageView imageView,String url) {
        imageLoader.displayImage(HomeScreen.adImageBaseUrl + url, imageView, displayOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                super.onLoadingStarted(s, view);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                super.onLoadingFailed(s, view, failReason);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                super.onLoadingComplete(s, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                super.onLoadingCancelled(s, view);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        switch(id) {
            // The Up arrow enabled in onCreate arrives under android.R.id.home and just finishes
            // this activity, returning to whatever is below it on the back stack.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void opemBrowser(String linkUrl)
    {
        Uri marketUri = Uri.parse(linkUrl);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
        // NO_HISTORY keeps the opened activity off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a new task on each tap.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(marketIntent);
        }
        catch (ActivityNotFoundException e){
            // If nothing handles the flagged intent, the same address is tried once more without
            // flags; a second failure is only printed.
            Intent playstoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(linkUrl));
            try {
                startActivity(playstoreIntent);
            } catch (ActivityNotFoundException e1) {
                e1.printStackTrace();
            }
        }
    }


}
