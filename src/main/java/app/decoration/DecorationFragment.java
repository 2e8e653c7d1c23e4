/*
 * Builds a list from 99 newly created DecorationItem objects, gives it to an ActivityHost adapter
 * on a vertical RecyclerView, and connects the layout's EditText to a FilterWatcher that receives
 * the same adapter. onAttach must run before onCreateView because it stores the host Activity,
 * which both the layout manager and the adapter are given, and the Fragment lifecycle guarantees
 * that order. The item list is a field kept for the fragment's whole lifetime. For that reason
 * onCreateView refills its contents each time the view is created rather than appending to what is
 * already there. Text typed in the search field goes to FilterWatcher, which also holds a
 * reference to this fragment.
 */
package app.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

import app.tasks.AppUtils;
import app.ui3.ActivityHost;
import app.model.DecorationItem;

import java.util.ArrayList;

/**
 * Hosts the decoration list. Its public fields expose the current widgets and the backing list, so
 * FilterWatcher, which is constructed with this instance, can reach them.
 */
public class DecorationFragment extends Fragment {

    /**
     * Null until the first onCreateView. After that it points to the RecyclerView of the most
     * recently inflated layout, because every view creation reassigns it.
     */
    public RecyclerView recyclerView;
    /**
     * Like recyclerView, this is null before the first onCreateView and is reassigned to the newly
     * inflated search field on every view creation.
     */
    public EditText editText;

    /**
     * Set in onAttach and read in onCreateView for the layout manager and the adapter. This works
     * because attachment always happens before view creation in the Fragment lifecycle.
     */
    public Activity activity;

    /**
     * Final list object shared with the adapter by reference. Only its contents are replaced,
     * never the list itself, so every onCreateView hands ActivityHost the same ArrayList instance.
     */
    public final ArrayList<DecorationItem> itemsList = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        // Calling super first lets the base Fragment finish its own attach handling before this
        // class records the context.
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity. When the fragment is hosted normally, the context is its FragmentActivity.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would make the framework try to add a view that already has a
        // parent.
        View root = inflater.inflate(R.layout.fragment_decoration, container, false);

        // On the first view creation the list is empty and gets filled. When the view is recreated
        // while this fragment instance lives on, for example on return from the back stack, the
        // list still holds the earlier items, so the else branch clears it first. Without that
        // clear, each recreation would add another batch, and 99 entries would become 198 on the
        // second pass.
        if (itemsList.isEmpty()) {
            // Each item comes from the no-argument constructor and nothing here sets fields on it,
            // so entries differ only by their identity and position in the list.
            DecorationItem d1=new DecorationItem();
            DecorationItem d2=new DecorationItem();
            DecorationItem d3=new DecorationItem();
            DecorationItem d4=new DecorationItem();
            DecorationItem d5=new DecorationItem();
            DecorationItem d6=new DecorationItem();
            DecorationItem d7=new DecorationItem();
            DecorationItem d8=new DecorationItem();
            DecorationItem d9=new DecorationItem();
            DecorationItem d10=new DecorationItem();
            DecorationItem d11=new DecorationItem();
            DecorationItem d12=new DecorationItem();
            DecorationItem d13=new DecorationItem();
            DecorationItem d14=new DecorationItem();
            DecorationItem d15=new DecorationItem();
            DecorationItem d16=new DecorationItem();
            DecorationItem d17=new DecorationItem();
            DecorationItem d18=new DecorationItem();
            DecorationItem d19=new DecorationItem();
            DecorationItem d20=new DecorationItem();
            DecorationItem d21=new DecorationItem();
            DecorationItem d22=new DecorationItem();
            DecorationItem d23=new DecorationItem();
            DecorationItem d24=new DecorationItem();
            DecorationItem d25=new DecorationItem();
            DecorationItem d26=new DecorationItem();
            DecorationItem d27=new DecorationItem();
            DecorationItem d28=new DecorationItem();
            DecorationItem d29=new DecorationItem();
            DecorationItem d30=new DecorationItem();
            DecorationItem d31=new DecorationItem();
            DecorationItem d32=new DecorationItem();
            DecorationItem d33=new DecorationItem();
            DecorationItem d34=new DecorationItem();
            DecorationItem d35=new DecorationItem();
            DecorationItem d36=new DecorationItem();
            DecorationItem d37=new DecorationItem();
            DecorationItem d38=new DecorationItem();
            DecorationItem d39=new DecorationItem();
            DecorationItem d40=new DecorationItem();
            DecorationItem d41=new DecorationItem();
            DecorationItem d42=new DecorationItem();
            DecorationItem d43=new DecorationItem();
            DecorationItem d44=new DecorationItem();
            DecorationItem d45=new DecorationItem();
            DecorationItem d46=new DecorationItem();
            DecorationItem d47=new DecorationItem();
            DecorationItem d48=new DecorationItem();
            DecorationItem d49=new DecorationItem();
            DecorationItem d50=new DecorationItem();
            DecorationItem d51=new DecorationItem();
            DecorationItem d52=new DecorationItem();
            DecorationItem d53=new DecorationItem();
            DecorationItem d54=new DecorationItem();
            DecorationItem d55=new DecorationItem();
            DecorationItem d56=new DecorationItem();
            DecorationItem d57=new DecorationItem();
            DecorationItem d58=new DecorationItem();
            DecorationItem d59=new DecorationItem();
            DecorationItem d60=new DecorationItem();
            DecorationItem d61=new DecorationItem();
            DecorationItem d62=new DecorationItem();
            DecorationItem d63=new DecorationItem();
            DecorationItem d64=new DecorationItem();
            DecorationItem d65=new DecorationItem();
            DecorationItem d66=new DecorationItem();
            DecorationItem d67=new DecorationItem();
            DecorationItem d68=new DecorationItem();
            DecorationItem d69=new DecorationItem();
            DecorationItem d70=new DecorationItem();
            DecorationItem d71=new DecorationItem();
            DecorationItem d72=new DecorationItem();
            DecorationItem d73=new DecorationItem();
            DecorationItem d74=new DecorationItem();
            DecorationItem d75=new DecorationItem();
            DecorationItem d76=new DecorationItem();
            DecorationItem d77=new DecorationItem();
            DecorationItem d78=new DecorationItem();
            DecorationItem d79=new DecorationItem();
            DecorationItem d80=new DecorationItem();
            DecorationItem d81=new DecorationItem();
            DecorationItem d82=new DecorationItem();
            DecorationItem d83=new DecorationItem();
            DecorationItem d84=new DecorationItem();
            DecorationItem d85=new DecorationItem();
            DecorationItem d86=new DecorationItem();
            DecorationItem d87=new DecorationItem();
            DecorationItem d88=new DecorationItem();
            DecorationItem d89=new DecorationItem();
            DecorationItem d90=new DecorationItem();
            DecorationItem d91=new DecorationItem();
            DecorationItem d92=new DecorationItem();
            DecorationItem d93=new DecorationItem();
            DecorationItem d94=new DecorationItem();
            DecorationItem d95=new DecorationItem();
            DecorationItem d96=new DecorationItem();
            DecorationItem d97=new DecorationItem();
            DecorationItem d98=new DecorationItem();
            DecorationItem d99=new DecorationItem();

            // The first four items are appended directly, ahead of the batched calls, so d1
            // through d4 are added before any others.
            itemsList.add(d1);
            itemsList.add(d2);
            itemsList.add(d3);
            itemsList.add(d4);
            // AppUtils.addItems receives the target list and four items per call. Twenty-three
            // such calls cover d5 through d96, which is 92 items. Together with the four direct
            // adds before and three after, every one of the 99 created items is passed on for
            // addition.
            AppUtils.addItems(itemsList,d5,d6,d7,d8);
            AppUtils.addItems(itemsList,d9,d10,d11,d12);
            AppUtils.addItems(itemsList,d13,d14,d15,d16);
            AppUtils.addItems(itemsList,d17,d18,d19,d20);
            AppUtils.addItems(itemsList,d21,d22,d23,d24);
            AppUtils.addItems(itemsList,d25,d26,d27,d28);
            AppUtils.addItems(itemsList,d29,d30,d31,d32);
            AppUtils.addItems(itemsList,d33,d34,d35,d36);
            AppUtils.addItems(itemsList,d37,d38,d39,d40);
            AppUtils.addItems(itemsList,d41,d42,d43,d44);
            AppUtils.addItems(itemsList,d45,d46,d47,d48);
            AppUtils.addItems(itemsList,d49,d50,d51,d52);
            AppUtils.addItems(itemsList,d53,d54,d55,d56);
            AppUtils.addItems(itemsList,d57,d58,d59,d60);
            AppUtils.addItems(itemsList,d61,d62,d63,d64);
            AppUtils.addItems(itemsList,d65,d66,d67,d68);
            AppUtils.addItems(itemsList,d69,d70,d71,d72);
            AppUtils.addItems(itemsList,d73,d74,d75,d76);
            AppUtils.addItems(itemsList,d77,d78,d79,d80);
            AppUtils.addItems(itemsList,d81,d82,d83,d84);
            AppUtils.addItems(itemsList,d85,d86,d87,d88);
            AppUtils.addItems(itemsList,d89,d90,d91,d92);
            AppUtils.addItems(itemsList,d93,d94,d95,d96);
            // The last three items do not fill a group of four, so they are added one by one: 4 +
            // 92 + 3 = 99 items handed over in total.
            itemsList.add(d97);
            itemsList.add(d98);
            itemsList.add(d99);

        } else {
            // Clearing empties the same ArrayList object the previous adapter was built on, so the
            // rebuilt contents replace the old ones rather than being appended after them.
            itemsList.clear();
            // Fresh instances are created here as well. The objects from the earlier view leave
            // the list with the clear above.
            DecorationItem d1=new DecorationItem();
            DecorationItem d2=new DecorationItem();
            DecorationItem d3=new DecorationItem();
            DecorationItem d4=new DecorationItem();
            DecorationItem d5=new DecorationItem();
            DecorationItem d6=new DecorationItem();
            DecorationItem d7=new DecorationItem();
            DecorationItem d8=new DecorationItem();
            DecorationItem d9=new DecorationItem();
            DecorationItem d10=new DecorationItem();
            DecorationItem d11=new DecorationItem();
            DecorationItem d12=new DecorationItem();
            DecorationItem d13=new DecorationItem();
            DecorationItem d14=new DecorationItem();
            DecorationItem d15=new DecorationItem();
            DecorationItem d16=new DecorationItem();
            DecorationItem d17=new DecorationItem();
            DecorationItem d18=new DecorationItem();
            DecorationItem d19=new DecorationItem();
            DecorationItem d20=new DecorationItem();
            DecorationItem d21=new DecorationItem();
            DecorationItem d22=new DecorationItem();
            DecorationItem d23=new DecorationItem();
            DecorationItem d24=new DecorationItem();
            DecorationItem d25=new DecorationItem();
            DecorationItem d26=new DecorationItem();
            DecorationItem d27=new DecorationItem();
            DecorationItem d28=new DecorationItem();
            DecorationItem d29=new DecorationItem();
            DecorationItem d30=new DecorationItem();
            DecorationItem d31=new DecorationItem();
            DecorationItem d32=new DecorationItem();
            DecorationItem d33=new DecorationItem();
            DecorationItem d34=new DecorationItem();
            DecorationItem d35=new DecorationItem();
            DecorationItem d36=new DecorationItem();
            DecorationItem d37=new DecorationItem();
            DecorationItem d38=new DecorationItem();
            DecorationItem d39=new DecorationItem();
            DecorationItem d40=new DecorationItem();
            DecorationItem d41=new DecorationItem();
            DecorationItem d42=new DecorationItem();
            DecorationItem d43=new DecorationItem();
            DecorationItem d44=new DecorationItem();
            DecorationItem d45=new DecorationItem();
            DecorationItem d46=new DecorationItem();
            DecorationItem d47=new DecorationItem();
            DecorationItem d48=new DecorationItem();
            DecorationItem d49=new DecorationItem();
            DecorationItem d50=new DecorationItem();
            DecorationItem d51=new DecorationItem();
            DecorationItem d52=new DecorationItem();
            DecorationItem d53=new DecorationItem();
            DecorationItem d54=new DecorationItem();
            DecorationItem d55=new DecorationItem();
            DecorationItem d56=new DecorationItem();
            DecorationItem d57=new DecorationItem();
            DecorationItem d58=new DecorationItem();
            DecorationItem d59=new DecorationItem();
            DecorationItem d60=new DecorationItem();
            DecorationItem d61=new DecorationItem();
            DecorationItem d62=new DecorationItem();
            DecorationItem d63=new DecorationItem();
            DecorationItem d64=new DecorationItem();
            DecorationItem d65=new DecorationItem();
            DecorationItem d66=new DecorationItem();
            DecorationItem d67=new DecorationItem();
            DecorationItem d68=new DecorationItem();
            DecorationItem d69=new DecorationItem();
            DecorationItem d70=new DecorationItem();
            DecorationItem d71=new DecorationItem();
            DecorationItem d72=new DecorationItem();
            DecorationItem d73=new DecorationItem();
            DecorationItem d74=new DecorationItem();
            DecorationItem d75=new DecorationItem();
            DecorationItem d76=new DecorationItem();
            DecorationItem d77=new DecorationItem();
            DecorationItem d78=new DecorationItem();
            DecorationItem d79=new DecorationItem();
            DecorationItem d80=new DecorationItem();
            DecorationItem d81=new DecorationItem();
            DecorationItem d82=new DecorationItem();
            DecorationItem d83=new DecorationItem();
            DecorationItem d84=new DecorationItem();
            DecorationItem d85=new DecorationItem();
            DecorationItem d86=new DecorationItem();
            DecorationItem d87=new DecorationItem();
            DecorationItem d88=new DecorationItem();
            DecorationItem d89=new DecorationItem();
            DecorationItem d90=new DecorationItem();
            DecorationItem d91=new DecorationItem();
            DecorationItem d92=new DecorationItem();
            DecorationItem d93=new DecorationItem();
            DecorationItem d94=new DecorationItem();
            DecorationItem d95=new DecorationItem();
            DecorationItem d96=new DecorationItem();
            DecorationItem d97=new DecorationItem();
            DecorationItem d98=new DecorationItem();
            DecorationItem d99=new DecorationItem();

            // Same order as the first branch: four direct adds, then 23 batches of four, then
            // three direct adds.
            itemsList.add(d1);
            itemsList.add(d2);
            itemsList.add(d3);
            itemsList.add(d4);
            AppUtils.addItems(itemsList,d5,d6,d7,d8);
            AppUtils.addItems(itemsList,d9,d10,d11,d12);
            AppUtils.addItems(itemsList,d13,d14,d15,d16);
            AppUtils.addItems(itemsList,d17,d18,d19,d20);
            AppUtils.addItems(itemsList,d21,d22,d23,d24);
            AppUtils.addItems(itemsList,d25,d26,d27,d28);
            AppUtils.addItems(itemsList,d29,d30,d31,d32);
            AppUtils.addItems(itemsList,d33,d34,d35,d36);
            AppUtils.addItems(itemsList,d37,d38,d39,d40);
            AppUtils.addItems(itemsList,d41,d42,d43,d44);
            AppUtils.addItems(itemsList,d45,d46,d47,d48);
            AppUtils.addItems(itemsList,d49,d50,d51,d52);
            AppUtils.addItems(itemsList,d53,d54,d55,d56);
            AppUtils.addItems(itemsList,d57,d58,d59,d60);
            AppUtils.addItems(itemsList,d61,d62,d63,d64);
            AppUtils.addItems(itemsList,d65,d66,d67,d68);
            AppUtils.addItems(itemsList,d69,d70,d71,d72);
            AppUtils.addItems(itemsList,d73,d74,d75,d76);
            AppUtils.addItems(itemsList,d77,d78,d79,d80);
            AppUtils.addItems(itemsList,d81,d82,d83,d84);
            AppUtils.addItems(itemsList,d85,d86,d87,d88);
            AppUtils.addItems(itemsList,d89,d90,d91,d92);
            AppUtils.addItems(itemsList,d93,d94,d95,d96);
            itemsList.add(d97);
            itemsList.add(d98);
            itemsList.add(d99);
        }


        // Looked up in the freshly inflated root rather than through getView(), because getView()
        // returns the fragment's view only after onCreateView has returned.
        recyclerView=root.findViewById(R.id.recycle_view_DF);
        // A new adapter is built on each view creation over the shared itemsList and the Activity
        // captured in onAttach. The trailing 0 is passed unchanged, and the same value goes to
        // FilterWatcher below.
        ActivityHost activityHost = new ActivityHost(itemsList,activity,0);
        // Vertical orientation with reverseLayout false lays adapter positions out from top to
        // bottom, with position 0 at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The layout manager is set before the adapter. A RecyclerView that has an adapter but no
        // layout manager skips layout and shows nothing.
        recyclerView.setAdapter(activityHost);


        //search edittext
        editText=root.findViewById(R.id.edit_text_DF);
        // The watcher receives this fragment and the adapter built above, so search input works on
        // the same adapter the RecyclerView shows. Because the EditText is new on each inflation,
        // each field gets exactly one watcher from here.
        editText.addTextChangedListener(new FilterWatcher(this, activityHost,0));

        // The returned root becomes the fragment's view, and the framework attaches it to
        // container because inflation did not.
        return root;
    }
}
