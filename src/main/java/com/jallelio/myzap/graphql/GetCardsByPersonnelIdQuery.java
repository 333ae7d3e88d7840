/*
 * Sends one GraphQL query that fetches the cards for a personnel record, and turns the JSON reply
 * into immutable Java objects. A caller builds the query through Builder or the constructor, which
 * wraps the optional request input in Variables. The Apollo runtime then reads queryDocument,
 * operationId and variables to send the request, and calls responseFieldMapper to parse the reply.
 * Parsing runs top down: Data.Mapper reads the root object, GetCardsByPersonnelId.Mapper reads the
 * list of ProtipCard entries, and each ProtipCard.Mapper reads its nested CardTemplate. Each
 * response type also has a marshaller that writes the same fields back in the same order, from the
 * same static $responseFields table its mapper reads.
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
import com.jallelio.myzap.graphql.type.Input_GetCardsByPersonnelIdRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped response type, because wrapData hands the parsed
 * Data back unchanged.
 */
@SuppressWarnings("all")
public final class GetCardsByPersonnelIdQuery implements Query<GetCardsByPersonnelIdQuery.Data, GetCardsByPersonnelIdQuery.Data, GetCardsByPersonnelIdQuery.Variables> {
  /**
   * The selection set here must match the $responseFields arrays below, including __typename at
   * every level. Adding or removing a field means editing this text and also the matching array
   * entry, mapper, marshaller, constructor, equals, hashCode and toString together.
   */
  public static final String OPERATION_DEFINITION = "query getCardsByPersonnelId($input: Input_GetCardsByPersonnelIdRequest) {\n"
      + "  getCardsByPersonnelId(input: $input) {\n"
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
   * Returned as is by operationId(). Nothing in this class derives it from OPERATION_DEFINITION,
   * so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "f9370eef4c0910310890082cdb07736fd34621ecd5bef74f8d125d2eb662422b";

  /**
   * Holds the same string reference as OPERATION_DEFINITION; queryDocument() returns it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance whose name equals the operation name written in OPERATION_DEFINITION;
   * name() returns it for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCardsByPersonnelId";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query object's variables cannot change
   * after creation.
   */
  private final GetCardsByPersonnelIdQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may be absent or hold a null request. A null
   * wrapper is rejected here, before any Variables object exists.
   */
  public GetCardsByPersonnelIdQuery(@NotNull Input<Input_GetCardsByPersonnelIdRequest> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetCardsByPersonnelIdQuery.Variables(input);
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
  public GetCardsByPersonnelIdQuery.Variables variables() {
    return variables;
  }

  /**
   * Identity mapping: the caller receives exactly the Data built by Data.Mapper.
   */
  @Override
  public GetCardsByPersonnelIdQuery.Data wrapData(GetCardsByPersonnelIdQuery.Data data) {
    return data;
  }

  /**
   * A new Mapper is built on each call. That Mapper creates its nested mappers once, as fields,
   * and reuses them for every object it reads.
   */
  @Override
  public ResponseFieldMapper<GetCardsByPersonnelIdQuery.Data> responseFieldMapper() {
    return new GetCardsByPersonnelIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts as Input.absent(). A build() with no setter call therefore produces a query whose
   * variables leave out "input" entirely, rather than sending it as null.
   */
  public static final class Builder {
    private Input<Input_GetCardsByPersonnelIdRequest> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks even a null request as defined. Passing null here thus sends an
     * explicit null for "input". To leave the variable out, pass Input.absent() through inputInput
     * instead.
     */
    public Builder input(@Nullable Input_GetCardsByPersonnelIdRequest input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Lets the caller choose between absent and defined directly. A null wrapper is rejected at
     * the moment it is set, not later in build().
     */
    public Builder inputInput(@NotNull Input<Input_GetCardsByPersonnelIdRequest> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    /**
     * Each call creates a new query from the builder's current input, so one builder can produce
     * several queries that share the same Input object.
     */
    public GetCardsByPersonnelIdQuery build() {
      return new GetCardsByPersonnelIdQuery(input);
    }
  }

  /**
   * Keeps the input twice: as the raw Input, read by the marshaller, and as an entry in valueMap
   * for the map view. The transient modifier keeps valueMap out of Java serialization.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Input_GetCardsByPersonnelIdRequest> input;

    /**
     * Only a defined input enters valueMap. For example, a query from a fresh Builder has an empty
     * valueMap, and its marshaller writes nothing.
     */
    Variables(Input<Input_GetCardsByPersonnelIdRequest> input) {
      this.input = input;
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public Input<Input_GetCardsByPersonnelIdRequest> input() {
      return this.input;
    }

    /**
     * Callers get a read-only view, so they cannot add or remove variables behind the marshaller's
     * back.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Mirrors the constructor's rule. An absent input writes nothing. A defined input writes the
     * request through its own marshaller, or an explicit null when the defined value is null.
     */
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

  /**
   * Root of the parsed response. Its single field is the object returned under the
   * getCardsByPersonnelId key.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only entry, and both the mapper and the marshaller use it. The argument map
     * binds the field's "input" argument to the query variable named "input" by the Variable kind.
     * The true flag marks the field nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCardsByPersonnelId", "getCardsByPersonnelId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the root field, which the descriptor above allows.
     */
    final @Nullable GetCardsByPersonnelId getCardsByPersonnelId;

    /**
     * Lazily filled cache. Because every data field is final, a cached string never goes stale.
     * Two threads may both compute it, but they store identical text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value, so $hashCode alone cannot
     * tell "not computed yet" from "computed as 0".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCardsByPersonnelId getCardsByPersonnelId) {
      this.getCardsByPersonnelId = getCardsByPersonnelId;
    }

    public @Nullable GetCardsByPersonnelId getCardsByPersonnelId() {
      return this.getCardsByPersonnelId;
    }

    /**
     * Writes null for a missing root object; otherwise it delegates to the nested object's
     * marshaller, which writes the whole subtree.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getCardsByPersonnelId != null ? getCardsByPersonnelId.marshaller() : null);
        }
      };
    }

    /**
     * The cached text embeds the nested object's toString, so it includes every card and template
     * below.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCardsByPersonnelId=" + getCardsByPersonnelId
          + "}";
      }
      return $toString;
    }

    /**
     * The class is not final, so the instanceof test also accepts subclasses of Data. A null on
     * both sides counts as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getCardsByPersonnelId == null) ? (that.getCardsByPersonnelId == null) : this.getCardsByPersonnelId.equals(that.getCardsByPersonnelId));
      }
      return false;
    }

    /**
     * Follows the same multiply-then-xor scheme as the other types. For example, with a null
     * field: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCardsByPersonnelId == null) ? 0 : getCardsByPersonnelId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested mapper is created once per Mapper instance and reused for every root object this
     * Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetCardsByPersonnelId.Mapper getCardsByPersonnelIdFieldMapper = new GetCardsByPersonnelId.Mapper();

      /**
       * The anonymous ObjectReader only forwards to the nested mapper. Data's constructor accepts
       * a null result, because the root field is nullable.
       */
      @Override
      public Data map(ResponseReader reader) {
        final GetCardsByPersonnelId getCardsByPersonnelId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCardsByPersonnelId>() {
          @Override
          public GetCardsByPersonnelId read(ResponseReader reader) {
            return getCardsByPersonnelIdFieldMapper.map(reader);
          }
        });
        return new Data(getCardsByPersonnelId);
      }
    }
  }

  /**
   * Wrapper object returned by the root field. Its only payload is the protipCard list, next to
   * the required __typename.
   */
  public static class GetCardsByPersonnelId {
    /**
     * Index 0 is __typename, declared non-nullable by the false flag. Index 1 is the nullable
     * protipCard list. The mapper and marshaller address entries by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("protipCard", "protipCard", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor rejects null, so a reply without __typename at this level fails
     * while the reply is being mapped.
     */
    final @NotNull String __typename;

    /**
     * A null list and an empty list are kept apart. In hashCode, null contributes 0, while an
     * empty List.hashCode() is 1, and equals treats them as different.
     */
    final @Nullable List<ProtipCard> protipCard;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores the given list reference directly. Only __typename is checked for null.
     */
    public GetCardsByPersonnelId(@NotNull String __typename, @Nullable List<ProtipCard> protipCard) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protipCard = protipCard;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<ProtipCard> protipCard() {
      return this.protipCard;
    }

    /**
     * Writes __typename, then the list. Each card goes out through its own marshaller, so every
     * card's template is written inside that card's object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], protipCard, new ResponseWriter.ListWriter<ProtipCard>() {
            @Override
            public void write(List<ProtipCard> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ProtipCard item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The text includes the list's toString, which calls each ProtipCard's toString in turn.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCardsByPersonnelId{"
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
      if (o instanceof GetCardsByPersonnelId) {
        GetCardsByPersonnelId that = (GetCardsByPersonnelId) o;
        return this.__typename.equals(that.__typename)
         && ((this.protipCard == null) ? (that.protipCard == null) : this.protipCard.equals(that.protipCard));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and then xors in the next field. Any int overflow simply
     * wraps, which only affects the hash value. The fields hashed must stay the same as those
     * compared in equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (protipCard == null) ? 0 : protipCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ProtipCard.Mapper is shared by every element of the list this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetCardsByPersonnelId> {
      final ProtipCard.Mapper protipCardFieldMapper = new ProtipCard.Mapper();

      /**
       * readList calls the ListReader once per list element. Each element is read as an object and
       * handed to the shared card mapper. Reads follow the $responseFields index order.
       */
      @Override
      public GetCardsByPersonnelId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<ProtipCard> protipCard = reader.readList($responseFields[1], new ResponseReader.ListReader<ProtipCard>() {
          @Override
          public ProtipCard read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ProtipCard>() {
              @Override
              public ProtipCard read(ResponseReader reader) {
                return protipCardFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetCardsByPersonnelId(__typename, protipCard);
      }
    }
  }

  /**
   * One card with its scalar fields and an optional nested template. __typename is the only field
   * that cannot be null.
   */
  public static class ProtipCard {
    /**
     * The position of each entry matters. Index 2 is a custom scalar mapped through
     * CustomType.LONG. Index 4 arrives as a string and is turned into a CardStatus. Index 5 is a
     * double, and index 7 is the nested template object. Reordering this array breaks both the
     * mapper and the marshaller, which read by index.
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
     * The mapper casts the custom-type result to Long. Whatever adapter handles CustomType.LONG
     * must therefore produce a Long, or the cast throws ClassCastException.
     */
    final @Nullable Long personnelId;

    final @Nullable String cardType;

    /**
     * Held as the CardStatus enum in memory, but written back as its rawValue string by the
     * marshaller.
     */
    final @Nullable CardStatus cardStatus;

    final @Nullable Double cardRank;

    final @Nullable String cardContent;

    final @Nullable CardTemplate cardTemplate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument may be null and is stored as given.
     */
    public ProtipCard(@NotNull String __typename, @Nullable String cardGuid,
        @Nullable Long personnelId, @Nullable String cardType, @Nullable CardStatus cardStatus,
        @Nullable Double cardRank, @Nullable String cardContent, @Nullable CardTemplate cardTemplate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cardGuid = cardGuid;
      this.personnelId = personnelId;
      this.cardType = cardType;
      this.cardStatus = cardStatus;
      this.cardRank = cardRank;
      this.cardContent = cardContent;
      this.cardTemplate = cardTemplate;
    }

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

    /**
     * The cast on index 2 matches the forCustomType entry in $responseFields. A null cardStatus or
     * cardTemplate is written as null instead of calling a method on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cardGuid);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], personnelId);
          writer.writeString($responseFields[3], cardType);
          writer.writeString($responseFields[4], cardStatus != null ? cardStatus.rawValue() : null);
          writer.writeDouble($responseFields[5], cardRank);
          writer.writeString($responseFields[6], cardContent);
          writer.writeObject($responseFields[7], cardTemplate != null ? cardTemplate.marshaller() : null);
        }
      };
    }

    /**
     * cardStatus appears through the enum's toString, which is not necessarily the rawValue sent
     * over the wire.
     */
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

    /**
     * cardRank is compared with Double.equals. That method compares bit patterns, so two NaN
     * values count as equal, while 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProtipCard) {
        ProtipCard that = (ProtipCard) o;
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

    /**
     * Hashes the same eight fields that equals compares, in declaration order. Adding a field to
     * one method without the other breaks the equals and hashCode contract.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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

    /**
     * A single CardTemplate.Mapper is created with this mapper and reused for every card it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ProtipCard> {
      final CardTemplate.Mapper cardTemplateFieldMapper = new CardTemplate.Mapper();

      @Override
      public ProtipCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String cardGuid = reader.readString($responseFields[1]);
        // Custom scalars come back as Object, so a cast is needed. A non-Long value fails here,
        // before the card is built.
        final Long personnelId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String cardType = reader.readString($responseFields[3]);
        // The status is read in two steps. Only a non-null raw string is passed to
        // CardStatus.safeValueOf; a null field stays null without that call.
        final CardStatus cardStatus;
        String cardStatusRawValue = reader.readString($responseFields[4]);
        cardStatus = cardStatusRawValue != null ? CardStatus.safeValueOf(cardStatusRawValue) : null;
        final Double cardRank = reader.readDouble($responseFields[5]);
        final String cardContent = reader.readString($responseFields[6]);
        // The nested template is parsed by the shared CardTemplate mapper. ProtipCard's
        // constructor accepts a null template.
        final CardTemplate cardTemplate = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<CardTemplate>() {
          @Override
          public CardTemplate read(ResponseReader reader) {
            return cardTemplateFieldMapper.map(reader);
          }
        });
        return new ProtipCard(__typename, cardGuid, personnelId, cardType, cardStatus, cardRank, cardContent, cardTemplate);
      }
    }
  }

  /**
   * Leaf of the response tree: it holds only scalar fields, so its mapper needs no nested mappers.
   */
  public static class CardTemplate {
    /**
     * Index 1 is the only integer field; all the others are strings. As elsewhere, only __typename
     * is declared non-nullable.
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

    /**
     * Read through readInt and kept boxed, so a missing id stays null rather than becoming 0.
     */
    final @Nullable Integer cardTemplateId;

    final @Nullable String cardType;

    final @Nullable String header;

    final @Nullable String section1;

    final @Nullable String section2;

    final @Nullable String action1;

    final @Nullable String action2;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename. The other seven fields are stored as given.
     */
    public CardTemplate(@NotNull String __typename, @Nullable Integer cardTemplateId,
        @Nullable String cardType, @Nullable String header, @Nullable String section1,
        @Nullable String section2, @Nullable String action1, @Nullable String action2) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cardTemplateId = cardTemplateId;
      this.cardType = cardType;
      this.header = header;
      this.section1 = section1;
      this.section2 = section2;
      this.action1 = action1;
      this.action2 = action2;
    }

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

    /**
     * Writes the fields in the same index order in which the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Compares all eight fields, treating null on both sides as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardTemplate) {
        CardTemplate that = (CardTemplate) o;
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

    /**
     * Same multiply-then-xor chain as ProtipCard, over the same fields that equals compares.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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

    /**
     * Holds no state. Each call reads the eight fields in index order and builds a CardTemplate,
     * whose constructor fails if __typename was missing.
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
        return new CardTemplate(__typename, cardTemplateId, cardType, header, section1, section2, action1, action2);
      }
    }
  }
}
