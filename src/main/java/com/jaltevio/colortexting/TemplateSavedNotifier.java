/*
 * Posted after a successful save, refreshes the activity's template buttons from the styler's
 * current entity, reaching the activity through the task.
 */
package com.jaltevio.colortexting;

class TemplateSavedNotifier implements Runnable {
    final TemplateSaveTask task;

    TemplateSavedNotifier(TemplateSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        //更新按钮状态
        task.activity.updateTemplateButtons(task.activity.textStyler.getEntity());
    }
}
