/*
 * Forwards focus gains and losses to one of three handlers picked by the kind given at
 * construction, passing the view and the focus flag through unchanged.
 */
package com.pelsavik.netverse.detailpage.view;

import android.view.View;

import com.smartadserver.android.library.components.transparencyreport.SASTransparencyReportAlertDialogAdapter;

/**
 * Routes focus changes to the handler selected by kind.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Must be a NewDetailPageActivity for kinds 0 and 1 and a
     * SASTransparencyReportAlertDialogAdapter for any other kind, otherwise the cast fails on the
     * first focus change.
     */
    public final Object target;

    public FocusChangeDispatcher(Object target2, int i) {
        this.kind = i;
        this.target = target2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // z is true when the view has just gained focus and false when it lost it.
                NewDetailPageActivity.relayFocusReply((NewDetailPageActivity) this.target, view, z);
                return;
            case 1:
                NewDetailPageActivity.relayFocusWriteComment((NewDetailPageActivity) this.target, view, z);
                return;
            default:
                SASTransparencyReportAlertDialogAdapter.b((SASTransparencyReportAlertDialogAdapter) this.target, view, z);
                return;
        }
    }
}
