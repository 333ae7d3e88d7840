package com.quatevan.androidsdk.network;

/**
 * Holds one survey response: a score and an optional comment.
 */
public class QuatevanEvent {
  public String comment;
  public int score;

  public QuatevanEvent(int score, String comment) {
    this.score = score;
    this.comment = comment;
  }
}
