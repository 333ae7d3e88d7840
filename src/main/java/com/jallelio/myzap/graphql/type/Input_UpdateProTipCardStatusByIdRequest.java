/*
 * Holds the arguments for a GraphQL request that sets a ProTip card's status by id, and serializes
 * them into the request variables. Callers fill a Builder, call build(), and hand the immutable
 * result to Apollo, which calls marshaller() to write the fields. Each of the three fields is an
 * Input, so it can be absent (left out of the request), defined as null (sent as an explicit null)
 * or defined with a value. equals and hashCode compare those Input wrappers, so an absent field
 * and an explicit null count as different.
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
 * This class models the input type for updating the status of a ProTip card
 */
public final class Input_UpdateProTipCardStatusByIdRequest implements InputType {
  /**
   * Each Input records two things: whether the field was set (defined) and the value it carries,
   * which may be null even when defined.
   */
  private final @NotNull Input<String> cardGuid;

  private final @NotNull Input<CardStatus> cardStatus;

  private final @NotNull Input<Long> personnelId;

  /**
   * Cached result of hashCode(). It is valid only after $hashCodeMemoized becomes true.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code creates instances only through Builder.build().
   */
  Input_UpdateProTipCardStatusByIdRequest(@NotNull Input<String> cardGuid,
      @NotNull Input<CardStatus> cardStatus, @NotNull Input<Long> personnelId) {
    this.cardGuid = cardGuid;
    this.cardStatus = cardStatus;
    this.personnelId = personnelId;
  }

  /**
   * Returns null both when the field is absent and when it was set to null; use the Input field
   * itself to tell the two apart.
   */
  public @Nullable String cardGuid() {
    return this.cardGuid.value;
  }

  public @Nullable CardStatus cardStatus() {
    return this.cardStatus.value;
  }

  /**
   * Identifier for Personnel
   */
  public @Nullable Long personnelId() {
    return this.personnelId.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped, so the server sees them as not provided. A defined field
        // whose value is null is still written, as an explicit null.
        if (cardGuid.defined) {
          writer.writeString("cardGuid", cardGuid.value);
        }
        if (cardStatus.defined) {
          // The enum is sent as its raw string form, not as its Java constant name.
          writer.writeString("cardStatus", cardStatus.value != null ? cardStatus.value.rawValue() : null);
        }
        if (personnelId.defined) {
          // The value goes through the LONG custom scalar adapter instead of being written as a
          // plain number.
          writer.writeCustom("personnelId", CustomType.LONG, personnelId.value != null ? personnelId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash never changes. If two threads race here, both compute the
    // same value and either write is fine.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= cardGuid.hashCode();
      h *= 1000003;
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
    if (o instanceof Input_UpdateProTipCardStatusByIdRequest) {
      Input_UpdateProTipCardStatusByIdRequest that = (Input_UpdateProTipCardStatusByIdRequest) o;
      return this.cardGuid.equals(that.cardGuid)
       && this.cardStatus.equals(that.cardStatus)
       && this.personnelId.equals(that.personnelId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field defaults to absent, so a field whose setter is never called is left out of the
     * request entirely.
     */
    private @NotNull Input<String> cardGuid = Input.absent();

    private @NotNull Input<CardStatus> cardStatus = Input.absent();

    private @NotNull Input<Long> personnelId = Input.absent();

    Builder() {
    }

    /**
     * Identifier of the card
     */
    public @NotNull Builder cardGuid(@Nullable String cardGuid) {
      // fromNullable marks the field as defined even when the argument is null, so passing null
      // sends an explicit null instead of omitting the field.
      this.cardGuid = Input.fromNullable(cardGuid);
      return this;
    }

    /**
     * New status to set for the card
     */
    public @NotNull Builder cardStatus(@Nullable CardStatus cardStatus) {
      this.cardStatus = Input.fromNullable(cardStatus);
      return this;
    }

    /**
     * Identifier for Personnel
     */
    public @NotNull Builder personnelId(@Nullable Long personnelId) {
      this.personnelId = Input.fromNullable(personnelId);
      return this;
    }

    /**
     * Identifier of the card
     */
    public @NotNull Builder cardGuidInput(@NotNull Input<String> cardGuid) {
      // This lets a caller pass a prepared Input, such as Input.absent() to clear an earlier
      // setting. A null Input reference is rejected with an exception.
      this.cardGuid = Utils.checkNotNull(cardGuid, "cardGuid == null");
      return this;
    }

    /**
     * New status to set for the card
     */
    public @NotNull Builder cardStatusInput(@NotNull Input<CardStatus> cardStatus) {
      this.cardStatus = Utils.checkNotNull(cardStatus, "cardStatus == null");
      return this;
    }

    /**
     * Identifier for Personnel
     */
    public @NotNull Builder personnelIdInput(@NotNull Input<Long> personnelId) {
      this.personnelId = Utils.checkNotNull(personnelId, "personnelId == null");
      return this;
    }

    /**
     * No field is required here; whatever is still absent is simply not written by the marshaller.
     */
    public @NotNull Input_UpdateProTipCardStatusByIdRequest build() {
      return new Input_UpdateProTipCardStatusByIdRequest(cardGuid, cardStatus, personnelId);
    }
  }
}
