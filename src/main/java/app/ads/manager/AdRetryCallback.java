package app.ads.manager;

/* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
import a5.c3_2;
import a5.k3_2;
import a5.l5_2;
import a5.n3_2;
import a5.p4_2;
import a5.t2_2;
import a5.v3_2;
*/

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
/* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.b01;
import com.google.android.gms.internal.ads.cz0;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j3_2;
*/
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

/* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
import k0.f2_2;
import k0.y0_2;
*/

/**
 * Many unrelated callback interfaces share this one class. The kind field picks the behaviour, and
 * each method casts target to the type that kind expects, so a kind paired with the wrong target
 * fails with ClassCastException on first use.
 */
public final class AdRetryCallback implements ValueEventListener {
    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;
    public final Object target;

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public AdRetryCallback(n3_2 service) {
        this.kind = 19;
        r4.g_2.l(service);
        this.target = service;
    }
    */

    /**
     * Kind 22 treats target as the session tracker. Every other kind blocks on target as a
     * CountDownLatch until one of i, onSuccess or onFailure counts it down.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public void checkSession() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 22:
                    l5_2 tracker = (l5_2) target;
                    tracker.j();
                    k3_2 prefs = ((v3_2) tracker.y).F;
                    v3_2.c(prefs);
                    ((v3_2) tracker.y).L.getClass();
                    // The pending-start flag is set whenever y accepts the current time, even if
                    // the app turns out not to be in the foreground below.
                    if (prefs.y(System.currentTimeMillis())) {
                        k3_2 prefs2 = ((v3_2) tracker.y).F;
                        v3_2.c(prefs2);
                        prefs2.I.a(true);
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only a foreground
                        // process starts a session here; otherwise the flag stays set for
                        // onSessionUpdate to act on.
                        if (runningAppProcessInfo.importance == 100) {
                            c3_2 logger = ((v3_2) tracker.y).G;
                            v3_2.e(logger);
                            logger.L.b("Detected application was in foreground");
                            ((v3_2) tracker.y).L.getClass();
                            startSession(false, System.currentTimeMillis());
                        }
                    }
                    return;
                default:
                    ((CountDownLatch) target).await();
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow passes InterruptedException and other checked throwables through unwrapped.
            // The throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }
    */

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public Class a() {
        return InputStream.class;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 b(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }
    */

    /**
     * Elapsed time is reported in milliseconds, e.g. startTime 1000 and now 1250 gives 250.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public void c(int code, long startTime) {
        ((zzi) this.target).F.d(code, System.currentTimeMillis() - startTime);
    }
    */

    /**
     * Copies the whole stream into the file through a pooled 64 KiB buffer. Returns true only when
     * every byte was written and the file closed; an IOException gives false. The input stream is
     * left open for the caller.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public boolean d(Object data, File file, r2.l_2 options) {
        InputStream inputStream = (InputStream) data;
        u2.h_2 arrayPool = (u2.h_2) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing here lets a close failure count as a failed write. The second close in
            // finally then has no effect.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // 3 is Log.DEBUG.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, including failure.
            arrayPool.g(buffer);
        }
        return success;
    }
    */

    /**
     * Kind 0 fills a WallpaperFragment and any other kind a NatureWallpaperFragment. Each child is
     * read as a ReligionModel. The list is reshuffled after every add, so the final order is
     * random. An empty snapshot leaves the progress bar visible.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((WallpaperFragment) target).wallpapers.clear();
                Iterator it = snapshot.getChildren().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        DataSnapshot child = (DataSnapshot) it.next();
                        WallpaperFragment wallpaperFragment = (WallpaperFragment) target;
                        wallpaperFragment.wallpapers.add(child.getValue(ReligionModel.class));
                        wallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(wallpaperFragment.wallpapers);
                    }
                }
                ((WallpaperFragment) target).adapter.notifyDataSetChanged();
                return;
            default:
                ((NatureWallpaperFragment) target).images.clear();
                Iterator it2 = snapshot.getChildren().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else {
                        DataSnapshot child = (DataSnapshot) it2.next();
                        NatureWallpaperFragment natureWallpaperFragment = (NatureWallpaperFragment) target;
                        natureWallpaperFragment.images.add(child.getValue(ReligionModel.class));
                        natureWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(natureWallpaperFragment.images);
                    }
                }
                ((NatureWallpaperFragment) target).adapter.notifyDataSetChanged();
                return;
        }
    }

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public void f(int code, String message, long startTime) {
        ((zzi) this.target).F.e(code, System.currentTimeMillis() - startTime, (String) null, (String) null, message);
    }
    */

    /**
     * Picks the loader to build by kind. Kind 10 hands over this instance itself, and unlisted
     * kinds wrap target as x2.c_2.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public x2.w_2 g(x2.b0_2 factory) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                return new x2.b_2((AssetManager) target, this);
            case 8:
                return new x2.f_2(1, (x2.c_2) target);
            case 10:
                return new x2.j0_2(this);
            default:
                return new y2.a_2((x2.c_2) target);
        }
    }
    */

    /**
     * The padding object is updated in place, so each call adds the insets on top of the values
     * left by earlier calls. Its fields a, b, c and d feed start, top, end and bottom in
     * setPaddingRelative.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public f2_2 h(View view, f2_2 insets, androidx.recyclerview.widget.k0_2 padding) {
        int bottom = insets.b() + padding.d;
        padding.d = bottom;
        WeakHashMap weakHashMap = y0_2.a;
        boolean rtl = false;
        // 1 is View.LAYOUT_DIRECTION_RTL. In RTL the two values used for start and end padding
        // swap.
        if (view.getLayoutDirection() == 1) {
            rtl = true;
        }
        padding.a = (rtl ? insets.d() : insets.c()) + padding.a;
        padding.c += rtl ? insets.c() : insets.d();
        view.setPaddingRelative(padding.a, padding.b, padding.c, bottom);
        return insets;
    }
    */

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public void i() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object j() {
        // Kind 3 builds from the stored pair. Any other kind returns a new SHA-256 digest on every
        // call. Every Java platform must support SHA-256, so the wrapped exception is not
        // expected.
        switch (this.kind) {
            case 3:
                c0.c_2 pair = (c0.c_2) this.target;
                return new t2.n_2((h4.j_2) pair.c, (j0.b_2) pair.d);
            default:
                try {
                    return new v2.h_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public com.bumptech.glide.load.data.j_2 k(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 1);
    }
    */

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public void l(h4.b_2 result) {
        // A code of 0 goes on to request the remote service. Any other result goes to the client's
        // listener, or is dropped when none is set.
        k4.f_2 client = (k4.f_2) this.target;
        if (result.z == 0) {
            client.getRemoteService(null, client.g());
            return;
        }
        k4.c_2 listener = client.v;
        if (listener != null) {
            listener.o(result);
        }
    }

    @Override
    public Object m(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void n(Typeface typeface) {
        x5.b_2 textHelper = (x5.b_2) this.target;
        if (textHelper.m(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public void o(h4.b_2 result) {
        ((j4.i_2) this.target).o(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }
    */

    /**
     * Kind 8 builds an x2.c_2 that refers back to this instance, and kind 11 builds one from null.
     * Every other kind gets an empty ArrayDeque.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public AdRetryCallback(int kind) {
        this.kind = kind;
        if (kind == 8) {
            this.target = new x2.c_2(1, this);
        } else if (kind != 11) {
            this.target = new ArrayDeque();
        } else {
            this.target = new x2.c_2((Object) null);
        }
    }
    */

    public AdRetryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 24 with a latch of count 1. The first countDown releases checkSession, and later ones
     * have no effect.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public AdRetryCallback() {
        this.kind = 24;
        this.target = new CountDownLatch(1);
    }
    */

    /**
     * Errors are ignored and no state changes.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public void applyIcon(Drawable drawable) {
        // A null drawable leaves the button's current icon in place.
        if (drawable != null) {
            FloatingActionButton.b((FloatingActionButton) this.target, drawable);
        }
    }
    */

    /**
     * A null cursor or zero rows gives an immutable empty map. When a key repeats, the later row's
     * value wins.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public Object queryMap() {
        j3_2 provider = (j3_2) this.target;
        Cursor query = provider.a.query(provider.b, j3_2.i, (String) null, (String[]) null, (String) null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use p.b_2 sized to the count. Larger results use a HashMap with load
            // factor 1.0, sized so that count entries fit without rehashing.
            Map values = count <= 256 ? new p.b_2(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                values.put(query.getString(0), query.getString(1));
            }
            return values;
        } finally {
            query.close();
        }
    }
    */

    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    @Override
    public f2_2 t(View view, f2_2 insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap = y0_2.a;
        // Insets are kept only while the layout fits system windows, otherwise null. Layout is
        // requested only when the kept value actually changes.
        f2_2 appliedInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(collapsingToolbarLayout.b0_3, appliedInsets)) {
            collapsingToolbarLayout.b0_3 = appliedInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    public void handleOverlayEvent(b01 event) {
        String callbackName;
        zzw overlay = (zzw) this.target;
        overlay.getClass();
        String detail = event.b;
        // A non-empty detail is stored only while the sj.c8 flag is off.
        if (!TextUtils.isEmpty(detail) && !((Boolean) zzay.zzc().a(sj.c8)).booleanValue()) {
            overlay.a = detail;
        }
        int code = event.a;
        switch (code) {
            case 8152:
                callbackName = "onLMDOverlayOpened";
                break;
            case 8153:
                callbackName = "onLMDOverlayClicked";
                break;
            case 8155:
                callbackName = "onLMDOverlayClose";
                break;
            // 8157 resets overlay state and sends no callback.
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            // These three codes report a failure, with the numeric code as "error". Unlisted codes
            // are ignored.
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                overlay.b("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
        overlay.a(callbackName);
    }
    */

    /**
     * The time is always written to L. A session starts if the flag is set, whether it was set
     * just now or left pending from an earlier call.
     */
    /* Library internal (Glide/GMS/measurement/insets roles merged by R8): out of the build, see README.
    public void onSessionUpdate(boolean foreground, long timeMillis) {
        l5_2 tracker = (l5_2) this.target;
        tracker.j();
        tracker.s();
        k3_2 prefs = ((v3_2) tracker.y).F;
        v3_2.c(prefs);
        if (prefs.y(timeMillis)) {
            k3_2 prefs2 = ((v3_2) tracker.y).F;
            v3_2.c(prefs2);
            prefs2.I.a(true);
            i8_2.a();
            if (((v3_2) tracker.y).E.w(null, t2_2.o0)) {
                ((v3_2) tracker.y).j().v();
            }
        }
        k3_2 prefs3 = ((v3_2) tracker.y).F;
        v3_2.c(prefs3);
        prefs3.L.c(timeMillis);
        k3_2 prefs4 = ((v3_2) tracker.y).F;
        v3_2.c(prefs4);
        if (prefs4.I.b()) {
            startSession(foreground, timeMillis);
        }
    }

    public void startSession(boolean foreground, long timeMillis) {
        l5_2 tracker = (l5_2) this.target;
        tracker.j();
        // Does nothing unless a() is true; the pending flag is then left as it was.
        if (((v3_2) tracker.y).a()) {
            k3_2 prefs = ((v3_2) tracker.y).F;
            v3_2.c(prefs);
            prefs.L.c(timeMillis);
            ((v3_2) tracker.y).L.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            c3_2 logger = ((v3_2) tracker.y).G;
            v3_2.e(logger);
            logger.L.c("Session started, time", Long.valueOf(elapsedRealtime));
            // The session id is whole seconds, e.g. 123456789 ms gives 123456.
            long sessionId = timeMillis / 1000;
            p4_2 events = ((v3_2) tracker.y).N;
            v3_2.d(events);
            events.E(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
            k3_2 prefs2 = ((v3_2) tracker.y).F;
            v3_2.c(prefs2);
            // Clearing the flag stops onSessionUpdate from starting another session until y sets
            // it again.
            prefs2.I.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            // _aib is added only for a foreground start, and only with flag Y on.
            if (((v3_2) tracker.y).E.w(null, t2_2.Y) && foreground) {
                bundle.putLong("_aib", 1);
            }
            p4_2 events2 = ((v3_2) tracker.y).N;
            v3_2.d(events2);
            events2.w(timeMillis, bundle, "auto", "_s");
            ((f7_2) e7_2.z.y.zza()).getClass();
            if (((v3_2) tracker.y).E.w(null, t2_2.b0)) {
                k3_2 prefs3 = ((v3_2) tracker.y).F;
                v3_2.c(prefs3);
                String storedValue = prefs3.Q.l();
                // _ssr is logged only when a stored value exists.
                if (!TextUtils.isEmpty(storedValue)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", storedValue);
                    p4_2 events3 = ((v3_2) tracker.y).N;
                    v3_2.d(events3);
                    events3.w(timeMillis, bundle2, "auto", "_ssr");
                }
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    */
}
