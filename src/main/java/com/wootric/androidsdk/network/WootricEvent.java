/*
 * The constructor sets both public fields; neither is final, so they can change later.
 */
package com.wootric.androidsdk.network;

/**
 * Holds one survey response: a score and an optional comment.
 */
public class WootricEvent {
  public String comment;
  public int score;

  public WootricEvent(int score, String comment) {
    this.score = score;
    this.comment = comment;
  }
}
