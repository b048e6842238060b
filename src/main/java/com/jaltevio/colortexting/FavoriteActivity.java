/*
 * Shows the saved favourite texts in a list and lets the user pick one to return, or delete one
 * after a confirm dialog. The adapter reports delete taps back through onDelete, and list taps go
 * to onItemClick. The picked row id goes back as a result to the activity that opened this one.
 * The banner ad is loaded only when a channel check allows it, while the base class handles its
 * lifecycle. The promotion button starts hidden and can only be turned visible in onResume.
 */
package com.jaltevio.colortexting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.colortexting.adapter.FavoriteAdapter;
import com.jaltevio.colortexting.adapter.OnFavoriteDeleteListener;
import com.jaltevio.colortexting.fragment.ConfirmDialogFragment;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.promotion.PromotionHelper;
import com.common.helper.AdHelper;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;

public class FavoriteActivity extends BaseAdMobActivity implements AdapterView.OnItemClickListener, OnFavoriteDeleteListener {
    @Bind(R.id.lv_favorite)
    ListView lvFavorite;

    FavoriteAdapter adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_favorite;
    }

    /**
     * This relies on lvFavorite already being bound, since every list call below would throw on
     * null.
     */
    @Override
    protected void initVariable(Bundle savedInstanceState) {
        adView = (AdView) findViewById(R.id.adView);
        // The promotion button is hidden here and only made visible in onResume when
        // PromotionHelper.shouldShow() is true; nothing in this class hides it again.
        findViewById(R.id.btn_promotion).setVisibility(View.GONE);

        adapter = new FavoriteAdapter(getApplicationContext());
        // The empty view is shown in place of the list whenever the adapter has no items.
        lvFavorite.setEmptyView(findViewById(R.id.empty));
        lvFavorite.setAdapter(adapter);
        adapter.setListener(this);
        lvFavorite.setOnItemClickListener(this);

        // The AdView is looked up either way, so the base class still pauses, resumes and destroys
        // it even when no ad was loaded.
        if (GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())) {
            AdHelper.loadAd(adView);
        }
    }

    @OnClick({ R.id.btn_back, R.id.btn_promotion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // finish() only asks for the activity to close, so the analytics event after it is
                // still sent.
                finish();
                MobclickAgent.onEvent(getApplicationContext(), "btn_back");
                break;
            case R.id.btn_promotion:
                PromotionHelper.show(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_promotion");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextEntity entity = (TextEntity) adapter.getItem(position);
        Intent i = new Intent();
        // The caller gets the chosen entity's row id under the "TEXT_ID" key together with
        // RESULT_OK; backing out by the back button sets no result.
        i.putExtra("TEXT_ID", entity.getRowId());
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    protected void onResume() {
        if(PromotionHelper.shouldShow()){
            findViewById(R.id.btn_promotion).setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void onDelete(final TextEntity entity) {
        MobclickAgent.onEvent(getApplicationContext(), "btn_delete_text");
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setMessage(getString(R.string.str_confirm_delete));
        dialog.setListener(new DeleteConfirmListener(this, entity));
        dialog.show(getSupportFragmentManager(), null);
    }
}
