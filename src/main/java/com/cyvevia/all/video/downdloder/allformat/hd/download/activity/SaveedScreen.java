/*
 * Shows saved downloads as six tabs, one fragment per service, in a ViewPager linked to a
 * TabLayout, and holds an interstitial shown when leaving. The back arrow and the system back
 * button both increment the shared counter Utils.userAction. Once it is above 2 and the ad is
 * loaded, they show the ad and leave only after it closes. Swiping pages also raises the counter.
 * VPAdapter keeps fragments and titles in parallel lists that setupViewPager fills in tab order.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityGalleryBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.FbSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.InstaSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.LikeeSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.TikTokSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.TwitterSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.WhatsAppSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class SaveedScreen extends AppCompatActivity{
    ActivityGalleryBinding galleryBinding;

    SaveedScreen context;
    /**
     * Loaded in onCreate after the views are set up; both back paths check isLoaded before showing
     * it.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryBinding= DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        context=this;
        viewsInitialization();
        MobileAds.initialize(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);



    }

    /**
     * setupViewPager must run before setupWithViewPager so the tabs are built from the adapter's
     * titles. The custom tab views come after that, because getTabCount is 0 until the tabs exist.
     */
    public void viewsInitialization(){
        setupViewPager(galleryBinding.viewpager);
        galleryBinding.tabs.setupWithViewPager(galleryBinding.viewpager);

        // Every path here ends in onBackPressed, which increments Utils.userAction again and runs
        // its own ad check.
        galleryBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.userAction++;

                if (Utils.userAction > 2) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        Utils.userAction = 0;
                    } else {
                        onBackPressed();
                    }

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            onBackPressed();
                        }
                    });

                } else {
                    onBackPressed();

                }

            }
        });

        for (int i = 0; i < galleryBinding.tabs.getTabCount(); i++) {
            // One custom view for each tab created by setupWithViewPager.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_tab, null);

            galleryBinding.tabs.getTabAt(i).setCustomView(tv);

        }

        galleryBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during one swipe, so a single swipe can raise
                // the counter by more than one.
                Utils.userAction++;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        Utils.createFileFolder();

    }

    private void setupViewPager(ViewPager viewPager) {
        // With this behaviour only the visible page's fragment reaches the resumed state.
        VPAdapter adapter = new VPAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        adapter.addFragment(new InstaSaved(), "Instagram");
        adapter.addFragment(new WhatsAppSaved(), "Whatsapp");
        adapter.addFragment(new TikTokSaved(), "TikTok");
        adapter.addFragment(new FbSaved(), "Facebook");
        adapter.addFragment(new TwitterSaved(), "Twitter");
        adapter.addFragment(new LikeeSaved(), "Likee");

        viewPager.setAdapter(adapter);
        // With a limit of 4, up to four pages on each side of the current one stay created, so
        // from a middle tab all six pages are kept.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Serves fragments and titles from two lists that addFragment keeps the same length; a
     * position is the order in which the pair was added.
     */
    static class VPAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        VPAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Once the counter is above 2 and the ad is loaded, the ad shows and the counter resets to 0.
     * Closing it calls onBackPressed again, which raises the counter to 1 and so falls through to
     * the platform back. Otherwise back happens at once.
     */
    @Override
    public void onBackPressed() {
        Utils.userAction++;

        if (Utils.userAction > 2) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                Utils.userAction = 0;
            } else {
                super.onBackPressed();
            }

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    onBackPressed();
                }
            });

        }else {
            super.onBackPressed();
        }
    }


}
