/*
 * Supplies card views for a list of Main texts through the ArrayAdapter contract: getCount,
 * getItem and getItemId read the list passed in. getView inflates item_koloda_text, puts the text
 * on it, paints it a random colour and marks it red when the text occurs in the saved favourites
 * string. Each action button gets its own listener object carrying this adapter, the item position
 * or the card layouts. The copy, favourite, background, gradient, save and share work happens in
 * those listener classes.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.util.List;
import java.util.Random;

public final class TextCardAdapter extends ArrayAdapter {

    /**
     * This is the same list handed to the ArrayAdapter superclass. Every element is expected to be
     * a Main, because getItem and getView cast to it.
     */
    public final List items;
    /**
     * Stays null until the first view is inflated. getView then refills it with 22 drawable ids
     * before attaching the background listener.
     */
    public int[] backgroundImages;
    public final Activity activity;


    public static final int NONE = 0;
    public int firstIndex = 0;
    public int secondIndex = 0;
    public int thirdIndex = 0;

    public TextCardAdapter(Activity activity2, List list) {
        super(activity2, 0, list);
        this.items = list;
        this.activity = activity2;
        LayoutInflater.from(activity2);
    }

    @Override
    public final Object getItem(int i) {
        // An element that is not a Main throws ClassCastException here.
        return (Main) this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is simply the position, so ids are not stable if the list is reordered.
        return (long) i;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup viewGroup) {
        // All setup happens only for a freshly inflated view. A non-null convertView is returned
        // unchanged.
        if (convertView == null) {
            // The parent is passed with attachToRoot false, so the view gets the parent's layout
            // params without being added to it here.
            convertView = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_koloda_text, viewGroup, false);


            TextView textdes = (TextView) convertView.findViewById(R.id.textdes);
            textdes.setText(((Main) this.items.get(i)).getDes());

            LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.liner_layout_view);
            LinearLayout transparentviewlayout = (LinearLayout) convertView.findViewById(R.id.transparentview);
            Random random = new Random();
            int nextInt = random.nextInt(256);
            int dd2 = random.nextInt(256);
            int dd3 = random.nextInt(256);
            // Each channel is drawn from 0 to 255 inclusive and alpha is fixed at 255, so the card
            // is always opaque. For example, draws of 12, 200 and 7 give a solid green.
            linearLayout.setBackgroundColor(Color.argb(255, nextInt, dd2, dd3));


            LinearLayout bgimg_imgbtn = (LinearLayout) convertView.findViewById(R.id.bgimg_imgbtn);
            LinearLayout bggrdcolor_imagbtn = (LinearLayout) convertView.findViewById(R.id.bggrdcolor_imagbtn);
            LinearLayout copy_imgbtn = (LinearLayout) convertView.findViewById(R.id.copy_imgbtn);
            LinearLayout share_imagbtn = (LinearLayout) convertView.findViewById(R.id.share_imagbtn);
            LinearLayout imgsave_imagbtn = (LinearLayout) convertView.findViewById(R.id.imgsave_imagbtn);


            ImageView imageView = (ImageView) convertView.findViewById(R.id.favourite_button);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            String existingFavorites = prefs.getString("fav", "");
            if (existingFavorites.contains(textdes.getText().toString())) {
                imageView.setBackgroundDrawable(activity.getDrawable(R.drawable.ic_favorite_red_24dp));
            }

            // The listener receives the position, code 0, this adapter and the icon it may
            // restyle.
            imageView.setOnClickListener(new ActionClickListener2(i, 0, this, imageView));


            //copy button onclick listener
            copy_imgbtn.setOnClickListener(new ActionClickListener3(this, i, 0));


            //text background images
            backgroundImages = new int[]{
                    R.drawable.bg1,
                    R.drawable.bg2,
                    R.drawable.bg5,
                    R.drawable.bg6,
                    R.drawable.bg7,
                    R.drawable.bg8,
                    R.drawable.bg9,
                    R.drawable.bg10,
                    R.drawable.bg11,
                    R.drawable.bg12,
                    R.drawable.bg13,
                    R.drawable.bg14,
                    R.drawable.bg15,
                    R.drawable.bg16,
                    R.drawable.bg18,
                    R.drawable.bg19,
                    R.drawable.bg20,
                    R.drawable.bg21,
                    R.drawable.bg22,
                    R.drawable.bg23,
                    R.drawable.bg24,
                    R.drawable.bg26,
            };

            //text background image change
            bgimg_imgbtn.setOnClickListener(new RandomBackgroundClickListener(this, linearLayout, i, transparentviewlayout));

            //save image and share image onclick listeners
            imgsave_imagbtn.setOnClickListener(new ShareClickListener2(this, linearLayout, 0));
            // Save and share use the same listener class on the same card layout. Only the code
            // differs: 0 for save and 1 for share.
            share_imagbtn.setOnClickListener(new ShareClickListener2(this, linearLayout, 1));

            // Both colour arrays hold 72 entries, so any index in range for one is in range for
            // the other.
            String[] gradientColors = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f",
                    "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4",
                    "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f",
                    "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046",
                    "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122",
                    "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };

            String[] gradientColors2 = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82",
                    "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49",
                    "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78",
                    "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E",
                    "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62",
                    "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799",
                    "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637",
                    "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            // The listener gets both colour arrays plus the card layout and its overlay layout,
            // the same two views the background image listener receives.
            bggrdcolor_imagbtn.setOnClickListener(new GradientClickListener(gradientColors, gradientColors2, linearLayout, transparentviewlayout));

        }

        return convertView;
    }
}
