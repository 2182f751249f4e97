/*
 * Forwards a click on an exam screen button to ExamActivity: action code 0 calls
 * handlePreviousClick, and any other code calls handleNextClick, passing along the stored activity
 * and the clicked view.
 */
package com.galnonia.cbcgrade7.Activities;

import android.view.View;

public final class ExamClickListener implements View.OnClickListener
{
    public final ExamActivity activity;
    public final int action;

    public ExamClickListener(ExamActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so any other action value, including negative ones, falls through to
        // the next-page handler.
        switch (action) {
            case 0:
                ExamActivity.handlePreviousClick(activity, view);
                break;
            default:
                ExamActivity.handleNextClick(activity, view);
                break;
        }
    }
}
