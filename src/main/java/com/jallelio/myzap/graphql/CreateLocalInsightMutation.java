/*
 * Describes a GraphQL mutation that sends one optional request variable named "input" and reads
 * back the created local insight record. A caller builds the operation through the constructor or
 * Builder, and the framework calls variables(), queryDocument() and operationId() to form the
 * request. On the way back, Data.Mapper reads the response through CreateLocalInsight.Mapper and
 * LocalInsight.Mapper into immutable value objects. Each response class keeps a static
 * $responseFields array whose index order is shared by its marshaller and its Mapper. The field
 * names in that array must match the selection written in OPERATION_DEFINITION.
 */
package com.jallelio.myzap.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.jallelio.myzap.graphql.type.CustomType;
import com.jallelio.myzap.graphql.type.Input_CreateLocalInsightRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The mutation object is immutable once built: its only state is the Variables instance created in
 * the constructor, and every other method returns a static constant or a fresh mapper.
 */
public final class CreateLocalInsightMutation implements Mutation<CreateLocalInsightMutation.Data, CreateLocalInsightMutation.Data, CreateLocalInsightMutation.Variables> {
  /**
   * This is the exact GraphQL text sent to the server. Every field selected here has a matching
   * entry in a $responseFields array below, so adding or removing a selected field means changing
   * that array, the value class and its Mapper together.
   */
  public static final String OPERATION_DEFINITION =
    "mutation createLocalInsight($input: Input_CreateLocalInsightRequest) {\n" + "  createLocalInsight(input: $input) {\n" + "    __typename\n"
        + "    localInsight {\n" + "      __typename\n" + "      insightId\n" + "      cityId\n" + "      personnelId\n"
        + "      headline\n" + "      insight\n" + "      keyword1\n" + "      keyword2\n" + "      keyword3\n"
        + "      keyword4\n" + "      keyword5\n" + "    }\n" + "  }\n" + "}";

  /**
   * queryDocument() returns this, and it is the same text as OPERATION_DEFINITION with nothing
   * added.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * This fixed identifier is returned unchanged by operationId() and is not derived at runtime
   * from the document text.
   */
  public static final String OPERATION_ID = "9aa12b4e4a98492e2342979d8538229f3750325058f736008d85057755fc7512";

  private final CreateLocalInsightMutation.Variables variables;

  /**
   * The Input wrapper itself must not be null, but it may be absent or may hold a null value, and
   * Variables treats those two cases differently.
   */
  public CreateLocalInsightMutation(@NotNull Input<Input_CreateLocalInsightRequest> input) {
    // A null wrapper fails here with the message "input == null", before any Variables object
    // exists.
    Utils.checkNotNull(input, "input == null");
    variables = new CreateLocalInsightMutation.Variables(input);
  }

  @Override
  public CreateLocalInsightMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, which in turn creates its own nested mappers, so no
    // mapper state is shared between calls.
    return new CreateLocalInsightMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The default is absent, not null: build() without any input call produces Variables with an
     * empty valueMap, so the "input" variable is left out of the request.
     */
    private Input<Input_CreateLocalInsightRequest> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable gives a defined Input even for null, so input(null) sends "input" as an
     * explicit null instead of leaving it out.
     */
    public Builder input(@Nullable Input_CreateLocalInsightRequest input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * This is the only setter that can restore the absent state, for example by passing
     * Input.absent() after an earlier input(...) call.
     */
    public Builder inputInput(@NotNull Input<Input_CreateLocalInsightRequest> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    public CreateLocalInsightMutation build() {
      // build() can be called more than once, and each call creates a new mutation that shares the
      // same Input object held by the builder.
      return new CreateLocalInsightMutation(input);
    }
  }

  /**
   * A single shared instance whose name() matches the operation name written in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createLocalInsight";
    }
  };

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateLocalInsightMutation.Data wrapData(CreateLocalInsightMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * This declares one nullable object field whose "input" argument is a reference to the
     * variable named "input" (kind "Variable") rather than a literal value. That is why the value
     * from Variables is the one bound to the argument.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createLocalInsight", "createLocalInsight", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateLocalInsight createLocalInsight;

    /**
     * These three caches are volatile so other threads see the result once it is published.
     * Because the fields are final, two racing threads at worst compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateLocalInsight createLocalInsight) {
      this.createLocalInsight = createLocalInsight;
    }

    public @Nullable CreateLocalInsight createLocalInsight() {
      return this.createLocalInsight;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, null is written for the field instead of calling a
          // marshaller.
          writer.writeObject($responseFields[0], createLocalInsight != null ? createLocalInsight.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and then reused, which is valid only because every field
      // it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "createLocalInsight=" + createLocalInsight
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both nested values are null, or when they are equal by
        // CreateLocalInsight.equals.
        return ((this.createLocalInsight == null) ? (that.createLocalInsight == null) : this.createLocalInsight.equals(that.createLocalInsight));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with createLocalInsight null, h = 1 * 1000003 = 1000003, XOR 0 leaves
      // 1000003, and that value is cached. The flag is written after $hashCode, so a thread that
      // sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createLocalInsight == null) ? 0 : createLocalInsight.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each read this mapper
       * performs.
       */
      final CreateLocalInsight.Mapper createLocalInsightFieldMapper = new CreateLocalInsight.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read through $responseFields[0], so its name and argument must stay
        // in line with the declaration above.
        final CreateLocalInsight createLocalInsight = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateLocalInsight>() {
          @Override
          public CreateLocalInsight read(ResponseReader reader) {
            return createLocalInsightFieldMapper.map(reader);
          }
        });
        return new Data(createLocalInsight);
      }
    }
  }

  public static class CreateLocalInsight {
    /**
     * Index 0 is the required __typename and index 1 is the optional localInsight object. The
     * marshaller and Mapper use these positions directly, so the order must not change unless both
     * are updated.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("localInsight", "localInsight", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final LocalInsight localInsight;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateLocalInsight(@NotNull String __typename, @Nullable LocalInsight localInsight) {
      // __typename is declared non-optional in $responseFields, and a null value is rejected here
      // with "__typename == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.localInsight = localInsight;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable LocalInsight localInsight() {
      return this.localInsight;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing localInsight is written as null, and no nested marshaller is created for it.
          writer.writeObject($responseFields[1], localInsight != null ? localInsight.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateLocalInsight{"
          + "__typename=" + __typename + ", "
          + "localInsight=" + localInsight
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateLocalInsight) {
        CreateLocalInsight that = (CreateLocalInsight) o;
        // __typename is compared with plain equals because the constructor guarantees it is
        // non-null, while localInsight is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.localInsight == null) ? (that.localInsight == null) : this.localInsight.equals(that.localInsight));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field adds one multiply-then-XOR round. For example, __typename's hash is mixed
        // into 1000003 first, then the result is multiplied again before localInsight's hash, or 0
        // when it is null, is XORed in.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (localInsight == null) ? 0 : localInsight.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateLocalInsight> {
      final LocalInsight.Mapper localInsightFieldMapper = new LocalInsight.Mapper();

      @Override
      public CreateLocalInsight map(ResponseReader reader) {
        // The reads happen in the same index order as the declaration, with __typename first and
        // then the nested object.
        final String __typename = reader.readString($responseFields[0]);
        final LocalInsight localInsight = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LocalInsight>() {
          @Override
          public LocalInsight read(ResponseReader reader) {
            return localInsightFieldMapper.map(reader);
          }
        });
        return new CreateLocalInsight(__typename, localInsight);
      }
    }
  }

  public static class LocalInsight {
    /**
     * Indexes 1 to 3 are custom LONG fields built by forCustomType. The marshaller and Mapper cast
     * exactly those positions to ResponseField.CustomTypeField, so moving a string field into one
     * of those slots would make that cast fail at runtime.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("insightId", "insightId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("cityId", "cityId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("personnelId", "personnelId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headline", "headline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("insight", "insight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyword1", "keyword1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyword2", "keyword2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyword3", "keyword3", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyword4", "keyword4", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyword5", "keyword5", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Long insightId;

    @Nullable
    final Long cityId;

    @Nullable
    final Long personnelId;

    @Nullable
    final String headline;

    @Nullable
    final String insight;

    @Nullable
    final String keyword1;

    @Nullable
    final String keyword2;

    @Nullable
    final String keyword3;

    @Nullable
    final String keyword4;

    @Nullable
    final String keyword5;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every id, the headline, the text and all five keywords may be
     * null.
     */
    public LocalInsight(@NotNull String __typename, @Nullable Long insightId, @Nullable Long cityId, @Nullable Long personnelId,
        @Nullable String headline, @Nullable String insight, @Nullable String keyword1, @Nullable String keyword2, @Nullable String keyword3,
        @Nullable String keyword4, @Nullable String keyword5) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.insightId = insightId;
      this.cityId = cityId;
      this.personnelId = personnelId;
      this.headline = headline;
      this.insight = insight;
      this.keyword1 = keyword1;
      this.keyword2 = keyword2;
      this.keyword3 = keyword3;
      this.keyword4 = keyword4;
      this.keyword5 = keyword5;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Long insightId() {
      return this.insightId;
    }

    public @Nullable Long cityId() {
      return this.cityId;
    }

    public @Nullable Long personnelId() {
      return this.personnelId;
    }

    public @Nullable String headline() {
      return this.headline;
    }

    public @Nullable String insight() {
      return this.insight;
    }

    public @Nullable String keyword1() {
      return this.keyword1;
    }

    public @Nullable String keyword2() {
      return this.keyword2;
    }

    public @Nullable String keyword3() {
      return this.keyword3;
    }

    public @Nullable String keyword4() {
      return this.keyword4;
    }

    public @Nullable String keyword5() {
      return this.keyword5;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches index 1 being declared with forCustomType. The writer gets the Long
          // as is and leaves its conversion to the LONG custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], insightId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], cityId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], personnelId);
          // Indexes 4 to 10 are plain strings and are written in declaration order. A null value
          // is passed through to the writer unchanged.
          writer.writeString($responseFields[4], headline);
          writer.writeString($responseFields[5], insight);
          writer.writeString($responseFields[6], keyword1);
          writer.writeString($responseFields[7], keyword2);
          writer.writeString($responseFields[8], keyword3);
          writer.writeString($responseFields[9], keyword4);
          writer.writeString($responseFields[10], keyword5);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text lists all eleven fields in declaration order, and a null field appears
        // as "null" through string concatenation.
        $toString = "LocalInsight{"
          + "__typename=" + __typename + ", "
          + "insightId=" + insightId + ", "
          + "cityId=" + cityId + ", "
          + "personnelId=" + personnelId + ", "
          + "headline=" + headline + ", "
          + "insight=" + insight + ", "
          + "keyword1=" + keyword1 + ", "
          + "keyword2=" + keyword2 + ", "
          + "keyword3=" + keyword3 + ", "
          + "keyword4=" + keyword4 + ", "
          + "keyword5=" + keyword5
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LocalInsight) {
        LocalInsight that = (LocalInsight) o;
        // __typename is compared directly because it is never null. Each of the other ten fields
        // is equal only if both sides are null or both are equal by equals.
        return this.__typename.equals(that.__typename)
         && ((this.insightId == null) ? (that.insightId == null) : this.insightId.equals(that.insightId))
         && ((this.cityId == null) ? (that.cityId == null) : this.cityId.equals(that.cityId))
         && ((this.personnelId == null) ? (that.personnelId == null) : this.personnelId.equals(that.personnelId))
         && ((this.headline == null) ? (that.headline == null) : this.headline.equals(that.headline))
         && ((this.insight == null) ? (that.insight == null) : this.insight.equals(that.insight))
         && ((this.keyword1 == null) ? (that.keyword1 == null) : this.keyword1.equals(that.keyword1))
         && ((this.keyword2 == null) ? (that.keyword2 == null) : this.keyword2.equals(that.keyword2))
         && ((this.keyword3 == null) ? (that.keyword3 == null) : this.keyword3.equals(that.keyword3))
         && ((this.keyword4 == null) ? (that.keyword4 == null) : this.keyword4.equals(that.keyword4))
         && ((this.keyword5 == null) ? (that.keyword5 == null) : this.keyword5.equals(that.keyword5));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003-then-XOR round is applied eleven times in field order.
      // Swapping two fields changes the hash, because every earlier value gets multiplied again by
      // each later round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (insightId == null) ? 0 : insightId.hashCode();
        h *= 1000003;
        h ^= (cityId == null) ? 0 : cityId.hashCode();
        h *= 1000003;
        h ^= (personnelId == null) ? 0 : personnelId.hashCode();
        h *= 1000003;
        h ^= (headline == null) ? 0 : headline.hashCode();
        h *= 1000003;
        h ^= (insight == null) ? 0 : insight.hashCode();
        h *= 1000003;
        h ^= (keyword1 == null) ? 0 : keyword1.hashCode();
        h *= 1000003;
        h ^= (keyword2 == null) ? 0 : keyword2.hashCode();
        h *= 1000003;
        h ^= (keyword3 == null) ? 0 : keyword3.hashCode();
        h *= 1000003;
        h ^= (keyword4 == null) ? 0 : keyword4.hashCode();
        h *= 1000003;
        h ^= (keyword5 == null) ? 0 : keyword5.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LocalInsight> {
      @Override
      public LocalInsight map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an untyped value, and the Long cast relies on the LONG custom
        // type producing a Long for this field.
        final Long insightId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Long cityId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Long personnelId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String headline = reader.readString($responseFields[4]);
        final String insight = reader.readString($responseFields[5]);
        final String keyword1 = reader.readString($responseFields[6]);
        final String keyword2 = reader.readString($responseFields[7]);
        final String keyword3 = reader.readString($responseFields[8]);
        final String keyword4 = reader.readString($responseFields[9]);
        final String keyword5 = reader.readString($responseFields[10]);
        // The argument order must match the constructor's parameter order. The ids and several
        // strings share a type, so a swap would still compile but put values in the wrong fields.
        return new LocalInsight(__typename, insightId, cityId, personnelId, headline, insight, keyword1, keyword2, keyword3, keyword4, keyword5);
      }
    }
  }

  /**
   * Variables carries the single "input" variable in two forms: a map view from valueMap() and a
   * streaming writer from marshaller(). Both apply the same rule that an absent input is left out.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order. The map is transient, so it is left out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Input_CreateLocalInsightRequest> input;

    Variables(Input<Input_CreateLocalInsightRequest> input) {
      this.input = input;
      // Only a defined Input is put in the map, so an absent input leaves the map empty, while a
      // defined null adds the key "input" with a null value.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public Input<Input_CreateLocalInsightRequest> input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, which cannot be used to change the variables
      // sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This mirrors the constructor rule: an absent input writes nothing, and a defined null
          // writes "input" as null without calling the request object's marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }
}
