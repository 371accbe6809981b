/*
 * Checks the profile screens a logged-in user reaches from the toolbar: the shown name and QR
 * code, whether content sits below the toolbar, editing with a new photo and birth date, and
 * completing a profile that lacks a phone. onScreen and tap judge a view by where it really lies
 * in its window, not by calling performClick. photo writes a real image file, and scan reads a
 * drawn QR code back into text.
 */
package com.pelsavik.netverse.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.profile.view.ProfileActivity;
import com.pelsavik.netverse.profile.view.ProfileEditActivity;
import com.pelsavik.netverse.profile.view.ProfileEditNewActivity;
import com.pelsavik.netverse.profile.view.QrCodeGenerateActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AccountScreens {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileFromTheToolbarShowsTheUserAndTheirQrCode() throws Exception {
        logInAsAyu();
        MainActivity main = startApp();
        main.findViewById(R.id.profile_image).performClick();
        ProfileActivity profile = follow(ProfileActivity.class);
        assertEquals("Ayu Lestari", ((TextView) profile.findViewById(R.id.tv_name_head_profile)).getText().toString());

        profile.findViewById(R.id.btnQrcodeHeadProfile).performClick();
        QrCodeGenerateActivity qr = follow(QrCodeGenerateActivity.class);
        assertEquals("Ayu Lestari", ((TextView) qr.findViewById(R.id.tvNameQrcodegenerate)).getText().toString());
        // Drawing and decoding the image checks the code's content, not only that an image is set.
        assertEquals("NV1", scan(((ImageView) qr.findViewById(R.id.ivQrcodegenerate)).getDrawable()));
    }

    @Test
    public void theProfileScreensShowTheirContentBelowTheToolbar() {
        logInAsAyu();
        startApp().findViewById(R.id.profile_image).performClick();
        ProfileActivity profile = follow(ProfileActivity.class);
        assertTrue(onScreen(profile.findViewById(R.id.tv_name_head_profile)));
        // A real tap is used so that, if the toolbar covered the button, it would take the touch
        // and the follow below would fail.
        tap(profile.findViewById(R.id.btnQrcodeHeadProfile));
        assertTrue(onScreen(follow(QrCodeGenerateActivity.class).findViewById(R.id.ivQrcodegenerate)));
        tap(profile.findViewById(R.id.btnEditHeadProfile));
        assertTrue(onScreen(follow(ProfileEditNewActivity.class).findViewById(R.id.btnUpdateEditProfile)));
    }

    /** Whether the view is drawn with a height, inside its window. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view must be shown, have height and end within the root. For example, a view at y
        // 1700 with height 200 in a root 1800 pixels tall ends at 1900 and counts as off screen.
        return view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** A finger's tap at the middle of the view, given to its window as the screen does. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Taps the centre: a view at (40, 100) sized 200 by 60 is touched at (140, 130).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Down and up at one point, 10 ms apart, go to the root, so hit-testing picks whichever
        // view is on top there, as it would for a finger.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // A click from a touch-up is posted, so the looper must run before the started activity is
        // looked for.
        idle();
    }

    @Test
    public void editProfileSavesTheChangesWithANewPhotoAndBirthDate() throws Exception {
        logInAsAyu();
        settle();
        // A controller is kept, not a follow result, so the test can later pause and resume this
        // profile screen.
        ActivityController<ProfileActivity> profileScreen = Robolectric.buildActivity(ProfileActivity.class).setup();
        profileScreen.get().findViewById(R.id.btnEditHeadProfile).performClick();
        ProfileEditNewActivity edit = follow(ProfileEditNewActivity.class);
        await("the profile", () -> "Ayu Lestari".equals(text(edit, R.id.etValueNameProfileEdit)));
        // The form shows the stored birth date as day-month-year.
        assertEquals("01-01-1995", text(edit, R.id.etValueDobProfileEdit));

        type(edit, R.id.etValueNameProfileEdit, "Ayu Putri");
        edit.findViewById(R.id.etValueDobProfileEdit).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March because DatePicker months start at zero, so the profile row later reads
        // 14 March 1990.
        picker.updateDate(1990, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        edit.findViewById(R.id.btnPickImagePropfieEdit).performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.btnGaleryPickerDialog).performClick();
        // The test answers the picker and then the cropper, as the user picking and cropping would.
        File photo = photo();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop request exists only once the pick's result has been delivered, so the two are
        // taken from the queue in this order.
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        edit.findViewById(R.id.btnUpdateEditProfile).performClick();

        await("the screen to close", edit::isFinishing);
        JsonObject user = backend().store().userByEmail("ayu@example.com");
        assertEquals("Ayu Putri", user.get("name").getAsString());
        // The stored picture must end with the picked file's name, me.png, and the same holds for
        // the saved preference.
        assertTrue(user.get("profile_picture").getAsString().endsWith("/me.png"));
        assertTrue(backend().requests().contains("POST users/api/v2/customerProfile"));
        assertEquals("Ayu Putri", AppController.getStringPreference("name", null));
        assertTrue(AppController.getStringPreference("profile_picture", "").endsWith("/me.png"));

        // Back on the profile screen, the birth date row (the last) shows the saved date.
        profileScreen.pause().resume();
        RecyclerView rows = profileScreen.get().findViewById(R.id.rv_body_profile);
        await("the profile rows", () -> rows.getChildCount() == 4);
        assertEquals("14 March 1990", text(rows.getChildAt(3), R.id.tvValue));
    }

    @Test
    public void incompleteProfilePromptOpensTheEditScreen() {
        // Removing the stored phone before login makes the profile incomplete, which brings up the
        // prompt when the app starts.
        backend().store().userByEmail("ayu@example.com").remove("phone");
        logInAsAyu();
        startApp();
        // The latest dialog is checked for the complete-profile button, not only for being
        // present.
        await("the complete-profile prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_complete_profile) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_complete_profile).performClick();
        ProfileEditActivity edit = follow(ProfileEditActivity.class);
        await("the profile", () -> "Ayu Lestari".equals(text(edit, R.id.editUsername)));

        type(edit, R.id.editMobileNo, "81299999");
        edit.findViewById(R.id.buttonUpdateProfile).performClick();

        await("the screen to close", edit::isFinishing);
        JsonObject user = backend().store().userByEmail("ayu@example.com");
        assertEquals("81299999", user.get("phone").getAsString());
        assertEquals("81299999", AppController.getStringPreference("user_mobile", null));
    }

    private static File photo() throws Exception {
        // Written to the app's cache directory; the name me.png is the suffix the edit test checks
        // on the stored picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Reads the QR code the drawable shows (white modules, drawn here over black). */
    private static String scan(Drawable code) throws Exception {
        int side = 400;
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Anything the drawable leaves unpainted stays black on the 400-pixel square.
        canvas.drawColor(Color.BLACK);
        code.setBounds(0, 0, side, side);
        code.draw(canvas);
        int[] pixels = new int[side * side];
        bitmap.getPixels(pixels, 0, side, 0, 0, side, side);
        for (int i = 0; i < pixels.length; i++) {
            // Inverts the colour and restores full alpha. White 0xFFFFFFFF becomes 0x00000000 and
            // then black 0xFF000000, and black becomes white, so the reader gets dark modules on a
            // light ground.
            pixels[i] = ~pixels[i] | 0xFF000000;
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(side, side, pixels)))).getText();
    }
}
