/*
 * Main editing screen. An EditTextStyler owns the current TextEntity and renders it into the
 * background image view and the edit box. Four panel fragments for text color, font, background
 * color and background texture send user choices back through the listener fields. applyTemplate
 * is the path that pushes one entity into the styler and all four panels, then sets the save,
 * update and reset buttons by whether the entity has a stored row id. Exports hide the save/update
 * bar and cursor, pass this activity as the bitmap source to save or share tasks, and
 * captureBitmap restores the bar and cursor. Templates go to FavoriteRepository on background
 * threads and are reloaded when a returning activity supplies a TEXT_ID.
 */
package com.jaltevio.colortexting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.colortexting.repository.FavoriteRepository;
import com.jaltevio.colortexting.fragment.ConfirmDialogFragment;
import com.jaltevio.colortexting.fragment.FragmentColor;
import com.jaltevio.colortexting.fragment.FragmentFont;
import com.jaltevio.colortexting.fragment.FragmentTexture;
import com.jaltevio.colortexting.fragment.OnColorSelectedListener;
import com.jaltevio.colortexting.fragment.OnFontSelectedListener;
import com.jaltevio.colortexting.fragment.OnTextureSelectedListener;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.view.EditTextStyler;
import com.jaltevio.promotion.AboutHelper;
import com.jaltevio.promotion.PromotionHelper;
import com.common.fragment.v4.FragmentUtils;
import com.common.helper.AdHelper;
import com.common.helper.RatingHelper;
import com.common.image.SaveBitmapTask;
import com.common.image.SaveableBitmapSource;
import com.common.image.ShareBitmapTask;
import com.common.image.ShareableBitmapSource;
import com.common.utils.ToastUtils;
import com.common.utils.app.AppUtils;
import com.common.utils.file.FileUtils;
import com.common.widget.v4.SimpleProgressDialog;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;

import java.io.File;
import java.util.Random;

public class MainActivity extends BaseAdMobActivity implements SaveableBitmapSource, ShareableBitmapSource {

    /**
     * Filled in by MainActivity$$ViewBinder. The three template buttons below are shown or hidden
     * only through updateTemplateButtons.
     */
    @Bind(R.id.view_switcher)
    ViewSwitcher viewSwitcher;
    @Bind(R.id.btn_save_template)
    ImageButton btnSaveTemplate;
    @Bind(R.id.btn_update_template)
    ImageButton btnUpdateTemplate;
    @Bind(R.id.btn_reset)
    ImageButton btnReset;
    /**
     * Holds the entity being edited. Save, update, export, the listeners and onActivityResult all
     * read it through getEntity().
     */
    EditTextStyler textStyler;
    FragmentColor textColorFragment;
    private FragmentFont fontFragment;
    FragmentColor bgColorFragment;
    FragmentTexture bgTextureFragment;
    FavoriteRepository templateStore;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * on the main menu always shows the toast rather than exiting.
     */
    private long lastBackPressTime;
    /**
     * Caps the interstitial at one successful attempt per activity instance, and initViews resets
     * it.
     */
    private boolean interstitialShown = false;

    /**
     * Draws the edit box root into an ARGB_8888 bitmap the size of its current layout. Before
     * layout the size is 0, and Bitmap.createBitmap rejects a zero width or height by throwing.
     */
    @Override
    public Bitmap captureBitmap() {
        View view = findViewById(R.id.rl_root_edit_box);
        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        // exportImage hid the bar and cursor so they stay out of the image. runOnUiThread brings
        // them back on the main thread whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.fl_root_save_update).setVisibility(View.VISIBLE);
                textStyler.showCursor();
            }
        });
        return image;
    }

    @Override
    public File getCacheFile() {
        // Uses the same directory and file name on every call, so each export reuses one cache
        // path.
        return FileUtils.getFile("ColorText", "cache.png");
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat() {
        // PNG is lossless and keeps the alpha channel of the ARGB_8888 capture.
        return Bitmap.CompressFormat.PNG;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        adView = (AdView) findViewById(R.id.adView);
        textStyler = new EditTextStyler(getApplicationContext(),
                (ImageView) findViewById(R.id.img_tv_bg), (EditText) findViewById(R.id.et_box));
        initFragments();
        initViews();
    }

    /**
     * The fragments come from the layout by id. A missing one gives null, and setListener then
     * throws. Each starts hidden so that no panel is open at launch.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        textColorFragment = (FragmentColor) fm.findFragmentById(R.id.fragment_text_color);
        textColorFragment.setListener(textColorListener);
        fontFragment = (FragmentFont) fm.findFragmentById(R.id.fragment_text_font);
        fontFragment.setListener(fontListener);
        bgColorFragment = (FragmentColor) fm.findFragmentById(R.id.fragment_text_bg_color);
        bgColorFragment.setListener(bgColorListener);
        bgTextureFragment = (FragmentTexture) fm.findFragmentById(R.id.fragment_text_bg_texture);
        bgTextureFragment.setListener(textureListener);

        FragmentUtils.hideFragments(getSupportFragmentManager(), textColorFragment, fontFragment, bgColorFragment, bgTextureFragment);
    }

    /**
     * A row id of -1 means the entity is not stored yet, so only Save is offered. Any other id,
     * for example 7, shows Update and Reset and hides Save.
     */
    final void updateTemplateButtons(TextEntity entity) {
        if (entity.getRowId() != -1) {
            btnSaveTemplate.setVisibility(View.GONE);
            btnUpdateTemplate.setVisibility(View.VISIBLE);
            btnReset.setVisibility(View.VISIBLE);
        } else {
            btnSaveTemplate.setVisibility(View.VISIBLE);
            btnUpdateTemplate.setVisibility(View.GONE);
            btnReset.setVisibility(View.GONE);
        }
    }

    /**
     * The styler receives the entity first, then every panel is synced to that same entity. One
     * FragmentColor class serves both text and background color, told apart by the boolean
     * argument.
     */
    public void applyTemplate(TextEntity entity) {
        textStyler.setEntity(entity);
        bgColorFragment.applyColorState(entity, false);
        bgTextureFragment.applyTexture(entity);
        textColorFragment.applyColorState(entity, true);
        fontFragment.applyFont(entity);
        updateTemplateButtons(entity);
    }

    private void initViews() {
        // Exactly one of the rating and about buttons is visible.
        if (AppUtils.shouldShowAbout(getApplicationContext())) {
            findViewById(R.id.btn_rating).setVisibility(View.GONE);
            findViewById(R.id.btn_about).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_rating).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_about).setVisibility(View.GONE);
        }
        applyTemplate(TextEntity.createDefault());
        interstitialShown = false;
        templateStore = FavoriteRepository.getInstance(getApplicationContext());
        if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
            AdHelper.initInterstitial(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }
        if (GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())) {
            AdHelper.loadAd(adView);
        }
        PromotionHelper.init(getApplicationContext(), null);
    }

    /**
     * The flag is set only when an interstitial is loaded, so calls made before loading finishes
     * try again later. Once an ad has loaded, the flag is set even when ads are disabled, which
     * blocks any later attempt.
     */
    private void showInterstitialAd() {
        if (interstitialShown) {
            return;
        }
        if (AdHelper.isInterstitialLoaded()) {
            if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
                AdHelper.showInterstitial();
            }
            interstitialShown = true;
        }
    }

    /**
     * Empty text only shows a toast. Otherwise the progress dialog is shown on the main thread and
     * handed to TemplateSaveTask, which runs on a new plain Thread.
     */
    private void saveTemplate() {
        if (textStyler.getEntity().isTextEmpty()) {
            ToastUtils.show(getApplicationContext(), R.string.str_content_empty);
        } else {
            final SimpleProgressDialog progressDialog = new SimpleProgressDialog();
            progressDialog.show(getSupportFragmentManager(), null);
            new Thread(new TemplateSaveTask(this, progressDialog)).start();
        }
    }

    private void updateTemplate() {
        // The timestamp is refreshed before the background task starts, so the stored record
        // carries the new time. Unlike saveTemplate, this path has no empty-text check.
        textStyler.getEntity().updateTime();
        final SimpleProgressDialog progressDialog = new SimpleProgressDialog();
        progressDialog.show(getSupportFragmentManager(), null);
        new Thread(new TemplateUpdateTask(this, progressDialog)).start();
    }

    /**
     * Hiding all four panels before showing f keeps at most one open. null just closes them all.
     */
    private void showFragment(Fragment f) {
        FragmentUtils.hideFragments(getSupportFragmentManager(), textColorFragment, fontFragment, bgColorFragment, bgTextureFragment);
        if (f != null) {
            FragmentUtils.showFragments(getSupportFragmentManager(), false, f);
        }
    }

    /**
     * Clears the four panel buttons, so at most one is marked. Pass null to leave none selected,
     * matching showFragment(null).
     */
    private void selectButton(View view) {
        findViewById(R.id.btn_text_color).setSelected(false);
        findViewById(R.id.btn_text_font).setSelected(false);
        findViewById(R.id.btn_text_bgcolor).setSelected(false);
        findViewById(R.id.btn_text_bgtexture).setSelected(false);
        if (view != null) {
            view.setSelected(true);
        }
    }

    @OnClick({R.id.btn_reset, R.id.btn_edit, R.id.btn_done, R.id.btn_text_color, R.id.btn_text_font, R.id.btn_text_bgcolor, R.id.btn_text_bgtexture,
            R.id.btn_share, R.id.btn_save, R.id.btn_save_template, R.id.btn_update_template, R.id.btn_random, R.id.btn_rating,
            R.id.btn_about, R.id.btn_favorite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                MobclickAgent.onEvent(getApplicationContext(), "btn_reset");
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setMessage(getString(R.string.str_confirm_reset));
                // Nothing is reset here. The work is left to ResetConfirmListener, which the
                // dialog invokes.
                dialog.setListener(new ResetConfirmListener(this));
                dialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.btn_favorite:
                // onActivityResult does not check this request code, so the result is handled the
                // same way whatever code is used.
                startActivityForResult(new Intent(getApplicationContext(), FavoriteActivity.class), 0x1234);
                showInterstitialAd();
                break;
            case R.id.btn_update_template:
                updateTemplate();
                MobclickAgent.onEvent(getApplicationContext(), "btn_update_template");
                break;
            case R.id.btn_save_template:
                saveTemplate();
                MobclickAgent.onEvent(getApplicationContext(), "btn_save_template");
                break;
            case R.id.btn_random:
                textColorFragment.dispatchSelection();
                fontFragment.dispatchSelection();
                // Randomly pick either a background color or a background texture
                int rand = new Random(System.currentTimeMillis()).nextInt(2);
                // nextInt(2) returns 0 or 1: 0 picks a background color and 1 a texture. The
                // generator is reseeded from the clock on each press, so two presses in the same
                // millisecond take the same branch.
                if (rand == 0) {
                    bgColorFragment.dispatchSelection();
                } else {
                    bgTextureFragment.dispatchSelection();
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_random");
                break;
            case R.id.btn_save:
                exportImage(false);
                MobclickAgent.onEvent(getApplicationContext(), "btn_save");
                showInterstitialAd();
                break;
            case R.id.btn_edit:
                // Edit and Done both call showNext. A ViewSwitcher has two children, so each call
                // flips to the other menu, and only the animations differ.
                viewSwitcher.setInAnimation(getApplicationContext(), R.anim.anim_menu2_in);
                viewSwitcher.setOutAnimation(getApplicationContext(), R.anim.anim_menu1_out);
                viewSwitcher.showNext();
                // Entering the edit menu clears any button highlight left from an earlier session.
                selectButton(null);
                MobclickAgent.onEvent(getApplicationContext(), "btn_edit");
                break;
            case R.id.btn_share:
                exportImage(true);
                MobclickAgent.onEvent(getApplicationContext(), "btn_share");
                showInterstitialAd();
                break;
            case R.id.btn_rating:
                RatingHelper.openRating(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_rating");
                break;
            case R.id.btn_about:
                AboutHelper.showAbout(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_about");
                break;
            case R.id.btn_text_color:
                // A second tap on the open panel's button closes it and clears the highlight.
                // Otherwise this panel replaces any other that is open.
                if (textColorFragment.isVisible()) {
                    showFragment(null);
                    selectButton(null);
                } else {
                    showFragment(textColorFragment);
                    selectButton(view);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_text_color");
                break;
            case R.id.btn_text_font:
                if (fontFragment.isVisible()) {
                    showFragment(null);
                    selectButton(null);
                } else {
                    showFragment(fontFragment);
                    selectButton(view);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_text_font");
                break;
            case R.id.btn_done:
                viewSwitcher.setInAnimation(getApplicationContext(), R.anim.anim_menu1_in);
                viewSwitcher.setOutAnimation(getApplicationContext(), R.anim.anim_menu2_out);
                viewSwitcher.showNext();
                // Closes the panel but leaves the button highlight, which Edit clears on the way
                // back in.
                showFragment(null);
                MobclickAgent.onEvent(getApplicationContext(), "btn_done");
                break;
            case R.id.btn_text_bgcolor:
                if (bgColorFragment.isVisible()) {
                    showFragment(null);
                    selectButton(null);
                } else {
                    showFragment(bgColorFragment);
                    selectButton(view);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_text_bgcolor");
                break;
            case R.id.btn_text_bgtexture:
                if (bgTextureFragment.isVisible()) {
                    showFragment(null);
                    selectButton(null);
                } else {
                    showFragment(bgTextureFragment);
                    selectButton(view);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_text_bgtexture");
                break;
            default:
                break;
        }
    }

    /**
     * Empty text only shows a toast. Otherwise the bar and cursor are hidden before the task
     * starts so the capture leaves them out, and captureBitmap brings them back.
     */
    private void exportImage(boolean share) {
        if (textStyler.getEntity().isTextEmpty()) {
            ToastUtils.show(getApplicationContext(), R.string.str_content_empty);
        } else {
            findViewById(R.id.fl_root_save_update).setVisibility(View.GONE);
            textStyler.hideCursor();
            if (share) {
                ShareBitmapTask shareTask = new ShareBitmapTask(this);
                // Only sharing sets a callback. Saving runs SaveBitmapTask with no callback.
                shareTask.setCallback(new ShareFileCallback(this));
                shareTask.execute(this);
            } else {
                SaveBitmapTask saveTask = new SaveBitmapTask(this);
                saveTask.execute(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ad resources are released before the framework tears down the activity.
        AdHelper.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back works in three tiers: close an open panel and leave the edit menu, then leave the
        // edit menu alone, then exit only on a double press.
        if (bgColorFragment.isVisible() || bgTextureFragment.isVisible() || fontFragment.isVisible()
                || textColorFragment.isVisible()) {
            showFragment(null);
            findViewById(R.id.btn_done).performClick();
        } else if (findViewById(R.id.btn_done).isShown()) {
            findViewById(R.id.btn_done).performClick();
        } else {
            long time = System.currentTimeMillis();
            // Example: the first press at t=10000 with last=0 differs by more than 2000, so it
            // toasts and stores 10000. A press at 11500 (1500 ms later) exits, while one at 12500
            // (2500 ms later) toasts again and stores 12500.
            if (time - lastBackPressTime > 2000) {
                lastBackPressTime = time;
                Toast.makeText(this, R.string.double_back_press, Toast.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The current template may have been deleted on the other screen. If its row id no longer
        // resolves, the entity is detached by setting -1, and Save comes back in place of Update
        // and Reset.
        if (textStyler.getEntity().getRowId() != -1&&templateStore.getById(textStyler.getEntity().getRowId())==null) {
            textStyler.getEntity().setRowId(-1);
            updateTemplateButtons(textStyler.getEntity());
        }
        // requestCode is not checked, so any returning activity with an OK result and a TEXT_ID
        // extra loads a template.
        if (resultCode == RESULT_OK) {
            // A missing TEXT_ID extra defaults to -1, and then nothing is loaded.
            long templateId = data.getLongExtra("TEXT_ID", -1);
            if (templateId != -1) {
                TextEntity template = templateStore.getById(templateId);
                applyTemplate(template);
            }
        }
    }

    /**
     * Field initializers run at construction, before onCreate, so these listeners already exist
     * when initFragments registers them.
     */
    private OnColorSelectedListener textColorListener = new TextColorSelectedListener(this);

    private OnColorSelectedListener bgColorListener = new BgColorSelectedListener(this);

    private OnFontSelectedListener fontListener = new FontSelectedListener(this);

    private OnTextureSelectedListener textureListener = new OnTextureSelectedListener() {
        @Override
        public void onTextureSelected(String textureName) {
            textStyler.setBgTextureName(textureName);
            bgColorFragment.applyColorState(textStyler.getEntity(), false);
        }
    };


}
