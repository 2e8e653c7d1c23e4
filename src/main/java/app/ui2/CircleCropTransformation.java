/*
 * Turns a bitmap handed in by Picasso into a new square bitmap whose pixels are painted through a
 * circular shape. transform takes the shorter side of the input and asks AppUtils for crop offsets
 * and a squared copy. It releases the input when that copy is a separate object, then builds a
 * min-by-min output. A Paint samples the squared bitmap through a clamped BitmapShader, and
 * AppUtils.drawCircle paints onto a canvas over that output. The variant field only picks a switch
 * branch, but every branch makes the same calls with the same constants, and key returns one fixed
 * string for every instance.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import app.tasks.AppUtils;

import com.squareup.picasso.Transformation;

/**
 * The only state is the final variant field, so one instance can be applied to any number of
 * bitmaps without being reset between calls.
 */
public final class CircleCropTransformation implements Transformation {
    /**
     * Set once by the constructor and read only by the switch in transform; any int is accepted,
     * and values other than 0 through 22 fall through to the default branch, which runs the same
     * steps as the numbered cases.
     */
    public final int variant;

    /**
     * No validation is done here: negative or very large values are stored as given and later
     * select the default branch.
     */
    public CircleCropTransformation(int variant) {
        this.variant = variant;
    }

    /**
     * The input may be recycled inside this method, so a caller must not draw or read target
     * afterwards unless the crop handed back that same object. The returned bitmap always comes
     * from Bitmap.createBitmap, so it is never the input itself.
     */
    @Override
    public final Bitmap transform(Bitmap target) {
        // Every variant applies the same circular crop to a centered square.
        switch (this.variant) {
            // Worked case: for a 640 by 480 input, min is 480, the crop is asked for a 480 by 480
            // region, and the returned bitmap is 480 by 480; only the 640 side has pixels to
            // spare.
            case 0:
                Bitmap source = target;
                // Math.min keeps the square inside both dimensions; taking the larger side would
                // ask for rows or columns past the shorter edge.
                int min = Math.min(source.getWidth(), source.getHeight());
                // The offsets are computed from the same min that sizes the crop on the next line,
                // so the two calls must keep receiving matching values or the crop window and its
                // position disagree.
                int[] centerCrop = AppUtils.centerCropOffsets(source, min, 2);
                // The result may be a new bitmap or the very object passed in, which is why the
                // following check compares references.
                Bitmap squared = AppUtils.cropBitmap(source, min, 2, target, centerCrop, min, min);
                // Reference comparison, not equals: when cropBitmap hands back the input
                // unchanged, recycling it would free the pixels that the shader below still reads.
                if (squared != source) {
                    source.recycle();
                }
                // Sized min by min and given the input's config, so the output keeps the pixel
                // format it arrived with. If either input side is 0, min is 0 and
                // Bitmap.createBitmap throws IllegalArgumentException.
                Bitmap bitmapRet2 = Bitmap.createBitmap(min, min, source.getConfig());
                // Everything drawn through this canvas lands in bitmapRet2, the value returned;
                // squared is only ever read, through the shader.
                Canvas canvas = new Canvas(bitmapRet2);
                Paint paint = new Paint();
                // CLAMP on both axes repeats the edge pixels of the squared bitmap wherever
                // drawing reaches past its bounds, instead of tiling or mirroring it.
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                // With this shader set, any shape drawn with the paint shows the squared bitmap's
                // pixels at the matching canvas position, so the shape decides which pixels appear
                // and everything outside it stays untouched in the new bitmap.
                paint.setShader(new BitmapShader(squared, tileMode, tileMode));
                // Anti-aliasing blends the boundary pixels of the drawn shape so a curved edge
                // shows no stair steps.
                paint.setAntiAlias(true);
                // Receives the output canvas, the shader paint and the squared bitmap together
                // with min and 2.0F; the same constants appear in every branch, so the geometry
                // never depends on variant.
                AppUtils.drawCircle(min, 2.0F, canvas, paint, squared);
                // Only the new bitmap leaves the method; squared is not recycled here, even when
                // it is a separate object from target.
                return bitmapRet2;
            // Statement for statement the same as case 0; a 300 by 900 portrait input gives min
            // 300 and a 300 by 300 result.
            case 1:
                Bitmap source2 = target;
                int min2 = Math.min(source2.getWidth(), source2.getHeight());
                int[] centerCrop2 = AppUtils.centerCropOffsets(source2, min2, 2);
                // Passes source2 and target, which are the same reference, as two separate
                // arguments, exactly as every branch does.
                Bitmap squared2 = AppUtils.cropBitmap(source2, min2, 2, target, centerCrop2, min2, min2);
                if (squared2 != source2) {
                    source2.recycle();
                }
                Bitmap bitmapRet3 = Bitmap.createBitmap(min2, min2, source2.getConfig());
                Canvas canvas2 = new Canvas(bitmapRet3);
                Paint paint2 = new Paint();
                Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
                paint2.setShader(new BitmapShader(squared2, tileMode2, tileMode2));
                paint2.setAntiAlias(true);
                AppUtils.drawCircle(min2, 2.0F, canvas2, paint2, squared2);
                return bitmapRet3;
            // Same steps again; a square 512 by 512 input gives min 512, so no side is shorter and
            // the full frame is kept at its size.
            case 2:
                Bitmap source3 = target;
                int min3 = Math.min(source3.getWidth(), source3.getHeight());
                int[] centerCrop3 = AppUtils.centerCropOffsets(source3, min3, 2);
                Bitmap squared3 = AppUtils.cropBitmap(source3, min3, 2, target, centerCrop3, min3, min3);
                // When the crop returns source3 itself, the input survives and the shader reads it
                // directly; when it returns a copy, the input is released here before the new
                // bitmap is allocated.
                if (squared3 != source3) {
                    source3.recycle();
                }
                Bitmap bitmapRet4 = Bitmap.createBitmap(min3, min3, source3.getConfig());
                Canvas canvas3 = new Canvas(bitmapRet4);
                Paint paint3 = new Paint();
                Shader.TileMode tileMode3 = Shader.TileMode.CLAMP;
                paint3.setShader(new BitmapShader(squared3, tileMode3, tileMode3));
                paint3.setAntiAlias(true);
                AppUtils.drawCircle(min3, 2.0F, canvas3, paint3, squared3);
                return bitmapRet4;
            // Same steps; here the crop result is held in a variable named bitmapRet while the
            // returned bitmap is bitmapRet5, so the two must not be swapped when editing.
            case 3:
                Bitmap source4 = target;
                int min4 = Math.min(source4.getWidth(), source4.getHeight());
                int[] centerCrop4 = AppUtils.centerCropOffsets(source4, min4, 2);
                Bitmap bitmapRet = AppUtils.cropBitmap(source4, min4, 2, target, centerCrop4, min4, min4);
                if (bitmapRet != source4) {
                    source4.recycle();
                }
                Bitmap bitmapRet5 = Bitmap.createBitmap(min4, min4, source4.getConfig());
                Canvas canvas4 = new Canvas(bitmapRet5);
                Paint paint4 = new Paint();
                Shader.TileMode tileMode4 = Shader.TileMode.CLAMP;
                // The shader reads bitmapRet, the squared crop, not bitmapRet5; pointing it at the
                // output bitmap would make the canvas draw from the bitmap it is writing into.
                paint4.setShader(new BitmapShader(bitmapRet, tileMode4, tileMode4));
                paint4.setAntiAlias(true);
                AppUtils.drawCircle(min4, 2.0F, canvas4, paint4, bitmapRet);
                return bitmapRet5;
            // Same steps; a 1080 by 1920 input gives min 1080 and a 1080 by 1080 result.
            case 4:
                Bitmap source5 = target;
                int min5 = Math.min(source5.getWidth(), source5.getHeight());
                int[] centerCrop5 = AppUtils.centerCropOffsets(source5, min5, 2);
                Bitmap squared5 = AppUtils.cropBitmap(source5, min5, 2, target, centerCrop5, min5, min5);
                if (squared5 != source5) {
                    source5.recycle();
                }
                // Created after the possible recycle, so only the squared bitmap and this new
                // output are alive at this point when the crop was a distinct copy.
                Bitmap bitmapRet6 = Bitmap.createBitmap(min5, min5, source5.getConfig());
                Canvas canvas5 = new Canvas(bitmapRet6);
                Paint paint5 = new Paint();
                Shader.TileMode tileMode5 = Shader.TileMode.CLAMP;
                paint5.setShader(new BitmapShader(squared5, tileMode5, tileMode5));
                paint5.setAntiAlias(true);
                AppUtils.drawCircle(min5, 2.0F, canvas5, paint5, squared5);
                return bitmapRet6;
            // Same steps; a 4000 by 3000 input gives min 3000, and both the squared bitmap and the
            // output hold 3000 by 3000 pixels, so memory use here scales with the shorter side
            // squared.
            case 5:
                Bitmap source6 = target;
                int min6 = Math.min(source6.getWidth(), source6.getHeight());
                int[] centerCrop6 = AppUtils.centerCropOffsets(source6, min6, 2);
                Bitmap squared6 = AppUtils.cropBitmap(source6, min6, 2, target, centerCrop6, min6, min6);
                if (squared6 != source6) {
                    source6.recycle();
                }
                Bitmap bitmapRet7 = Bitmap.createBitmap(min6, min6, source6.getConfig());
                Canvas canvas6 = new Canvas(bitmapRet7);
                Paint paint6 = new Paint();
                Shader.TileMode tileMode6 = Shader.TileMode.CLAMP;
                paint6.setShader(new BitmapShader(squared6, tileMode6, tileMode6));
                paint6.setAntiAlias(true);
                AppUtils.drawCircle(min6, 2.0F, canvas6, paint6, squared6);
                return bitmapRet7;
            // Same steps; a 1 by 1000 strip gives min 1 and a 1 by 1 result, the smallest size
            // this path can produce without createBitmap rejecting it.
            case 6:
                Bitmap source7 = target;
                int min7 = Math.min(source7.getWidth(), source7.getHeight());
                int[] centerCrop7 = AppUtils.centerCropOffsets(source7, min7, 2);
                Bitmap squared7 = AppUtils.cropBitmap(source7, min7, 2, target, centerCrop7, min7, min7);
                if (squared7 != source7) {
                    source7.recycle();
                }
                Bitmap bitmapRet8 = Bitmap.createBitmap(min7, min7, source7.getConfig());
                Canvas canvas7 = new Canvas(bitmapRet8);
                Paint paint7 = new Paint();
                Shader.TileMode tileMode7 = Shader.TileMode.CLAMP;
                paint7.setShader(new BitmapShader(squared7, tileMode7, tileMode7));
                paint7.setAntiAlias(true);
                AppUtils.drawCircle(min7, 2.0F, canvas7, paint7, squared7);
                return bitmapRet8;
            // Same steps; an odd difference such as 101 by 100 still gives min 100, leaving a
            // single spare column on the wider side.
            case 7:
                Bitmap source8 = target;
                int min8 = Math.min(source8.getWidth(), source8.getHeight());
                int[] centerCrop8 = AppUtils.centerCropOffsets(source8, min8, 2);
                Bitmap squared8 = AppUtils.cropBitmap(source8, min8, 2, target, centerCrop8, min8, min8);
                if (squared8 != source8) {
                    source8.recycle();
                }
                Bitmap bitmapRet9 = Bitmap.createBitmap(min8, min8, source8.getConfig());
                Canvas canvas8 = new Canvas(bitmapRet9);
                Paint paint8 = new Paint();
                Shader.TileMode tileMode8 = Shader.TileMode.CLAMP;
                paint8.setShader(new BitmapShader(squared8, tileMode8, tileMode8));
                paint8.setAntiAlias(true);
                AppUtils.drawCircle(min8, 2.0F, canvas8, paint8, squared8);
                return bitmapRet9;
            // Same steps as every numbered case above.
            case 8:
                Bitmap source9 = target;
                int min9 = Math.min(source9.getWidth(), source9.getHeight());
                int[] centerCrop9 = AppUtils.centerCropOffsets(source9, min9, 2);
                Bitmap squared9 = AppUtils.cropBitmap(source9, min9, 2, target, centerCrop9, min9, min9);
                if (squared9 != source9) {
                    source9.recycle();
                }
                Bitmap bitmapRet10 = Bitmap.createBitmap(min9, min9, source9.getConfig());
                Canvas canvas9 = new Canvas(bitmapRet10);
                Paint paint9 = new Paint();
                Shader.TileMode tileMode9 = Shader.TileMode.CLAMP;
                paint9.setShader(new BitmapShader(squared9, tileMode9, tileMode9));
                paint9.setAntiAlias(true);
                AppUtils.drawCircle(min9, 2.0F, canvas9, paint9, squared9);
                return bitmapRet10;
            // Same steps; each branch declares its own numbered locals, so a change made in one
            // branch does not carry over to the others and has to be repeated in all of them.
            case 9:
                Bitmap source10 = target;
                int min10 = Math.min(source10.getWidth(), source10.getHeight());
                int[] centerCrop10 = AppUtils.centerCropOffsets(source10, min10, 2);
                Bitmap squared10 = AppUtils.cropBitmap(source10, min10, 2, target, centerCrop10, min10, min10);
                if (squared10 != source10) {
                    source10.recycle();
                }
                Bitmap bitmapRet11 = Bitmap.createBitmap(min10, min10, source10.getConfig());
                Canvas canvas10 = new Canvas(bitmapRet11);
                Paint paint10 = new Paint();
                Shader.TileMode tileMode10 = Shader.TileMode.CLAMP;
                paint10.setShader(new BitmapShader(squared10, tileMode10, tileMode10));
                paint10.setAntiAlias(true);
                AppUtils.drawCircle(min10, 2.0F, canvas10, paint10, squared10);
                return bitmapRet11;
            // Same steps as the other branches, with the same literal 2 and 2.0F arguments.
            case 10:
                Bitmap source11 = target;
                int min11 = Math.min(source11.getWidth(), source11.getHeight());
                int[] centerCrop11 = AppUtils.centerCropOffsets(source11, min11, 2);
                Bitmap squared11 = AppUtils.cropBitmap(source11, min11, 2, target, centerCrop11, min11, min11);
                if (squared11 != source11) {
                    source11.recycle();
                }
                Bitmap bitmapRet12 = Bitmap.createBitmap(min11, min11, source11.getConfig());
                Canvas canvas11 = new Canvas(bitmapRet12);
                Paint paint11 = new Paint();
                Shader.TileMode tileMode11 = Shader.TileMode.CLAMP;
                paint11.setShader(new BitmapShader(squared11, tileMode11, tileMode11));
                paint11.setAntiAlias(true);
                AppUtils.drawCircle(min11, 2.0F, canvas11, paint11, squared11);
                return bitmapRet12;
            // Same steps; nothing in this branch reads variant again, so the switch value has no
            // effect after dispatch.
            case 11:
                Bitmap source12 = target;
                int min12 = Math.min(source12.getWidth(), source12.getHeight());
                int[] centerCrop12 = AppUtils.centerCropOffsets(source12, min12, 2);
                Bitmap squared12 = AppUtils.cropBitmap(source12, min12, 2, target, centerCrop12, min12, min12);
                if (squared12 != source12) {
                    source12.recycle();
                }
                Bitmap bitmapRet13 = Bitmap.createBitmap(min12, min12, source12.getConfig());
                Canvas canvas12 = new Canvas(bitmapRet13);
                Paint paint12 = new Paint();
                Shader.TileMode tileMode12 = Shader.TileMode.CLAMP;
                paint12.setShader(new BitmapShader(squared12, tileMode12, tileMode12));
                paint12.setAntiAlias(true);
                AppUtils.drawCircle(min12, 2.0F, canvas12, paint12, squared12);
                return bitmapRet13;
            // Same steps as the earlier branches.
            case 12:
                Bitmap source13 = target;
                int min13 = Math.min(source13.getWidth(), source13.getHeight());
                int[] centerCrop13 = AppUtils.centerCropOffsets(source13, min13, 2);
                Bitmap squared13 = AppUtils.cropBitmap(source13, min13, 2, target, centerCrop13, min13, min13);
                if (squared13 != source13) {
                    source13.recycle();
                }
                Bitmap bitmapRet14 = Bitmap.createBitmap(min13, min13, source13.getConfig());
                Canvas canvas13 = new Canvas(bitmapRet14);
                Paint paint13 = new Paint();
                Shader.TileMode tileMode13 = Shader.TileMode.CLAMP;
                paint13.setShader(new BitmapShader(squared13, tileMode13, tileMode13));
                paint13.setAntiAlias(true);
                AppUtils.drawCircle(min13, 2.0F, canvas13, paint13, squared13);
                return bitmapRet14;
            // Same steps; a 720 by 1280 input gives min 720 and a 720 by 720 result.
            case 13:
                Bitmap source14 = target;
                int min14 = Math.min(source14.getWidth(), source14.getHeight());
                int[] centerCrop14 = AppUtils.centerCropOffsets(source14, min14, 2);
                Bitmap squared14 = AppUtils.cropBitmap(source14, min14, 2, target, centerCrop14, min14, min14);
                if (squared14 != source14) {
                    source14.recycle();
                }
                Bitmap bitmapRet15 = Bitmap.createBitmap(min14, min14, source14.getConfig());
                Canvas canvas14 = new Canvas(bitmapRet15);
                Paint paint14 = new Paint();
                Shader.TileMode tileMode14 = Shader.TileMode.CLAMP;
                paint14.setShader(new BitmapShader(squared14, tileMode14, tileMode14));
                paint14.setAntiAlias(true);
                AppUtils.drawCircle(min14, 2.0F, canvas14, paint14, squared14);
                return bitmapRet15;
            // Same steps as the earlier branches.
            case 14:
                Bitmap source15 = target;
                int min15 = Math.min(source15.getWidth(), source15.getHeight());
                int[] centerCrop15 = AppUtils.centerCropOffsets(source15, min15, 2);
                Bitmap squared15 = AppUtils.cropBitmap(source15, min15, 2, target, centerCrop15, min15, min15);
                if (squared15 != source15) {
                    source15.recycle();
                }
                Bitmap bitmapRet16 = Bitmap.createBitmap(min15, min15, source15.getConfig());
                Canvas canvas15 = new Canvas(bitmapRet16);
                Paint paint15 = new Paint();
                Shader.TileMode tileMode15 = Shader.TileMode.CLAMP;
                paint15.setShader(new BitmapShader(squared15, tileMode15, tileMode15));
                paint15.setAntiAlias(true);
                AppUtils.drawCircle(min15, 2.0F, canvas15, paint15, squared15);
                return bitmapRet16;
            // Same steps as the earlier branches.
            case 15:
                Bitmap source16 = target;
                int min16 = Math.min(source16.getWidth(), source16.getHeight());
                int[] centerCrop16 = AppUtils.centerCropOffsets(source16, min16, 2);
                Bitmap squared16 = AppUtils.cropBitmap(source16, min16, 2, target, centerCrop16, min16, min16);
                if (squared16 != source16) {
                    source16.recycle();
                }
                Bitmap bitmapRet17 = Bitmap.createBitmap(min16, min16, source16.getConfig());
                Canvas canvas16 = new Canvas(bitmapRet17);
                Paint paint16 = new Paint();
                Shader.TileMode tileMode16 = Shader.TileMode.CLAMP;
                paint16.setShader(new BitmapShader(squared16, tileMode16, tileMode16));
                paint16.setAntiAlias(true);
                AppUtils.drawCircle(min16, 2.0F, canvas16, paint16, squared16);
                return bitmapRet17;
            // Same steps; the recycle check still compares against this branch's own source17,
            // which is target.
            case 16:
                Bitmap source17 = target;
                int min17 = Math.min(source17.getWidth(), source17.getHeight());
                int[] centerCrop17 = AppUtils.centerCropOffsets(source17, min17, 2);
                Bitmap squared17 = AppUtils.cropBitmap(source17, min17, 2, target, centerCrop17, min17, min17);
                if (squared17 != source17) {
                    source17.recycle();
                }
                Bitmap bitmapRet18 = Bitmap.createBitmap(min17, min17, source17.getConfig());
                Canvas canvas17 = new Canvas(bitmapRet18);
                Paint paint17 = new Paint();
                Shader.TileMode tileMode17 = Shader.TileMode.CLAMP;
                paint17.setShader(new BitmapShader(squared17, tileMode17, tileMode17));
                paint17.setAntiAlias(true);
                AppUtils.drawCircle(min17, 2.0F, canvas17, paint17, squared17);
                return bitmapRet18;
            // Same steps as the earlier branches.
            case 17:
                Bitmap source18 = target;
                int min18 = Math.min(source18.getWidth(), source18.getHeight());
                int[] centerCrop18 = AppUtils.centerCropOffsets(source18, min18, 2);
                Bitmap squared18 = AppUtils.cropBitmap(source18, min18, 2, target, centerCrop18, min18, min18);
                if (squared18 != source18) {
                    source18.recycle();
                }
                Bitmap bitmapRet19 = Bitmap.createBitmap(min18, min18, source18.getConfig());
                Canvas canvas18 = new Canvas(bitmapRet19);
                Paint paint18 = new Paint();
                Shader.TileMode tileMode18 = Shader.TileMode.CLAMP;
                paint18.setShader(new BitmapShader(squared18, tileMode18, tileMode18));
                paint18.setAntiAlias(true);
                AppUtils.drawCircle(min18, 2.0F, canvas18, paint18, squared18);
                return bitmapRet19;
            // Same steps as the earlier branches.
            case 18:
                Bitmap source19 = target;
                int min19 = Math.min(source19.getWidth(), source19.getHeight());
                int[] centerCrop19 = AppUtils.centerCropOffsets(source19, min19, 2);
                Bitmap squared19 = AppUtils.cropBitmap(source19, min19, 2, target, centerCrop19, min19, min19);
                if (squared19 != source19) {
                    source19.recycle();
                }
                Bitmap bitmapRet20 = Bitmap.createBitmap(min19, min19, source19.getConfig());
                Canvas canvas19 = new Canvas(bitmapRet20);
                Paint paint19 = new Paint();
                Shader.TileMode tileMode19 = Shader.TileMode.CLAMP;
                paint19.setShader(new BitmapShader(squared19, tileMode19, tileMode19));
                paint19.setAntiAlias(true);
                AppUtils.drawCircle(min19, 2.0F, canvas19, paint19, squared19);
                return bitmapRet20;
            // Same steps as the earlier branches.
            case 19:
                Bitmap source20 = target;
                int min20 = Math.min(source20.getWidth(), source20.getHeight());
                int[] centerCrop20 = AppUtils.centerCropOffsets(source20, min20, 2);
                Bitmap squared20 = AppUtils.cropBitmap(source20, min20, 2, target, centerCrop20, min20, min20);
                if (squared20 != source20) {
                    source20.recycle();
                }
                Bitmap bitmapRet21 = Bitmap.createBitmap(min20, min20, source20.getConfig());
                Canvas canvas20 = new Canvas(bitmapRet21);
                Paint paint20 = new Paint();
                Shader.TileMode tileMode20 = Shader.TileMode.CLAMP;
                paint20.setShader(new BitmapShader(squared20, tileMode20, tileMode20));
                paint20.setAntiAlias(true);
                AppUtils.drawCircle(min20, 2.0F, canvas20, paint20, squared20);
                return bitmapRet21;
            // Same steps as the earlier branches.
            case 20:
                Bitmap source21 = target;
                int min21 = Math.min(source21.getWidth(), source21.getHeight());
                int[] centerCrop21 = AppUtils.centerCropOffsets(source21, min21, 2);
                Bitmap squared21 = AppUtils.cropBitmap(source21, min21, 2, target, centerCrop21, min21, min21);
                if (squared21 != source21) {
                    source21.recycle();
                }
                Bitmap bitmapRet22 = Bitmap.createBitmap(min21, min21, source21.getConfig());
                Canvas canvas21 = new Canvas(bitmapRet22);
                Paint paint21 = new Paint();
                Shader.TileMode tileMode21 = Shader.TileMode.CLAMP;
                paint21.setShader(new BitmapShader(squared21, tileMode21, tileMode21));
                paint21.setAntiAlias(true);
                AppUtils.drawCircle(min21, 2.0F, canvas21, paint21, squared21);
                return bitmapRet22;
            // Same steps as the earlier branches.
            case 21:
                Bitmap source22 = target;
                int min22 = Math.min(source22.getWidth(), source22.getHeight());
                int[] centerCrop22 = AppUtils.centerCropOffsets(source22, min22, 2);
                Bitmap squared22 = AppUtils.cropBitmap(source22, min22, 2, target, centerCrop22, min22, min22);
                if (squared22 != source22) {
                    source22.recycle();
                }
                Bitmap bitmapRet23 = Bitmap.createBitmap(min22, min22, source22.getConfig());
                Canvas canvas22 = new Canvas(bitmapRet23);
                Paint paint22 = new Paint();
                Shader.TileMode tileMode22 = Shader.TileMode.CLAMP;
                paint22.setShader(new BitmapShader(squared22, tileMode22, tileMode22));
                paint22.setAntiAlias(true);
                AppUtils.drawCircle(min22, 2.0F, canvas22, paint22, squared22);
                return bitmapRet23;
            // Last numbered branch; variant 22 behaves exactly like variant 0.
            case 22:
                Bitmap source23 = target;
                int min23 = Math.min(source23.getWidth(), source23.getHeight());
                int[] centerCrop23 = AppUtils.centerCropOffsets(source23, min23, 2);
                Bitmap squared23 = AppUtils.cropBitmap(source23, min23, 2, target, centerCrop23, min23, min23);
                if (squared23 != source23) {
                    source23.recycle();
                }
                Bitmap bitmapRet24 = Bitmap.createBitmap(min23, min23, source23.getConfig());
                Canvas canvas23 = new Canvas(bitmapRet24);
                Paint paint23 = new Paint();
                Shader.TileMode tileMode23 = Shader.TileMode.CLAMP;
                paint23.setShader(new BitmapShader(squared23, tileMode23, tileMode23));
                paint23.setAntiAlias(true);
                AppUtils.drawCircle(min23, 2.0F, canvas23, paint23, squared23);
                return bitmapRet24;
            // Reached for any variant outside 0 through 22, including negative values; it repeats
            // the same steps, so an unexpected variant still returns a cropped result rather than
            // throwing.
            default:
                Bitmap source24 = target;
                int min24 = Math.min(source24.getWidth(), source24.getHeight());
                int[] centerCrop24 = AppUtils.centerCropOffsets(source24, min24, 2);
                Bitmap squared24 = AppUtils.cropBitmap(source24, min24, 2, target, centerCrop24, min24, min24);
                if (squared24 != source24) {
                    // Same guard as the numbered branches: the input is freed only when a separate
                    // squared bitmap has taken its place.
                    source24.recycle();
                }
                Bitmap bitmapRet25 = Bitmap.createBitmap(min24, min24, source24.getConfig());
                Canvas canvas24 = new Canvas(bitmapRet25);
                Paint paint24 = new Paint();
                Shader.TileMode tileMode24 = Shader.TileMode.CLAMP;
                paint24.setShader(new BitmapShader(squared24, tileMode24, tileMode24));
                paint24.setAntiAlias(true);
                AppUtils.drawCircle(min24, 2.0F, canvas24, paint24, squared24);
                // Every path through the switch returns; none of them breaks out or falls through
                // to code after it.
                return bitmapRet25;
        }
    }

    /** Picasso's cache key; every variant gives the same circle, so one key serves them all. */
    @Override
    public final String key() {
        // The string does not include variant. If any branch is changed to draw differently,
        // variant has to become part of this key, or Picasso may hand back a cached image made by
        // a different variant for the same request.
        return "circle";
    }
}
