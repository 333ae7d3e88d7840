/*
 * Wraps the single optional personnelId argument of a get-cards-by-personnel request and writes it
 * as GraphQL input. The Builder starts it absent, build() hands the wrapper to the package-private
 * constructor, and the marshaller writes it only when defined, as the Long custom scalar.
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
 * Parameters required to retrieve cards by personnel ID
 */
@SuppressWarnings("CanBeFinal")
public final class Input_GetCardsByPersonnelIdRequest implements InputType {
  private final @NotNull Input<Long> personnelId;

  /**
   * Cached hash; the flag below, not a zero check, marks it as computed, since 0 is a possible
   * hash.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  Input_GetCardsByPersonnelIdRequest(@NotNull Input<Long> personnelId) {
    this.personnelId = personnelId;
  }

  /**
   * personnel ID
   */
  public @Nullable Long personnelId() {
    // Null both when personnelId was never set and when it was set to null.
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
        // Absent means the field is left out; personnelId(null) instead makes it defined, so an
        // explicit null is written.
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
      // With one field the hash is 1000003 ^ personnelId.hashCode(); a wrapper hash of 5 gives
      // 1000003 ^ 5 = 1000006.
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
    if (o instanceof Input_GetCardsByPersonnelIdRequest) {
      Input_GetCardsByPersonnelIdRequest that = (Input_GetCardsByPersonnelIdRequest) o;
      // Uses Input.equals on the same single field that hashCode mixes.
      return this.personnelId.equals(that.personnelId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<Long> personnelId = Input.absent();

    Builder() {
    }

    /**
     * personnel ID
     */
    public Builder personnelId(@Nullable Long personnelId) {
      this.personnelId = Input.fromNullable(personnelId);
      return this;
    }

    /**
     * personnel ID
     */
    public Builder personnelIdInput(@NotNull Input<Long> personnelId) {
      // Rejects a null wrapper; passing Input.absent() leaves the field out again.
      this.personnelId = Utils.checkNotNull(personnelId, "personnelId == null");
      return this;
    }

    public Input_GetCardsByPersonnelIdRequest build() {
      return new Input_GetCardsByPersonnelIdRequest(personnelId);
    }
  }
}
