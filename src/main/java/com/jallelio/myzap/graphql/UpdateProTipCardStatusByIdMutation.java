/*
 * Describes one GraphQL mutation that sends a single optional request object as the variable named
 * input and reads back a nested reply: an outer payload, an optional card and that card's optional
 * template. Callers build an instance with Builder or the constructor, which wraps the input in
 * Variables; the Mutation interface methods then hand out the query text, id, variables and root
 * mapper that are needed to send the request and parse the reply. Parsing runs top down:
 * Data.Mapper reads the outer field and passes a nested reader to
 * UpdateProTipCardStatusById.Mapper, which passes on to ProtipCard.Mapper and then to
 * CardTemplate.Mapper. Each result class also has a marshaller that writes its fields back in the
 * order of its $responseFields table, plus a cached toString and hashCode.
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
import com.jallelio.myzap.graphql.type.CardStatus;
import com.jallelio.myzap.graphql.type.CustomType;
import com.jallelio.myzap.graphql.type.Input_UpdateProTipCardStatusByIdRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data fills both the raw and the wrapped result slots of Mutation, which is why wrapData can
 * return its argument unchanged.
 */
public final class UpdateProTipCardStatusByIdMutation implements Mutation<UpdateProTipCardStatusByIdMutation.Data, UpdateProTipCardStatusByIdMutation.Data, UpdateProTipCardStatusByIdMutation.Variables> {
  /**
   * Every nested selection asks for __typename, which each mapper reads as a non-null string; the
   * field lists here must stay in step with the $responseFields tables below, because the mappers
   * read exactly the fields named in those tables, by position.
   */
  public static final String OPERATION_DEFINITION = "mutation updateProTipCardStatusById($input: Input_UpdateProTipCardStatusByIdRequest) {\n"
      + "  updateProTipCardStatusById(input: $input) {\n"
      + "    __typename\n"
      + "    protipCard {\n"
      + "      __typename\n"
      + "      cardGuid\n"
      + "      personnelId\n"
      + "      cardType\n"
      + "      cardStatus\n"
      + "      cardRank\n"
      + "      cardContent\n"
      + "      cardTemplate {\n"
      + "        __typename\n"
      + "        cardTemplateId\n"
      + "        cardType\n"
      + "        header\n"
      + "        section1\n"
      + "        section2\n"
      + "        action1\n"
      + "        action2\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the whole document is this single operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed string handed out by operationId(); nothing in this class computes it or checks it
   * against the query text.
   */
  public static final String OPERATION_ID = "5ed2144ec66e0985e1e946769767180bf0bc9f8f5e1f3fe98eaeb9388dfb45b2";

  /**
   * A single shared instance whose name matches the operation name declared in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateProTipCardStatusById";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each mutation instance carries one fixed
   * input for its whole life.
   */
  private final UpdateProTipCardStatusByIdMutation.Variables variables;

  /**
   * Rejects a null wrapper with the message "input == null", but accepts both an absent Input and
   * one holding a null value; Variables decides what each of those sends.
   */
  public UpdateProTipCardStatusByIdMutation(@NotNull Input<Input_UpdateProTipCardStatusByIdRequest> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateProTipCardStatusByIdMutation.Variables(input);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public UpdateProTipCardStatusByIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts absent, so build() with no setter called gives a mutation whose variables leave
   * out "input" altogether instead of sending null.
   */
  public static final class Builder {
    private Input<Input_UpdateProTipCardStatusByIdRequest> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so input(null) sends an
     * explicit null, unlike never calling a setter, which sends nothing.
     */
    public Builder input(@Nullable Input_UpdateProTipCardStatusByIdRequest input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Takes the wrapper itself, so a caller can pass Input.absent() to drop a value set earlier; a
     * null wrapper is rejected here rather than failing later in build().
     */
    public Builder inputInput(@NotNull Input<Input_UpdateProTipCardStatusByIdRequest> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    /**
     * The builder keeps its state, so calling build() again gives another mutation holding the
     * same wrapper.
     */
    public UpdateProTipCardStatusByIdMutation build() {
      return new UpdateProTipCardStatusByIdMutation(input);
    }
  }

  /**
   * Holds the input wrapper and a map view of it; both are fixed in the constructor and nothing
   * changes them afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so it is left out of Java serialization; the constructor is the one place that
     * writes to it, so it holds zero or one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Input_UpdateProTipCardStatusByIdRequest> input;

    Variables(Input<Input_UpdateProTipCardStatusByIdRequest> input) {
      this.input = input;
      // Only a defined input enters the map: an absent input gives an empty map, while
      // Input.fromNullable(null) gives {"input": null}.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    /**
     * Returns the wrapper rather than the value, so callers can tell an absent input from an
     * explicit null through its defined flag.
     */
    public Input<Input_UpdateProTipCardStatusByIdRequest> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            if (input.defined) {
              writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
            }
          }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one field passes its argument input bound to the variable named input, matching $input
     * in the query text; the true flag marks the field as optional, so a null payload is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateProTipCardStatusById", "updateProTipCardStatusById", new UnmodifiableMapBuilder<String, Object>(1)
           .put("input", new UnmodifiableMapBuilder<String, Object>(2)
             .put("kind", "Variable")
             .put("variableName", "input")
           .build())
         .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateProTipCardStatusById updateProTipCardStatusById;

    public Data(@Nullable UpdateProTipCardStatusById updateProTipCardStatusById) {
      this.updateProTipCardStatusById = updateProTipCardStatusById;
    }

    public @Nullable UpdateProTipCardStatusById updateProTipCardStatusById() {
      return this.updateProTipCardStatusById;
    }

    /**
     * Writes the field at index 0 of $responseFields; a null payload is written as a null object
     * instead of calling a nested marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateProTipCardStatusById != null ? updateProTipCardStatusById.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and kept in a volatile field; the fields are final, so the cached
      // string stays correct, and two threads racing here only build the same string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "updateProTipCardStatusById=" + updateProTipCardStatusById
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-safe comparison of the single field, using the same field that hashCode mixes in, so
      // equal objects get equal hashes.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateProTipCardStatusById == null) ? (that.updateProTipCardStatusById == null) : this.updateProTipCardStatusById.equals(that.updateProTipCardStatusById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and xors in the child hash; with a null payload that
      // gives 1 * 1000003 ^ 0 = 1000003. The hash is stored before the volatile flag is set, so a
      // thread that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateProTipCardStatusById == null) ? 0 : updateProTipCardStatusById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Caches for toString and hashCode; they are not part of the result, and equals ignores them.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Keeps one nested mapper and reuses it for every reply this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateProTipCardStatusById.Mapper updateProTipCardStatusByIdFieldMapper = new UpdateProTipCardStatusById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader is how the nested mapper receives a reader scoped to the
        // inner object of this field.
        final UpdateProTipCardStatusById updateProTipCardStatusById = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateProTipCardStatusById>() {
          @Override
          public UpdateProTipCardStatusById read(ResponseReader reader) {
            return updateProTipCardStatusByIdFieldMapper.map(reader);
          }
        });
        return new Data(updateProTipCardStatusById);
      }
    }
  }

  /**
   * The payload the mutation returns: a non-null type name and a card that may be null.
   */
  public static class UpdateProTipCardStatusById {
    /**
     * Index 0 is __typename, which is not optional (false); index 1 is protipCard, which is
     * optional; the marshaller and the Mapper both use these indexes by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("protipCard", "protipCard", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable ProtipCard protipCard;

    public UpdateProTipCardStatusById(@NotNull String __typename, @Nullable ProtipCard protipCard) {
      // A reply that lacks __typename reaches this constructor as null and fails here, so every
      // built instance has a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protipCard = protipCard;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ProtipCard protipCard() {
      return this.protipCard;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in table order; a null card is written as a null object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], protipCard != null ? protipCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateProTipCardStatusById{"
          + "__typename=" + __typename + ", "
          + "protipCard=" + protipCard
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProTipCardStatusById) {
        UpdateProTipCardStatusById that = (UpdateProTipCardStatusById) o;
        // __typename can be compared directly because the constructor rejects null; the card is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.protipCard == null) ? (that.protipCard == null) : this.protipCard.equals(that.protipCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the same mixing: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ cardHash,
      // where a null card adds 0; int overflow only wraps and does no harm.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (protipCard == null) ? 0 : protipCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename first and then the card, in table order, and passes the nested reader on to
     * the single ProtipCard mapper it keeps.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateProTipCardStatusById> {
      final ProtipCard.Mapper protipCardFieldMapper = new ProtipCard.Mapper();

      @Override
      public UpdateProTipCardStatusById map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProtipCard protipCard = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProtipCard>() {
          @Override
          public ProtipCard read(ResponseReader reader) {
            return protipCardFieldMapper.map(reader);
          }
        });
        return new UpdateProTipCardStatusById(__typename, protipCard);
      }
    }
  }

  /**
   * The updated card as returned by the server: a non-null type name, seven nullable values and an
   * optional nested template.
   */
  public static class ProtipCard {
    /**
     * The order here fixes the index every reader and writer uses; personnelId goes through the
     * LONG custom type adapter, cardStatus travels as a string although it is stored as an enum,
     * and cardRank is a double.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardGuid", "cardGuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("personnelId", "personnelId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardType", "cardType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardStatus", "cardStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("cardRank", "cardRank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardContent", "cardContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardTemplate", "cardTemplate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String cardGuid;

    /**
     * Filled from the LONG custom scalar, not from a plain number field.
     */
    final @Nullable Long personnelId;

    final @Nullable String cardType;

    /**
     * Stored as an enum but read and written as its raw string.
     */
    final @Nullable CardStatus cardStatus;

    final @Nullable Double cardRank;

    final @Nullable String cardContent;

    final @Nullable CardTemplate cardTemplate;

    public ProtipCard(@NotNull String __typename, @Nullable String cardGuid, @Nullable Long personnelId,
        @Nullable String cardType, @Nullable CardStatus cardStatus, @Nullable Double cardRank, @Nullable String cardContent,
        @Nullable CardTemplate cardTemplate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cardGuid = cardGuid;
      this.personnelId = personnelId;
      this.cardType = cardType;
      this.cardStatus = cardStatus;
      this.cardRank = cardRank;
      this.cardContent = cardContent;
      this.cardTemplate = cardTemplate;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String cardGuid() {
      return this.cardGuid;
    }

    public @Nullable Long personnelId() {
      return this.personnelId;
    }

    public @Nullable String cardType() {
      return this.cardType;
    }

    public @Nullable CardStatus cardStatus() {
      return this.cardStatus;
    }

    public @Nullable Double cardRank() {
      return this.cardRank;
    }

    public @Nullable String cardContent() {
      return this.cardContent;
    }

    public @Nullable CardTemplate cardTemplate() {
      return this.cardTemplate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cardGuid);
          // The cast requires index 2 to stay a custom type field; if the table were reordered so
          // that another kind of field sat there, it would fail with a ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], personnelId);
          writer.writeString($responseFields[3], cardType);
          // Writes the enum's raw string, the same form the Mapper reads, so a round trip through
          // marshaller and Mapper keeps the status.
          writer.writeString($responseFields[4], cardStatus != null ? cardStatus.rawValue() : null);
          writer.writeDouble($responseFields[5], cardRank);
          writer.writeString($responseFields[6], cardContent);
          writer.writeObject($responseFields[7], cardTemplate != null ? cardTemplate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProtipCard{"
          + "__typename=" + __typename + ", "
          + "cardGuid=" + cardGuid + ", "
          + "personnelId=" + personnelId + ", "
          + "cardType=" + cardType + ", "
          + "cardStatus=" + cardStatus + ", "
          + "cardRank=" + cardRank + ", "
          + "cardContent=" + cardContent + ", "
          + "cardTemplate=" + cardTemplate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProtipCard) {
        ProtipCard that = (ProtipCard) o;
        // Each nullable field is compared null-safely; cardRank uses Double.equals, under which
        // NaN equals NaN and 0.0 differs from -0.0.
        return this.__typename.equals(that.__typename)
         && ((this.cardGuid == null) ? (that.cardGuid == null) : this.cardGuid.equals(that.cardGuid))
         && ((this.personnelId == null) ? (that.personnelId == null) : this.personnelId.equals(that.personnelId))
         && ((this.cardType == null) ? (that.cardType == null) : this.cardType.equals(that.cardType))
         && ((this.cardStatus == null) ? (that.cardStatus == null) : this.cardStatus.equals(that.cardStatus))
         && ((this.cardRank == null) ? (that.cardRank == null) : this.cardRank.equals(that.cardRank))
         && ((this.cardContent == null) ? (that.cardContent == null) : this.cardContent.equals(that.cardContent))
         && ((this.cardTemplate == null) ? (that.cardTemplate == null) : this.cardTemplate.equals(that.cardTemplate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes eight fields in declaration order, multiplying by 1000003 before each xor, with 0
        // for each null field, so changing the field order changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cardGuid == null) ? 0 : cardGuid.hashCode();
        h *= 1000003;
        h ^= (personnelId == null) ? 0 : personnelId.hashCode();
        h *= 1000003;
        h ^= (cardType == null) ? 0 : cardType.hashCode();
        h *= 1000003;
        h ^= (cardStatus == null) ? 0 : cardStatus.hashCode();
        h *= 1000003;
        h ^= (cardRank == null) ? 0 : cardRank.hashCode();
        h *= 1000003;
        h ^= (cardContent == null) ? 0 : cardContent.hashCode();
        h *= 1000003;
        h ^= (cardTemplate == null) ? 0 : cardTemplate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Keeps one template mapper for the nested object and reads every other field directly.
     */
    public static final class Mapper implements ResponseFieldMapper<ProtipCard> {
      final CardTemplate.Mapper cardTemplateFieldMapper = new CardTemplate.Mapper();

      @Override
      public ProtipCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String cardGuid = reader.readString($responseFields[1]);
        // readCustomType returns whatever the adapter registered for CustomType.LONG produces; the
        // cast succeeds only if that adapter yields a Long.
        final Long personnelId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String cardType = reader.readString($responseFields[3]);
        final CardStatus cardStatus;
        String cardStatusStr = reader.readString($responseFields[4]);
        // A null status string stays null without calling safeValueOf; any non-null string is
        // converted by CardStatus.
        cardStatus = cardStatusStr != null ? CardStatus.safeValueOf(cardStatusStr) : null;
        final Double cardRank = reader.readDouble($responseFields[5]);
        final String cardContent = reader.readString($responseFields[6]);
        final CardTemplate cardTemplate = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<CardTemplate>() {
          @Override
          public CardTemplate read(ResponseReader reader) {
            return cardTemplateFieldMapper.map(reader);
          }
        });
        // The constructor runs only after all eight reads, so a null __typename fails here, after
        // the nested template has already been parsed.
        return new ProtipCard(__typename, cardGuid, personnelId, cardType, cardStatus, cardRank, cardContent, cardTemplate);
      }
    }
  }

  /**
   * The innermost object, with no nested objects, so its Mapper needs no child mappers.
   */
  public static class CardTemplate {
    /**
     * cardTemplateId is read as an int; the other seven entries are strings, and only __typename
     * is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cardTemplateId", "cardTemplateId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardType", "cardType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("header", "header", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("section1", "section1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("section2", "section2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("action1", "action1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("action2", "action2", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer cardTemplateId;

    final @Nullable String cardType;

    final @Nullable String header;

    final @Nullable String section1;

    final @Nullable String section2;

    final @Nullable String action1;

    final @Nullable String action2;

    public CardTemplate(@NotNull String __typename, @Nullable Integer cardTemplateId, @Nullable String cardType,
        @Nullable String header, @Nullable String section1, @Nullable String section2, @Nullable String action1,
        @Nullable String action2) {
      // The same type-name check as the outer types; every other field may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cardTemplateId = cardTemplateId;
      this.cardType = cardType;
      this.header = header;
      this.section1 = section1;
      this.section2 = section2;
      this.action1 = action1;
      this.action2 = action2;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer cardTemplateId() {
      return this.cardTemplateId;
    }

    public @Nullable String cardType() {
      return this.cardType;
    }

    public @Nullable String header() {
      return this.header;
    }

    public @Nullable String section1() {
      return this.section1;
    }

    public @Nullable String section2() {
      return this.section2;
    }

    public @Nullable String action1() {
      return this.action1;
    }

    public @Nullable String action2() {
      return this.action2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Takes a boxed Integer, so a null id is written as null instead of failing on unboxing.
          writer.writeInt($responseFields[1], cardTemplateId);
          writer.writeString($responseFields[2], cardType);
          writer.writeString($responseFields[3], header);
          writer.writeString($responseFields[4], section1);
          writer.writeString($responseFields[5], section2);
          writer.writeString($responseFields[6], action1);
          writer.writeString($responseFields[7], action2);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CardTemplate{"
          + "__typename=" + __typename + ", "
          + "cardTemplateId=" + cardTemplateId + ", "
          + "cardType=" + cardType + ", "
          + "header=" + header + ", "
          + "section1=" + section1 + ", "
          + "section2=" + section2 + ", "
          + "action1=" + action1 + ", "
          + "action2=" + action2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardTemplate) {
        CardTemplate that = (CardTemplate) o;
        // Seven null-safe comparisons after the direct type-name check; the order matches
        // hashCode, though equals does not depend on it.
        return this.__typename.equals(that.__typename)
         && ((this.cardTemplateId == null) ? (that.cardTemplateId == null) : this.cardTemplateId.equals(that.cardTemplateId))
         && ((this.cardType == null) ? (that.cardType == null) : this.cardType.equals(that.cardType))
         && ((this.header == null) ? (that.header == null) : this.header.equals(that.header))
         && ((this.section1 == null) ? (that.section1 == null) : this.section1.equals(that.section1))
         && ((this.section2 == null) ? (that.section2 == null) : this.section2.equals(that.section2))
         && ((this.action1 == null) ? (that.action1 == null) : this.action1.equals(that.action1))
         && ((this.action2 == null) ? (that.action2 == null) : this.action2.equals(that.action2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same 1000003 multiply-and-xor scheme, applied over the eight fields in declaration
      // order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cardTemplateId == null) ? 0 : cardTemplateId.hashCode();
        h *= 1000003;
        h ^= (cardType == null) ? 0 : cardType.hashCode();
        h *= 1000003;
        h ^= (header == null) ? 0 : header.hashCode();
        h *= 1000003;
        h ^= (section1 == null) ? 0 : section1.hashCode();
        h *= 1000003;
        h ^= (section2 == null) ? 0 : section2.hashCode();
        h *= 1000003;
        h ^= (action1 == null) ? 0 : action1.hashCode();
        h *= 1000003;
        h ^= (action2 == null) ? 0 : action2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Holds no fields, so one instance can be shared by the ProtipCard mapper across every reply.
     */
    public static final class Mapper implements ResponseFieldMapper<CardTemplate> {
      @Override
      public CardTemplate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer cardTemplateId = reader.readInt($responseFields[1]);
        final String cardType = reader.readString($responseFields[2]);
        final String header = reader.readString($responseFields[3]);
        final String section1 = reader.readString($responseFields[4]);
        final String section2 = reader.readString($responseFields[5]);
        final String action1 = reader.readString($responseFields[6]);
        final String action2 = reader.readString($responseFields[7]);
        // Built only after all eight reads, in table order, have finished.
        return new CardTemplate(__typename, cardTemplateId, cardType, header, section1, section2, action1, action2);
      }
    }
  }
}
