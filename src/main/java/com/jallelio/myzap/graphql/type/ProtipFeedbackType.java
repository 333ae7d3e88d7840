package com.jallelio.myzap.graphql.type;

/**
 * This enum indicates the type of feedback recieved from the
 * user
 */
public enum ProtipFeedbackType {
  /**
   * Indicates user dismissed the ProTip card
   */
  DISMISS("DISMISS"),
  /**
   * Indicates the user rated the ProTip
   */
  RATING("RATING"),
  /**
   * Unknown type of feedback recieved from user
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProtipFeedbackType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unrecognized or null raw values map to $UNKNOWN instead of throwing as valueOf would.
   */
  public static ProtipFeedbackType safeValueOf(String rawValue) {
    for (ProtipFeedbackType enumValue : values()) {
      // rawValue is never null, so a null argument just falls through to $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
