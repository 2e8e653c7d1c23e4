/*
 * Shows the .jpg and .png images found in the Banglas folder under the public Pictures directory
 * as a one-column list, newest first, and wires four menu cards to MenuClickListener. onCreateView
 * fills the downloads list that the ActivityHost adapter was given, then calls refresh. onResume
 * hides the shared app bar, which AppUpdateController.onStop makes visible again.
 */
package app.ads.manager;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ActivityHost;

import com.obdatec.banglaloveromantic.Model.DownloadModel;
import com.obdatec.banglaloveromantic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class DownloadFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<DownloadModel> downloads;
    public ActivityHost adapter;
    public MaterialCardView cardShare,cardCredit,cardPrivacy,cardRating;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);

        recyclerView = view.findViewById(R.id.recyclerViewDownloads);
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        downloads = new ArrayList<>();
        adapter = new ActivityHost(getContext(), downloads);
        recyclerView.setAdapter(adapter);

        downloads.clear();

        // Call the folder check
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(picturesDir, "Banglas");

        // A missing folder is created and the list stays empty, and this branch shows no toast and
        // does no adapter refresh, so the empty message only appears when the folder already
        // exists.
        if (!appDir.exists()) {
            boolean created = appDir.mkdirs();
            if (created) {
                Log.d("DownloadFragment", "Banglas folder created successfully.");
            } else {
                Log.e("DownloadFragment", "Failed to create Banglas folder.");
            }
        } else {
            // listFiles returns null if the path is not a directory or cannot be read; the list
            // then stays empty and the toast below fires.
            File[] files = appDir.listFiles();
            if (files != null) {
                // Oldest first, so that the reverse below lists the newest image first.
                Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                for (File file : files) {
                    // Suffix matching is case-sensitive, so photo.png is listed but photo.PNG or
                    // photo.jpeg is not; subfolders are skipped by the isFile check.
                    if (file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".png"))) {
                        downloads.add(new DownloadModel(file.getName(), file.getAbsolutePath()));
                    }
                }
            }
            if (downloads.isEmpty()) {
                Toast.makeText(getContext(), "No downloaded images found!", Toast.LENGTH_SHORT).show();
            }
            // Reverses the sorted listing, so the newest image comes first.
            // This runs before refresh so the adapter sees the final order.
            Collections.reverse(downloads);
            adapter.refresh();
        }



        cardRating = (MaterialCardView) view.findViewById(R.id.rating_id2);
        cardShare = (MaterialCardView) view.findViewById(R.id.shareapp_id2);
        cardCredit = (MaterialCardView) view.findViewById(R.id.credit_id2);
        cardPrivacy = (MaterialCardView) view.findViewById(R.id.privacypolicy_id2);

        // Action codes 0 to 3 select rating, share, credit and privacy policy in
        // MenuClickListener.onClick.
        cardRating.setOnClickListener(new MenuClickListener(DownloadFragment.this, 0));
        cardShare.setOnClickListener(new MenuClickListener(DownloadFragment.this, 1));
        cardCredit.setOnClickListener(new MenuClickListener(DownloadFragment.this, 2));
        cardPrivacy.setOnClickListener(new MenuClickListener(DownloadFragment.this, 3));
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        AppBarLayout header = getActivity().findViewById(R.id.header);

        // The header lives in the host activity's layout, so it is looked up there and hidden only
        // when it is found.
        if (header != null) {
            header.setVisibility(View.GONE); // Hide Appbar
        }

        // Sets the status bar to colorPrimary on every resume.
        requireActivity().getWindow().setStatusBarColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        );
    }
}
