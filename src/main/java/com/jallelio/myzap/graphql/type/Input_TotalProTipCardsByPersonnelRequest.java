/*
 * Carries an optional card status and personnel ID for a request counting protip cards, and writes
 * them as GraphQL input. Builder fields start absent; build() passes both wrappers to the
 * package-private constructor. The marshaller writes each defined field, the status as its enum
 * raw string and the ID as the Long custom scalar, and hashCode() and equals() use the same two
 * wrappers.
 */
package com.jallelio.myzap.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request object to get the total number of ProTipCards for a person based on status.
 */
@SuppressWarnings("CanBeFinal")
public final class Input_TotalProTipCardsByPersonnelRequest implements InputType {
  /**
   * Holds a CardStatus enum constant rather than a string; it becomes a string only at marshal
   * time.
   */
  private final @NotNull Input<CardStatus> cardStatus;

  private final @NotNull Input<Long> personnelId;

  /**
   * Cached hash, valid once the flag below is set, so a hash of 0 is cached too.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  Input_TotalProTipCardsByPersonnelRequest(@NotNull Input<CardStatus> cardStatus,
      @NotNull Input<Long> personnelId) {
    this.cardStatus = cardStatus;
    this.personnelId = personnelId;
  }

  public @Nullable CardStatus cardStatus() {
    return this.cardStatus.value;
  }

  public @Nullable Long personnelId() {
    return this.personnelId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (cardStatus.defined) {
          // Writes the enum's raw value, so CardStatus.DONE is sent as "DONE"; a defined null
          // status writes an explicit null, and an absent one writes nothing.
          writer.writeString("cardStatus", cardStatus.value != null ? cardStatus.value.rawValue() : null);
        }
        if (personnelId.defined) {
          writer.writeCustom("personnelId", CustomType.LONG, personnelId.value != null ? personnelId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Status is mixed in before personnelId, so swapping the two lines would change every hash:
      // h = (1000003 ^ cardStatus.hashCode()) * 1000003 ^ personnelId.hashCode().
      h ^= cardStatus.hashCode();
      h *= 1000003;
      h ^= personnelId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Input_TotalProTipCardsByPersonnelRequest) {
      Input_TotalProTipCardsByPersonnelRequest that = (Input_TotalProTipCardsByPersonnelRequest) o;
      // Both wrappers must match through Input.equals, the same pair that hashCode uses.
      return this.cardStatus.equals(that.cardStatus)
       && this.personnelId.equals(that.personnelId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<CardStatus> cardStatus = Input.absent();

    private @NotNull Input<Long> personnelId = Input.absent();

    Builder() {
    }

    public Builder cardStatus(@Nullable CardStatus cardStatus) {
      // fromNullable makes the field defined even for null, so cardStatus(null) sends an explicit
      // null.
      this.cardStatus = Input.fromNullable(cardStatus);
      return this;
    }

    public Builder personnelId(@Nullable Long personnelId) {
      this.personnelId = Input.fromNullable(personnelId);
      return this;
    }

    public Builder cardStatusInput(@NotNull Input<CardStatus> cardStatus) {
      // A null wrapper is rejected; Input.absent() removes the status from the output.
      this.cardStatus = Utils.checkNotNull(cardStatus, "cardStatus == null");
      return this;
    }

    public Builder personnelIdInput(@NotNull Input<Long> personnelId) {
      this.personnelId = Utils.checkNotNull(personnelId, "personnelId == null");
      return this;
    }

    /**
     * Each call makes a new request from the builder's current wrappers.
     */
    public Input_TotalProTipCardsByPersonnelRequest build() {
      return new Input_TotalProTipCardsByPersonnelRequest(cardStatus, personnelId);
    }
  }
}
