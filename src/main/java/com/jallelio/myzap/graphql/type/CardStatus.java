package com.jallelio.myzap.graphql.type;

/**
 * Various statuses a protip card may have.
 */
public enum CardStatus {
  ACTIVE("ACTIVE"),

  DISMISSED("DISMISSED"),

  DONE("DONE"),

  INACTIVE("INACTIVE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CardStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Maps a raw string back to its constant by comparing rawValue; any unmatched string, including
   * null, yields $UNKNOWN instead of throwing.
   */
  public static CardStatus safeValueOf(String rawValue) {
    for (CardStatus e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    // Falling through here means no constant's raw value equals the input.
    return $UNKNOWN;
  }
}
