/*
 * Inherits every behaviour from DemoAdapter: one demo_item row per list entry, reading the
 * caller's list directly.
 */
package v1;

import android.app.Activity;
import android.content.Context;

import com.obdatec.banglaloveromantic.Model.DemoModel;

import java.util.ArrayList;

/**
 * DemoModel list of one legacy status screen; rows as in DemoAdapter.
 */
public class CoolStatusAdapter extends DemoAdapter {

    public CoolStatusAdapter(ArrayList<DemoModel> list, Context context, Activity activity) {
        super(list, context, activity);
    }
}
