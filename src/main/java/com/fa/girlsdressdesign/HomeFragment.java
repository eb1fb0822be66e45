/*
 * Builds the home screen from three parts: a grid of brand entries parsed from an embedded JSON
 * string, a rotating pager of promoted apps fetched through a web hit, and a floating option menu.
 * Tapping a grid cell stores that brand's link in the AppConfig singleton and adds a
 * WebViewFragment over this one, hiding it. Each later return counts toward showing an
 * interstitial ad. The promoted-app list is filled from the web hit's static response and filtered
 * down to packages not installed. A Timer then advances the pager by posting page changes to the
 * UI thread. onCreateView binds views and creates the slider list before it starts the request and
 * the brand grid, because both of those use what the earlier steps set up.
 */
package com.fa.girlsdressdesign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fa.girlsdressdesign.NewArrival.IWebCallback;
import com.fa.girlsdressdesign.NewArrival.NewArrival_WebHit_Get_GetMyApps;
import com.fa.girlsdressdesign.NewArrival.TouchImageView;
import com.fa.girlsdressdesign.Utils.AppConfig;
import com.fa.girlsdressdesign.Utils.AppRater;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private GridView lsvCategory;
    /**
     * Parsed brand data, kept after updateBrandList so the grid click handler can look up a link
     * by position; it stays null until then.
     */
    private RModel_getJson responseObject = null;

    private CategoryAdapter categoryAdapter;
    private List<DModel_Categories> lstCategory;
    private List<DModel_Categories> lstBrands;
    private InterstitialAd mInterstitialAd;
    /**
     * Incremented each time the fragment becomes visible again; an interstitial is tried whenever
     * it reaches a multiple of three.
     */
    private int mInterstitialCounter;
    private FirebaseAnalytics mFirebaseAnalytics;

    private ViewPager vwPagerNewArvl;
    private RelativeLayout rlContainerNewArvl;
    /**
     * Next page index the slider timer will select; it goes back to 0 once the pager shows its
     * last page.
     */
    private int currentPage;
    /**
     * Promoted apps not installed on this device; the pager adapter and the timer task both read
     * this same list by index.
     */
    private ArrayList<MyApp> lstMyApps;
    /**
     * Milliseconds before the first automatic slide and between later slides.
     */
    private final int SLIDER_DELAY = 3000, SLIDER_PERIOD = 6000;
    /**
     * Only one timer runs at a time, because updateSlider cancels the previous one before creating
     * another.
     */
    private Timer tmrNewArvl;

    private FloatingActionButton fabOptions, fabHelp, fabShare, fabMoreApps;
    private RelativeLayout rlOptionContainer;
    private Animation anmShowFab, anmHideFab, anmRotateForward, anmRotateBackward;
    private boolean isOptionCollapsed;

    /**
     * Created anew on each showProgDialog call and closed by a delayed handler.
     */
    private Dialog progressDialog;

    /**
     * Looks up the grid, the option buttons and their container, and loads the four menu
     * animations. The animations must be loaded before the performClick below, which starts two of
     * them.
     */
    private void bindViews(View rootView) {
        lsvCategory = rootView.findViewById(R.id.frg_home_lsv_categories);

        anmShowFab = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_open);
        anmHideFab = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_close);
        anmRotateForward = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_forward);
        anmRotateBackward = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_backward);
        rlOptionContainer = rootView.findViewById(R.id.frg_hom_rl_option_container);
        fabOptions = rootView.findViewById(R.id.frg_hom_fab_options);
        fabOptions.setOnClickListener(this);
        fabHelp = rootView.findViewById(R.id.frg_hom_fab_help);
        fabHelp.setOnClickListener(this);
        fabShare = rootView.findViewById(R.id.frg_hom_fab_share);
        fabShare.setOnClickListener(this);
        fabMoreApps = rootView.findViewById(R.id.frg_hom_fab_moreapps);
        fabMoreApps.setOnClickListener(this);
        // Starts with isOptionCollapsed false, so this click takes the hide branch and then sets the
        // flag to true. The menu therefore begins collapsed, with the three option buttons
        // detached.
        fabOptions.performClick();
    }

    /**
     * Keeps the slider hidden and its list empty until a web result arrives with at least one
     * uninstalled app. The list must exist before requestNewArrival, whose callback clears and
     * refills it.
     */
    private void initSlider(View rootView) {
        vwPagerNewArvl = rootView.findViewById(R.id.laynewarrvl_pgr);
        rlContainerNewArvl = rootView.findViewById(R.id.frg_hom_rl_container_newarvl);
        rlContainerNewArvl.setVisibility(View.GONE);
        currentPage = 0;
        lstMyApps = new ArrayList<MyApp>();
    }

    /**
     * Asks the package manager for the package, and a NameNotFoundException means it is absent.
     * With no attached activity it returns false without asking, so every app then stays in the
     * slider.
     */
    private boolean isPackageInstalled(String packagename) {
        boolean found = getActivity() != null;
        try {
            if (getActivity() != null)
                getActivity().getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    /**
     * Logs a select-content analytics event with the package as item id, then opens the store
     * listing for that package. The position comes from the pager page, so it indexes lstMyApps as
     * the list stood when that page was built.
     */
    private void itemNewArvlClicked(int position) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, lstMyApps.get(position).getPackageName());
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "hosting_ad");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + lstMyApps.get(position).getPackageName())));
    }

    /**
     * Adds the web view fragment into the activity's content container and hides this fragment
     * instead of replacing it, so this view and its state survive. The back-stack entry lets Back
     * pop the transaction, which shows this fragment again and triggers onHiddenChanged.
     */
    private void navtoWebViewFragment() {
        WebViewFragment webViewFragment = new WebViewFragment();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.add(R.id.act_intro_content_frg, webViewFragment, "WebViewFragment");
        ft.addToBackStack("WebViewFragment");
        ft.hide(this);
        ft.commit();
    }

    /**
     * The result path and the exception path both end in showNewArrivalResult, and an exception
     * counts as a failure that carries its message.
     */
    private void requestNewArrival() {
        IWebCallback iWebCallback=new IWebCallback() {
            @Override
            public void onWebResult(boolean isSuccess, String webMessage) {
                showNewArrivalResult(isSuccess, webMessage);
            }

            @Override
            public void onWebException(Exception exception) {
                showNewArrivalResult(false,exception.getMessage());
            }
        };
        NewArrival_WebHit_Get_GetMyApps getMyAppsWebHit=new NewArrival_WebHit_Get_GetMyApps();
        getMyAppsWebHit.getNewArrivals(iWebCallback,getActivity());
    }

    /**
     * A plain alert whose single button cancels it; nothing else happens when it closes.
     */
    private void showDisclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Disclaimer")
                .setMessage("All the information is provided on \"AS IS\" bases" +
                        "\n\n" +
                        "All of the information provided in this app is hosted by public domains and copyright of their respective owners.\nWe donot claim any rights/accountability on any information provided in the app.\nWe just have tried to give the user all the info in an organised way which is available at scattered points over the internet")
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Reads the list from the static response held by the web hit class, not from its own
     * arguments. With no response or an empty data list it returns without touching the slider.
     * Otherwise it rebuilds lstMyApps from each entry's package name and thumbnail and refreshes
     * the slider.
     */
    private void showNewArrivalResult(boolean isSuccess, String webMessage) {
        boolean hasAds = NewArrival_WebHit_Get_GetMyApps.responseObject != null
                && NewArrival_WebHit_Get_GetMyApps.responseObject.getData() != null && NewArrival_WebHit_Get_GetMyApps.responseObject.getData().size() > 0;

        if (hasAds) {
            lstMyApps.clear();
            for (int i = 0; i < NewArrival_WebHit_Get_GetMyApps.responseObject.getData().size(); i++) {
                lstMyApps.add(new MyApp(NewArrival_WebHit_Get_GetMyApps.responseObject.getData().get(i).getPkgName(), NewArrival_WebHit_Get_GetMyApps.responseObject.getData().get(i).getThumbnail()));
            }
            updateSlider();
        }
    }

    private void switchOptions(boolean collapsed) {
        // True means the option buttons are collapsed and have no listeners, and false means they
        // are shown and active.
        isOptionCollapsed = collapsed;
        if (isOptionCollapsed) {
            fabHelp.setClickable(false);
            fabShare.setClickable(false);
            fabMoreApps.setClickable(false);

            fabHelp.setOnClickListener(null);
            fabShare.setOnClickListener(null);
            fabMoreApps.setOnClickListener(null);
        } else {
            fabHelp.setOnClickListener(this);
            fabShare.setOnClickListener(this);
            fabMoreApps.setOnClickListener(this);
        }
    }

    /**
     * Parses the embedded JSON with Gson into RModel_getJson and copies each entry's name, link
     * and icon name, in order, into lstBrands for the grid adapter. A progress dialog is shown for
     * a fixed three seconds while the grid loads.
     */
    private void updateBrandList() {
        lstBrands = new ArrayList<DModel_Categories>();

        String jsonString="{\n" +
                "\t\"status\" : \"200\",\n" +
                "\t\"message\":\"success\",\n" +
                "\"data\":[\n" +
                "\t{\"strName\":\"Firdous\",\"strBrandUrl\":\"http://www.firdouscloth.com/women/unstitched.html\",\"strIconUrl\":\"firdous.jpg\"},\n" +
                "\t{\"strName\":\"AlKaram\",\"strBrandUrl\":\"https://www.alkaramstudio.com/new-arrivals/unstitched\",\"strIconUrl\":\"alkaram.jpg\"},\n" +
                "\t{\"strName\":\"Khaadi\",\"strBrandUrl\":\"https://www.khaadi.com/pk/woman/unstitched.html\",\"strIconUrl\":\"khaadi.jpg\"},\n" +
                "\t{\"strName\":\"Nishat Linen\",\"strBrandUrl\":\"https://nishatlinen.com/pk/women/unstitched.html\",\"strIconUrl\":\"nishat.jpg\"},\n" +
                "\t{\"strName\":\"Sana Safinaz\",\"strBrandUrl\":\"https://www.sanasafinaz.com/unstitched-fabric.html?gcli=EAIaIQobChMI5JrX8q3O3wIVGiQrCh3qTg4eEAAYASACEgJhnPD_BwE\",\"strIconUrl\":\"sana.jpg\"},\n" +
                "\t{\"strName\":\"Limelight\",\"strBrandUrl\":\"https://www.limelight.pk/collections/new-arrivals\",\"strIconUrl\":\"limelight.jpg\"},\n" +
                "\t{\"strName\":\"Sapphire\",\"strBrandUrl\":\"https://pk.sapphireonline.pk/collections/unstitched\",\"strIconUrl\":\"sapphire.jpg\"},\n" +
                "\t{\"strName\":\"J. By Junaid Jamshed\",\"strBrandUrl\":\"https://www.junaidjamshed.com/womens.html\",\"strIconUrl\":\"junaid.jpg\"},\n" +
                "\t{\"strName\":\"Warda\",\"strBrandUrl\":\"https://warda.com.pk\",\"strIconUrl\":\"warda.jpg\"},\n" +
                "\t{\"strName\":\"Bonanza Satrangi\",\"strBrandUrl\":\"https://www.bonanzasatrangi.com/pk/unstitched/\",\"strIconUrl\":\"bonanza.jpg\"},\n" +
                "\t{\"strName\":\"Gul Ahmed\",\"strBrandUrl\":\"https://www.gulahmedshop.com/women\",\"strIconUrl\":\"gulahmed.jpg\"},\n" +
                "\t{\"strName\":\"House of Ittehad\",\"strBrandUrl\":\"https://www.ittehadtextiles.com/index.php/new-arrivals.html\",\"strIconUrl\":\"ittehad.jpg\"},\n" +
                "\t{\"strName\":\"Generation\",\"strBrandUrl\":\"https://www.generation.com.pk/\",\"strIconUrl\":\"generation.jpg\"},\n" +
                "\t{\"strName\":\"Mausummery\",\"strBrandUrl\":\"http://www.mausummery.com/new-arrivals\",\"strIconUrl\":\"mausummery.jpg\"},\n" +
                "\t{\"strName\":\"Kayseria\",\"strBrandUrl\":\"https://www.kayseria.com/new-arrivals/un-stitched?20190102053730\",\"strIconUrl\":\"kayseriya.jpg\"},\n" +
                "\t{\"strName\":\"Sobia Nazir\",\"strBrandUrl\":\"https://www.sobianazir.net/default/\",\"strIconUrl\":\"sobia.jpg\"},\n" +
                "\t{\"strName\":\"Ethnic by Outfitters\",\"strBrandUrl\":\"https://ethnic.pk/collections/woman\",\"strIconUrl\":\"outfitters.jpg\"},\n" +
                "\t{\"strName\":\"Bareeze\",\"strBrandUrl\":\"https://www.bareeze.com/\",\"strIconUrl\":\"bareeze.jpg\"},\n" +
                "\t{\"strName\":\"Asim Jofa\",\"strBrandUrl\":\"https://www.asimjofa.com/\",\"strIconUrl\":\"asimjofa.jpg\"},\n" +
                "\t{\"strName\":\"Ego\",\"strBrandUrl\":\"https://wearego.com/new-arrival/\",\"strIconUrl\":\"ego.jpg\"},\n" +
                "\t{\"strName\":\"Kapray\",\"strBrandUrl\":\"https://www.kaprayonline.com/women.html\",\"strIconUrl\":\"kapray.jpg\"},\n" +
                "\t{\"strName\":\"Thredz and Motifs\",\"strBrandUrl\":\"https://www.threadsandmotifs.com/collections/new-arrivals\",\"strIconUrl\":\"threads.jpg\"},\n" +
                "\t{\"strName\":\"ChenOne\",\"strBrandUrl\":\"https://www.chenone.com/women.html\",\"strIconUrl\":\"chenone.jpg\"},\n" +
                "\t{\"strName\":\"Lapis Lazuli\",\"strBrandUrl\":\"https://www.lapislazuli.com.ru/Product/ProductCategories/15\",\"strIconUrl\":\"lapiz.jpg\"},\n" +
                "\t{\"strName\":\"Umyas Pk\",\"strBrandUrl\":\"https://www.umyas.pk/product-category/umyas-kurtis/\",\"strIconUrl\":\"umyas.jpg\"},\n" +
                "\t{\"strName\":\"Faraz Manan\",\"strBrandUrl\":\"https://www.farazmanan.com/ready-to-wear.html\",\"strIconUrl\":\"faraz.jpg\"},\n" +
                "\t{\"strName\":\"Shariq Textiles\",\"strBrandUrl\":\"http://shariqtex.com/\",\"strIconUrl\":\"shariq.jpg\"},\n" +
                "\t{\"strName\":\"Maria B\",\"strBrandUrl\":\"http://www.mariab.pk/\",\"strIconUrl\":\"maria.jpg\"}\n" +
                "]\n" +
                "}";

        responseObject = new Gson().fromJson(jsonString,
                RModel_getJson.class);

        for (int i = 0; i < responseObject.getData().size(); i++) {
            lstBrands.add(new DModel_Categories(responseObject.getData().get(i).getStrName(),
                    responseObject.getData().get(i).getStrBrandUrl(),
                    responseObject.getData().get(i).getStrIconUrl()));
        }
        showProgDialog();
        categoryAdapter = new CategoryAdapter(getActivity(), lstBrands);
        lsvCategory.setAdapter(categoryAdapter);
    }

    /**
     * Drops installed apps, binds a fresh adapter, restarts the auto-slide timer and shows the
     * container only when at least one app remains.
     */
    private void updateSlider() {
        // Walks from the end so a removal does not shift entries still to be checked. With three
        // apps and the middle one installed, index 2 is kept, index 1 is removed, and index 0 is
        // checked at its unchanged position.
        for (int i = lstMyApps.size() - 1; i >= 0; i--) {
            if (isPackageInstalled(lstMyApps.get(i).getPackageName()))
                lstMyApps.remove(i);
        }

        NewArrivalPagerAdapter pagerAdapter = new NewArrivalPagerAdapter(getActivity(), lstMyApps);
        vwPagerNewArvl.setAdapter(pagerAdapter);

        // Cancelling first keeps a second timer from running alongside, which would advance the
        // pager twice per period.
        if (tmrNewArvl != null)
            tmrNewArvl.cancel();
        tmrNewArvl = new Timer(); //At this line a new Thread will be created
        // The first slide comes after 3000 ms and then one every 6000 ms. The task itself runs on
        // the timer's own thread.
        tmrNewArvl.scheduleAtFixedRate(new CustomTimerTask(), SLIDER_DELAY, SLIDER_PERIOD); //delay in milliseconds

        rlContainerNewArvl.setVisibility(lstMyApps.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast further down requires the host activity to be IntroActivity.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        bindViews(rootView);

        initSlider(rootView);

        //showAd
        ((IntroActivity) getActivity()).showAdmobBanner();

        // Starting at two means the first increment in onHiddenChanged gives three, so the first
        // return from the web view already tries an ad.
        mInterstitialCounter = 2;
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_ad_unit_id_intrtl));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        AppRater.showAppRater(getActivity(), false);

        requestNewArrival();
        updateBrandList();

        lsvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes responseObject directly. This works only because
                // lstBrands is built from the same data in the same order.
                AppConfig.getInstance().selectedUrl = responseObject.getData().get(position).getStrBrandUrl();
                navtoWebViewFragment();


            }
        });
        return rootView;
    }

    /**
     * Becomes visible again when the web view transaction is popped. With the counter starting at
     * 2, successive returns give 3, 4, 5, 6, so an ad is tried on the first, fourth, seventh
     * return and so on.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mInterstitialCounter++;
            if (mInterstitialCounter % 3 == 0)
                showAdmobInterstitial();
        }
    }

    /**
     * Re-runs the install filter only while the slider is shown, so an app installed from the
     * store in the meantime drops out on return. A hidden slider waits for the web result instead.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (rlContainerNewArvl.getVisibility() == View.VISIBLE)
            updateSlider();
    }

    /**
     * Shows only an ad that has finished loading and otherwise does nothing. A new load is queued
     * three seconds later on the main thread so a later call has another ad to show.
     */
    public void showAdmobInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }, 3000);
        }
    }

    /**
     * The user cannot dismiss the dialog; a handler closes it after 3000 ms. Each call replaces
     * the field, so a delayed dismiss acts on whichever dialog the field holds when it runs.
     */
    public void showProgDialog() {

        progressDialog = new Dialog(getContext(), R.style.CustomAlertDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.thm_bg_loader)));
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setCancelable(false);
        progressDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }, 3000);
    }

    /**
     * The options button toggles the menu and returns. Each option button performs its action and
     * then reaches the performClick at the end, which collapses the menu again. Unknown ids return
     * without collapsing.
     */
    @Override
    public void onClick(View v) {

        Intent sendIntent;

        switch (v.getId()) {
            case R.id.frg_hom_fab_options:
                // Showing makes the container visible before animating it in, while hiding only
                // runs the hide animation.
                if (isOptionCollapsed) {
                    fabOptions.startAnimation(anmRotateForward);
                    rlOptionContainer.setVisibility(View.VISIBLE);
                    rlOptionContainer.startAnimation(anmShowFab);
                } else {
                    fabOptions.startAnimation(anmRotateBackward);
                    rlOptionContainer.startAnimation(anmHideFab);
                }

                // Flipped after the animations, so the branch above was chosen from the old state.
                switchOptions(!isOptionCollapsed);
                return;
            case R.id.frg_hom_fab_help:
                showDisclaimerDialog();
                break;
            case R.id.frg_hom_fab_share:
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fa.girlsdressdesign");
                sendIntent.setType("text/plain");
                // The chooser wrapper shows the app picker with this title every time instead of a
                // remembered default.
                sendIntent = Intent.createChooser(sendIntent, "Share App");

                startActivity(sendIntent);
                break;
            case R.id.frg_hom_fab_moreapps:
                // Uses the market scheme to open a publisher search in a store app.
                sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("market://search?q=pub:\"ExamplePublisher\""));
                startActivity(sendIntent);
                break;
            default:
                return;
        }

        fabOptions.performClick();
    }

    /**
     * Builds one zoomable image page per promoted app. listData and the lstMyApps field that pages
     * read their images from are the same list object, passed in by updateSlider.
     */
    private class NewArrivalPagerAdapter extends PagerAdapter {
        List<MyApp> listData;
        Context context;

        public NewArrivalPagerAdapter(Context context, ArrayList<MyApp> listData) {
            this.context = context;
            this.listData = listData;
        }

        // This method should create the page for the given position passed to it as an argument.
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            //Create the page for the given position
            TouchImageView touchIv = new TouchImageView(container.getContext());
            // Each page loads its thumbnail by appending the app's image name to a fixed base
            // path. The failure placeholder shows both while loading and on error.
            touchIv.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(getActivity())
                    .load("https://raw.githubusercontent.com/example-user/NewArrivals/master/NewArrivals/ExamplePublisher/" + lstMyApps.get(position).getImage())
                    .placeholder(R.drawable.icn_plchldr_failed)
                    .error(R.drawable.icn_plchldr_failed)
                    .into(touchIv);
            touchIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured per page, so a click opens the matching app.
                    itemNewArvlClicked(position);
                }
            });
            // The pager expects the page to be added to the container here, and the returned view
            // also serves as the page's key object.
            container.addView(touchIv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //return the page
            return touchIv;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, so the returned object is compared directly with
            // the view.
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps; the pager decides which positions stay.
            container.removeView((View) object);
        }
    }

    /**
     * Runs on the Timer thread, so it posts the page change to the UI thread; it skips the tick
     * while the fragment is detached.
     */
    private class CustomTimerTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With three apps, ticks select pages 0, 1 and 2; once page 2 is
                            // showing, the index resets, page 0 is selected, and currentPage is
                            // left at 1. Any exception from the pager is printed, and the slider
                            // waits for the next tick.
                            if (vwPagerNewArvl.getCurrentItem() == lstMyApps.size() - 1)
                                currentPage = 0;
                            vwPagerNewArvl.setCurrentItem(currentPage++, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Holds a package name and a thumbnail file name. Nulls become empty strings, so the getters
     * never return null.
     */
    private class MyApp {

        /**
         * Leaves both fields at their empty-string defaults.
         */
        public MyApp() {

        }

        public MyApp(String packageName, String image) {
            this.packageName = packageName == null ? "" : packageName;
            this.image = image == null ? "" : image;
        }


        private String packageName = "", image = "";

        /**
         * @return The image
         */
        public String getImage() {
            return image;
        }

        /**
         * @return The packageName
         */
        public String getPackageName() {
            return packageName;
        }
    }
}
