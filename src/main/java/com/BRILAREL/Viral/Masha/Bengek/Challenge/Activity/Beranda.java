/*
 * Shows the home screen: a list of menu items fetched as JSON, a banner ad, and an exit dialog on
 * back. onCreate loads the banner and starts GetMenuList. GetMenuList fills the application's
 * shared menulist through parseServerJSON on a background thread, then builds the RecyclerView
 * over that same list on the main thread and hides the progress bar. A tap on an item opens
 * PlayerGan with the item's position and asks the application for an interstitial. Because the
 * list lives in the AppaActivity singleton, PlayerGan looks items up by the same index the adapter
 * used.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.BRILAREL.Viral.Masha.Bengek.Challenge.AppaActivity;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.Halamanq;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.HttpHandler;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.R;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.READER;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.BRILAREL;
import com.clockbyte.admobadapter.expressads.AdmobExpressRecyclerAdapterWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing BRILAREL lets the class use its constants, such as KODE_ADMOB_BANNER, without
 * qualifying them.
 */
public class Beranda extends AppCompatActivity implements BRILAREL {

    NativeExpressAdView adDialog;
    public static RecyclerView recyclerView;
    /**
     * Static and only read in onResume here, where a null value is skipped.
     */
    public static AdmobExpressRecyclerAdapterWrapper adapterWrapper;

    /**
     * Made visible in onPreExecute and hidden in onPostExecute, so it is on screen for the whole
     * fetch.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beranda);

        progressBar = findViewById(R.id.progressBar);

        // The banner request does not depend on the menu fetch that follows.
        loadAd();

        // The list view is built only when this task finishes, so the adapter never sees the list
        // while parseServerJSON is still writing to it.
        new GetMenuList().execute();
    }

    /**
     * Called only from onPostExecute on the main thread. The adapter receives the shared menulist
     * reference itself, so later changes to that list show up after a notify.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.listitem);
        // A tap first starts PlayerGan and then asks for an interstitial, which AppaActivity shows
        // only if one is loaded and no wait is active.
        READER adapter = new READER(AppaActivity.getInstance().menulist, getApplication(), new READER.ActionListener() {
            @Override
            public void playClick(View v, int position) {
                ShowContent(position);
                AppaActivity.getInstance().showInterstitial();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The divider takes its orientation from mLayoutManager, which is vertical by default. The
        // manager actually attached below is a separate instance with the same default
        // orientation.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(mDividerItemDecoration);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Runs on the background thread. A null response adds nothing. A menu replaces the items of an
     * earlier run. Every item needs judul, gambar and url strings, otherwise getString throws, the
     * loop stops, and only the items already added remain.
     */
    private void parseServerJSON() {
        HttpHandler sh = new HttpHandler();

        // Making a request to url and getting response
        String jsonStr = sh.makeServiceCall(AppaActivity.getInstance().JSONUrl);

        if (jsonStr != null) {
            try {
                // A body that is not a JSON object throws here, before the clear, so the previous
                // items stay.
                JSONObject jsonObj = new JSONObject(jsonStr);

                // Getting JSON Array node
                JSONArray menu = jsonObj.getJSONArray("menu");
                // The clear comes after the "menu" array is found, so a response without that key
                // leaves the old list intact.
                AppaActivity.getInstance().menulist.clear();

                // looping through all menu items
                for (int i = 0; i < menu.length(); i++) {
                    JSONObject c = menu.getJSONObject(i);

                    Halamanq info = new Halamanq();

                    String judul = c.getString("judul");
                    String gambar = c.getString("gambar");
                    String url_menu = c.getString("url");

                    info.setJudul(judul);
                    info.setGambar(gambar);
                    info.setUrl(url_menu);

                    AppaActivity.getInstance().menulist.add(info);
                }

            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * position indexes AppaActivity's menulist, and PlayerGan reads it back from the "posisi"
     * extra to find the same item.
     */
    public void ShowContent(int position) {
        Intent i = new Intent(Beranda.this, PlayerGan.class);
        i.putExtra("posisi", position);
        startActivity(i);
    }

    @Override
    public void onResume() {
        // Refreshes the wrapper's rows before the activity resumes, if a wrapper has been set.
        if (adapterWrapper != null)
            adapterWrapper.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; the dialog's buttons decide.
        pemberitahunKeluar();
    }


    /**
     * Puts an AdMob smart banner into tempatIklanNative. If that ad fails, a StartApp banner is
     * added to the same container, centred, and the AdView is left in place.
     */
    void loadAd() {
        final RelativeLayout iklan = findViewById(R.id.tempatIklanNative);
        // Load AdMob Ads
        AdView adsView = new AdView(this);
        adsView.setAdUnitId(KODE_ADMOB_BANNER);
        adsView.setAdSize(AdSize.SMART_BANNER);
        iklan.addView(adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adsView.loadAd(adRequest);
        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner bannerStartapp = new Banner(getApplicationContext());
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
                iklan.addView(bannerStartapp, bannerParameters);
            }
        });
    }

    /**
     * Builds an untitled dialog. tombol_yes opens this package's Play Store page and closes the
     * dialog while the activity stays open. tombol_rate closes the dialog and finishes the
     * activity.
     */
    public void pemberitahunKeluar() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_keluar);

        Button dialogRate = dialog.findViewById(R.id.tombol_yes);
        dialogRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + Beranda.this.getPackageName())));
                dialog.dismiss();
            }
        });
        Button dialogExit = dialog.findViewById(R.id.tombol_rate);
        dialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Beranda.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Runs the fetch off the main thread and touches views only in the pre and post steps, which
     * run on the main thread.
     */
    private class GetMenuList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            parseServerJSON();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs even when the fetch or the parse failed, so the list then shows whatever
            // menulist holds, which may be empty.
            initRecyclerView();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

}
