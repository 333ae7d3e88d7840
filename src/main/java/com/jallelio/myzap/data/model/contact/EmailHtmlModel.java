/*
 * Carries one message string with a getter and no setter.
 */
package com.jallelio.myzap.data.model.contact;

public class EmailHtmlModel {
  private String message;

  public String getMessage() {
    return message;
  }
}
