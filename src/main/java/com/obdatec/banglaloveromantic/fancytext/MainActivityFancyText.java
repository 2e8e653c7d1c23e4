package com.obdatec.banglaloveromantic.fancytext;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

/* Library internal (obfuscated appcompat/material names, replaced by AppCompatActivity and the TabLayout API): out of the build, see README.
import app.tasks.s;

import j6.g_2;
import j6.j_2;

import pager.TabPageChangeListener;
*/
import pager.SectionsPagerAdapter;

import app.decoration.DecorationFragment;
import app.decoration.EmoticonsFragment;
import app.decoration.FontsFragment;

public class MainActivityFancyText extends AppCompatActivity {

    public TabLayout tabLayout;
    /**
     * Index i gives the icon for page i, so this order must follow the fragments added below. The
     * loop runs over this array, so it must not hold more entries than there are pages.
     */
    public final int[] tabIcons = {
            R.drawable.ic_text_fields_black_24dp,

            R.drawable.ic_paint_color,

            R.drawable.ic_paint_color,

    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fancytext);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The fragments and titles lists are filled in step, so each title shares its index with
        // its page.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        sectionsPagerAdapter.fragments.add(new FontsFragment());
        sectionsPagerAdapter.titles.add("Fonts");

        sectionsPagerAdapter.fragments.add(new DecorationFragment());
        sectionsPagerAdapter.titles.add("Decoration");

        sectionsPagerAdapter.fragments.add(new EmoticonsFragment());
        sectionsPagerAdapter.titles.add("Emoticons");

        viewPager.setAdapter(sectionsPagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // This builds the tabs from the adapter, so the icon loop has to run after it.
        tabLayout.setupWithViewPager(viewPager);
        // Set each tab's icon from its drawable resource and refresh the tab view
        for (int i = 0; i < this.tabIcons.length; i++) {
/* Library internal (TabLayout.Tab.setIcon(int) inlined by R8, replaced by the call below): out of the build, see README.
            g_2 tab = tabLayout.g(i);
            TabLayout parent = tab.f;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.a = q9.s.i(parent.getContext(), tabIcons[i]);
            if (parent.a0 == 1 || parent.d0 == 2) {
                parent.o(true);
            }
            j_2 tabView = tab.g;
            if (tabView != null) {
                tabView.e();
            }
*/
            tabLayout.getTabAt(i).setIcon(tabIcons[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The completion callback is empty, and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, initializationStatus -> {
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);
        getSupportActionBar().setTitle("Stylish Text");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Home finishes the activity, but super still runs for every item.
        if(id==android.R.id.home){
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
