/*
 * Runs after the user confirms a delete: it removes the template through the FavoriteRepository
 * singleton, refreshes the list on success and shows a failure toast when delete returns false.
 */
package com.jaltevio.colortexting;

import com.jaltevio.colortexting.repository.FavoriteRepository;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.fragment.OnConfirmListener;
import com.common.utils.ToastUtils;

class DeleteConfirmListener implements OnConfirmListener {
    final FavoriteActivity activity;
    final TextEntity template;

    DeleteConfirmListener(FavoriteActivity activity, TextEntity template) {
        this.activity = activity;
        this.template = template;
    }

    @Override
    public void onConfirm() {
        if (FavoriteRepository.getInstance(activity.getApplicationContext()).delete(template)) {
            // Reload only after a true result, so the list matches the store.
            activity.adapter.reload();
        } else {
            ToastUtils.show(activity.getApplicationContext(), R.string.str_delete_unsuccessful);
        }
    }
}
