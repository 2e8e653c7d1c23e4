/*
 * Sends a storage write permission request for one of thirty status activities when a dialog
 * button is clicked. The constructor stores a position and an activity. onClick switches on that
 * position, casts the stored activity to the class that position names, and asks the system
 * through ActivityCompat for WRITE_EXTERNAL_STORAGE with request code 0. Positions 0 to 28 each
 * name one class, and every other value falls to the default, which names
 * SuccessfulpeopleStatusActivity. The position and the activity's runtime class must agree, since
 * a mismatch fails the cast at click time, and the request's outcome goes to the activity rather
 * than to this listener.
 */
package app.editor;

import android.Manifest;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.banglaloveromantic.Activities.AllStatusActivity;
import com.obdatec.banglaloveromantic.Activities.AttitudeStatus;
import com.obdatec.banglaloveromantic.Activities.BikeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BirthdayActivity;
import com.obdatec.banglaloveromantic.Activities.BreakupStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BrotherSisterActivity;
import com.obdatec.banglaloveromantic.Activities.BusinessStatusActivity;
import com.obdatec.banglaloveromantic.Activities.ConfidentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivity;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodMorningStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodNightStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HardWorkStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HinduStatus;
import com.obdatec.banglaloveromantic.Activities.HinduStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HinduStatusImage;
import com.obdatec.banglaloveromantic.Activities.LifeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MoneyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MuslimStatus;
import com.obdatec.banglaloveromantic.Activities.MuslimStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MuslimStatusImage;
import com.obdatec.banglaloveromantic.Activities.ObhimanStatrusActivity;
import com.obdatec.banglaloveromantic.Activities.ParentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.PositiveStatusActivity;
import com.obdatec.banglaloveromantic.Activities.PositveSuccessActivity;
import com.obdatec.banglaloveromantic.Activities.SadActivity;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SmileStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SuccessfulpeopleStatusActivity;

import androidx.core.app.ActivityCompat;

/**
 * One instance serves one dialog, and its branch never changes because both fields are final and
 * set only in the constructor.
 */
public final class PermissionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the case in onClick: 0 to 28 map to fixed classes in alphabetical order of their
     * names, and any other number, negative ones included, takes the default branch.
     */
    public final int position;
    /**
     * Typed as AppCompatActivity so one field can carry any of the thirty classes; onClick narrows
     * it by cast, so its runtime class must match what position names.
     */
    public final AppCompatActivity activity;

    /**
     * The activity comes first and the position second, the reverse of the field order; the
     * differing types make a swapped call a compile error.
     */
    public PermissionClickListener(AppCompatActivity baseStatusActivity, int i) {
        this.position = i;
        this.activity = baseStatusActivity;
    }

    /**
     * Called by the dialog on a button click; the which argument i plays no part in choosing the
     * branch, so every button of a dialog wired to this listener makes the same request.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Assigned anew in each branch before it is passed on; every branch builds the same
        // one-element array.
        String[] permissions;
        // Each branch returns straight after its request, so no case falls through into the next.
        switch (this.position) {
            // If position 0 is paired with any class other than AllStatusActivity, this cast
            // throws ClassCastException inside the click callback and no request is made.
            case 0:
                AllStatusActivity allStatusActivity = (AllStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int allStatusInitialTab = AllStatusActivity.INITIAL_TAB;
                // With a null activity the cast above succeeds, but this call throws
                // NullPointerException, so no permission request is sent.
                allStatusActivity.getClass();
                // The call returns at once; the system shows its own prompt and later calls
                // onRequestPermissionsResult on this activity with request code 0 and the grant
                // result for the single permission.
                ActivityCompat.requestPermissions(allStatusActivity, permissions, 0);
                return;
            case 1:
                AttitudeStatus attitudeStatus = (AttitudeStatus) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int attitudeInitialTab = AttitudeStatus.INITIAL_TAB;
                attitudeStatus.getClass();
                // Every branch passes the same request code 0, so the code alone does not tell a
                // result handler which position triggered the request.
                ActivityCompat.requestPermissions(attitudeStatus, permissions, 0);
                return;
            case 2:
                BikeStatusActivity bikeStatusActivity = (BikeStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int bikeRequestCode = BikeStatusActivity.PERMISSION_REQUEST_CODE;
                bikeStatusActivity.getClass();
                ActivityCompat.requestPermissions(bikeStatusActivity, permissions, 0);
                return;
            case 3:
                BirthdayActivity birthdayActivity = (BirthdayActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int birthdayRequestCode = BirthdayActivity.PERMISSION_REQUEST_CODE;
                birthdayActivity.getClass();
                ActivityCompat.requestPermissions(birthdayActivity, permissions, 0);
                return;
            case 4:
                BreakupStatusActivity breakupStatusActivity = (BreakupStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int breakupRequestCode = BreakupStatusActivity.PERMISSION_REQUEST_CODE;
                breakupStatusActivity.getClass();
                ActivityCompat.requestPermissions(breakupStatusActivity, permissions, 0);
                return;
            case 5:
                BrotherSisterActivity brotherSisterActivity = (BrotherSisterActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int brotherSisterRequestCode = BrotherSisterActivity.PERMISSION_REQUEST_CODE;
                brotherSisterActivity.getClass();
                ActivityCompat.requestPermissions(brotherSisterActivity, permissions, 0);
                return;
            case 6:
                BusinessStatusActivity businessStatusActivity = (BusinessStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int businessRequestCode = BusinessStatusActivity.PERMISSION_REQUEST_CODE;
                businessStatusActivity.getClass();
                ActivityCompat.requestPermissions(businessStatusActivity, permissions, 0);
                return;
            // Each branch asks for the same single permission; the only difference between cases
            // is the class the activity is cast to, and that object is the one whose result
            // callback the system calls.
            case 7:
                ConfidentStatusActivity confidentStatusActivity = (ConfidentStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int confidentDefaultState = ConfidentStatusActivity.DEFAULT_STATE;
                confidentStatusActivity.getClass();
                ActivityCompat.requestPermissions(confidentStatusActivity, permissions, 0);
                return;
            case 8:
                FriendshipStatusActivity friendshipStatusActivity = (FriendshipStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int friendshipInitialIndex = FriendshipStatusActivity.INITIAL_INDEX;
                friendshipStatusActivity.getClass();
                ActivityCompat.requestPermissions(friendshipStatusActivity, permissions, 0);
                return;
            case 9:
                FunnyStatusActivity funnyStatusActivity = (FunnyStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int funnyInitialIndex = FunnyStatusActivity.INITIAL_INDEX;
                funnyStatusActivity.getClass();
                ActivityCompat.requestPermissions(funnyStatusActivity, permissions, 0);
                return;
            // GoodMorning and GoodNight sit at adjacent positions 10 and 11; passing one's
            // activity with the other's number fails the cast even though both would request the
            // same permission.
            case 10:
                GoodMorningStatusActivity goodMorningStatusActivity = (GoodMorningStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int goodMorningInitialIndex = GoodMorningStatusActivity.INITIAL_INDEX;
                goodMorningStatusActivity.getClass();
                ActivityCompat.requestPermissions(goodMorningStatusActivity, permissions, 0);
                return;
            case 11:
                GoodNightStatusActivity goodNightStatusActivity = (GoodNightStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int goodNightInitialIndex = GoodNightStatusActivity.INITIAL_INDEX;
                goodNightStatusActivity.getClass();
                ActivityCompat.requestPermissions(goodNightStatusActivity, permissions, 0);
                return;
            case 12:
                HardWorkStatusActivity hardWorkStatusActivity = (HardWorkStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int hardWorkInitialIndex = HardWorkStatusActivity.initialIndex;
                hardWorkStatusActivity.getClass();
                // requestPermissions needs an Activity as its first argument; the cast local is
                // passed, and it is the same object as the field.
                ActivityCompat.requestPermissions(hardWorkStatusActivity, permissions, 0);
                return;
            // HinduStatus, HinduStatusActivity and HinduStatusImage are three separate classes at
            // positions 13, 14 and 15; a Java cast accepts only an instance of the named class or
            // of a subclass of it, so each position accepts only its own kind.
            case 13:
                HinduStatus hinduStatus = (HinduStatus) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int hinduInitialIndex = HinduStatus.initialIndex;
                hinduStatus.getClass();
                ActivityCompat.requestPermissions(hinduStatus, permissions, 0);
                return;
            case 14:
                HinduStatusActivity hinduStatusActivity = (HinduStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int hinduActivityInitialIndex = HinduStatusActivity.initialIndex;
                hinduStatusActivity.getClass();
                ActivityCompat.requestPermissions(hinduStatusActivity, permissions, 0);
                return;
            case 15:
                HinduStatusImage hinduStatusImage = (HinduStatusImage) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int hinduImageInitialIndex = HinduStatusImage.initialIndex;
                hinduStatusImage.getClass();
                ActivityCompat.requestPermissions(hinduStatusImage, permissions, 0);
                return;
            case 16:
                LifeStatusActivity lifeStatusActivity = (LifeStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int lifeStartIndex = LifeStatusActivity.START_INDEX;
                lifeStatusActivity.getClass();
                ActivityCompat.requestPermissions(lifeStatusActivity, permissions, 0);
                return;
            case 17:
                LoveStatusActivity loveStatusActivity = (LoveStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int loveStartIndex = LoveStatusActivity.START_INDEX;
                loveStatusActivity.getClass();
                ActivityCompat.requestPermissions(loveStatusActivity, permissions, 0);
                return;
            case 18:
                MoneyStatusActivity moneyStatusActivity = (MoneyStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int moneyStartIndex = MoneyStatusActivity.START_INDEX;
                moneyStatusActivity.getClass();
                ActivityCompat.requestPermissions(moneyStatusActivity, permissions, 0);
                return;
            // The same rule holds for MuslimStatus, MuslimStatusActivity and MuslimStatusImage at
            // positions 19, 20 and 21: similar names do not make their positions interchangeable.
            case 19:
                MuslimStatus muslimStatus = (MuslimStatus) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int muslimStartIndex = MuslimStatus.START_INDEX;
                muslimStatus.getClass();
                ActivityCompat.requestPermissions(muslimStatus, permissions, 0);
                return;
            case 20:
                MuslimStatusActivity muslimStatusActivity = (MuslimStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int muslimActivityStartIndex = MuslimStatusActivity.START_INDEX;
                muslimStatusActivity.getClass();
                ActivityCompat.requestPermissions(muslimStatusActivity, permissions, 0);
                return;
            case 21:
                MuslimStatusImage muslimStatusImage = (MuslimStatusImage) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int muslimImageNone = MuslimStatusImage.NONE;
                muslimStatusImage.getClass();
                ActivityCompat.requestPermissions(muslimStatusImage, permissions, 0);
                return;
            case 22:
                ObhimanStatrusActivity obhimanStatrusActivity = (ObhimanStatrusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int obhimanNone = ObhimanStatrusActivity.NONE;
                obhimanStatrusActivity.getClass();
                // If the user has earlier chosen not to be asked again, the system can answer
                // without showing any prompt and deliver a denial straight to the activity's
                // callback.
                ActivityCompat.requestPermissions(obhimanStatrusActivity, permissions, 0);
                return;
            case 23:
                ParentStatusActivity parentStatusActivity = (ParentStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int parentNone = ParentStatusActivity.NONE;
                parentStatusActivity.getClass();
                ActivityCompat.requestPermissions(parentStatusActivity, permissions, 0);
                return;
            case 24:
                PositiveStatusActivity positiveStatusActivity = (PositiveStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int positiveNone = PositiveStatusActivity.NONE;
                positiveStatusActivity.getClass();
                ActivityCompat.requestPermissions(positiveStatusActivity, permissions, 0);
                return;
            // PositiveStatusActivity at 24 and PositveSuccessActivity at 25 have close names; only
            // the number given to the constructor decides which cast is tried.
            case 25:
                PositveSuccessActivity positveSuccessActivity = (PositveSuccessActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int positveSuccessNone = PositveSuccessActivity.NONE;
                positveSuccessActivity.getClass();
                ActivityCompat.requestPermissions(positveSuccessActivity, permissions, 0);
                return;
            case 26:
                SadActivity sadActivity = (SadActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int sadDefaultValue = SadActivity.DEFAULT_VALUE;
                sadActivity.getClass();
                // Nothing here checks whether the permission is already held; requestPermissions
                // is called regardless, and the system answers through the callback either way.
                ActivityCompat.requestPermissions(sadActivity, permissions, 0);
                return;
            case 27:
                SchoolStatusActivity schoolStatusActivity = (SchoolStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int schoolDefaultValue = SchoolStatusActivity.DEFAULT_VALUE;
                schoolStatusActivity.getClass();
                ActivityCompat.requestPermissions(schoolStatusActivity, permissions, 0);
                return;
            case 28:
                SmileStatusActivity smileStatusActivity = (SmileStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int smileDefaultValue = SmileStatusActivity.DEFAULT_VALUE;
                smileStatusActivity.getClass();
                ActivityCompat.requestPermissions(smileStatusActivity, permissions, 0);
                return;
            // Reached for 29 and for every value outside 0 to 28, so a wrong position shows up
            // here as a failed cast to SuccessfulpeopleStatusActivity rather than as a click that
            // does nothing.
            default:
                SuccessfulpeopleStatusActivity successfulpeopleStatusActivity = (SuccessfulpeopleStatusActivity) this.activity;
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int successfulPeopleInitialValue = SuccessfulpeopleStatusActivity.INITIAL_VALUE;
                successfulpeopleStatusActivity.getClass();
                // A new activity needs its own numbered case before default, since any unlisted
                // position already lands here; reusing an existing number would change which class
                // that position expects for every listener built with it.
                ActivityCompat.requestPermissions(successfulpeopleStatusActivity, permissions, 0);
                return;
        }
    }
}
