/*
 * Shows two tabs, FirstTabFragment and SecondTabFragment, in a ViewPager2 whose tab strip is kept
 * in step by a TabLayoutMediator. onCreateView adds both fragments to the adapter, sets the
 * adapter on the pager and only then attaches the mediator, since attaching to a pager without an
 * adapter throws. onResume runs on every return to the fragment, hiding the activity's app bar
 * when one is found and setting the status bar to the primary colour.
 */
package app.ads.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.FragmentAdapter;
import com.obdatec.banglaloveromantic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import k0.TabConfigStrategy;

import java.util.ArrayList;

public class UpdateFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;


    public static final int DEFAULT_TAB = 0;

    private ArrayList<Object> itemList = new ArrayList<>();
    private ArrayList<Object> authorItems = new ArrayList<>();




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update, container, false);

        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        FragmentAdapter adapter = new FragmentAdapter(this);
        adapter.addFragment(new FirstTabFragment());
        adapter.addFragment(new SecondTabFragment());

        viewPager.setAdapter(adapter);

        tabLayout.setInlineLabel(true);

        new TabLayoutMediator(tabLayout,viewPager,new TabConfigStrategy(4)).attach();

        return view;
    }



    @Override
    public final void onResume() {
        super.onResume();

        AppBarLayout appBar = getActivity().findViewById(R.id.header);
        if(appBar !=null){

            // GONE also frees the space the bar took; nothing in this class makes it visible
            // again.
            appBar.setVisibility(View.GONE);
        }


        Window window = requireActivity().getWindow();
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
    }


}
