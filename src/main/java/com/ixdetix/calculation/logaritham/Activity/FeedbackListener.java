/*
 * Passes the text a user submits in the rating dialog's feedback form to
 * MainActivity.sendFeedback, which mails it together with device details.
 */
package com.ixdetix.calculation.logaritham.Activity;

import com.codemybrainsout.ratingdialog.RatingDialog;

class FeedbackListener implements RatingDialog.Builder.RatingDialogFormListener {
    final MainActivity activity;
    FeedbackListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFormSubmitted ( String feedback ) {
        activity.sendFeedback(feedback);
    }
}
