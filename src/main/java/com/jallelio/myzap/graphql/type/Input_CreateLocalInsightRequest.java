/*
 * Holds the nine optional fields of a create-local-insight request and turns them into GraphQL
 * input fields for Apollo. Callers fill a Builder, whose fields all start absent, and build()
 * passes the current Input wrappers to the package-private constructor, so the request cannot
 * change once made. marshaller() later writes only the fields whose wrapper is defined, the two
 * IDs as the Long custom scalar and the rest as strings. hashCode() and equals() both use all nine
 * wrappers, and the hash is cached after its first computation.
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
 * Request object for creating a local insight entry.
 */
@SuppressWarnings("CanBeFinal")
public final class Input_CreateLocalInsightRequest implements InputType {
  /**
   * Each field is an Input wrapper rather than a bare value so that never set (absent, left out of
   * the output) differs from set to null (defined, written as an explicit null).
   */
  private final @NotNull Input<Long> cityId;

  private final @NotNull Input<String> headline;

  private final @NotNull Input<String> insight;

  private final @NotNull Input<String> keyword1;

  private final @NotNull Input<String> keyword2;

  private final @NotNull Input<String> keyword3;

  private final @NotNull Input<String> keyword4;

  private final @NotNull Input<String> keyword5;

  private final @NotNull Input<Long> personnelId;

  /**
   * Cached hash; 0 is a possible result, so the separate flag below, not a zero check, records
   * whether it has been computed.
   */
  private volatile int $hashCode;

  /**
   * Set only after $hashCode is written; both are volatile, so a thread that reads true also reads
   * the stored hash, and threads that race simply recompute the same value from the final fields.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside this package instances come only from Builder.build(); the
   * builder's fields start absent and its Input setters reject null, so no wrapper passed here is
   * null.
   */
  Input_CreateLocalInsightRequest(@NotNull Input<Long> cityId, @NotNull Input<String> headline,
      @NotNull Input<String> insight, @NotNull Input<String> keyword1,
      @NotNull Input<String> keyword2, @NotNull Input<String> keyword3,
      @NotNull Input<String> keyword4, @NotNull Input<String> keyword5,
      @NotNull Input<Long> personnelId) {
    this.cityId = cityId;
    this.headline = headline;
    this.insight = insight;
    this.keyword1 = keyword1;
    this.keyword2 = keyword2;
    this.keyword3 = keyword3;
    this.keyword4 = keyword4;
    this.keyword5 = keyword5;
    this.personnelId = personnelId;
  }

  /**
   * ID of the city for which this entry is associated.
   */
  public @Nullable Long cityId() {
    // Returns null both when cityId was never set and when it was set to null; only the wrapper's
    // defined flag, checked in marshal, tells the two apart.
    return this.cityId.value;
  }

  public @Nullable String headline() {
    return this.headline.value;
  }

  public @Nullable String insight() {
    return this.insight.value;
  }

  public @Nullable String keyword1() {
    return this.keyword1.value;
  }

  public @Nullable String keyword2() {
    return this.keyword2.value;
  }

  public @Nullable String keyword3() {
    return this.keyword3.value;
  }

  public @Nullable String keyword4() {
    return this.keyword4.value;
  }

  public @Nullable String keyword5() {
    return this.keyword5.value;
  }

  /**
   * The ID of the user who created this local insight.
   */
  public @Nullable Long personnelId() {
    return this.personnelId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The marshaller reads the enclosing object's final fields, so marshalling it more than once
    // writes the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely; a defined field whose value is null is still
        // written, as an explicit null.
        if (cityId.defined) {
          // cityId goes through the LONG custom scalar (GraphQL type Long, Java Long) rather than
          // a plain number; a null value passes through as null.
          writer.writeCustom("cityId", CustomType.LONG, cityId.value != null ? cityId.value : null);
        }
        if (headline.defined) {
          writer.writeString("headline", headline.value);
        }
        if (insight.defined) {
          writer.writeString("insight", insight.value);
        }
        if (keyword1.defined) {
          writer.writeString("keyword1", keyword1.value);
        }
        if (keyword2.defined) {
          writer.writeString("keyword2", keyword2.value);
        }
        if (keyword3.defined) {
          writer.writeString("keyword3", keyword3.value);
        }
        if (keyword4.defined) {
          writer.writeString("keyword4", keyword4.value);
        }
        if (keyword5.defined) {
          writer.writeString("keyword5", keyword5.value);
        }
        if (personnelId.defined) {
          writer.writeCustom("personnelId", CustomType.LONG, personnelId.value != null ? personnelId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused afterwards; the fields are final, so the cached value
    // never goes stale.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in one field's hash, so field order matters:
      // from h = 1 the first two steps give 1000003 ^ cityId.hashCode().
      h *= 1000003;
      h ^= cityId.hashCode();
      h *= 1000003;
      h ^= headline.hashCode();
      h *= 1000003;
      h ^= insight.hashCode();
      h *= 1000003;
      h ^= keyword1.hashCode();
      h *= 1000003;
      h ^= keyword2.hashCode();
      h *= 1000003;
      h ^= keyword3.hashCode();
      h *= 1000003;
      h ^= keyword4.hashCode();
      h *= 1000003;
      h ^= keyword5.hashCode();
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
    if (o instanceof Input_CreateLocalInsightRequest) {
      Input_CreateLocalInsightRequest that = (Input_CreateLocalInsightRequest) o;
      // Compares the same nine wrappers that hashCode mixes, each through Input.equals, so equal
      // requests also share a hash.
      return this.cityId.equals(that.cityId)
       && this.headline.equals(that.headline)
       && this.insight.equals(that.insight)
       && this.keyword1.equals(that.keyword1)
       && this.keyword2.equals(that.keyword2)
       && this.keyword3.equals(that.keyword3)
       && this.keyword4.equals(that.keyword4)
       && this.keyword5.equals(that.keyword5)
       && this.personnelId.equals(that.personnelId);
    }
    return false;
  }

  /**
   * Setters replace a field's wrapper rather than altering it, so a request already built keeps
   * the wrappers it was given when the builder is used again.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so any field not set is left out of the marshalled input.
     */
    private @NotNull Input<Long> cityId = Input.absent();

    private @NotNull Input<String> headline = Input.absent();

    private @NotNull Input<String> insight = Input.absent();

    private @NotNull Input<String> keyword1 = Input.absent();

    private @NotNull Input<String> keyword2 = Input.absent();

    private @NotNull Input<String> keyword3 = Input.absent();

    private @NotNull Input<String> keyword4 = Input.absent();

    private @NotNull Input<String> keyword5 = Input.absent();

    private @NotNull Input<Long> personnelId = Input.absent();

    Builder() {
    }

    /**
     * ID of the city for which this entry is associated.
     */
    public Builder cityId(@Nullable Long cityId) {
      // fromNullable marks the field defined even for null, so cityId(null) sends an explicit
      // null, unlike never calling this setter.
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    public Builder headline(@Nullable String headline) {
      this.headline = Input.fromNullable(headline);
      return this;
    }

    public Builder insight(@Nullable String insight) {
      this.insight = Input.fromNullable(insight);
      return this;
    }

    public Builder keyword1(@Nullable String keyword1) {
      this.keyword1 = Input.fromNullable(keyword1);
      return this;
    }

    public Builder keyword2(@Nullable String keyword2) {
      this.keyword2 = Input.fromNullable(keyword2);
      return this;
    }

    public Builder keyword3(@Nullable String keyword3) {
      this.keyword3 = Input.fromNullable(keyword3);
      return this;
    }

    public Builder keyword4(@Nullable String keyword4) {
      this.keyword4 = Input.fromNullable(keyword4);
      return this;
    }

    public Builder keyword5(@Nullable String keyword5) {
      this.keyword5 = Input.fromNullable(keyword5);
      return this;
    }

    /**
     * The ID of the user who created this local insight.
     */
    public Builder personnelId(@Nullable Long personnelId) {
      this.personnelId = Input.fromNullable(personnelId);
      return this;
    }

    /**
     * ID of the city for which this entry is associated.
     */
    public Builder cityIdInput(@NotNull Input<Long> cityId) {
      // The Input form lets a caller pass Input.absent() to undo an earlier set; a null wrapper is
      // rejected with the message "cityId == null".
      this.cityId = Utils.checkNotNull(cityId, "cityId == null");
      return this;
    }

    public Builder headlineInput(@NotNull Input<String> headline) {
      this.headline = Utils.checkNotNull(headline, "headline == null");
      return this;
    }

    public Builder insightInput(@NotNull Input<String> insight) {
      this.insight = Utils.checkNotNull(insight, "insight == null");
      return this;
    }

    public Builder keyword1Input(@NotNull Input<String> keyword1) {
      this.keyword1 = Utils.checkNotNull(keyword1, "keyword1 == null");
      return this;
    }

    public Builder keyword2Input(@NotNull Input<String> keyword2) {
      this.keyword2 = Utils.checkNotNull(keyword2, "keyword2 == null");
      return this;
    }

    public Builder keyword3Input(@NotNull Input<String> keyword3) {
      this.keyword3 = Utils.checkNotNull(keyword3, "keyword3 == null");
      return this;
    }

    public Builder keyword4Input(@NotNull Input<String> keyword4) {
      this.keyword4 = Utils.checkNotNull(keyword4, "keyword4 == null");
      return this;
    }

    public Builder keyword5Input(@NotNull Input<String> keyword5) {
      this.keyword5 = Utils.checkNotNull(keyword5, "keyword5 == null");
      return this;
    }

    /**
     * The ID of the user who created this local insight.
     */
    public Builder personnelIdInput(@NotNull Input<Long> personnelId) {
      this.personnelId = Utils.checkNotNull(personnelId, "personnelId == null");
      return this;
    }

    /**
     * May be called repeatedly; each call makes a new request from the builder's current wrappers.
     */
    public Input_CreateLocalInsightRequest build() {
      return new Input_CreateLocalInsightRequest(cityId, headline, insight, keyword1, keyword2, keyword3, keyword4, keyword5, personnelId);
    }
  }
}
