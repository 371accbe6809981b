/*
 * Lets one OnCompleteListener class serve four completion handlers across the app. The kind chosen
 * at construction decides which handler receives the finished Task, and the untyped target is cast
 * to that handler's owner type only when the task completes.
 */
package com.pelsavik.netverse.detailpage.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelsavik.netverse.game.WebAppInterface;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Routes task completions to the handler selected by kind.
 */
public final class CompleteDispatcher implements OnCompleteListener {
    public final int kind;
    /**
     * Held as Object, so its runtime type must match the kind (kind 1 needs a WebAppInterface, for
     * example), or the cast in onComplete throws ClassCastException.
     */
    public final Object target;

    public CompleteDispatcher(Object target2, int i) {
        this.kind = i;
        this.target = target2;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                NewDetailPageActivity.relayDeepLinkResult((NewDetailPageActivity) this.target, task);
                return;
            case 1:
                WebAppInterface.onDeepLinkTaskComplete((WebAppInterface) this.target, task);
                return;
            case 2:
                WebSeriesActivity.onDeepLinkBuilt((WebSeriesActivity) this.target, task);
                return;
            // Any kind other than 0 to 2 treats the target as a CompletableDeferred.
            default:
                TasksKt.a((CompletableDeferred) this.target, task);
                return;
        }
    }
}
