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
 * Payload for dismissing a card by a user
 */
@SuppressWarnings("CanBeFinal")
public final class Input_DismissProtipCardByIdRequest implements InputType {
  /**
   * Absent vs. explicit null is preserved per field and controls whether the field is written.
   */
  private final @NotNull Input<String> cardGuid;

  private final @NotNull Input<String> feedbackText;

  private final @NotNull Input<ProtipFeedbackType> feedbackType;

  private final @NotNull Input<Long> personnelId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Reached only through the Builder, whose defaults are all absent.
   */
  Input_DismissProtipCardByIdRequest(@NotNull Input<String> cardGuid,
      @NotNull Input<String> feedbackText, @NotNull Input<ProtipFeedbackType> feedbackType,
      @NotNull Input<Long> personnelId) {
    this.cardGuid = cardGuid;
    this.feedbackText = feedbackText;
    this.feedbackType = feedbackType;
    this.personnelId = personnelId;
  }

  /**
   * ID of the card that needs to be dismissed
   */
  public @Nullable String cardGuid() {
    return this.cardGuid.value;
  }

  /**
   * Additional text the personnel wants to add when dismissing card
   */
  public @Nullable String feedbackText() {
    return this.feedbackText.value;
  }

  /**
   * Predefined feedback type when dismissing a card.
   */
  public @Nullable ProtipFeedbackType feedbackType() {
    return this.feedbackType.value;
  }

  /**
   * ID of user who is dismissing the card
   */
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
        // Each field is written only when defined, so absent fields are omitted entirely.
        if (cardGuid.defined) {
          writer.writeString("cardGuid", cardGuid.value);
        }
        if (feedbackText.defined) {
          writer.writeString("feedbackText", feedbackText.value);
        }
        if (feedbackType.defined) {
          // The enum is sent as its raw string value; an explicit null enum is sent as null.
          writer.writeString("feedbackType", feedbackType.value != null ? feedbackType.value.rawValue() : null);
        }
        if (personnelId.defined) {
          // personnelId goes through the LONG custom scalar rather than as a plain string.
          writer.writeCustom("personnelId", CustomType.LONG, personnelId.value != null ? personnelId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Caching is valid because the fields are final; a race only recomputes the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= cardGuid.hashCode();
      h *= 1000003;
      h ^= feedbackText.hashCode();
      h *= 1000003;
      h ^= feedbackType.hashCode();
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
    // Wrappers are compared, so an absent field is not equal to one explicitly set to null.
    if (o instanceof Input_DismissProtipCardByIdRequest) {
      Input_DismissProtipCardByIdRequest that = (Input_DismissProtipCardByIdRequest) o;
      return this.cardGuid.equals(that.cardGuid)
       && this.feedbackText.equals(that.feedbackText)
       && this.feedbackType.equals(that.feedbackType)
       && this.personnelId.equals(that.personnelId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<String> cardGuid = Input.absent();

    private @NotNull Input<String> feedbackText = Input.absent();

    private @NotNull Input<ProtipFeedbackType> feedbackType = Input.absent();

    private @NotNull Input<Long> personnelId = Input.absent();

    Builder() {
    }

    /**
     * ID of the card that needs to be dismissed
     */
    public Builder cardGuid(@Nullable String cardGuid) {
      // Passing null marks the field defined with a null value instead of leaving it absent.
      this.cardGuid = Input.fromNullable(cardGuid);
      return this;
    }

    /**
     * Additional text the personnel wants to add when dismissing card
     */
    public Builder feedbackText(@Nullable String feedbackText) {
      this.feedbackText = Input.fromNullable(feedbackText);
      return this;
    }

    /**
     * Predefined feedback type when dismissing a card.
     */
    public Builder feedbackType(@Nullable ProtipFeedbackType feedbackType) {
      this.feedbackType = Input.fromNullable(feedbackType);
      return this;
    }

    /**
     * ID of user who is dismissing the card
     */
    public Builder personnelId(@Nullable Long personnelId) {
      this.personnelId = Input.fromNullable(personnelId);
      return this;
    }

    /**
     * ID of the card that needs to be dismissed
     */
    public Builder cardGuidInput(@NotNull Input<String> cardGuid) {
      // Accepts a prebuilt Input such as absent; rejects a null wrapper.
      this.cardGuid = Utils.checkNotNull(cardGuid, "cardGuid == null");
      return this;
    }

    /**
     * Additional text the personnel wants to add when dismissing card
     */
    public Builder feedbackTextInput(@NotNull Input<String> feedbackText) {
      this.feedbackText = Utils.checkNotNull(feedbackText, "feedbackText == null");
      return this;
    }

    /**
     * Predefined feedback type when dismissing a card.
     */
    public Builder feedbackTypeInput(@NotNull Input<ProtipFeedbackType> feedbackType) {
      this.feedbackType = Utils.checkNotNull(feedbackType, "feedbackType == null");
      return this;
    }

    /**
     * ID of user who is dismissing the card
     */
    public Builder personnelIdInput(@NotNull Input<Long> personnelId) {
      this.personnelId = Utils.checkNotNull(personnelId, "personnelId == null");
      return this;
    }

    /**
     * No field is validated at build time; unset fields stay absent.
     */
    public Input_DismissProtipCardByIdRequest build() {
      return new Input_DismissProtipCardByIdRequest(cardGuid, feedbackText, feedbackType, personnelId);
    }
  }
}
