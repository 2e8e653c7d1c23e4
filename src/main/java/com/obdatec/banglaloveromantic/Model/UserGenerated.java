/*
 * One feedback entry: an id, an author name, the text and a long timestamp, read through getters
 * only.
 */
package com.obdatec.banglaloveromantic.Model;

public class UserGenerated {
    String feedbackId;
    String name;
    String feedbackText;
    long timestamp;

    public UserGenerated(String feedbackId, String name, String feedbackText, long timestamp) {
        this.feedbackId = feedbackId;
        this.name = name;
        this.feedbackText = feedbackText;
        this.timestamp = timestamp;
    }

    /**
     * Leaves the strings null and the timestamp 0; with no setters, only same-package code or
     * reflection can fill them.
     */
    public UserGenerated() {
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
