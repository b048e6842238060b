/*
 * Checks exporting the edit box as a PNG, either by saving to the public Pictures directory or by
 * sharing through a chooser, along with the about and rating buttons and the ads across the
 * lifecycle. Native graphics mode lets tests draw views and decode files into real pixels. Save
 * and share finish off the main thread, so tests poll with waitFor for a toast or a started
 * activity before asserting.
 */
package com.jaltevio.colortexting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest extends AppTestCase {

    /**
     * Pixels must equal this value exactly, so blended edge pixels are not counted.
     */
    static final int SAVE_BUTTON_GREEN = 0xFF2E7D32;

    /** Pixels of the save-template button's own colour in an image of the edit box. */
    static int buttonPixels(Bitmap image, MainActivity main) {
        View panel = main.findViewById(R.id.fl_root_save_update);
        int count = 0;
        // getLeft and getTop are relative to the panel's parent, so these bounds are image
        // coordinates only while that parent is the drawn edit box.
        for (int x = panel.getLeft(); x < panel.getRight(); x++) {
            for (int y = panel.getTop(); y < panel.getBottom(); y++) {
                count += image.getPixel(x, y) == SAVE_BUTTON_GREEN ? 1 : 0;
            }
        }
        return count;
    }

    static Intent sharedIntent(MainActivity main) throws Exception {
        type(main, "Shared");
        click(main, R.id.btn_share);
        // The chooser is started after a worker writes the file; peek waits for it without
        // consuming it, then get takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void saveWritesEditBoxWithoutButtonsAndCursor() throws Exception {
        MainActivity main = launch();
        type(main, "Exported");
        View box = main.findViewById(R.id.rl_root_edit_box);
        // Drawing the box as shown first proves the button pixels exist, so zero of them in the
        // saved file means the export left the panel out.
        Bitmap onScreen = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(onScreen));
        assertTrue(buttonPixels(onScreen, main) > 0);

        click(main, R.id.btn_save);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The success toast's text is the path of the written file.
        File file = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
        assertTrue(file.getName().endsWith(".png"));
        Bitmap image = BitmapFactory.decodeFile(file.getPath());
        assertEquals(box.getWidth(), image.getWidth());
        assertEquals(box.getHeight(), image.getHeight());
        assertEquals(0, buttonPixels(image, main));

        // After the export the panel and the cursor must be back on screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_root_save_update).getVisibility());
        assertTrue(((EditText) main.findViewById(R.id.et_box)).isCursorVisible());
    }

    @Test
    public void emptyTextExportsNothing() throws Exception {
        MainActivity main = launch();
        click(main, R.id.btn_save);
        assertEquals(main.getString(R.string.str_content_empty), ShadowToast.getTextOfLatestToast());
        click(main, R.id.btn_share);
        // Each action shows the content_empty toast at once; after a pause and an idle there are
        // still two toasts, so no work was queued that shows one later.
        assertEquals(2, ShadowToast.shownToastCount());
        Thread.sleep(50);
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
        // list() gives null when the directory does not exist, which also counts as nothing
        // written.
        String[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        assertTrue(pictures == null || pictures.length == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_root_save_update).getVisibility());
    }

    @Test
    public void shareWritesCacheFileAndOpensChooser() throws Exception {
        Intent chooser = sharedIntent(launch());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Sharing writes to the fixed path ColorText/cache.png and sends the file URI of that
        // path.
        File cache = new File(Environment.getExternalStorageDirectory(), "ColorText/cache.png");
        assertEquals(Uri.fromFile(cache), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(BitmapFactory.decodeFile(cache.getPath()).getWidth() > 0);
    }

    @Test
    public void aboutShowsNameAndVersionWithoutStore() throws Exception {
        MainActivity main = launch();
        // No app resolves the store intent here, so the rating button is hidden and the about
        // button is shown in its place.
        assertEquals(View.GONE, main.findViewById(R.id.btn_rating).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_about).getVisibility());
        click(main, R.id.btn_about);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // The dialog's title is the app name and its message is 1.0.
        assertEquals("1.0", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void ratingOpensStorePageWhenStoreInstalled() throws Exception {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jaltevio.colortexting"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Details";
        // Registering an activity for exactly this market intent makes the store resolvable, which
        // swaps the two buttons.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, info);

        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_rating).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_about).getVisibility());
        click(main, R.id.btn_rating);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(store.getData(), opened.getData());
    }

    @Test
    public void adsRunThroughStandInsOverLifecycle() throws Exception {
        MainActivity main = launch();
        assertTrue(main.adView instanceof AdView);
        // The layout's ad view is an AdView; the test then runs favourite, share and save and the
        // full lifecycle to destroy, and passes if nothing throws.
        assertTrue(main.adView == main.findViewById(R.id.adView));
        click(main, R.id.btn_favorite);
        sharedIntent(main);
        click(main, R.id.btn_save);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        started.pause().resume().pause().stop().destroy();
        assertTrue(main.isDestroyed());
    }
}
