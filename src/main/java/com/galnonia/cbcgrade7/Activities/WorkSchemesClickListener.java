/*
 * Sends a button click to one of WorkSchemesActivity's static handlers, chosen by an action code
 * fixed at construction. Code 0 goes to previous page and 1 to next page. Any other value goes to
 * download.
 */
package com.galnonia.cbcgrade7.Activities;

import android.view.View;

public  final class WorkSchemesClickListener implements View.OnClickListener
{
    public final WorkSchemesActivity activity;
    public final int action;

    public WorkSchemesClickListener(WorkSchemesActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike ExamClickListener, code 1 is matched explicitly here, and only the remaining
        // values reach the download handler.
        switch (action) {
            case 0:
                WorkSchemesActivity.handlePreviousClick(activity, view);
                break;
            case 1:
                WorkSchemesActivity.handleNextClick(activity, view);
                break;
            default:
                WorkSchemesActivity.handleDownloadClick(activity, view);
                break;
        }
    }
}
