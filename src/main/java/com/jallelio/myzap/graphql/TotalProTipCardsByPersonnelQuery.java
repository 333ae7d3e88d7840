/*
 * Describes one GraphQL query for the client: it sends an optional input object and reads back one
 * nullable object carrying a type name, a personnel id, a count and a card status. A caller builds
 * it through Builder or the constructor, both of which wrap the input in Variables. The client
 * then takes queryDocument() and variables() to send the request, and responseFieldMapper() to
 * parse the reply. Parsing runs Data.Mapper, which reads the top-level field and hands its reader
 * to TotalProTipCardsByPersonnel.Mapper; that mapper reads the four fields in the order of its
 * $responseFields. Data and TotalProTipCardsByPersonnel are immutable values whose toString and
 * hashCode are computed once and then cached.
 */
package com.jallelio.myzap.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.jallelio.myzap.graphql.type.CardStatus;
import com.jallelio.myzap.graphql.type.CustomType;
import com.jallelio.myzap.graphql.type.Input_TotalProTipCardsByPersonnelRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class TotalProTipCardsByPersonnelQuery implements Query<TotalProTipCardsByPersonnelQuery.Data, TotalProTipCardsByPersonnelQuery.Data, TotalProTipCardsByPersonnelQuery.Variables> {
  /**
   * Query text sent to the server. Each field selected here must also have an entry in
   * TotalProTipCardsByPersonnel.$responseFields and a read in its Mapper, or the reply value is
   * never picked up.
   */
  public static final String OPERATION_DEFINITION = "query totalProTipCardsByPersonnel($input: Input_TotalProTipCardsByPersonnelRequest) {\n"
      + "  totalProTipCardsByPersonnel(input: $input) {\n"
      + "    __typename\n"
      + "    personnelId\n"
      + "    totalCount\n"
      + "    cardStatus\n"
      + "  }\n"
      + "}";

  /**
   * Fixed identifier returned by operationId(). Nothing here derives it from OPERATION_DEFINITION,
   * so the two are kept in step by hand.
   */
  public static final String OPERATION_ID = "cf75bc0775d79799aec84d796aa7356f975ca3a117287aed548cf729312562bc";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance; name() returns it for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "totalProTipCardsByPersonnel";
    }
  };

  private final TotalProTipCardsByPersonnelQuery.Variables variables;

  /**
   * Rejects a null Input but accepts Input.absent(), which leaves the input variable out of the
   * request entirely.
   */
  public TotalProTipCardsByPersonnelQuery(@NotNull Input<Input_TotalProTipCardsByPersonnelRequest> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new TotalProTipCardsByPersonnelQuery.Variables(input);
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
  public TotalProTipCardsByPersonnelQuery.Variables variables() {
    return variables;
  }

  @Override
  public TotalProTipCardsByPersonnelQuery.Data wrapData(TotalProTipCardsByPersonnelQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<TotalProTipCardsByPersonnelQuery.Data> responseFieldMapper() {
    return new TotalProTipCardsByPersonnelQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without an input call gives a query whose valueMap is empty and
     * whose marshaller writes nothing.
     */
    private Input<Input_TotalProTipCardsByPersonnelRequest> input = Input.absent();

    Builder() {
    }

    public Builder input(@Nullable Input_TotalProTipCardsByPersonnelRequest input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Takes a ready Input so the caller chooses between absent and defined; only the Input
     * reference itself must be non-null.
     */
    public Builder inputInput(@NotNull Input<Input_TotalProTipCardsByPersonnelRequest> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    public TotalProTipCardsByPersonnelQuery build() {
      return new TotalProTipCardsByPersonnelQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor and never changed after. LinkedHashMap keeps insertion order,
     * and transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Input_TotalProTipCardsByPersonnelRequest> input;

    Variables(Input<Input_TotalProTipCardsByPersonnelRequest> input) {
      this.input = input;
      // Only a defined Input adds the key, so an absent one gives an empty map while one defined
      // with a null value gives {input=null}.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public Input<Input_TotalProTipCardsByPersonnelRequest> input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (input.defined) {
            // A defined Input with a null value writes an explicit null; a non-null request object
            // is written by its own marshaller.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for the top-level field. Its response key and field name are both
     * totalProTipCardsByPersonnel, its input argument is bound to the variable named input, and
     * true marks it nullable. Index 0 is read by both marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("totalProTipCardsByPersonnel", "totalProTipCardsByPersonnel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable TotalProTipCardsByPersonnel totalProTipCardsByPersonnel;

    /**
     * The fields are final, so the string only needs building once; two threads racing here just
     * build the same text twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash and so cannot mark the
     * not-yet-computed state.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable TotalProTipCardsByPersonnel totalProTipCardsByPersonnel) {
      this.totalProTipCardsByPersonnel = totalProTipCardsByPersonnel;
    }

    public @Nullable TotalProTipCardsByPersonnel totalProTipCardsByPersonnel() {
      return this.totalProTipCardsByPersonnel;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null rather than skipped.
          writer.writeObject($responseFields[0], totalProTipCardsByPersonnel != null ? totalProTipCardsByPersonnel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "totalProTipCardsByPersonnel=" + totalProTipCardsByPersonnel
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
        return ((this.totalProTipCardsByPersonnel == null) ? (that.totalProTipCardsByPersonnel == null) : this.totalProTipCardsByPersonnel.equals(that.totalProTipCardsByPersonnel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as TotalProTipCardsByPersonnel.hashCode: start at 1, multiply by 1000003,
        // then XOR the child's hash. A null child leaves the result at 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (totalProTipCardsByPersonnel == null) ? 0 : totalProTipCardsByPersonnel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final TotalProTipCardsByPersonnel.Mapper totalProTipCardsByPersonnelFieldMapper = new TotalProTipCardsByPersonnel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader passes the sub-reader to the child mapper, so all field parsing
        // lives in TotalProTipCardsByPersonnel.Mapper.
        final TotalProTipCardsByPersonnel totalProTipCardsByPersonnel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TotalProTipCardsByPersonnel>() {
          @Override
          public TotalProTipCardsByPersonnel read(ResponseReader reader) {
            return totalProTipCardsByPersonnelFieldMapper.map(reader);
          }
        });
        return new Data(totalProTipCardsByPersonnel);
      }
    }
  }

  public static class TotalProTipCardsByPersonnel {
    /**
     * Index order 0 to 3 is shared by marshaller() and Mapper, so a reorder must be made in all
     * three places. Only __typename is non-nullable (false). personnelId is a custom LONG type,
     * and cardStatus travels as a plain string that Mapper turns into a CardStatus.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("personnelId", "personnelId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardStatus", "cardStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Long personnelId;

    final @Nullable Integer totalCount;

    final @Nullable CardStatus cardStatus;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public TotalProTipCardsByPersonnel(@NotNull String __typename, @Nullable Long personnelId,
        @Nullable Integer totalCount, @Nullable CardStatus cardStatus) {
      // A reply without __typename fails here with a NullPointerException; the other three fields
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.personnelId = personnelId;
      this.totalCount = totalCount;
      this.cardStatus = cardStatus;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Long personnelId() {
      return this.personnelId;
    }

    public @Nullable Integer totalCount() {
      return this.totalCount;
    }

    public @Nullable CardStatus cardStatus() {
      return this.cardStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // declared as one through forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], personnelId);
          writer.writeInt($responseFields[2], totalCount);
          // The enum is written back as its raw string, the same form Mapper reads.
          writer.writeString($responseFields[3], cardStatus != null ? cardStatus.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalProTipCardsByPersonnel{"
          + "__typename=" + __typename + ", "
          + "personnelId=" + personnelId + ", "
          + "totalCount=" + totalCount + ", "
          + "cardStatus=" + cardStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalProTipCardsByPersonnel) {
        TotalProTipCardsByPersonnel that = (TotalProTipCardsByPersonnel) o;
        return this.__typename.equals(that.__typename)
         && ((this.personnelId == null) ? (that.personnelId == null) : this.personnelId.equals(that.personnelId))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.cardStatus == null) ? (that.cardStatus == null) : this.cardStatus.equals(that.cardStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked trace: h starts at 1, then for each field in order it is multiplied by 1000003
        // and XORed with that field's hash, with null counting as 0; int overflow simply wraps.
        // With only __typename set to t and the rest null, h = (1000003 ^ t.hashCode()) * 1000003
        // * 1000003 * 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (personnelId == null) ? 0 : personnelId.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (cardStatus == null) ? 0 : cardStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalProTipCardsByPersonnel> {
      @Override
      public TotalProTipCardsByPersonnel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast expects the adapter registered for CustomType.LONG to yield a Long; any other
        // type throws a ClassCastException here.
        final Long personnelId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer totalCount = reader.readInt($responseFields[2]);
        final CardStatus cardStatus;
        String cardStatusRawValue = reader.readString($responseFields[3]);
        // A null raw value stays null; any other string goes through CardStatus.safeValueOf.
        cardStatus = cardStatusRawValue != null ? CardStatus.safeValueOf(cardStatusRawValue) : null;
        return new TotalProTipCardsByPersonnel(__typename, personnelId, totalCount, cardStatus);
      }
    }
  }
}
