package com.obdatec.banglaloveromantic.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.ads.g60;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.editor.WallpaperClickListener;
import app.editor.WallpaperTarget;
import app.ui2.AdapterCallback;
import app.ui2.MenuAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class Wallpaper_full_Activity extends AppCompatActivity implements AdapterCallback {
    public static final int INITIAL_VALUE = 0;
    public PhotoView wallpaperImage;
    public MaterialButton downloadButton, setWallpaperButton;
    public String imageUrl, firebaseNode;
    public View overlay;
    public RecyclerView relatedList;
    public MenuAdapter adapter;
    public ArrayList items;
    public ProgressBar progressBar;
    private Query relatedQuery;
    private ValueEventListener relatedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_full);
        wallpaperImage = findViewById(R.id.wallpaper_image);
        overlay = findViewById(R.id.overlay);
        downloadButton = findViewById(R.id.download_button);
        setWallpaperButton = findViewById(R.id.set_wallpaper_button);
        relatedList = findViewById(R.id.related_wallpapers);
        progressBar = findViewById(R.id.progress_bar);
        items = new ArrayList<>();
        adapter = new MenuAdapter(this, items);
        // One span with orientation 0 (HORIZONTAL) lays the related items out as a single
        // scrolling row.
        relatedList.setLayoutManager(new StaggeredGridLayoutManager(1, 0));
        relatedList.setAdapter(adapter);
        findViewById(R.id.back_button).setOnClickListener(new WallpaperClickListener(this, 3));
        downloadButton.setOnClickListener(new WallpaperClickListener(this, 0));
        setWallpaperButton.setOnClickListener(new WallpaperClickListener(this, 1));
        wallpaperImage.setOnClickListener(new WallpaperClickListener(this, 2));
        // A null or empty imageUrl only shows a toast; the related query below still runs.
        imageUrl = getIntent().getStringExtra("imageUrl");
        String imageCategory = getIntent().getStringExtra("category");
        firebaseNode = getIntent().getStringExtra("firebaseNode");
        loadImage(imageUrl);
        // A missing or empty node falls back to "Trending".
        if (firebaseNode == null || firebaseNode.isEmpty()) {
            firebaseNode = "Trending";
        }
        // Order the node by "cat" and bound both ends of the range to the category
        relatedQuery = FirebaseDatabase.getInstance().getReference(firebaseNode).orderByChild("cat").equalTo(imageCategory);
        relatedListener = relatedQuery.addValueEventListener(new g60(24, this));
        /* Library internal (Firebase Query.equalTo inlined by R8; the line above is the real call): out of the build, see README.
        l_2 query = g_2.a().b(firebaseNode).g("cat");
        // Every throw below escapes onCreate uncaught and ends the activity; the messages name the
        // query rule each check enforces.
        f_2 queryBase = (f_2) query.C;
        if (queryBase.g()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        } else if (!queryBase.e()) {
            t_2 path = k_2.C;
            // Start and end use the same category value, so only children whose "cat" equals it
            // fall in the range; a null category keeps k_2.C on both ends.
            if (imageCategory != null) {
                path = new x_2(k_2.C, imageCategory);
            }
            Pattern pattern = n_2.a;
            if (!path.h() && !path.isEmpty()) {
                throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
            } else if (queryBase.g()) {
                throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
            } else {
                m_2.c(path.h() || path.isEmpty());
                m_2.c(!(path instanceof p_2));
                f_2 startParams = queryBase.a();
                startParams.c = path;
                startParams.d = null;
                l_2.i(startParams);
                l_2.j(startParams);
                m_2.c(startParams.h());
                j7.m_2 repo = (j7.m_2) query.A;
                j7.f_2 queryPath = (j7.f_2) query.B;
                boolean ordered = query.z;
                m_2.b("Validation of queries failed.", startParams.h());
                t_2 endValue = k_2.C;
                if (imageCategory != null) {
                    endValue = new x_2(k_2.C, imageCategory);
                }
                if (!endValue.h() && !endValue.isEmpty()) {
                    throw new IllegalArgumentException("Can only use simple values for endAt()");
                } else if (startParams.e()) {
                    throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
                } else {
                    m_2.c(endValue.h() || endValue.isEmpty());
                    m_2.c(!(endValue instanceof p_2));
                    // The end bound builds on startParams, so this step must follow the start
                    // step.
                    f_2 endParams = startParams.a();
                    endParams.e = endValue;
                    endParams.f = null;
                    l_2.i(endParams);
                    l_2.j(endParams);
                    m_2.c(endParams.h());
                    // The final query reuses the original repo, path and ordering with the
                    // combined bounds.
                    new l_2(repo, queryPath, endParams, ordered).b(new g60(24, this));
                }
            }
        } else {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        */
    }

    public void loadImage(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Guarded because findViewById returns null when the layout lacks progress_bar;
            // setVisibility(0) is VISIBLE.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            int targetWidth = getResources().getDisplayMetrics().widthPixels;
            int targetHeight = getResources().getDisplayMetrics().heightPixels;
            Glide.with(this).asBitmap().load(imageUrl).placeholder(R.drawable.placeholder_image).centerCrop().into(new WallpaperTarget(this));
            /* Library internal (Glide asBitmap() inlined by R8; the line above is the real call): out of the build, see README.
            RequestManager requestManager = Glide.b(this).c(this);
            Context context = requestManager.context;
            Glide glide = requestManager.glide;
            // Decoding as Bitmap makes the target receive a Bitmap rather than a Drawable.
            RequestBuilder<Bitmap> builder = new RequestBuilder<>(glide, requestManager, Bitmap.class, context)
                    .apply(RequestManager.DECODE_TYPE_BITMAP).load(imageUrl).k(R.drawable.placeholder_image).e();
            builder.A(new WallpaperTarget(this), builder);
            */
            return;
        }
        Toast.makeText(this, "No image URL provided", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (relatedQuery != null && relatedListener != null) {
            relatedQuery.removeEventListener(relatedListener);
        }
        super.onDestroy();
    }
}
