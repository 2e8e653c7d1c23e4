package app.ads.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

/* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
import androidx.appcompat.widget.d4_2;
*/
import androidx.appcompat.widget.y2_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.InterstitialLoadCallback;
import app.ui2.DashboardAdapter;

import com.obdatec.banglaloveromantic.Model.Dashboarditem;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.g60;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
import config.UpdateConfig;
import errors.ApiException;
import helpers.ReviewHelper;
import log.Logger;
import logging.UpdateLogger;
import review.ReviewClient;
import reviewcore.ReviewService;
import reviewcore.ServiceTask;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import updatecore.UpdateProvider;
import updatecore.UpdateRequestTask;
import updatecore.UpdateServiceImpl;
import updates.AppUpdateManager;
import updates.UpdateManagerHolder;
import updates.UpdateService;
*/
import app.tasks.AppUtils;

import java.util.ArrayList;

/**
 * Dashboard fragment. It shows a searchable category list, asks for an in-app review on every
 * fifth view creation, loads interstitials and checks for updates on every resume.
 */
public class AppUpdateController extends Fragment {

    public DashboardAdapter adapter;
    public ArrayList<Dashboarditem> items; // List to hold dashboard items
    public RecyclerView recyclerView;
    public EditText searchEdit;

    // Rate Us
    public ReviewManager reviewManager;
    public int clickCount = 0;
    public static final int DEFAULT_FLAG = 0;

    // In-App Update
    public AppUpdateManager updateManager;

    // Rate Us
    public MaterialCardView rateUsCard;

    // adMob
    public String interstitialId;
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        items = new ArrayList<>();
        new ArrayList<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_text, container, false);

        MaterialCardView cardFeedback = v.findViewById(R.id.feedback_id2);
        cardFeedback.setOnClickListener(new SettingsClickListener(AppUpdateController.this, 0));

        MaterialCardView cardStatus = v.findViewById(R.id.createStatus_id1);
        cardStatus.setOnClickListener(new SettingsClickListener(AppUpdateController.this, 1));

        interstitialId = getResources().getString(R.string.real_Intersticial_id);

        // Review
        Context context = requireContext();
        // The application context is preferred so the review client does not hold the activity.
        // The given context is used only if that is null.
        Context appContext = context.getApplicationContext();
        /* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
        reviewManager = new ReviewHelper(new ReviewClient(appContext != null ? appContext : context));
        */
        reviewManager = ReviewManagerFactory.create(appContext != null ? appContext : context);
        SharedPreferences prefs = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // The count rises on every view creation, not only on app launch. Example: counts 5, 10
        // and 15 request a review; 1 to 4 do not. apply() writes asynchronously.
        int count = prefs.getInt("launch_count", DEFAULT_FLAG) + 1;
        prefs.edit().putInt("launch_count", count).apply();
        boolean shouldShowRating = (count % 5 == 0);

        if (shouldShowRating) {
            if (isAdded() && getActivity() != null) {
                // Request the in-app review flow
                /* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
                ReviewClient client = (ReviewClient) reviewManager.target;
                Logger logger = ReviewClient.logger;
                logger.info("requestInAppReview (%s)", new Object[]{client.packageName});
                */
                Task reviewTask;
                reviewTask = reviewManager.requestReviewFlow();
                /* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
                // With no service, the task fails at once with ApiException(-1, 2). The completion
                // listener therefore still runs and sees a failure.
                if (client.service == null) {
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", Logger.format((String) logger.tag,
                                "Play Store app is either not installed or not the official version", new Object[0]));
                    }
                    ApiException error = new ApiException(-1, 2);
                    reviewTask = new Task();
                    reviewTask.setException(error);
                } else {
                    TaskCompletionSource source = new TaskCompletionSource();
                    ReviewService service = client.service;
                    ServiceTask requestTask = new ServiceTask(client, source, source, 2);
                    // Registering in pendingTasks and attaching the completion listener happen
                    // under service.lock, so other holders of the lock see both or neither.
                    synchronized (service.lock) {
                        service.pendingTasks.add(source);
                        source.task.addOnCompleteListener(new ReviewHelper(service, source, 7));
                    }
                    synchronized (service.lock) {
                        // getAndIncrement returns the old value, so only counts above 0 log
                        // "Already connected". The count is raised in both cases.
                        if (service.bindCount.getAndIncrement() > 0) {
                            Logger serviceLogger = service.logger;
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", Logger.format((String) serviceLogger.tag,
                                        "Already connected to the service.", new Object[0]));
                            }
                        }
                    }
                    // The request runs on the service's handler thread, and source.task is
                    // completed from there, not from this call.
                    service.getHandler().post(new ServiceTask(service, source, requestTask, 0));
                    reviewTask = source.task;
                }
                */
                // Attached in both branches, so an immediate failure and a service reply reach the
                // same listener.
                reviewTask.addOnCompleteListener(new ReviewFlowListener(AppUpdateController.this));
            } else {
                Log.e("Review", "Fragment not attached to activity");
            }
        }

        searchEdit = v.findViewById(R.id.etSearch);
        rateUsCard = v.findViewById(R.id.Rateus_id1);
        ImageView search = v.findViewById(R.id.ivSearch);
        recyclerView = v.findViewById(R.id.recyclerViewDashboard); // RecyclerView added in XML
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        // Defaults to empty when unset. It is lowercased, so "M" and "m" match.
        final String[] currentReligion = {sharedPreferences.getString("religion", "").toLowerCase()};
        Log.d("TextFragment", "Current religion from prefs: " + currentReligion[0]);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Replaces the list made in onCreate, so each view creation rebuilds the items from empty
        // instead of appending duplicates.
        items = new ArrayList<>(); // Initialize the ArrayList to hold dashboard items

        AppUtils.addDashboardItem("\u09ad\u09be\u09b2\u09cb\u09ac\u09be\u09b8\u09be / Love", "", R.drawable.ic_in_love, items);
        AppUtils.addDashboardItem("\u09ac\u09a8\u09cd\u09a7\u09c1\u09a4\u09cd\u09ac / Friendship", "", R.drawable.friends, items);
        AppUtils.addDashboardItem("\u09ae\u09be-\u09ac\u09be\u09ac\u09be / Parents", "", R.drawable.family, items);
        // "m" adds only the Muslim item and "h" only the Hindu item. Any other value, including
        // empty, adds both.
        if (currentReligion[0].equals("m")) {
            AppUtils.addDashboardItem("\u0987\u09b8\u09b2\u09be\u09ae\u09c0 \u09b8\u09cd\u099f\u09cd\u09af\u09be\u099f\u09be\u09b8 / Muslim Status", "", R.drawable.muslim, items);
        } else if (currentReligion[0].equals("h")) {
            items.add(new Dashboarditem("\u09b9\u09bf\u09a8\u09cd\u09a6\u09c1 \u09b8\u09cd\u099f\u09cd\u09af\u09be\u099f\u09be\u09b8 / Hindu", "", R.drawable.hindu));
        } else {
            AppUtils.addDashboardItem("\u0987\u09b8\u09b2\u09be\u09ae\u09c0 \u09b8\u09cd\u099f\u09cd\u09af\u09be\u099f\u09be\u09b8 / Muslim Status", "", R.drawable.muslim, items);
            items.add(new Dashboarditem("\u09b9\u09bf\u09a8\u09cd\u09a6\u09c1 \u09b8\u09cd\u099f\u09cd\u09af\u09be\u099f\u09be\u09b8 / Hindu", "", R.drawable.hindu));
        }
        AppUtils.addDashboardItem("\u09ad\u09be\u0987-\u09ac\u09cb\u09a8 / Brother-Sister", "", R.drawable.siblings, items);
        AppUtils.addDashboardItem("\u09ae\u099c\u09be\u09b0/Funny", "", R.drawable.ic_laughing, items);
        AppUtils.addDashboardItem("\u0985\u09cd\u09af\u09be\u099f\u09bf\u099f\u09bf\u0989\u09a1 / Attitude", "", R.drawable.ic_newpeople, items);
        AppUtils.addDashboardItem("\u0985\u09ad\u09bf\u09ae\u09be\u09a8 / Obhiman", "", R.drawable.ic_yadehshyri, items);
        AppUtils.addDashboardItem("\u09ac\u09cd\u09b0\u09c7\u0995\u0986\u09aa / Breakup", "", R.drawable.ic_newheartbroken, items);
        AppUtils.addDashboardItem("\u09a6\u09c1\u0983\u0996\u09c7\u09b0 / Sad", "", R.drawable.sadicon, items);
        AppUtils.addDashboardItem("\u099c\u09c0\u09ac\u09a8 \u09b6\u09bf\u0995\u09cd\u09b7\u09be / Life Lesson", "", R.drawable.learned, items);
        AppUtils.addDashboardItem("\u09ae\u09a8\u09c0\u09b7\u09c0\u09a6\u09c7\u09b0 \u09ac\u09be\u09a3\u09c0 /Successful", "", R.drawable.successful, items);
        AppUtils.addDashboardItem("\u09aa\u09b0\u09bf\u09b6\u09cd\u09b0\u09ae / Hard Work", "", R.drawable.hardwork, items);
        AppUtils.addDashboardItem("\u09ac\u09cd\u09af\u09ac\u09b8\u09be / Business", "", R.drawable.meeting, items);
        AppUtils.addDashboardItem("\u09ac\u09be\u0987\u0995 / Bike", "", R.drawable.motorcycle, items);
        AppUtils.addDashboardItem("\u099f\u09be\u0995\u09be / Money", "", R.drawable.money, items);
        AppUtils.addDashboardItem("\u09b8\u09cd\u0995\u09c1\u09b2\u09c7\u09b0 \u09b8\u09cd\u09ae\u09c3\u09a4\u09bf / School Memory", "", R.drawable.schoolbag, items);
        AppUtils.addDashboardItem("\u09b9\u09be\u09b8\u09bf / Smile", "", R.drawable.smile, items);
        AppUtils.addDashboardItem("\u09b8\u09c1\u09aa\u09cd\u09b0\u09ad\u09be\u09a4 / Good Morning", "", R.drawable.morning, items);
        AppUtils.addDashboardItem("\u09b6\u09c1\u09ad\u09b0\u09be\u09a4\u09cd\u09b0\u09bf / Good Night", "", R.drawable.dusk, items);
        items.add(new Dashboarditem("\u099c\u09a8\u09cd\u09ae\u09a6\u09bf\u09a8 / Birthday", "", R.drawable.ic_birthdaycake));

        // Items appear in the order they were added above, with Birthday last.
        adapter = new DashboardAdapter(items); // Initialize the adapter
        recyclerView.setAdapter(adapter); // Set the adapter to RecyclerView

        searchEdit.addTextChangedListener(new y2_2(1, AppUpdateController.this)); // Add TextWatcher for search functionality

        // admob interstitial ad
        MobileAds.initialize(getContext(), new InitializationListener(1));
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                getContext(),
                interstitialId,
                adRequest,
                new InterstitialLoadCallback(7, AppUpdateController.this)
        );

        adapter.adSlot = new g60(29, AppUpdateController.this);

        rateUsCard.setOnClickListener(new SettingsClickListener(AppUpdateController.this, 2));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        Context context = getActivity();

        if (context != null) {
            /* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
            d4_2 component;
            // The holder instance is created once under the class lock, so concurrent resumes
            // share one instance. The application context is preferred so the stored instance does
            // not keep an activity.
            synchronized (UpdateManagerHolder.class) {
                if (UpdateManagerHolder.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    UpdateConfig config = new UpdateConfig(applicationContext == null ? context : applicationContext, 9, 0);
                    UpdateManagerHolder.instance = new d4_2(config);
                }
                component = UpdateManagerHolder.instance;
            }
            updateManager = (AppUpdateManager) ((UpdateProvider) component.E).get();
            */
            updateManager = AppUpdateManagerFactory.create(context);
            // Check for updates
            /* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
            String packageName = updateManager.context.getPackageName();
            UpdateLogger logger = UpdateService.logger;
            UpdateService service = updateManager.service;
            UpdateServiceImpl connection = service.connection;
            */
            Task appUpdateInfoTask;
            appUpdateInfoTask = updateManager.getAppUpdateInfo();
            /* Library internal (Play Core review/app-update code inlined by R8): out of the build, see README.
            // With no connection, the task fails with ApiException(-9, 1), and the success
            // listener below never runs.
            if (connection == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", UpdateLogger.format(logger.tag, "onError(%d)", new Object[]{-9}));
                }
                ApiException error = new ApiException(-9, 1);
                appUpdateInfoTask = new Task();
                appUpdateInfoTask.setException(error);
            } else {
                logger.info("requestUpdateInfo(%s)", packageName);
                TaskCompletionSource source = new TaskCompletionSource();
                UpdateRequestTask request = new UpdateRequestTask(service, source, packageName, source);
                // The request is posted to the connection's handler, and appUpdateInfoTask
                // completes from that thread.
                connection.getHandler().post(new UpdateRequestTask(connection, source, source, request));
                appUpdateInfoTask = source.task;
            }
            */
            // Only success is observed. A failed check leaves updateManager set and triggers
            // nothing else.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                    new UpdateResultHandler(AppUpdateController.this, context));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each completed initialization loads a fresh interstitial through
        // AdInitListener2.
        MobileAds.initialize(
                getContext(),
                new AdInitListener2(AppUpdateController.this)
        );
    }

    @Override
    public void onStop(){
        // Restores the app bar that DownloadFragment.onResume hides.
        super.onStop();

        ((AppBarLayout) getActivity().findViewById(R.id.header)).setVisibility(View.VISIBLE);
    }

}
