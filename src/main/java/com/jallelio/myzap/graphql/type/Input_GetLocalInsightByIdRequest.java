/*
 * Wraps the single optional insightId argument of a get-local-insight-by-id request and writes it
 * as GraphQL input. The Builder starts it absent, build() passes the wrapper to the
 * package-private constructor, and the marshaller writes it only when defined, through the Long
 * custom scalar.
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
 * Request object for retrieving a local insight by id.
 */
@SuppressWarnings("CanBeFinal")
public final class Input_GetLocalInsightByIdRequest implements InputType {
  private final @NotNull Input<Long> insightId;

  /**
   * Cached hash, valid only once the flag below is true; a computed hash of 0 is still cached.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  Input_GetLocalInsightByIdRequest(@NotNull Input<Long> insightId) {
    this.insightId = insightId;
  }

  public @Nullable Long insightId() {
    // Null both when insightId was never set and when it was set to null.
    return this.insightId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (insightId.defined) {
          // Skipped when absent; when defined with a null value, an explicit null is written.
          writer.writeCustom("insightId", CustomType.LONG, insightId.value != null ? insightId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The single-field hash is 1000003 ^ insightId.hashCode(), computed once and then reused.
      h ^= insightId.hashCode();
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
    if (o instanceof Input_GetLocalInsightByIdRequest) {
      Input_GetLocalInsightByIdRequest that = (Input_GetLocalInsightByIdRequest) o;
      return this.insightId.equals(that.insightId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<Long> insightId = Input.absent();

    Builder() {
    }

    public Builder insightId(@Nullable Long insightId) {
      // fromNullable makes the field defined even for null, so insightId(null) sends an explicit
      // null.
      this.insightId = Input.fromNullable(insightId);
      return this;
    }

    public Builder insightIdInput(@NotNull Input<Long> insightId) {
      this.insightId = Utils.checkNotNull(insightId, "insightId == null");
      return this;
    }

    /**
     * Each call builds a new request from the current wrapper.
     */
    public Input_GetLocalInsightByIdRequest build() {
      return new Input_GetLocalInsightByIdRequest(insightId);
    }
  }
}
