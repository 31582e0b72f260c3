package com.ixdetix.calculation.logaritham.Activity;

import b.a.a.i;

/**
 * Passes the text from the feedback dialog on to MainActivity.sendFeedback.
 */
class FeedbackListener implements i.a_2.a_3 {
    final MainActivity activity;
    FeedbackListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a ( String feedback ) {
        activity.sendFeedback(feedback);
    }
}
