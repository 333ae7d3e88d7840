/*
 * Defines one GraphQL mutation that sends an optional input object and turns the server's reply
 * into a tree of immutable values. A caller builds the operation through the constructor or the
 * Builder, and Variables keeps the input, exposing it both as a name-to-value map and as a
 * marshaller that writes it only when it is defined. When a reply arrives, the client gets
 * Data.Mapper from responseFieldMapper and walks the reply top-down: Data, then
 * DismissProtipCardById, then ProtipCard, then CardTemplate, with each Mapper passing a nested
 * reader to the next. Each level's marshaller writes the same fields back in the same order. Each
 * of the four value classes lazily caches its toString and hashCode, which works because its
 * fields are final.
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
import com.jallelio.myzap.graphql.type.Input_DismissProtipCardByIdRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DismissProtipCardByIdMutation implements Mutation<DismissProtipCardByIdMutation.Data, DismissProtipCardByIdMutation.Data, DismissProtipCardByIdMutation.Variables> {
  /**
   * Text of the operation sent to the server. Its selection set must match the $responseFields
   * arrays below field for field, because each Mapper reads exactly what those arrays list. A
   * field added here but not to an array and its Mapper is requested but never read. A field added
   * to an array but not here is read from a reply that does not contain it.
   */
  public static final String OPERATION_DEFINITION = "mutation dismissProtipCardById($input: Input_DismissProtipCardByIdRequest) {\n"
      + "  dismissProtipCardById(input: $input) {\n"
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
   * Same string as OPERATION_DEFINITION, kept under a second name because queryDocument() returns
   * this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(). Nothing in this class reads or checks it.
   */
  public static final String OPERATION_ID = "4caf1700c61820b3532635df543c8694f4f245ddd97d983a03654002a6841cd7";

  /**
   * A single shared instance, so name() hands every caller the same object and the same name
   * string.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "dismissProtipCardById";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  private final DismissProtipCardByIdMutation.Variables variables;

  /**
   * The Input wrapper itself must not be null, but it may be absent. An absent Input makes
   * Variables leave the input variable out entirely, not send it as null.
   */
  public DismissProtipCardByIdMutation(@NotNull Input<Input_DismissProtipCardByIdRequest> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DismissProtipCardByIdMutation.Variables(input);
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
  public DismissProtipCardByIdMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That Mapper builds the full chain of child mappers
   * down to CardTemplate, so no mapper state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<DismissProtipCardByIdMutation.Data> responseFieldMapper() {
    return new DismissProtipCardByIdMutation.Data.Mapper();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is both the raw and the wrapped data type of this operation, so the value passes through
   * unchanged.
   */
  @Override
  public DismissProtipCardByIdMutation.Data wrapData(DismissProtipCardByIdMutation.Data data) {
    return data;
  }

  /**
   * Equivalent to the constructor, but input may be left unset. The variable is then absent, not
   * null.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without any setter call gives a mutation whose valueMap is empty
     * and whose marshaller writes nothing.
     */
    private Input<Input_DismissProtipCardByIdRequest> input = Input.absent();

    Builder() {
    }

    /**
     * Passing null here gives a defined Input holding null, which differs from never calling this
     * method. Variables then puts input mapped to null into its map, and the marshaller writes an
     * explicit null object for it.
     */
    public Builder input(@Nullable Input_DismissProtipCardByIdRequest input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Lets the caller choose between absent and defined directly, for example to reset to
     * Input.absent() after an earlier input(...) call. A null wrapper is rejected at once instead
     * of failing later in build().
     */
    public Builder inputInput(@NotNull Input<Input_DismissProtipCardByIdRequest> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    /**
     * Every call builds a new mutation from whatever input the Builder holds now, so one Builder
     * can yield several mutations.
     */
    public DismissProtipCardByIdMutation build() {
      return new DismissProtipCardByIdMutation(input);
    }
  }

  /**
   * Holds the single optional input variable of the operation and gives the client two views of
   * it: a map and a field marshaller. Both views apply the same rule that an absent Input is left
   * out.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Input_DismissProtipCardByIdRequest> input;

    /**
     * Filled only in the constructor. LinkedHashMap keeps insertion order, although at most one
     * key is ever put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Input_DismissProtipCardByIdRequest> input) {
      this.input = input;
      // Only a defined Input is recorded, which keeps absent distinct from explicit null. For
      // example, Input.absent() leaves the map empty, while Input.fromNullable(null) stores input
      // mapped to null.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public Input<Input_DismissProtipCardByIdRequest> input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined check as the constructor, so the map and the written fields never
          // disagree. A defined null value is written as a null object; otherwise the input type's
          // own marshaller writes its fields.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. It holds the single top-level mutation field, which is null when the server
   * returns null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose argument map binds the argument input to the operation
     * variable named input. The kind Variable entry tells the library to substitute the variable's
     * value, not a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("dismissProtipCardById", "dismissProtipCardById", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DismissProtipCardById dismissProtipCardById;

    public Data(@Nullable DismissProtipCardById dismissProtipCardById) {
      this.dismissProtipCardById = dismissProtipCardById;
    }

    @Nullable
    public DismissProtipCardById dismissProtipCardById() {
      return this.dismissProtipCardById;
    }

    /**
     * Writes the reply back under the same field descriptor it was read with. A missing payload is
     * written as a null object, not left out.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], dismissProtipCardById != null ? dismissProtipCardById.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and stored. Two threads may both build it at the same time, but they
      // get equal strings because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "dismissProtipCardById=" + dismissProtipCardById
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Equal when both payloads are null or when they are equal by their own equals, which
      // compares the whole nested tree.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.dismissProtipCardById == null) ? (that.dismissProtipCardById == null) : this.dismissProtipCardById.equals(that.dismissProtipCardById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero check, marks the cached value, because zero can be a real hash. For
      // example, a null payload gives 1 * 1000003 = 1000003, then XOR 0, so the result is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (dismissProtipCardById == null) ? 0 : dismissProtipCardById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Volatile so a value written by one thread is seen by others. The toString cache treats null
     * as not computed yet.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been written, so a reader that sees true also sees the finished
     * hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * The child mapper is created once per Mapper and reused for every map() call on it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DismissProtipCardById.Mapper dismissProtipCardByIdFieldMapper = new DismissProtipCardById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The library calls the inner reader only when the field holds an object, and it passes a
        // reader scoped to that object, so a null field yields a null payload without calling the
        // child mapper.
        final DismissProtipCardById dismissProtipCardById = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DismissProtipCardById>() {
          @Override
          public DismissProtipCardById read(ResponseReader reader) {
            return dismissProtipCardByIdFieldMapper.map(reader);
          }
        });
        return new Data(dismissProtipCardById);
      }
    }
  }

  /**
   * Payload of the mutation field. It always carries the server's type name and may carry the
   * affected card.
   */
  public static class DismissProtipCardById {
    /**
     * Declared non-nullable, __typename must be present in any reply where this object is present.
     * protipCard may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("protipCard", "protipCard", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final ProtipCard protipCard;

    public DismissProtipCardById(@NotNull String __typename, @Nullable ProtipCard protipCard) {
      // Throws NullPointerException with this message if the type name is null, so a malformed
      // reply fails here instead of later in equals or hashCode.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protipCard = protipCard;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ProtipCard protipCard() {
      return this.protipCard;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], protipCard != null ? protipCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DismissProtipCardById{"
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
      if (o instanceof DismissProtipCardById) {
        DismissProtipCardById that = (DismissProtipCardById) o;
        // __typename needs no null check because the constructor refuses null. protipCard is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.protipCard == null) ? (that.protipCard == null) : this.protipCard.equals(that.protipCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in by multiplying by 1000003 and then XORing the field's hash. The int
      // product wraps on overflow, which is expected and keeps the result deterministic.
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

    public static final class Mapper implements ResponseFieldMapper<DismissProtipCardById> {
      final ProtipCard.Mapper protipCardFieldMapper = new ProtipCard.Mapper();

      @Override
      public DismissProtipCardById map(ResponseReader reader) {
        // Reads follow the array order. Each read uses the same descriptor the marshaller later
        // writes with, so a round trip keeps field names and positions.
        final String __typename = reader.readString($responseFields[0]);
        final ProtipCard protipCard = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProtipCard>() {
          @Override
          public ProtipCard read(ResponseReader reader) {
            return protipCardFieldMapper.map(reader);
          }
        });
        return new DismissProtipCardById(__typename, protipCard);
      }
    }
  }

  /**
   * The card returned by the mutation. It holds eight fields, of which only __typename is
   * required. The status is an enum, the owner id is a custom long scalar, and the template is a
   * nested object.
   */
  public static class ProtipCard {
    /**
     * Index positions here are used by number in marshaller() and Mapper.map(), so inserting or
     * reordering an entry means updating both. Index 2 must stay a custom-type field because both
     * methods cast it.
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

    @NotNull
    final String __typename;

    @Nullable
    final String cardGuid;

    @Nullable
    final Long personnelId;

    @Nullable
    final String cardType;

    @Nullable
    final CardStatus cardStatus;

    @Nullable
    final Double cardRank;

    @Nullable
    final String cardContent;

    @Nullable
    final CardTemplate cardTemplate;

    /**
     * Only __typename is checked. A null in any other argument is stored as given, meaning the
     * field was null or omitted in the reply.
     */
    public ProtipCard(@NotNull String __typename, @Nullable String cardGuid, @Nullable Long personnelId, @Nullable String cardType, @Nullable CardStatus cardStatus, @Nullable Double cardRank, @Nullable String cardContent, @Nullable CardTemplate cardTemplate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cardGuid = cardGuid;
      this.personnelId = personnelId;
      this.cardType = cardType;
      this.cardStatus = cardStatus;
      this.cardRank = cardRank;
      this.cardContent = cardContent;
      this.cardTemplate = cardTemplate;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String cardGuid() {
      return this.cardGuid;
    }

    @Nullable
    public Long personnelId() {
      return this.personnelId;
    }

    @Nullable
    public String cardType() {
      return this.cardType;
    }

    @Nullable
    public CardStatus cardStatus() {
      return this.cardStatus;
    }

    @Nullable
    public Double cardRank() {
      return this.cardRank;
    }

    @Nullable
    public String cardContent() {
      return this.cardContent;
    }

    @Nullable
    public CardTemplate cardTemplate() {
      return this.cardTemplate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cardGuid);
          // The cast needs the descriptor built by forCustomType. The library's scalar adapter for
          // CustomType.LONG turns the Long back into its wire form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], personnelId);
          writer.writeString($responseFields[3], cardType);
          // The enum is written as its raw value string, the same form the Mapper reads and
          // converts, so marshalling then mapping gives back an equal status.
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
        // Compares all eight fields. Two cards with the same cardGuid but a different cardRank or
        // template are not equal.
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
      // Folds fields in declaration order. For example, with __typename hash t and all other
      // fields null, h ends as the eight-step chain starting from (1000003 ^ t), with a multiply
      // by 1000003 and an XOR of 0 at each later step.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<ProtipCard> {
      /**
       * A card template has no further nested objects, so this is the last child mapper in the
       * chain.
       */
      final CardTemplate.Mapper cardTemplateFieldMapper = new CardTemplate.Mapper();

      @Override
      public ProtipCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String cardGuid = reader.readString($responseFields[1]);
        // The cast assumes the adapter configured for CustomType.LONG yields a Long. An adapter
        // that returns another type would make this throw ClassCastException.
        final Long personnelId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String cardType = reader.readString($responseFields[3]);
        final String cardStatusStr = reader.readString($responseFields[4]);
        // A null or missing status stays null. Any other string is passed to
        // CardStatus.safeValueOf, so the enum type decides how to treat a value it does not list.
        final CardStatus cardStatus = cardStatusStr != null ? CardStatus.safeValueOf(cardStatusStr) : null;
        // readDouble gives a boxed Double, so a null rank stays null instead of becoming 0.0.
        final Double cardRank = reader.readDouble($responseFields[5]);
        final String cardContent = reader.readString($responseFields[6]);
        final CardTemplate cardTemplate = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<CardTemplate>() {
          @Override
          public CardTemplate read(ResponseReader reader) {
            return cardTemplateFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order. Several arguments are
        // Strings, so the compiler would not catch a swap.
        return new ProtipCard(__typename, cardGuid, personnelId, cardType, cardStatus, cardRank, cardContent, cardTemplate);
      }
    }
  }

  /**
   * Innermost level of the reply: a template made of a numeric id, a type, and five text slots. It
   * has no nested objects, so its Mapper needs no child mapper.
   */
  public static class CardTemplate {
    /**
     * cardTemplateId is read and written as an Int. Every other entry except __typename is a
     * nullable String.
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

    @NotNull
    final String __typename;

    @Nullable
    final Integer cardTemplateId;

    @Nullable
    final String cardType;

    @Nullable
    final String header;

    @Nullable
    final String section1;

    @Nullable
    final String section2;

    @Nullable
    final String action1;

    @Nullable
    final String action2;

    public CardTemplate(@NotNull String __typename, @Nullable Integer cardTemplateId, @Nullable String cardType, @Nullable String header, @Nullable String section1, @Nullable String section2, @Nullable String action1, @Nullable String action2) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cardTemplateId = cardTemplateId;
      this.cardType = cardType;
      this.header = header;
      this.section1 = section1;
      this.section2 = section2;
      this.action1 = action1;
      this.action2 = action2;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer cardTemplateId() {
      return this.cardTemplateId;
    }

    @Nullable
    public String cardType() {
      return this.cardType;
    }

    @Nullable
    public String header() {
      return this.header;
    }

    @Nullable
    public String section1() {
      return this.section1;
    }

    @Nullable
    public String section2() {
      return this.section2;
    }

    @Nullable
    public String action1() {
      return this.action1;
    }

    @Nullable
    public String action2() {
      return this.action2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed Integer, so a null id is written as null instead of 0.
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
        // Same pattern as the other classes: the required type name is compared directly and the
        // seven optional fields null-safely.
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
      // Eight fold steps, one per field. With a null cardTemplateId the second step XORs 0, so
      // only the multiply changes h at that step.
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

    public static final class Mapper implements ResponseFieldMapper<CardTemplate> {
      @Override
      public CardTemplate map(ResponseReader reader) {
        // Reads in array order, from index 0 to index 7, with each value taken from the descriptor
        // at the same index that marshaller() writes.
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns Integer, so an omitted or null id arrives as null rather than 0.
        final Integer cardTemplateId = reader.readInt($responseFields[1]);
        final String cardType = reader.readString($responseFields[2]);
        final String header = reader.readString($responseFields[3]);
        final String section1 = reader.readString($responseFields[4]);
        final String section2 = reader.readString($responseFields[5]);
        final String action1 = reader.readString($responseFields[6]);
        final String action2 = reader.readString($responseFields[7]);
        // Argument order must match the constructor's parameter order. Six of the arguments are
        // Strings, so a swap among them would compile but put text into the wrong slot.
        return new CardTemplate(__typename, cardTemplateId, cardType, header, section1, section2, action1, action2);
      }
    }
  }
}
